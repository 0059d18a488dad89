/*
 * Declares an IOException subtype with no extra fields or constructors.
 */
package app.document3;

import java.io.IOException;

public final class ArchiveIoException extends IOException {
}
