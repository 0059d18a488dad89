/*
 * Pairs a CreationTarget with a part path as an immutable value, and uses both fields for
 * equality, hashing and the text form.
 */
package docx.model;

public final class CreationPlan {

    public final CreationTarget target;
    public final String partPath;

    public CreationPlan(CreationTarget target, String partPath) {
        le.k_2.g(partPath, "partPath");
        this.target = target;
        this.partPath = partPath;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreationPlan)) return false;
        CreationPlan options = (CreationPlan) other;
        if (!le.k_2.c(this.target, options.target)) return false;
        if (!le.k_2.c(this.partPath, options.partPath)) return false;
        return true;
    }

    public int hashCode() {
        // The target hash is multiplied by 31 and then the path hash is added, so this uses the
        // same two fields that equals compares.
        return this.partPath.hashCode() + (this.target.hashCode() * 31);
    }

    public String toString() {
        return "CreationPlan(target=" + this.target + ", partPath=" + this.partPath + ')';
    }
}
