/*
 * Checked IOException subtype with no fields or extra constructors.
 */
package app.document3;

import java.io.IOException;

public final class BinaryFormatException extends IOException {
}
