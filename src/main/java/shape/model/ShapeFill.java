/*
 * Immutable model of a solid fill, holding its color string, fill-enabled flag, path fill type,
 * animatable values and hidden flag. It builds fill content per drawable and layer.
 */
package shape.model;

import android.graphics.Path;

import animatable.ColorValue;
import animatable.IntegerValue;

import content.Content;
import content.FillContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class ShapeFill implements ContentModel {
  public final String color;
  public final boolean fillEnabled;
  public final Path.FillType fillType;
  public final ColorValue opacity;
  public final IntegerValue colorRef;
  public final boolean hidden;

  @Override
  public final String toString() {
    return new StringBuilder("ShapeFill{color=, fillEnabled=").append(fillEnabled).append('}').toString();
  }

  public ShapeFill(
      String color,
      boolean fillEnabled,
      Path.FillType fillType,
      ColorValue opacity,
      IntegerValue colorRef,
      boolean hidden) {
    this.color = color;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.opacity = opacity;
    this.colorRef = colorRef;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // Each call creates new fill content bound to this model, drawable and layer.
    return new FillContent(drawable, layer, this);
  }
}
