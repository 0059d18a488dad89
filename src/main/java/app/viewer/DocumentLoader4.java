/*
 * Coroutine body that renders a chart from spreadsheet sheet data and inserts it into a workbook
 * file, returning the insert result or null. create copies every captured setting into a fresh
 * instance that keeps the scope in L$0, and invokeSuspend does all the work in one step without
 * suspending. A blank or missing password becomes null before rendering. Any Throwable from
 * rendering or inserting becomes a null return instead of propagating.
 */
package app.viewer;

import androidx.compose.runtime.MutableState;

import document.render.XlsxSelection;
import java.io.File;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import xlsx.SpreadsheetReader;
import xlsx.XlsxChartRenderer;
import xlsx.XlsxSheet;

public final class DocumentLoader4 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create; invokeSuspend reads it back at its start.
     */
    public Object L$0;
    public final MutableState $callbackA;
    public final MutableState $callbackB;
    public final boolean $cropEnabled;
    public final File $inputFile;
    public final String $outputName;
    public final File $outputFile;
    public final String $password;
    public final int $quality;
    public final int $rotation;
    public final String $sourceName;
    /**
     * Supplies the sheet name, rows, first row index and row indices that are passed to the
     * renderer.
     */
    public final XlsxSheet $widthScale;
    public final int $width;
    public final int $height;
    public final XlsxSelection $limiter;

    public DocumentLoader4(String sourceName, String password, XlsxSheet widthScale, int width, int height, int quality, int rotation, XlsxSelection limiter, String outputName, boolean cropEnabled, File inputFile, File outputFile, MutableState callbackA, MutableState callbackB, Continuation continuation) {
        this.$sourceName = sourceName;
        this.$password = password;
        this.$widthScale = widthScale;
        this.$width = width;
        this.$height = height;
        this.$quality = quality;
        this.$rotation = rotation;
        this.$limiter = limiter;
        this.$outputName = outputName;
        this.$cropEnabled = cropEnabled;
        this.$inputFile = inputFile;
        this.$outputFile = outputFile;
        this.$callbackA = callbackA;
        this.$callbackB = callbackB;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance, so one template can start several independent
        // runs.
        return ((DocumentLoader4) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DocumentLoader4 documentLoader4 = new DocumentLoader4(this.$sourceName, this.$password, this.$widthScale, this.$width, this.$height, this.$quality, this.$rotation, this.$limiter, this.$outputName, this.$cropEnabled, this.$inputFile, this.$outputFile, this.$callbackA, this.$callbackB, continuation);
        documentLoader4.L$0 = obj;
        return documentLoader4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Fails the run at once if it was resumed with an error, before any file work begins.
        ResultKt.throwOnFailure(obj);
        String string = this.$password;
        // Example: a password of null or "   " gives str as null, so rendering runs as if no
        // password was set; "secret" passes through unchanged.
        String str = string == null || StringsKt.isBlank(string) ? null : string;
        Object result;
        try {
            // The last argument is true only when the limiter's minimum row is negative.
            XlsxChartRenderer.RenderedChart renderedChartRender = XlsxChartRenderer.render(this.$sourceName, str, this.$widthScale.name, this.$widthScale.rows, this.$widthScale.firstRowIndex, this.$width, this.$height, this.$quality, this.$rotation, this.$widthScale.rowIndices, this.$limiter.minRow() < 0);
            // A null render result skips insertion and yields null.
            if (renderedChartRender == null) {
                result = null;
            } else {
                // SheetEditUtils.selectWorkbookFile, given the crop flag, both files and the two
                // states, supplies the workbook that insertChart receives. The chart is placed at
                // the anchor column and row that the renderer returned.
                result = SpreadsheetReader.insertChart(SheetEditUtils.selectWorkbookFile(this.$cropEnabled, this.$inputFile, this.$outputFile, this.$callbackA, this.$callbackB), this.$outputName, renderedChartRender.spec, renderedChartRender.anchorCol, renderedChartRender.anchorRow);
            }
        } catch (Throwable th) {
            // Storing the Throwable as a failure value lets the final check map every error to
            // null.
            result = ResultKt.createFailure(th);
        }
        // Callers therefore get null both when nothing was rendered and when anything failed, and
        // cannot tell the two apart.
        return !(result instanceof Result.Failure) ? result : null;
    }
}
