/*
 * Composable wrapper that renders one slide thumbnail by passing its eight captured values
 * unchanged to SlideEditorKt.SlideThumbnail.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class OpenFileContent implements Function2 {
    public final SlideCard config;
    public final float tileSize;
    public final boolean enabled;
    public final boolean selected;
    public final String title;
    public final List items;
    public final Function0 onClick;
    public final Modifier modifier;

    public OpenFileContent(SlideCard slideCard, float f, boolean z, boolean z2, String str, List list, Function0 function0, Modifier modifier, int i) {
        this.config = slideCard;
        this.tileSize = f;
        this.enabled = z;
        this.selected = z2;
        this.title = str;
        this.items = list;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only type-checked. The changed flags are not forwarded, and
        // ComposerKt.T(1) is passed instead.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        SlideEditorKt.SlideThumbnail(this.config, this.tileSize, this.enabled, this.selected, this.title, this.items, this.onClick, this.modifier, composer, ComposerKt.T(1));
        return Unit.INSTANCE;
    }
}
