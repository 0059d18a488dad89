/*
 * Gives one five-slot holder several unrelated jobs, chosen by the constructor, and each method
 * casts the slots to the types its job needs. The casts fail with ClassCastException when a slot
 * holds another type. The jobs are: a text collector steered by a stack of cell edits; a binary
 * property reader that parses typed values through a ByteReader and a ParseBudget; a folder
 * writer; an image configuration builder and its five-list defaults; an HTTP request with lazily
 * parsed cache control; and a file-output record. It also serves as a timed subtitle stream whose
 * event times are kept sorted in secondary. Finally it is a list-update queue: secondary holds
 * pending ops, tertiary holds ops already applied, primary is a pool that recycles UpdateOp
 * objects, and quaternary is the ViewUpdater notified of every dispatched op.
 */
package odf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import androidx.recyclerview.widget.RecyclerView;

import app.viewer.BooleanDispatcher;
import app.viewer.DocumentUtils3;
import app.viewer.LazyFactory;
import app.viewer.ResultSink;

import app.document2.ArchiveDestinationRecovery;
import app.document2.FolderWriteException;

import app.vector.ContextException;

import app.core.MultiHolder;

import app.coroutine2.TypedValue2;

import app.onenote.ByteReader;
import app.onenote.ErrorReason;
import app.onenote.OneNoteChecks;
import app.onenote.OneNoteException;
import app.onenote.OneValue;
import app.onenote.ParseBudget;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;

import app.office2.OfficeSupport;

import app.util.MiscUtils;

import app.photo.UpdateOp;
import app.photo.ViewUpdater;

import app.document5.DocumentSignatureUtils;

import callbacks.Callback;

import caption.PositionedItem;
import caption.TextBlockBuilder;

import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.EmptyLists;
import constants.MapUtils;

import app.data.FileIdentity;

import document.render.DefaultValueProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geom.Intrinsics;
import geom.ObjectRef;

import kotlin.Lazy;


import http.CacheControl;
import http.HeaderSet;
import http.RequestUrl;

import image.ConfigFactory;
import image.ImageConfig;
import image.ImageDefaults;

import image.request.ImageCache;

import media.SampleStream;

import options.ConfigHolder;
import options.ConfigRegistry;

import records.RecordItem;

import shared.reader.MathUtil;

import subtitle.SpanMarker;
import subtitle.TextLayoutSource;
import subtitle.TextStyleInfo;

import types.TypeFactory;

import v4.OutputTarget;

import values.ValueFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

// Holds up to five values whose meaning depends on kind.
public final class DataBundle implements SampleStream {
    /**
     * Set by every constructor; toString branches on it, and the int constructor also uses it to
     * choose how the slots are filled.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;
    /**
     * The last three slots are not final because setBody, setSnapshot and getBody replace them
     * after construction.
     */
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    /**
     * The kind is the branch value itself. Branch 6 gives five empty ArrayLists for addEntry,
     * addFactory, addTypeFactory and toSnapshot. Every other value gets a MultiHolder and four
     * empty HashMaps.
     */
    public DataBundle(int branch) {
        this.kind = branch;
        switch (branch) {
            case 6:
                this.primary = new ArrayList();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                this.quaternary = new ArrayList();
                this.quinary = new ArrayList();
                break;
            default:
                this.primary = new MultiHolder((byte) 0, 11);
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                this.quaternary = new HashMap();
                this.quinary = new HashMap();
                break;
        }
    }

    /**
     * Kind 0 text collector: secondary is a deque of CellEdit values read by appendText, and the
     * three StringBuilders collect text for the edits that take it.
     */
    public DataBundle(NoteType noteType) {
        this.kind = 0;
        this.primary = noteType;
        this.secondary = new ArrayDeque();
        this.tertiary = new StringBuilder();
        this.quaternary = new StringBuilder();
        this.quinary = new StringBuilder();
    }

    /**
     * Reads one value, or a length-prefixed run of values, using the supplied reader, with the
     * bundle's primary as the ByteReader and secondary as the ParseBudget. The count goes to the
     * budget before any element is read. For example, a count of 3 invokes reader three times and
     * wraps the three results, in order, in a single OneValue list.
     */
    public static final OneValue readRepeated(DataBundle dataBundle, boolean single, Function0 reader) {
        // A single value needs no length on the wire; otherwise readBoundedInt reads the count
        // with 20000 as its bound.
        int count = single ? 1 : ((ByteReader) dataBundle.primary).readBoundedInt(20000);
        ((ParseBudget) dataBundle.secondary).addList(count);
        ArrayList list = new ArrayList();
        for (int i = 0; i < count; i++) {
            list.add(reader.invoke());
        }
        return new OneValue(null, null, list, null, 11);
    }

    /**
     * Writes str through DocumentUtils3 into a folder destination. Slot order: secondary is the
     * Context, primary the OutputTarget, tertiary the recovery helper, quaternary a String, and
     * quinary the Function2 passed on as the progress or confirmation callback. Both ResultSinks
     * share ref, so whichever one fires stores the created document's Uri there. On success the
     * Uri's string is returned.
     */
    public String saveToFolder(int i, String str) throws FolderWriteException, IOException {
        ObjectRef ref = new ObjectRef(0);
        boolean saved;
        try {
            saved = DocumentUtils3.createAndWriteFile(
                (Context) this.secondary,
                (OutputTarget) this.primary,
                (ArchiveDestinationRecovery) this.tertiary,
                (String) this.quaternary,
                str,
                new ResultSink(ref, 1),
                new ResultSink(ref, 2),
                new BooleanDispatcher(i, 1, (Function2) this.quinary)
            );
        } catch (Exception e) {
            // A Uri stored before the failure means a destination was already created, so the
            // exception is rewrapped with that Uri.
            Uri uri = (Uri) ref.element;
            if (uri == null) {
                // No destination exists yet, so the original exception propagates unchanged.
                throw e;
            }
            String uriString = uri.toString();
            Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
            String message = e.getMessage();
            // Exceptions without a message still yield a FolderWriteException, with an empty
            // message.
            if (message == null) {
                message = "";
            }
            throw new FolderWriteException(uriString, message);
        }
        // A false result from the writer is reported as an IOException rather than returned.
        if (!saved) {
            throw new IOException("Folder output could not be saved");
        }
        Object element = ref.element;
        // Success without a recorded Uri is treated as a broken contract and fails fast.
        if (element == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        String uriString = ((Uri) element).toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
        return uriString;
    }

    /**
     * Kind 6 list mode: appends to the fifth list, which toSnapshot later exposes.
     */
    public void addEntry(RecordItem recordItem) {
        ((ArrayList) this.quinary).add(recordItem);
    }

    /**
     * Uses MathUtil.searchSorted over the ascending event times in secondary. Returns -1 when the
     * search lands past the last time, so callers never index beyond the array.
     */
    @Override // SampleStream
    public int findIndex(long timeUs) {
        long[] times = (long[]) this.secondary;
        int index = MathUtil.searchSorted(times, timeUs, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    /**
     * Keeps insertion order; each entry pairs the factory with the class it serves, in the fourth
     * list.
     */
    public void addFactory(ValueFactory factory, Class<?> cls) {
        ((ArrayList) this.quaternary).add(new kotlin.Pair(factory, cls));
    }

    /**
     * Same as addFactory, but in the second list.
     */
    public void addTypeFactory(TypeFactory factory, Class<?> cls) {
        ((ArrayList) this.secondary).add(new kotlin.Pair(factory, cls));
    }

    /**
     * Sends text to the builder chosen by the cell edit at the front of the deque. An empty deque
     * drops the text. Mapped cases 1, 2 and 3 append to tertiary, quaternary and quinary, and case
     * 4 ignores the text. Any other mapped value, such as an unmapped enum left as 0, throws
     * ContextException.
     */
    public void appendText(String str) {
        int ordinal;
        // Only the first element counts; edits further back have no effect until it is removed.
        CellEdit next = (CellEdit) ((ArrayDeque) this.secondary).firstOrNull();
        if (next == null) {
            ordinal = -1;
        } else {
            ordinal = FormatKindSwitchMap.cellEditOrdinal[next.ordinal()];
        }
        if (ordinal == -1) {
            return;
        }
        if (ordinal == 1) {
            ((StringBuilder) this.tertiary).append(str);
            return;
        }
        if (ordinal == 2) {
            ((StringBuilder) this.quaternary).append(str);
        } else if (ordinal == 3) {
            ((StringBuilder) this.quinary).append(str);
        } else {
            if (ordinal != 4) {
                throw new ContextException(0);
            }
            return;
        }
    }

    /**
     * Kind 7 image configuration builder. The application context is stored so the configuration
     * does not keep the passed context alive. tertiary and quaternary stay null until setBody and
     * setSnapshot fill them, and createConfig supplies defaults while they are null.
     */
    public DataBundle(Context context) {
        this.kind = 7;
        this.primary = context.getApplicationContext();
        this.secondary = ConfigRegistry.DEFAULT;
        this.tertiary = null;
        this.quaternary = null;
        this.quinary = new ConfigHolder();
    }

    /**
     * Builds ImageDefaults from the five kind-6 lists in slot order, each passed through
     * OfficeSupport.toUnmodifiableList.
     */
    public ImageDefaults toSnapshot() {
        return new ImageDefaults(
                OfficeSupport.toUnmodifiableList((ArrayList) this.primary),
                OfficeSupport.toUnmodifiableList((ArrayList) this.secondary),
                OfficeSupport.toUnmodifiableList((ArrayList) this.tertiary),
                OfficeSupport.toUnmodifiableList((ArrayList) this.quaternary),
                OfficeSupport.toUnmodifiableList((ArrayList) this.quinary)
        );
    }

    /**
     * Has no bounds check of its own: an index outside 0 to size() minus 1 throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override // SampleStream
    public long getTimeUs(int i) {
        return ((long[]) this.secondary)[i];
    }

    /**
     * Each call creates fresh lazies, so configurations built from the same bundle do not share
     * lazily computed values. A lazy set through setBody replaces the ConfigFactory(this, 0)
     * default, while the second lazy always comes from ConfigFactory(this, 1). A missing snapshot
     * becomes five empty lists.
     */
    public ImageConfig createConfig() {
        return new ImageConfig(
                (Context) this.primary,
                (ImageCache) this.secondary,
                (kotlin.Lazy) this.tertiary != null ? (kotlin.Lazy) this.tertiary : ViewerHelpers.createUnsafeLazy(new ConfigFactory(this, 0)),
                ViewerHelpers.createUnsafeLazy(new ConfigFactory(this, 1)),
                ViewerHelpers.createUnsafeLazy(new DefaultValueProvider(17)),
                (ImageDefaults) this.quaternary != null ? (ImageDefaults) this.quaternary : new ImageDefaults(EmptyLists.EMPTY, EmptyLists.EMPTY, EmptyLists.EMPTY, EmptyLists.EMPTY, EmptyLists.EMPTY),
                (ConfigHolder) this.quinary
        );
    }

    /**
     * Kind 8: the kind-8 constructor leaves quinary null, so the first call parses the headers in
     * tertiary and caches the result there; later calls return the cached value without parsing
     * again.
     */
    public CacheControl getBody() {
        CacheControl cacheControl = (CacheControl) this.quinary;
        if (cacheControl == null) {
            cacheControl = CacheControl.DEFAULT;
            cacheControl = MiscUtils.parseCacheControl((HeaderSet) this.tertiary);
            this.quinary = cacheControl;
        }
        return cacheControl;
    }

    /**
     * Kind 4: the display name checked non-null by the constructor.
     */
    public String getDisplayName() {
        return (String) this.secondary;
    }

    /**
     * Kind 4: the MIME type, which the constructor does not check and may be null.
     */
    public String getMimeType() {
        return (String) this.tertiary;
    }

    /**
     * Reports whether an item inserted or moved by an applied op ends up at position once all
     * later ops are replayed. For a move, itemCount holds the destination, so only that one target
     * is replayed. For an add, every inserted position is replayed. Example: ops [add start 2
     * count 2, remove start 0 count 1] and position 2: inserted 2 becomes 1 and inserted 3 becomes
     * 2, so the result is true.
     */
    public boolean hasChangeAt(int position) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (int index = 0; index < size; index++) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(index);
            int type = updateOp.type;
            if (type == 8) {
                if (applyOpsToPosition(updateOp.itemCount, index + 1) == position) {
                    return true;
                }
            } else if (type == 1) {
                int end = updateOp.positionStart + updateOp.itemCount;
                for (int current = updateOp.positionStart; current < end; current++) {
                    if (applyOpsToPosition(current, index + 1) == position) {
                        return true;
                    }
                }
            } else {
                // Removes and changes create no new positions, so they are skipped.
                continue;
            }
        }
        return false;
    }

    /**
     * Replays the applied ops from index firstOp onward on one position and returns where it ends
     * up, or -1 if a later remove deletes it. For moves, itemCount is the destination. Example:
     * move from 1 to 4 with position 3: the start is before it, giving 2; the destination 4 is not
     * at or before 2, so the result is 2.
     */
    public int applyOpsToPosition(int position, int firstOp) {
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (; firstOp < size; firstOp++) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(firstOp);
            int type = updateOp.type;
            if (type == 8) {
                int start = updateOp.positionStart;
                // The moved item itself jumps straight to the destination.
                if (start == position) {
                    position = updateOp.itemCount;
                } else {
                    // The item leaving from before this position shifts it down, and the item
                    // landing at or before the new position shifts it back up.
                    if (start < position) {
                        position--;
                    }
                    if (updateOp.itemCount <= position) {
                        position++;
                    }
                }
            } else {
                int start = updateOp.positionStart;
                // Ops starting after the position do not move it; change ops (type 4) never shift
                // positions, even when they cover it.
                if (start <= position) {
                    if (type == 2) {
                        int count = updateOp.itemCount;
                        if (position < start + count) {
                            // Once -1 is returned the remaining ops are not applied, so callers
                            // can tell a deleted item from any real position.
                            return -1;
                        }
                        position -= count;
                    } else if (type == 1) {
                        position += updateOp.itemCount;
                    }
                }
            }
        }
        return position;
    }

    /**
     * The lazy stored here replaces the ConfigFactory(this, 0) default in createConfig.
     */
    public void setBody(LazyFactory lazyFactory) {
        this.tertiary = ViewerHelpers.createUnsafeLazy(lazyFactory);
    }

    /**
     * Used by createConfig in place of the five-empty-list default.
     */
    public void setSnapshot(ImageDefaults imageDefaults) {
        this.quaternary = imageDefaults;
    }

    /**
     * Builds the cues shown at timeUs from the layout tree. Image cues come first, in the order
     * collectPairs finds them. Text blocks follow in ascending style-id order from the TreeMap.
     * Styles come from quaternary and Base64 image data from quinary; tertiary feeds
     * applyOverrides.
     */
    @Override // SampleStream
    public List buildSubtitles(long timeUs) {
        TextLayoutSource textLayoutSource = (TextLayoutSource) this.primary;
        Map map = (Map) this.tertiary;
        HashMap styles = (HashMap) this.quaternary;
        HashMap images = (HashMap) this.quinary;
        ArrayList arrayList = new ArrayList();
        textLayoutSource.collectPairs(timeUs, textLayoutSource.root, arrayList);
        TreeMap treeMap = new TreeMap();
        // Text runs are grouped per style id, and applyOverrides then edits those runs using the
        // read-only map in tertiary.
        textLayoutSource.collectRuns(timeUs, false, textLayoutSource.root, treeMap);
        textLayoutSource.applyOverrides(timeUs, map, styles, textLayoutSource.root, treeMap);
        ArrayList result = new ArrayList();
        int pairCount = arrayList.size();
        int pairIndex = 0;
        while (pairIndex < pairCount) {
            Pair pair = (Pair) arrayList.get(pairIndex);
            pairIndex++;
            // An image reference with no data in quinary produces no cue.
            String encoded = (String) images.get(pair.second);
            if (encoded != null) {
                byte[] bytes = Base64.decode(encoded, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                TextStyleInfo textStyleInfo = (TextStyleInfo) styles.get(pair.first);
                // A reference to a style id that is missing from styles throws
                // NullPointerException here rather than producing a half-positioned cue.
                textStyleInfo.getClass();
                float lineHeight = textStyleInfo.lineHeight;
                float baseX = textStyleInfo.baseX;
                int width = textStyleInfo.width;
                float fontSize = textStyleInfo.fontSize;
                float letterSpacing = textStyleInfo.letterSpacing;
                int colorIndex = textStyleInfo.colorIndex;
                result.add(new PositionedItem(null, null, null, bitmap, baseX, 0, width, lineHeight, 0, Integer.MIN_VALUE, -3.4028235E38f, fontSize, letterSpacing, false, -16777216, colorIndex, 0.0f, 0));
            }
        }
        Iterator it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            TextStyleInfo textStyleInfo2 = (TextStyleInfo) styles.get(entry.getKey());
            textStyleInfo2.getClass();
            TextBlockBuilder textBlockBuilder = (TextBlockBuilder) entry.getValue();
            CharSequence text = textBlockBuilder.text;
            text.getClass();
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            // Each marker span is deleted together with the text it covers. Start and end are read
            // again for each marker, so earlier deletions do not leave stale offsets.
            SpanMarker[] markers = (SpanMarker[]) builder.getSpans(0, builder.length(), SpanMarker.class);
            int length = markers.length;
            int markerIndex = 0;
            while (markerIndex < length) {
                SpanMarker spanMarker = markers[markerIndex];
                builder.replace(builder.getSpanStart(spanMarker), builder.getSpanEnd(spanMarker), "");
                markerIndex++;
            }
            // Collapse runs of spaces into one.
            int pos = 0;
            // At each space, the spaces that follow it are counted and all but one space are
            // deleted. Example: "a   b" has a space at 1 and a run ending at 4, so extra is 2 and
            // delete(1, 3) leaves "a b".
            while (pos < builder.length()) {
                if (builder.charAt(pos) == ' ') {
                    int runStart = pos + 1;
                    int runEnd = runStart;
                    while (runEnd < builder.length() && builder.charAt(runEnd) == ' ') {
                        runEnd++;
                    }
                    int extra = runEnd - runStart;
                    if (extra > 0) {
                        builder.delete(pos, extra + pos);
                    }
                }
                pos++;
            }
            // After collapsing there is at most one leading space, so a single deletion is enough.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }
            // Drops a space directly after a newline. The length is read again on every pass, so
            // deletions do not overrun the builder.
            for (int k = 0; k < builder.length() - 1; k++) {
                if (builder.charAt(k) == '\n') {
                    int next = k + 1;
                    if (builder.charAt(next) == ' ') {
                        builder.delete(next, k + 2);
                    }
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Drops a space directly before a newline, so lines do not end in a space.
            for (int k = 0; k < builder.length() - 1; k++) {
                if (builder.charAt(k) == ' ') {
                    int next = k + 1;
                    if (builder.charAt(next) == '\n') {
                        builder.delete(k, next);
                    }
                }
            }
            // Only one trailing newline is removed.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }
            // Position, size, rotation, weight and colour come from the block's style and
            // overwrite whatever the builder held before build.
            float baseX2 = textStyleInfo2.baseX;
            int baseY = textStyleInfo2.baseY;
            textBlockBuilder.baseX = baseX2;
            textBlockBuilder.baseY = baseY;
            textBlockBuilder.width = textStyleInfo2.width;
            textBlockBuilder.lineHeight = textStyleInfo2.lineHeight;
            textBlockBuilder.fontSize = textStyleInfo2.fontSize;
            textBlockBuilder.rotation = textStyleInfo2.rotation;
            textBlockBuilder.weight = textStyleInfo2.weight;
            textBlockBuilder.colorIndex = textStyleInfo2.colorIndex;
            result.add(textBlockBuilder.build());
        }
        return result;
    }

    /**
     * Counts distinct event times, since the kind-5 constructor deduplicates them.
     */
    @Override // SampleStream
    public int size() {
        return ((long[]) this.secondary).length;
    }

    /**
     * Records an op as already applied and notifies the view updater at once: insert, range
     * removal, change or move by type. For a move, itemCount is the destination.
     */
    public void addPendingUpdate(UpdateOp updateOp) {
        ViewUpdater viewUpdater = (ViewUpdater) this.quaternary;
        ((ArrayList) this.tertiary).add(updateOp);
        int type = updateOp.type;
        int itemCount = updateOp.itemCount;
        int positionStart = updateOp.positionStart;
        if (type == 1) {
            viewUpdater.onItemsInserted(positionStart, itemCount);
            return;
        }
        if (type == 2) {
            RecyclerView recyclerView = viewUpdater.recyclerView;
            recyclerView.K(positionStart, itemCount, false);
            recyclerView.m0 = true;
            return;
        }
        if (type == 4) {
            viewUpdater.onItemsChanged(positionStart, itemCount);
        } else {
            if (type == 8) {
                viewUpdater.onItemMoved(positionStart, itemCount);
                return;
            }
            // Types other than 1, 2, 4 and 8 throw.
            throw new IllegalArgumentException("Unknown update op type for " + updateOp);
        }
    }

    /**
     * Maps a position back through the applied ops, newest first, and returns it in coordinates
     * before those ops. Each op lying beyond the position is shifted by one: up for opType 1
     * (insert) or down for opType 2 (remove). Example: applied [add start 0 count 2], position 5,
     * opType 2 gives 3 with the op unchanged. With [remove start 4 count 1], position 2 and opType
     * 2, the op's start becomes 3.
     */
    public int adjustPositions(int position, int opType) {
        TypedValue2 pool = (TypedValue2) this.primary;
        ArrayList arrayList = (ArrayList) this.tertiary;
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(index);
            int type = updateOp.type;
            if (type == 8) {
                int start = updateOp.positionStart;
                int end = updateOp.itemCount;
                int low;
                int high;
                // Moves can run either way, so the lower and upper ends are sorted before checking
                // whether the position lies between them.
                if (start < end) {
                    low = start;
                    high = end;
                } else {
                    high = start;
                    low = end;
                }
                if (position >= low && position <= high) {
                    // In a forward move the destination end is shifted and the position steps up;
                    // in a backward move the start end is shifted and the position steps down.
                    if (low == start) {
                        if (opType == 1) {
                            updateOp.itemCount = end + 1;
                        } else if (opType == 2) {
                            updateOp.itemCount = end - 1;
                        }
                        position++;
                    } else {
                        if (opType == 1) {
                            updateOp.positionStart = start + 1;
                        } else if (opType == 2) {
                            updateOp.positionStart = start - 1;
                        }
                        position--;
                    }
                } else if (position < start) {
                    if (opType == 1) {
                        updateOp.positionStart = start + 1;
                        updateOp.itemCount = end + 1;
                    } else if (opType == 2) {
                        updateOp.positionStart = start - 1;
                        updateOp.itemCount = end - 1;
                    }
                }
            } else {
                int start = updateOp.positionStart;
                // Undoes the shift from an op at or before the position: an insert moved it up,
                // and a remove moved it down.
                if (start <= position) {
                    if (type == 1) {
                        position -= updateOp.itemCount;
                    } else if (type == 2) {
                        position += updateOp.itemCount;
                    }
                } else if (opType == 1) {
                    updateOp.positionStart = start + 1;
                } else if (opType == 2) {
                    updateOp.positionStart = start - 1;
                }
            }
        }
        // Second pass: moves whose ends now coincide or whose destination went negative, and other
        // ops whose count fell to zero or below, are removed and returned to the pool. The index
        // runs downward so removals do not skip entries.
        for (int index = arrayList.size() - 1; index >= 0; index--) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(index);
            if (updateOp.type == 8) {
                int end = updateOp.itemCount;
                if (end == updateOp.positionStart || end < 0) {
                    arrayList.remove(index);
                    pool.release(updateOp);
                }
            } else if (updateOp.itemCount <= 0) {
                arrayList.remove(index);
                pool.release(updateOp);
            }
        }
        return position;
    }

    /**
     * Stores the five values and the kind exactly as given, for any kind.
     */
    public DataBundle(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.quinary = obj5;
    }

    /**
     * Kind 6 from existing defaults: each slot holds CollectionUtils.immutableCopy of the matching
     * list.
     */
    public DataBundle(ImageDefaults imageDefaults) {
        this.kind = 6;
        this.primary = CollectionUtils.immutableCopy(imageDefaults.firstItems);
        this.secondary = CollectionUtils.immutableCopy(imageDefaults.secondItems);
        this.tertiary = CollectionUtils.immutableCopy(imageDefaults.thirdItems);
        this.quaternary = CollectionUtils.immutableCopy(imageDefaults.fourthItems);
        this.quinary = CollectionUtils.immutableCopy(imageDefaults.fifthItems);
    }

    /**
     * Kind 8 request: url and method must be non-null, tertiary holds the headers and quaternary
     * the tags. quinary stays null until getBody caches the parsed cache control.
     */
    public DataBundle(RequestUrl requestUrl, String str, HeaderSet headerSet, DocumentSignatureUtils documentSignatureUtils, Map map) {
        this.kind = 8;
        Intrinsics.checkNotNullParameter(requestUrl, "url");
        Intrinsics.checkNotNullParameter(str, "method");
        this.primary = requestUrl;
        this.secondary = str;
        this.tertiary = headerSet;
        this.quaternary = map;
    }

    /**
     * Kind 4 output record: the file, display name, identity and source URI are checked non-null,
     * while mimeType is stored unchecked.
     */
    public DataBundle(FileIdentity outputFileIdentity_, File file, String displayName, String mimeType, String str) {
        this.kind = 4;
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(outputFileIdentity_, "identity");
        Intrinsics.checkNotNullParameter(str, "sourceUri");
        this.primary = file;
        this.secondary = displayName;
        this.tertiary = mimeType;
        this.quaternary = outputFileIdentity_;
        this.quinary = str;
    }

    /**
     * Reuses a pooled op when one is available, otherwise allocates a new one; all three fields
     * are set either way, so no value from an earlier use carries over.
     */
    public UpdateOp obtainUpdateOp(int type, int positionStart, int itemCount) {
        UpdateOp updateOp = (UpdateOp) ((TypedValue2) this.primary).acquire();
        if (updateOp == null) {
            UpdateOp created = new UpdateOp();
            created.type = type;
            created.positionStart = positionStart;
            created.itemCount = itemCount;
            return created;
        }
        updateOp.type = type;
        updateOp.positionStart = positionStart;
        updateOp.itemCount = itemCount;
        return updateOp;
    }

    /**
     * Reads one property set from primary, charging sizes to the ParseBudget in secondary. Calls
     * nest through types 16 and 17, and the depth check limits nesting to 48 levels. All 4-byte
     * headers are read before any value, and values are then decoded in header order and kept in
     * that order. Example: header 0x88000007 has type 2, value 1 because the top bit is set, and
     * id 0x08000007.
     */
    public LinkedHashMap readOperations(int depth) {
        ParseBudget parseBudget = (ParseBudget) this.secondary;
        ByteReader byteReader = (ByteReader) this.primary;
        OneNoteChecks.checkLimit(depth <= 48);
        int count = (int) byteReader.readLittleEndian(2);
        parseBudget.addString(count);
        // Every header takes four bytes, so a count larger than the remaining bytes divided by
        // four cannot be valid and is rejected before allocating.
        OneNoteChecks.checkStructure(count <= byteReader.remaining() / 4);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < count; i++) {
            arrayList.add(Integer.valueOf((int) byteReader.readLittleEndian(4)));
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            int header = ((Number) next).intValue();
            // Invoked once per property, before its value is read.
            parseBudget.active.invoke();
            // The id drops only the top bit, so it keeps the type bits; a repeated id fails the
            // structure check.
            int id = Integer.MAX_VALUE & header;
            OneNoteChecks.checkStructure(!linkedHashMap.containsKey(id));
            Integer key = id;
            Function0 firstReader = (Function0) this.tertiary;
            Function0 secondReader = (Function0) this.quaternary;
            Function0 thirdReader = (Function0) this.quinary;
            OneValue oneValue;
            // Bits 26 to 30 of the header give the value type.
            switch (header >>> 26 & 0x1f) {
                case 1:
                    oneValue = new OneValue(null, null, null, null, 15);
                    break;
                case 2:
                    // A boolean value takes no extra bytes; it is the header's top bit.
                    oneValue = new OneValue(Long.valueOf(header < 0 ? 1L : 0L), null, null, null, 14);
                    break;
                case 3:
                    oneValue = new OneValue(Long.valueOf(byteReader.readLittleEndian(1)), null, null, null, 14);
                    break;
                case 4:
                    oneValue = new OneValue(Long.valueOf(byteReader.readLittleEndian(2)), null, null, null, 14);
                    break;
                case 5:
                    oneValue = new OneValue(Long.valueOf(byteReader.readLittleEndian(4)), null, null, null, 14);
                    break;
                case 6:
                    oneValue = new OneValue(Long.valueOf(byteReader.readLittleEndian(8)), null, null, null, 14);
                    break;
                case 7: {
                    // The byte length is bounded by readBoundedInt and charged to the budget
                    // before the bytes are read.
                    int bounded = byteReader.readBoundedInt(8388608);
                    parseBudget.addBytes(bounded);
                    oneValue = new OneValue(null, byteReader.readBytes(bounded), null, null, 13);
                    break;
                }
                case 8:
                    oneValue = readRepeated(this, true, firstReader);
                    break;
                case 9:
                    oneValue = readRepeated(this, false, firstReader);
                    break;
                case 10:
                    oneValue = readRepeated(this, true, secondReader);
                    break;
                case 11:
                    oneValue = readRepeated(this, false, secondReader);
                    break;
                case 12:
                    oneValue = readRepeated(this, true, thirdReader);
                    break;
                case 13:
                    oneValue = readRepeated(this, false, thirdReader);
                    break;
                // A nested list: after a non-zero count, one 4-byte header is consumed and must
                // carry type 17. Each element is then read as a property set one level deeper.
                case 16: {
                    int bounded2 = byteReader.readBoundedInt(4096);
                    parseBudget.addString(bounded2);
                    if (bounded2 > 0) {
                        OneNoteChecks.checkStructure(((int) byteReader.readLittleEndian(4) >>> 26 & 0x1f) == 17);
                    }
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < bounded2; i++) {
                        arrayList2.add(readOperations(depth + 1));
                    }
                    oneValue = new OneValue(null, null, null, arrayList2, 7);
                    break;
                }
                // A single nested property set, wrapped in a one-element list so it has the same
                // shape as type 16.
                case 17:
                    oneValue = new OneValue(null, null, null, ComposeUtilsKt.listOf(readOperations(depth + 1)), 7);
                    break;
                default:
                    throw new OneNoteException(ErrorReason.Structure);
            }
            linkedHashMap.put(key, oneValue);
        }
        return linkedHashMap;
    }

    /**
     * Returns every op to the pool and empties the list, so the caller must not use those ops
     * afterwards. A null entry throws NullPointerException.
     */
    public void recycleOps(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(i);
            updateOp.getClass();
            ((TypedValue2) this.primary).release(updateOp);
        }
        arrayList.clear();
    }

    /**
     * Announces the op and applies it at position, not at the op's own positionStart. A remove
     * goes to the RecyclerView through K with true and bumps j0.b by the count; a change calls
     * onItemsChanged. Any other type throws.
     */
    public void dispatchFirstPass(UpdateOp updateOp, int position) {
        ViewUpdater viewUpdater = (ViewUpdater) this.quaternary;
        viewUpdater.onOpDispatched(updateOp);
        int type = updateOp.type;
        if (type != 2) {
            if (type != 4) {
                throw new IllegalArgumentException("only remove and update ops can be dispatched in first pass");
            }
            viewUpdater.onItemsChanged(position, updateOp.itemCount);
            return;
        }
        int itemCount = updateOp.itemCount;
        RecyclerView recyclerView = viewUpdater.recyclerView;
        recyclerView.K(position, itemCount, true);
        recyclerView.m0 = true;
        recyclerView.j0.b += itemCount;
    }

    /**
     * Breaks a remove or change into runs that stay contiguous in pre-layout coordinates and
     * dispatches each run separately. Removes use step 0 because each removal pulls the next item
     * into the same slot; changes use step 1. Example: change start 2 count 3 with adjusted
     * positions 5, 6 and 9 dispatches (5, count 2) at offset 2, then (9, count 1) at offset 4.
     */
    public void dispatchUpdateForPreLayout(UpdateOp updateOp) {
        TypedValue2 pool = (TypedValue2) this.primary;
        int type = updateOp.type;
        if (type == 1 || type == 8) {
            throw new IllegalArgumentException("should not dispatch add or move for pre layout");
        }
        // Calling adjustPositions also shifts the stored applied ops as a side effect, so it runs
        // once for every item in the op.
        int adjusted = adjustPositions(updateOp.positionStart, type);
        int offset = updateOp.positionStart;
        int opType = updateOp.type;
        int step;
        if (opType != 2) {
            if (opType != 4) {
                throw new IllegalArgumentException("op should be remove or update." + updateOp);
            }
            step = 1;
        } else {
            step = 0;
        }
        int runLength = 1;
        for (int k = 1; k < updateOp.itemCount; k++) {
            int adjustedNext = adjustPositions(step * k + updateOp.positionStart, updateOp.type);
            int currentType = updateOp.type;
            // A remove run continues while the mapped slot stays the same; a change run continues
            // while each item maps to the next slot.
            if (currentType != 2 ? currentType == 4 && adjustedNext == adjusted + 1 : adjustedNext == adjusted) {
                runLength++;
            } else {
                UpdateOp runOp = obtainUpdateOp(currentType, adjusted, runLength);
                dispatchFirstPass(runOp, offset);
                pool.release(runOp);
                // Only changes advance the dispatch offset; removed items leave the offset where
                // it is.
                if (updateOp.type == 4) {
                    offset += runLength;
                }
                runLength = 1;
                adjusted = adjustedNext;
            }
        }
        pool.release(updateOp);
        if (runLength > 0) {
            UpdateOp lastOp = obtainUpdateOp(updateOp.type, adjusted, runLength);
            dispatchFirstPass(lastOp, offset);
            pool.release(lastOp);
        }
    }

    /**
     * Starts a Holder builder from a kind-8 request: url, method, tags (a fresh map when empty)
     * and the headers as a multimap.
     */
    public Holder toBuilder() {
        Holder holder = new Holder(false);
        holder.second = new LinkedHashMap();
        holder.first = (RequestUrl) this.primary;
        holder.third = (String) this.secondary;
        Map tags = (Map) this.quaternary;
        holder.second = tags.isEmpty() ? new LinkedHashMap() : MapUtils.copyImmutableMap(tags);
        holder.fourth = ((HeaderSet) this.tertiary).toMultimap();
        return holder;
    }

    /**
     * Kind 8 renders as Request{method=..., url=..., headers=[name:value, ...], tags=...}, leaving
     * out the headers part when there are none and the tags part when the map is empty. Every
     * other kind uses Object's form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 8:
                Map map = (Map) this.quaternary;
                StringBuilder sb = new StringBuilder();
                sb.append("Request{method=");
                sb.append((String) this.secondary);
                sb.append(", url=");
                sb.append((RequestUrl) this.primary);
                HeaderSet headerSet = (HeaderSet) this.tertiary;
                if (headerSet.size() != 0) {
                    sb.append(", headers=[");
                    int i = 0;
                    for (Object obj : headerSet) {
                        int nextIndex = i + 1;
                        // The running index is checked for int overflow before each header is
                        // appended.
                        if (i < 0) {
                            ComposeUtilsKt.throwIndexOverflow();
                            throw null;
                        }
                        kotlin.Pair pair2 = (kotlin.Pair) obj;
                        String name = (String) pair2.getFirst();
                        String value = (String) pair2.getSecond();
                        if (i > 0) {
                            sb.append(", ");
                        }
                        sb.append(name);
                        sb.append(':');
                        sb.append(value);
                        i = nextIndex;
                    }
                    sb.append(']');
                }
                if (!map.isEmpty()) {
                    sb.append(", tags=");
                    sb.append(map);
                }
                sb.append('}');
                String string = sb.toString();
                Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
                return string;
            default:
                return super.toString();
        }
    }

    /**
     * Announces every already-applied op and recycles them, then announces and applies each
     * pending op by type: insert, range removal with j0.b bumped, change or move. Pending ops of
     * any other type are skipped without notice, and both lists are empty afterwards.
     */
    public void dispatchUpdates() {
        ViewUpdater viewUpdater = (ViewUpdater) this.quaternary;
        ArrayList arrayList = (ArrayList) this.tertiary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((ViewUpdater) this.quaternary).onOpDispatched((UpdateOp) arrayList.get(i));
        }
        recycleOps(arrayList);
        ArrayList arrayList2 = (ArrayList) this.secondary;
        int size2 = arrayList2.size();
        for (int i = 0; i < size2; i++) {
            UpdateOp updateOp = (UpdateOp) arrayList2.get(i);
            int type = updateOp.type;
            if (type == 1) {
                viewUpdater.onOpDispatched(updateOp);
                viewUpdater.onItemsInserted(updateOp.positionStart, updateOp.itemCount);
            } else if (type == 2) {
                viewUpdater.onOpDispatched(updateOp);
                int positionStart = updateOp.positionStart;
                int itemCount = updateOp.itemCount;
                RecyclerView recyclerView = viewUpdater.recyclerView;
                recyclerView.K(positionStart, itemCount, true);
                recyclerView.m0 = true;
                recyclerView.j0.b += itemCount;
            } else if (type == 4) {
                viewUpdater.onOpDispatched(updateOp);
                viewUpdater.onItemsChanged(updateOp.positionStart, updateOp.itemCount);
            } else if (type == 8) {
                viewUpdater.onOpDispatched(updateOp);
                viewUpdater.onItemMoved(updateOp.positionStart, updateOp.itemCount);
            }
        }
        recycleOps(arrayList2);
    }

    /**
     * Kind 11 update queue: an op pool created with capacity 30, a pending list, an applied list,
     * the view updater, and a Callback bound to this bundle.
     */
    public DataBundle(ViewUpdater viewUpdater) {
        this.kind = 11;
        this.primary = new TypedValue2(30);
        this.secondary = new ArrayList();
        this.tertiary = new ArrayList();
        this.quaternary = viewUpdater;
        this.quinary = new Callback(11, this);
    }

    /**
     * Kind 5 subtitle stream. Collecting the times into a TreeSet sorts and deduplicates them, so
     * secondary holds ascending unique times, which findIndex's search depends on. tertiary is a
     * read-only view of map.
     */
    public DataBundle(TextLayoutSource textLayoutSource, HashMap map, HashMap map2, HashMap map3) {
        this.kind = 5;
        this.primary = textLayoutSource;
        this.quaternary = map2;
        this.quinary = map3;
        this.tertiary = Collections.unmodifiableMap(map);
        TreeSet treeSet = new TreeSet();
        int i = 0;
        textLayoutSource.collectTimes(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.secondary = times;
    }
}
