/*
 * Unchecked exception carrying its message plus an Integer code, which may be null.
 */
package ooxml;

public final class OfficeXmlCodedException extends RuntimeException {
    public final Integer code;

    public OfficeXmlCodedException(Integer num, String str) {
        super(str);
        this.code = num;
    }
}
