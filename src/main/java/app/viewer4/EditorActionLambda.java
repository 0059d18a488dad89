package app.viewer4;

import database.FileLocation;
import database.PdfAppearance;
import java.io.File;

/**
 * A two-argument callback that draws one of two screens from the same captured values. The variant
 * field alone picks the screen.
 */
public final class EditorActionLambda implements zd.e_2 {
    public final int variant;
    public final File file;
    public final String firstText;
    public final FileLocation firstLocation;
    public final FileLocation secondLocation;
    public final zd.a_2 firstAction;
    public final zd.c_2 firstHandler;
    public final PdfAppearance pdfAppearance;
    public final boolean firstFlag;
    public final zd.a_2 secondAction;
    public final zd.c_2 secondHandler;
    public final zd.c_2 thirdHandler;
    public final zd.c_2 fourthHandler;
    public final zd.a_2 thirdAction;
    public final zd.c_2 fifthHandler;
    public final boolean secondFlag;
    public final Long longValue;
    public final zd.c_2 sixthHandler;
    public final zd.a_2 fourthAction;
    public final String secondText;

    /**
     * This constructor sets variant 0, so invoking the callback draws FileTree.Screen. The
     * trailing mask argument is accepted but never stored.
     */
    public EditorActionLambda(File file, String firstText, FileLocation firstLocation, FileLocation secondLocation, zd.a_2 firstAction, zd.c_2 firstHandler, PdfAppearance pdfAppearance, boolean firstFlag, zd.a_2 secondAction, zd.c_2 secondHandler, zd.c_2 thirdHandler, zd.c_2 fourthHandler, zd.a_2 thirdAction, zd.c_2 fifthHandler, boolean secondFlag, Long longValue, zd.c_2 sixthHandler, zd.a_2 fourthAction, String secondText, int mask) {
        this.variant = 0;
        this.file = file;
        this.firstText = firstText;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.pdfAppearance = pdfAppearance;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.sixthHandler = sixthHandler;
        this.fourthAction = fourthAction;
        this.secondText = secondText;
    }

    /**
     * This constructor takes secondText third rather than last and sets variant 1, so invoking the
     * callback draws DocumentViewerKt.renderRecoveredPages.
     */
    public EditorActionLambda(File file, String firstText, String secondText, FileLocation firstLocation, FileLocation secondLocation, zd.a_2 firstAction, zd.c_2 firstHandler, PdfAppearance pdfAppearance, boolean firstFlag, zd.a_2 secondAction, zd.c_2 secondHandler, zd.c_2 thirdHandler, zd.c_2 fourthHandler, zd.a_2 thirdAction, zd.c_2 fifthHandler, boolean secondFlag, Long longValue, zd.c_2 sixthHandler, zd.a_2 fourthAction, int mask) {
        this.variant = 1;
        this.file = file;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.pdfAppearance = pdfAppearance;
        this.firstFlag = firstFlag;
        this.secondAction = secondAction;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.secondFlag = secondFlag;
        this.longValue = longValue;
        this.sixthHandler = sixthHandler;
        this.fourthAction = fourthAction;
    }

    @Override
    public final Object n(Object arg1, Object arg2) {
        // Only the first argument is used, as the composer. The second argument is ignored.
        f1.l0_2 composer = (f1.l0_2) arg1;
        switch (this.variant) {
            case 0:
                // Both branches pass the fields in the same order. Keep the two calls in step when
                // a field is added or reordered.
                FileTree.Screen(f1.t_2.T(1), this.firstLocation, this.secondLocation, this.pdfAppearance, composer, this.file, this.longValue, this.firstText, this.secondText, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstFlag, this.secondFlag);
                break;
            // Every variant other than 0 takes this branch, not only 1.
            default:
                DocumentViewerKt.renderRecoveredPages(f1.t_2.T(1), this.firstLocation, this.secondLocation, this.pdfAppearance, composer, this.file, this.longValue, this.firstText, this.secondText, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstFlag, this.secondFlag);
                break;
        }
        // Every branch returns this same object.
        return kd.o_2.a;
    }
}
