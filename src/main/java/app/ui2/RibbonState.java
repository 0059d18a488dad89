package app.ui2;

public final class RibbonState {
    /**
     * Per-column sizes, read as a List of numbers by column index.
     */
    public Object value = vd.v_2.g;
    /**
     * Range of the columns currently shown.
     */
    public final androidx.compose.runtime.MutableState state;

    /**
     * Starts the shown range as qe.j_2.j; value keeps vd.v_2.g until replaced.
     */
    public RibbonState() {
        this.state = f1.r_2.F(kotlin.ranges.IntRange.Companion.getEMPTY());
    }
}
