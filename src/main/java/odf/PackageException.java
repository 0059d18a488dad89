/*
 * IOException for package errors; its constructors build the message from a numeric code, a reason
 * suffix, or an explicit message with an optional cause.
 */
package odf;

import java.io.IOException;

public class PackageException extends IOException {
    public PackageException(int codeLiteHeader) {
        // Codes 4 and 7 have their own messages; every other code gets the GIF message.
        super(codeLiteHeader == 4 ? "icon frame export is too large" :
                codeLiteHeader == 7 ? "Workbook package is encrypted." :
                        "GIF frame export is too large");
    }

    public PackageException(IndexOutOfBoundsException e) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", e);
    }

    public PackageException(String reason) {
        super("ODF package contains ambiguous authority: ".concat(reason));
    }

    public PackageException() {
        super();
    }

    public PackageException(String message, int type) {
        super(message);
    }

    public PackageException(String message, Throwable cause) {
        super(message, cause);
    }
}
