/*
 * Declares a checked IOException subtype that adds no fields, methods or constructors.
 */
package app.document3;

import java.io.IOException;

public final class PdfFormatException extends IOException {
}
