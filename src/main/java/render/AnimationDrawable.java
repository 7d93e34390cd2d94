// Plain stand-in for the animation renderer's drawable: it only holds the merge-paths setting.
package render;

public final class AnimationDrawable {
  public final boolean mergePathsEnabled;

  public AnimationDrawable(boolean mergePathsEnabled) {
    this.mergePathsEnabled = mergePathsEnabled;
  }
}
