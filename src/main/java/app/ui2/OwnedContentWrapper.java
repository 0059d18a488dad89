/*
 * Re-runs OwnerContentKt.OwnedContent with every argument captured when that call ended, so
 * Compose can restart the same call later. Both kinds make the identical call: OwnedContent passes
 * kind 0 after a run and kind 1 after a skip.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geom2.Unit;

import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class OwnedContentWrapper implements Function2 {
    public final int kind;
    public final Object owner;
    public final Function0 contentA;
    public final Function0 contentB;
    public final Function0 contentC;
    public final Function0 contentD;
    public final Object arg;
    /**
     * These are the changed bits from the first call, and on restart bit 0 is added to force a
     * run; flags is passed through unchanged, so the same optional contents stay omitted.
     */
    public final int changed;
    public final int flags;

    public OwnedContentWrapper(Object owner, Function0 contentA, Function0 contentB, Function0 contentC, Function0 contentD, Object arg, int changed, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.contentA = contentA;
        this.contentB = contentB;
        this.contentC = contentC;
        this.contentD = contentD;
        this.arg = arg;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                OwnerContentKt.OwnedContent(owner, contentA, contentB, contentC, contentD, arg, composer, ComposerKt.T(changed | 1), flags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                OwnerContentKt.OwnedContent(owner, contentA, contentB, contentC, contentD, arg, composer2, ComposerKt.T(changed | 1), flags);
                break;
        }
        return Unit.a;
    }
}
