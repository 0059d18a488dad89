/*
 * An IOException subtype with no members of its own, so callers can catch this failure apart from
 * other I/O errors.
 */
package app.savedpassword;

import java.io.IOException;

public final class CheckFailedException extends IOException {
}
