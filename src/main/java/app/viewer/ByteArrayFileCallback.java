/*
 * Presents an in-memory byte array as a read-only proxy file. Its size is the array length, reads
 * copy the bytes that lie past the requested offset, and release keeps nothing to free.
 */
package app.viewer;

import android.os.ProxyFileDescriptorCallback;
import constants.ArrayUtils;
import geom.Intrinsics;

public final class ByteArrayFileCallback extends ProxyFileDescriptorCallback {
    public final byte[] bytes;

    public ByteArrayFileCallback(byte[] bArr) {
        this.bytes = bArr;
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public final long onGetSize() {
        return this.bytes.length;
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public final int onRead(long j, int i, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "data");
        // An offset at or past the end, a negative offset or a non-positive size reads zero bytes.
        if (j < 0 || j >= this.bytes.length || i <= 0) {
            return 0;
        }
        // Example: a 10-byte array, offset 7, size 8 and an 8-byte buffer give min(8, min(8, 3)) =
        // 3 bytes.
        int min = Math.min(i, Math.min(bArr.length, this.bytes.length - ((int) j)));
        ArrayUtils.copyInto(this.bytes, 0, (int) j, bArr, ((int) j) + min);
        return min;
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public final void onRelease() {
    }
}
