/*
 * Runs one of thirty coroutine bodies for viewer, browse, save and export work, chosen by
 * stateIndex, over up to five untyped captured arguments. A caller builds an instance with its
 * arguments and index; invoke asks create for a fresh copy bound to the given continuation, and
 * that copy's invokeSuspend runs the body for the same index. Bodies read their inputs by casting
 * firstArg through fifthArg, and several also write their result into the h field of one argument
 * besides returning it. Most bodies turn failures into null, false, a failure value or an error
 * outcome, while CancellationException is rethrown so cancellation still stops the coroutine.
 */
package app.document2;

import app.util.l_2;
import app.util.x_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import app.biff.BiffVersion;

import app.browse.BrowseLocation;
import app.browse.BrowseUiKt;
import app.browse.FolderAccessViewModel;
import app.browse.QuickAddFolder;
import app.browse.QuickAddFolderRegistry;
import app.browse.SwitchedUnitAction;

import app.compose.lambdas.ScreenLambda;

import app.docx.BlockLayout;
import app.docx.FailureInfo;
import app.docx.OdfLayoutKt;
import app.docx.PageApi;
import app.docx.ProofingSession;

import app.encoding.DocumentUris;
import app.encoding.PendingExports;
import app.encoding.ToastHelper;

import app.lambda.ResultLambda;

import app.layout.ResumableTask;

import app.opener.ByteWriteAction;
import app.opener.StringHelper;

import app.playback.MediaHolder;

import app.ripple.SuspendBlock;

import app.savedpassword.NamedValue;
import app.savedpassword.SavedPasswordStore;

import app.text.Strings;

import app.ui.CacheTaskContinuation;

import app.ui5.ActionRunner;
import app.ui5.HomeCreationRequest;

import app.viewer2.SavedPasswordsKt;

import app.viewer3.ActionRunner2;
import app.viewerflow.BorderSide;
import app.viewer3.CompareMemoryBudget;
import app.viewer3.CopyTargetGrantHandoff;
import app.viewerflow.DocumentSource;
import app.viewer3.LambdaDispatch2;
import app.viewer3.OperationResult;
import app.viewer3.ProcessState;
import app.viewer3.ReadyState2;
import app.viewer3.RenderFailure;
import app.viewer3.SaveFlow;
import app.viewer3.SaveReceipt;
import app.viewer3.ShareUtilsKt;
import app.viewer3.StagingBudget;
import app.viewer3.ViewerCommandAction;
import app.viewerflow.ViewerLoadError;
import app.viewerflow.ViewerOutcome;
import app.viewer3.ViewerReadyHandoff;
import app.viewer3.WallpaperReadyState;

import app.viewerkit.ArchiveListResult;
import app.viewer4.ArchiveListing;
import app.viewerkit.ArchiveSortOrder;
import app.viewer4.ArchiveSystemFiles;
import app.viewerkit.CompressAttempt;
import app.viewerkit.CopyBackAction;
import app.viewer4.CsvEditorState;
import app.viewerkit.DocumentActions;
import app.viewerkit.EditSummaries;
import app.viewer4.ImageAutomaticCutoutHooks;
import app.viewerkit.LoadFailed;
import app.viewerkit.LoadSucceeded;
import app.viewerkit.PasswordNeeded;
import app.viewerkit.PdfDocumentSource;
import app.viewerkit.PdfLoadResult;
import app.viewerkit.PdfLoader;
import app.viewerkit.PdfOpener;
import app.viewerkit.PdfSession;
import app.viewer4.PdfSource;
import app.viewerkit.PendingPptxInsert;
import app.viewer4.PendingPptxInsertSelection;
import app.viewerkit.PreviewRenderer;
import app.viewerkit.ProgressReporter;
import app.viewerkit.ShareCategory;
import app.viewer4.SheetContents;
import app.viewerkit.SlideEntry;
import app.viewerkit.SystemFileNames;
import app.viewer4.ViewerSnapshot;

import app.document3.AccessLevel;
import app.document3.ArchiveEntryHeader;
import app.document3.Artifact;
import codec.AtomicFiles;
import codec.CacheRefresher;
import app.document3.CompressionOptions;
import app.document3.DocumentError;
import codec.DocumentExporter;
import codec.DocumentRequest;
import app.document2.FileKind2;
import app.document3.HeaderParser;
import app.document3.PdfEncryption;
import codec.PdfFiles;
import codec.PdfUnlock;
import codec.PendingSave;
import codec.PresenterLabels;
import app.document3.RecompressResult;
import codec.Recompressor;
import app.document3.SourceReport;
import codec.UriKeys;
import app.document2.ViewerIntent;

import com.cynevex.universalfileopener.R;

import database.Identity;
import database.ValueHelpers;

import docx.Closeables;
import docx.OfficeIcons;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.text.Regex;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kd.o_2;

import app.coroutines.a0_2;
import kotlinx.coroutines.Job;
import app.coroutines.v_2;

import l3.y_2;

import kotlin.collections.builders.MapBuilder;

import np.NPFog;

import odf.OdfPackage;
import odf.OdfPreviewer;
import odf.OdfTextEditor;
import odf.OdpDeck;
import odf.OdpSlideParser;

import pptx.TextBody;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import v2.ExtensionInfo;

import w7.ResultUtils;

/* Suspend blocks of the viewer, browser and export screens, selected by stateIndex. */
public final class DocumentOperation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend; create passes it on unchanged, so a
     * copy runs the same body. Indices 0 to 28 have their own cases and any other value falls to
     * the default, the CSV text save; create's default builds the copy with index 29.
     */
    public final int stateIndex;
    /**
     * Not final because create stores the coroutine receiver here for the indices built with the
     * four-argument constructor (0, 6, 8 to 16 and 27); for the others it holds a captured value.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * Captures all five values; used for the bodies that take no receiver from create.
     */
    public DocumentOperation(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
        this.fifthArg = obj5;
    }

    /**
     * Leaves firstArg null; create fills it with the receiver right after construction for the
     * indices that use it.
     */
    public DocumentOperation(Object obj, Object obj2, Object obj3, Object obj4, kotlin.coroutines.Continuation continuation, int i) {
        super(2, continuation);
        this.stateIndex = i;
        this.secondArg = obj;
        this.thirdArg = obj2;
        this.fourthArg = obj3;
        this.fifthArg = obj4;
    }

    /**
     * Case 21: produces a preview bitmap of the file described by the ViewerIntent in fourthArg,
     * trying PreviewRenderer.renderThumbnail first and HeaderParser.loadBitmap second. Both get
     * the coroutine's Job, the intent's hash and size and the callback in fifthArg. Returns the
     * bitmap or null.
     */
    private final Object loadPreviewBitmap(Object obj) {
        v_2 jobKey = v_2.i;
        ResultUtils.throwOnFailure(obj);
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        l_2.d(coroutineContext);
        a0_2.m(coroutineContext);
        File file = (File) this.thirdArg;
        ViewerIntent intent = (ViewerIntent) this.fourthArg;
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.fifthArg;
        Bitmap fallback = null;
        Bitmap bitmap = null;
        try {
            // A failure here is not final: any non-cancellation exception leaves bitmap null so
            // the second decoder gets its turn, while CancellationException is rethrown so a
            // cancelled job does not go on to decode again.
            bitmap = PreviewRenderer.renderThumbnail(file, intent.mimeType, (Job) coroutineContext.get(jobKey), new SwitchedUnitAction(28, coroutineContext), intent.hash, new Long(intent.sizeBytes), callback, false, 256);
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // the full decode below is tried instead
        }
        // Reached both when the thumbnail renderer returned null and when it threw.
        if (bitmap == null) {
            File file2 = (File) this.thirdArg;
            kotlin.jvm.functions.Function0 callback2 = (kotlin.jvm.functions.Function0) this.fifthArg;
            try {
                fallback = HeaderParser.loadBitmap(file2, 4096, (Job) coroutineContext.get(jobKey), new SwitchedUnitAction(29, coroutineContext), intent.hash, new Long(intent.sizeBytes), callback2, 0L, false, 768);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                // no preview
            }
            bitmap = fallback;
        }
        ((x_2) this.firstArg).h = bitmap;
        // firstArg's h field has just been given the bitmap even when both decoders failed, so a
        // reader of it sees null rather than an older bitmap; the onPreview hook runs only for a
        // non-null bitmap.
        if (bitmap != null) {
            ((ImageAutomaticCutoutHooks) this.secondArg).onPreview.invoke(bitmap);
        }
        a0_2.m(coroutineContext);
        return bitmap;
    }

    /**
     * Case 22: builds the bytes of an ODP presentation with the edit map applied, proves they
     * parse back as a deck with at least one slide, and then hands them to
     * DocumentExporter.publishOdp. Every Throwable, checked ones included, leaves through
     * sneakyThrow, so failures reach the caller unwrapped.
     */
    private final Object publishEditedPresentation(Object obj) {
        try {
            File file = (File) this.secondArg;
            ResultUtils.throwOnFailure(obj);
            androidx.compose.runtime.snapshots.SnapshotStateMap edits = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.firstArg;
            byte[] bytes;
            // With no edits the file's own bytes are published, but they still go through the
            // parse check below.
            if (edits.isEmpty()) {
                bytes = DocumentActions.readAllBytes(file);
            } else {
                Set supportedTypes = OdfTextEditor.supportedTypes;
                byte[] edited = OdfTextEditor.applyEdits(file, DocumentActions.slideEdits((SheetContents) this.thirdArg, edits.e().c));
                // A null from applyEdits aborts with an IllegalStateException instead of
                // publishing the unedited file.
                if (edited == null) {
                    throw new IllegalStateException("Couldn't apply the slide edits. The file may have changed");
                }
                bytes = DocumentActions.copyOf(edited);
            }
            Context context = (Context) this.fourthArg;
            File cacheDir = context.getCacheDir();
            l_2.f(cacheDir, "getCacheDir(...)");
            // published is the one array both written for the check and passed to publishOdp, so
            // what is published is what was parsed.
            byte[] published = DocumentActions.copyOf(bytes);
            cacheDir.mkdirs();
            // The check copy gets a unique temp name in the cache directory; mkdirs comes first
            // because createTempFile fails when the directory is absent.
            File tempFile = File.createTempFile("odp-publish-", ".odp", cacheDir);
            OdfPackage odfPackage;
            try {
                AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                l_2.d(tempFile);
                AtomicFiles.writeAtomically(tempFile, published);
                // If writing or opening throws, the temp file is deleted before the error is
                // rethrown.
                odfPackage = OdfPreviewer.open(tempFile, 0, 25165824L, null, 26);
            } catch (Throwable th) {
                tempFile.delete();
                throw th;
            }
            // the written copy has to parse back before it is published
            try {
                OdpDeck deck = OdpSlideParser.INSTANCE.parse(odfPackage, false, false);
                // A null deck and a deck with an empty slide list are both rejected; the error
                // goes through the catch below, which closes the package and deletes the temp file
                // first.
                if (deck == null || deck.slides.isEmpty()) {
                    throw new IllegalArgumentException("The edited presentation has no readable slides.");
                }
            } catch (Throwable th) {
                try {
                    // The temp file is deleted whether closeFinally throws or returns, and the
                    // thrown error then leaves the method.
                    Closeables.closeFinally(odfPackage, th);
                } catch (Throwable th2) {
                    tempFile.delete();
                    throw th2;
                }
                tempFile.delete();
                throw th;
            }
            // On success the package is closed on its own; a close failure still deletes the temp
            // file and is rethrown, so nothing is published.
            try {
                odfPackage.close();
            } catch (Throwable th) {
                tempFile.delete();
                throw th;
            }
            // The temp copy serves only the check; it is removed before publishing, which works
            // from the original file and the published bytes.
            tempFile.delete();
            ViewerIntent intent = (ViewerIntent) this.fifthArg;
            String sourceUri = intent.sourceUri;
            String displayName = intent.displayName;
            // A null displayName falls back to the source URI string as the name given to
            // publishOdp.
            return DocumentExporter.publishOdp(context, file, sourceUri, published, displayName == null ? sourceUri : displayName, intent.hash, intent.sourceKind);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Case 24: opens the PDF in firstArg through DocumentActions.openPdf, passing three resource
     * strings and a ProgressReporter tied to this coroutine and the state in fifthArg. When the
     * open yields no layout but the state already holds one, that earlier layout is kept so the
     * shown document is not lost.
     */
    private final Object unlockPdf(Object obj) {
        ResultUtils.throwOnFailure(obj);
        kotlin.coroutines.CoroutineContext coroutineContext = this.i;
        l_2.d(coroutineContext);
        File file = (File) this.firstArg;
        String fileName = (String) this.secondArg;
        PageApi pageApi = (PageApi) this.thirdArg;
        Resources resources = (Resources) this.fourthArg;
        // The three strings come from the Resources in fourthArg and are passed to openPdf in this
        // order.
        String string = resources.getString(NPFog.d(2143491460));
        l_2.f(string, "getString(...)");
        String string1 = resources.getString(NPFog.d(2143491518));
        l_2.f(string1, "getString(...)");
        String string2 = resources.getString(NPFog.d(2143491516));
        l_2.f(string2, "getString(...)");
        ScopeUpdateScope fileState = (ScopeUpdateScope) this.fifthArg;
        FailureInfo failureInfo = DocumentActions.openPdf(file, fileName, pageApi, string, string1, string2, new ProgressReporter(7, coroutineContext, fileState));
        BlockLayout layout = failureInfo.layout;
        // No new layout: look in fileState's h value for a previous FailureInfo with a layout; if
        // there is none, layout stays null and the fresh result is returned.
        if (layout == null) {
            FailureInfo previous = (FailureInfo) fileState.h.getValue();
            if (previous != null) {
                BlockLayout previousLayout = previous.layout;
                if (previousLayout != null) {
                    // The previous layout is copied field by field with both boolean arguments set
                    // to true; the copy, not the earlier object, is what gets normalized and
                    // returned.
                    layout = new BlockLayout(previousLayout.document, previousLayout.fileName, previousLayout.pages, previousLayout.pageCount, previousLayout.password, true, previousLayout.permissions, true, previousLayout.metadata, 256);
                } else {
                    layout = null;
                }
            } else {
                layout = null;
            }
        }
        // Whenever a layout is available, new or kept, the result carries only the normalized
        // layout and null in its other two fields, so any error from this open is dropped;
        // otherwise openPdf's result is returned as it is.
        return layout != null ? new FailureInfo(OdfLayoutKt.normalize(layout), null, null) : failureInfo;
    }

    /**
     * Case 25: merges the three snapshot maps and the state in fifthArg with EditSummaries.combine
     * and hands the merged value to the callback in firstArg; returns o_2.a.
     */
    private final Object publishEdits(Object obj) {
        ResultUtils.throwOnFailure(obj);
        ((kotlin.jvm.functions.Function1) this.firstArg).invoke(EditSummaries.combine((androidx.compose.runtime.snapshots.SnapshotStateMap) this.secondArg, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.thirdArg, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.fourthArg, (MutableState) this.fifthArg));
        return o_2.a;
    }

    /**
     * Case 26: loads the PdfSource through PdfLoader.load, stores the result in fifthArg's h field
     * and also returns it.
     */
    private final Object loadPdf(Object obj) {
        ResultUtils.throwOnFailure(obj);
        PdfLoadResult result = PdfLoader.load((PdfSource) this.firstArg, (Context) this.secondArg, (SourceReport) this.thirdArg, 0, (kotlin.jvm.functions.Function0) this.fourthArg);
        ((x_2) this.fifthArg).h = result;
        return result;
    }

    /**
     * Case 27: recompresses the bytes with the given options and, when maxSize is set and the
     * result is too large, searches lower qualities for one that fits. Each attempt runs through
     * CompressAttempt, built with an ActionRunner on the receiver scope in firstArg and the
     * onProgress callback. Returns null only when the first attempt returns null.
     */
    private final Object recompressToLimit(Object obj) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
        ResultUtils.throwOnFailure(obj);
        Regex pattern = Recompressor.NAME_PATTERN;
        byte[] bytes = (byte[]) this.secondArg;
        CompressionOptions options = (CompressionOptions) this.thirdArg;
        Long maxSize = (Long) this.fourthArg;
        ActionRunner runner = new ActionRunner(coroutineScope, 12);
        kotlin.jvm.functions.Function2 onProgress = (kotlin.jvm.functions.Function2) this.fifthArg;
        CompressAttempt attempt = new CompressAttempt(runner, bytes, onProgress, 21);
        // maxSize may be null for no limit, but a limit of zero or below is refused before any
        // compression runs.
        if (maxSize != null && maxSize <= 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // The first attempt uses the caller's options unchanged; a result within the limit, or any
        // result when no limit is set, is returned at once.
        RecompressResult best = (RecompressResult) attempt.invoke(options);
        if (best == null) {
            return null;
        }
        int size = best.size;
        if (maxSize != null && size > maxSize) {
            int high = options.quality;
            // Quality 10 is the floor searched here, so options with quality 10 or less return the
            // first result even above maxSize. high starts one below the caller's quality, which
            // has already been tried.
            if (high > 10) {
                high--;
                // The floor is tried first; its result replaces best only when strictly smaller,
                // so best is the smallest result seen.
                RecompressResult lowest = (RecompressResult) attempt.invoke(Recompressor.withQuality(options, 10));
                if (lowest != null && lowest.size < size) {
                    best = lowest;
                }
                // If even the smallest result is over maxSize, the search is skipped and that
                // result is returned, still over the limit.
                if (best.size > maxSize) {
                    return best;
                }
                // binary search for the highest quality that still fits
                int low = 11;
                // At most five probes between 11 and high. Example with quality 80: high is 79 and
                // low 11, so the first mid is 45; if the quality-45 result fits, low becomes 46
                // and it becomes best, otherwise high becomes 44. Once low passes high the
                // remaining steps do nothing.
                for (int step = 0; step < 5; step++) {
                    if (low <= high) {
                        int mid = (low + high) / 2;
                        RecompressResult candidate = (RecompressResult) attempt.invoke(Recompressor.withQuality(options, mid));
                        // A null candidate moves neither bound, so the same mid is tried again on
                        // the next step.
                        if (candidate != null) {
                            if (candidate.size <= maxSize) {
                                low = mid + 1;
                                best = candidate;
                            } else {
                                high = mid - 1;
                            }
                        }
                    }
                }
            }
        }
        // After a search, best is the last fitting probe, or the result checked at the floor step,
        // which fits.
        return best;
    }

    /**
     * Case 28: finishes a pending PPTX insert once the slide revision has moved exactly one step
     * past the revision stored with it. It then finds the newly added text body on the slide and
     * turns it into a selection in fourthArg, with a text value in fifthArg. Returns o_2.a on
     * every path.
     */
    private final Object resolvePendingInsert(Object obj) {
        ArrayList slides = ((ViewerSnapshot) this.firstArg).slides;
        androidx.compose.runtime.MutableLongState revisionState = (androidx.compose.runtime.MutableLongState) this.thirdArg;
        ResultUtils.throwOnFailure(obj);
        MutableState pendingState = (MutableState) this.secondArg;
        PendingPptxInsert pending = (PendingPptxInsert) pendingState.getValue();
        kotlin.Unit unit = o_2.a;
        if (pending != null) {
            long revision = pending.revision;
            long current = revisionState.getLongValue();
            long expected = revision + 1L;
            // Example with a pending revision of 5: a current revision of 7 or more clears the
            // pending insert as stale, 6 goes on to resolve it, and 5 or less leaves it in place
            // for a later run.
            if (current > expected) {
                pendingState.setValue(null);
                return unit;
            }
            if (revisionState.getLongValue() >= expected) {
                Iterator iterator = slides.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (l_2.c(((SlideEntry) iterator.next()).id, pending.slideId)) {
                        break;
                    }
                    index++;
                }
                // index is -1 when no slide carries the pending slide id; a null slide from this
                // lookup returns with the pending insert left set.
                SlideEntry slide = (SlideEntry) ld.o_2.c1(index, slides);
                if (slide == null) {
                    return unit;
                }
                Iterable items = slide.content.items;
                ArrayList charts = new ArrayList<>();
                // Only TextBody items are considered; other slide items are skipped.
                for (Object item : items) {
                    if (item instanceof TextBody) {
                        charts.add(item);
                    }
                }
                ArrayList candidates = new ArrayList<>();
                for (Object chart : charts) {
                    Integer targetId = ((TextBody) chart).targetId;
                    // Items whose targetId is null or among the ids known when the insert was
                    // queued are dropped, leaving those that appeared since.
                    if (targetId != null && !ld.o_2.S0((Iterable) pending.knownShapeIds, targetId)) {
                        candidates.add(chart);
                    }
                }
                // No new item yet: return and keep the insert pending for a later run.
                TextBody chartModel = (TextBody) ld.o_2.G1(candidates);
                if (chartModel == null) {
                    return unit;
                }
                MapBuilder shapeIndex = slide.shapeIndex;
                int shapeId = chartModel.shapeId;
                Integer position = (Integer) shapeIndex.get(new Integer(shapeId));
                // Only an item found in the slide's shapeIndex is selected; when its position is
                // missing the pending insert stays set. The pending state is cleared before the
                // selection and text are published.
                if (position != null) {
                    int intValue = position;
                    pendingState.setValue(null);
                    String text = pending.text;
                    ((MutableState) this.fourthArg).setValue(new PendingPptxInsertSelection(index, chartModel.shapeId, chartModel.targetId, slide.id, intValue, 1, text, ResultUtils.normalizedKey(text), chartModel.label));
                    String text2 = pending.text;
                    ((MutableState) this.fifthArg).setValue(y_2.create(4, b4.d_2.c(0, text2.length()), text2));
                }
                return unit;
            }
        }
        return unit;
    }

    /**
     * Case 15: checks that a pending save receipt belongs to the document now open and, if so,
     * copies the staged file back to the receipt's destination. Returns the copied Artifact only
     * when its file resolves to the receipt's output path, and null in every other case.
     */
    private final Object confirmCopyBack(Object obj) {
        ResultUtils.throwOnFailure(obj);
        SaveReceipt receipt = (SaveReceipt) this.secondArg;
        ViewerIntent intent = (ViewerIntent) this.thirdArg;
        Artifact confirmed = null;
        // The receipt must be PENDING and match the intent's source URI, base hash and base size;
        // any mismatch returns null without touching files.
        if (receipt.state == ProcessState.PENDING && l_2.c(receipt.sourceUri, intent.sourceUri) && l_2.c(receipt.baseHash, intent.hash)) {
            if (receipt.baseSize == intent.sizeBytes) {
                File stagedFile = (File) this.fourthArg;
                Object sameFile;
                try {
                    // Comparing canonical files treats two paths to one file as equal; an
                    // exception while resolving counts as not equal.
                    sameFile = l_2.c(new File(receipt.stagedPath).getCanonicalFile(), stagedFile.getCanonicalFile());
                } catch (Throwable th) {
                    sameFile = ResultUtils.createFailure(th);
                }
                // When the receipt's staged path and the staged file are not the same file, the
                // staged file must match either the base identity or the result identity, by size
                // and hash, or the copy-back is abandoned.
                if (!(Boolean) (sameFile instanceof kotlin.Result.Failure ? Boolean.FALSE : sameFile)) {
                    AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                    if (!AtomicFiles.matchesIdentity(stagedFile, new Identity(receipt.baseSize, receipt.baseHash))) {
                        if (!AtomicFiles.matchesIdentity(stagedFile, new Identity(receipt.resultSize, receipt.resultHash))) {
                            return null;
                        }
                    }
                }
                // Both the source and destination URIs must still give the authority keys recorded
                // in the receipt.
                if (l_2.c(receipt.sourceKey, UriKeys.authorityKey(Uri.parse(intent.sourceUri)))) {
                    if (l_2.c(receipt.destinationKey, UriKeys.authorityKey(Uri.parse(receipt.destinationUri)))) {
                        AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                        Context context = ((DocumentSource) this.fifthArg).context;
                        String sessionId = receipt.sessionId;
                        Object lock = AtomicFiles.lock;
                        Artifact copied = null;
                        kotlin.Pair pair;
                        boolean claimed;
                        // Preparing the copy and claiming the session happen together under
                        // AtomicFiles.lock, so for one session id only one caller's add to
                        // activeSessions succeeds while the id stays there.
                        synchronized (lock) {
                            pair = AtomicFiles.prepareCopyBack(context, sessionId, stagedFile, intent.hash, intent.sizeBytes, intent.sourceUri, receipt.destinationUri, receipt.resultHash, receipt.resultSize);
                            // claimed needs a prepared pair, a writable destination and a session
                            // id not yet in activeSessions; the && order means the set changes
                            // only after the first two checks pass.
                            claimed = pair != null && AtomicFiles.isDestinationWritable(context, (PendingSave) pair.getFirst()) && AtomicFiles.activeSessions.add(sessionId);
                        }
                        if (claimed) {
                            try {
                                // The copy is resolved at the prepared destination URI and kept
                                // only if its id, source URI, hash, MIME type and canonical file
                                // all match the artifact prepared under the lock.
                                copied = (Artifact) HeaderParser.resolveArtifact(Uri.parse(((PendingSave) pair.getFirst()).destinationUri), new CopyBackAction(14, context, pair));
                                if (copied != null && l_2.c(copied.id, ((Artifact) pair.getSecond()).id) && l_2.c(copied.sourceUri, ((Artifact) pair.getSecond()).sourceUri)
                                        && l_2.c(copied.hash, ((Artifact) pair.getSecond()).hash) && copied.mimeType.equals(((Artifact) pair.getSecond()).mimeType)) {
                                    Object sameArtifact;
                                    try {
                                        sameArtifact = l_2.c(copied.file.getCanonicalFile(), ((Artifact) pair.getSecond()).file.getCanonicalFile());
                                    } catch (Throwable th) {
                                        sameArtifact = ResultUtils.createFailure(th);
                                    }
                                    if (!(Boolean) (sameArtifact instanceof kotlin.Result.Failure ? Boolean.FALSE : sameArtifact)) {
                                        copied = null;
                                    }
                                } else {
                                    copied = null;
                                }
                            } finally {
                                // The session id is released in finally, so a thrown copy does not
                                // leave it claimed; a run that never claimed it does not remove
                                // it.
                                AtomicFiles.activeSessions.remove(sessionId);
                            }
                        }
                        if (copied != null) {
                            Object atOutput;
                            try {
                                atOutput = l_2.c(copied.file.getCanonicalFile(), new File(receipt.outputPath).getCanonicalFile());
                            } catch (Throwable th) {
                                atOutput = ResultUtils.createFailure(th);
                            }
                            // A failure resolving either path counts as a mismatch, and null is
                            // returned.
                            if ((Boolean) (atOutput instanceof kotlin.Result.Failure ? Boolean.FALSE : atOutput)) {
                                confirmed = copied;
                            }
                        }
                        return confirmed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Case 20: opens the file as a PDF session, unlocking an encrypted PDF with a password first.
     * The outcome is LoadSucceeded, LoadFailed with a DocumentError, or PasswordNeeded when no
     * password works, and it is also written to fifthArg's h field.
     */
    private final Object openDocument(Object obj) {
        DocumentError outOfMemory = DocumentError.OUT_OF_MEMORY;
        DocumentError openFailed = DocumentError.OPEN_FAILED;
        ResultUtils.throwOnFailure(obj);
        Context context = (Context) this.firstArg;
        File file = (File) this.secondArg;
        DocumentRequest request = (DocumentRequest) this.thirdArg;
        String password = (String) this.fourthArg;
        kotlinx.coroutines.sync.Mutex lock = PdfOpener.lock;
        Object result = PasswordNeeded.INSTANCE;
        try {
            System.nanoTime();
            byte[] header = null;
            // The encryption check runs only when detectFormat returns null; with any other
            // format, header stays null and the file opens in the plain branch below.
            String format = PdfFiles.detectFormat(context, file);
            if (format == null) {
                PdfEncryption encryption = PdfEncryption.INSTANCE;
                if (PdfEncryption.isPdf(file)) {
                    byte[] bytes = PdfFiles.readHeader(context, file);
                    // header is kept only for an encrypted PDF, and its presence is what selects
                    // the unlock branch.
                    if (PdfEncryption.isEncrypted(bytes)) {
                        header = bytes;
                    }
                }
            }
            if (header != null) {
                // encrypted PDF: try the empty password, then the saved ones
                PdfUnlock unlock = null;
                String unlockPassword = null;
                Object failure = null;
                try {
                    unlock = PdfEncryption.INSTANCE.tryPassword("", header);
                    // The stored passwords come from a SavedPasswordStore file in the no-backup
                    // files directory; the password in fourthArg and a ByteWriteAction over the
                    // header are passed along. unlockPassword is the matched entry's name, and
                    // stays null when the first guess worked.
                    if (unlock == null) {
                        NamedValue saved = new SavedPasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin"))
                                .tryStoredPasswords(1500L, 10000L, password, null, null, new ByteWriteAction(10, header));
                        unlockPassword = saved != null ? saved.name : null;
                        unlock = saved != null ? (PdfUnlock) saved.value : null;
                    } else {
                        unlockPassword = null;
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (OutOfMemoryError e) {
                    failure = new LoadFailed(outOfMemory);
                } catch (Exception e) {
                    failure = new LoadFailed(openFailed);
                }
                // Errors while guessing become LoadFailed here instead of reaching the outer
                // handlers; when no guess works, result keeps its starting value PasswordNeeded.
                if (failure != null) {
                    result = failure;
                } else if (unlock != null) {
                    result = PdfOpener.openEncrypted(context, request, unlock, unlockPassword);
                }
            } else {
                System.nanoTime();
                PdfDocumentSource source = new PdfDocumentSource(file);
                // Files that are not encrypted PDFs by these checks open with Full access and no
                // password.
                result = new LoadSucceeded(new PdfSession(request, source, null, false, AccessLevel.Full, null, null));
            }
        } catch (CancellationException e) {
            throw e;
        } catch (SecurityException e) {
            result = PasswordNeeded.INSTANCE;
        } catch (IOException e) {
            result = new LoadFailed(DocumentError.CORRUPT_DOCUMENT);
        } catch (OutOfMemoryError e) {
            result = new LoadFailed(outOfMemory);
        } catch (Exception e) {
            result = new LoadFailed(openFailed);
        }
        ((x_2) this.fifthArg).h = result;
        // The store happens on every path that returns; cancellation and errors other than
        // OutOfMemoryError propagate before it.
        return result;
    }

    /**
     * Builds a fresh instance through create and runs its body with o_2.a as the resume value. For
     * indices 2, 4, 7, 16, 19, 23, 25 and 28 the body's value is discarded and o_2.a returned; the
     * others return what invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.stateIndex) {
            case 0:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 1:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 2: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 4: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 6:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 7: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 9:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 10:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 11:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 12:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 13:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 14:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 15:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            // Index 16 takes a File as its receiver instead of a CoroutineScope, and create stores
            // it in firstArg.
            case 16: {
                DocumentOperation documentOperation = (DocumentOperation) create((File) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 17:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 18:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 19: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 20:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 21:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 22:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 23: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 24:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 25: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            case 26:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 27:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
            case 28: {
                DocumentOperation documentOperation = (DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
                kotlin.Unit unit = o_2.a;
                documentOperation.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((DocumentOperation) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(o_2.a);
        }
    }

    /**
     * Copies the captured arguments into a new instance bound to continuation, with the same
     * index. For 0, 6, 8 to 16 and 27 the receiver obj goes into the copy's firstArg; for the rest
     * obj is ignored and firstArg is copied from this instance.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.stateIndex) {
            case 0: {
                DocumentOperation documentOperation = new DocumentOperation((RequestPhase) this.secondArg, (ExtensionInfo) this.thirdArg, (BiffVersion) this.fourthArg, (ResumableTask) this.fifthArg, continuation, 0);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 1:
                return new DocumentOperation((ae.v_2) this.firstArg, (MutableState) this.secondArg, (Context) this.thirdArg, (kotlin.jvm.functions.Function0) this.fourthArg, (String) this.fifthArg, continuation, 1);
            case 2:
                return new DocumentOperation((jc.f_2) this.firstArg, (Context) this.secondArg, (String) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 2);
            case 3:
                return new DocumentOperation((FolderAccessViewModel) this.firstArg, (BrowseLocation) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (byte[]) this.fifthArg, continuation, 3);
            case 4:
                return new DocumentOperation((HomeCreationRequest) this.firstArg, (jc.f_2) this.secondArg, (Context) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 4);
            case 5:
                return new DocumentOperation((File) this.firstArg, (File) this.secondArg, (x_2) this.thirdArg, (kotlin.jvm.functions.Function2) this.fourthArg, (MutableState) this.fifthArg, continuation, 5);
            case 6: {
                DocumentOperation documentOperation = new DocumentOperation((ViewerCommandAction) this.secondArg, (ViewerReadyHandoff) this.thirdArg, (File) this.fourthArg, (WallpaperReadyState) this.fifthArg, continuation, 6);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 7:
                return new DocumentOperation((MutableState) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 7);
            case 8: {
                DocumentOperation documentOperation = new DocumentOperation((Context) this.secondArg, (String) this.thirdArg, (byte[]) this.fourthArg, (MediaHolder) this.fifthArg, continuation, 8);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 9: {
                DocumentOperation documentOperation = new DocumentOperation((Context) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (MediaHolder) this.fifthArg, continuation, 9);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 10: {
                DocumentOperation documentOperation = new DocumentOperation((Context) this.secondArg, (ReadyState2) this.thirdArg, (Uri) this.fourthArg, (MutableState) this.fifthArg, continuation, 10);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 11: {
                DocumentOperation documentOperation = new DocumentOperation((CopyTargetGrantHandoff) this.secondArg, (DocumentSource) this.thirdArg, (String) this.fourthArg, (Uri) this.fifthArg, continuation, 11);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 12: {
                DocumentOperation documentOperation = new DocumentOperation((DocumentSource) this.secondArg, (Artifact) this.thirdArg, (String) this.fourthArg, (ReadyState2) this.fifthArg, continuation, 12);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 13: {
                DocumentOperation documentOperation = new DocumentOperation((DocumentSource) this.secondArg, (Uri) this.thirdArg, (Artifact) this.fourthArg, (String) this.fifthArg, continuation, 13);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 14: {
                DocumentOperation documentOperation = new DocumentOperation((DocumentSource) this.secondArg, (File) this.thirdArg, (ViewerIntent) this.fourthArg, (FileKind2) this.fifthArg, continuation, 14);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 15: {
                DocumentOperation documentOperation = new DocumentOperation((SaveReceipt) this.secondArg, (ViewerIntent) this.thirdArg, (File) this.fourthArg, (DocumentSource) this.fifthArg, continuation, 15);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 16: {
                DocumentOperation documentOperation = new DocumentOperation((Context) this.secondArg, (File) this.thirdArg, (ViewerIntent) this.fourthArg, (CacheRefresher) this.fifthArg, continuation, 16);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 17:
                return new DocumentOperation((List) this.firstArg, (String) this.secondArg, (ArchiveSortOrder) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 17);
            case 18:
                return new DocumentOperation((Context) this.firstArg, (PresenterLabels) this.secondArg, (ae.v_2) this.thirdArg, (kotlin.jvm.functions.Function1) this.fourthArg, (MutableState) this.fifthArg, continuation, 18);
            case 19:
                return new DocumentOperation((ProofingSession) this.firstArg, (Context) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 19);
            case 20:
                return new DocumentOperation((Context) this.firstArg, (File) this.secondArg, (DocumentRequest) this.thirdArg, (String) this.fourthArg, (x_2) this.fifthArg, continuation, 20);
            case 21:
                return new DocumentOperation((x_2) this.firstArg, (ImageAutomaticCutoutHooks) this.secondArg, (File) this.thirdArg, (ViewerIntent) this.fourthArg, (kotlin.jvm.functions.Function0) this.fifthArg, continuation, 21);
            case 22:
                return new DocumentOperation((androidx.compose.runtime.snapshots.SnapshotStateMap) this.firstArg, (File) this.secondArg, (SheetContents) this.thirdArg, (Context) this.fourthArg, (ViewerIntent) this.fifthArg, continuation, 22);
            case 23:
                return new DocumentOperation((BlockLayout) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function1) this.thirdArg, (String) this.fourthArg, (MutableState) this.fifthArg, continuation, 23);
            case 24:
                return new DocumentOperation((File) this.firstArg, (String) this.secondArg, (PageApi) this.thirdArg, (Resources) this.fourthArg, (ScopeUpdateScope) this.fifthArg, continuation, 24);
            case 25:
                return new DocumentOperation((kotlin.jvm.functions.Function1) this.firstArg, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.secondArg, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.thirdArg, (androidx.compose.runtime.snapshots.SnapshotStateMap) this.fourthArg, (MutableState) this.fifthArg, continuation, 25);
            case 26:
                return new DocumentOperation((PdfSource) this.firstArg, (Context) this.secondArg, (SourceReport) this.thirdArg, (kotlin.jvm.functions.Function0) this.fourthArg, (x_2) this.fifthArg, continuation, 26);
            case 27: {
                DocumentOperation documentOperation = new DocumentOperation((byte[]) this.secondArg, (CompressionOptions) this.thirdArg, (Long) this.fourthArg, (kotlin.jvm.functions.Function2) this.fifthArg, continuation, 27);
                documentOperation.firstArg = obj;
                return documentOperation;
            }
            case 28:
                return new DocumentOperation((ViewerSnapshot) this.firstArg, (MutableState) this.secondArg, (androidx.compose.runtime.MutableLongState) this.thirdArg, (MutableState) this.fourthArg, (MutableState) this.fifthArg, continuation, 28);
            default:
                // Any index not listed builds a copy with index 29, which invokeSuspend runs as
                // the CSV save.
                return new DocumentOperation((Context) this.firstArg, (File) this.secondArg, (ViewerIntent) this.thirdArg, (String) this.fourthArg, (CsvEditorState) this.fifthArg, continuation, 29);
        }
    }

    /**
     * Runs the body for stateIndex. Every body passes the resume value to
     * ResultUtils.throwOnFailure before its main work, and the longer ones are delegated to the
     * private methods above.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.stateIndex) {
            // Case 0: calls a0_2.w twice on the receiver scope, first with a CacheTaskContinuation
            // and then with a SuspendBlock over the same RequestPhase, and returns what the second
            // call returns.
            case 0: {
                ResultUtils.throwOnFailure(obj);
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.firstArg;
                RequestPhase requestPhase = (RequestPhase) this.secondArg;
                a0_2.w(coroutineScope, null, null, new CacheTaskContinuation(requestPhase, (ExtensionInfo) this.thirdArg, (BiffVersion) this.fourthArg, (kotlin.coroutines.Continuation) null, 12), 3);
                return a0_2.w(coroutineScope, null, null, new SuspendBlock(requestPhase, (ResumableTask) this.fifthArg, (kotlin.coroutines.Continuation) null, 11), 3);
            }
            // Case 1: decrypts through verifyAndDecrypt using the password held in the secondArg
            // state. On failure it returns null and leaves a string resource id in firstArg's h
            // field: the out-of-memory message for OutOfMemoryError, the could-not-read message
            // for other exceptions.
            case 1: {
                ae.v_2 intRef = (ae.v_2) this.firstArg;
                ResultUtils.throwOnFailure(obj);
                try {
                    return SavedPasswordsKt.verifyAndDecrypt((Context) this.thirdArg, (kotlin.jvm.functions.Function0) this.fourthArg, (String) this.fifthArg, (String) ((MutableState) this.secondArg).getValue());
                } catch (CancellationException e) {
                    throw e;
                } catch (OutOfMemoryError unused) {
                    intRef.h = R.string.pdf_unlock_out_of_memory;
                    return null;
                } catch (Exception unused2) {
                    intRef.h = R.string.pdf_msg_couldn_t_read_that_pdf;
                    return null;
                }
            }
            // Case 2: opens a quick-add folder picked by document id. The pending id in fourthArg
            // is cleared before the lookup, so it is used up even when no folder matches or
            // launching fails.
            case 2: {
                ResultUtils.throwOnFailure(obj);
                MutableState mutableState = (MutableState) this.fourthArg;
                Regex regex = BrowseUiKt.diacriticsRegex;
                String str = (String) mutableState.getValue();
                if (str == null) {
                    return o_2.a;
                }
                mutableState.setValue(null);
                QuickAddFolder quickAddFolder = null;
                Iterator it = QuickAddFolderRegistry.folders.iterator();
                while (it.hasNext()) {
                    QuickAddFolder next = (QuickAddFolder) it.next();
                    if (next.documentId.equals(str)) {
                        quickAddFolder = next;
                        break;
                    }
                }
                if (quickAddFolder == null) {
                    return o_2.a;
                }
                jc.f_2 activityLauncher = (jc.f_2) this.firstArg;
                // The folder is addressed as a document of the external storage documents
                // provider, by its documentId.
                Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", quickAddFolder.documentId);
                l_2.f(buildDocumentUri, "buildDocumentUri(...)");
                try {
                    activityLauncher.a(buildDocumentUri);
                    return o_2.a;
                } catch (CancellationException e2) {
                    throw e2;
                } catch (Exception unused3) {
                    ((MutableState) this.fifthArg).setValue(ld.v_2.h);
                    // On a launch failure fifthArg is set to ld.v_2.h before the toast with the
                    // thirdArg message is shown.
                    Context context = (Context) this.secondArg;
                    String message = (String) this.thirdArg;
                    // The toast still referenced in ToastHelper.lastToast is cancelled before the
                    // new one shows; the weak reference lets a finished toast be collected.
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return o_2.a;
                }
            }
            // Case 3: creates a document named thirdArg with MIME type fourthArg in the current
            // folder of the browse tree, then writes fifthArg's bytes into it. Returns the new
            // Uri, or null when creation returns null, writing fails, or any non-cancellation
            // exception occurs.
            case 3: {
                ResultUtils.throwOnFailure(obj);
                Context context = ((FolderAccessViewModel) this.firstArg).context;
                BrowseLocation browseLocation = (BrowseLocation) this.secondArg;
                Uri treeUri = browseLocation.root.uri;
                String currentName = browseLocation.currentName();
                String str2 = (String) this.thirdArg;
                String str3 = (String) this.fourthArg;
                byte[] bArr = (byte[]) this.fifthArg;
                l_2.g(context, "context");
                l_2.g(treeUri, "treeUri");
                l_2.g(currentName, "parentDocumentId");
                l_2.g(str2, "displayName");
                l_2.g(str3, "mimeType");
                Object created;
                try {
                    // The parent is addressed inside the tree by the location's current name,
                    // passed as parentDocumentId.
                    Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeUri, currentName);
                    Uri createdUri = DocumentsContract.createDocument(context.getContentResolver(), buildDocumentUriUsingTree, str3, str2);
                    created = createdUri;
                    if (createdUri == null) {
                        return null;
                    }
                    // Null or empty content skips writing, and the new empty document is returned.
                    if (bArr != null && bArr.length != 0) {
                        Object written;
                        try {
                            OutputStream openOutputStream = context.getContentResolver().openOutputStream(createdUri, "w");
                            if (openOutputStream != null) {
                                try {
                                    openOutputStream.write(bArr);
                                } catch (Throwable th) {
                                    Closeables.closeFinally(openOutputStream, th);
                                    throw th;
                                }
                                openOutputStream.close();
                            }
                            // A null output stream counts as a write failure, the same as an
                            // exception.
                            written = Boolean.valueOf(openOutputStream != null);
                        } catch (CancellationException e3) {
                            throw e3;
                        } catch (Exception e4) {
                            written = ResultUtils.createFailure(e4);
                        }
                        if (!(Boolean) (written instanceof kotlin.Result.Failure ? Boolean.FALSE : written)) {
                            // drop the document whose content could not be written
                            try {
                                DocumentsContract.deleteDocument(context.getContentResolver(), createdUri);
                                return null;
                            } catch (CancellationException e5) {
                                throw e5;
                            } catch (Exception e6) {
                                // A failed delete is swallowed; the result is null either way.
                                ResultUtils.createFailure(e6);
                                return null;
                            }
                        }
                    }
                } catch (CancellationException e7) {
                    throw e7;
                } catch (Exception e8) {
                    created = ResultUtils.createFailure(e8);
                }
                // created is the Uri on success or a Failure from the outer catch, which maps to
                // null.
                return (Uri) (created instanceof kotlin.Result.Failure ? null : created);
            }
            // Case 4: launches the file creation described by the HomeCreationRequest in firstArg,
            // passing its MIME type and file name to the launcher in secondArg. It acts only while
            // the state in fourthArg holds a request with the same id and the captured request is
            // not yet launched.
            case 4: {
                HomeCreationRequest homeCreationRequest = (HomeCreationRequest) this.firstArg;
                String str4 = homeCreationRequest.mime;
                String str5 = homeCreationRequest.fileName;
                String str6 = homeCreationRequest.id;
                ResultUtils.throwOnFailure(obj);
                MutableState mutableState2 = (MutableState) this.fourthArg;
                HomeCreationRequest homeCreationRequest2 = (HomeCreationRequest) mutableState2.getValue();
                if (l_2.c(homeCreationRequest2 != null ? homeCreationRequest2.id : null, str6) && !homeCreationRequest.launched) {
                    boolean z = homeCreationRequest.isImage;
                    boolean z2 = homeCreationRequest.openInEditor;
                    byte[] bArr2 = homeCreationRequest.bytes;
                    l_2.g(str5, "fileName");
                    l_2.g(str4, "mime");
                    l_2.g(str6, "id");
                    // Before launching, the state is replaced with a copy of the request whose
                    // launched flag is true.
                    mutableState2.setValue(new HomeCreationRequest(str5, str4, z, z2, bArr2, str6, true));
                    try {
                        ((jc.f_2) this.secondArg).a(new kotlin.Pair(str4, str5));
                    } catch (CancellationException e8) {
                        // On cancellation or failure the state is cleared only if it still holds
                        // this id, so a newer request is left alone; a failure also shows the
                        // no-file-manager toast, read through the Resources in fifthArg.
                        HomeCreationRequest homeCreationRequest3 = (HomeCreationRequest) mutableState2.getValue();
                        if (l_2.c(homeCreationRequest3 != null ? homeCreationRequest3.id : null, str6)) {
                            mutableState2.setValue(null);
                        }
                        throw e8;
                    } catch (Exception unused4) {
                        HomeCreationRequest homeCreationRequest4 = (HomeCreationRequest) mutableState2.getValue();
                        if (l_2.c(homeCreationRequest4 != null ? homeCreationRequest4.id : null, str6)) {
                            mutableState2.setValue(null);
                        }
                        Context context = (Context) this.thirdArg;
                        String message = StringHelper.getResourceString((Resources) ((MutableState) this.fifthArg).getValue(), R.string.no_file_manager_available,
                                "getString(...)", context, "context");
                        Reference lastToast = ToastHelper.lastToast;
                        if (lastToast != null) {
                            Toast previous = (Toast) lastToast.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                }
                return o_2.a;
            }
            // Case 5: writes a pending export from the first file to the second through
            // PendingExports, with a ScreenLambda over thirdArg, fourthArg, the coroutine context
            // and fifthArg. Returns, through kd.j_2.box, the destination file on success or a
            // Failure holding the exception.
            case 5: {
                ResultUtils.throwOnFailure(obj);
                kotlin.coroutines.CoroutineContext coroutineContext = this.i;
                l_2.d(coroutineContext);
                File file = (File) this.firstArg;
                File file2 = (File) this.secondArg;
                Object result = file2;
                x_2 objectRef = (x_2) this.thirdArg;
                kotlin.jvm.functions.Function2 twoArgFunction = (kotlin.jvm.functions.Function2) this.fourthArg;
                MutableState mutableState3 = (MutableState) this.fifthArg;
                try {
                    PendingExports.writePendingExport(file, file2, new ScreenLambda(objectRef, twoArgFunction, coroutineContext, mutableState3, 24));
                } catch (CancellationException e9) {
                    throw e9;
                } catch (Exception e10) {
                    result = ResultUtils.createFailure(e10);
                }
                return kd.j_2.box(result);
            }
            // Case 6: sets the image file in fourthArg as the wallpaper, checking that the viewer
            // still shows the same handoff before decoding and again before applying. Returns
            // Stale, Failed or Success.
            case 6: {
                ViewerReadyHandoff viewerReadyHandoff = (ViewerReadyHandoff) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                ViewerCommandAction viewerCommandAction = (ViewerCommandAction) this.secondArg;
                ReadyState2 readyState2 = (ReadyState2) viewerCommandAction.currentState();
                // The viewer's current state is reduced to a snapshot and compared with the
                // handoff; a different or absent state gives Stale with no decoding.
                boolean stillCurrent = l_2.c(readyState2 != null ? ShareUtilsKt.toSnapshot(readyState2) : null, viewerReadyHandoff);
                OperationResult operationResult = OperationResult.Stale;
                if (stillCurrent) {
                    kotlin.coroutines.CoroutineContext coroutineContext2 = this.i;
                    l_2.d(coroutineContext2);
                    File file3 = (File) this.fourthArg;
                    Bitmap bitmap = null;
                    try {
                        Job job = (Job) coroutineContext2.get(v_2.i);
                        SwitchedUnitAction switchedUnitAction = new SwitchedUnitAction(7, coroutineContext2);
                        ViewerIntent viewerIntent = viewerReadyHandoff.intent;
                        bitmap = HeaderParser.loadBitmap(file3, 0, job, switchedUnitAction, viewerIntent.hash, new Long(viewerIntent.sizeBytes), new ActionRunner2(5, viewerCommandAction, viewerReadyHandoff), 0L, false, 898);
                    } catch (CancellationException e11) {
                        throw e11;
                    } catch (Exception unused5) {
                        // reported as Failed below
                    }
                    OperationResult failed = OperationResult.Failed;
                    // A null bitmap, returned or left by a caught exception, gives Failed.
                    if (bitmap == null) {
                        operationResult = failed;
                    } else {
                        try {
                            ReadyState2 readyState22 = (ReadyState2) viewerCommandAction.currentState();
                            // If the viewer moved on during decoding, operationResult keeps its
                            // initial Stale and the wallpaper is not changed.
                            if (l_2.c(readyState22 != null ? ShareUtilsKt.toSnapshot(readyState22) : null, viewerReadyHandoff)) {
                                WallpaperReadyState wallpaperReadyState = (WallpaperReadyState) this.fifthArg;
                                Object applied = o_2.a;
                                try {
                                    wallpaperReadyState.manager.setBitmap(bitmap);
                                } catch (Throwable th) {
                                    applied = ResultUtils.createFailure(th);
                                }
                                operationResult = !(applied instanceof kotlin.Result.Failure) ? OperationResult.Success : failed;
                            }
                        } finally {
                            // The bitmap is recycled in every decoded case, including after
                            // setBitmap, so it must not be used past this point.
                            bitmap.recycle();
                        }
                    }
                }
                return operationResult;
            }
            // Case 7: resets the save flow: clears firstArg, cancels and clears the job in
            // secondArg, marks the thirdArg state not busy through SaveFlow.setBusy, and clears
            // fourthArg and fifthArg.
            case 7: {
                ResultUtils.throwOnFailure(obj);
                ((MutableState) this.firstArg).setValue(null);
                MutableState jobState = (MutableState) this.secondArg;
                Job job = (Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                jobState.setValue(null);
                SaveFlow.setBusy((MutableState) this.thirdArg, false);
                ((MutableState) this.fourthArg).setValue(null);
                ((MutableState) this.fifthArg).setValue(null);
                return o_2.a;
            }
            // Case 8: writes the bytes to a new file in the clean-image-share folder of the cache
            // directory and returns a Pair of that file and a content Uri for it, or null if any
            // step throws.
            case 8: {
                ResultUtils.throwOnFailure(obj);
                Context context = (Context) this.secondArg;
                String fileName = (String) this.thirdArg;
                byte[] bytes = (byte[]) this.fourthArg;
                MediaHolder mediaHolder = (MediaHolder) this.fifthArg;
                Object shared;
                try {
                    File dir = new File(context.getCacheDir(), "clean-image-share");
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The file name is cut with ie.m_2.X1 at '/' and then at '\\', and the result
                    // ends the stored file's name.
                    String afterSlash = ie.m_2.X1(fileName, '/', fileName);
                    String baseName = ie.m_2.X1(afterSlash, '\\', afterSlash);
                    // A random UUID in the stored name keeps repeated shares of one file name from
                    // overwriting each other.
                    File file = new File(dir, "clean-" + UUID.randomUUID() + "-" + baseName);
                    wd.j_2.Y0(file, bytes);
                    // A false from trackFile counts as a failure, like a missing directory, and
                    // the method returns null.
                    if (!mediaHolder.trackFile(file)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The Uri comes from a4.c_2.d with the package name plus .fileprovider as
                    // authority and the uncut fileName.
                    Uri uri = a4.c_2.d(context, context.getPackageName() + ".fileprovider", file, fileName);
                    shared = new kotlin.Pair(file, uri);
                } catch (Throwable th) {
                    shared = ResultUtils.createFailure(th);
                }
                return !(shared instanceof kotlin.Result.Failure) ? shared : null;
            }
            // Case 9: the same steps as case 8 for recovered text, stored in salvage-share with
            // the recovered- prefix and written through wd.j_2.Z0.
            case 9: {
                ResultUtils.throwOnFailure(obj);
                Context context = (Context) this.secondArg;
                String fileName = (String) this.thirdArg;
                String text = (String) this.fourthArg;
                MediaHolder mediaHolder = (MediaHolder) this.fifthArg;
                Object shared;
                try {
                    File dir = new File(context.getCacheDir(), "salvage-share");
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    String afterSlash = ie.m_2.X1(fileName, '/', fileName);
                    String baseName = ie.m_2.X1(afterSlash, '\\', afterSlash);
                    // When ie.m_2.q1 holds for the cut name, recovered.txt is used instead; unlike
                    // case 8, the cut name is also what a4.c_2.d receives.
                    if (ie.m_2.q1(baseName)) {
                        baseName = "recovered.txt";
                    }
                    File file = new File(dir, "recovered-" + UUID.randomUUID() + "-" + baseName);
                    wd.j_2.Z0(file, text);
                    if (!mediaHolder.trackFile(file)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    Uri uri = a4.c_2.d(context, context.getPackageName() + ".fileprovider", file, baseName);
                    shared = new kotlin.Pair(file, uri);
                } catch (Throwable th) {
                    shared = ResultUtils.createFailure(th);
                }
                return !(shared instanceof kotlin.Result.Failure) ? shared : null;
            }
            // Case 10: prepares the viewer for the picked Uri in fourthArg within a staging budget
            // and a memory budget, reporting any non-cancellation failure as a could-not-read load
            // error.
            case 10: {
                ReadyState2 readyState = (ReadyState2) this.thirdArg;
                ResultUtils.throwOnFailure(obj);
                Context context = (Context) this.secondArg;
                StagingBudget stagingBudget = BorderSide.stagingBudget(context);
                long maxBytes = stagingBudget.maxBytes;
                Object availableMemory;
                try {
                    availableMemory = new Long(OfficeIcons.availableMemory(context));
                } catch (Throwable th) {
                    availableMemory = ResultUtils.createFailure(th);
                }
                long headroom = 0L;
                Long zero = new Long(0L);
                // If the available memory can't be read, it is taken as zero, which gives a zero
                // memory limit below.
                long available = ((Number) (availableMemory instanceof kotlin.Result.Failure ? zero : availableMemory)).longValue();
                if (maxBytes < 0L) {
                    maxBytes = 0L;
                }
                // 32 MiB of the available memory stay in reserve
                long spare = (available < 0L ? 0L : available) - 33554432L;
                if (spare >= 0L) {
                    headroom = spare;
                }
                // The limit is the smaller of the staging maximum and the headroom, and the flag
                // is set when headroom is the smaller. Example: maxBytes of 100 MiB and 80 MiB
                // available give 48 MiB headroom, a 48 MiB limit and true; with 20 MiB available
                // the headroom is 0, so the limit is 0.
                CompareMemoryBudget memoryBudget = new CompareMemoryBudget(Math.min(maxBytes, headroom), headroom < maxBytes);
                FileKind2 kind = readyState.kind;
                File stagedFile = readyState.stagedFile;
                File value = (File) ((MutableState) this.fifthArg).getValue();
                // For OfficeText, an existing file held in fifthArg's state replaces the staged
                // file as the input.
                if (kind == FileKind2.OfficeText && value != null && value.isFile()) {
                    stagedFile = value;
                }
                kotlin.coroutines.CoroutineContext coroutineContext = this.i;
                l_2.d(coroutineContext);
                ViewerOutcome outcome;
                try {
                    outcome = BorderSide.prepareViewer(context, readyState, stagedFile, (Uri) this.fourthArg, stagingBudget, memoryBudget, new SwitchedUnitAction(12, coroutineContext));
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    outcome = new ViewerLoadError(R.string.viewer_msg_couldn_t_read_the_picked_file);
                }
                return outcome;
            }
            // Case 11: grants the target package access to the Uri in fifthArg. With
            // useStoredGrant it first tries to store a grant for the session; otherwise it grants
            // through DocumentUris.grantUriPermission and returns that outcome, through
            // kd.j_2.box, or a Failure.
            case 11: {
                Uri uri = (Uri) this.fifthArg;
                Context context = ((DocumentSource) this.thirdArg).context;
                ResultUtils.throwOnFailure(obj);
                CopyTargetGrantHandoff handoff = (CopyTargetGrantHandoff) this.secondArg;
                int modeFlags = handoff.modeFlags;
                String targetPackage = handoff.targetPackage;
                if (handoff.useStoredGrant) {
                    String sessionId = (String) this.fourthArg;
                    Object stored;
                    try {
                        AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                        stored = AtomicFiles.storeGrant(context, sessionId, targetPackage);
                    } catch (Throwable th) {
                        stored = ResultUtils.createFailure(th);
                    }
                    boolean storedGrant = (Boolean) (stored instanceof kotlin.Result.Failure ? Boolean.FALSE : stored);
                    boolean alreadyGranted;
                    if (!storedGrant) {
                        Object granted;
                        try {
                            AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                            granted = AtomicFiles.hasStoredGrant(context, targetPackage);
                        } catch (Throwable th) {
                            granted = ResultUtils.createFailure(th);
                        }
                        // Checked only when storing failed or returned false; an error while
                        // checking counts as already granted, so no direct grant is made.
                        alreadyGranted = (Boolean) (granted instanceof kotlin.Result.Failure ? Boolean.TRUE : granted);
                    } else {
                        alreadyGranted = false;
                    }
                    // The direct grant is the last resort on this path and its failure is
                    // swallowed; the path returns o_2.a whatever happens.
                    if (!storedGrant && !alreadyGranted) {
                        try {
                            DocumentUris.grantUriPermission(modeFlags, context, uri, targetPackage);
                        } catch (Throwable th) {
                            ResultUtils.createFailure(th);
                        }
                    }
                    return o_2.a;
                }
                Object granted;
                try {
                    granted = DocumentUris.grantUriPermission(modeFlags, context, uri, targetPackage);
                } catch (Throwable th) {
                    granted = ResultUtils.createFailure(th);
                }
                return kd.j_2.box(granted);
            }
            // Case 12: exports a copy of the artifact's file with the given MIME type and the
            // ready state's kind; returns the export result, or null on any Throwable.
            case 12: {
                ResultUtils.throwOnFailure(obj);
                DocumentSource documentSource = (DocumentSource) this.secondArg;
                Artifact artifact = (Artifact) this.thirdArg;
                String mimeType = (String) this.fourthArg;
                ReadyState2 readyState = (ReadyState2) this.fifthArg;
                Object exported;
                try {
                    exported = DocumentSource.exportCopy(documentSource, artifact.file, mimeType, readyState.kind);
                } catch (Throwable th) {
                    exported = ResultUtils.createFailure(th);
                }
                return !(exported instanceof kotlin.Result.Failure) ? exported : null;
            }
            // Case 13: persists the permission for the Uri, then copies the artifact's file to the
            // target; returns the copy result, or false when copying throws.
            case 13: {
                ResultUtils.throwOnFailure(obj);
                Context context = ((DocumentSource) this.secondArg).context;
                // This call is outside the try, so an exception from it reaches the caller instead
                // of becoming false.
                DocumentUris.persistUriPermission(context, (Uri) this.thirdArg);
                Artifact artifact = (Artifact) this.fourthArg;
                String target = (String) this.fifthArg;
                Object copied;
                try {
                    copied = DocumentExporter.copyToDestination(context, artifact.file, target);
                } catch (Throwable th) {
                    copied = ResultUtils.createFailure(th);
                }
                return copied instanceof kotlin.Result.Failure ? Boolean.FALSE : copied;
            }
            // Case 14: like case 12, but the file, MIME type and kind come from the given file,
            // the ViewerIntent and the FileKind2.
            case 14: {
                ResultUtils.throwOnFailure(obj);
                DocumentSource documentSource = (DocumentSource) this.secondArg;
                File file = (File) this.thirdArg;
                ViewerIntent intent = (ViewerIntent) this.fourthArg;
                FileKind2 kind = (FileKind2) this.fifthArg;
                Object exported;
                try {
                    exported = DocumentSource.exportCopy(documentSource, file, intent.mimeType, kind);
                } catch (Throwable th) {
                    exported = ResultUtils.createFailure(th);
                }
                return !(exported instanceof kotlin.Result.Failure) ? exported : null;
            }
            case 15:
                return confirmCopyBack(obj);
            // Case 16: backs up the receiver file through AtomicFiles.backupIfChanged, against the
            // intent's hash and source URI, and refreshes the cache only when that call returns
            // non-null.
            case 16: {
                File file = (File) this.firstArg;
                ResultUtils.throwOnFailure(obj);
                AtomicFiles atomicFiles = AtomicFiles.INSTANCE;
                Context context = (Context) this.secondArg;
                File sourceFile = (File) this.thirdArg;
                ViewerIntent intent = (ViewerIntent) this.fourthArg;
                String hash = intent.hash;
                String sourceUri = intent.sourceUri;
                l_2.d(file);
                if (AtomicFiles.backupIfChanged(context, sourceFile, hash, sourceUri, file) != null) {
                    ((CacheRefresher) this.fifthArg).refresh();
                }
                return o_2.a;
            }
            // Case 17: filters and sorts archive entries for display. System entries are gathered
            // into ArchiveSystemFiles on every run and hidden from the list unless the state in
            // fourthArg shows them; the search query then decides between plain sorting and
            // filtering.
            case 17: {
                ArchiveSortOrder sortOrder = (ArchiveSortOrder) this.thirdArg;
                String query = (String) this.secondArg;
                ResultUtils.throwOnFailure(obj);
                List entries = (List) this.firstArg;
                List result = ld.v_2.h;
                ArrayList systemEntries = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object entry = iterator.next();
                    if (SystemFileNames.isSystemFile(((ArchiveEntryHeader) entry).path)) {
                        systemEntries.add(entry);
                    }
                }
                ArchiveSystemFiles archiveSystemFiles = new ArchiveSystemFiles(systemEntries);
                if (!ArchiveListing.isShowingSystemFiles((MutableState) this.fourthArg)) {
                    ArrayList visibleEntries = new ArrayList<>();
                    Iterator iterator1 = entries.iterator();
                    while (iterator1.hasNext()) {
                        Object entry = iterator1.next();
                        if (!SystemFileNames.isSystemFile(((ArchiveEntryHeader) entry).path)) {
                            visibleEntries.add(entry);
                        }
                    }
                    entries = visibleEntries;
                }
                // When ie.m_2.q1 holds for the query, the entries are sorted by
                // ArchiveListing.sorted with the value of fifthArg's state and the sort order.
                if (ie.m_2.q1(query)) {
                    result = ArchiveListing.sorted(entries, (String) ((MutableState) this.fifthArg).getValue(), sortOrder);
                } else {
                    Locale locale = Locale.ROOT;
                    // The query is lower-cased with Locale.ROOT, so matching does not change with
                    // the device language, and split on runs of whitespace; tokens for which
                    // ie.m_2.q1 holds are dropped.
                    Iterable tokens = Strings.split(0, "\\s+", ValueHelpers.lowercase(locale, "ROOT", query, locale, "toLowerCase(...)"));
                    ArrayList terms = new ArrayList<>();
                    for (Object token : tokens) {
                        if (!ie.m_2.q1((String) token)) {
                            terms.add(token);
                        }
                    }
                    // If no term remains, result keeps its initial ld.v_2.h value; otherwise the
                    // entries pass a filter built from the terms and are sorted with
                    // ArchiveListing.comparator.
                    if (!terms.isEmpty()) {
                        he.t_2 sequence = ld.o_2.O0(entries);
                        LambdaDispatch2 dispatch = new LambdaDispatch2(22);
                        result = he.q_2.I0(he.q_2.G0(he.q_2.D0(new he.i_2(sequence, false, dispatch), new ResultLambda(2, terms)),
                                ArchiveListing.comparator(sortOrder, new LambdaDispatch2(13))));
                    }
                }
                // The system-file list comes back with the result in both branches, whether or not
                // those files were hidden.
                return new ArchiveListResult(result, archiveSystemFiles);
            }
            // Case 18: shares the Uris in the fifthArg list, as strings, through
            // DocumentActions.shareEntries with the index from thirdArg's h field; of the
            // fourthArg callback, only whether it is non-null is passed on.
            case 18: {
                ResultUtils.throwOnFailure(obj);
                Context context = (Context) this.firstArg;
                PresenterLabels labels = (PresenterLabels) this.secondArg;
                int selectedIndex = ((ae.v_2) this.thirdArg).h;
                State state = (MutableState) this.fifthArg;
                kotlinx.coroutines.sync.Mutex lock = ArchiveListing.lock;
                Iterable value = (List) state.getValue();
                ArrayList uris = new ArrayList<>(ld.p_2.y0(value, 10));
                for (Uri uri : (Iterable<Uri>) value) {
                    uris.add(uri.toString());
                }
                boolean hasCallback = (kotlin.jvm.functions.Function1) this.fourthArg != null;
                return DocumentActions.shareEntries(context, labels, selectedIndex, ShareCategory.ArchiveFiles, uris, hasCallback);
            }
            // Case 19: when the result state in fourthArg is set but no ProofingSession exists,
            // shows the presentation-unavailable toast and then runs the callback in thirdArg.
            case 19: {
                ResultUtils.throwOnFailure(obj);
                if ((kotlin.Result) ((MutableState) this.fourthArg).getValue() != null && (ProofingSession) this.firstArg == null) {
                    Context context = (Context) this.secondArg;
                    String message = StringHelper.getResourceString((Resources) ((MutableState) this.fifthArg).getValue(), R.string.deckandroid_present_unavailable,
                            "getString(...)", context, "context");
                    Reference lastToast = ToastHelper.lastToast;
                    if (lastToast != null) {
                        Toast previous = (Toast) lastToast.get();
                        if (previous != null) {
                            previous.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    ((kotlin.jvm.functions.Function0) this.thirdArg).invoke();
                }
                return o_2.a;
            }
            case 20:
                return openDocument(obj);
            case 21:
                return loadPreviewBitmap(obj);
            case 22:
                return publishEditedPresentation(obj);
            // Case 23: with a layout, runs the secondArg callback unless the layout was dismissed;
            // without one, reports a RenderFailure with the fourthArg text, but only when the
            // fifthArg state holds a failure.
            case 23: {
                ResultUtils.throwOnFailure(obj);
                BlockLayout layout = (BlockLayout) this.firstArg;
                if (layout != null) {
                    if (!layout.dismissed) {
                        ((kotlin.jvm.functions.Function0) this.secondArg).invoke();
                    }
                } else if ((FailureInfo) ((MutableState) this.fifthArg).getValue() != null) {
                    ((kotlin.jvm.functions.Function1) this.thirdArg).invoke(new RenderFailure((String) this.fourthArg, null, false));
                }
                return o_2.a;
            }
            case 24:
                return unlockPdf(obj);
            case 25:
                return publishEdits(obj);
            case 26:
                return loadPdf(obj);
            case 27:
                return recompressToLimit(obj);
            case 28:
                return resolvePendingInsert(obj);
            // Default, index 29: saves the CSV text through DocumentExporter.saveText using the
            // charset and BOM choice of the editor state; a null display name falls back to the
            // source URI.
            default: {
                ResultUtils.throwOnFailure(obj);
                Context context = (Context) this.firstArg;
                File file = (File) this.secondArg;
                ViewerIntent intent = (ViewerIntent) this.thirdArg;
                String sourceUri = intent.sourceUri;
                String text = (String) this.fourthArg;
                CsvEditorState csvEditorState = (CsvEditorState) this.fifthArg;
                Charset charset = csvEditorState.charset();
                boolean writeBom = csvEditorState.writeBom();
                String displayName = intent.displayName;
                return DocumentExporter.saveText(context, file, sourceUri, text, charset, writeBom, displayName == null ? intent.sourceUri : displayName, intent.hash, intent.sourceKind);
            }
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration; the RuntimeException return
     * type only lets callers write throw sneakyThrow(th), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
