/*
 * Adapts a three-argument callback to a two-argument one, and the mode decides how the two
 * incoming values are cast, checked and forwarded. Mode 0 takes a pointer change and a pan value,
 * mode 1 runs the callback as composable row content, and any other mode passes two non-null
 * strings on.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeHandler implements Function2 {
    /**
     * This is fixed at construction, and every value other than 0 and 1 takes the string path.
     */
    public final int mode;
    public final Function3 handler;

    public ChangeHandler(Function3 handler, int mode) {
        super();
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 pan = (b2.b_2) obj2;
                Intrinsics.checkNotNullParameter(change, "change");
                // The change is consumed before forwarding, and the callback then receives a
                // constant factor of 1.0 along with the pan.
                change.consume();
                handler.invoke(Float.valueOf(1.0f), pan, new b2.b_2(0L));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int dirty = (Integer) obj2;
                // The body runs unless the dirty flags under mask 3 equal 2; in that case the
                // whole group is skipped.
                if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
                    // A null handler still opens and closes an empty group, so the group structure
                    // stays balanced whether or not there is content.
                    if (handler == null) {
                        composer.startReplaceGroup(-1621476020);
                    } else {
                        composer.startReplaceGroup(-1022137003);
                        handler.invoke(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE, composer, 0);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default:
                String baseName = (String) obj;
                String extension = (String) obj2;
                Intrinsics.checkNotNullParameter(baseName, "baseName");
                Intrinsics.checkNotNullParameter(extension, "extension");
                handler.invoke(baseName, extension, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
