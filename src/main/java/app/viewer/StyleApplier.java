/*
 * Re-invokes the EventSection composable with values captured at construction, as a two-argument
 * function that takes the composer as its first argument. Both kind branches behave the same.
 */
package app.viewer;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StyleApplier implements kotlin.jvm.functions.Function2 {
    // Selects the variant of this merged lambda; both variants run the same body.
    public final int kind;
    public final boolean enabled;
    public final int flags;
    public final String label;
    public final List items;
    public final kotlin.jvm.functions.Function0 onDone;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String styleName;
    public final ImageVector document;

    public StyleApplier(ImageVector document, String styleName, boolean enabled, List items, String label, kotlin.jvm.functions.Function0 onDone, kotlin.jvm.functions.Function1 onSelect, int flags, int kind) {
        this.kind = kind;
        this.document = document;
        this.styleName = styleName;
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.onDone = onDone;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                // The lowest bit of flags is set before f1.r_2.T receives it: with flags 4 the
                // value passed is 5, and with flags 5 it stays 5.
                int changed = f1.r_2.T(this.flags | 1);
                // The arguments keep constructor order, document through onSelect, followed by the
                // composer and the derived value; flags and kind themselves are not passed.
                EventSectionKt.EventSection(this.document, this.styleName, this.enabled, this.items, this.label, this.onDone, this.onSelect, composer, changed);
                break;
            }
            default: {
                // Every kind except 0 ends here.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)p1;
                int changed = f1.r_2.T(this.flags | 1);
                EventSectionKt.EventSection(this.document, this.styleName, this.enabled, this.items, this.label, this.onDone, this.onSelect, composer, changed);
                break;
            }
        }
        return ud.o_2.a;
    }
}
