/*
 * Holds a session key, a page handle, a byte array and three int counters as one comparable value.
 * matches compares the handle and the byte array by reference with ==. equals uses
 * Intrinsics.areEqual for them, and hashCode hashes the bytes by content with Arrays.hashCode.
 */
package app.viewer4;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import java.util.Arrays;

public final class StampRevision {
    public final String sessionKey;
    public final Object pageHandle;
    public final byte[] workingBytes;
    public final int saveTick;
    public final int discardTick;
    public final int reloadVersion;

    /**
     * Only sessionKey goes through checkParam; pageHandle and bArr may be null, which hashCode
     * allows for.
     */
    public StampRevision(String sessionKey, PdfHandle pageHandle, byte[] bArr, int i, int i2, int i3) {
        Intrinsics.checkParam(sessionKey, "sessionKey");
        this.sessionKey = sessionKey;
        this.pageHandle = pageHandle;
        this.workingBytes = bArr;
        this.saveTick = i;
        this.discardTick = i2;
        this.reloadVersion = i3;
    }

    public final boolean matches(StampRevision stampRevision) {
        Intrinsics.checkParam(stampRevision, "other");
        // Two revisions holding equal bytes in different arrays do not match, because == compares
        // array references.
        return Intrinsics.areEqual(this.sessionKey, stampRevision.sessionKey) && this.pageHandle == stampRevision.pageHandle && this.workingBytes == stampRevision.workingBytes && this.saveTick == stampRevision.saveTick && this.discardTick == stampRevision.discardTick && this.reloadVersion == stampRevision.reloadVersion;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StampRevision)) {
            return false;
        }
        StampRevision stampRevision = (StampRevision) obj;
        if (!Intrinsics.areEqual(this.sessionKey, stampRevision.sessionKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageHandle, stampRevision.pageHandle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.workingBytes, stampRevision.workingBytes)) {
            return false;
        }
        if (this.saveTick != stampRevision.saveTick) {
            return false;
        }
        if (this.discardTick != stampRevision.discardTick) {
            return false;
        }
        return this.reloadVersion == stampRevision.reloadVersion;
    }

    public final int hashCode() {
        int iHashCode = this.sessionKey.hashCode() * 31;
        Object obj = this.pageHandle;
        // A null handle and a null byte array each contribute 0 to the hash.
        int iHashCode2 = (iHashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        byte[] bArr = this.workingBytes;
        // saveTick and discardTick are folded in through StringUtils.combineHash with 31, and
        // reloadVersion is added last.
        return Integer.hashCode(this.reloadVersion) + StringUtils.combineHash(this.discardTick, StringUtils.combineHash(this.saveTick, (iHashCode2 + (bArr != null ? Arrays.hashCode(bArr) : 0)) * 31, 31), 31);
    }

    public final String toString() {
        // Arrays.toString prints the byte contents, or null for a null array.
        String string = Arrays.toString(this.workingBytes);
        StringBuilder sb = new StringBuilder("PdfStampRevision(sessionKey=");
        sb.append(this.sessionKey);
        sb.append(", pageHandle=");
        sb.append(this.pageHandle);
        sb.append(", workingBytes=");
        LayoutMath.appendIntParts(this.saveTick, string, ", saveTick=", ", discardTick=", sb);
        return StringHelper.appendIntStringInt(sb, this.discardTick, ", reloadVersion=", this.reloadVersion, ")");
    }
}
