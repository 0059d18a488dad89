/*
 * Value holding a mime string, a file extension string and an ImageCodecMode, equal only when all
 * three match.
 */
package app.document2;

public final class ExportFormat {
    public final String mime;
    public final String extension;
    public final ImageCodecMode kind;

    public ExportFormat(String mime, String extension, ImageCodecMode kind) {
        this.mime = mime;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExportFormat)) {
            return false;
        }
        ExportFormat exportFormat = (ExportFormat) other;
        if (!le.k_2.c(this.mime, exportFormat.mime)) {
            return false;
        }
        if (!le.k_2.c(this.extension, exportFormat.extension)) {
            return false;
        }
        // Enum constants are compared by reference, which is enough because each constant exists
        // once.
        if (this.kind != exportFormat.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on mime, extension and kind directly, so all three must be non-null
        // for hashing, while the constructor stores them unchecked.
        int h = this.mime.hashCode();
        return (((h * 31) + this.extension.hashCode()) * 31) + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "ExportFormat(mime=" + this.mime + ", extension=" + this.extension + ", kind=" + this.kind + ')';
    }
}
