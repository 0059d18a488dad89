package app.document3;

import java.io.Closeable;

/**
 * A staged file together with a handle to its stream; closing this closes the handle.
 */
public final class StagedHandle implements Closeable {
    public final FileHandle sink;

    public final StagedFile staged;

    public StagedHandle(StagedFile staged, FileHandle sink) {
        this.staged = staged;
        this.sink = sink;
    }

    public FileHandle getSink() {
        return sink;
    }

    @Override
    public void close() {
        // Only the sink is closed. The staged file is left as it is.
        sink.close();
    }

    public StagedFile getStaged() {
        return staged;
    }
}
