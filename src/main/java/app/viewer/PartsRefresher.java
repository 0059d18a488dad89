/*
 * A callback that takes an integer and applies a pending change to the document, but only if the
 * document has not moved on since the change was set up. It first compares the captured page count
 * and row count with the live states. It then compares the captured list of selected part paths
 * with the paths of the cursor's visible parts. Any mismatch shows the document-changed toast and
 * stops. When everything matches, it hands the captured states and the integer to tryApplySlide,
 * and clears the options state only if that call reports success.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.LocalizedStrings2;
import app.strings.OcrAndOfficeStrings;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartsRefresher
implements Function1 {
    /**
     * Captured when the callback is built; compared with $pageCountState$delegate when invoke
     * runs.
     */
    public final int $currentPageCount;
    /**
     * Captured row count; compared with $rowCountState$delegate only after the page counts agree.
     */
    public final int $currentRowCount;
    /**
     * The part paths that were selected when the callback was built, compared in order with the
     * current visible parts.
     */
    public final List $currentSelection;
    public final RowLayoutData $cursor;
    public final EditorSession $editor;
    public final LocalizedStrings2 $l10n;
    public final androidx.compose.runtime.MutableIntState $pageCountState$delegate;
    public final androidx.compose.runtime.MutableIntState $rowCountState$delegate;
    public final kotlinx.coroutines.CoroutineScope changed$delegate;
    public final androidx.compose.runtime.MutableState query$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap lattice$delegate;
    public final androidx.compose.runtime.MutableState sheet$delegate;
    public final androidx.compose.runtime.MutableState caption1$delegate;
    public final File file;
    public final BusyGuard grid$delegate;
    public final androidx.compose.runtime.MutableState panel$delegate;
    public final androidx.compose.runtime.MutableState quote$delegate;
    public final androidx.compose.runtime.MutableState segment$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList section$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateList result$delegate;
    public final androidx.compose.runtime.MutableState tuple$delegate;
    public final androidx.compose.runtime.MutableLongState snapshot$delegate;
    public final androidx.compose.runtime.MutableState state$delegate;
    public final androidx.compose.runtime.MutableState query2$delegate;
    public final androidx.compose.foundation.lazy.LazyListState viewport$delegate;
    public final androidx.compose.runtime.MutableState options$delegate;

    public PartsRefresher(int currentPageCount, int currentRowCount, List currentSelection, RowLayoutData cursor, EditorSession editor, LocalizedStrings2 l10n, androidx.compose.runtime.MutableIntState pageCountState, androidx.compose.runtime.MutableIntState rowCountState, kotlinx.coroutines.CoroutineScope changed, androidx.compose.runtime.MutableState query, androidx.compose.runtime.snapshots.SnapshotStateMap lattice, androidx.compose.runtime.MutableState sheet, androidx.compose.runtime.MutableState caption1, File file, BusyGuard grid, androidx.compose.runtime.MutableState panel, androidx.compose.runtime.MutableState quote, androidx.compose.runtime.MutableState segment, androidx.compose.runtime.snapshots.SnapshotStateList section, androidx.compose.runtime.snapshots.SnapshotStateList result, androidx.compose.runtime.MutableState tuple, androidx.compose.runtime.MutableLongState snapshot, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState query2, androidx.compose.foundation.lazy.LazyListState viewport, androidx.compose.runtime.MutableState options) {
        this.$currentPageCount = currentPageCount;
        this.$currentRowCount = currentRowCount;
        this.$currentSelection = currentSelection;
        this.$cursor = cursor;
        this.$editor = editor;
        this.$l10n = l10n;
        this.$pageCountState$delegate = pageCountState;
        this.$rowCountState$delegate = rowCountState;
        this.changed$delegate = changed;
        this.query$delegate = query;
        this.lattice$delegate = lattice;
        this.sheet$delegate = sheet;
        this.caption1$delegate = caption1;
        this.file = file;
        this.grid$delegate = grid;
        this.panel$delegate = panel;
        this.quote$delegate = quote;
        this.segment$delegate = segment;
        this.section$delegate = section;
        this.result$delegate = result;
        this.tuple$delegate = tuple;
        this.snapshot$delegate = snapshot;
        this.state$delegate = state;
        this.query2$delegate = query2;
        this.viewport$delegate = viewport;
        this.options$delegate = options;
    }

    @Override
    public final Object invoke(Object object) {
        int n = (Integer)object;
        // The checks run in a fixed order: page count, row count, then selection. The first one
        // that fails shows the toast, so a call shows at most one toast.
        if (this.$currentPageCount != this.$pageCountState$delegate.h()) {
            this.$editor.showToast(this.$l10n.getString4(OcrAndOfficeStrings.officeConfirmDocumentChanged));
        } else if (this.$currentRowCount != this.$rowCountState$delegate.h()) {
            this.$editor.showToast(this.$l10n.getString4(OcrAndOfficeStrings.officeConfirmDocumentChanged));
        } else {
            // The document is only updated if its parts are still the ones that were selected
            ArrayList parts = this.$cursor.visibleResultRange;
            ArrayList collection = new ArrayList(vd.p_2.R(parts, 10));
            int size = parts.size();
            int i = 0;
            while (i < size) {
                Object object2 = parts.get(i);
                i++;
                // Each visible part is reduced to its path, and the order of visibleResultRange is
                // kept.
                collection.add(((PartInfo)object2).partPath);
            }
            // List equality depends on order and length, so the same paths in a different order
            // count as a change. Example: a selection of [a, b] against visible parts [b, a] shows
            // the toast.
            if (!this.$currentSelection.equals(collection)) {
                this.$editor.showToast(this.$l10n.getString4(OcrAndOfficeStrings.officeConfirmDocumentChanged));
            } else if (DrawingDialogsKt.tryApplySlide(this.$cursor, this.changed$delegate, this.query$delegate, this.lattice$delegate, this.$editor, this.$l10n, this.sheet$delegate, this.caption1$delegate, this.file, this.grid$delegate, this.panel$delegate, this.quote$delegate, this.segment$delegate, this.section$delegate, this.result$delegate, this.tuple$delegate, this.snapshot$delegate, this.state$delegate, this.query2$delegate, this.viewport$delegate, n)) {
                // Options are cleared only on success, so a failed apply leaves them set for
                // another attempt.
                this.options$delegate.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
