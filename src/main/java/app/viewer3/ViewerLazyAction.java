/*
 * Deferred action chosen by kind. Kind 0 opens a FileInputStream on the file of the ReadyState
 * held in value, and the caller must close that stream. Any other kind cancels the
 * CancellationSignal held in value.
 */
package app.viewer3;

import android.os.CancellationSignal;

import java.io.FileInputStream;

public final class ViewerLazyAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object value;

    public ViewerLazyAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    return new FileInputStream(((ReadyState) this.value).file);
                default:
                    ((CancellationSignal) this.value).cancel();
                    return ud.o_2.a;
            }
        } catch (Throwable thrown) {
            // Any failure, such as a FileNotFoundException, reaches the caller unchanged instead
            // of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
