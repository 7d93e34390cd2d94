// Plain stand-in for the renderer's content group: it holds its items' contents and draws nothing.
package content;

import java.util.ArrayList;
import java.util.List;

import layer.BaseLayer;

import render.AnimationDrawable;

import shape.model.ContentModel;
import shape.model.ShapeGroup;

public final class ContentGroup implements Content {
  public final BaseLayer layer;
  public final ShapeGroup model;
  public final List<Content> contents = new ArrayList<>();

  public ContentGroup(AnimationDrawable drawable, BaseLayer layer, ShapeGroup model) {
    this.layer = layer;
    this.model = model;
    // Contents keep the order of model.items, minus any item that gives null.
    for (ContentModel item : model.items) {
      Content content = item.createContent(drawable, layer);
      // Disabled merge paths give no content.
      if (content != null) {
        contents.add(content);
      }
    }
  }
}
