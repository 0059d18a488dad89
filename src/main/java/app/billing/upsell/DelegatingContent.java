/*
 * Composable lambda that captures content, spacing, a body lambda and two flag words, and when
 * invoked hands them with the Composer to one of two composables picked by kind.
 */
package app.billing.upsell;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import app.kotlin.Unit;
import androidx.compose.ui.Modifier;
import app.viewer3.ToolbarComposablesKt;

/**
 * Kind 0 composes ExtensionBadge with content as a String. Any other kind composes ContentPanel
 * with a androidx.compose.ui.Modifier and a ComposableLambda. A mismatched content type throws ClassCastException.
 */
public final class DelegatingContent implements Function2 {
    public final Object content;
    public final float spacing;
    public final Function3 body;
    /**
     * Passed on with its lowest bit set through ComposerKt.T, while extraFlags is passed
     * unchanged.
     */
    public final int flags;
    public final int extraFlags;
    public final int kind;

    public DelegatingContent(final Object content, final float spacing, final Function3 body, final int flags, final int extraFlags, final int kind) {
        // Any kind other than 0, negative values included, selects the ContentPanel branch.
        this.kind = kind;
        this.content = content;
        this.flags = flags;
        this.spacing = spacing;
        this.body = body;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier)this.content;
                // Only this branch needs body to be a ComposableLambda; kind 0 passes it on as a
                // plain Function3.
                final ComposableLambda composableLambda = (ComposableLambda)this.body;
                // The second argument is read as a Number in both branches, but its value is not
                // used.
                final Composer composer = (Composer)o;
                ((Number)o2).intValue();
                ToolbarComposablesKt.ContentPanel(modifier2, this.spacing, composableLambda, composer, ComposerKt.T(this.flags | 0x1), this.extraFlags);
                break;
            }
            case 0: {
                final String s = (String)this.content;
                final Composer composer2 = (Composer)o;
                ((Number)o2).intValue();
                UpsellComponents.ExtensionBadge(s, this.spacing, this.body, composer2, ComposerKt.T(this.flags | 0x1), this.extraFlags);
                break;
            }
        }
        // Both branches return Unit.a, so callers rely only on what the composition draws.
        return Unit.a;
    }
}
