package app.foundation.layout;

/** The Column measure policy (foundation.layout) under a made-up name; the members stand in {@link layout.ColumnKt}. */
public final class ColumnKt extends layout.ColumnKt {

    private ColumnKt() {
    }
}
