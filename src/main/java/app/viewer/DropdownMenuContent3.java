/*
 * Fills a dropdown menu in one of two layouts chosen by mode. Mode 0 shows a heading from the
 * office_resize_to string, then one item per entry in ImageComposables.resizeOptions, each entry
 * carrying a text and a numeric factor. Every other mode shows two items, smaller and bigger. Each
 * item's click handler is remembered in the composer and wraps onAction together with menuState,
 * so it is rebuilt only when its keys change.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.List;

public final class DropdownMenuContent3 implements kotlin.jvm.functions.Function3 {
    public final int mode;
    public final boolean active;
    public final kotlin.jvm.functions.Function1 onAction;
    public final androidx.compose.runtime.MutableState menuState;

    /**
     * mode is the last constructor argument but is fixed for the lifetime of the object, so one
     * instance always renders the same layout.
     */
    public DropdownMenuContent3(boolean active, kotlin.jvm.functions.Function1 onAction, androidx.compose.runtime.MutableState menuState, int mode) {
        this.mode = mode;
        this.active = active;
        this.onAction = onAction;
        this.menuState = menuState;
    }

    /**
     * The scope argument is never read; only the composer and the change mask are used.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Only 0 selects the resize layout. The default branch covers 1 and any other value.
        switch (this.mode) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Mask 0x11 tests bit 0 and bit 4. When the result is 16 the caller reports no
                    // change, and without a forced run the composer may skip to the group end.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        String heading = ne.b_2.d0(R.string.office_resize_to, composer);
                        androidx.compose.ui.text.TextStyle style = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                        long color = c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).q);
                        zc.x_2.b(heading, y.a2_2.x(v1.o_2.g, 16, 4), color, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, style, composer, 48, 0, 65528);
                        // The casts assume every element is a kotlin.Pair whose second value is a
                        // Number. Any other element type throws ClassCastException.
                        for (kotlin.Pair option : (List<kotlin.Pair>) ImageComposables.resizeOptions) {
                            String optionText = (String) option.getFirst();
                            // Going through Number accepts integer or floating values, so a second
                            // value of 2 becomes 2.0.
                            double factor = ((Number) option.getSecond()).doubleValue();
                            androidx.compose.runtime.internal.ComposableLambda optionLabel = p1.k_2.d(-400382887, new OptionLabel(optionText, 22, (byte) 0),
                                    composer);
                            boolean enabled = this.active;
                            boolean enabledChanged = composer.changed(enabled);
                            kotlin.jvm.functions.Function1 callback = this.onAction;
                            // The handler is rebuilt when enabled, onAction or factor changes.
                            // Remembered values inside this loop are positional, so the n-th
                            // option always reads the n-th slot.
                            boolean invalid = enabledChanged | composer.changed(callback) | composer.changed(factor);
                            Object onClick = composer.rememberedValue();
                            if (invalid || onClick == f1.l_2.a) {
                                // DismissAction2 also receives the enabled flag. menuState is not
                                // among the keys, so a new menuState instance alone does not
                                // rebuild the handler.
                                onClick = new DismissAction2(enabled, callback, factor, this.menuState);
                                composer.updateRememberedValue(onClick);
                            }
                            b1.r_2.b(optionLabel, (kotlin.jvm.functions.Function0) onClick, null, null, null, enabled, null, null, composer, 6,
                                    476);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Inverted from mode 0: these items get true only while active is false.
                        boolean enabled = !this.active;
                        androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
                        androidx.compose.ui.Modifier smallerModifier = w2.x2.M(modifier, "pdf-picture-smaller");
                        androidx.compose.runtime.internal.ComposableLambda smallerLabel = PdfMenuLabels.smaller;
                        kotlin.jvm.functions.Function1 callback = this.onAction;
                        boolean smallerChanged = composer.changed(callback);
                        Object onSmaller = composer.rememberedValue();
                        androidx.compose.runtime.MutableState state = this.menuState;
                        Object empty = f1.l_2.a;
                        if (smallerChanged || onSmaller == empty) {
                            // The codes 9 and 10 are the only difference between the two handlers.
                            // Both are keyed on onAction alone, so a changed menuState does not
                            // rebuild them.
                            onSmaller = new MenuCallback(callback, state, 9);
                            composer.updateRememberedValue(onSmaller);
                        }
                        b1.r_2.b(smallerLabel, (kotlin.jvm.functions.Function0) onSmaller, smallerModifier, null, null, enabled, null, null,
                                composer, 390, 472);
                        androidx.compose.ui.Modifier biggerModifier = w2.x2.M(modifier, "pdf-picture-bigger");
                        androidx.compose.runtime.internal.ComposableLambda biggerLabel = PdfMenuLabels.bigger;
                        boolean biggerChanged = composer.changed(callback);
                        Object onBigger = composer.rememberedValue();
                        if (biggerChanged || onBigger == empty) {
                            onBigger = new MenuCallback(callback, state, 10);
                            composer.updateRememberedValue(onBigger);
                        }
                        b1.r_2.b(biggerLabel, (kotlin.jvm.functions.Function0) onBigger, biggerModifier, null, null, enabled, null, null,
                                composer, 390, 472);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
        }
    }
}
