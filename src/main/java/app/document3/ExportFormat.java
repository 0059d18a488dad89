/*
 * Describes an output format by MIME type, file extension and ImageEncoding kind. It provides
 * value equality, a hash chained over the three fields in the order equals compares them, and a
 * string form listing them.
 */
package app.document3;

import format.StringConcat;

public final class ExportFormat {
    public final String mime;
    public final String extension;
    public final ImageEncoding kind;

    public ExportFormat(String mime, String extension, ImageEncoding kind) {
        this.mime = mime;
        this.extension = extension;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExportFormat)) {
            return false;
        }
        ExportFormat other = (ExportFormat) o;
        if (!ae.l_2.c(mime, other.mime)) {
            return false;
        }
        if (!ae.l_2.c(extension, other.extension)) {
            return false;
        }
        return kind == other.kind;
    }

    @Override
    public final int hashCode() {
        // The mime hash times 31 is mixed with extension through mixString, and the kind hash is
        // added last. mime and kind are dereferenced directly, so neither may be null.
        int result = StringConcat.mixString(mime.hashCode() * 31, extension, 31);
        return kind.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcat.startBuilder("ExportFormat(mime=", mime, ", extension=", extension, ", kind=").append(kind).append(")").toString();
    }
}
