// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import shape.model.TrimPath;

public final class TrimPathContent implements Content {
  public final BaseLayer layer;
  public final TrimPath model;

  public TrimPathContent(BaseLayer layer, TrimPath model) {
    this.layer = layer;
    this.model = model;
  }
}
