/*
 * Immutable pairing of a cell address with a path string, compared on both fields and printed
 * under the XlsxDrawingImageReference label.
 */
package xlsx;

import app.util.l_2;

public final class DrawingImageReference {

    public final CellAddress address;

    public final String path;

    public DrawingImageReference(final CellAddress address, final String path) {
        l_2.g(address, "address");
        l_2.g(path, "path");
        this.address = address;
        this.path = path;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof DrawingImageReference)) return false;
        final DrawingImageReference other = (DrawingImageReference) o;
        if (!l_2.c(this.address, other.address)) return false;
        return l_2.c(this.path, other.path);
    }

    /**
     * Computes address*31 + path, calling hashCode on both fields without a null guard, since the
     * constructor passes each through l_2.g before storing it.
     */
    @Override
    public int hashCode() {
        int result = this.address.hashCode();
        result = result * 31 + this.path.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("XlsxDrawingImageReference(address=");
        sb.append(this.address);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(")");
        return sb.toString();
    }
}
