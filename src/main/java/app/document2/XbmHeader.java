/*
 * Immutable record pairing an XbmImageInfo with dataStart and dataEnd positions. Equality, hashing
 * and the debug string cover these three fields. No ordering between the two positions is
 * enforced.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class XbmHeader {
    public final XbmImageInfo info;
    public final int dataStart;
    public final int dataEnd;

    public XbmHeader(XbmImageInfo info, int dataStart, int dataEnd) {
        this.info = info;
        this.dataStart = dataStart;
        this.dataEnd = dataEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof XbmHeader)) {
                return false;
            }
            final XbmHeader xbmHeader = (XbmHeader) other;
            // info is compared with Intrinsics.areEqual, so two null infos count as equal.
            if (!Intrinsics.areEqual(this.info, xbmHeader.info)) {
                return false;
            }
            if (this.dataStart != xbmHeader.dataStart) {
                return false;
            }
            if (this.dataEnd != xbmHeader.dataEnd) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // info's hash times 31 is mixed with dataStart, then dataEnd's hash is added. info is
        // dereferenced directly, so hashCode requires a non-null info.
        return Integer.hashCode(this.dataEnd) + HashUtil.mixIntHash(this.dataStart, this.info.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("XbmHeader(info=").append(this.info).append(", dataStart=").append(this.dataStart)
                .append(", dataEnd=");
        return HashUtils.appendIntAndFinish(this.dataEnd, ")", builder);
    }
}
