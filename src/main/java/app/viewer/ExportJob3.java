/*
 * Stores a full set of arguments for ComposeHelpersKt.runExportJob and, when invoked with a
 * Composer and an Integer, calls that function again with the same stored values. The only values
 * it changes on the way are the four changed masks: each passes through r_2.T, and the first also
 * has its lowest bit set beforehand. The three defaults masks and all callbacks, files, flags and
 * state objects pass through exactly as captured, so a repeat call sees the objects held at
 * construction. The Integer argument's value plays no part in the call.
 */
package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ResourceHolder;
import app.viewer3.RecorderHandle;
import androidx.compose.runtime.Composer;
import f1.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import ke.i_2;
import ke.l_2;
import ocr.OcrLayer;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import ud.o_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the two-argument function type so it can be passed where a callback taking a Composer
 * and an Integer is expected; invoke is its only behaviour.
 */
public final class ExportJob3 implements kotlin.jvm.functions.Function2 {
    /**
     * pdfHandle and file are the first two arguments to runExportJob and are held by reference.
     * The repeat call therefore uses the document and file captured here, not any newer ones.
     */
    public final PdfHandle pdfHandle;
    public final File file;
    /**
     * itemList is a Compose SnapshotStateMap held by reference. Reads of it inside runExportJob
     * are tracked by the snapshot system, and each repeat call sees the map's current contents.
     */
    public final SnapshotStateMap itemList;
    public final String firstText;
    /**
     * The boolean flags are primitives, so each call passes the value fixed at construction. A
     * flag changed elsewhere is not seen until a new ExportJob3 is built.
     */
    public final boolean firstFlag;
    public final kotlin.jvm.functions.Function2 callback1;
    public final kotlin.jvm.functions.Function1 handler1;
    public final List firstList;
    public final kotlin.jvm.functions.Function1 handler2;
    public final kotlin.jvm.functions.Function1 handler3;
    public final kotlin.jvm.functions.Function0 action1;
    /**
     * firstInt, secondInt and thirdInt are plain ints captured at construction and passed
     * unchanged; unlike the changed masks, invoke never alters them.
     */
    public final int firstInt;
    public final kotlin.jvm.functions.Function2 callback2;
    public final kotlin.jvm.functions.Function1 handler4;
    public final kotlin.jvm.functions.Function0 action2;
    public final List secondList;
    public final kotlin.jvm.functions.Function2 callback3;
    /**
     * thumbnailDeferred is held as a raw Map reference. Entries added to that map elsewhere after
     * construction are visible to the next invoke, because the same map object is passed.
     */
    public final Map thumbnailDeferred;
    public final kotlin.jvm.functions.Function2 callback4;
    public final kotlin.jvm.functions.Function1 handler5;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function1 handler6;
    public final kotlin.jvm.functions.Function1 handler7;
    public final kotlin.jvm.functions.Function2 callback5;
    public final kotlin.jvm.functions.Function2 callback6;
    public final kotlin.jvm.functions.Function2 callback7;
    /**
     * itemRenderer is the only Function4 and fiveArgAction the only Function5. The raw types here
     * check arity but not argument types, so what runExportJob expects at those positions is not
     * enforced by this class.
     */
    public final kotlin.jvm.functions.Function4 itemRenderer;
    public final kotlin.jvm.functions.Function1 handler8;
    public final kotlin.jvm.functions.Function1 handler9;
    public final kotlin.jvm.functions.Function1 handler10;
    public final kotlin.jvm.functions.Function2 callback8;
    public final kotlin.jvm.functions.Function0 action5;
    public final kotlin.jvm.functions.Function0 action6;
    public final kotlin.jvm.functions.Function1 handler11;
    public final kotlin.jvm.functions.Function1 handler12;
    public final kotlin.jvm.functions.Function2 callback9;
    public final kotlin.jvm.functions.Function2 callback10;
    public final File secondFile;
    /**
     * resourceHolder, fileLocation and secondFileLocation sit between secondFile and action7 in
     * both the field list and the call. The two FileLocation fields share a type, so their order
     * must stay in step with runExportJob.
     */
    public final ResourceHolder resourceHolder;
    public final FileLocation fileLocation;
    public final FileLocation secondFileLocation;
    public final kotlin.jvm.functions.Function0 action7;
    public final kotlin.jvm.functions.Function1 handler13;
    public final boolean secondFlag;
    public final kotlin.jvm.functions.Function0 action8;
    public final PdfAppearance pdfAppearance;
    public final kotlin.jvm.functions.Function1 handler14;
    public final boolean thirdFlag;
    public final kotlin.jvm.functions.Function1 handler15;
    public final boolean fourthFlag;
    public final kotlin.jvm.functions.Function0 action9;
    public final RecorderHandle recorderHandle;
    public final int secondInt;
    public final String secondText;
    public final int thirdInt;
    public final kotlin.jvm.functions.Function1 handler16;
    public final boolean fifthFlag;
    public final kotlin.jvm.functions.Function0 action10;
    public final kotlin.jvm.functions.Function2 callback11;
    public final kotlin.jvm.functions.Function0 action11;
    public final kotlin.jvm.functions.Function3 threeArgCallback;
    public final kotlin.jvm.functions.Function2 callback12;
    public final kotlin.jvm.functions.Function2 callback13;
    public final kotlin.jvm.functions.Function2 callback14;
    public final kotlin.jvm.functions.Function2 callback15;
    /**
     * argAction and the two i_2 fields are typed by project classes rather than Kotlin function
     * types, and invoke only forwards them without calling them.
     */
    public final l_2 argAction;
    public final i_2 multiArgCallback1;
    public final kotlin.jvm.functions.Function2 callback16;
    public final kotlin.jvm.functions.Function5 fiveArgAction;
    public final kotlin.jvm.functions.Function0 action12;
    /**
     * ocrLayer is passed by reference between action12 and handler17; invoke neither reads nor
     * changes it.
     */
    public final OcrLayer ocrLayer;
    public final kotlin.jvm.functions.Function1 handler17;
    public final kotlin.jvm.functions.Function0 action13;
    public final String thirdText;
    public final kotlin.jvm.functions.Function1 handler18;
    public final i_2 multiArgCallback2;
    public final kotlin.jvm.functions.Function2 callback17;
    public final kotlin.jvm.functions.Function0 action14;
    public final kotlin.jvm.functions.Function1 handler19;
    public final kotlin.jvm.functions.Function1 handler20;
    /**
     * boxedInt and boxedLong are boxed types, so they may hold null. They are forwarded as objects
     * without being unboxed here.
     */
    public final Integer boxedInt;
    public final Long boxedLong;
    public final kotlin.jvm.functions.Function1 handler21;
    public final kotlin.jvm.functions.Function1 handler22;
    public final String fourthText;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    /**
     * itemSet is the last data argument and goes directly before the Composer in the runExportJob
     * call.
     */
    public final Set itemSet;
    /**
     * The four changed ints are bit masks. invoke passes them back to runExportJob only after they
     * go through r_2.T, and changed is the only one that first gets bit 0 set.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    /**
     * The defaults ints are passed straight through in invoke and come after the four rewritten
     * changed masks.
     */
    public final int defaults;
    public final int defaults1;
    public final int defaults2;

    /**
     * Parameter order matches the runExportJob arguments up to itemSet. The Composer is not taken
     * here because invoke receives it on every call.
     */
    public ExportJob3(PdfHandle pdfHandle, File file, SnapshotStateMap itemList, String firstText, boolean firstFlag, kotlin.jvm.functions.Function2 callback1, kotlin.jvm.functions.Function1 handler1, List firstList, kotlin.jvm.functions.Function1 handler2, kotlin.jvm.functions.Function1 handler3, kotlin.jvm.functions.Function0 action1, int firstInt, kotlin.jvm.functions.Function2 callback2, kotlin.jvm.functions.Function1 handler4, kotlin.jvm.functions.Function0 action2, List secondList, kotlin.jvm.functions.Function2 callback3, Map thumbnailDeferred, kotlin.jvm.functions.Function2 callback4, kotlin.jvm.functions.Function1 handler5, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function1 handler6, kotlin.jvm.functions.Function1 handler7, kotlin.jvm.functions.Function2 callback5, kotlin.jvm.functions.Function2 callback6, kotlin.jvm.functions.Function2 callback7, kotlin.jvm.functions.Function4 itemRenderer, kotlin.jvm.functions.Function1 handler8, kotlin.jvm.functions.Function1 handler9, kotlin.jvm.functions.Function1 handler10, kotlin.jvm.functions.Function2 callback8, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function1 handler11, kotlin.jvm.functions.Function1 handler12, kotlin.jvm.functions.Function2 callback9, kotlin.jvm.functions.Function2 callback10, File secondFile, ResourceHolder resourceHolder, FileLocation fileLocation, FileLocation secondFileLocation, kotlin.jvm.functions.Function0 action7, kotlin.jvm.functions.Function1 handler13, boolean secondFlag, kotlin.jvm.functions.Function0 action8, PdfAppearance pdfAppearance, kotlin.jvm.functions.Function1 handler14, boolean thirdFlag, kotlin.jvm.functions.Function1 handler15, boolean fourthFlag, kotlin.jvm.functions.Function0 action9, RecorderHandle recorderHandle, int secondInt, String secondText, int thirdInt, kotlin.jvm.functions.Function1 handler16, boolean fifthFlag, kotlin.jvm.functions.Function0 action10, kotlin.jvm.functions.Function2 callback11, kotlin.jvm.functions.Function0 action11, kotlin.jvm.functions.Function3 threeArgCallback, kotlin.jvm.functions.Function2 callback12, kotlin.jvm.functions.Function2 callback13, kotlin.jvm.functions.Function2 callback14, kotlin.jvm.functions.Function2 callback15, l_2 argAction, i_2 multiArgCallback1, kotlin.jvm.functions.Function2 callback16, kotlin.jvm.functions.Function5 fiveArgAction, kotlin.jvm.functions.Function0 action12, OcrLayer ocrLayer, kotlin.jvm.functions.Function1 handler17, kotlin.jvm.functions.Function0 action13, String thirdText, kotlin.jvm.functions.Function1 handler18, i_2 multiArgCallback2, kotlin.jvm.functions.Function2 callback17, kotlin.jvm.functions.Function0 action14, kotlin.jvm.functions.Function1 handler19, kotlin.jvm.functions.Function1 handler20, Integer boxedInt, Long boxedLong, kotlin.jvm.functions.Function1 handler21, kotlin.jvm.functions.Function1 handler22, String fourthText, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Set itemSet, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1, int defaults2) {
        this.pdfHandle = pdfHandle;
        this.file = file;
        this.itemList = itemList;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.callback1 = callback1;
        this.handler1 = handler1;
        this.firstList = firstList;
        this.handler2 = handler2;
        this.handler3 = handler3;
        this.action1 = action1;
        this.firstInt = firstInt;
        this.callback2 = callback2;
        this.handler4 = handler4;
        this.action2 = action2;
        this.secondList = secondList;
        this.callback3 = callback3;
        this.thumbnailDeferred = thumbnailDeferred;
        this.callback4 = callback4;
        this.handler5 = handler5;
        this.action3 = action3;
        this.action4 = action4;
        this.handler6 = handler6;
        this.handler7 = handler7;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.itemRenderer = itemRenderer;
        this.handler8 = handler8;
        this.handler9 = handler9;
        this.handler10 = handler10;
        this.callback8 = callback8;
        this.action5 = action5;
        this.action6 = action6;
        this.handler11 = handler11;
        this.handler12 = handler12;
        this.callback9 = callback9;
        this.callback10 = callback10;
        this.secondFile = secondFile;
        this.resourceHolder = resourceHolder;
        this.fileLocation = fileLocation;
        this.secondFileLocation = secondFileLocation;
        this.action7 = action7;
        this.handler13 = handler13;
        this.secondFlag = secondFlag;
        this.action8 = action8;
        this.pdfAppearance = pdfAppearance;
        this.handler14 = handler14;
        this.thirdFlag = thirdFlag;
        this.handler15 = handler15;
        this.fourthFlag = fourthFlag;
        this.action9 = action9;
        this.recorderHandle = recorderHandle;
        this.secondInt = secondInt;
        this.secondText = secondText;
        this.thirdInt = thirdInt;
        this.handler16 = handler16;
        this.fifthFlag = fifthFlag;
        this.action10 = action10;
        this.callback11 = callback11;
        this.action11 = action11;
        this.threeArgCallback = threeArgCallback;
        this.callback12 = callback12;
        this.callback13 = callback13;
        this.callback14 = callback14;
        this.callback15 = callback15;
        this.argAction = argAction;
        this.multiArgCallback1 = multiArgCallback1;
        this.callback16 = callback16;
        this.fiveArgAction = fiveArgAction;
        this.action12 = action12;
        this.ocrLayer = ocrLayer;
        this.handler17 = handler17;
        this.action13 = action13;
        this.thirdText = thirdText;
        this.handler18 = handler18;
        this.multiArgCallback2 = multiArgCallback2;
        this.callback17 = callback17;
        this.action14 = action14;
        this.handler19 = handler19;
        this.handler20 = handler20;
        this.boxedInt = boxedInt;
        this.boxedLong = boxedLong;
        this.handler21 = handler21;
        this.handler22 = handler22;
        this.fourthText = fourthText;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.itemSet = itemSet;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
        this.defaults2 = defaults2;
    }

    /**
     * Called once per use with a Composer and an Integer. Once runExportJob returns, invoke hands
     * back o_2.a.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composer argument that is not an Composer throws ClassCastException. changedArg is only
        // checked with getClass(), which throws NullPointerException when it is null; its value is
        // otherwise not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 before r_2.T means a changed value of 6 (binary 110) is passed in as 7
        // (binary 111). A value that already has bit 0 set, such as 5, stays 5 before the call.
        int updatedChanged = r_2.T(this.changed | 1);
        // changed1 to changed3 go through r_2.T without the extra bit, so only the first mask is
        // rewritten differently.
        int updatedChanged1 = r_2.T(this.changed1);
        int updatedChanged2 = r_2.T(this.changed2);
        int updatedChanged3 = r_2.T(this.changed3);
        // The call repeats every stored argument in constructor order. It inserts the Composer and
        // the rewritten masks after itemSet and puts the defaults masks last. Reordering this list
        // or runExportJob's parameters without the other mismatches same-typed arguments, such as
        // the many Function1 handlers, without any compile error.
        ComposeHelpersKt.runExportJob(this.pdfHandle, this.file, this.itemList, this.firstText, this.firstFlag, this.callback1, this.handler1, this.firstList, this.handler2, this.handler3, this.action1, this.firstInt, this.callback2, this.handler4, this.action2, this.secondList, this.callback3, this.thumbnailDeferred, this.callback4, this.handler5, this.action3, this.action4, this.handler6, this.handler7, this.callback5, this.callback6, this.callback7, this.itemRenderer, this.handler8, this.handler9, this.handler10, this.callback8, this.action5, this.action6, this.handler11, this.handler12, this.callback9, this.callback10, this.secondFile, this.resourceHolder, this.fileLocation, this.secondFileLocation, this.action7, this.handler13, this.secondFlag, this.action8, this.pdfAppearance, this.handler14, this.thirdFlag, this.handler15, this.fourthFlag, this.action9, this.recorderHandle, this.secondInt, this.secondText, this.thirdInt, this.handler16, this.fifthFlag, this.action10, this.callback11, this.action11, this.threeArgCallback, this.callback12, this.callback13, this.callback14, this.callback15, this.argAction, this.multiArgCallback1, this.callback16, this.fiveArgAction, this.action12, this.ocrLayer, this.handler17, this.action13, this.thirdText, this.handler18, this.multiArgCallback2, this.callback17, this.action14, this.handler19, this.handler20, this.boxedInt, this.boxedLong, this.handler21, this.handler22, this.fourthText, this.sixthFlag, this.seventhFlag, this.eighthFlag, this.itemSet, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3, this.defaults, this.defaults1, this.defaults2);
        // Whatever runExportJob produces is not used; invoke returns o_2.a.
        return o_2.a;
    }
}
