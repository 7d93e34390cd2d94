/*
 * Immutable path model holding a name, an index and an animatable shape. It is turned into shape
 * content per drawable and layer.
 */
package shape.model;

import animatable.ShapeValue;

import content.Content;
import content.ShapeContent;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class ShapePath implements ContentModel {
  public final String name;
  public final int index;
  public final ShapeValue shape;
  public final boolean hidden;

  @Override
  public final String toString() {
    // Only name and index are printed; the shape value is left out.
    return new StringBuilder("ShapePath{name=").append(name).append(", index=").append(index).append('}')
        .toString();
  }

  public ShapePath(String name, int index, ShapeValue shape, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shape = shape;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    return new ShapeContent(drawable, layer, this);
  }
}
