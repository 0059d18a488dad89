/*
 * Packs eight unrelated Compose callbacks into one Function1 class. Each constructor stores its
 * eleven captures in generic slot fields and fixes caseIndex, and invoke casts the slots back to
 * that constructor's types and runs the matching branch. Cases 1, 3 and 6 are DisposableEffect
 * bodies that return a TaskRunner built from their captures. Cases 5 and 7 add items to a
 * LazyColumn builder. Case 0 handles a yes/no dialog answer, case 2 a picked Uri for a
 * compare/save job, and case 4 the outcome of a media save. Every branch reads the seventh slot.
 */
package app.opener;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import app.compose.internal.ComposableBlock;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.core.Unit;

import kotlinx.coroutines.CoroutineScope;
import app.coroutines.JobBuilders;
import app.coroutines.Launcher;

import app.document3.ActionId;
import app.document3.ArchiveTextUtil;
import app.document3.CopyResult;
import app.document3.ExportSuccess;

import app.encoding.ToastHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.ComposeBuilder;

import app.navigation.FileOpenRequest;
import app.navigation.Strings;

import app.sync.WriteLock;

import app.text.StringConcat;

import app.ui4.ListGetAction;

import app.util.Intrinsics;

import app.viewer.ViewerUtils;

import app.viewer3.StateOwner;
import app.viewer3.DocumentActionsKt;
import app.viewer3.ReadyState;
import app.viewer3.OwnershipGate;
import app.viewer3.PptxLoadContinuation;
import app.viewer3.TaskRunner;
import app.viewer3.VersionHistoryOwner;
import app.viewer3.ViewerModel;
import app.viewer3.ViewerStateUtils;

import app.viewer4.BitmapRefCounter;
import app.viewer4.ByteCache;
import app.viewer4.DiskCache;
import app.viewer4.ExactPdfSemanticSeed;
import app.viewer4.KeyNavigationHandler;
import app.viewer4.ListItemGetter;
import app.viewer4.MediaSaveOutcome;
import app.viewer4.PageLruCache;
import app.viewer4.PdfFormFieldRenderer;
import app.viewer4.SaverFunction;
import app.viewer4.SheetContents;
import app.viewer4.SlideSectionContent;
import app.viewer4.VideoMerger;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import np.NPFog;

/**
 * Shared one-argument callback; each constructor fixes {@code caseIndex}, which selects the behaviour in {@link #invoke}.
 */
public final class ActionLambda implements Function1 {
    /**
     * Selects the branch in invoke. The constructors set 0 to 7, and 7 is handled by the default
     * branch. Being final, it is fixed for the instance's life.
     */
    public final int caseIndex;
    /**
     * The slot names follow a field order, not the constructor parameter order. For example, the
     * case 0 constructor passes its second parameter into seventh. Each slot's real type is known
     * only from the constructor matching caseIndex.
     */
    public final Object first;
    /**
     * Typed MutableState because every constructor fills it with one. Case 0 uses it as the
     * dialog's visibility flag, case 2 as a one-shot pending VersionHistoryOwner, case 4 as a
     * holder of Resources, and the other cases hand it on to the objects they build.
     */
    public final MutableState seventh;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;

    /**
     * Case 0: captures for the confirm dialog shown before a file is opened in the viewer; seventh
     * is the dialog's shown flag.
     */
    public ActionLambda(OpenFileViewModel first, MutableState seventh, MutableState second, Ready third, MutableState fourth, MutableState fifth, MutableState sixth, FileOpenRequest eighth, Function1 ninth, MutableState tenth, MutableState eleventh) {
        this.caseIndex = 0;
        this.first = first;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
    }

    /**
     * Case 7, run by the default branch: captures for a LazyColumn of views drawn by
     * PdfFormFieldRenderer. eighth here is a String and third is a SnapshotStateMap, despite their
     * parameter positions.
     */
    public ActionLambda(List first, Map second, SnapshotStateMap fourth, SnapshotStateMap fifth, SnapshotStateMap sixth, SnapshotStateMap tenth, Map eleventh, SnapshotStateMap third, MutableState seventh, String eighth, SnapshotStateMap ninth) {
        this.caseIndex = 7;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Case 6: DisposableEffect captures, including the page, disk and byte caches and a WriteLock,
     * that invoke forwards unchanged to a TaskRunner.
     */
    public ActionLambda(List first, ExactPdfSemanticSeed fifth, MutableState seventh, MutableState second, MutableState fourth, File sixth, SnapshotStateMap tenth, WriteLock eleventh, PageLruCache third, DiskCache eighth, ByteCache ninth) {
        this.caseIndex = 6;
        this.first = first;
        this.fifth = fifth;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.third = third;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Case 2: handles the Uri returned by a document picker; seventh holds the pending grant that
     * invoke consumes on each call.
     */
    public ActionLambda(ViewerModel first, CoroutineScope third, MutableState seventh, MutableState second, MutableState fourth, MutableState fifth, Context eighth, MutableState sixth, MutableState tenth, MutableState eleventh, MutableState ninth) {
        this.caseIndex = 2;
        this.first = first;
        this.third = third;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.eighth = eighth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.ninth = ninth;
    }

    /**
     * Case 1: DisposableEffect captures for the copy/export/convert/rotate flags. invoke passes
     * seventh to TaskRunner between third and second, not in this parameter order.
     */
    public ActionLambda(OwnershipGate first, StateOwner tenth, Launcher eleventh, AtomicBoolean third, MutableState seventh, MutableState second, MutableState fourth, MutableState fifth, MutableState sixth, Context eighth, File ninth) {
        this.caseIndex = 1;
        this.first = first;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.third = third;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Case 3. The two SnapshotStateList values go to the TaskRunner in the order third, eighth.
     */
    public ActionLambda(BitmapRefCounter first, SnapshotStateList third, SnapshotStateList eighth, MutableState seventh, MutableState second, MutableState fourth, MutableState fifth, MutableState sixth, MutableState tenth, MutableState eleventh, MutableState ninth) {
        this.caseIndex = 3;
        this.first = first;
        this.third = third;
        this.eighth = eighth;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.ninth = ninth;
    }

    /**
     * Case 5: captures for a LazyColumn with one entry per page of sheetContents.document;
     * eleventh is the Context used by each item.
     */
    public ActionLambda(SheetContents first, Context eleventh, MutableState seventh, MutableState second, MutableState fourth, MutableState fifth, SnapshotStateMap third, MutableState sixth, MutableState tenth, SnapshotStateList eighth, SnapshotStateList ninth) {
        this.caseIndex = 5;
        this.first = first;
        this.eleventh = eleventh;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Case 4: first receives the save detail and a user-facing message; seventh must hold the
     * Resources used to build that message.
     */
    public ActionLambda(Function2 first, Context third, MutableState seventh, MutableState second, MutableState fourth, MutableState fifth, MutableState sixth, MutableState tenth, MutableState eleventh, MutableState eighth, MutableState ninth) {
        this.caseIndex = 4;
        this.first = first;
        this.third = third;
        this.seventh = seventh;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Each field is read into a local once, and the branch then casts the locals back. A
        // ClassCastException results if a constructor's parameter types and its branch's casts
        // drift apart, so both must be changed together.
        int caseIndex = this.caseIndex;
        MutableState state = this.seventh;
        // Cases 0, 2, 4, 5 and 7 return Unit; cases 1, 3 and 6 return the TaskRunner they build
        // instead.
        kotlin.Unit unit = Unit.INSTANCE;
        Object ninth = this.ninth;
        Object eighth = this.eighth;
        Object third = this.third;
        Object eleventh = this.eleventh;
        Object tenth = this.tenth;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    OpenFileViewModel viewModel = (OpenFileViewModel) first;
                    MutableState showConvertModeDialog = (MutableState) second;
                    Ready ready = (Ready) third;
                    MutableState startViewerProgress = (MutableState) fourth;
                    MutableState compatibilityWarning = (MutableState) fifth;
                    MutableState pptxLoadingStatus = (MutableState) sixth;
                    FileOpenRequest request = (FileOpenRequest) eighth;
                    Function1 selectAndOpenFile = (Function1) ninth;
                    MutableState deprecationWarning = (MutableState) tenth;
                    MutableState fileOpenRequest = (MutableState) eleventh;
                    // argument is the dialog answer as a Boolean; unboxing throws
                    // NullPointerException if it is null.
                    boolean confirmed = (Boolean) argument;
                    // The dialog is hidden for both answers. Only a confirmation clears
                    // showConvertModeDialog and goes on to maybeOpenViewer; a refusal leaves every
                    // other state as it was.
                    state.setValue(Boolean.FALSE);
                    if (confirmed) {
                        showConvertModeDialog.setValue(null);
                        // showConvertModeDialog is cleared before this call and is also passed to
                        // it, so maybeOpenViewer starts from a null value.
                        ViewerUtils.maybeOpenViewer(startViewerProgress, showConvertModeDialog, compatibilityWarning, pptxLoadingStatus, deprecationWarning, fileOpenRequest, viewModel, ready, request, selectAndOpenFile);
                    }
                    return unit;
                }
            case 1:
                {
                    OwnershipGate ownershipGate = (OwnershipGate) first;
                    StateOwner convertMode = (StateOwner) tenth;
                    Launcher launcher = (Launcher) eleventh;
                    AtomicBoolean task = (AtomicBoolean) third;
                    MutableState isCopying = (MutableState) second;
                    MutableState isExporting = (MutableState) fourth;
                    MutableState isConverting = (MutableState) fifth;
                    MutableState isRotating = (MutableState) sixth;
                    Context context = (Context) eighth;
                    File file = (File) ninth;
                    // The receiver is only null-checked and not otherwise used; the cast throws if
                    // argument is not a DisposableEffectScope.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                    // The argument order here must match TaskRunner's constructor for this capture
                    // set; swapping two MutableState flags would compile but wire the wrong flag.
                    return new TaskRunner(ownershipGate, convertMode, launcher, task, this.seventh, isCopying, isExporting, isConverting, isRotating, context, file);
                }
            case 2:
                {
                    ViewerModel viewerModel = (ViewerModel) first;
                    CoroutineScope coroutineScope = (CoroutineScope) third;
                    MutableState compareByBytes = (MutableState) second;
                    MutableState isSaving = (MutableState) fourth;
                    MutableState isSaveAsInFlight = (MutableState) fifth;
                    Context context = (Context) eighth;
                    MutableState saveAsTarget = (MutableState) sixth;
                    MutableState saveJob = (MutableState) tenth;
                    MutableState picker = (MutableState) eleventh;
                    MutableState pickAndRun = (MutableState) ninth;
                    Uri uri = (Uri) argument;
                    // The pending grant is read and cleared before any check, so a cancelled pick
                    // (null uri) also consumes it, and a later Uri without a new grant does
                    // nothing.
                    VersionHistoryOwner pendingWriteGrant = (VersionHistoryOwner) state.getValue();
                    state.setValue(null);
                    // Both a picked Uri and a grant are required; otherwise the call only clears
                    // the pending grant.
                    if (uri != null && pendingWriteGrant != null) {
                        Object current = viewerModel.documentStore.state.getValue();
                        ReadyState docState;
                        // Any document state other than ReadyState leaves docState null, and the
                        // block at the next docState check then does nothing.
                        if (current instanceof ReadyState) {
                            docState = (ReadyState) current;
                        } else {
                            docState = null;
                        }
                        // Null when no ReadyState is loaded; isSameSelected then compares the
                        // grant against null.
                        VersionHistoryOwner expectedZipKey = docState != null ? DocumentActionsKt.toKey(docState) : null;
                        boolean sameByteDelta;
                        // True only when compareByBytes is on, a document is loaded, and
                        // implies(ledgerManaged, contentAdmissionGranted) holds. With
                        // compareByBytes false the result is false whatever the document flags
                        // are.
                        if ((Boolean) compareByBytes.getValue() && docState != null && DocumentActionsKt.implies(docState.ledgerManaged, docState.contentAdmissionGranted)) {
                            sameByteDelta = true;
                        } else {
                            sameByteDelta = false;
                        }
                        if (docState != null) {
                            boolean isDirty = docState.isDirty;
                            boolean isSavingNow = docState.saving;
                            Set actionSet = DocumentActionsKt.actionSet;
                            // The Compare action must be enabled for the current dirty and saving
                            // flags, and the grant must match the loaded document's key under the
                            // chosen byte-delta rule.
                            if (DocumentActionsKt.isEnabledFor(ActionId.Compare, false, isDirty, isSavingNow) && DocumentActionsKt.isSameSelected(pendingWriteGrant, expectedZipKey, sameByteDelta)) {
                                // The busy flag and the in-flight grant are set before launch, so
                                // they already hold their values when the coroutine starts. The
                                // returned Job is stored in saveJob, which the continuation also
                                // receives.
                                ViewerStateUtils.setFlag(isSaving, true);
                                isSaveAsInFlight.setValue(pendingWriteGrant);
                                saveJob.setValue(JobBuilders.launch(coroutineScope, null, null,
                                        new PptxLoadContinuation(viewerModel, pendingWriteGrant, context, docState, uri, saveAsTarget, compareByBytes, isSaveAsInFlight, isSaving, saveJob, picker, pickAndRun,
                                        null), 3));
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    BitmapRefCounter bitmapRefCounter = (BitmapRefCounter) first;
                    SnapshotStateList itemList = (SnapshotStateList) third;
                    SnapshotStateList itemList2 = (SnapshotStateList) eighth;
                    // As in case 1, the DisposableEffectScope receiver is only null-checked.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                    // Per the constructor note, third goes before eighth, and seventh sits fourth,
                    // between the two lists and second.
                    return new TaskRunner(bitmapRefCounter, itemList, itemList2, this.seventh, (MutableState) second, (MutableState) fourth, (MutableState) fifth, (MutableState) sixth, (MutableState) tenth, (MutableState) eleventh, (MutableState) ninth);
                }
            case 4:
                {
                    Function2 onResult = (Function2) first;
                    Context context = (Context) third;
                    MediaSaveOutcome outcome = (MediaSaveOutcome) argument;
                    // A non-null detail marks success: a message is built, onResult runs and the
                    // progress states are reset. Otherwise only an error toast is shown.
                    if (outcome.detail != null) {
                        ExportSuccess export = outcome.exportSuccess;
                        String message;
                        // The message is chosen in priority order: export range summary, then copy
                        // summary, then the plain title string. The break leaves the block as soon
                        // as one is found.
                        resolveMessage: {
                            State resourcesState;
                            if (export != null) {
                                List tracks = VideoMerger.tracks;
                                Object[] formatArgs = new Object[2];
                                // Resources come from the seventh slot; checkNotNullParameter
                                // throws if it holds null.
                                Resources resources = (Resources) state.getValue();
                                Intrinsics.checkNotNullParameter(resources, "resources");
                                Configuration configuration = resources.getConfiguration();
                                resourcesState = state;
                                Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                                // The primary locale of the current configuration drives the
                                // number formatting below, so decimal separators follow the user's
                                // locale.
                                Locale locale = ViewerUtils.getPrimaryLocale(configuration);
                                String title = resources.getString(NPFog.d(2143490170));
                                // Microseconds are divided by 1E06 and printed with three
                                // decimals: startUs 1500000 gives "1.500", or "1,500" in a locale
                                // that uses a decimal comma.
                                formatArgs[0] = String.format(locale, "%.3f", Double.valueOf(export.startUs / 1E06));
                                formatArgs[1] = String.format(locale, "%.3f", Double.valueOf(export.endUs / 1E06));
                                // The title, the formatted range and, only when offsetUs is
                                // positive, one more newline-prefixed line are passed to
                                // Strings.join with "\n". With offsetUs 0 an empty string is
                                // passed instead.
                                message = Strings.join(title, "\n", resources.getString(NPFog.d(2143488112), formatArgs),
                                        export.offsetUs > 0L ? StringConcat.concat("\n", resources.getString(NPFog.d(2143488113))) : "");
                                // A null joined result falls through to the copy-result path
                                // instead of leaving the block.
                                if (message != null) {
                                    break resolveMessage;
                                }
                            } else {
                                resourcesState = state;
                            }
                            CopyResult copyResult = outcome.copyResult;
                            // Copy results format actualStartMs and copiedDurationMs through
                            // ArchiveTextUtil.formatTimestamp as the two format arguments.
                            if (copyResult != null) {
                                List tracks = VideoMerger.tracks;
                                Resources resources = (Resources) resourcesState.getValue();
                                Object[] formatArgs = {ArchiveTextUtil.formatTimestamp(copyResult.actualStartMs), ArchiveTextUtil.formatTimestamp(copyResult.copiedDurationMs)};
                                message = resources.getString(NPFog.d(2143490140), formatArgs);
                            } else {
                                message = null;
                            }
                            // Reached when neither export nor copy data produced a message. The
                            // same title resource used as the export heading then stands alone.
                            if (message == null) {
                                List tracks = VideoMerger.tracks;
                                message = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143490170));
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            }
                        }
                        // onResult runs before the resets below, so it still sees the states with
                        // their in-progress values.
                        onResult.invoke(outcome.detail, message);
                        List tracks = VideoMerger.tracks;
                        // Six flags are set to false, eleventh is cleared through
                        // VideoMerger.setFlag, and ninth is set to null. None of this happens on
                        // the failure path.
                        Boolean cleared = Boolean.FALSE;
                        ((MutableState) second).setValue(cleared);
                        ((MutableState) fourth).setValue(cleared);
                        ((MutableState) fifth).setValue(cleared);
                        ((MutableState) sixth).setValue(cleared);
                        ((MutableState) tenth).setValue(cleared);
                        VideoMerger.setFlag((MutableState) eleventh, false);
                        ((MutableState) eighth).setValue(cleared);
                        ((MutableState) ninth).setValue(null);
                    } else {
                        // Failure path: outcome.error is shown, or a fallback string resource when
                        // it is null. The progress states are left unchanged here.
                        State resourcesState = state;
                        String error = outcome.error;
                        if (error == null) {
                            List tracks = VideoMerger.tracks;
                            error = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143493275));
                            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
                        }
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Only one toast is kept on screen: the previous one is cancelled first.
                        Reference previous = ToastHelper.lastToast;
                        // The stored reference or its toast may already be gone; either null is
                        // skipped.
                        if (previous != null) {
                            Toast previousToast = (Toast) previous.get();
                            if (previousToast != null) {
                                previousToast.cancel();
                            }
                        }
                        // Uses the application context of the captured Context; duration 1 is
                        // Toast.LENGTH_LONG.
                        Toast toast = Toast.makeText(context.getApplicationContext(), error, 1);
                        // A WeakReference is stored, so the helper does not keep the toast alive
                        // once it is gone.
                        ToastHelper.lastToast = new WeakReference<>(toast);
                        toast.show();
                    }
                    return unit;
                }
            case 5:
                {
                    SheetContents sheetContents = (SheetContents) first;
                    Context context = (Context) eleventh;
                    SnapshotStateMap pendingEdits = (SnapshotStateMap) third;
                    SnapshotStateList itemList = (SnapshotStateList) eighth;
                    SnapshotStateList itemList2 = (SnapshotStateList) ninth;
                    ComposeBuilder builder = (ComposeBuilder) argument;
                    // checkNotNullParameter throws if the LazyColumn builder receiver is null.
                    Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
                    List pages = sheetContents.document.pages;
                    // One item per page; an empty page list adds no items.
                    int size = pages.size();
                    // The content type comes from ListGetAction over the same page list. No key
                    // provider is passed, so items are identified by position.
                    ListGetAction contentType = new ListGetAction(pages, 23);
                    // Every page item shares the same captured states, pending edits and two
                    // lists, so an edit made in one item is visible to the others through these
                    // shared objects.
                    SlideSectionContent slideSectionContent = new SlideSectionContent(pages, sheetContents, context, this.seventh, (MutableState) second, (MutableState) fourth, (MutableState) fifth, pendingEdits, (MutableState) sixth, (MutableState) tenth, itemList, itemList2);
                    builder.items(size, null, contentType, new ComposableBlock(slideSectionContent, true, 2039820996));
                    return unit;
                }
            case 6:
                {
                    List items = (List) first;
                    ExactPdfSemanticSeed exactPdfSemanticSeed = (ExactPdfSemanticSeed) fifth;
                    MutableState entryCascadeArmed = (MutableState) second;
                    MutableState exitCascadePending = (MutableState) fourth;
                    File file = (File) sixth;
                    SnapshotStateMap pendingEdits = (SnapshotStateMap) tenth;
                    WriteLock writeLock = (WriteLock) eleventh;
                    PageLruCache pageLruCache = (PageLruCache) third;
                    DiskCache diskCache = (DiskCache) eighth;
                    ByteCache byteCache = (ByteCache) ninth;
                    // Same DisposableEffect pattern as cases 1 and 3; all caches and the WriteLock
                    // go to the TaskRunner in this fixed order.
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) argument, "$this$DisposableEffect");
                    return new TaskRunner(items, exactPdfSemanticSeed, this.seventh, entryCascadeArmed, exitCascadePending, file, pendingEdits, writeLock, pageLruCache, diskCache, byteCache);
                }
            default:
                {
                    List views = (List) first;
                    Map parsed = (Map) second;
                    SnapshotStateMap scriptProgram = (SnapshotStateMap) fourth;
                    SnapshotStateMap exactPdfLogicRequests = (SnapshotStateMap) fifth;
                    SnapshotStateMap layoutIntrospection = (SnapshotStateMap) sixth;
                    SnapshotStateMap parser = (SnapshotStateMap) tenth;
                    Map scriptInfo = (Map) eleventh;
                    SnapshotStateMap scriptLexer = (SnapshotStateMap) third;
                    String exactPdfChildren = (String) eighth;
                    SnapshotStateMap exactPdfCapture = (SnapshotStateMap) ninth;
                    ComposeBuilder builder = (ComposeBuilder) argument;
                    // Reached only for caseIndex 7, the List/Map constructor, since every other
                    // constructor sets a value from 0 to 6.
                    Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
                    SaverFunction view = new SaverFunction(27);
                    int size = views.size();
                    // Unlike case 5, this list passes a key provider built over views, so items
                    // are identified by key rather than only by position.
                    KeyNavigationHandler keys = new KeyNavigationHandler(10, view, views);
                    ListItemGetter listItemGetter = new ListItemGetter(views, 2);
                    // Every row's renderer shares the same parsed map, state maps and
                    // exactPdfChildren string; the row count is views.size(), read once when the
                    // builder runs.
                    PdfFormFieldRenderer renderer = new PdfFormFieldRenderer(views, parsed, scriptProgram, exactPdfLogicRequests, layoutIntrospection, parser, scriptInfo, scriptLexer, this.seventh, exactPdfChildren, exactPdfCapture);
                    builder.items(size, keys, listItemGetter, new ComposableBlock(renderer, true, 2039820996));
                    return unit;
                }
        }
    }
}
