/*
 * Turns a two-argument function call into one call of BitmapUtilsKt.resetEditState. The
 * constructor captures a cache holder, four snapshot lists, a bitmap cache and sixteen Compose
 * state holders. invoke forwards all of them in a fixed order, followed by the ImageSourceSpec and
 * Boolean it receives. Every field is final, so each invocation reaches the same state objects,
 * and any change made through them is seen by every other holder of those objects. The mode value
 * selects a switch branch in both the constructor and invoke, but every branch does the same work.
 */
package app.viewer4;

import app.document3.ImageSourceSpec;

/**
 * Fields are public and final, so other code can read the captured objects but cannot replace them
 * once the instance exists.
 */
public final class PhotoEditsLambda extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for both switches. Any value other than 1 or 2 takes the constructor's
     * default branch, and any value other than 0 or 1 takes invoke's default branch, with the same
     * effect either way.
     */
    public final int mode;
    /**
     * The 22 captures from here on are passed to resetEditState by position, and their declaration
     * order matches the argument order in invoke. Adding or moving one means changing the
     * constructor, the field list and all three calls together.
     */
    public final CacheHolder cacheHolder;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList fourthList;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableFloatState firstFloatState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableFloatState secondFloatState;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final androidx.compose.runtime.MutableState sixthState;
    public final androidx.compose.runtime.MutableState seventhState;
    public final androidx.compose.runtime.MutableState eighthState;
    /**
     * Sits between eighthState and ninthState in the argument list rather than next to the other
     * non-state captures; keep that slot when editing the calls.
     */
    public final BitmapCache bitmapCache;
    public final androidx.compose.runtime.MutableState ninthState;
    public final androidx.compose.runtime.MutableState tenthState;
    public final androidx.compose.runtime.MutableState eleventhState;
    public final androidx.compose.runtime.MutableState twelfthState;
    public final androidx.compose.runtime.MutableState thirteenthState;

    /**
     * Takes the 22 captures in field order with mode last, and stores them as given without any
     * null check.
     */
    public PhotoEditsLambda(CacheHolder cacheHolder, androidx.compose.runtime.snapshots.SnapshotStateList firstList, androidx.compose.runtime.snapshots.SnapshotStateList secondList, androidx.compose.runtime.snapshots.SnapshotStateList thirdList, androidx.compose.runtime.snapshots.SnapshotStateList fourthList, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableFloatState firstFloatState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState secondFloatState, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, androidx.compose.runtime.MutableState sixthState, androidx.compose.runtime.MutableState seventhState, androidx.compose.runtime.MutableState eighthState, BitmapCache bitmapCache, androidx.compose.runtime.MutableState ninthState, androidx.compose.runtime.MutableState tenthState, androidx.compose.runtime.MutableState eleventhState, androidx.compose.runtime.MutableState twelfthState, androidx.compose.runtime.MutableState thirteenthState, int mode) {
        // Passes arity 2, matching the two parameters of invoke, together with the owner class
        // ae.k_2, the name changePhotoEdits, a signature string and a trailing 0.
        super(2, ae.k_2.class, "changePhotoEdits", "ImageEditorSession$changePhotoEdits(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/RasterPhotoRecipe;Z)V", 0);
        // Assigned before the switch so the field is set on every path, including the default
        // branch.
        this.mode = mode;
        // Each case assigns the same fields and returns, so what is captured does not depend on
        // mode. Java requires every final field to be definitely assigned on each path, which is
        // why all three branches repeat the full list.
        switch (mode) {
            case 1:
                this.cacheHolder = cacheHolder;
                this.firstList = firstList;
                this.secondList = secondList;
                this.thirdList = thirdList;
                this.fourthList = fourthList;
                this.firstState = firstState;
                this.firstFloatState = firstFloatState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.intState = intState;
                this.secondFloatState = secondFloatState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
                this.eighthState = eighthState;
                this.bitmapCache = bitmapCache;
                this.ninthState = ninthState;
                this.tenthState = tenthState;
                this.eleventhState = eleventhState;
                this.twelfthState = twelfthState;
                this.thirteenthState = thirteenthState;
                return;
            case 2:
                this.cacheHolder = cacheHolder;
                this.firstList = firstList;
                this.secondList = secondList;
                this.thirdList = thirdList;
                this.fourthList = fourthList;
                this.firstState = firstState;
                this.firstFloatState = firstFloatState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.intState = intState;
                this.secondFloatState = secondFloatState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
                this.eighthState = eighthState;
                this.bitmapCache = bitmapCache;
                this.ninthState = ninthState;
                this.tenthState = tenthState;
                this.eleventhState = eleventhState;
                this.twelfthState = twelfthState;
                this.thirteenthState = thirteenthState;
                return;
            default:
                this.cacheHolder = cacheHolder;
                this.firstList = firstList;
                this.secondList = secondList;
                this.thirdList = thirdList;
                this.fourthList = fourthList;
                this.firstState = firstState;
                this.firstFloatState = firstFloatState;
                this.secondState = secondState;
                this.thirdState = thirdState;
                this.intState = intState;
                this.secondFloatState = secondFloatState;
                this.fourthState = fourthState;
                this.fifthState = fifthState;
                this.sixthState = sixthState;
                this.seventhState = seventhState;
                this.eighthState = eighthState;
                this.bitmapCache = bitmapCache;
                this.ninthState = ninthState;
                this.tenthState = tenthState;
                this.eleventhState = eleventhState;
                this.twelfthState = twelfthState;
                this.thirteenthState = thirteenthState;
                return;
        }
    }

    /**
     * Expects the recipe as p1 and a boxed Boolean as p2. The casts throw ClassCastException for
     * other types, and a null p2 throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // All three cases make the same call, so an instance behaves identically for mode 0, 1 or
        // any other value.
        switch (this.mode) {
            case 0:
                // p1 must be an ImageSourceSpec; it reaches resetEditState as the second-to-last
                // argument.
                ImageSourceSpec recipe = (ImageSourceSpec) p1;
                boolean flag = ((Boolean) p2).booleanValue();
                // ae.l_2.g is given the recipe and the label p0 before any captured state is
                // passed on.
                ae.l_2.g(recipe, "p0");
                // Forwards the 22 captures in field order, then the recipe and flag as the last
                // two arguments. For example, the bitmap cache is argument 17 and the flag is
                // argument 24.
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe, flag);
                // Every branch returns the same kd.o_2.a value. Any exception thrown by
                // resetEditState propagates to the caller instead.
                return kd.o_2.a;
            // Same as case 0, including the casts and their failure on wrong or null arguments.
            case 1:
                ImageSourceSpec recipe2 = (ImageSourceSpec) p1;
                boolean flag2 = ((Boolean) p2).booleanValue();
                ae.l_2.g(recipe2, "p0");
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe2, flag2);
                return kd.o_2.a;
            // Same call again, reached by any mode other than 0 or 1.
            default:
                ImageSourceSpec recipe3 = (ImageSourceSpec) p1;
                boolean flag3 = ((Boolean) p2).booleanValue();
                ae.l_2.g(recipe3, "p0");
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe3, flag3);
                return kd.o_2.a;
        }
    }
}
