package app.viewer3;

import app.rtf.DefaultSupplier;
import support.ScreenLambda;

public abstract class OverlayComposables {
    /**
     * Built once at class load from DefaultSupplier(9) and shared by both composables below.
     */
    public static final f1.x2 overlayCache;

    static {
        DefaultSupplier supplier = new DefaultSupplier(9);
        overlayCache = new f1.x2(supplier);
    }

    public static final void OverlayToggle(ke.a_2 isOpen, ke.a_2 show, ke.a_2 close, f1.i0_2 composer, int $$changed) {
        le.k_2.g(isOpen, "isOpen");
        le.k_2.g(show, "show");
        le.k_2.g(close, "close");
        composer.h0(-164968319);
        // Each argument claims its own bit pair: 4 or 2 for isOpen, 32 or 16 for show, 256 or 128
        // for close. These are OR'd with the caller's bits.
        int changed2 = (composer.j(isOpen) ? 4 : 2) | $$changed | (composer.j(show) ? 32 : 16) | (composer.j(close) ? 256 : 128);
        // 146 is 2+16+128, and the mask is 147. The first branch is skipped only when the 1 bit is
        // clear and bits 2, 16 and 128 are all set, whatever the 4, 32 and 256 bits are.
        if (composer.W(changed2 & 1, (changed2 & 147) != 146)) {
            // a non-null value from the local is rejected
            if (composer.l(overlayCache) != null) {
                throw new ClassCastException();
            }
            f1.x1_2 scopeUpdate = composer.w();
            if (scopeUpdate != null) {
                scopeUpdate.d = new FileOperationHandler($$changed, 0, isOpen, show, close);
                return;
            }
        } else {
            composer.Z();
            f1.x1_2 scopeUpdate = composer.w();
            if (scopeUpdate != null) {
                scopeUpdate.d = new FileOperationHandler($$changed, 1, isOpen, show, close);
            }
        }
    }

    public static final void UndoRedoButtons(ke.a_2 canUndo, ke.a_2 canRedo, ke.a_2 undo, ke.a_2 redo, f1.i0_2 composer, int $$changed) {
        le.k_2.g(canUndo, "canUndo");
        le.k_2.g(canRedo, "canRedo");
        le.k_2.g(undo, "undo");
        le.k_2.g(redo, "redo");
        composer.h0(-1544454634);
        // Same scheme with a fourth pair, 2048 or 1024, for redo. Here 1170 is 2+16+128+1024.
        int i2 = (composer.j(canUndo) ? 4 : 2) | $$changed | (composer.j(canRedo) ? 32 : 16) | (composer.j(undo) ? 256 : 128)
                | (composer.j(redo) ? 2048 : 1024);
        if (composer.W(i2 & 1, (i2 & 1171) != 1170)) {
            // a non-null value from the local is rejected
            if (composer.l(overlayCache) != null) {
                throw new ClassCastException();
            }
            f1.x1_2 scopeUpdate = composer.w();
            if (scopeUpdate != null) {
                scopeUpdate.d = new ScreenLambda($$changed, 1, canUndo, canRedo, undo, redo);
                return;
            }
        } else {
            composer.Z();
            f1.x1_2 scopeUpdate = composer.w();
            if (scopeUpdate != null) {
                scopeUpdate.d = new ScreenLambda($$changed, 2, canUndo, canRedo, undo, redo);
            }
        }
    }
}
