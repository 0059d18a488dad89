/*
 * Wraps a CpioInputStream. The first j call yields an extra entry named RPM-METADATA.txt, sized to
 * the metadata array, and points both read methods at an in-memory stream over that array. Every
 * later j call drops that stream and forwards to the delegate, so from then on reads come from the
 * delegate. close reaches only the delegate.
 */
package app.document2;

import app.viewer.BytesSupplier;
import ig.a_2;
import ig.c_2;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

// Serves a synthetic metadata entry before the entries of the wrapped stream.
public final class MetadataPrefixStream extends c_2 {
    /**
     * Non-null only between the first and second j calls; while it is set, reads draw from the
     * metadata array, not from the delegate.
     */
    public ByteArrayInputStream metadataStream;
    public final byte[] metadata;
    public final CpioInputStream delegate;
    /**
     * True until the first j call, so the metadata entry is produced exactly once.
     */
    public boolean firstPending = true;

    public MetadataPrefixStream(byte[] bArr, CpioInputStream cpioInputStream) {
        this.metadata = bArr;
        this.delegate = cpioInputStream;
    }

    @Override
    public final boolean b(a_2 entry) {
        // Answers true for any entry while the metadata is being served; otherwise the delegate
        // decides.
        if (this.metadataStream != null || this.delegate.b(entry)) {
            return true;
        }
        return false;
    }

    @Override
    public final void close() throws IOException {
        // Only the delegate needs closing, because closing a ByteArrayInputStream has no effect.
        this.delegate.close();
    }

    @Override
    public final a_2 j() {
        if (this.firstPending) {
            this.firstPending = false;
            byte[] bArr = this.metadata;
            this.metadataStream = new ByteArrayInputStream(bArr);
            // The entry size is the array length, and the BytesSupplier is given the same array.
            return new StreamArchiveEntry("RPM-METADATA.txt", bArr.length, false, true, false, new BytesSupplier(7, bArr));
        }
        // Any metadata bytes not yet read are discarded when the caller moves on to the next
        // entry.
        this.metadataStream = null;
        return this.delegate.j();
    }

    @Override
    public final int read() throws IOException {
        InputStream inputStream = this.metadataStream;
        if (inputStream != null) {
            // Once the metadata is used up this returns -1 and does not fall through to the
            // delegate until j is called again.
            return inputStream.read();
        }
        return this.delegate.read();
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        Intrinsics.checkNotNullParameter(bArr, "b");
        InputStream inputStream = this.metadataStream;
        if (inputStream != null) {
            return inputStream.read(bArr, i, i2);
        }
        return this.delegate.read(bArr, i, i2);
    }
}
