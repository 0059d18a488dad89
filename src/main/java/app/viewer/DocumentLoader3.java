/*
 * Starts a chart-spec export as a one-argument callback. invoke reads the current page index,
 * clears lastError and passes a new SheetExporter, built from the spec and every captured value,
 * to we.z_2.w along with the captured scope. Apart from lastError, the captured states and
 * callbacks are only stored here and handed on. Each call builds its own exporter instance.
 */
package app.viewer;

import android.content.Context;

import app.document2.ByteChunkBuffer;

import java.io.File;

import xlsx.ChartSpec;
import xlsx.XlsxChartPreview;
import xlsx.XlsxSheet;

public final class DocumentLoader3 implements kotlin.jvm.functions.Function1 {
    public final XlsxChartPreview $chartPreview;
    public final XlsxSheet $sheet;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final androidx.compose.runtime.MutableIntState $pageIndex;
    public final androidx.compose.runtime.MutableState $lastError;
    public final boolean $forceReload;
    public final kotlin.jvm.functions.Function1 $onResult;
    public final kotlin.jvm.functions.Function1 $onError;
    public final androidx.compose.runtime.MutableState $progress;
    public final boolean $overwrite;
    public final File $sourceFile;
    public final File $targetFile;
    public final androidx.compose.runtime.MutableState $status;
    public final androidx.compose.runtime.MutableState $result;
    public final ByteChunkBuffer $buffer;
    public final androidx.compose.runtime.MutableState $exporting;
    public final androidx.compose.runtime.MutableIntState $exportedCount;
    public final androidx.compose.runtime.MutableState $message;
    public final androidx.compose.runtime.MutableState $output;
    public final androidx.compose.runtime.MutableIntState $totalCount;
    public final Context $context;
    public final DraftReplay $draftReplay;
    public final String $fileName;
    public final androidx.compose.runtime.MutableState $onComplete;

    /**
     * Fields are captured in this order but handed to SheetExporter in a different one:
     * forceReload and the page index come first, and chartPreview is seventh. Match arguments by
     * name when adding or removing one.
     */
    public DocumentLoader3(XlsxChartPreview chartPreview, XlsxSheet sheet, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableIntState pageIndex, androidx.compose.runtime.MutableState lastError, boolean forceReload, kotlin.jvm.functions.Function1 onResult, kotlin.jvm.functions.Function1 onError, androidx.compose.runtime.MutableState progress, boolean overwrite, File sourceFile, File targetFile, androidx.compose.runtime.MutableState status, androidx.compose.runtime.MutableState result, ByteChunkBuffer buffer, androidx.compose.runtime.MutableState exporting, androidx.compose.runtime.MutableIntState exportedCount, androidx.compose.runtime.MutableState message, androidx.compose.runtime.MutableState output, androidx.compose.runtime.MutableIntState totalCount, Context context, DraftReplay draftReplay, String fileName, androidx.compose.runtime.MutableState onComplete) {
        this.$chartPreview = chartPreview;
        this.$sheet = sheet;
        this.$scope = scope;
        this.$pageIndex = pageIndex;
        this.$lastError = lastError;
        this.$forceReload = forceReload;
        this.$onResult = onResult;
        this.$onError = onError;
        this.$progress = progress;
        this.$overwrite = overwrite;
        this.$sourceFile = sourceFile;
        this.$targetFile = targetFile;
        this.$status = status;
        this.$result = result;
        this.$buffer = buffer;
        this.$exporting = exporting;
        this.$exportedCount = exportedCount;
        this.$message = message;
        this.$output = output;
        this.$totalCount = totalCount;
        this.$context = context;
        this.$draftReplay = draftReplay;
        this.$fileName = fileName;
        this.$onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes first, so an argument that is not a ChartSpec throws ClassCastException
        // before any state is touched.
        ChartSpec spec = (ChartSpec) obj;
        le.k_2.g(spec, "spec");
        // The page index is read when invoke runs, not at construction, so the exporter gets
        // whichever page is current when the spec arrives.
        int iH = this.$pageIndex.getIntValue();
        androidx.compose.runtime.MutableState mutableState = this.$lastError;
        // lastError is cleared before the exporter is built, and the same state object is then
        // passed into SheetExporter after result. Any value left from an earlier run is therefore
        // gone before the new exporter sees the state.
        mutableState.setValue(null);
        // A fresh SheetExporter is made on every call, carrying this spec and the page index read
        // above. The trailing null and 3 do not change between calls.
        we.z_2.w(this.$scope, null, null, new SheetExporter(this.$forceReload, iH, this.$sheet, this.$onResult, this.$onError, this.$progress, this.$chartPreview, spec, this.$overwrite, this.$sourceFile, this.$targetFile, this.$status, this.$result, mutableState, this.$buffer, this.$exporting, this.$exportedCount, this.$message, this.$output, this.$totalCount, this.$context, this.$draftReplay, this.$fileName, this.$onComplete, null), 3);
        return ud.o_2.a;
    }
}
