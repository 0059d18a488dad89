package app.ui2;

import app.document2.SwitchProvider;

import function.Function0;

import geom.Intrinsics;

import runtime.Composer;
import runtime.ScopeUpdate;
import runtime.StaticLocal;

public abstract class OwnerContentKt {
    public static final StaticLocal OwnerLocal;

    static {
        SwitchProvider switchProvider = new SwitchProvider(12);
        OwnerLocal = new StaticLocal(switchProvider);
    }

    public static final void OwnedContent(Object owner, Function0 contentA, Function0 contentB, Function0 contentC, Function0 contentD, Object arg, Composer composer, int changed, int flags) {
        int dirty;
        Intrinsics.g(owner, "owner");
        composer.h0(605073808);
        // Each argument has a two-bit slot in dirty: owner 2/4, contentA 16/32, contentB 128/256,
        // contentC 1024/2048, contentD 8192/16384 and arg 65536/131072. A slot already filled in
        // changed is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.j(owner) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.j(contentA) ? 32 : 16;
        }
        // Flag bits 4, 8 and 16 mark contentB, C and D as omitted. Their slots are then forced
        // full, so those arguments are never compared.
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.j(contentB) ? 256 : 128;
        }
        if ((flags & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.j(contentC) ? 2048 : 1024;
        }
        if ((flags & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.j(contentD) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.j(arg) ? 131072 : 65536;
        }
        // The mask 74899 is bit 1 plus the low bit of every slot. If every argument is unchanged,
        // dirty is 74898, and the composer may skip.
        if (composer.W(dirty & 1, (74899 & dirty) != 74898)) {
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
            // When OwnerLocal holds null, nothing is emitted and only the kind 0 restart block is
            // registered.
            if (composer.l(OwnerLocal) == null) {
                ScopeUpdate scope = composer.w();
                if (scope != null) {
                    scope.updateBlock = new OwnedContentWrapper(owner, contentA, contentB, contentC, contentD, arg, changed, flags, 0);
                    return;
                }
                return;
            }
            throw new ClassCastException();
        }
        composer.Z();
        // In the skipped branch, the restart block gets the arguments as passed; the rerun applies
        // the flags again.
        ScopeUpdate scope = composer.w();
        if (scope != null) {
            scope.updateBlock = new OwnedContentWrapper(owner, contentA, contentB, contentC, contentD, arg, changed, flags, 1);
        }
    }
}
