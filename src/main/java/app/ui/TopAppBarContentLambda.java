/*
 * Holds all arguments for RibbonSpacer.topAppBarContent as fields, so the call can be deferred and
 * replayed later as a function of a composer and a changed value.
 */
package app.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class TopAppBarContentLambda implements Function2 {
    public final int flags;
    public final Modifier modifier;
    public final androidx.compose.foundation.ScrollState colors;
    public final long containerColor;
    public final long contentColor;
    public final float maxWidth;
    public final Function3 windowInsetsHolder;
    public final Function2 titleContent;
    public final float titleOffset;
    public final ComposableLambda shape;

    /**
     * The parameter order differs from the field order: the floats and ints come first, and
     * windowInsets is stored in windowInsetsHolder.
     */
    public TopAppBarContentLambda(float maxWidth, float titleOffset, int flags, int changed1, long containerColor, long contentColor, Function2 titleContent, Function3 windowInsets, ComposableLambda shape, androidx.compose.foundation.ScrollState colors, Modifier modifier) {
        this.flags = flags;
        this.modifier = modifier;
        this.colors = colors;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.maxWidth = maxWidth;
        this.windowInsetsHolder = windowInsets;
        this.titleContent = titleContent;
        this.titleOffset = titleOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changed = ComposerKt.updateChangedFlags(805502977);
        RibbonSpacer.topAppBarContent(this.maxWidth, this.titleOffset, this.flags, changed, this.containerColor, this.contentColor, composer, this.titleContent, this.windowInsetsHolder, this.shape, this.colors, this.modifier);
        // Function2 must return an object, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
