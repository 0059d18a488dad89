package ooxml;

import app.data.FileBookmark;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * One small function per mode: 6 and 7 are the no-op node hooks of the XML writer, 8 reads a
 * package entry's stream whole, 18 and 19 write and read one bookmark line (createdAt, kind,
 * value and label, tab-separated, the texts URL-encoded), 20 to 22 format one digest byte as two
 * lower-case hex digits.
 */
public final class ParsingFunction implements kotlin.jvm.functions.Function1 {
    public final int mode;

    public ParsingFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 6:
            case 7:
                // Null keeps the element's own tag, attributes and children.
                return null;
            case 8:
                try {
                    return ((InputStream) obj).readAllBytes();
                } catch (java.io.IOException error) {
                    throw new java.io.UncheckedIOException(error);
                }
            case 18: {
                FileBookmark bookmark = (FileBookmark) obj;
                return bookmark.createdAt + "\t" + encode(bookmark.kind) + "\t" + encode(bookmark.value) + "\t" + encode(bookmark.label);
            }
            case 19: {
                // A line that is not four fields with a numeric time gives null and is dropped.
                List<String> fields = kotlin.text.StringsKt.split((String) obj, new String[]{"\t"}, false, 0);
                if (fields.size() != 4) {
                    return null;
                }
                Long createdAt = kotlin.text.StringsKt.toLongOrNull(fields.get(0));
                if (createdAt == null) {
                    return null;
                }
                return new FileBookmark(createdAt, decode(fields.get(1)), decode(fields.get(2)), decode(fields.get(3)));
            }
            case 20:
            case 21:
            case 22:
                return String.format("%02x", (Byte) obj);
            default:
                throw new IllegalArgumentException("Unknown mode " + this.mode);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException | IllegalArgumentException error) {
            return "";
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException error) {
            throw new IllegalStateException(error);
        }
    }
}
