/*
 * Wraps a shared reference as a no-argument function whose action, picked by mode, either deletes
 * the file it holds or hands back its element.
 */
package app.viewer;

import geom.ObjectRef;
import lang.Unit;

import java.io.File;

public final class DeferredFileDelete implements kotlin.jvm.functions.Function0 {
    public final ObjectRef holder;
    // 0 deletes the held file; any other value returns the held value.
    public final int mode;

    public DeferredFileDelete(ObjectRef holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // The element is read when invoke runs, so the file deleted is whatever the
                    // reference holds then; null is skipped.
                    File file = (File) holder.element;
                    if (file != null) {
                        file.delete();
                    }
                    return Unit.INSTANCE;
                }
            default:
                return holder.element;
        }
    }
}
