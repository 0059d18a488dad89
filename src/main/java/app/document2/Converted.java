/*
 * Result of a conversion: the produced bytes, an optional page count, a chapter count and a flag
 * telling whether pictures were left out. Instances compare and print as values.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class Converted {
    public final byte[] bytes;
    public final Integer chapters;
    public final Integer pages;
    public final boolean picturesOmitted;

    // Bit 2 of i leaves pages unset.
    public Converted(byte[] bArr, Integer num, Integer num2, boolean z, int i) {
        // With i = 2 or 3, num is dropped and pages becomes null; with i = 0 or 1, num is kept.
        Integer num3 = (i & 2) != 0 ? null : num;
        this.bytes = bArr;
        this.pages = num3;
        this.chapters = num2;
        this.picturesOmitted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Converted)) {
            return false;
        }
        Converted converted = (Converted) obj;
        // pages may be null, so it uses the null-tolerant areEqual; chapters is dereferenced here
        // and in hashCode, so it must be non-null.
        if (!this.bytes.equals(converted.bytes) || !Intrinsics.areEqual(this.pages, converted.pages) || !this.chapters.equals(converted.chapters) || this.picturesOmitted != converted.picturesOmitted) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.pages;
        // The bytes are hashed by content through Arrays.hashCode, and a null pages value
        // contributes 0.
        int hashCode = ((Arrays.hashCode(this.bytes) * 31) + (num == null ? 0 : num.hashCode())) * 31;
        return Boolean.hashCode(this.picturesOmitted) + ((this.chapters.hashCode() + hashCode) * 961);
    }

    @Override
    public final String toString() {
        byte[] bArr = this.bytes;
        String arrays = Arrays.toString(bArr);
        return "Converted(bytes=" + arrays + ", pages=" + this.pages + ", chapters=" + this.chapters + ", characters=" + ((Object) null) + ", picturesOmitted=" + this.picturesOmitted + ")";
    }
}
