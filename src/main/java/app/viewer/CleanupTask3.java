/*
 * Undoes a registration made by an earlier setup step. Each instance carries an int kind plus a
 * target and an argument, and a() runs the one teardown branch that kind selects. Most branches
 * detach a listener, observer, callback, receiver or map entry from target. Several branches first
 * check that the value stored on target is still argument, so a stale cleanup leaves a newer
 * registration in place. Each branch casts target and argument to fixed types, so the creator must
 * pair kind with matching objects or a() throws ClassCastException. Cases 6 and 12 hand a task
 * object to we.z_2.w instead of doing the work inline.
 */
package app.viewer;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.os.Build;
import android.view.ActionMode;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import document.render.DocumentEditor;
import editor.Handle;
import editor.HandleRegistry;
import editor.RunCache;
import editor.ViewerHandle;
import app.document2.EditorReplayBase;
import model.OpenedFile;
import model.SaveRequest;
import app.viewer3.AccessibilityStateListener;
import app.viewer3.ViewerViewModel;
import app.viewer3.ReadyState;
import session.SessionEntry;

/**
 * Dispose callback of a side effect; {@code kind} selects what is released.
 */
public final class CleanupTask3 implements androidx.compose.runtime.State {
    /**
     * Selects the branch in a(). Values 0 through 25 each have their own case, and every other
     * value falls to the default, which treats target and argument as Function1 instances.
     */
    public final int kind;
    /**
     * Object the registration was made on, such as a lifecycle, context, activity, map or state
     * holder; its expected type depends on kind. Cases 0, 22 and 24 accept null here.
     */
    public final Object target;
    /**
     * Thing being removed from target. In cases 5, 9 and 21 it is instead the value compared with
     * target's stored state before that state is cleared.
     */
    public final Object argument;

    /**
     * General form used for every kind; the caller picks kind so that target and argument have the
     * types that branch casts to.
     */
    public CleanupTask3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fixes kind 9: argument is the token compared against PipActionRegistry.registrations for
     * this activity when the cleanup runs.
     */
    public CleanupTask3(c.p_2 activity, Object registration, androidx.compose.runtime.DisposableEffectScope scope) {
        this.kind = 9;
        this.target = activity;
        this.argument = registration;
    }

    /**
     * Fixes kind 10, whose branch unregisters the receiver from the activity.
     */
    public CleanupTask3(androidx.compose.runtime.DisposableEffectScope scope, c.p_2 activity, BroadcastReceiverHolder receiver) {
        this.kind = 10;
        this.target = activity;
        this.argument = receiver;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                {
                    SessionEntry entry = (SessionEntry) this.target;
                    // A null entry makes this cleanup a no-op; otherwise the registration under
                    // entry.key is removed from the owner's registry together with argument.
                    if (entry != null) {
                        entry.owner.registry.unregister(entry.key, argument);
                    }
                    return;
                }
            case 1:
                ((androidx.lifecycle.LifecycleOwner) this.target).getLifecycle().removeObserver((PlaybackLifecycleObserver) argument);
                return;
            case 2:
                ((Context) this.target).unregisterComponentCallbacks((BitmapCacheTrimmer) argument);
                return;
            case 3:
                ((androidx.lifecycle.Lifecycle) this.target).removeObserver((PlaybackLifecycleObserver) argument);
                return;
            case 4:
                ((Map) this.target).remove((String) argument);
                return;
            case 5:
                {
                    PdfViewer viewer = (PdfViewer) this.target;
                    // Reference comparison: the viewer's current handle is cleared only if it is
                    // still the handle this cleanup was made for, so a handle set later survives.
                    if ((ViewerHandle) viewer.current.getValue() == (ViewerHandle) argument) {
                        viewer.current.setValue(null);
                    }
                    return;
                }
            case 6:
                {
                    // Delete the database file together with its SQLite side files.
                    File[] files = new File[4];
                    File database = (File) this.target;
                    files[0] = database;
                    // Example: a database at notes.db adds notes.db-journal, notes.db-wal and
                    // notes.db-shm to the list, four files in all.
                    files[1] = new File(database.getPath() + "-journal");
                    files[2] = new File(database.getPath() + "-wal");
                    files[3] = new File(database.getPath() + "-shm");
                    List list = o7.s_2.x(files);
                    // The file list and the EditorReplayBase go into a CoroutineTask tagged 25,
                    // which is passed to we.z_2.w with CleanupScope.INSTANCE, so the deletion is
                    // not done within this call.
                    we.z_2.w(CleanupScope.INSTANCE, null, null, new CoroutineTask(list, (EditorReplayBase) argument, null, 25), 3);
                    return;
                }
            case 7:
                ((c.p_2) this.target).removeOnPictureInPictureModeChangedListener((z4.g_2) argument);
                return;
            case 8:
                ((c.p_2) this.target).removeOnUserLeaveHintListener((o5.u0_2) argument);
                return;
            case 9:
                {
                    // Weak keys do not by themselves keep an activity reachable.
                    WeakHashMap registrations = PipActionRegistry.registrations;
                    Activity activity = (c.p_2) this.target;
                    // Only the last registration for this activity clears the picture-in-picture actions.
                    if (registrations.get(activity) == argument) {
                        registrations.remove(activity);
                        try {
                            // The new params carry the actions list vd.v_2.g. On API 31 and above,
                            // PipParamsApi31.apply adjusts the same builder before build().
                            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                                    .setActions(vd.v_2.g);
                            if (Build.VERSION.SDK_INT >= 31) {
                                PipParamsApi31.apply(builder);
                            }
                            activity.setPictureInPictureParams(builder.build());
                        } catch (Throwable e) {
                            o7.s_2.h(e);
                        }
                    }
                    return;
                }
            case 10:
                // Context.unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered; that exception, like any other Throwable, is passed to
                // o7.s_2.h instead of escaping.
                try {
                    ((c.p_2) this.target).unregisterReceiver((BroadcastReceiverHolder) argument);
                } catch (Throwable e) {
                    o7.s_2.h(e);
                }
                return;
            case 11:
                {
                    PageState page = (PageState) this.target;
                    // The callback is read from the state at dispose time, so the one stored most
                    // recently is the one invoked.
                    kotlin.jvm.functions.Function1 report = (kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) argument).getValue();
                    // Reports null only while the page is active with a payload. Both fields are
                    // then reset whatever the outcome, so a repeated call does not report again.
                    if (page.active && page.payload != null) {
                        report.invoke(null);
                    }
                    page.active = false;
                    page.payload = null;
                    return;
                }
            case 12:
                {
                    FileFormat format = (FileFormat) this.target;
                    File file = (File) argument;
                    // The format and file go into a FormatTask tagged 1, which is passed to
                    // we.z_2.w with FileScope.INSTANCE rather than run within this call.
                    we.z_2.w(FileScope.INSTANCE, null, null, new FormatTask(format, file, null, 1), 3);
                    return;
                }
            case 13:
                ((c0.i1_2) this.target).i.j(argument);
                return;
            case 14:
                {
                    androidx.compose.runtime.MutableState pressState = (androidx.compose.runtime.MutableState) this.target;
                    w.l_2 press = (w.l_2) pressState.getValue();
                    // Only a recorded press is handled. A w.k_2 built from it goes to source.b
                    // when a source is present, and the state is cleared even if source is null,
                    // so the same press is not sent twice.
                    if (press != null) {
                        w.k_2 release = new w.k_2(press);
                        androidx.compose.foundation.interaction.MutableInteractionSource source = (androidx.compose.foundation.interaction.MutableInteractionSource) argument;
                        if (source != null) {
                            source.b(release);
                        }
                        pressState.setValue(null);
                    }
                    return;
                }
            case 15:
                ((h0.c2_2) this.target).c.remove((kotlin.jvm.functions.Function1) argument);
                return;
            case 16:
                {
                    o.e0_2 owner = (o.e0_2) this.target;
                    o.c0_2 entry = (o.c0_2) argument;
                    owner.a.k(entry);
                    return;
                }
            case 17:
                {
                    o.r1_2 owner = (o.r1_2) this.target;
                    o.n1_2 entry = (o.n1_2) argument;
                    owner.i.remove(entry);
                    return;
                }
            case 18:
                ((androidx.navigation.NavBackStackEntry) this.target).getLifecycle().removeObserver((o7.m_2) argument);
                return;
            case 19:
                ((androidx.lifecycle.Lifecycle) this.target).removeObserver((PlaybackLifecycleObserver) argument);
                return;
            case 20:
                {
                    w2.p0_2 toolbar = (w2.p0_2) this.target;
                    ActionMode actionMode = toolbar.b;
                    // Finishes any open action mode, drops the reference, then calls the current
                    // callback from the state with false.
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    toolbar.b = null;
                    ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) argument).getValue()).invoke(Boolean.FALSE);
                    return;
                }
            case 21:
                {
                    SaveTextAction action = (SaveTextAction) this.target;
                    // The action is cancelled first. The editor's field is cleared only if it
                    // still points at this action, so a newer save action stays.
                    action.cancel();
                    DocumentEditor documentEditor = (DocumentEditor) argument;
                    if (documentEditor.saveAction == action) {
                        documentEditor.saveAction = null;
                    }
                    return;
                }
            case 22:
                {
                    RunCache cache = (RunCache) this.target;
                    // A null cache or a null entries map makes this a no-op.
                    if (cache != null) {
                        AbstractMap entries = cache.entries;
                        if (entries != null) {
                            entries.remove(argument);
                        }
                    }
                    return;
                }
            case 23:
                {
                    HandleRegistry registry = (HandleRegistry) this.target;
                    HashMap entries = registry.entries;
                    // The id is boxed to Integer to match the map keys. Removing it from both
                    // entries and callbacks keeps the two maps in step.
                    int id = ((Handle) argument).id;
                    entries.remove(Integer.valueOf(id));
                    registry.callbacks.remove(Integer.valueOf(id));
                    return;
                }
            case 24:
                {
                    AccessibilityManager manager = (AccessibilityManager) this.target;
                    // A null manager is skipped.
                    if (manager != null) {
                        manager.removeAccessibilityStateChangeListener((AccessibilityStateListener) argument);
                    }
                    return;
                }
            case 25:
                {
                    ReadyState state = (ReadyState) this.target;
                    // Only a tracked state with a non-null source key is considered. Its key,
                    // revision and absolute path are captured before the container's current state
                    // is read.
                    if (state.tracked) {
                        String key = state.source.key;
                        if (key != null) {
                            ViewerViewModel container = (ViewerViewModel) argument;
                            long revision = state.revision;
                            String absolutePath = state.file.getAbsolutePath();
                            kotlinx.coroutines.flow.MutableStateFlow uiState = container.state;
                            Object value = uiState.getValue();
                            ReadyState current;
                            // When the container's flow holds something other than a ReadyState,
                            // current stays null and nothing is closed.
                            if (value instanceof ReadyState) {
                                current = (ReadyState) value;
                            } else {
                                current = null;
                            }
                            // Close only if the container still shows this same file and revision.
                            if (current != null) {
                                SaveRequest request = container.saveRequest;
                                // Every check must hold: a save request exists, the current state
                                // is tracked, and the container key, current source key and
                                // request key all match the captured key. Both revisions must also
                                // equal the captured revision, and the file paths must match.
                                // Example: a captured key k at revision 3, while the container now
                                // shows revision 4, fails here and leaves the file open.
                                if (request != null && current.tracked && le.k_2.c(container.currentKey, key) && le.k_2.c(current.source.key, key) && current.revision == revision
                                        && le.k_2.c(request.key, key) && request.snapshot.revision == revision
                                        && le.k_2.c(current.file.getAbsolutePath(), absolutePath)) {
                                    OpenedFile opened = container.openedFile;
                                    File openedFile;
                                    String openedPath;
                                    // The opened path is null when there is no opened file or it
                                    // has no file. Both it and container.openedPath are compared
                                    // with the captured path.
                                    if (opened != null && (openedFile = opened.file) != null) {
                                        openedPath = openedFile.getAbsolutePath();
                                    } else {
                                        openedPath = null;
                                    }
                                    if (le.k_2.c(openedPath, absolutePath) && le.k_2.c(container.openedPath, absolutePath)) {
                                        // Marks the container closed, cancels its jobs, clears
                                        // loading and refreshes, in that order.
                                        container.closed = true;
                                        container.cancelJobs();
                                        container.loading = false;
                                        container.refresh();
                                        // For a pending state, the flow receives a copy of current
                                        // made through copy$default with the arguments and masks
                                        // given here.
                                        if (current.pending) {
                                            uiState.setValue(ReadyState.copy$default(current, null, null, null, false, false, null, null, null,
                                                    false, false, false, 0.0F, 0.0F, false, null, null, false, false,
                                                    false, 0, 0, null, false, false, false, false, null, null, null,
                                                    false, false, false, null, false, false, false, false, null, null,
                                                    null, null, null, null, null, null, false, false, false, null, null,
                                                    false, false, 0, null, null, null, null, false, false, 0L, 0L,
                                                    false, null, false, -1, -134217729, 1));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(Boolean.FALSE);
                ((kotlin.jvm.functions.Function1) argument).invoke(null);
                return;
        }
    }
}
