/*
 * Runs one of many small UI actions picked by an integer label, using up to four values captured
 * when the task is built. Each constructor fills the same four slots from a different argument
 * order, and invoke() casts the slots back to the types its branch expects. Most branches read or
 * write Compose state holders owned by the caller, so they should run where that state may be
 * changed. Others call editors, caches, archive checks or the media player, and a few return a
 * value instead of the unit result. Every Throwable, checked or not, leaves invoke() unchanged
 * through rethrowUnchecked.
 */
package app.viewer3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import com.cynevex.universalfileopener.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.docx.DocumentEditor;
import app.docx.DocumentIssueKind;
import app.docx.ModelDetails;
import app.docx.ReadyState3;
import app.docx.SearchMatch;
import app.docx.TextLayoutInfo;
import app.document3.ArchiveExtractor;
import app.document3.ArchiveOptions;
import app.document3.ArchiveSource;
import app.document3.DocumentVersionCache;
import app.document3.DurableCache;
import app.document3.InkStroke;
import app.document3.JsonNode;
import app.document3.JsonTreeState;
import app.document3.RgbColor;
import app.document2.ViewerIntent;
import app.encoding.ToastHelper;
import app.ocr.OcrJob;
import app.opener.StringHelper;
import app.preview.DocumentFormatHolder;
import app.savedpassword.SavedPasswordStore;
import app.stats.StatsFilter;
import app.viewer4.ArchiveBrowser;
import app.viewer4.ArchivePickerOwner;
import app.viewer4.BitmapUtils;
import app.viewer4.CandidateValidator;
import app.viewer4.DocumentInsertKt;
import app.viewer4.EditorCommand;
import app.viewer4.ImageMeta;
import app.viewer4.ImageTransform;
import app.viewer4.ImageUtils;
import app.viewer4.MediaAudioTrack;
import app.viewer4.MediaSubtitleTrack;
import app.viewer4.MediaToolCatalog;
import app.viewer4.MediaTrackChoices;
import app.viewer4.MediaUtils;
import app.viewer4.OfficeTextBlock;
import app.viewer4.PdfHandle;
import app.viewer4.PdfSource;
import app.viewer4.PdfWatermarkRequest;
import app.viewer4.PendingMediaToolSave;
import app.viewer4.ReaderRequest;
import app.viewer4.TextActions;
import app.viewer4.ViewerUi;
import database.Identity;
import np.NPFog;
import pptx.Cell;
import pptx.InsertTable;
import pptx.Table;
import pptx.Unmerge;

/**
 * One class stands for many actions: label picks the branch, and the fields valueI to valueL carry
 * whatever that branch needs. All five fields are final, so a task cannot be retargeted after it
 * is built.
 */
public final class SuspendLambdaTask implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 28 each have their own case, and any other value, negative ones included, runs
     * the default branch.
     */
    public final int label;
    /**
     * The meaning of each of the four slots depends on label. A caller must put values in the
     * slots its branch reads, because a wrong type only shows up as a ClassCastException when
     * invoke() runs.
     */
    public final Object valueI;
    public final Object valueJ;
    public final Object valueK;
    public final Object valueL;

    /**
     * The constructors differ only in the order and declared types of their parameters. Here the
     * first, second and fourth arguments must be state holders, and the third goes to valueK.
     */
    public SuspendLambdaTask(androidx.compose.runtime.MutableState valueI, androidx.compose.runtime.MutableState valueJ, Object valueK, androidx.compose.runtime.MutableState valueL, int label) {
        this.label = label;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueK = valueK;
        this.valueL = valueL;
    }

    /**
     * Same slots with the arguments in a different order: valueK comes first and valueJ last.
     */
    public SuspendLambdaTask(Object valueK, androidx.compose.runtime.MutableState valueI, Object valueL, androidx.compose.runtime.MutableState valueJ, int label) {
        this.label = label;
        this.valueK = valueK;
        this.valueI = valueI;
        this.valueL = valueL;
        this.valueJ = valueJ;
    }

    /**
     * Fixes label to 19, the branch that selects an office text block by its key pair.
     */
    public SuspendLambdaTask(androidx.compose.runtime.MutableState valueI, kotlin.Pair valueK, androidx.compose.runtime.MutableState valueJ, androidx.compose.runtime.MutableState valueL) {
        this.label = 19;
        this.valueI = valueI;
        this.valueK = valueK;
        this.valueJ = valueJ;
        this.valueL = valueL;
    }

    /**
     * Order used by branches whose two plain values come first and whose two state holders come
     * last.
     */
    public SuspendLambdaTask(Object valueK, Object valueL, androidx.compose.runtime.MutableState valueI, androidx.compose.runtime.MutableState valueJ, int label) {
        this.label = label;
        this.valueK = valueK;
        this.valueL = valueL;
        this.valueI = valueI;
        this.valueJ = valueJ;
    }

    /**
     * Only valueI is typed as a state holder here; the other three slots take any object.
     */
    public SuspendLambdaTask(Object valueK, androidx.compose.runtime.MutableState valueI, Object valueJ, Object valueL, int label) {
        this.label = label;
        this.valueK = valueK;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueL = valueL;
    }

    /**
     * Fully untyped form: nothing is checked until the chosen branch casts the slots.
     */
    public SuspendLambdaTask(Object valueK, Object valueI, Object valueJ, Object valueL, int label) {
        this.label = label;
        this.valueK = valueK;
        this.valueI = valueI;
        this.valueJ = valueJ;
        this.valueL = valueL;
    }

    /**
     * Fixes label to 22, the branch that turns drawn strokes or typed text into ink strokes.
     */
    public SuspendLambdaTask(kotlin.jvm.functions.Function1 valueK, androidx.compose.runtime.snapshots.SnapshotStateList valueJ, androidx.compose.runtime.MutableState valueI, androidx.compose.runtime.MutableIntState valueL) {
        this.label = 22;
        this.valueK = valueK;
        this.valueJ = valueJ;
        this.valueI = valueI;
        this.valueL = valueL;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kd.o_2.a;
        // Every branch runs inside this try, so any failure goes through rethrowUnchecked with its
        // original type kept.
        try {
            switch (this.label) {
                // If the enabled state holds true, only the confirm callback runs and the dialog
                // and flag are left to it. Otherwise the dialog is closed and the flag cleared
                // here.
                case 0: {
                    kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.valueK;
                    androidx.compose.runtime.State enabledState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.valueL;
                    androidx.compose.runtime.MutableState flagState = (androidx.compose.runtime.MutableState) this.valueJ;
                    if (((Boolean) enabledState.getValue()).booleanValue()) {
                        onConfirm.invoke();
                    } else {
                        dialogState.setValue(Boolean.FALSE);
                        SaveFlow.setFlag(flagState, false);
                    }
                    return unit;
                }
                case 1: {
                    ViewerReadyHandoff handoff = (ViewerReadyHandoff) this.valueK;
                    // All the work is done by SaveFlow.applyHandoff, and its result is returned
                    // unchanged.
                    return SaveFlow.applyHandoff((androidx.compose.runtime.MutableState) this.valueI, (ViewerViewModel) this.valueL, (androidx.compose.runtime.MutableState) this.valueJ, handoff);
                }
                case 2: {
                    androidx.compose.runtime.State linkState = (androidx.compose.runtime.State) this.valueK;
                    androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) this.valueJ;
                    Context context = (Context) this.valueL;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.valueI;
                    // A null link does nothing at all: no launch and no toast.
                    String link = (String) linkState.getValue();
                    if (link != null) {
                        Object result;
                        // A throw from the URI handler is caught and wrapped as a result value
                        // instead of escaping, and the toast below depends on the check made on
                        // that value.
                        try {
                            uriHandler.a(link);
                            result = unit;
                        } catch (Throwable th) {
                            result = w7.u_2.H(th);
                        }
                        if (kd.j_2.a(result) != null) {
                            String message = StringHelper.getResourceString((Resources) resourcesState.getValue(), R.string.viewer_no_app_for_link, "getString(...)", context, "context");
                            // Only one "no app" toast is shown at a time.
                            Reference previous = ToastHelper.lastToast;
                            // The last toast is held only weakly, so it may already be gone. A
                            // null reference or a cleared referent just skips the cancel.
                            if (previous != null) {
                                Toast previousToast = (Toast) previous.get();
                                if (previousToast != null) {
                                    previousToast.cancel();
                                }
                            }
                            // The toast uses the application context and the long duration. The
                            // new toast is then stored as the latest one before it is shown.
                            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                            ToastHelper.lastToast = new WeakReference<>(toast);
                            toast.show();
                        }
                    }
                    return unit;
                }
                // Moves a staged file into its durable cache location for the given identity and
                // name, and returns the file that should be used from now on.
                case 3: {
                    DurableCache durableCache = (DurableCache) this.valueK;
                    File stagedFile = (File) this.valueI;
                    Identity identity = (Identity) this.valueJ;
                    String displayName = (String) this.valueL;
                    File target = durableCache.resolveTarget(identity, displayName);
                    // If this check between the two absolute paths holds, the staged file is
                    // returned untouched. Otherwise it is moved into place below.
                    if (!ae.l_2.c(stagedFile.getAbsolutePath(), target.getAbsolutePath())) {
                        File parentFile = target.getParentFile();
                        if (parentFile != null) {
                            // The result of mkdirs is not checked, so a missing directory shows up
                            // later as a failed rename or copy.
                            parentFile.mkdirs();
                        }
                        // prepareTarget runs before the lock is taken. Only the matching,
                        // replacing and entry updates below are serialised by the lock.
                        durableCache.prepareTarget(target, identity);
                        Object lock = durableCache.state.lock;
                        // While the lock is held, the match check, the delete of the old target,
                        // the move and the entry update happen as one step for any other code that
                        // takes the same lock.
                        synchronized (lock) {
                            if (durableCache.matches(target, identity)) {
                                // The cached copy is already current; drop the staged one.
                                durableCache.state.entries.remove(DurableCache.cacheKey(stagedFile));
                                // After the staged file is removed, its directory is deleted only
                                // if it is now empty. A null from listFiles, as on an I/O error,
                                // leaves the directory in place.
                                stagedFile.delete();
                                File stagingDir = stagedFile.getParentFile();
                                if (stagingDir != null) {
                                    File[] files = stagingDir.listFiles();
                                    if (files != null && files.length == 0) {
                                        stagingDir.delete();
                                    }
                                }
                                return target;
                            }
                            // The old target's entry is removed before the file is replaced, so no
                            // entry points at a file that is being swapped.
                            durableCache.state.entries.remove(DurableCache.cacheKey(target));
                            // A target that exists but cannot be deleted aborts the move with
                            // IllegalStateException. The staged file and its entry are left as
                            // they were.
                            if (target.exists() && !target.delete()) {
                                String message = ("Couldn't replace stale cache object " + target.getName()).toString();
                                throw new IllegalStateException(message);
                            }
                            // renameTo can fail, for example across file systems. In that case
                            // both files go to the fallback call with true, and the staged file is
                            // deleted afterwards.
                            if (!stagedFile.renameTo(target)) {
                                wd.j_2.Q0(stagedFile, target, true);
                                stagedFile.delete();
                            }
                            // The cache entries are rekeyed: the staged key is dropped and the
                            // target key gets an entry built from the target's version, which is
                            // read after the move.
                            durableCache.state.entries.remove(DurableCache.cacheKey(stagedFile));
                            ConcurrentHashMap entries = durableCache.state.entries;
                            String key = DurableCache.cacheKey(target);
                            kotlin.text.Regex keyPattern = DurableCache.KEY_PATTERN;
                            entries.put(key, DurableCache.entryFor(DocumentVersionCache.versionOf(target)));
                        }
                        // Staging-directory cleanup runs outside the lock and removes the
                        // directory only when it is empty.
                        File stagingDir = stagedFile.getParentFile();
                        if (stagingDir != null) {
                            File[] files = stagingDir.listFiles();
                            if (files != null && files.length == 0) {
                                stagingDir.delete();
                            }
                        }
                        return target;
                    }
                    return stagedFile;
                }
                // Opens the document picker for an archive entry, but only while no picker owner
                // is pending. A second tap therefore cannot start a second picker before the first
                // result is handled.
                case 4: {
                    String ownerKey = (String) this.valueK;
                    ArchiveSource archiveSource = (ArchiveSource) this.valueJ;
                    jc.f_2 launcher = (jc.f_2) this.valueL;
                    androidx.compose.runtime.MutableState pickerState = (androidx.compose.runtime.MutableState) this.valueI;
                    if (((ArchivePickerOwner) pickerState.getValue()) == null) {
                        pickerState.setValue(new ArchivePickerOwner(ownerKey, archiveSource));
                        launcher.a(new String[]{"*/*"});
                    }
                    return unit;
                }
                case 5: {
                    // Checks an archive password against the resolved file and returns the outcome
                    // as a Boolean.
                    ViewerIntent viewerIntent = (ViewerIntent) this.valueK;
                    String password = (String) this.valueJ;
                    File file = ArchiveBrowser.resolveFile((ArchiveSource) this.valueL, (androidx.compose.runtime.MutableState) this.valueI);
                    String displayName = viewerIntent.displayName;
                    // Size and modification time are taken before the check so they can be
                    // compared with the values afterwards.
                    long length = file.length();
                    long lastModified = file.lastModified();
                    boolean verified = false;
                    try {
                        ArchiveOptions options = ArchiveExtractor.options;
                        // The password only counts if the file did not change while it was checked.
                        if (ArchiveExtractor.verifyPassword(file, displayName, password) && length == file.length()
                                && lastModified == file.lastModified()) {
                            verified = true;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Any other failure counts as a wrong password.
                    }
                    return Boolean.valueOf(verified);
                }
                // The dialog is closed before the command is sent, so the command's handler sees
                // it already dismissed.
                case 6: {
                    kotlin.jvm.functions.Function1 onCommand = (kotlin.jvm.functions.Function1) this.valueK;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.valueI;
                    DocumentEditor documentEditor = (DocumentEditor) this.valueJ;
                    String text = (String) this.valueL;
                    dialogState.setValue(Boolean.FALSE);
                    onCommand.invoke(new EditorCommand(documentEditor, text, 5));
                    return unit;
                }
                // Replaces the current find match with the replacement text, but only when the
                // editor is idle and both strings pass the length check.
                case 7: {
                    DocumentEditor documentEditor = (DocumentEditor) this.valueK;
                    androidx.compose.runtime.State queryState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State replacementState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.State ignoreCaseState = (androidx.compose.runtime.MutableState) this.valueL;
                    String query = (String) queryState.getValue();
                    String replacement = (String) replacementState.getValue();
                    // The stored flag means ignore case, so the editor's match-case value is its
                    // inverse.
                    boolean matchCase = !((Boolean) ignoreCaseState.getValue()).booleanValue();
                    if (!documentEditor.isBusy() && documentEditor.validateFindLengths(query, replacement)) {
                        documentEditor.beginEdit();
                        // isBusy is checked again after beginEdit because starting the edit can
                        // itself leave the editor busy. In that case nothing is replaced.
                        if (!documentEditor.isBusy()) {
                            // The find query is reset only when the text or the case mode changed,
                            // so an unchanged search keeps its matches and matchIndex.
                            if (!query.equals(documentEditor.findQuery) || matchCase != documentEditor.findMatchCase) {
                                documentEditor.setFindQuery(query, matchCase);
                            }
                            List matches = documentEditor.findMatches();
                            SearchMatch searchMatch = (SearchMatch) ld.o_2.c1(((Number) documentEditor.matchIndex.getValue()).intValue(), matches);
                            // If no match comes back for the current matchIndex, or no block for
                            // the match's blockIndex, nothing happens and no message is set.
                            if (searchMatch != null) {
                                int start = searchMatch.start;
                                int end = searchMatch.end;
                                int blockIndex = searchMatch.blockIndex;
                                TextLayoutInfo textLayoutInfo = (TextLayoutInfo) ld.o_2.c1(blockIndex, (List) documentEditor.blocks);
                                if (textLayoutInfo != null) {
                                    if (!textLayoutInfo.hasContent()) {
                                        documentEditor.setStatusMessage(documentEditor.readOnlyMessage());
                                    } else if ((long) textLayoutInfo.getLength() - (end - start) + replacement.length() > 2147483647L) {
                                        // The block would no longer fit in an int length.
                                        DocumentIssueKind issueKind = DocumentIssueKind.ReplaceLimit;
                                        documentEditor.setStatusMessage(documentEditor.messages.describe(issueKind));
                                    } else {
                                        // Only this path changes the text. A block without content
                                        // gets the read-only message instead.
                                        documentEditor.replaceRange(blockIndex, start, end, replacement);
                                    }
                                }
                            }
                        }
                    }
                    return unit;
                }
                // Toggles the find bar. Opening it hides the replace bar. Closing it clears the
                // find state and bumps the tick counter by one, so code that reads the counter
                // sees a change.
                case 8: {
                    DocumentEditor documentEditor = (DocumentEditor) this.valueK;
                    androidx.compose.runtime.MutableState findVisibleState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState replaceVisibleState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableIntState tickState = (androidx.compose.runtime.MutableIntState) this.valueL;
                    findVisibleState.setValue(Boolean.valueOf(!((Boolean) findVisibleState.getValue()).booleanValue()));
                    if (((Boolean) findVisibleState.getValue()).booleanValue()) {
                        replaceVisibleState.setValue(Boolean.FALSE);
                    } else {
                        documentEditor.clearFind();
                        DocumentInsertKt.setSelectedIndex(tickState, tickState.getIntValue() + 1);
                    }
                    return unit;
                }
                // Clears the active ready state only if it is still this same instance, compared
                // by identity, and no reader request is pending. Only then is the tick counter
                // bumped.
                case 9: {
                    ReadyState3 readyState = (ReadyState3) this.valueK;
                    androidx.compose.runtime.MutableState activeState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State requestState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableIntState tickState = (androidx.compose.runtime.MutableIntState) this.valueL;
                    if (((ReadyState3) activeState.getValue()) == readyState && ((ReaderRequest) requestState.getValue()) == null) {
                        activeState.setValue(null);
                        DocumentInsertKt.setSelectedIndex(tickState, tickState.getIntValue() + 1);
                    }
                    return unit;
                }
                // Toggles keep-aspect. When the toggle turns it on, the height text is recomputed
                // from the typed width and the bitmap's own proportions.
                case 10: {
                    androidx.compose.runtime.MutableState keepAspectState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State widthTextState = (androidx.compose.runtime.MutableState) this.valueJ;
                    Bitmap bitmap = (Bitmap) this.valueK;
                    androidx.compose.runtime.MutableState heightTextState = (androidx.compose.runtime.MutableState) this.valueL;
                    keepAspectState.setValue(Boolean.valueOf(!((Boolean) keepAspectState.getValue()).booleanValue()));
                    if (((Boolean) keepAspectState.getValue()).booleanValue()) {
                        Number width = ie.t_2.U0((String) widthTextState.getValue());
                        // Width text that the parser does not accept gives null, and then the
                        // height text stays as it is.
                        if (width != null) {
                            long scaledSize = ImageUtils.scaleDimensionsKeepAspect(width.intValue(), bitmap.getWidth(), bitmap.getHeight());
                            // Two ints come back packed in one long, and the height is taken from
                            // its low 32 bits. For example, a packed value of (800L << 32) | 600
                            // writes the text "600".
                            heightTextState.setValue(String.valueOf((int) (4294967295L & scaledSize)));
                        }
                    }
                    return unit;
                }
                // Resets the image view. The transform is computed from scale 1 and zero offsets
                // against the current size and image metadata, and the result is stored in the
                // zoom and offset states. TRUE is always returned.
                case 11: {
                    androidx.compose.runtime.State sizeState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State metaState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) this.valueK;
                    androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) this.valueL;
                    ImageTransform imageTransform = BitmapUtils.computeScale(1.0f, 0L, 0L, ((s3.l_2) sizeState.getValue()).a, (ImageMeta) metaState.getValue());
                    BitmapUtils.setFloatState(zoomState, imageTransform.scale);
                    BitmapUtils.setLongState(imageTransform.offset, offsetState);
                    return Boolean.TRUE;
                }
                // Expands every node that can expand. The index of each node whose isExpandable()
                // is true is collected into a new set.
                case 12: {
                    JsonTreeState jsonTreeState = (JsonTreeState) this.valueK;
                    String query = (String) this.valueL;
                    androidx.compose.runtime.MutableState expandedState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState searchExpandedState = (androidx.compose.runtime.MutableState) this.valueJ;
                    ArrayList nodes = jsonTreeState.nodes;
                    kotlin.ranges.IntProgression indices = w7.u_2.S(nodes);
                    HashSet expandable = new HashSet<>();
                    Iterator iterator = indices.iterator();
                    while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                        Object index = ((kotlin.collections.IntIterator) iterator).next();
                        if (((JsonNode) nodes.get(((Number) index).intValue())).isExpandable()) {
                            expandable.add(index);
                        }
                    }
                    // With an empty query the set replaces the normal expanded set. Otherwise it
                    // replaces the set used while searching, so the two views keep separate
                    // expansion.
                    if (query.length() == 0) {
                        expandedState.setValue(expandable);
                    } else {
                        searchExpandedState.setValue(expandable);
                    }
                    return unit;
                }
                // Reports whether a pending media-tool save may go ahead. All three checks must
                // pass: the coroutine context check, the owner key check and the can-save
                // callback.
                case 13: {
                    kotlin.coroutines.CoroutineContext coroutineContext = (kotlin.coroutines.CoroutineContext) this.valueK;
                    PendingMediaToolSave pendingMediaToolSave = (PendingMediaToolSave) this.valueL;
                    androidx.compose.runtime.State ownerState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State canSaveState = (androidx.compose.runtime.MutableState) this.valueJ;
                    boolean ready = false;
                    if (ke.a0_2.u(coroutineContext)) {
                        String ownerKey = pendingMediaToolSave.ownerKey;
                        List catalogEntries = MediaToolCatalog.entries;
                        // The can-save state holds a function rather than a Boolean, so it is
                        // called each time to get a current answer.
                        if (ae.l_2.c(ownerKey, (String) ownerState.getValue()) && ((Boolean) ((kotlin.jvm.functions.Function0) canSaveState.getValue()).invoke()).booleanValue()) {
                            ready = true;
                        }
                    }
                    return Boolean.valueOf(ready);
                }
                // Selects a subtitle track. The menu is closed, the chosen key is recorded in the
                // track choices with null for the audio key, and the player's track parameters are
                // rebuilt.
                case 14: {
                    MediaSubtitleTrack mediaSubtitleTrack = (MediaSubtitleTrack) this.valueK;
                    ExoPlayer exoPlayer = (ExoPlayer) this.valueL;
                    androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState choicesState = (androidx.compose.runtime.MutableState) this.valueJ;
                    menuState.setValue(Boolean.FALSE);
                    MediaTrackChoices mediaTrackChoices = (MediaTrackChoices) choicesState.getValue();
                    androidx.media3.common.Tracks.Group group = mediaSubtitleTrack.group;
                    String groupId = group.getMediaTrackGroup().id;
                    int trackIndex = mediaSubtitleTrack.trackIndex;
                    androidx.media3.common.Format format = group.getTrackFormat(trackIndex);
                    choicesState.setValue(MediaTrackChoices.copyWith(mediaTrackChoices, null, MediaUtils.buildTrackKey(groupId, format, trackIndex), false, 1));
                    androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) exoPlayer;
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                    // Overrides of this track type are cleared first so that only the chosen track
                    // stays forced. The type is also re-enabled in case subtitles were turned off.
                    builder.clearOverridesOfType(3);
                    builder.setTrackTypeDisabled(3, false);
                    builder.addOverride(new androidx.media3.common.TrackSelectionOverride(mediaSubtitleTrack.group.getMediaTrackGroup(), trackIndex));
                    player.setTrackSelectionParameters(builder.build());
                    return unit;
                }
                // Closes the menu, records which owner asked, and opens the picker for any MIME
                // type. Unlike label 4, it does not first check for a pending owner.
                case 15: {
                    String ownerKey = (String) this.valueK;
                    jc.f_2 launcher = (jc.f_2) this.valueL;
                    androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState ownerState = (androidx.compose.runtime.MutableState) this.valueJ;
                    menuState.setValue(Boolean.FALSE);
                    ownerState.setValue(ownerKey);
                    launcher.a(new String[]{"*/*"});
                    return unit;
                }
                // Same steps as the subtitle case, but for audio: the key goes into the audio slot
                // with null for subtitles. The track type is not re-enabled here.
                case 16: {
                    MediaAudioTrack mediaAudioTrack = (MediaAudioTrack) this.valueK;
                    ExoPlayer exoPlayer = (ExoPlayer) this.valueL;
                    androidx.compose.runtime.MutableState menuState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState choicesState = (androidx.compose.runtime.MutableState) this.valueJ;
                    menuState.setValue(Boolean.FALSE);
                    MediaTrackChoices mediaTrackChoices = (MediaTrackChoices) choicesState.getValue();
                    androidx.media3.common.Tracks.Group group = mediaAudioTrack.group;
                    String groupId = group.getMediaTrackGroup().id;
                    int trackIndex = mediaAudioTrack.trackIndex;
                    androidx.media3.common.Format format = group.getTrackFormat(trackIndex);
                    choicesState.setValue(MediaTrackChoices.copyWith(mediaTrackChoices, MediaUtils.buildTrackKey(groupId, format, trackIndex), null, false, 6));
                    androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) exoPlayer;
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) player.getTrackSelectionParameters();
                    androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                    builder.clearOverridesOfType(1);
                    builder.addOverride(new androidx.media3.common.TrackSelectionOverride(mediaAudioTrack.group.getMediaTrackGroup(), trackIndex));
                    player.setTrackSelectionParameters(builder.build());
                    return unit;
                }
                // Hides the controls, saves the current playback position and clears the pending
                // value. A negative position is stored as 0.
                case 17: {
                    ExoPlayer exoPlayer = (ExoPlayer) this.valueK;
                    androidx.compose.runtime.MutableState controlsState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState positionState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableState pendingState = (androidx.compose.runtime.MutableState) this.valueL;
                    MediaUtils.setControlsVisible(controlsState, false);
                    long position = ((androidx.media3.exoplayer.ExoPlayer) exoPlayer).getCurrentPosition();
                    positionState.setValue(Long.valueOf(position >= 0 ? position : 0L));
                    pendingState.setValue(null);
                    return unit;
                }
                // The state is cleared before onOpen runs, so the callback sees it already reset.
                // The ready value is read and re-boxed at the moment of the call.
                case 18: {
                    kotlin.jvm.functions.Function5 onOpen = (kotlin.jvm.functions.Function5) this.valueK;
                    ModelDetails modelDetails = (ModelDetails) this.valueJ;
                    String name = (String) this.valueL;
                    ((androidx.compose.runtime.MutableState) this.valueI).setValue(null);
                    onOpen.o(modelDetails.getModel(), name, modelDetails.getSizeState(), modelDetails.isLoading(), Boolean.valueOf(((Boolean) modelDetails.readyState.getValue()).booleanValue()));
                    return unit;
                }
                // Finds the first block whose (id, index) pair equals the key and makes it the
                // selection. The text field state is then filled from that block's text.
                case 19: {
                    androidx.compose.runtime.State blocksState = (androidx.compose.runtime.MutableState) this.valueI;
                    kotlin.Pair blockKey = (kotlin.Pair) this.valueK;
                    androidx.compose.runtime.MutableState selectedState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableState textFieldState = (androidx.compose.runtime.MutableState) this.valueL;
                    Iterable blocks = (List) blocksState.getValue();
                    // A null block list, or no block with that key, leaves both the selection and
                    // the text field as they were.
                    if (blocks != null) {
                        Object found = null;
                        for (Object candidate : blocks) {
                            OfficeTextBlock officeTextBlock = (OfficeTextBlock) candidate;
                            if (new kotlin.Pair(officeTextBlock.id, officeTextBlock.index).equals(blockKey)) {
                                found = candidate;
                                break;
                            }
                        }
                        OfficeTextBlock match = (OfficeTextBlock) found;
                        if (match != null) {
                            selectedState.setValue(match);
                            textFieldState.setValue(l3.y_2.create(6, 0L, match.text));
                        }
                    }
                    return unit;
                }
                // Tries saved password candidates against the given file. The candidates come from
                // a store file in the app's no-backup directory, and the validator is built from
                // the context, format holder and file.
                case 20: {
                    Context context = (Context) this.valueK;
                    ViewerIntent viewerIntent = (ViewerIntent) this.valueI;
                    DocumentFormatHolder documentFormatHolder = (DocumentFormatHolder) this.valueJ;
                    File file = (File) this.valueL;
                    return new SavedPasswordStore(new File(context.getNoBackupFilesDir(), "saved-passwords.bin")).tryCandidates(1500L, 10000L, viewerIntent.displayName, null, null, new CandidateValidator(context, documentFormatHolder, file, 1));
                }
                // Writes the PDF bytes to a temporary file in the cache directory and hands an
                // open handle for it to onReady. The temp file is deleted on every path, including
                // failures.
                case 21: {
                    kotlin.jvm.functions.Function0 ensureActive = (kotlin.jvm.functions.Function0) this.valueK;
                    Context context = (Context) this.valueI;
                    PdfSource pdfSource = (PdfSource) this.valueJ;
                    kotlin.jvm.functions.Function1 onReady = (kotlin.jvm.functions.Function1) this.valueL;
                    // ensureActive is called before the file is created, before each chunk, and
                    // again after the stream is closed, so a cancelled job stops with little extra
                    // I/O.
                    ensureActive.invoke();
                    File tempFile = File.createTempFile("pdf-office-source-", ".pdf", context.getCacheDir());
                    try {
                        FileOutputStream stream = new FileOutputStream(tempFile);
                        try {
                            // Written in chunks so cancellation is checked in between.
                            int offset = 0;
                            while (true) {
                                byte[] bytes = pdfSource.bytes;
                                if (offset >= bytes.length) {
                                    break;
                                }
                                ensureActive.invoke();
                                // Chunks are at most 65536 bytes. For example, 150000 bytes are
                                // written as 65536, 65536 and 18928.
                                int chunk = Math.min(65536, bytes.length - offset);
                                stream.write(bytes, offset, chunk);
                                offset += chunk;
                            }
                        } catch (Throwable th) {
                            // On failure the stream and the error go to this helper before the
                            // error is rethrown. The normal path closes the stream explicitly
                            // below.
                            pb.jb_2.d(stream, th);
                            throw th;
                        }
                        stream.close();
                        ensureActive.invoke();
                        PdfHandle pdfHandle = new PdfHandle(tempFile);
                        Object result;
                        try {
                            // The handle is open only while onReady runs. A failure passes through
                            // the same helper as the stream, and success closes the handle before
                            // the result is returned.
                            result = onReady.invoke(pdfHandle);
                        } catch (Throwable th) {
                            pb.jb_2.d(pdfHandle, th);
                            throw th;
                        }
                        pdfHandle.close();
                        return result;
                    } finally {
                        tempFile.delete();
                    }
                }
                // Builds ink strokes either from hand-drawn points or from the outline of typed
                // text, and passes them on only when there are any.
                case 22: {
                    kotlin.jvm.functions.Function1 onStrokes = (kotlin.jvm.functions.Function1) this.valueK;
                    androidx.compose.runtime.snapshots.SnapshotStateList drawnStrokes = (androidx.compose.runtime.snapshots.SnapshotStateList) this.valueJ;
                    androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableIntState canvasHeightState = (androidx.compose.runtime.MutableIntState) this.valueL;
                    Collection strokes;
                    ArrayList list;
                    // When this check on the typed text holds, the drawn strokes are used.
                    // Otherwise the text is turned into outlines.
                    if (ie.m_2.q1((String) textState.getValue())) {
                        ArrayList drawn = new ArrayList<>();
                        ListIterator iterator = drawnStrokes.listIterator();
                        while (true) {
                            md.c_2 stateIterator = (md.c_2) iterator;
                            if (!stateIterator.hasNext()) {
                                break;
                            }
                            Object stroke = stateIterator.next();
                            // A stroke with fewer than two points cannot form a line, so it is
                            // dropped.
                            if (((List) stroke).size() >= 2) {
                                drawn.add(stroke);
                            }
                        }
                        list = new ArrayList<>(ld.p_2.y0(drawn, 10));
                        strokes = list;
                        Iterator strokeIterator = drawn.iterator();
                        while (strokeIterator.hasNext()) {
                            Iterable points = (List) strokeIterator.next();
                            ArrayList coordinates = new ArrayList<>();
                            Iterator pointIterator = points.iterator();
                            while (pointIterator.hasNext()) {
                                Double[] point = new Double[2];
                                // Each point packs two floats into one long: x in the high 32 bits
                                // and y in the low 32 bits.
                                long packed = ((b2.b_2) pointIterator.next()).a;
                                point[0] = (double) Float.intBitsToFloat((int) (packed >> 32));
                                // Flip y so that it grows upwards.
                                point[1] = (double) (canvasHeightState.getIntValue() - Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                                // Each stroke's coordinates form one flat list of alternating x
                                // and y values.
                                ld.t_2.C0(coordinates, w7.u_2.d0(point));
                            }
                            list.add(new InkStroke(coordinates));
                        }
                    } else {
                        String text = (String) textState.getValue();
                        Path path = new Path();
                        // Paint flag 1 turns on anti-aliasing, and the size is fixed at 48 px.
                        Paint paint = new Paint(1);
                        paint.setTextSize(48.0f);
                        // The string outlined is the result of ie.m_2.h2 with 80. It is computed
                        // twice, once for the text and once for its length.
                        paint.getTextPath(ie.m_2.h2(80, text), 0, ie.m_2.h2(80, text).length(), 0.0f, 0.0f, path);
                        PathMeasure pathMeasure = new PathMeasure(path, false);
                        list = new ArrayList<>();
                        strokes = list;
                        // Sample each outline contour into a polyline within a total point budget.
                        int budget = 20000;
                        do {
                            int steps = (int) Math.ceil(pathMeasure.getLength());
                            if (steps < 1) {
                                steps = 1;
                            }
                            int pointCount = steps + 1;
                            // When a contour would go over the remaining budget, sampling stops
                            // and the result becomes ld.v_2.h instead of the partial list built so
                            // far.
                            if (pointCount > budget) {
                                strokes = ld.v_2.h;
                                break;
                            }
                            ArrayList coordinates = new ArrayList<>();
                            float[] position = new float[2];
                            if (steps >= 0) {
                                int step = 0;
                                while (true) {
                                    // Points are spaced evenly along the contour's length.
                                    // Positions that getPosTan cannot give are skipped.
                                    if (pathMeasure.getPosTan(pathMeasure.getLength() * step / steps, position, null)) {
                                        coordinates.add(Double.valueOf(position[0]));
                                        // y is negated so that it grows upwards like the flipped
                                        // drawn points.
                                        coordinates.add(Double.valueOf(-(double) position[1]));
                                    }
                                    if (step == steps) {
                                        break;
                                    }
                                    step++;
                                }
                            }
                            budget -= pointCount;
                            // Fewer than four numbers means fewer than two points, so the contour
                            // is dropped.
                            if (coordinates.size() >= 4) {
                                list.add(new InkStroke(coordinates));
                            }
                        } while (pathMeasure.nextContour());
                    }
                    if (!strokes.isEmpty()) {
                        onStrokes.invoke(strokes);
                    }
                    return unit;
                }
                // Stops OCR for the page. While the page is running or loading, both the OCR job
                // and the coroutine job are cancelled and the job state is cleared. In every case
                // the result is cleared.
                case 23: {
                    PageState pageState = (PageState) this.valueK;
                    AtomicReference ocrJobReference = (AtomicReference) this.valueL;
                    androidx.compose.runtime.MutableState jobState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) this.valueJ;
                    if ((pageState instanceof DocumentRunning) || (pageState instanceof PageLoading)) {
                        OcrJob ocrJob = (OcrJob) ocrJobReference.get();
                        if (ocrJob != null) {
                            ocrJob.cancel();
                        }
                        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
                        if (job != null) {
                            job.cancel(null);
                        }
                        jobState.setValue(null);
                        resultState.setValue(null);
                    } else {
                        resultState.setValue(null);
                    }
                    return unit;
                }
                // Sends a watermark request for the given pages with the current text and the
                // chosen preset colour.
                case 24: {
                    kotlin.jvm.functions.Function1 onApply = (kotlin.jvm.functions.Function1) this.valueK;
                    List pages = (List) this.valueL;
                    androidx.compose.runtime.State textState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.State colorIndexState = (androidx.compose.runtime.MutableState) this.valueJ;
                    // A null page list is rejected here, before any state is read.
                    if (pages == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    String text = (String) textState.getValue();
                    // The colour is read from field i of the preset pair at the chosen index. An
                    // index outside the preset list throws.
                    RgbColor color = (RgbColor) ((kotlin.Pair) ViewerUi.softColorPresets.get(((Number) colorIndexState.getValue()).intValue())).i;
                    onApply.invoke(new PdfWatermarkRequest(pages, text, color));
                    return unit;
                }
                // Sends an unmerge command built from the table's shape id, the cell's row and
                // column, and the string in valueI.
                case 25:
                    ((kotlin.jvm.functions.Function1) this.valueK).invoke(new Unmerge(((Table) this.valueJ).shapeId, ((Cell) this.valueL).row, ((Cell) this.valueL).column, (String) this.valueI));
                    return unit;
                // The two numbers come from the texts in valueI and valueJ, in that order. Text
                // that does not parse throws NumberFormatException and no command is sent.
                case 26: {
                    kotlin.jvm.functions.Function1 onCommand = (kotlin.jvm.functions.Function1) this.valueK;
                    String targetId = (String) this.valueL;
                    onCommand.invoke(new InsertTable(targetId, Integer.parseInt((String) ((androidx.compose.runtime.MutableState) this.valueI).getValue()), Integer.parseInt((String) ((androidx.compose.runtime.MutableState) this.valueJ).getValue())));
                    return unit;
                }
                // Flips the toggle, recomputes the filtered entries for its new value, and mirrors
                // that list into the shown state. The filter therefore always follows the toggle's
                // latest value.
                case 27: {
                    StatsFilter statsFilter = (StatsFilter) this.valueK;
                    androidx.compose.runtime.MutableState toggleState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState filteredState = (androidx.compose.runtime.MutableState) this.valueJ;
                    androidx.compose.runtime.MutableState shownState = (androidx.compose.runtime.MutableState) this.valueL;
                    toggleState.setValue(Boolean.valueOf(!((Boolean) toggleState.getValue()).booleanValue()));
                    filteredState.setValue(statsFilter.entriesFor((Boolean) toggleState.getValue()));
                    shownState.setValue((List) filteredState.getValue());
                    return unit;
                }
                // Runs a text action with a label read from resources, then closes the dialog. If
                // the action throws, the dialog stays open.
                case 28: {
                    Context context = (Context) this.valueK;
                    String text = (String) this.valueL;
                    androidx.compose.runtime.State resourcesState = (androidx.compose.runtime.MutableState) this.valueI;
                    androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) this.valueJ;
                    String label = ((Resources) resourcesState.getValue()).getString(NPFog.d(2143488651));
                    TextActions.handle(context, label, text);
                    dialogState.setValue(null);
                    return unit;
                }
                // Submits the two current strings and the flag, each read at the moment of the
                // call.
                default: {
                    kotlin.jvm.functions.Function3 onSubmit = (kotlin.jvm.functions.Function3) this.valueK;
                    onSubmit.invoke((String) ((androidx.compose.runtime.MutableState) this.valueI).getValue(), (String) ((androidx.compose.runtime.MutableState) this.valueJ).getValue(), Boolean.valueOf(((Boolean) ((androidx.compose.runtime.MutableState) this.valueL).getValue()).booleanValue()));
                    return unit;
                }
            }
        } catch (Throwable th) {
            // The call never returns; it is written as a throw so the catch block needs no return
            // value.
            throw rethrowUnchecked(th);
        }
    }

    // Lets checked exceptions pass through a() without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is,
        // with no wrapping.
        throw (T) thrown;
    }
}
