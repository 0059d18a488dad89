package h5;

import androidx.media3.common.MimeTypes;

/** Obfuscated name of media3's MimeTypes helpers, as the compiled code calls them; hands on to the library. */
public final class h0_2 {
    private h0_2() {
    }

    /** The normalized form of a MIME type. */
    public static String l(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }

    /** The audio encoding for the MIME type and codecs. */
    public static int b(String mimeType, String codecs) {
        return MimeTypes.getEncoding(mimeType, codecs);
    }
}
