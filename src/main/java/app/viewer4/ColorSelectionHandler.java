/*
 * Applies a picked RgbColor inside a one-argument callback. In primary mode it stores the color as
 * the primary or secondary color, depending on which pane slot $modeState holds, and recolors the
 * item at the index fixed at construction. Otherwise it stores the color as the highlight or
 * primary color, depending on $highlightModeState, and recolors the currently selected item only
 * when that item passes a range and kind check. Each recolor builds a new PathPainter through
 * withPrimaryColor or withSecondaryColor and hands the index and painter to $onSelect; $items is
 * only read here.
 */
package app.viewer4;

import app.document3.PathPainter;
import app.document3.RgbColor;
import kotlin.Unit;

import java.util.List;

public final class ColorSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $isPrimaryMode;
    public final androidx.compose.runtime.MutableState $modeState;
    public final androidx.compose.runtime.MutableState $primaryColor;
    /**
     * $selectedIndex is captured once, while the non-primary path reads $selectedIndexState on
     * each call, so the two paths can target different items.
     */
    public final Integer $selectedIndex;
    public final androidx.compose.runtime.MutableState $secondaryColor;
    public final androidx.compose.runtime.MutableState $selectedIndexState;
    public final androidx.compose.runtime.MutableState $highlightModeState;
    public final kotlin.jvm.functions.Function2 $onSelect;
    public final List $items;
    public final androidx.compose.runtime.MutableState $highlightColor;
    public final int $minIndex;
    public final int $requiredKind;

    public ColorSelectionHandler(boolean isPrimaryMode, Integer selectedIndex, androidx.compose.runtime.MutableState modeState, androidx.compose.runtime.MutableState primaryColor, kotlin.jvm.functions.Function2 onSelect, List items, androidx.compose.runtime.MutableState secondaryColor, androidx.compose.runtime.MutableState highlightModeState, androidx.compose.runtime.MutableState highlightColor, androidx.compose.runtime.MutableState selectedIndexState, int minIndex, int requiredKind) {
        this.$isPrimaryMode = isPrimaryMode;
        this.$selectedIndex = selectedIndex;
        this.$modeState = modeState;
        this.$primaryColor = primaryColor;
        this.$onSelect = onSelect;
        this.$items = items;
        this.$secondaryColor = secondaryColor;
        this.$highlightModeState = highlightModeState;
        this.$highlightColor = highlightColor;
        this.$selectedIndexState = selectedIndexState;
        this.$minIndex = minIndex;
        this.$requiredKind = requiredKind;
    }

    @Override
    public final Object invoke(Object obj) {
        Object pathPainter;
        Object obj2;
        RgbColor rgbColor = (RgbColor) obj;
        if (this.$isPrimaryMode) {
            PaneSlot paneSlot = (PaneSlot) this.$modeState.getValue();
            PaneSlot paneSlot2 = PaneSlot.Primary;
            Integer num = this.$selectedIndex;
            // Any slot other than Primary, including null, takes the secondary branch.
            if (paneSlot == paneSlot2) {
                this.$primaryColor.setValue(rgbColor);
                // A null index still stores the color but recolors nothing; a non-null index must
                // be valid for $items, because it is used without a range check.
                if (num != null) {
                    int iIntValue = num.intValue();
                    pathPainter = ((PathPainter) this.$items.get(iIntValue)).withPrimaryColor(rgbColor);
                    this.$onSelect.invoke(Integer.valueOf(iIntValue), pathPainter);
                }
            } else {
                this.$secondaryColor.setValue(rgbColor);
                if (num != null) {
                    int iIntValue2 = num.intValue();
                    pathPainter = ((PathPainter) this.$items.get(iIntValue2)).withSecondaryColor(rgbColor);
                    this.$onSelect.invoke(Integer.valueOf(iIntValue2), pathPainter);
                }
            }
        } else {
            if (((SelectMode) this.$highlightModeState.getValue()) == SelectMode.Highlight) {
                this.$highlightColor.setValue(rgbColor);
            } else {
                this.$primaryColor.setValue(rgbColor);
            }
            Number number = (Integer) this.$selectedIndexState.getValue();
            if (number != null) {
                int iIntValue3 = number.intValue();
                // Only update an item in range whose kind matches
                if (this.$minIndex > iIntValue3 || iIntValue3 >= this.$items.size() || ((PathPainter) this.$items.get(iIntValue3)).getCommandCount() != this.$requiredKind) {
                    // Example: with $minIndex 1 and four items, index 0 or index 4 lands here, and
                    // so does index 2 when its command count differs from $requiredKind.
                    obj2 = null;
                } else {
                    obj2 = number;
                }
                Number number2 = (Integer) obj2;
                if (number2 != null) {
                    int iIntValue4 = number2.intValue();
                    // This path always uses withSecondaryColor, even when the picked color was
                    // stored as the primary or highlight color above.
                    pathPainter = ((PathPainter) this.$items.get(iIntValue4)).withSecondaryColor(rgbColor);
                    this.$onSelect.invoke(Integer.valueOf(iIntValue4), pathPainter);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
