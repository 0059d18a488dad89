/*
 * Pairs a ParseTag with an optional count and byte size, compared and hashed over all three, with
 * toString rendering Values(tag=.., count=.., bytes=..).
 */
package app.document2;

import shared.reader.HashCombiner;

public final class TagValues {

    public final ParseTag tag;

    /**
     * Nullable, like bytes; hashCode counts a null as 0.
     */
    public final Integer count;

    public final Integer bytes;

    public TagValues(ParseTag parseTag, Integer num, Integer num2) {
        this.tag = parseTag;
        this.count = num;
        this.bytes = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagValues)) {
            return false;
        }
        TagValues tagValues = (TagValues) obj;
        return le.k_2.c(this.tag, tagValues.tag) && le.k_2.c(this.count, tagValues.count) && le.k_2.c(this.bytes, tagValues.bytes);
    }

    @Override
    public final int hashCode() {
        // tag is dereferenced with no null check, so hashCode requires a non-null tag.
        int iHashCode = this.tag.hashCode() * 31;
        Integer num = this.count;
        // For example, count 2 and bytes null give (tag.hashCode()*31 + 2)*31, since Integer 2
        // hashes to 2.
        int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.bytes;
        return iHashCode2 + (num2 != null ? num2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashCombiner.finishWithValue2(new StringBuilder("Values(tag=").append(this.tag).append(", count=").append(this.count).append(", bytes="), this.bytes, ")");
    }
}
