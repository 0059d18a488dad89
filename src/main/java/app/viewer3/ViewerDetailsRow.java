/*
 * Immutable row model holding a label, highlighted and enabled flags, a list of details and a
 * click action.
 */
package app.viewer3;

import constants.EmptyLists;
import kotlin.jvm.functions.Function0;
import geom.Intrinsics;

import java.util.List;

public final class ViewerDetailsRow {
    public final String label;
    public final boolean highlighted;
    public final boolean enabled;
    public final List details;
    public final Function0 onClick;

    public ViewerDetailsRow(String string, boolean bl, boolean bl2, List list, Function0 function0) {
        Intrinsics.checkNotNullParameter(string, "label");
        Intrinsics.checkNotNullParameter(list, "details");
        Intrinsics.checkNotNullParameter(function0, "onClick");
        this.label = string;
        this.highlighted = bl;
        this.enabled = bl2;
        this.details = list;
        this.onClick = function0;
    }

    public ViewerDetailsRow(String string, boolean bl, boolean bl2, Function0 function0, int n) {
        // Defaulting constructor: details is always the shared empty list, and bit 4 of n forces
        // enabled to true; for example, n = 4 gives an enabled row whatever bl2 is.
        this(string, bl, (n & 4) != 0 ? true : bl2, EmptyLists.EMPTY, function0);
    }
}
