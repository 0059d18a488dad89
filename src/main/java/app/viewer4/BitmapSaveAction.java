package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import app.viewer3.PdfEditLoader;

/**
 * No-argument action that starts a PdfEditLoader for the current bitmap on coroutineScope. The
 * other fields are held only to be handed to that loader.
 */
public final class BitmapSaveAction implements zd.a_2 {

    public final ke.x_2 coroutineScope;

    public final f1.h1_2 bitmapState;

    public final f1.h1_2 savedState;

    public final Context context;

    public final f1.h1_2 pathState;

    public final StrokeGroups pdfSource;

    public final t1.r_2 stateN;

    public final t1.r_2 stateO;

    public final t1.r_2 stateP;

    public final t1.r_2 stateQ;

    public final f1.h1_2 stateR;

    public final f1.m1_2 stateS;

    public final f1.h1_2 stateT;

    public final f1.h1_2 stateU;

    public final f1.n1_2 revisionState;

    public final f1.m1_2 stateW;

    public final f1.h1_2 stateX;

    public final f1.h1_2 stateY;

    public final f1.h1_2 stateZ;

    public final f1.h1_2 stateA;

    public final f1.h1_2 stateB;

    public final BitmapRefCounter bitmapCache;

    public final f1.h1_2 stateD;

    public final f1.h1_2 stateE;

    public final f1.h1_2 stateF;

    /**
     * strokeGroups is stored as pdfSource, and dragOffsets0 to dragOffsets3 are stored as stateN
     * to stateQ.
     */
    public BitmapSaveAction(
            ke.x_2 coroutineScope, f1.h1_2 bitmapState, f1.h1_2 savedState, Context context,
            f1.h1_2 pathState, StrokeGroups strokeGroups, t1.r_2 dragOffsets0, t1.r_2 dragOffsets1, t1.r_2 dragOffsets2, t1.r_2 dragOffsets3,
            f1.h1_2 stateR, f1.m1_2 stateS, f1.h1_2 stateT, f1.h1_2 stateU,
            f1.n1_2 revisionState, f1.m1_2 stateW, f1.h1_2 stateX, f1.h1_2 stateY, f1.h1_2 stateZ,
            f1.h1_2 stateA, f1.h1_2 stateB, BitmapRefCounter bitmapCache, f1.h1_2 stateD, f1.h1_2 stateE, f1.h1_2 stateF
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
    public final Object a() {
        Bitmap bitmap = (Bitmap)this.bitmapState.getValue();
        // With no bitmap, or once the saved flag is set, the action does nothing. Repeated calls
        // after saving start no further loaders.
        if (bitmap == null || BitmapUtilsKt.isFlagSet(this.savedState)) {
            return kd.o_2.a;
        }
        // The bitmap is read once. The loader keeps this instance even if bitmapState changes
        // afterwards.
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
        // Fire and forget: the action returns before the loader runs.
        ke.a0_2.w(this.coroutineScope, null, null, pdfEditLoader, 3);
        return kd.o_2.a;
    }
}
