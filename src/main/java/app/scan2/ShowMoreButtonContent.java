/*
 * Composable lambda bodies chosen by variant, all reading one state holder. Variants 0 and 1 draw
 * a text-button label that picks one of two strings from a Boolean state. Any other variant emits
 * a layout node that wraps caller content and shows a hint text while a String state is empty. The
 * same field is cast to Boolean in variants 0 and 1 and to String otherwise, so the state's value
 * type must match the variant, or the cast throws ClassCastException. Each branch returns
 * ud.o_2.a.
 */
package app.scan2;

import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.strings.LocalizedStrings;
import app.strings.ScanMessages;
import app.strings.ViewerStrings2;
import app.ui.TextBlock;
import com.cynevex.universalfileopener.R;
import androidx.compose.foundation.layout.RowScope;
import progress.StringResources;

public final class ShowMoreButtonContent implements kotlin.jvm.functions.Function3 {
    public final int variant;
    public final androidx.compose.runtime.MutableState expanded$delegate;

    public ShowMoreButtonContent(int variant, androidx.compose.runtime.MutableState $expanded$delegate) {
        this.variant = variant;
        expanded$delegate = $expanded$delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                le.k_2.g(TextButton, "$this$TextButton");
                // When shouldExecute says the body may be skipped, skipToGroupEnd keeps the
                // composer's group structure in step without redrawing.
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // A true state shows the scanAdjustCorners text; a false state shows
                    // scanPreviewButton.
                    TextBlock.text(LocalizedStrings.getString(
                            ((Boolean) expanded$delegate.getValue()).booleanValue() ? ScanMessages.scanAdjustCorners : ScanMessages.scanPreviewButton, new Object[0], $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                le.k_2.g(TextButton, "$this$TextButton");
                if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
                    // A true state shows the show-less resource; a false state shows show-more.
                    TextBlock.text(StringResources.getString(
                            ((Boolean) expanded$delegate.getValue()).booleanValue() ? R.string.viewer_show_less : R.string.viewer_show_more, $composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                kotlin.jvm.functions.Function2 inner = (kotlin.jvm.functions.Function2) p1;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) p2;
                int $changed = (Integer) p3;
                le.k_2.g(inner, "inner");
                // If bits 1 and 2 carry no information about inner, the code asks the composer.
                // With $changed 0 and a new inner instance, $dirty becomes 4; if the instance is
                // the same, $dirty becomes 2. Known bits are kept as they are.
                int $dirty = ($changed & 6) == 0 ? $changed | ($composer.changedInstance(inner) ? 4 : 2) : $changed;
                // Here the skip test uses $dirty, so a changed inner forces the body to run.
                if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    // Box around the inner content, with a placeholder while the text is empty
                    t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                    int compositeKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = ComposeUtilsKt.materializeModifier($composer, v1.o_2.g);
                    v2.g_2 factory = v2.h_2.b;
                    $composer.startReusableNode();
                    // A node is created on first insertion and reused on recomposition. Either
                    // way, the property updates below are applied to it.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the current node before any children are emitted.
                    f1.r_2.R($composer, measurePolicy, v2.h_2.f);
                    f1.r_2.R($composer, localMap, v2.h_2.e);
                    f1.r_2.R($composer, compositeKeyHash, v2.h_2.g);
                    f1.r_2.N($composer, v2.h_2.h);
                    f1.r_2.R($composer, modifier, v2.h_2.d);
                    // Only an empty string shows the placeholder; whitespace counts as content.
                    if (((String) expanded$delegate.getValue()).length() == 0) {
                        // Each branch opens its own replace group with a distinct key, so that
                        // switching between empty and non-empty text swaps the groups cleanly.
                        $composer.startReplaceGroup(-1021761014);
                        String placeholder = LocalizedStrings.getString(ViewerStrings2.emptyFieldHint, new Object[0], $composer);
                        androidx.compose.ui.text.TextStyle style = ((b1.oc_2) $composer.consume(b1.pc_2.a)).k;
                        TextBlock.text(placeholder, null, ((b1.a2_2) $composer.consume(b1.c2_2.a)).s, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, style, $composer, 0, 0, 131066);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(-1021486323);
                        $composer.endReplaceGroup();
                    }
                    // Inner is called after the placeholder, so it is placed in the same box. It
                    // receives only bits 1 to 3 of $dirty, which describe inner itself.
                    HashUtil.invokeContent($dirty & 14, inner, $composer, $composer, true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
