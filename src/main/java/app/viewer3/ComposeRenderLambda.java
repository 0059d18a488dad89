/*
 * One Function4 class serves three Compose callbacks. The constructor stores five captured values
 * and a case number, and invoke casts the captured values to whatever types the selected case
 * needs. Case 0 renders one row of a passport finding's detail list. Case 1 turns a pan and zoom
 * gesture into a new clamped scale and offset held in state objects. Case 2 calls
 * showDismissibleDialog four times inside a ribbon menu scope. The composer's remembered slots are
 * read by position, so the Compose cases must read and update them in the same order on every
 * recomposition.
 */
package app.viewer3;

import android.content.Context;

import java.util.LinkedHashSet;

import app.common.ResultUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import app.core.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.geometry.Offset;
import app.menu.CascadeMenuItemScope;
import app.motion.IntSize;
import app.params.ComposeArgs;
import app.viewer4.AlignmentAction;
import app.ui.ArrowAnnotation;
import app.viewer4.BitmapUtils;
import app.viewer4.CellStyleUtils;
import app.ui.ConstantAction;
import app.viewer4.ImageMeta;
import app.util.Intrinsics;
import app.document3.PassportDetail;
import app.document3.PassportFinding;
import codec.PassportHeader;
import app.document3.RecoveryOutcome;

/**
 * Compose lambda bodies for list rows, pinch zoom and the ribbon action menu, chosen by {@code caseIndex}.
 */
public final class ComposeRenderLambda implements Function4 {
  /**
   * Selects the body in invoke: 0 and 1 pick their own bodies, and every other value falls through
   * to the ribbon menu body.
   */
  public final int caseIndex;
  /**
   * The five captured fields are untyped, and each case casts them differently, so a caller must
   * pass them in the order the chosen case expects.
   */
  public final Object capturedI;
  public final Object capturedJ;
  public final Object capturedK;
  public final Object capturedL;
  public final Object capturedM;

  public ComposeRenderLambda(
      Object capturedI,
      Object capturedJ,
      Object capturedK,
      Object capturedL,
      Object capturedM,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.capturedI = capturedI;
    this.capturedJ = capturedJ;
    this.capturedK = capturedK;
    this.capturedL = capturedL;
    this.capturedM = capturedM;
  }

  @Override public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
    switch (caseIndex) {
      case 0: {
        return apply0(arg1, arg2, arg3, arg4);
      }
      case 1: {
        return apply1(arg1, arg2, arg3, arg4);
      }
      default: {
        return apply2(arg1, arg2, arg3, arg4);
      }
    }
  }

  private Object apply0(Object arg1, Object arg2, Object arg3, Object arg4) {
    PassportFinding finding = (PassportFinding) capturedI;
    Function1 onResult = (Function1) capturedJ;
    Function0 action = (Function0) capturedK;
    PassportHeader header = (PassportHeader) capturedL;
    Context context = (Context) capturedM;
    Object composer$iv3 = ComposerEmpty.marker;
    // The second argument is the row index into finding.details.
    int index = (Integer) arg2;
    Intrinsics.checkNotNullParameter(arg1, "$this$items");
    // If the caller left the index's change bits empty, they are filled from the composer: 16 when
    // the index is unchanged, 32 when it changed.
    if ((((int) (Integer) arg4) & 0x30) == 0) {
      arg4 = ((int) (Integer) arg4)
          | (!((Composer) arg3).changed(index) ? 16 : 32);
    }
    // The body runs unless the masked flags equal 144. For example, flags of 0 with a new index
    // become 32, and 32 & 0x91 is 0, so the row is drawn.
    if (((Composer) arg3).shouldExecute(((int) (Integer) arg4) & 1, (((int) (Integer) arg4) & 0x91) != 144)) {
      PassportDetail detail = (PassportDetail) finding.details.get(index);
      RecoveryOutcome outcome = detail.target;
      Function0 tap;
      // A tap handler exists only when both a result callback and a target outcome are present.
      // Otherwise the row gets a null tap.
      if (onResult != null && outcome != null) {
        ((Composer) arg3).startReplaceableGroup(1590734882);
        // The remembered ResultTapAction is rebuilt whenever action, onResult or outcome changes,
        // so it never holds a stale callback.
        boolean invalid = ((Composer) arg3).changed(action) | ((Composer) arg3).changed(onResult) | ((Composer) arg3).changedInstance(outcome);
        Object remembered = ((Composer) arg3).rememberedValue();
        if (invalid || remembered == composer$iv3) {
          remembered = new ResultTapAction(action, onResult, outcome, 1);
          ((Composer) arg3).updateRememberedValue(remembered);
        }
        tap = (Function0) remembered;
        ((Composer) arg3).endReplaceableGroup(false);
      } else {
        ((Composer) arg3).startReplaceableGroup(1590846730);
        ((Composer) arg3).endReplaceableGroup(false);
        tap = null;
      }
      FileInfoDialogsKt.showInfoRow(header.title, detail, context, tap, (Composer) arg3, 64);
    } else {
      ((Composer) arg3).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private Object apply1(Object arg1, Object arg2, Object arg3, Object arg4) {
    MutableState cb$delegate = (MutableState) capturedI;
    MutableFloatState lp$delegate = (MutableFloatState) capturedJ;
    MutableState cp$delegate = (MutableState) capturedK;
    MutableState zp$delegate = (MutableState) capturedL;
    MutableState ib$delegate = (MutableState) capturedM;
    androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) arg1;
    androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) arg2;
    float zoom = (Float) arg3;
    ((Float) arg4).getClass();
    // Zero pan together with a zoom of exactly 1 means no movement. Only then is the callback in
    // cb$delegate skipped.
    boolean atResetPosition = pan != null && Offset.equalsPacked(pan.getPackedValue(), 0L);
    if (!atResetPosition || zoom != 1f) {
      LinkedHashSet excludedExtensions = BitmapUtils.excludedExtensions;
      ((Function0) cb$delegate.getValue()).invoke();
    }
    LinkedHashSet excludedExtensions = BitmapUtils.excludedExtensions;
    float oldScale = lp$delegate.getFloatValue();
    long current = Offset.unbox(cp$delegate.getValue());
    long size = ((IntSize) zp$delegate.getValue()).packedValue;
    long gp = offset.getPackedValue();
    long panPacked = pan.getPackedValue();
    ImageMeta meta = (ImageMeta) ib$delegate.getValue();
    // The scale is kept within 0.5 to 10. For example, an old scale of 2 and a zoom of 1.5 give 3,
    // while a zoom of 6 would give 12, which is cut to 10.
    float newScale = ResultUtils.coerceIn(zoom * oldScale, 0.5F, 10.0F);
    // An old scale of 0 would divide by zero, so the factor falls back to 1 and leaves the offset
    // unscaled.
    float factor = oldScale == 0f ? 1f : newScale / oldScale;
    // Gesture centroid relative to the centre of the viewport
    float halfHeight = (int) (size & 0xffffffffL) / 2.0F;
    // Width sits in the high 32 bits of the packed size and height in the low bits, so the halves
    // are repacked in that same order.
    long halfWidthBits = Float.floatToRawIntBits((int) (size >> 32) / 2.0F);
    long fromCenter = Offset.minus(gp, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | halfWidthBits << 32);
    float keep = 1.0F - factor;
    // The new offset is pan + current * factor + fromCenter * (1 - factor), which keeps the point
    // under the gesture fixed. For example, current 0, fromCenter 100 and factor 2 give -100 plus
    // pan.
    float nbx = Float.intBitsToFloat((int) (panPacked >> 32))
        + (Float.intBitsToFloat((int) (current >> 32)) * factor + Float.intBitsToFloat((int) (fromCenter >> 32)) * keep);
    float nby = Float.intBitsToFloat((int) (panPacked & 0xffffffffL))
        + (Float.intBitsToFloat((int) (current & 0xffffffffL)) * factor
            + Float.intBitsToFloat((int) (fromCenter & 0xffffffffL)) * keep);
    // The offset is clamped against the viewport size, the new scale and the image meta before it
    // is stored.
    long cl = BitmapUtils.clampOffset((long) Float.floatToRawIntBits(nbx) << 32 | Float.floatToRawIntBits(nby) & 0xffffffffL, size, newScale, meta);
    BitmapUtils.setFloatState(lp$delegate, newScale);
    BitmapUtils.setLongState(cl, cp$delegate);
    return Unit.INSTANCE;
  }

  private Object apply2(Object arg1, Object arg2, Object arg3, Object arg4) {
    String item = (String) capturedI;
    ArrowAnnotation holder = (ArrowAnnotation) capturedJ;
    String secondItem = (String) capturedK;
    String thirdItem = (String) capturedL;
    String fourthItem = (String) capturedM;
    CascadeMenuItemScope $this$RibbonActionMenu = (CascadeMenuItemScope) arg1;
    Function0 it = (Function0) arg2;
    Object composer$iv3 = ComposerEmpty.marker;
    int paramStateSnapshot = ComposeArgs.unboxChecked((Integer) arg4, $this$RibbonActionMenu, "$this$RibbonActionMenu", it, "it");
    // The menu content runs unless the masked flags equal 128. Otherwise the composer skips to the
    // group end.
    if (((Composer) arg3).shouldExecute(paramStateSnapshot & 1, (paramStateSnapshot & 0x81) != 128)) {
      // Each dismiss action is remembered once, with no key, because it depends on nothing
      // captured.
      Object dismiss$220 = ((Composer) arg3).rememberedValue();
      if (dismiss$220 == composer$iv3) {
        dismiss$220 = new ConstantAction(6);
        ((Composer) arg3).updateRememberedValue(dismiss$220);
      }
      // Each AlignmentAction is recreated when holder changes. The numbers 11 to 14 give the four
      // entries their own actions.
      boolean v$iv121 = ((Composer) arg3).changed(holder);
      Object ib$delegate = ((Composer) arg3).rememberedValue();
      if (v$iv121 || ib$delegate == composer$iv3) {
        ib$delegate = new AlignmentAction(holder, 11);
        ((Composer) arg3).updateRememberedValue(ib$delegate);
      }
      // The four remember-then-show blocks must keep this order, because each pair of
      // rememberedValue calls maps to fixed slot positions.
      CellStyleUtils.showDismissibleDialog(item, (Function0) dismiss$220, false, false, (Function0) ib$delegate, (Composer) arg3, 48, 12);
      Object dismiss$221 = ((Composer) arg3).rememberedValue();
      if (dismiss$221 == composer$iv3) {
        dismiss$221 = new ConstantAction(6);
        ((Composer) arg3).updateRememberedValue(dismiss$221);
      }
      boolean v$iv122 = ((Composer) arg3).changed(holder);
      Object ib$delegate2 = ((Composer) arg3).rememberedValue();
      if (v$iv122 || ib$delegate2 == composer$iv3) {
        ib$delegate2 = new AlignmentAction(holder, 12);
        ((Composer) arg3).updateRememberedValue(ib$delegate2);
      }
      CellStyleUtils.showDismissibleDialog(secondItem, (Function0) dismiss$221, false, false, (Function0) ib$delegate2, (Composer) arg3, 48, 12);
      Object dismiss$222 = ((Composer) arg3).rememberedValue();
      if (dismiss$222 == composer$iv3) {
        dismiss$222 = new ConstantAction(6);
        ((Composer) arg3).updateRememberedValue(dismiss$222);
      }
      boolean v$iv123 = ((Composer) arg3).changed(holder);
      Object ib$delegate3 = ((Composer) arg3).rememberedValue();
      if (v$iv123 || ib$delegate3 == composer$iv3) {
        ib$delegate3 = new AlignmentAction(holder, 13);
        ((Composer) arg3).updateRememberedValue(ib$delegate3);
      }
      CellStyleUtils.showDismissibleDialog(thirdItem, (Function0) dismiss$222, false, false, (Function0) ib$delegate3, (Composer) arg3, 48, 12);
      Object dismiss$223 = ((Composer) arg3).rememberedValue();
      if (dismiss$223 == composer$iv3) {
        dismiss$223 = new ConstantAction(6);
        ((Composer) arg3).updateRememberedValue(dismiss$223);
      }
      boolean v$iv124 = ((Composer) arg3).changed(holder);
      Object ib$delegate4 = ((Composer) arg3).rememberedValue();
      if (v$iv124 || ib$delegate4 == composer$iv3) {
        ib$delegate4 = new AlignmentAction(holder, 14);
        ((Composer) arg3).updateRememberedValue(ib$delegate4);
      }
      CellStyleUtils.showDismissibleDialog(fourthItem, (Function0) dismiss$223, false, false, (Function0) ib$delegate4, (Composer) arg3, 48, 12);
    } else {
      ((Composer) arg3).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
