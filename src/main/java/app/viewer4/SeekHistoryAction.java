/*
 * Back and forward step actions over a timeline, chosen by constructor. The overload taking the
 * timeline first builds the forward action (mode 1), and the one taking the boolean first builds
 * the back action (mode 0). With useHistory, steps move currentState and keep a stack of earlier
 * positions in historyState; without it, they only write targetState.
 */
package app.viewer4;

import java.util.List;

public final class SeekHistoryAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final wc.ej0 timeline;
    public final boolean useHistory;
    public final androidx.compose.runtime.MutableState menuState;
    public final androidx.compose.runtime.MutableState historyState;
    public final androidx.compose.runtime.MutableState currentState;
    public final androidx.compose.runtime.MutableState targetState;

    public SeekHistoryAction(wc.ej0 timeline, boolean useHistory, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState currentState, androidx.compose.runtime.MutableState targetState) {
        this.mode = 1;
        this.timeline = timeline;
        this.useHistory = useHistory;
        this.menuState = menuState;
        this.historyState = historyState;
        this.currentState = currentState;
        this.targetState = targetState;
    }

    public SeekHistoryAction(boolean useHistory, wc.ej0 timeline, androidx.compose.runtime.MutableState menuState, androidx.compose.runtime.MutableState historyState, androidx.compose.runtime.MutableState currentState, androidx.compose.runtime.MutableState targetState) {
        this.mode = 0;
        this.useHistory = useHistory;
        this.timeline = timeline;
        this.menuState = menuState;
        this.historyState = historyState;
        this.currentState = currentState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.menuState.setValue(Boolean.FALSE);
                // The back action closes menuState before either path, unlike the forward action,
                // which leaves the menu untouched when there is no next position.
                if (this.useHistory) {
                    // Go back to the last recorded position and drop it from the history.
                    Long last = (Long) ld.o_2.l1((List) this.historyState.getValue());
                    // An empty history yields 0L as the new current position.
                    Long previous = last != null ? last.longValue() : 0L;
                    this.currentState.setValue(previous);
                    this.historyState.setValue(ld.o_2.W0((List) this.historyState.getValue()));
                } else {
                    wc.ej0 timeline = this.timeline;
                    // The step back is 100000 divided by the entry count, capped at 500, with the
                    // result floored at position 0 by Math.max. Example: 400 entries give 250, so
                    // position 1000 becomes 750; 100 entries give 1000, capped to 500, so 1000
                    // becomes 500.
                    Long position = Math.max(0L, timeline.d - Math.min(500, 100000 / timeline.b.size()));
                    this.targetState.setValue(position);
                }
                return kd.o_2.a;
            }
            default: {
                Number next = this.timeline.c();
                // A null next position leaves every state, the menu included, as it was.
                if (next != null) {
                    long nextPosition = next.longValue();
                    this.menuState.setValue(Boolean.FALSE);
                    if (this.useHistory) {
                        // Record the current position, keeping at most 256 entries.
                        List history = (List) this.historyState.getValue();
                        this.historyState.setValue(ld.o_2.P1(256, ld.o_2.B1(history, ((Number) this.currentState.getValue()).longValue())));
                        // History is written before currentState is overwritten, so the recorded
                        // entry is the position being left.
                        this.currentState.setValue(nextPosition);
                    } else {
                        Long position = nextPosition;
                        this.targetState.setValue(position);
                    }
                }
                return kd.o_2.a;
            }
        }
    }
}
