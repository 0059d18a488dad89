package app.viewer4;

import app.compose.runtime.Composer;
import app.compose.runtime.MutableIntState;
import app.compose.runtime.MutableState;
import app.document3.TableData;
import app.functions.Function0;
import app.functions.Function4;
import kd.Unit;

import java.util.List;

// Lazy-list item content: one archive entry shown as a clickable text row.
public final class ArchiveEntryItem implements Function4 {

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
     * p1 is cast to a0.c_2, p2 is the index into entries, p3 is the composer and p4 carries the
     * change bits tested below.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        a0.c_2 sizeRange = (a0.c_2) p1;
        int i = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int i2 = ((Number) p4).intValue();
        // When the caller left an argument's bits at zero they are filled in here: 4 or 2 for p1
        // (mask 6), 32 or 16 for the index (mask 48).
        if ((i2 & 6) == 0) {
            i2 |= composer.h(sizeRange) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.f(i) ? 32 : 16;
        }

        // 147 is 128 + 16 + 2 + 1; the second argument is false only when those bits read exactly
        // 146.
        if (composer.W(1 & i2, (i2 & 147) != 146)) {
            TableData tableData = (TableData) entries.get(i);
            composer.f0(1845230109);
            String string = tableData.name;
            g3.s0_2 textStyle = g3.s0_2.a(((b1.ic_2) composer.l(b1.jc_2.a)).k, 0L, 0L, null, null, k3.r_2.k, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777183);
            v1.r_2 modifier2F = y.n2_2.e(v1.o_2.h, 1.0f);

            boolean changed = composer.j(historyState) | composer.j(selectionState) | composer.j(scrollState);
            // (i2 & 112) ^ 48 exceeds 32 for 0 and for any value with bit 64 set, so the index is
            // checked again there; 16, 32 and 48 skip that check.
            boolean hasBits = ((i2 & 112 ^ 48) > 32 && composer.f(i)) || (i2 & 48) == 32;
            Object value = composer.T();
            // The stored action is reused and rebuilt only when a JobSlot or the index changed, or
            // the slot holds f1.m_2.a; editHistory and pendingEdit take no part in this test.
            if (changed | hasBits || value == f1.m_2.a) {
                MutableIntState editHistory = this.editHistory;
                MutableState pendingEdit = this.pendingEdit;
                JobSlot logicState = this.historyState;
                JobSlot focusRequester = this.selectionState;
                JobSlot offsetsState = this.scrollState;

                value = new ResetSelectionAction(i, logicState, focusRequester, offsetsState, editHistory, pendingEdit);
                composer.q0(value);
            }

            v1.r_2 atWeight = q.o_2.l(modifier2F, false, null, null, (Function0) value, 15);
            sc.x_2.a(string, y.x1_2.y(atWeight, 0.0f, 10, 1), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532);
            composer.r(false);
        } else {
            // Taken when W returns false: the entry is not read and no action is built.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
