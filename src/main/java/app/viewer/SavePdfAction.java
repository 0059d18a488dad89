package app.viewer;

import android.content.Context;

import document.render.LabelState;

import java.util.List;

import xlsx.XlsxSheet;

/**
 * Holds the arguments so that a call with no arguments runs SheetEditUtils.savePdf with them. The
 * fields are forwarded in constructor order.
 */
public final class SavePdfAction implements kotlin.jvm.functions.Function0 {
    public final boolean $forceReload;
    public final List $items;
    public final XlsxSheet $sourceDir;
    public final JobHolder $saveJob;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final f1.d1_2 $isVisible$delegate;
    public final f1.d1_2 $isProcessing$delegate;
    public final f1.d1_2 $lastError$delegate;
    public final f1.d1_2 $isDone$delegate;
    public final f1.d1_2 $isCancelled$delegate;
    public final f1.d1_2 $animateHighlight$delegate;
    public final f1.d1_2 $showDialog$delegate;
    public final androidx.compose.runtime.MutableIntState $zoom$delegate;
    public final androidx.compose.runtime.MutableIntState $viewerMode$delegate;
    public final androidx.compose.runtime.MutableIntState $viewMode$delegate;
    public final f1.d1_2 $selectedTab$delegate;
    public final int $totalElements;
    public final Context $appContext;
    public final LabelState $prefs;
    public final String $fileName;
    public final f1.d1_2 $gifSpec$delegate;
    public final f1.d1_2 $onComplete;

    /**
     * Eleven parameters share f1.d1_2 and three share androidx.compose.runtime.MutableIntState, so a swapped argument still
     * compiles. Match each one by position against savePdf.
     */
    public SavePdfAction(boolean z, List list, XlsxSheet xlsxSheet, JobHolder jobHolder, kotlinx.coroutines.CoroutineScope coroutineScope, f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, f1.d1_2 mutableState5, f1.d1_2 mutableState6, f1.d1_2 mutableState7, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableIntState mutableIntState22, androidx.compose.runtime.MutableIntState mutableIntState23, f1.d1_2 mutableState8, int i, Context context, LabelState labelState, String str, f1.d1_2 mutableState9, f1.d1_2 mutableState10) {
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
        // Every call passes the same captured holders, so repeated calls act on the same state.
        // The trailing null fills savePdf's last parameter.
        SheetEditUtils.savePdf(this.$forceReload, this.$items, this.$sourceDir, this.$saveJob, this.$scope, this.$isVisible$delegate, this.$isProcessing$delegate, this.$lastError$delegate, this.$isDone$delegate, this.$isCancelled$delegate, this.$animateHighlight$delegate, this.$showDialog$delegate, this.$zoom$delegate, this.$viewerMode$delegate, this.$viewMode$delegate, this.$selectedTab$delegate, this.$totalElements, this.$appContext, this.$prefs, this.$fileName, this.$gifSpec$delegate, this.$onComplete, null);
        return ud.o_2.a;
    }
}
