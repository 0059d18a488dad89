/*
 * Stores the arguments of one ComponentsKt.RibbonChoice call and repeats that call each time it is
 * invoked with a Composer. invoke ignores its second argument and builds the changed flags from
 * the captured changed value with its lowest bit set, passed through
 * ComposerKt.updateChangedFlags.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Re-invokes ComponentsKt.RibbonChoice with the arguments captured at construction.
 */
public final class RibbonIconContent implements Function2 {
    public final String title;
    public final List items;
    public final Function1 itemTitle;
    public final Modifier modifier;
    public final ImageVector fontFamily;
    public final boolean bold;
    public final Object tint;
    public final float elevation;
    /**
     * Flags captured with the arguments; invoke ORs in 1 before use, so the stored value may have
     * that bit clear.
     */
    public final int changed;

    public RibbonIconContent(String title, List items, Function1 itemTitle, Modifier modifier, ImageVector fontFamily,
                             boolean bold, Object tint, float elevation, int changed) {
        this.title = title;
        this.items = items;
        this.itemTitle = itemTitle;
        this.modifier = modifier;
        this.fontFamily = fontFamily;
        this.bold = bold;
        this.tint = tint;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object aComposer, Object aChanged) {
        // The first argument must be a Composer; any other type makes this cast throw
        // ClassCastException.
        Composer composer = (Composer) aComposer;
        int changedFlags = ComposerKt.updateChangedFlags(this.changed | 1);
        ComponentsKt.RibbonChoice(this.title, this.items, this.itemTitle, this.modifier, this.fontFamily, this.bold,
                this.tint, this.elevation, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
