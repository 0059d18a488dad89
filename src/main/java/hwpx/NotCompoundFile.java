/*
 * Stateless singleton Result marking input that is not a compound file, reached through the shared
 * instance field.
 */
package hwpx;

public final class NotCompoundFile implements Result {
    public static final NotCompoundFile instance = new NotCompoundFile();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotCompoundFile) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Fixed constant, consistent with equals treating every NotCompoundFile as equal to any
        // other.
        return 793988527;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "NotCompoundFile";
    }
}
