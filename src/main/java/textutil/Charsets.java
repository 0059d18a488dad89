package textutil;

import java.nio.charset.Charset;

/** Character sets, handing on to kotlin.text.Charsets. */
public final class Charsets {

    private Charsets() {
    }

    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
