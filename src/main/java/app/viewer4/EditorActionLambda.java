/*
 * Wraps one of two composable screens as a two-argument function. invoke takes a Composer as its
 * first argument and, depending on variant, calls FileTree.Screen or
 * DocumentViewerKt.renderRecoveredPages with the same captured file, locations, appearance, texts,
 * actions, handlers and flags. The two constructors set variant to 0 or 1 and differ only in where
 * secondText sits in their parameter lists; the trailing mask parameter is not stored. The second
 * argument of invoke is not read.
 */
package app.viewer4;

import database.FileLocation;
import database.PdfAppearance;
import java.io.File;

public final class EditorActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 comes from the first constructor and selects FileTree.Screen; 1 comes from the second and
     * falls to the default branch, renderRecoveredPages.
     */
    public final int variant;
    public final File file;
    public final String firstText;
    public final FileLocation firstLocation;
    public final FileLocation secondLocation;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function1 firstHandler;
    public final PdfAppearance pdfAppearance;
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function1 secondHandler;
    public final kotlin.jvm.functions.Function1 thirdHandler;
    public final kotlin.jvm.functions.Function1 fourthHandler;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function1 fifthHandler;
    public final boolean secondFlag;
    /**
     * A boxed Long that may be null; it is passed along unchanged.
     */
    public final Long longValue;
    public final kotlin.jvm.functions.Function1 sixthHandler;
    public final kotlin.jvm.functions.Function0 fourthAction;
    public final String secondText;

    /**
     * This constructor puts secondText just before mask. Both texts are Strings, so passing them
     * in swapped slots would still compile, and callers must keep this order.
     */
    public EditorActionLambda(File file, String firstText, FileLocation firstLocation, FileLocation secondLocation, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 firstHandler, PdfAppearance pdfAppearance, boolean firstFlag, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, kotlin.jvm.functions.Function1 fourthHandler, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 fifthHandler, boolean secondFlag, Long longValue, kotlin.jvm.functions.Function1 sixthHandler, kotlin.jvm.functions.Function0 fourthAction, String secondText, int mask) {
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
     * Here secondText comes straight after firstText, the only difference in order from the other
     * constructor; variant becomes 1.
     */
    public EditorActionLambda(File file, String firstText, String secondText, FileLocation firstLocation, FileLocation secondLocation, kotlin.jvm.functions.Function0 firstAction, kotlin.jvm.functions.Function1 firstHandler, PdfAppearance pdfAppearance, boolean firstFlag, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function1 thirdHandler, kotlin.jvm.functions.Function1 fourthHandler, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 fifthHandler, boolean secondFlag, Long longValue, kotlin.jvm.functions.Function1 sixthHandler, kotlin.jvm.functions.Function0 fourthAction, int mask) {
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
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        // Both branches pass the same arguments in the same order, so only the called screen
        // differs. Only 0 or 1 is ever set as the variant.
        switch (this.variant) {
            case 0:
                // The first argument is f1.t_2.T(1). The captured fields follow in a fixed order
                // that is not their declaration order: for example, the four Function0 actions
                // come before the six handlers.
                FileTree.Screen(f1.t_2.T(1), this.firstLocation, this.secondLocation, this.pdfAppearance, composer, this.file, this.longValue, this.firstText, this.secondText, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstFlag, this.secondFlag);
                break;
            default:
                DocumentViewerKt.renderRecoveredPages(f1.t_2.T(1), this.firstLocation, this.secondLocation, this.pdfAppearance, composer, this.file, this.longValue, this.firstText, this.secondText, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.firstFlag, this.secondFlag);
                break;
        }
        return kd.o_2.a;
    }
}
