/*
 * Wraps a RecordHeader so the first j call yields an in-memory entry named RPM-METADATA.txt
 * holding the metadata bytes, and later j calls pass through to the wrapped object. currentStream
 * is the shared state: while it is set, read and b are served from the metadata, and the next j
 * call clears it. close forwards only to the wrapped object.
 */
package app.document3;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import app.viewer4.BytesProvider;

/** Serves a synthetic metadata entry first, then the entries of the wrapped stream. */
public final class MetadataPrefixedStream extends vf.c_2 {
    public ByteArrayInputStream currentStream;
    public final byte[] metadata;
    public final RecordHeader delegate;
    /**
     * Stays true until the first j call, so the metadata entry is produced exactly once.
     */
    public boolean metadataPending = true;

    public MetadataPrefixedStream(byte[] metadata, RecordHeader delegate) {
        this.metadata = metadata;
        this.delegate = delegate;
    }

    @Override
    public final boolean b(vf.a_2 entry) {
        // While the metadata entry is current, b answers true without consulting the wrapped
        // object.
        if (currentStream != null) {
            return true;
        }
        return delegate.b(entry);
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final vf.a_2 j() {
        if (metadataPending) {
            metadataPending = false;
            byte[] metadata = this.metadata;
            currentStream = new ByteArrayInputStream(metadata);
            return new ArchiveMember("RPM-METADATA.txt", metadata.length, false, true, false,
                    new BytesProvider(7, metadata));
        }
        currentStream = null;
        return delegate.j();
    }

    @Override
    public final int read() throws IOException {
        // Before the first j call currentStream is still null, so reads go straight to the wrapped
        // object.
        InputStream stream = this.currentStream;
        if (stream != null) {
            return stream.read();
        }
        return delegate.read();
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        ae.l_2.g(b, "b");
        InputStream stream = this.currentStream;
        if (stream != null) {
            return stream.read(b, off, len);
        }
        return delegate.read(b, off, len);
    }
}
