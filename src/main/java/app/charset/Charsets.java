package app.charset;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public final class Charsets {

    private Charsets() {
    }

    public static final Charset utf8 = kotlin.text.Charsets.UTF_8;
}
