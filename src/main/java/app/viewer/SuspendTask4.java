/*
 * Runs one of thirty unrelated short coroutine bodies, chosen by taskId, inside a single
 * SuspendLambda class: preference edits, file and URI checks, cache lookups, edit-session calls,
 * folder-grant handling, untitled-file creation, locale lookup and callback runs. A task is built
 * with its captured values, invoke then calls create to make a fresh instance for the given
 * receiver and continuation, and that copy's invokeSuspend runs the branch that matches taskId.
 * create must copy taskId and both captured values, because each branch casts firstArg and
 * secondArg to the types that create used. Any throwable from a branch leaves invokeSuspend
 * unchanged through sneakyThrow.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;

import app.coroutines.CoroutineWorker;
import app.data.AppPreferences;
import app.data.AppearanceOption;
import app.data.LocaleUtils;
import app.data.PdfAppearance;
import app.data.ThemeValue;
import app.data.WebAppearance;
import app.dispatch.ScrollSuspendTask;
import app.document2.AudiobookImporter;
import app.document2.ArchiveEntryRef;
import app.document2.ByteReader2;
import app.document2.ExactOpenCoordinator;
import app.document2.FileTypeDetector2;
import app.document2.ArchiveCache;
import app.document2.ReadyState2;
import app.document2.SafArchiveRecovery;
import app.document2.SessionFiles;
import app.document2.Tagged2;
import app.document2.UntitledFiles;
import app.document2.ViewerIntent;
import app.document3.DocumentPatterns;
import app.browse.BrowseFailure;
import app.browse.BrowseLocation;
import app.browse.BrowseRoot;
import app.browse.BrowseScreenKt;
import app.browse.FailureKind;
import app.browse.StorageFolderViewModel;
import app.home.CardComponents;
import app.home.HomeCreationRequest;
import app.home.LocalizedName;
import app.ledger.FileEntry;
import app.media.Api33;
import app.media4.UriGrants;
import app.scan2.CreateResultReceipt;
import app.strings.ContinuationRecord;
import app.strings.StreamViewModel;
import classpath.CellClickCallback;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import document.render.DocxEditSession;
import document.render.DocumentEditor;
import document.render.HyperlinkOverlayController;
import document.render.OperationList;
import document.render.RecoverableDraft;
import document.render.StructuralResult;
import docx.model.DrawingOccurrence;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import format.BoxFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import handles.Handle;
import ids.Uuids;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import model2.ActiveJob;
import model2.BlockingCoroutine;
import model2.Coroutines;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import app.passwords.PasswordStore;
import prefs.KeyedValues;
import prefs.PreferenceKey;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import shared.reader.HashCombiner;
import app.rtf.LotusSheetReader;
import stdlib.RangesKt;
import stdlib.ResultKt;
import streams.Closeables;
import strings.BuilderAppender;
import support.DraftRestorer;
import support.SupportRequest;
import support.SupportScreen;
import support.SupportViewModel;
import text2.HashUtils;
import kotlin.text.Regex;
import text3.StringUtils;
import updates.UpdateAction;
import androidx.compose.ui.focus.FocusRequester;

/**
 * One coroutine body class whose behaviour is picked by taskId; each branch reads only firstArg,
 * secondArg and the resume value, and never suspends.
 */
public final class SuspendTask4 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend alike; a value outside 0 to 28 falls
     * to the default branch, and create turns it into 29.
     */
    public final int taskId;
    /**
     * Not final, because for receiver-style tasks create assigns the incoming receiver (a
     * CoroutineScope or KeyedValues) only after construction.
     */
    public Object firstArg;
    /**
     * Value captured when the task was made; create passes it unchanged to every copy.
     */
    public final Object secondArg;

    /**
     * Used by tasks that capture two values; the receiver handed to create is then ignored.
     */
    public SuspendTask4(Object firstArg, Object secondArg, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Used by receiver-style tasks; firstArg stays null until create stores the receiver in it.
     */
    public SuspendTask4(Object secondArg, Continuation completion, int taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (taskId) {
            case 0:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                { SuspendTask4 task = (SuspendTask4) create((CoroutineScope) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 2:
                { SuspendTask4 task = (SuspendTask4) create((KeyedValues) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 3:
                { SuspendTask4 task = (SuspendTask4) create((KeyedValues) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 4:
                { SuspendTask4 task = (SuspendTask4) create((KeyedValues) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 5:
                { SuspendTask4 task = (SuspendTask4) create((KeyedValues) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 6:
                { SuspendTask4 task = (SuspendTask4) create((KeyedValues) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 7:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                { SuspendTask4 task = (SuspendTask4) create((CoroutineScope) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 13:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                { SuspendTask4 task = (SuspendTask4) create((CoroutineScope) p1, (Continuation) p2); kotlin.Unit unit = Unit.INSTANCE; task.invokeSuspend(unit); return unit; }
            case 27:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask4) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (taskId) {
            case 0:
                // The captured ViewerIntent and File are reused by case 0 to test the name before
                // reading the file.
                return new SuspendTask4((ViewerIntent) this.firstArg, (File) this.secondArg, completion, 0);
            case 1:
                return new SuspendTask4((FocusRequester) this.firstArg, (MutableState) this.secondArg, completion, 1);
            case 2:
                { SuspendTask4 task = new SuspendTask4((ActionDispatcher6) this.secondArg, completion, 2); task.firstArg = value; return task; }
            case 3:
                { SuspendTask4 task = new SuspendTask4((PdfAppearance) this.secondArg, completion, 3); task.firstArg = value; return task; }
            case 4:
                { SuspendTask4 task = new SuspendTask4((ThemeValue) this.secondArg, completion, 4); task.firstArg = value; return task; }
            case 5:
                { SuspendTask4 task = new SuspendTask4((WebAppearance) this.secondArg, completion, 5); task.firstArg = value; return task; }
            case 6:
                { SuspendTask4 task = new SuspendTask4((ObjectRef) this.secondArg, completion, 6); task.firstArg = value; return task; }
            case 7:
                return new SuspendTask4((String) this.firstArg, (ExactOpenCoordinator) this.secondArg, completion, 7);
            case 8:
                { SuspendTask4 task = new SuspendTask4((PasswordStore) this.secondArg, completion, 8); task.firstArg = value; return task; }
            case 9:
                return new SuspendTask4((StreamViewModel) this.firstArg, (ArchiveEntryRef) this.secondArg, completion, 9);
            case 10:
                return new SuspendTask4((StreamViewModel) this.firstArg, (FileEntry) this.secondArg, completion, 10);
            case 11:
                return new SuspendTask4((StreamViewModel) this.firstArg, (Uri) this.secondArg, completion, 11);
            case 12:
                return new SuspendTask4((HyperlinkOverlayController) this.firstArg, (DrawingOccurrence) this.secondArg, completion, 12);
            case 13:
                return new SuspendTask4((AudiobookImporter) this.firstArg, (ObjectRef) this.secondArg, completion, 13);
            case 14:
                return new SuspendTask4((AudiobookImporter) this.firstArg, (OperationList) this.secondArg, completion, 14);
            case 15:
                return new SuspendTask4((AudiobookImporter) this.firstArg, (StructuralResult) this.secondArg, completion, 15);
            case 16:
                { SuspendTask4 task = new SuspendTask4((Handle) this.secondArg, completion, 16); task.firstArg = value; return task; }
            case 17:
                { SuspendTask4 task = new SuspendTask4((UpdateAction) this.secondArg, completion, 17); task.firstArg = value; return task; }
            case 18:
                return new SuspendTask4((LocalizedName) this.firstArg, (String) this.secondArg, completion, 18);
            case 19:
                return new SuspendTask4((StorageFolderViewModel) this.firstArg, (Uri) this.secondArg, completion, 19);
            case 20:
                return new SuspendTask4((StorageFolderViewModel) this.firstArg, (BrowseLocation) this.secondArg, completion, 20);
            case 21:
                return new SuspendTask4((StorageFolderViewModel) this.firstArg, (BrowseRoot) this.secondArg, completion, 21);
            case 22:
                return new SuspendTask4((Function1) this.firstArg, (HomeCreationRequest) this.secondArg, completion, 22);
            case 23:
                return new SuspendTask4((Context) this.firstArg, (HomeCreationRequest) this.secondArg, completion, 23);
            case 24:
                { SuspendTask4 task = new SuspendTask4((SupportScreen) this.secondArg, completion, 24); task.firstArg = value; return task; }
            case 25:
                return new SuspendTask4((SupportScreen) this.firstArg, (String) this.secondArg, completion, 25);
            case 26:
                return new SuspendTask4((SupportViewModel) this.firstArg, (SupportRequest) this.secondArg, completion, 26);
            case 27:
                { SuspendTask4 task = new SuspendTask4((Function0) this.secondArg, completion, 27); task.firstArg = value; return task; }
            case 28:
                return new SuspendTask4((Context) this.firstArg, (CreateResultReceipt) this.secondArg, completion, 28);
            default:
                // Any unknown taskId lands here and the copy is tagged 29, which invokeSuspend
                // also sends to its default branch.
                return new SuspendTask4((Function1) this.firstArg, (ContinuationRecord) this.secondArg, completion, 29);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.taskId) {
                case 0: {
                    ResultKt.throwIfFailure(result);
                    // The list of known tags is checked first; only when the normalized display
                    // name is not in it does readFileFormatDefault read the file, because the ||
                    // short-circuits.
                    Iterable fileTypeTags = (Iterable) LotusSheetReader.fileTypeTags;
                    FileTypeDetector2.INSTANCE.getClass();
                    ViewerIntent viewerIntent = (ViewerIntent) this.firstArg;
                    String normalizeName = ByteReader2.normalizeName(viewerIntent.displayName);
                    // True when either the name matches a known tag or the file yields a non-null
                    // format.
                    return Boolean.valueOf(CollectionUtils.contains(fileTypeTags, normalizeName) || LotusSheetReader.readFileFormatDefault((File) this.secondArg) != null);
                }
                case 1: {
                    ResultKt.throwIfFailure(result);
                    MutableState mutableState = (MutableState) this.secondArg;
                    // Focus is requested only while the state holds null, so once a value is set
                    // the requester is left alone.
                    if (mutableState.getValue() == null) {
                        CellClickCallback.dispatch((FocusRequester) this.firstArg);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    KeyedValues keyedValues = (KeyedValues) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    ActionDispatcher6 actionDispatcher6 = (ActionDispatcher6) this.secondArg;
                    PreferenceKey preferenceKey = AppPreferences.PENDING_BLOCKED_OPEN_KEY;
                    // The stored pending value is passed to the dispatcher, and the key is removed
                    // only when it answers true, so a rejected value stays for a later attempt.
                    if ((Boolean) actionDispatcher6.invoke(keyedValues.get(preferenceKey))) {
                        keyedValues.remove(preferenceKey);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    KeyedValues keyedValues2 = (KeyedValues) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    PreferenceKey pdfKey = AppPreferences.PDF_APPEARANCE_KEY;
                    PdfAppearance pdfAppearance = (PdfAppearance) this.secondArg;
                    // Stored as three keys joined by slashes, for example mode "m", variant "v"
                    // and style "s" give "m/v/s".
                    keyedValues2.set(pdfKey, BuilderAppender.concat(pdfAppearance.mode.key, "/", pdfAppearance.variant.key, "/", pdfAppearance.style.key));
                    return Unit.INSTANCE;
                }
                case 4: {
                    KeyedValues keyedValues3 = (KeyedValues) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    keyedValues3.set(AppPreferences.THEME_MODE_KEY, ((ThemeValue) this.secondArg).key);
                    return Unit.INSTANCE;
                }
                case 5: {
                    KeyedValues keyedValues4 = (KeyedValues) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    PreferenceKey webKey = AppPreferences.WEB_APPEARANCE_KEY;
                    WebAppearance webAppearance = (WebAppearance) this.secondArg;
                    String modeKey = webAppearance.mode.key;
                    AppearanceOption variant = webAppearance.variant;
                    String variantKey;
                    // A missing variant, or one whose key is null, is written as "original", so
                    // mode "m", no variant and style "s" give "m/original/s".
                    if (variant == null || (variantKey = variant.key) == null) {
                        variantKey = "original";
                    }
                    keyedValues4.set(webKey, BuilderAppender.concat(modeKey, "/", variantKey, "/", webAppearance.style.key));
                    return Unit.INSTANCE;
                }
                case 6: {
                    KeyedValues keyedValues5 = (KeyedValues) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    ObjectRef objectRef = (ObjectRef) this.secondArg;
                    PreferenceKey preferenceKey2 = AppPreferences.PENDING_BLOCKED_OPEN_KEY;
                    // Hands the pending value to the caller through objectRef, then removes it
                    // from the store, so the value is read and cleared in the same edit block.
                    objectRef.element = keyedValues5.get(preferenceKey2);
                    keyedValues5.remove(preferenceKey2);
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultKt.throwIfFailure(result);
                    String sessionId = (String) this.firstArg;
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    Object isCanonical;
                    try {
                        // Parsing and then reformatting yields the canonical lowercase form;
                        // comparing it to the lowercased input accepts upper- or lowercase ids
                        // that are otherwise canonical.
                        String canonical = UUID.fromString(sessionId).toString();
                        String lowerCase = sessionId.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        isCanonical = Intrinsics.areEqual(canonical, lowerCase);
                    } catch (Throwable th) {
                        // A string that UUID.fromString rejects, such as "abc", becomes a Failure
                        // here and is read as false below.
                        isCanonical = ResultKt.createFailure(th);
                    }
                    Boolean bool = Boolean.FALSE;
                    // Only a canonical id reaches the coordinator; any other input returns false
                    // without touching session state.
                    if ((Boolean) (isCanonical instanceof Failure ? bool : isCanonical)) {
                        ExactOpenCoordinator exactOpenCoordinator = (ExactOpenCoordinator) this.secondArg;
                        String key = (String) this.firstArg;
                        // Lookup, restore and materialize happen under the coordinator's lock so
                        // two callers cannot restore the same session at once.
                        synchronized (exactOpenCoordinator) {
                            boolean opened = true;
                            StateFlow stateFlow = (StateFlow) exactOpenCoordinator.sessionStates.get(key);
                            // A session missing from the map is restored from its descriptor; when
                            // that also gives null the result is false.
                            if (stateFlow == null && (stateFlow = exactOpenCoordinator.restoreFromDescriptor(key)) == null) {
                                opened = false;
                            } else {
                                MutableStateFlow mutableStateFlow = (MutableStateFlow) stateFlow;
                                // A session already in ReadyState2 counts as opened at once;
                                // otherwise the result is whatever materializeSession reports.
                                if (!(mutableStateFlow.getValue() instanceof ReadyState2)) {
                                    opened = ExactOpenCoordinator.materializeSession(exactOpenCoordinator, ExactOpenCoordinator.extractSession((Tagged2) mutableStateFlow.getValue()), stateFlow);
                                }
                            }
                            bool = opened;
                        }
                    }
                    return bool;
                }
                case 8: {
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    PasswordStore passwordStore = (PasswordStore) this.secondArg;
                    Object entries;
                    try {
                        // Any throwable from getEntries is captured, and the branch then returns
                        // the shared empty list instead of failing.
                        entries = passwordStore.getEntries();
                    } catch (Throwable th2) {
                        entries = ResultKt.createFailure(th2);
                    }
                    java.util.List emptyList = EmptyLists.INSTANCE;
                    return entries instanceof Failure ? emptyList : entries;
                }
                case 9: {
                    ResultKt.throwIfFailure(result);
                    ArchiveCache protectedCache = ((StreamViewModel) this.firstArg).stager;
                    // Looks up by archive hash alone; the display name argument is null here,
                    // unlike the file-entry lookup below.
                    return protectedCache.findCachedFile(((ArchiveEntryRef) this.secondArg).archiveHash, null);
                }
                case 10: {
                    ResultKt.throwIfFailure(result);
                    ArchiveCache protectedCache2 = ((StreamViewModel) this.firstArg).stager;
                    FileEntry fileEntry = (FileEntry) this.secondArg;
                    // File entries are looked up by content hash together with their display name.
                    return protectedCache2.findCachedFile(fileEntry.contentHash, fileEntry.displayName);
                }
                case 11: {
                    ResultKt.throwIfFailure(result);
                    StreamViewModel streamViewModel = (StreamViewModel) this.firstArg;
                    Uri uri = (Uri) this.secondArg;
                    boolean z = true;
                    // A URI with no scheme, or with any scheme other than "content" or "file" (an
                    // http URI, say), is reported unreadable.
                    String scheme = uri.getScheme();
                    if (scheme != null) {
                        // Hash codes of "file" and "content"
                        int hashCode = scheme.hashCode();
                        if (hashCode != 3143036) {
                            if (hashCode == 951530617 && scheme.equals("content")) {
                                Object readable;
                                try {
                                    // Readability of a content URI is tested by opening it
                                    // read-only and closing it at once; a null descriptor means
                                    // false.
                                    Closeable openFileDescriptor = streamViewModel.appContext.getContentResolver().openFileDescriptor(uri, "r");
                                    if (openFileDescriptor != null) {
                                        openFileDescriptor.close();
                                    } else {
                                        z = false;
                                    }
                                    readable = z;
                                } catch (Throwable th3) {
                                    // An exception from opening, for example a missing permission,
                                    // is captured and turned into false below.
                                    readable = ResultKt.createFailure(th3);
                                }
                                Boolean bool2 = Boolean.FALSE;
                                z = (Boolean) (readable instanceof Failure ? bool2 : readable);
                            } else {
                                z = false;
                            }
                        } else if (scheme.equals("file")) {
                            String path = uri.getPath();
                            // A file URI counts only when it has a path and File.canRead succeeds
                            // on it.
                            if (path == null || !new File(path).canRead()) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                    return Boolean.valueOf(z);
                }
                case 12: {
                    ResultKt.throwIfFailure(result);
                    HyperlinkOverlayController hyperlinkOverlayController = (HyperlinkOverlayController) this.firstArg;
                    // A null controller is skipped; otherwise the overlay is shown exactly when an
                    // occurrence is present.
                    if (hyperlinkOverlayController != null) {
                        hyperlinkOverlayController.setVisible(((DrawingOccurrence) this.secondArg) != null);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ResultKt.throwIfFailure(result);
                    RecoverableDraft recoverableDraft = (DocxEditSession) ((AudiobookImporter) this.firstArg).library;
                    ObjectRef objectRef2 = (ObjectRef) this.secondArg;
                    // The restore bytes must have been placed in objectRef before this runs; a
                    // null value throws IllegalStateException.
                    Object value = objectRef2.element;
                    if (value == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    return recoverableDraft.restoreEdit((byte[]) value);
                }
                case 14: {
                    ResultKt.throwIfFailure(result);
                    AudiobookImporter audiobookImporter = (AudiobookImporter) this.firstArg;
                    // The library's session applies the operation list to the importer's editor
                    // and returns its result.
                    return ((DocxEditSession) audiobookImporter.library).applyEdits((DocumentEditor) audiobookImporter.session, (OperationList) this.secondArg);
                }
                case 15: {
                    ResultKt.throwIfFailure(result);
                    // Only the structural result's beforeBytes are passed on to the edit session.
                    return ((DocxEditSession) ((AudiobookImporter) this.firstArg).library).applyStructuralResult(((StructuralResult) this.secondArg).beforeBytes);
                }
                case 16: {
                    CoroutineScope coroutineScope9 = (CoroutineScope) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    Handle handle = (Handle) this.secondArg;
                    AtomicReference atomicReference = handle.ref;
                    // Takes the previous job out of the handle, leaving null, and passes it to the
                    // new worker together with the handle.
                    Job errorState = (Job) atomicReference.getAndSet(null);
                    ActiveJob launch = Coroutines.launch(coroutineScope9, null, null, new CoroutineWorker(errorState, handle, null, 25), 3);
                    // Tries to record the new job in the emptied slot; if another job is found
                    // there the branch returns false, and the job just launched keeps running
                    // without being stored in the handle.
                    while (!atomicReference.compareAndSet(null, launch)) {
                        if (atomicReference.get() != null) {
                            return Boolean.FALSE;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 17: {
                    CoroutineScope coroutineScope10 = (CoroutineScope) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    UpdateAction updateAction = (UpdateAction) this.secondArg;
                    // Two jobs are launched for the same action, built with ids 2 and 3; only the
                    // second job is returned, so the first can be stopped only through the scope.
                    Coroutines.launch(coroutineScope10, null, null, new ScrollSuspendTask(updateAction, null, 2), 3);
                    return Coroutines.launch(coroutineScope10, null, null, new ScrollSuspendTask(updateAction, null, 3), 3);
                }
                case 18: {
                    ResultKt.throwIfFailure(result);
                    LocalizedName localizedName = (LocalizedName) this.firstArg;
                    // A present localized name is resolved; otherwise the captured string is given
                    // to fallbackLabel.
                    return localizedName != null ? localizedName.resolve() : CardComponents.fallbackLabel((String) this.secondArg);
                }
                case 19: {
                    ResultKt.throwIfFailure(result);
                    Context context = ((StorageFolderViewModel) this.firstArg).appContext;
                    Uri uri2 = (Uri) this.secondArg;
                    // Throws if the URI is null, before any grant is persisted.
                    Intrinsics.checkNotNull(uri2);
                    // Returns the count from persistGrantFlags for the folder URI, called with
                    // flag value 3.
                    return new Integer(UriGrants.persistGrantFlags(context, uri2, 3));
                }
                case 20: {
                    ResultKt.throwIfFailure(result);
                    StorageFolderViewModel storageFolderViewModel = (StorageFolderViewModel) this.firstArg;
                    BrowseLocation browseLocation = (BrowseLocation) this.secondArg;
                    Object children;
                    try {
                        // Lists the children of the location's current folder under the root's
                        // URI.
                        children = StorageFolderViewModel.queryChildren(storageFolderViewModel, BrowseScreenKt.toUri(browseLocation.root), browseLocation.currentName());
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so that stopping the coroutine is not reported
                        // as a failed listing; other exceptions become a Failure value.
                        throw e;
                    } catch (Exception e2) {
                        children = ResultKt.createFailure(e2);
                    }
                    return kd.j_2.box(children);
                }
                case 21: {
                    ResultKt.throwIfFailure(result);
                    StorageFolderViewModel storageFolderViewModel2 = (StorageFolderViewModel) this.firstArg;
                    BrowseRoot browseRoot = (BrowseRoot) this.secondArg;
                    // Stays null when access is released; a BrowseFailure or captured exception
                    // otherwise.
                    Object failure = null;
                    try {
                        ConcurrentHashMap.KeySetView keySetView = SafArchiveRecovery.activeTempDirectories;
                        Context context2 = storageFolderViewModel2.appContext;
                        Boolean isRecoveryPending = SafArchiveRecovery.isRecoveryPending(context2, BrowseScreenKt.toUri(browseRoot));
                        SessionFiles sessionFiles = SessionFiles.INSTANCE;
                        Boolean hasSavedCopyForUri = SessionFiles.hasSavedCopyForUri(context2, BrowseScreenKt.toUri(browseRoot));
                        Boolean bool3 = Boolean.FALSE;
                        // Access is released only when both checks answer exactly false; a null
                        // from either counts as not false and gives FolderInUse.
                        if (Intrinsics.areEqual(isRecoveryPending, bool3) && Intrinsics.areEqual(hasSavedCopyForUri, bool3)) {
                            // A release that returns false is reported as RemoveAccessFailed, not
                            // thrown.
                            if (!UriGrants.releaseGrant(context2, BrowseScreenKt.toUri(browseRoot))) {
                                failure = new BrowseFailure(FailureKind.RemoveAccessFailed);
                            }
                        } else {
                            failure = new BrowseFailure(FailureKind.FolderInUse);
                        }
                    } catch (CancellationException e3) {
                        // Cancellation escapes; any other exception is captured as the result.
                        throw e3;
                    } catch (Exception e4) {
                        failure = ResultKt.createFailure(e4);
                    }
                    return kd.j_2.box(failure);
                }
                case 22: {
                    ResultKt.throwIfFailure(result);
                    // Runs the captured callback with the request and returns whatever it returns.
                    return ((Function1) this.firstArg).invoke((HomeCreationRequest) this.secondArg);
                }
                case 23: {
                    ResultKt.throwIfFailure(result);
                    ConcurrentHashMap.KeySetView keySetView2 = UntitledFiles.openSources;
                    Context context3 = (Context) this.firstArg;
                    HomeCreationRequest homeCreationRequest = (HomeCreationRequest) this.secondArg;
                    String fileName = homeCreationRequest.fileName;
                    // Base name is the text before the last dot, or the whole name when there is
                    // none; the extension is the text after it, or "".
                    String substringBeforeLast = StringUtils.substringBeforeLast(fileName, '.', fileName);
                    String substringAfterLast = StringUtils.substringAfterLast(homeCreationRequest.fileName, '.', "");
                    byte[] bArr2 = homeCreationRequest.bytes;
                    // Creation needs the request's bytes; a request without them fails with
                    // IllegalArgumentException before any file is touched.
                    if (bArr2 == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    Intrinsics.checkNotNullParameter(context3, "context");
                    Regex regex = DocumentPatterns.uuidPattern;
                    String uuid = Uuids.randomUuidString("toString(...)");
                    // The generated id must match uuidPattern or creation stops, so every folder
                    // under untitled is named by such an id.
                    if (!regex.matches(uuid)) {
                        throw new IllegalArgumentException("Untitled document id must be a lowercase UUID");
                    }
                    // Unsafe characters and whitespacePattern matches become single spaces, the
                    // result is trimmed and dots become spaces, so only the added extension
                    // carries a dot.
                    String replace = DocumentPatterns.unsafeFileNameChars.replace(substringBeforeLast, " ");
                    String replace3 = StringUtils.replaceChar(StringUtils.trim(DocumentPatterns.whitespacePattern.replace(replace, " ")).toString(), '.', ' ');
                    // A base name that ends up empty, for example one made only of unsafe
                    // characters, becomes "Untitled".
                    if (replace3.length() == 0) {
                        replace3 = "Untitled";
                    }
                    String lowerCase = StringUtils.extensionOf(StringUtils.trim(substringAfterLast).toString(), '.').toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // The extension is lowercased and appended only when non-empty, so "Notes.TXT"
                    // ends as "Notes.txt" and "Notes" gets no extension.
                    if (lowerCase.length() != 0) {
                        replace3 = BoxFormatter.concat(replace3, ".", lowerCase);
                    }
                    Intrinsics.checkNotNullParameter(replace3, "fileName");
                    // The canonical files folder is used, so the new path is
                    // untitled/<uuid>/<name> under it.
                    File canonicalFile = context3.getFilesDir().getCanonicalFile();
                    Intrinsics.checkNotNullExpressionValue(canonicalFile, "getCanonicalFile(...)");
                    File file = new File(canonicalFile, HashCombiner.join("untitled/", uuid, "/", replace3));
                    File parentFile = file.getParentFile();
                    if (parentFile == null) {
                        throw new IOException("No folder for the new document");
                    }
                    // mkdirs returns false when the folder already exists, so the isDirectory
                    // check keeps that case from failing.
                    if (!parentFile.mkdirs() && !parentFile.isDirectory()) {
                        throw new IOException("Couldn't make the new document's folder");
                    }
                    // Written to a hidden ".part" file first, then renamed into place
                    File file2 = new File(parentFile, HashUtils.concat(".", replace3, ".part"));
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    try {
                        fileOutputStream.write(bArr2);
                        // Syncing before the rename puts the bytes on storage before the final
                        // name can appear.
                        fileOutputStream.getFD().sync();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            // On a write or sync error the stream is closed and the error then
                            // propagates, leaving the part file behind.
                            Closeables.closeFinally(fileOutputStream, th);
                        }
                    }
                    fileOutputStream.close();
                    // When the rename fails the part file is deleted and an IOException is thrown,
                    // so no partial document stays under the final name.
                    if (!file2.renameTo(file)) {
                        file2.delete();
                        throw new IOException("Couldn't write the new document");
                    }
                    Uri fromFile = Uri.fromFile(file);
                    ConcurrentHashMap.KeySetView keySetView3 = UntitledFiles.openSources;
                    Intrinsics.checkNotNullExpressionValue(keySetView3, "openSources");
                    // The new file's URI string is recorded in openSources before the URI is
                    // returned.
                    keySetView3.add(fromFile.toString());
                    return fromFile;
                }
                case 24: {
                    CoroutineScope coroutineScope17 = (CoroutineScope) this.firstArg;
                    ResultKt.throwIfFailure(result);
                    Context context4 = ((SupportScreen) this.secondArg).context;
                    Object preference;
                    try {
                        AtomicBoolean cachedFlag = LocaleUtils.cached;
                        // The saved preference is loaded; any throwable turns it into "" below.
                        preference = LocaleUtils.loadPreference(context4);
                    } catch (Throwable th4) {
                        preference = ResultKt.createFailure(th4);
                    }
                    if (preference instanceof Failure) {
                        preference = "";
                    }
                    AtomicBoolean atomicBoolean = LocaleUtils.cached;
                    Intrinsics.checkNotNullParameter(context4, "context");
                    Object tag;
                    try {
                        LocaleList systemLocales;
                        // From API 33 the locales come from the locale service wrapper; earlier
                        // versions read the system configuration's locale list.
                        if (Build.VERSION.SDK_INT >= 33) {
                            systemLocales = Api33.getSystemLocales(Api33.asLocaleManager(context4.getSystemService(Api33.localeManagerService())));
                        } else {
                            systemLocales = Resources.getSystem().getConfiguration().getLocales();
                        }
                        Intrinsics.checkNotNull(systemLocales);
                        // Copies the LocaleList into an ArrayList by index from 0 to size minus 1.
                        IntRange indices = RangesKt.until(0, systemLocales.size());
                        ArrayList locales = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(indices, 10));
                        Iterator it = indices.iterator();
                        while (((IntProgressionIterator) it).hasNext()) {
                            locales.add(systemLocales.get(((IntIterator) it).nextInt()));
                        }
                        int size = locales.size();
                        int index = 0;
                        // First locale with a usable tag; "en-US" only counts for English
                        do {
                            if (index >= size) {
                                tag = null;
                                break;
                            }
                            Locale locale = (Locale) locales.get(index);
                            index++;
                            // For example, a German locale whose tag comes out "en-US" is skipped
                            // and the next locale is tried; an empty list ends with a null tag.
                            tag = LocaleUtils.tagFor(locale);
                            if (tag.equals("en-US") && !Intrinsics.areEqual(locale.getLanguage(), "en")) {
                                tag = null;
                            }
                        } while (tag == null);
                    } catch (Throwable th5) {
                        tag = ResultKt.createFailure(th5);
                    }
                    // A failure while reading locales gives a null tag instead of an error.
                    String languageTag = (String) (!(tag instanceof Failure) ? tag : null);
                    // Pairs the saved preference ("" when loading failed) with the chosen system
                    // language tag, which may be null.
                    return new kotlin.Pair(preference, languageTag);
                }
                case 25: {
                    ResultKt.throwIfFailure(result);
                    AtomicBoolean atomicBoolean2 = LocaleUtils.cached;
                    // Saves the given value through the screen's context and returns what
                    // storeValue returns.
                    return LocaleUtils.storeValue(((SupportScreen) this.firstArg).context, (String) this.secondArg);
                }
                case 26: {
                    ResultKt.throwIfFailure(result);
                    SupportViewModel supportViewModel = (SupportViewModel) this.firstArg;
                    SupportRequest supportRequest = (SupportRequest) this.secondArg;
                    // While a send is in progress the request is ignored; otherwise it becomes the
                    // input and a DraftRestorer job is submitted.
                    if (!((Boolean) supportViewModel.sending.getValue()).booleanValue()) {
                        supportViewModel.input = supportRequest;
                        supportViewModel.submit(new DraftRestorer(supportViewModel, supportRequest, null));
                    }
                    return Unit.INSTANCE;
                }
                case 27: {
                    ResultKt.throwIfFailure(result);
                    CoroutineContext coroutineContext = ((CoroutineScope) this.firstArg).getCoroutineContext();
                    Function0 function0 = (Function0) this.secondArg;
                    // Runs the block on this thread; cancelling the job interrupts it
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        BlockingCoroutine blockingCoroutine = new BlockingCoroutine();
                        // Registers the blocking helper on the job found in this scope's context,
                        // so the job's completion reaches it while the block runs.
                        blockingCoroutine.cancelHandle = Coroutines.attachCompletionHandler(Coroutines.getJob(coroutineContext), blockingCoroutine);
                        AtomicIntegerFieldUpdater stateUpdater = BlockingCoroutine.stateUpdater;
                        while (true) {
                            int state = stateUpdater.get(blockingCoroutine);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    BlockingCoroutine.invalidState(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(blockingCoroutine, state, 0)) {
                                continue;
                            }
                            try {
                                // The block's return value is the task's result; clearInterrupt
                                // runs whether it returns or throws.
                                return function0.invoke();
                            } finally {
                                blockingCoroutine.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e5) {
                        // An interrupt during the block is reported as a CancellationException
                        // with the InterruptedException kept as its cause.
                        CancellationException cancellationException2 = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        cancellationException2.initCause(e5);
                        throw cancellationException2;
                    }
                }
                case 28: {
                    ResultKt.throwIfFailure(result);
                    // Releases the result named by the receipt's id and returns releaseResult's
                    // outcome.
                    return UriGrants.releaseResult((Context) this.firstArg, ((CreateResultReceipt) this.secondArg).resultId);
                }
                default: {
                    ResultKt.throwIfFailure(result);
                    Function1 function1 = (Function1) this.firstArg;
                    ContinuationRecord continuationRecord = (ContinuationRecord) this.secondArg;
                    Object outcome;
                    try {
                        // The callback's own return value is dropped; success is recorded as Unit.
                        function1.invoke(continuationRecord);
                        outcome = Unit.INSTANCE;
                    } catch (CancellationException e6) {
                        // Cancellation is rethrown; any other exception is captured and returned
                        // as the outcome.
                        throw e6;
                    } catch (Exception e7) {
                        outcome = ResultKt.createFailure(e7);
                    }
                    return kd.j_2.box(outcome);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable from any branch, checked or not, leaves unchanged; the outer throw
            // is never reached but lets the method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
