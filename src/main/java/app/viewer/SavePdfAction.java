/*
 * Bundles the arguments of SheetEditUtils.savePdf into a no-argument action, so a handler can
 * start a save with every state the save is given. invoke passes all twenty-two captured values in
 * constructor order, then a trailing null. The class holds no logic of its own; what happens to
 * each state is decided inside savePdf.
 */
package app.viewer;

import android.content.Context;

import document.render.LabelState;

import java.util.List;

import xlsx.XlsxSheet;

public final class SavePdfAction implements kotlin.jvm.functions.Function0 {
    public final boolean $forceReload;
    public final List $items;
    /**
     * Holds an XlsxSheet despite its name; it goes to savePdf as the third argument.
     */
    public final XlsxSheet $sourceDir;
    public final JobHolder $saveJob;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableState $isVisible$delegate;
    public final androidx.compose.runtime.MutableState $isProcessing$delegate;
    public final androidx.compose.runtime.MutableState $lastError$delegate;
    public final androidx.compose.runtime.MutableState $isDone$delegate;
    public final androidx.compose.runtime.MutableState $isCancelled$delegate;
    public final androidx.compose.runtime.MutableState $animateHighlight$delegate;
    public final androidx.compose.runtime.MutableState $showDialog$delegate;
    /**
     * The three MutableIntStates for zoom, viewerMode and viewMode go to savePdf as its thirteenth
     * to fifteenth arguments.
     */
    public final androidx.compose.runtime.MutableIntState $zoom$delegate;
    public final androidx.compose.runtime.MutableIntState $viewerMode$delegate;
    public final androidx.compose.runtime.MutableIntState $viewMode$delegate;
    public final androidx.compose.runtime.MutableState $selectedTab$delegate;
    /**
     * Captured once at construction, so a later change to the element count is seen only by a
     * newly built SavePdfAction.
     */
    public final int $totalElements;
    /**
     * appContext, prefs and fileName are also fixed at construction; only the State objects
     * reflect changes made afterwards.
     */
    public final Context $appContext;
    public final LabelState $prefs;
    public final String $fileName;
    public final androidx.compose.runtime.MutableState $gifSpec$delegate;
    public final androidx.compose.runtime.MutableState $onComplete;

    /**
     * Eleven parameters share androidx.compose.runtime.MutableState and three share androidx.compose.runtime.MutableIntState, so a swapped argument still
     * compiles. Match each one by position against savePdf.
     */
    public SavePdfAction(boolean z, List list, XlsxSheet xlsxSheet, JobHolder jobHolder, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState22, androidx.compose.runtime.MutableIntState mutableIntState23, androidx.compose.runtime.MutableState mutableState8, int i, Context context, LabelState labelState, String str, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10) {
        this.$forceReload = z;
        this.$items = list;
        this.$sourceDir = xlsxSheet;
        this.$saveJob = jobHolder;
        this.$scope = coroutineScope;
        this.$isVisible$delegate = mutableState;
        this.$isProcessing$delegate = mutableState2;
        this.$lastError$delegate = mutableState3;
        this.$isDone$delegate = mutableState4;
        this.$isCancelled$delegate = mutableState5;
        this.$animateHighlight$delegate = mutableState6;
        this.$showDialog$delegate = mutableState7;
        this.$zoom$delegate = mutableIntState2;
        this.$viewerMode$delegate = mutableIntState22;
        this.$viewMode$delegate = mutableIntState23;
        this.$selectedTab$delegate = mutableState8;
        this.$totalElements = i;
        this.$appContext = context;
        this.$prefs = labelState;
        this.$fileName = str;
        this.$gifSpec$delegate = mutableState9;
        this.$onComplete = mutableState10;
    }

    @Override
    public final Object invoke() {
        // Every call passes the same captured objects, so calling invoke twice calls savePdf twice
        // with identical arguments.
        SheetEditUtils.savePdf(this.$forceReload, this.$items, this.$sourceDir, this.$saveJob, this.$scope, this.$isVisible$delegate, this.$isProcessing$delegate, this.$lastError$delegate, this.$isDone$delegate, this.$isCancelled$delegate, this.$animateHighlight$delegate, this.$showDialog$delegate, this.$zoom$delegate, this.$viewerMode$delegate, this.$viewMode$delegate, this.$selectedTab$delegate, this.$totalElements, this.$appContext, this.$prefs, this.$fileName, this.$gifSpec$delegate, this.$onComplete, null);
        return ud.o_2.a;
    }
}
