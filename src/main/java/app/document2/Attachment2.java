/*
 * Immutable value describing one attachment: a name and a mime string, an optional byte array, an
 * unavailable flag, an optional declared size and a detached flag. The mask constructor fills in
 * defaults and then delegates to the full constructor. equals, hashCode and toString each cover
 * all six fields in declaration order.
 */
package app.document2;

import shared.reader.HashCombiner;
import app.support.BuilderAppender;
import app.util.HashUtils;
import java.util.Arrays;

public final class Attachment2 {
    public final String name;
    public final String mime;
    public final byte[] bytes;
    public final boolean unavailable;
    public final Long declaredSize;
    public final boolean detached;

    /**
     * Delegates with detached fixed to false. Bit 8 of i replaces z with false, bit 16 replaces l
     * with null, and other bits are ignored. For example, i = 24 yields unavailable false and
     * declaredSize null whatever z and l were, while i = 0 passes both through.
     */
    public Attachment2(String str, String str2, byte[] bArr, boolean z, Long l, int i) {
        this(str, str2, bArr, (i & 8) != 0 ? false : z, (i & 16) != 0 ? null : l, false);
    }

    public Attachment2(String str, String str2, byte[] bArr, boolean z, Long l, boolean z2) {
        le.k_2.g(str, "name");
        le.k_2.g(str2, "mime");
        this.name = str;
        this.mime = str2;
        this.bytes = bArr;
        this.unavailable = z;
        this.declaredSize = l;
        this.detached = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment2)) {
            return false;
        }
        Attachment2 attachment2 = (Attachment2) obj;
        if (!le.k_2.c(this.name, attachment2.name)) {
            return false;
        }
        if (!le.k_2.c(this.mime, attachment2.mime)) {
            return false;
        }
        if (!le.k_2.c(this.bytes, attachment2.bytes)) {
            return false;
        }
        if (this.unavailable != attachment2.unavailable) {
            return false;
        }
        if (!le.k_2.c(this.declaredSize, attachment2.declaredSize)) {
            return false;
        }
        return this.detached == attachment2.detached;
    }

    @Override
    public final int hashCode() {
        int c = HashUtils.c(this.name.hashCode() * 31, 31, this.mime);
        byte[] bArr = this.bytes;
        int i = HashCombiner.i(BuilderAppender.d(bArr, c, 31), 31, this.unavailable);
        Long l = this.declaredSize;
        // A null declaredSize contributes 0, and detached is added last, after the running hash is
        // multiplied by 31.
        return Boolean.hashCode(this.detached) + ((i + (l == null ? 0 : l.hashCode())) * 31);
    }

    public final String toString() {
        // Arrays.toString prints the byte values one by one, or "null" when bytes is null, instead
        // of the array identity.
        String arrays = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("Attachment(name=");
        sb.append(this.name);
        sb.append(", mime=");
        sb.append(this.mime);
        sb.append(", bytes=");
        sb.append(arrays);
        sb.append(", unavailable=");
        sb.append(this.unavailable);
        sb.append(", declaredSize=");
        sb.append(this.declaredSize);
        sb.append(", detached=");
        sb.append(this.detached);
        sb.append(")");
        return sb.toString();
    }
}
