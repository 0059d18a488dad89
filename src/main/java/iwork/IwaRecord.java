/*
 * Holds one record as a value made of a long id, an int type, its parsed IwaMessage and a part
 * string, with equals, hashCode and toString taken over all four.
 */
package iwork;

import app.ripple.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class IwaRecord {

    public final long id;

    public final int type;

    public final IwaMessage message;

    public final String part;

    public IwaRecord(long id, int type, IwaMessage iwaMessage, String part) {
        this.id = id;
        this.type = type;
        this.message = iwaMessage;
        this.part = part;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IwaRecord)) {
            return false;
        }
        IwaRecord iwaRecord = (IwaRecord) obj;
        // IwaMessage does not override equals, so two records are equal only when they share the
        // same message instance.
        if (this.id != iwaRecord.id || this.type != iwaRecord.type || !Intrinsics.areEqual(this.message, iwaRecord.message) || !Intrinsics.areEqual(this.part, iwaRecord.part)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Requires non-null part and message, because both are dereferenced here.
        return this.part.hashCode() + ((this.message.hashCode() + StringUtils.mixInt(this.type, Long.hashCode(this.id) * 31, 31)) * 31);
    }

    public final String toString() {
        return "IwaRecord(id=" + this.id + ", type=" + this.type + ", message=" + this.message + ", part=" + this.part + ")";
    }
}
