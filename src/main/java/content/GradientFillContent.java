// Plain stand-in for the renderer's content: it keeps its layer and model and draws nothing.
package content;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.GradientFill;

public final class GradientFillContent implements Content {
  public final BaseLayer layer;
  public final GradientFill model;

  public GradientFillContent(AnimationDrawable drawable, BaseLayer layer, GradientFill model) {
    this.layer = layer;
    this.model = model;
  }
}
