/*
 * Model that creates its Content for a given drawable and layer.
 */
package shape.model;

import content.Content;

import layer.BaseLayer;

import render.AnimationDrawable;

public interface ContentModel {
  Content createContent(AnimationDrawable drawable, BaseLayer layer);
}
