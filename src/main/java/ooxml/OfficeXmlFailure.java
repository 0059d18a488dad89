/*
 * Unchecked exception; EMPTY is one shared instance with neither message nor cause.
 */
package ooxml;

public final class OfficeXmlFailure extends RuntimeException {
    public static final OfficeXmlFailure EMPTY = new OfficeXmlFailure(null, null);

    public OfficeXmlFailure(String str, Throwable th) {
        super(str, th);
    }
}
