/*
 * Produces a list from the current slide-edit state each time it is invoked. Both kinds pass
 * listOfElements the long in $items, the selected slide, text derived from $hasUnsavedChanges and
 * a value taken from $index. Kind 0 casts the selected slide to OdpEditTarget, and any other kind
 * casts it to PptxEditTarget.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import app.navigation.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;

public final class ThemeStateSource implements Function0 {
    public final int kind;
    public final MutableState $hasUnsavedChanges;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $index;
    public final androidx.compose.runtime.MutableLongState $items;
    public final MutableState $selectedSlide;

    public ThemeStateSource(androidx.compose.runtime.snapshots.SnapshotStateMap index, androidx.compose.runtime.MutableLongState items, MutableState selectedSlide, MutableState hasUnsavedChanges, int kind) {
        this.kind = kind;
        this.$index = index;
        this.$items = items;
        this.$selectedSlide = selectedSlide;
        this.$hasUnsavedChanges = hasUnsavedChanges;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every state is read at call time, so repeated calls reflect the latest values; a
                // selected slide of the other target type throws ClassCastException.
                return ComposeUtilsKt.listOfElements(this.$items.getLongValue(), (OdpEditTarget) this.$selectedSlide.getValue(), l3.z_2.annotated(this.$hasUnsavedChanges.getValue()).getText(), this.$index.e().c);
            default:
                return ComposeUtilsKt.listOfElements(this.$items.getLongValue(), (PptxEditTarget) this.$selectedSlide.getValue(), l3.z_2.annotated(this.$hasUnsavedChanges.getValue()).getText(), this.$index.e().c);
        }
    }
}
