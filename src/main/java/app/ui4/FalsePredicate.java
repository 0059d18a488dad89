/*
 * Casts its argument to PhaseEntry and requires that entry's name to be non-null, then answers
 * false for any entry that passes.
 */
package app.ui4;

import app.export.PhaseEntry;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Predicate that rejects every entry. */
public final class FalsePredicate implements Function1 {
    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(((PhaseEntry) it).name, "it");
        return Boolean.FALSE;
    }
}
