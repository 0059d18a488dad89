package layouts;

/** The Row and Column measure policies (foundation.layout) under a made-up name; the members stand in {@link layout.RowKt}. */
public final class RowKt extends layout.RowKt {

    private RowKt() {
    }
}
