/*
 * Packages deferred UI actions as no-argument functions. Each constructor stores a branch code and
 * up to seven captured values in generic slots. invoke() switches on that code, casts the slots
 * back to their real types and runs the matching action. The actions clear or fill Compose state
 * holders, start share or document-picker activities, launch coroutine jobs, run a script in a web
 * view, or save a local file to a document destination. Each constructor writes the slots in its
 * own layout, and each branch reads them in the layout of the constructor that made it. Any
 * Throwable leaves invoke() unchanged through sneakyThrow, so a caller can receive the checked
 * IOException from the file-save branch.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.browse.BrowseLambda;
import app.data.FileIdentity;
import app.data.FileIdentityKt;
import app.docs.ProcessingCoroutine;
import app.document2.DocumentLookup;
import app.document2.EditorReplayBase;
import app.document2.FileTransferFunction;
import app.document2.SafReplacementIdentity;
import app.document2.SafeFileWriter;
import app.document2.Version;
import app.document2.ViewerIntent;
import app.document5.DocumentUtils;
import app.home.CardComponents;
import app.home.ImageBackground;
import app.home.ImageFormat;
import app.home.ImageRequest;
import app.ledger.WorkerFunction;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.viewer2.ViewerJob;
import access.Table;
import access.TableInfo;
import androidx.compose.ui.graphics.ImageBitmap;
import constants.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function7;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import app.review.SafeLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.scan.ScanCorrection;
import share.ShareTarget;
import text3.StringUtils;
import app.viewer3.ViewerViewModel;
import app.viewer3.CacheUtils;
import widgets.CopyOrigins;
import app.viewer3.DeferredCallbacks;
import app.viewer3.DocumentShareKt;
import app.viewer3.ImageExtensionResolution;
import app.viewer3.ReadyState;
import app.viewer3.RestoreVersionJob;
import app.viewer3.ToastInvoker;
import app.viewer3.ViewerReadyFileHandoffEpoch;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Deferred UI action; {@link #state} selects which of the actions runs and how the captured values are used.
 */
public final class MailActionTask implements Function0 {
    /**
     * Branch code read by the switch in invoke(). Codes 0 to 14 have their own cases, and any
     * other value runs the default branch. The code is final, so one instance always runs the same
     * action.
     */
    public final int state;
    /**
     * Captured values, read back by position in invoke(). The slot names do not follow constructor
     * parameter order: a value that is the first parameter may land in second, fifth or another
     * slot. Any change to a constructor's assignments must be matched in the case that reads them.
     */
    public final Object second;
    public final Object first;
    public final Object fifth;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds the script-evaluation action (code 3). The completed flag and the timeout holder are
     * shared, mutable references, so the script callback and any other holder of them see the same
     * completion state.
     */
    public MailActionTask(ContentAdmissionWebView webView, Object tag, String script, Function1 onResult, Function1 onError, BooleanRef completed, ObjectRef timeout) {
        state = 3;
        this.second = webView;
        this.first = script;
        this.fifth = completed;
        this.third = timeout;
        this.fourth = tag;
        this.sixth = onResult;
        this.seventh = onError;
    }

    /**
     * Builds the scan-correction action (code 9). A null bitmap is allowed here and makes invoke()
     * do nothing.
     */
    public MailActionTask(ImageBitmap bitmap, CoroutineScope scope, MutableState processing, ScanCorrection correction, MutableState firstState, MutableState secondState, MutableState thirdState) {
        state = 9;
        this.first = bitmap;
        this.second = scope;
        this.third = processing;
        this.fifth = correction;
        this.fourth = firstState;
        this.sixth = secondState;
        this.seventh = thirdState;
    }

    /**
     * Builds the file-save action (code 6). Both files are needed: the local file is hashed before
     * saving, and the destination is the target handed to SafeFileWriter.saveSafely.
     */
    public MailActionTask(File localFile, File destination, Function0 onFailure, Context context, Uri uri, String mime, Function1 onDestinationReady) {
        state = 6;
        this.second = localFile;
        this.fifth = destination;
        this.third = onFailure;
        this.seventh = context;
        this.fourth = uri;
        this.first = mime;
        this.sixth = onDestinationReady;
    }

    /**
     * Builds the image-request action (code 8). Width and height are boxed so either can be null,
     * which makes invoke() skip the request.
     */
    public MailActionTask(Integer width, Integer height, Function1 onRequest, MutableState name, String defaultName, MutableState format, MutableState background) {
        state = 8;
        this.second = width;
        this.fifth = height;
        this.sixth = onRequest;
        this.third = name;
        this.first = defaultName;
        this.fourth = format;
        this.seventh = background;
    }

    /**
     * Generic constructor that takes its code from the caller. target goes to first and the six
     * states fill third, fourth, second, fifth, sixth and seventh in that order. Case 5 and the
     * default branch read this layout, with the third state holder in the second slot.
     */
    public MailActionTask(Object target, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, int state) {
        this.state = state;
        first = target;
        third = firstState;
        fourth = secondState;
        second = thirdState;
        fifth = fourthState;
        sixth = fifthState;
        seventh = sixthState;
    }

    /**
     * Second generic constructor taking its code from the caller. It keeps parameter order in the
     * slots: target to first, other to second, then the five states to third through seventh.
     * Cases 4, 10 and 14 read the slots this way.
     */
    public MailActionTask(Object target, Object other, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, int state) {
        this.state = state;
        first = target;
        second = other;
        third = firstState;
        fourth = secondState;
        fifth = thirdState;
        sixth = fourthState;
        seventh = fifthState;
    }

    /**
     * Builds the archive-export action (code 0). message is the text shown in a toast when that
     * branch's post-launch check returns non-null.
     */
    public MailActionTask(String name, EditorReplayBase replay, MutableState label, MutableState pending, SafeLauncher launcher, Context context, String message) {
        state = 0;
        this.first = name;
        this.fifth = replay;
        this.third = label;
        this.fourth = pending;
        this.sixth = launcher;
        this.seventh = context;
        this.second = message;
    }

    /**
     * Builds the version-restore action (code 12). ready may be null, in which case only onStart
     * runs.
     */
    public MailActionTask(Function0 onStart, ReadyState ready, ViewerViewModel container, Version version, Context context, String successText, String errorText) {
        state = 12;
        this.fifth = onStart;
        this.third = ready;
        this.fourth = container;
        this.sixth = version;
        this.seventh = context;
        this.first = successText;
        this.second = errorText;
    }

    /**
     * Builds the share-target launch action (code 7).
     */
    public MailActionTask(Function1 launch, Intent intent, List targets, ShareTarget target, MutableState options, MutableState pendingTargets, MutableState pendingTarget) {
        state = 7;
        this.first = launch;
        this.second = intent;
        this.fifth = targets;
        this.sixth = target;
        this.third = options;
        this.fourth = pendingTargets;
        this.seventh = pendingTarget;
    }

    /**
     * Builds the plain-text share action (code 1).
     */
    public MailActionTask(Function1 onShared, Function1 onDone, String text, Context context, String title, MutableState shareText, MutableState shareTitle) {
        state = 1;
        this.fifth = onShared;
        this.sixth = onDone;
        this.first = text;
        this.seventh = context;
        this.second = title;
        this.third = shareText;
        this.fourth = shareTitle;
    }

    /**
     * Builds the confirm action (code 2). The outcome is read when invoke() runs, not when the
     * task is built, so a later change to outcome.value is what reaches onConfirm.
     */
    public MailActionTask(Function2 onConfirm, Outcome outcome, ArrayList items, Function1 onClose, Function1 onDismiss, MutableState firstState, MutableState secondState) {
        state = 2;
        this.first = onConfirm;
        this.second = outcome;
        this.fifth = items;
        this.sixth = onClose;
        this.seventh = onDismiss;
        this.third = firstState;
        this.fourth = secondState;
    }

    /**
     * Builds the viewer job launch (code 11). The values are passed on unchanged to a ViewerJob
     * started in the given scope.
     */
    public MailActionTask(CoroutineScope scope, Context context, ReadyState ready, MutableState busy, Function1 onResult, Object tag, DeferredCallbacks callbacks) {
        state = 11;
        this.first = scope;
        this.seventh = context;
        this.second = ready;
        this.third = busy;
        this.fifth = onResult;
        this.fourth = tag;
        this.sixth = callbacks;
    }

    /**
     * Builds the second viewer job launch (code 13). It uses the ViewerJob constructor that takes
     * a model and a snapshot.
     */
    public MailActionTask(ReadyState ready, CoroutineScope scope, MutableState busy, ViewerViewModel container, Context context, MutableState firstState, MutableState secondState) {
        state = 13;
        this.first = ready;
        this.second = scope;
        this.third = busy;
        this.fifth = container;
        this.seventh = context;
        this.fourth = firstState;
        this.sixth = secondState;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.state) {
                case 0: {
                    String name = (String) this.first;
                    EditorReplayBase replay = (EditorReplayBase) this.fifth;
                    State label = (MutableState) this.third;
                    MutableState pending = (MutableState) this.fourth;
                    SafeLauncher launcher = (SafeLauncher) this.sixth;
                    Context context = (Context) this.seventh;
                    String message = (String) this.second;
                    // The pending entry is stored before the launch, so it is already set if the
                    // picker returns through a separate callback. It is cleared again only on the
                    // branch below.
                    ArchiveSource source = new ArchiveSource(name, replay);
                    String value = (String) label.getValue();
                    pending.setValue(new CpioEntry(source, value));
                    Object result;
                    try {
                        // A Throwable from the launch does not escape: createFailure turns it into
                        // the result value, so the check below sees it like any other result.
                        result = launcher.launchSafely(new String[]{"*/*"});
                    } catch (Throwable e) {
                        result = ComposeUtilsKt.createFailure(e);
                    }
                    // When this check returns non-null for the launch result, the pending entry is
                    // dropped and the message is shown as a toast. Otherwise the entry stays set.
                    if (kd.j_2.a(result) != null) {
                        pending.setValue(null);
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intrinsics.checkNotNullParameter(message, "message");
                        // Only one toast is shown at a time: cancel the previous one first
                        Reference previousRef = ToastHelper.lastToast;
                        if (previousRef != null) {
                            Toast previous = (Toast) previousRef.get();
                            if (previous != null) {
                                previous.cancel();
                            }
                        }
                        // The application context is used, so the toast does not hold the caller's
                        // context. Duration 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                        // The shared holder keeps only a weak reference, so it does not keep a
                        // finished toast alive. When the referent is gone, get() returns null and
                        // the cancel step above is skipped.
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function1 onShared = (Function1) this.fifth;
                    Function1 onDone = (Function1) this.sixth;
                    String text = (String) this.first;
                    Context context = (Context) this.seventh;
                    String title = (String) this.second;
                    MutableState shareText = (MutableState) this.third;
                    MutableState shareTitle = (MutableState) this.fourth;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", text);
                    // A failed chooser start is caught and its failure value dropped. The state
                    // resets and both callbacks below still run, so the share UI closes either
                    // way.
                    try {
                        context.startActivity(Intent.createChooser(intent, title));
                    } catch (Throwable e) {
                        ComposeUtilsKt.createFailure(e);
                    }
                    // Both state holders are cleared before the callbacks run. Code reacting to
                    // onShared or onDone therefore already sees the closed state.
                    shareText.setValue(null);
                    shareTitle.setValue(null);
                    onShared.invoke(null);
                    onDone.invoke(null);
                    break;
                }
                case 2: {
                    Function2 onConfirm = (Function2) this.first;
                    Outcome outcome = (Outcome) this.second;
                    List items = (List) this.fifth;
                    Function1 onClose = (Function1) this.sixth;
                    Function1 onDismiss = (Function1) this.seventh;
                    MutableState firstState = (MutableState) this.third;
                    MutableState secondState = (MutableState) this.fourth;
                    // onConfirm receives the outcome's current value and the captured item list.
                    // The two states are then cleared, and the close and dismiss callbacks run
                    // last, each with null.
                    onConfirm.invoke(outcome.value, items);
                    firstState.setValue(null);
                    secondState.setValue(null);
                    onClose.invoke(null);
                    onDismiss.invoke(null);
                    break;
                }
                case 3: {
                    ContentAdmissionWebView webView = (ContentAdmissionWebView) this.second;
                    String script = (String) this.first;
                    BooleanRef completed = (BooleanRef) this.fifth;
                    ObjectRef timeout = (ObjectRef) this.third;
                    Object tag = this.fourth;
                    Function1 onResult = (Function1) this.sixth;
                    Function1 onError = (Function1) this.seventh;
                    try {
                        // JavaScript is switched on in the view's settings only when the view's
                        // documentJsEnabled flag is false. When the flag is already true, the
                        // settings are left as they are.
                        if (!webView.documentJsEnabled) {
                            webView.getSettings().setJavaScriptEnabled(true);
                        }
                        // The callback gets the same completed flag, timeout holder, tag and
                        // result callbacks as the failure path below. A normal result and an
                        // exception both end in the same set of objects.
                        webView.evaluateJavascript(script, new ScriptResultCallback(completed, webView, timeout, tag, onResult, onError));
                    } catch (Exception e) {
                        // An Exception thrown while enabling scripts or starting evaluation is not
                        // rethrown. It goes to completeLoad with a null result, together with the
                        // shared completed flag and timeout.
                        ContentAdmissionWebView.completeLoad(webView, tag, null, onResult, onError, completed, timeout);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    TableInfo tableInfo = (TableInfo) this.first;
                    Table current = (Table) this.second;
                    MutableState open = (MutableState) this.third;
                    MutableState editing = (MutableState) this.fourth;
                    MutableState tableName = (MutableState) this.fifth;
                    MutableState offset = (MutableState) this.sixth;
                    MutableState rows = (MutableState) this.seventh;
                    Boolean no = Boolean.FALSE;
                    // The picker always closes. The rest runs only when the chosen table differs
                    // from the current one. For example, picking the table already shown only sets
                    // open to false and keeps editing state, offset and rows.
                    open.setValue(no);
                    if (!tableInfo.name.equals(current.name)) {
                        editing.setValue(no);
                        tableName.setValue(tableInfo.name);
                        // The offset is stored as a Long (0L), so readers of this state holder
                        // cast to Long, not Integer.
                        offset.setValue(0L);
                        rows.setValue(EmptyList.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    Function7 eventsWithSave = (Function7) this.first;
                    State firstText = (MutableState) this.third;
                    State secondText = (MutableState) this.fourth;
                    State thirdText = (MutableState) this.second;
                    State firstFlag = (MutableState) this.fifth;
                    State secondFlag = (MutableState) this.sixth;
                    State extras = (MutableState) this.seventh;
                    // Three texts and two flags are read from state at invoke time, not when the
                    // task was built. thirdText comes from the second slot because of the generic
                    // constructor's layout.
                    String str8 = (String) firstText.getValue();
                    String str9 = (String) secondText.getValue();
                    String str10 = (String) thirdText.getValue();
                    Boolean bool = (Boolean) firstFlag.getValue();
                    // These unboxing calls throw NullPointerException if a flag state holds null,
                    // so eventsWithSave runs only when both flags are non-null.
                    bool.booleanValue();
                    Boolean bool2 = (Boolean) secondFlag.getValue();
                    bool2.booleanValue();
                    // The sixth argument is always false in this branch. The seventh is the map
                    // held by the extras state.
                    eventsWithSave.invoke(str8, str9, str10, bool, bool2, Boolean.FALSE, (Map) extras.getValue());
                    break;
                }
                case 6: {
                    File localFile = (File) this.second;
                    File destination = (File) this.fifth;
                    Function0 onFailure = (Function0) this.third;
                    Context context = (Context) this.seventh;
                    Uri uri = (Uri) this.fourth;
                    String mime = (String) this.first;
                    Function1 onDestinationReady = (Function1) this.sixth;
                    // The local file's size and hash are taken before saving. They describe the
                    // bytes meant to be written and are the values quoted in the enriched error
                    // below.
                    FileIdentity localIdentity = FileIdentityKt.computeFileIdentity(localFile, null);
                    long size = localIdentity.size;
                    String hash = localIdentity.hash;
                    SafReplacementIdentity written = new SafReplacementIdentity(size, hash);
                    // Holder for the identity the destination reports back. It is built here and
                    // given to DocumentLookup, and read only in the catch block below.
                    ObjectRef returned = new ObjectRef(0);
                    try {
                        // saveSafely throws IOException without declaring it
                        if (false) {
                            throw new IOException();
                        }
                        // The whole save, including lookup, transfer, rollback steps and
                        // onFailure, runs inside saveSafely. This branch only enriches or rethrows
                        // what it throws.
                        SafeFileWriter.saveSafely(destination, written, new DocumentLookup(context, uri, returned, 0), new FileTransferFunction(context, uri, 4), new WorkerFunction(27, mime, uri), new StreamFilterTask(uri, context, localFile, onDestinationReady), new FileTransferFunction(context, uri, 0), new DurableRollback(context, destination, 2), new DurableRollback(context, destination, 3), onFailure);
                    } catch (IOException e2) {
                        FileIdentity fileIdentity = (FileIdentity) returned.element;
                        // With no identity reported by the destination, or a message without the
                        // phrase "did not retain", the original exception is rethrown unchanged.
                        if (fileIdentity != null) {
                            String message = e2.getMessage();
                            if (message != null && StringUtils.containsText(message, "did not retain", false)) {
                                // Adds both sides of the mismatch to the message. For example, a
                                // message "copy did not retain data" with 2048 bytes written and 0
                                // reported becomes "copy did not retain data. Wrote 2048 bytes
                                // (sha256 …), destination returned 0 bytes (sha256 …) after
                                // retries", with each hash shortened by shortHash with length
                                // argument 12.
                                IOException iOException = new IOException(e2.getMessage() + ". Wrote " + written.size + " bytes (sha256 " + StringUtils.shortHash(12, written.sha256) + "), destination returned " + fileIdentity.size + " bytes (sha256 " + StringUtils.shortHash(12, fileIdentity.hash) + ") after retries");
                                // The original exception is passed to DocumentUtils.suppress with
                                // the new one before the new one is thrown.
                                DocumentUtils.suppress(iOException, e2);
                                throw iOException;
                            }
                        }
                        throw e2;
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    Function1 launch = (Function1) this.first;
                    Intent intent = (Intent) this.second;
                    List targets = (List) this.fifth;
                    ShareTarget target = (ShareTarget) this.sixth;
                    MutableState options = (MutableState) this.third;
                    MutableState pendingTargets = (MutableState) this.fourth;
                    MutableState pendingTarget = (MutableState) this.seventh;
                    // The option list is emptied before the launch. The pending targets and target
                    // are recorded only after launch.invoke returns, so a throwing launch leaves
                    // them as they were.
                    options.setValue(EmptyList.INSTANCE);
                    launch.invoke(intent);
                    pendingTargets.setValue(targets);
                    pendingTarget.setValue(target);
                    break;
                }
                case 8: {
                    Integer width = (Integer) this.second;
                    Integer height = (Integer) this.fifth;
                    Function1 onRequest = (Function1) this.sixth;
                    State name = (MutableState) this.third;
                    String defaultName = (String) this.first;
                    State format = (MutableState) this.fourth;
                    State background = (MutableState) this.seventh;
                    // The request is made only when both sizes are known. If either is null,
                    // nothing is invoked.
                    if (width != null && height != null) {
                        String cleaned = CardComponents.cleanName((String) name.getValue());
                        // An empty cleaned name falls back to the default. For example, a cleaned
                        // "" gives defaultName, and a cleaned "scan" gives "scan".
                        String fileName = cleaned.length() == 0 ? defaultName : cleaned;
                        ImageFormat imageFormat = (ImageFormat) format.getValue();
                        // Auto-unboxing is safe here because the null check above has passed.
                        int widthValue = width;
                        int heightValue = height;
                        ImageBackground imageBackground = (ImageBackground) background.getValue();
                        onRequest.invoke(new ImageRequest(fileName, imageFormat, widthValue, heightValue, imageBackground));
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ImageBitmap bitmap = (ImageBitmap) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    MutableState processing = (MutableState) this.third;
                    ScanCorrection scanCorrection = (ScanCorrection) this.fifth;
                    MutableState firstState = (MutableState) this.fourth;
                    MutableState secondState = (MutableState) this.sixth;
                    MutableState thirdState = (MutableState) this.seventh;
                    if (bitmap != null) {
                        // processing is set to true before the coroutine starts, so the UI shows
                        // work at once. The BrowseLambda below receives the same state holder,
                        // along with the three result states.
                        processing.setValue(Boolean.TRUE);
                        BrowseLambda onProcessed = new BrowseLambda(scanCorrection, processing, firstState, secondState, thirdState, 2);
                        Coroutines.launch$default(coroutineScope, null, null, new ProcessingCoroutine(onProcessed, bitmap, null, 26), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ReadyState readyState = (ReadyState) this.first;
                    ImageExtensionResolution imageExtensionResolution = (ImageExtensionResolution) this.second;
                    MutableState flag = (MutableState) this.third;
                    MutableState displayName = (MutableState) this.fourth;
                    MutableState extension = (MutableState) this.fifth;
                    MutableState snapshot = (MutableState) this.sixth;
                    MutableState file = (MutableState) this.seventh;
                    // The flag is set to false first. Then the name, extension, snapshot and file
                    // from the ready state and the image resolution are copied into their state
                    // holders.
                    CacheUtils.setStateFlag(flag, false);
                    displayName.setValue(readyState.intent.displayName);
                    extension.setValue(imageExtensionResolution.extension);
                    snapshot.setValue(DocumentShareKt.toSnapshot(readyState));
                    file.setValue(readyState.file);
                    break;
                }
                case 11: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    Context context = (Context) this.seventh;
                    ReadyState readyState = (ReadyState) this.second;
                    MutableState busy = (MutableState) this.third;
                    Function1 onResult = (Function1) this.fifth;
                    DeferredCallbacks callbacks = (DeferredCallbacks) this.sixth;
                    Object tag = this.fourth;
                    // Every captured value is passed straight to a ViewerJob launched in the given
                    // scope, with default context and start. This branch waits for nothing.
                    Coroutines.launch$default(coroutineScope, null, null, new ViewerJob(context, readyState, busy, onResult, tag, callbacks, null), 3);
                    break;
                }
                case 12: {
                    Function0 onStart = (Function0) this.fifth;
                    ReadyState ready = (ReadyState) this.third;
                    ViewerViewModel container = (ViewerViewModel) this.fourth;
                    Version version = (Version) this.sixth;
                    Context context = (Context) this.seventh;
                    String successText = (String) this.first;
                    String errorText = (String) this.second;
                    // onStart runs even when ready is null. It is the only effect in that case.
                    onStart.invoke();
                    if (ready != null) {
                        Object value = container.viewer.state.getValue();
                        ReadyState current;
                        if (value instanceof ReadyState) {
                            current = (ReadyState) value;
                        } else {
                            current = null;
                        }
                        // Unsaved edits are discarded only when the viewer is currently ready,
                        // dirty and not saving. A restore during a save leaves the edits
                        // untouched.
                        if (current != null && current.dirty && !current.saving) {
                            container.discardChanges();
                        }
                        // The source URI and base hash come from the ready value captured when the
                        // task was built, not from the viewer's current state. The restore job is
                        // given the document this action was made for.
                        ViewerIntent intent = ready.intent;
                        String sourceUri = intent.sourceUri;
                        String hash = intent.hash;
                        ToastInvoker toastInvoker = new ToastInvoker(context, successText, errorText, 1);
                        Intrinsics.checkNotNullParameter(sourceUri, "expectedSourceUri");
                        Intrinsics.checkNotNullParameter(hash, "expectedBaseHash");
                        // The job runs in the view model's scope, so it is bound to the view
                        // model's lifetime rather than to the caller's scope.
                        Coroutines.launch$default(ViewModelKt.getViewModelScope(container), null, null, new RestoreVersionJob(container, toastInvoker, version, sourceUri, hash, null), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 13: {
                    ReadyState readyState = (ReadyState) this.first;
                    CoroutineScope coroutineScope = (CoroutineScope) this.second;
                    MutableState busy = (MutableState) this.third;
                    ViewerViewModel container = (ViewerViewModel) this.fifth;
                    Context context = (Context) this.seventh;
                    MutableState firstState = (MutableState) this.fourth;
                    MutableState secondState = (MutableState) this.sixth;
                    // The busy flag is reset before the job starts. The snapshot is taken
                    // synchronously, so it reflects the ready state at click time, not at
                    // coroutine start.
                    CacheUtils.resetStateFlag(busy, false);
                    ViewerReadyFileHandoffEpoch snapshot = DocumentShareKt.toSnapshot(readyState);
                    Coroutines.launch$default(coroutineScope, null, null, new ViewerJob(container, snapshot, context, readyState, firstState, secondState, null), 3);
                    break;
                }
                case 14: {
                    ViewerViewModel container = (ViewerViewModel) this.first;
                    ReadyState media = (ReadyState) this.second;
                    MutableState pending = (MutableState) this.third;
                    MutableState displayName = (MutableState) this.fourth;
                    MutableState kind = (MutableState) this.fifth;
                    MutableState file = (MutableState) this.sixth;
                    MutableState origin = (MutableState) this.seventh;
                    Object value = container.viewer.state.getValue();
                    ReadyState currentReady;
                    if (value instanceof ReadyState) {
                        currentReady = (ReadyState) value;
                    } else {
                        currentReady = null;
                    }
                    // The current ready state is kept only if it has the same copy origin as the
                    // captured media, with the saved flag derived from its ledger and admission
                    // flags. Otherwise it counts as absent.
                    if (currentReady == null || !CopyOrigins.isSameCopyOrigin(CopyOrigins.createCopyOrigin(media), CopyOrigins.createCopyOrigin(currentReady), CopyOrigins.savedImplies(currentReady.ledgerManaged, currentReady.contentAdmissionGranted))) {
                        currentReady = null;
                    }
                    // pending is always cleared. The four state holders below are refreshed only
                    // from a current ready state whose origin matched, and keep their values
                    // otherwise.
                    pending.setValue(null);
                    if (currentReady != null) {
                        displayName.setValue(currentReady.intent.displayName);
                        kind.setValue(currentReady.effectiveKind);
                        file.setValue(currentReady.file);
                        origin.setValue(CopyOrigins.createCopyOrigin(currentReady));
                    }
                    return Unit.INSTANCE;
                }
                // Runs for every code outside 0 to 14, as built through either generic
                // constructor. The first slot must hold a snapshot and the third a Boolean busy
                // state.
                default: {
                    ViewerReadyFileHandoffEpoch viewerReadyFileHandoffEpoch = (ViewerReadyFileHandoffEpoch) this.first;
                    MutableState busy = (MutableState) this.third;
                    MutableState firstState = (MutableState) this.fourth;
                    MutableState secondState = (MutableState) this.second;
                    MutableState thirdState = (MutableState) this.fifth;
                    MutableState fourthState = (MutableState) this.sixth;
                    MutableState fifthState = (MutableState) this.seventh;
                    // The state is restored from the snapshot only while busy is false. A null
                    // busy value throws NullPointerException on unboxing.
                    if (!(Boolean) busy.getValue()) {
                        CacheUtils.restoreState(firstState, secondState, thirdState, fourthState, fifthState, busy, viewerReadyFileHandoffEpoch);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Reached by the cases that end with break. The other cases return Unit.INSTANCE
            // themselves.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every Throwable is rethrown as is, checked or not, so the IOException from the save
            // branch reaches the caller without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke()
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked. At run time the
        // original object is thrown, so this method never returns, and its return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
