package ids;

import java.util.UUID;

/**
 * Fresh random ids: the text of a random UUID.
 */
public final class RandomIds {
    private RandomIds() {
    }

    /** The argument only names the value in the null check of the decompiled callers. */
    public static String newId(String message) {
        String id = UUID.randomUUID().toString();
        if (id == null) {
            throw new NullPointerException(message);
        }
        return id;
    }
}
