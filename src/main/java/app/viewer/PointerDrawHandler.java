/*
 * Turns pointer input over an image's on-screen bounds into edits held in Compose state. invoke
 * starts a gesture coroutine only when the bounds exist, handling is enabled and the bounds have
 * positive width and height. It hands that coroutine every captured setting plus the six state
 * holders. The static addPoint maps a packed offset into the bounds' unit square through
 * toUnitPoint. Depending on tool and tab, it then moves a perspective corner, sets a radial
 * radius, or appends a stroke point.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import app.document2.RasterPhotoRecipe;
import app.document2.Tone;
import app.document2.UnitPoint;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class PointerDrawHandler implements PointerInputEventHandler {
      public final androidx.compose.ui.geometry.Rect bounds;
      public final boolean enabled;
      public final float ratio;
      public final RetouchTool mode;
      public final kotlin.jvm.functions.Function2 renderText;
      public final RasterPhotoRecipe line;
      public final kotlin.jvm.functions.Function0 computeLineCount;
      public final ToolbarTab fontIndex;
      public final Tone colorPreset;
      /**
       * The six MutableState fields are passed unchanged to the gesture coroutine, so its writes
       * are seen by anyone holding the same state objects.
       */
      public final MutableState currentStrokeWidth$delegate;
      public final MutableState currentRadialPoints$delegate;
      public final MutableState radialNames$delegate;
      public final MutableState radialAccents$delegate;
      public final MutableState lastRadialPoint$delegate;
      public final MutableState draggingCornerIndex$delegate;

      public PointerDrawHandler(androidx.compose.ui.geometry.Rect var1, boolean var2, float var3, RetouchTool var4, kotlin.jvm.functions.Function2 var5, RasterPhotoRecipe var6, kotlin.jvm.functions.Function0 var7, ToolbarTab var8, Tone var9, MutableState var10,
            MutableState var11, MutableState var12, MutableState var13, MutableState var14, MutableState var15) {
         this.bounds = var1;
         this.enabled = var2;
         this.ratio = var3;
         this.mode = var4;
         this.renderText = var5;
         this.line = var6;
         this.computeLineCount = var7;
         this.fontIndex = var8;
         this.colorPreset = var9;
         this.currentStrokeWidth$delegate = var10;
         this.currentRadialPoints$delegate = var11;
         this.radialNames$delegate = var12;
         this.radialAccents$delegate = var13;
         this.lastRadialPoint$delegate = var14;
         this.draggingCornerIndex$delegate = var15;
      }

      /**
       * Positions outside the rect are ignored, because toUnitPoint then yields null and nothing
       * below runs. Branch order matters: an active perspective corner drag (index zero or more)
       * beats every other mode, so a negative index is what lets Perspective fall through to
       * stroke collection.
       */
      public static final void addPoint(RetouchTool tool, ToolbarTab tab, androidx.compose.ui.geometry.Rect rect, MutableState cornerIndex, MutableState corners, MutableState radialCenter, MutableState radialRadius,
            MutableState strokePoints, MutableState limitReached, long position) {
         UnitPoint point = toUnitPoint(position, rect);
         float top = rect.b;
         float bottom = rect.d;
         float left = rect.a;
         float right = rect.c;
         if (point != null) {
            if (tool == RetouchTool.Perspective && ((Number) cornerIndex.getValue()).intValue() >= 0) {
               ArrayList list = vd.o_2.q1((List) corners.getValue());
               list.set(((Number) cornerIndex.getValue()).intValue(), point);
               corners.setValue(list);
               return;
            }
            if (tool != RetouchTool.Selective || tab != ToolbarTab.Radial) {
               // Stroke collection stops at 512 points. Once the list holds 512, each further
               // position sets limitReached to true instead of growing the list.
               if (((List) strokePoints.getValue()).size() < 512) {
                  strokePoints.setValue(vd.o_2.T0((List) strokePoints.getValue(), point));
                  return;
               }
               limitReached.setValue(Boolean.TRUE);
               return;
            }
            UnitPoint center = (UnitPoint) radialCenter.getValue();
            // Without a centre nothing happens, so the radius can only change after a centre point
            // exists.
            if (center != null) {
               double dx = point.x - center.x;
               float width = right - left;
               double dy = point.y - center.y;
               float height = bottom - top;
               // Scales the unit offsets back to pixels before measuring, so the radius is a
               // fraction of the shorter side. Example: 400x200 bounds, centre (0.5, 0.5), point
               // (0.75, 0.5) gives dx 100 px and dy 0. The hypot is 100, and dividing by 200 gives
               // 0.5, which is passed on with 0.001 and 0.3.
               radialRadius.setValue(o7.t_2.s((float) (Math.hypot(dx * width, dy * height) / Math.min(width, height)), 0.001F, 0.3F));
            }
         }
      }

      // Maps a packed pointer offset to coordinates relative to the rect, or null when it lies outside.
      public static final UnitPoint toUnitPoint(long position, androidx.compose.ui.geometry.Rect rect) {
         // The high 32 bits carry x and the low 32 bits y, as float bits. Example: left 100, right
         // 300, x 150 gives (150-100)/200 = 0.25. Edges are inclusive. A zero-width or zero-height
         // rect yields NaN or infinity, which fails the range test and returns null.
         float x = Float.intBitsToFloat((int) (position >> 32));
         float left = rect.a;
         float relativeX = (x - left) / (rect.c - left);
         float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
         float top = rect.b;
         float relativeY = (y - top) / (rect.d - top);
         if (0.0F <= relativeX && relativeX <= 1.0F && 0.0F <= relativeY && relativeY <= 1.0F) {
            return new UnitPoint(relativeX, relativeY);
         }
         return null;
      }

      @Override
      public final Object invoke(PointerInputScope var1, Continuation var2) {
         Unit unit = Unit.INSTANCE;
         androidx.compose.ui.geometry.Rect var3 = this.bounds;
         // Without bounds, when disabled, or with empty bounds, no gesture coroutine is started
         // and Unit is returned.
         if (var3 == null) {
            return unit;
         }
         if (this.enabled && !(var3.c - var3.a <= 0.0F) && !(var3.d - var3.b <= 0.0F)) {
            Object result = u.e3_2.h(var1, new ChartNearestPointCoroutine(this.ratio, this.mode, this.renderText, this.line, this.computeLineCount, this.fontIndex, this.colorPreset, var3,
                  this.currentStrokeWidth$delegate, this.currentRadialPoints$delegate, this.radialNames$delegate, this.radialAccents$delegate, this.lastRadialPoint$delegate,
                  this.draggingCornerIndex$delegate, null), var2);
            // Passes the suspension marker up so the caller resumes this handler later; any other
            // result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
         }
         return unit;
      }
   }
