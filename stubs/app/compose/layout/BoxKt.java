package app.compose.layout;

/** The Box measure policy and the content-less Box (foundation.layout) under a made-up name; the members stand in {@link layout.BoxKt}. */
public final class BoxKt extends layout.BoxKt {

    private BoxKt() {
    }
}
