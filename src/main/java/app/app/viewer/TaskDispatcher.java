package app.viewer;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ui.AnimationStateHolder;
import bits.BitMath;
import checks.Preconditions;
import collection.ValueSet;
import collections.ArrayMembership;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import common.ActiveState;
import app.coroutine.jobs.HashUtil;
import composition.ComposerSlot;
import composition.ComposerState;
import composition.MarkerSource;
import constraints.Constraint;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Coroutines;
import app.data.Density;
import app.data.Layout2;
import app.data.PdfAppearance;
import app.data.WebAppearance;
import diagnostics.Logger;
import app.document2.AdmissionDigests;
import app.document2.ArchiveEntries2;
import app.document2.ArchiveEntryBinding;
import app.document2.ArchiveProperties;
import app.document2.BoxReader;
import app.document2.DbSelection;
import app.document2.DeleteOp;
import app.document2.DocumentUtils2;
import app.document2.DurableProtectionInfo;
import app.document2.EntryCollector;
import app.document2.ExactOpenCoordinator;
import app.document2.FileDeleteFunction;
import app.document2.FileHandle;
import app.document2.FileTransferFunction;
import app.document2.Labelled;
import documents.MediaFormatUtils;
import app.document2.MediaUtils;
import app.document2.ProbeFunction;
import app.document2.SafeFileWriter;
import app.document2.SqliteCellEdit;
import app.document2.StateViolationException;
import app.document2.TableData;
import app.document2.TableInsert;
import app.document2.Tagged2;
import equality.Equality;
import app.vector.ContextException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import postscript.PdfResult;
import postscript.PostScriptInterpreter;
import postscript.PostScriptPdfWriter;
import formats.ValueFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.BooleanRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;
import kotlin.Result;
import geom2.Unit;
import androidx.compose.ui.geometry.Rect;
import app.media4.SafExports;
import app.media4.ToastHelper;
import items.ItemMarker;
import items.ItemResult;
import app.review.SafeLauncher;
import layout.NodeCoordinates;
import markers.StateUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import node.LayoutMarkers;
import node.ModifierState;
import np.NPFog;
import ooxml.OpcPackageReader;
import ooxml.Relationship;
import reader.Tz;
import relocation.RelocationRequester;
import render.PictureRenderer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.Composer;
import runtime.ComposerCallbacks;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import runtime.SnapshotState;
import androidx.compose.foundation.ScrollState;
import slots.ComposerRef;
import slots.GroupAnchor;
import slots.SlotReader;
import stream.TimeValue;
import stream.TzWrapper;
import stream.ValueStream;
import strings.StringUtils;
import strings.StringUtils2;
import text.LayoutEntry;
import androidx.compose.ui.text.AnnotatedString;
import textutil.Strings;
import toolbar.ToolbarList;

public final class TaskDispatcher implements Function0 {

    public final int taskId;

    public final Object secondArg;

    public final Object firstArg;

    public final Object thirdArg;

    public TaskDispatcher(int taskId, Object second, Object third, Function1 callback) {
        this.taskId = taskId;
        this.secondArg = second;
        this.firstArg = callback;
        this.thirdArg = third;
    }

    public TaskDispatcher(Composer composer, ComposerState state, ComposerRef ref, ComposerCallbacks callbacks) {
        this.taskId = 22;
        this.firstArg = composer;
        this.secondArg = state;
        this.thirdArg = ref;
    }

    public TaskDispatcher(Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    public TaskDispatcher(EditSession session, Function2 onChange, String key, CoroutineDispatcher dispatcher, MutableState firstState, MutableState secondState, MutableState thirdState) {
        this.taskId = 10;
        this.firstArg = session;
        this.secondArg = onChange;
        this.thirdArg = key;
    }

    public TaskDispatcher(Object ignored, Object first, Object second, Object third, int taskId) {
        this.taskId = taskId;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke() {
        int id = this.taskId;
        kotlin.Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        Object second = this.secondArg;
        switch (id) {
            case 0:
                ((Function1) first).invoke(PdfAppearance.copy((PdfAppearance) second, (Layout2) third, null, null, 6));
                return unit;

            case 1: {
                SpreadsheetReplacementOwner owner = (SpreadsheetReplacementOwner) first;
                SpreadsheetViewState viewState = (SpreadsheetViewState) second;
                SpreadsheetReplacementOwner other = (SpreadsheetReplacementOwner) ((Function0) ((MutableState) third).getValue()).invoke();
                boolean matchCase = owner.matchCase;
                String replacement = owner.replacement;
                String find = owner.find;
                List rows = owner.rows;
                Intrinsics.checkNotNullParameter(other, "other");
                return owner.ready
                        && other.ready
                        && owner.sourceOwner.equals(other.sourceOwner)
                        && rows == other.rows
                        && owner.saveTick == other.saveTick
                        && owner.discardTick == other.discardTick
                        && Intrinsics.areEqual(find, other.find)
                        && Intrinsics.areEqual(replacement, other.replacement)
                        && matchCase == other.matchCase
                        && viewState.getSheets() == rows
                        && viewState.getActionRequest() == null
                        && viewState.isCanExport()
                        && Intrinsics.areEqual(viewState.getSheetFilter(), find)
                        && Intrinsics.areEqual((String) viewState.searchInput.getValue(), replacement)
                        && ((Boolean) viewState.hasFilter.getValue()).booleanValue() == matchCase;
            }

            case 2: {
                SpreadsheetViewState viewState = (SpreadsheetViewState) second;
                Function1 callback = (Function1) first;
                BooleanRef result = (BooleanRef) third;
                viewState.setDialogVisible(false);
                callback.invoke(result.element);
                return unit;
            }

            case 3: {
                SpreadsheetViewState viewState = (SpreadsheetViewState) first;
                SheetSelection selection = (SheetSelection) second;
                State resources = (State) third;
                viewState.frozenHeader.setValue(Boolean.FALSE);
                SnapshotState pendingWrite = viewState.pendingWrite;
                if (((String) pendingWrite.getValue()) == null
                        && viewState.getSheetHandle() != null
                        && (selection == (SheetSelection) viewState.lastResult.getValue()
                                || selection.kind == SelectionUnit.Column)) {
                    pendingWrite.setValue(((Resources) resources.getValue()).getString(NPFog.d(2132452620)));
                }
                return unit;
            }

            case 4: {
                List operations = (List) first;
                SqliteSession session = (SqliteSession) second;
                List cellEdits = (List) third;
                for (Labelled operation : (List<Labelled>) operations) {
                    String table = MediaUtils.quoteIdentifier(operation.label());
                    if (operation instanceof TableInsert) {
                        if (session.executeUpdate(
                                Strings.concat("INSERT INTO ", table, " (rowid) VALUES (?)"),
                                ComposeUtilsKt.singletonListOf(Long.valueOf(((TableInsert) operation).rowId))) != 1) {
                            throw new IllegalStateException("The added row could not be added again.");
                        }
                    } else if (operation instanceof DeleteOp) {
                        session.executeUpdate(
                                Strings.concat("DELETE FROM ", table, " WHERE rowid = ?"),
                                ComposeUtilsKt.singletonListOf(((DeleteOp) operation).rowid));
                    } else {
                        throw new ContextException(0);
                    }
                }
                LinkedHashMap grouped = new LinkedHashMap();
                for (SqliteCellEdit edit : (List<SqliteCellEdit>) cellEdits) {
                    String table = edit.table;
                    Long rowid = edit.rowid;
                    kotlin.Pair key = new kotlin.Pair(table, rowid);
                    Object group = grouped.get(key);
                    if (group == null) {
                        group = new ArrayList();
                        grouped.put(key, group);
                    }
                    ((Collection) group).add(edit);
                }
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    kotlin.Pair key = (kotlin.Pair) entry.getKey();
                    Iterable edits = (List) entry.getValue();
                    int size = cellEdits.size();
                    if ((size + operations.size()) > 1024) {
                        throw new StateViolationException();
                    }
                    String assignments = CollectionUtils.joinToString(edits, ", ", null, null, new ColumnMapper(24), 30);
                    String sql = HashUtil.concat(
                            "UPDATE ",
                            MediaUtils.quoteIdentifier((String) key.getFirst()),
                            " SET ",
                            assignments,
                            " WHERE rowid = ?");
                    int capacity = CollectionUtils2.collectionSizeOrDefault(edits, 10);
                    ArrayList values = new ArrayList(capacity);
                    for (SqliteCellEdit edit : (Iterable<SqliteCellEdit>) edits) {
                        String value = edit.value;
                        values.add(MediaUtils.parseTypedValue(edit.storageClass, value));
                    }
                    if (session.executeUpdate(sql, CollectionUtils.plusElement(values, key.getSecond())) != 1) {
                        throw new IllegalStateException("The edited row changed or was removed before it could be saved.");
                    }
                }
                return unit;
            }

            case 5: {
                TableData table = (TableData) first;
                DbSelection selection = (DbSelection) second;
                MutableState selectedRow = (MutableState) third;
                List rowids = table.rowids;
                selectedRow.setValue(rowids != null ? (Long) CollectionUtils.getOrNull(selection.minRow(), rowids) : null);
                return unit;
            }

            case 6: {
                Section section = (Section) first;
                List lines = (List) second;
                MutableState selectionState = (MutableState) third;
                int lastIndex = ComposeUtilsKt.lastIndexOf(lines);
                selectionState.setValue(new VirtualTextSelection(section, 0, lastIndex));
                return unit;
            }

            case 7: {
                List lines = (List) first;
                State layoutState = (MutableState) second;
                androidx.compose.foundation.ScrollState scrollState = (androidx.compose.foundation.ScrollState) third;
                int index = 0;
                AnnotatedString emptyText = EditorKt.emptyAnnotatedText;
                LayoutEntry layout = (LayoutEntry) layoutState.getValue();
                if (layout != null) {
                    Object line;
                    try {
                        float offset = scrollState.position.getFloatValue();
                        line = Integer.valueOf(layout.layout.lineAtOffset(offset));
                    } catch (Throwable e) {
                        line = ComposeUtilsKt.wrapFailure(e);
                    }
                    int lineIndex = ((Number) (line instanceof Failure ? 0 : line)).intValue();
                    Object start;
                    try {
                        start = Integer.valueOf(layout.lineStartIndex(lineIndex));
                    } catch (Throwable e) {
                        start = ComposeUtilsKt.wrapFailure(e);
                    }
                    int found = TextUtils2.findIndex(((Number) (start instanceof Failure ? 0 : start)).intValue(), lines);
                    int last = lines.size() - 1;
                    if (last < 0) {
                        last = 0;
                    }
                    index = MathUtils.coerceIn(found, 0, last);
                }
                return Integer.valueOf(index);
            }

            case 8:
                ((Function1) first).invoke(WebAppearance.copy((WebAppearance) second, (Layout2) third, null, null, 6));
                return unit;

            case 9:
                ((Function1) first).invoke(WebAppearance.copy((WebAppearance) second, null, (Density) third, null, 5));
                return unit;

            case 10: {
                EditSession session = (EditSession) first;
                Function2 onChange = (Function2) second;
                String key = (String) third;
                if (session != null && onChange != null) {
                    boolean changed = (session.revision != session.document.savedRevision) || !session.isSaved();
                    onChange.invoke(key, changed);
                }
                return unit;
            }

            case 11: {
                String value = (String) first;
                Function0 onDone = (Function0) second;
                ((MutableState) third).setValue(value);
                onDone.invoke();
                return unit;
            }

            case 12: {
                Function1 onApply = (Function1) first;
                FilterState filter = (FilterState) second;
                ToolbarList checked = (ToolbarList) third;

                Iterable values = filter.values;
                ArrayList selected = new ArrayList();
                for (Object value : values) {
                    if (Intrinsics.areEqual(checked.get((String) value), Boolean.TRUE)) {
                        selected.add(value);
                    }
                }
                onApply.invoke(
                    ArrayMembership.plus(
                        CollectionUtils.toSet(selected),
                        filter.overflowValues));

                return unit;
            }

            case 13: {
                AnimationStateHolder sheetState = (AnimationStateHolder) first;
                CoroutineScope scope = (CoroutineScope) second;
                MutableState visible = (MutableState) third;
                if (sheetState.isVisible()) {
                    Coroutines.launch(scope, null, null, new BackgroundTask(sheetState, null, 19), 3);
                    visible.setValue(Boolean.FALSE);
                }
                return unit;
            }

            case 14: {
                Object master = null;
                String partName = (String) first;
                PictureRenderer renderer = (PictureRenderer) second;
                OpcPackageReader packageReader = (OpcPackageReader) third;
                if (partName != null) {
                    HashMap cache = (HashMap) renderer.masterCache;
                    if (!cache.containsKey(partName)) {
                        Iterator iterator = ((Iterable) packageReader.getRelationshipsFor(partName).values()).iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object next = iterator.next();
                                String target = ((Relationship) next).resolvedTarget;
                                if (target != null && StringUtils.contains(target, "slideMasters/", false)) {
                                    master = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        Relationship relationship = (Relationship) master;
                        master = relationship != null ? relationship.resolvedTarget : null;
                        cache.put(partName, master);
                    } else {
                        master = cache.get(partName);
                    }
                    master = (String) master;
                }
                return master;
            }

            case 15: {
                Context context = (Context) first;
                Uri uri = (Uri) second;
                BooleanRef result = (BooleanRef) third;
                ContentResolver contentResolver = context.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
                boolean deleted = false;
                try {
                    if (DocumentsContract.deleteDocument(contentResolver, uri)) {
                        deleted = true;
                    }
                } catch (Exception e) {
                    SafExports.logError(e);
                }
                result.element = deleted;
                return Boolean.valueOf(deleted);
            }

            case 16: {
                RelocationRequester requester = (RelocationRequester) first;
                androidx.compose.ui.geometry.Rect bounds = RelocationRequester.bringIntoViewBounds(
                    requester, (NodeCoordinates) second, (Constraint) third);
                if (bounds != null) {
                    ModifierState modifierState = requester.node;
                    if (Equality.areEqual(modifierState.attachState, LayoutMarkers.UNPLACED)) {
                        Logger.error("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    long position = modifierState.localPositionOf(bounds, modifierState.requireCoordinates(), 0L);
                    // Flipping both sign bits negates the packed x and y offsets.
                    bounds = bounds.translate(position ^ 0x8000000080000000L);
                }
                return bounds;
            }

            case 17: {
                FileHandle handle = (FileHandle) first;
                ArchiveEntryBinding binding = (ArchiveEntryBinding) second;
                File target = (File) third;
                ArchiveEntries2 entries = ArchiveEntries2.INSTANCE;

                File source = handle.file;
                String name = source.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                return ArchiveEntries2.extract(source, name, binding.entryName, target, null);
            }

            case 18: {
                // Reads the ZIP end-of-central-directory record or the RAR main header flags.
                BoxReader reader = (BoxReader) first;
                EntryCollector collector = (EntryCollector) second;
                ObjectRef result = (ObjectRef) third;
                long size = reader.size;
                int headerLength = (int) Math.min(size, 16L);
                byte[] header = reader.readBytes(headerLength, 0L);
                if (header.length < 4 || !AdmissionDigests.decodeAscii(header, 0, 2).equals("PK")) {
                    if (header.length < 14 || !AdmissionDigests.decodeAscii(header, 0, 7).equals("Rar!\u001a\u0007\u0000")) {
                        return unit;
                    }
                    if (DocumentUtils2.byteAt(9, header) != 115) {
                        return unit;
                    }
                    int flags = DocumentUtils2.readUInt16(header, 10, true);
                    Boolean solid = (flags & 8) != 0;
                    Boolean multiVolume = (flags & 1) != 0;
                    Boolean encryptedHeaders = (flags & 128) != 0;
                    result.element = new ArchiveProperties(solid, null, null, multiVolume, encryptedHeaders, 14);
                    return unit;
                }
                int tailLength = (int) Math.min(size, 65557L);
                byte[] tail = reader.readBytes(tailLength, size - tailLength);
                for (int offset = tail.length - 22; offset >= 0; offset--) {
                    collector.checkCancelled();
                    if (DocumentUtils2.readUInt32(tail, offset, true) == 101010256L && DocumentUtils2.readUInt16(tail, offset + 20, true) == (tail.length - offset) - 22) {
                        int disk = DocumentUtils2.readUInt16(tail, offset + 4, true);
                        int commentLength = DocumentUtils2.readUInt16(tail, offset + 20, true);
                        Boolean solid = Boolean.FALSE;
                        int commentStart = offset + 22;
                        Charset charset = Charset.forName("IBM437");
                        Intrinsics.checkNotNullExpressionValue(charset, "forName(...)");
                        String comment = new String(tail, commentStart, commentLength, charset);
                        Integer volumeCount = disk + 1;
                        Integer knownVolumes = disk != 65535 ? volumeCount : null;
                        Boolean multiVolume = disk > 0;
                        result.element = new ArchiveProperties(solid, comment, knownVolumes, multiVolume, null, 40);
                        return unit;
                    }
                }
                return unit;
            }

            case 19: {
                ContentResolver resolver = (ContentResolver) first;
                Uri uri = (Uri) second;
                CoroutineContext context = (CoroutineContext) third;
                Object name;
                try {
                    name = (String) MediaFormatUtils.queryString(resolver, uri, context, new ProbeFunction(14));
                } catch (Throwable e) {
                    name = ComposeUtilsKt.wrapFailure(e);
                }
                if (kd.j_2.a(name) != null) {
                    Coroutines.ensureActive(context);
                }
                return (String) (name instanceof Failure ? null : name);
            }

            case 20: {
                File file = (File) first;
                Context context = (Context) second;
                Uri uri = (Uri) third;
                boolean saved = false;
                try {
                    if (SafeFileWriter.canWrite(file, new FileTransferFunction(context, uri, 1))) {
                        SafeFileWriter.copy(
                            file,
                            new FileTransferFunction(context, uri, 2),
                            new FileTransferFunction(context, uri, 3),
                            FileDeleteFunction.INSTANCE,
                            new FileAction(context, file, 4));
                        saved = true;
                    }
                } catch (Throwable e) {
                    SafeFileWriter.logFailure(e);
                }
                return Boolean.valueOf(saved);
            }

            case 21: {
                ExactOpenCoordinator coordinator = (ExactOpenCoordinator) first;
                String path = (String) second;
                String expected = (String) third;
                boolean matched = false;
                SharedFlow stateFlow = (SharedFlow) coordinator.stateFlows.get(path);
                if (stateFlow == null) {
                    stateFlow = coordinator.openState(path);
                }
                Object key;
                if (stateFlow != null) {
                    key = ExactOpenCoordinator.describe((Tagged2) ((MutableStateFlow) stateFlow).getValue()).key;
                } else {
                    key = null;
                }
                if (key == null) {
                    DurableProtectionInfo info = coordinator.store.lookup(path);
                    if (info != null) {
                        key = info.key;
                    } else {
                        String found = null;
                        Iterator iterator = coordinator.filesFor(path).iterator();
                        while (iterator.hasNext()) {
                            String fileKey = ExactOpenCoordinator.readKey((File) iterator.next());
                            if (fileKey != null) {
                                found = fileKey;
                                break;
                            }
                        }
                        if (found == null) {
                            return Boolean.valueOf(matched);
                        }
                        key = found;
                    }
                }
                if (Intrinsics.areEqual(key, expected)) {
                    coordinator.accept(path);
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }

            case 22: {
                Composer composer = (Composer) first;
                ComposerState state = (ComposerState) second;
                ComposerRef ref = (ComposerRef) third;
                ComposerSlot slot = composer.slot;
                ComposerState previousState = slot.state;
                try {
                    slot.state = state;
                    ComposerRef previousRef = composer.ref;
                    int[] previousMarkers = composer.markers;
                    ValueSet previousPending = composer.pending;
                    composer.markers = null;
                    composer.pending = null;
                    try {
                        composer.ref = ref;
                        boolean previousEnabled = slot.enabled;
                        try {
                            slot.enabled = false;
                            throw null;
                        } finally {
                            slot.enabled = previousEnabled;
                        }
                    } finally {
                        composer.ref = previousRef;
                        composer.markers = previousMarkers;
                        composer.pending = previousPending;
                    }
                } finally {
                    slot.state = previousState;
                }
            }

            case 23: {
                TimeValue seconds = (TimeValue) first;
                TimeValue nanos = (TimeValue) second;
                Tz column = (Tz) third;
                long secondsValue = seconds.longValue();
                // ORC timestamps count seconds from 2015-01-01 00:00:00 UTC.
                long epochSeconds = 1420070400L + secondsValue;
                long encoded = nanos.longValue();
                int zeros = (int) (7L & encoded);
                long nanoValue = encoded >>> 3;
                if (zeros != 0) {
                    for (int step = 0; step < zeros + 1; step++) {
                        nanoValue *= 10L;
                    }
                }
                Preconditions.require(0L <= nanoValue && nanoValue < 1000000000L);
                if (epochSeconds < 0L && nanoValue > 999999L) {
                    epochSeconds = 1420070399L + secondsValue;
                }
                return ((TzWrapper) column.type).kind == 18
                            ? ValueFactory.timestamp(epochSeconds, nanoValue)
                            : ValueFactory.localTimestamp(epochSeconds, nanoValue);
            }

            case 24: {
                // Decodes a base-128 varint into a zigzag-folded big-endian magnitude.
                Tz column = (Tz) first;
                ValueStream stream = (ValueStream) second;
                TimeValue scaleValue = (TimeValue) third;
                int scale = ((TzWrapper) column.type).scale;
                int[] groups = new int[24];
                int next;
                for (int count = 0; count < 24; count = next) {
                    int current = stream.readByte();
                    next = count + 1;
                    groups[count] = current & 0x7f;
                    if (current < 128) {
                        int last = BitMath.byteLength(next, 7, 7, 8);
                        int length = last + 1;
                        byte[] bytes = new byte[length];
                        for (int group = 0; group < next; group++) {
                            for (int bit = 0; bit < 7; bit++) {
                                if ((groups[group] >> bit & 1) == 1) {
                                    int position = group * 7 + bit;
                                    bytes[last - position / 8] |= 1 << position % 8;
                                }
                            }
                        }
                        boolean negative = (bytes[last] & 1) == 1;
                        int carry = 0;
                        for (int index = 0; index < length; index++) {
                            byte value = bytes[index];
                            bytes[index] = (byte) (carry << 7 | (value & 0xff) >> 1);
                            carry = value & 1;
                        }
                        if (negative) {
                            for (int index = 0; index < length; index++) {
                                bytes[index] ^= 0xffffffff;
                            }
                        }
                        String digits = ValueFactory.decodeUnscaled(bytes);
                        int valueScale = (int) scaleValue.longValue();
                        Preconditions.require(-1000 <= valueScale && valueScale < 1001);
                        return (valueScale < 0 || valueScale >= scale || scale > 38)
                                ? ValueFactory.decimal(valueScale, digits)
                                : ValueFactory.decimal(scale, digits + StringUtils2.repeat("0", scale - valueScale));
                    }
                }
                Preconditions.fail("This ORC decimal is too large.");
                throw null;
            }

            case 25: {
                GroupAnchor anchor = (GroupAnchor) first;
                SlotReader reader = (SlotReader) second;
                MarkerSource source = (MarkerSource) third;
                if (anchor != null) {
                    reader.seek(reader.indexOf(anchor) - reader.position);
                }
                List markers = StateUtils.collect(reader, null, reader.position, null);
                Integer key = null;
                ItemMarker lastMarker = (ItemMarker) CollectionUtils.lastOrNull(markers);
                if (lastMarker != null) {
                    key = lastMarker.key;
                }
                List following = source.markersAfter(key);
                if (key != null && !following.isEmpty()) {
                    ItemMarker head = (ItemMarker) CollectionUtils.first(following);
                    List rest = CollectionUtils.drop(following, 1);
                    int index = head.index;
                    ActiveState state = head.state;
                    following = CollectionUtils.plus(
                            ComposeUtilsKt.singletonListOf(new ItemMarker(index, state, key)),
                            rest);
                }
                List combined = CollectionUtils.plus(markers, following);
                boolean hasMore = source.hasMore();
                return new ItemResult(combined, hasMore);
            }

            case 26: {
                Function1 onChange = (Function1) first;
                String text = (String) second;
                if (StringUtils2.equals(text, (String) third, true)) {
                    text = null;
                }
                onChange.invoke(text);
                return unit;
            }

            case 27: {
                SafeLauncher launcher = (SafeLauncher) first;
                Context context = (Context) second;
                String message = (String) third;
                Object launched;
                try {
                    launched = launcher.launch(new String[]{"*/*"});
                } catch (Throwable e) {
                    launched = ComposeUtilsKt.wrapFailure(e);
                }
                if (kd.j_2.a(launched) != null) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(message, "message");
                    Reference previous = ToastHelper.currentToast;
                    if (previous != null) {
                        Toast toast = (Toast) previous.get();
                        if (toast != null) {
                            toast.cancel();
                        }
                    }
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    ToastHelper.currentToast = new WeakReference(toast);
                    toast.show();
                }
                return unit;
            }

            case 28: {
                NavBackStackEntry host = (NavBackStackEntry) first;
                NavHostController navController = (NavHostController) second;
                Context context = (Context) third;
                if (host.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED && !navController.popBackStack()) {
                    Activity activity = null;
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                    }
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return unit;
            }

            default: {
                ActiveStateAction action = (ActiveStateAction) second;
                Function1 onResult = (Function1) first;
                PostScriptInterpreter interpreter = (PostScriptInterpreter) third;
                action.invoke();
                PostScriptPdfWriter writer = interpreter.writer;
                byte[] pdf = writer.build();
                List pages = CollectionUtils.toList(writer.pages);
                onResult.invoke(new PdfResult(1, 36, pages, pdf));
                action.invoke();
                return unit;
            }
        }
    }
}
