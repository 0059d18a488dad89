/*
 * Packs many small no-argument callbacks into one Function0. Each instance stores a case number
 * and up to three captured objects. invoke() switches on that number, casts the objects to the
 * types that case expects, and runs its action. Most cases update Compose state holders or call a
 * captured callback and return kotlin.Unit. Others compute a value, such as a DICOM load result
 * boxed by ud.j_2.box, a visible-text range or a Boolean. The case number and argument order must
 * match what the constructor receives, because a mismatch only shows up as a ClassCastException
 * once invoke runs.
 */
package app.async;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.ExoPlayer;

import app.async.c_2;
import app.async.l_2;
import androidx.compose.foundation.lazy.LazyListState;
import app.async.o_2;
import app.async.z_2;

import app.ui.k8_2;
import app.ui.l8_2;
import app.ui.q5_2;

import doc.cache.j1_2;

import dicom.Codecs;
import dicom.DicomDataset;
import dicom.DicomException;
import dicom.DicomParser;
import dicom.DicomWindow;
import dicom.FrameRenderer;

import document.ArtworkResult;
import document.render.CellEdges;
import document.render.DocumentEditor;
import document.render.IssueCode;
import document.render.LazyCacheKey;
import document.render.ModelSummary;
import document.render.TextLayoutInfo;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.State;

import app.viewer.ArchiveEditor;
import document.render.ArchiveEntry;
import app.viewer.ArchiveNode;
import feature.ArchiveOpener;
import app.viewer.ArchivePickerOwner;
import feature.CachedResult;
import feature.CodecRegistry;
import feature.ComposeStateList;
import docx.model.ContentMarker2;
import app.viewer.DicomLoad;
import app.viewer.EpubChapterJump;
import feature.FileOperation;
import feature.FilterAction;
import feature.ImageSpecBuilder;
import feature.MathUtils;
import app.viewer.MediaTrackChoices;
import app.viewer.PaintToolsKt;
import app.viewer.SyntaxRequest;
import feature.VisibleText;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import media.ArtworkLookup;

import app.document2.ArchiveEntryInfo;
import model.DecodedFrame;
import app.document2.EditorReplayBase;
import model.FileIO;
import model.ImageSpec;
import model.MemoryInfo;
import app.viewer.OdpEditTarget;
import app.document2.QuadGeometry;
import app.document2.ViewerIntent;

import app.onenote.CellId;
import app.onenote.OneNoteChecks;

import app.ui.core.d2_2;

import style.OneOf;

import w2.s1_2;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class StateWork implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch in invoke. Cases 0 to 28 have their own branches, and any other value
     * runs the default focus-clearing branch.
     */
    public final int caseId;
    /**
     * first, second and third hold captured arguments whose types depend on caseId, and invoke
     * casts them without any checks.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Used for cases such as 10 and 11, where the AtomicReference receives the decoded bitmap. The
     * scope argument is not stored.
     */
    public StateWork(kotlinx.coroutines.CoroutineScope scope, Object firstArg, Object secondArg, AtomicReference reference, int caseId) {
        this.caseId = caseId;
        this.first = firstArg;
        this.second = secondArg;
        this.third = reference;
    }

    /**
     * Fixed to case 21. The pager goes into second, while state (the entries map) goes into first
     * and state2 (the progress holder) into third, matching the casts in that branch.
     */
    public StateWork(LazyListState pagerState, MutableState state, MutableState state2) {
        this.caseId = 21;
        this.second = pagerState;
        this.first = state;
        this.third = state2;
    }

    public StateWork(Object firstArg, Object secondArg, Object thirdArg, int caseId) {
        this.caseId = caseId;
        this.first = firstArg;
        this.second = secondArg;
        this.third = thirdArg;
    }

    @Override
    public final Object invoke() {
        int caseId = this.caseId;
        List list = null;
        // fallback stays 0. It is the lower clamp in case 28 and the argument of the exception
        // thrown in case 20.
        int fallback = 0;
        String text = null;
        Bitmap bitmap = null;
        Object result = null;
        kotlin.Unit unit = ud.o_2.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            // Builds an o_2 from the pager, the current value of derivedContent and the item
            // content. A new j1_2 key map is made over the pager's nearest range on every call, so
            // the map follows the range as it is at call time.
            case 0:
                f1.y_2 derivedContent = (f1.y_2) first;
                LazyListState pagerState = (LazyListState) second;
                c_2 itemContent = (c_2) third;
                l_2 intervalContent = (l_2) derivedContent.getValue();
                j1_2 keyIndexMap = new j1_2((kotlin.ranges.IntRange) pagerState.getNearestRange$foundation_release(), intervalContent);
                return new o_2(pagerState, intervalContent, itemContent, keyIndexMap);
            case 1:
                k8_2 sheetState = (k8_2) first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) second;
                k8_2 targetSheet = (k8_2) third;
                // The q5_2 coroutine for targetSheet is launched only when sheetState's d.d
                // predicate accepts Expanded. The branch returns TRUE either way.
                if (((Boolean) sheetState.d.d.invoke(l8_2.Expanded)).booleanValue()) {
                    we.z_2.w(coroutineScope, null, null, new q5_2(targetSheet, null, 6), 3);
                }
                return Boolean.TRUE;
            case 2:
                le.u_2 cursor = (le.u_2) first;
                ArrayList offsets = (ArrayList) second;
                ArrayList cells = (ArrayList) third;
                // cursor.g is one index shared by both lists and is advanced in both branches.
                // With offsets [5, 0] and cells [A, B], the first call returns A's context and
                // sets g to 1. The second call returns NIL_ID and sets g to 2.
                OneNoteChecks.checkStructure(cursor.g < offsets.size());
                // A zero offset stands for the nil id; any other offset consumes the next cell id.
                if (((Number) offsets.get(cursor.g)).longValue() != 0) {
                    // A nonzero offset also needs a cell at the same index, so the cells list must
                    // be at least as long as the offsets read so far.
                    OneNoteChecks.checkStructure(cursor.g < cells.size());
                    result = ((CellId) cells.get(cursor.g)).context;
                    cursor.g++;
                } else {
                    result = OneNoteChecks.NIL_ID;
                    cursor.g++;
                }
                return result;
            case 3:
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) first;
                FileOperation fileOperation = (FileOperation) second;
                ((MutableState) third).setValue(Boolean.FALSE);
                onConfirm.invoke(fileOperation);
                return unit;
            case 4:
                kotlin.jvm.functions.Function1 onOpen = (kotlin.jvm.functions.Function1) first;
                ArchiveNode archiveNode = (ArchiveNode) second;
                ((MutableState) third).setValue(null);
                onOpen.invoke(archiveNode.path);
                return unit;
            case 5:
                ArchiveNode selectedNode = (ArchiveNode) first;
                MutableState pickerState = (MutableState) second;
                MutableState nodeState = (MutableState) third;
                // Closes the picker and records the chosen node as the current one.
                pickerState.setValue(null);
                nodeState.setValue(selectedNode);
                return unit;
            case 6:
                ArchivePickerOwner owner = (ArchivePickerOwner) first;
                return ArchiveEditor.matchesSelection((MutableState) second, (MutableState) third, owner);
            case 7:
                // The trailing 0 is passed through to CachedResult unchanged.
                return new CachedResult((ViewerIntent) first, (EditorReplayBase) second, (MutableState) third, 0);
            case 8:
                androidx.compose.foundation.pager.PagerState scrollListState = (androidx.compose.foundation.pager.PagerState) first;
                MutableState indexText = (MutableState) second;
                MutableState indexVisible = (MutableState) third;
                // Shows a one-based position: index 0 read from scrollListState.d.c is displayed
                // as "1".
                indexText.setValue(String.valueOf(((androidx.compose.runtime.MutableIntState) scrollListState.d.c).getIntValue() + 1));
                indexVisible.setValue(Boolean.TRUE);
                return unit;
            case 9:
                List entries = (List) first;
                androidx.compose.foundation.pager.PagerState entryListState = (androidx.compose.foundation.pager.PagerState) second;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) third;
                // vd.o_2.v0 can return null for an index outside entries, and in that case
                // onSelect is not called.
                ArchiveEntryInfo entryInfo = (ArchiveEntryInfo) vd.o_2.v0(((androidx.compose.runtime.MutableIntState) entryListState.d.c).getIntValue(), entries);
                if (entryInfo != null) {
                    onSelect.invoke(entryInfo);
                }
                return unit;
            case 10:
                File file = (File) first;
                State sizeState = (State) second;
                AtomicReference bitmapRef = (AtomicReference) third;
                Object loadResult;
                try {
                    Set supported = DicomParser.SUPPORTED;
                    le.k_2.g(file, "file");
                    // The read is capped at 134217728 bytes, which is 128 MiB. A null result means
                    // the file was too large or unreadable, and it is turned into a
                    // DicomException.
                    byte[] bytes = FileIO.readLimited(file, 134217728L, 0L);
                    if (bytes == null) {
                        throw new DicomException("DICOM source exceeds 128 MiB or cannot be read.", 0);
                    }
                    DicomDataset dataset = DicomParser.parse(bytes);
                    Codecs codecs = CodecRegistry.CODECS;
                    le.k_2.g(codecs, "codecs");
                    // The renderer gets an eighth of MemoryInfo.maxMemory(), at most 64 MiB.
                    long budget;
                    // For maxMemory of 1 GiB, an eighth is 128 MiB, so the cap of 64 MiB applies.
                    // For 256 MiB, the budget is 32 MiB.
                    FrameRenderer renderer = new FrameRenderer(dataset, codecs, (budget = MemoryInfo.maxMemory() / 8) > 67108864L ? 67108864L : budget);
                    int targetSize;
                    // Multi-frame data uses a fixed target of 512 and renders no frame here, so
                    // the DicomLoad carries a null bitmap. Single-frame data derives its target
                    // from the upper and lower 32 bits of the packed size value.
                    if (dataset.isMultiFrame()) {
                        targetSize = 512;
                    } else {
                        targetSize = dataset.targetSize((int) (((s3.l_2) sizeState.getValue()).a >> 32),
                                (int) (((s3.l_2) sizeState.getValue()).a & 0xffffffffL));
                    }
                    if (!dataset.isMultiFrame()) {
                        DecodedFrame frame = renderer.render(0, null, targetSize);
                        bitmap = Bitmap.createBitmap(frame.pixels, frame.width, frame.height, Bitmap.Config.ARGB_8888);
                        result = bitmap;
                        // bitmapRef receives the single-frame bitmap before the DicomLoad is
                        // built, so the reference is set even though the caller reads the load
                        // result separately.
                        bitmapRef.set(result);
                    }
                    loadResult = new DicomLoad(dataset, renderer, bitmap, targetSize);
                } catch (Throwable e) {
                    // Any Throwable, including the size-limit exception, is turned into a failure
                    // value by o7.s_2.h, so this branch returns rather than throws.
                    loadResult = o7.s_2.h(e);
                }
                return ud.j_2.box(loadResult);
            case 11:
                FrameRenderer frameRenderer = (FrameRenderer) first;
                kotlin.Triple frameRequest = (kotlin.Triple) second;
                AtomicReference frameRef = (AtomicReference) third;
                Object frameResult;
                try {
                    // The request Triple holds the frame index, the window (possibly null) and the
                    // target size, in that order.
                    DecodedFrame decoded = frameRenderer.render(((Number) frameRequest.getFirst()).intValue(), (DicomWindow) frameRequest.getSecond(), ((Number) frameRequest.getThird()).intValue());
                    frameResult = Bitmap.createBitmap(decoded.pixels, decoded.width, decoded.height, Bitmap.Config.ARGB_8888);
                    frameRef.set(frameResult);
                } catch (Throwable e) {
                    // Render failures are wrapped the same way as in case 10, and frameRef keeps
                    // its previous value.
                    frameResult = o7.s_2.h(e);
                }
                return ud.j_2.box(frameResult);
            case 12:
                ((kotlin.jvm.functions.Function2) first).invoke((LazyCacheKey) second, (String) third);
                return unit;
            case 13:
                DocumentEditor documentEditor = (DocumentEditor) first;
                MutableState dialogVisible = (MutableState) second;
                // onDone is read from its state only after the commit, so the callback current at
                // that moment is the one invoked.
                State onDone = (MutableState) third;
                // Hides the dialog, commits the edit, and only then runs the completion callback.
                dialogVisible.setValue(Boolean.FALSE);
                documentEditor.commitEdit();
                ((kotlin.jvm.functions.Function0) onDone.getValue()).invoke();
                return unit;
            case 14:
                DocumentEditor editor = (DocumentEditor) first;
                Set edges = (Set) second;
                OneOf setting = (OneOf) third;
                le.k_2.g(edges, "edges");
                le.k_2.g(setting, "setting");
                // A read-only editor ignores the request silently, with no error shown.
                if (!editor.isReadOnly()) {
                    // An empty edge set reports InvalidValue, and a missing cell selection reports
                    // SelectCell. Only when both are present is a single CellEdges edit applied to
                    // the active sheet.
                    if (edges.isEmpty()) {
                        editor.showError(editor.strings.format(IssueCode.InvalidValue, new Object[0]));
                    } else {
                        TextLayoutInfo selection = editor.selectedCell();
                        if (selection == null) {
                            editor.showError(editor.strings.format(IssueCode.SelectCell, new Object[0]));
                        } else {
                            DocumentEditor.applyEdits(editor, o7.s_2.w(new CellEdges(selection.cellRef(), edges, setting)), editor.activeSheet(), true, 8);
                        }
                    }
                }
                return unit;
            case 15:
                MutableState pendingJump = (MutableState) first;
                MutableLongState jumpCounter = (MutableLongState) second;
                MutableState activeJump = (MutableState) third;
                EpubChapterJump jump = (EpubChapterJump) pendingJump.getValue();
                if (jump != null) {
                    // Bumps the counter first, so each jump gets a new stamp even when the same
                    // chapter is requested twice. For example, a counter at 4 becomes 5 and the
                    // copy carries 5.
                    jumpCounter.setLongValue(jumpCounter.getLongValue() + 1L);
                    activeJump.setValue(EpubChapterJump.copy(jump, jumpCounter.getLongValue(), null, 510));
                    // Clearing the pending jump means one request produces exactly one active
                    // jump.
                    pendingJump.setValue(null);
                }
                return unit;
            case 16:
                d2_2 textScroll = (d2_2) first;
                State layoutState = (MutableState) second;
                State textState = (MutableState) third;
                androidx.compose.ui.text.TextLayoutResult layoutResult = (androidx.compose.ui.text.TextLayoutResult) layoutState.getValue();
                // Returns null while no text layout exists yet, because result is still null at
                // that point.
                if (layoutResult != null) {
                    g3.o_2 paragraph = layoutResult.getMultiParagraph();
                    float top = textScroll.a.h();
                    // The first line is the one at position textScroll.a.h(), and the last is at
                    // that position plus textScroll.b.h(). The returned range runs from the first
                    // line's start to the last line's end.
                    int firstLine = paragraph.e(top);
                    int lastLine = paragraph.e(top + textScroll.b.h());
                    return new VisibleText((String) textState.getValue(), o7.t_2.O(layoutResult.m(firstLine), paragraph.c(lastLine, false)));
                }
                return result;
            case 17:
                State lookupState = (MutableState) second;
                ((kotlin.jvm.functions.Function2) first).invoke((ArtworkLookup) lookupState.getValue(), (int) ((MutableFloatState) third).getFloatValue());
                return unit;
            case 18:
                State colorState = (MutableState) third;
                ((kotlin.jvm.functions.Function2) first).invoke(((androidx.compose.runtime.MutableIntState) second).getIntValue(), c2.e0_2.C(((c2.v_2) colorState.getValue()).a));
                return unit;
            case 19:
                le.w_2 pendingRef = (le.w_2) first;
                le.u_2 counter = (le.u_2) second;
                MutableState selectionState = (MutableState) third;
                Set values = MathUtils.VALUES;
                // Resets the selection, the pending reference and the counter together, so none of
                // them keeps a value left over from an earlier selection.
                selectionState.setValue(null);
                pendingRef.g = null;
                counter.g = 0;
                return unit;
            case 20:
                kotlin.jvm.functions.Function2 onChange = (kotlin.jvm.functions.Function2) first;
                FilterAction action = (FilterAction) second;
                ImageSpec spec = (ImageSpec) third;
                // Ordinal 0 keeps only items that have a target. Ordinal 1 resets the geometry to
                // QuadGeometry.DEFAULT. Ordinal 2 keeps only items without a target. Any other
                // ordinal throws b3.e_2.
                int ordinal = action.ordinal();
                ImageSpec updated = null;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        updated = ImageSpec.copy(spec, QuadGeometry.DEFAULT, null, 95);
                    } else if (ordinal != 2) {
                        throw new b3.e_2(fallback);
                    } else {
                        Iterable items = spec.items;
                        ArrayList untargeted = new ArrayList();
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((OdpEditTarget) next).target == null) {
                                untargeted.add(next);
                            }
                        }
                        updated = ImageSpec.copy(spec, null, untargeted, 63);
                    }
                } else {
                    Iterable items = spec.items;
                    ArrayList targeted = new ArrayList();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((OdpEditTarget) next).target != null) {
                            targeted.add(next);
                        }
                    }
                    updated = ImageSpec.copy(spec, null, targeted, 63);
                }
                // Every handled action reports the new spec with TRUE as the second argument.
                onChange.invoke(updated, Boolean.TRUE);
                return unit;
            case 21:
                LazyListState visiblePagerState = (LazyListState) second;
                State entriesState = (MutableState) first;
                State progressState = (MutableState) third;
                Map entriesById = (Map) entriesState.getValue();
                // Visible item keys (z_2.a) are looked up in the entries map, and keys with no
                // entry are skipped.
                Object visibleItems = visiblePagerState.getLayoutInfo().getVisibleItemsInfo();
                ArrayList visibleEntries = new ArrayList();
                Iterator entryIterator = ((Iterable) visibleItems).iterator();
                while (entryIterator.hasNext()) {
                    ArchiveEntry entry = (ArchiveEntry) entriesById.get(((z_2) entryIterator.next()).a);
                    if (entry != null) {
                        visibleEntries.add(entry);
                    }
                }
                ImageSpecBuilder progress = (ImageSpecBuilder) progressState.getValue();
                // The flag is true while refreshing, before loading finishes, or when the number
                // of matched entries differs from progress.count. For example, 4 matched with a
                // count of 5 gives true.
                return new kotlin.Pair(visibleEntries, Boolean.valueOf((progress.refreshing || !progress.loaded || visibleEntries.size() != progress.count) ? true : false));
            case 22:
                SyntaxRequest syntaxRequest = (SyntaxRequest) first;
                State selectedId = (MutableState) second;
                State enabledCheck = (MutableState) third;
                String requestId = syntaxRequest.id;
                List tools = PaintToolsKt.ITEMS;
                // The enabled callback runs only when the ids match, because the && stops at a
                // mismatch.
                return Boolean.valueOf(le.k_2.c(requestId, (String) selectedId.getValue()) && ((Boolean) ((kotlin.jvm.functions.Function0) enabledCheck.getValue()).invoke()).booleanValue());
            case 23:
                ExoPlayer exoPlayer = (ExoPlayer) first;
                MutableState menuVisible = (MutableState) second;
                MutableState trackChoices = (MutableState) third;
                menuVisible.setValue(Boolean.FALSE);
                // Hides the menu and stores a copy of the track choices with the flag set to true.
                trackChoices.setValue(MediaTrackChoices.copy((MediaTrackChoices) trackChoices.getValue(), null, null, true, 1));
                o5.c0_2 player = (o5.c0_2) exoPlayer;
                androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters parameters = (androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters) player.G();
                parameters.getClass();
                androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
                // Track type 3 is the text track type in Media3. Its overrides are cleared and the
                // type is disabled, then the rebuilt parameters from player.G() are handed to
                // player.W.
                builder.clearOverridesOfType(3);
                builder.setTrackTypeDisabled(3, true);
                player.W(builder.build());
                return unit;
            case 24:
                kotlin.jvm.functions.Function5 onExport = (kotlin.jvm.functions.Function5) first;
                ModelSummary summary = (ModelSummary) second;
                ((MutableState) third).setValue(null);
                onExport.invoke(summary.content(), "png", summary.baseName(), summary.directory(), Boolean.FALSE);
                return unit;
            case 25:
                MutableState reason = (MutableState) second;
                State onRefused = (MutableState) third;
                // Stores the value kept under "refused" in the map, then passes that stored value
                // to the callback currently held in onRefused.
                reason.setValue((String) vd.b0_2.V("refused", (Map) first));
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) onRefused.getValue();
                String message = (String) reason.getValue();
                le.k_2.d(message);
                callback.invoke(message);
                return unit;
            case 26:
                androidx.compose.ui.platform.ClipboardManager clipboard = (androidx.compose.ui.platform.ClipboardManager) first;
                kotlin.jvm.functions.Function1 onPaste = (kotlin.jvm.functions.Function1) second;
                State fieldState = (MutableState) third;
                androidx.compose.ui.text.AnnotatedString clip = ((w2.i_2) clipboard).b();
                if (clip != null) {
                    text = clip.getText();
                    result = text;
                }
                // text and result are assigned together, so a non-null result means text is set
                // too. Empty clipboard text is ignored.
                if (result != null && text.length() != 0) {
                    onPaste.invoke(ArchiveOpener.paste(text, (androidx.compose.ui.text.input.TextFieldValue) fieldState.getValue()));
                }
                return unit;
            case 27:
                ContentMarker2 marker = (ContentMarker2) first;
                MutableState fieldValue = (MutableState) second;
                MutableState pendingMarker = (MutableState) third;
                // Replaces the field value with one built from the marker's text, and clears the
                // pending marker so it is applied only once.
                fieldValue.setValue(l3.z_2.create(6, 0L, marker.text));
                pendingMarker.setValue(null);
                return unit;
            case 28:
                ArtworkResult artworkResult = (ArtworkResult) first;
                le.t_2 dragDistance = (le.t_2) second;
                androidx.compose.runtime.MutableIntState currentIndex = (androidx.compose.runtime.MutableIntState) third;
                if (artworkResult != null) {
                    list = artworkResult.items;
                }
                // A drag of more than 60 units moves to the next or previous item, clamped to the list.
                if (list != null && Math.abs(dragDistance.g) > 60.0f) {
                    int target;
                    // A negative drag moves forward: index 3 with a drag of -80 becomes 4, capped
                    // at o7.s_2.u(list). A positive drag moves back: index 0 with a drag of 80
                    // would be -1 and is clamped to 0.
                    if (dragDistance.g < 0.0f) {
                        target = currentIndex.getIntValue() + 1;
                        int lastIndex = o7.s_2.u(list);
                        if (target > lastIndex) {
                            target = lastIndex;
                        }
                    } else {
                        int previous = currentIndex.getIntValue() - 1;
                        target = previous >= 0 ? previous : fallback;
                    }
                    ComposeStateList.setIntValue(currentIndex, target);
                }
                return unit;
            default:
                androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager) first;
                androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) second;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) third;
                ((a2.r_2) focusManager).b(true);
                if (keyboard != null) {
                    ((s1_2) keyboard).a();
                }
                onDismiss.invoke();
                return unit;
        }
    }
}
