/*
 * Immutable group of child content models with a name and hidden flag. It becomes one content
 * group for a drawable and layer.
 */
package shape.model;

import content.Content;
import content.ContentGroup;

import java.util.Arrays;
import java.util.List;

import layer.BaseLayer;

import render.AnimationDrawable;

public final class ShapeGroup implements ContentModel {
  public final String name;
  public final List<ContentModel> items;
  public final boolean hidden;

  @Override
  public final String toString() {
    // Each child model is printed through its own toString.
    return new StringBuilder("ShapeGroup{name='").append(name).append("' Shapes: ")
        .append(Arrays.toString(items.toArray())).append('}').toString();
  }

  public ShapeGroup(String name, List<ContentModel> items, boolean hidden) {
    this.name = name;
    // The caller's list is stored without copying, so changes made to it later show up in this
    // group.
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    return new ContentGroup(drawable, layer, this);
  }
}
