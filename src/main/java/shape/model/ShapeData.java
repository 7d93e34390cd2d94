/*
 * Mutable path data made of a start vertex, a closed flag and a list of cubic curves.
 */
package shape.model;

import android.graphics.PointF;

import curve.CubicCurve;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
  public PointF vertex;
  public boolean closed;
  public final ArrayList curves;

  @Override
  public final String toString() {
    return new StringBuilder("ShapeData{numCurves=").append(curves.size()).append("closed=").append(closed)
        .append('}').toString();
  }

  public ShapeData() {
    curves = new ArrayList<>();
  }

  public ShapeData(PointF vertex, boolean closed, List<CubicCurve> curves) {
    this.vertex = vertex;
    this.closed = closed;
    // Copies the given list, so later changes to the caller's list do not reach this shape. The
    // curve objects themselves are still shared.
    this.curves = new ArrayList<>(curves);
  }
}
