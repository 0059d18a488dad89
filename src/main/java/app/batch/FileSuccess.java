/*
 * Value result pairing an output file with its display name, compared by both fields.
 */
package app.batch;

import java.io.File;

public final class FileSuccess implements OperationCallback {
    public final String displayName;
    public final File file;

    /**
     * Argument order is file then name, the opposite of the field order.
     */
    public FileSuccess(File file, String displayName) {
        this.displayName = displayName;
        this.file = file;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final File getFile() {
        return file;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileSuccess)) {
            return false;
        }
        FileSuccess other = (FileSuccess) o;
        if (!ae.l_2.c(displayName, other.displayName)) {
            return false;
        }
        if (!ae.l_2.c(file, other.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so displayName and file must be non-null here.
        int result = displayName.hashCode() * 31;
        return file.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Printed as Success(...) rather than under the class name.
        return "Success(displayName=" + displayName + ", file=" + file + ")";
    }
}
