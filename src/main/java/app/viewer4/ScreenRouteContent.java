/*
 * Function object that draws GroupSelectionContent from the title, subtitle, items, icon and
 * content fixed at construction. It takes the Composer as its first argument and returns Unit so
 * it fits the Function2 shape the caller expects.
 */
package app.viewer4;

import core.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class ScreenRouteContent implements Function2 {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final List items;
    public final androidx.compose.ui.Modifier icon;
    public final Function2 content;

    public ScreenRouteContent(String title, String subtitle, List items, androidx.compose.ui.Modifier icon, Function2 content, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.icon = icon;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 and every other kind make the same GroupSelectionContent call, each passing the
        // flags from ComposerKt.updateChangedFlags(1) and reading nothing from obj2.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ComposerKt.updateChangedFlags(1);
                ViewerComposablesKt.GroupSelectionContent(this.title, this.subtitle, this.items, this.icon, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ComposerKt.updateChangedFlags(1);
                ViewerComposablesKt.GroupSelectionContent(this.title, this.subtitle, this.items, this.icon, this.content, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
