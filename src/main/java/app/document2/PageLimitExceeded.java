/*
 * A stateless Result: all instances are equal, hash to 400 and print as TooManyPages with limit
 * 400.
 */
package app.document2;

public final class PageLimitExceeded implements Result {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PageLimitExceeded);
    }

    public final int hashCode() {
        return Integer.hashCode(400);
    }

    public final String toString() {
        return "TooManyPages(limit=400)";
    }
}
