/*
 * Holds many small coroutine bodies in one class, where the int kind chooses what the task does
 * with its two payload slots and its flag. The coroutine machinery calls invoke with a receiver
 * and a continuation, create copies the payload into a fresh task, and invokeSuspend then runs the
 * branch for that kind. Kinds 0 through 10 each have their own branch, and any other value takes
 * the default branch, which create rebuilds as kind 11. Most branches only read Compose state or
 * call callbacks and return ud.o_2.a, but kind 2 returns a ChapterResult, kind 9 returns a new
 * list and kind 7 writes a preferences set.
 */
package app.viewer;

import androidx.media3.exoplayer.ExoPlayer;

import app.data.AppPreferences;
import app.data.FileLocation;
import app.document2.ChapterResult;
import app.document2.FileKind2;
import app.document2.MediaDocumentMetadata;
import app.document2.MetadataCache;
import app.document2.MetadataIssue;
import app.document2.TableData;
import app.document2.ViewerIntent;
import app.document3.SupportedExtensions;
import app.viewer3.ImageOutputReview;
import app.viewer3.PanelSection;
import app.viewer3.ReadyState;
import app.viewer3.SalvageOwnerKey;
import app.viewer3.ViewerActionSupport;
import app.viewer3.ViewerEntryToolRequest;
import app.viewer3.ViewerReadyFileHandoffEpoch;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import logging.LogTag;

public final class SuspendActionTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke, create and invokeSuspend, and also fixes how primary and
     * secondary must be cast.
     */
    public final int kind;

    /**
     * Left non-final because kind 7 gets its MutablePreferences receiver only in create, after the
     * constructor has run.
     */
    public Object primary;

    public final Object secondary;

    public final boolean enabled;

    /**
     * Used by create for kinds 2, 4 and 11, and assigns the kind it is given.
     */
    public SuspendActionTask(Object primary, Object secondary, boolean enabled, kotlin.coroutines.Continuation continuation, int kind) {
        // The arity of 2 matches the two arguments of the Function2 that invoke implements.
        super(2, continuation);
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    /**
     * Same fields as the first constructor, but enabled comes before secondary in the argument
     * list; create uses this form for kinds 6 and 10.
     */
    public SuspendActionTask(Object primary, boolean enabled, Object secondary, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Fixes kind to 7 and stores the extension in secondary; primary stays unset until create
     * stores the preferences receiver there.
     */
    public SuspendActionTask(String extension, boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.secondary = extension;
        this.enabled = enabled;
    }

    /**
     * Fixes kind to 5, with the sheet view state in secondary and the Boolean callback in primary.
     */
    public SuspendActionTask(boolean enabled, SpreadsheetViewState viewState, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.kind = 5;
        this.enabled = enabled;
        this.secondary = viewState;
        this.primary = callback;
    }

    /**
     * Takes the flag first and is the form create uses for kinds 0, 1, 3, 8 and 9.
     */
    public SuspendActionTask(boolean enabled, Object primary, Object secondary, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The value of invokeSuspend is passed straight back, so for kinds 2 and 9 the caller gets the
     * ChapterResult or row list rather than ud.o_2.a.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind builds a fresh task through s and then runs v on it. Only kind 7 casts the
        // first argument to androidx.datastore.preferences.core.MutablePreferences; all the others cast it to kotlinx.coroutines.CoroutineScope.
        switch (this.kind) {
            case 0:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 1:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 2:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 3:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 4:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 5:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 6:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 7:
                return ((SuspendActionTask) create((androidx.datastore.preferences.core.MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 8:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 9:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            case 10:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
            default:
                return ((SuspendActionTask) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ud.o_2.a);
        }
    }

    /**
     * Copies this task's fields into a new task with the given continuation, casting each slot to
     * the type its kind reads in invokeSuspend; only kind 7 keeps obj, and every other kind
     * ignores it.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendActionTask(this.enabled, (kotlin.jvm.functions.Function1) this.primary, (androidx.compose.runtime.State) this.secondary, continuation, 0);
            case 1:
                return new SuspendActionTask(this.enabled, (androidx.compose.runtime.MutableState) this.primary, (ExoPlayer) this.secondary, continuation, 1);
            case 2:
                return new SuspendActionTask((File) this.primary, (ViewerIntent) this.secondary, this.enabled, continuation, 2);
            case 3:
                return new SuspendActionTask(this.enabled, (ViewerEntryToolRequest) this.primary, (androidx.compose.runtime.MutableState) this.secondary, continuation, 3);
            case 4:
                return new SuspendActionTask((String) this.primary, (androidx.compose.runtime.MutableState) this.secondary, this.enabled, continuation, 4);
            case 5:
                return new SuspendActionTask(this.enabled, (SpreadsheetViewState) this.secondary, (kotlin.jvm.functions.Function1) this.primary, continuation);
            case 6:
                return new SuspendActionTask((FileLocation) this.primary, this.enabled, (kotlin.jvm.functions.Function0) this.secondary, continuation, 6);
            case 7: {
                SuspendActionTask task = new SuspendActionTask((String) this.secondary, this.enabled, continuation);
                task.primary = obj;
                return task;
            }
            case 8:
                return new SuspendActionTask(this.enabled, (androidx.compose.ui.focus.FocusRequester) this.primary, (kotlin.jvm.functions.Function0) this.secondary, continuation, 8);
            case 9:
                return new SuspendActionTask(this.enabled, (List) this.primary, (TableData) this.secondary, continuation, 9);
            case 10:
                return new SuspendActionTask((SalvageOwnerKey) this.primary, this.enabled, (androidx.compose.runtime.MutableState) this.secondary, continuation, 10);
            default:
                // Any kind outside 0 through 10 lands here and is rebuilt as kind 11, which still
                // runs the default branch.
                return new SuspendActionTask((androidx.compose.runtime.MutableState) this.primary, (ViewerReadyFileHandoffEpoch) this.secondary, this.enabled, continuation, 11);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch first passes the incoming result to o7.s_2.O before doing its own work.
        switch (this.kind) {
            case 0:
                o7.s_2.O(obj);
                // When the flag is off, the callback is not called at all; when it is on, the
                // callback gets the State's current Boolean value.
                if (this.enabled) {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.primary;
                    androidx.compose.runtime.State state = (androidx.compose.runtime.State) this.secondary;
                    LogTag logTag = HexViewerScreen.scope;
                    callback.invoke(Boolean.valueOf(((Boolean) state.getValue()).booleanValue()));
                }
                return ud.o_2.a;
            case 1: {
                o7.s_2.O(obj);
                // Mute is read from the MutableState when the task runs, and the policy from the
                // flag and that mute value sets both the player's volume and play-when-ready.
                MediaContentAdmissionPolicy policy = DocumentUtils2.resolvePlaybackPolicy(this.enabled, MediaPlayerKt.isMuted((androidx.compose.runtime.MutableState) this.primary));
                ExoPlayer exoPlayer = (ExoPlayer) this.secondary;
                exoPlayer.setVolume(policy.audioVolume);
                exoPlayer.setPlayWhenReady(policy.playWhenReady);
                return ud.o_2.a;
            }
            case 2: {
                o7.s_2.O(obj);
                MetadataCache metadataCache = MetadataCache.INSTANCE;
                File file = (File) this.primary;
                ViewerIntent viewerIntent = (ViewerIntent) this.secondary;
                // The flag picks the file kind passed to the metadata loader: Video when set,
                // Audio when clear.
                MediaDocumentMetadata metadata = metadataCache.loadMetadata(file, viewerIntent.displayName, this.enabled ? FileKind2.Video : FileKind2.Audio, viewerIntent.hash);
                List chapters = metadata.chapters;
                List issues = metadata.shared.issues;
                boolean hasChapters = false;
                // With an empty issue list the flag stays false; otherwise issues whose source
                // name is null are skipped, and the scan stops at the first name that te.n_2.x0
                // accepts against "chapters".
                if (!issues.isEmpty()) {
                    Iterator it = issues.iterator();
                    while (it.hasNext()) {
                        String sourceName = ((MetadataIssue) it.next()).source.name;
                        if (sourceName != null && te.n_2.x0(sourceName, "chapters", false)) {
                            hasChapters = true;
                            break;
                        }
                    }
                }
                // Chapters come from the metadata as loaded, and the Boolean comes only from the
                // issue scan.
                return new ChapterResult(chapters, hasChapters);
            }
            case 3: {
                androidx.compose.runtime.MutableState modeState = (androidx.compose.runtime.MutableState) this.secondary;
                ViewerEntryToolRequest viewerEntryToolRequest = (ViewerEntryToolRequest) this.primary;
                o7.s_2.O(obj);
                if (this.enabled) {
                    // A request is handled only when the flag is set and its tool is ModelEdit or
                    // ModelExport; its consume action runs before the mode string is written, and
                    // a null request or any other tool leaves the mode alone.
                    if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.tool : null) == PanelSection.ModelEdit) {
                        viewerEntryToolRequest.consume.a();
                        modeState.setValue("edit");
                    }
                }
                if (this.enabled) {
                    if ((viewerEntryToolRequest != null ? viewerEntryToolRequest.tool : null) == PanelSection.ModelExport) {
                        viewerEntryToolRequest.consume.a();
                        modeState.setValue("export");
                    }
                }
                return ud.o_2.a;
            }
            case 4:
                // The Function1 is read from the MutableState at run time, so the callback stored
                // there at that moment is the one called, with the string when the flag is set and
                // null when it is not.
                o7.s_2.O(obj);
                ((kotlin.jvm.functions.Function1) ((androidx.compose.runtime.MutableState) this.secondary).getValue()).invoke(this.enabled ? (String) this.primary : null);
                return ud.o_2.a;
            case 5: {
                SpreadsheetViewState viewState = (SpreadsheetViewState) this.secondary;
                o7.s_2.O(obj);
                // The callback runs only when the flag is set and the view has no sheet handle
                // yet, and it gets the negated result of le.k_2.c on the sheets and headers.
                if (this.enabled && viewState.getSheetHandle() == null) {
                    ((kotlin.jvm.functions.Function1) this.primary).invoke(Boolean.valueOf(!le.k_2.c(viewState.getSheets(), viewState.getHeaders())));
                }
                return ud.o_2.a;
            }
            case 6:
                o7.s_2.O(obj);
                // This is the reverse of most branches: the callback fires only when a location is
                // present and the flag is clear.
                if (((FileLocation) this.primary) != null && !this.enabled) {
                    ((kotlin.jvm.functions.Function0) this.secondary).invoke();
                }
                return ud.o_2.a;
            case 7: {
                androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.primary;
                o7.s_2.O(obj);
                Set extensions = SupportedExtensions.spreadsheetExtensions;
                androidx.datastore.preferences.core.Preferences.Key preferenceKey = AppPreferences.VIEWER_OPEN_MODES_KEY;
                // A missing preference falls back to vd.x_2.g so the filtering below always has a
                // set to work on.
                Set modes = (Set) preferences.get(preferenceKey);
                if (modes == null) {
                    modes = vd.x_2.g;
                }
                // Lowercasing with Locale.ROOT keeps the key the same on every device locale, so
                // "CSV" and "csv" write the same entry.
                String extension = ((String) this.secondary).toLowerCase(Locale.ROOT);
                // An empty extension skips the rewrite, and the set read above, or its fallback,
                // is written back unchanged.
                if (extension.length() != 0) {
                    ArrayList kept = new ArrayList();
                    for (Object entry : modes) {
                        // Entries that te.u_2.p0 matches against the extension followed by "=" are
                        // dropped, so the new entry below does not sit beside an older one for the
                        // same extension.
                        if (!te.u_2.p0((String) entry, extension.concat("="), false)) {
                            kept.add(entry);
                        }
                    }
                    // The flag picks the mode: for extension "csv", set gives "csv=edit" and clear
                    // gives "csv=preview".
                    modes = vd.g0_2.T0(vd.o_2.t1(kept), extension + "=" + (!this.enabled ? "preview" : "edit"));
                }
                preferences.set(preferenceKey, modes);
                return ud.o_2.a;
            }
            case 8:
                o7.s_2.O(obj);
                // The focus requester is handed to a2.x_2.b before the callback runs, and neither
                // happens when the flag is clear.
                if (this.enabled) {
                    a2.x_2.b((androidx.compose.ui.focus.FocusRequester) this.primary);
                    ((kotlin.jvm.functions.Function0) this.secondary).invoke();
                }
                return ud.o_2.a;
            case 9: {
                TableData tableData = (TableData) this.secondary;
                Iterable rows = (List) this.primary;
                o7.s_2.O(obj);
                ArrayList result;
                // Both paths build a new outer list with one entry per row they visit, sized
                // through vd.p_2.R.
                if (this.enabled) {
                    // The row limit is lastRowIndex + 1, so a lastRowIndex of 4 passes 5 to
                    // vd.o_2.h1, and each kept row is then passed to vd.o_2.h1 with 128.
                    Iterable visibleRows = vd.o_2.h1(rows, tableData.lastRowIndex + 1);
                    result = new ArrayList(vd.p_2.R(visibleRows, 10));
                    for (Object row : visibleRows) {
                        result.add(vd.o_2.h1((List) row, 128));
                    }
                } else {
                    // With the flag clear every row is visited and each one is mapped through
                    // vd.o_2.p1 instead.
                    result = new ArrayList(vd.p_2.R(rows, 10));
                    for (Object row : rows) {
                        result.add(vd.o_2.p1((List) row));
                    }
                }
                return result;
            }
            case 10: {
                o7.s_2.O(obj);
                androidx.compose.runtime.MutableState readyStateHolder = (androidx.compose.runtime.MutableState) this.secondary;
                ReadyState readyState = (ReadyState) readyStateHolder.getValue();
                SalvageOwnerKey ownerKey;
                // With no ready state there is no owner key, and the state is left as it is.
                if (readyState != null) {
                    ownerKey = ViewerActionSupport.ownerKeyOf(readyState);
                } else {
                    ownerKey = null;
                }
                // The ready state is cleared only when it has an owner key and
                // ViewerActionSupport.isSameOwner rejects that key against this task's key and
                // flag.
                if (ownerKey != null && !ViewerActionSupport.isSameOwner(ownerKey, (SalvageOwnerKey) this.primary, this.enabled)) {
                    readyStateHolder.setValue(null);
                }
                return ud.o_2.a;
            }
            default: {
                o7.s_2.O(obj);
                // An empty review holder does nothing.
                ImageOutputReview imageOutputReview = (ImageOutputReview) ((androidx.compose.runtime.MutableState) this.primary).getValue();
                if (imageOutputReview != null) {
                    ViewerReadyFileHandoffEpoch epoch = (ViewerReadyFileHandoffEpoch) this.secondary;
                    // The reply gets Boolean.FALSE when le.k_2.c does not hold for the review's
                    // owner and this epoch, or whenever the flag is clear; otherwise no reply is
                    // sent from here.
                    if (!le.k_2.c(imageOutputReview.owner, epoch) || !this.enabled) {
                        imageOutputReview.reply.S(Boolean.FALSE);
                    }
                }
                return ud.o_2.a;
            }
        }
    }
}
