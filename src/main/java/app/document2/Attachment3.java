/*
 * Mutable holder for an attachment's MIME type, name and raw bytes, with equals, hashCode and
 * toString built from all three fields. The fields are public and not final, so changing one after
 * the object is stored in a hash-based collection changes its hash code.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import java.util.Arrays;
import text2.HashUtils;

public final class Attachment3 {
    public String mimeType;
    public String name;
    public byte[] bytes;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attachment3)) {
            return false;
        }
        Attachment3 attachment3 = (Attachment3) obj;
        if (!le.k_2.c(this.mimeType, attachment3.mimeType) || !le.k_2.c(this.name, attachment3.name) || !le.k_2.c(this.bytes, attachment3.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Each step multiplies the running hash by 31 and adds the next field. A null field adds
        // 0, and the byte array is hashed by its contents through Arrays.hashCode.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hash2 = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        byte[] bArr = this.bytes;
        return hash2 + (bArr != null ? Arrays.hashCode(bArr) : 0);
    }

    @Override
    public final String toString() {
        String str = this.mimeType;
        String str2 = this.name;
        // Arrays.toString lists every byte, so the text grows with the size of the attachment.
        String string = Arrays.toString(this.bytes);
        return ConcurrentHelpers.appendSuffix(HashUtils.newBuilderWithStrings("Attachment(mime=", str, ", name=", str2, ", bytes="), string, ")");
    }
}
