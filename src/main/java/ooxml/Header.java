/*
 * Immutable value pairing a start and an end integer with an attribute string, compared field by
 * field in equals and hashed over the same three fields.
 */
package ooxml;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import shared.reader.HashCombiner;

public final class Header {
    public final int end;
    public final String attributes;
    public final int start;

    public Header(int i, int i2, String str) {
        this.start = i;
        this.end = i2;
        this.attributes = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Header) && this.start == ((Header) obj).start && this.end == ((Header) obj).end && Intrinsics.areEqual(this.attributes, ((Header) obj).attributes);
    }

    public final int hashCode() {
        // attributes is dereferenced here, so a Header with null attributes cannot be hashed;
        // start and end are mixed in before it.
        return this.attributes.hashCode() + HashUtil.mixInt(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    public final String toString() {
        return HashUtil.concatenate(HashCombiner.labelledFields(this.start, this.end, "Header(start=", ", end=", ", attributes="), this.attributes, ")");
    }
}
