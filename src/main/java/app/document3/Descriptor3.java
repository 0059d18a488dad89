/*
 * Value holding three int positions, tag, body and end, compared field by field and printed in
 * that order, for example Descriptor(tag=1, body=4, end=9).
 */
package app.document3;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.text.StringConcat;

public final class Descriptor3 {
    public final int tag;
    public final int body;
    public final int end;

    public Descriptor3(int tag, int body, int end) {
        this.tag = tag;
        this.body = body;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor3)) {
            return false;
        }
        Descriptor3 descriptor3 = (Descriptor3) obj;
        if (this.tag != descriptor3.tag || this.body != descriptor3.body || this.end != descriptor3.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so the chain starts as tag times 31, and body
        // and then end are mixed in after it.
        return Integer.hashCode(this.end) + StringUtils.mixInt(this.body, Integer.hashCode(this.tag) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringConcat.appendIntAndClose(StringHelper.buildIntPair(this.tag, this.body, "Descriptor(tag=", ", body=", ", end="), this.end, ")");
    }
}
