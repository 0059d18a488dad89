/*
 * Stateless unavailable state whose reason is always PRINT_SERVICE_MISSING. Every instance equals
 * every other and shares that constant's hash.
 */
package app.document2;

public final class UnavailableState implements ExtensionPoint {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnavailableState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PrintServiceStatus.PRINT_SERVICE_MISSING.hashCode();
    }

    @Override
    public final String toString() {
        return "Unavailable(reason=" + PrintServiceStatus.PRINT_SERVICE_MISSING + ")";
    }
}
