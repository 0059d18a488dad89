/*
 * Reacts to either a list of packed points or a single point, in one of two modes fixed by which
 * constructor was used. Mode 0 works out the points' bounding box. For a Background target it
 * applies BitmapUtilsKt.applyBackgroundSelection. Otherwise, for a large enough box on a loaded
 * bitmap, it resets the current selection, records the points in payloadAJ and hands a
 * PdfSessionLoader to ke.a0_2.w. Mode 1, unless payloadC reports busy, hands over a
 * BatchLoadContinuation stamped with the current value of payloadA. Both constructors fill every
 * field, but some fields play different roles per mode, and the shared state objects are passed on
 * to the work handed over.
 */
package app.viewer4;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import app.docx.PointsAction;

public final class SelectionRegionAction implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the point-list branch of invoke and is set by the constructor taking a String; 1,
     * set by the other constructor, falls to the default branch.
     */
    public final int mode;
    /**
     * The AtomicInteger read in mode 1 for the generation value and passed on in both modes.
     */
    public final AtomicInteger payloadA;
    public final kotlinx.coroutines.CoroutineScope payloadB;
    /**
     * In mode 0 this holds the Bitmap read by invoke; in mode 1 it is the state passed to
     * BitmapUtilsKt.isBusy, so one field carries two meanings.
     */
    public final MutableState payloadC;
    /**
     * In mode 0 its value is compared with DecorationSpec.Background; in mode 1 its value is cast
     * to c2.v_2 and feeds ImageUtils.packColor.
     */
    public final MutableState payloadD;
    public final androidx.compose.runtime.MutableIntState payloadE;
    public final kotlinx.coroutines.sync.Mutex payloadF;
    public final androidx.compose.runtime.snapshots.SnapshotStateList payloadG;
    public final androidx.compose.runtime.snapshots.SnapshotStateList payloadH;
    public final androidx.compose.runtime.snapshots.SnapshotStateList payloadI;
    public final StrokeGroups payloadJ;
    public final MutableState payloadK;
    public final MutableState payloadL;
    /**
     * An int passed on to both PdfSessionLoader and BatchLoadContinuation; invoke never reads it
     * itself.
     */
    public final int payloadM;
    public final kotlinx.coroutines.sync.Mutex payloadN;
    public final kotlinx.coroutines.sync.Mutex payloadO;
    public final BitmapRefCounter payloadP;
    public final Context payloadQ;
    public final androidx.compose.runtime.snapshots.SnapshotStateList payloadR;
    public final androidx.compose.runtime.snapshots.SnapshotStateList payloadS;
    public final MutableState payloadT;
    public final MutableState payloadU;
    public final MutableState payloadV;
    public final MutableState payloadW;
    public final MutableState payloadX;
    public final MutableState payloadY;
    public final MutableState payloadZ;
    public final MutableState payloadAA;
    public final MutableState payloadAB;
    public final MutableState payloadAC;
    public final MutableState payloadAD;
    public final MutableState payloadAE;
    public final androidx.compose.runtime.MutableFloatState payloadAH;
    public final MutableState payloadAI;
    public final MutableState payloadAJ;
    public final MutableState payloadAK;
    /**
     * Typed Object because it holds a String in mode 0 and an androidx.compose.runtime.MutableIntState in mode 1. invoke casts it
     * according to the mode.
     */
    public final Object payloadAL;
    public final androidx.compose.runtime.MutableFloatState payloadAM;
    public final MutableState payloadAN;
    public final MutableState payloadAO;
    public final MutableState payloadAP;

    /**
     * Mode 1 constructor. payloadAL must be an androidx.compose.runtime.MutableIntState, or the default branch of invoke throws
     * ClassCastException.
     */
    public SelectionRegionAction(AtomicInteger payloadA, kotlinx.coroutines.CoroutineScope payloadB, MutableState payloadC, MutableState payloadD,
            androidx.compose.runtime.MutableIntState payloadE, kotlinx.coroutines.sync.Mutex payloadF, androidx.compose.runtime.snapshots.SnapshotStateList payloadG, androidx.compose.runtime.snapshots.SnapshotStateList payloadH, androidx.compose.runtime.snapshots.SnapshotStateList payloadI,
            StrokeGroups payloadJ, MutableState payloadK, MutableState payloadL, int payloadM, kotlinx.coroutines.sync.Mutex payloadN,
            kotlinx.coroutines.sync.Mutex payloadO, BitmapRefCounter payloadP, Context payloadQ, androidx.compose.runtime.snapshots.SnapshotStateList payloadR, androidx.compose.runtime.snapshots.SnapshotStateList payloadS,
            MutableState payloadT, MutableState payloadU, MutableState payloadV, MutableState payloadW,
            MutableState payloadX, MutableState payloadY, MutableState payloadZ, MutableState payloadAA,
            MutableState payloadAB, MutableState payloadAC, MutableState payloadAD, MutableState payloadAE,
            androidx.compose.runtime.MutableFloatState payloadAH, MutableState payloadAI, MutableState payloadAJ, MutableState payloadAK,
            androidx.compose.runtime.MutableIntState payloadAL, androidx.compose.runtime.MutableFloatState payloadAM, MutableState payloadAN, MutableState payloadAO,
            MutableState payloadAP) {
        this.mode = 1;
        this.payloadA = payloadA;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
        this.payloadE = payloadE;
        this.payloadF = payloadF;
        this.payloadG = payloadG;
        this.payloadH = payloadH;
        this.payloadI = payloadI;
        this.payloadJ = payloadJ;
        this.payloadK = payloadK;
        this.payloadL = payloadL;
        this.payloadM = payloadM;
        this.payloadN = payloadN;
        this.payloadO = payloadO;
        this.payloadP = payloadP;
        this.payloadQ = payloadQ;
        this.payloadR = payloadR;
        this.payloadS = payloadS;
        this.payloadT = payloadT;
        this.payloadU = payloadU;
        this.payloadV = payloadV;
        this.payloadW = payloadW;
        this.payloadX = payloadX;
        this.payloadY = payloadY;
        this.payloadZ = payloadZ;
        this.payloadAA = payloadAA;
        this.payloadAB = payloadAB;
        this.payloadAC = payloadAC;
        this.payloadAD = payloadAD;
        this.payloadAE = payloadAE;
        this.payloadAH = payloadAH;
        this.payloadAI = payloadAI;
        this.payloadAJ = payloadAJ;
        this.payloadAK = payloadAK;
        this.payloadAL = payloadAL;
        this.payloadAM = payloadAM;
        this.payloadAN = payloadAN;
        this.payloadAO = payloadAO;
        this.payloadAP = payloadAP;
    }

    /**
     * Mode 0 constructor. Its parameter order differs from both the field order and the mode 1
     * constructor, so arguments that share a type, such as the many MutableState ones, can be
     * swapped without a compile error.
     */
    public SelectionRegionAction(kotlinx.coroutines.CoroutineScope payloadB, MutableState payloadC, MutableState payloadD, String payloadAL,
            Context payloadQ, AtomicInteger payloadA, MutableState payloadK, MutableState payloadL,
            MutableState payloadT, androidx.compose.runtime.snapshots.SnapshotStateList payloadG, androidx.compose.runtime.snapshots.SnapshotStateList payloadH, MutableState payloadU, MutableState payloadV,
            MutableState payloadW, MutableState payloadX, MutableState payloadY, MutableState payloadZ,
            MutableState payloadAA, kotlinx.coroutines.sync.Mutex payloadF, BitmapRefCounter payloadP, kotlinx.coroutines.sync.Mutex payloadN, kotlinx.coroutines.sync.Mutex payloadO,
            StrokeGroups payloadJ, androidx.compose.runtime.snapshots.SnapshotStateList payloadI, MutableState payloadAB, MutableState payloadAC, androidx.compose.runtime.snapshots.SnapshotStateList payloadR,
            androidx.compose.runtime.snapshots.SnapshotStateList payloadS, MutableState payloadAD, androidx.compose.runtime.MutableFloatState payloadAH, MutableState payloadAE,
            MutableState payloadAI, androidx.compose.runtime.MutableIntState payloadE, androidx.compose.runtime.MutableFloatState payloadAM, MutableState payloadAJ,
            MutableState payloadAK, MutableState payloadAN, MutableState payloadAO, int payloadM,
            MutableState payloadAP) {
        this.mode = 0;
        this.payloadB = payloadB;
        this.payloadC = payloadC;
        this.payloadD = payloadD;
        this.payloadAL = payloadAL;
        this.payloadQ = payloadQ;
        this.payloadA = payloadA;
        this.payloadK = payloadK;
        this.payloadL = payloadL;
        this.payloadT = payloadT;
        this.payloadG = payloadG;
        this.payloadH = payloadH;
        this.payloadU = payloadU;
        this.payloadV = payloadV;
        this.payloadW = payloadW;
        this.payloadX = payloadX;
        this.payloadY = payloadY;
        this.payloadZ = payloadZ;
        this.payloadAA = payloadAA;
        this.payloadF = payloadF;
        this.payloadP = payloadP;
        this.payloadN = payloadN;
        this.payloadO = payloadO;
        this.payloadJ = payloadJ;
        this.payloadI = payloadI;
        this.payloadAB = payloadAB;
        this.payloadAC = payloadAC;
        this.payloadR = payloadR;
        this.payloadS = payloadS;
        this.payloadAD = payloadAD;
        this.payloadAH = payloadAH;
        this.payloadAE = payloadAE;
        this.payloadAI = payloadAI;
        this.payloadE = payloadE;
        this.payloadAM = payloadAM;
        this.payloadAJ = payloadAJ;
        this.payloadAK = payloadAK;
        this.payloadAN = payloadAN;
        this.payloadAO = payloadAO;
        this.payloadM = payloadM;
        this.payloadAP = payloadAP;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        kotlin.Unit unit = kd.o_2.a;
        Object payload = payloadAL;
        switch (mode) {
            case 0:
                {
                    String text = (String) payload;
                    // The argument is a List whose elements are b2.b_2 values, each packing one
                    // point.
                    List points = (List) arg;
                    ae.l_2.g(points, "pts");
                    MutableState bitmapState = this.payloadC;
                    // Read once here; it may be null, in which case only the Background branch can
                    // do anything.
                    Bitmap bitmap = (Bitmap) bitmapState.getValue();
                    List list = ImageUtils.items;
                    androidx.compose.ui.geometry.Rect bounds;
                    // Fewer than three points never produce bounds.
                    if (points.size() >= 3) {
                        // Bounding box of the packed (x, y) offsets
                        Iterator iterator = points.iterator();
                        // Start at the float extremes so the first point replaces all four values.
                        float maxX = -3.4028235E38F;
                        float minX = Float.MAX_VALUE;
                        float minY = Float.MAX_VALUE;
                        float maxY = -3.4028235E38F;
                        while (iterator.hasNext()) {
                            // The high 32 bits hold x's float bit pattern and the low 32 bits hold
                            // y's.
                            long packed = ((b2.b_2) iterator.next()).a;
                            int xBits = (int) (packed >> 32);
                            minX = Math.min(minX, Float.intBitsToFloat(xBits));
                            int yBits = (int) (packed & 0xffffffffL);
                            minY = Math.min(minY, Float.intBitsToFloat(yBits));
                            maxX = Math.max(maxX, Float.intBitsToFloat(xBits));
                            maxY = Math.max(maxY, Float.intBitsToFloat(yBits));
                        }
                        // Both width and height must be positive. Example: (1,2), (5,2), (3,7)
                        // give Rect(1, 2, 5, 7), while (1,2), (5,2), (9,2) have zero height and
                        // give null bounds.
                        if (!(maxX - minX <= 0.0F) && !(maxY - minY <= 0.0F)) {
                            bounds = new androidx.compose.ui.geometry.Rect(minX, minY, maxX, maxY);
                        } else {
                            bounds = null;
                        }
                    } else {
                        bounds = null;
                    }
                    MutableState targetState = this.payloadD;
                    DecorationSpec target = (DecorationSpec) targetState.getValue();
                    // Checked before bitmap and bounds, so a Background target is handled even
                    // with a null bitmap, fewer than three points or a degenerate box.
                    if (target == DecorationSpec.Background) {
                        PointsAction pointsAction = new PointsAction(points, 2);
                        // Receives the whole point list wrapped in PointsAction, not the bounding
                        // box.
                        BitmapUtilsKt.applyBackgroundSelection(text, payloadQ, payloadA, payloadB, payloadK,
                                bitmapState, payloadL, payloadT, targetState, payloadG, payloadH, payloadU, payloadV,
                                payloadW, payloadX, payloadY, payloadZ, payloadAA, payloadF, payloadP, payloadN,
                                payloadO, payloadJ, payloadI, payloadAB, payloadAC, pointsAction);
                    } else if (bitmap != null && bounds != null) {
                        float width = bounds.getRight() - bounds.getLeft();
                        // Box width times bitmap width and box height times bitmap height must
                        // both reach 3. Example: on a 1000 by 800 bitmap, a box 0.002 wide gives 2
                        // and is dropped, while a box 0.004 wide and 0.005 tall gives 4 and 4 and
                        // passes.
                        if (bitmap.getWidth() * width >= 3.0F && (bounds.getBottom() - bounds.getTop()) * bitmap.getHeight() >= 3.0F) {
                            // Clears the previous selection first, with the final argument false,
                            // before the new points are recorded.
                            BitmapUtilsKt.resetSelection(payloadJ, payloadR, payloadI, payloadH, payloadS, payloadAD,
                                    payloadAH, payloadAE, payloadAI, payloadE, payloadAM, payloadAJ, payloadAK,
                                    payloadAN, payloadAB, payloadAO, payloadP, payloadU, payloadV, payloadK, false);
                            // Set before the loader is handed over, so the loader, which receives
                            // payloadAJ, finds these points already stored.
                            payloadAJ.setValue(new LayoutParamsSpec(0L, points, false));
                            // Passes payloadB and a new PdfSessionLoader to ke.a0_2.w; the loader
                            // receives most of the shared state objects plus a trailing null.
                            ke.a0_2.w(payloadB, null, null,
                                    new PdfSessionLoader(payloadF, payloadS, payloadR, payloadI, payloadJ, payloadT,
                                    payloadAJ, payloadM, payloadN, payloadL, payloadO, payloadP, payloadQ, payloadG,
                                    payloadH, bitmapState, payloadAA, payloadAB, payloadU, payloadV, payloadK,
                                    payloadAC, payloadAO, payloadW, payloadX, payloadY, payloadZ, payloadAH,
                                    payloadAD, payloadAE, payloadAI, payloadE, payloadAM, payloadAN, payloadAP,
                                    payloadAK, null), 3);
                        }
                    }
                    // The same unit result comes back whether work was handed over or the input
                    // was ignored as too small or lacking a bitmap.
                    return unit;
                }
            default:
                {
                    androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) payload;
                    // Here the argument is a single b2.b_2 point, not a list as in mode 0.
                    b2.b_2 offset = (b2.b_2) arg;
                    MutableState busyState = this.payloadC;
                    // While busy, the input is dropped rather than queued; nothing retries it from
                    // here.
                    if (!BitmapUtilsKt.isBusy(busyState)) {
                        // Combines the result of c2.e0_2.C on payloadD's c2.v_2 with payloadE's
                        // current int, both read at this moment.
                        int packedColor = ImageUtils.packColor(c2.e0_2.C(((c2.v_2) this.payloadD.getValue()).a),
                                this.payloadE.getIntValue());
                        AtomicInteger counter = this.payloadA;
                        // The counter's value at this moment is passed along with the counter
                        // itself, so the job holds both the value at start and the live counter
                        // that later changes update.
                        int generation = counter.get();
                        // Takes the point and packed colour last, just before the trailing null.
                        BatchLoadContinuation job = new BatchLoadContinuation(payloadF, counter, generation, payloadG,
                                payloadH, payloadI, payloadJ, payloadK, payloadL, payloadM, payloadN, busyState,
                                payloadO, payloadP, payloadQ, payloadR, payloadS, payloadT, payloadU, payloadV,
                                payloadW, payloadX, payloadY, payloadZ, payloadAA, payloadAB, payloadAC, payloadAD,
                                payloadAE, payloadAH, payloadAI, payloadAJ, payloadAK, intState, payloadAM, payloadAN,
                                payloadAO, payloadAP, offset, packedColor, null);
                        // Handed to ke.a0_2.w with payloadB and the same null, null, 3 arguments
                        // as in mode 0.
                        ke.a0_2.w(this.payloadB, null, null, job, 3);
                    }
                    return unit;
                }
        }
    }
}
