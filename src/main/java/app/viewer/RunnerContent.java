/*
 * Composes one EventSection with the captured arguments when invoked with a composer.
 */
package app.viewer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class RunnerContent implements Function2 {
    public final int caseId;
    public final String text;
    public final boolean checked;
    public final List items;
    public final String secondaryText;
    public final ImageVector icon;
    public final Function1 onChange;
    /**
     * Passed to EventSection after the changed flags, as its last argument.
     */
    public final int defaults;

    /**
     * i3 selects the case, and i2 becomes defaults.
     */
    public RunnerContent(String str, boolean z, List list, String str2, ImageVector iconSpec, Function1 function1, int i, int i2, int i3) {
        this.caseId = i3;
        this.text = str;
        this.checked = z;
        this.items = list;
        this.secondaryText = str2;
        this.icon = iconSpec;
        this.onChange = function1;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                // Both branches make the identical EventSection call with updateChangedFlags(1),
                // so the outcome does not depend on caseId.
                int flags = ComposerKt.updateChangedFlags(1);
                EventSectionKt.EventSection(this.text, this.checked, this.items, this.secondaryText, this.icon, this.onChange, composer, flags, this.defaults);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ComposerKt.updateChangedFlags(1);
                EventSectionKt.EventSection(this.text, this.checked, this.items, this.secondaryText, this.icon, this.onChange, composer, flags, this.defaults);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
