/*
 * A two-argument composable callback that redraws the event locals section. It casts the first
 * argument to a Composer and calls EventSectionKt.EventLocalsSection with the captured image,
 * text, enabled flag, list, optional Boolean, title and action, passing index as the final
 * argument. Both mode branches perform the same call, and the change mask comes from
 * updateChangedFlags(1) every time.
 */
package app.viewer;

import geom2.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ShapeUpdateFunction implements Function2 {
    public final int mode;
    public final Function1 action;
    public final int index;
    public final Boolean flag;
    public final String value;
    public final List value2;
    public final boolean value3;
    public final ImageVector source;
    public final String value4;

    /**
     * Captures every value the section needs, so the callback can be invoked later with only a
     * composer.
     */
    public ShapeUpdateFunction(ImageVector source, String value, boolean enabled, List items, Boolean flag, String title, Function1 action, int flags, int index, int mode) {
        this.mode = mode;
        this.source = source;
        this.value = value;
        this.value3 = enabled;
        this.value2 = items;
        this.flag = flag;
        this.value4 = title;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object changed) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) changed).intValue();
                // The second argument is read as a number, but the change mask passed here is
                // always updateChangedFlags(1).
                EventSectionKt.EventLocalsSection(this.source, this.value, this.value3, this.value2, this.flag, this.value4, this.action, composer, ComposerKt.updateChangedFlags(1), this.index);
                return Unit.INSTANCE;
            default:
                Composer paneComposer = (Composer) p1;
                ((Number) changed).intValue();
                EventSectionKt.EventLocalsSection(this.source, this.value, this.value3, this.value2, this.flag, this.value4, this.action, paneComposer, ComposerKt.updateChangedFlags(1), this.index);
                return Unit.INSTANCE;
        }
    }
}
