/*
 * Holds a coroutine scope, a bitmap and an integer mode. When a() runs, it builds a BitmapTask
 * from them and hands it with the scope to we.z_2.w. The mode picks the context, the trailing
 * argument and whether a completion is attached. Because mode is final, one instance always takes
 * the same branch.
 */
package app.viewer;

import android.graphics.Bitmap;

/**
 * Dispatches on mode. Modes 0 and 1 do nothing for a null bitmap and attach a BitmapTaskCompletion
 * to the launched job. Mode 2 and every other value launch with kotlinx.coroutines.NonCancellable.INSTANCE and attach no
 * completion.
 */
public final class BitmapJob implements androidx.compose.runtime.State {
    public final int mode;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Bitmap bitmap;

    @Override
    public final void a() {
        // The mode reaches BitmapTask unchanged for 0, 1 and 2, and every other value is folded
        // into 3, so a job built with mode 7 or -1 runs BitmapTask(bitmap, null, 3).
        switch (this.mode) {
            case 0: {
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    we.z_2.w(this.scope, null, null, new BitmapTask(bitmap, null, 0), 3).v(new BitmapTaskCompletion(bitmap, 0));
                }
                return;
            }
            case 1: {
                Bitmap bitmap = this.bitmap;
                if (bitmap != null) {
                    we.z_2.w(this.scope, null, null, new BitmapTask(bitmap, null, 1), 3).v(new BitmapTaskCompletion(bitmap, 1));
                }
                return;
            }
            case 2: {
                kotlinx.coroutines.NonCancellable coroutineContext = kotlinx.coroutines.NonCancellable.INSTANCE;
                // No null check guards this branch or the fallback below, so a null bitmap is
                // passed into BitmapTask as it is.
                we.z_2.w(this.scope, coroutineContext, null, new BitmapTask(this.bitmap, null, 2), 2);
                return;
            }
        }
        kotlinx.coroutines.NonCancellable coroutineContext = kotlinx.coroutines.NonCancellable.INSTANCE;
        we.z_2.w(this.scope, coroutineContext, null, new BitmapTask(this.bitmap, null, 3), 2);
    }

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public BitmapJob(Bitmap bitmap, kotlinx.coroutines.CoroutineScope coroutineScope, int n) {
        this.mode = n;
        this.bitmap = bitmap;
        this.scope = coroutineScope;
    }

    public BitmapJob(kotlinx.coroutines.CoroutineScope coroutineScope, Bitmap bitmap, int n) {
        this.mode = n;
        this.scope = coroutineScope;
        this.bitmap = bitmap;
    }
}
