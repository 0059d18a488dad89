/*
 * Supplies the content of a Compose TextButton, chosen by kind. Kind 0 shows the text stored under
 * "close" in the strings map. Any other kind shows an icon, an 8-wide spacer and the "snapshot"
 * label. Both branches use the Composer's changed flags to decide whether to emit content or skip
 * to the end of the group.
 */
package app.viewer;

import app.docs.FootnoteReader;
import app.ui.TextBlock;
import app.ui.TextLabel;
import app.viewer3.CacheUtils;
import constants.MapUtils;
import java.util.Map;
import layout.BoxHelper;
import androidx.compose.foundation.layout.RowScope;
import layout.SizeModifiers;
import modifier.Alignment2;

public final class TextButtonContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    /**
     * The field is declared as Object, but only a Map comes in through the constructor, and each
     * use casts it back.
     */
    public final Object strings;

    public TextButtonContent(int i, Map map) {
        this.kind = i;
        this.strings = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = ud.o_2.a;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                le.k_2.g(buttonScope, "$this$TextButton");
                // The body runs unless the flags masked with 17 equal 16, that is, bit 4 set and
                // bit 0 clear. For example, flags of 16 or 18 skip, while 17 or 0 run.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    TextBlock.text((String) MapUtils.getValue("close", (Map) this.strings), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                le.k_2.g(buttonScope2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    TextLabel.icon(FootnoteReader.icon(), null, null, 0L, composer2, 48, 12);
                    // Puts an 8-wide gap between the icon and the label in the row.
                    BoxHelper.spacer(composer2, SizeModifiers.width(Alignment2.empty, 8));
                    CacheUtils.label((String) MapUtils.getValue("snapshot", (Map) this.strings), null, null, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
