/*
 * Pair of a display name and a path, with value equality, hashing and text form covering both
 * fields.
 */
package app.batch;

public final class StagedCreateInput {
    public final String displayName;
    public final String path;

    public StagedCreateInput(String str, String str2) {
        // Only displayName goes through ae.l_2.g, and path is stored as given.
        ae.l_2.g(str, "displayName");
        this.displayName = str;
        this.path = str2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StagedCreateInput)) {
            return false;
        }
        StagedCreateInput other = (StagedCreateInput) object;
        if (!ae.l_2.c(this.displayName, other.displayName)) {
            return false;
        }
        if (!ae.l_2.c(this.path, other.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // displayName's hash is multiplied by 31 and added to path's hash, using the same two
        // fields that equals compares.
        int i = this.displayName.hashCode() * 31;
        return this.path.hashCode() + i;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("StagedCreateInput(displayName=").append(this.displayName).append(", path=").append(this.path).append(")").toString();
    }
}
