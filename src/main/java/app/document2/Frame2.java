/*
 * Value describing one image frame: width, height, encoded bytes, a file extension and optional
 * hotspot coordinates. equals, hashCode and toString each cover all six fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Intrinsics;
import java.util.Arrays;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Frame2 {
    public final byte[] bytes;
    public final String extension;
    public final int height;
    /**
     * Nullable, along with hotspotY. A frame without a hotspot leaves them null.
     */
    public final Integer hotspotX;
    public final Integer hotspotY;
    public final int width;

    public Frame2(int i, int i2, byte[] bArr, String str, Integer num, Integer num2) {
        this.width = i;
        this.height = i2;
        this.bytes = bArr;
        this.extension = str;
        this.hotspotX = num;
        this.hotspotY = num2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame2)) {
            return false;
        }
        Frame2 frame2 = (Frame2) obj;
        if (this.width != frame2.width || this.height != frame2.height || !Intrinsics.areEqual(this.bytes, frame2.bytes) || !Intrinsics.areEqual(this.extension, frame2.extension) || !Intrinsics.areEqual(this.hotspotX, frame2.hotspotX) || !Intrinsics.areEqual(this.hotspotY, frame2.hotspotY)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from width, mixes in height, bytes and extension, then the two hotspots,
        // multiplying by 31 between steps. A null hotspot counts as 0.
        return (this.hotspotY == null ? 0 : this.hotspotY.hashCode()) + (((this.hotspotX == null ? 0 : this.hotspotX.hashCode()) + HashUtils.mixString(BuilderAppender.mixBytes(this.bytes, HashUtil.mixInt(this.height, Integer.hashCode(this.width) * 31, 31), 31), 31, this.extension)) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every byte as a signed decimal, so the text grows with the frame
        // size: bytes {1, -1} print as [1, -1].
        String arrays = Arrays.toString(this.bytes);
        StringBuilder r = HashCombiner.startWithTwoInts(this.width, this.height, "Frame(width=", ", height=", ", bytes=");
        HashUtils.appendStrings2(r, arrays, ", extension=", this.extension, ", hotspotX=");
        r.append(this.hotspotX);
        r.append(", hotspotY=");
        r.append(this.hotspotY);
        r.append(")");
        return r.toString();
    }
}
