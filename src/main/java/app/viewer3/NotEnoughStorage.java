/*
 * A stateless marker with one shared INSTANCE. Any two NotEnoughStorage objects compare equal and
 * return the same fixed hash code, and each prints as its class name.
 */
package app.viewer3;

public final class NotEnoughStorage {
    public static final NotEnoughStorage INSTANCE = new NotEnoughStorage();

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotEnoughStorage)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1230947040;
    }

    @Override
    public final String toString() {
        return "NotEnoughStorage";
    }
}
