/*
 * Minimal holder wrapping one text string, without equality or toString overrides.
 */
package xlsx;

public final class TextValue3 {

    public final java.lang.String text;

    public TextValue3(final java.lang.String text) {
        this.text = text;
    }
}
