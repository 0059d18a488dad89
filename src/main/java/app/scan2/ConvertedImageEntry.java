/*
 * Pairs a name with an image byte array as a value object; the name is checked non-null and the
 * bytes are not.
 */
package app.scan2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ConvertedImageEntry {
    public final byte[] bytes;
    public final String name;

    public ConvertedImageEntry(String str, byte[] bytes) {
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConvertedImageEntry)) {
            return false;
        }
        ConvertedImageEntry convertedImageEntry = (ConvertedImageEntry) obj;
        if (!Intrinsics.areEqual(this.name, convertedImageEntry.name)) {
            return false;
        }
        // Intrinsics.areEqual falls back to array equals, which compares identity. Two entries
        // with equal names and equal bytes held in separate arrays are therefore unequal, while
        // hashCode hashes the contents.
        if (!Intrinsics.areEqual(this.bytes, convertedImageEntry.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes) + this.name.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // Prints every byte, so a large image gives a very long string.
        String str = "ConvertedImageEntry(name=" + this.name + ", bytes=" + Arrays.toString(this.bytes) + ")";
        return str;
    }
}
