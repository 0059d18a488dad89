/*
 * IllegalArgumentException subtype for damaged archives. The int constructor discards its second
 * argument and records no cause.
 */
package app.document3;

import org.jetbrains.annotations.NotNull;

/**
 * Exception thrown when an archive is damaged.
 */
public final class DamagedArchiveException extends IllegalArgumentException {
    public DamagedArchiveException(@NotNull String message, int flags) {
        super(message, null);
    }

    public DamagedArchiveException(@NotNull String message, Throwable cause) {
        super(message, cause);
    }
}
