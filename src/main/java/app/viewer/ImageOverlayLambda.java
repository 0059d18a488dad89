/*
 * Captures every argument of one renderImageStage call and replays it when Compose invokes the
 * lambda with a composer. The constructor stores each value unchanged in a public final field.
 * invoke null-checks its second argument, computes the changed flags from f1.r_2.T(1) and forwards
 * all fields, the composer and those flags in declaration order. No field is read or changed
 * anywhere else in the class.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.RasterPhotoRecipe;
import app.document2.Tone;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import stdlib.Unit;

// Composable lambda that passes all captured arguments on to renderImageStage.
public final class ImageOverlayLambda implements Function2 {
    /**
     * Six Bitmap, seven Function0, eight Function1 and four Function2 fields share types, so only
     * their position in the renderImageStage call tells them apart; swapping two of them still
     * compiles.
     */
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    /**
     * Seven boolean flags, and likewise two int, three long and five float fields, are identified
     * only by their position in the forwarded call.
     */
    public final boolean firstFlag;
    public final RetouchTool retouchTool;
    public final RasterPhotoRecipe recipe;
    public final float firstFloat;
    public final TierLookup tierLookup;
    public final Tone tone;
    public final Function2 firstHandler;
    public final boolean secondFlag;
    public final Function0 firstAction;
    public final CropTab cropTab;
    public final Bitmap thirdBitmap;
    public final Bitmap fourthBitmap;
    public final Bitmap fifthBitmap;
    public final Bitmap sixthBitmap;
    public final boolean thirdFlag;
    /**
     * The array reference is stored as given, so changes the owner makes to the array are seen
     * when invoke runs.
     */
    public final float[] values;
    public final float secondFloat;
    public final androidx.compose.ui.geometry.Rect rect;
    /**
     * Boxed Float, so it may be null; it is passed on without unboxing, leaving null handling to
     * renderImageStage.
     */
    public final Float optionalFloat;
    public final Function0 secondAction;
    public final Function1 firstCallback;
    /**
     * A snapshot state list; invoke passes the list itself, so its current contents are what
     * renderImageStage sees.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList stateList;
    public final TextPaintHolder textPaintHolder;
    public final long firstLong;
    public final long secondLong;
    public final int firstInt;
    public final float thirdFloat;
    public final boolean fourthFlag;
    public final Function0 thirdAction;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final float fourthFloat;
    /**
     * A plain String reference that may be null, since no check is made here.
     */
    public final String text;
    public final boolean seventhFlag;
    public final Function1 secondCallback;
    /**
     * Boxed Integer that may be null, passed on like optionalFloat.
     */
    public final Integer optionalInt;
    public final Function0 fourthAction;
    public final Function2 secondHandler;
    public final Function1 thirdCallback;
    public final QualifiedShape qualifiedShape;
    public final int secondInt;
    public final Function1 fourthCallback;
    public final Function0 fifthAction;
    public final Function1 fifthCallback;
    public final Function0 sixthAction;
    public final Function1 sixthCallback;
    public final Function1 seventhCallback;
    public final Function2 thirdHandler;
    public final Function2 fourthHandler;
    public final OverlayStyle overlayStyle;
    public final Function1 eighthCallback;
    public final float fifthFloat;
    public final long thirdLong;
    /**
     * Content block of three arguments, forwarded without being invoked here.
     */
    public final Function3 contentBlock;
    public final Function0 seventhAction;

    /**
     * The trailing changed argument is not stored; the flags sent on are recomputed in invoke.
     */
    public ImageOverlayLambda(Bitmap firstBitmap, Bitmap secondBitmap, boolean firstFlag, RetouchTool retouchTool, RasterPhotoRecipe recipe, float firstFloat, TierLookup tierLookup, Tone tone, Function2 firstHandler, boolean secondFlag, Function0 firstAction, CropTab cropTab, Bitmap thirdBitmap, Bitmap fourthBitmap, Bitmap fifthBitmap, Bitmap sixthBitmap, boolean thirdFlag, float[] values, float secondFloat, androidx.compose.ui.geometry.Rect rect, Float optionalFloat, Function0 secondAction, Function1 firstCallback, androidx.compose.runtime.snapshots.SnapshotStateList stateList, TextPaintHolder textPaintHolder, long firstLong, long secondLong, int firstInt, float thirdFloat, boolean fourthFlag, Function0 thirdAction, boolean fifthFlag, boolean sixthFlag, float fourthFloat, String text, boolean seventhFlag, Function1 secondCallback, Integer optionalInt, Function0 fourthAction, Function2 secondHandler, Function1 thirdCallback, QualifiedShape qualifiedShape, int secondInt, Function1 fourthCallback, Function0 fifthAction, Function1 fifthCallback, Function0 sixthAction, Function1 sixthCallback, Function1 seventhCallback, Function2 thirdHandler, Function2 fourthHandler, OverlayStyle overlayStyle, Function1 eighthCallback, float fifthFloat, long thirdLong, Function3 contentBlock, Function0 seventhAction, int changed) {
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.firstFlag = firstFlag;
        this.retouchTool = retouchTool;
        this.recipe = recipe;
        this.firstFloat = firstFloat;
        this.tierLookup = tierLookup;
        this.tone = tone;
        this.firstHandler = firstHandler;
        this.secondFlag = secondFlag;
        this.firstAction = firstAction;
        this.cropTab = cropTab;
        this.thirdBitmap = thirdBitmap;
        this.fourthBitmap = fourthBitmap;
        this.fifthBitmap = fifthBitmap;
        this.sixthBitmap = sixthBitmap;
        this.thirdFlag = thirdFlag;
        this.values = values;
        this.secondFloat = secondFloat;
        this.rect = rect;
        this.optionalFloat = optionalFloat;
        this.secondAction = secondAction;
        this.firstCallback = firstCallback;
        this.stateList = stateList;
        this.textPaintHolder = textPaintHolder;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.firstInt = firstInt;
        this.thirdFloat = thirdFloat;
        this.fourthFlag = fourthFlag;
        this.thirdAction = thirdAction;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.fourthFloat = fourthFloat;
        this.text = text;
        this.seventhFlag = seventhFlag;
        this.secondCallback = secondCallback;
        this.optionalInt = optionalInt;
        this.fourthAction = fourthAction;
        this.secondHandler = secondHandler;
        this.thirdCallback = thirdCallback;
        this.qualifiedShape = qualifiedShape;
        this.secondInt = secondInt;
        this.fourthCallback = fourthCallback;
        this.fifthAction = fifthAction;
        this.fifthCallback = fifthCallback;
        this.sixthAction = sixthAction;
        this.sixthCallback = sixthCallback;
        this.seventhCallback = seventhCallback;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.overlayStyle = overlayStyle;
        this.eighthCallback = eighthCallback;
        this.fifthFloat = fifthFloat;
        this.thirdLong = thirdLong;
        this.contentBlock = contentBlock;
        this.seventhAction = seventhAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; the next statement
        // casts the second and calls getClass on it only so that a null or wrong type throws, and
        // its value is otherwise unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The flags handed to renderImageStage are whatever f1.r_2.T(1) returns, independent of
        // the incoming flags.
        int changedFlags = f1.r_2.T(1);
        // Arguments follow the constructor's parameter order exactly, then the composer and flags;
        // any reordering here or in renderImageStage must be matched on both sides.
        BitmapCacheKt.renderImageStage(firstBitmap, secondBitmap, firstFlag, retouchTool, recipe, firstFloat, tierLookup, tone, firstHandler, secondFlag, firstAction, cropTab, thirdBitmap, fourthBitmap, fifthBitmap, sixthBitmap, thirdFlag, values, secondFloat, rect, optionalFloat, secondAction, firstCallback, stateList, textPaintHolder, firstLong, secondLong, firstInt, thirdFloat, fourthFlag, thirdAction, fifthFlag, sixthFlag, fourthFloat, text, seventhFlag, secondCallback, optionalInt, fourthAction, secondHandler, thirdCallback, qualifiedShape, secondInt, fourthCallback, fifthAction, fifthCallback, sixthAction, sixthCallback, seventhCallback, thirdHandler, fourthHandler, overlayStyle, eighthCallback, fifthFloat, thirdLong, contentBlock, seventhAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
