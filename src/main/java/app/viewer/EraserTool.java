/*
 * Acts as a two-argument callback whose behaviour depends on which constructor built it. The first
 * constructor sets up eraser handling. Each touch maps the pointer offset into the page's
 * aspect-scaled space and searches the page's paint items from the topmost down. The first item
 * within the eraser's reach gets undo history recorded and is then removed. The second constructor
 * forwards a scan mode and a flag, along with all its captured states and services, to
 * CreateToolActionsKt.startScanSession. The Object-typed fields hold different types in each mode
 * and are cast back inside invoke, so each constructor and its matching branch must agree on what
 * every field holds.
 */
package app.viewer;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import app.strings.ViewerViewModel;
import paint.PaintArrow;
import app.paint.PaintItem;
import paint.PaintLabel;
import paint.PaintShape;
import paint.PaintStroke;
import paint.ShapeKind;
import app.scan2.CreateToolActionsKt;
import app.scan.ScanMode;
import app.viewer3.RecorderHandle;
import app.viewer3.SuspendLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class EraserTool implements Function2 {
  /**
   * Set to 0 by the eraser constructor and to 1 by the scan constructor; invoke treats any value
   * other than 0 as the scan branch.
   */
  public final int $switching_field;
  public final MutableState $pageIndex$delegate;
  public final Object $snackbarHost;
  public final Object tool$delegate;
  public final Object $saveAsUri$delegate;
  public final Object createSignLoading$delegate;
  public final Object $hasDocument;
  public final MutableState canCreateSign$delegate;
  public final Object $pageInputText$delegate;
  public final MutableState eraserProgress$delegate;
  public final MutableState eraserSize$delegate;
  public final Object selectionTransform$delegate;
  public final MutableState $strokes;
  public final MutableState currentShape$delegate;
  public final MutableState currentShapeRect$delegate;
  public final MutableState shapeFill$delegate;
  public final MutableState inputState$delegate;
  public final MutableState inputChangedState$delegate;
  public final Object $owner;
  public final MutableState onRename$delegate;
  public final MutableState currentStroke$delegate;
  public final MutableState $onToolChanged$delegate;

  /**
   * Field names do not match what is stored: the snapshot list of page items goes into
   * $snackbarHost and the bitmap state into $pageIndex$delegate. The eraser branch reads each
   * value back from the same field it was stored in.
   */
  public EraserTool(EraserShapeTool eraserShapeTool, CacheLock cacheLock, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, androidx.compose.runtime.MutableFloatState intState, androidx.compose.runtime.MutableFloatState intState2, androidx.compose.runtime.MutableIntState stateHolder, androidx.compose.runtime.snapshots.SnapshotStateList list, androidx.compose.runtime.snapshots.SnapshotStateList list2, androidx.compose.runtime.snapshots.SnapshotStateList list3, androidx.compose.runtime.snapshots.SnapshotStateList list4) {
    this.$switching_field = 0;
    this.$pageIndex$delegate = mutableState;
    this.$snackbarHost = list;
    this.tool$delegate = cacheLock;
    this.$saveAsUri$delegate = list2;
    this.createSignLoading$delegate = list3;
    this.$hasDocument = list4;
    this.canCreateSign$delegate = mutableState2;
    this.$pageInputText$delegate = intState;
    this.eraserProgress$delegate = mutableState3;
    this.eraserSize$delegate = mutableState4;
    this.selectionTransform$delegate = stateHolder;
    this.$strokes = intState2;
    this.currentShape$delegate = mutableState5;
    this.currentShapeRect$delegate = mutableState6;
    this.shapeFill$delegate = mutableState7;
    this.inputState$delegate = mutableState8;
    this.inputChangedState$delegate = mutableState9;
    this.$owner = eraserShapeTool;
    this.onRename$delegate = mutableState10;
    this.currentStroke$delegate = mutableState11;
    this.$onToolChanged$delegate = mutableState12;
  }

  /**
   * Stores the scan session inputs. The Context, String, callback, loader, recorder, view model
   * and scope go into Object fields, which the default branch casts back from the same slots.
   */
  public EraserTool(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, Context context, MutableState mutableState10, String str, Function1 function1, SuspendLoader suspendLoader, RecorderHandle recorderHandle, ViewerViewModel viewerViewModel, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, kotlinx.coroutines.CoroutineScope coroutineScope, MutableState mutableState14) {
    this.$switching_field = 1;
    this.$pageIndex$delegate = mutableState;
    this.canCreateSign$delegate = mutableState2;
    this.eraserProgress$delegate = mutableState3;
    this.eraserSize$delegate = mutableState4;
    this.currentShape$delegate = mutableState5;
    this.currentShapeRect$delegate = mutableState6;
    this.shapeFill$delegate = mutableState7;
    this.inputState$delegate = mutableState8;
    this.inputChangedState$delegate = mutableState9;
    this.$snackbarHost = context;
    this.onRename$delegate = mutableState10;
    this.$saveAsUri$delegate = str;
    this.createSignLoading$delegate = function1;
    this.$hasDocument = suspendLoader;
    this.tool$delegate = recorderHandle;
    this.$pageInputText$delegate = viewerViewModel;
    this.currentStroke$delegate = mutableState11;
    this.$onToolChanged$delegate = mutableState12;
    this.$strokes = mutableState13;
    this.selectionTransform$delegate = coroutineScope;
    this.$owner = mutableState14;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.$switching_field) {
      case 0:
        androidx.compose.runtime.snapshots.SnapshotStateList pageList = (androidx.compose.runtime.snapshots.SnapshotStateList) this.$snackbarHost;
        CacheLock cacheLock = (CacheLock) this.tool$delegate;
        androidx.compose.runtime.snapshots.SnapshotStateList pageList2 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.$saveAsUri$delegate;
        androidx.compose.runtime.snapshots.SnapshotStateList pageList3 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.createSignLoading$delegate;
        androidx.compose.runtime.snapshots.SnapshotStateList pageList4 = (androidx.compose.runtime.snapshots.SnapshotStateList) this.$hasDocument;
        androidx.compose.runtime.MutableFloatState mutableIntState = (androidx.compose.runtime.MutableFloatState) this.$pageInputText$delegate;
        androidx.compose.runtime.MutableIntState stateHolder = (androidx.compose.runtime.MutableIntState) this.selectionTransform$delegate;
        androidx.compose.runtime.MutableFloatState mutableIntState2 = (androidx.compose.runtime.MutableFloatState) this.$strokes;
        EraserShapeTool eraserShapeTool = (EraserShapeTool) this.$owner;
        // The first argument is the pointer offset, with x and y stored as float bits packed in
        // one long; the second argument is the eraser radius.
        b2.b_2 offset = (b2.b_2) obj;
        float floatValue = ((Float) obj2).floatValue();
        Bitmap bitmap = (Bitmap) this.$pageIndex$delegate.getValue();
        // With no bitmap loaded, nothing is hit-tested and the call just returns Unit.
        if (bitmap != null) {
          long j = offset.a;
          // This is the ratio of bitmap height to width, and only y is multiplied by it. On a 1000
          // by 1500 page, a pointer at y 0.4 maps to 0.6 while x is unchanged.
          float height = (float) bitmap.getHeight() / bitmap.getWidth();
          float x = Float.intBitsToFloat((int) (j >> 32));
          float y = Float.intBitsToFloat((int) (j & 4294967295L)) * height;
          long xBits = Float.floatToRawIntBits(x);
          // Repacks the point in the same layout, with x bits in the high 32 bits and y bits in
          // the low 32, matching how the scaled item points are read below.
          long j2 = Float.floatToRawIntBits(y) & 4294967295L | xBits << 32;
          // Searches from the topmost item down for the first one under the eraser.
          int lastIndex = pageList.size() - 1;
          // Leaving the labelled block early keeps the hit index in lastIndex; falling out of the
          // loop sets it to -1, which the check after the block treats as no hit.
          found: {
            if (lastIndex >= 0) {
              while (true) {
                // The next lower index is computed before testing, so the loop can stop right
                // after index 0 has been checked.
                int i = lastIndex - 1;
                PaintItem paintItem = (PaintItem) pageList.get(lastIndex);
                if (paintItem instanceof PaintStroke) {
                  PaintStroke paintStroke = (PaintStroke) paintItem;
                  // Reach is half the stroke width plus the eraser radius; a 4 px stroke with
                  // radius 10 gives 12.
                  float f = paintStroke.width / 2.0f + floatValue;
                  ArrayList arrayList = paintStroke.points;
                  // A one-point stroke has no segments, so it is tested as a dot, using the
                  // distance from the pointer to its single scaled point.
                  if (arrayList.size() == 1
                      && b2.b_2.e(b2.b_2.g(ViewerUtilsKt.scaleVector(height, ((b2.b_2) arrayList.get(0)).a), j2)) <= f) {
                    break found;
                  }
                  // Each index the range yields tests the segment from that point to the next one,
                  // and the first segment within reach counts as a hit.
                  kotlin.ranges.IntProgression range = o7.t_2.O(0, arrayList.size() - 1);
                  segments: {
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                      Iterator iterator = range.iterator();
                      long scaleVector;
                      long scaleVector2;
                      do {
                        if (!((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                          break segments;
                        }
                        int nextInt = ((kotlin.collections.IntIterator) iterator).nextInt();
                        scaleVector = ViewerUtilsKt.scaleVector(height, ((b2.b_2) arrayList.get(nextInt)).a);
                        scaleVector2 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) arrayList.get(nextInt + 1)).a);
                      } while (!(ViewerUtilsKt.distanceToSegment(j2, scaleVector, scaleVector2) <= f));
                      break found;
                    }
                  }
                } else if (paintItem instanceof PaintArrow) {
                  PaintArrow paintArrow = (PaintArrow) paintItem;
                  // Arrows are tested against their curve from start to end, passing the scaled
                  // control point, or null when the arrow has none.
                  long scaleVector3 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) paintArrow.start).a);
                  long scaleVector4 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) paintArrow.end).a);
                  b2.b_2 control = (b2.b_2) paintArrow.control;
                  b2.b_2 scaledControl;
                  if (control != null) {
                    long scaleVector5 = ViewerUtilsKt.scaleVector(height, control.a);
                    scaledControl = new b2.b_2(scaleVector5);
                  } else {
                    scaledControl = null;
                  }
                  if (ViewerUtilsKt.bezierDistance(j2, scaleVector3, scaleVector4, scaledControl) <= paintArrow.width / 2.0f + floatValue) {
                    break found;
                  }
                } else if (!(paintItem instanceof PaintLabel)) {
                  // An item that is not a stroke, arrow, label or shape throws, and so does a
                  // shape kind whose ordinal is not 0, 1 or 2.
                  if (!(paintItem instanceof PaintShape)) {
                    throw new b3.e_2(0);
                  }
                  PaintShape paintShape = (PaintShape) paintItem;
                  boolean z = paintShape.filled;
                  float f4 = paintShape.width;
                  Object end = paintShape.end;
                  Object start = paintShape.start;
                  ShapeKind shapeKind = paintShape.kind;
                  int ordinal = shapeKind.ordinal();
                  if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                      throw new b3.e_2(0);
                    }
                    // The centre and half extents come from the two scaled corner points in either
                    // order, because the extents use absolute differences.
                    long scaleVector5 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) start).a);
                    long scaleVector6 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) end).a);
                    int startX = (int) (scaleVector5 >> 32);
                    int endX = (int) (scaleVector6 >> 32);
                    float centerX = (Float.intBitsToFloat(startX) + Float.intBitsToFloat(endX)) / 2.0f;
                    int startY = (int) (scaleVector5 & 4294967295L);
                    int endY = (int) (scaleVector6 & 4294967295L);
                    float centerY = (Float.intBitsToFloat(startY) + Float.intBitsToFloat(endY)) / 2.0f;
                    float abs = Math.abs(Float.intBitsToFloat(endX) - Float.intBitsToFloat(startX)) / 2.0f;
                    float abs2 = Math.abs(Float.intBitsToFloat(endY) - Float.intBitsToFloat(startY)) / 2.0f;
                    // The margin is half the outline width plus the eraser radius; the outer test
                    // grows the shape by this margin and the inner test shrinks it.
                    float f7 = f4 / 2.0f + floatValue;
                    if (shapeKind == ShapeKind.Rect) {
                      int pointX = (int) (j2 >> 32);
                      boolean z4 = Math.abs(Float.intBitsToFloat(pointX) - centerX) <= abs + f7
                          && Math.abs(Float.intBitsToFloat((int) (j2 & 4294967295L)) - centerY) <= abs2 + f7;
                      boolean z2 = Math.abs(Float.intBitsToFloat(pointX) - centerX) < abs - f7
                          && Math.abs(Float.intBitsToFloat((int) (j2 & 4294967295L)) - centerY) < abs2 - f7;
                      // A filled shape is hit anywhere inside the grown box, but an unfilled one
                      // only in the band between the grown and shrunk boxes. With corners (0,0)
                      // and (100,50), width 4 and radius 6, the margin is 8. The point (50,25)
                      // lies inside the shrunk box and misses. The point (55,0) is 25 from the
                      // centre vertically, which is more than 17, so it hits.
                      if (z4 && (z || !z2)) {
                        break found;
                      }
                    } else {
                      // Applies the same band rule to the non-Rect kind, using normalizedDistance
                      // against ellipses whose radii are grown and shrunk by the margin; a result
                      // of at most 1 means inside.
                      boolean z5 = ViewerUtilsKt.normalizedDistance(centerX, centerY, abs + f7, abs2 + f7, j2) <= 1.0f;
                      boolean z2 = ViewerUtilsKt.normalizedDistance(centerX, centerY, abs - f7, abs2 - f7, j2) < 1.0f;
                      if (z5 && (z || !z2)) {
                        break found;
                      }
                    }
                  } else {
                    // Ordinal 0 is tested as a curve like an arrow, with an optional scaled
                    // control point.
                    long scaleVector7 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) start).a);
                    long scaleVector8 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) end).a);
                    b2.b_2 control = (b2.b_2) paintShape.control;
                    b2.b_2 scaledControl;
                    if (control != null) {
                      long scaleVector9 = ViewerUtilsKt.scaleVector(height, control.a);
                      scaledControl = new b2.b_2(scaleVector9);
                    } else {
                      scaledControl = null;
                    }
                    if (ViewerUtilsKt.bezierDistance(j2, scaleVector7, scaleVector8, scaledControl) <= f4 / 2.0f + floatValue) {
                      break found;
                    }
                  }
                } else {
                  PaintLabel paintLabel = (PaintLabel) paintItem;
                  float f8 = paintLabel.fontSizePx;
                  long scaleVector9 = ViewerUtilsKt.scaleVector(height, ((b2.b_2) paintLabel.anchor).a);
                  // Label width is estimated as 0.6 of the font size per character and height as
                  // the font size, both measured from the anchor and widened by the eraser radius.
                  // A font of 20 with the text abc gives a width of 36, so with anchor x 100 and
                  // radius 5 the x range is 95 to 141.
                  float length = 0.6f * f8 * paintLabel.text.length();
                  int anchorX = (int) (scaleVector9 >> 32);
                  float left = Float.intBitsToFloat(anchorX) - floatValue;
                  float right = Float.intBitsToFloat(anchorX) + length + floatValue;
                  float pointX = Float.intBitsToFloat((int) (j2 >> 32));
                  if (left <= pointX && pointX <= right) {
                    int anchorY = (int) (scaleVector9 & 4294967295L);
                    float top = Float.intBitsToFloat(anchorY) - floatValue;
                    float bottom = Float.intBitsToFloat(anchorY) + f8 + floatValue;
                    float pointY = Float.intBitsToFloat((int) (j2 & 4294967295L));
                    if (top <= pointY && pointY <= bottom) {
                      break found;
                    }
                  }
                }
                if (i < 0) {
                  break;
                }
                lastIndex = i;
              }
            }
            lastIndex = -1;
          }
          if (lastIndex >= 0) {
            // History is recorded before the list changes, so pushCutoutHistory runs while the
            // erased item is still in the list; only the single hit item is then removed.
            BitmapCacheKt.pushCutoutHistory(cacheLock, pageList2, pageList3, pageList4, pageList, this.canCreateSign$delegate, mutableIntState, this.eraserProgress$delegate, this.eraserSize$delegate, stateHolder, mutableIntState2, this.currentShape$delegate, this.currentShapeRect$delegate, this.shapeFill$delegate, this.inputState$delegate, this.inputChangedState$delegate, eraserShapeTool, this.onRename$delegate, this.currentStroke$delegate, this.$onToolChanged$delegate, false);
            pageList.remove(lastIndex);
            this.currentShapeRect$delegate.setValue(null);
            this.shapeFill$delegate.setValue(null);
          }
        }
        return Unit.INSTANCE;
      default:
        Context context = (Context) this.$snackbarHost;
        String str = (String) this.$saveAsUri$delegate;
        Function1 function1 = (Function1) this.createSignLoading$delegate;
        SuspendLoader suspendLoader = (SuspendLoader) this.$hasDocument;
        RecorderHandle recorderHandle = (RecorderHandle) this.tool$delegate;
        ViewerViewModel viewerViewModel = (ViewerViewModel) this.$pageInputText$delegate;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.selectionTransform$delegate;
        MutableState mutableState = (MutableState) this.$owner;
        // The first argument is the scan mode, which is null-checked, and the second is a flag.
        // Both go to startScanSession after all the captured states and services, followed by the
        // fixed values false and true.
        ScanMode scanMode = (ScanMode) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(scanMode, "mode");
        CreateToolActionsKt.startScanSession(this.$pageIndex$delegate, this.canCreateSign$delegate, this.eraserProgress$delegate, this.eraserSize$delegate, this.currentShape$delegate, this.currentShapeRect$delegate, this.shapeFill$delegate, this.inputState$delegate, this.inputChangedState$delegate, context, this.onRename$delegate, str, function1, suspendLoader, recorderHandle, viewerViewModel, this.currentStroke$delegate, this.$onToolChanged$delegate, this.$strokes, coroutineScope, mutableState, scanMode, booleanValue, false, true);
        return Unit.INSTANCE;
    }
  }
}
