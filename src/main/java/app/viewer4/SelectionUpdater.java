/*
 * Sets selected to the entry of the items list that matches target by part and paraIndex. It falls
 * back to target itself when the list is null or has no match. The search stops at the first
 * match, so when several entries match, the earliest wins. Both kind values run identical code.
 */
package app.viewer4;

import app.util.Intrinsics;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class SelectionUpdater implements Function0 {
    public final int kind;
    public final OfficeTextBlock target;
    /**
     * Read as a nullable List of OfficeTextBlock; a null value skips the search and target is used
     * as is.
     */
    public final MutableState items;
    /**
     * Written exactly once per invoke, with either the matched list entry or target.
     */
    public final MutableState selected;

    public SelectionUpdater(OfficeTextBlock officeTextBlock, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.target = officeTextBlock;
        this.items = mutableState;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Iterable iterable = (List) this.items.getValue();
                Object officeTextBlock = null;
                OfficeTextBlock officeTextBlock2 = this.target;
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        OfficeTextBlock officeTextBlock3 = (OfficeTextBlock) next;
                        // part is compared through Intrinsics.c and paraIndex with ==, and no
                        // other field takes part. For example, target (part P, paraIndex 3)
                        // against [(P,2), (P,3), (P,3)] selects the second entry.
                        if (Intrinsics.c(officeTextBlock3.part, officeTextBlock2.part) && officeTextBlock3.paraIndex == officeTextBlock2.paraIndex) {
                            officeTextBlock = next;
                            break;
                        }
                    }
                    OfficeTextBlock officeTextBlock4 = (OfficeTextBlock) officeTextBlock;
                    // The list entry replaces target, so selected holds the instance from the
                    // current list even if its other fields differ from target.
                    if (officeTextBlock4 != null) {
                        officeTextBlock2 = officeTextBlock4;
                    }
                }
                this.selected.setValue(officeTextBlock2);
                return Unit.a;
            default:
                Iterable iterable2 = (List) this.items.getValue();
                Object officeTextBlock5 = null;
                OfficeTextBlock officeTextBlock6 = this.target;
                if (iterable2 != null) {
                    Iterator it2 = iterable2.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        OfficeTextBlock officeTextBlock7 = (OfficeTextBlock) next2;
                        if (Intrinsics.c(officeTextBlock7.part, officeTextBlock6.part) && officeTextBlock7.paraIndex == officeTextBlock6.paraIndex) {
                            officeTextBlock5 = next2;
                            break;
                        }
                    }
                    OfficeTextBlock officeTextBlock8 = (OfficeTextBlock) officeTextBlock5;
                    if (officeTextBlock8 != null) {
                        officeTextBlock6 = officeTextBlock8;
                    }
                }
                this.selected.setValue(officeTextBlock6);
                return Unit.a;
        }
    }
}
