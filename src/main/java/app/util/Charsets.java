package app.util;

/** Character sets, handing on to kotlin.text.Charsets; the members stand in {@link app.kotlin.text.Charsets}. */
public final class Charsets extends app.kotlin.text.Charsets {

    private Charsets() {
    }
}
