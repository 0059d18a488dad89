/*
 * Builds a Compose dropdown menu's contents, choosing one of two layouts by the mode fixed at
 * construction. Mode 0 shows a dimmed title followed by one item per entry of
 * ImageDialogs.scaleOptions, each bound to its scale value. Any other mode shows two tagged
 * picture items, smaller and bigger. Each item's click handler is cached in the composer's
 * remembered value and rebuilt only when its inputs change. All handlers report back through
 * onSelect and selectedState.
 */
package app.viewer4;

import app.ui4.ActionCallback;
import com.cynevex.universalfileopener.R;
import app.viewer3.Button;
import app.viewer3.ContentLambda;

import java.util.List;

/**
 * Dropdown menu content: mode 0 lists the resize scale options, any other mode shows
 * the smaller/bigger picture items.
 */
public final class ViewerMenuContent implements kotlin.jvm.functions.Function3 {

    /**
     * mode selects the layout; enabled has opposite effects in the two layouts, as noted further
     * down.
     */
    public ViewerMenuContent(boolean enabled, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableState selectedState, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.selectedState = selectedState;
    }

    public final int mode;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.runtime.MutableState selectedState;

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.ui.layout.MeasurePolicy menuItemScope = (androidx.compose.ui.layout.MeasurePolicy) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int param = (Integer) changed;
                    ae.l_2.g(menuItemScope, "$this$DropdownMenu");
                    // When shouldExecute returns false, the composer skips the group and nothing
                    // below is emitted on that pass.
                    if (composer.shouldExecute((param & 0x11) != 16, param & 1)) {
                        String title = b4.d_2.k0(R.string.office_resize_to, composer);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                        // The title colour comes from c2.v_2.c applied with factor 0.62 to a
                        // colour read from the composer.
                        long titleColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                        Button.Label(
                                title, y.x1_2.x(v1.o_2.h, 16, 4),
                                titleColor, 0L,
                                null, null, null, 0L,
                                null, null, 0L, 0,
                                false, 0, 0,
                                null, textStyle, composer,
                                48, 0, 65528);
                        // Each option yields its label from h and its scale from i; list order is
                        // menu item order.
                        for (kotlin.Pair pair : (List<kotlin.Pair>) ImageDialogs.scaleOptions) {
                            String scaleLabel = (String) pair.h;
                            double scaleValue = ((Number) pair.i).doubleValue();
                            androidx.compose.runtime.internal.ComposableLambda composableLambda = p1.l_2.d(
                                    -400382887,
                                    new ContentLambda(scaleLabel, 26), composer);
                            boolean enabled = this.enabled;
                            boolean enabledChanged = composer.changed(enabled);
                            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                            // The click handler depends on enabled, onSelect and the scale value,
                            // so a change to any of them replaces the cached ResetFlagAction2;
                            // selectedState is not part of this check.
                            boolean changed2 = enabledChanged | composer.changed(onSelect) | composer.changed(scaleValue);
                            Object cached = composer.rememberedValue();
                            // A stored value equal to f1.m_2.a is also replaced before use.
                            if (changed2 || cached == f1.m_2.a) {
                                cached = new ResetFlagAction2(enabled, onSelect, scaleValue, this.selectedState);
                                composer.updateRememberedValue(cached);
                            }
                            // In this layout each scale item's enabled argument is this.enabled
                            // unchanged.
                            b1.r_2.b(
                                    composableLambda, (kotlin.jvm.functions.Function0) cached, null,
                                    null, null, enabled, null, null,
                                    composer, 6, 476);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    androidx.compose.ui.layout.MeasurePolicy menuItemScope = (androidx.compose.ui.layout.MeasurePolicy) scopeObj;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                    int param = (Integer) changed;
                    ae.l_2.g(menuItemScope, "$this$DropdownMenu");
                    if (composer.shouldExecute((param & 0x11) != 16, param & 1)) {
                        // Here the flag is negated, so a true enabled disables both picture items
                        // while it enables the scale items of mode 0.
                        boolean itemsEnabled = !this.enabled;
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                        // The two string tags tell the items apart on the shared base modifier.
                        androidx.compose.ui.Modifier smallerTag = w2.x2.L(modifier, "pdf-picture-smaller");
                        androidx.compose.runtime.internal.ComposableLambda smallerText = CertificateViewer.pictureSmallerText;
                        kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                        boolean onSelectChanged = composer.changed(onSelect);
                        Object cached2 = composer.rememberedValue();
                        androidx.compose.runtime.MutableState selectedState = this.selectedState;
                        Object empty = f1.m_2.a;
                        // Variants 12 and 13 of ActionCallback share onSelect and selectedState;
                        // each is cached separately and rebuilt only when onSelect changes.
                        if (onSelectChanged || cached2 == empty) {
                            cached2 = new ActionCallback(onSelect, selectedState, 12);
                            composer.updateRememberedValue(cached2);
                        }
                        b1.r_2.b(
                                smallerText, (kotlin.jvm.functions.Function0) cached2,
                                smallerTag, null, null, itemsEnabled,
                                null, null, composer,
                                390, 472);
                        androidx.compose.ui.Modifier biggerTag = w2.x2.L(modifier, "pdf-picture-bigger");
                        androidx.compose.runtime.internal.ComposableLambda biggerText = CertificateViewer.pictureBiggerText;
                        boolean onSelectChanged2 = composer.changed(onSelect);
                        Object cached3 = composer.rememberedValue();
                        if (onSelectChanged2 || cached3 == empty) {
                            cached3 = new ActionCallback(onSelect, selectedState, 13);
                            composer.updateRememberedValue(cached3);
                        }
                        b1.r_2.b(
                                biggerText, (kotlin.jvm.functions.Function0) cached3,
                                biggerTag, null, null, itemsEnabled,
                                null, null, composer,
                                390, 472);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
