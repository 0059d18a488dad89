/*
 * Immutable entry for one object: its index, a name that may be null, a required type, and its
 * offset and length.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEntry {
    public final int index;

    public final long length;

    public final String name;
    public final long offset;

    public final String type;

    /**
     * Takes its arguments as index, offset, length, name, type, which differs from the field
     * order. Only type is null-checked.
     */
    public ObjectEntry(int i, long j, long j2, String str, String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.index = i;
        this.name = str;
        this.type = type;
        this.offset = j;
        this.length = j2;
    }
}
