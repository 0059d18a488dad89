/*
 * Coroutine lambda that renders a chart from a source document and writes it into a workbook.
 * create copies every captured argument into a fresh instance bound to the scope, and invoke runs
 * that copy at once. invokeSuspend treats a blank password as none and parses the source with
 * AttributeParser. When the parse yields an anchored result, it injects that result into the file
 * that selectOutputFile returns. Both a null parse result and any thrown error end as a null
 * return value.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import java.io.File;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import xlsx.AnchoredResult;
import xlsx.AttributeParser;
import xlsx.LinkItem;
import xlsx.WorkbookOps;

public final class ExportCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String sourceName;
    public final String password;
    public final LinkItem options;
    public final int startPage;
    public final int endPage;
    public final int dpi;
    public final int quality;
    public final String outputName;
    public final boolean overwrite;
    public final File inputFile;
    public final File outputFile;
    public final MutableState resultState;
    public final MutableState progressState;
    /**
     * Set by create to the scope the coroutine was started in; invokeSuspend reads it into a
     * local.
     */
    public Object scope;

    public ExportCoroutine3(String sourceName, String password, LinkItem options,
            int startPage, int endPage, int dpi, int quality, String outputName,
            boolean overwrite, File inputFile, File outputFile,
            MutableState resultState, MutableState progressState,
            Continuation continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.sourceName = sourceName;
        this.password = password;
        this.options = options;
        this.startPage = startPage;
        this.endPage = endPage;
        this.dpi = dpi;
        this.quality = quality;
        this.outputName = outputName;
        this.overwrite = overwrite;
        this.inputFile = inputFile;
        this.outputFile = outputFile;
        this.resultState = resultState;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke builds a new instance through create and runs it with Unit as the resumed
        // value. As a result, no two runs share the scope field.
        return ((ExportCoroutine3) this.create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        MutableState resultState = this.resultState;
        MutableState progressState = this.progressState;
        // Copies every captured argument unchanged; only the continuation and the scope differ
        // between instances.
        ExportCoroutine3 coroutine = new ExportCoroutine3(this.sourceName,
                this.password, this.options, this.startPage, this.endPage,
                this.dpi, this.quality, this.outputName, this.overwrite,
                this.inputFile, this.outputFile, resultState, progressState,
                continuation);
        coroutine.scope = scope;
        return (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the coroutine was resumed with a failure; on a first run obj is Unit.
        ResultKt.throwOnFailure(obj);

        String sourceName = this.sourceName;
        String password = this.password;
        LinkItem options = this.options;
        int startPage = this.startPage;
        int endPage = this.endPage;
        int dpi = this.dpi;
        int quality = this.quality;
        String outputName = this.outputName;
        boolean overwrite = this.overwrite;
        File inputFile = this.inputFile;
        File outputFile = this.outputFile;
        MutableState resultState = this.resultState;
        MutableState progressState = this.progressState;

        try {
            // Null and blank passwords both become null, so "  " becomes null while "abc" is kept.
            // The parser therefore never sees a whitespace-only password.
            String effectivePassword = password == null || StringsKt.isBlank(password) ? null
                    : password;
            // `options` supplies the source, label, style and format. The page range, dpi and
            // quality pass through as given.
            AnchoredResult anchored = AttributeParser.parse(sourceName, effectivePassword,
                    options.source, options.label, options.style, startPage, endPage, dpi,
                    quality, options.format);
            // A null parse result yields null without calling selectOutputFile or injectChart.
            if (anchored == null) {
                result = null;
            } else {
                // selectOutputFile gets the overwrite flag, both files and both states.
                // injectChart writes into its result under outputName, placing the chart spec at
                // the anchor column and row.
                result = WorkbookOps.injectChart(EditSessionKt.selectOutputFile(
                        overwrite, inputFile, outputFile, resultState,
                        progressState), outputName, anchored.spec,
                        anchored.anchorCol, anchored.anchorRow);
            }
        } catch (Throwable error) {
            // Any throwable from the parser, selectOutputFile or injectChart is wrapped as a
            // failure value instead of propagating.
            result = ResultKt.createFailure(error);
        }

        // Failures collapse to null, so a caller sees the same value for a thrown error as for a
        // null parse result.
        if (result instanceof Result.Failure) {
            result = null;
        }

        return result;
    }
}
