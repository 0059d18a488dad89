/*
 * Single-method contract for loading with a license tier through a continuation.
 */
package app.viewer3;

import app.document2.LicenseTier;
import kotlin.coroutines.Continuation;

public interface SuspendLoader {
    Object load(LicenseTier tier, Continuation<? super Object> continuation);
}
