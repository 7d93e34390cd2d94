/*
 * Immutable model of a gradient fill. It stores its animatable values, count, type, highlight
 * angle and hidden flag, and builds renderable content when asked.
 */
package shape.model;

import animatable.ColorValue;
import animatable.FloatValue;
import animatable.IntegerValue;

import content.Content;
import content.GradientFillContent;

import java.util.List;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class GradientFill implements ContentModel {
  public final String name;
  public final FloatValue startPoint;
  public final ColorValue endPoint;
  public final FloatValue highlight;
  public final IntegerValue colors;
  public final int colorCount;
  public final int type;
  public final List<FloatValue> colors1;
  public final float highlightAngle;
  public final boolean hidden;

  /**
   * The argument order differs from the field order: colors1 comes third, and highlight comes
   * after colors.
   */
  public GradientFill(
      String name,
      FloatValue startPoint,
      List colors1,
      ColorValue endPoint,
      IntegerValue colors,
      FloatValue highlight,
      int colorCount,
      int type,
      float highlightAngle,
      boolean hidden) {
    this.name = name;
    this.startPoint = startPoint;
    this.colors1 = colors1;
    this.endPoint = endPoint;
    this.colors = colors;
    this.highlight = highlight;
    this.colorCount = colorCount;
    this.type = type;
    this.highlightAngle = highlightAngle;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // Each call creates new content bound to this model, drawable and layer.
    return new GradientFillContent(drawable, layer, this);
  }
}
