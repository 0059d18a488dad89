package app.docs2;

/**
 * Character encoding used to turn a password into bytes.
 */
public enum PasswordCharset {
    /**
     * The same password can give different bytes per charset. For example, "é" is 2 bytes in
     * UTF-8, 1 in Latin-1 and 2 in UTF-16LE.
     */
    Utf8,
    Utf16Le,
    Latin1;

    private PasswordCharset() {
    }

}
