/*
 * Pairs an entries map with a required initial NamedList.
 */
package app.document2;

import geom.Intrinsics;
import java.util.Map;

public final class InitialState {
    public final Map entries;
    public final NamedList initial;

    public InitialState(Map entries, NamedList initial) {
        Intrinsics.checkNotNullParameter(initial, "initial");
        this.entries = entries;
        this.initial = initial;
    }
}
