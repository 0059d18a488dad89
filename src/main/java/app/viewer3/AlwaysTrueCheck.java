/*
 * A single shared SuspendLoader whose load returns Boolean.TRUE for every license tier without
 * calling anything.
 */
package app.viewer3;

import app.document2.LicenseTier;

public final class AlwaysTrueCheck implements SuspendLoader {
    public static final AlwaysTrueCheck INSTANCE = new AlwaysTrueCheck();

    @Override
    public final Object load(LicenseTier licenseTier, kotlin.coroutines.Continuation continuation) {
        return Boolean.TRUE;
    }
}
