/*
 * Composable lambda that renders up to three pieces in order: an optional leading slot, a body
 * that is always present, and an optional trailing slot. Each piece is wrapped in f1.r_2.a with a
 * colour picked from colors according to enabled and paired with ArtworkLookup.defaultFamily
 * through a1.j_2.d. The body is a TableStyle built from all three slot functions, so it receives
 * leadingContent and trailingContent even when they are null.
 */
package app.ui;

public final class ConditionalContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final ButtonColors3 colors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 trailingContent;
    public final kotlin.jvm.functions.Function2 bodyContent;

    public ConditionalContent(kotlin.jvm.functions.Function2 leadingContent, ButtonColors3 colors, boolean enabled,
                              kotlin.jvm.functions.Function2 trailingContent, kotlin.jvm.functions.Function2 bodyContent) {
        super();
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.enabled = enabled;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
    }

    @Override
    public final Object invoke(Object layoutFn, Object changed) {
        androidx.compose.runtime.Composer padding = (androidx.compose.runtime.Composer) layoutFn;
        int builder = ((Number) changed).intValue();
        // Skipping is allowed only when the low two changed bits are exactly 2 and bit 0 is clear;
        // skipToGroupEnd then passes over the whole body.
        if (padding.shouldExecute((builder & 3) != 2, builder & 1)) {
            kotlin.jvm.functions.Function2 descriptions = this.leadingContent;
            if (descriptions != null) {
                // The null and non-null paths each open a replace group with its own key, so a
                // slot that appears or disappears between compositions does not shift later
                // groups.
                padding.startReplaceGroup(-864613220);
                androidx.compose.runtime.ProvidableCompositionLocal initialFontFamily = ArtworkLookup.defaultFamily;
                int lambda = 1241781204;
                // Leading colour: contentColor when enabled, focusedContainerColor when not.
                f1.r_2.a(a1.j_2.d(enabled ? colors.contentColor : colors.focusedContainerColor, initialFontFamily), p1.k_2.d(lambda, new ColorValue2(2, descriptions), padding), padding, 56);
                padding.endReplaceGroup();
            } else {
                padding.startReplaceGroup(-864293207);
                padding.endReplaceGroup();
            }

            androidx.compose.runtime.ProvidableCompositionLocal initialFontFamily2 = ArtworkLookup.defaultFamily;
            // Body colour: containerColor when enabled, disabledContentColor when not.
            androidx.compose.runtime.ProvidedValue enabledColor = a1.j_2.d(enabled ? colors.containerColor : colors.disabledContentColor, initialFontFamily2);

            int lambda2 = -893579015;
            // descriptions still holds leadingContent at this point, null or not, so TableStyle
            // receives the same value the first check tested.
            f1.r_2.a(enabledColor, p1.k_2.d(lambda2, new TableStyle(descriptions, trailingContent, bodyContent, 1), padding), padding, 56);
            kotlin.jvm.functions.Function2 dispatcher = trailingContent;
            if (dispatcher != null) {
                padding.startReplaceGroup(-863394951);
                // Trailing colour: disabledContainerColor when enabled, focusedContentColor when
                // not.
                f1.r_2.a(a1.j_2.d(enabled ? colors.disabledContainerColor : colors.focusedContentColor, initialFontFamily2), p1.k_2.d(-782441013, new ColorValue2(3, dispatcher), padding), padding, 56);
                padding.endReplaceGroup();
            } else {
                padding.startReplaceGroup(-863072055);
                padding.endReplaceGroup();
            }

            return ud.o_2.a;
        } else {
            padding.skipToGroupEnd();
            return ud.o_2.a;
        }
    }
}
