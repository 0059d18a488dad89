package y;

/** Padding, Spacer, FlowRow and BoxWithConstraints (foundation.layout) under a shrunk name; Dp values are floats; the members stand in {@link y.a2_2}. */
public final class x1_2 extends y.a2_2 {

    private x1_2() {
    }
}
