/*
 * Model of a merge-paths operator that yields content only when the drawable has merge paths
 * enabled.
 */
package shape.model;

import content.Content;
import content.MergePathsContent;

import engine.ModeNames;

import layer.BaseLayer;

import logging.Logger;

import render.AnimationDrawable;

public final class MergePaths implements ContentModel {
  public final String name;
  public final boolean hidden;

  @Override
  public final Content createContent(AnimationDrawable drawable, BaseLayer layer) {
    // When merge paths are disabled, a warning is logged and null is returned, so callers must
    // handle having no content for this model.
    if (!drawable.mergePathsEnabled) {
      Logger.warning("Animation contains merge paths but they are disabled.");
      return null;
    }
    return new MergePathsContent(this);
  }

  @Override
  public final String toString() {
    // The mode is printed through its name lookup rather than as a number.
    return new StringBuilder("MergePaths{mode=").append(ModeNames.nameOf(mode)).append('}').toString();
  }

  public final int mode;

  public MergePaths(String name, int mode, boolean hidden) {
    this.name = name;
    this.mode = mode;
    this.hidden = hidden;
  }
}
