package app.passwords;

import java.io.IOException;

/**
 * Checked IOException subtype with no fields or message of its own.
 */
public final class BusyException extends IOException {
}
