/*
 * Receives a track's format, its sample bytes and per-sample metadata. appendTrackData forwards to
 * appendData with mode 0, and sampleMetadata does nothing unless overridden.
 */
package media.extract;

import app.json.ByteBuffer2;
import media.common.ListenerAdapter;
import media.common.ResourceRelease;

public interface TrackOutput {

    void appendData(ByteBuffer2 data, int length, int mode);

    void commitSample(long timeUs, int flags, int size, int offset, CryptoInfoKey cryptoInfo);

    default void appendTrackData(int length, ByteBuffer2 data) {
        appendData(data, length, 0);
    }

    /**
     * Forwards unchanged to sampleData unless an implementation overrides it.
     */
    default int sampleDataPeek(ResourceRelease input, int length, boolean allowEndOfInput) {
        return sampleData(input, length, allowEndOfInput);
    }

    default void sampleMetadata(long value) {
    }

    int sampleData(ResourceRelease input, int length, boolean allowEndOfInput);

    void setFormat(ListenerAdapter format);
}
