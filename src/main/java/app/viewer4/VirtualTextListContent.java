/*
 * Composes a lazy text list. The caller's modifier is combined with "virtual-text-list" through
 * w2.x2.L and passed, with the LazyListState and reverseLayout, to a.a_2.d along with a content
 * lambda. That lambda is a VirtualTextListHandler built from the remaining fields and remembered
 * in one composer slot, so it is rebuilt only when one of its inputs differs from the previous
 * composition.
 */
package app.viewer4;

import java.util.List;

public final class VirtualTextListContent implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final androidx.compose.foundation.lazy.LazyListState state;

    public final boolean reverseLayout;

    public final List items;

    public final androidx.compose.ui.text.AnnotatedString style;

    public final int maxLines;

    public final Integer lineLimit;

    public final String placeholder;

    public final androidx.compose.ui.text.SpanStyle fontSettings;

    public final int visibleLines;

    public final androidx.compose.foundation.ScrollState backgroundShape;

    public final float spacing;

    public final int columnCount;

    public final androidx.compose.runtime.MutableState selectionState;

    public final boolean showSeparators;

    public final SheetEntry callback;

    /**
     * The g3.g_2 argument is stored in style, and the androidx.compose.foundation.lazy.LazyListState argument in state.
     */
    public VirtualTextListContent(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState reverseLayoutState,
                                  boolean reverseLayout, List items, androidx.compose.ui.text.AnnotatedString callback,
                                  int maxLines, Integer lineLimit, String placeholder,
                                  androidx.compose.ui.text.SpanStyle fontSettings, int visibleLines,
                                  androidx.compose.foundation.ScrollState backgroundShape, float spacing,
                                  int columnCount, androidx.compose.runtime.MutableState selectionState,
                                  boolean showSeparators, SheetEntry callback2) {

        this.modifier = modifier;
        this.state = reverseLayoutState;
        this.reverseLayout = reverseLayout;
        this.items = items;
        this.style = callback;
        this.maxLines = maxLines;
        this.lineLimit = lineLimit;
        this.placeholder = placeholder;
        this.fontSettings = fontSettings;
        this.visibleLines = visibleLines;
        this.backgroundShape = backgroundShape;
        this.spacing = spacing;
        this.columnCount = columnCount;
        this.selectionState = selectionState;
        this.showSeparators = showSeparators;
        this.callback = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = (Integer) obj2;

        // shouldExecute receives false only when bits 0-1 hold exactly 2, and bit 0 is then clear
        // as well.
        boolean shouldCompose = (flags & 3) != 2;

        if (composer.shouldExecute(shouldCompose, flags & 1)) {
            androidx.compose.ui.Modifier modifierWithTestTag = w2.x2.L(this.modifier, "virtual-text-list");

            boolean changed = false;

            // ---- check all dependencies for handler memo ----
            changed |= composer.changedInstance(this.items);
            // Each |= runs its comparison even after an earlier one returned true, so all fourteen
            // comparisons happen in the same order on every run. items and callback are compared
            // with changedInstance; the others use changed.
            changed |= composer.changed(this.style);
            changed |= composer.changed(this.maxLines);
            changed |= composer.changed(this.lineLimit);
            changed |= composer.changed(this.placeholder);
            changed |= composer.changed(this.fontSettings);
            changed |= composer.changed(this.visibleLines);
            changed |= composer.changed(this.reverseLayout);
            changed |= composer.changed(this.backgroundShape);
            changed |= composer.changed(this.spacing);
            changed |= composer.changed(this.columnCount);
            changed |= composer.changed(this.selectionState);
            changed |= composer.changed(this.showSeparators);
            changed |= composer.changedInstance(this.callback);

            Object rememberedHandler = composer.rememberedValue();

            // Example: if only spacing differs from the last composition, changed is true and a
            // new handler replaces the stored one. With no differences the stored handler is
            // reused. modifier and state are not compared, because they go straight to a.a_2.d.
            if (changed || rememberedHandler == f1.m_2.a) {
                // The handler takes fontSettings last, unlike the constructor, so arguments must
                // be matched by position when either list is edited.
                rememberedHandler = new VirtualTextListHandler(
                        this.items,
                        this.style,
                        this.maxLines,
                        this.lineLimit,
                        this.placeholder,
                        this.visibleLines,
                        this.reverseLayout,
                        this.backgroundShape,
                        this.spacing,
                        this.columnCount,
                        this.showSeparators,
                        this.selectionState,
                        this.callback,
                        this.fontSettings
                );

                composer.updateRememberedValue(rememberedHandler);
            }

            kotlin.jvm.functions.Function1 onRenderText = (kotlin.jvm.functions.Function1) rememberedHandler;

            // reverseLayout reaches both this call and the handler, so both see the same value.
            a.a_2.d(
                    modifierWithTestTag,
                    this.state,
                    null,
                    null,
                    null,
                    null,
                    this.reverseLayout,
                    null,
                    onRenderText,
                    composer,
                    0,
                    380
            );

        } else {
            // On a skip, no handler is built and the remembered one is not read.
            composer.skipToGroupEnd();
        }

        return kd.o_2.a;
    }
}
