/*
 * Holds coroutine bodies for the document viewer and its editors, with classId choosing which one
 * runs. The bodies cover saving edited files and spreadsheets, building web previews of HTML and
 * MHTML, scrubbing or re-encoding images, fitting a PDF export under a byte budget, combining
 * photos into a PDF, counting text-search matches, and resetting or syncing Compose state. A
 * caller builds an instance through one of the constructors. invoke then makes a fresh copy
 * through create and runs invokeSuspend on it with Unit. The seven Object slots hold different
 * values for each id, so every reader casts them back to the types its own constructor or create
 * branch stored there.
 */
package app.viewer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.OperationCanceledException;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.regex.Pattern;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import callbacks.IndexedCallback;
import documents.DocumentReadResult;
import app.document2.DocumentUtils2;
import app.document2.EditorReplayBase;
import documents.EmbeddedHtml;
import app.document2.EmptyResult2;
import app.document2.EncodingDetector;
import app.document2.FileFormats;
import app.document2.HtmlScriptDetector;
import documents.HtmlStream;
import app.document2.HtmlUtils;
import app.document2.LimitFailure;
import documents.MetadataScrubber;
import app.document2.MhtmlParser;
import app.document2.MobiError;
import documents.PackageContent;
import documents.PackageReadResult;
import app.document2.PdfExporter;
import app.document2.ProbeFunction;
import app.document2.RenderSuccess;
import app.document2.ScriptPolicy;
import documents.ScrubFailed;
import documents.ScrubResult;
import app.document2.ScrubbedFile;
import documents.ServedResources;
import app.document2.SessionFiles;
import app.document2.Settings2;
import app.document2.SourceHolder;
import documents.StagedDrafts;
import app.document2.ViewerIntent;
import app.document2.ViewerSaveOutbox;
import app.document2.WorkingDraft;
import errors.ErrorMessages;
import app.office.OfficeDocumentUtils;
import forms.ErrorStateHolder;
import forms.ValueHolder;
import app.zip.ColumnNames;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import le.Intrinsics;
import le.ObjectRef;
import logging.LogTag;
import app.media.TaggedHolder;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import np.NPFog;
import app.photo.PhotoPdfStore;
import app.scan2.PhotoPdfFiles;
import app.strings.KeyRegistry;
import strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.ViewerMiscStrings;
import kotlin.Result.Failure;

import kotlin.Triple;
import ud.Unit;
import app.ui.ActionLambda;
import app.ui.SevenZipEditTask;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import widgets.ActionLockState;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import app.viewer3.DeferredCallbacks;
import app.viewer3.DocumentShareKt;
import app.viewer3.EditMode;
import widgets.HostState;
import app.viewer3.LaunchController;
import app.viewer3.ReadyState;
import app.viewer3.StateMatcher;
import app.viewer3.StepRunnable;
import app.viewer3.ViewerMenus;
import app.viewer3.ViewerMessagesKt;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import app.viewer3.ViewerRenderOwner;
import app.viewer3.ViewerRouteDepartureAction;
import app.viewer3.ViewerRouteDepartureRegistration;
import xlsx.CellReader;
import xlsx.ValueFormatException;
import xlsx.WorkbookEditor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Arity 2 is passed to SuspendLambda because invoke takes a receiver and a continuation. An
 * instance only carries the captured values for one body; invoke never runs that instance itself
 * but a copy that create builds.
 */
public final class DocumentTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Ids 0 to 16 have their own cases.
     * Any other value, including the 17 set by the view-model/epoch constructor, falls to the
     * default branches, which treat the slots as the photo-to-PDF combine.
     */
    public final int classId;
    // Captured values; what each one holds depends on classId.
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object first;
    public final Object sixth;
    /**
     * Not final, unlike the other slots. create writes the CoroutineScope receiver here for ids 0,
     * 4, 6, 12 and 16 so those bodies can read their scope. The other ids carry a captured value
     * in it, and the constructor without an extra parameter leaves it null until create fills it.
     */
    public Object extra;

    /**
     * Builds the PDF export task, id 4. The file goes to first and the context to second, the same
     * slots create later reads them from. extra stays unset until create stores the scope there.
     */
    public DocumentTask(Context context, ObjectRef resultRef, Settings2 settings, Long maxBytes, File file,
            Function2 writer, Continuation continuation) {
        super(2, continuation);
        classId = 4;
        second = context;
        third = resultRef;
        fourth = settings;
        fifth = maxBytes;
        first = file;
        sixth = writer;
    }

    /**
     * Builds the ODS save task, id 1. The replay base sits in extra rather than first, and the
     * base file in first, so create and invokeSuspend must keep reading them from those slots.
     */
    public DocumentTask(EditorReplayBase replayBase, ArrayList edits, ArrayList pendingEdits, Context context,
            ViewerIntent intent, File baseFile, ObjectRef sheetsRef, Continuation continuation) {
        super(2, continuation);
        classId = 1;
        extra = replayBase;
        second = edits;
        third = pendingEdits;
        fourth = context;
        fifth = intent;
        first = baseFile;
        sixth = sheetsRef;
    }

    /**
     * General constructor for ids whose bodies use all seven slots, with extra given up front.
     * create uses it for ids 2, 3, 7, 8, 9, 10, 13 and 15.
     */
    public DocumentTask(Object extra, Object first, Object second, Object third, Object fourth, Object fifth,
            Object sixth, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.extra = extra;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * General constructor without extra. create uses it for ids 0, 6, 12 and 16 and then stores
     * the receiver scope in extra itself.
     */
    public DocumentTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds the XLSX save task, id 11. It puts the cell edits in extra, the structure edits in
     * second, the working staged file in first and the base staged file in fifth. The editor state
     * in sixth may hold a WorkbookEditor, which switches the save to the temp-file path.
     */
    public DocumentTask(LinkedHashMap cellEdits, LinkedHashMap structureEdits, Context context, File stagedFile,
            ViewerIntent intent, File baseStagedFile, androidx.compose.runtime.MutableState editorState, Continuation continuation) {
        super(2, continuation);
        classId = 11;
        extra = cellEdits;
        second = structureEdits;
        third = context;
        first = stagedFile;
        fourth = intent;
        fifth = baseStagedFile;
        sixth = editorState;
    }

    /**
     * Builds the dirty-flag task, id 5. Its body reduces the undo stack and three states to one
     * Boolean and hands that Boolean to onDirtyChange.
     */
    public DocumentTask(Function1 onDirtyChange, androidx.compose.runtime.snapshots.SnapshotStateMap undoStack, EditorSession session, androidx.compose.runtime.MutableState targetState,
            androidx.compose.runtime.MutableState fieldState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState pendingState, Continuation continuation) {
        super(2, continuation);
        classId = 5;
        extra = onDirtyChange;
        first = undoStack;
        sixth = session;
        second = targetState;
        third = fieldState;
        fourth = flagState;
        fifth = pendingState;
    }

    /**
     * Builds the route-departure registration task, id 14. The token kept in extra is passed
     * unchanged to the ViewerRouteDepartureAction, which is created only when the render owner
     * matches.
     */
    public DocumentTask(ReadyState state, ViewerViewModel container, DeferredCallbacks callbacks, Function0 action,
            androidx.compose.runtime.MutableState activeState, Function1 onDeparture, Object token, Continuation continuation) {
        super(2, continuation);
        classId = 14;
        first = state;
        second = container;
        third = callbacks;
        fourth = action;
        fifth = activeState;
        sixth = onDeparture;
        extra = token;
    }

    /**
     * Builds the photo-to-PDF combine task with id 17, which create and invokeSuspend reach
     * through their default branches.
     */
    public DocumentTask(ViewerViewModel container, ViewerReadyFileHandoffEpoch epoch, File sourceFile, Context context,
            List uris, PhotoPdfStore store, ReadyState readyState, Continuation continuation) {
        super(2, continuation);
        classId = 17;
        extra = container;
        second = epoch;
        first = sourceFile;
        third = context;
        fourth = uris;
        fifth = store;
        sixth = readyState;
    }

    /**
     * Body of id 13, which acts only when extra's state holds a pending id. When the flag in first
     * is true, that id must equal the one in second, so a request with pending 7 and expected 9 is
     * dropped. Then the current back-stack entry's route, and whether a departure registration
     * exists, go to ViewerHelpers.isViewerOrAllowed. If that holds and runIfEnabled accepts the
     * registration, the pending id is cleared. Otherwise invokeOrRun receives a SevenZipEditTask
     * that carries the id, controller, entry, pending state and dialog state.
     */
    private final Object refreshSelection(Object result) {
        androidx.compose.runtime.State entryState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.runtime.State registrationState = (androidx.compose.runtime.MutableState) fourth;
        // Rethrows a failure delivered as the resumption result before any state is read or
        // changed; each body passes its result through this call before its main work.
        ComposeUtilsKt.throwIfFailure(result);
        androidx.compose.runtime.MutableState pendingIdState = (androidx.compose.runtime.MutableState) extra;
        Long pendingId = (Long) pendingIdState.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        // With no pending id nothing was requested, so the method returns Unit without touching
        // any state.
        if (pendingId != null) {
            long id = pendingId;
            if ((Boolean) ((androidx.compose.runtime.MutableState) first).getValue()) {
                Long expectedId = (Long) ((androidx.compose.runtime.MutableState) second).getValue();
                if (expectedId == null || expectedId.longValue() != id) {
                    return unit;
                }
            }
            androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) entryState.getValue();
            if (entry != null) {
                androidx.navigation.NavBackStackEntry currentEntry = (androidx.navigation.NavBackStackEntry) entryState.getValue();
                androidx.navigation.NavDestination destination;
                String route;
                if (currentEntry != null && (destination = currentEntry.getDestination()) != null) {
                    route = (String) destination.getRoute();
                } else {
                    route = null;
                }
                // The second argument tells the helper whether a departure registration is present
                // at this moment.
                if (ViewerHelpers.isViewerOrAllowed(route,
                        (ViewerRouteDepartureRegistration) registrationState.getValue() != null)) {
                    // A true result from runIfEnabled counts as handled, so the pending id is
                    // cleared and no SevenZipEditTask is sent.
                    if (ViewerHelpers.runIfEnabled((ViewerRouteDepartureRegistration) registrationState.getValue())) {
                        pendingIdState.setValue(null);
                        return unit;
                    }
                    ViewerRouteDepartureRegistration registration =
                            (ViewerRouteDepartureRegistration) registrationState.getValue();
                    androidx.navigation.NavHostController navController = (androidx.navigation.NavHostController) fifth;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) sixth;
                    ViewerMessagesKt.invokeOrRun(registration,
                            new SevenZipEditTask(id, navController, entry, pendingIdState, dialogState));
                }
            }
        }
        return unit;
    }

    /**
     * Body of id 15. It acts only while the lock's busy value reads true, and turns it off first
     * so one request launches at most once. For a ReadyState that is not in edit mode and can be
     * edited in place, the state in second becomes true and the one in third false.
     * EditMode.EditSource then opens the source editor, and any other mode goes to
     * CacheUtils.launchEditor. A ReadyState that fails those checks clears the lock's result
     * instead. When no ReadyState exists, nothing but busy changes.
     */
    private final Object launchImageEditor(Object result) {
        ViewerViewModel appContainer = (ViewerViewModel) first;
        ComposeUtilsKt.throwIfFailure(result);
        ActionLockState actionLockState = (ActionLockState) extra;
        boolean requested = (Boolean) actionLockState.busy.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        if (requested) {
            androidx.compose.runtime.MutableFloatState busy = actionLockState.busy;
            Boolean no = Boolean.FALSE;
            busy.setValue(no);
            Object value = appContainer.stateHolder.state.getValue();
            ReadyState readyState;
            if (value instanceof ReadyState) {
                readyState = (ReadyState) value;
            } else {
                readyState = null;
            }
            if (readyState != null) {
                if (!readyState.editMode && ViewerMenus.canEditInPlace(readyState)) {
                    ((androidx.compose.runtime.MutableState) second).setValue(Boolean.TRUE);
                    ((androidx.compose.runtime.MutableState) third).setValue(no);
                    if (ViewerMenus.getEditMode(readyState) == EditMode.EditSource) {
                        appContainer.openSourceEditor(readyState);
                        return unit;
                    }
                    CacheUtils.launchEditor((Context) fourth, appContainer, (LaunchController) fifth,
                            (androidx.compose.runtime.MutableState) sixth, readyState);
                    return unit;
                }
                actionLockState.result.setValue(null);
                return unit;
            }
        }
        return unit;
    }

    /**
     * Body of id 16, which returns a Triple of the output bytes, the high-bit-depth flag and a
     * third flag. Scrubbed bytes are used as they come back. Only when scrubbing was skipped, or
     * gave no ScrubbedFile, is the image decoded to a Bitmap and encoded again. The output bytes
     * are null when that decode or encode fails.
     */
    private final Object decodeImage(Object result) {
        String extension = ((ImageScrubFormat) second).extension;
        CoroutineScope scope = (CoroutineScope) extra;
        ComposeUtilsKt.throwIfFailure(result);
        CoroutineContext coroutineContext = _context;
        File file = (File) first;
        Object highBitDepth;
        try {
            // An exception from this probe is read as not high bit depth through the Failure check
            // below, so it never ends the task.
            highBitDepth = BitmapUtils.isHighBitDepth(file);
        } catch (Throwable th) {
            highBitDepth = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean no = Boolean.FALSE;
        Boolean isHighBitDepth = (Boolean) (highBitDepth instanceof Failure ? no : highBitDepth);
        Object animatable;
        try {
            // Same pattern here: a GifInspector check that throws is read as not animatable.
            animatable = GifInspector.isAnimatable(file);
        } catch (Throwable th) {
            animatable = ComposeUtilsKt.wrapFailure(th);
        }
        Boolean no2 = Boolean.FALSE;
        boolean isAnimatable = (Boolean) (animatable instanceof Failure ? no2 : animatable);
        List presets = BitmapUtils.filterPresets;
        boolean keepFlag = true;
        boolean scrubMetadata;
        decided: {
            alwaysScrub: {
                // gif, svg and svgz jump straight to scrubMetadata = true. The listed raster
                // extensions fall through to the check below. Any other extension is never
                // scrubbed and goes to the bitmap path.
                switch (extension) {
                    case "gif":
                        break alwaysScrub;
                    case "jpg":
                        break;
                    case "png":
                        break;
                    case "svg":
                        break alwaysScrub;
                    case "jfif":
                        break;
                    case "jpeg":
                        break;
                    case "svgz":
                        break alwaysScrub;
                    case "webp":
                        break;
                    default:
                        scrubMetadata = false;
                        break decided;
                }
                // Only scrub raster images whose EXIF orientation is already upright.
                Object upright;
                try {
                    // Only a return value of exactly 1 counts. Any other value, or a thrown
                    // exception, leaves scrubMetadata false and sends the image to the bitmap
                    // path.
                    upright = new y4.h_2(file.getAbsolutePath()).e(1, "Orientation") == 1;
                } catch (Throwable th) {
                    upright = ComposeUtilsKt.wrapFailure(th);
                }
                Boolean no3 = Boolean.FALSE;
                scrubMetadata = (Boolean) (upright instanceof Failure ? no3 : upright);
                break decided;
            }
            scrubMetadata = true;
        }
        byte[] scrubbed;
        if (scrubMetadata) {
            // Reads at most 33554432 bytes (32 MiB). A null read selects EmptyResult2, which, like
            // ScrubFailed, is not a ScrubbedFile and so leaves scrubbed null.
            byte[] bytes = FileFormats.readFileBounded(file, 33554432L, 0L);
            ScrubResult scrubResult;
            if (bytes != null) {
                Object outcome;
                try {
                    byte[] header = MetadataScrubber.HEADER;
                    outcome = MetadataScrubber.scrub(bytes);
                } catch (Throwable th) {
                    outcome = ComposeUtilsKt.wrapFailure(th);
                }
                // A scrub that throws becomes ScrubFailed rather than an error, so the task still
                // produces output through re-encoding.
                scrubResult = (ScrubResult) (outcome instanceof Failure ? ScrubFailed.INSTANCE : outcome);
            } else {
                scrubResult = EmptyResult2.INSTANCE;
            }
            if (scrubResult instanceof ScrubbedFile) {
                scrubbed = ((ScrubbedFile) scrubResult).bytes;
            } else {
                scrubbed = null;
            }
        } else {
            scrubbed = null;
        }
        byte[] encoded;
        if (scrubbed == null) {
            ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) third;
            ObjectRef sizeRef = (ObjectRef) fourth;
            androidx.compose.runtime.State preferenceState = (androidx.compose.runtime.MutableState) fifth;
            ViewerViewModel appContainer = (ViewerViewModel) sixth;
            try {
                String preference = (String) preferenceState.getValue();
                Job job = (Job) coroutineContext.get(kotlinx.coroutines.Job.Key);
                StepRunnable stepRunnable = new StepRunnable(2, coroutineContext);
                ViewerIntent intent = epoch.intent;
                String hash = intent.hash;
                long sizeBytes = intent.sizeBytes;
                Bitmap bitmap = BitmapUtils.loadBitmap(file, preference, job, stepRunnable, hash, new Long(sizeBytes),
                        new StateMatcher(appContainer, epoch, 1), 4);
                // A null bitmap is turned into an exception so it reaches the general catch below
                // and yields null bytes, the same as any other decode failure.
                if (bitmap == null) {
                    throw new IllegalStateException("This image couldn't be decoded");
                }
                // The target size is stored in sizeRef before encoding starts, so the caller holds
                // it even when encoding then fails.
                long targetSize = BitmapUtils.computeTargetSize(bitmap.getWidth(), bitmap.getHeight(), extension);
                sizeRef.element = new s3.l_2(targetSize);
                try {
                    encoded = BitmapUtils.encodeBitmapWithDefaults(bitmap, extension, null, 12);
                } finally {
                    // Runs in a finally block, so the bitmap is recycled whether encoding succeeds
                    // or throws, before the outer catch sees the error.
                    bitmap.recycle();
                }
            } catch (CancellationException e) {
                // Cancellation is rethrown so a cancelled job stops. Every other exception only
                // sets the output bytes to null.
                throw e;
            } catch (Exception e) {
                encoded = null;
            }
        } else {
            encoded = scrubbed;
        }
        // The third element is false when the image is not animatable or scrubbing produced bytes,
        // and true otherwise. An animated GIF that scrubs cleanly therefore reports false, while
        // one whose scrub fails and is re-encoded reports true.
        return new Triple(encoded, isHighBitDepth, !isAnimatable || scrubbed != null ? false : keepFlag);
    }

    /**
     * Body of id 9, which turns the file into a WebPreview, choosing the path by content and size.
     * An empty document gives an empty preview. MHTML and packaged HTML go through their own
     * parsers. Other files up to 1 MiB are decoded in memory and wrapped with pageStyle. Larger
     * ones up to streamLimit are returned as a cache key, and anything above that becomes an
     * escaped plain-text excerpt. Failures with a known cause become error previews in the text
     * and background colours from fifth and sixth.
     */
    private final Object loadFilePreview(Object result) {
        try {
            ViewerIntent intent = (ViewerIntent) second;
            int regexFlags = androidx.lifecycle.u0_2.e(2);
            String pageStyle = (String) third;
            androidx.compose.runtime.State backgroundColorState = (androidx.compose.runtime.MutableState) sixth;
            androidx.compose.runtime.State textColorState = (androidx.compose.runtime.MutableState) fifth;
            androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) fourth;
            File file = (File) first;
            ComposeUtilsKt.throwIfFailure(result);
            // Bounds the in-memory read by the maximum heap the runtime reports, converted through
            // FileUris.toLongCapped.
            long heapLimit = FileUris.toLongCapped(Runtime.getRuntime().maxMemory());
            Context context = (Context) extra;
            ActivityManager activityManager = context.getSystemService(ActivityManager.class);
            // Files above this size are streamed; the limit grows with device RAM.
            long streamLimit;
            // The tiers depend on totalMem, measured against halves of whole GiB. Under 2.5 GiB
            // gives 8 MiB, under 4.5 GiB gives 16 MiB, under 6.5 GiB gives 32 MiB, and 6.5 GiB or
            // more gives 48 MiB, so a 6 GiB device gets 32 MiB. Low-RAM devices and a missing
            // ActivityManager get 8 MiB. Files over 1 MiB up to this limit are streamed; files
            // above it are shown as a text excerpt.
            if (activityManager != null) {
                ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                activityManager.getMemoryInfo(memoryInfo);
                long totalMem = memoryInfo.totalMem;
                if (!activityManager.isLowRamDevice()) {
                    long divisor = 2;
                    if (totalMem >= 5 * 1073741824L / divisor) {
                        streamLimit = totalMem < 9 * 1073741824L / divisor ? 16777216L
                                : totalMem < 13 * 1073741824L / divisor ? 33554432L : 50331648L;
                    } else {
                        streamLimit = 8388608L;
                    }
                } else {
                    streamLimit = 8388608L;
                }
            } else {
                streamLimit = 8388608L;
            }
            String mimeType = intent.mimeType;
            String mimeType2 = intent.mimeType;
            // Checked first, so an empty file never reaches the MHTML, package or HTML readers
            // below.
            if (FileUris.isEmptyDocument(file, mimeType)) {
                return new WebPreview("", false, null, null, null, null, 988);
            }
            boolean mhtml = FileUris.isMhtml(file, mimeType2);
            int noHash = 0;
            if (mhtml) {
                Set htmlMimeTypes = MhtmlParser.htmlMimeTypes;
                DocumentReadResult readResult = DocumentUtils2.readFileContent(file);
                if (readResult instanceof RenderSuccess) {
                    RenderSuccess renderSuccess = (RenderSuccess) readResult;
                    // The parsed MHTML keeps its script policy and served resources, is tagged
                    // "mht", and gets the same pageStyle wrapping as plain HTML.
                    String html = ColumnNames.wrapHtml(renderSuccess.html, pageStyle);
                    ScriptPolicy scripts = renderSuccess.scripts;
                    ServedResources served = renderSuccess.served;
                    return new WebPreview(html, false, null, scripts, "mht", served, 292);
                }
                // Only LimitFailure is mapped to a message; any other result type throws.
                if (!(readResult instanceof LimitFailure)) {
                    throw new b3.e_2(0);
                }
                Resources resources = (Resources) resourcesState.getValue();
                LimitFailure limitFailure = (LimitFailure) readResult;
                int stable = WebPreviewDefaults.$stable;
                LocalizedStrings localizedStrings = KeyRegistry.localeInfoFrom(resources);
                String message;
                // Each LimitFailure reason is mapped by ordinal to its own localized string, so
                // reordering that enum changes which message a reason shows. Only ordinal 0
                // formats a number: the limit in whole MiB, rounded down and raised to at least 1.
                // A 524288-byte limit therefore reads 1, and 20971520 reads 20.
                switch (limitFailure.reason.ordinal()) {
                    case 0:
                        {
                            StringKey key = ViewerMiscStrings.webMhtmlTooLarge;
                            long megabytes = limitFailure.limitBytes / 1048576;
                            message = localizedStrings.getString(key, (int) (megabytes < 1L ? 1L : megabytes));
                            break;
                        }
                    case 1:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlIncomplete);
                        break;
                    case 2:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlMalformed);
                        break;
                    case 3:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlMissingRoot);
                        break;
                    case 4:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlRootNotHtml);
                        break;
                    case 5:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlEmptyRoot);
                        break;
                    case 6:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlUnsupportedEncoding);
                        break;
                    case 7:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlSafetyLimit);
                        break;
                    case 8:
                        message = localizedStrings.getString(ViewerMiscStrings.webMhtmlRenderBudget);
                        break;
                    default:
                        throw new b3.e_2(0);
                }
                return FileUris.errorPreview(message, (String) textColorState.getValue(),
                        (String) backgroundColorState.getValue());
            }
            WebPreview preview;
            if (FileUris.isPackagedHtml(file, mimeType2)) {
                // Only PackageContent is rendered. A SourceHolder becomes its package error
                // message, and any other result type throws.
                PackageReadResult packageResult = DocumentUtils2.readFileBounded(file, 2);
                if (!(packageResult instanceof PackageContent)) {
                    if (!(packageResult instanceof SourceHolder)) {
                        throw new b3.e_2(0);
                    }
                    return FileUris.errorPreview(
                            FileUris.packageErrorMessage((Resources) resourcesState.getValue(),
                                    (SourceHolder) packageResult),
                            (String) textColorState.getValue(), (String) backgroundColorState.getValue());
                }
                try {
                    String html = ColumnNames.wrapHtml(EmbeddedHtml.embedImageSources((PackageContent) packageResult),
                            pageStyle);
                    preview = new WebPreview(html, false, null, null, null, null, 996);
                } catch (IllegalArgumentException e) {
                    Resources resources = (Resources) resourcesState.getValue();
                    MobiError tooLarge = MobiError.TooLarge;
                    preview = FileUris.errorPreview(FileUris.packageErrorMessage(resources, new SourceHolder(tooLarge)),
                            (String) textColorState.getValue(), (String) backgroundColorState.getValue());
                }
            } else {
                // Files over 1 MiB and within streamLimit are not inlined. The WebPreview returned
                // here carries a key in place of the page text.
                if (file.length() > 1048576L && file.length() <= streamLimit) {
                    TaggedHolder holder = DocumentReadResult.readTextFile(file, new ProbeFunction(22));
                    ((HtmlStream) holder.secondary).close();
                    String html = (String) holder.primary;
                    // When the te.n_2.P0 check on the read text holds, the web_html_empty string
                    // is shown as an error preview instead.
                    if (te.n_2.P0(html)) {
                        String string = ((Resources) resourcesState.getValue()).getString(R.string.web_html_empty);
                        return FileUris.errorPreview(string, (String) textColorState.getValue(),
                                (String) backgroundColorState.getValue());
                    }
                    String absolutePath = file.getAbsolutePath();
                    long lastModified = file.lastModified();
                    // The key combines the path, the last-modified time and a hash of pageStyle (0
                    // when it is null). Editing the file or changing the style therefore yields a
                    // different key.
                    int styleHash = pageStyle != null ? pageStyle.hashCode() : noHash;
                    String key = q5.x_2.l(lastModified, "streamed:", absolutePath, ":").append(":").append(styleHash)
                            .toString();
                    ScriptPolicy scripts = HtmlScriptDetector.detect(html);
                    return new WebPreview(key, false, null, scripts, "html", null, 548);
                }
                // Reached only for files larger than streamLimit. Because streamLimit is at least
                // 8 MiB, these files are always over 1 MiB.
                if (file.length() > 1048576L) {
                    // Too large to render as HTML: show the first part as plain text.
                    FileInputStream stream = new FileInputStream(file);
                    byte[] bytes;
                    try {
                        bytes = rb.k_2.E(stream, 1048577);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            a.a_2.q(stream, th);
                        }
                    }
                    stream.close();
                    // Whatever is read back is cut to 1048576 bytes when longer, and that cut is
                    // what sets truncated.
                    boolean truncated = bytes.length > 1048576;
                    if (truncated) {
                        bytes = Arrays.copyOf(bytes, 1048576);
                    }
                    Charset charset = Charset.forName(EncodingDetector.detectCharset(bytes.length, bytes));
                    String text = new String(bytes, charset);
                    // A leading U+FEFF byte-order mark survives decoding as a character, so it is
                    // dropped before the markup is reduced to text.
                    if (text.length() > 0 && text.charAt(0) == '\ufeff') {
                        text = text.substring(1);
                    }
                    String plainText = HtmlUtils.htmlToText(text, false);
                    // Caps the excerpt at 120000 chars and steps back one when the last kept char
                    // is a high surrogate, so a surrogate pair is never split. With a high
                    // surrogate at index 119999, the excerpt is 119999 chars long.
                    int end = Math.min(plainText.length(), 120000);
                    if (end > 0) {
                        int last = end - 1;
                        if (Character.isHighSurrogate(plainText.charAt(last))) {
                            end = last;
                        }
                    }
                    String excerpt = plainText.substring(0, end);
                    if (!truncated) {
                        plainText.length();
                    }
                    if (te.n_2.P0(excerpt)) {
                        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456657));
                        return FileUris.errorPreview(string, (String) textColorState.getValue(),
                                (String) backgroundColorState.getValue());
                    }
                    String notice = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132453539));
                    // Both the notice and the excerpt pass through escapeXml before insertion.
                    // white-space:pre-wrap keeps the excerpt's line breaks while still wrapping
                    // long lines to the viewport width.
                    String page = a1.j_2.n(
                            "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body><p>",
                            OfficeDocumentUtils.escapeXml(notice), "</p><pre style=\"white-space:pre-wrap\">",
                            OfficeDocumentUtils.escapeXml(excerpt), "</pre></body></html>");
                    return new WebPreview(page, false, null, null, null, null, 996);
                }
                // Files of 1 MiB or less are read whole, bounded by heapLimit. A null read yields
                // an error page rather than a preview.
                byte[] bytes = FileFormats.readFileBounded(file, heapLimit, 0L);
                if (bytes == null) {
                    String message;
                    // The size message shows heapLimit in whole MiB, at least 1. A failed read of
                    // a file within heapLimit uses the couldn't-open string instead.
                    if (file.length() > heapLimit) {
                        Resources resources = (Resources) resourcesState.getValue();
                        long megabytes = heapLimit / 1048576;
                        Object[] formatArgs = {(int) (megabytes < 1L ? 1L : megabytes)};
                        message = resources.getString(NPFog.d(2132456656), formatArgs);
                    } else {
                        message = ((Resources) resourcesState.getValue())
                                .getString(R.string.viewer_couldnt_open_this_file);
                    }
                    String page = FileUris.errorPage(message, (String) textColorState.getValue(),
                            (String) backgroundColorState.getValue());
                    return new WebPreview(page, true, null, null, null, null, 1020);
                }
                try {
                    Charset charset = Charset.forName(EncodingDetector.detectCharset(bytes.length, bytes));
                    String text = new String(bytes, charset);
                    if (text.length() > 0 && text.charAt(0) == '\ufeff') {
                        text = text.substring(1);
                    }
                    // The text is already decoded, so any declared charset is rewritten to utf-8.
                    Pattern metaCharset = Pattern.compile("<meta\\s+charset\\s*=\\s*[\"']?[^\"'>\\s/]+[\"']?",
                            regexFlags);
                    // The bytes were already decoded with the detected charset, so the declared
                    // charset no longer applies. For example, <meta charset='windows-1252' becomes
                    // <meta charset="utf-8", and the closing > lies outside the match and stays.
                    String withMetaCharset = metaCharset.matcher(text).replaceAll("<meta charset=\"utf-8\"");
                    Pattern httpEquivCharset = Pattern.compile(
                            "(<meta\\s+http-equiv\\s*=\\s*[\"']?content-type[\"']?[^>]*?charset\\s*=\\s*)[^\"'>\\s;]+",
                            regexFlags);
                    // Group 1 keeps everything up to charset=, and only the value is replaced. For
                    // example, content="text/html; charset=iso-8859-1" ends as charset=utf-8 and
                    // keeps its closing quote.
                    String html = httpEquivCharset.matcher(withMetaCharset).replaceAll("$1utf-8");
                    if (te.n_2.P0(html)) {
                        String string = ((Resources) resourcesState.getValue()).getString(NPFog.d(2132456657));
                        preview = FileUris.errorPreview(string, (String) textColorState.getValue(),
                                (String) backgroundColorState.getValue());
                    } else {
                        String wrapped = ColumnNames.wrapHtml(html, pageStyle);
                        // Scripts are detected on the rewritten html before wrapping, so the
                        // markup that wrapHtml adds plays no part in the policy.
                        ScriptPolicy scripts = HtmlScriptDetector.detect(html);
                        preview = new WebPreview(wrapped, false, null, scripts, "html", null, 804);
                    }
                } catch (CancellationException e) {
                    // Cancellation escapes. Any other exception while decoding or rewriting
                    // becomes an error page whose text comes from ErrorMessages.safeErrorMessage
                    // applied to the couldn't-open string.
                    throw e;
                } catch (Exception e) {
                    String string = ((Resources) resourcesState.getValue())
                            .getString(R.string.viewer_couldnt_open_this_file);
                    String page = FileUris.errorPage(ErrorMessages.safeErrorMessage(string, e),
                            (String) textColorState.getValue(), (String) backgroundColorState.getValue());
                    preview = new WebPreview(page, true, null, null, null, null, 1020);
                }
            }
            return preview;
        } catch (Throwable thrown) {
            // Lets checked exceptions, such as the one FileInputStream can raise, leave unchanged
            // even though this method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Body of id 12. The holder's value, the text, the item list built by vd.o_2.T0 from the list
     * in fourth and the new item in fifth, and the note all go to ErrorStateHolder.submit. An
     * empty note is sent as null, but a note made only of spaces is sent as it is. Any throwable,
     * including one from submit, is captured as a Failure and returned boxed instead of thrown.
     */
    private final Object submitForm(Object result) {
        CoroutineScope scope = (CoroutineScope) extra;
        ComposeUtilsKt.throwIfFailure(result);
        ErrorStateHolder errorStateHolder = (ErrorStateHolder) first;
        ValueHolder valueHolder = (ValueHolder) second;
        androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState) third;
        androidx.compose.runtime.State itemsState = (androidx.compose.runtime.MutableState) fourth;
        androidx.compose.runtime.State newItemState = (androidx.compose.runtime.MutableState) fifth;
        androidx.compose.runtime.State noteState = (androidx.compose.runtime.MutableState) sixth;
        Object outcome;
        try {
            String value = valueHolder.value;
            String text = (String) textState.getValue();
            ArrayList items = vd.o_2.T0((List) itemsState.getValue(), (String) newItemState.getValue());
            String note = (String) noteState.getValue();
            errorStateHolder.submit(value, text, note.length() <= 0 ? null : note, items);
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            outcome = ComposeUtilsKt.wrapFailure(th);
        }
        return ud.j_2.box(outcome);
    }

    /**
     * Starts a run: create copies this instance, then invokeSuspend runs on the copy with Unit.
     * Ids 0, 4, 6, 8, 9, 10, 12, 16 and the default return the body's result. Ids 1, 2, 3, 5, 7,
     * 11, 13, 14 and 15 discard it and return Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        int classId = this.classId;
        CoroutineScope scope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        switch (classId) {
            case 0:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 14:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                {
                    DocumentTask task = (DocumentTask) create(scope, continuation);
                    kotlin.Unit unit = Unit.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 16:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DocumentTask) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rebuilds a task for the same classId from this instance's slots. Each value is cast back to
     * the type its constructor expects, and lands in the same slot it came from. For ids 0, 4, 6,
     * 12 and 16 the receiver becomes extra on the copy; the other ids keep extra's captured value
     * and ignore the receiver.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (classId) {
            case 0:
                {
                    DocumentTask task = new DocumentTask((File) first, (Map) second, (ImageOptions) third,
                            (androidx.compose.ui.text.input.TextFieldValue) fourth, (ActionLambda) fifth, (EditorSession) sixth, continuation, 0);
                    task.extra = receiver;
                    return task;
                }
            case 1:
                return new DocumentTask((EditorReplayBase) extra, (ArrayList) second, (ArrayList) third,
                        (Context) fourth, (ViewerIntent) fifth, (File) first, (ObjectRef) sixth, continuation);
            case 2:
                return new DocumentTask((androidx.compose.runtime.MutableState) extra, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third,
                        (androidx.compose.runtime.MutableIntState) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 2);
            case 3:
                return new DocumentTask((androidx.compose.runtime.MutableState) extra, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third,
                        (androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 3);
            case 4:
                {
                    DocumentTask task = new DocumentTask((Context) second, (ObjectRef) third, (Settings2) fourth,
                            (Long) fifth, (File) first, (Function2) sixth, continuation);
                    task.extra = receiver;
                    return task;
                }
            case 5:
                return new DocumentTask((Function1) extra, (androidx.compose.runtime.snapshots.SnapshotStateMap) first, (EditorSession) sixth, (androidx.compose.runtime.MutableState) second,
                        (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, continuation);
            case 6:
                {
                    DocumentTask task = new DocumentTask((File) first, (Map) second, (PptxEditTarget) third,
                            (androidx.compose.ui.text.input.TextFieldValue) fourth, (Function0) fifth, (EditorSession) sixth, continuation, 6);
                    task.extra = receiver;
                    return task;
                }
            case 7:
                return new DocumentTask((ChatMessage) extra, (SpreadsheetViewState) first, (PageSelection) second,
                        (List) third, (QueryKey) fourth, (CoroutineScope) fifth, (Navigator) sixth, continuation, 7);
            case 8:
                return new DocumentTask((Context) extra, (File) first, (ViewerIntent) second, (File) third,
                        (EditorReplayBase) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 8);
            case 9:
                return new DocumentTask((Context) extra, (File) first, (ViewerIntent) second, (String) third,
                        (androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 9);
            case 10:
                return new DocumentTask((TextWindows) extra, (TextLayout) first, (String) second, (androidx.compose.runtime.MutableState) third,
                        (androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, (CoroutineContext) sixth, continuation, 10);
            case 11:
                return new DocumentTask((LinkedHashMap) extra, (LinkedHashMap) second, (Context) third, (File) first,
                        (ViewerIntent) fourth, (File) fifth, (androidx.compose.runtime.MutableState) sixth, continuation);
            case 12:
                {
                    DocumentTask task = new DocumentTask((ErrorStateHolder) first, (ValueHolder) second,
                            (androidx.compose.runtime.MutableState) third, (androidx.compose.runtime.MutableState) fourth, (androidx.compose.runtime.MutableState) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 12);
                    task.extra = receiver;
                    return task;
                }
            case 13:
                return new DocumentTask((androidx.compose.runtime.MutableState) extra, (androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third,
                        (androidx.compose.runtime.MutableState) fourth, (androidx.navigation.NavHostController) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 13);
            case 14:
                return new DocumentTask((ReadyState) first, (ViewerViewModel) second, (DeferredCallbacks) third,
                        (Function0) fourth, (androidx.compose.runtime.MutableState) fifth, (Function1) sixth, extra, continuation);
            case 15:
                return new DocumentTask((ActionLockState) extra, (ViewerViewModel) first, (androidx.compose.runtime.MutableState) second,
                        (androidx.compose.runtime.MutableState) third, (Context) fourth, (LaunchController) fifth, (androidx.compose.runtime.MutableState) sixth, continuation, 15);
            case 16:
                {
                    DocumentTask task = new DocumentTask((File) first, (ImageScrubFormat) second,
                            (ViewerReadyFileHandoffEpoch) third, (ObjectRef) fourth, (androidx.compose.runtime.MutableState) fifth,
                            (ViewerViewModel) sixth, continuation, 16);
                    task.extra = receiver;
                    return task;
                }
            // Any id without its own case, including 17, is rebuilt as the photo-to-PDF combine,
            // using the slot layout of the view-model/epoch constructor.
            default:
                return new DocumentTask((ViewerViewModel) extra, (ViewerReadyFileHandoffEpoch) second, (File) first,
                        (Context) third, (List) fourth, (PhotoPdfStore) fifth, (ReadyState) sixth, continuation);
        }
    }

    /**
     * Dispatches the run on classId after copying the slots into locals. Bodies 9, 12, 13, 15 and
     * 16 live in the private helpers above; the rest run inline. Any throwable leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int classId = this.classId;
            kotlin.Unit unit = Unit.INSTANCE;
            Object sixth = this.sixth;
            Object third = this.third;
            Object fifth = this.fifth;
            Object fourth = this.fourth;
            Object first = this.first;
            Object second = this.second;
            switch (classId) {
                // Body of id 0. It reads the file's bytes, then estimates the edit's size as twice
                // the editor text length plus the file size. To that it adds an amount built by
                // n2.a_2.c from each edit value's length, and refuses a total above 50331648 bytes
                // (48 MiB). Within that budget, the action's bytes are checked by
                // EditFiles.requireWithinEditLimit and written through session.writeFile. The
                // result is the file's bytes as read before the write. It is null when the action
                // returns null or when the read, loop, action or write throws.
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) this.extra;
                        ComposeUtilsKt.throwIfFailure(result);
                        File file = (File) first;
                        Map edits = (Map) second;
                        androidx.compose.ui.text.input.TextFieldValue editorField = (androidx.compose.ui.text.input.TextFieldValue) fourth;
                        ActionLambda action = (ActionLambda) fifth;
                        EditorSession session = (EditorSession) sixth;
                        Object saved;
                        done: {
                            Throwable error;
                            failed: {
                                long baseSize;
                                Iterator iterator;
                                long editSize;
                                try {
                                    byte[] bytes = EditFiles.readBytes(file);
                                    saved = bytes;
                                    long fileSize = bytes.length;
                                    // Each char is counted as two bytes, the size of a Java char.
                                    // A 1000-char editor text on a 20000-byte file gives a base of
                                    // 22000.
                                    baseSize = editorField.getAnnotatedString().getText().length() * 2L + fileSize;
                                    iterator = ((Iterable) edits.entrySet()).iterator();
                                    editSize = 0L;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                                while (true) {
                                    int length;
                                    try {
                                        if (!iterator.hasNext()) {
                                            // The budget is checked only after every edit has been
                                            // counted, so an oversized total is caught before the
                                            // action runs. The thrown IllegalArgumentException is
                                            // caught below and turns the result into null.
                                            if (baseSize + editSize > 50331648L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            byte[] bytes = (byte[]) action.invoke();
                                            if (bytes != null) {
                                                session.writeFile(file, EditFiles.requireWithinEditLimit(bytes));
                                                break done;
                                            }
                                            saved = null;
                                            break done;
                                        }
                                        length = ((String) ((Map.Entry) iterator.next()).getValue()).length();
                                    } catch (Throwable th) {
                                        error = th;
                                        break;
                                    }
                                    editSize = n2.a_2.c(length, 2L, 128L, editSize);
                                }
                            }
                            saved = ComposeUtilsKt.wrapFailure(error);
                        }
                        return saved instanceof Failure ? null : saved;
                    }
                // Body of id 1, the ODS save. With both edit lists empty, the materialized base is
                // committed unchanged as the saved copy. Otherwise the workbook is rebuilt with
                // the edits, its sheets are read back into the ObjectRef in sixth, and the bytes
                // become a staged draft. In both paths the destination is saveTargetUri, or
                // sourceUri when that is null.
                case 1:
                    {
                        ViewerIntent intent = (ViewerIntent) fifth;
                        ArrayList pendingEdits = (ArrayList) third;
                        Context context = (Context) fourth;
                        ComposeUtilsKt.throwIfFailure(result);
                        // materializeBase runs before the branch, so both the commit path and the
                        // rebuild path start from a base file on disk.
                        File stagedFile = ((EditorReplayBase) this.extra).materializeBase();
                        ArrayList edits = (ArrayList) second;
                        if (edits.isEmpty() && pendingEdits.isEmpty()) {
                            String sourceUri = intent.sourceUri;
                            String destinationUri = intent.saveTargetUri;
                            if (destinationUri == null) {
                                destinationUri = sourceUri;
                            }
                            File baseStagedFile = (File) first;
                            String baseHash = intent.hash;
                            boolean forceOverwrite = intent.forceSourceOverwrite;
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            SessionFiles.commitSavedCopy(context, baseStagedFile, baseHash, sourceUri, destinationUri,
                                    stagedFile, forceOverwrite);
                        } else {
                            File cacheDir = context.getCacheDir();
                            byte[] bytes = OdsWorkbooks.saveWorkbook(stagedFile, edits, pendingEdits, cacheDir);
                            // The rebuilt bytes and a temporary .ods in the cache directory go to
                            // ge.k_2.r0, then readSheets parses that file into sixth. The finally
                            // block deletes the temp file even when either step throws.
                            File previewFile = File.createTempFile("ods-save-preview-", ".ods", context.getCacheDir());
                            try {
                                ge.k_2.r0(previewFile, bytes);
                                ((ObjectRef) sixth).element = OdsWorkbooks.readSheets(previewFile);
                            } finally {
                                previewFile.delete();
                            }
                            Context draftContext = (Context) fourth;
                            File baseFile = (File) first;
                            String sourceUri = intent.sourceUri;
                            String destinationUri = intent.saveTargetUri;
                            StagedDrafts.createStagedDraft(draftContext, baseFile, sourceUri, bytes,
                                    destinationUri == null ? sourceUri : destinationUri, intent.hash,
                                    intent.forceSourceOverwrite);
                        }
                        return unit;
                    }
                // Body of id 2. It resets all seven captured states in one pass, clearing extra
                // and sixth, resetting first to third through SelectionMarkers.resetState, setting
                // the int state to 0 and the flag in fifth to false.
                case 2:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        androidx.compose.runtime.MutableState editModeState = (androidx.compose.runtime.MutableState) this.extra;
                        LogTag tag = SelectionMarkers.TAG;
                        editModeState.setValue(null);
                        SelectionMarkers.resetState((androidx.compose.runtime.MutableState) first, (androidx.compose.runtime.MutableState) second, (androidx.compose.runtime.MutableState) third);
                        ((androidx.compose.runtime.MutableIntState) fourth).i(0);
                        ((androidx.compose.runtime.MutableState) fifth).setValue(Boolean.FALSE);
                        ((androidx.compose.runtime.MutableState) sixth).setValue(null);
                        return unit;
                    }
                // Body of id 3. While the tool in extra is anything but AnnotationTool.EditText,
                // the six other states are cleared: third to false, the rest to null. With
                // EditText selected they are all kept.
                case 3:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        androidx.compose.runtime.State toolState = (androidx.compose.runtime.MutableState) this.extra;
                        List annotationTypes = AnnotationDefaults.annotationTypes;
                        if ((AnnotationTool) toolState.getValue() != AnnotationTool.EditText) {
                            ((androidx.compose.runtime.MutableState) first).setValue(null);
                            ((androidx.compose.runtime.MutableState) second).setValue(null);
                            ((androidx.compose.runtime.MutableState) third).setValue(Boolean.FALSE);
                            ((androidx.compose.runtime.MutableState) fourth).setValue(null);
                            ((androidx.compose.runtime.MutableState) fifth).setValue(null);
                            ((androidx.compose.runtime.MutableState) sixth).setValue(null);
                        }
                        return unit;
                    }
                // Body of id 4, the PDF export under an optional byte budget. Each render comes
                // from ExportRenderer, and its size from sizeOf. Every render that is not kept is
                // passed to release, so only the final best is left for the caller. Without
                // maxBytes, or when the first render fits, that first render is the result.
                case 4:
                    {
                        int lowQuality = 11;
                        CoroutineScope scope = (CoroutineScope) this.extra;
                        ComposeUtilsKt.throwIfFailure(result);
                        ScopeAction activeCheck = new ScopeAction(scope, 6);
                        File cacheDir = ((Context) second).getCacheDir();
                        ViewerSaveOutbox outbox = new ViewerSaveOutbox(cacheDir);
                        ObjectRef resultRef = (ObjectRef) third;
                        int stable = PdfExporter.$stable;
                        Settings2 settings = (Settings2) fourth;
                        Long maxBytes = (Long) fifth;
                        ValueMapper sizeOf = new ValueMapper(3);
                        ValueMapper release = new ValueMapper(4);
                        // 500 is the smallest dimension the search renders at; nothing below it is
                        // tried.
                        Integer fallbackDimension = new Integer(500);
                        Context context = (Context) second;
                        File file = (File) first;
                        Function2 writer = (Function2) sixth;
                        ExportRenderer renderer = new ExportRenderer(activeCheck, context, file, writer, outbox, 16);
                        // maxDimension and quality are copied out of settings because the
                        // dimension search narrows maxDimension in place.
                        int maxDimension = settings.maxDimension;
                        int quality = settings.jpegQuality;
                        // A zero or negative budget is rejected, while a null budget means no
                        // limit at all.
                        if (maxBytes != null && maxBytes <= 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // If the output exceeds maxBytes, try lower quality and then a smaller dimension,
                        // and binary-search back up for the largest setting that still fits.
                        Object best = renderer.invoke(settings);
                        // A null first render is returned as null, and a non-null one enters the
                        // search only when a budget is set and it exceeds that budget.
                        if (best == null) {
                            best = null;
                        } else if (maxBytes != null && ((Number) sizeOf.invoke(best)).longValue() > maxBytes) {
                            try {
                                // First, when quality is above 10, a render made through
                                // resolveSettings with 10 is compared with the current best. The
                                // smaller of the two is kept and the other is released.
                                if (quality > 10) {
                                    Object candidate = renderer.invoke(PdfExporter.resolveSettings(true, settings, 10));
                                    if (candidate != null) {
                                        if (((Number) sizeOf.invoke(candidate)).longValue()
                                                < ((Number) sizeOf.invoke(best)).longValue()) {
                                            release.invoke(best);
                                            best = candidate;
                                        } else {
                                            release.invoke(candidate);
                                        }
                                    }
                                }
                                // Next, only while the result is still too big and maxDimension is
                                // above 500, a Settings2 of 500 and 10 is rendered and the smaller
                                // result is kept. When maxDimension is 500 or less, no further
                                // render is made, and an over-budget best is returned as it is.
                                if (((Number) sizeOf.invoke(best)).longValue() > maxBytes
                                        && fallbackDimension.intValue() < maxDimension) {
                                    int dimension = fallbackDimension;
                                    Object candidate = renderer.invoke(new Settings2(dimension, 10));
                                    if (candidate != null) {
                                        if (((Number) sizeOf.invoke(candidate)).longValue()
                                                < ((Number) sizeOf.invoke(best)).longValue()) {
                                            release.invoke(best);
                                            best = candidate;
                                        } else {
                                            release.invoke(candidate);
                                        }
                                    }
                                    // If that result fits, up to four halving steps search
                                    // dimensions 501 to maxDimension - 1 for the largest that
                                    // fits. With maxDimension 2000 the first try is 1250; if it
                                    // fits the next is 1625, and if not, 875.
                                    if (((Number) sizeOf.invoke(best)).longValue() <= maxBytes) {
                                        int low = fallbackDimension.intValue() + 1;
                                        maxDimension--;
                                        for (int step = 0; step < 4 && low <= maxDimension; step++) {
                                            int middle = (low + maxDimension) / 2;
                                            Object attempt = renderer.invoke(new Settings2(middle, 10));
                                            // A null attempt changes neither best nor the bounds,
                                            // so the same middle value is tried again on the next
                                            // step.
                                            if (attempt != null) {
                                                if (((Number) sizeOf.invoke(attempt)).longValue() <= maxBytes) {
                                                    release.invoke(best);
                                                    low = middle + 1;
                                                    best = attempt;
                                                } else {
                                                    release.invoke(attempt);
                                                    maxDimension = middle - 1;
                                                }
                                            }
                                        }
                                    }
                                } else if (((Number) sizeOf.invoke(best)).longValue() <= maxBytes) {
                                    // Reached when the quality-10 step alone brings the size
                                    // within budget; the quality is searched instead, over up to
                                    // five steps from 11 to quality - 1. With quality 90 the first
                                    // try is 50, then 70 if it fit or 30 if not, keeping the
                                    // highest passing value.
                                    int high = quality - 1;
                                    for (int step = 0; step < 5 && lowQuality <= high; step++) {
                                        int middle = (lowQuality + high) / 2;
                                        Object attempt = renderer.invoke(PdfExporter.resolveSettings(true, settings,
                                                middle));
                                        if (attempt != null) {
                                            if (((Number) sizeOf.invoke(attempt)).longValue() <= maxBytes) {
                                                release.invoke(best);
                                                lowQuality = middle + 1;
                                                best = attempt;
                                            } else {
                                                release.invoke(attempt);
                                                high = middle - 1;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable th) {
                                // Any failure during the search releases the current best before
                                // rethrowing, so no kept render is left unreleased.
                                release.invoke(best);
                                throw th;
                            }
                        }
                        // The chosen result is stored in resultRef as well as returned, so the
                        // caller can read it either way.
                        resultRef.element = best;
                        return best;
                    }
                // Body of id 5. The editor counts as dirty when the undo stack has entries, when
                // the flag in fourth is true, when the text in third differs from the
                // PptxEditTarget's initialText, or when the pending flag in fifth is true. With no
                // target, the text comparison is skipped.
                case 5:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        Function1 onDirtyChange = (Function1) this.extra;
                        androidx.compose.runtime.snapshots.SnapshotStateMap undoStack = (androidx.compose.runtime.snapshots.SnapshotStateMap) first;
                        androidx.compose.runtime.State targetState = (androidx.compose.runtime.MutableState) second;
                        androidx.compose.runtime.State fieldState = (androidx.compose.runtime.MutableState) third;
                        androidx.compose.runtime.State flagState = (androidx.compose.runtime.MutableState) fourth;
                        androidx.compose.runtime.State pendingState = (androidx.compose.runtime.MutableState) fifth;
                        PptxEditTarget target = (PptxEditTarget) targetState.getValue();
                        int textChanged = target != null
                                && !Intrinsics.areEqual(l3.z_2.annotated(fieldState.getValue()).getText(), target.initialText) ? 1
                                        : 0;
                        onDirtyChange.invoke(!undoStack.isEmpty() || (Boolean) flagState.getValue() || textChanged != 0
                                || (Boolean) pendingState.getValue());
                        return unit;
                    }
                // Body of id 6. It follows the same save path as id 0, with PptxFiles reading the
                // file and checking the output. The same 48 MiB budget and the same
                // null-on-failure result apply.
                case 6:
                    {
                        CoroutineScope scope = (CoroutineScope) this.extra;
                        ComposeUtilsKt.throwIfFailure(result);
                        File file = (File) first;
                        Map edits = (Map) second;
                        androidx.compose.ui.text.input.TextFieldValue editorField = (androidx.compose.ui.text.input.TextFieldValue) fourth;
                        Function0 action = (Function0) fifth;
                        EditorSession session = (EditorSession) sixth;
                        Object saved;
                        done: {
                            Throwable error;
                            failed: {
                                long baseSize;
                                Iterator iterator;
                                long editSize;
                                try {
                                    byte[] bytes = PptxFiles.readBytes(file);
                                    saved = bytes;
                                    long fileSize = bytes.length;
                                    baseSize = editorField.getAnnotatedString().getText().length() * 2L + fileSize;
                                    iterator = ((Iterable) edits.entrySet()).iterator();
                                    editSize = 0L;
                                } catch (Throwable th) {
                                    error = th;
                                    break failed;
                                }
                                while (true) {
                                    int length;
                                    try {
                                        if (!iterator.hasNext()) {
                                            if (baseSize + editSize > 50331648L) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            byte[] bytes = (byte[]) action.invoke();
                                            if (bytes != null) {
                                                session.writeFile(file, PptxFiles.requireWithinEditLimit(bytes));
                                                break done;
                                            }
                                            saved = null;
                                            break done;
                                        }
                                        length = ((String) ((Map.Entry) iterator.next()).getValue()).length();
                                    } catch (Throwable th) {
                                        error = th;
                                        break;
                                    }
                                    editSize = n2.a_2.c(length, 2L, 128L, editSize);
                                }
                            }
                            saved = ComposeUtilsKt.wrapFailure(error);
                        }
                        return saved instanceof Failure ? null : saved;
                    }
                // Body of id 7, which keeps the selected match page in step with an incoming
                // ChatMessage; a null message does nothing. A new query is stored with its
                // version, and the offset becomes the message position, or 0 when the position is
                // at or past key.activityToken. When the query is unchanged, only the version is
                // updated before an index is resolved from the current offset.
                case 7:
                    {
                        PageSelection pageSelection = (PageSelection) second;
                        List matches = (List) third;
                        SpreadsheetViewState viewState = (SpreadsheetViewState) first;
                        androidx.compose.runtime.MutableLongState offsetState = viewState.lastAccess;
                        ComposeUtilsKt.throwIfFailure(result);
                        ChatMessage message = (ChatMessage) this.extra;
                        if (message != null) {
                            long position = message.position;
                            long version = message.version;
                            QueryKey key = message.key;
                            String query = key.query;
                            if (!Intrinsics.areEqual(query, viewState.sourceUri)) {
                                viewState.sourceUri = query;
                                viewState.lastModifiedTime = version;
                                offsetState.setLongValue(position >= key.activityToken ? 0L : position);
                                Number index = SearchNavigation.resolveIndex(message, matches, offsetState.getLongValue());
                                if (index != null) {
                                    pageSelection.setSelectedPage(index.intValue());
                                } else {
                                    // When resolveIndex finds nothing for the new query,
                                    // SearchNavigation.restoreSelection takes over with the key
                                    // from fourth, the scope and the navigator.
                                    SearchNavigation.restoreSelection((QueryKey) fourth, viewState,
                                            (CoroutineScope) fifth, (ChatMessage) this.extra, matches, pageSelection,
                                            (Navigator) sixth, 0);
                                }
                            } else {
                                Integer index = SearchNavigation.resolveIndex(message, matches, offsetState.getLongValue());
                                int versionChanged = version != viewState.lastModifiedTime ? 1 : 0;
                                viewState.lastModifiedTime = version;
                                if (index != null) {
                                    pageSelection.setSelectedPage(index);
                                } else {
                                    // Number of matches in row 0.
                                    int headerMatches;
                                    if (matches.isEmpty()) {
                                        headerMatches = 0;
                                    } else {
                                        Iterator iterator = matches.iterator();
                                        headerMatches = 0;
                                        while (iterator.hasNext()) {
                                            // An increment that wraps the counter below zero calls
                                            // throwCountOverflow instead of returning a negative
                                            // count.
                                            if (((SheetSearchMatch) iterator.next()).row == 0 && ++headerMatches < 0) {
                                                ComposeUtilsKt.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    // This applies only after a version change, and only when some
                                    // match lies outside row 0. The offset then moves to the
                                    // message position, and the page index is set to the row-0
                                    // count: matches in rows 0, 0, 3 and 5 select page 2.
                                    if (versionChanged != 0 && matches.size() > headerMatches) {
                                        offsetState.setLongValue(position);
                                        pageSelection.setSelectedPage(headerMatches);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                // Body of id 8, which begins a snapshot update for the working file. The base
                // comes from the replay base's materializeBase, unless
                // SnapshotFlags.isSet(modifiedState) holds, in which case snapshotBaseFile is
                // used. A non-null WorkingDraft goes into sixth and marks the replay base dirty or
                // clean from modifiedState. A failure refreshes the recovery marker for the source
                // uri and hash. The outcome is returned boxed, so callers receive failures as
                // values.
                case 8:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        Context context = (Context) this.extra;
                        File file = (File) first;
                        ViewerIntent intent = (ViewerIntent) second;
                        File snapshotBaseFile = (File) third;
                        EditorReplayBase replayBase = (EditorReplayBase) fourth;
                        androidx.compose.runtime.MutableState modifiedState = (androidx.compose.runtime.MutableState) fifth;
                        Object outcome;
                        try {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            outcome = SessionFiles.beginSnapshotUpdate(context, file, intent.hash, intent.sourceUri,
                                    !SnapshotFlags.isSet(modifiedState) ? replayBase.materializeBase()
                                            : snapshotBaseFile,
                                    null);
                        } catch (CancellationException e) {
                            // Both kinds of cancellation are rethrown rather than captured, so a
                            // cancelled update neither returns a Failure nor refreshes the
                            // recovery marker.
                            throw e;
                        } catch (OperationCanceledException e) {
                            throw e;
                        } catch (Exception e) {
                            outcome = ComposeUtilsKt.wrapFailure(e);
                        }
                        androidx.compose.runtime.MutableState draftState = (androidx.compose.runtime.MutableState) sixth;
                        if (!(outcome instanceof Failure)) {
                            WorkingDraft workingDraft = (WorkingDraft) outcome;
                            // A null draft leaves the draft state and the replay base's dirty flag
                            // as they were.
                            if (workingDraft != null) {
                                LogTag tag = SnapshotFlags.TAG;
                                draftState.setValue(workingDraft);
                                if ((Boolean) modifiedState.getValue()) {
                                    replayBase.markDirty();
                                } else {
                                    replayBase.clearDirty();
                                }
                            }
                        }
                        Context markerContext = (Context) this.extra;
                        if (Result.exceptionOrNull(outcome) != null) {
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            SessionFiles.refreshRecoveryMarker(markerContext, intent.sourceUri, intent.hash);
                        }
                        return ud.j_2.box(outcome);
                    }
                case 9:
                    return loadFilePreview(result);
                // Body of id 10. It applies content to the layout's piece table, then asks
                // reuseWindow for a window. Without a window the result is null. With one,
                // findMatches scans the piece table from its start over contentLength(), and the
                // three counters read back afterwards become the MatchCount.
                case 10:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        TextWindows textWindows = (TextWindows) this.extra;
                        TextLayout layout = (TextLayout) first;
                        String content = (String) second;
                        PieceTable pieceTable = textWindows.applyEdit(layout, content);
                        TextLayout window = textWindows.reuseWindow(layout, content, pieceTable);
                        MatchCount matchCount;
                        if (window == null) {
                            matchCount = null;
                        } else {
                            androidx.compose.runtime.State queryState = (androidx.compose.runtime.MutableState) third;
                            int stable = SearchDefaults.$stable;
                            String query = (String) queryState.getValue();
                            long startOffset = window.startOffset;
                            long revision = window.revision;
                            // The match-case argument is the inverse of the Boolean in fourth,
                            // while the whole-word argument takes fifth as it is.
                            boolean matchCase = !(Boolean) ((androidx.compose.runtime.MutableState) fourth).getValue();
                            boolean wholeWord = (Boolean) ((androidx.compose.runtime.MutableState) fifth).getValue();
                            CoroutineContext coroutineContext = (CoroutineContext) sixth;
                            ContextAction progress = new ContextAction(11, coroutineContext);
                            IndexedCallback onMatch = new IndexedCallback(15);
                            le.u_2 startCount = new le.u_2(0);
                            le.u_2 middleCount = new le.u_2(0);
                            le.u_2 endCount = new le.u_2(0);
                            textWindows.findMatches(pieceTable, query, pieceTable.start, new TextPosition(0L, 0L),
                                    pieceTable.contentLength(), matchCase, wholeWord, progress, onMatch,
                                    new TextWindowsResult(startCount, startOffset, middleCount, revision, endCount));
                            int start = startCount.g;
                            int middle = middleCount.g;
                            int end = endCount.g;
                            matchCount = new MatchCount(start, middle, end);
                        }
                        return matchCount;
                    }
                // Body of id 11, the XLSX save, shaped like id 1. With no cell or structure edits,
                // the staged file is committed unchanged. When editorState holds a WorkbookEditor,
                // the cell edits are saved to a temporary file and that file is committed.
                // Otherwise CellReader rebuilds the bytes, which become a staged draft.
                case 11:
                    {
                        androidx.compose.runtime.State editorState = (androidx.compose.runtime.MutableState) sixth;
                        File baseStagedFile = (File) fifth;
                        File stagedFile = (File) first;
                        ViewerIntent intent = (ViewerIntent) fourth;
                        Context context = (Context) third;
                        LinkedHashMap structureEdits = (LinkedHashMap) second;
                        ComposeUtilsKt.throwIfFailure(result);
                        AbstractMap cellEdits = (LinkedHashMap) this.extra;
                        if (cellEdits.isEmpty() && structureEdits.isEmpty()) {
                            String sourceUri = intent.sourceUri;
                            String destinationUri = intent.saveTargetUri;
                            if (destinationUri == null) {
                                destinationUri = sourceUri;
                            }
                            String baseHash = intent.hash;
                            boolean forceOverwrite = intent.forceSourceOverwrite;
                            SessionFiles sessionFiles = SessionFiles.INSTANCE;
                            SessionFiles.commitSavedCopy(context, baseStagedFile, baseHash, sourceUri, destinationUri,
                                    stagedFile, forceOverwrite);
                        } else {
                            LogTag tag = XlsxSaving.TAG;
                            if ((WorkbookEditor) editorState.getValue() != null) {
                                WorkbookEditor workbookEditor = (WorkbookEditor) editorState.getValue();
                                if (workbookEditor == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                // The WorkbookEditor path accepts only cell edits; any structure
                                // edit throws ValueFormatException before a temp file is created.
                                if (!structureEdits.isEmpty()) {
                                    throw new ValueFormatException();
                                }
                                File cacheDir = context.getCacheDir();
                                // A random UUID in the name gives each save its own temp file in
                                // the cache directory, so two saves never write to the same file.
                                String name = "xlsx-large-save-" + UUID.randomUUID() + ".xlsx";
                                File outputFile = new File(cacheDir, name);
                                try {
                                    CoroutineContext coroutineContext = _context;
                                    ContextAction progress = new ContextAction(17, coroutineContext);
                                    workbookEditor.save(cellEdits, outputFile, progress);
                                    String sourceUri = intent.sourceUri;
                                    String destinationUri = intent.saveTargetUri;
                                    if (destinationUri == null) {
                                        destinationUri = sourceUri;
                                    }
                                    String baseHash = intent.hash;
                                    boolean forceOverwrite = intent.forceSourceOverwrite;
                                    SessionFiles sessionFiles = SessionFiles.INSTANCE;
                                    SessionFiles.commitSavedCopy(context, baseStagedFile, baseHash, sourceUri,
                                            destinationUri, outputFile, forceOverwrite);
                                } catch (Throwable th) {
                                    // The temp file is deleted here on failure and again after a
                                    // successful commit below, so it is removed in both outcomes.
                                    outputFile.delete();
                                    throw th;
                                }
                                outputFile.delete();
                                return unit;
                            }
                            CellReader cellReader = CellReader.INSTANCE;
                            // Without a WorkbookEditor, both cell and structure edits are applied
                            // to the staged file and returned as one byte array.
                            byte[] bytes = CellReader.readCellsAsBytes(stagedFile, cellEdits, structureEdits);
                            Context draftContext = (Context) third;
                            File baseFile = (File) fifth;
                            String sourceUri = intent.sourceUri;
                            String destinationUri = intent.saveTargetUri;
                            StagedDrafts.createStagedDraft(draftContext, baseFile, sourceUri, bytes,
                                    destinationUri == null ? sourceUri : destinationUri, intent.hash,
                                    intent.forceSourceOverwrite);
                        }
                        return unit;
                    }
                case 12:
                    return submitForm(result);
                case 13:
                    return refreshSelection(result);
                // Body of id 14, which acts only when the ReadyState is non-null and its render
                // owner equals the view model's current one. Then the flag in fifth becomes true,
                // the action joins the deferred callbacks, and a ViewerRouteDepartureAction with
                // onDeparture and the token is registered for that owner. A stale owner changes
                // nothing.
                case 14:
                    {
                        DeferredCallbacks deferredCallbacks = (DeferredCallbacks) third;
                        ViewerViewModel appContainer = (ViewerViewModel) second;
                        ComposeUtilsKt.throwIfFailure(result);
                        ReadyState readyState = (ReadyState) first;
                        if (readyState != null) {
                            ViewerRenderOwner renderOwner = CacheUtils.renderOwnerOf(readyState);
                            if (Intrinsics.areEqual(appContainer.renderOwner, renderOwner)) {
                                ((androidx.compose.runtime.MutableState) fifth).setValue(Boolean.TRUE);
                                deferredCallbacks.add((Function0) fourth);
                                Function1 onDeparture = (Function1) sixth;
                                Object token = this.extra;
                                appContainer.registerRenderOwner(renderOwner,
                                        new ViewerRouteDepartureAction(onDeparture, token, deferredCallbacks, 0));
                            }
                        }
                        return unit;
                    }
                case 15:
                    return launchImageEditor(result);
                case 16:
                    return decodeImage(result);
                // Default body, the photo-to-PDF combine. It first confirms that the view model
                // still shows a ReadyState whose snapshot equals the epoch, that HostState.implies
                // holds for ledgerManaged and contentAdmissionGranted, and that the source is
                // still a file. Otherwise it throws, and that error, like any other exception
                // except cancellation, is returned boxed as a Failure.
                default:
                    {
                        ComposeUtilsKt.throwIfFailure(result);
                        CoroutineContext coroutineContext = _context;
                        ViewerViewModel appContainer = (ViewerViewModel) this.extra;
                        ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) second;
                        File file = (File) first;
                        Context context = (Context) third;
                        List uris = (List) fourth;
                        PhotoPdfStore pdfStore = (PhotoPdfStore) fifth;
                        ReadyState readyState = (ReadyState) sixth;
                        Object outcome;
                        try {
                            Object value = appContainer.stateHolder.state.getValue();
                            ReadyState currentState;
                            if (value instanceof ReadyState) {
                                currentState = (ReadyState) value;
                            } else {
                                currentState = null;
                            }
                            if (currentState == null || !DocumentShareKt.toSnapshot(currentState).equals(epoch)
                                    || !HostState.implies(currentState.ledgerManaged,
                                            currentState.contentAdmissionGranted)
                                    || !file.isFile()) {
                                throw new IllegalStateException("The source image changed before combination");
                            }
                            String tag = PhotoPdfFiles.TAG;
                            File cacheDir = context.getCacheDir();
                            // Staging uses a photo-pdf-staging folder inside the cache directory,
                            // with its own PhotoPdfStore separate from the one passed in.
                            File stagingDir = new File(cacheDir, "photo-pdf-staging");
                            FileContentLoader loader = new FileContentLoader(cacheDir, 12);
                            PhotoPdfStore stagingStore = new PhotoPdfStore(stagingDir, loader);
                            // The value vd.p_2.R gives for the uri list serves only as the initial
                            // capacity; one size per uri is added below.
                            int capacity = vd.p_2.R(uris, 10);
                            ArrayList fileSizes = new ArrayList<>(capacity);
                            // Each uri's size is queried in list order, and we.z_2.m runs with the
                            // coroutine context before each query.
                            for (Uri uri : (List<Uri>) uris) {
                                we.z_2.m(coroutineContext);
                                fileSizes.add(PhotoPdfFiles.queryFileSize(context, uri));
                            }
                            // The source file's length and the two limits 67108864 (64 MiB) and
                            // 100663296 (96 MiB) go to createPdfFromPhotos. It also receives a
                            // ScanActionHandler that carries the uris, sizes, staging store, view
                            // model and epoch.
                            outcome = (File) stagingStore.createPdfFromPhotos(pdfStore, fileSizes, file.length(),
                                    67108864L, 100663296L, new ScanActionHandler(context, file, uris, coroutineContext,
                                            readyState, stagingStore, fileSizes, appContainer, epoch));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            outcome = ComposeUtilsKt.wrapFailure(e);
                        }
                        return ud.j_2.box(outcome);
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable as it is. The unchecked cast to T lets a checked exception pass
     * where no throws clause declares it. The RuntimeException return type lets callers write
     * throw sneakyThrow(t), although the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
