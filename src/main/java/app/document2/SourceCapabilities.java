/*
 * Pair of flags that say whether a source allows rename and delete, with NONE as the shared
 * instance where neither is allowed.
 */
package app.document2;

public final class SourceCapabilities {
    public static final SourceCapabilities NONE = new SourceCapabilities(false, false);
    public final boolean canDelete;
    public final boolean canRename;

    /**
     * The first argument is canRename and the second is canDelete.
     */
    public SourceCapabilities(boolean z, boolean z2) {
        this.canRename = z;
        this.canDelete = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceCapabilities)) {
            return false;
        }
        SourceCapabilities sourceCapabilities = (SourceCapabilities) obj;
        if (this.canRename != sourceCapabilities.canRename) {
            return false;
        }
        return this.canDelete == sourceCapabilities.canDelete;
    }

    public final int hashCode() {
        // The hash is canDelete's hash plus 31 times canRename's, matching the two fields that
        // equals compares.
        return Boolean.hashCode(this.canDelete) + (Boolean.hashCode(this.canRename) * 31);
    }

    public final String toString() {
        return "SourceCapabilities(canRename=" + this.canRename + ", canDelete=" + this.canDelete + ")";
    }
}
