// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.ShapeFill;

public final class FillContent implements Content {
  public final BaseLayer layer;
  public final ShapeFill model;

  public FillContent(AnimationDrawable drawable, BaseLayer layer, ShapeFill model) {
    this.layer = layer;
    this.model = model;
  }
}
