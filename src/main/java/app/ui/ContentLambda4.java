/*
 * Captures every argument of one PageBorders.drawPageBorders call so that the call can be replayed
 * later with a fresh Composer. When invoked, it passes the stored values through unchanged except
 * the two changed-flag words, which go through ComposerKt.updateChangedFlags. The first of those
 * words also has bit 1 set. It always returns Unit.
 */
package app.ui;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

/**
 * Called as a two-argument function: the first argument must be a Composer and the second an
 * Integer. The cast throws if either has another type.
 */
public final class ContentLambda4 implements Function2 {
    public final Function0 content;
    public final Modifier modifier;
    public final SheetState shape;
    public final float elevation;
    public final boolean enabled;
    public final TextStyle style;
    public final long color;
    public final long contentColor;
    public final float borderWidth;
    public final long borderColor;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final BorderStyle interactionSource;
    public final ComposableLambda contentPadding;
    /**
     * These are the changed-flag words of the captured call. They are rewritten on each
     * invocation, while defaultFlags is passed on as stored.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ContentLambda4(Function0 content, Modifier modifier, SheetState shape, float elevation, boolean enabled, TextStyle style, long color, long contentColor, float borderWidth, long borderColor, Function2 leadingContent, Function2 trailingContent, BorderStyle interactionSource, ComposableLambda contentPadding, int changedFlags, int changedFlags2, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.style = style;
        this.color = color;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        ((Integer) object2).intValue();
        // Bit 1 is set only on the first word before the update. The second word is updated as
        // captured.
        int integerA = ComposerKt.updateChangedFlags(changedFlags | 1);
        int integerB = ComposerKt.updateChangedFlags(changedFlags2);
        // Arguments go out in the order they were captured, with the Composer from the first
        // invoke argument placed after contentPadding.
        PageBorders.drawPageBorders(content, modifier, shape, elevation, enabled, style, color, contentColor, borderWidth, borderColor,
                leadingContent, trailingContent, interactionSource, contentPadding, (Composer) object1, integerA, integerB, defaultFlags);
        return Unit.INSTANCE;
    }
}
