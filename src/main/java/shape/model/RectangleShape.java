/*
 * Immutable rectangle model holding an animatable position, size and corner radius plus a hidden
 * flag. createContent wraps it in rectangle content for a given drawable and layer.
 */
package shape.model;

import android.graphics.PointF;

import animatable.AnimatableValue;
import animatable.FloatValue;
import animatable.PointValue;

import content.Content;
import content.RectangleContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class RectangleShape implements ContentModel {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final PointValue size;
  public final FloatValue cornerRadius;
  public final boolean hidden;

  @Override
  public final String toString() {
    // Only position and size are printed; name, corner radius and hidden are left out.
    return new StringBuilder("RectangleShape{position=").append(position).append(", size=").append(size)
        .append('}').toString();
  }

  public RectangleShape(
      String name,
      AnimatableValue<PointF, PointF> position,
      PointValue size,
      FloatValue cornerRadius,
      boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // Each call creates new content bound to this model.
    return new RectangleContent(drawable, layer, this);
  }
}
