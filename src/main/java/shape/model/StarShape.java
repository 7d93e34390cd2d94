/*
 * Immutable star model holding a type, animatable point count, position, rotation, inner and outer
 * radii and roundedness, plus a hidden flag. It is turned into star content for a given drawable
 * and layer.
 */
package shape.model;

import android.graphics.PointF;

import animatable.AnimatableValue;
import animatable.FloatValue;

import content.Content;
import content.StarContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class StarShape implements ContentModel {
  public final String name;
  public final int type;
  public final FloatValue points;
  public final AnimatableValue<PointF, PointF> position;
  public final FloatValue rotation;
  public final FloatValue innerRadius;
  public final FloatValue outerRadius;
  public final FloatValue innerRoundedness;
  public final FloatValue outerRoundedness;
  public final boolean hidden;

  /**
   * The argument order matches the field order exactly, so callers must pass the inner values
   * before the outer ones.
   */
  public StarShape(
      String name,
      int type,
      FloatValue points,
      AnimatableValue<PointF, PointF> position,
      FloatValue rotation,
      FloatValue innerRadius,
      FloatValue outerRadius,
      FloatValue innerRoundedness,
      FloatValue outerRoundedness,
      boolean hidden) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // Each call creates new star content bound to this model.
    return new StarContent(drawable, layer, this);
  }
}
