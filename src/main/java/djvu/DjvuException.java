/*
 * Unchecked DjVu error whose message gains a "DjVu: " prefix and which carries an ErrorKind.
 */
package djvu;

public final class DjvuException extends IllegalArgumentException {
    public final ErrorKind errorKind;

    public DjvuException(ErrorKind errorKind, String detail) {
        super("DjVu: ".concat(detail));
        this.errorKind = errorKind;
    }
}
