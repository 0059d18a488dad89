/*
 * Holds OwnerLocal and OwnedContent. OwnedContent compares each argument with the last composition
 * using Compose's changed bits and skips when nothing differs. It then registers an
 * OwnedContentWrapper so the same call can be restarted. Optional contents B, C and D are marked
 * as omitted by flag values 4, 8 and 16.
 */
package app.ui2;

import app.document2.SwitchProvider;

import kotlin.jvm.functions.Function0;

import geom.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class OwnerContentKt {
    public static final ProvidableCompositionLocal OwnerLocal;

    static {
        SwitchProvider switchProvider = new SwitchProvider(12);
        // As a static local, a newly provided value recomposes the whole subtree under the
        // provider instead of tracking single readers.
        OwnerLocal = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(switchProvider);
    }

    public static final void OwnedContent(Object owner, Function0 contentA, Function0 contentB, Function0 contentC, Function0 contentD, Object arg, Composer composer, int changed, int flags) {
        int dirty;
        Intrinsics.g(owner, "owner");
        composer.startRestartGroup(605073808);
        // Each argument owns three bits of dirty, starting at bit 1. When the caller's bits are
        // zero the composer is asked, giving 4 for changed or 2 for unchanged in the owner slot.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(contentA) ? 32 : 16;
        }
        // An omitted content gets both upper bits of its slot (384 here), so that slot never
        // counts as changed.
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(contentB) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(contentC) ? 2048 : 1024;
        }
        if ((flags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(contentD) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(arg) ? 131072 : 65536;
        }
        // The call is skipped only when the lowest bit of every slot is set, meaning unchanged,
        // and bit 0 is clear.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Omitted optional contents fall back to null
            if ((flags & 4) != 0) {
                contentB = null;
            }
            if ((flags & 8) != 0) {
                contentC = null;
            }
            if ((flags & 16) != 0) {
                contentD = null;
            }
            // Only a null OwnerLocal value reaches the restart registration; any other value ends
            // in a ClassCastException.
            if (composer.consume(OwnerLocal) == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new OwnedContentWrapper(owner, contentA, contentB, contentC, contentD, arg, changed, flags, 0));
                    return;
                }
                return;
            }
            throw new ClassCastException();
        }
        composer.skipToGroupEnd();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OwnedContentWrapper(owner, contentA, contentB, contentC, contentD, arg, changed, flags, 1));
        }
    }
}
