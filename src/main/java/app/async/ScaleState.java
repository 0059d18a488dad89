/*
 * Keeps an index and an offset in two mutable int states and mirrors the index into an s0_2 built
 * with mode-dependent numbers. update writes the index, the s0_2 and then the offset, in that
 * order.
 */
package app.async;

import doc.cache.s0_2;

import androidx.compose.runtime.MutableIntState;

/** Holds an index and an offset as int states, plus a range tracker for the index. */
public final class ScaleState {
    public final MutableIntState startAnim;
    public final MutableIntState endAnim;
    public final s0_2 spring;
    public final int mode;
    public Object tag;
    public boolean dirty;

    public ScaleState(int start, int end, int mode) {
        this.mode = mode;
        // Mode 1 differs only in the last two numbers given to s0_2; every other mode, including
        // 0, uses the first pair.
        switch (mode) {
            case 0:
            default:
                this.startAnim = new j1_2(start);
                this.endAnim = new j1_2(end);
                this.spring = new s0_2(start, 30, 100);
                break;
            case 1:
                this.startAnim = new j1_2(start);
                this.endAnim = new j1_2(end);
                this.spring = new s0_2(start, 90, 200);
                break;
        }
    }

    public final void update(int start, int end) {
        switch (this.mode) {
            case 0:
                // The int is widened to float for the check, so any negative start reaches
                // x.a_2.a; only mode 0 puts the value in the message.
                if (!(start >= 0.0f)) {
                    x.a_2.a("Index should be non-negative (" + start + ")");
                }
                this.startAnim.setIntValue(start);
                // The same start goes to spring, so it stays in step with startAnim.
                this.spring.a(start);
                this.endAnim.setIntValue(end);
                return;
            default:
                if (!(start >= 0.0f)) {
                    x.a_2.a("Index should be non-negative");
                }
                this.startAnim.setIntValue(start);
                this.spring.a(start);
                this.endAnim.setIntValue(end);
                return;
        }
    }
}
