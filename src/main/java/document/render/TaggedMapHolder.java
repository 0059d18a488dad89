/*
 * Pairs a map, stored as a plain Object in value, with an enabled flag.
 */
package document.render;

import java.util.Map;

public final class TaggedMapHolder {
    public final Object value;
    public final boolean enabled;

    public TaggedMapHolder(final Map map, final boolean enabled) {
        this.value = map;
        this.enabled = enabled;
    }
}
