/*
 * Provides two composables and a static composition local. Each composable records which arguments
 * changed, then either runs its body or skips to the group end. Each one also registers a restart
 * scope that calls it again with the same arguments. defaultStyle is created once from an s8.u_2
 * factory.
 */
package app.viewer3;

import app.crash.actions.ComposableScreen;

public abstract class ComposeWidgets {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultStyle;

    static {
        s8.u_2 factory = new s8.u_2(29);
        defaultStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(factory);
    }

    /**
     * title and onTitleClick must be non-null, because getClass() throws NullPointerException
     * before anything is composed. The screen density is read from a composition local and passed
     * into TitledSectionContent along with both slots and the texts.
     */
    public static final void TitledSection(String title, String subtitle, boolean expanded, kotlin.jvm.functions.Function0 onTitleClick,
            androidx.compose.runtime.internal.ComposableLambda leading, androidx.compose.runtime.internal.ComposableLambda trailing, androidx.compose.runtime.Composer composer, int flags) {
        title.getClass();
        onTitleClick.getClass();
        composer.startRestartGroup(-83775446);
        int changed = (composer.changed(title) ? 4 : 2) | flags | (composer.changed(subtitle) ? 32 : 16);
        // The expanded argument is compared only when the caller's flags leave its bits empty.
        // Otherwise the caller's bits are used as given.
        if ((flags & 0x180) == 0) {
            changed |= composer.changed(expanded) ? 256 : 128;
        }
        if (composer.shouldExecute((0x12493 & changed) != 74898, changed & 1)) {
            float density = ((s3.c_2) composer.consume(w2.r1_2.h)).d0();
            y.x1_2.a(null, null, p1.l_2.d(521154580,
                    new TitledSectionContent(density, leading, trailing, expanded, onTitleClick, title, subtitle),
                    composer), composer, 3072, 7);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new b1.b1_2(title, subtitle, expanded, onTitleClick, leading, trailing, flags));
        }
    }

    public static final void LabeledButton(String label, String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int flags) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-258718836);
        // The text slot is always marked with 0x10 instead of being checked with composer.changed.
        int changed = (composer.changed(label) ? 4 : 2) | flags | 0x10;
        String shownText;
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            composer.startDefaults();
            // The shown text defaults to the label.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                shownText = text;
            } else {
                shownText = label;
            }
            composer.endDefaults();
            w7.u_2.b(onClick, y.n2_2.o(v1.o_2.h, 48), false, null, null,
                    p1.l_2.d(-1535513426, new ComposableScreen(shownText, 26), composer), composer, 1572918, 60);
        } else {
            composer.skipToGroupEnd();
            shownText = text;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope receives shownText rather than the original text argument.
            scope.updateScope(new lc.o1_2(label, shownText, onClick, flags, 2));
        }
    }
}
