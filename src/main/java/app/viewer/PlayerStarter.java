/*
 * Composable-content lambda that replays one call to AppUtils.showFileViewer with thirty-five
 * values captured at construction. These are a file, a ViewerIntent, seven flags, four strings,
 * two ints, a float, a long, two FileLocations, a CacheEpoch, six Function0 actions and nine
 * Function1 handlers. When Compose calls invoke with a Composer and an int, every kind makes the
 * same showFileViewer call and returns the unit value.
 */
package app.viewer;

import java.io.File;

import app.data.FileLocation;
import app.document2.ViewerIntent;

public final class PlayerStarter implements kotlin.jvm.functions.Function2 {

    /**
     * Stored only to choose a branch in invoke. Kinds 0, 1 and any other value all produce the
     * same call.
     */
    public final int kind;

    public final File file;

    public final ViewerIntent viewerIntent;

    /**
     * The ordinal in each field name (first to seventh flag, first to fourth text, and so on) is
     * only its rank among fields of that type. It follows the order in which the constructor and
     * showFileViewer take them.
     */
    public final boolean firstFlag;

    public final String firstText;

    public final String secondText;

    public final kotlin.jvm.functions.Function0 firstAction;

    public final boolean secondFlag;

    public final int firstNumber;

    /**
     * Handlers and actions are held as raw Function1 and Function0, so nothing checks their
     * argument types until one of them is invoked.
     */
    public final kotlin.jvm.functions.Function1 firstHandler;

    public final kotlin.jvm.functions.Function1 secondHandler;

    public final kotlin.jvm.functions.Function0 secondAction;

    public final kotlin.jvm.functions.Function1 thirdHandler;

    public final String thirdText;

    public final boolean thirdFlag;

    public final boolean fourthFlag;

    public final float ratio;

    public final kotlin.jvm.functions.Function1 fourthHandler;

    public final FileLocation firstLocation;

    public final FileLocation secondLocation;

    public final kotlin.jvm.functions.Function0 thirdAction;

    public final kotlin.jvm.functions.Function1 fifthHandler;

    public final String fourthText;

    public final int secondNumber;

    public final kotlin.jvm.functions.Function1 sixthHandler;

    public final boolean fifthFlag;

    public final boolean sixthFlag;

    public final long amount;

    public final kotlin.jvm.functions.Function0 fourthAction;

    public final kotlin.jvm.functions.Function0 fifthAction;

    public final kotlin.jvm.functions.Function1 seventhHandler;

    public final kotlin.jvm.functions.Function0 sixthAction;

    public final boolean seventhFlag;

    /**
     * Passed to showFileViewer as is. CacheEpoch compares all nine of its fields, so any change in
     * it gives an unequal value.
     */
    public final CacheEpoch epoch;

    public final kotlin.jvm.functions.Function1 eighthHandler;

    public final kotlin.jvm.functions.Function1 ninthHandler;

    /**
     * Parameter order mirrors both the field list and the argument list of showFileViewer. Many
     * neighbouring parameters share a type (booleans, Strings, Function0, Function1), so a
     * reordering here still compiles but silently swaps values.
     */
    public PlayerStarter(File file, ViewerIntent viewerIntent, boolean firstFlag, String firstText, String secondText, kotlin.jvm.functions.Function0 firstAction, boolean secondFlag, int firstNumber, kotlin.jvm.functions.Function1 firstHandler, kotlin.jvm.functions.Function1 secondHandler, kotlin.jvm.functions.Function0 secondAction, kotlin.jvm.functions.Function1 thirdHandler, String thirdText, boolean thirdFlag, boolean fourthFlag, float ratio, kotlin.jvm.functions.Function1 fourthHandler, FileLocation firstLocation, FileLocation secondLocation, kotlin.jvm.functions.Function0 thirdAction, kotlin.jvm.functions.Function1 fifthHandler, String fourthText, int secondNumber, kotlin.jvm.functions.Function1 sixthHandler, boolean fifthFlag, boolean sixthFlag, long amount, kotlin.jvm.functions.Function0 fourthAction, kotlin.jvm.functions.Function0 fifthAction, kotlin.jvm.functions.Function1 seventhHandler, kotlin.jvm.functions.Function0 sixthAction, boolean seventhFlag, CacheEpoch epoch, kotlin.jvm.functions.Function1 eighthHandler, kotlin.jvm.functions.Function1 ninthHandler, int flags, int kind) {
        this.kind = kind;
        this.file = file;
        this.viewerIntent = viewerIntent;
        this.firstFlag = firstFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstAction = firstAction;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.thirdHandler = thirdHandler;
        this.thirdText = thirdText;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.ratio = ratio;
        this.fourthHandler = fourthHandler;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.thirdAction = thirdAction;
        this.fifthHandler = fifthHandler;
        this.fourthText = fourthText;
        this.secondNumber = secondNumber;
        this.sixthHandler = sixthHandler;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.amount = amount;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.seventhHandler = seventhHandler;
        this.sixthAction = sixthAction;
        this.seventhFlag = seventhFlag;
        this.epoch = epoch;
        this.eighthHandler = eighthHandler;
        this.ninthHandler = ninthHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                // The first argument must be a Composer and the second a Number; other types throw
                // ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = f1.r_2.T(1);
                // All thirty-five stored values go out in constructor order, followed by the
                // Composer and the value from f1.r_2.T(1).
                AppUtils.showFileViewer(this.file, this.viewerIntent, this.firstFlag, this.firstText, this.secondText, this.firstAction, this.secondFlag, this.firstNumber, this.firstHandler, this.secondHandler, this.secondAction, this.thirdHandler, this.thirdText, this.thirdFlag, this.fourthFlag, this.ratio, this.fourthHandler, this.firstLocation, this.secondLocation, this.thirdAction, this.fifthHandler, this.fourthText, this.secondNumber, this.sixthHandler, this.fifthFlag, this.sixthFlag, this.amount, this.fourthAction, this.fifthAction, this.seventhHandler, this.sixthAction, this.seventhFlag, this.epoch, this.eighthHandler, this.ninthHandler, composer, changedFlags);
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = f1.r_2.T(1);
                AppUtils.showFileViewer(this.file, this.viewerIntent, this.firstFlag, this.firstText, this.secondText, this.firstAction, this.secondFlag, this.firstNumber, this.firstHandler, this.secondHandler, this.secondAction, this.thirdHandler, this.thirdText, this.thirdFlag, this.fourthFlag, this.ratio, this.fourthHandler, this.firstLocation, this.secondLocation, this.thirdAction, this.fifthHandler, this.fourthText, this.secondNumber, this.sixthHandler, this.fifthFlag, this.sixthFlag, this.amount, this.fourthAction, this.fifthAction, this.seventhHandler, this.sixthAction, this.seventhFlag, this.epoch, this.eighthHandler, this.ninthHandler, composer2, changedFlags2);
                break;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags3 = f1.r_2.T(1);
                AppUtils.showFileViewer(this.file, this.viewerIntent, this.firstFlag, this.firstText, this.secondText, this.firstAction, this.secondFlag, this.firstNumber, this.firstHandler, this.secondHandler, this.secondAction, this.thirdHandler, this.thirdText, this.thirdFlag, this.fourthFlag, this.ratio, this.fourthHandler, this.firstLocation, this.secondLocation, this.thirdAction, this.fifthHandler, this.fourthText, this.secondNumber, this.sixthHandler, this.fifthFlag, this.sixthFlag, this.amount, this.fourthAction, this.fifthAction, this.seventhHandler, this.sixthAction, this.seventhFlag, this.epoch, this.eighthHandler, this.ninthHandler, composer3, changedFlags3);
                break;
        }
        // The unit value is returned for every kind, and whatever showFileViewer returns is not
        // passed on.
        return unit;
    }
}
