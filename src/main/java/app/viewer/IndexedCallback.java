/*
 * Adapts a call to showSaveDialog into a composable Function2 that Compose invokes with a Composer
 * and an Integer. The four captured values are forwarded unchanged on each call, and both branches
 * run the same body.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedCallback implements Function2 {
    public final int variant;
    public final Map hexViewBytes;
    public final Function2 hexViewScrollState;
    public final Function0 scope;
    public final Integer clipboardManager;

    public IndexedCallback(Map hexViewBytes, Function2 hexViewScrollState, Function0 scope, Integer clipboardManager,
            int changedFlags, int variant) {
        this.variant = variant;
        this.hexViewBytes = hexViewBytes;
        this.hexViewScrollState = hexViewScrollState;
        this.scope = scope;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other value take identical paths.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The incoming Integer is unboxed and discarded; the flags passed on always
                    // come from the constant 1 run through updateChangedFlags, so the caller's
                    // flags never reach showSaveDialog.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeUtils.showSaveDialog(hexViewBytes, hexViewScrollState, scope, clipboardManager, composer, flags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeUtils.showSaveDialog(hexViewBytes, hexViewScrollState, scope, clipboardManager, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
