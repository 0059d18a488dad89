/*
 * Stateless Placeholder2 tied to a 400-page limit; every instance equals every other and hashes to
 * 400, the value Integer.hashCode returns for 400.
 */
package app.document3;

public final class TooManyPages implements Placeholder2 {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooManyPages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(400);
    }

    @Override
    public final String toString() {
        return "TooManyPages(limit=400)";
    }
}
