package app.viewer;

import app.data.FileLocation;
import app.data.PdfAppearance;
import app.document2.ResourceHolder;
import app.viewer3.RecorderHandle;
import f1.i0_2;
import f1.r_2;
import ke.a_2;
import ke.c_2;
import ke.e_2;
import ke.f_2;
import ke.g_2;
import ke.h_2;
import ke.i_2;
import ke.l_2;
import ocr.OcrLayer;
import t1.u_2;
import ud.o_2;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Deferred re-invocation of ComposeHelpersKt.runExportJob. It stores every argument so a later
 * call through m can repeat the export with the same values and a new composer.
 */
public final class ExportJob3 implements e_2 {
    public final PdfHandle pdfHandle;
    public final File file;
    public final u_2 itemList;
    public final String firstText;
    public final boolean firstFlag;
    public final e_2 callback1;
    public final c_2 handler1;
    public final List firstList;
    public final c_2 handler2;
    public final c_2 handler3;
    public final a_2 action1;
    public final int firstInt;
    public final e_2 callback2;
    public final c_2 handler4;
    public final a_2 action2;
    public final List secondList;
    public final e_2 callback3;
    public final Map thumbnailDeferred;
    public final e_2 callback4;
    public final c_2 handler5;
    public final a_2 action3;
    public final a_2 action4;
    public final c_2 handler6;
    public final c_2 handler7;
    public final e_2 callback5;
    public final e_2 callback6;
    public final e_2 callback7;
    public final g_2 itemRenderer;
    public final c_2 handler8;
    public final c_2 handler9;
    public final c_2 handler10;
    public final e_2 callback8;
    public final a_2 action5;
    public final a_2 action6;
    public final c_2 handler11;
    public final c_2 handler12;
    public final e_2 callback9;
    public final e_2 callback10;
    public final File secondFile;
    public final ResourceHolder resourceHolder;
    public final FileLocation fileLocation;
    public final FileLocation secondFileLocation;
    public final a_2 action7;
    public final c_2 handler13;
    public final boolean secondFlag;
    public final a_2 action8;
    public final PdfAppearance pdfAppearance;
    public final c_2 handler14;
    public final boolean thirdFlag;
    public final c_2 handler15;
    public final boolean fourthFlag;
    public final a_2 action9;
    public final RecorderHandle recorderHandle;
    public final int secondInt;
    public final String secondText;
    public final int thirdInt;
    public final c_2 handler16;
    public final boolean fifthFlag;
    public final a_2 action10;
    public final e_2 callback11;
    public final a_2 action11;
    public final f_2 threeArgCallback;
    public final e_2 callback12;
    public final e_2 callback13;
    public final e_2 callback14;
    public final e_2 callback15;
    public final l_2 argAction;
    public final i_2 multiArgCallback1;
    public final e_2 callback16;
    public final h_2 fiveArgAction;
    public final a_2 action12;
    public final OcrLayer ocrLayer;
    public final c_2 handler17;
    public final a_2 action13;
    public final String thirdText;
    public final c_2 handler18;
    public final i_2 multiArgCallback2;
    public final e_2 callback17;
    public final a_2 action14;
    public final c_2 handler19;
    public final c_2 handler20;
    public final Integer boxedInt;
    public final Long boxedLong;
    public final c_2 handler21;
    public final c_2 handler22;
    public final String fourthText;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final Set itemSet;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int defaults;
    public final int defaults1;
    public final int defaults2;

    /**
     * Every argument is positional, and many share a type (c_2, e_2, a_2, boolean, int). Two
     * neighbours swapped here or at the call site still compile but wire the wrong callback or
     * flag. Field order, parameter order and the order in m must stay in step.
     */
    public ExportJob3(PdfHandle pdfHandle, File file, u_2 itemList, String firstText, boolean firstFlag, e_2 callback1, c_2 handler1, List firstList, c_2 handler2, c_2 handler3, a_2 action1, int firstInt, e_2 callback2, c_2 handler4, a_2 action2, List secondList, e_2 callback3, Map thumbnailDeferred, e_2 callback4, c_2 handler5, a_2 action3, a_2 action4, c_2 handler6, c_2 handler7, e_2 callback5, e_2 callback6, e_2 callback7, g_2 itemRenderer, c_2 handler8, c_2 handler9, c_2 handler10, e_2 callback8, a_2 action5, a_2 action6, c_2 handler11, c_2 handler12, e_2 callback9, e_2 callback10, File secondFile, ResourceHolder resourceHolder, FileLocation fileLocation, FileLocation secondFileLocation, a_2 action7, c_2 handler13, boolean secondFlag, a_2 action8, PdfAppearance pdfAppearance, c_2 handler14, boolean thirdFlag, c_2 handler15, boolean fourthFlag, a_2 action9, RecorderHandle recorderHandle, int secondInt, String secondText, int thirdInt, c_2 handler16, boolean fifthFlag, a_2 action10, e_2 callback11, a_2 action11, f_2 threeArgCallback, e_2 callback12, e_2 callback13, e_2 callback14, e_2 callback15, l_2 argAction, i_2 multiArgCallback1, e_2 callback16, h_2 fiveArgAction, a_2 action12, OcrLayer ocrLayer, c_2 handler17, a_2 action13, String thirdText, c_2 handler18, i_2 multiArgCallback2, e_2 callback17, a_2 action14, c_2 handler19, c_2 handler20, Integer boxedInt, Long boxedLong, c_2 handler21, c_2 handler22, String fourthText, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, Set itemSet, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1, int defaults2) {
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
     * Takes the composer and a changed value, and always returns o_2.a.
     */
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // A composer argument that is not an i0_2 throws ClassCastException. changedArg is only
        // checked with getClass(), which throws NullPointerException when it is null; its value is
        // otherwise not used.
        i0_2 composer = (i0_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first changed word has bit 0 forced on before r_2.T. For example, a stored
        // changed of 6 reaches r_2.T as 7.
        int updatedChanged = r_2.T(this.changed | 1);
        // The remaining changed words go through r_2.T unmodified.
        int updatedChanged1 = r_2.T(this.changed1);
        int updatedChanged2 = r_2.T(this.changed2);
        int updatedChanged3 = r_2.T(this.changed3);
        // The composer and the four recomputed changed words follow itemSet. The three defaults
        // words pass through exactly as stored.
        ComposeHelpersKt.runExportJob(this.pdfHandle, this.file, this.itemList, this.firstText, this.firstFlag, this.callback1, this.handler1, this.firstList, this.handler2, this.handler3, this.action1, this.firstInt, this.callback2, this.handler4, this.action2, this.secondList, this.callback3, this.thumbnailDeferred, this.callback4, this.handler5, this.action3, this.action4, this.handler6, this.handler7, this.callback5, this.callback6, this.callback7, this.itemRenderer, this.handler8, this.handler9, this.handler10, this.callback8, this.action5, this.action6, this.handler11, this.handler12, this.callback9, this.callback10, this.secondFile, this.resourceHolder, this.fileLocation, this.secondFileLocation, this.action7, this.handler13, this.secondFlag, this.action8, this.pdfAppearance, this.handler14, this.thirdFlag, this.handler15, this.fourthFlag, this.action9, this.recorderHandle, this.secondInt, this.secondText, this.thirdInt, this.handler16, this.fifthFlag, this.action10, this.callback11, this.action11, this.threeArgCallback, this.callback12, this.callback13, this.callback14, this.callback15, this.argAction, this.multiArgCallback1, this.callback16, this.fiveArgAction, this.action12, this.ocrLayer, this.handler17, this.action13, this.thirdText, this.handler18, this.multiArgCallback2, this.callback17, this.action14, this.handler19, this.handler20, this.boxedInt, this.boxedLong, this.handler21, this.handler22, this.fourthText, this.sixthFlag, this.seventhFlag, this.eighthFlag, this.itemSet, composer, updatedChanged, updatedChanged1, updatedChanged2, updatedChanged3, this.defaults, this.defaults1, this.defaults2);
        return o_2.a;
    }
}
