// Plain stand-in for the renderer's content: it keeps its model and draws nothing.
package content;

import shape.model.MergePaths;

public final class MergePathsContent implements Content {
  public final MergePaths model;

  public MergePathsContent(MergePaths model) {
    this.model = model;
  }
}
