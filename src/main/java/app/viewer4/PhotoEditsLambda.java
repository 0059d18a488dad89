package app.viewer4;

import app.document3.ImageSourceSpec;

/**
 * Forwards an ImageSourceSpec and a Boolean to resetEditState together with every captured list,
 * state and cache. The mode picks a branch, but all branches behave the same.
 */
public final class PhotoEditsLambda extends ae.j_2 implements kotlin.jvm.functions.Function2 {
    /**
     * Any int is accepted. In the constructor, values other than 1 and 2 fall to the default
     * branch; in n, values other than 0 and 1 fall to the default branch.
     */
    public final int mode;
    public final CacheHolder cacheHolder;
    public final androidx.compose.runtime.snapshots.SnapshotStateList firstList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList secondList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList thirdList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList fourthList;
    public final f1.h1_2 firstState;
    public final androidx.compose.runtime.MutableFloatState firstFloatState;
    public final f1.h1_2 secondState;
    public final f1.h1_2 thirdState;
    public final androidx.compose.runtime.MutableIntState intState;
    public final androidx.compose.runtime.MutableFloatState secondFloatState;
    public final f1.h1_2 fourthState;
    public final f1.h1_2 fifthState;
    public final f1.h1_2 sixthState;
    public final f1.h1_2 seventhState;
    public final f1.h1_2 eighthState;
    public final BitmapCache bitmapCache;
    public final f1.h1_2 ninthState;
    public final f1.h1_2 tenthState;
    public final f1.h1_2 eleventhState;
    public final f1.h1_2 twelfthState;
    public final f1.h1_2 thirteenthState;

    /**
     * The mode is the last parameter, after all the captures, and it does not change which
     * captures are kept.
     */
    public PhotoEditsLambda(CacheHolder cacheHolder, androidx.compose.runtime.snapshots.SnapshotStateList firstList, androidx.compose.runtime.snapshots.SnapshotStateList secondList, androidx.compose.runtime.snapshots.SnapshotStateList thirdList, androidx.compose.runtime.snapshots.SnapshotStateList fourthList, f1.h1_2 firstState, androidx.compose.runtime.MutableFloatState firstFloatState, f1.h1_2 secondState, f1.h1_2 thirdState, androidx.compose.runtime.MutableIntState intState, androidx.compose.runtime.MutableFloatState secondFloatState, f1.h1_2 fourthState, f1.h1_2 fifthState, f1.h1_2 sixthState, f1.h1_2 seventhState, f1.h1_2 eighthState, BitmapCache bitmapCache, f1.h1_2 ninthState, f1.h1_2 tenthState, f1.h1_2 eleventhState, f1.h1_2 twelfthState, f1.h1_2 thirteenthState, int mode) {
        super(2, ae.k_2.class, "changePhotoEdits", "ImageEditorSession$changePhotoEdits(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageHistoryOrder;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/viewer/RasterPhotoRecipe;Z)V", 0);
        this.mode = mode;
        // All fields are final, so every branch must assign each of them before returning. A new
        // branch that skips one will not compile.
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

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            // Branches 0, 1 and the default make identical calls with the same captures, so the
            // mode never changes the outcome.
            case 0:
                ImageSourceSpec recipe = (ImageSourceSpec) p1;
                boolean flag = ((Boolean) p2).booleanValue();
                ae.l_2.g(recipe, "p0");
                // The recipe and flag go last, after the captures, in the order they arrived.
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe, flag);
                return kd.o_2.a;
            case 1:
                ImageSourceSpec recipe2 = (ImageSourceSpec) p1;
                boolean flag2 = ((Boolean) p2).booleanValue();
                ae.l_2.g(recipe2, "p0");
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe2, flag2);
                return kd.o_2.a;
            default:
                ImageSourceSpec recipe3 = (ImageSourceSpec) p1;
                boolean flag3 = ((Boolean) p2).booleanValue();
                ae.l_2.g(recipe3, "p0");
                BitmapUtilsKt.resetEditState(this.cacheHolder, this.firstList, this.secondList, this.thirdList, this.fourthList, this.firstState, this.firstFloatState, this.secondState, this.thirdState, this.intState, this.secondFloatState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.bitmapCache, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, recipe3, flag3);
                return kd.o_2.a;
        }
    }
}
