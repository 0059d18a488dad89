/*
 * Holds one snapshot of stamp-editing state: a session key, a page handle, the working byte array
 * and three int ticks for save, discard and reload. matches compares two snapshots by identity for
 * the handle and the array, while equals, hashCode and toString follow value-class conventions
 * over the same six fields.
 */
package app.viewer;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import strings.BuilderAppender;

public final class PdfStampRevision {
    public final String sessionKey;
    public final Object pageHandle;
    public final byte[] workingBytes;
    public final int saveTick;
    public final int discardTick;
    public final int reloadVersion;

    /**
     * The array is stored as given, not copied, so later writes by the caller show through this
     * revision; pageHandle is declared as PdfHandle here but held as Object.
     */
    public PdfStampRevision(String sessionKey, PdfHandle pageHandle, byte[] workingBytes, int saveTick, int discardTick, int reloadVersion) {
        le.k_2.g(sessionKey, "sessionKey");
        this.sessionKey = sessionKey;
        this.pageHandle = pageHandle;
        this.workingBytes = workingBytes;
        this.saveTick = saveTick;
        this.discardTick = discardTick;
        this.reloadVersion = reloadVersion;
    }

    /**
     * Compares pageHandle and workingBytes with ==, so two revisions holding separate arrays with
     * equal contents do not match here; only sessionKey goes through le.k_2.c.
     */
    public final boolean matches(PdfStampRevision other) {
        le.k_2.g(other, "other");
        return le.k_2.c(this.sessionKey, other.sessionKey) && this.pageHandle == other.pageHandle && this.workingBytes == other.workingBytes && this.saveTick == other.saveTick && this.discardTick == other.discardTick && this.reloadVersion == other.reloadVersion;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfStampRevision)) {
            return false;
        }
        PdfStampRevision pdfStampRevision = (PdfStampRevision) obj;
        if (!le.k_2.c(this.sessionKey, pdfStampRevision.sessionKey)) {
            return false;
        }
        if (!le.k_2.c(this.pageHandle, pdfStampRevision.pageHandle)) {
            return false;
        }
        if (!le.k_2.c(this.workingBytes, pdfStampRevision.workingBytes)) {
            return false;
        }
        return this.saveTick == pdfStampRevision.saveTick && this.discardTick == pdfStampRevision.discardTick && this.reloadVersion == pdfStampRevision.reloadVersion;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null pageHandle or
        // workingBytes contributes 0, and the array contributes its content hash from
        // Arrays.hashCode.
        int iHashCode = this.sessionKey.hashCode() * 31;
        Object obj = this.pageHandle;
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        byte[] bArr = this.workingBytes;
        return Integer.hashCode(this.reloadVersion) + HashUtil.addHash(this.discardTick, HashUtil.addHash(this.saveTick, (iHashCode2 + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Arrays.toString prints the bytes element by element, or "null" for a null array, rather
        // than the array's identity.
        String string2 = Arrays.toString(this.workingBytes);
        StringBuilder sb = new StringBuilder("PdfStampRevision(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", pageHandle=");
        sb.append(this.pageHandle);
        sb.append(", workingBytes=");
        ConcurrentHelpers.appendAll(this.saveTick, string2, ", saveTick=", ", discardTick=", sb);
        return BuilderAppender.appendAndBuild(sb, this.discardTick, ", reloadVersion=", this.reloadVersion, ")");
    }
}
