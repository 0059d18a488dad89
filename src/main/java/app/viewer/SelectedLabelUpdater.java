/*
 * Points selectedLabelState at the OfficeTextBlock that the labels list holds for the same
 * position as currentLabel. invoke scans the list for the first block whose part matches under
 * le.k_2.c and whose paraIndex is equal, and stores that block. If the list is null or contains no
 * match, currentLabel itself is stored.
 */
package app.viewer;

import java.util.Iterator;
import java.util.List;

public final class SelectedLabelUpdater implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final OfficeTextBlock currentLabel;
    public final androidx.compose.runtime.MutableState labelsState;
    public final androidx.compose.runtime.MutableState selectedLabelState;

    public SelectedLabelUpdater(OfficeTextBlock label, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState selectedState, int i) {
        this.mode = i;
        this.currentLabel = label;
        this.labelsState = state;
        this.selectedLabelState = selectedState;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            // Both branches run the same lookup, so every mode value leads to the same stored
            // label.
            case 0: {
                List labels = (List) this.labelsState.getValue();
                OfficeTextBlock current = this.currentLabel;
                Object match = null;
                // With duplicates, the earliest matching element wins because the loop breaks on
                // the first hit. Every element is cast to OfficeTextBlock, so the list must hold
                // only that type.
                if (labels != null) {
                    // Prefer the list's instance that matches the current label's part and paragraph
                    Iterator it = labels.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        OfficeTextBlock textBlock = (OfficeTextBlock) item;
                        if (le.k_2.c(textBlock.part, current.part) && textBlock.paraIndex == current.paraIndex) {
                            match = item;
                            break;
                        }
                    }
                    OfficeTextBlock matchedLabel = (OfficeTextBlock) match;
                    if (matchedLabel != null) {
                        current = matchedLabel;
                    }
                }
                // setValue runs on every call, whether or not a match was found.
                this.selectedLabelState.setValue(current);
                break;
            }
            default: {
                List labels = (List) this.labelsState.getValue();
                OfficeTextBlock current2 = this.currentLabel;
                Object found = null;
                if (labels != null) {
                    Iterator it = labels.iterator();
                    while (it.hasNext()) {
                        Object item = it.next();
                        OfficeTextBlock textBlock = (OfficeTextBlock) item;
                        if (le.k_2.c(textBlock.part, current2.part) && textBlock.paraIndex == current2.paraIndex) {
                            found = item;
                            break;
                        }
                    }
                    OfficeTextBlock matchedLabel = (OfficeTextBlock) found;
                    if (matchedLabel != null) {
                        current2 = matchedLabel;
                    }
                }
                this.selectedLabelState.setValue(current2);
                break;
            }
        }

        return ud.o_2.a;
    }
}
