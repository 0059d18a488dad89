/*
 * Exposes four Charset constants, each read from kotlin.text.Charsets when the class initializes,
 * so Java code holds the very same Charset instances.
 */
package app.kotlin.text;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public class Charsets {

    protected Charsets() {
    }

    public static final Charset ISO_8859_1 = kotlin.text.Charsets.ISO_8859_1;

    public static final Charset US_ASCII = kotlin.text.Charsets.US_ASCII;

    public static final Charset UTF_16LE = kotlin.text.Charsets.UTF_16LE;

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
}
