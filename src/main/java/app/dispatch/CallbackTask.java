/*
 * Packs one teardown action for a Compose disposable effect into an object: kind picks the action,
 * target and arg carry what it works on, and dispose runs it. Most kinds undo a registration by
 * removing a listener, observer, callback or cache entry from the object it was added to. Others
 * cancel jobs, cancel a press still in progress, settle a document-ready state, or launch
 * background coroutines. The effect that builds an instance must pass a target and arg of the
 * types its kind casts them to, because dispose checks nothing before casting.
 */
package app.dispatch;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.dispatch2.ListenerRegistry;
import app.dispatch2.ObserverRegistry;
import app.dispatch2.RegisteredListener;
import app.dispatch2.RegistryEntry;
import app.docx.DocumentEditor;
import app.docx.EditorOverlayState;
import app.docx.FontEntry;
import app.docx.MappingState;
import app.docx.SuggestionAction;
import app.docx.TextLayoutInfo;
import app.document3.SessionHandle;
import app.document3.StagedFile;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.EmptyList;
import app.opener.LifecycleActionObserver;
import app.support.AttachmentStore;
import androidx.activity.ComponentActivity;
import app.ui3.CallbackRegistry;
import app.util.Intrinsics;
import app.viewer3.AccessibilityEnabledListener;
import app.viewer3.DocumentViewModel;
import app.viewer3.ReadyState2;
import app.viewer3.ViewerPendingInputScope;
import app.viewer4.BackgroundTask2;
import app.viewer4.CellEditActions;
import app.viewer4.ChartExportCoroutine;
import app.viewer4.EditSessionKt;
import app.viewer4.MemoryTrimCallbacks;
import app.viewer4.PendingUpdate;
import app.viewer4.PipHelperKt;
import app.viewer4.PipPlaybackReceiver;
import app.viewer4.WorkbookFormat;

import docx.AtomicCasUtils;

import java.io.File;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import flow.EventBus;

import interaction.TaskContext;

import results.ResultUtils;

/**
 * Built from a kind code and two operands; Compose calls dispose when the owning effect leaves
 * composition or its keys change.
 */
public final class CallbackTask implements DisposableEffectResult {
    /**
     * Selects the branch in dispose; codes 0 to 23 each have a case, and any other value runs the
     * chart export branch.
     */
    public final int kind;
    /**
     * Object the teardown acts on; its runtime type must match the cast of the chosen kind or
     * dispose throws ClassCastException.
     */
    public final Object target;
    /**
     * Second operand, usually the listener, key or callback that was registered with target; its
     * type also depends on kind.
     */
    public final Object arg;

    public CallbackTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind 21, the picture-in-picture action reset; the effect scope argument is accepted
     * but not stored.
     */
    public CallbackTask(ComponentActivity target, Object arg, DisposableEffectScope extra) {
        this.kind = 21;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes kind 22, receiver unregistration; the scope argument is accepted but not stored.
     */
    public CallbackTask(DisposableEffectScope extra, ComponentActivity target, PipPlaybackReceiver arg) {
        this.kind = 22;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Runs the one teardown chosen by kind and returns; each case casts target and arg itself, so
     * whoever built this object decides the types.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            // Records arg in the target's composedKeys collection when the effect ends.
            case 0:
                ((FbxException) target).composedKeys.add(arg);
                return;
            case 1: {
                MutableState state = (MutableState) target;
                interaction.PressInteraction value = (interaction.PressInteraction) state.getValue();
                // A press still in progress is cancelled: the stored interaction is wrapped in a
                // cancel event, sent to the task context, and the state is cleared so the same
                // press is not cancelled twice.
                if (value != null) {
                    interaction.PressCancel wrapped = new interaction.PressCancel(value);
                    TaskContext taskContext = (TaskContext) arg;
                    // A null context skips only the emit; the state is still cleared below.
                    if (taskContext != null) {
                        taskContext.emit(wrapped);
                    }
                    state.setValue(null);
                }
                return;
            }
            case 2: {
                ((CallbackRegistry) target).callbacks.remove((Function1) arg);
                return;
            }
            case 3:
                ((androidx.lifecycle.Lifecycle) target).removeObserver((LifecycleActionObserver) arg);
                return;
            case 4: {
                SuggestionAction action = (SuggestionAction) target;
                action.dispose();
                DocumentEditor editor = (DocumentEditor) arg;
                // The editor's lock is cleared only while it still points at this action, so a
                // newer handle installed by a later effect survives this disposal.
                if (editor.lockHandle == action) {
                    editor.lockHandle = null;
                }
                return;
            }
            case 5: {
                EditorOverlayState overlay = (EditorOverlayState) target;
                HashMap layouts = overlay.layouts;
                // The layout and frame maps are both keyed by the text block's start index;
                // removing from only one would leave them out of step.
                int startIndex = ((TextLayoutInfo) arg).startIndex;
                layouts.remove(Integer.valueOf(startIndex));
                overlay.frames.remove(Integer.valueOf(startIndex));
                return;
            }
            case 6: {
                MappingState mapping = (MappingState) target;
                // A null mapping or a null cache means nothing was cached, so the case returns
                // without doing anything.
                if (mapping != null) {
                    AbstractMap cache = mapping.cache;
                    if (cache != null) {
                        FontEntry entry = (FontEntry) cache.remove(arg);
                    }
                }
                return;
            }
            case 7:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((LifecycleActionObserver) arg);
                return;
            case 8: {
                ObserverRegistry holder = (ObserverRegistry) target;
                RegistryEntry entry = (RegistryEntry) arg;
                holder.source.unregister(entry);
                return;
            }
            case 9: {
                ListenerRegistry holder = (ListenerRegistry) target;
                RegisteredListener entry = (RegisteredListener) arg;
                holder.listeners.remove(entry);
                return;
            }
            case 10:
                ((player.PlayerHolder) target).controller.listeners.remove((listeners.PlayerListener) arg);
                return;
            case 11: {
                AccessibilityManager manager = (AccessibilityManager) target;
                // The target may be null, in which case no listener was added and the removal is
                // skipped.
                if (manager != null) {
                    manager.removeAccessibilityStateChangeListener((AccessibilityEnabledListener) arg);
                }
                return;
            }
            case 12: {
                ReadyState2 state = (ReadyState2) target;
                // Only ledger-managed states with a non-null intent key take part; all others
                // return at once.
                if (state.ledgerManaged) {
                    String intentKey = state.intent.key;
                    if (intentKey != null) {
                        DocumentViewModel source = (DocumentViewModel) arg;
                        // Generation and path are captured from the state the effect saw, so they
                        // can be compared with what the view model shows now.
                        long generation = state.ledgerRenderGeneration;
                        String absolutePath = state.file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        EventBus bus = source.state;
                        Object value = bus.getValue();
                        ReadyState2 current;
                        // The bus may hold another state type; anything other than ReadyState2
                        // leaves current null and ends the case.
                        if (value instanceof ReadyState2) {
                            current = (ReadyState2) value;
                        } else {
                            current = null;
                        }
                        if (current != null) {
                            SessionHandle session = source.session;
                            // Only act while the viewer still shows the same file, key and render generation
                            if (session != null && current.ledgerManaged && Intrinsics.areEqual(source.currentKey, intentKey) && Intrinsics.areEqual(current.intent.key, intentKey) && current.ledgerRenderGeneration == generation && Intrinsics.areEqual(session.key, intentKey) && session.render.generation == generation && Intrinsics.areEqual(current.file.getAbsolutePath(), absolutePath)) {
                                StagedFile staged = source.stagedFile;
                                File file;
                                String stagedPath;
                                if (staged != null && (file = staged.file) != null) {
                                    stagedPath = file.getAbsolutePath();
                                } else {
                                    stagedPath = null;
                                }
                                // The staged file and the recorded staged path must both equal the
                                // captured path, e.g. both "/x/a.docx" when the state names
                                // "/x/a.docx"; with no staged file the path is null and the check
                                // fails.
                                if (Intrinsics.areEqual(stagedPath, absolutePath) && Intrinsics.areEqual(source.stagedPath, absolutePath)) {
                                    // Marks the file ready, runs the ready hook and drops the
                                    // waiting flag before refreshing the UI, so the refresh sees
                                    // the settled flags.
                                    source.fileReady = true;
                                    source.onFileReady();
                                    source.awaitingFile = false;
                                    source.refreshUi();
                                    // A copied state is pushed onto the bus only when content
                                    // admission was granted; otherwise the bus value is left as it
                                    // is.
                                    if (current.contentAdmissionGranted) {
                                        bus.updateState(null, ReadyState2.copy(current, null, null, null, false, false, null, null, null, false, false, 0.0F, 0.0F, false, null, null, false, false, false, 0, 0, null, false, false, false, false, null, null, null, false, false, false, null, false, false, false, false, null, null, null, null, null, null, null, null, false, false, false, null, null, false, 0, null, null, null, null, false, false, 0L, 0L, false, null, false, -1, 1056964607));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 13: {
                ((Function1) target).invoke(Boolean.FALSE);
                ((Function1) arg).invoke(null);
                return;
            }
            case 14: {
                ViewerPendingInputScope scope = (ViewerPendingInputScope) target;
                // A null scope or a null gate means nothing was stored for this owner.
                if (scope != null) {
                    AttachmentStore store = scope.gate;
                    if (store != null) {
                        store.removeValue(scope.owner, arg);
                    }
                }
                return;
            }
            case 15: {
                // Both jobs are cancelled independently; a state holding null on either side is
                // skipped without affecting the other.
                Job value = (Job) ((MutableState) target).getValue();
                if (value != null) {
                    value.cancel(null);
                }
                Job value1 = (Job) ((MutableState) arg).getValue();
                if (value1 != null) {
                    value1.cancel(null);
                }
                return;
            }
            case 16:
                ((androidx.lifecycle.LifecycleOwner) target).getLifecycle().removeObserver((LifecycleActionObserver) arg);
                return;
            case 17:
                ((Context) target).unregisterComponentCallbacks((MemoryTrimCallbacks) arg);
                return;
            case 18: {
                // The database file together with its SQLite journal, WAL and shared-memory files
                File[] files = new File[4];
                File file = (File) target;
                files[0] = file;
                files[1] = new File(AtomicCasUtils.concatText(file.getPath(), "-journal"));
                files[2] = new File(AtomicCasUtils.concatText(file.getPath(), "-wal"));
                files[3] = new File(AtomicCasUtils.concatText(file.getPath(), "-shm"));
                // The four files, in that order, go with the document source to a task launched in
                // the application scope, so dispose returns without waiting for any file work.
                List list = ResultUtils.listOf(files);
                BuildersKt.launch(CellEditActions.appScope, null, null, new BackgroundTask2(list, (app.document3.DocumentSource) arg, null, 0), 3);
                return;
            }
            case 19:
                ((ComponentActivity) target).removeOnPictureInPictureModeChangedListener((callbacks.Consumer) arg);
                return;
            case 20:
                ((ComponentActivity) target).removeOnUserLeaveHintListener((userhint.UserLeaveHintListener) arg);
                return;
            case 21: {
                // Process-wide map from each activity to its current callback; its weak keys let a
                // destroyed activity drop out.
                WeakHashMap cache = PipHelperKt.cache;
                Activity activity = (ComponentActivity) target;
                // Reset the picture-in-picture actions only if this callback is still the registered one
                if (cache.get(activity) == arg) {
                    cache.remove(activity);
                    try {
                        // Replaces the actions shown in picture-in-picture with an empty list.
                        PictureInPictureParams.Builder builder = (new PictureInPictureParams.Builder()).setActions(EmptyList.INSTANCE);
                        // On API 31 and above, further builder settings are applied before the
                        // parameters are built.
                        if (Build.VERSION.SDK_INT >= 31) {
                            pip.PipParamsApi31.apply(builder);
                        }
                        activity.setPictureInPictureParams(builder.build());
                    } catch (Throwable e1) {
                        ResultUtils.createFailure(e1);
                    }
                }
                return;
            }
            case 22:
                // unregisterReceiver throws if the receiver is not registered; the catch keeps a
                // repeated or early disposal from failing.
                try {
                    ((ComponentActivity) target).unregisterReceiver((PipPlaybackReceiver) arg);
                } catch (Throwable e1) {
                    ResultUtils.createFailure(e1);
                }
                return;
            case 23: {
                PendingUpdate update = (PendingUpdate) target;
                Function1 value = (Function1) ((MutableState) arg).getValue();
                // Fails at once with a named message if the report callback held in the state is
                // null.
                update.getClass();
                Intrinsics.checkNotNullParameter(value, "report");
                // The report runs only when an update changed and is still pending; both fields
                // are reset afterwards either way, so a later disposal cannot report it again.
                if (update.changed && update.pending != null) {
                    value.invoke(null);
                }
                update.changed = false;
                update.pending = null;
                return;
            }
            default: {
                // Any kind without its own case ends here: a chart export coroutine for the format
                // and file is launched in the export scope, and dispose returns at once.
                WorkbookFormat format = (WorkbookFormat) target;
                File file = (File) arg;
                BuildersKt.launch(EditSessionKt.exportKey, null, null, new ChartExportCoroutine(format, file, null, 1), 3);
                return;
            }
        }
    }
}
