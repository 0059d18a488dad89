/*
 * Takes a Uri that an activity-result launcher left in a state holder and, when allowed, starts a
 * PDF combine job for it. invokeSuspend reads the pending Uri. If one is present, it checks
 * DocumentUtils.canUseFeature for "pdf.combine" and then DocumentUtils.isBlocked. Only when the
 * feature is usable and nothing blocks it does it build a PdfCombineJob from the captured states
 * and launch it on the DelegatingScope. Whatever the checks decide, the pending Uri is then
 * cleared so the same selection is not handled twice. create copies every captured value into a
 * fresh instance, and invoke runs that copy once.
 */
package app.viewer;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import app.document2.EditorReplayBase;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PdfCombineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the pending Uri; invokeSuspend reads it and resets it to null once it has been
     * handled.
     */
    public final MutableState $this_rememberLauncherForActivityResult;
    /**
     * Scope the PdfCombineJob is launched on; this block does not wait for the job.
     */
    public final DelegatingScope $launcher;
    public final MutableState $docName$delegate;
    public final MutableState $cancelable$delegate;
    public final MutableState $failed$delegate;
    public final Context $context;
    public final ViewerIntent $feedback;
    public final MutableState $dialogs;
    public final androidx.compose.runtime.snapshots.SnapshotStateList $state$delegate;
    public final MutableState $baseFileName$delegate;
    public final androidx.compose.runtime.MutableIntState $rowStart;
    public final kotlinx.coroutines.sync.Mutex $analytics;
    public final MutableState $editLocation;
    public final EditorReplayBase $items;
    public final MutableState $pending$delegate;
    public final MutableState $docId$delegate;
    public final ByteArrayCache $coroutineScope;
    public final ExactPdfSemanticSeed $collectionTagName;
    public final Function1 $selectionCommand;
    public final MutableState $isAbsolute$delegate;
    public final File $parent;
    public final MutableState $editLocation$delegate;
    public final MutableState $endArg$delegate;
    public final androidx.compose.runtime.MutableIntState $editable;
    public final androidx.compose.runtime.MutableIntState $renderCanvas;
    public final MutableState $failed$delegate$inlined;
    public final MutableState $cancelable$delegate$inlined;

    /**
     * Parameter order must match create, which rebuilds the coroutine by passing the fields back
     * by position.
     */
    public PdfCombineCoroutine(MutableState pendingUri, DelegatingScope launcher, MutableState docName, MutableState cancelable, MutableState failed, Context context, ViewerIntent viewerIntent, MutableState dialogs, androidx.compose.runtime.snapshots.SnapshotStateList state, MutableState baseFileName, androidx.compose.runtime.MutableIntState rowStart, kotlinx.coroutines.sync.Mutex analytics, MutableState editLocation, EditorReplayBase items, MutableState pending, MutableState docId, ByteArrayCache cache, ExactPdfSemanticSeed semanticSeed, Function1 selectionCommand, MutableState isAbsolute, File parent, MutableState editLocationState, MutableState endArg, androidx.compose.runtime.MutableIntState editable, androidx.compose.runtime.MutableIntState renderCanvas, MutableState failedInlined, MutableState cancelableInlined, Continuation continuation) {
        this.$this_rememberLauncherForActivityResult = pendingUri;
        this.$launcher = launcher;
        this.$docName$delegate = docName;
        this.$cancelable$delegate = cancelable;
        this.$failed$delegate = failed;
        this.$context = context;
        this.$feedback = viewerIntent;
        this.$dialogs = dialogs;
        this.$state$delegate = state;
        this.$baseFileName$delegate = baseFileName;
        this.$rowStart = rowStart;
        this.$analytics = analytics;
        this.$editLocation = editLocation;
        this.$items = items;
        this.$pending$delegate = pending;
        this.$docId$delegate = docId;
        this.$coroutineScope = cache;
        this.$collectionTagName = semanticSeed;
        this.$selectionCommand = selectionCommand;
        this.$isAbsolute$delegate = isAbsolute;
        this.$parent = parent;
        this.$editLocation$delegate = editLocationState;
        this.$endArg$delegate = endArg;
        this.$editable = editable;
        this.$renderCanvas = renderCanvas;
        this.$failed$delegate$inlined = failedInlined;
        this.$cancelable$delegate$inlined = cancelableInlined;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PdfCombineCoroutine coroutine = (PdfCombineCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend does not suspend here, so invoke can drop its return value and report
        // Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation p2) {
        // Copies every captured field in constructor order; only the continuation p2 is new, and
        // the scope p1 is not kept.
        return new PdfCombineCoroutine($this_rememberLauncherForActivityResult, $launcher, $docName$delegate, $cancelable$delegate, $failed$delegate, $context, $feedback, $dialogs, $state$delegate, $baseFileName$delegate, $rowStart, $analytics, $editLocation, $items, $pending$delegate, $docId$delegate, $coroutineScope, $collectionTagName, $selectionCommand, $isAbsolute$delegate, $parent, $editLocation$delegate, $endArg$delegate, $editable, $renderCanvas, $failed$delegate$inlined, $cancelable$delegate$inlined, p2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the block was resumed with a failure.
        ComposeUtilsKt.throwIfFailure($result);
        MutableState uriState = this.$this_rememberLauncherForActivityResult;
        Uri value = (Uri) uriState.getValue();
        // A null Uri means nothing is pending, so the block returns without touching any state.
        if (value != null) {
            // The same docName, cancelable and failed states feed both gate checks and the job
            // itself.
            if (DocumentUtils.canUseFeature(this.$docName$delegate, this.$cancelable$delegate, this.$failed$delegate, "pdf.combine")) {
                if (!DocumentUtils.isBlocked(this.$context, this.$feedback, this.$dialogs, this.$failed$delegate, this.$state$delegate, this.$baseFileName$delegate, this.$cancelable$delegate, this.$rowStart)) {
                    // The Uri is read into a local first, so resetting the state holder below does
                    // not take it away from the job.
                    PdfCombineJob pdfCombineJob = new PdfCombineJob(this.$analytics, this.$context, this.$editLocation, this.$dialogs, this.$cancelable$delegate, this.$failed$delegate, value, this.$items, this.$pending$delegate, this.$docId$delegate, this.$coroutineScope, this.$collectionTagName, this.$selectionCommand, this.$docName$delegate, this.$isAbsolute$delegate, this.$parent, this.$editLocation$delegate, this.$endArg$delegate, this.$editable, this.$renderCanvas, this.$failed$delegate$inlined, this.$cancelable$delegate$inlined, null);
                    // Started on the launcher scope and not awaited, so this block finishes right
                    // after launching.
                    DelegatingScope.launchUndispatched$default(this.$launcher, pdfCombineJob, 3);
                }
            }
            // Cleared in every non-null case, including when a check refused the combine, so a
            // refused selection is dropped rather than retried on the next run.
            uriState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
