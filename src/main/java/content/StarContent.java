// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.StarShape;

public final class StarContent implements Content {
  public final BaseLayer layer;
  public final StarShape model;

  public StarContent(AnimationDrawable drawable, BaseLayer layer, StarShape model) {
    this.layer = layer;
    this.model = model;
  }
}
