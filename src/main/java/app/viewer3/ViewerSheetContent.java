/*
 * Composable content for two sheet slots that share one PassportFact, chosen by variant. Variant 0
 * is the body of a TextButton: an icon, then y.a2_2.i, then a label taken from actionLabel, or
 * from a string resource when that is null. Any other variant is a lazy-list item that shows
 * info.label with a text style and colour read from composition locals.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.document2.PassportFact;
import app.input.InputUtilsKt;

public final class ViewerSheetContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final PassportFact info;

    public ViewerSheetContent(PassportFact passportFact, int i) {
        this.variant = i;
        this.info = passportFact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                y.n2_2 button = (y.n2_2) obj;
                le.k_2.g(button, "$this$TextButton");
                // The body runs only when shouldExecute agrees; the first argument is false only
                // when bits 0 and 4 of the flags give exactly 16, and then skipToGroupEnd is used.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    androidx.compose.ui.graphics.vector.ImageVector iconSpec = rb.f_2.g();
                    androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                    b1.r3_2.b(iconSpec, null, y.q2_2.o(baseModifier, 18), 0L, composer, 432, 8);
                    y.a2_2.i(composer, y.q2_2.o(baseModifier, 8));
                    String string = this.info.actionLabel;
                    // A null actionLabel falls back to the string resource
                    // viewer_share_clean_copy, read through InputUtilsKt.readFormattedString with
                    // its own group key.
                    if (string == null) {
                        string = InputUtilsKt.readFormattedString(composer, -1865681479, R.string.viewer_share_clean_copy, composer, false);
                    } else {
                        // The non-null branch opens and closes an empty group with a different
                        // key, so both branches leave a group in the same place.
                        composer.startReplaceGroup(-1865682378);
                        composer.endReplaceGroup();
                    }
                    TextComposables.Text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                le.k_2.g(item, "$this$item");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    String label = this.info.label;
                    // The label's style comes from field o of the value read from b1.pc_2.a.
                    androidx.compose.ui.text.TextStyle labelStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    // The colour is built from 0.62f and field o of the value read from b1.c2_2.a;
                    // both are read anew on each recomposition.
                    long alpha = c2.v_2.c(0.62f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o);
                    TextComposables.Text(label, y.a2_2.A(v1.o_2.g, 0.0f, 10, 0.0f, 2, 5), alpha, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
