/*
 * Checked IOException subtype with no added state, told apart from other I/O failures by its type
 * alone.
 */
package app.document2;

import java.io.IOException;

public final class InvalidImageException extends IOException {
}
