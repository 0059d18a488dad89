/*
 * Unchecked exception whose int constructor ignores the int and records no cause.
 */
package ooxml;

public final class OfficeXmlException extends RuntimeException {
    public OfficeXmlException(String str, int i) {
        super(str, null);
    }

    public OfficeXmlException(String str, Throwable th) {
        super(str, th);
    }
}
