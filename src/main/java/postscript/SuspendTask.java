/*
 * Runs one of many small UI, editor and file-handling callbacks, chosen by an integer label set at
 * construction, through a single no-argument invoke. Each constructor fills six untyped slots, and
 * each case casts those slots back to the types it needs, so the slots a constructor fills must
 * match what the chosen case reads. Most cases only read and write Compose state holders, launch
 * coroutines on a captured scope, or hand a prepared export request to a PrepareGate. Three cases
 * do heavier work and return real values: case 25 returns a Boolean check of the CSV editor's
 * state, case 28 joins archive volumes and retries once with a saved password, and the default
 * branch probes AVI, Matroska, FLV, MP4 or raw MPEG-4 Visual files for media metadata.
 */
package postscript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.widget.Toast;

import app.billing.upsell.ActivityLauncher;
import app.billing2.ExportTask;
import app.browse.BrowseCategory;
import app.browse.FolderAccessViewModel;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.compose.lambdas.ScreenLambda;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.dicom.DicomImage;
import app.encoding.ToastHelper;
import app.files.FileRegistry;
import app.flow.EventBus;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.EmptySet;
import kotlin.collections.IntIterator;
import app.kotlin.collections.ListUtils;
import kotlin.Result.Failure;
import kotlin.Pair;
import app.lang.Result;
import app.lang.Unit;
import app.navigation.BackStackEntry;
import app.navigation.FileOpenRequest;
import app.navigation.NavigatorProvider;
import app.navigation.compose.ComposeNavigator;
import app.opener.IdleState;
import app.opener.OpenFileViewModel;
import app.opener.ParamLambda;
import app.opener.PendingCreateOutput;
import app.opener.PendingValue;
import app.opener.Ready;
import app.opener.ReopenViewModel;
import app.opener.StringHelper;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import app.progression.MutableStringList;
import app.progression.ProgressionUtil;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntProgression;
import app.results.ResultUtils;
import app.ripple.StringUtils;
import app.ripple.SuspendBlock;
import app.savedpassword.NamedValue;
import app.savedpassword.SavedPasswordStore;
import app.strings.StringConcat;
import app.support.SupportViewModel2;
import app.text.TextHelpers;
import app.textinput.EditableText;
import app.ui5.FileEntry;
import app.util.BooleanRef;
import app.util.IntRef;
import app.util.Intrinsics;
import app.util.LongRef;
import app.util.ObjectRef;
import app.util3.NavigationUtilKt;
import app.viewer2.ViewerTasks;
import app.viewer3.Button;
import app.viewer3.ViewerViewModel;
import app.viewer3.LambdaDispatch;
import app.viewer3.PrepareGate;
import app.viewer3.ReadyState2;
import app.viewer3.SafExportRequest;
import app.viewer3.SaveFlow;
import app.viewer3.ShareUtilsKt;
import app.viewer4.ComposeActions;
import app.viewer4.CsvEditorState;
import app.viewer4.CutoutSession;
import app.viewer4.DefaultValueFactory;
import app.viewer4.FormFieldMessages;
import app.viewer4.OdpEditTarget;
import app.viewer4.OfficeTextBlock;
import app.viewer4.OpenerTask;
import app.viewer4.PageTurnAction;
import app.viewer4.PageTurnWebView;
import app.viewer4.PdfDocumentTextRequest;
import app.viewer4.PdfPageNumberRequest;
import app.viewer4.PdfTextSelection;
import app.viewer4.ScriptResultCallback;
import app.viewer4.TableStyle;
import app.viewer4.ViewerUi;
import app.pritevo.ViewerLinks;

import app.document3.AlignmentPosition;
import codec.Analytics;
import app.document3.AppPlatform;
import app.document3.ArchiveFormat;
import app.document3.ArchiveVolumes;
import app.document3.BinaryDecoders;
import app.document3.Bitrate;
import app.document3.BoundedFileReader;
import app.document3.BoxContext;
import app.document3.ByteSize;
import app.document3.ChapterResult;
import app.document3.ContentCollector;
import app.document3.ContentParser;
import codec.CountMode;
import codec.CountedList;
import codec.CutStatus;
import app.document3.Duration2;
import app.document3.ErrorCode;
import app.document3.FileBytes;
import app.document3.FilePart;
import codec.FlvTagHandler;
import app.document3.LimitException;
import app.document3.Mapping;
import app.document3.Marker4;
import codec.MetadataEntry;
import codec.PageNumberStyle;
import app.document3.PasswordRequiredException;
import app.document3.Rational2;
import app.document3.RarPasswordException;
import app.document3.RecoveryRecord;
import codec.ReferenceMissing;
import app.document3.RgbColor;
import app.document3.SalvageFailedException;
import app.document3.TextValue;
import app.document3.Token2;
import app.document3.ToolActionsKt;
import app.document2.ViewerIntent;
import app.document3.VolumeName;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import database.ValueHelpers;

import djvu.DocumentLoader;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import np.NPFog;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every case reads its inputs back out of captured1 through captured6 by casting, so a
 * ClassCastException at invoke time means a constructor placed values in slots that differ from
 * what that label's case expects.
 */
public final class SuspendTask implements Function0 {
    /**
     * Picks which case of invoke runs. Labels 0 through 28 have their own case, and any other
     * value, for example 29, falls through to the media metadata probe in the default branch.
     */
    public final int label;

    /**
     * The six captured slots have no fixed meaning of their own; each case gives them local names
     * and types, and some cases store the same kind of value in different slots.
     */
    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    public final Object captured4;

    public final Object captured5;

    public final Object captured6;

    /**
     * General constructor that stores the label and the six slots exactly in parameter order, so
     * callers must pass values in the slot order the target case reads them.
     */
    public SuspendTask(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, Object captured6, int label) {
        this.label = label;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
    }

    /**
     * Builds the label 10 task, which launches the image picker, and stores the ready state,
     * dialog flag, pending snapshot, launcher, context and toast message in the slots case 10
     * reads.
     */
    public SuspendTask(ReadyState2 readyState, MutableStringList mutableStringList, MutableState dialogVisible, MutableState pendingSnapshot, ActivityLauncher activityLauncher, Context context, String message) {
        this.label = 10;
        this.captured1 = readyState;
        this.captured2 = dialogVisible;
        this.captured3 = pendingSnapshot;
        this.captured4 = activityLauncher;
        this.captured5 = context;
        this.captured6 = message;
    }

    /**
     * Builds the label 24 task that runs a script in the page-turn web view. The token goes into
     * captured3 and the completion flag into captured4, which differs from the parameter order but
     * matches the slots case 24 reads.
     */
    public SuspendTask(PageTurnWebView pageTurnWebView, String script, BooleanRef completed, ObjectRef resultRef, Object token, PageTurnAction pageTurnAction) {
        this.label = 24;
        this.captured1 = pageTurnWebView;
        this.captured2 = script;
        this.captured4 = completed;
        this.captured5 = resultRef;
        this.captured3 = token;
        this.captured6 = pageTurnAction;
    }

    /**
     * Returns Unit for most labels, a Boolean for label 25 and the join result for label 28.
     * Exceptions thrown inside a case are not caught at this level, so they propagate to whoever
     * calls invoke.
     */
    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0: {
                // Replays the current PostScript path through the interpreter: each segment's
                // points are mapped through psMatrix, pushed on the operand stack, and followed by
                // the operator object that matches the segment's kind.
                AboutContentKt aboutContent = (AboutContentKt) this.captured1;
                PsMatrix psMatrix = (PsMatrix) this.captured2;
                Object moveOperator = this.captured3;
                Object lineOperator = this.captured4;
                Object curveOperator = this.captured5;
                Object fallbackOperator = this.captured6;
                PsGraphics psGraphics = aboutContent.graphics;
                PostScriptInterpreter interpreter = aboutContent.interpreter;
                for (LazyKeyed segment : (List<LazyKeyed>) ListUtils.toList((ArrayList) psGraphics.path.segments)) {
                    // Runs once per segment, before any coordinates of that segment are pushed.
                    interpreter.operandStack.ensureCapacity(1);
                    List coordinates = segment.coordinates;
                    int lastIndex = coordinates.size() - 1;
                    int index = 0;
                    // Finds the start index of the last x/y pair. For example, six coordinates
                    // give lastIndex 5 and a last pair start of 4, so pairs start at 0, 2 and 4; a
                    // negative result skips the loop, so no points are pushed.
                    int lastPairStart = ProgressionUtil.lastElement(0, lastIndex, 2);
                    if (lastPairStart >= 0) {
                        // Coordinates come in x/y pairs
                        while (true) {
                            // Each pair is transformed before it is pushed, so the interpreter
                            // receives already-mapped x first and y second.
                            kotlin.Pair transformPoint = psMatrix.transformPoint(((Number) coordinates.get(index)).doubleValue(), ((Number) coordinates.get(index + 1)).doubleValue());
                            interpreter.push(transformPoint.getFirst());
                            interpreter.push(transformPoint.getSecond());
                            if (index == lastPairStart) {
                                break;
                            }
                            index += 2;
                        }
                    }
                    String operator = segment.operator;
                    int hashCode = operator.hashCode();
                    // Selects the operator by the one-letter code: hash 99, 108 and 109 are the
                    // char codes of "c", "l" and "m", and equals guards against other strings that
                    // share a hash. "m" maps to moveOperator, "l" to lineOperator, "c" to
                    // curveOperator, and anything else to fallbackOperator.
                    interpreter.execute(hashCode != 99 ? hashCode != 108 ? (hashCode == 109 && operator.equals("m")) ? moveOperator : fallbackOperator : operator.equals("l") ? lineOperator : fallbackOperator : operator.equals("c") ? curveOperator : fallbackOperator);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Starts a batch action over the selected items and records its job.
                AbstractCollection selection = (LinkedHashSet) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
                MutableState progressState = (MutableState) this.captured3;
                Function3 action = (Function3) this.captured4;
                Function1 onDone = (Function1) this.captured5;
                MutableState jobState = (MutableState) this.captured6;
                // Resets progress to zero done out of the selection size before the job starts, so
                // a progress display sees the total right away; for five selected items the pair
                // is (0, 5).
                progressState.setValue(new kotlin.Pair(0, Integer.valueOf(selection.size())));
                // ViewerTasks receives the action, selection, completion callback, scope and
                // progress state, and the Job that launch returns is stored in jobState.
                jobState.setValue(BuildersKt.launch(coroutineScope, null, null, new ViewerTasks((Object) action, (Object) selection, (Object) onDone, (Object) coroutineScope, (Object) progressState, (Continuation) null, 0), 3));
                return Unit.INSTANCE;
            }
            case 2: {
                // Moves from a ready open-file state to the viewer screen, then clears the view
                // model's pending trackers and hands any intake intent to onIntake.
                OpenFileViewModel openFileViewModel = (OpenFileViewModel) this.captured1;
                Ready ready = (Ready) this.captured2;
                FileOpenRequest fileOpenRequest = (FileOpenRequest) this.captured3;
                Function1 onIntake = (Function1) this.captured4;
                MutableState pendingEntryState = (MutableState) this.captured5;
                MutableState pendingSourceState = (MutableState) this.captured6;
                // Does nothing if the view model has already moved on from this ready state, so a
                // stale callback cannot navigate twice.
                if (openFileViewModel.isCurrent(ready)) {
                    String pendingEntry = (String) pendingEntryState.getValue();
                    String pendingSource = (String) pendingSourceState.getValue();
                    String openedSource = ready.intent.source;
                    Intrinsics.checkNotNullParameter(openedSource, "openedSource");
                    // Parses the remembered entry first; the next check may still discard it.
                    FileEntry fileEntry = FileRegistry.parse(pendingEntry);
                    // The pending entry only applies to the source it was recorded for
                    if (pendingSource == null || !pendingSource.equals(openedSource)) {
                        fileEntry = null;
                    }
                    boolean openedOutside;
                    // A ready state that carries an intake intent counts as opened from outside
                    // without looking at the back stack.
                    if (ready.intakeRequest != null) {
                        openedOutside = true;
                    } else {
                        NavigatorProvider navigatorProvider = fileOpenRequest.host.navigatorProvider;
                        // Otherwise the file counts as opened from outside if any back stack entry
                        // of the Compose navigator has a true "outside" argument; the scan stops
                        // at the first such entry.
                        Iterable backStack = (Iterable) ((ComposeNavigator) navigatorProvider.getNavigator(NavigationUtilKt.getNavigatorName(ComposeNavigator.class))).getState().backStack.flow.getValue();
                        openedOutside = false;
                        for (Object entry : backStack) {
                            BaseBundle arguments = ((BackStackEntry) entry).arguments.get();
                            if (arguments != null && arguments.getBoolean("outside")) {
                                openedOutside = true;
                                break;
                            }
                        }
                    }
                    // The viewer URL is built from the intent, the editor flag, the source-matched
                    // entry and the outside flag.
                    String viewerUrl = ViewerLinks.buildViewerUrl(ready.intent, ready.openInEditor, fileEntry, openedOutside, 2);
                    // Both pending values are cleared before navigating so a later open does not
                    // reuse an entry recorded for this one.
                    pendingEntryState.setValue(null);
                    pendingSourceState.setValue(null);
                    Object browseEntry;
                    // Looking up a back stack entry throws when no entry with that route is
                    // present; catching it into a Failure turns presence of the "browse" route
                    // into a Boolean without stopping the navigation.
                    try {
                        browseEntry = fileOpenRequest.getBackStackEntry("browse");
                    } catch (Throwable th) {
                        browseEntry = ResultUtils.createFailure(th);
                    }
                    boolean hasBrowse = !(browseEntry instanceof Failure);
                    Object libraryEntry;
                    try {
                        libraryEntry = fileOpenRequest.getBackStackEntry("library");
                    } catch (Throwable th) {
                        libraryEntry = ResultUtils.createFailure(th);
                    }
                    boolean hasLibrary = !(libraryEntry instanceof Failure);
                    // The navigation options receive whether "library" and "browse" are already on
                    // the back stack.
                    fileOpenRequest.navigate(viewerUrl, new ParamLambda(0, hasLibrary, hasBrowse));
                    // Trackers are only cleared and the state reset to idle if the state is still
                    // this exact ready instance after navigating.
                    if (openFileViewModel.state.getValue() == ready) {
                        String sessionKey = ready.intent.sessionKey;
                        if (sessionKey == null) {
                            openFileViewModel.sessionTracker.a(null);
                        } else {
                            Applier sessionTracker = openFileViewModel.sessionTracker;
                            // The key is cleared under the tracker's lock and only when it still
                            // equals this intent's session key, so a key set by a newer session
                            // survives.
                            synchronized (sessionTracker.k) {
                                if (Intrinsics.areEqual((String) sessionTracker.j, sessionKey)) {
                                    sessionTracker.j = null;
                                }
                            }
                        }
                        String detachKey = ready.intent.detachKey;
                        if (detachKey == null) {
                            openFileViewModel.detachTracker.consume(null);
                        } else {
                            PendingValue pendingValue = openFileViewModel.detachTracker;
                            // Same compare-and-clear for the detach key, synchronised on the
                            // PendingValue itself; a null detach key is passed to consume instead.
                            synchronized (pendingValue) {
                                if (Intrinsics.areEqual(pendingValue.pending, detachKey)) {
                                    pendingValue.pending = null;
                                }
                            }
                        }
                        openFileViewModel.state.updateState(null, IdleState.INSTANCE);
                    }
                    // The intake intent is delivered last, after navigation and state reset, and
                    // is skipped when there is none.
                    Intent intent = ready.intakeRequest;
                    if (intent != null) {
                        onIntake.invoke(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Back-press handling for the folder browser, undoing one level of UI state per
                // press.
                FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.captured1;
                Function0 onExit = (Function0) this.captured2;
                MutableState selectionState = (MutableState) this.captured3;
                MutableState searchActive = (MutableState) this.captured4;
                MutableState searchQuery = (MutableState) this.captured5;
                MutableState categoryState = (MutableState) this.captured6;
                // Priority order: a non-empty selection is cleared first; otherwise an active
                // search is closed and its query emptied; otherwise a category other than All is
                // reset to All; otherwise the folder view navigates up, and only if that reports
                // false does onExit run.
                if (!((Collection) (Set) selectionState.getValue()).isEmpty()) {
                    selectionState.setValue(EmptySet.INSTANCE);
                } else if ((Boolean) searchActive.getValue()) {
                    searchActive.setValue(Boolean.FALSE);
                    searchQuery.setValue("");
                } else {
                    BrowseCategory category = (BrowseCategory) categoryState.getValue();
                    BrowseCategory all = BrowseCategory.All;
                    if (category != all) {
                        categoryState.setValue(all);
                    } else if (!folderAccessViewModel.navigateUp()) {
                        onExit.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // Hides the dialog and clears the selection before starting the export coroutine,
                // so the UI updates before any export work begins.
                List items = (List) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
                MutableState dialogVisible = (MutableState) this.captured3;
                MutableState selectionState = (MutableState) this.captured4;
                Context context = (Context) this.captured5;
                FolderAccessViewModel folderAccessViewModel = (FolderAccessViewModel) this.captured6;
                dialogVisible.setValue(Boolean.FALSE);
                selectionState.setValue(EmptySet.INSTANCE);
                // ExportTask receives the context, view model and the captured item list.
                BuildersKt.launch(coroutineScope, null, null, new ExportTask(context, folderAccessViewModel, items, null, 5), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                // Submits a support message: hides the dialog, then runs the send work in a
                // coroutine scope obtained from the support view model.
                SupportViewModel2 supportViewModel = (SupportViewModel2) this.captured1;
                Context context = (Context) this.captured2;
                MutableState dialogVisible = (MutableState) this.captured3;
                String subject = (String) this.captured4;
                String body = (String) this.captured5;
                MutableState resultState = (MutableState) this.captured6;
                dialogVisible.setValue(Boolean.FALSE);
                // The no-backup files directory is resolved here on the calling thread and passed
                // into SuspendBlock together with the lambda that receives context, subject, body
                // and result state.
                File noBackupFilesDir = context.getNoBackupFilesDir();
                Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                BuildersKt.launch(androidx.lifecycle.v0_2.g(supportViewModel), null, null, new SuspendBlock(new ScreenLambda(context, subject, body, resultState, 21), noBackupFilesDir, null, 27), 3);
                return Unit.INSTANCE;
            }
            case 6: {
                // Launches an ExportTask for the reopen flow, passing the pending output and three
                // state holders through unchanged.
                CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
                ReopenViewModel reopenViewModel = (ReopenViewModel) this.captured2;
                PendingCreateOutput pendingCreateOutput = (PendingCreateOutput) this.captured3;
                MutableState firstState = (MutableState) this.captured4;
                MutableState secondState = (MutableState) this.captured5;
                MutableState thirdState = (MutableState) this.captured6;
                BuildersKt.launch(coroutineScope, null, null, new ExportTask(reopenViewModel, pendingCreateOutput, firstState, secondState, thirdState, null, 11), 3);
                return Unit.INSTANCE;
            }
            case 7: {
                // Starts a request only when none is active; activeRequest acts as the
                // single-flight flag.
                String request = (String) this.captured1;
                CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
                MutableState activeRequest = (MutableState) this.captured3;
                Context context = (Context) this.captured4;
                MutableState resultState = (MutableState) this.captured5;
                MutableState errorState = (MutableState) this.captured6;
                // Only one request may run at a time
                if (((String) activeRequest.getValue()) == null) {
                    // The flag is set before launching, so a second invoke in the same frame sees
                    // a non-null value and does nothing; the launched task also receives
                    // activeRequest.
                    activeRequest.setValue(request);
                    BuildersKt.launch(coroutineScope, null, null, new ExportTask(request, context, resultState, errorState, activeRequest, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Asks the user where to save a recovered document, then, when the viewer state
                // qualifies, puts a status message into it.
                PrepareGate prepareGate = (PrepareGate) this.captured1;
                ReadyState2 readyState = (ReadyState2) this.captured2;
                RecoveryRecord recoveryRecord = (RecoveryRecord) this.captured3;
                ViewerViewModel documentSource = (ViewerViewModel) this.captured4;
                State resourcesState = (MutableState) this.captured5;
                Context context = (Context) this.captured6;
                // The extension is the text after the last '.' of the display name with "bin"
                // given as the fallback, so "scan.tiff" yields ".tiff". The MIME type comes from
                // Button.mimeTypeFor, the title from resources, and the request lists both the
                // recovery source and destination URIs; LambdaDispatch 5 receives the context and
                // recovery record for the result.
                prepareGate.prepareRequest(new SafExportRequest("." + TextHelpers.substringAfterLast(readyState.intent.displayName, '.', "bin"), Button.mimeTypeFor(readyState.intent.displayName, readyState.intent.mimeType), readyState.intent.displayName, ((Resources) resourcesState.getValue()).getString(NPFog.d(2143489647)), null, null, null, null, null, ResultUtils.listOf(new String[]{recoveryRecord.sourceUri, recoveryRecord.destinationUri}), readyState.editorCommitTier, 496), new LambdaDispatch(5, context, recoveryRecord));
                EventBus eventBus = documentSource.state;
                Object currentState = eventBus.getValue();
                // Anything other than a ReadyState2 leaves the viewer state untouched.
                ReadyState2 currentReady = currentState instanceof ReadyState2 ? (ReadyState2) currentState : null;
                // Only a ledger-managed state with a recovered draft that is not yet active is
                // changed.
                if (currentReady != null && currentReady.ledgerManaged && currentReady.recoveredDraft != null && !currentReady.recoveredDraftActive) {
                    // Replaces the state with a copy that carries a message string read from the
                    // view model's context.
                    eventBus.updateState(null, ReadyState2.copy(currentReady, null, null, null, false, false, null, null, null, false, false, 0.0f, 0.0f, false, null, null, false, false, false, 0, 0, documentSource.context.getString(NPFog.d(2143489623)), false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1048577, 1073676287));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Resets the save dialog: closes it and fills the name, snapshot, busy flag and
                // file from the current ready state.
                ReadyState2 readyState = (ReadyState2) this.captured1;
                MutableState dialogVisible = (MutableState) this.captured2;
                MutableState nameState = (MutableState) this.captured3;
                MutableState snapshotState = (MutableState) this.captured4;
                MutableState busyState = (MutableState) this.captured5;
                MutableState fileState = (MutableState) this.captured6;
                SaveFlow.setFlag(dialogVisible, false);
                nameState.setValue(readyState.intent.displayName);
                snapshotState.setValue(ShareUtilsKt.toSnapshot(readyState));
                busyState.setValue(Boolean.FALSE);
                fileState.setValue(readyState.file);
                return Unit.INSTANCE;
            }
            case 10: {
                // Opens an image picker, keeping a snapshot of the document so the picker's result
                // can be applied to it.
                ReadyState2 readyState = (ReadyState2) this.captured1;
                MutableState dialogVisible = (MutableState) this.captured2;
                MutableState pendingSnapshot = (MutableState) this.captured3;
                ActivityLauncher activityLauncher = (ActivityLauncher) this.captured4;
                Context context = (Context) this.captured5;
                String message = (String) this.captured6;
                SaveFlow.setFlag(dialogVisible, false);
                // The snapshot is stored before launching, so it is already in place when the
                // picker result arrives.
                pendingSnapshot.setValue(ShareUtilsKt.toSnapshot(readyState));
                Object launchResult;
                // A launch failure is turned into a Failure value instead of propagating.
                try {
                    launchResult = activityLauncher.launch(new String[]{"image/*"});
                } catch (Throwable th) {
                    launchResult = ResultUtils.createFailure(th);
                }
                // On failure the snapshot is cleared again, since no result will arrive, and the
                // message is shown as a short toast.
                if (Result.exceptionOrNull(launchResult) != null) {
                    pendingSnapshot.setValue(null);
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(message, "message");
                    // Any toast still referenced from an earlier call is cancelled first, so
                    // messages replace each other instead of queueing.
                    Reference previousToastRef = ToastHelper.lastToast;
                    if (previousToastRef != null) {
                        Toast previousToast = (Toast) previousToastRef.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // Only a weak reference to the new toast is kept, so the helper does not keep
                    // it alive after it is gone.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Starts a DICOM de-identification export after confirmation.
                PrepareGate prepareGate = (PrepareGate) this.captured1;
                ViewerIntent viewerIntent = (ViewerIntent) this.captured2;
                MutableState pendingRequest = (MutableState) this.captured3;
                State confirmState = (MutableState) this.captured4;
                State resourcesState = (MutableState) this.captured5;
                DicomImage dicomImage = (DicomImage) this.captured6;
                // The pending request is cleared whether or not the user confirms.
                pendingRequest.setValue(null);
                // confirmState holds a function; its Boolean result decides whether the save
                // request is built at all.
                if ((Boolean) ((Function0) confirmState.getValue()).invoke()) {
                    String suggestedName = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493809));
                    Intrinsics.checkNotNullExpressionValue(suggestedName, "getString(...)");
                    String title = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493766));
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    Resources resources = (Resources) resourcesState.getValue();
                    // The same string resource is read for both the primary and the secondary
                    // label.
                    int labelId = NPFog.d(2143493767);
                    String secondaryLabel = resources.getString(labelId);
                    Intrinsics.checkNotNullExpressionValue(secondaryLabel, "getString(...)");
                    String primaryLabel = ((Resources) resourcesState.getValue()).getString(labelId);
                    Intrinsics.checkNotNullExpressionValue(primaryLabel, "getString(...)");
                    // The request suggests a ".dcm" file of type application/dicom, lists the
                    // viewer's source URI, and passes the image and confirm state to
                    // LambdaDispatch 21 for the result.
                    prepareGate.prepareRequest(new SafExportRequest(".dcm", "application/dicom", suggestedName, title, primaryLabel, secondaryLabel, null, null, null, ResultUtils.singletonList(viewerIntent.sourceUri), Analytics.toolAction("dicom.deidentify", AppPlatform.AndroidApp), 448), new LambdaDispatch(21, dicomImage, confirmState));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Applies a table insert only when both a row and a column count are chosen.
                Integer row = (Integer) this.captured1;
                Integer column = (Integer) this.captured2;
                Function5 onApply = (Function5) this.captured3;
                State headerState = (MutableState) this.captured4;
                State styleState = (MutableState) this.captured5;
                State sizeState = (MutableState) this.captured6;
                if (row != null && column != null) {
                    // Passes the header flag, style and the second element of the size pair along
                    // with row and column.
                    onApply.invoke(row, column, (Boolean) headerState.getValue(), (TableStyle) styleState.getValue(), ((kotlin.Pair) sizeState.getValue()).getSecond());
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Checkpoint for background cutout work: returns normally only while the work
                // still belongs to the session on screen, and otherwise throws
                // CancellationException to stop it.
                CoroutineContext coroutineContext = (CoroutineContext) this.captured1;
                CutoutSession cutoutSession = (CutoutSession) this.captured2;
                AtomicInteger generation = (AtomicInteger) this.captured3;
                State sessionState = (MutableState) this.captured4;
                State originalState = (MutableState) this.captured5;
                State cutoutState = (MutableState) this.captured6;
                // Throws first if the surrounding coroutine is no longer active.
                BuildersKt.ensureActive(coroutineContext);
                // A released session is treated as cancelled right away.
                if (cutoutSession.released.get()) {
                    throw new CancellationException();
                }
                // Continue only while the session is still the one on screen
                if ((Boolean) cutoutSession.sourceStillCurrent.invoke()) {
                    // All four checks must hold: the on-screen session, original bitmap and cutout
                    // bitmap are the same objects as in this session, compared by reference, and
                    // the generation counter still equals the session id. If any other cutout
                    // started meanwhile, the generation no longer matches.
                    if (((CutoutSession) sessionState.getValue()) == cutoutSession && ((Bitmap) originalState.getValue()) == cutoutSession.original && ((Bitmap) cutoutState.getValue()) == cutoutSession.cutout && generation.get() == cutoutSession.id) {
                        return Unit.INSTANCE;
                    }
                }
                throw new CancellationException();
            }
            case 14: {
                // Closes the slide editor only when nothing is unsaved.
                SnapshotStateMap pendingEdits = (SnapshotStateMap) this.captured1;
                Function0 onClose = (Function0) this.captured2;
                Context context = (Context) this.captured3;
                State editTargetState = (MutableState) this.captured4;
                State busyState = (MutableState) this.captured5;
                State resourcesState = (MutableState) this.captured6;
                // Closing requires an empty pending edit map, no active edit target and no save in
                // progress; otherwise the user is told to save or discard the edits.
                if (pendingEdits.isEmpty() && ((OdpEditTarget) editTargetState.getValue()) == null && !(Boolean) busyState.getValue()) {
                    onClose.invoke();
                } else {
                    String message = StringHelper.getResourceString((Resources) resourcesState.getValue(), R.string.odp_msg_save_or_discard_the_in_slide_edits_first, "getString(...)", context, "context");
                    // Same replace-the-previous-toast sequence as case 10.
                    Reference previousToastRef = ToastHelper.lastToast;
                    if (previousToastRef != null) {
                        Toast previousToast = (Toast) previousToastRef.get();
                        if (previousToast != null) {
                            previousToast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Starts editing an office text block, but only for blocks marked editable.
                OfficeTextBlock officeTextBlock = (OfficeTextBlock) this.captured1;
                DocumentType documentType = (DocumentType) this.captured2;
                kotlin.Pair fallbackEdit = (kotlin.Pair) this.captured3;
                MutableState editingBlock = (MutableState) this.captured4;
                MutableState editorText = (MutableState) this.captured5;
                MutableState pendingEdit = (MutableState) this.captured6;
                if (officeTextBlock.editable) {
                    // ODF documents are edited in place: the block becomes the editing block and
                    // its text seeds a new EditableText. Other document types instead store
                    // fallbackEdit as the pending edit.
                    if (documentType == DocumentType.Odf) {
                        editingBlock.setValue(officeTextBlock);
                        editorText.setValue(new EditableText(6, 0L, officeTextBlock.text));
                    } else {
                        pendingEdit.setValue(fallbackEdit);
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                PrepareGate prepareGate = (PrepareGate) this.captured1;
                // Saves an embedded file out of a document, choosing the MIME type from its
                // extension.
                DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) this.captured2;
                String suggestedName = (String) this.captured3;
                String title = (String) this.captured4;
                String note = (String) this.captured5;
                File file = (File) this.captured6;
                // The suggested file extension keeps the original case, while the MIME lookup
                // below uses a lowercase copy.
                String dottedExtension = StringConcat.concat(".", documentFormatHolder.extension);
                String extension = documentFormatHolder.extension;
                Intrinsics.checkNotNullParameter(extension, "extension");
                // Locale.ROOT keeps lowercasing independent of the device language, so "DOCX" maps
                // to "docx" in every locale.
                Locale locale = Locale.ROOT;
                String mimeType;
                switch (ValueHelpers.toLowerCase(locale, "ROOT", extension, locale, "toLowerCase(...)")) {
                    case "doc":
                        mimeType = "application/msword";
                        break;
                    case "docm":
                        mimeType = "application/vnd.ms-word.document.macroEnabled.12";
                        break;
                    case "docx":
                        mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                        break;
                    case "dotm":
                        mimeType = "application/vnd.ms-word.template.macroEnabled.12";
                        break;
                    case "dotx":
                        mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.template";
                        break;
                    case "odp":
                        mimeType = "application/vnd.oasis.opendocument.presentation";
                        break;
                    case "ods":
                        mimeType = "application/vnd.oasis.opendocument.spreadsheet";
                        break;
                    case "odt":
                        mimeType = "application/vnd.oasis.opendocument.text";
                        break;
                    case "potx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.template";
                        break;
                    case "ppsm":
                        mimeType = "application/vnd.ms-powerpoint.slideshow.macroEnabled.12";
                        break;
                    case "ppsx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.slideshow";
                        break;
                    case "ppt":
                        mimeType = "application/vnd.ms-powerpoint";
                        break;
                    case "pptm":
                        mimeType = "application/vnd.ms-powerpoint.presentation.macroEnabled.12";
                        break;
                    case "pptx":
                        mimeType = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                        break;
                    case "xls":
                        mimeType = "application/vnd.ms-excel";
                        break;
                    case "xlsb":
                        mimeType = "application/vnd.ms-excel.sheet.binary.macroEnabled.12";
                        break;
                    case "xlsm":
                        mimeType = "application/vnd.ms-excel.sheet.macroEnabled.12";
                        break;
                    case "xlsx":
                        mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                        break;
                    case "xltm":
                        mimeType = "application/vnd.ms-excel.template.macroEnabled.12";
                        break;
                    case "xltx":
                        mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.template";
                        break;
                    // Any extension outside the Office and OpenDocument list, including an empty
                    // one, is offered as a generic binary stream.
                    default:
                        mimeType = "application/octet-stream";
                        break;
                }
                // DocumentLoader receives the source file so the chosen destination can be written
                // from it.
                prepareGate.prepareRequest(new SafExportRequest(dottedExtension, mimeType, suggestedName, title, null, note, null, null, null, null, ToolActionsKt.fileExtract, 976), new DocumentLoader(file, 3));
                return Unit.INSTANCE;
            }
            case 17: {
                // Submits a text stamp for the selected PDF pages.
                Function1 onSubmit = (Function1) this.captured1;
                List pages = (List) this.captured2;
                State textState = (MutableState) this.captured3;
                State positionState = (MutableState) this.captured4;
                State sizeState = (MutableState) this.captured5;
                State colorIndexState = (MutableState) this.captured6;
                // A null page list throws IllegalStateException rather than submitting a request.
                if (pages == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The position is parsed from its stored name, and the colour is the second
                // element of the preset at the stored index, so an index outside the preset list
                // throws.
                onSubmit.invoke(new PdfDocumentTextRequest(pages, (String) textState.getValue(), AlignmentPosition.valueOf((String) positionState.getValue()), ((Number) sizeState.getValue()).doubleValue(), (RgbColor) ((kotlin.Pair) ViewerUi.colorPresets.get(((Number) colorIndexState.getValue()).intValue())).second));
                return Unit.INSTANCE;
            }
            case 18: {
                // Forwards all six slots to the shared form-field text handler, with
                // DefaultValueFactory 26 supplying defaults.
                FormFieldMessages.onTextChanged((Map) this.captured1, (MutableState) this.captured2, (MutableState) this.captured3, (MutableState) this.captured4, (Function2) this.captured5, (MutableState) this.captured6, new DefaultValueFactory(26));
                return Unit.INSTANCE;
            }
            case 19: {
                // Clears two Boolean refs, an item list and three state holders together.
                BooleanRef firstFlag = (BooleanRef) this.captured1;
                BooleanRef secondFlag = (BooleanRef) this.captured2;
                SnapshotStateList itemList = (SnapshotStateList) this.captured3;
                MutableState firstState = (MutableState) this.captured4;
                MutableState secondState = (MutableState) this.captured5;
                MutableState thirdState = (MutableState) this.captured6;
                firstState.setValue(null);
                firstFlag.value = false;
                secondFlag.value = false;
                itemList.clear();
                secondState.setValue(null);
                thirdState.setValue(null);
                return Unit.INSTANCE;
            }
            case 20: {
                // Submits page numbers for the selected PDF pages, using the same null check,
                // position parsing and colour preset lookup as case 17.
                Function1 onSubmit = (Function1) this.captured1;
                List pages = (List) this.captured2;
                PageNumberStyle pageNumberStyle = (PageNumberStyle) this.captured3;
                State positionState = (MutableState) this.captured4;
                State sizeState = (MutableState) this.captured5;
                State colorIndexState = (MutableState) this.captured6;
                if (pages == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                onSubmit.invoke(new PdfPageNumberRequest(pages, AlignmentPosition.valueOf((String) positionState.getValue()), pageNumberStyle, ((Number) sizeState.getValue()).doubleValue(), (RgbColor) ((kotlin.Pair) ViewerUi.colorPresets.get(((Number) colorIndexState.getValue()).intValue())).second));
                return Unit.INSTANCE;
            }
            case 21: {
                // Delivers the PDF text selection, then clears both selection handles.
                Function1 onSelection = (Function1) this.captured1;
                PdfTextSelection pdfTextSelection = (PdfTextSelection) this.captured2;
                Function1 onStartChanged = (Function1) this.captured3;
                Function1 onEndChanged = (Function1) this.captured4;
                MutableState startState = (MutableState) this.captured5;
                MutableState endState = (MutableState) this.captured6;
                onSelection.invoke(pdfTextSelection);
                // Handles are cleared both in local state and through the two callbacks, so the
                // owner and the local view agree.
                startState.setValue(null);
                endState.setValue(null);
                onStartChanged.invoke(null);
                onEndChanged.invoke(null);
                return Unit.INSTANCE;
            }
            case 22: {
                // Copies the selected PDF text to the clipboard under the label "PDF selection",
                // then clears the handles the same way case 21 does.
                Context context = (Context) this.captured1;
                String selectedText = (String) this.captured2;
                Function1 onStartChanged = (Function1) this.captured3;
                Function1 onEndChanged = (Function1) this.captured4;
                MutableState startState = (MutableState) this.captured5;
                MutableState endState = (MutableState) this.captured6;
                ComposeActions.copyToClipboard(context, "PDF selection", selectedText);
                startState.setValue(null);
                endState.setValue(null);
                onStartChanged.invoke(null);
                onEndChanged.invoke(null);
                return Unit.INSTANCE;
            }
            case 23: {
                // Marks loading as started and done as false before launching OpenerTask, so the
                // UI reflects the load before the task begins.
                CoroutineScope coroutineScope = (CoroutineScope) this.captured1;
                MutableState loadingState = (MutableState) this.captured2;
                MutableState doneState = (MutableState) this.captured3;
                String path = (String) this.captured4;
                Function2 onResult = (Function2) this.captured5;
                Token2 token = (Token2) this.captured6;
                loadingState.setValue(Boolean.TRUE);
                doneState.setValue(Boolean.FALSE);
                // The task receives the state holders so it can update them itself.
                BuildersKt.launch(coroutineScope, null, null, new OpenerTask(path, onResult, token, doneState, loadingState, null), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                // Runs a script in the page-turn web view and completes the waiting action through
                // ScriptResultCallback.
                PageTurnWebView pageTurnWebView = (PageTurnWebView) this.captured1;
                String script = (String) this.captured2;
                BooleanRef completed = (BooleanRef) this.captured4;
                ObjectRef resultRef = (ObjectRef) this.captured5;
                Object token = this.captured3;
                PageTurnAction pageTurnAction = (PageTurnAction) this.captured6;
                try {
                    // JavaScript is switched on only when the view's own flag reports it off.
                    if (!pageTurnWebView.javaScriptEnabled) {
                        pageTurnWebView.getSettings().setJavaScriptEnabled(true);
                    }
                    pageTurnWebView.evaluateJavascript(script, new ScriptResultCallback(completed, pageTurnWebView, resultRef, token, pageTurnAction));
                } catch (Exception e) {
                    // If enabling or evaluating throws, the action is completed with a null
                    // result, so the waiting side is not left without an answer.
                    PageTurnWebView.completeOnce(completed, pageTurnWebView, resultRef, token, pageTurnAction, null);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                // Returns true only when the saved rows equal expectedRows and the editor still
                // holds the same rows and headers objects, compared by reference.
                List expectedRows = (List) this.captured1;
                CsvEditorState csvEditorState = (CsvEditorState) this.captured2;
                List rows = (List) this.captured3;
                List headers = (List) this.captured4;
                State savedRowsState = (MutableState) this.captured5;
                State errorState = (MutableState) this.captured6;
                // Every condition must hold: saving in progress, no error message, no cursor
                // position, the rows and headers check, and preview mode on; any false condition
                // makes the result false.
                return Intrinsics.areEqual((List) savedRowsState.getValue(), expectedRows) && csvEditorState.getRows() == rows && csvEditorState.getHeaders() == headers && csvEditorState.isSaving() && ((String) errorState.getValue()) == null && csvEditorState.getCursorPosition() == null && Intrinsics.areEqual(csvEditorState.getRows(), csvEditorState.getHeaders()) && (Boolean) csvEditorState.isPreview.getValue();
            }
            case 26: {
                // Validates the chosen target and stores whether it failed.
                Function1 mappingCheck = (Function1) this.captured1;
                Mapping mapping = (Mapping) this.captured2;
                Function1 idCheck = (Function1) this.captured3;
                Long id = (Long) this.captured4;
                State useMappingState = (MutableState) this.captured5;
                MutableState invalidState = (MutableState) this.captured6;
                boolean invalid = false;
                // When useMappingState is true the mapping must be non-null and passes through
                // mappingCheck; otherwise the id must be non-null and passes through idCheck. A
                // null for the needed value throws IllegalArgumentException and leaves
                // invalidState unchanged.
                if ((Boolean) useMappingState.getValue()) {
                    if (mapping == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!(Boolean) mappingCheck.invoke(mapping)) {
                        invalid = true;
                    }
                } else {
                    if (id == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    if (!(Boolean) idCheck.invoke(id)) {
                        invalid = true;
                    }
                }
                invalidState.setValue(invalid);
                return Unit.INSTANCE;
            }
            case 27: {
                // Saves with three text fields and two flags from state, a fixed true sixth
                // argument and an empty map.
                Function7 onSave = (Function7) this.captured1;
                State firstTextState = (MutableState) this.captured2;
                State secondTextState = (MutableState) this.captured3;
                State thirdTextState = (MutableState) this.captured4;
                State firstFlagState = (MutableState) this.captured5;
                State secondFlagState = (MutableState) this.captured6;
                onSave.invoke((String) firstTextState.getValue(), (String) secondTextState.getValue(), (String) thirdTextState.getValue(), (Boolean) firstFlagState.getValue(), (Boolean) secondFlagState.getValue(), Boolean.TRUE, EmptyMap.INSTANCE);
                return Unit.INSTANCE;
            }
            case 28: {
                // Joins split archive volumes into outputDir and returns what ArchiveVolumes.join
                // returns.
                String archiveName = (String) this.captured1;
                List parts = (List) this.captured2;
                File outputDir = (File) this.captured3;
                String password = (String) this.captured4;
                ObjectRef savedPasswordRef = (ObjectRef) this.captured5;
                Context context = (Context) this.captured6;
                try {
                    return ArchiveVolumes.join(archiveName, parts, outputDir, password);
                } catch (Exception e) {
                    // Only RAR password, missing password and salvage failures count as password
                    // problems.
                    boolean passwordError = e instanceof RarPasswordException || e instanceof PasswordRequiredException || e instanceof SalvageFailedException;
                    // If a password was already supplied, or the error is of another kind, the
                    // original exception propagates unchanged.
                    if (password != null || !passwordError) {
                        throw e;
                    }
                    // Retry once with a password remembered for this archive
                    VolumeName volumeName = ArchiveVolumes.parseName(archiveName);
                    // The file used to look up a saved password is the "joined.7z" output for 7z
                    // archives, and otherwise the file of the first part; an empty parts list
                    // fails at that first lookup.
                    File keyFile = (volumeName != null ? volumeName.format : null) == ArchiveFormat.SevenZ ? new File(outputDir, "joined.7z") : ((FilePart) ListUtils.first(parts)).file;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The store lives in the app's no-backup directory and is asked for a password
                    // saved for this archive name.
                    NamedValue savedPassword = new SavedPasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin")).requestPassword(1500L, 10000L, archiveName, null, null, new DocumentLoader(keyFile, 7));
                    // The result, including a null one, is written to savedPasswordRef so the
                    // caller can see which saved password was used.
                    savedPasswordRef.value = savedPassword;
                    if (savedPassword == null) {
                        throw e;
                    }
                    // The retry happens only once; if it also fails, that new exception
                    // propagates.
                    return ArchiveVolumes.join(archiveName, parts, outputDir, (String) savedPassword.value);
                }
            }
            default: {
                // Probes a media file for tracks, chapters and metadata, choosing the container
                // parser from the first bytes and adding issues to the budget instead of failing
                // where parsers can be resumed.
                ErrorCode unsupported = ErrorCode.Unsupported;
                CountMode calculated = CountMode.Calculated;
                ErrorCode damagedBlock = ErrorCode.DamagedBlock;
                CountMode declared = CountMode.Declared;
                BoundedFileReader boundedFileReader = (BoundedFileReader) this.captured1;
                ArrayList tracks = (ArrayList) this.captured2;
                ArrayList chapters = (ArrayList) this.captured3;
                ArrayList tags = (ArrayList) this.captured4;
                ContentCollector resultCollector = (ContentCollector) this.captured5;
                File file = (File) this.captured6;
                long fileLength = boundedFileReader.fileLength;
                ContentCollector budget = boundedFileReader.budget;
                ArrayList entries = budget.entries;
                // At most 16 bytes are read, fewer for a shorter file, so every signature test
                // below first checks the header length.
                byte[] header = boundedFileReader.readBytes((int) Math.min(fileLength, 16L), 0L);
                int length = header.length;
                // Detect the container from its magic bytes
                if (length >= 12 && BinaryDecoders.bytesToString(header, 0, 4).equals("RIFF") && BinaryDecoders.bytesToString(header, 8, 4).equals("AVI ")) {
                    // AVI: the RIFF size field at offset 4 plus the 8-byte chunk header gives the
                    // end of the RIFF data, capped at the file length; chunks are parsed from
                    // offset 12, just after the "AVI " form type.
                    ContentParser.parseRiffChunks(boundedFileReader, tracks, 12L, Math.min(fileLength, BinaryDecoders.readUInt32Ordered(4, true, boundedFileReader.readBytes(12, 0L)) + 8), 0, null);
                } else if (header.length >= 4 && BinaryDecoders.readUInt32Ordered(0, false, header) == 440786851L) {
                    LongRef timecodeScale = new LongRef(0);
                    // Matroska's default timecode scale is 1,000,000; the parser overwrites it
                    // when the file declares one.
                    timecodeScale.value = 1000000L;
                    ObjectRef durationRef = new ObjectRef(0);
                    IntRef depth = new IntRef(0);
                    BoxContext matroskaContext = new BoxContext(4, "Matroska", "elements");
                    try {
                        ContentParser.parseEbmlElements(boundedFileReader, tracks, tags, depth, chapters, timecodeScale, durationRef, 0L, boundedFileReader.fileLength, 0, null, null, null, 31744);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (LimitException e) {
                        budget.addIssue(e.code, matroskaContext);
                    } catch (Exception e) {
                        budget.addIssue(damagedBlock, matroskaContext);
                    }
                    Number duration = (Double) durationRef.value;
                    if (duration != null) {
                        // The declared duration is in timecode-scale units; for example 5000.0
                        // with a scale of 1,000,000 becomes 5000 ms.
                        double durationMillis = duration.doubleValue() * timecodeScale.value / 1000000;
                        // Rejects NaN, infinities, zero, negatives and values too large for a long
                        // before the cast, since NaN fails every comparison.
                        if (Math.abs(durationMillis) <= Double.MAX_VALUE && durationMillis > 0.0d && durationMillis < 9.223372036854776E18d) {
                            ContentParser.addEntry(boundedFileReader, null, "duration", new Duration2((long) durationMillis), "Info", "Matroska", declared);
                        }
                    }
                    for (ReferenceMissing track : (ArrayList<ReferenceMissing>) tracks) {
                        Long width = ContentParser.findLongAttribute(track, "width");
                        Long height = ContentParser.findLongAttribute(track, "height");
                        if (width != null && height != null) {
                            ContentParser.addEntry(boundedFileReader, track, "dimensions", new CutStatus(width.longValue(), height.longValue()), "Video", "Matroska", declared);
                        }
                        Long displayWidth = ContentParser.findLongAttribute(track, "display_width");
                        Long displayHeight = ContentParser.findLongAttribute(track, "display_height");
                        // Display aspect is added only with a positive display height, so the
                        // ratio never has a zero denominator.
                        if (displayWidth != null && displayHeight != null && displayHeight.longValue() > 0L) {
                            ContentParser.addEntry(boundedFileReader, track, "display_aspect", new Rational2(displayWidth.longValue(), displayHeight.longValue(), null), "Video", "Matroska", declared);
                        }
                    }
                } else if (header.length >= 9 && BinaryDecoders.bytesToString(header, 0, 3).equals("FLV")) {
                    // FLV: the 9-byte header must have version 1 at byte 3, and its header size at
                    // byte 5 must be at least 9 and leave room for the final previous-tag-size
                    // field; any failure throws IllegalArgumentException, which is not caught in
                    // this method.
                    byte[] flvHeader = boundedFileReader.readBytes(9, 0L);
                    if (BinaryDecoders.readUInt8(3, flvHeader) != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The walk starts at the header size, where the first previous-tag-size field
                    // begins.
                    long offset = BinaryDecoders.readUInt32Ordered(5, false, flvHeader);
                    if (offset < 9L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    long lastTagEnd = fileLength - 4;
                    if (offset > lastTagEnd) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ObjectRef videoTrackRef = new ObjectRef(0);
                    ObjectRef audioTrackRef = new ObjectRef(0);
                    LongRef lastTimestamp = new LongRef(0);
                    // Walk the FLV tags; each tag header is 15 bytes including the previous tag size
                    while (offset <= fileLength - 15) {
                        // Each tag is counted as one operation on the reader before it is read.
                        boundedFileReader.countOperation();
                        byte[] tagHeader = boundedFileReader.readBytes(15, offset);
                        int tagType = BinaryDecoders.readUInt8(4, tagHeader);
                        // The 24-bit data size is byte 5 as the high byte and bytes 6 and 7 as the
                        // low 16 bits; bytes 00 01 00 give 256.
                        int dataSize = BinaryDecoders.readUInt16Ordered(6, false, tagHeader) | (BinaryDecoders.readUInt8(5, tagHeader) << 16);
                        // The timestamp takes its low 24 bits from bytes 8 to 10 and its top 8
                        // bits from byte 11.
                        long timestamp = (long) BinaryDecoders.readUInt8(11, tagHeader) << 24 | (long) BinaryDecoders.readUInt8(8, tagHeader) << 16 | BinaryDecoders.readUInt16Ordered(9, false, tagHeader);
                        long dataOffset = offset + 15;
                        long dataLength = dataSize;
                        // A tag whose data would run past the end of the file stops the probe with
                        // IllegalArgumentException.
                        if (dataLength > fileLength - dataOffset) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Each tag is parsed inside its own box context named by tag type, so
                        // issues are attributed to that tag; FlvTagHandler fills the track refs
                        // and the latest timestamp.
                        boundedFileReader.parseBox(new BoxContext(4, "FLV", StringUtils.withPrefix(tagType, "tag:")), new FlvTagHandler(tagType, dataSize, boundedFileReader, dataOffset, lastTimestamp, timestamp, videoTrackRef, audioTrackRef, tracks));
                        // The next tag starts right after this tag's data.
                        offset = dataOffset + dataLength;
                    }
                    // A clean file ends exactly at the final previous-tag-size field or at the end
                    // of the file; any other stopping point is recorded as a damaged block.
                    if (offset != lastTagEnd && offset != fileLength) {
                        budget.addIssue(damagedBlock, new BoxContext(4, "FLV", "tags"));
                    }
                    ReferenceMissing videoTrack = (ReferenceMissing) videoTrackRef.value;
                    if (videoTrack != null) {
                        // Dimensions are added only when both width and height were recorded on
                        // the video track.
                        Long width = ContentParser.getLongMeta(videoTrack, "width");
                        Long height = ContentParser.getLongMeta(videoTrack, "height");
                        if (width != null && height != null) {
                            ContentParser.addTagEntry(boundedFileReader, videoTrack, "dimensions", new CutStatus(width.longValue(), height.longValue()));
                        }
                    }
                    if (lastTimestamp.value > 0L) {
                        // A duration from the metadata takes precedence over tag timestamps
                        for (MetadataEntry entry : (ArrayList<MetadataEntry>) entries) {
                            // Returns as soon as any recorded entry already has the key
                            // "duration", so the timestamp-based duration is only a fallback.
                            if (Intrinsics.areEqual(entry.key, "duration")) {
                                return Unit.INSTANCE;
                            }
                        }
                        ContentParser.addDeclaredEntry(boundedFileReader, null, "duration", new Duration2(lastTimestamp.value), "tag timestamps", "FLV");
                    }
                    return Unit.INSTANCE;
                } else if (header.length >= 8 && ArrayUtils.setOf(new String[]{"ftyp", "moov", "mdat", "free", "wide", "skip"}).contains(BinaryDecoders.bytesToString(header, 4, 4))) {
                    IntRef boxCounter = new IntRef(0);
                    byte[] mp4Header = boundedFileReader.readBytes((int) Math.min(16L, fileLength), 0L);
                    // The file is treated as QuickTime when its first box is not "ftyp", or when
                    // ftyp's major brand at offset 8 is "qt  ".
                    boolean quickTime = mp4Header.length >= 8 && (!BinaryDecoders.bytesToString(mp4Header, 4, 4).equals("ftyp") || (mp4Header.length >= 12 && BinaryDecoders.bytesToString(mp4Header, 8, 4).equals("qt  ")));
                    BoxContext boxesContext = new BoxContext(4, "MP4", "boxes");
                    // Same error handling as the Matroska branch: cancellation is rethrown, limit
                    // errors keep their code and other errors become a damaged-block issue.
                    try {
                        ContentParser.parseBoxes(boundedFileReader, tracks, boxCounter, quickTime, 0L, boundedFileReader.fileLength, 0, null);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (LimitException e) {
                        budget.addIssue(e.code, boxesContext);
                    } catch (Exception e) {
                        budget.addIssue(damagedBlock, boxesContext);
                    }
                    // For each track, derived values are computed from properties the box parser
                    // recorded; a property of an unexpected value type counts as absent.
                    for (ReferenceMissing track : (ArrayList<ReferenceMissing>) tracks) {
                        ArrayList properties = track.properties;
                        Object sampleCountEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "sample_count")) {
                                sampleCountEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry sampleCountMeta = (MetadataEntry) sampleCountEntry;
                        Marker4 sampleCountValue = sampleCountMeta != null ? sampleCountMeta.value : null;
                        CountedList sampleCountList = sampleCountValue instanceof CountedList ? (CountedList) sampleCountValue : null;
                        Long sampleCount = sampleCountList != null ? sampleCountList.value : null;
                        Object sampleTicksEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "sample_ticks")) {
                                sampleTicksEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry sampleTicksMeta = (MetadataEntry) sampleTicksEntry;
                        Marker4 sampleTicksValue = sampleTicksMeta != null ? sampleTicksMeta.value : null;
                        CountedList sampleTicksList = sampleTicksValue instanceof CountedList ? (CountedList) sampleTicksValue : null;
                        Long sampleTicks = sampleTicksList != null ? sampleTicksList.value : null;
                        Object timescaleEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "media_timescale")) {
                                timescaleEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry timescaleMeta = (MetadataEntry) timescaleEntry;
                        Marker4 timescaleValue = timescaleMeta != null ? timescaleMeta.value : null;
                        CountedList timescaleList = timescaleValue instanceof CountedList ? (CountedList) timescaleValue : null;
                        Long timescale = timescaleList != null ? timescaleList.value : null;
                        // Frame rate applies only to video tracks with a positive tick total.
                        if (Intrinsics.areEqual(track.type, "video") && sampleCount != null && sampleTicks != null && timescale != null && sampleTicks.longValue() > 0L) {
                            // Reduce samples * timescale / ticks to a fraction that fits in longs
                            BigInteger numerator = BigInteger.valueOf(sampleCount.longValue()).multiply(BigInteger.valueOf(timescale.longValue()));
                            BigInteger denominator = BigInteger.valueOf(sampleTicks.longValue());
                            BigInteger gcd = numerator.gcd(denominator);
                            BigInteger reducedNumerator = numerator.divide(gcd);
                            BigInteger reducedDenominator = denominator.divide(gcd);
                            // Kept only when both reduced parts fit in a signed long. For example,
                            // 300 samples with timescale 30000 over 300300 ticks give
                            // 9,000,000/300300, and dividing by the gcd 300 gives 30000/1001 fps.
                            if (reducedNumerator.bitLength() < 63 && reducedDenominator.bitLength() < 63) {
                                ContentParser.addEntry(boundedFileReader, track, "frame_rate", new Rational2(reducedNumerator.longValue(), reducedDenominator.longValue(), "fps"), "stts/mdhd", "MP4", calculated);
                            }
                        }
                        Object sampleBytesEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "sample_bytes")) {
                                sampleBytesEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry sampleBytesMeta = (MetadataEntry) sampleBytesEntry;
                        Marker4 sampleBytesValue = sampleBytesMeta != null ? sampleBytesMeta.value : null;
                        ByteSize byteSize = sampleBytesValue instanceof ByteSize ? (ByteSize) sampleBytesValue : null;
                        Long sampleBytes = byteSize != null ? byteSize.bytes : null;
                        Object durationEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "duration")) {
                                durationEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry durationMeta = (MetadataEntry) durationEntry;
                        Marker4 durationValue = durationMeta != null ? durationMeta.value : null;
                        Duration2 trackDuration = durationValue instanceof Duration2 ? (Duration2) durationValue : null;
                        Long durationMillis = trackDuration != null ? trackDuration.millis : null;
                        // Bitrate needs the total sample bytes and a positive track duration.
                        if (sampleBytes != null && durationMillis != null && durationMillis.longValue() > 0L) {
                            Object durationTicksEntry = null;
                            for (Object candidate : properties) {
                                if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "media_duration_ticks")) {
                                    durationTicksEntry = candidate;
                                    break;
                                }
                            }
                            MetadataEntry durationTicksMeta = (MetadataEntry) durationTicksEntry;
                            Marker4 durationTicksValue = durationTicksMeta != null ? durationTicksMeta.value : null;
                            CountedList durationTicksList = durationTicksValue instanceof CountedList ? (CountedList) durationTicksValue : null;
                            Long durationTicks = durationTicksList != null ? durationTicksList.value : null;
                            double bitsPerSecond;
                            // Prefers media duration ticks with the timescale, which avoids
                            // millisecond rounding; otherwise uses milliseconds, so 1,000,000
                            // bytes over 8000 ms give 1,000,000 bits per second.
                            if (durationTicks != null && durationTicks.longValue() > 0L && timescale != null && timescale.longValue() > 0L) {
                                bitsPerSecond = (double) sampleBytes.longValue() * 8 * timescale.longValue() / durationTicks.longValue();
                            } else {
                                bitsPerSecond = (double) sampleBytes.longValue() * 8000 / durationMillis.longValue();
                            }
                            // The entry count before adding shows whether addEntry actually added
                            // the bitrate.
                            int size = entries.size();
                            // Only finite rates from 1 up to the long limit are stored, so the
                            // cast to long cannot overflow.
                            if (Math.abs(bitsPerSecond) <= Double.MAX_VALUE && 1.0d <= bitsPerSecond && bitsPerSecond <= 9.223372036854776E18d) {
                                ContentParser.addEntry(boundedFileReader, track, "bitrate", new Bitrate((long) bitsPerSecond), "stsz/mdhd", "MP4", calculated);
                            }
                            // Entries are reordered for the bitrate key only when a new bitrate
                            // entry was actually added.
                            if (entries.size() > size) {
                                ContentParser.reorderEntries(budget, track, "bitrate");
                            }
                        }
                        Object displayEntry = null;
                        for (Object candidate : properties) {
                            if (Intrinsics.areEqual(((MetadataEntry) candidate).key, "display_dimensions")) {
                                displayEntry = candidate;
                                break;
                            }
                        }
                        MetadataEntry displayMeta = (MetadataEntry) displayEntry;
                        Marker4 displayValue = displayMeta != null ? displayMeta.value : null;
                        CutStatus displayDimensions = displayValue instanceof CutStatus ? (CutStatus) displayValue : null;
                        if (displayDimensions != null) {
                            long displayHeight = displayDimensions.height;
                            // Display aspect from the track header is added only for a positive
                            // display height.
                            if (displayHeight > 0L) {
                                long displayWidth = displayDimensions.width;
                                ContentParser.addEntry(boundedFileReader, track, "display_aspect", new Rational2(displayWidth, displayHeight, null), "tkhd", "MP4", calculated);
                            }
                        }
                    }
                    // Chapters are read from the file itself after the track loop, and that step
                    // is skipped if the probe was cancelled.
                    resultCollector.checkCancelled();
                    ChapterResult chapterResult = FileBytes.readChapters(file);
                    // Chapters found before any problem are kept; a malformed chapter list is
                    // recorded as a damaged block on resultCollector rather than on the budget.
                    chapters.addAll(chapterResult.chapters);
                    if (chapterResult.malformed) {
                        resultCollector.addIssue(damagedBlock, new BoxContext(4, "MP4", "chapters"));
                    }
                } else {
                    // Raw MPEG-4 Visual: look for a video object layer start code (00 00 01 20..2F)
                    byte[] data = boundedFileReader.readBytes((int) Math.min(fileLength, 65536L), 0L);
                    int lastStart = data.length - 5;
                    Iterator iterator = new IntProgression(0, lastStart, 1).iterator();
                    Object found = null;
                    while (((IntProgressionIterator) iterator).hasMore) {
                        Object candidate = ((IntIterator) iterator).next();
                        int position = ((Number) candidate).intValue();
                        // Checks for cancellation once every 1024 positions, so a long scan can
                        // still be stopped.
                        if (position % 1024 == 0) {
                            budget.checkCancelled();
                        }
                        if (data[position] != 0 || data[position + 1] != 0 || data[position + 2] != 1) {
                            continue;
                        }
                        // Moves only the local copy of the position to the byte after the start
                        // code; the loop's own counter is unaffected.
                        position += 3;
                        int startCode = BinaryDecoders.readUInt8(position, data);
                        if (32 <= startCode && startCode < 48) {
                            found = candidate;
                            break;
                        }
                    }
                    // With no video object layer start code found, no track is added and the probe
                    // ends without an issue.
                    Integer volStart = (Integer) found;
                    if (volStart != null) {
                        int startIndex = volStart.intValue();
                        ReferenceMissing track = new ReferenceMissing("1");
                        track.type = "video";
                        tracks.add(track);
                        ContentParser.addEntry(boundedFileReader, track, "codec", new TextValue("mp4v"), "VOL", "MPEG-4 Visual", declared);
                        IntRef bitPosition = new IntRef(0);
                        // Bit reading starts right after the four start-code bytes; each readBits
                        // call advances bitPosition by the number of bits it reads.
                        bitPosition.value = (startIndex + 4) * 8;
                        ContentParser.readBits(1, bitPosition, data);
                        // The bit before the object type indication is read and ignored.
                        int objectType = ContentParser.readBits(8, bitPosition, data);
                        // Object types 225 to 232 are recorded as an unsupported studio layer, and
                        // their remaining fields are not parsed.
                        if (225 <= objectType && objectType < 233) {
                            budget.addIssue(unsupported, new BoxContext(4, "MPEG-4 Visual", "studio VOL"));
                        } else {
                            int verid;
                            // When the layer identifier flag is set, the version id is read from
                            // the next 4 bits and 3 further bits are skipped; otherwise the
                            // version id is 1.
                            if (ContentParser.readBits(1, bitPosition, data) != 0) {
                                verid = ContentParser.readBits(4, bitPosition, data);
                                ContentParser.readBits(3, bitPosition, data);
                            } else {
                                verid = 1;
                            }
                            // An aspect ratio code of 15 means two explicit 8-bit aspect values
                            // follow, and both are skipped.
                            if (ContentParser.readBits(4, bitPosition, data) == 15) {
                                ContentParser.readBits(8, bitPosition, data);
                                ContentParser.readBits(8, bitPosition, data);
                            }
                            // The control-parameters flag adds 2 plus 1 bits, and a set
                            // buffer-parameters flag adds a run of fixed-width fields separated by
                            // marker bits, all skipped.
                            if (ContentParser.readBits(1, bitPosition, data) != 0) {
                                ContentParser.readBits(2, bitPosition, data);
                                ContentParser.readBits(1, bitPosition, data);
                                if (ContentParser.readBits(1, bitPosition, data) != 0) {
                                    ContentParser.readBits(15, bitPosition, data);
                                    ContentParser.expectSetBit(bitPosition, data);
                                    ContentParser.readBits(15, bitPosition, data);
                                    ContentParser.expectSetBit(bitPosition, data);
                                    ContentParser.readBits(15, bitPosition, data);
                                    ContentParser.expectSetBit(bitPosition, data);
                                    ContentParser.readBits(3, bitPosition, data);
                                    ContentParser.readBits(11, bitPosition, data);
                                    ContentParser.expectSetBit(bitPosition, data);
                                    ContentParser.readBits(15, bitPosition, data);
                                    ContentParser.expectSetBit(bitPosition, data);
                                }
                            }
                            int shape = ContentParser.readBits(2, bitPosition, data);
                            // Shape 3 carries an extra 4-bit field only when the version id is not
                            // 1.
                            if (shape == 3 && verid != 1) {
                                ContentParser.readBits(4, bitPosition, data);
                            }
                            ContentParser.expectSetBit(bitPosition, data);
                            int timeResolution = ContentParser.readBits(16, bitPosition, data);
                            // A zero time resolution stops the probe with
                            // IllegalArgumentException, since it is the frame-rate numerator.
                            if (timeResolution <= 0) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ContentParser.expectSetBit(bitPosition, data);
                            if (ContentParser.readBits(1, bitPosition, data) != 0) {
                                // Fixed increment width is the number of bits needed for the resolution
                                int incrementBits;
                                // Finds the smallest width from 1 to 16 whose range reaches the
                                // resolution: 30000 needs 15 bits because 16384 is less than 30000
                                // and 32768 is not, and a resolution of 1 still uses 1 bit.
                                for (incrementBits = 1; 1 << incrementBits < timeResolution && incrementBits < 16; incrementBits++) {
                                }
                                int increment = ContentParser.readBits(incrementBits, bitPosition, data);
                                // A zero increment adds no frame rate; 30000 over 1001 gives about
                                // 29.97 fps.
                                if (increment > 0) {
                                    ContentParser.addEntry(boundedFileReader, track, "frame_rate", new Rational2(timeResolution, increment, "fps"), "VOL", "MPEG-4 Visual", declared);
                                }
                            }
                            // Width and height are read only for shape 0, the rectangular shape;
                            // each 13-bit size is bracketed by marker bits, and dimensions are
                            // added only when both are positive.
                            if (shape == 0) {
                                ContentParser.expectSetBit(bitPosition, data);
                                int width = ContentParser.readBits(13, bitPosition, data);
                                ContentParser.expectSetBit(bitPosition, data);
                                int height = ContentParser.readBits(13, bitPosition, data);
                                ContentParser.expectSetBit(bitPosition, data);
                                if (width > 0 && height > 0) {
                                    ContentParser.addEntry(boundedFileReader, track, "dimensions", new CutStatus(width, height), "VOL", "MPEG-4 Visual", declared);
                                }
                            } else {
                                // Any non-zero shape is recorded as an unsupported non-rectangular
                                // layer, and no dimensions are read.
                                budget.addIssue(unsupported, new BoxContext(4, "MPEG-4 Visual", "nonrectangular VOL"));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
