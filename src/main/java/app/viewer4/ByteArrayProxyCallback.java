/*
 * Serves an in-memory byte array through Android's ProxyFileDescriptorCallback. The array length
 * is reported as the size, reads are answered from the array, and release does nothing.
 */
package app.viewer4;

import android.os.ProxyFileDescriptorCallback;

public final class ByteArrayProxyCallback extends ProxyFileDescriptorCallback {
    public final byte[] bytes;

    public ByteArrayProxyCallback(byte[] bytes) {
        super();
        this.bytes = bytes;
    }

    @Override
    public final long onGetSize() {
        return (long) this.bytes.length;
    }

    @Override
    public final int onRead(long offset, int size, byte[] data) {
        ae.l_2.g(data, "data");
        // Reads at a negative offset, at or past the end, or with zero or negative size return 0
        // bytes.
        if (offset < 0 || offset >= ((long) this.bytes.length) || size <= 0) {
            return 0;
        }
        // count is bounded by size, by data.length and by the bytes left after offset. With 10
        // bytes, offset 8 and size 4, count is 2.
        int available = Math.min(data.length, this.bytes.length - ((int) offset));
        int count = Math.min(size, available);
        ld.m_2.j0(this.bytes, 0, (int) offset, data, ((int) offset) + count);
        return count;
    }

    @Override
    public final void onRelease() {
    }
}
