/*
 * Wraps either a RandomAccessFile, kind 0, or a ScopeLease, kind 1, as one AutoCloseable; close
 * casts resource by kind and closes it.
 */
package app.document2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class CloseableHandle implements AutoCloseable {
    public final AutoCloseable resource;
    public final int kind;

    public CloseableHandle(RandomAccessFile randomAccessFile, ArrayList arrayList) {
        this.kind = 0;
        this.resource = randomAccessFile;
    }

    public CloseableHandle(ScopeLease scopeLease) {
        this.kind = 1;
        this.resource = scopeLease;
    }

    @Override
    public final void close() throws IOException {
        // Any kind other than 0 is closed as a ScopeLease.
        switch (this.kind) {
            case 0:
                ((RandomAccessFile) this.resource).close();
                break;
            default:
                ((ScopeLease) this.resource).close();
                break;
        }
    }
}
