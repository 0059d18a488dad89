/*
 * Holds one of three screen actions as a no-argument callback, chosen by kind from the constructor
 * used. Kinds 0 and 1 page a table window backward and forward by writing a new start offset to
 * stateB or stateD, and share a history list in stateC: kind 1 pushes the current offset before
 * moving forward and kind 0 pops it to go back. Kind 2 derives a flag into stateB and then sets
 * stateC to true.
 */
package app.viewer;

import app.document2.ReadOnlyTableWindow;
import constants.CollectionUtils;

import java.util.List;

public final class StateUpdateLambda2 implements kotlin.jvm.functions.Function0 {

    /**
     * 0 for the constructor taking a boolean first, 1 for the one taking the window first, 2 for
     * the focus-manager one.
     */
    public final int kind;
    public final Object source;
    public final boolean flagA;
    public final boolean flagB;
    public final androidx.compose.runtime.MutableState stateA;
    public final androidx.compose.runtime.MutableState stateB;
    public final androidx.compose.runtime.MutableState stateC;
    /**
     * Held as Object because kind 2 stores the keyboard controller here while kinds 0 and 1 store
     * a MutableState.
     */
    public final Object stateD;

    public StateUpdateLambda2(ReadOnlyTableWindow view, boolean b1, boolean b2, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4) {
        this.kind = 1;
        this.source = view;
        this.flagA = b1;
        this.flagB = b2;
        this.stateA = s1;
        this.stateB = s2;
        this.stateC = s3;
        this.stateD = s4;
    }

    public StateUpdateLambda2(boolean b1, ReadOnlyTableWindow view, boolean b2, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4) {
        this.kind = 0;
        this.flagA = b1;
        this.source = view;
        this.flagB = b2;
        this.stateA = s1;
        this.stateB = s2;
        this.stateC = s3;
        this.stateD = s4;
    }

    public StateUpdateLambda2(boolean b1, boolean b2, androidx.compose.ui.focus.FocusManager grammar, androidx.compose.ui.platform.SoftwareKeyboardController event, androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3) {
        this.kind = 2;
        this.flagA = b1;
        this.flagB = b2;
        this.source = grammar;
        this.stateD = event;
        this.stateA = s1;
        this.stateB = s2;
        this.stateC = s3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ReadOnlyTableWindow view = (ReadOnlyTableWindow) this.source;
                long matchedFrom = view.start;
                androidx.compose.runtime.MutableState stateD = (androidx.compose.runtime.MutableState) this.stateD;

                this.stateA.setValue(false);

                if (this.flagA) {
                    // Steps back 200 from the window start, clamped at zero: start 150 gives 0,
                    // start 1200 gives 1000.
                    long prev = matchedFrom - 200;
                    androidx.compose.runtime.MutableState stateB = this.stateB;
                    if (prev < 0) prev = 0;
                    stateB.setValue(prev);
                } else if (this.flagB) {
                    // Restores the offset kind 1 saved last, or 0 when the history is empty, then
                    // drops it from the list.
                    Long lastRowOffset = (Long) CollectionUtils.lastOrNull((List) this.stateC.getValue());
                    this.stateB.setValue((lastRowOffset != null) ? lastRowOffset : 0L);
                    this.stateC.setValue(CollectionUtils.dropLast((List) this.stateC.getValue()));
                } else {
                    // Page size shrinks with column count so a page holds at most 100000 cells and
                    // 500 rows: 40 columns give min(500, 2500) = 500, 400 columns give 250, and
                    // with 250 rows a start of 100 clamps to 0.
                    long rowsPerPage = (long) Math.min(500, 100000 / view.columns.size());
                    stateD.setValue(Math.max(0L, matchedFrom - rowsPerPage));
                }
                return ud.o_2.a;
            }
            case 1: {
                ReadOnlyTableWindow view = (ReadOnlyTableWindow) this.source;
                androidx.compose.runtime.MutableState nextPageStart = (androidx.compose.runtime.MutableState) this.stateD;

                // A null next start leaves every state unchanged, stateA included.
                Number nextStart = view.getNextStart();
                if (nextStart != null) {
                    long next = nextStart.longValue();

                    this.stateA.setValue(false);

                    if (this.flagA) {
                        this.stateB.setValue(next);
                    } else if (this.flagB) {
                        // Appends the current offset to the history and keeps only the newest 256,
                        // so kind 0 can step back at most that many pages.
                        this.stateC.setValue(
                                CollectionUtils.takeLast(
                                        256,
                                        CollectionUtils.plus(
                                                (List) this.stateC.getValue(),
                                                ((Number) this.stateB.getValue()).longValue()
                                        )
                                )
                        );
                        this.stateB.setValue(next);
                    } else {
                        nextPageStart.setValue(next);
                    }
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.ui.focus.FocusManager grammar = (androidx.compose.ui.focus.FocusManager) this.source;
                androidx.compose.ui.platform.SoftwareKeyboardController event = (androidx.compose.ui.platform.SoftwareKeyboardController) this.stateD;

                // True only when flagA holds, the value in stateA is true and flagB is false;
                // otherwise false.
                Boolean isIncomplete = this.flagA ? (boolean) this.stateA.getValue() && !this.flagB : false;
                this.stateB.setValue(isIncomplete);
                // Reads back the value just written, so the calls below run only in that true
                // case; the second is skipped when no keyboard controller was given.
                if ((boolean) this.stateB.getValue()) {
                    ((a2.r_2) grammar).b(true);
                    if (event != null) {
                        ((w2.s1_2) event).a();
                    }
                }
                // Set on every call, whatever the flags.
                this.stateC.setValue(true);
                return ud.o_2.a;
            }
        }
    }

}
