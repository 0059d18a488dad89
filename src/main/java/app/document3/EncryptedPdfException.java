/*
 * A checked IOException subtype with no members beyond its default constructor.
 */
package app.document3;

import java.io.IOException;

public final class EncryptedPdfException extends IOException {
}
