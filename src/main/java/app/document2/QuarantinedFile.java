package app.document2;

import java.io.File;

/**
 * A durable cache commit: the candidate's file was moved to quarantine at this path.
 */
public final class QuarantinedFile implements Marker18 {
    public final File file;

    public QuarantinedFile(File file) {
        this.file = file;
    }

    public final File getFile() {
        return this.file;
    }

    @Override
    public String toString() {
        return "QuarantinedFile(file=" + this.file + ")";
    }
}
