/*
 * A two-argument composable that shows one text label chosen from a list by index, with the
 * variant deciding how list items become strings: variant 0 treats items as StringKey values
 * resolved through LocalizedStrings, while any other variant treats them as Numbers used as
 * Android string resource ids.
 */
package app.viewer;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.viewer3.ViewerUiKt;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import progress.StringResources;
import androidx.compose.runtime.Composer;

public final class TextLabel implements Function2 {
    public final int variant;
    public final List items;
    public final int index;

    /**
     * The constructor takes the index first and the variant second, which is not the order of the
     * fields; swapping them picks the wrong item or the wrong lookup.
     */
    public TextLabel(int i, int i2, List list) {
        this.variant = i2;
        this.items = list;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // The body runs unless the caller's bits equal 2, meaning nothing changed, and the
                // call is not forced; otherwise the group is skipped and the earlier text stays.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    ViewerUiKt.Text(LocalizedStrings.stringResource((StringKey) this.items.get(this.index), new Object[0], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The item is cast to Number, so an item of another type fails here with
                    // ClassCastException; its intValue is the resource id.
                    ViewerUiKt.Text(StringResources.stringResource(((Number) this.items.get(this.index)).intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
