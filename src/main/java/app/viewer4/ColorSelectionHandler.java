package app.viewer4;

import app.document3.PathPainter;
import app.document3.RgbColor;
import kotlin.Unit;

import java.util.List;

/**
 * Handles a picked color. It stores the color in the active color state. When an item is selected,
 * it passes onSelect the index and a recolored copy of that item.
 */
public final class ColorSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final boolean $isPrimaryMode;
    public final f1.h1_2 $modeState;
    public final f1.h1_2 $primaryColor;
    public final Integer $selectedIndex;
    public final f1.h1_2 $secondaryColor;
    public final f1.h1_2 $selectedIndexState;
    public final f1.h1_2 $highlightModeState;
    public final kotlin.jvm.functions.Function2 $onSelect;
    public final List $items;
    public final f1.h1_2 $highlightColor;
    public final int $minIndex;
    public final int $requiredKind;

    public ColorSelectionHandler(boolean isPrimaryMode, Integer selectedIndex, f1.h1_2 modeState, f1.h1_2 primaryColor, kotlin.jvm.functions.Function2 onSelect, List items, f1.h1_2 secondaryColor, f1.h1_2 highlightModeState, f1.h1_2 highlightColor, f1.h1_2 selectedIndexState, int minIndex, int requiredKind) {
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
        // In primary mode, the fixed selectedIndex from construction is used, not
        // selectedIndexState. An index outside items makes get throw.
        if (this.$isPrimaryMode) {
            PaneSlot paneSlot = (PaneSlot) this.$modeState.getValue();
            PaneSlot paneSlot2 = PaneSlot.Primary;
            Integer num = this.$selectedIndex;
            if (paneSlot == paneSlot2) {
                this.$primaryColor.setValue(rgbColor);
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
            // Outside primary mode, the color goes to the highlight state or the primary state.
            // Either way, the item itself is always updated through withSecondaryColor.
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
                    obj2 = null;
                } else {
                    obj2 = number;
                }
                Number number2 = (Integer) obj2;
                if (number2 != null) {
                    int iIntValue4 = number2.intValue();
                    pathPainter = ((PathPainter) this.$items.get(iIntValue4)).withSecondaryColor(rgbColor);
                    this.$onSelect.invoke(Integer.valueOf(iIntValue4), pathPainter);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
