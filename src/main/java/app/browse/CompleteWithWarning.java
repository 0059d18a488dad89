package app.browse;

/**
 * Equality and hash depend only on warning.
 */
public final class CompleteWithWarning implements BrowseResult {
    public final BrowseFailure warning;

    public CompleteWithWarning(BrowseFailure warning) {
        this.warning = warning;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteWithWarning)) {
            return false;
        }
        CompleteWithWarning other = (CompleteWithWarning) obj;
        if (!ae.l_2.c(this.warning, other.warning)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This throws if warning is null.
        return this.warning.hashCode();
    }

    @Override
    public final String toString() {
        return "CompleteWithWarning(warning=" + this.warning + ")";
    }
}
