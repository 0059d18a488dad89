/*
 * Singleton configuration object with no fields of its own, whose equality and hash are the same
 * for every instance.
 */
package app.ocr.engine;

import common.CompareResult;

import java.util.Arrays;

public final class EmptyConfig {

    public static final EmptyConfig INSTANCE = new EmptyConfig();

    @Override
    public final boolean equals(final Object other) {
        // Equality depends only on the type, because the `CompareResult.matches` checks below all
        // compare null with null.
        if (other == this) return true;
        if (!(other instanceof EmptyConfig)) return false;
        return CompareResult.matches(null, null) &&
               CompareResult.matches(null, null) &&
               CompareResult.matches(null, null) &&
               CompareResult.matches(null, null) &&
               CompareResult.matches(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash comes from a fixed array, so it is constant across all instances.
        return Arrays.hashCode(new Object[]{
                false, false, null, false, false, null, null, null, null
        });
    }
}
