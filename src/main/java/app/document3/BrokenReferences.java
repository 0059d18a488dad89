/*
 * Holds a raw list of reference groups and a flag for whether they are fixable, with equality over
 * both fields and a hash built from them.
 */
package app.document3;

import java.util.List;

public final class BrokenReferences {
    public final List groups;
    public final boolean fixable;

    public BrokenReferences(List groups, boolean fixable) {
        this.groups = groups;
        this.fixable = fixable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrokenReferences)) {
            return false;
        }
        BrokenReferences brokenReferences = (BrokenReferences) obj;
        if (ae.l_2.c(this.groups, brokenReferences.groups)) {
            return this.fixable == brokenReferences.fixable;
        }
        return false;
    }

    public int hashCode() {
        // Example: a groups hash of 2 with fixable true gives 2 * 31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.fixable) + (this.groups.hashCode() * 31);
    }

    public String toString() {
        return "SqliteBrokenReferences(groups=" + this.groups + ", fixable=" + this.fixable + ")";
    }
}
