/*
 * Contract for a buffer-exchange decoder: callers dequeue and queue input, collect output, and can
 * flush, seek the output start, and release it.
 */
package app.decoder;

import decoding.Buffer2;

public interface Decoder {
    void flush();

    Object dequeueInputBuffer();

    Object dequeueOutputBuffer();

    void queueInputBuffer(Buffer2 buffer2);

    void release();

    void setPositionUs(long j);
}
