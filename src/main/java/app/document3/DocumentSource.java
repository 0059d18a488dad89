package app.document3;

import android.content.Context;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * The local file behind an open document. The file as opened is never written; edits go into a
 * working copy beside it, made on the first mutation. The source counts as modified from the
 * first applied edit until markSaved, and close deletes the working copy.
 */
public final class DocumentSource implements Closeable {
    public final File file;
    private final File workingFile;
    private boolean hasWorkingCopy;
    private boolean modified;
    private boolean closed;

    /**
     * The working copy is named after the file with ".edit" appended, in workingDir, or beside the
     * file when workingDir is null.
     */
    public DocumentSource(File file, File workingDir) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
        File dir = workingDir != null ? workingDir : file.getAbsoluteFile().getParentFile();
        this.workingFile = new File(dir, file.getName() + ".edit");
    }

    /** The file as it was opened. */
    public final File getFile() {
        return this.file;
    }

    /** True while the source is open and the opened file can be read. */
    public final synchronized boolean isReady() {
        return !this.closed && this.file.isFile() && this.file.canRead();
    }

    /** True from the first applied edit until markSaved. */
    public final synchronized boolean isModified() {
        return this.modified;
    }

    /** The file holding the current content: the working copy once one exists, else the opened file. */
    public final synchronized File resolveFile() {
        return this.hasWorkingCopy ? this.workingFile : this.file;
    }

    /** Like resolveFile, but fails when the source is closed or the file is gone. */
    public final synchronized File load() {
        if (this.closed) {
            throw DocumentSource.<RuntimeException>sneaky(new IOException("Document source is closed"));
        }
        File current = resolveFile();
        if (!current.isFile()) {
            throw DocumentSource.<RuntimeException>sneaky(new FileNotFoundException(current.getPath()));
        }
        return current;
    }

    /** The content of resolveFile. */
    public final byte[] readBytes(Context context) {
        try {
            return Files.readAllBytes(load().toPath());
        } catch (IOException e) {
            throw DocumentSource.<RuntimeException>sneaky(e);
        }
    }

    public final byte[] loadBytes(Context context) {
        return readBytes(context);
    }

    /** The working copy edits are written into, copied from the opened file when there is none yet. */
    public final synchronized File prepareForMutation() {
        if (this.closed) {
            throw DocumentSource.<RuntimeException>sneaky(new IOException("Document source is closed"));
        }
        if (!this.hasWorkingCopy || !this.workingFile.isFile()) {
            File parent = this.workingFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = new FileInputStream(this.file); OutputStream out = new FileOutputStream(this.workingFile)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                throw DocumentSource.<RuntimeException>sneaky(e);
            }
            this.hasWorkingCopy = true;
        }
        return this.workingFile;
    }

    public final File getWorkingFile() {
        return prepareForMutation();
    }

    /** The working copy that holds staged edits, or the opened file when nothing is staged. */
    public final File stagedFile() {
        return resolveFile();
    }

    /** Called after edits were written into the working copy. */
    public final synchronized void onEditsApplied() {
        this.hasWorkingCopy = this.workingFile.isFile();
        if (this.hasWorkingCopy) {
            this.modified = true;
        }
    }

    /** Called once the current content has been saved; the source is no longer modified. */
    public final synchronized void markSaved() {
        this.modified = false;
    }

    /** Drops a working copy that was deleted from outside, so reads go back to the opened file. */
    public final synchronized void refresh() {
        if (this.hasWorkingCopy && !this.workingFile.isFile()) {
            this.hasWorkingCopy = false;
            this.modified = false;
        }
    }

    /** Deletes the working copy. The opened file is left alone. */
    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        if (this.hasWorkingCopy) {
            this.workingFile.delete();
            this.hasWorkingCopy = false;
        }
    }

    /** I/O failures pass to the caller unchanged, as the Kotlin callers expect, without a throws clause. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
