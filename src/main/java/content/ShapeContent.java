// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.ShapePath;

public final class ShapeContent implements Content {
  public final BaseLayer layer;
  public final ShapePath model;

  public ShapeContent(AnimationDrawable drawable, BaseLayer layer, ShapePath model) {
    this.layer = layer;
    this.model = model;
  }
}
