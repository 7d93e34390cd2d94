// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.RoundedCorners;

public final class RoundedCornersContent implements Content {
  public final BaseLayer layer;
  public final RoundedCorners model;

  public RoundedCornersContent(AnimationDrawable drawable, BaseLayer layer, RoundedCorners model) {
    this.layer = layer;
    this.model = model;
  }
}
