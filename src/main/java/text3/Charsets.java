/*
 * Offers Kotlin's shared Charset constants under several names, so code can pick UTF-8, US-ASCII,
 * ISO-8859-1 or UTF-16LE without looking a charset up by name.
 */
package text3;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public final class Charsets {

    private Charsets() {
    }

    public static final Charset ASCII = kotlin.text.Charsets.US_ASCII;

    /**
     * UTF-8 here, not the platform's default charset.
     */
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final Charset SINGLE_BYTE = kotlin.text.Charsets.ISO_8859_1;

    public static final Charset UTF8 = kotlin.text.Charsets.UTF_8;

    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    public static final Charset a = kotlin.text.Charsets.UTF_8;

    public static final Charset e = kotlin.text.Charsets.US_ASCII;

    public static final Charset utf16le = kotlin.text.Charsets.UTF_16LE;

    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;
}
