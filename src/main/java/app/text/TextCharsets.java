package app.text;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public final class TextCharsets {

    private TextCharsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    public static final Charset defaultCharset = kotlin.text.Charsets.UTF_8;
}
