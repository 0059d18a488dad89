/*
 * Immutable row model holding a label, enabled and expandable flags, a details list and a click
 * callback; the mask constructor fills details with ld.v_2.h.
 */
package app.viewer3;

import java.util.List;

public final class DetailRow {
    public final String label;
    public final boolean enabled;
    public final boolean expandable;
    public final List details;
    public final kotlin.jvm.functions.Function0 onClick;

    public DetailRow(int defaultsMask, String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, boolean expandable) {
        // Bit 4 of defaultsMask forces expandable on: mask 4 with expandable false gives true,
        // while mask 0 keeps false.
        this(label, enabled, (defaultsMask & 4) != 0 ? true : expandable, ld.v_2.h, onClick);
    }

    public DetailRow(String label, boolean enabled, boolean expandable, List details, kotlin.jvm.functions.Function0 onClick) {
        ae.l_2.g(label, "label");
        ae.l_2.g(details, "details");
        ae.l_2.g(onClick, "onClick");
        this.label = label;
        this.enabled = enabled;
        this.expandable = expandable;
        this.details = details;
        this.onClick = onClick;
    }
}
