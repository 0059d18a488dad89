/*
 * Holds a mutable set of a run format, a skip flag, a destination name, a count and an optional
 * link, with value equality, a matching hash and a readable dump. The constructor passes format
 * and destination to l_2.g before storing any field. equals compares all five fields in
 * declaration order and returns at the first mismatch, and hashCode folds the same five fields, so
 * equal instances hash alike.
 */
package docx;

import app.util.l_2;
import app.ripple.StringUtils;
import hashing.HashMix;
import ooxml.RunFormat;
import textutil.StringConcat;

public final class ParseState2 {
    public RunFormat format;
    public boolean skip;
    public String destination;
    /**
     * Compared and hashed like the other fields; toString prints it under the label uc.
     */
    public int unicodeCount;
    /**
     * May be null: hashCode adds 0 for a null link instead of calling hashCode on it.
     */
    public String link;

    public ParseState2(RunFormat format, boolean skip, String destination, int unicodeCount, String link) {
        l_2.g(format, "format");
        l_2.g(destination, "destination");
        this.format = format;
        this.skip = skip;
        this.destination = destination;
        this.unicodeCount = unicodeCount;
        this.link = link;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParseState2)) {
            return false;
        }
        ParseState2 that = (ParseState2) obj;
        if (!l_2.c(this.format, that.format)) {
            return false;
        }
        if (this.skip != that.skip) {
            return false;
        }
        if (!l_2.c(this.destination, that.destination)) {
            return false;
        }
        if (this.unicodeCount != that.unicodeCount) {
            return false;
        }
        if (l_2.c(this.link, that.link)) {
            return true;
        }
        return false;
    }

    /**
     * Every field is public and writable, so changing one after an instance is placed in a
     * hash-based collection changes its hash and can leave it unreachable there.
     */
    public final int hashCode() {
        int result = this.format.hashCode() * 31;
        // Folds skip and then destination into the running value, each step with multiplier 31;
        // the link hash is added last with no further multiply.
        int hash = StringConcat.mixString(HashMix.mixBoolean(result, 31, this.skip), this.destination, 31);
        int withUnicodeCount = StringUtils.mixInt(this.unicodeCount, hash, 31);
        String str = this.link;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return withUnicodeCount + i;
    }

    public final String toString() {
        RunFormat documentSource = this.format;
        boolean skip = this.skip;
        String destination = this.destination;
        int unicodeCount = this.unicodeCount;
        String link = this.link;
        // The prefix reads State, not the class name.
        StringBuilder builder = new StringBuilder("State(format=");
        builder.append(documentSource);
        builder.append(", skip=");
        builder.append(skip);
        builder.append(", destination=");
        builder.append(destination);
        builder.append(", uc=");
        builder.append(unicodeCount);
        builder.append(", link=");
        builder.append(link);
        builder.append(")");
        return builder.toString();
    }
}
