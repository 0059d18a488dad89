/*
 * Captures the arguments of PdfPageComposablesKt.TileContent. When invoked with a Composer, it
 * calls TileContent with those fourteen values, the composer and a flags value of its own, then
 * returns kd.o_2.a.
 */
package app.viewer4;

import database.PdfAppearance;
import java.util.List;

public final class TileRenderAction implements kotlin.jvm.functions.Function2 {
    /**
     * The list is held by reference, so changes its owner makes to it are seen at the next invoke.
     */
    public final List items;
    public final androidx.compose.foundation.lazy.LazyListState layoutState;
    public final float spacing;
    public final PdfAppearance appearance;
    public final float width;
    public final float height;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean selected;
    public final String title;
    public final String subtitle;
    public final PdfMatchRef matchRef;
    public final int index;
    /**
     * Another Function2 passed on to TileContent; this class never calls it itself.
     */
    public final kotlin.jvm.functions.Function2 content;

    /**
     * All fields are final, so each invoke forwards the same values and references given here.
     */
    public TileRenderAction(List items, androidx.compose.foundation.lazy.LazyListState layoutState, float spacing, PdfAppearance appearance, float width,
            float height, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean selected, String title, String subtitle,
            PdfMatchRef matchRef, int index, kotlin.jvm.functions.Function2 content, int changed) {
        this.items = items;
        this.layoutState = layoutState;
        this.spacing = spacing;
        this.appearance = appearance;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.title = title;
        this.subtitle = subtitle;
        this.matchRef = matchRef;
        this.index = index;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The flags passed on are computed from a fixed constant through f1.t_2.T.
        int flags = f1.t_2.T(24577);
        PdfPageComposablesKt.TileContent(this.items, this.layoutState, this.spacing, this.appearance, this.width,
                this.height, this.modifier, this.onClick, this.selected, this.title, this.subtitle, this.matchRef,
                this.index, this.content, composer, flags);
        return kd.o_2.a;
    }
}
