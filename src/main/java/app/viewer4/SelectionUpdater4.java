/*
 * Selects the markup label at a given index for editing. It looks the label up and runs
 * BitmapUtilsKt.removeImageEntry and recordEdit over the shared editor state. It then finds the
 * label again and copies its index, text, bold flag, size, colour and opacity into the matching
 * states. Input that is not a MarkupLabel, or a label missing from the list after those calls,
 * ends the update early.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SelectionUpdater4 implements kotlin.jvm.functions.Function1 {
    /**
     * Read both to look up the label and, after removeImageEntry and recordEdit, to find the
     * label's new position.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList labels;
    /**
     * Passed to removeImageEntry and recordEdit before it receives the label's refound index.
     */
    public final MutableState selectedIndex;
    public final MutableState selectedText;
    public final StrokeGroups strokeGroups;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list1;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list2;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list3;
    public final MutableState state1;
    public final androidx.compose.runtime.MutableFloatState floatState1;
    public final MutableState state2;
    public final MutableState state3;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableFloatState floatState2;
    public final MutableState state4;
    public final MutableState state5;
    public final MutableState state6;
    public final MutableState state7;
    public final BitmapRefCounter bitmapRefCounter;
    public final MutableState state8;
    public final MutableState state9;
    public final MutableState state10;
    public final MutableState boldState;
    /**
     * These three states and cropScale feed computeCropBounds; a null result leaves fontSize
     * unchanged.
     */
    public final MutableState cropState1;
    public final MutableState cropState2;
    public final androidx.compose.runtime.MutableFloatState cropScale;
    public final MutableState cropState3;
    public final androidx.compose.runtime.MutableFloatState fontSize;
    public final MutableState labelColor;
    public final androidx.compose.runtime.MutableIntState opacityPercent;
    /**
     * Passed with 1 to lf.b_2.u as the final step of a completed update.
     */
    public final androidx.compose.runtime.MutableIntState counter;

    public SelectionUpdater4(androidx.compose.runtime.snapshots.SnapshotStateList labels, MutableState selectedIndex, MutableState selectedText, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList list1, androidx.compose.runtime.snapshots.SnapshotStateList list2, androidx.compose.runtime.snapshots.SnapshotStateList list3, MutableState state1, androidx.compose.runtime.MutableFloatState floatState1, MutableState state2, MutableState state3, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState floatState2, MutableState state4, MutableState state5, MutableState state6, MutableState state7, BitmapRefCounter bitmapRefCounter, MutableState state8, MutableState state9, MutableState state10, MutableState boldState, MutableState cropState1, MutableState cropState2, androidx.compose.runtime.MutableFloatState cropScale, MutableState cropState3, androidx.compose.runtime.MutableFloatState fontSize, MutableState labelColor, androidx.compose.runtime.MutableIntState opacityPercent, androidx.compose.runtime.MutableIntState counter) {
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.selectedText = selectedText;
        this.strokeGroups = strokeGroups;
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
        this.state1 = state1;
        this.floatState1 = floatState1;
        this.state2 = state2;
        this.state3 = state3;
        this.intState = intState;
        this.floatState2 = floatState2;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
        this.bitmapRefCounter = bitmapRefCounter;
        this.state8 = state8;
        this.state9 = state9;
        this.state10 = state10;
        this.boldState = boldState;
        this.cropState1 = cropState1;
        this.cropState2 = cropState2;
        this.cropScale = cropScale;
        this.cropState3 = cropState3;
        this.fontSize = fontSize;
        this.labelColor = labelColor;
        this.opacityPercent = opacityPercent;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be an Integer; a null or any other type throws before any state is
        // touched.
        int n2 = (Integer)object;
        androidx.compose.runtime.snapshots.SnapshotStateList labels = this.labels;
        Object item = ld.o_2.c1(n2, labels);
        MarkupLabel label = item instanceof MarkupLabel ? (MarkupLabel)item : null;
        // A null or non-MarkupLabel element returns with no change. The colour is read here,
        // before the two calls that receive the list.
        if (label == null) return Unit.INSTANCE;
        int n3 = label.colorArgb;
        MutableState selectedIndex = this.selectedIndex;
        MutableState selectedText = this.selectedText;
        BitmapUtilsKt.removeImageEntry(labels, selectedIndex, selectedText);
        BitmapUtilsKt.recordEdit(this.strokeGroups, this.list1, this.list2, this.list3, labels, this.state1, this.floatState1, this.state2, this.state3, this.intState, this.floatState2, this.state4, this.state5, selectedIndex, this.state6, this.state7, this.bitmapRefCounter, this.state8, this.state9, this.state10, false);
        // indexOf finds the label again after those calls. A result below zero returns Unit
        // without setting the selection, although both calls have already run.
        int n4 = labels.indexOf(label);
        Integer index = n4;
        if (n4 < 0) {
            index = null;
        }
        if (index == null) return Unit.INSTANCE;
        selectedIndex.setValue(index);
        selectedText.setValue(label.text);
        Boolean bold = label.bold;
        this.boldState.setValue(bold);
        androidx.compose.ui.geometry.Rect bounds = BitmapUtilsKt.computeCropBounds(this.cropState1, this.cropState2, this.cropScale, this.cropState3);
        if (bounds != null) {
            // Scale the bounds width by the label's factor, clamped to 24..160.
            float f2 = label.fontSizePx;
            // For example, a bounds width of 200 and a factor of 0.5 give 100, which is within
            // range.
            float size = w7.u_2.z((bounds.getRight() - bounds.getLeft()) * f2, 24.0f, 160.0f);
            this.fontSize.setFloatValue(size);
        }
        // OR-ing 0xff000000 forces the alpha byte to 255, so the stored colour is opaque; for
        // 0x80FF0000 the value passed on is 0xFFFF0000. Opacity is kept separately below.
        long color = c2.e0_2.c(n3 | 0xff000000);
        c2.v_2 colorValue = new c2.v_2(color);
        this.labelColor.setValue(colorValue);
        // Alpha byte as a percentage, at least 5.
        int opacity = w7.u_2.A((n3 >>> 24) * 100 / 255, 5, 100);
        this.opacityPercent.setIntValue(opacity);
        lf.b_2.u(this.counter, 1);
        return Unit.INSTANCE;
    }
}
