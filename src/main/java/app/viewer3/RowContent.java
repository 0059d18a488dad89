/*
 * A three-argument Compose lambda that picks one of two composable bodies by its kind field. Kind
 * 0 fills a TextButton row: it emits two composables and then a share label, which falls back to a
 * string resource when the model has none. Any other kind fills a lazy-list item with the model's
 * detail text, using a monospace style and a colour taken from the theme. Both bodies skip their
 * work when the composer reports that nothing changed.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.document3.RowItem;
import app.opener.StringHelper;

public final class RowContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final RowItem model;

    public RowContent(RowItem model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // p1 is cast to RowScope for kind 0 and to LazyItemScope otherwise, so a wrong kind fails
        // with ClassCastException; p3 carries the Compose changed flags.
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                ae.l_2.g(buttonScope, "$this$TextButton");
                return shareAction(this.model, composer, intValue);
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                ae.l_2.g(itemScope, "$this$item");
                return row(this.model, composer, intValue);
            }
        }
    }

    private static final kotlin.Unit shareAction(RowItem model, androidx.compose.runtime.Composer composer, int changed) {
        // Skipping is allowed only when bit 0x10 is set and bit 0x01 is clear: changed=16 gives
        // 16&0x11=16, so the body may be skipped, while changed=0 gives true and the body runs.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            b1.m3_2.b(z0.c_2.b(), null, y.n2_2.o(v1.o_2.h, 18), 0L, composer, 432, 8);
            y.x1_2.i(composer, y.n2_2.o(v1.o_2.h, 8));
            String label = model.shareLabel;
            // The non-null branch opens and closes an empty replace group, so both branches keep a
            // matching group structure when shareLabel switches between null and a value.
            if (label == null) {
                label = StringHelper.formatComposableString(composer, -1865681479, R.string.viewer_share_clean_copy, composer, false);
            } else {
                composer.startReplaceGroup(-1865682378);
                composer.endReplaceGroup();
            }
            TextLabel.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }

    private static final kotlin.Unit row(RowItem model, androidx.compose.runtime.Composer composer, int changed) {
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            String text = model.detail;
            androidx.compose.ui.text.TextStyle monoTextStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            long accent = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
            // The flags 48 and 65528 describe which arguments are given and which take defaults;
            // change them together with the argument list.
            TextLabel.render(text, y.x1_2.A(v1.o_2.h, 0.0F, 10, 0.0F, 2, 5), accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, monoTextStyle, composer, 48, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
