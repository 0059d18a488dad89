/*
 * Pairs a staged file with an open file handle and closes the handle when it is itself closed.
 */
package app.document2;

import java.io.Closeable;
import kotlin.jvm.internal.Intrinsics;

public final class StagedResource implements Closeable {
    public final StagedFile staged;
    public final FileHandle resource;

    public StagedResource(StagedFile staged, FileHandle resource) {
        Intrinsics.checkNotNullParameter(staged, "staged");
        this.staged = staged;
        this.resource = resource;
    }

    public final FileHandle getResource() {
        return this.resource;
    }

    @Override
    public final void close() {
        // Only the handle is closed. The staged file is left as it is and stays reachable through
        // getStaged.
        this.resource.close();
    }

    public final StagedFile getStaged() {
        return this.staged;
    }
}
