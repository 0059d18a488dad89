/*
 * Runs six unrelated pieces of viewer work as coroutine bodies, chosen by the variant number each
 * constructor fixes: publishing availability of PDF comments, attachments and layers; writing
 * split PDF parts or page images into a chosen folder; installing a newly opened PDF into viewer
 * state; resetting editor state; reacting to launcher shortcut intents; and clearing media
 * overlays. Constructors keep their captured values in ten generic fields whose meaning differs
 * per variant. invoke calls create, which copies the fields into a fresh instance bound to the
 * given continuation, and then runs invokeSuspend, which switches on variant to run the matching
 * body.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.Toast;

import app.document2.ActionAvailability;
import app.document2.ActionId;
import app.document2.ArchiveDestinationRecovery;
import app.document2.ArchiveParser;
import app.document2.EditorReplayBase;
import app.media4.ToastHelper;
import app.review.SafeLauncher;
import app.scan2.ToolAction;
import app.sequence.IteratorWrapper;
import app.vector.ContextException;
import app.viewer3.App3Impl;
import app.viewer3.LaunchController;
import app.viewer3.ReadyState;
import app.viewer3.ViewerMarker2;
import app.viewer3.ViewerStateUtils;
import constants.CollectionUtils2;
import constants.IndexedItem;
import constants.LinkedDeque;
import constants.ListUtils;
import constants.MapUtils;
import coroutine.ContinuationHandle;
import coroutine.ExecutionContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import defaults.DefaultValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Checks;
import geom2.Outcome;
import kotlin.Pair;
import geom2.UnitValue;
import iterables.IndexingIterable;
import kotlinx.coroutines.CoroutineScope;
import results.ResultSupport;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import text3.StringUtils2;
import v4.TreeDocument;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Field names do not describe their contents. For a given variant, each constructor, create and
 * invokeSuspend must cast the same field to the same type.
 */
public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    /**
     * Not final because create writes the coroutine scope here for variant 1 after construction;
     * other variants set it in their constructor.
     */
    public Object target;
    /**
     * Not final because create writes the coroutine scope here for variant 4; variant 0 keeps a
     * reason string here and variants 2, 3 and 5 keep a state holder.
     */
    public Object extra;
    public final Object payloadA;
    public final Object contextHolder;
    public final Object fileHolder;
    public final Object label;

    @Override
    public final Object invoke(final Object receiver, final Object p1) {
        final CoroutineScope scope = (CoroutineScope) receiver;
        final ContinuationHandle continuation = (ContinuationHandle) p1;
        switch (this.variant) {
            default: {
                final ExportCoroutine coroutine = (ExportCoroutine) this.create(scope, continuation);
                final kotlin.Unit unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            case 1:
                return ((ExportCoroutine) this.create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);

            case 2: {
                final ExportCoroutine coroutine = (ExportCoroutine) this.create(scope, continuation);
                final kotlin.Unit unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            case 3: {
                final ExportCoroutine coroutine = (ExportCoroutine) this.create(scope, continuation);
                final kotlin.Unit unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            case 4: {
                final ExportCoroutine coroutine = (ExportCoroutine) this.create(scope, continuation);
                final kotlin.Unit unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }

            case 5: {
                final ExportCoroutine coroutine = (ExportCoroutine) this.create(scope, continuation);
                final kotlin.Unit unit = UnitValue.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Variant 4 (shortcut intents): target holds the callback that receives the intent, label the
     * toast message, contextHolder the launcher and fileHolder the Context; extra stays null until
     * create stores the scope.
     */
    public ExportCoroutine(final Intent extra, final Function1 function1, final MutableState stateA, final MutableState stateB, final MutableState stateC, final SafeLauncher contextHolder, final Context fileHolder, final String label, final MutableState stateD, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 4;
        this.payloadA = extra;
        this.target = function1;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
        this.label = label;
        this.stateD = stateD;
    }

    /**
     * Variant 0 (feature availability): label is the checking reason, extra, payloadA,
     * contextHolder and fileHolder are alternative reason strings, stateA to stateC hold the
     * comment, attachment and layer lists, and stateD holds the boolean that picks which reasons
     * apply.
     */
    public ExportCoroutine(final Function1 target, final String label, final String extra, final String payloadA, final String contextHolder, final String fileHolder, final MutableState stateA, final MutableState stateB, final MutableState stateC, final MutableState stateD, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 0;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.payloadA = payloadA;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Variant 1 (folder export): extra is the plan or the image options, payloadA the optional
     * bytes already read, fileHolder the optional source file, stateA the editor used when both
     * are null, stateB the folder tree Uri, stateC the recovery object and stateD the optional
     * open PDF for image export.
     */
    public ExportCoroutine(final MarkerInterface extra, final byte[] payloadA, final Context contextHolder, final File fileHolder, final EditorReplayBase stateA, final Uri stateB, final String label, final ArchiveDestinationRecovery stateC, final PdfHandle stateD, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 1;
        this.extra = extra;
        this.payloadA = payloadA;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
        this.stateA = stateA;
        this.stateB = stateB;
        this.label = label;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * Variant 5 (overlay cleanup): stateA holds the viewer state, the next seven holders are
     * overlay values cleared together, contextHolder is tested with ViewerStateUtils.isActive and
     * fileHolder is the controller cancelled afterwards.
     */
    public ExportCoroutine(final MutableState stateA, final MutableState stateB, final MutableState stateC, final MutableState stateD, final MutableState target, final MutableState label, final MutableState extra, final MutableState payloadA, final MutableState contextHolder, final LaunchController fileHolder, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 5;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.payloadA = payloadA;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
    }

    /**
     * Variant 3 (editor reset): every argument is a state holder or the deque the body empties;
     * label, contextHolder and fileHolder are int states.
     */
    public ExportCoroutine(final LinkedDeque target, final MutableState stateA, final MutableState stateB, final MutableState stateC, final MutableIntState label, final MutableState stateD, final MutableState extra, final MutableState payloadA, final MutableIntState contextHolder, final MutableIntState fileHolder, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 3;
        this.target = target;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.label = label;
        this.stateD = stateD;
        this.extra = extra;
        this.payloadA = payloadA;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
    }

    /**
     * Variant 2 (open PDF): label is the first page bitmap stored under key 0 of target, extra
     * receives the file and PDF pair, fileHolder is the job context checked first and stateB holds
     * the callback run last.
     */
    public ExportCoroutine(final SnapshotStateMap target, final Bitmap label, final androidx.compose.runtime.MutableState extra, final File payloadA, final PdfHandle contextHolder, final ExecutionContext fileHolder, final MutableState stateA, final MutableIntState stateD, final MutableState stateB, final MutableState stateC, final ContinuationHandle continuation) {
        super(2, continuation);
        this.variant = 2;
        this.target = target;
        this.label = label;
        this.extra = extra;
        this.payloadA = payloadA;
        this.contextHolder = contextHolder;
        this.fileHolder = fileHolder;
        this.stateA = stateA;
        this.stateD = stateD;
        this.stateB = stateB;
        this.stateC = stateC;
    }

    @Override
    public final ContinuationHandle create(final Object receiver, final ContinuationHandle continuation) {
        switch (this.variant) {
            default:
                return new ExportCoroutine((MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (MutableState) this.stateD, (MutableState) this.target, (MutableState) this.label, (MutableState) this.extra, (MutableState) this.payloadA, (MutableState) this.contextHolder, (LaunchController) this.fileHolder, continuation);

            case 1: {
                final ExportCoroutine coroutine = new ExportCoroutine((MarkerInterface) this.extra, (byte[]) this.payloadA, (Context) this.contextHolder, (File) this.fileHolder, (EditorReplayBase) this.stateA, (Uri) this.stateB, (String) this.label, (ArchiveDestinationRecovery) this.stateC, (PdfHandle) this.stateD, continuation);
                coroutine.target = receiver;
                return coroutine;
            }

            case 2:
                return new ExportCoroutine((SnapshotStateMap) this.target, (Bitmap) this.label, (androidx.compose.runtime.MutableState) this.extra, (File) this.payloadA, (PdfHandle) this.contextHolder, (ExecutionContext) this.fileHolder, (MutableState) this.stateA, (MutableIntState) this.stateD, (MutableState) this.stateB, (MutableState) this.stateC, continuation);

            case 3:
                return new ExportCoroutine((LinkedDeque) this.target, (MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (MutableIntState) this.label, (MutableState) this.stateD, (MutableState) this.extra, (MutableState) this.payloadA, (MutableIntState) this.contextHolder, (MutableIntState) this.fileHolder, continuation);

            case 4: {
                final ExportCoroutine coroutine = new ExportCoroutine((Intent) this.payloadA, (Function1) this.target, (MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (SafeLauncher) this.contextHolder, (Context) this.fileHolder, (String) this.label, (MutableState) this.stateD, continuation);
                coroutine.extra = receiver;
                return coroutine;
            }

            case 5:
                return new ExportCoroutine((MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (MutableState) this.stateD, (MutableState) this.target, (MutableState) this.label, (MutableState) this.extra, (MutableState) this.payloadA, (MutableState) this.contextHolder, (LaunchController) this.fileHolder, continuation);

            case 0:
                return new ExportCoroutine((Function1) this.target, (String) this.label, (String) this.extra, (String) this.payloadA, (String) this.contextHolder, (String) this.fileHolder, (MutableState) this.stateA, (MutableState) this.stateB, (MutableState) this.stateC, (MutableState) this.stateD, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.variant) {
            case 0: {
                // layersReason starts as extra. When stateD is true it stays so and commentsReason
                // also becomes extra; otherwise comments use payloadA and layers use fileHolder.
                // Attachments always use contextHolder. For example, with stateD true and extra
                // "busy", both comments and layers report "busy".
                String layersReason = (String) this.extra;
                // The resume value o goes through throwIfFailure before any state is read, as in
                // every variant below.
                ResultSupport.throwIfFailure(o);
                final Function1 callback = (Function1) this.target;
                final List comments = (List) ((MutableState) this.stateA).getValue();
                final List attachments = (List) ((MutableState) this.stateB).getValue();
                final List layers = (List) ((MutableState) this.stateC).getValue();
                final String checkingReason = (String) this.label;
                final State sharedState = (MutableState) this.stateD;
                final String commentsReason;
                if ((Boolean) sharedState.getValue()) {
                    commentsReason = layersReason;
                } else {
                    commentsReason = (String) this.payloadA;
                }
                final String attachmentsReason = (String) this.contextHolder;
                if (!(Boolean) sharedState.getValue()) {
                    layersReason = (String) this.fileHolder;
                }
                Checks.requireParameter(checkingReason, "checkingReason");
                Checks.requireParameter(commentsReason, "noCommentsReason");
                Checks.requireParameter(attachmentsReason, "noAttachmentsReason");
                Checks.requireParameter(layersReason, "noLayersReason");
                // Builds a three-entry map from action id to the availability PdfFeatureSupport
                // derives from the checking reason, the chosen fallback reason and the matching
                // list, then hands the whole map to the callback in one call.
                final kotlin.Pair[] pairs = new kotlin.Pair[3];
                final ActionId commentsId = ActionId.PdfComments;
                final ActionAvailability commentsAvailability = PdfFeatureSupport.availabilityOf(checkingReason, commentsReason, comments);
                pairs[0] = new kotlin.Pair(commentsId, commentsAvailability);
                final ActionId attachmentsId = ActionId.PdfAttachments;
                final ActionAvailability attachmentsAvailability = PdfFeatureSupport.availabilityOf(checkingReason, attachmentsReason, attachments);
                pairs[1] = new kotlin.Pair(attachmentsId, attachmentsAvailability);
                final ActionId layersId = ActionId.PdfLayers;
                final ActionAvailability layersAvailability = PdfFeatureSupport.availabilityOf(checkingReason, layersReason, layers);
                pairs[2] = new kotlin.Pair(layersId, layersAvailability);
                callback.invoke(MapUtils.mapOf(pairs));
                return UnitValue.INSTANCE;
            }

            case 1: {
                final ArchiveDestinationRecovery recovery = (ArchiveDestinationRecovery) this.stateC;
                final String baseName = (String) this.label;
                final Uri treeUri = (Uri) this.stateB;
                final Context context = (Context) this.contextHolder;
                final CoroutineScope scope = (CoroutineScope) this.target;
                ResultSupport.throwIfFailure(o);
                final MarkerInterface extra = (MarkerInterface) this.extra;
                int written;
                // A SplitPlan writes one PDF per non-empty page group, ExportImageOptions writes
                // one image per page, and any other object ends in ContextException.
                if (extra instanceof SplitPlan) {
                    byte[] payloadA = (byte[]) this.payloadA;
                    // Bytes are read only when none were supplied: from fileHolder if it is set,
                    // otherwise from the editor's materialized base, with the fixed size argument
                    // shown passed to readBytesLimited.
                    if (payloadA == null) {
                        final File file = (File) this.fileHolder;
                        payloadA = ArchiveParser.readBytesLimited(context, (file == null) ? ((EditorReplayBase) this.stateA).materializeBase() : file, 209715200L);
                    }
                    final List plan = ((SplitPlan) extra).plan;
                    final ExportProgressCallback callback = new ExportProgressCallback(scope, 7);
                    Checks.requireParameter(context, "context");
                    Checks.requireParameter(treeUri, "treeUri");
                    Checks.requireParameter(plan, "plan");
                    Checks.requireParameter(baseName, "baseName");
                    Checks.requireParameter(recovery, "recovery");
                    final TreeDocument tree = TreeDocument.fromTreeUri(context, treeUri);
                    // withIndex pairs each group with its position in the full plan, so the filter
                    // below keeps the original positions for naming.
                    final IndexingIterable indexed = CollectionUtils2.withIndex(plan);
                    // Keep only the page groups that contain at least one page
                    final ArrayList parts = new ArrayList<>();
                    final Iterator iterator = indexed.iterator();
                    while (true) {
                        final IteratorWrapper wrapper = (IteratorWrapper) iterator;
                        if (!wrapper.source.hasNext()) {
                            break;
                        }
                        final Object item = wrapper.next();
                        if (!((Collection) ((IndexedItem) item).value).isEmpty()) {
                            parts.add(item);
                        }
                    }
                    // names and parts share length and order; names go to saveFilesToFolder and
                    // parts to ExportWriter in the same call, so keep the two aligned.
                    final ArrayList names = new ArrayList<>(ListUtils.collectionSizeOrDefault(parts, 10));
                    final int size = parts.size();
                    int i = 0;
                    while (i < size) {
                        final Object part = parts.get(i);
                        i++;
                        final IndexedItem indexedPart = (IndexedItem) part;
                        final int index = indexedPart.index;
                        final List pages = (List) indexedPart.value;
                        // A single-page group is named after its zero-based page number plus one,
                        // a larger group after its plan position plus one. Example: base "doc" and
                        // plan [[2], [], [0, 1]] give "doc-p3.pdf" and "doc-part3.pdf", the second
                        // using index 2 because the skipped empty group still counted.
                        names.add(pages.size() == 1 ? baseName + "-p" + (((Number) pages.get(0)).intValue() + 1) + ".pdf"
                                : baseName + "-part" + (index + 1) + ".pdf");
                    }
                    // written is the count saveFilesToFolder returns; every part uses the
                    // application/pdf MIME type.
                    written = FolderExporter.saveFilesToFolder(context, tree, recovery, names, "application/pdf", callback, new ExportWriter(6, payloadA, parts));
                } else {
                    if (!(extra instanceof ExportImageOptions)) {
                        throw new ContextException(0);
                    }
                    final PdfHandle pdfHandle = (PdfHandle) this.stateD;
                    // With no open PDF there are no pages to render, so nothing is written and the
                    // count is 0.
                    if (pdfHandle != null) {
                        final ExportImageOptions options = (ExportImageOptions) extra;
                        final boolean png = options.png;
                        final int quality = options.quality;
                        final int maxDimension = options.maxDimension;
                        final ExportProgressCallback callback = new ExportProgressCallback(scope, 8);
                        Checks.requireParameter(context, "context");
                        Checks.requireParameter(treeUri, "treeUri");
                        Checks.requireParameter(baseName, "baseName");
                        Checks.requireParameter(recovery, "recovery");
                        // Accepts quality 1 to 100 and maxDimension 500 to 2400 inclusive;
                        // anything else throws before the folder is opened.
                        if (1 > quality || quality >= 101 || 500 > maxDimension || maxDimension >= 2401) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        final TreeDocument tree = TreeDocument.fromTreeUri(context, treeUri);
                        final String extension = png ? "png" : "jpg";
                        final String mimeType = png ? "image/png" : "image/jpeg";
                        final Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
                        final int pageCount = pdfHandle.pageCount;
                        final ArrayList names = new ArrayList<>(pageCount);
                        int i = 0;
                        // i is incremented before use, so names count from 1: three pages with png
                        // give base-p1.png, base-p2.png and base-p3.png.
                        while (i < pageCount) {
                            i++;
                            names.add(baseName + "-p" + i + "." + extension);
                        }
                        written = FolderExporter.saveFilesToFolder(context, tree, recovery, names, mimeType, callback, new PageImageWriter(pdfHandle, maxDimension, format, quality));
                    } else {
                        written = 0;
                    }
                }
                // Boxed count of files written, which invoke returns to the caller for this
                // variant only.
                return Integer.valueOf(written);
            }

            case 2: {
                ResultSupport.throwIfFailure(o);
                // Runs before any state is written, so if it throws, none of the holders below
                // change.
                ViewerJobs.checkActive((ExecutionContext) this.fileHolder, (MutableState) this.stateC);
                ((MutableState) this.stateA).setValue(Boolean.TRUE);
                ((MutableIntState) this.stateD).setIntValue(0);
                ((SnapshotStateMap) this.target).put(Integer.valueOf(0), (Bitmap) this.label);
                // The writes run in order: loading flag true, int state 0, first page bitmap under
                // key 0, then the file and PDF pair, and last the callback read from stateB, so
                // the callback runs after all of them are set.
                final androidx.compose.runtime.MutableState holder = (androidx.compose.runtime.MutableState) this.extra;
                final File file = (File) this.payloadA;
                final PdfHandle pdfHandle = (PdfHandle) this.contextHolder;
                holder.setValue(new kotlin.Pair(file, pdfHandle));
                ((Function0) ((MutableState) this.stateB).getValue()).invoke();
                return UnitValue.INSTANCE;
            }

            case 3: {
                final MutableIntState revision = (MutableIntState) this.fileHolder;
                ResultSupport.throwIfFailure(o);
                final MutableState first = (MutableState) this.stateA;
                final DefaultValue defaults = EditorStateSupport.DEFAULT_VALUE;
                // Clears the editor in order: two holders to null, the text holder to an empty
                // string, the edit counter to 0, the boolean to false, another holder to null, the
                // deque emptied and one more holder to null.
                first.setValue(null);
                ((MutableState) this.stateB).setValue(null);
                ((MutableState) this.stateC).setValue("");
                EditorStateSupport.setEditCounter((MutableIntState) this.label, 0);
                ((MutableState) this.stateD).setValue(Boolean.FALSE);
                ((MutableState) this.extra).setValue(null);
                ((LinkedDeque) this.target).clear();
                ((MutableState) this.payloadA).setValue(null);
                final MutableIntState counter = (MutableIntState) this.contextHolder;
                // Both int states are written only when not already zero, so resetting an editor
                // that is already clean leaves them untouched.
                if (counter.getIntValue() != 0) {
                    counter.setIntValue(0);
                }
                if (revision.getIntValue() != 0) {
                    EditorStateSupport.setRevision(revision, 0);
                }
                return UnitValue.INSTANCE;
            }

            case 4: {
                final MutableState browseState = (MutableState) this.stateB;
                final MutableState newState = (MutableState) this.stateA;
                final MutableState counterState = (MutableState) this.stateC;
                final CoroutineScope scope = (CoroutineScope) this.extra;
                ResultSupport.throwIfFailure(o);
                final Intent intent = (Intent) this.payloadA;
                final String action = intent.getAction();
                // A null action leaves every state unchanged. A non-shortcut action clears both
                // the new and browse requests. A shortcut action clears browse, sets or clears
                // new, passes the intent to the callback and then runs its own branch.
                if (action != null) {
                    if (!StringUtils2.startsWith(action, "com.example.universalfileopener.action.SHORTCUT_", false)) {
                        newState.setValue(null);
                        browseState.setValue(null);
                    } else {
                        browseState.setValue(null);
                        // stateC is a counter shared by NEW and BROWSE. Each request bumps it and
                        // publishes the new value, so two NEW shortcuts in a row still give
                        // different values, for example 4 then 5, that observers can tell apart.
                        if (action.equals("com.example.universalfileopener.action.SHORTCUT_NEW")) {
                            counterState.setValue(((Number) counterState.getValue()).longValue() + 1L);
                            final long longValue = ((Number) counterState.getValue()).longValue();
                            newState.setValue(Long.valueOf(longValue));
                        } else {
                            newState.setValue(null);
                        }
                        ((Function1) this.target).invoke(intent);
                        switch (action) {
                            case "com.example.universalfileopener.action.SHORTCUT_OPEN": {
                                final SafeLauncher safeLauncher = (SafeLauncher) this.contextHolder;
                                Object launchResult;
                                try {
                                    // A thrown launch is turned into a failure value, so it
                                    // reaches the toast check below instead of leaving the
                                    // coroutine.
                                    launchResult = safeLauncher.launch(new String[]{"*/*"});
                                } catch (Throwable e) {
                                    launchResult = ResultSupport.failureOf(e);
                                }
                                final Context context = (Context) this.fileHolder;
                                final String message = (String) this.label;
                                // The toast is shown only on failure; a successful launch shows
                                // nothing.
                                if (Outcome.exceptionOf(launchResult) != null) {
                                    Checks.requireParameter(context, "context");
                                    Checks.requireParameter(message, "message");
                                    // Only one shortcut toast is visible at a time
                                    final Reference previous = ToastHelper.lastToast;
                                    if (previous != null) {
                                        final Toast previousToast = (Toast) previous.get();
                                        if (previousToast != null) {
                                            previousToast.cancel();
                                        }
                                    }
                                    // The toast uses the application context and is stored weakly
                                    // in ToastHelper.lastToast, where the next failure finds it
                                    // and cancels it.
                                    final Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                                    ToastHelper.lastToast = new WeakReference<>(toast);
                                    toast.show();
                                }
                                break;
                            }
                            case "com.example.universalfileopener.action.SHORTCUT_SCAN": {
                                ((MutableState) this.stateD).setValue(ToolAction.ScanToPdf);
                                break;
                            }
                            case "com.example.universalfileopener.action.SHORTCUT_BROWSE": {
                                counterState.setValue(((Number) counterState.getValue()).longValue() + 1L);
                                final long longValue = ((Number) counterState.getValue()).longValue();
                                browseState.setValue(Long.valueOf(longValue));
                                break;
                            }
                            // NEW was already handled above by publishing the new-document value,
                            // so nothing more is done here.
                            case "com.example.universalfileopener.action.SHORTCUT_NEW": {
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }

            default: {
                ResultSupport.throwIfFailure(o);
                // Only a ReadyState whose intent kind is a media kind qualifies; any other viewer
                // value, or null, skips the cleanup.
                final ViewerMarker2 value = (ViewerMarker2) ((MutableState) this.stateA).getValue();
                final ReadyState readyState;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                } else {
                    readyState = null;
                }
                // Clearing happens only when at least one overlay holder is non-null or
                // contextHolder is active. Then all seven holders are set to null and the launch
                // controller is cancelled, even if only one of them was set.
                if (readyState != null && App3Impl.isMediaKind(readyState.intent.kind) && (((MutableState) this.stateB).getValue() != null
                        || ((MutableState) this.stateC).getValue() != null || ((MutableState) this.stateD).getValue() != null
                        || ((MutableState) this.target).getValue() != null || ((MutableState) this.label).getValue() != null
                        || ((MutableState) this.extra).getValue() != null || ((MutableState) this.payloadA).getValue() != null
                        || ViewerStateUtils.isActive((MutableState) this.contextHolder))) {
                    ((MutableState) this.stateB).setValue(null);
                    ((MutableState) this.stateC).setValue(null);
                    ((MutableState) this.stateD).setValue(null);
                    ((MutableState) this.target).setValue(null);
                    ((MutableState) this.label).setValue(null);
                    ((MutableState) this.extra).setValue(null);
                    ((MutableState) this.payloadA).setValue(null);
                    ((LaunchController) this.fileHolder).cancel();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
