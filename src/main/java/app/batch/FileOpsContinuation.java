/*
 * Runs one of several short coroutine bodies, chosen by the integer stage. Stages 0 to 13 have
 * their own bodies, and every other value, including the 14 that create passes, takes the default
 * body. Each constructor stores its inputs in the untyped slots receiver, str and any, plus the
 * overwrite flag. invoke calls create, which copies those slots into a fresh instance with the
 * same stage, and then runs invokeSuspend on that instance. The work ranges from scan-file checks,
 * offer lookups and thumbnail saves to viewer state updates, WebView night-mode filtering, Office
 * repair copies and cache writes, so each stage's casts in create and invokeSuspend must match
 * what its constructor stored.
 */
package app.batch;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.OperationCanceledException;
import android.webkit.WebView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import app.xml.OfficeRepair;
import app.xml.RepairLog;
import app.xml.RepairPolicy;
import app.util.Intrinsics;
import b3.IllegalStateError;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui3.CompletionCallback;
import he.SequenceOf;
import he.Sequences;
import i2.EnumerationIterable;
import ie.StringUtils2;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentPreview;
import kotlin.Result.Failure;
import kd.Unit;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import app.kotlin.collections.ListUtils;
import app.util3.BatchActions;
import p2.ThumbnailState;
import docx.StreamUtils;
import kotlin.coroutines.Continuation;
import r0.ForegroundSave;
import app.paywall.PaywallViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.cache2.CacheFile;
import app.cache2.ThumbnailSaveTask;
import app.viewer3.DocumentContent;
import app.viewer3.ReadyState;
import app.viewer3.ViewerLaunchRequest;
import app.viewer3.ViewerReadyState4;
import app.viewer3.ViewerTool;
import app.viewer3.WebViewDefaults;
import app.cache3.PickerViewModel;
import app.viewer4.DiskCache2;
import app.viewer4.DocumentUtils;
import app.viewer4.FileEntry;
import app.viewer4.NullFileEntry;
import app.viewer4.PrintDialog;
import app.viewer4.RawSegment;
import app.viewer4.TempFiles;
import app.viewer4.ToolRegistry;
import w7.ResultUtils;
import app.document3.CacheStore;
import app.document3.DocumentSourceData;
import app.document3.LocalCacheDir;
import ooxml.PackageOpener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspend lambda shared by several file and viewer tasks; {@code stage} selects the body that runs. */
public final class FileOpsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend, and is fixed at construction; create
     * always passes the current stage on, so a copy never changes body.
     */
    public final int stage;
    /**
     * Per-stage switch: in stage 9 and the default body it picks delete over write, in stage 4 it
     * allows colour inversion, and in the other stages it gates or chooses the action taken.
     */
    public final boolean overwrite;
    /**
     * Not final because create stores the coroutine scope here after construction for stages 1, 2,
     * 9 and the default body; every other stage keeps the value its constructor stored.
     */
    public Object receiver;
    /**
     * Holds a different type per stage, for example a path string in stage 0, a PaywallViewModel
     * in stage 1 and a File in the default body; only the casts in create and invokeSuspend fix
     * its meaning.
     */
    public final Object str;
    /**
     * Second untyped input; it holds, for example, a file list in stage 0, a byte array in stages
     * 9 and 14, and a MutableState in most viewer stages.
     */
    public final Object any;
    /**
     * General constructor that create uses for stages 3, 5, 7, 11, 12 and 13, with the stage
     * passed in explicitly.
     */
    public FileOpsContinuation(int stage, Object receiver, Object str, Object any, Continuation uiCoroutineError, boolean overwrite) {
        super(2, uiCoroutineError);
        this.stage = stage;
        this.overwrite = overwrite;
        this.receiver = receiver;
        this.str = str;
        this.any = any;
    }
    /**
     * Used for stages 0 and 10, where invokeSuspend later casts receiver back to a Context.
     */
    public FileOpsContinuation(Context context, Object str, Object any, boolean overwrite, Continuation continuation, int flags) {
        super(2, continuation);
        this.stage = flags;
        this.receiver = context;
        this.str = str;
        this.any = any;
        this.overwrite = overwrite;
    }
    /**
     * Fixed to stage 4; a null WebView is allowed and makes the body do nothing.
     */
    public FileOpsContinuation(WebView receiver, boolean overwrite, ReadyState str, MutableState any, Continuation continuation) {
        super(2, continuation);
        this.stage = 4;
        this.receiver = receiver;
        this.overwrite = overwrite;
        this.str = str;
        this.any = any;
    }
    /**
     * Leaves receiver null; create fills it with the scope for stages 1 and 14.
     */
    public FileOpsContinuation(Object str, boolean overwrite, Object any, Continuation continuation, int flags) {
        super(2, continuation);
        this.stage = flags;
        this.str = str;
        this.overwrite = overwrite;
        this.any = any;
    }
    /**
     * Fixed to stage 6; receiver may be null, and the body checks for that before reading the
     * tool.
     */
    public FileOpsContinuation(String str, boolean overwrite, ViewerReadyState4 receiver, MutableState any, Continuation continuation) {
        super(2, continuation);
        this.stage = 6;
        this.str = str;
        this.overwrite = overwrite;
        this.receiver = receiver;
        this.any = any;
    }
    /**
     * Fixed to stage 2; receiver stays null until create stores the scope that the launches need.
     */
    public FileOpsContinuation(CacheFile str, ThumbnailState any, boolean overwrite, Continuation continuation) {
        super(2, continuation);
        this.stage = 2;
        this.str = str;
        this.any = any;
        this.overwrite = overwrite;
    }
    /**
     * Fixed to stage 9, pairing a cache directory with the bytes that may be written to it.
     */
    public FileOpsContinuation(boolean overwrite, LocalCacheDir str, byte[] any, Continuation continuation) {
        super(2, continuation);
        this.stage = 9;
        this.overwrite = overwrite;
        this.str = str;
        this.any = any;
    }
    /**
     * Fixed to stage 8; note that the callback goes into any and the string value into str, not in
     * parameter order.
     */
    public FileOpsContinuation(boolean overwrite, Function0 action, Function1 callback, String value, Continuation continuation) {
        super(2, continuation);
        this.stage = 8;
        this.overwrite = overwrite;
        this.receiver = action;
        this.any = callback;
        this.str = value;
    }
    /**
     * Each branch builds a fresh instance through create and runs its body. Stages 3 to 8, 11 and
     * 13 discard what invokeSuspend returned and yield Unit, while stages 0, 1, 2, 9, 10, 12 and
     * the default pass its value on.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.stage) {
        case 0:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 1:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 2:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 3:
            CoroutineScope scope = (CoroutineScope) o;
            Continuation continuation = (Continuation) o2;
            FileOpsContinuation mutableInterval1 = (FileOpsContinuation) this.create(scope, continuation);
            kotlin.Unit unit1 = Unit.INSTANCE;
            mutableInterval1.invokeSuspend(unit1);
            return unit1;
        case 4:
            CoroutineScope scope3 = (CoroutineScope) o;
            Continuation continuation2 = (Continuation) o2;
            FileOpsContinuation mutableInterval11 = (FileOpsContinuation) this.create(scope3, continuation2);
            kotlin.Unit unit11 = Unit.INSTANCE;
            mutableInterval11.invokeSuspend(unit11);
            return unit11;
        case 5:
            CoroutineScope coroutineScope = (CoroutineScope) o;
            Continuation continuation3 = (Continuation) o2;
            FileOpsContinuation mutableInterval12 = (FileOpsContinuation) this.create(coroutineScope, continuation3);
            kotlin.Unit unit12 = Unit.INSTANCE;
            mutableInterval12.invokeSuspend(unit12);
            return unit12;
        case 6:
            CoroutineScope coroutineScope2 = (CoroutineScope) o;
            Continuation continuation4 = (Continuation) o2;
            FileOpsContinuation mutableInterval13 = (FileOpsContinuation) this.create(coroutineScope2, continuation4);
            kotlin.Unit unit13 = Unit.INSTANCE;
            mutableInterval13.invokeSuspend(unit13);
            return unit13;
        case 7:
            CoroutineScope scope2 = (CoroutineScope) o;
            Continuation continuation5 = (Continuation) o2;
            FileOpsContinuation mutableInterval14 = (FileOpsContinuation) this.create(scope2, continuation5);
            kotlin.Unit unit14 = Unit.INSTANCE;
            mutableInterval14.invokeSuspend(unit14);
            return unit14;
        case 8:
            CoroutineScope coroutineScope3 = (CoroutineScope) o;
            Continuation continuation6 = (Continuation) o2;
            FileOpsContinuation mutableInterval15 = (FileOpsContinuation) this.create(coroutineScope3, continuation6);
            kotlin.Unit unit15 = Unit.INSTANCE;
            mutableInterval15.invokeSuspend(unit15);
            return unit15;
        case 9:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 10:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 11:
            CoroutineScope scope9 = (CoroutineScope) o;
            Continuation continuation9 = (Continuation) o2;
            FileOpsContinuation mutableInterval19 = (FileOpsContinuation) this.create(scope9, continuation9);
            kotlin.Unit unit19 = Unit.INSTANCE;
            mutableInterval19.invokeSuspend(unit19);
            return unit19;
        case 12:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        case 13:
            CoroutineScope scope7 = (CoroutineScope) o;
            Continuation continuation10 = (Continuation) o2;
            FileOpsContinuation mutableInterval20 = (FileOpsContinuation) this.create(scope7, continuation10);
            kotlin.Unit unit20 = Unit.INSTANCE;
            mutableInterval20.invokeSuspend(unit20);
            return unit20;
        default:
            return ((FileOpsContinuation) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
        }
    }
    /**
     * Rebuilds an instance with the same stage and slots, bound to the new continuation. The scope
     * argument o is kept only for stages 1, 2, 9 and the default; every other stage ignores it.
     */
    @Override
    public final Continuation create(Object o, Continuation continuation) {
        switch (this.stage) {
        case 0:
            return new FileOpsContinuation((Context) this.receiver, (String) this.str, (List) this.any, this.overwrite, continuation, 0);
        case 1:
            FileOpsContinuation mutableInterval = new FileOpsContinuation((PaywallViewModel) this.str, this.overwrite, (MutableState) this.any, continuation, 1);
            mutableInterval.receiver = o;
            return mutableInterval;
        case 2:
            FileOpsContinuation mutableInterval4 = new FileOpsContinuation((CacheFile) this.str, (ThumbnailState) this.any, this.overwrite, continuation);
            mutableInterval4.receiver = o;
            return mutableInterval4;
        case 3:
            return new FileOpsContinuation(3, (ViewerLaunchRequest) this.receiver, (MutableState) this.str, (MutableState) this.any, continuation, this.overwrite);
        case 4:
            return new FileOpsContinuation((WebView) this.receiver, this.overwrite, (ReadyState) this.str, (MutableState) this.any, continuation);
        case 5:
            return new FileOpsContinuation(5, (ReadyState) this.receiver, (MutableState) this.str, (MutableState) this.any, continuation, this.overwrite);
        case 6:
            return new FileOpsContinuation((String) this.str, this.overwrite, (ViewerReadyState4) this.receiver, (MutableState) this.any, continuation);
        case 7:
            return new FileOpsContinuation(7, (Function0) this.receiver, (MutableState) this.str, (MutableState) this.any, continuation, this.overwrite);
        case 8:
            return new FileOpsContinuation(this.overwrite, (Function0) this.receiver, (Function1) this.any, (String) this.str, continuation);
        case 9:
            FileOpsContinuation mutableInterval8 = new FileOpsContinuation(this.overwrite, (LocalCacheDir) this.str, (byte[]) this.any, continuation);
            mutableInterval8.receiver = o;
            return mutableInterval8;
        case 10:
            return new FileOpsContinuation((Context) this.receiver, (File) this.str, (DocumentFormatHolder) this.any, this.overwrite, continuation, 10);
        case 11:
            return new FileOpsContinuation(11, (PrintDialog) this.receiver, (MutableState) this.str, (State) this.any, continuation, this.overwrite);
        case 12:
            return new FileOpsContinuation(12, (File) this.receiver, (DocumentSourceData) this.str, (DiskCache2) this.any, continuation, this.overwrite);
        case 13:
            return new FileOpsContinuation(13, (Function1) this.receiver, (PickerViewModel) this.str, (MutableState) this.any, continuation, this.overwrite);
        default:
            FileOpsContinuation mutableInterval9 = new FileOpsContinuation((File) this.str, this.overwrite, (byte[]) this.any, continuation, 14);
            mutableInterval9.receiver = o;
            return mutableInterval9;
        }
    }
    /**
     * Each body first calls throwOnFailure on the incoming result, so a failed resume rethrows
     * before any work starts. Bodies that break fall through to the final return of Unit, and the
     * others return their own value.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.stage) {
        case 0: {
            ResultUtils.throwOnFailure(o);

            Context context = (Context) this.receiver;
            String s2 = (String) this.str;
            // Takes the first stored file that matches the document URI built from the path s2, or
            // null if none is found.
            File file = (File) ListUtils.firstOrNull(BatchActions.findStoredFile(context, ResultUtils.toDocumentUri(s2)));
            // Gathers the File objects for the given list; their count and total size are checked
            // against the stored file below.
            ArrayList files = BatchActions.collectFiles(context, (List) this.any).files;
            CreateFailure failuresBucketed = null;
            // The session check runs only when a stored file was found. Example: inputs of 100,
            // 200 and 300 bytes give a size of 3 and a total of 600, which are passed with the
            // stored file's length.
            if (file != null) {
                int size = files.size();
                Iterator iterator = files.iterator();
                long total = 0L;
                while (iterator.hasNext()) {
                    File item2 = (File) iterator.next();
                    total = total + item2.length();
                }
                // A null result counts as a passing check, and a non-null CreateFailure marks a
                // mismatch.
                failuresBucketed = ScanUtils.checkScanSession(size, total, file.length());
            }
            // The stored file counts as usable only when overwrite is set, the file exists and the
            // check found no failure.
            boolean safeToUse = this.overwrite && file != null && failuresBucketed == null;
            if (!safeToUse) {
                // In every other case the file at path s2 itself is deleted, even when overwrite
                // is false.
                new File(s2).delete();
            }
            CreateFailure reported = null;
            // The failure is reported back only when overwrite is set; otherwise the result
            // carries null even if the check failed.
            if (this.overwrite) {
                reported = failuresBucketed;
            }
            return new ScanCaptureReview(files, safeToUse, reported);
        }
        case 1: {
            CoroutineScope scope = (CoroutineScope) this.receiver;
            ResultUtils.throwOnFailure(o);

            PaywallViewModel model = (PaywallViewModel) this.str;
            State state = (MutableState) this.any;
            Object offerResult;
            try {
                // Asks the offer check using today's epoch day, the state's current Boolean and
                // the flag; any Throwable thrown here is turned into a Failure value.
                offerResult = model.offers.checkOffer(LocalDate.now().toEpochDay(), (Boolean) state.getValue(), this.overwrite);
            } catch (Throwable t) {
                offerResult = ResultUtils.createFailure(t);
            }
            // A Failure maps to FALSE, so the caller always gets a Boolean-like result and never
            // an exception from the check.
            return offerResult instanceof Failure ? Boolean.FALSE : offerResult;
        }
        case 2: {
            ResultUtils.throwOnFailure(o);
            CoroutineScope scope = (CoroutineScope) this.receiver;
            CacheFile cacheFile = (CacheFile) this.str;
            ThumbnailState thumbnails = (ThumbnailState) this.any;
            // Three jobs are started in the stored scope: this foreground save, and then two
            // ThumbnailSaveTask jobs whose cache-file and thumbnail arguments are swapped.
            ForegroundSave foregroundSave = new ForegroundSave(cacheFile, thumbnails, null, 4);
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            // UNDISPATCHED start runs each job on the current thread until its first suspension,
            // so the launches begin in the order written.
            BuildersKt.launch(scope, null, start, foregroundSave, 1);
            BuildersKt.launch(scope, null, start, new ThumbnailSaveTask(thumbnails, cacheFile, this.overwrite, null), 1)
                    .invokeOnCompletion(new CompletionCallback(cacheFile, 2));
            // The third job is the one returned to the caller.
            return BuildersKt.launch(scope, null, start, new ThumbnailSaveTask(cacheFile, thumbnails, this.overwrite, null), 1);
        }
        case 3: {
            ResultUtils.throwOnFailure(o);

            MutableState setValueHoriz2 = (MutableState) this.str;
            // Both states are cleared when a request is present and either overwrite is off or the
            // current request differs from the one in receiver. Example: with overwrite on and the
            // same request, nothing changes.
            if ((ViewerLaunchRequest) setValueHoriz2.getValue() != null
                    && (!this.overwrite || !Intrinsics.areEqual((ViewerLaunchRequest) setValueHoriz2.getValue(), (ViewerLaunchRequest) this.receiver))) {
                ((MutableState) this.any).setValue(null);
                setValueHoriz2.setValue(null);
            }
            break;
        }
        case 4: {
            ResultUtils.throwOnFailure(o);
            WebView webView = (WebView) this.receiver;
            // A null WebView makes this stage do nothing.
            if (webView != null) {
                ReadyState readyState = (ReadyState) this.str;
                MutableState pendingState = (MutableState) this.any;
                // Inversion needs all three conditions: the flag, the document's night mode, and
                // no pending save.
                boolean invertColors = this.overwrite && readyState.docNightMode && !DocumentContent.hasPendingSave(pendingState);
                Set webViewDefaults = WebViewDefaults.entries;
                if (invertColors) {
                    // Inverts RGB and keeps alpha, for night mode.
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(new float[] {
                        (float) -1, (float) 0, (float) 0, (float) 0, (float) 255,
                        (float) 0, (float) -1, (float) 0, (float) 0, (float) 255,
                        (float) 0, (float) 0, (float) -1, (float) 0, (float) 255,
                        (float) 0, (float) 0, (float) 0, (float) 1, (float) 0,
                    }));
                    // Layer type 2 is LAYER_TYPE_HARDWARE; the paint's colour filter is applied to
                    // the whole view when the layer is drawn.
                    webView.setLayerType(2, paint);
                }
                else {
                    // Layer type 0 is LAYER_TYPE_NONE, which drops the layer and with it the
                    // inverting filter.
                    webView.setLayerType(0, null);
                }
            }
            break;
        }
        case 5: {
            MutableState item3 = (MutableState) this.str;

            ResultUtils.throwOnFailure(o);
            // With overwrite set, clearing happens only when receiver is non-null, in edit mode
            // and able to commit; without overwrite, clearing always happens.
            if (this.overwrite) {
                ReadyState readyState2 = (ReadyState) this.receiver;
                if (readyState2 == null || !readyState2.editMode || !DocumentContent.canCommit(item3)) {
                    break;
                }
            }
            // Clears the pending-save mark and then empties the text held in any.
            DocumentContent.setPendingSave(item3, false);
            ((MutableState) this.any).setValue("");
            break;
        }
        case 6: {
            ResultUtils.throwOnFailure(o);

            // The string "gpx" selects TrimTrack, and any other string selects Cards.
            ViewerTool requestedTool = ((String) this.str).equals("gpx") ? ViewerTool.TrimTrack : ViewerTool.Cards;
            if (this.overwrite) {
                ViewerReadyState4 readyState3 = (ViewerReadyState4) this.receiver;
                // The null-safe comparison means a null receiver never matches; on a match,
                // consume runs first and then the flag in any is set to TRUE.
                if ((readyState3 != null ? readyState3.tool : null) == requestedTool) {
                    readyState3.consume.invoke();
                    ((MutableState) this.any).setValue(Boolean.TRUE);
                }
            }
            break;
        }
        case 7: {
            ResultUtils.throwOnFailure(o);
            State item = (MutableState) this.str;
            LinkedHashSet toolRegistry = ToolRegistry.entries;
            // The conditions short-circuit in order, so the receiver's check runs only when the
            // state is true and overwrite is set; the function stored in any's state is then
            // invoked.
            if ((Boolean) item.getValue() && this.overwrite && (Boolean) ((Function0) this.receiver).invoke()) {
                ((Function0) ((MutableState) this.any).getValue()).invoke();
            }
            break;
        }
        case 8:
            ResultUtils.throwOnFailure(o);
            // Exactly one of the two runs: the no-argument action when overwrite is set, otherwise
            // the callback with the stored string.
            if (this.overwrite) {
                ((Function0) this.receiver).invoke();
                break;
            }
            ((Function1) this.any).invoke((String) this.str);
            break;
        case 9: {
            CoroutineScope coroutineScope2 = (CoroutineScope) this.receiver;

            ResultUtils.throwOnFailure(o);
            LocalCacheDir localCacheDir = (LocalCacheDir) this.str;
            byte[] bArray = (byte[]) this.any;
            boolean boolean1 = this.overwrite;
            Object writeResult;
            try {
                // The flag chooses between deleting the cache directory and writing the bytes into
                // it. Success yields TRUE, and any Throwable yields FALSE through the Failure
                // check below.
                if (boolean1) {
                    localCacheDir.delete();
                }
                else {
                    localCacheDir.write(bArray);
                }
                writeResult = Boolean.TRUE;
            } catch (Throwable t2) {
                writeResult = ResultUtils.createFailure(t2);
            }
            return writeResult instanceof Failure ? Boolean.FALSE : writeResult;
        }
        case 10: {
            ResultUtils.throwOnFailure(o);
            Context applicationContext = ((Context) this.receiver).getApplicationContext();
            File item4 = (File) this.str;
            String extension = ((DocumentFormatHolder) this.any).extension;
            Set set = DocumentUtils.officeExtensions;
            // Default result, returned unchanged when the policy stays at ordinal 0.
            FileEntry fileEntry = NullFileEntry.DEFAULT;
            Set strings = OfficeRepair.supportedExtensions;
            RepairLog log = new RepairLog(0);
            String lowerCase = extension.toLowerCase(Locale.ROOT);
            // Stays None unless the checks below find a reason to repair.
            RepairPolicy repairPolicy = RepairPolicy.None;
            // Only regular files whose lowercased extension is in the legacy set are examined.
            if (OfficeRepair.legacyExtensions.contains(lowerCase) && item4.isFile()) {
                long length = item4.length();
                // Accepts lengths from 4 bytes, enough for the header read, up to 134217728 bytes
                // (2^27, which is 128 MiB) inclusive.
                if (4L <= length && length < 134217729L) {
                    try {
                        byte[] header;
                        try (FileInputStream fileInputStream = new FileInputStream(item4)) {
                            // Only the first four bytes are read, to compare with the ZIP
                            // signature below.
                            header = StreamUtils.readBytes(fileInputStream, 4);
                        }
                        // "PK\3\4": ZIP local file header
                        if (Arrays.equals(header, new byte[] {(byte) 80, (byte) 75, (byte) 3, (byte) 4})) {
                            // A package that opens cleanly still gets BeforeReader; only one that
                            // fails to open is inspected entry by entry.
                            boolean openable = PackageOpener.isOpenable(item4, log);
                            RepairPolicy repairPolicy3 = RepairPolicy.BeforeReader;
                            if (!openable) {
                                RepairPolicy zipPolicy;
                                try (ZipFile zipFile = new ZipFile(item4)) {
                                    boolean hasContentTypes = true;
                                    // Extensions in the bare set skip the search and are treated
                                    // as already having the content-types part.
                                    if (!OfficeRepair.bareExtensions.contains(lowerCase)) {
                                        hasContentTypes = false;
                                        Enumeration enumeration = zipFile.entries();
                                        Iterator it = ((SequenceOf) Sequences.asSequence(new EnumerationIterable(enumeration))).iterator();
                                        while (it.hasNext()) {
                                            ZipEntry zipEntry = (ZipEntry) it.next();
                                            Set strings3 = OfficeRepair.supportedExtensions;
                                            // Matches the entry name as a whole, ignoring case, so
                                            // the part counts only at the archive root.
                                            if (StringUtils2.equalsIgnoreCase(zipEntry.getName(), "[Content_Types].xml", true)) {
                                                hasContentTypes = true;
                                                break;
                                            }
                                        }
                                    }
                                    // With the content-types part present, a namespace anomaly
                                    // gives IfReaderFails, otherwise None; without it, the policy
                                    // is BeforeReader.
                                    if (hasContentTypes) {
                                        Set strings4 = OfficeRepair.supportedExtensions;
                                        zipPolicy = OfficeRepair.hasNamespaceAnomaly(zipFile, log) ? RepairPolicy.IfReaderFails : RepairPolicy.None;
                                    } else {
                                        zipPolicy = repairPolicy3;
                                    }
                                } catch (ZipException zipException) {
                                    // An archive that ZipFile cannot parse is also sent for repair
                                    // before reading.
                                    zipPolicy = repairPolicy3;
                                }
                                repairPolicy = zipPolicy;
                            } else {
                                repairPolicy = repairPolicy3;
                            }
                        }
                    } catch (CancellationException cancellation) {
                        // Cancellation is rethrown. An IOException, including one from reading the
                        // header, leaves the policy at whatever it held, which is None unless it
                        // was already set.
                        throw cancellation;
                    } catch (IOException unused) {
                        // Unreadable file: leave it as it is.
                    }
                }
            }
            // The branch is chosen by ordinal: 0 returns the default entry, 1 goes to conversion,
            // 2 converts only with overwrite and otherwise returns EMPTY, and any other ordinal
            // throws.
            int n = repairPolicy.ordinal();
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        throw new IllegalStateError(0);
                    }
                    if (!this.overwrite) {
                        return NullFileEntry.EMPTY;
                    }
                }
                // With overwrite, a failed conversion returns FALLBACK instead of DEFAULT, because
                // this value is replaced only on success.
                if (this.overwrite) {
                    fileEntry = NullFileEntry.FALLBACK;
                }
                Set strings5 = OfficeRepair.supportedExtensions;
                String string = extension.toLowerCase(Locale.ROOT);
                String str8 = "docx";
                // Maps the source extension to a target format: spreadsheet extensions give xlsx,
                // text-document ones give docx, and all others give pptx. Example: "ods" becomes
                // xlsx and "odp" becomes pptx.
                switch (string) {
                case "ods":
                case "ots":
                case "xlsm":
                case "xlsx":
                case "xltm":
                case "xltx":
                    str8 = "xlsx";
                    break;
                case "odt":
                case "ott":
                case "docm":
                case "docx":
                case "dotm":
                case "dotx":
                    break;
                default:
                    str8 = "pptx";
                    break;
                }
                TempFiles tempFiles = TempFiles.INSTANCE;
                File file3 = TempFiles.createTempFile(applicationContext, str8);
                try {
                    // The temp file must be deleted first so the repair writes to a fresh path.
                    // Each failed check throws, which is caught below, so the temp file is removed
                    // and the earlier entry is kept.
                    if (!file3.delete()) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The repaired copy must report exactly the target extension.
                    if (!Intrinsics.areEqual(OfficeRepair.repairCopy(item4, file3, extension).format.extension, str8)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The repaired copy must also contain the media parts expected for that
                    // format.
                    if (!OfficeRepair.hasMediaParts(file3, str8)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // Promotes the temp file and builds the entry, detecting its format from the
                    // name "document." plus the target extension.
                    File file4 = TempFiles.promoteTempFile(file3.length(), file3, str8);
                    fileEntry = new FileEntry(file4, DocumentPreview.detectFormatQuick(4, file4, "document." + str8));
                } catch (CancellationException cancellation) {
                    // Cancellation removes the partial file and then propagates; any other
                    // exception is swallowed after the same cleanup.
                    TempFiles.deleteQuietly(file3);
                    throw cancellation;
                } catch (Exception conversionError) {
                    TempFiles.deleteQuietly(file3);
                }
            }
            return fileEntry;
        }
        case 11: {
            MutableState item5 = (MutableState) this.str;

            ResultUtils.throwOnFailure(o);
            // With overwrite, the stored index is used, or, when it is null, the other state's
            // value minus 1; the result is clamped to 0 through pageCount - 1. Example: a null
            // index, a value of 5 and 3 pages give 4, clamped to 2. Without overwrite, the index
            // is cleared.
            if (this.overwrite) {
                Integer value = (Integer) item5.getValue();
                int coerceIn = ResultUtils.coerceIn(value != null ? value.intValue() : ((Number) ((State) this.any).getValue()).intValue() - 1, 0, ((PrintDialog) this.receiver).pageCount - 1);
                item5.setValue(Integer.valueOf(coerceIn));
            }
            else {
                item5.setValue(null);
            }
            break;
        }
        case 12: {
            ResultUtils.throwOnFailure(o);
            File item8 = (File) this.receiver;
            DocumentSourceData update = (DocumentSourceData) this.str;
            DiskCache2 diskCache2 = (DiskCache2) this.any;
            boolean oldIsMOs = this.overwrite;
            Object fitsLimit;
            try {
                // Overwrite measures the file in receiver; otherwise it measures the update's
                // file. That length is checked against the cache limit.
                fitsLimit = diskCache2.fitsLimit((!oldIsMOs ? update.getFile() : item8).length());
            } catch (CancellationException cancellation) {
                // Both kinds of cancellation propagate, while other exceptions become a Failure
                // that maps to FALSE.
                throw cancellation;
            } catch (OperationCanceledException canceled) {
                throw canceled;
            } catch (Exception error) {
                fitsLimit = ResultUtils.createFailure(error);
            }
            return fitsLimit instanceof Failure ? Boolean.FALSE : fitsLimit;
        }
        case 13:
            ResultUtils.throwOnFailure(o);
            // The callback runs only with overwrite and receives true when the picker is not empty
            // or the visible flag is set.
            if (this.overwrite) {
                ((Function1) this.receiver).invoke(!((PickerViewModel) this.str).isEmpty() || RawSegment.getVisibleFlag((MutableState) this.any));
            }
            break;
        default: {
            CoroutineScope scope = (CoroutineScope) this.receiver;

            ResultUtils.throwOnFailure(o);
            File counter = (File) this.str;
            boolean destPath = this.overwrite;
            byte[] newData = (byte[]) this.any;
            Object writeResult;
            try {
                // A null file throws here, and the catch below turns that into a FALSE result
                // rather than an exception.
                if (counter == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // The flag deletes the file; otherwise the bytes are written atomically. Success
                // yields TRUE.
                if (destPath) {
                    counter.delete();
                }
                else {
                    CacheStore cacheStore = CacheStore.INSTANCE;
                    CacheStore.writeBytesAtomically(counter, newData);
                }
                writeResult = Boolean.TRUE;
            } catch (Throwable t3) {
                writeResult = ResultUtils.createFailure(t3);
            }
            return writeResult instanceof Failure ? Boolean.FALSE : writeResult;
        }
        }
        // Stages that break out of the switch finish with Unit.
        return Unit.INSTANCE;
    }
}
