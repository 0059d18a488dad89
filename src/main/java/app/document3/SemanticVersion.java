/*
 * Holds a version as three long components plus a list of prerelease identifier strings, and
 * defines ordering, equality, hashing and a text form over them. compareTo delegates to
 * compareVersions, which looks at the numeric components first and only then at the prerelease
 * lists. equals and hashCode both use all four fields.
 */
package app.document3;

import java.lang.Number;
import app.hashing.HashMix;
import app.strings.StringConcat;
import database.ValueHelpers;
import java.util.List;

public final class SemanticVersion
        implements Comparable<SemanticVersion> {

    public final long major;

    public final long minor;

    public final long patch;

    public final List<String> prerelease;

    public SemanticVersion(
            long major,
            long minor,
            long patch,
            List<String> prerelease) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.prerelease = prerelease;
    }

    /**
     * Orders by major, minor and patch, then by prerelease identifiers; a version without prerelease sorts last.
     */
    public final int compareVersions(SemanticVersion other) {
        ae.l_2.g(other, "other");

        List<String> preC = other.prerelease;

        // The first component pair with a nonzero result decides, so minor is checked only when
        // major ties, and patch only when minor also ties.
        Number partial = ae.l_2.j(major, other.major);
        if (partial.intValue() != 0) {
            return partial.intValue();
        }

        partial = ae.l_2.j(minor, other.minor);
        if (partial.intValue() != 0) {
            return partial.intValue();
        }

        partial = ae.l_2.j(patch, other.patch);
        if (partial.intValue() != 0) {
            return partial.intValue();
        }

        List<String> preA = prerelease;
        // An empty prerelease list marks a release: with equal numbers, [] against ["alpha"]
        // returns 1, while two empty lists are equal.
        if (preA.isEmpty() && preC.isEmpty()) return 0;
        if (preA.isEmpty()) return 1;
        if (preC.isEmpty()) return -1;

        // Identifiers are compared pairwise up to the length of the shorter list, and the first
        // unequal pair decides.
        for (int index = 0; index < Math.min(preA.size(), preC.size()); index++) {
            String idA = preA.get(index);
            String idC = preC.get(index);
            Long numA = ie.t_2.W0(idA);
            Long numC = ie.t_2.W0(idC);
            int value;
            // An identifier for which W0 returns non-null sorts before one for which it returns
            // null; when both return null, plain String ordering applies.
            if (numA != null && numC != null) value = ae.l_2.j(numA, numC);
            else if (numA != null) value = -1;
            else if (numC != null) value = 1;
            else value = idA.compareTo(idC);
            if (value == 0) continue;
            return value;
        }
        // Every shared position tied, so only the list sizes decide: ["alpha"] against ["alpha",
        // "1"] compares sizes 1 and 2.
        return ae.l_2.i(preA.size(), preC.size());
    }

    @Override
    public final int compareTo(SemanticVersion other) {
        return compareVersions(other);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SemanticVersion)) return false;
        SemanticVersion sqliteSemanticVersion = (SemanticVersion) object;
        if (this.major != sqliteSemanticVersion.major) return false;
        if (this.minor != sqliteSemanticVersion.minor) return false;
        if (this.patch != sqliteSemanticVersion.patch) return false;
        if (!ae.l_2.c(this.prerelease, sqliteSemanticVersion.prerelease)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the same four fields that equals checks, so equal versions produce equal hashes.
        return this.prerelease.hashCode()
                + HashMix.mixLong(
                HashMix.mixLong(
                        Long.hashCode(this.major) * 31, 31,
                        this.minor), 31,
                this.patch);
    }

    @Override
    public final String toString() {
        // The text begins with the label "SqliteSemanticVersion(" and lists major, minor, patch
        // and prerelease in that order.
        StringBuilder stringBuilder = StringConcat.startWithLong(this.major, "SqliteSemanticVersion(major=", ", minor=");
        stringBuilder.append(this.minor);
        StringConcat.appendLong(this.patch, ", patch=", ", prerelease=", stringBuilder);
        return ValueHelpers.appendListAndString(")", stringBuilder, this.prerelease);
    }
}
