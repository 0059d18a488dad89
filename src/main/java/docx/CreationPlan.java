/*
 * Immutable value pairing a CreationTarget with the part path it applies to; equals and hashCode
 * both use the two fields, so two plans match only when target and path both match.
 */
package docx;

public final class CreationPlan {
    public final CreationTarget target;
    public final String partPath;

    public CreationPlan(CreationTarget target, String partPath) {
        ae.l_2.g(partPath, "partPath");
        this.target = target;
        this.partPath = partPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreationPlan)) {
            return false;
        }
        CreationPlan creationPlan = (CreationPlan) obj;
        if (!ae.l_2.c(this.target, creationPlan.target)) {
            return false;
        }
        if (!ae.l_2.c(this.partPath, creationPlan.partPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the target hash plus the path hash, so it agrees with equals, which
        // compares the same two fields.
        return this.partPath.hashCode() + (this.target.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CreationPlan(target=" + this.target + ", partPath=" + this.partPath + ")";
    }
}
