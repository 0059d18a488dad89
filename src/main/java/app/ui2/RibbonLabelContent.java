/*
 * Captures the arguments of one ComponentsKt.RibbonMenuButton call and replays it each time it is
 * invoked with a Composer. RibbonMenuButton takes three flag words: the first comes from changedA
 * with its lowest bit set and the second from changedB as stored, both passed through
 * ComposerKt.updateChangedFlags, while changed is forwarded untouched. The second invoke argument
 * is not read.
 */
package app.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import geom2.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Re-invokes ComponentsKt.RibbonMenuButton with the arguments captured at construction.
 */
public final class RibbonLabelContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final ImageVector fontFamily;
    public final String contentDescription;
    public final boolean selectable;
    /**
     * A nullable Boolean, so a null is passed on as null rather than turning into false.
     */
    public final Boolean checked;
    public final float alpha;
    public final boolean visible;
    public final Function2 icon;
    public final ComposableLambda painter;
    public final int changedA;
    public final int changedB;
    /**
     * Forwarded as the last flag word without going through updateChangedFlags, unlike changedA
     * and changedB.
     */
    public final int changed;

    public RibbonLabelContent(String text, Modifier modifier, ImageVector fontFamily, String contentDescription, boolean selectable,
                              Boolean checked, float alpha, boolean visible, Function2 icon, ComposableLambda painter,
                              int changedA, int changedB, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.fontFamily = fontFamily;
        this.contentDescription = contentDescription;
        this.selectable = selectable;
        this.checked = checked;
        this.alpha = alpha;
        this.visible = visible;
        this.icon = icon;
        this.painter = painter;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object aComposer, Object aChanged) {
        Composer composer = (Composer) aComposer;
        // Only the first word gets bit 1 forced on; changedB keeps its bits apart from what
        // updateChangedFlags changes.
        int changed0 = ComposerKt.updateChangedFlags(this.changedA | 1);
        int changed1 = ComposerKt.updateChangedFlags(this.changedB);
        ComponentsKt.RibbonMenuButton(this.text, this.modifier, this.fontFamily, this.contentDescription, this.selectable,
                this.checked, this.alpha, this.visible, this.icon, this.painter, composer, changed0, changed1, this.changed);
        // The function type needs a result, so Unit.INSTANCE is returned after the call.
        return Unit.INSTANCE;
    }
}
