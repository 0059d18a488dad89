/*
 * Implements f1.c0_2 so that a() branches on the mode fixed at construction and passes the stored
 * coroutine scope and a ParagraphBlock (bitmap, null, mode) to ke.a0_2.w. Modes 0 and 1 pass no
 * dispatcher and flag 3, then call r on the result with an AlignmentMode carrying the same bitmap
 * and mode. Mode 2 and any other value pass ke.o1_2.i and flag 2.
 */
package app.viewer4;

import android.graphics.Bitmap;

public final class BitmapSaveTask implements f1.c0_2 {
    public final int mode;
    public final Bitmap bitmap;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    @Override
    public final void a() {
        // Any mode other than 0, 1 or 2 takes the default branch, so a mode of 7 builds its
        // ParagraphBlock with 3, not 7.
        switch (this.mode) {
            case 0:
                Bitmap bitmap0 = this.bitmap;
                if (bitmap0 != null) {
                    ke.a0_2.w(this.coroutineScope, null, null, new ParagraphBlock(bitmap0, null, 0), 3).r(new AlignmentMode(bitmap0, 0));
                    return;
                }
                return;
            case 1:
                Bitmap bitmap1 = this.bitmap;
                if (bitmap1 != null) {
                    ke.a0_2.w(this.coroutineScope, null, null, new ParagraphBlock(bitmap1, null, 1), 3).r(new AlignmentMode(bitmap1, 1));
                    return;
                }
                return;
            case 2:
                ke.o1_2 dispatcher = ke.o1_2.i;
                Bitmap bitmap2 = this.bitmap;
                ke.a0_2.w(this.coroutineScope, dispatcher, null, new ParagraphBlock(bitmap2, null, 2), 2);
                return;
            default:
                ke.o1_2 dispatcher2 = ke.o1_2.i;
                Bitmap bitmap3 = this.bitmap;
                ke.a0_2.w(this.coroutineScope, dispatcher2, null, new ParagraphBlock(bitmap3, null, 3), 2);
                return;
        }
    }

    /**
     * Both constructors store the same three fields and differ only in argument order.
     */
    public BitmapSaveTask(Bitmap bitmap, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.mode = i;
        this.bitmap = bitmap;
        this.coroutineScope = coroutineScope;
    }

    public BitmapSaveTask(kotlinx.coroutines.CoroutineScope coroutineScope, Bitmap bitmap, int i) {
        this.mode = i;
        this.coroutineScope = coroutineScope;
        this.bitmap = bitmap;
    }
}
