/*
 * Deletes one markup entry by index from a shared list and keeps the undo groups' index ranges
 * aligned with the shortened list. It then calls onChanged with the result of
 * PdfHelpersKt.hasContentChanged. The class is exposed as a one-argument Kotlin function
 * reference.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class MarkupDeleter extends FunctionReferenceImpl implements Function1 {
    public final MutableIntState pageCountState;
    public final MutableState rawBytesState;
    public final MutableState compressedBytesState;
    public final Function1 onChanged;
    public final PdfStampUndoGroups undoGroups;
    public final SnapshotStateList markupList;

	public MarkupDeleter(SnapshotStateList markupList, PdfStampUndoGroups undoGroups, Function1 onChanged, MutableIntState pageCountState, MutableState rawBytesState, MutableState compressedBytesState) {
		// Arity 1 tells the function-reference machinery that invoke takes the single index
		// argument.
		super(1, ae.k_2.class, "deleteMarkup", "PdfViewerSession$deleteMarkup(Landroidx/compose/runtime/snapshots/SnapshotStateList;Lcom/example/universalfileopener/ui/screens/viewer/viewers/PdfStampUndoGroups;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;I)V", 0);
        this.markupList = markupList;
        this.undoGroups = undoGroups;
        this.onChanged = onChanged;
        this.pageCountState = pageCountState;
        this.rawBytesState = rawBytesState;
        this.compressedBytesState = compressedBytesState;
	}

	@Override
	public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int pageCount = this.pageCountState.getIntValue();
        SnapshotStateList snapshotStateList = this.markupList;
        // Only indices from the page count up to size minus one are deleted. With a page count of
        // 3 and 8 entries, indices 3 to 7 qualify, and any other index returns with no change and
        // no callback.
        if (intValue < snapshotStateList.size() && pageCount <= intValue) {
            snapshotStateList.remove(intValue);
            Iterator it = this.undoGroups.groups.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            
				while (it.hasNext()) {
                   Object next = it.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    MatchGroup matchGroup = (MatchGroup) next;
                    int i = matchGroup.first;
                    // Ranges after the removed index shift down by one. Removing index 5 turns
                    // [7,9] into [6,8] and [3,5] into [3,4], leaves [1,3] unchanged, and reduces
                    // [5,5] to [5,4], which the check below then drops.
                    if (intValue < i) {
                        matchGroup.first = i - 1;
                        matchGroup.last--;
                    } else {
                        int i2 = matchGroup.last;
                        if (intValue <= i2) {
                            matchGroup.last = i2 - 1;
                        }
                    }
                    if (matchGroup.last < matchGroup.first) {
                        it.remove();
                    }
				}
            
            // The first argument is the number of entries beyond the page count, measured after
            // the removal.
            Boolean hasContentChanged = PdfHelpersKt.hasContentChanged(snapshotStateList.size() - this.pageCountState.getIntValue(), (byte[]) this.rawBytesState.getValue(), (byte[]) this.compressedBytesState.getValue());
            this.onChanged.invoke(hasContentChanged);
        }
        return Unit.INSTANCE;
    }
}
