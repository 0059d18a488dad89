/*
 * Builds a PDF in memory from PostScript drawing output. Page text accumulates in a StringBuilder
 * until addPage deflates it into a content stream and adds a Page object. addStream merges
 * identical streams, and addImage names image XObjects on top of it. build then fills the three
 * reserved objects (catalog, page tree, shared resources), writes every object, the
 * cross-reference table and the trailer. Every size and operation is charged to the PsContext
 * budget, and output, content, pages, objects, streams and images each have fixed caps.
 */
package postscript;

import app.coroutine.jobs.HashUtil;
import app.document2.ChunkedOutputStream;
import app.document2.Decoder;
import app.navigation.CheckUtils;
import app.strings.SwitchLambda;
import app.viewer.TaskDispatcher;
import app.zip.ColumnNames;
import checks.Checks;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import text.grapheme.IdentityMapCache;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PostScriptPdfWriter {
    public final PsContext budget;
    /**
     * Index i holds object number i + 1; the constructor reserves three null slots that build
     * fills as objects 1 to 3.
     */
    public final ArrayList<byte[]> objects;
    public final ArrayList<Integer> pages = new ArrayList<>();
    public final LinkedHashMap<String, Integer> fonts = new LinkedHashMap<>();
    /**
     * Maps an object number to a producer whose text replaces that object when build runs.
     */
    public final LinkedHashMap<Integer, Function0<String>> streamBodies = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> xObjects = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> patterns = new LinkedHashMap<>();
    /**
     * Keyed by stream dictionary plus content hash; each bucket lists the stored bytes and object
     * number so that true duplicates can be confirmed byte by byte.
     */
    public final LinkedHashMap<kotlin.Pair<String, Integer>, List<kotlin.Pair<byte[], Integer>>> streamCache = new LinkedHashMap<>();
    public final LinkedHashMap<Integer, String> imageNames = new LinkedHashMap<>();
    /**
     * contentBuffer is the current write target and equals pageContent only while page content,
     * not a resource body, is being written.
     */
    public StringBuilder contentBuffer;
    public StringBuilder pageContent;
    public final ArrayList<String> resourceSections;
    public StringBuilder resourceBuffer;
    public int objectCounter;
    /**
     * Marks the buffers that have an open graphics-state save, so that popGraphicsState emits a
     * matching Q only once.
     */
    public final IdentityMapCache<StringBuilder, Boolean> graphicsState;
    public double[] pendingBounds;
    public TaskDispatcher firstPageAction;
    /**
     * Running output size checked against 67108864 bytes (64 MiB).
     */
    public long bytesWritten;

    public PostScriptPdfWriter(PsContext budget) {
        this.budget = budget;
        this.objects = CheckUtils.newArrayListOf(new byte[][]{null, null});
        this.contentBuffer = new StringBuilder();
        this.pageContent = this.contentBuffer;
        this.resourceSections = new ArrayList<>();
        this.resourceBuffer = new StringBuilder();
        this.graphicsState = new IdentityMapCache<>(1);
        this.objects.add(null);
    }

    /**
     * Charges the bytes plus 32 for object framing, then returns the 1-based object number; with
     * the three reserved slots, the first call returns 4.
     */
    public final int addObject(byte[] bytes) {
        reserveBytes(bytes.length + 32);
        if (this.objects.size() >= 100000)
            throw new app.viewer.RenderException("PostScript PDF object limit");
        this.objects.add(bytes);
        return this.objects.size();
    }

    public final void reserveBytes(int count) {
        long amount = (long) count;
        this.budget.reserveBytes(amount);
        this.bytesWritten += amount;
        if (this.bytesWritten > 67108864)
            throw new app.viewer.RenderException("PostScript PDF output limit");
    }

    public final void popGraphicsState() {
        if (this.graphicsState.map.remove(this.contentBuffer) != null) {
            appendContent("Q\n");
        }
    }

    /**
     * Drops the current buffer's graphics-state mark without emitting Q, and starts a fresh
     * buffer. Page-level resources and bounds are cleared only when the page content itself was
     * being replaced.
     */
    public final void endContent() {
        boolean wasPageContent = this.contentBuffer == this.pageContent;
        this.graphicsState.map.remove(this.contentBuffer);
        StringBuilder sb = new StringBuilder();
        this.contentBuffer = sb;
        if (wasPageContent) {
            this.pageContent = sb;
            this.resourceBuffer = new StringBuilder();
            this.pendingBounds = null;
        }
    }

    public final void appendContent(String str) {
        // Written as a subtraction so that adding the two lengths cannot overflow int; the buffer
        // may reach exactly 64 MiB.
        if (str.length() > 67108864 - this.contentBuffer.length()) {
            throw new app.viewer.RenderException("PostScript page content limit");
        }
        this.budget.reserveBytes((long) str.length());
        this.contentBuffer.append(str);
    }

    public final byte[] build() {
        if (this.pages.isEmpty())
            Checks.fail("PostScript produced no pages");
        // Each deferred body replaces its object, and the old size is removed from bytesWritten
        // before the new one is charged, so the object is not counted twice.
        for (kotlin.Pair<Integer, Function0<String>> streamBody : MapUtils.toPairs(this.streamBodies)) {
            int objNum = streamBody.first;
            String body = streamBody.second.produce();
            byte[] previous = this.objects.get(objNum - 1);
            this.bytesWritten -= previous != null ? previous.length : 0;
            reserveBytes(body.length());
            this.objects.set(objNum - 1, ColumnNames.encodeAscii(body));
        }
        this.objects.set(0, StringUtils2.encodeLatin1("<< /Type /Catalog /Pages 2 0 R >>"));
        this.objects.set(1, StringUtils2.encodeLatin1("<< /Type /Pages /Count " + this.pages.size() + " /Kids [" + CollectionUtils.joinToString(this.pages, " ", null, null, new SwitchLambda(15), 30) + "] >>"));
        Iterable fontEntries = this.fonts.entrySet();
        ArrayList<String> fontRefs = new ArrayList<>(CollectionUtils2.sizeOrDefault(fontEntries, 10));
        int fontIndex = 0;
        // Fonts are named /F0, /F1, … in insertion order of the fonts map.
        for (Object entry : fontEntries) {
            int nextIndex = fontIndex + 1;
            if (fontIndex < 0)
                CheckUtils.throwIndexOverflow();
            fontRefs.add("/F" + fontIndex + " " + ((Map.Entry) entry).getValue() + " 0 R");
            fontIndex = nextIndex;
        }
        String fontList = CollectionUtils.joinToString(fontRefs, " ", null, null, null, 62);
        Iterable patternEntries = this.patterns.entrySet();
        String patternList = CollectionUtils.joinToString(patternEntries, " ", null, null, new SwitchLambda(16), 30);
        Iterable xObjectEntries = this.xObjects.entrySet();
        String xObjectList = CollectionUtils.joinToString(xObjectEntries, " ", null, null, new SwitchLambda(17), 30);
        this.objects.set(2, StringUtils2.encodeLatin1(HashUtils.concat("<< /Font << ", fontList, " >> /Pattern << ", patternList, " >> /XObject << ").append(xObjectList).append(" >> >>").toString()));
        ChunkedOutputStream out = new ChunkedOutputStream((byte) 0, 1);
        ArrayList<Integer> offsets = new ArrayList<>();
        out.write(ColumnNames.encodeAscii("%PDF-1.4\n%Sample PostScript pages\n"));
        int objectNumber = 0;
        for (byte[] object : this.objects) {
            objectNumber++;
            this.budget.countOperations(1);
            // The offset is taken before the "N 0 obj" header, because that is where the
            // cross-reference entry must point.
            offsets.add(out.count);
            out.write(ColumnNames.encodeAscii(objectNumber + " 0 obj\n"));
            if (object == null)
                Checks.fail("Missing PDF object");
            out.write(object);
            out.write(ColumnNames.encodeAscii("\nendobj\n"));
        }
        int xrefOffset = out.count;
        // The count is one more than the number of objects because entry 0 is the mandatory free
        // entry.
        out.write(ColumnNames.encodeAscii("xref\n0 " + (this.objects.size() + 1) + "\n0000000000 65535 f \n"));
        for (Integer offset : offsets) {
            // Offsets are zero-padded to the fixed 10-digit width of a cross-reference line.
            out.write(ColumnNames.encodeAscii(StringUtils.padStart('0', 10, String.valueOf(offset.intValue())) + " 00000 n \n"));
        }
        out.write(ColumnNames.encodeAscii("trailer\n<< /Size " + (this.objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefOffset + "\n%%EOF\n"));
        int total = out.count;
        // The final size is checked again because headers, xref and trailer add bytes beyond what
        // bytesWritten tracked.
        if (total > 67108864)
            throw new app.viewer.RenderException("PostScript PDF output limit");
        this.budget.reserveBytes((long) total);
        return out.toByteArray();
    }

    public final StringBuilder getContentBuffer() {
        return this.contentBuffer;
    }

    public final String addImage(String dict, byte[] bytes) {
        // The cap is checked before deduplication, so even a repeated image is refused once 65536
        // names exist.
        if (this.xObjects.size() >= 65536)
            throw new app.viewer.RenderException("PostScript image limit");
        int streamObject = addStream(dict, bytes);
        // addStream returns the existing object for identical dict and bytes, so a repeated image
        // gets back the name it already has.
        String name = this.imageNames.get(Integer.valueOf(streamObject));
        int count;
        if (name == null) {
            count = this.xObjects.size();
            String newName = HashUtil.prefixedName(count, "Im");
            this.xObjects.put(newName, streamObject);
            this.imageNames.put(Integer.valueOf(streamObject), newName);
            name = newName;
        }
        return name;
    }

    public final void addPage(double width, double height) {
        // A page can only end from page content, not while a resource body is being written.
        if (this.contentBuffer != this.pageContent)
            Checks.fail("PostScript page operator inside a resource");
        if (this.pages.size() >= 512)
            throw new app.viewer.RenderException("PostScript page limit");

        // Closes any open q first so that the deflated stream is balanced.
        popGraphicsState();
        String content = this.contentBuffer.toString();
        byte[] compressed = Decoder.deflate(ColumnNames.encodeAscii(content));
        this.budget.reserveBytes((long) compressed.length);
        int streamObject = addStream("/Filter /FlateDecode", compressed);
        this.contentBuffer = new StringBuilder();
        String resources = this.resourceBuffer.toString();
        // The page's resource text is kept in resourceSections while the page dictionary itself
        // always points at shared object 3.
        this.resourceSections.add(resources);
        this.resourceBuffer = new StringBuilder();
        this.pendingBounds = null;
        this.pageContent = this.contentBuffer;

        String pageDict = HashUtils.concat("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ", ResourceFormat.psNum(width), " ", ResourceFormat.psNum(height), "] /Resources 3 0 R /Contents ").append(streamObject).append(" 0 R >>").toString();

        this.pages.add(addObject(ColumnNames.encodeAscii(pageDict)));
        // The first-page action runs once, and it is cleared before it is called so that a
        // re-entrant addPage cannot run it again.
        if (this.pages.size() == 1) {
            TaskDispatcher action = this.firstPageAction;
            if (action != null) {
                this.firstPageAction = null;
                action.compute();
            }
        }
    }

    public final int addStream(String dict, byte[] data) {
        // Work is counted as one operation per 16 bytes, with at least one.
        this.budget.countOperations(Math.max(1, data.length / 16));
        kotlin.Pair key = new kotlin.Pair(dict, Arrays.hashCode(data));
        List<kotlin.Pair<byte[], Integer>> list = this.streamCache.get(key);
        if (list != null) {
            for (kotlin.Pair<byte[], Integer> candidate : list) {
                byte[] stored = candidate.getFirst();
                int cachedObject = candidate.getSecond();
                this.budget.countOperations(Math.max(1, Math.min(stored.length, data.length) / 16));
                // Equal hashes are not trusted; only an exact byte match reuses the earlier
                // object.
                if (Arrays.equals(stored, data)) {
                    return cachedObject;
                }
            }
        }
        if (list != null && list.size() >= 16) {
            // Caps how many distinct streams may share one hash bucket.
            throw new app.viewer.RenderException("PostScript stream hash collision limit");
        }
        // Counts distinct hash keys, not streams, so one key can hold up to 16 streams.
        if (this.streamCache.size() >= 100000)
            throw new app.viewer.RenderException("PostScript stream limit");
        // /Length is the raw data length, which for addPage is the compressed size.
        byte[] header = ColumnNames.encodeAscii("<< " + dict + " /Length " + data.length + " >>\nstream\n");
        byte[] trailer = StringUtils2.encodeLatin1("\nendstream");
        this.budget.reserveBytes((long) header.length + data.length + trailer.length);
        int streamObject = addObject(ArrayUtils.concat(ArrayUtils.concat(header, data), trailer));
        this.budget.reserveBytes(64L);
        // The same data array is kept in the cache for later byte comparisons.
        this.streamCache.computeIfAbsent(key, k -> new ArrayList()).add(new kotlin.Pair<>(data, streamObject));
        return streamObject;
    }
}
