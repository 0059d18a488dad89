/*
 * Holds decoded text content together with a truncated flag, a byte count, an encoding name, a BOM
 * flag and a binaryPropertyList flag, with value-based equals, hashCode and toString over all six.
 * A mask-taking constructor fills in defaults, and withContent copies an instance with new
 * content.
 */
package app.viewer4;

import app.hash.HashMix;
import app.util.Intrinsics;
import app.util2.StringConcat;
import database.ValueHelpers;

public final class TextLoad {
    public final String content;
    public final boolean truncated;
    public final long bytesRead;
    public final String encoding;
    public final boolean hadBom;
    public final boolean binaryPropertyList;

    /**
     * Bit 8 of i replaces encoding with "UTF-8", and bit 16 forces hadBom to false.
     * binaryPropertyList is true exactly when bit 32 is clear. For example, i = 40 gives UTF-8 and
     * false, while i = 0 keeps every passed value and gives true.
     */
    public TextLoad(String content, boolean truncated, long bytesRead, String encoding, boolean hadBom, int i) {
        this(content, truncated, bytesRead, (i & 8) != 0 ? "UTF-8" : encoding, (i & 16) != 0 ? false : hadBom, (i & 32) == 0);
    }

    public TextLoad(String content, boolean truncated, long bytesRead, String encoding, boolean hadBom, boolean binaryPropertyList) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(encoding, "encoding");
        this.content = content;
        this.truncated = truncated;
        this.bytesRead = bytesRead;
        this.encoding = encoding;
        this.hadBom = hadBom;
        this.binaryPropertyList = binaryPropertyList;
    }

    /**
     * Copies every field of u except content. The main constructor still rejects a null content.
     */
    public static TextLoad withContent(TextLoad u, String content) {
        return new TextLoad(content, u.truncated, u.bytesRead, u.encoding, u.hadBom, u.binaryPropertyList);
    }

    public final boolean getBinaryPropertyList() {
        return this.binaryPropertyList;
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLoad)) {
            return false;
        }
        TextLoad that = (TextLoad) other;
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (this.truncated != that.truncated) {
            return false;
        }
        if (this.bytesRead != that.bytesRead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encoding, that.encoding)) {
            return false;
        }
        if (this.hadBom != that.hadBom) {
            return false;
        }
        if (this.binaryPropertyList == that.binaryPropertyList) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds content, truncated, bytesRead, encoding, hadBom and binaryPropertyList in field
        // order with multiplier 31, covering the same fields that equals compares.
        int hashCode = this.content.hashCode();
        int d = HashMix.mixBoolean(hashCode * 31, 31, this.truncated);
        long j = this.bytesRead;
        int e = HashMix.mixBoolean(StringConcat.hashWithString(HashMix.mixLong(d, 31, j), this.encoding, 31), 31, this.hadBom);
        return Boolean.hashCode(this.binaryPropertyList) + e;
    }

    @Override
    public final String toString() {
        StringBuilder sb = ValueHelpers.startBuilder("TextLoad(content=", this.content, ", truncated=", ", bytesRead=", this.truncated);
        ValueHelpers.appendLongParts(this.bytesRead, ", encoding=", this.encoding, sb);
        return sb.append(", hadBom=").append(this.hadBom).append(", binaryPropertyList=").append(this.binaryPropertyList).append(")").toString();
    }
}
