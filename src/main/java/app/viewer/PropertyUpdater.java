/*
 * Applies an edit from a label property control. It first stores the new value in a state. Then,
 * when a label is selected, it writes a copy of that label back into the snapshot list, with the
 * new text for selector 0 or the new bold flag for any other selector.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import paint.PaintLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyUpdater implements Function1 {
  public final int $switching_field;
  public final androidx.compose.runtime.snapshots.SnapshotStateList $pdfText$delegate;
  public final MutableState $pdfSearchQuery$delegate;
  public final MutableState $selectedLabelIndex$delegate;

  /**
   * The int selector picks the branch; both branches use the same three fields, which hold the
   * edited value state, the selected index state and the list of page items.
   */
  public PropertyUpdater(MutableState mutableState, MutableState mutableState2, androidx.compose.runtime.snapshots.SnapshotStateList pageList, int i) {
    this.$switching_field = i;
    this.$pdfSearchQuery$delegate = mutableState;
    this.$selectedLabelIndex$delegate = mutableState2;
    this.$pdfText$delegate = pageList;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    PaintLabel paintLabel;
    switch (this.$switching_field) {
      case 0:
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "value");
        this.$pdfSearchQuery$delegate.setValue(str);
        Number number = (Integer) this.$selectedLabelIndex$delegate.getValue();
        if (number != null) {
          int intValue = number.intValue();
          androidx.compose.runtime.snapshots.SnapshotStateList pageList = this.$pdfText$delegate;
          // The selected index is looked up through vd.o_2.v0, and the result is used only when it
          // is a PaintLabel, so an index that points at another kind of item changes nothing.
          Object orNull = vd.o_2.v0(intValue, pageList);
          PaintLabel paintLabel2 = orNull instanceof PaintLabel ? (PaintLabel) orNull : null;
          // The list is written only when the text differs, so entering the same value again
          // leaves the snapshot list untouched.
          if (paintLabel2 != null && !Intrinsics.areEqual(paintLabel2.text, str)) {
            pageList.set(intValue, PaintLabel.copy(paintLabel2, str, null, 0, 0.0f, false, 30));
          }
        }
        return Unit.INSTANCE;
      default:
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // The flag state is updated even when no label is selected or the index does not point at
        // a label.
        this.$pdfSearchQuery$delegate.setValue(Boolean.valueOf(booleanValue));
        Number number2 = (Integer) this.$selectedLabelIndex$delegate.getValue();
        if (number2 != null) {
          int intValue2 = number2.intValue();
          androidx.compose.runtime.snapshots.SnapshotStateList pageList2 = this.$pdfText$delegate;
          Object orNull2 = vd.o_2.v0(intValue2, pageList2);
          if (orNull2 instanceof PaintLabel) {
            paintLabel = (PaintLabel) orNull2;
          } else {
            paintLabel = null;
          }
          if (paintLabel != null && paintLabel.bold != booleanValue) {
            pageList2.set(intValue2, PaintLabel.copy(paintLabel, null, null, 0, 0.0f, booleanValue, 15));
          }
        }
        return Unit.INSTANCE;
    }
  }
}
