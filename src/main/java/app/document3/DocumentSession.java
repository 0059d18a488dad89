package app.document3;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Undo and redo history of one edited document, kept as whole-file snapshots. undoHistory holds
 * the snapshots to go back to, oldest first; redoHistory the ones undone since the last edit.
 */
public final class DocumentSession {
    public final kotlin.collections.ArrayDeque<byte[]> undoHistory = new kotlin.collections.ArrayDeque<>();
    public final kotlin.collections.ArrayDeque<byte[]> redoHistory = new kotlin.collections.ArrayDeque<>();
    /**
     * Whether the content under the oldest undo snapshot still needed saving. It is set when the
     * first snapshot goes onto an empty undoHistory.
     */
    public boolean undoBaseFlag;

    /**
     * A snapshot of file for the history: its whole content, or null when it cannot be read. A
     * null snapshot cannot be undone to.
     */
    public final byte[] loadFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** Forgets the whole history, for example once the edits have been saved. */
    public final void reset() {
        this.undoHistory.clear();
        this.redoHistory.clear();
        this.undoBaseFlag = false;
    }
}
