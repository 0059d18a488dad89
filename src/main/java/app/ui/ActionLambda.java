/*
 * Runs one of many small UI and document actions, chosen by an integer label, as a single
 * no-argument Kotlin function object. The constructor stores four untyped captured values and the
 * label, and invoke casts those values to the types the selected branch expects before acting on
 * them. Most branches update Compose state, launch coroutines or call back into editors, players
 * and file helpers, then return Unit. A few return a value instead: a OneNote id, a password-check
 * Boolean, a formatting or PDF result. Any Throwable raised inside invoke leaves through rethrow
 * unchanged, so checked I/O exceptions from the temp-file branches reach the caller.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import androidx.media3.exoplayer.ExoPlayer;

import kotlinx.coroutines.flow.Flow;
import anim.Timer;

import androidx.compose.foundation.lazy.LazyListState;

import collections.CollectionUtils;

import kotlin.coroutines.CoroutineContext;

import kotlin.Pair;
import core.Unit;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import coroutines.ErrorState;

import app.viewer.ArchiveEditor;
import app.viewer.ArchivePickerOwner;
import app.viewer.AudioTrackInfo;
import app.viewer.BitmapDecoder;
import app.viewer.DocumentBuffer;
import app.viewer.DocumentHelpers;
import data.DocumentUtils;
import app.viewer.DocumentUtils2;
import app.viewer.ImageMeta;
import app.viewer.ImageTransform;
import data.ListDefaults;
import app.viewer.ListNumberingDialogsKt;
import app.viewer.MediaPlayerKt;
import app.viewer.MediaSubtitleTrack;
import app.viewer.MediaTrackChoices;
import app.viewer.OfficeTextBlock;
import app.viewer.PageIndexCoroutine;
import app.viewer.PageRequest;
import app.viewer.PdfCandidateFilter;
import app.viewer.PdfHandle;
import app.viewer.PdfWatermarkRequest;
import app.viewer.PendingMediaSave;
import app.viewer.SheetSelection;
import app.viewer.TextCommandAction;
import data.TextStyleSpec;
import app.viewer.TransformState;

import app.document2.ArchiveKt;
import app.document2.ArchiveSupport;
import app.document2.EditorReplayBase;
import app.document2.PageResult;
import app.document2.ReviewState;
import app.document2.Rgb;
import app.document2.ViewerIntent;

import document.render.DocumentEditor;
import document.render.IssueCode;
import document.render.ModelSummary;
import document.render.Ready;
import docx.SearchMatch;
import document.render.TextLayoutInfo;

import app.media4.ToastHelper;

import files.StyleResolver;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import geom.IntRef;
import geom.Intrinsics;

import model.ModelCamera;
import model.ModelMesh;

import app.navigation.ComposeUtilsKt;

import np.NPFog;

import ocr.TessPageRecognizer;

import odf.OdfParagraphEdits;
import odf.OdfRunFormat;

import app.office2.OfficeRenderPlan;

import app.onenote.CellId;
import app.onenote.OneId;
import app.onenote.OneNoteChecks;

import app.passwords.PasswordStore;

import playback.Format;
import playback.MediaGroup;
import playback.TrackOverride;

import player.PlayerController;

import pptx.Cell;
import pptx.CellTextEdit;
import pptx.InsertTableEdit;
import pptx.Table;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import app.review.SafeLauncher;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.coroutine2.SuspendTask;

import text.Resolver;

import tracks.ImageSpec;
import tracks.ImageSpecBuilder;

import util.Closeables;

import app.viewer3.ConfirmPayload;
import viewer.DocumentBusy;
import app.viewer3.DocumentRunning;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Behaviour depends entirely on label. The four Object fields carry the captures, and each branch
 * casts them to its own types. A label paired with the wrong arguments therefore fails with
 * ClassCastException only when invoke runs, not at construction.
 */
public final class ActionLambda implements Function0 {
    /**
     * Labels 0 through 28 each have their own branch in invoke. Any other value falls through to
     * the default branch, which shows the sheet-selection toast.
     */
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the values without checking them. The order of the arguments must match the casts
     * made by the branch that label selects.
     */
    public ActionLambda(Object first, Object second, Object third, Object fourth, int label) {
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Wrapping the whole switch routes every Throwable through rethrow. This includes checked
        // IOException from the temp-file work in labels 19 and 24, which Function0.invoke cannot
        // declare.
        try {
            // Branches that break instead of returning reach the final return of this Unit value.
            kotlin.Unit unit = Unit.INSTANCE;
            Object fourthArg = this.fourth;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (this.label) {
                case 0:
                    // Only stores the three timers on the sheet state. No animation is started
                    // here.
                    SheetState sheetState = (SheetState) firstArg;
                    Timer expandTimer = (Timer) secondArg;
                    Timer collapseTimer = (Timer) thirdArg;
                    Timer currentTimer = (Timer) fourthArg;
                    sheetState.expandTimer = expandTimer;
                    sheetState.collapseTimer = collapseTimer;
                    sheetState.currentTimer = currentTimer;
                    return unit;
                case 1:
                    SheetState bottomSheet = (SheetState) firstArg;
                    CoroutineScope sheetScope = (CoroutineScope) secondArg;
                    Flow flow = (Flow) thirdArg;
                    Function0 onHidden = (Function0) fourthArg;
                    // If the sheet is not expanded, or cannot collapse, one job is launched with
                    // FillProps mode 1, and onHidden is tied to that job's completion. Otherwise
                    // the flow task and FillProps mode 0 are launched as two separate jobs, and
                    // onHidden is not used.
                    if (((SheetValue) bottomSheet.swipeState.currentValue.getValue()) != SheetValue.Expanded || !bottomSheet.canCollapse()) {
                        Coroutines.launch(sheetScope, null, null, new FillProps(bottomSheet, null, 1), 3).invokeOnCompletion(new StreamInfo(1, onHidden));
                        break;
                    } else {
                        Coroutines.launch(sheetScope, null, null, new SuspendTask(flow, null, 2), 3);
                        Coroutines.launch(sheetScope, null, null, new FillProps(bottomSheet, null, 0), 3);
                        break;
                    }
                case 2:
                    IntRef flagIndex = (IntRef) firstArg;
                    List flags = (List) secondArg;
                    IntRef idIndex = (IntRef) thirdArg;
                    ArrayList ids = (ArrayList) fourthArg;
                    // Reads the next entry from two parallel streams whose cursors persist across
                    // calls. A zero flag consumes only a flag and yields NIL_ID. A nonzero flag
                    // also consumes one id. Example: flags [1,0,1] with ids [a,b] yields a, then
                    // NIL_ID, then b. checkStructure rejects reading past either list.
                    OneNoteChecks.checkStructure(flagIndex.element < flags.size());
                    if (((Number) flags.get(flagIndex.element++)).longValue() == 0) {
                        return OneNoteChecks.NIL_ID;
                    }
                    OneNoteChecks.checkStructure(idIndex.element < ids.size());
                    return (OneId) ids.get(idIndex.element++);
                case 3:
                    IntRef cellFlagIndex = (IntRef) firstArg;
                    ArrayList cellFlags = (ArrayList) secondArg;
                    IntRef cellIdIndex = (IntRef) thirdArg;
                    ArrayList cellIds = (ArrayList) fourthArg;
                    // Walks the streams the same way as label 2, but the ids are CellId values,
                    // and their space field is what gets returned.
                    OneNoteChecks.checkStructure(cellFlagIndex.element < cellFlags.size());
                    if (((Number) cellFlags.get(cellFlagIndex.element++)).longValue() == 0) {
                        return OneNoteChecks.NIL_ID;
                    }
                    OneNoteChecks.checkStructure(cellIdIndex.element < cellIds.size());
                    return ((CellId) cellIds.get(cellIdIndex.element++)).space;
                case 4:
                    String pickerKey = (String) firstArg;
                    EditorReplayBase editorReplayBase = (EditorReplayBase) secondArg;
                    SafeLauncher safeLauncher = (SafeLauncher) thirdArg;
                    MutableState pickerOwner = (MutableState) fourthArg;
                    if (((ArchivePickerOwner) pickerOwner.getValue()) == null) {
                        pickerOwner.setValue(new ArchivePickerOwner(pickerKey, editorReplayBase));
                        safeLauncher.launchSafely(new String[]{"*/*"});
                        break;
                    }
                    break;
                case 5:
                    ViewerIntent viewerIntent = (ViewerIntent) firstArg;
                    String password = (String) secondArg;
                    // The archive being tested is the cache file resolved from the editor replay
                    // state and the captured state.
                    File archiveFile = ArchiveEditor.resolveCacheDirectory((EditorReplayBase) thirdArg, (MutableState) fourthArg);
                    String displayName = viewerIntent.displayName;
                    Intrinsics.checkNotNullParameter(archiveFile, "file");
                    Intrinsics.checkNotNullParameter(displayName, "displayName");
                    Intrinsics.checkNotNullParameter(password, "password");
                    // Size and modification time are snapshotted so that any change made while
                    // testing the password can be detected afterwards.
                    long length = archiveFile.length();
                    long lastModified = archiveFile.lastModified();
                    boolean passwordAccepted = false;
                    try {
                        ArchiveSupport archiveSupport = ArchiveKt.companion;
                        // The password only counts if testing it left the file untouched.
                        if (ArchiveKt.testPassword(archiveFile, displayName, password)) {
                            if (length == archiveFile.length()) {
                                if (lastModified == archiveFile.lastModified()) {
                                    passwordAccepted = true;
                                }
                            }
                        }
                        return Boolean.valueOf(passwordAccepted);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception unused) {
                        return Boolean.FALSE;
                    }
                case 6:
                    DocumentEditor searchEditor = (DocumentEditor) firstArg;
                    Function0 onSearchClosed = (Function0) secondArg;
                    MutableState searchOpen = (MutableState) thirdArg;
                    MutableState replaceOpen = (MutableState) fourthArg;
                    // Toggles the search panel. Opening it closes the replace panel. Closing it
                    // clears the editor's search and then calls onSearchClosed.
                    searchOpen.setValue(Boolean.valueOf(!((Boolean) searchOpen.getValue()).booleanValue()));
                    if (((Boolean) searchOpen.getValue()).booleanValue()) {
                        replaceOpen.setValue(Boolean.FALSE);
                        break;
                    } else {
                        searchEditor.clearSearch();
                        onSearchClosed.invoke();
                        break;
                    }
                case 7:
                    Function1 onCommand = (Function1) firstArg;
                    MutableState commandMenuOpen = (MutableState) secondArg;
                    DocumentEditor commandEditor = (DocumentEditor) thirdArg;
                    String commandText = (String) fourthArg;
                    // The command menu is closed before the command is dispatched, so it is
                    // already hidden when the handler runs.
                    commandMenuOpen.setValue(Boolean.FALSE);
                    onCommand.invoke(new TextCommandAction(commandEditor, commandText, 5));
                    break;
                case 8:
                    DocumentEditor replaceEditor = (DocumentEditor) firstArg;
                    MutableState queryState = (MutableState) secondArg;
                    MutableState replacementState = (MutableState) thirdArg;
                    MutableState matchCaseState = (MutableState) fourthArg;
                    String query = (String) queryState.getValue();
                    String replacement = (String) replacementState.getValue();
                    // The UI stores a match-case flag, while the editor's search takes
                    // ignore-case, so the value is inverted here.
                    boolean ignoreCase = !((Boolean) matchCaseState.getValue()).booleanValue();
                    Intrinsics.checkNotNullParameter(query, "query");
                    Intrinsics.checkNotNullParameter(replacement, "replacement");
                    // isBusy is checked again after prepareEdit. If the editor reports busy at
                    // that point, nothing is searched or replaced.
                    if (!replaceEditor.isBusy() && replaceEditor.canReplace(query, replacement)) {
                        replaceEditor.prepareEdit();
                        if (!replaceEditor.isBusy()) {
                            // Search is re-run only when the query or the case mode differs from
                            // the editor's last search. Otherwise the existing matches and current
                            // match index are kept.
                            if (!query.equals(replaceEditor.getSearchQuery()) || ignoreCase != ((Boolean) replaceEditor.searchIgnoreCase.getValue()).booleanValue()) {
                                replaceEditor.search(query, ignoreCase);
                            }
                            List matches = replaceEditor.getSearchMatches();
                            // getOrNull gives null for an index outside the match list, for
                            // example when there are no matches, so nothing is replaced.
                            SearchMatch match = (SearchMatch) CollectionUtils.getOrNull(((Number) replaceEditor.currentMatchIndex.getValue()).intValue(), matches);
                            if (match != null) {
                                int matchStart = match.start;
                                int matchEnd = match.end;
                                int blockIndex = match.blockIndex;
                                TextLayoutInfo targetBlock = (TextLayoutInfo) CollectionUtils.getOrNull(blockIndex, (List) replaceEditor.blocks);
                                if (targetBlock != null) {
                                    // Read-only blocks only show a message. The new length is
                                    // summed in long so the check itself cannot overflow. Example:
                                    // a block of 2,147,483,640 chars, a 3-char match and a 20-char
                                    // replacement gives 2,147,483,657, which exceeds the limit and
                                    // shows the limit message.
                                    if (!targetBlock.isEditable()) {
                                        replaceEditor.showMessage(replaceEditor.readOnlyMessage());
                                    } else if (((long) targetBlock.length()) - (matchEnd - matchStart) + replacement.length() > 2147483647L) {
                                        // The edited block would no longer fit in an int length.
                                        replaceEditor.showMessage(replaceEditor.strings.get(IssueCode.ReplaceLimit, new Object[0]));
                                    } else {
                                        // Replaces only the current match's range within its own
                                        // block. Other matches are left as they are.
                                        replaceEditor.replaceRange(blockIndex, matchStart, matchEnd, replacement);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 9:
                    Ready readyState = (Ready) firstArg;
                    MutableState pendingReady = (MutableState) secondArg;
                    State pageRequest = (MutableState) thirdArg;
                    MutableIntState reloadCounter = (MutableIntState) fourthArg;
                    // Clears the pending state only if it still holds this exact Ready object,
                    // compared by identity, and no page request is outstanding. Bumping the
                    // counter, for example from 4 to 5, forces a reload.
                    if (((Ready) pendingReady.getValue()) == readyState && ((PageRequest) pageRequest.getValue()) == null) {
                        pendingReady.setValue(null);
                        BitmapDecoder.invalidate(reloadCounter, reloadCounter.getIntValue() + 1);
                        break;
                    }
                    break;
                case 10:
                    TransformState sourceTransform = (TransformState) firstArg;
                    State imageMetaState = (MutableState) secondArg;
                    TransformState scaleTarget = (TransformState) thirdArg;
                    TransformState offsetTarget = (TransformState) fourthArg;
                    // Computing the zoom at scale 1.0 with zero focal values resets the view. The
                    // scale goes to one target and the offset to another, and the branch returns
                    // TRUE.
                    ImageTransform zoomState = DocumentUtils2.computeZoomState(1.0f, 0L, 0L, sourceTransform.getSize(), (ImageMeta) imageMetaState.getValue());
                    scaleTarget.scale.update(zoomState.scale);
                    offsetTarget.setOffset(zoomState.offset);
                    return Boolean.TRUE;
                case 11:
                    CoroutineScope pageScope = (CoroutineScope) firstArg;
                    MutableState pageIndexState = (MutableState) secondArg;
                    LazyListState counterState = (LazyListState) thirdArg;
                    MutableState pageTargetState = (MutableState) fourthArg;
                    // Only launches the page-index coroutine in the given scope. The state changes
                    // happen inside that coroutine, not here.
                    Coroutines.launch(pageScope, null, null, new PageIndexCoroutine(pageIndexState, counterState, pageTargetState, null, 1), 3);
                    break;
                case 12:
                    PageResult pageResult = (PageResult) firstArg;
                    String filterText = (String) secondArg;
                    MutableState allSelection = (MutableState) thirdArg;
                    MutableState filteredSelection = (MutableState) fourthArg;
                    // Collects the indices of checked review items as boxed Integers. Example:
                    // items 0 and 2 checked gives {0, 2}. An empty filter stores the set as the
                    // whole-list selection; any filter text stores it as the filtered selection
                    // instead.
                    ArrayList items = pageResult.items;
                    IntRange itemIndices = ComposeUtilsKt.indices(items);
                    HashSet checkedIndices = new HashSet();
                    Iterator indexIterator = itemIndices.iterator();
                    while (((IntIterator) indexIterator).hasMore) {
                        Object index = indexIterator.next();
                        if (((ReviewState) items.get(((Number) index).intValue())).isChecked()) {
                            checkedIndices.add(index);
                        }
                    }
                    if (((CharSequence) filterText).length() == 0) {
                        allSelection.setValue(checkedIndices);
                        break;
                    } else {
                        filteredSelection.setValue(checkedIndices);
                        break;
                    }
                case 13:
                    // Returns TRUE only when three conditions hold: the coroutine context is still
                    // active, the save's owner key equals the current key, and the callback held
                    // in the fourth state returns true. Because the checks short-circuit, the
                    // callback is not called when the keys differ.
                    if (Coroutines.isActive((CoroutineContext) firstArg)) {
                        PendingMediaSave pendingMediaSave = (PendingMediaSave) secondArg;
                        List defaults = ListDefaults.values;
                        if (Intrinsics.areEqual(pendingMediaSave.ownerKey, (String) ((MutableState) thirdArg).getValue()) && ((Boolean) ((Function0) ((MutableState) fourthArg).getValue()).invoke()).booleanValue()) {
                            return Boolean.TRUE;
                        }
                    }
                    return Boolean.FALSE;
                case 14:
                    MediaSubtitleTrack subtitleTrack = (MediaSubtitleTrack) firstArg;
                    ExoPlayer subtitlePlayer = (ExoPlayer) secondArg;
                    MutableState subtitleMenuOpen = (MutableState) thirdArg;
                    MutableState subtitleChoices = (MutableState) fourthArg;
                    // The menu is closed first. The chosen subtitle key is stored with
                    // copy$default mask 1, which keeps the first field of the current choices and
                    // sets the key and the false flag.
                    subtitleMenuOpen.setValue(Boolean.FALSE);
                    MediaTrackChoices currentSubtitleChoices = (MediaTrackChoices) subtitleChoices.getValue();
                    MediaGroup subtitleGroup = subtitleTrack.group;
                    String subtitleGroupId = subtitleGroup.trackGroup.id;
                    Intrinsics.checkNotNullExpressionValue(subtitleGroupId, "id");
                    int subtitleIndex = subtitleTrack.trackIndex;
                    Format subtitleFormat = subtitleGroup.getTrackFormat(subtitleIndex);
                    Intrinsics.checkNotNullExpressionValue(subtitleFormat, "getTrackFormat(...)");
                    // The track key is built from the group id, the track's format and its index,
                    // so the same index in different groups gives different keys.
                    subtitleChoices.setValue(MediaTrackChoices.copy$default(currentSubtitleChoices, null, MediaPlayerKt.buildTrackKey(subtitleGroupId, subtitleFormat, subtitleIndex), false, 1));
                    PlayerController subtitleController = (PlayerController) subtitlePlayer;
                    ImageSpec subtitleSpec = (ImageSpec) subtitleController.getImageSpec();
                    // getClass fails fast with NullPointerException if the player returned no
                    // spec.
                    subtitleSpec.getClass();
                    ImageSpecBuilder subtitleSpecBuilder = new ImageSpecBuilder(subtitleSpec);
                    // Clearing the type-3 overrides before adding the new one leaves only the
                    // chosen subtitle track overridden. Type 3 is also re-enabled in case it was
                    // turned off.
                    subtitleSpecBuilder.clearType(3);
                    subtitleSpecBuilder.setTypeDisabled(3, false);
                    subtitleSpecBuilder.addOverride(new TrackOverride(subtitleTrack.group.trackGroup, subtitleIndex));
                    subtitleController.setImageSpec(subtitleSpecBuilder.build());
                    break;
                case 15:
                    String pendingKey = (String) firstArg;
                    SafeLauncher fileLauncher = (SafeLauncher) secondArg;
                    MutableState fileMenuOpen = (MutableState) thirdArg;
                    MutableState pendingKeyState = (MutableState) fourthArg;
                    fileMenuOpen.setValue(Boolean.FALSE);
                    pendingKeyState.setValue(pendingKey);
                    fileLauncher.launchSafely(new String[]{"*/*"});
                    break;
                case 16:
                    AudioTrackInfo audioTrackInfo = (AudioTrackInfo) firstArg;
                    ExoPlayer audioPlayer = (ExoPlayer) secondArg;
                    MutableState audioMenuOpen = (MutableState) thirdArg;
                    MutableState audioChoices = (MutableState) fourthArg;
                    // Mirrors label 14 for audio. Copy mask 6 keeps the second and third fields of
                    // the current choices and replaces only the first with the new audio key.
                    audioMenuOpen.setValue(Boolean.FALSE);
                    MediaTrackChoices currentAudioChoices = (MediaTrackChoices) audioChoices.getValue();
                    MediaGroup audioGroup = audioTrackInfo.group;
                    String audioGroupId = audioGroup.trackGroup.id;
                    Intrinsics.checkNotNullExpressionValue(audioGroupId, "id");
                    int audioIndex = audioTrackInfo.trackIndex;
                    Format audioFormat = audioGroup.getTrackFormat(audioIndex);
                    Intrinsics.checkNotNullExpressionValue(audioFormat, "getTrackFormat(...)");
                    audioChoices.setValue(MediaTrackChoices.copy$default(currentAudioChoices, MediaPlayerKt.buildTrackKey(audioGroupId, audioFormat, audioIndex), null, false, 6));
                    PlayerController audioController = (PlayerController) audioPlayer;
                    ImageSpec audioSpec = (ImageSpec) audioController.getImageSpec();
                    audioSpec.getClass();
                    ImageSpecBuilder audioSpecBuilder = new ImageSpecBuilder(audioSpec);
                    // Type-1 overrides are cleared so that the single added override selects the
                    // chosen audio track. Unlike label 14, this branch does not change whether
                    // type 1 is disabled.
                    audioSpecBuilder.clearType(1);
                    audioSpecBuilder.addOverride(new TrackOverride(audioTrackInfo.group.trackGroup, audioIndex));
                    audioController.setImageSpec(audioSpecBuilder.build());
                    break;
                case 17:
                    ExoPlayer speedPlayer = (ExoPlayer) firstArg;
                    MutableState speedMenuOpen = (MutableState) secondArg;
                    MutableState positionState = (MutableState) thirdArg;
                    MutableState pendingState = (MutableState) fourthArg;
                    // The player position is clamped to zero when negative before being stored.
                    // The pending value is then cleared.
                    MediaPlayerKt.setSpeedMenuOpen(speedMenuOpen, false);
                    long position = ((PlayerController) speedPlayer).getCurrentPosition();
                    if (position < 0) {
                        position = 0;
                    }
                    positionState.setValue(Long.valueOf(position));
                    pendingState.setValue(null);
                    break;
                case 18:
                    Function5 onModelAction = (Function5) firstArg;
                    ModelSummary modelSummary = (ModelSummary) secondArg;
                    String modelName = (String) thirdArg;
                    ((MutableState) fourthArg).setValue(null);
                    // The state in the fourth argument is cleared before the summary is read and
                    // the callback runs. The callback receives mesh, name, camera, flag and
                    // loaded, in that order.
                    ModelMesh mesh = modelSummary.getMesh();
                    ModelCamera camera = modelSummary.getCamera();
                    Boolean modelFlag = modelSummary.getFlag();
                    Boolean loaded = (Boolean) modelSummary.loaded.getValue();
                    // getClass throws NullPointerException if the loaded state is null, so the
                    // callback always receives a non-null Boolean.
                    loaded.getClass();
                    onModelAction.invoke(mesh, modelName, camera, modelFlag, loaded);
                    break;
                case 19:
                    LinkedHashMap paragraphEdits = (LinkedHashMap) firstArg;
                    File sourceFile = (File) secondArg;
                    Function1 formatProvider = (Function1) thirdArg;
                    TextStyleSpec textStyleSpec = (TextStyleSpec) fourthArg;
                    File formattedTemp = null;
                    // Pending paragraph edits are applied first, into a temp copy, and run
                    // formatting then works on that copy. If applying the edits yields no bytes,
                    // the branch returns null before any temp file exists.
                    if (!paragraphEdits.isEmpty()) {
                        byte[] editedBytes = OdfParagraphEdits.applyParagraphEdits(sourceFile, paragraphEdits);
                        if (editedBytes == null) {
                            return null;
                        }
                        formattedTemp = File.createTempFile("odp-format-", ".odp");
                        Intrinsics.checkNotNullExpressionValue(formattedTemp, "createTempFile(...)");
                        StyleResolver.writeBytes(formattedTemp, editedBytes);
                        sourceFile = formattedTemp;
                    }
                    try {
                        Object formatted = null;
                        // The provider sees the edited file when edits exist, so the format is
                        // derived from post-edit content. A null format makes the whole result
                        // null.
                        OdfRunFormat odfRunFormat = (OdfRunFormat) formatProvider.invoke(sourceFile);
                        if (odfRunFormat != null) {
                            int paragraphIndex = textStyleSpec.paragraphIndex;
                            int startOffset = textStyleSpec.startOffset;
                            int endOffset = textStyleSpec.endOffset;
                            Set paragraphTags = OdfParagraphEdits.paragraphTags;
                            formatted = OdfParagraphEdits.applyRunFormat(sourceFile, paragraphIndex, startOffset, endOffset, odfRunFormat, (String) textStyleSpec.styleName);
                        }
                        // The temp copy is deleted both on a normal return and, in the catch
                        // below, before rethrowing a failure.
                        if (formattedTemp != null) {
                            formattedTemp.delete();
                        }
                        return formatted;
                    } catch (Throwable formatError) {
                        if (formattedTemp != null) {
                            formattedTemp.delete();
                        }
                        throw formatError;
                    }
                case 20:
                    State blocksState = (MutableState) firstArg;
                    kotlin.Pair targetKey = (kotlin.Pair) secondArg;
                    MutableState selectedBlock = (MutableState) thirdArg;
                    MutableState editorValue = (MutableState) fourthArg;
                    // Takes the first block whose (part, paraIndex) pair equals the target key. If
                    // the list is null or nothing matches, neither state is changed.
                    List textBlocks = (List) blocksState.getValue();
                    OfficeTextBlock foundBlock = null;
                    if (textBlocks != null) {
                        for (Object candidate : textBlocks) {
                            OfficeTextBlock candidateBlock = (OfficeTextBlock) candidate;
                            if (new kotlin.Pair(candidateBlock.part, candidateBlock.paraIndex).equals(targetKey)) {
                                foundBlock = candidateBlock;
                                break;
                            }
                        }
                        if (foundBlock != null) {
                            selectedBlock.setValue(foundBlock);
                            // The editor value is rebuilt from the found block's text, so editing
                            // starts from that paragraph's current content.
                            editorValue.setValue(new Resolver(6, 0L, foundBlock.text));
                            break;
                        }
                    }
                    break;
                case 21:
                    Context passwordContext = (Context) firstArg;
                    ViewerIntent passwordIntent = (ViewerIntent) secondArg;
                    OfficeRenderPlan officeRenderPlan = (OfficeRenderPlan) thirdArg;
                    File renderFile = (File) fourthArg;
                    Intrinsics.checkNotNullParameter(passwordContext, "context");
                    // Saved passwords are read from a file in the no-backup directory, keyed by
                    // the document's display name. The candidate filter is built from the context,
                    // the render plan and the file.
                    return new PasswordStore(new File(passwordContext.getNoBackupFilesDir(), "saved-passwords.bin")).findPassword(1500L, 10000L, passwordIntent.displayName, null, null, new PdfCandidateFilter(passwordContext, officeRenderPlan, renderFile, 1));
                case 22:
                    Function1 onWatermark = (Function1) firstArg;
                    List watermarkPages = (List) secondArg;
                    State watermarkTextState = (MutableState) thirdArg;
                    State paletteIndexState = (MutableState) fourthArg;
                    // A null page list throws IllegalStateException. Otherwise the colour is the
                    // second element of the palette pair at the chosen index.
                    if (watermarkPages == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                    String watermarkLabel = (String) watermarkTextState.getValue();
                    Rgb watermarkColor = (Rgb) ((kotlin.Pair) ListNumberingDialogsKt.darkPalette.get(((Number) paletteIndexState.getValue()).intValue())).getSecond();
                    onWatermark.invoke(new PdfWatermarkRequest(watermarkPages, watermarkLabel, watermarkColor));
                    return unit;
                case 23:
                    // Hands the two states and the callback to takeAndReset, then clears the
                    // fourth state.
                    DocumentUtils.takeAndReset((MutableState) firstArg, (MutableState) secondArg, (Function1) thirdArg);
                    ((MutableState) fourthArg).setValue(null);
                    return unit;
                case 24:
                    Function0 checkCancelled = (Function0) firstArg;
                    Context cacheContext = (Context) secondArg;
                    DocumentBuffer documentBuffer = (DocumentBuffer) thirdArg;
                    Function1 onPdfReady = (Function1) fourthArg;
                    // Cancellation is checked before the temp file is created, before each 64 KiB
                    // chunk and after the stream closes. Example: 150,000 bytes are written as
                    // 65,536, 65,536 and 18,928.
                    checkCancelled.invoke();
                    File sourceTemp = File.createTempFile("pdf-office-source-", ".pdf", cacheContext.getCacheDir());
                    try {
                        Intrinsics.checkNotNull(sourceTemp);
                        FileOutputStream fileOutputStream = new FileOutputStream(sourceTemp);
                        try {
                            int offset = 0;
                            while (true) {
                                byte[] bytes = documentBuffer.data;
                                if (offset >= bytes.length) {
                                    break;
                                }
                                checkCancelled.invoke();
                                int chunk = Math.min(65536, bytes.length - offset);
                                fileOutputStream.write(bytes, offset, chunk);
                                offset += chunk;
                            }
                        } catch (Throwable writeError) {
                            // On a write failure the stream is closed with the error attached and
                            // the error is rethrown. The outer catch then deletes the temp file.
                            Closeables.closeFinally(fileOutputStream, writeError);
                            throw writeError;
                        }
                        fileOutputStream.close();
                        checkCancelled.invoke();
                        PdfHandle pdfHandle = new PdfHandle(sourceTemp);
                        Object pdfResult;
                        try {
                            // The callback's result is returned only after the handle is closed
                            // and the temp file deleted. A callback failure closes the handle, and
                            // the outer catch deletes the file.
                            pdfResult = onPdfReady.invoke(pdfHandle);
                        } catch (Throwable readError) {
                            Closeables.closeFinally(pdfHandle, readError);
                            throw readError;
                        }
                        pdfHandle.close();
                        sourceTemp.delete();
                        return pdfResult;
                    } catch (Throwable pdfError) {
                        sourceTemp.delete();
                        throw pdfError;
                    }
                case 25:
                    ConfirmPayload confirmPayload = (ConfirmPayload) firstArg;
                    AtomicReference recognizerRef = (AtomicReference) secondArg;
                    MutableState recognitionJob = (MutableState) thirdArg;
                    MutableState confirmState = (MutableState) fourthArg;
                    // For running or busy payloads, the OCR recognizer is stopped and the
                    // recognition job is cancelled and cleared. The confirmation state is cleared
                    // for every payload.
                    if ((confirmPayload instanceof DocumentRunning) || (confirmPayload instanceof DocumentBusy)) {
                        TessPageRecognizer tessPageRecognizer = (TessPageRecognizer) recognizerRef.get();
                        if (tessPageRecognizer != null) {
                            tessPageRecognizer.stop();
                        }
                        ErrorState runningJob = (ErrorState) recognitionJob.getValue();
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                        recognitionJob.setValue(null);
                        confirmState.setValue(null);
                        break;
                    } else {
                        confirmState.setValue(null);
                        break;
                    }
                case 26:
                    Function1 onCellEdit = (Function1) firstArg;
                    String cellText = (String) secondArg;
                    Table table = (Table) thirdArg;
                    Cell cell = (Cell) fourthArg;
                    // The edit names the table by its index and the cell by row and column, and
                    // carries the new text.
                    onCellEdit.invoke(new CellTextEdit(table.index, cell.row, cell.column, cellText));
                    break;
                case 27:
                    Function1 onInsertTable = (Function1) firstArg;
                    String insertAnchor = (String) secondArg;
                    State rowsText = (MutableState) thirdArg;
                    State columnsText = (MutableState) fourthArg;
                    // Integer.parseInt throws NumberFormatException on empty or non-numeric row or
                    // column text. That exception propagates out of invoke.
                    onInsertTable.invoke(new InsertTableEdit(insertAnchor, Integer.parseInt((String) rowsText.getValue()), Integer.parseInt((String) columnsText.getValue())));
                    break;
                case 28:
                    Function3 onSubmit = (Function3) firstArg;
                    State firstTextState = (MutableState) secondArg;
                    State secondTextState = (MutableState) thirdArg;
                    State optionState = (MutableState) fourthArg;
                    // The three current values are passed to onSubmit in state order. The
                    // booleanValue call throws NullPointerException if the option state is null.
                    String firstText = (String) firstTextState.getValue();
                    String secondText = (String) secondTextState.getValue();
                    Boolean option = (Boolean) optionState.getValue();
                    option.booleanValue();
                    onSubmit.invoke(firstText, secondText, option);
                    break;
                default:
                    // Builds a message describing the sheet selection from a formatted string
                    // resource, then shows it as a short toast.
                    Context toastContext = (Context) firstArg;
                    Object[] formatArgs = new Object[1];
                    SheetSelection sheetSelection = (SheetSelection) secondArg;
                    Function1 labelFormatter = (Function1) thirdArg;
                    State resourcesState = (MutableState) fourthArg;
                    Resources resources = (Resources) resourcesState.getValue();
                    formatArgs[0] = DocumentHelpers.describeSelection(sheetSelection, (Resources) resourcesState.getValue(), labelFormatter);
                    String message = resources.getString(NPFog.d(2132453918), formatArgs);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Intrinsics.checkNotNullParameter(toastContext, "context");
                    // Any toast still referenced from an earlier call is cancelled first, so
                    // messages replace each other instead of queueing.
                    Reference previousToast = ToastHelper.currentToast;
                    if (previousToast != null) {
                        Toast toast = (Toast) previousToast.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    // The application context is used so the toast does not keep an Activity
                    // alive. Duration 0 is Toast.LENGTH_SHORT.
                    Toast newToast = Toast.makeText(toastContext.getApplicationContext(), message, 0);
                    // A WeakReference lets the toast be collected once shown; the cancel above
                    // then simply finds null.
                    ToastHelper.currentToast = new WeakReference<>(newToast);
                    newToast.show();
                    break;
            }
            return unit;
        } catch (Throwable error) {
            // rethrow never returns. The throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable object is thrown as is. T
        // is inferred as RuntimeException at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
}
