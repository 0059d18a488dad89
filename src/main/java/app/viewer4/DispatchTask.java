/*
 * Runs one of many small deferred actions behind a single Function0, choosing the action by an
 * integer task id fixed at construction. The two stored arguments have no fixed type: each branch
 * of invoke casts them to the types it needs, so an id and its arguments must match or the cast
 * fails. Some branches only update state, show a toast or write files and return Unit. Others
 * compute and return a value, such as a flag, a boxed offset, a map or a set. Any throwable is
 * rethrown unchecked, so callers see checked I/O exceptions without a declared throws clause.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import com.cynevex.universalfileopener.R;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.util.BooleanRef;
import app.util.IntRef;
import app.util.ObjectRef;
import b2.Offset;
import b3.IllegalStateError;
import app.viewer.ViewerUtils;
import app.compose.runtime.Anchor;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;
import g3.LineMetrics;
import androidx.compose.ui.text.TextLayoutResult;
import archive.sevenzip.LimitedArchiveReader;
import app.ui3.ResizeMode;
import app.ui3.TextFieldState;
import app.ui3.TextLayoutProxy;
import he.MatchIterator;
import he.SequenceIterator;
import i1.SlotReader;
import i1.SlotTable;
import i1.SlotTableUtils;
import app.opener.StringHelper;
import ie.MatchGroupCollection;


import ie.StringUtils2;
import kotlin.Result.Failure;
import kotlin.Pair;
import kd.Unit;
import app.kotlin.collections.CollectionsKt;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.MutableCollections;
import app.kotlin.collections.SetOps;
import n5.Renderer;
import docx.Closeables;
import app.batch.JobCancelCheck;
import rd.ContinuationImpl2;
import app.motion.IntSize;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import u1.IndexPair;
import u1.LayoutHolder;
import u1.SelectionResult;
import hwpx.WmfDecoder;
import v0.SelectionHelper;
import v0.SelectionManager;
import v0.SelectionMapping;
import v0.SelectionRange;
import v0.TextSelectionManager;
import v0.TextSelectionMapping;
import odf.SheetModel;
import app.encoding.ToastHelper;
import w7.ResultUtils;
import app.export.html.Assertions;
import app.export.html.NodeId;
import app.document3.ArchiveVolumes;
import app.document3.ArchiveWriter;
import app.document3.BlockChainReader;
import app.document2.MetadataSource;
import app.document3.CacheStore;
import app.document3.ContentCollector;
import app.document3.ContentStreamInterpreter;
import app.document2.ParseLimitKind;
import app.document3.ExactOpenCoordinator;
import app.document3.FileBytes;
import app.document3.FilePart;
import app.document3.HeaderParser;
import app.document3.ImageHeader;
import app.document3.LazyEntries;
import app.document3.LexerMatch;
import app.document3.Marker4;
import app.document3.MetadataReader2;
import app.document3.MetadataResult;
import app.document3.NumberParser;
import app.document3.PackageInfo2;
import app.document3.PdfDocumentIndex;
import app.document3.PdfImageExtractor;
import app.document3.PstReader;
import app.document3.StagedFile;
import app.document3.StagedHandle;
import wh.ListUtils;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import pptx.XmlPatterns;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance is immutable, and every call to invoke repeats the same branch with the same two
 * arguments, so repeated calls repeat any side effects.
 */
public final class DispatchTask implements Function0 {
    /**
     * Selects the branch in invoke; ids 0 to 23 have their own cases and every other value falls
     * through to the package scan in the default branch.
     */
    public final int taskId;
    /**
     * First argument, whose type depends on taskId; for example, a Context for ids 2, 14 and 15,
     * and a File for the default branch.
     */
    public final Object arg1;
    /**
     * Second argument, cast by the branch to whatever it needs, such as a MutableState, a List or
     * a File.
     */
    public final Object arg2;

    public DispatchTask(int taskId, Object arg1, Object arg2) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (taskId) {
                case 0: {
                    SelectionState state = (SelectionState) arg1;
                    ((MutableState) arg2).setValue(state);
                    return Unit.INSTANCE;
                }
                case 1: {
                    CursorState state = (CursorState) arg1;
                    ((MutableState) arg2).setValue(state);
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Reads the resource string through the Resources held in the State, so it
                    // reflects that state's current value at call time.
                    Context context = (Context) arg1;
                    String message = StringHelper.getResourceString((Resources) ((State) arg2).getValue(),
                            R.string.xlsx_msg_save_or_discard_your_edits_first, "getString(...)", context,
                            "context");
                    // Cancels any toast still showing from an earlier call, so repeated taps
                    // replace the message instead of queueing copies.
                    Reference previous = ToastHelper.lastToast;
                    if (previous != null) {
                        Toast shown = (Toast) previous.get();
                        if (shown != null) {
                            shown.cancel();
                        }
                    }
                    // Duration 0 is Toast.LENGTH_SHORT; the application context keeps the toast
                    // from holding on to the calling context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, 0);
                    // Kept only as a weak reference, so a finished toast can be collected; the
                    // null checks above cover both the first call and a collected toast.
                    ToastHelper.lastToast = new WeakReference<>(toast);
                    toast.show();
                    return Unit.INSTANCE;
                }
                case 3: {
                    SnapshotStateMap edits = (SnapshotStateMap) arg1;
                    SnapshotStateMap otherEdits = (SnapshotStateMap) arg2;
                    // True when either edit map holds at least one entry; false only when both are
                    // empty.
                    return !edits.isEmpty() || !otherEdits.isEmpty();
                }
                case 4: {
                    Composer composer = ((LayoutHolder) arg1).composer;
                    SlotTable table = composer.slotTable;
                    // Scans the slot table group by group and looks for arg2 by identity, either
                    // as the value itself or as the target of an Anchor wrapping it.
                    SlotReader reader = table.openReader();
                    IndexPair found = null;
                    try {
                        int next;
                        search:
                        for (int group = 0; group < table.groupsSize; group = next) {
                            // A group's own object is checked before its slots, so a match there
                            // records a null slot index.
                            if (reader.hasGroupObject(group)) {
                                Object value = reader.groupObject(group);
                                // a group matches either directly or through the anchor wrapping it
                                if (value == arg2
                                        || (value instanceof Anchor ? ((Anchor) value).target() : null) == arg2) {
                                    found = new IndexPair(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.groups;
                            int slotStart = SlotTableUtils.slotStart(group, groups);
                            next = group + 1;
                            // Each group takes five ints in the groups array, and index 4 of the
                            // next group is where that group's slots start. Subtracting this
                            // group's start gives the slot count; the last group uses the reader's
                            // total instead. For example, slots starting at 10 here and at 13 in
                            // the next group give three slots.
                            int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount)
                                    - slotStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slotAt(group, slot);
                                if (value == arg2
                                        || (value instanceof Anchor ? ((Anchor) value).target() : null) == arg2) {
                                    found = new IndexPair(group, slot);
                                    // Leaves both loops at the first match, so later identical
                                    // references are never reported.
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // Closing in finally releases the reader even when a cast or lookup
                        // throws, before a second reader is opened below.
                        reader.close();
                    }
                    List list;
                    if (found != null) {
                        int group = found.group;
                        Integer slot = found.slot;
                        // A fresh reader is opened for the path walk because the search reader is
                        // already closed.
                        SlotReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = ListUtils.collectPath(pathReader, group, slot);
                        } finally {
                            pathReader.close();
                        }
                        // The path inside this table is followed by the composer's parent path; a
                        // miss yields an empty list rather than null.
                        list = CollectionsKt.plus(path, composer.parentPath());
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                    return new SelectionResult(list, composer.traceEnabled);
                }
                case 5: {
                    WmfDecoder decoder = (WmfDecoder) arg1;
                    List points = (List) arg2;
                    Renderer renderer = decoder.renderer;
                    // The count is taken from the list before flattening, so it is the number of
                    // points, not the number of ints.
                    int count = points.size();
                    ArrayList coordinates = new ArrayList<>();
                    // Each element must be an int array holding at least x and y; any extra
                    // entries are ignored.
                    for (Object item : points) {
                        Integer[] pair = new Integer[2];
                        int[] point = (int[]) item;
                        pair[0] = point[0];
                        pair[1] = point[1];
                        MutableCollections.addAll(coordinates, ResultUtils.listOf(pair));
                    }
                    int[] flat = CollectionsKt.toIntArray(coordinates);
                    // record layout: point count followed by the x/y pairs
                    int[] record = new int[flat.length + 1];
                    record[0] = count;
                    // For example, points (1,2) and (3,4) give the record [2, 1, 2, 3, 4] handed
                    // to writeRecord with code 804.
                    System.arraycopy(flat, 0, record, 1, flat.length);
                    renderer.writeRecord(804, record);
                    return Unit.INSTANCE;
                }
                case 6: {
                    SelectionManager manager = (SelectionManager) arg1;
                    // The packed IntSize value is passed on to the handle position helper.
                    long size = ((IntSize) ((MutableState) arg2).getValue()).packedValue;
                    SelectionRange selection = manager.getSelection();
                    long position;
                    if (selection != null) {
                        ResizeMode handle = manager.getDraggingHandle();
                        int mapped;
                        // No dragging handle maps to -1, which leads to the unspecified offset
                        // below; without an active selection the result is also unspecified.
                        if (handle == null) {
                            mapped = -1;
                        } else {
                            mapped = SelectionMapping.$SwitchMap$h0$ResizeMode[handle.ordinal()];
                        }
                        if (mapped != -1) {
                            // Mapped value 1 positions the handle from the selection start and 2
                            // from its end. Value 3 throws an IllegalStateException, and any other
                            // value throws IllegalStateError.
                            if (mapped != 1) {
                                if (mapped != 2) {
                                    if (mapped != 3) {
                                        throw new IllegalStateError(0);
                                    }
                                    throw new IllegalStateException("SelectionContainer does not support cursor");
                                }
                                position = SelectionHelper.getHandlePosition(manager, size, selection.end);
                            } else {
                                position = SelectionHelper.getHandlePosition(manager, size, selection.start);
                            }
                        } else {
                            // packed unspecified offset
                            position = 9205357640488583168L;
                        }
                    } else {
                        position = 9205357640488583168L;
                    }
                    // Boxed so the packed long can be returned through the Object-typed invoke.
                    return Offset.box(position);
                }
                case 7: {
                    TextSelectionManager manager = (TextSelectionManager) arg1;
                    long size = ((IntSize) ((MutableState) arg2).getValue()).packedValue;
                    androidx.compose.ui.geometry.Offset dragPosition = manager.getDragPosition();
                    long center;
                    // Labelled block: each failed precondition, such as no drag position, empty
                    // text, no handle, no state, no layout or visible text, or a drag too far from
                    // the line, falls through to the unspecified offset at its end.
                    compute: {
                        if (dragPosition != null) {
                            long drag = dragPosition.getPackedValue();
                            AnnotatedString text = manager.getText();
                            if (text != null && text.getText().length() != 0) {
                                ResizeMode handle = (ResizeMode) manager.draggingHandle.getValue();
                                int mapped;
                                if (handle == null) {
                                    mapped = -1;
                                } else {
                                    mapped = TextSelectionMapping.$SwitchMap$h0$ResizeMode[handle.ordinal()];
                                }
                                if (mapped != -1) {
                                    long offsetBits;
                                    // The selection packs start in the high 32 bits and end in the
                                    // low 32 bits. Mapped values 1 and 2 take the start, and 3
                                    // takes the end.
                                    if (mapped != 1 && mapped != 2) {
                                        if (mapped != 3) {
                                            throw new IllegalStateError(0);
                                        }
                                        long selection = manager.getFieldValue().selection;
                                        offsetBits = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.getFieldValue().selection;
                                        offsetBits = selection >> 32;
                                    }
                                    int offset = (int) offsetBits;
                                    TextFieldState state = manager.state;
                                    if (state != null) {
                                        TextLayoutProxy layoutProxy = state.getLayoutResult();
                                        if (layoutProxy != null) {
                                            TextFieldState currentState = manager.state;
                                            if (currentState != null) {
                                                AnnotatedString visibleText = currentState.textDelegate.text;
                                                if (visibleText != null) {
                                                    // The original-text offset is mapped into
                                                    // transformed text, then clamped into 0 to the
                                                    // visible length so the line lookup stays in range.
                                                    int transformed = ResultUtils.coerceIn(
                                                            manager.offsetMapping.originalToTransformed(offset), 0,
                                                            visibleText.getText().length());
                                                    // Only the x half of the drag point, converted to
                                                    // layout coordinates, is used; the y comes from the
                                                    // line below.
                                                    float dragX = Float.intBitsToFloat(
                                                            (int) (layoutProxy.toLocalPosition(drag) >> 32));
                                                    TextLayoutResult layout = layoutProxy.layout;
                                                    LineMetrics lines = layout.lines;
                                                    int line = lines.lineForOffset(transformed);
                                                    float left = layout.getLineLeft(line);
                                                    float right = layout.getLineRight(line);
                                                    // Clamps the drag x between the line's left and
                                                    // right edges; min and max cover lines whose left
                                                    // edge is greater than their right.
                                                    float x = ResultUtils.coerceIn(dragX, Math.min(left, right),
                                                            Math.max(left, right));
                                                    // The size packs its width in the high 32 bits. A
                                                    // zero size skips the distance test. Otherwise the
                                                    // drag may stray at most half the width from the
                                                    // clamped x. For example, width 20, drag at 130 and
                                                    // line right edge 100 give a gap of 30, which
                                                    // exceeds 10, so the result is unspecified.
                                                    if (IntSize.equalsPacked(size, 0L) || !(Math.abs(dragX - x)
                                                            > (int) (size >> 32) / 2)) {
                                                        float top = lines.lineTop(line);
                                                        // The y coordinate is the vertical middle of the
                                                        // line.
                                                        float y = (lines.lineBottom(line) - top) / 2 + top;
                                                        // Packs x into the high and y into the low 32 bits.
                                                        // The mask keeps a negative y bit pattern from
                                                        // spreading into the x half.
                                                        center = (long) Float.floatToRawIntBits(x) << 32
                                                                | 0xffffffffL & Float.floatToRawIntBits(y);
                                                        break compute;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // packed unspecified offset
                        center = 9205357640488583168L;
                    }
                    return Offset.box(center);
                }
                case 8: {
                    BooleanRef flag = (BooleanRef) arg1;
                    SheetModel sheet = (SheetModel) arg2;
                    // Sets both the caller's flag and the sheet's print-range marker, so the
                    // caller can tell this callback ran.
                    flag.value = true;
                    sheet.tableHasPrintRange = true;
                    return Unit.INSTANCE;
                }
                case 9: {
                    IntRef index = (IntRef) arg1;
                    List nodes = (List) arg2;
                    // Fails the check once every node has been handed out, before any list access.
                    Assertions.check(index.value < nodes.size());
                    // Returns the node at the current index and then advances it. For example,
                    // index 0 yields nodes[0] and leaves the index at 1 for the next call.
                    return (NodeId) nodes.get(index.value++);
                }
                case 10: {
                    ArchiveWriter writer = (ArchiveWriter) arg1;
                    File file = (File) arg2;
                    ArrayList parts = writer.source.parts;
                    int size = parts.size();
                    // Allows 1 to 256 parts. For example, zero parts or 257 parts throw before the
                    // output file is created.
                    if (1 > size || size >= 257) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Buffered so the many small header writes do not each reach the file.
                    DataOutputStream out = new DataOutputStream(
                            new BufferedOutputStream(new FileOutputStream(file), 8192));
                    try {
                        // Layout: the magic bytes, the part count as an int, then for each part
                        // its name in modified UTF-8, its length as a long and its raw bytes.
                        out.write(FileBytes.MAGIC);
                        out.writeInt(parts.size());
                        for (Object item : parts) {
                            File partFile = ((FilePart) item).file;
                            out.writeUTF(partFile.getName());
                            // The length is read again for the copy below, so a part that changes
                            // size between the two reads can disagree with its header.
                            out.writeLong(partFile.length());
                            FileInputStream in = new FileInputStream(partFile);
                            try {
                                ArchiveVolumes.copyBytes(in, out, partFile.length());
                            } catch (Throwable e) {
                                // Closes the input with the failure attached before rethrowing, so
                                // a close error does not hide the copy error.
                                Closeables.closeFinally(in, e);
                                throw e;
                            }
                            in.close();
                        }
                    } catch (Throwable e) {
                        // On any failure the output is closed and the error rethrown, leaving a
                        // partly written file behind.
                        Closeables.closeFinally(out, e);
                        throw e;
                    }
                    out.close();
                    return Unit.INSTANCE;
                }
                case 11: {
                    StagedHandle handle = (StagedHandle) arg1;
                    File target = (File) arg2;
                    StagedFile staged = handle.staged;
                    FileInputStream in = new FileInputStream(staged.file);
                    try {
                        FileOutputStream out = new FileOutputStream(target);
                        try {
                            // Copies only the size recorded for the staged file, not necessarily
                            // the whole source file.
                            ArchiveVolumes.copyBytes(in, out, staged.size);
                        } catch (Throwable e) {
                            Closeables.closeFinally(out, e);
                            throw e;
                        }
                        // Each stream is closed only on success here; the failure paths close it
                        // through closeFinally.
                        out.close();
                    } catch (Throwable e) {
                        Closeables.closeFinally(in, e);
                        throw e;
                    }
                    in.close();
                    return Unit.INSTANCE;
                }
                case 12: {
                    ObjectRef ref = (ObjectRef) arg1;
                    RandomAccessFile file = (RandomAccessFile) arg2;
                    File tempFile = (File) ref.value;
                    // The temporary file is deleted first; the delete result is ignored, and the
                    // random access file is still closed when no temporary file was recorded.
                    if (tempFile != null) {
                        tempFile.delete();
                    }
                    file.close();
                    return Unit.INSTANCE;
                }
                case 13:
                    // Reads at most 8192 bytes per call into the given buffer and returns whatever
                    // readUpTo returns.
                    return ((LimitedArchiveReader) arg1).readUpTo(8192, (byte[]) arg2);
                case 14: {
                    Context context = (Context) arg1;
                    Pair pair = (Pair) arg2;
                    // Only the first element of the pair is used; the second is ignored.
                    return CacheStore.promoteEntry(context, (PackageInfo2) pair.getFirst());
                }
                case 15: {
                    Context context = (Context) arg1;
                    PackageInfo2 info = (PackageInfo2) arg2;
                    return CacheStore.promoteEntry(context, info);
                }
                case 16: {
                    ImageHeader header = (ImageHeader) arg1;
                    byte[] data = (byte[]) arg2;
                    Object png = null;
                    if (header != null) {
                        // skip images too large to decode
                        if (header.length > 2097152 || (long) header.width * header.height > 4000000L) {
                            header = null;
                        }
                        if (header != null) {
                            png = PdfImageExtractor.buildPngForImage(data, header, 33554432);
                        }
                    }
                    // Null when there is no header or the image is too large; otherwise whatever
                    // the PNG builder returns.
                    return png;
                }
                case 17: {
                    ZipFile zip = (ZipFile) arg1;
                    ZipEntry entry = (ZipEntry) arg2;
                    // Reads at most the first 256 bytes of the entry, for example to sniff its
                    // content.
                    byte[] head = new byte[256];
                    InputStream in = zip.getInputStream(entry);
                    int total;
                    int read;
                    // Loops because one read may return fewer bytes than asked; stops on end of
                    // stream or once 256 bytes are in.
                    for (total = 0; total < 256; total += read) {
                        try {
                            read = in.read(head, total, 256 - total);
                        } catch (Throwable e) {
                            Closeables.closeFinally(in, e);
                            throw e;
                        }
                        if (read <= 0) {
                            break;
                        }
                    }
                    Closeables.closeFinally(in, null);
                    // An empty entry gives an empty string; otherwise only the bytes actually read
                    // are decoded.
                    return total == 0 ? "" : StringUtils2.decodeToString(head, 0, total);
                }
                case 18: {
                    byte[] data = (byte[]) arg1;
                    ContentCollector collector = (ContentCollector) arg2;
                    // A null result means nothing parsed, and no entries or errors are added.
                    MetadataResult parsed = MetadataReader2.parse(data);
                    if (parsed != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) parsed.fields.entrySet()) {
                            String key = (String) entry.getKey();
                            ContentCollector.addEntry(collector, key, (Marker4) entry.getValue(),
                                    HeaderParser.labelFor(key), new MetadataSource(6, "EXIF", null),
                                    key.equals("preview_dimensions") ? PreviewMode.Preview : PreviewMode.WholeFile,
                                    null, 32);
                        }
                        // A truncated parse still keeps the fields read so far, and it also
                        // reports that a count limit was hit.
                        if (parsed.truncated) {
                            MetadataSource context = new MetadataSource(4, "EXIF", "IFD");
                            collector.reportError(ParseLimitKind.CountLimit, context);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    Function0 checkCancelled = (Function0) arg1;
                    LazyEntries holder = (LazyEntries) arg2;
                    // Checks for cancellation before and after forcing the lazy entries, so a long
                    // first computation is not returned to a cancelled job.
                    checkCancelled.invoke();
                    List value = (List) holder.entries.getValue();
                    checkCancelled.invoke();
                    return value;
                }
                case 20: {
                    JobCancelCheck condition = (JobCancelCheck) arg1;
                    Function0 check = (Function0) arg2;
                    boolean result = false;
                    // The check runs only when the condition holds, and true is returned only when
                    // the check itself returns true.
                    if ((Boolean) condition.invoke()) {
                        boolean passed = false;
                        try {
                            // Only Exception is caught; an Error from the check reaches the outer
                            // handler and is rethrown.
                            passed = (Boolean) check.invoke();
                        } catch (Exception e) {
                            // a failing check counts as not passed
                        }
                        if (passed) {
                            result = true;
                        }
                    }
                    return result;
                }
                case 21: {
                    PdfDocumentIndex index = (PdfDocumentIndex) arg1;
                    Function0 checkCancelled = (Function0) arg2;
                    HashMap map = new HashMap<>();
                    Map objects = index.objects;
                    Set ids;
                    // Uses the keys of the loaded object map when present; otherwise it takes the
                    // union of the object index and the fallback index keys.
                    if (objects == null || (ids = objects.keySet()) == null) {
                        ids = SetOps.plus(index.getObjectIndex().keySet(),
                                (Iterable) ((Map) index.fallbackIndex.getValue()).keySet());
                    }
                    // maps each referenced object id to the ids of the objects referring to it
                    for (Number number : (Set<Number>) ids) {
                        int objectId = number.intValue();
                        // Cancellation is checked once per object and again per match, so large
                        // content streams can be interrupted.
                        checkCancelled.invoke();
                        String content = index.getObjectString(objectId);
                        // Objects whose text cannot be read are skipped without an entry.
                        if (content == null) {
                            continue;
                        }
                        SequenceIterator matches = ViewerUtils.iterator((Function2) (ContinuationImpl2)
                                NumberParser.findAll(ContentStreamInterpreter.objectRefPattern, content).generator);
                        while (matches.hasNext()) {
                            LexerMatch match = (LexerMatch) matches.next();
                            checkCancelled.invoke();
                            // Group 1 of each reference match must parse as an int; other matches
                            // are ignored.
                            Integer referenced = StringUtils2.toIntOrNull((String) match.groups.get(1));
                            if (referenced != null) {
                                Object referrers = map.get(referenced);
                                if (referrers == null) {
                                    referrers = new ArrayList<>();
                                    map.put(referenced, referrers);
                                }
                                ((List) referrers).add(Integer.valueOf(objectId));
                            }
                        }
                    }
                    return map;
                }
                case 22: {
                    PstReader reader = (PstReader) arg1;
                    long rootId = ((BlockChainReader) arg2).node.id;
                    HashMap map = new HashMap<>();
                    HashSet visited = new HashSet<>();
                    // A root id of 0 returns an empty map without walking the tree.
                    if (rootId != 0L) {
                        // The visited set and the result map are filled in by readNodeTree,
                        // starting from the root id.
                        PstReader.readNodeTree(reader, visited, map, rootId, 0);
                    }
                    return map;
                }
                case 23:
                    ((ExactOpenCoordinator) arg1).purgeSession((String) arg2);
                    return Unit.INSTANCE;
                default: {
                    File file = (File) arg1;
                    ArrayList partNames = (ArrayList) arg2;
                    HashSet ids = new HashSet<>();
                    OoxmlPackage pkg;
                    try {
                        // If the package cannot be opened, the failure is discarded and an empty
                        // set is returned.
                        pkg = PackageOpener.open(14, file, null, null);
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                        return ids;
                    }
                    try {
                        for (String partName : (ArrayList<String>) partNames) {
                            Object part;
                            try {
                                // A part that fails to read is wrapped as a Failure and then
                                // treated like a missing part, so one bad part does not stop the
                                // scan.
                                part = pkg.readPart(partName);
                            } catch (Throwable e) {
                                part = ResultUtils.createFailure(e);
                            }
                            if (part instanceof Failure) {
                                part = null;
                            }
                            String content = (String) part;
                            if (content == null) {
                                continue;
                            }
                            // Collects group 1 of every identifier-reference match. The set drops
                            // repeats across all parts.
                            MatchIterator matches = new MatchIterator(Regex.findAll(XmlPatterns.ID_REFERENCE, content));
                            while (matches.hasNext()) {
                                ids.add(((MatchGroupCollection) ((kotlin.text.MatchResult) matches.next()).getGroups()).get(1));
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            // On a failure during the scan the package is closed with the error
                            // attached. The rethrow is caught at once, so the ids gathered so far
                            // are still returned.
                            Closeables.closeFinally(pkg, e);
                            throw e;
                        } catch (Throwable failure) {
                            ResultUtils.createFailure(failure);
                            return ids;
                        }
                    }
                    // A failure while closing is discarded, so the collected ids are returned
                    // anyway.
                    try {
                        pkg.close();
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    return ids;
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler accepts the branch as ending; sneakyThrow itself
            // always throws.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
