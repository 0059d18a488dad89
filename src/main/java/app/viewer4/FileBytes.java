package app.viewer4;

import java.util.Collection;

/** Static helpers handing on to the Kotlin standard library. */
public final class FileBytes {

    private FileBytes() {
    }

    public static byte[] toByteArray(Collection<Byte> items) {
        return kotlin.collections.CollectionsKt.toByteArray(items);
    }

    public static byte[] toByteArray(String text) {
        return kotlin.text.StringsKt.encodeToByteArray(text);
    }
}
