/*
 * Implements many UI callbacks as one Function1, choosing the branch by caseIndex. The branches
 * draw an animated checkbox, rename pending archive entries, apply a picked search match and fill
 * lazy lists. Others pick a drag handle on a canvas, react to load and export failures, and start
 * a merge or open for a picked URI. The rest turn an ODF image into an ImageNode under a pixel
 * budget, copy merge inputs into a PDF builder, restore or export a saved version, and set up
 * printing for a WebView. Each constructor fixes the case, and the eight Object slots hold that
 * case's captured values, which invoke casts back to the types the case expects. Several branches
 * cancel the toast held in ToastHolder.lastToast before showing a new one, so only the newest
 * message stays on screen.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import animation.AnimationState;

import app.document2.ExportFormat;
import app.document2.ExportTypes;
import app.document2.FileInfo;
import app.document2.FileNames;
import app.document2.FileType;
import app.document2.GroupList;
import app.document2.SelectionSnapshot;
import app.document2.Version;
import app.navigation.MathUtils;
import app.navigation.RegexUtils;
import app.navigation.StateUtils;
import app.scan2.CopyResult;
import app.scan2.CopySkipped;
import app.scan2.CopyTooLarge;
import app.scan2.CreateFailure;
import app.scan2.CreateToolActionsKt;
import app.scan2.OperationErrorCode;
import app.scan2.PdfBuilder;
import app.scan2.ScanLimits;
import app.scan2.SuccessResult;
import app.viewer.ArchiveEditor;
import app.viewer.ArchiveFilesKt;
import app.viewer.ArchivePendingEdits;
import app.viewer.CanvasMapping;
import app.viewer.ContentTypeLambda;
import app.viewer.CopyListener;
import app.viewer.DetailsItemContent;
import app.viewer.DragKeys;
import app.viewer.EntryRowContent;
import app.viewer.GridRowContent;
import app.viewer.ListRowContent;
import app.viewer.ListSlots;
import app.viewer.LoadOwner;
import app.viewer.LoadRequest;
import app.viewer.LoaderKt;
import app.viewer.MappedKeyLambda;
import app.viewer.MergeExportTask;
import app.viewer.PairRowContent;
import app.viewer.PendingArchiveAdd;
import app.viewer.RowKeyLambda;
import app.viewer.RowTypeLambda;
import app.viewer.TextItemContent;
import app.viewer.ViewerDialogsKt;
import app.viewer3.ChapterScope;
import app.viewer3.CloudRestoreState;
import app.viewer3.DocumentKey;
import app.viewer3.DocumentRef;
import app.viewer3.ExportCallback;
import app.viewer3.ExportLauncher;
import app.viewer3.PrintController;
import app.viewer3.PrintScope;
import app.viewer3.PrintSource;
import app.viewer3.PrintState;
import app.viewer3.ReadyState;
import app.viewer3.SafExportFailure;
import app.viewer3.SafExportRequest;
import app.viewer3.UiOverlays;
import app.viewer3.UnavailablePrintSource;
import app.viewer3.VersionChecks;
import app.viewer3.WebPrintSource;
import app.viewer3.WebViewerTarget;
import app.viewer3.WholeDocumentScope;

import budget.ByteBudget;

import color.Color2;
import androidx.compose.ui.graphics.ImageBitmap;
import color.Path2;
import color.PathMeasurer;

import com.cynevex.universalfileopener.R;

import androidx.compose.runtime.internal.ComposableLambda;

import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.MapUtils;

import content.KeySelector;
import content.SubDocument;

import details.DetailsModel;

import docmodel.EntryLambda;
import docmodel.ImageNode;
import docmodel.PageLayout;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import drawing.FillStyle;
import androidx.compose.ui.graphics.drawscope.Stroke;

import errors.UnexpectedBranchException;

import filtering.SearchFilters;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom.BooleanRef;
import geom.IntRef;
import geom.Intrinsics;
import geom.LongRef;
import geom.ObjectRef;

import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Triple;
import geom2.Unit;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Offset;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import lazy.LazyColumnScope;

import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import model2.Dispatchers;

import np.NPFog;

import numbers.MathKt;

import odf.ImageInfo;
import odf.OdfContentException;
import odf.OdfPackage;
import odf.SubDocumentCache;

import paths.PathUtils;

import regex.PatternUtils;

import resutil.ResourceStrings;

import scheduler.DefaultScheduler;
import scheduler.IoScheduler;

import search.SearchController;
import search.SearchItem;
import search.SearchMatch;

import selection.ListController;

import sharing.ExportSession;
import sharing.OpenUriTask;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import state.SnapshotState;

import tasks.ClearExportTask;

import text3.NumberParser;
import kotlin.text.MatchResult;
import text3.StringUtils;

import app.ui.ToastHolder;

import transform.RotationTransform;

import units.LengthParser;

/**
 * A branch that reads a slot under the wrong type fails with ClassCastException, so each
 * constructor call must fill the slots in the layout its case expects.
 */
public final class UiActionLambda implements Function1 {
    /**
     * Cases 0 through 15 are handled explicitly. Any other value runs the default branch, which
     * treats the argument as a nullable WebView to print.
     */
    public final int caseIndex;
    /**
     * The eight slots have no fixed meaning. Each case gives them its own meaning, and any slot a
     * case doesn't use is ignored there.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Builds case 0, the checkbox drawer. The colour and animation values stay as State or
     * AnimationState objects and are read on every draw, so each frame picks up their current
     * values.
     */
    public UiActionLambda(State boxColor, State borderColor, Stroke borderStroke, State checkColor, AnimationState checkFraction, AnimationState checkCenter, Stroke checkStroke, DrawOp drawOp) {
        this.caseIndex = 0;
        this.first = boxColor;
        this.second = borderColor;
        this.third = borderStroke;
        this.fourth = checkColor;
        this.fifth = checkFraction;
        this.sixth = checkCenter;
        this.seventh = checkStroke;
        this.eighth = drawOp;
    }

    /**
     * Parameters come in the order first, second, fourth, fifth, sixth, third, seventh, eighth. A
     * caller must therefore pass the value for slot third as the sixth argument, not the third.
     */
    public UiActionLambda(Object first, Object second, Object fourth, Object fifth, Object sixth, Object third, Object seventh, Object eighth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Builds case 4, the details list. Here results goes to slot first, query to second and
     * location to third, which is the layout case 4 reads back.
     */
    public UiActionLambda(String query, Map properties, String fileName, String fileType, String location, DetailsModel details, Map labels, MutableState results) {
        this.caseIndex = 4;
        this.second = query;
        this.fourth = properties;
        this.fifth = fileName;
        this.sixth = fileType;
        this.third = location;
        this.seventh = details;
        this.eighth = labels;
        this.first = results;
    }

    /**
     * Runs for case 14 when a version is chosen for restore. It closes the dialog and checks that
     * the restore still applies. If the document has unsaved changes it shows a long toast asking
     * the user to save first. Otherwise it records the version in pendingRestore. Any failed check
     * shows a restore-failed toast instead.
     */
    private final Object restoreVersion(Object obj) {
        // The slots are read in the general constructor's layout, so the value passed sixth, the
        // current key, comes back from slot third.
        CloudRestoreState restoreState = (CloudRestoreState) this.first;
        DocumentKey documentKey = (DocumentKey) this.second;
        List versions = (List) this.fourth;
        Context context = (Context) this.fifth;
        MutableState dialogVisible = (MutableState) this.sixth;
        State currentKey = (MutableState) this.third;
        State resources = (MutableState) this.seventh;
        MutableState pendingRestore = (MutableState) this.eighth;
        Version version = (Version) obj;
        Intrinsics.checkNotNullParameter(version, "version");
        // The dialog closes before any check runs, so it is dismissed even when the restore is
        // then refused.
        UiOverlays.setRestoreDialogVisible(dialogVisible, false);
        Object value = restoreState.viewModel.state.getValue();
        boolean isReady = value instanceof ReadyState;
        DocumentKey noKey = null;
        ReadyState readyState;
        if (isReady) {
            readyState = (ReadyState) value;
        } else {
            readyState = null;
        }
        // When the view model is not in ReadyState there is no key for the loaded document, and
        // readyKey stays null.
        DocumentKey readyKey = readyState != null ? VersionChecks.keyOf(readyState) : noKey;
        // All three conditions must hold. VersionChecks.canRestore must accept the captured key,
        // the current key, the ready document's key and the version id. The version must still be
        // in the captured list, so a stale choice is refused. The document must be ready.
        if (VersionChecks.canRestore(documentKey, (DocumentKey) currentKey.getValue(), readyKey, version.id) && versions.contains(version) && readyState != null) {
            // A dirty document blocks the restore, and pendingRestore is left as it was.
            if (readyState.dirty) {
                String message = ResourceStrings.getString((Resources) resources.getValue(), R.string.versions_restore_save_first, "getString(...)", context, "context");
                // Cancelling the toast that is still on screen keeps a burst of messages from
                // queuing up. The holder keeps only a weak reference, so a toast that has been
                // collected is simply skipped.
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                // Duration 1 is Toast.LENGTH_LONG. The application context is used so the toast
                // does not hold on to the caller's context.
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
            } else {
                // This only records the chosen version. No restore work happens in this method.
                pendingRestore.setValue(version);
            }
        } else {
            // Any failed check ends here with the restore-failed message, shown through the same
            // cancel-then-show sequence.
            String message = ResourceStrings.getString((Resources) resources.getValue(), R.string.versions_restore_failed, "getString(...)", context, "context");
            Reference previous = ToastHolder.lastToast;
            if (previous != null) {
                Toast toast = (Toast) previous.get();
                if (toast != null) {
                    toast.cancel();
                }
            }
            Toast toast = Toast.makeText(context.getApplicationContext(), message, 1);
            ToastHolder.lastToast = new WeakReference<>(toast);
            toast.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs for case 15 with the Boolean outcome of a restore. After a success it resets the
     * version UI, but only if the ready document is still the one that was restored. It then shows
     * a short toast with the success or the failure text, whichever applies.
     */
    private final Object showRestoreResult(Object obj) {
        CloudRestoreState restoreState = (CloudRestoreState) this.first;
        // Only the key of the captured DocumentRef is used. It is compared with the key of
        // whatever document is ready now.
        DocumentKey restoredKey = ((DocumentRef) this.second).key;
        Context context = (Context) this.fourth;
        String message = (String) this.fifth;
        String failureMessage = (String) this.sixth;
        MutableState selectedVersions = (MutableState) this.third;
        MutableState pendingVersion = (MutableState) this.seventh;
        MutableState currentKey = (MutableState) this.eighth;
        boolean restored = (Boolean) obj;
        if (restored) {
            Object value = restoreState.viewModel.state.getValue();
            ReadyState readyState;
            if (value instanceof ReadyState) {
                readyState = (ReadyState) value;
            } else {
                readyState = null;
            }
            // If another document became ready while the restore ran, the keys differ and the
            // selection, pending version and current key stay untouched. A null ready state never
            // matches, because restoredKey comes from a reference.
            if (Intrinsics.areEqual(readyState != null ? VersionChecks.keyOf(readyState) : null, restoredKey)) {
                // Clearing the selected versions and the pending version, then setting the current
                // key, leaves the version UI pointing at the restored document with nothing
                // chosen.
                selectedVersions.setValue(EmptyLists.INSTANCE);
                pendingVersion.setValue(null);
                currentKey.setValue(restoredKey);
            }
        }
        // The message is swapped only after the state updates, so a failure never clears any state
        // and only changes the toast text.
        if (!restored) {
            message = failureMessage;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");
        Reference previous = ToastHolder.lastToast;
        if (previous != null) {
            Toast toast = (Toast) previous.get();
            if (toast != null) {
                toast.cancel();
            }
        }
        // Duration 0 is Toast.LENGTH_SHORT, unlike the long toasts used for restore refusals.
        Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
        ToastHolder.lastToast = new WeakReference<>(toast);
        toast.show();
        return Unit.INSTANCE;
    }

    /**
     * The argument's type depends on the case. It may be a DrawScope, a String, a SearchMatch, a
     * LazyColumnScope, an Offset, a Throwable, a Uri, an ImageInfo, a SafExportFailure, an Integer
     * index, a Version, a Boolean or a WebView. The return value is Unit except in cases 10 and
     * 12.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        // firstHandle is the handle code that case 5 stores for the line's start point. charIndex
        // is the scan position case 13 uses while checking an extension, and it starts at 0
        // because it is declared here.
        int firstHandle = 2;
        int charIndex = 0;
        switch (caseIndex) {
            // Draws a checkbox in three layers: a rounded box, then a border when the border
            // colour differs from the fill, then a check mark. The check mark is drawn only up to
            // checkFraction of its length and is shaped by checkCenter.
            case 0: {
                State boxColorState = (State) this.first;
                State borderColorState = (State) this.second;
                Stroke borderStroke = (Stroke) this.third;
                State checkColorState = (State) this.fourth;
                State checkFractionState = (State) this.fifth;
                State checkCenterState = (State) this.sixth;
                Stroke checkStroke = (Stroke) this.seventh;
                DrawOp drawOp = (DrawOp) this.eighth;
                DrawScope drawScope = (DrawScope) obj;
                // The colour states hold boxed colours. Unboxing gives the packed long form that
                // the draw calls take.
                long boxColor = Color2.unbox(boxColorState.getValue());
                long borderColor = Color2.unbox(borderColorState.getValue());
                // The corner radius is a density-independent size, converted to pixels for this
                // draw scope.
                float cornerRadius = drawScope.toPx(CellData.cornerRadius);
                FillStyle fill = FillStyle.INSTANCE;
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0f;
                // The high 32 bits of the packed size hold the width as float bits. Only the width
                // is read, so the box is drawn as a square of that side.
                float boxSize = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
                // When fill and border colours are equal, one filled rounded rectangle covers the
                // whole box and no separate border is drawn.
                if (Color2.valuesEqual(boxColor, borderColor)) {
                    // Each offset, size or radius passes as one long made of two float bit
                    // patterns, x or width in the high 32 bits and y or height in the low 32 bits.
                    // For example, a 24 px box sends the bits of 24.0f in both halves.
                    DrawScope.drawRoundRect(drawScope, boxColor, 0L, ((long) Float.floatToRawIntBits(boxSize) << 32) | (Float.floatToRawIntBits(boxSize) & 4294967295L), ((long) Float.floatToRawIntBits(cornerRadius) << 32) | (Float.floatToRawIntBits(cornerRadius) & 4294967295L), fill, 226);
                } else {
                    // The fill is inset by the full stroke width so it stays inside the border.
                    // With a 24 px box, a 2 px stroke and a 4 px radius, the fill sits at (2, 2)
                    // with size 20 and radius 2. The radius is floored at 0 for thin corners.
                    long innerOffset = ((long) Float.floatToRawIntBits(strokeWidth) << 32) | (Float.floatToRawIntBits(strokeWidth) & 4294967295L);
                    float innerSize = boxSize - 2 * strokeWidth;
                    long innerSizePacked = ((long) Float.floatToRawIntBits(innerSize) << 32) | (Float.floatToRawIntBits(innerSize) & 4294967295L);
                    float innerRadius = Math.max(0.0f, cornerRadius - strokeWidth);
                    DrawScope.drawRoundRect(drawScope, boxColor, innerOffset, innerSizePacked, ((long) Float.floatToRawIntBits(innerRadius) << 32) | (Float.floatToRawIntBits(innerRadius) & 4294967295L), fill, 224);
                    // A stroke is centred on its path, so the border rectangle is inset by half
                    // the stroke to put its outer edge on the box edge. With a 24 px box and a 2
                    // px stroke, the border is at (1, 1) with size 22 and radius r − 1.
                    long borderOffset = ((long) Float.floatToRawIntBits(halfStroke) << 32) | (Float.floatToRawIntBits(halfStroke) & 4294967295L);
                    float borderSize = boxSize - strokeWidth;
                    long borderSizePacked = ((long) Float.floatToRawIntBits(borderSize) << 32) | (Float.floatToRawIntBits(borderSize) & 4294967295L);
                    float borderRadius = cornerRadius - halfStroke;
                    e2.RoundRectBridge.roundRect(drawScope, borderColor, borderOffset, borderSizePacked, ((long) Float.floatToRawIntBits(borderRadius) << 32) | (Float.floatToRawIntBits(borderRadius) & 4294967295L), borderStroke, 224);
                }
                // The check mark is drawn after the box so it appears on top of the fill and the
                // border.
                long checkColor = Color2.unbox(checkColorState.getValue());
                float checkFraction = ((Number) checkFractionState.getValue()).floatValue();
                float checkCenter = ((Number) checkCenterState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (e2.DensityBridge.size(drawScope) >> 32));
                // At checkCenter 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the
                // width, which form a tick. At 1 every y becomes 0.5 and the middle x becomes 0.5,
                // which gives a flat horizontal dash. Values in between blend the two shapes.
                float middleX = MathUtils.lerp(0.4f, 0.5f, checkCenter);
                float middleY = MathUtils.lerp(0.7f, 0.5f, checkCenter);
                float startY = MathUtils.lerp(0.5f, 0.5f, checkCenter);
                float endY = MathUtils.lerp(0.3f, 0.5f, checkCenter);
                // The Path objects in drawOp are reused on every draw. Resetting them first stops
                // the previous frame's lines from adding up.
                drawOp.path.reset();
                Path2 path = drawOp.path;
                path.moveTo(0.2f * width, startY * width);
                path.lineTo(middleX * width, middleY * width);
                path.lineTo(0.8f * width, width * endY);
                PathMeasurer measure = drawOp.measure;
                measure.setPath(path);
                Path2 segment = drawOp.segment;
                segment.reset();
                // Only the first fraction of the measured path length is copied into segment. For
                // example, checkFraction 0.5 draws the first half of the stroke's length, starting
                // from the left end.
                measure.getSegment(0.0f, measure.androidMeasure.getLength() * checkFraction, segment);
                DrawScope.drawPath(drawScope, drawOp.segment, checkColor, checkStroke, 52);
                break;
            }
            // Renames an archive entry to the base name the user entered, passed in as the
            // argument. If the entry is only a pending addition, that addition is renamed in
            // place. Otherwise a rename from the entry's earliest known name is recorded. The
            // updated edits then go to ViewerDialogsKt.applyArchiveEdits.
            case 1: {
                String folder = (String) this.first;
                String originalName = (String) this.second;
                MutableState renameTarget = (MutableState) this.fourth;
                MutableState pendingEdits = (MutableState) this.fifth;
                ArchiveEditor editor = (ArchiveEditor) this.sixth;
                Function1 onEdited = (Function1) this.third;
                MutableState archiveState = (MutableState) this.seventh;
                SnapshotState saveState = (SnapshotState) this.eighth;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "base");
                // The rename target is cleared before the comparison, so the dialog closes even
                // when the name did not change.
                renameTarget.setValue(null);
                // The trimmed base name is joined to the entry's folder. If the result equals the
                // current name, nothing else happens.
                String newName = ArchiveFilesKt.childPath(folder, StringUtils.trim(str).toString());
                if (!Intrinsics.areEqual(newName, originalName)) {
                    // This looks for a pending addition named originalName. When none matches, the
                    // loop ends with addedEntry set to null.
                    Iterator iterator = ((ArchivePendingEdits) pendingEdits.getValue()).addedEntries.iterator();
                    Object addedEntry;
                    do {
                        if (!iterator.hasNext()) {
                            addedEntry = null;
                            break;
                        }
                        addedEntry = iterator.next();
                    } while (!((PendingArchiveAdd) addedEntry).entryName.equals(originalName));
                    ArchivePendingEdits updatedEdits;
                    // The entry already exists in the archive. If an earlier rename already points
                    // to originalName, its key is used, so renaming a to b and then b to c records
                    // a → c rather than a chain of two renames.
                    if ((PendingArchiveAdd) addedEntry == null) {
                        Iterator renameIterator = ((Iterable) ((ArchivePendingEdits) pendingEdits.getValue()).renamedEntries.entrySet()).iterator();
                        Object renameEntry;
                        do {
                            if (!renameIterator.hasNext()) {
                                renameEntry = null;
                                break;
                            }
                            renameEntry = renameIterator.next();
                        } while (!Intrinsics.areEqual(((Map.Entry) renameEntry).getValue(), originalName));
                        Map.Entry entry = (Map.Entry) renameEntry;
                        if (entry != null) {
                            String key = (String) entry.getKey();
                            if (key != null) {
                                originalName = key;
                            }
                        }
                        // Only the renamed-entries map is supplied to the copy, as the old map
                        // plus the pair from the oldest name to the new name. The other edit lists
                        // are passed as null.
                        updatedEdits = ArchivePendingEdits.copy((ArchivePendingEdits) pendingEdits.getValue(), null, null,
                                MapUtils.plus(((ArchivePendingEdits) pendingEdits.getValue()).renamedEntries, new kotlin.Pair(originalName, newName)), null, 11);
                    } else {
                        // A pending addition is not in the archive yet, so the list of additions
                        // is rebuilt with the matching item replaced. The replacement keeps the
                        // same source and size under the new name.
                        ArchivePendingEdits current = (ArchivePendingEdits) pendingEdits.getValue();
                        Iterable added = ((ArchivePendingEdits) pendingEdits.getValue()).addedEntries;
                        int capacity = CollectionUtils.collectionSizeOrDefault(added, 10);
                        ArrayList list = new ArrayList<>(capacity);
                        for (PendingArchiveAdd add : (Iterable<PendingArchiveAdd>) added) {
                            if (add.entryName.equals(originalName)) {
                                String source = add.source;
                                long size = add.size;
                                Intrinsics.checkNotNullParameter(newName, "entryName");
                                add = new PendingArchiveAdd(size, newName, source);
                            }
                            list.add(add);
                        }
                        updatedEdits = ArchivePendingEdits.copy(current, null, null, null, list, 7);
                    }
                    // Both branches hand the new edits to applyArchiveEdits together with the
                    // editor, the callback and the state holders.
                    ViewerDialogsKt.applyArchiveEdits(editor, onEdited, archiveState, pendingEdits, saveState, updatedEdits);
                }
                return Unit.INSTANCE;
            }
            // Applies a chosen search match. It stores the match value, closes the search, the
            // filter and the dialog, clears the pending name and the error, then shows a long
            // toast built from the match label.
            case 2: {
                Context context = (Context) this.first;
                MutableState selectedValue = (MutableState) this.second;
                MutableState searchOpen = (MutableState) this.fourth;
                MutableState filterOpen = (MutableState) this.fifth;
                MutableState pendingName = (MutableState) this.sixth;
                MutableState dialogState = (MutableState) this.third;
                MutableState errorState = (MutableState) this.seventh;
                State resourcesState = (MutableState) this.eighth;
                Object[] formatArgs = new Object[1];
                SearchMatch match = (SearchMatch) obj;
                Intrinsics.checkNotNullParameter(match, "match");
                // The match value is cast to String, so a match that carries another value type
                // fails here.
                selectedValue.setValue((String) match.value);
                Boolean bool = Boolean.FALSE;
                searchOpen.setValue(bool);
                filterOpen.setValue(bool);
                pendingName.setValue(null);
                ViewerDialogsKt.setDialogOpen(dialogState, false);
                errorState.setValue(null);
                Resources resources = (Resources) resourcesState.getValue();
                // The label is the only format argument given to the resource string.
                formatArgs[0] = match.label;
                String string = resources.getString(NPFog.d(2132454584), formatArgs);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Intrinsics.checkNotNullParameter(context, "context");
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), string, 1);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                break;
            }
            // Fills a LazyColumn with one item per row. The key argument is null, so items are
            // identified by position, and RowTypeLambda gives each row's content type.
            case 3: {
                List rows = (List) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                Context context = (Context) this.fourth;
                FileInfo fileInfo = (FileInfo) this.fifth;
                MutableState rowState = (MutableState) this.sixth;
                Function1 onRowAction = (Function1) this.third;
                MutableState menuState = (MutableState) this.seventh;
                MutableState dialogState = (MutableState) this.eighth;
                LazyColumnScope scope = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The item count is read once from rows. If rows changes, the list only updates
                // after this lambda runs again.
                int size = rows.size();
                RowTypeLambda rowType = new RowTypeLambda(rows, 1);
                ListRowContent rowContent = new ListRowContent(rows, coroutineScope, context, fileInfo, rowState, onRowAction, menuState, dialogState);
                scope.items(size, null, rowType, p1.ComposableLambdas.of(rowContent, true, 802480018));
                break;
            }
            // Builds the details list. With a blank query it first shows the name, the type, the
            // location and the non-blank properties. It always adds a header and an error row when
            // the last result failed, then lists the key/value pairs that match the query.
            case 4: {
                String query = (String) this.second;
                Map properties = (Map) this.fourth;
                String fileName = (String) this.fifth;
                String fileType = (String) this.sixth;
                String location = (String) this.third;
                DetailsModel details = (DetailsModel) this.seventh;
                Object labels = this.eighth;
                State results = (State) this.first;
                LazyColumnScope scope = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                // The file facts appear only when the query is blank. Any search text hides them
                // and leaves only the matching pairs.
                if (StringUtils.isBlank(query)) {
                    TextItemContent nameContent = new TextItemContent(fileName, 2);
                    LazyColumnScope.item(scope, null, p1.ComposableLambdas.of(nameContent, true, -624335195), 3);
                    TextItemContent typeContent = new TextItemContent(fileType, 3);
                    LazyColumnScope.item(scope, null, p1.ComposableLambdas.of(typeContent, true, 1016177870), 3);
                    DetailsItemContent locationContent = new DetailsItemContent(location, details, 1);
                    LazyColumnScope.item(scope, null, p1.ComposableLambdas.of(locationContent, true, 588908141), 3);
                    // Properties with blank values are dropped, so empty metadata fields never get
                    // a row.
                    Iterable entries = (Iterable) properties.entrySet();
                    ArrayList filledEntries = new ArrayList<>();
                    for (Object entry : entries) {
                        if (!StringUtils.isBlank((CharSequence) ((Map.Entry) entry).getValue())) {
                            filledEntries.add(entry);
                        }
                    }
                    int size = filledEntries.size();
                    ContentTypeLambda entryType = new ContentTypeLambda(1, filledEntries);
                    EntryRowContent entryContent = new EntryRowContent(filledEntries, labels, 0);
                    scope.items(size, null, entryType, p1.ComposableLambdas.of(entryContent, true, 802480018));
                }
                // The header item is added in every case, even when no pairs follow.
                LazyColumnScope.item(scope, null, ListSlots.headerItem, 3);
                Result result = (Result) results.getValue();
                // The error row appears only when a result exists and holds a Failure. A null
                // result, meaning nothing has loaded yet, shows no error.
                if (result != null && kd.j_2.unbox(result) instanceof Failure) {
                    LazyColumnScope.item(scope, null, ListSlots.errorItem, 3);
                }
                Result currentResult = (Result) results.getValue();
                Iterable pairs;
                if (currentResult != null) {
                    Object resultValue = kd.j_2.unbox(currentResult);
                    // A failed or missing result gives no pairs, and the empty list below then
                    // adds zero rows.
                    pairs = (List) (resultValue instanceof Failure ? null : resultValue);
                } else {
                    pairs = null;
                }
                Iterable allPairs = pairs == null ? EmptyLists.INSTANCE : pairs;
                ArrayList matchingPairs = new ArrayList<>();
                for (Object item : allPairs) {
                    kotlin.Pair pair = (kotlin.Pair) item;
                    String key = (String) pair.getFirst();
                    String value = (String) pair.getSecond();
                    // A pair is kept when the query is blank, or when its key or its value
                    // contains the query. The true argument makes the match ignore case, so the
                    // query "auth" keeps the key "Author".
                    if (!StringUtils.isBlank(query) && !StringUtils.contains(key, query, true) && !StringUtils.contains(value, query, true)) {
                        continue;
                    }
                    matchingPairs.add(item);
                }
                int pairCount = matchingPairs.size();
                ContentTypeLambda pairType = new ContentTypeLambda(2, matchingPairs);
                PairRowContent pairContent = new PairRowContent(0, matchingPairs);
                scope.items(pairCount, null, pairType, p1.ComposableLambdas.of(pairContent, true, 802480018));
                break;
            }
            // Handles the start of a press on the canvas at the given offset. A press within 72 px
            // of an end of the selected line grabs that end. Any other press starts a new drag
            // range at the press point.
            case 5: {
                IntRef dragHandle = (IntRef) this.first;
                State canvasRect = (MutableState) this.second;
                State selectedIndex = (MutableState) this.fourth;
                Function0 onHandleGrabbed = (Function0) this.fifth;
                ObjectRef dragStart = (ObjectRef) this.sixth;
                ObjectRef dragCurrent = (ObjectRef) this.third;
                State shapes = (MutableState) this.seventh;
                MutableState dragRange = (MutableState) this.eighth;
                Offset offset = (Offset) obj;
                // 0 means no handle is grabbed. The code is reset on every press so no value from
                // an earlier drag survives.
                dragHandle.element = 0;
                androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect) canvasRect.getValue();
                Number index = (Integer) selectedIndex.getValue();
                LineShape line;
                if (index != null) {
                    // A selected index beyond the end of the shape list gives null, so no handle
                    // can be grabbed.
                    line = (LineShape) CollectionUtils2.getOrNull(index.intValue(), (List) shapes.getValue());
                } else {
                    line = null;
                }
                Triple endpoints;
                if (line != null) {
                    endpoints = ArchiveFilesKt.endpoints(line);
                } else {
                    endpoints = null;
                }
                // A hit test needs a laid-out canvas of positive width and a selected shape that
                // yields endpoints.
                if (rect != null && rect.getRight() - rect.getLeft() > 0.0f && endpoints != null) {
                    // The stored endpoints are mapped into canvas coordinates through rect, so
                    // they can be compared with the press offset in the same space.
                    long start = CanvasMapping.toCanvas(((Offset) endpoints.getFirst()).getPackedValue(), rect);
                    long end = CanvasMapping.toCanvas(((Offset) endpoints.getSecond()).getPackedValue(), rect);
                    float startDistance = geometry.Offset.getDistance(geometry.Offset.minus(app.geometry.Offset.unbox(offset), start));
                    float endDistance = geometry.Offset.getDistance(geometry.Offset.minus(app.geometry.Offset.unbox(offset), end));
                    // The nearer end wins if it lies within 72 px, and ties go to the start. With
                    // distances of 30 to the start and 50 to the end, code 2 (start) is stored.
                    // With 80 and 90 nothing is grabbed.
                    if (Math.min(startDistance, endDistance) <= 72.0f) {
                        dragHandle.element = !(startDistance <= endDistance) ? 3 : firstHandle;
                        // The callback runs only when a handle is actually grabbed.
                        onHandleGrabbed.invoke();
                    }
                }
                // With no handle grabbed, the start and current points are both the press point,
                // so the new range begins with zero length.
                if (dragHandle.element == 0) {
                    dragStart.element = offset;
                    dragCurrent.element = offset;
                    kotlin.Pair range = new kotlin.Pair(offset, offset);
                    Set keys = DragKeys.KEYS;
                    dragRange.setValue(range);
                }
                return Unit.INSTANCE;
            }
            // Handles a load failure. It acts only if this request is still the current one,
            // compared by identity, and its session is not closed. A failure from an older or
            // closed request is ignored.
            case 6: {
                LoadRequest request = (LoadRequest) this.first;
                MutableState currentRequest = (MutableState) this.second;
                LoadOwner owner = (LoadOwner) this.fourth;
                MutableState loadingState = (MutableState) this.fifth;
                MutableState errorState = (MutableState) this.sixth;
                MutableState pageState = (MutableState) this.third;
                MutableState progressState = (MutableState) this.seventh;
                MutableState retryState = (MutableState) this.eighth;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                if (request != null && (LoadRequest) currentRequest.getValue() == request && !request.session.closed) {
                    // onLoadFailed receives every loading, error, page, progress and retry state
                    // together with the error.
                    LoaderKt.onLoadFailed(owner, currentRequest, loadingState, errorState, pageState, progressState, retryState, error);
                }
                return Unit.INSTANCE;
            }
            // Fills a LazyColumn with keyed rows. RowKeyLambda supplies each row's key, so a row
            // keeps its item state when the list is reordered.
            case 7: {
                List rows = (List) this.first;
                SnapshotStateList selectedItems = (SnapshotStateList) this.second;
                SnapshotStateList expandedItems = (SnapshotStateList) this.fourth;
                SnapshotStateList checkedItems = (SnapshotStateList) this.fifth;
                ListController controller = (ListController) this.sixth;
                MutableState menuState = (MutableState) this.third;
                MutableState renameState = (MutableState) this.seventh;
                MutableState deleteState = (MutableState) this.eighth;
                LazyColumnScope scope = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                int size = rows.size();
                RowKeyLambda rowKey = new RowKeyLambda(rows, 10);
                GridRowContent rowContent = new GridRowContent(rows, selectedItems, expandedItems, checkedItems, controller, menuState, renameState, deleteState);
                LazyColumnScope.itemsWithKey(scope, size, rowKey, p1.ComposableLambdas.of(rowContent, true, 1029914020), 4);
                break;
            }
            // Lists the search items that match the current query and, when set, the current
            // filter. The filtering runs again on each call, so the list follows the latest
            // states.
            case 8: {
                MutableState items = (MutableState) this.first;
                State queryState = (MutableState) this.second;
                MutableState filterState = (MutableState) this.fourth;
                MutableState rowState = (MutableState) this.fifth;
                MutableState menuState = (MutableState) this.sixth;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                SearchController controller = (SearchController) this.seventh;
                MutableState dialogState = (MutableState) this.eighth;
                LazyColumnScope scope = (LazyColumnScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                Iterable allItems = (List) items.getValue();
                ArrayList visibleItems = new ArrayList<>();
                for (Object element : allItems) {
                    SearchItem item = (SearchItem) element;
                    if (SearchFilters.matchesQuery(item, (String) queryState.getValue())) {
                        // A null filter means no filter is applied. Only a non-null filter can
                        // exclude an item that matches the query.
                        if ((String) filterState.getValue() != null) {
                            String filter = (String) filterState.getValue();
                            Intrinsics.checkNotNull(filter);
                            if (!SearchFilters.matchesFilter(item, filter)) {
                                continue;
                            }
                        }
                        visibleItems.add(element);
                    }
                }
                // visibleItems feeds the key lambda, the content-type lambda and the row content,
                // so all three index into the same filtered list.
                KeySelector keySelector = new KeySelector(28);
                int size = visibleItems.size();
                MappedKeyLambda itemKey = new MappedKeyLambda(27, keySelector, visibleItems);
                ContentTypeLambda itemType = new ContentTypeLambda(12, visibleItems);
                ListRowContent rowContent = new ListRowContent(visibleItems, rowState, menuState, coroutineScope, controller, items, filterState, dialogState);
                scope.items(size, itemKey, itemType, p1.ComposableLambdas.of(rowContent, true, 802480018));
                break;
            }
            // Handles the URI returned by a picker. With nothing selected it opens the URI on the
            // IO scheduler. With a selection it starts a merge export to that URI.
            case 9: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AtomicBoolean cancelFlag = (AtomicBoolean) this.second;
                MutableState selectedItems = (MutableState) this.fourth;
                MutableState selectionState = (MutableState) this.fifth;
                Context context = (Context) this.sixth;
                MutableState jobToken = (MutableState) this.third;
                MutableState resources = (MutableState) this.seventh;
                MutableState progressMessage = (MutableState) this.eighth;
                Uri uri = (Uri) obj;
                // The selection and a snapshot of the selection state are taken before the
                // selection is cleared. A null URI, meaning the picker was cancelled, still clears
                // the selection.
                List selected = (List) selectedItems.getValue();
                SelectionSnapshot snapshot = StateUtils.snapshot(selectionState);
                selectedItems.setValue(EmptyLists.INSTANCE);
                if (uri != null) {
                    if (selected.isEmpty()) {
                        DefaultScheduler defaultScheduler = Dispatchers.Default;
                        Coroutines.launch(coroutineScope, IoScheduler.INSTANCE, null, new OpenUriTask(context, uri, null, 0), 2);
                    } else {
                        // The cancel flag is reset to false first, so a cancel left over from an
                        // earlier job cannot stop this one.
                        cancelFlag.set(false);
                        // Each merge gets a new Object as its token. The token is stored in
                        // jobToken and also passed to the task, together with jobToken itself.
                        Object token = new Object();
                        jobToken.setValue(token);
                        // The progress message is set before the task is launched, so it is
                        // showing when the task starts.
                        progressMessage.setValue(((Resources) resources.getValue()).getString(NPFog.d(2132456167)));
                        Coroutines.launch(coroutineScope, null, null, new MergeExportTask(context, uri, snapshot, resources, jobToken, progressMessage, token, selected, cancelFlag, coroutineScope, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            // Turns an image reference from an ODF document into an ImageNode. An embedded object
            // becomes a subdocument. Otherwise the image is decoded from the package at most once
            // per path, under a shared pixel budget. The node is then sized, scaled to the page
            // and rotated.
            case 10: {
                BooleanRef contentFailed = (BooleanRef) this.first;
                SubDocumentCache subDocuments = (SubDocumentCache) this.second;
                HashMap bitmaps = (HashMap) this.fourth;
                LongRef memoryBudget = (LongRef) this.fifth;
                OdfPackage odfPackage = (OdfPackage) this.sixth;
                Function1 decodeImage = (Function1) this.third;
                BooleanRef missingImage = (BooleanRef) this.seventh;
                PageLayout pageLayout = (PageLayout) this.eighth;
                ImageInfo image = (ImageInfo) obj;
                Intrinsics.checkNotNullParameter(image, "image");
                // The normalised path is used both as the bitmap cache key and as the package
                // entry to read.
                String path = PathUtils.normalize(image.path);
                SubDocument subDocument;
                // Once contentFailed is set, no image loads a subdocument any more. The flag is
                // shared with the other invocations that received the same BooleanRef.
                if (contentFailed.element) {
                    subDocument = null;
                } else {
                    try {
                        if (false) {
                            throw (OdfContentException) null;
                        }
                        String objectRef = image.objectRef;
                        if (objectRef != null) {
                            subDocument = subDocuments.load(objectRef);
                        } else {
                            subDocument = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (OdfContentException e) {
                        // A content error turns off content loading for the images that come after
                        // this one.
                        contentFailed.element = true;
                        subDocument = null;
                    }
                }
                // Decoding runs only when there is no subdocument and the path is not in the
                // cache. A null cached after a failure also counts as present, so a failed image
                // is never retried.
                if (subDocument == null && !bitmaps.containsKey(path)) {
                    int reserved;
                    // 4194304 pixels, which is 2048 × 2048, are reserved from the budget before
                    // decoding. This happens only when the budget still holds that many and
                    // content has not failed. Otherwise no decode is tried.
                    if (!contentFailed.element && memoryBudget.element >= 4194304L) {
                        reserved = 1;
                    } else {
                        reserved = 0;
                    }
                    ImageBitmap bitmap;
                    // These labelled blocks set the outcome. Leaving decoded keeps the bitmap.
                    // Leaving notDecoded or skipped falls through to bitmap = null. Leaving
                    // cancelled rethrows the CancellationException.
                    decoded: {
                        notDecoded: {
                            skipped: {
                                if (reserved != 0) {
                                    memoryBudget.element -= 4194304L;
                                    CancellationException cancellation;
                                    cancelled: {
                                        invalid: {
                                            EntryLambda entryFilter;
                                            OdfContentException contentException;
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (OdfContentException) null;
                                                    }
                                                    entryFilter = new EntryLambda(23);
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (OdfContentException e) {
                                                    contentException = e;
                                                    break invalid;
                                                }
                                            } catch (Exception e) {
                                                break skipped;
                                            }
                                            try {
                                                try {
                                                    if (false) {
                                                        throw (OdfContentException) null;
                                                    }
                                                    // The entry is read with a 16777216-byte (16 MiB)
                                                    // limit and the entry filter. A null result leaves
                                                    // the image undecoded.
                                                    byte[] bytes = (byte[]) odfPackage.readEntry(path, 16777216L, entryFilter);
                                                    if (bytes != null) {
                                                        // When b_2.f returns null for the path and bytes, no
                                                        // decode is attempted.
                                                        byte[] imageBytes = android.support.v4.media.session.b_2.f(path, bytes);
                                                        if (imageBytes != null) {
                                                            bitmap = (ImageBitmap) decodeImage.invoke(imageBytes);
                                                            // The bitmap is kept only if its pixel count fits
                                                            // the reservation. A 2000 × 2000 image (4,000,000
                                                            // pixels) is kept. A 3000 × 2000 image (6,000,000
                                                            // pixels) is dropped and treated as not decoded.
                                                            if (bitmap != null && (long) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getWidth()
                                                                    * androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap).getHeight() <= 4194304L) {
                                                                break decoded;
                                                            }
                                                        }
                                                    }
                                                    break notDecoded;
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (OdfContentException e) {
                                                    contentException = e;
                                                }
                                            } catch (Exception e) {
                                                // Any other exception leaves the image undecoded
                                                // but, unlike a content error, does not set
                                                // contentFailed.
                                                break notDecoded;
                                            }
                                        }
                                        // An OdfContentException from the read marks content as
                                        // failed before the image counts as not decoded.
                                        contentFailed.element = true;
                                        break notDecoded;
                                    }
                                    // Cancellation is rethrown rather than treated as a failed
                                    // image, so the surrounding cancellation carries on upward.
                                    throw cancellation;
                                }
                            }
                        }
                        bitmap = null;
                    }
                    // Give back the reserved budget minus what the decoded bitmap actually uses.
                    if (reserved != 0) {
                        // For example, a budget of 10,000,000 is 5,805,696 after the reservation.
                        // A decoded 1000 × 800 bitmap uses 800,000, so the budget becomes
                        // 5,805,696 + 4,194,304 − 800,000 = 9,200,000. A failed decode returns the
                        // full reservation.
                        long remaining = memoryBudget.element;
                        long used;
                        if (bitmap != null) {
                            Bitmap androidBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(bitmap);
                            long pixelWidth = androidBitmap.getWidth();
                            used = androidBitmap.getHeight() * pixelWidth;
                        } else {
                            used = 0L;
                        }
                        memoryBudget.element = 4194304L - used + remaining;
                    }
                    // A null is cached for a failed decode, which is what keeps the check above
                    // from retrying it.
                    bitmaps.put(path, bitmap);
                }
                ImageBitmap cachedBitmap;
                if (subDocument == null) {
                    cachedBitmap = (ImageBitmap) bitmaps.get(path);
                } else {
                    cachedBitmap = null;
                }
                // When there is neither a subdocument nor a bitmap, missingImage is set. The node
                // is still built, with null content and placeholder sizes.
                if (subDocument == null && cachedBitmap == null) {
                    missingImage.element = true;
                }
                String widthText = image.width;
                Float width;
                if (widthText != null) {
                    // The width and height attributes are parsed by LengthParser. A value it
                    // cannot parse becomes null and falls back to the defaults below.
                    width = LengthParser.parse(widthText);
                } else {
                    width = null;
                }
                String heightText = image.height;
                Float height;
                if (heightText != null) {
                    height = LengthParser.parse(heightText);
                } else {
                    height = null;
                }
                float widthValue;
                // Without a parsed width, the bitmap's pixel width is used, and without a bitmap
                // the width is 640.
                if (width == null) {
                    if (cachedBitmap != null) {
                        width = (float) androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(cachedBitmap).getWidth();
                    } else {
                        width = null;
                    }
                    if (width == null) {
                        widthValue = 640.0f;
                    } else {
                        widthValue = width;
                    }
                } else {
                    widthValue = width;
                }
                // The width is limited to the range 1 to 1400.
                float clampedWidth = MathUtils.clamp(widthValue, 1.0f, 1400.0f);
                float heightValue;
                // The height is the parsed value if there is one. Otherwise it follows the
                // bitmap's aspect ratio at the clamped width: a 2000 × 1000 bitmap with no sizes
                // gets width 1400 and height 1000 × 1400 / 2000 = 700. Without a bitmap it is 0.6
                // × width.
                if (height != null) {
                    heightValue = height;
                } else if (cachedBitmap != null) {
                    Bitmap androidBitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(cachedBitmap);
                    float scaledHeight = androidBitmap.getHeight() * clampedWidth;
                    int bitmapWidth = androidBitmap.getWidth();
                    // The bitmap width is floored at 1, so a zero-width bitmap cannot cause a
                    // division by zero.
                    heightValue = scaledHeight / (bitmapWidth < 1 ? 1 : bitmapWidth);
                } else {
                    heightValue = 0.6f * clampedWidth;
                }
                float clampedHeight = MathUtils.clamp(heightValue, 1.0f, 1400.0f);
                // Images are scaled down to fit the page content width but never scaled up. With a
                // content width of 700 and a 1400 × 700 image, the scale is 0.5 and the node is
                // 700 × 350.
                float scale = Math.min(1.0f, pageLayout.contentWidth() / clampedWidth);
                String transform = image.transform;
                double rotation;
                if (transform != null) {
                    // The first number inside "rotate(" in the transform attribute is captured,
                    // with spaces allowed around the parenthesis.
                    MatchResult match = RegexUtils.find(PatternUtils.matcher("rotate\\s*\\(\\s*([-+0-9.eE]+)", "compile(...)", transform,
                            "matcher(...)"), 0, transform);
                    String angleText;
                    Double angle;
                    if (match != null && (angleText = (String) ((GroupList) match.getGroupValues()).get(1)) != null) {
                        angle = NumberParser.toDoubleOrNull(angleText);
                    } else {
                        angle = null;
                    }
                    if (angle != null) {
                        // NaN and infinities fail this test, because only finite values satisfy
                        // |x| ≤ Double.MAX_VALUE. Such an angle becomes 0.
                        if (!(Math.abs(angle.doubleValue()) <= Double.MAX_VALUE)) {
                            angle = null;
                        }
                        if (angle != null) {
                            rotation = angle;
                        } else {
                            rotation = 0.0;
                        }
                    } else {
                        rotation = 0.0;
                    }
                } else {
                    rotation = 0.0;
                }
                // The angle is read as radians, converted to degrees, negated and multiplied by
                // 60000, then reduced modulo 21,600,000 (360 × 60000). For example,
                // rotate(1.5707963) gives about −5,400,000. Java's % keeps the sign, so negative
                // values stay negative.
                int rotationUnits = MathKt.roundToInt(-rotation * 180.0 / 3.141592653589793 * 60000.0 % 2.16E07);
                RotationTransform rotationTransform = new RotationTransform(rotationUnits, 6);
                return new ImageNode(cachedBitmap, clampedWidth * scale, clampedHeight * scale, null, null, null, rotationTransform, null, null, null, null, null, subDocument,
                        null, false, null, 61360);
            }
            // Handles a failed save through the storage access framework. It launches a task that
            // clears the export session, resets the export progress UI with the failure message,
            // and publishes a CreateFailure code. A full storage takes precedence over the failure
            // reason.
            case 11: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ExportSession session = (ExportSession) this.second;
                MutableState exportState = (MutableState) this.fourth;
                MutableState busyState = (MutableState) this.fifth;
                MutableState progressState = (MutableState) this.sixth;
                MutableState targetState = (MutableState) this.third;
                MutableState statusState = (MutableState) this.seventh;
                MutableState failureState = (MutableState) this.eighth;
                SafExportFailure failure = (SafExportFailure) obj;
                Intrinsics.checkNotNullParameter(failure, "exportFailure");
                // The clearing task is launched and not awaited, so the UI updates below run right
                // away.
                Coroutines.launch(coroutineScope, null, null, new ClearExportTask(session, exportState, null), 3);
                CreateToolActionsKt.finishExport(busyState, progressState, targetState, statusState, failure.message);
                CreateFailure createFailure;
                if (failure.storageFull) {
                    OperationErrorCode code = OperationErrorCode.PhotoPdfStorageFull;
                    createFailure = new CreateFailure(code, 0L, 6);
                } else {
                    OperationErrorCode code;
                    // The code depends on the reason enum's declaration order, so reordering that
                    // enum changes the mapping. Any ordinal above 10 throws
                    // UnexpectedBranchException.
                    switch (failure.reason.ordinal()) {
                        case 0:
                            code = OperationErrorCode.AnotherActionRunning;
                            break;
                        case 1:
                            code = OperationErrorCode.NoFileManager;
                            break;
                        case 2:
                            code = OperationErrorCode.RetainDestinationAccess;
                            break;
                        case 3:
                            code = OperationErrorCode.PrepareOutput;
                            break;
                        case 4:
                            code = OperationErrorCode.Save;
                            break;
                        case 5:
                            code = OperationErrorCode.MissingPendingOutput;
                            break;
                        case 6:
                            code = OperationErrorCode.DestinationPreserved;
                            break;
                        case 7:
                            code = OperationErrorCode.DestinationRecoveryRetained;
                            break;
                        case 8:
                            code = OperationErrorCode.DestinationMayBeIncomplete;
                            break;
                        case 9:
                            code = OperationErrorCode.SavedOpenUnavailable;
                            break;
                        case 10:
                            code = OperationErrorCode.SavedResultUnavailable;
                            break;
                        default:
                            throw new UnexpectedBranchException(0);
                    }
                    createFailure = new CreateFailure(code, 0L, 6);
                }
                // The failure is published last, after the busy, progress, target and status
                // states have been reset.
                failureState.setValue(createFailure);
                break;
            }
            // Copies the merge input at the given index into a temporary file within a byte budget
            // and adds it to the PDF builder. It returns whether the file was added and records
            // the name of the first input that was added.
            case 12: {
                List uris = (List) this.first;
                ByteBudget budget = (ByteBudget) this.second;
                ArrayList sizes = (ArrayList) this.fourth;
                Context context = (Context) this.fifth;
                String fileName = (String) this.sixth;
                CopyListener listener = (CopyListener) this.third;
                PdfBuilder builder = (PdfBuilder) this.seventh;
                ObjectRef firstName = (ObjectRef) this.eighth;
                int index = (Integer) obj;
                Uri uri = (Uri) uris.get(index);
                Long size = (Long) sizes.get(index);
                // The budget limit is the input's known size, capped at 134217728 bytes (128 MiB).
                // An unknown size gets the full 128 MiB.
                budget.setLimit(Math.min(size != null ? size.longValue() : 134217728L, 134217728L));
                CopyResult copyResult = CreateToolActionsKt.copyInput(context, uri, 0L, fileName, listener, budget, 4);
                // An input over the limit fails the operation with MergeTooLarge and the 128 MiB
                // limit.
                if (copyResult.equals(CopyTooLarge.INSTANCE)) {
                    ScanLimits.fail(OperationErrorCode.MergeTooLarge, 134217728L);
                    throw null;
                }
                boolean added;
                // A skipped input returns false and adds nothing.
                if (copyResult.equals(CopySkipped.INSTANCE)) {
                    added = false;
                } else {
                    // Any other result that is not a success throws UnexpectedBranchException.
                    if (!(copyResult instanceof SuccessResult)) {
                        throw new UnexpectedBranchException(0);
                    }
                    // The temporary copy is deleted in the finally block whether addFile succeeds,
                    // returns false or throws.
                    try {
                        added = builder.addFile(((SuccessResult) copyResult).file);
                        // firstName is set only once, by the first input the builder accepts,
                        // because later inputs see a non-null value.
                        if (added && firstName.element == null) {
                            firstName.element = ((SuccessResult) copyResult).name;
                        }
                    } finally {
                        ((SuccessResult) copyResult).file.delete();
                    }
                }
                return added;
            }
            // Exports a chosen version to a location the user picks. It runs the same checks as a
            // restore. When they pass and the document is ready, it launches the export request.
            // Otherwise it shows a short prepare-failed toast.
            case 13: {
                CloudRestoreState restoreState = (CloudRestoreState) this.first;
                DocumentKey documentKey = (DocumentKey) this.second;
                List versions = (List) this.fourth;
                ExportLauncher exportLauncher = (ExportLauncher) this.fifth;
                Context context = (Context) this.sixth;
                MutableState dialogVisible = (MutableState) this.third;
                State currentKey = (MutableState) this.seventh;
                State resources = (MutableState) this.eighth;
                Version version = (Version) obj;
                Intrinsics.checkNotNullParameter(version, "version");
                // As in the restore path, the dialog closes before the checks, so a refused export
                // still dismisses it.
                UiOverlays.setRestoreDialogVisible(dialogVisible, false);
                Object value = restoreState.viewModel.state.getValue();
                ReadyState readyState;
                if (value instanceof ReadyState) {
                    readyState = (ReadyState) value;
                } else {
                    readyState = null;
                }
                DocumentKey readyKey = readyState != null ? VersionChecks.keyOf(readyState) : null;
                // canExport is 1 only when canRestore accepts the keys and the version id and the
                // version is still in the captured list.
                int canExport = VersionChecks.canRestore(documentKey, (DocumentKey) currentKey.getValue(), readyKey, version.id) && versions.contains(version) ? 1 : 0;
                if (readyState != null) {
                    FileInfo file = readyState.file;
                    if (canExport != 0) {
                        ExportFormat format = ExportFormat.DEFAULT;
                        String extension = FileNames.extensionOf(file.name);
                        String suffix;
                        if (extension != null) {
                            // Only short, alphanumeric extensions are kept.
                            validExtension: {
                                // An extension is kept only if it is at most 24 characters long
                                // and every character is a letter or digit. "pdf" gives ".pdf". An
                                // extension containing a space or punctuation gives an empty
                                // suffix.
                                if (extension.length() <= 24) {
                                    while (true) {
                                        if (charIndex >= extension.length()) {
                                            break validExtension;
                                        }
                                        if (!Character.isLetterOrDigit(extension.charAt(charIndex))) {
                                            break;
                                        }
                                        charIndex++;
                                    }
                                }
                                extension = null;
                            }
                            if (extension != null) {
                                suffix = ".".concat(extension);
                                if (suffix == null) {
                                    suffix = "";
                                }
                            } else {
                                suffix = "";
                            }
                        } else {
                            suffix = "";
                        }
                        // The export name is built from the file's name and type, and the original
                        // name is passed on beside it.
                        String exportName = UiOverlays.exportFileName(file.name, file.type);
                        String name = file.name;
                        String string = ((Resources) resources.getValue()).getString(NPFog.d(2132456005));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        FileType fileType = ExportTypes.defaultType;
                        String string1 = ((Resources) resources.getValue()).getString(NPFog.d(2132456006));
                        Intrinsics.checkNotNullExpressionValue(string1, "getString(...)");
                        String string2 = ((Resources) resources.getValue()).getString(R.string.versions_prepare_failed);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // The request carries the suffix, the export name, the original name, the
                        // three resource strings and the default file type. ExportCallback
                        // receives the outcome together with the context and the version.
                        exportLauncher.launch(new SafExportRequest(suffix, exportName, name, string, string1, string2, null, null, null, null, fileType, 960),
                                new ExportCallback(3, context, version));
                        return Unit.INSTANCE;
                    }
                }
                // This is reached when the document is not ready or a check failed. Both show the
                // same prepare-failed toast.
                String message = ResourceStrings.getString((Resources) resources.getValue(), R.string.versions_prepare_failed, "getString(...)",
                        context, "context");
                Reference previous = ToastHolder.lastToast;
                if (previous != null) {
                    Toast toast = (Toast) previous.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                }
                Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                ToastHolder.lastToast = new WeakReference<>(toast);
                toast.show();
                return Unit.INSTANCE;
            }
            case 14:
                return restoreVersion(obj);
            case 15:
                return showRestoreResult(obj);
            // Handles a WebView becoming available, or null, for printing. The view is always
            // stored first. A present view prints either the current chapter or the whole
            // document. A null view gives a source that only reports the unavailable message. The
            // chosen source then goes to UiOverlays.startPrint.
            default: {
                String unavailableMessage = (String) this.first;
                MutableState webViewState = (MutableState) this.second;
                State resources = (MutableState) this.fourth;
                PrintController printController = (PrintController) this.fifth;
                String jobName = (String) this.sixth;
                MutableState printingState = (MutableState) this.third;
                MutableState errorState = (MutableState) this.seventh;
                MutableState sourceState = (MutableState) this.eighth;
                WebView view = (WebView) obj;
                webViewState.setValue(view);
                PrintSource printSource;
                if (view != null) {
                    WebViewerTarget target = new WebViewerTarget(view);
                    PrintScope printScope;
                    // Comparing with Boolean.TRUE means a view that has no entry in chapterViews
                    // prints as a whole document.
                    if (Intrinsics.areEqual(PrintState.chapterViews.get(view), Boolean.TRUE)) {
                        String string = ((Resources) resources.getValue()).getString(NPFog.d(2132452506));
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // The chapter scope carries the text read from resources and the resource
                        // id for printing the current chapter.
                        printScope = new ChapterScope(string, R.string.epub_print_current_chapter);
                    } else {
                        printScope = WholeDocumentScope.INSTANCE;
                    }
                    printSource = new WebPrintSource(target, printScope);
                } else {
                    printSource = new UnavailablePrintSource(unavailableMessage);
                }
                UiOverlays.startPrint(printController, jobName, printingState, errorState, sourceState, printSource);
                break;
            }
        }
        // Every branch that breaks instead of returning ends here with Unit.
        return Unit.INSTANCE;
    }
}
