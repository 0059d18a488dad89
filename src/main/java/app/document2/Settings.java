/*
 * Immutable option set holding items, optional numeric bounds and limit, a label and a name, two
 * flags and an extras map.
 */
package app.document2;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class Settings {
    public final List items;
    public final Double minimum;
    public final Double maximum;
    public final Integer limit;
    public final String label;
    public final String name;
    public final boolean strict;
    public final Map extras;
    public final boolean enabled;

    public Settings() {
        // Defaults to an empty list and map, null for every boxed and string field, and false for
        // both flags.
        this(CollectionsKt.emptyList(), null, null, null, null, null, false, MapsKt.emptyMap(), false);
    }

    /**
     * No argument is null-checked here, so items and extras are null if null is passed.
     */
    public Settings(List items, Double minimum, Double maximum, Integer limit, String label, String name, boolean strict, Map extras, boolean enabled) {
        this.items = items;
        this.minimum = minimum;
        this.maximum = maximum;
        this.limit = limit;
        this.label = label;
        this.name = name;
        this.strict = strict;
        this.extras = extras;
        this.enabled = enabled;
    }
}
