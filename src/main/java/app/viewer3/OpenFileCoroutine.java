/*
 * Auto-opens the viewer for a task looked up by the file path. The run needs a ready request,
 * autoOpen set, busy clear and, for images, a resolved extension. The task is then asked whether
 * it accepts the file's kind and name; if it refuses, a long toast is shown and nothing opens. If
 * it accepts, the code builds file traits, checks that the task's action is registered and
 * supports them, stores the task label and passes all captured viewer state to
 * CacheUtils.openDraft. The label is cleared again when no status results. Most captured fields
 * are Compose state holders passed through unchanged; busy, image extension, resources, task label
 * and status are the only ones this code reads or writes itself.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.document2.ActionId;
import app.document2.ActionRegistry;
import app.document2.AppAction;
import app.document2.CancelFlag;
import app.document2.FileKind;
import app.document2.FileNameUtils;
import app.document2.FileTraits;
import app.document2.FileTraitsKt;
import app.document2.FileTypeDetector2;
import app.document2.TextToSpeechPlayer;
import app.document2.ViewerActionIntent;
import app.document2.ViewerIntent;
import app.home.Task;
import app.input.InputUtilsKt;
import app.media4.ToastHelper;
import app.navigation.ComposeUtilsKt;
import app.review.SafeLauncher;
import clipper.ShapeClipper;
import com.cynevex.universalfileopener.R;
import constants.ArrayUtils;
import constants.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import geom.ObjectRef;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Suspend lambda of arity two (scope, continuation) whose captured values are its final fields;
 * each new run goes through create, which copies all of them.
 */
public final class OpenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Key passed to ShapeClipper.lookupTask; when no task is found for it, the run does nothing at
     * all.
     */
    public final String $filePath;
    /**
     * Ready viewer request; a null request makes the run a no-op, otherwise its intent, effective
     * kind and editBlockedNotice drive every check.
     */
    public final ReadyState $request;
    /**
     * Must be true for anything to happen; when it is false the run returns without reading or
     * writing any state.
     */
    public final boolean $autoOpen;
    /**
     * Used to show the wrong-file toast through its application context, and forwarded to
     * openDraft.
     */
    public final Context $context;
    /**
     * Holds a Boolean gate: a true value stops the run, and the run sets it to true once all the
     * checks before the acceptance test pass.
     */
    public final MutableState busy$delegate;
    /**
     * Holds an ImageExtensionResolution; image files wait until it is resolved, then its extension
     * is the name offered to the task.
     */
    public final MutableState imageExtension$delegate;
    /**
     * Holds the Resources that the wrong-file message is loaded from; it is also forwarded to
     * openDraft.
     */
    public final MutableState resources$delegate;
    /**
     * Receives the task label just before openDraft and is set back to null if that call leaves
     * status null.
     */
    public final MutableState taskLabel$delegate;
    /**
     * Apart from status$delegate, this field and the ones below it are read here only to pass them
     * to CacheUtils.openDraft and to copy them in create.
     */
    public final ViewerViewModel $permissionHelper;
    public final boolean $isWebFlow;
    public final boolean $isDataFlow;
    public final String $mimeType;
    public final String $fileName;
    public final ResourceIndex $viewerConfig;
    public final VersionHistoryOwner $volumeEnd;
    public final boolean $isReadOnly;
    public final CoroutineScope $scope;
    public final MutableState allowRead$delegate;
    /**
     * Read as a nullable String after openDraft; a null value makes the run take back the task
     * label it had set.
     */
    public final MutableState status$delegate;
    public final MutableState charset$delegate;
    public final MutableState sig$delegate;
    public final MutableState docxRoots$delegate;
    public final MutableState docxRoot$delegate;
    public final MutableState scanResult$delegate;
    public final MutableState compressPassword$delegate;
    public final MutableState redactTerms$delegate;
    public final MutableState edited$delegate;
    public final MutableState ledgerExpanded$delegate;
    public final MutableState ledgerFilter$delegate;
    public final MutableState ledgerReload$delegate;
    public final MutableState editLedger$delegate;
    public final MutableState mdShowSource$delegate;
    public final MutableState mdBlocks$delegate;
    public final MutableState mdLargeRaw$delegate;
    public final MutableState mdSourceMode$delegate;
    public final MutableState mdPageRender$delegate;
    public final SafeLauncher $licenseGate;
    public final String $sourceTag;
    public final PrintActionOwner $cacheStore;
    public final String $sourceName;
    public final ViewerPrintTargetReport $pathResolver;
    public final CancelFlag $sessionState;
    public final MutableState mdPage2Vm$delegate;
    public final MutableState mdPageLayouts$delegate;
    public final MutableState mdMetrics$delegate;
    public final MutableState csvTables$delegate;
    public final MutableState csvSafeMode$delegate;
    public final MutableState csvHeaderRow$delegate;
    public final LaunchController $fileOpenHook;
    public final MutableState csvSearchQuery$delegate;
    public final MutableState auditStatus$delegate;
    public final MutableState privateCacheOwnerLabel$delegate;
    public final MutableIntState privateCacheUsedBytes$delegate;
    public final MutableState archiveEntries$delegate;
    public final MutableState archiveProgress$delegate;
    public final MutableState archiveBusy$delegate;
    public final MutableState archiveError$delegate;
    public final MutableState archiveEntry$delegate;
    public final MutableState archivePassword$delegate;
    public final MutableState archiveUnixPerms$delegate;
    public final MutableState archiveExtractIndex$delegate;
    public final RecentList $recentList;
    public final MutableState draft$delegate;
    public final MutableState editExpanded$delegate;
    public final MutableState editLayout$delegate;
    public final MutableState editDirty$delegate;
    public final MutableState parsedPdf$delegate;
    public final MutableState parsedEpub$delegate;
    public final MutableState pdfImages$delegate;
    public final MutableState pdfLinks$delegate;
    public final MutableState embeddedDocs$delegate;
    public final MutableState embeddedErr$delegate;
    public final MutableState xlsxCells$delegate;
    public final MutableState pptxDeck$delegate;
    public final MutableState redacted$delegate;
    public final TextToSpeechPlayer $fileRecord;
    public final MutableState diagram$delegate;
    public final MutableState csvEngines$delegate;
    public final MutableState locale$delegate;
    public final ObjectRef $secretPassword;
    public final MutableState renamedName$delegate;
    public final SafeLauncher $pageSource;
    public final MutableState lidFilter$delegate;
    public final MutableState lidResult$delegate;
    public final MutableState lidQuery$delegate;
    public final MutableState passwordText$delegate;
    public final MutableState archiveExtractEntry$delegate;
    public final MutableState menu$delegate;
    public final MutableState temperature$delegate;
    public final MutableState weightUnit$delegate;
    public final MutableState notice$delegate;
    public final androidx.compose.runtime.MutableState $pageController;
    public final MutableState searchIndex$delegate;

    public OpenFileCoroutine(String filePath, ReadyState request, boolean autoOpen, Context context, MutableState busy$delegate, MutableState imageExtension$delegate, MutableState resources$delegate, MutableState taskLabel$delegate, ViewerViewModel permissionHelper, boolean isWebFlow, boolean isDataFlow, String mimeType, String fileName, ResourceIndex viewerConfig, VersionHistoryOwner volumeEnd, boolean isReadOnly, CoroutineScope scope, MutableState allowRead$delegate, MutableState status$delegate, MutableState charset$delegate, MutableState sig$delegate, MutableState docxRoots$delegate, MutableState docxRoot$delegate, MutableState scanResult$delegate, MutableState compressPassword$delegate, MutableState redactTerms$delegate, MutableState edited$delegate, MutableState ledgerExpanded$delegate, MutableState ledgerFilter$delegate, MutableState ledgerReload$delegate, MutableState editLedger$delegate, MutableState mdShowSource$delegate, MutableState mdBlocks$delegate, MutableState mdLargeRaw$delegate, MutableState mdSourceMode$delegate, MutableState mdPageRender$delegate, SafeLauncher licenseGate, String sourceTag, PrintActionOwner cacheStore, String sourceName, ViewerPrintTargetReport pathResolver, CancelFlag sessionState, MutableState mdPage2Vm$delegate, MutableState mdPageLayouts$delegate, MutableState mdMetrics$delegate, MutableState csvTables$delegate, MutableState csvSafeMode$delegate, MutableState csvHeaderRow$delegate, LaunchController fileOpenHook, MutableState csvSearchQuery$delegate, MutableState auditStatus$delegate, MutableState privateCacheOwnerLabel$delegate, MutableIntState privateCacheUsedBytes$delegate, MutableState archiveEntries$delegate, MutableState archiveProgress$delegate, MutableState archiveBusy$delegate, MutableState archiveError$delegate, MutableState archiveEntry$delegate, MutableState archivePassword$delegate, MutableState archiveUnixPerms$delegate, MutableState archiveExtractIndex$delegate, RecentList recentList, MutableState draft$delegate, MutableState editExpanded$delegate, MutableState editLayout$delegate, MutableState editDirty$delegate, MutableState parsedPdf$delegate, MutableState parsedEpub$delegate, MutableState pdfImages$delegate, MutableState pdfLinks$delegate, MutableState embeddedDocs$delegate, MutableState embeddedErr$delegate, MutableState xlsxCells$delegate, MutableState pptxDeck$delegate, MutableState redacted$delegate, TextToSpeechPlayer fileRecord, MutableState diagram$delegate, MutableState csvEngines$delegate, MutableState locale$delegate, ObjectRef secretPassword, MutableState renamedName$delegate, SafeLauncher pageSource, MutableState lidFilter$delegate, MutableState lidResult$delegate, MutableState lidQuery$delegate, MutableState passwordText$delegate, MutableState archiveExtractEntry$delegate, MutableState menu$delegate, MutableState temperature$delegate, MutableState weightUnit$delegate, MutableState notice$delegate, androidx.compose.runtime.MutableState pageController, MutableState searchIndex$delegate, Continuation completion) {
        // Arity 2 tells the coroutine base class that this lambda takes a scope plus a
        // continuation; completion is resumed when the body finishes.
        super(2, completion);
        this.$filePath = filePath;
        this.$request = request;
        this.$autoOpen = autoOpen;
        this.$context = context;
        this.busy$delegate = busy$delegate;
        this.imageExtension$delegate = imageExtension$delegate;
        this.resources$delegate = resources$delegate;
        this.taskLabel$delegate = taskLabel$delegate;
        this.$permissionHelper = permissionHelper;
        this.$isWebFlow = isWebFlow;
        this.$isDataFlow = isDataFlow;
        this.$mimeType = mimeType;
        this.$fileName = fileName;
        this.$viewerConfig = viewerConfig;
        this.$volumeEnd = volumeEnd;
        this.$isReadOnly = isReadOnly;
        this.$scope = scope;
        this.allowRead$delegate = allowRead$delegate;
        this.status$delegate = status$delegate;
        this.charset$delegate = charset$delegate;
        this.sig$delegate = sig$delegate;
        this.docxRoots$delegate = docxRoots$delegate;
        this.docxRoot$delegate = docxRoot$delegate;
        this.scanResult$delegate = scanResult$delegate;
        this.compressPassword$delegate = compressPassword$delegate;
        this.redactTerms$delegate = redactTerms$delegate;
        this.edited$delegate = edited$delegate;
        this.ledgerExpanded$delegate = ledgerExpanded$delegate;
        this.ledgerFilter$delegate = ledgerFilter$delegate;
        this.ledgerReload$delegate = ledgerReload$delegate;
        this.editLedger$delegate = editLedger$delegate;
        this.mdShowSource$delegate = mdShowSource$delegate;
        this.mdBlocks$delegate = mdBlocks$delegate;
        this.mdLargeRaw$delegate = mdLargeRaw$delegate;
        this.mdSourceMode$delegate = mdSourceMode$delegate;
        this.mdPageRender$delegate = mdPageRender$delegate;
        this.$licenseGate = licenseGate;
        this.$sourceTag = sourceTag;
        this.$cacheStore = cacheStore;
        this.$sourceName = sourceName;
        this.$pathResolver = pathResolver;
        this.$sessionState = sessionState;
        this.mdPage2Vm$delegate = mdPage2Vm$delegate;
        this.mdPageLayouts$delegate = mdPageLayouts$delegate;
        this.mdMetrics$delegate = mdMetrics$delegate;
        this.csvTables$delegate = csvTables$delegate;
        this.csvSafeMode$delegate = csvSafeMode$delegate;
        this.csvHeaderRow$delegate = csvHeaderRow$delegate;
        this.$fileOpenHook = fileOpenHook;
        this.csvSearchQuery$delegate = csvSearchQuery$delegate;
        this.auditStatus$delegate = auditStatus$delegate;
        this.privateCacheOwnerLabel$delegate = privateCacheOwnerLabel$delegate;
        this.privateCacheUsedBytes$delegate = privateCacheUsedBytes$delegate;
        this.archiveEntries$delegate = archiveEntries$delegate;
        this.archiveProgress$delegate = archiveProgress$delegate;
        this.archiveBusy$delegate = archiveBusy$delegate;
        this.archiveError$delegate = archiveError$delegate;
        this.archiveEntry$delegate = archiveEntry$delegate;
        this.archivePassword$delegate = archivePassword$delegate;
        this.archiveUnixPerms$delegate = archiveUnixPerms$delegate;
        this.archiveExtractIndex$delegate = archiveExtractIndex$delegate;
        this.$recentList = recentList;
        this.draft$delegate = draft$delegate;
        this.editExpanded$delegate = editExpanded$delegate;
        this.editLayout$delegate = editLayout$delegate;
        this.editDirty$delegate = editDirty$delegate;
        this.parsedPdf$delegate = parsedPdf$delegate;
        this.parsedEpub$delegate = parsedEpub$delegate;
        this.pdfImages$delegate = pdfImages$delegate;
        this.pdfLinks$delegate = pdfLinks$delegate;
        this.embeddedDocs$delegate = embeddedDocs$delegate;
        this.embeddedErr$delegate = embeddedErr$delegate;
        this.xlsxCells$delegate = xlsxCells$delegate;
        this.pptxDeck$delegate = pptxDeck$delegate;
        this.redacted$delegate = redacted$delegate;
        this.$fileRecord = fileRecord;
        this.diagram$delegate = diagram$delegate;
        this.csvEngines$delegate = csvEngines$delegate;
        this.locale$delegate = locale$delegate;
        this.$secretPassword = secretPassword;
        this.renamedName$delegate = renamedName$delegate;
        this.$pageSource = pageSource;
        this.lidFilter$delegate = lidFilter$delegate;
        this.lidResult$delegate = lidResult$delegate;
        this.lidQuery$delegate = lidQuery$delegate;
        this.passwordText$delegate = passwordText$delegate;
        this.archiveExtractEntry$delegate = archiveExtractEntry$delegate;
        this.menu$delegate = menu$delegate;
        this.temperature$delegate = temperature$delegate;
        this.weightUnit$delegate = weightUnit$delegate;
        this.notice$delegate = notice$delegate;
        this.$pageController = pageController;
        this.searchIndex$delegate = searchIndex$delegate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new copy bound to the given continuation and runs its body directly. The body
        // has no suspension point and returns Unit on every path, so returning Unit here loses
        // nothing.
        OpenFileCoroutine coroutine = (OpenFileCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance; the obj argument (the scope) is not
        // stored, so the body can only reach the scope held in $scope.
        return new OpenFileCoroutine(this.$filePath, this.$request, this.$autoOpen, this.$context, this.busy$delegate, this.imageExtension$delegate, this.resources$delegate, this.taskLabel$delegate, this.$permissionHelper, this.$isWebFlow, this.$isDataFlow, this.$mimeType, this.$fileName, this.$viewerConfig, this.$volumeEnd, this.$isReadOnly, this.$scope, this.allowRead$delegate, this.status$delegate, this.charset$delegate, this.sig$delegate, this.docxRoots$delegate, this.docxRoot$delegate, this.scanResult$delegate, this.compressPassword$delegate, this.redactTerms$delegate, this.edited$delegate, this.ledgerExpanded$delegate, this.ledgerFilter$delegate, this.ledgerReload$delegate, this.editLedger$delegate, this.mdShowSource$delegate, this.mdBlocks$delegate, this.mdLargeRaw$delegate, this.mdSourceMode$delegate, this.mdPageRender$delegate, this.$licenseGate, this.$sourceTag, this.$cacheStore, this.$sourceName, this.$pathResolver, this.$sessionState, this.mdPage2Vm$delegate, this.mdPageLayouts$delegate, this.mdMetrics$delegate, this.csvTables$delegate, this.csvSafeMode$delegate, this.csvHeaderRow$delegate, this.$fileOpenHook, this.csvSearchQuery$delegate, this.auditStatus$delegate, this.privateCacheOwnerLabel$delegate, this.privateCacheUsedBytes$delegate, this.archiveEntries$delegate, this.archiveProgress$delegate, this.archiveBusy$delegate, this.archiveError$delegate, this.archiveEntry$delegate, this.archivePassword$delegate, this.archiveUnixPerms$delegate, this.archiveExtractIndex$delegate, this.$recentList, this.draft$delegate, this.editExpanded$delegate, this.editLayout$delegate, this.editDirty$delegate, this.parsedPdf$delegate, this.parsedEpub$delegate, this.pdfImages$delegate, this.pdfLinks$delegate, this.embeddedDocs$delegate, this.embeddedErr$delegate, this.xlsxCells$delegate, this.pptxDeck$delegate, this.redacted$delegate, this.$fileRecord, this.diagram$delegate, this.csvEngines$delegate, this.locale$delegate, this.$secretPassword, this.renamedName$delegate, this.$pageSource, this.lidFilter$delegate, this.lidResult$delegate, this.lidQuery$delegate, this.passwordText$delegate, this.archiveExtractEntry$delegate, this.menu$delegate, this.temperature$delegate, this.weightUnit$delegate, this.notice$delegate, this.$pageController, this.searchIndex$delegate, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUtilsKt.throwIfFailure(result);
        // A null task means there is nothing pending for this path; the run returns Unit without
        // touching any state.
        Task lookupTask = ShapeClipper.lookupTask(this.$filePath);
        kotlin.Unit unit = Unit.INSTANCE;
        if (lookupTask != null) {
            // actionId may be null. The task is still checked against the file, but then no viewer
            // action is built and openDraft is not called.
            ActionId actionId = lookupTask.actionId;
            ReadyState readyState = this.$request;
            if (readyState != null) {
                ViewerIntent viewerIntent = readyState.intent;
                // Every check below uses the request's effective kind, not the intent's own kind.
                FileKind kind = readyState.effectiveKind;
                MutableState busy = this.busy$delegate;
                // First gate: go on only when busy is false and autoOpen is true; a busy value
                // still true from an earlier run stops the run here.
                if (!(Boolean) busy.getValue() && this.$autoOpen) {
                    State imageExtension = this.imageExtension$delegate;
                    FileKind image = FileKind.Image;
                    // Two more gates. Image files need a resolved extension. The image edit
                    // actions (compress, resize, crop, rotate, markup) go on only when the request
                    // carries an editBlockedNotice, while any other action, or a null actionId,
                    // passes. Example: an Image file with resolved=true and actionId ImageCrop
                    // goes on only if editBlockedNotice is non-null; the same file with a null
                    // actionId goes on.
                    if ((kind != image || ((ImageExtensionResolution) imageExtension.getValue()).resolved)
                            && (!CollectionUtils.contains((Iterable) ArrayUtils.asList(new ActionId[]{ActionId.ImageCompress,
                            ActionId.ImageResize, ActionId.ImageCrop, ActionId.ImageRotate, ActionId.ImageMarkup}), actionId)
                            || readyState.editBlockedNotice != null)) {
                        // Set before the acceptance check, so from here on, including the
                        // wrong-file return, any later run stops at the first gate while the flag
                        // stays true.
                        busy.setValue(Boolean.TRUE);
                        String normalizeName;
                        // Picks the name the task checks against: for images the resolved
                        // extension, for every other kind the normalized display name.
                        if (kind == image) {
                            normalizeName = ((ImageExtensionResolution) imageExtension.getValue()).extension;
                        } else {
                            FileTypeDetector2 fileTypeDetector2 = FileTypeDetector2.INSTANCE;
                            normalizeName = FileNameUtils.normalizeName(viewerIntent.displayName);
                        }
                        // First acceptance test, on the effective kind and the name chosen above.
                        boolean accepted = lookupTask.accepts(kind, normalizeName);
                        State resources = this.resources$delegate;
                        if (!accepted) {
                            Resources value = (Resources) resources.getValue();
                            Context context = this.$context;
                            // Message shown when the task does not accept this file.
                            String message = InputUtilsKt.getStringChecked(value, R.string.home_task_wrong_file,
                                    "getString(...)", context, "context");
                            // Cancel the toast that is still showing before showing a new one
                            Reference previous = ToastHelper.lastToast;
                            if (previous != null) {
                                Toast previousToast = (Toast) previous.get();
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                            }
                            // Duration 1 is Toast.LENGTH_LONG; the toast is built on the
                            // application context, not on the passed context itself.
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                            // Held only through a weak reference, so the next call can cancel this
                            // toast without keeping it alive.
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                            // A rejected file stops here: no traits are built, no label is set and
                            // openDraft is not called.
                            return unit;
                        }
                        Set set = ActionRegistry.viewableKinds;
                        Set set2 = FileTraits.zipContainerExtensions;
                        // Builds file traits from the effective kind, the display name and the
                        // name chosen above. The traits drive the second acceptance test and the
                        // action's supports check.
                        FileTraits fileTraitsCreateFileEntry$default = FileTraitsKt.createFileEntry$default(readyState.effectiveKind, viewerIntent.displayName, false, false, null, normalizeName, null, null, 220);
                        ViewerActionIntent taskViewerAction;
                        // A viewer action is built only when all of these hold: actionId is
                        // non-null, the task accepts the traits' kind and extension, and the
                        // registry has an action for that id that supports the traits. In every
                        // other case it stays null and nothing is opened.
                        if (actionId != null) {
                            FileKind traitsKind = fileTraitsCreateFileEntry$default.kind;
                            String resolvedExtension = fileTraitsCreateFileEntry$default.resolvedExtension;
                            // Uses the traits' resolved extension and falls back to the plain
                            // extension when that is null; for example, resolvedExtension null and
                            // extension "docx" means "docx" is checked.
                            if (lookupTask.accepts(traitsKind, resolvedExtension == null ? fileTraitsCreateFileEntry$default.extension : resolvedExtension)) {
                                AppAction appAction = ActionRegistry.actionById(actionId);
                                if (appAction != null && appAction.supports(fileTraitsCreateFileEntry$default)) {
                                    // Only its action id and its task's label are read from it
                                    // below.
                                    taskViewerAction = new ViewerActionIntent(actionId, lookupTask.extras, lookupTask);
                                } else {
                                    taskViewerAction = null;
                                }
                            } else {
                                taskViewerAction = null;
                            }
                        } else {
                            taskViewerAction = null;
                        }
                        if (taskViewerAction != null) {
                            String label = taskViewerAction.task.label;
                            MutableState taskLabel = this.taskLabel$delegate;
                            // Set before openDraft so the label is already in the shared state
                            // holder that openDraft receives.
                            taskLabel.setValue(label);
                            ActionId action = taskViewerAction.action;
                            MutableState status = this.status$delegate;
                            // Hands all captured state, the chosen action id and the request to
                            // openDraft, with true as the last argument on every call from here.
                            CacheUtils.openDraft(this.$permissionHelper, this.$context, this.$isWebFlow, this.$isDataFlow, this.$mimeType, this.$fileName, this.$viewerConfig, this.$volumeEnd, this.$isReadOnly, this.$scope, this.allowRead$delegate, resources, status, this.charset$delegate, this.sig$delegate, this.docxRoots$delegate, this.docxRoot$delegate, this.scanResult$delegate, this.compressPassword$delegate, this.redactTerms$delegate, this.edited$delegate, this.ledgerExpanded$delegate, this.ledgerFilter$delegate, this.ledgerReload$delegate, this.editLedger$delegate, this.mdShowSource$delegate, this.mdBlocks$delegate, this.mdLargeRaw$delegate, this.mdSourceMode$delegate, this.mdPageRender$delegate, this.$licenseGate, this.$sourceTag, this.$cacheStore, this.$sourceName, this.$pathResolver, this.$sessionState, this.mdPage2Vm$delegate, this.mdPageLayouts$delegate, this.mdMetrics$delegate, this.csvTables$delegate, this.csvSafeMode$delegate, this.csvHeaderRow$delegate, this.$fileOpenHook, this.csvSearchQuery$delegate, this.auditStatus$delegate, this.privateCacheOwnerLabel$delegate, this.privateCacheUsedBytes$delegate, taskLabel, this.archiveEntries$delegate, this.archiveProgress$delegate, this.archiveBusy$delegate, this.archiveError$delegate, this.archiveEntry$delegate, this.archivePassword$delegate, this.archiveUnixPerms$delegate, this.archiveExtractIndex$delegate, this.$recentList, this.draft$delegate, this.editExpanded$delegate, this.editLayout$delegate, imageExtension, this.editDirty$delegate, this.parsedPdf$delegate, this.parsedEpub$delegate, this.pdfImages$delegate, this.pdfLinks$delegate, this.embeddedDocs$delegate, this.embeddedErr$delegate, this.xlsxCells$delegate, this.pptxDeck$delegate, this.redacted$delegate, this.$fileRecord, this.diagram$delegate, this.csvEngines$delegate, this.locale$delegate, this.$secretPassword, this.renamedName$delegate, this.$pageSource, this.lidFilter$delegate, this.lidResult$delegate, this.lidQuery$delegate, this.passwordText$delegate, this.archiveExtractEntry$delegate, this.menu$delegate, this.temperature$delegate, this.weightUnit$delegate, this.notice$delegate, this.$pageController, this.searchIndex$delegate, action, readyState, true);
                            // If openDraft left status null, the label set above is removed; a
                            // non-null status keeps the label showing.
                            if ((String) status.getValue() == null) {
                                taskLabel.setValue(null);
                            }
                        }
                    }
                }
            }
        }
        // Every path returns Unit; the outcome shows only through the state holders written above
        // and the toast.
        return unit;
    }
}
