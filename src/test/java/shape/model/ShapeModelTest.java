/*
 * Checks that content models build matching renderer content. Each createContent call returns a
 * new object of the model's own content type bound to the given layer. ShapeGroup builds a
 * ContentGroup of its children in list order, and MergePaths builds nothing unless the drawable
 * enables merge paths. The test also checks each model's toString format. The instance fields are
 * shared fixtures, and JUnit creates a new test instance per method, so each test gets fresh ones.
 */
package shape.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import animatable.ColorValue;
import animatable.FloatValue;
import animatable.IntegerValue;
import animatable.PointValue;
import animatable.ShapeValue;
import animatable.TransformValue;
import content.Content;
import content.ContentGroup;
import content.FillContent;
import content.GradientFillContent;
import content.MergePathsContent;
import content.RectangleContent;
import content.RoundedCornersContent;
import content.ShapeContent;
import content.StarContent;
import content.TrimPathContent;
import curve.CubicCurve;
import java.util.List;
import java.util.Map;
import layer.BaseLayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import render.AnimationDrawable;

@RunWith(RobolectricTestRunner.class)
public class ShapeModelTest {
  /**
   * One static zero value is reused for every animatable float that should be 0.
   */
  private static final FloatValue ZERO = new FloatValue(0f);
  private final ShapePath path = new ShapePath("p", 1, new ShapeValue(new ShapeData()), false);
  private final ShapeFill fill = new ShapeFill("#fff", true, Path.FillType.WINDING, new ColorValue(1), new IntegerValue(100), false);
  private final RectangleShape rectangle = new RectangleShape(
      "r", new PointValue(new PointF(1, 2)), new PointValue(new PointF(3, 4)), ZERO, false);
  private final TrimPath trim = new TrimPath("t", 1, ZERO, new FloatValue(1f), new FloatValue(0.5f), false);
  private final MergePaths merge = new MergePaths("m", 2, false);

  @Test
  public void createContentMakesOwnTypeOnLayer() throws Exception {
    AnimationDrawable drawable = new AnimationDrawable(true);
    BaseLayer layer = new BaseLayer();
    // Map.of does not promise an iteration order, but each entry is checked on its own, so order
    // does not matter.
    Map<ContentModel, Class<?>> types = Map.of(
        path, ShapeContent.class,
        fill, FillContent.class,
        rectangle, RectangleContent.class,
        trim, TrimPathContent.class,
        new GradientFill("g", ZERO, List.of(), new ColorValue(0), new IntegerValue(0), ZERO, 2, 1, 0f, false),
        GradientFillContent.class,
        new RoundedCorners("c", ZERO, ZERO, new TransformValue(), false), RoundedCornersContent.class,
        new StarShape("s", 1, ZERO, new PointValue(new PointF()), ZERO, ZERO, ZERO, ZERO, ZERO, false),
        StarContent.class);
    for (Map.Entry<ContentModel, Class<?>> type : types.entrySet()) {
      Content content = type.getKey().createContent(drawable, layer);
      assertSame(type.getValue(), content.getClass());
      // The layer is read by reflection through a public field named "layer", so every content
      // type tested here must expose that field.
      assertSame(layer, content.getClass().getField("layer").get(content));
      // A second call must build a new object, so content is never cached on the model.
      assertNotSame(content, type.getKey().createContent(drawable, layer));
    }
    ContentGroup group = (ContentGroup) new ShapeGroup("g", List.of(path, fill), false).createContent(drawable, layer);
    assertEquals(2, group.contents.size());
    assertSame(path, ((ShapeContent) group.contents.get(0)).model);
    assertSame(fill, ((FillContent) group.contents.get(1)).model);
  }

  @Test
  public void mergePathsNeedEnabling() {
    // An AnimationDrawable built with false disables merge paths. createContent then returns null
    // and logs the exact warning.
    assertNull(merge.createContent(new AnimationDrawable(false), new BaseLayer()));
    assertTrue(ShadowLog.getLogs().stream()
        .anyMatch(log -> log.msg.equals("Animation contains merge paths but they are disabled.")));
    // The group skips the null child from the merge model, so only the path's content remains.
    ContentGroup group = (ContentGroup) new ShapeGroup("g", List.of(merge, path), false)
        .createContent(new AnimationDrawable(false), new BaseLayer());
    assertEquals(1, group.contents.size());
    // With merge paths enabled, content is built even with a null layer and keeps the model.
    assertSame(merge, ((MergePathsContent) merge.createContent(new AnimationDrawable(true), null)).model);
  }

  @Test
  public void toStringDescribesModels() {
    assertEquals("RectangleShape{position=PointF(1.0, 2.0), size=PointF(3.0, 4.0)}", rectangle.toString());
    assertEquals("ShapeFill{color=, fillEnabled=true}", fill.toString());
    assertEquals("ShapeGroup{name='g' Shapes: [ShapePath{name=p, index=1}]}",
        new ShapeGroup("g", List.of(path), false).toString());
    assertEquals("Trim Path: {start: 0.0, end: 1.0, offset: 0.5}", trim.toString());
    assertEquals("MergePaths{mode=ADD}", merge.toString());
    // Mode 2 prints as ADD, while mode 9 matches no mode and prints null instead of failing.
    assertEquals("MergePaths{mode=null}", new MergePaths("m", 9, false).toString());
    assertEquals("ShapeData{numCurves=1closed=true}",
        new ShapeData(new PointF(), true, List.of(new CubicCurve())).toString());
  }
}
