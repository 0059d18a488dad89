/*
 * Name and value pair; the name is checked for null at construction and the value is not.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class Header {
    public final String name;
    public final String value;

    public Header(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        if (!Intrinsics.areEqual(this.name, header.name) || !Intrinsics.areEqual(this.value, header.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as value hash plus 31 times name hash, so value must be non-null before the
        // header is hashed.
        return this.value.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Header(name=<name>, value=<value>).
        return HashUtil.concat5("Header(name=", this.name, ", value=", this.value, ")");
    }
}
