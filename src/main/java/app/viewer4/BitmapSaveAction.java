/*
 * Acts as a no-argument callback that starts a PDF edit load from the current bitmap. Each invoke
 * reads bitmapState and savedState, and stops early when there is no bitmap or when
 * BitmapUtilsKt.isFlagSet reports the saved flag. Otherwise it wraps the bitmap value, the context
 * and the remaining captured state holders in a PdfEditLoader. It then hands that loader, with the
 * captured coroutine scope, to ke.a0_2.w. This class only reads state and never writes to any of
 * it.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import app.viewer3.PdfEditLoader;

public final class BitmapSaveAction implements kotlin.jvm.functions.Function0 {

    /**
     * Used only as the first argument of the ke.a0_2.w call; it is not passed into PdfEditLoader.
     */
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    /**
     * Read once per invoke, and its value must be a Bitmap or null, because it is cast to Bitmap
     * before the null check.
     */
    public final androidx.compose.runtime.MutableState bitmapState;

    /**
     * Only tested through BitmapUtilsKt.isFlagSet as a gate; like bitmapState, it is not handed to
     * PdfEditLoader.
     */
    public final androidx.compose.runtime.MutableState savedState;

    public final Context context;

    public final androidx.compose.runtime.MutableState pathState;

    public final StrokeGroups pdfSource;

    /**
     * stateN to stateQ are bound from the dragOffsets0 to dragOffsets3 constructor arguments, in
     * that order.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateN;

    public final androidx.compose.runtime.snapshots.SnapshotStateList stateO;

    public final androidx.compose.runtime.snapshots.SnapshotStateList stateP;

    public final androidx.compose.runtime.snapshots.SnapshotStateList stateQ;

    public final androidx.compose.runtime.MutableState stateR;

    public final androidx.compose.runtime.MutableFloatState stateS;

    public final androidx.compose.runtime.MutableState stateT;

    public final androidx.compose.runtime.MutableState stateU;

    public final androidx.compose.runtime.MutableIntState revisionState;

    public final androidx.compose.runtime.MutableFloatState stateW;

    public final androidx.compose.runtime.MutableState stateX;

    public final androidx.compose.runtime.MutableState stateY;

    public final androidx.compose.runtime.MutableState stateZ;

    public final androidx.compose.runtime.MutableState stateA;

    public final androidx.compose.runtime.MutableState stateB;

    public final BitmapRefCounter bitmapCache;

    public final androidx.compose.runtime.MutableState stateD;

    public final androidx.compose.runtime.MutableState stateE;

    public final androidx.compose.runtime.MutableState stateF;

    /**
     * Stores every argument unchanged. The fields keep the relative order in which invoke later
     * passes them by position to PdfEditLoader, so reordering parameters here or in that call
     * swaps state holders without any compile error where the types match.
     */
    public BitmapSaveAction(
            kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState bitmapState, androidx.compose.runtime.MutableState savedState, Context context,
            androidx.compose.runtime.MutableState pathState, StrokeGroups strokeGroups, androidx.compose.runtime.snapshots.SnapshotStateList dragOffsets0, androidx.compose.runtime.snapshots.SnapshotStateList dragOffsets1, androidx.compose.runtime.snapshots.SnapshotStateList dragOffsets2, androidx.compose.runtime.snapshots.SnapshotStateList dragOffsets3,
            androidx.compose.runtime.MutableState stateR, androidx.compose.runtime.MutableFloatState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU,
            androidx.compose.runtime.MutableIntState revisionState, androidx.compose.runtime.MutableFloatState stateW, androidx.compose.runtime.MutableState stateX, androidx.compose.runtime.MutableState stateY, androidx.compose.runtime.MutableState stateZ,
            androidx.compose.runtime.MutableState stateA, androidx.compose.runtime.MutableState stateB, BitmapRefCounter bitmapCache, androidx.compose.runtime.MutableState stateD, androidx.compose.runtime.MutableState stateE, androidx.compose.runtime.MutableState stateF
    ) {

        this.coroutineScope = coroutineScope;
        this.bitmapState = bitmapState;
        this.savedState = savedState;
        this.context = context;
        this.pathState = pathState;
        this.pdfSource = strokeGroups;
        this.stateN = dragOffsets0;
        this.stateO = dragOffsets1;
        this.stateP = dragOffsets2;
        this.stateQ = dragOffsets3;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;

        this.revisionState = revisionState;
        this.stateW = stateW;
        this.stateX = stateX;

        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA = stateA;

        this.stateB = stateB;
        this.bitmapCache = bitmapCache;
        this.stateD = stateD;

        this.stateE = stateE;
        this.stateF = stateF;
    }

    @Override
    public final Object invoke() {
        // The bitmap is read at call time, not at construction, so each invocation picks up
        // whatever bitmap is current.
        Bitmap bitmap = (Bitmap)this.bitmapState.getValue();
        if (bitmap == null || BitmapUtilsKt.isFlagSet(this.savedState)) {
            return kd.o_2.a;
        }
        // The Bitmap value, not its state holder, is passed, so a later change to bitmapState does
        // not affect a loader that is already built.
        PdfEditLoader pdfEditLoader = new PdfEditLoader(
                this.context,
                bitmap,
                this.pathState,
                this.pdfSource,
                this.stateN,
                this.stateO,
                this.stateP,
                this.stateQ,
                this.stateR,
                this.stateS,
                this.stateT,
                this.stateU,
                this.revisionState,
                this.stateW,
                this.stateX,
                this.stateY,
                this.stateZ,
                this.stateA,
                this.stateB,
                this.bitmapCache,
                this.stateD,
                this.stateE,
                this.stateF,
                null
        );
        ke.a0_2.w(this.coroutineScope, null, null, pdfEditLoader, 3);
        // Both exit paths return the same kd.o_2.a value, so a caller cannot tell from the return
        // whether a loader was created.
        return kd.o_2.a;
    }
}
