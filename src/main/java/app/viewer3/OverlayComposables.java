/*
 * Two composables, OverlayToggle and UndoRedoButtons, share one static composition local,
 * overlayCache. Each takes lambdas, records in a bit mask which lambdas changed, and lets Compose
 * decide whether to run the body or skip the group. On either path it ends the restart group and
 * registers a restart callback that captures the same lambdas and $$changed, using one selector
 * for a run and a different one for a skip.
 */
package app.viewer3;

import app.rtf.DefaultSupplier;
import support.ScreenLambda;

public abstract class OverlayComposables {
    public static final androidx.compose.runtime.ProvidableCompositionLocal overlayCache;

    static {
        // The local is static, so a changed value recomposes everything under its provider rather
        // than only its readers.
        DefaultSupplier supplier = new DefaultSupplier(9);
        overlayCache = new androidx.compose.runtime.StaticProvidableCompositionLocal(supplier);
    }

    public static final void OverlayToggle(kotlin.jvm.functions.Function0 isOpen, kotlin.jvm.functions.Function0 show, kotlin.jvm.functions.Function0 close, androidx.compose.runtime.Composer composer, int $$changed) {
        le.k_2.g(isOpen, "isOpen");
        le.k_2.g(show, "show");
        le.k_2.g(close, "close");
        composer.startRestartGroup(-164968319);
        // Each lambda takes its own bit pair: changed sets 4, 32 or 256, unchanged sets 2, 16 or
        // 128. The caller's flags are ORed in.
        int changed2 = (composer.changedInstance(isOpen) ? 4 : 2) | $$changed | (composer.changedInstance(show) ? 32 : 16) | (composer.changedInstance(close) ? 256 : 128);
        // Mask 147 covers the three unchanged bits and bit 1. With $$changed 0 and no lambda
        // changed, changed2 is 146, so the first argument is false and Compose may skip.
        if (composer.shouldExecute((changed2 & 147) != 146, changed2 & 1)) {
            // a non-null value from the local is rejected
            if (composer.consume(overlayCache) != null) {
                throw new ClassCastException();
            }
            androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                // Selector 0 marks a restart after the body ran; the skip path below uses 1.
                scopeUpdate.updateScope(new FileOperationHandler($$changed, 0, isOpen, show, close));
                return;
            }
        } else {
            composer.skipToGroupEnd();
            androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                // Restarting with the same captured lambdas lets Compose run this function again
                // later without the caller.
                scopeUpdate.updateScope(new FileOperationHandler($$changed, 1, isOpen, show, close));
            }
        }
    }

    public static final void UndoRedoButtons(kotlin.jvm.functions.Function0 canUndo, kotlin.jvm.functions.Function0 canRedo, kotlin.jvm.functions.Function0 undo, kotlin.jvm.functions.Function0 redo, androidx.compose.runtime.Composer composer, int $$changed) {
        le.k_2.g(canUndo, "canUndo");
        le.k_2.g(canRedo, "canRedo");
        le.k_2.g(undo, "undo");
        le.k_2.g(redo, "redo");
        composer.startRestartGroup(-1544454634);
        // Same scheme as OverlayToggle with a fourth pair for redo: 2048 when changed, 1024 when
        // not.
        int i2 = (composer.changedInstance(canUndo) ? 4 : 2) | $$changed | (composer.changedInstance(canRedo) ? 32 : 16) | (composer.changedInstance(undo) ? 256 : 128)
                | (composer.changedInstance(redo) ? 2048 : 1024);
        // 1171 is 1024+128+16+2+1; it equals 1170 only when all four lambdas are unchanged and bit
        // 1 is clear, for example with $$changed 0.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            // a non-null value from the local is rejected
            if (composer.consume(overlayCache) != null) {
                throw new ClassCastException();
            }
            androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(new ScreenLambda($$changed, 1, canUndo, canRedo, undo, redo));
                return;
            }
        } else {
            composer.skipToGroupEnd();
            androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate != null) {
                scopeUpdate.updateScope(new ScreenLambda($$changed, 2, canUndo, canRedo, undo, redo));
            }
        }
    }
}
