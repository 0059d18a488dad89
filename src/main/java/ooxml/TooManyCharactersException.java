/*
 * Unchecked error for Office XML that has more characters than the DOM editing limit. It keeps
 * both the count and the limit for callers.
 */
package ooxml;

import app.ripple.StringUtils;

public final class TooManyCharactersException extends RuntimeException {
    public final int count;
    public final int limit;

    public TooManyCharactersException(int count, int limit) {
        super(StringUtils.concatInts(count, limit, "Office XML has too many characters for safe DOM editing: ", " characters. Limit: ", "."));
        this.count = count;
        this.limit = limit;
    }
}
