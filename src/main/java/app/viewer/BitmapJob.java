package app.viewer;

import android.graphics.Bitmap;

/**
 * Dispatches on mode. Modes 0 and 1 do nothing for a null bitmap and attach a BitmapTaskCompletion
 * to the launched job. Mode 2 and every other value launch with we.o1_2.h and attach no
 * completion.
 */
public final class BitmapJob implements f1.a0_2 {
    public final int mode;
    public final we.x_2 scope;
    public final Bitmap bitmap;

    @Override
    public final void a() {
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
                we.o1_2 coroutineContext = we.o1_2.h;
                we.z_2.w(this.scope, coroutineContext, null, new BitmapTask(this.bitmap, null, 2), 2);
                return;
            }
        }
        // Any mode outside 0 to 2 ends up here, so it behaves as mode 3.
        we.o1_2 coroutineContext = we.o1_2.h;
        we.z_2.w(this.scope, coroutineContext, null, new BitmapTask(this.bitmap, null, 3), 2);
    }

    public BitmapJob(Bitmap bitmap, we.x_2 coroutineScope, int n) {
        this.mode = n;
        this.bitmap = bitmap;
        this.scope = coroutineScope;
    }

    /**
     * Same as the other constructor with the first two parameters swapped.
     */
    public BitmapJob(we.x_2 coroutineScope, Bitmap bitmap, int n) {
        this.mode = n;
        this.scope = coroutineScope;
        this.bitmap = bitmap;
    }
}
