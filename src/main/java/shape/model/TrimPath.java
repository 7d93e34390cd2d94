/*
 * Immutable trim-path model holding a type, animatable start, end and offset, and a hidden flag.
 * It builds trim content for a layer.
 */
package shape.model;

import animatable.FloatValue;

import content.Content;
import content.TrimPathContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class TrimPath implements ContentModel {
  public final String name;
  public final int type;
  public final FloatValue start;
  public final FloatValue end;
  public final FloatValue offset;
  public final boolean hidden;

  public TrimPath(
      String name,
      int type,
      FloatValue start,
      FloatValue end,
      FloatValue offset,
      boolean hidden) {
    this.name = name;
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override
  public final String toString() {
    // Prints start, end and offset through their own toString; name, type and hidden are left out.
    return new StringBuilder("Trim Path: {start: ").append(start).append(", end: ").append(end)
        .append(", offset: ").append(offset).append("}").toString();
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // This content gets only the layer and this model, not the drawable.
    return new TrimPathContent(layer, this);
  }
}
