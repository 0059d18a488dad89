/*
 * Renders one row of a lazy list of archive entries. The item index picks a TableData from
 * entries, and its name is shown in a monospace text style at full width. Tapping the row runs a
 * ResetSelectionAction built from that index, the three JobSlot fields and the two mutable states.
 * The click action is kept in the composer's remembered slot and is rebuilt only when one of its
 * inputs changes, so a recomposition with the same inputs reuses the existing handler.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.document3.TableData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kd.Unit;

import java.util.List;

// Lazy-list item content: one archive entry shown as a clickable text row.
public final class ArchiveEntryItem implements Function4 {

    /**
     * Indexed by the item index that the lazy list passes to invoke, so that index must lie within
     * this list's bounds.
     */
    public final List entries;
    public final JobSlot historyState;
    public final JobSlot selectionState;
    public final JobSlot scrollState;
    public final MutableIntState editHistory;
    public final MutableState pendingEdit;

    public ArchiveEntryItem(List entries, JobSlot historyState, JobSlot selectionState, JobSlot scrollState, MutableIntState editHistory, MutableState pendingEdit) {
        this.entries = entries;
        this.historyState = historyState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.editHistory = editHistory;
        this.pendingEdit = pendingEdit;
    }

    /**
     * p1 is cast to androidx.compose.foundation.lazy.LazyItemScope, p2 is the index into entries, p3 is the composer and p4 carries the
     * change bits tested below.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        androidx.compose.foundation.lazy.LazyItemScope sizeRange = (androidx.compose.foundation.lazy.LazyItemScope) p1;
        int i = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int i2 = ((Number) p4).intValue();
        // When the caller's bits say nothing about the scope argument, the composer is asked and
        // the result is recorded as changed or unchanged. The next test does the same for the
        // index, so the skip check below sees both.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(sizeRange) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }

        // The body runs unless the bits show that nothing changed and the composer allows
        // skipping. Otherwise the group is skipped and the row from the last composition stays.
        if (composer.shouldExecute((i2 & 147) != 146, 1 & i2)) {
            TableData tableData = (TableData) entries.get(i);
            composer.startReplaceGroup(1845230109);
            String string = tableData.name;
            androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.a(((b1.ic_2) composer.consume(b1.jc_2.a)).k, 0L, 0L, null, null, androidx.compose.ui.text.font.FontFamily.Companion.getMonospace(), null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
            androidx.compose.ui.Modifier modifier2F = y.n2_2.e(v1.o_2.h, 1.0f);

            // The remembered action is rebuilt when any JobSlot instance differs, when the index
            // changed (read from the bits or asked of the composer), or when the remembered value
            // is f1.m_2.a. Without the index check, a reused slot would keep a handler bound to
            // another row.
            boolean changed = composer.changedInstance(historyState) | composer.changedInstance(selectionState) | composer.changedInstance(scrollState);
            boolean hasBits = ((i2 & 112 ^ 48) > 32 && composer.changed(i)) || (i2 & 48) == 32;
            Object value = composer.rememberedValue();
            if (changed | hasBits || value == f1.m_2.a) {
                MutableIntState editHistory = this.editHistory;
                MutableState pendingEdit = this.pendingEdit;
                JobSlot logicState = this.historyState;
                JobSlot focusRequester = this.selectionState;
                JobSlot offsetsState = this.scrollState;

                // The action captures the index and the state holders when it is created. The
                // JobSlot fields go in as history, selection and scroll, in that order.
                value = new ResetSelectionAction(i, logicState, focusRequester, offsetsState, editHistory, pendingEdit);
                composer.updateRememberedValue(value);
            }

            // The remembered action becomes the click handler on the full-width modifier, and the
            // result is then passed to the text call.
            androidx.compose.ui.Modifier atWeight = q.o_2.l(modifier2F, false, null, null, (Function0) value, 15);
            sc.x_2.a(string, y.x1_2.y(atWeight, 0.0f, 10, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            // Closes the replace group opened before the entry is read. The skip branch opens no
            // group.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
