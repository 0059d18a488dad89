/*
 * Wraps the arguments of SpeedPicker.showSpeedPicker in a Function2 that Compose calls with a
 * Composer and a changed-flags integer. The constructor captures the enabled flag, the list, the
 * optional width, two callbacks and the caller's flags, and invoke passes them through unchanged.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ContentWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final List items;
    public final Float width;
    public final Function0 onDone;
    public final Function1 onValue;
    public final int flags;

    public ContentWrapper(boolean z, List list, Float f, Function0 function0, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
        this.items = list;
        this.width = f;
        this.onDone = function0;
        this.onValue = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds make the same call, so the kind value does not change behavior.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit of the stored flags before ComposerKt.updateChangedFlags
                // adjusts them for the nested call.
                int updateChangedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
                SpeedPicker.showSpeedPicker(this.enabled, this.items, this.width, this.onDone, this.onValue, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = ComposerKt.updateChangedFlags(this.flags | 1);
                SpeedPicker.showSpeedPicker(this.enabled, this.items, this.width, this.onDone, this.onValue, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
