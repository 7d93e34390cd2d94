/*
 * Immutable model of a rounded-corners modifier with an animatable corner radius, position and
 * transform. It is turned into content per drawable and layer.
 */
package shape.model;

import animatable.FloatValue;
import animatable.TransformValue;

import content.Content;
import content.RoundedCornersContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class RoundedCorners implements ContentModel {
  public final String name;
  public final FloatValue cornerRadius;
  public final FloatValue position;
  public final TransformValue transform;
  public final boolean hidden;

  public RoundedCorners(String name, FloatValue cornerRadius, FloatValue position, TransformValue transform, boolean hidden) {
    this.name = name;
    this.cornerRadius = cornerRadius;
    this.position = position;
    this.transform = transform;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // Each call creates a new content object, so the content does not share state across calls.
    return new RoundedCornersContent(drawable, layer, this);
  }
}
