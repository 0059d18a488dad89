/*
 * Moves a PanelState index one step away from a fixed start. mode 0 sets max(0, start - step), and
 * any other mode sets start + step with no upper bound.
 */
package app.viewer;

public final class StepIndexAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PanelState target;
    public final int start;
    public final int step;

    public StepIndexAction(PanelState target, int start, int step, int mode) {
        this.mode = mode;
        this.target = target;
        this.start = start;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // Example: start 0 with step 1 gives 0 instead of -1; start 3 gives 2.
                target.setIndex(Math.max(0, this.start - this.step));
                break;
            }
            default: {
                target.setIndex(this.start + this.step);
                break;
            }
        }
        return ud.o_2.a;
    }
}
