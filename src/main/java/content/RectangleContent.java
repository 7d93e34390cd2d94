// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.RectangleShape;

public final class RectangleContent implements Content {
  public final BaseLayer layer;
  public final RectangleShape model;

  public RectangleContent(AnimationDrawable drawable, BaseLayer layer, RectangleShape model) {
    this.layer = layer;
    this.model = model;
  }
}
