/*
 * Decodes a byte buffer either as USD crate values or as the section tree and object graph of a
 * OneNote revision store, and the constructor that ran fixes the mode because the Object-typed
 * fields are cast to different types in each mode. In USD mode, readValue splits a 64-bit value
 * representation into type, flags and payload, then reads scalars, tuples, arrays or string lists
 * through range-checked helpers such as readUInt32, getString and readStringArray, adding element
 * counts to the ByteCounter. In OneNote mode, parseSections checks the header, builds the
 * FileSection tree with readSpecTree, registers the object specs, reads the manifest and role list
 * to find the root space, and calls readSpec for the spaces of the root context. readSpec reads
 * each revision's base chain first, then decodes object groups into OneObject entries of an
 * ObjectSpace and copies linked blobs into the PendingTask state map, ticking the ParseBudget as
 * it goes.
 */
package app.onenote;

import app.async.StateWork;
import app.coroutine.jobs.PendingTask;
import app.media3.BitStreamReader;
import app.ui.ActionLambda;
import limits.ByteCounter;
import model.ModelLimitException;
import model.ModelNode;
import model.ModelParsing;
import odf.DataBundle;
import validation.Assertions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static app.onenote.OneNoteFormat.checkLimit;
import static app.onenote.OneNoteFormat.checkStructure;

// Reads a byte buffer in one of two modes: USD crate values (first
// constructor) or the object graph of a OneNote revision store (second
// constructor). Every read is range-checked against the buffer.
public final class OpenResult {
    /**
     * The buffer every reader indexes; the constructors store the given array reference without
     * copying it.
     */
    public final byte[] bytes;
    /**
     * ByteCounter in USD mode, which readValue and readStringArray cast to; PendingTask in OneNote
     * mode, which parseSections and readSpec cast to.
     */
    public final Object counter;
    /**
     * String table read by getString in USD mode; the task's ParseBudget in OneNote mode.
     */
    public Object table;
    /**
     * Token index array used by type 10 values and indirect string arrays in USD mode; in OneNote
     * mode, spec id to ObjectSpec, filled by parseSections and read by getSpec.
     */
    public Object mapping;
    /**
     * In OneNote mode, revision id to the id of its revision spec, filled from manifest entries of
     * type 0x0D and read by readSpec.
     */
    public Object refsMap;
    /**
     * In OneNote mode, (context, space) pairs mapped to declaration spec ids, filled from manifest
     * entries of type 0x0E.
     */
    public Object pairs;
    /**
     * String array that type 34 list values index in USD mode; the root context id in OneNote
     * mode.
     */
    public Object extra;

    /**
     * USD mode: with the empty arrays, getString fails its range check for any index and type 10
     * lookups find no entry.
     */
    public OpenResult(byte[] b) {
        le.k_2.g(b, "b");
        bytes = b;
        this.counter = new ByteCounter(6);
        table = new String[0];
        mapping = new int[0];
        refsMap = new int[0];
        pairs = new long[0];
        extra = new String[0];
    }

    /**
     * OneNote mode: parseSections must run first so that mapping, refsMap and pairs hold data
     * before readSpec reads them.
     */
    public OpenResult(byte[] data, PendingTask result) {
        this.bytes = data;
        this.counter = result;
        table = (ParseBudget) result.budget;
        mapping = new LinkedHashMap<>();
        refsMap = new LinkedHashMap<>();
        pairs = new LinkedHashMap<>();
        // Root context id, compared by parseSections with role and context entries; its number is
        // 1.
        extra = new OneId(1L, "84defab9-aaa3-4a0d-a3a8-520c77ac7073");
    }

    // Variable-length count: the position of the lowest set bit of the first
    // byte tells how many bytes follow.
    public static int readCount(ByteReader reader, int max) {
        // A zero lead byte stands for the value 0 and consumes nothing more.
        int lead = reader.readByte();
        if (lead == 0) {
            return 0;
        }
        int count;
        // count is the 1-based position of the lowest set bit; lead 0x05 gives count 1 and no
        // extra bytes, lead 0x0A gives count 2 and one extra byte.
        for (count = 1; count <= 8 && (1 << count - 1 & lead) == 0; count++) {}
        // Only a lead with none of its low eight bits set leaves count at 9.
        checkStructure(count <= 8);
        long q;
        if (count == 8) {
            // With count 8 the lead holds just the marker bit, so the value is the next eight
            // bytes as they stand.
            q = reader.readLittleEndian(8);
        } else {
            long bits = lead;
            int following = count - 1;
            int i = 0;
            while (i < following) {
                long next = reader.readLittleEndian(1);
                i++;
                // i is incremented before the shift, so the first following byte fills bits 8 to
                // 15, above the lead byte.
                bits |= next << i * 8;
            }
            // Shifting by count drops the marker bit and the zero bits below it; lead 0x05 alone
            // gives 5 >>> 1 = 2.
            q = bits >>> count;
        }
        // A full 8-byte read with its top bit set is negative and fails here too, as does any
        // value above max.
        checkLimit(0L <= q && q <= max);
        return (int) q;
    }

    // Sign-extended little-endian integer of the given byte width.
    public static final long readSignedInt(byte[] data, int offset, int width) {
        // A read that would run past the end fails before any byte is touched.
        if (offset + width > data.length) {
            throw new ModelLimitException("Damaged USD data.", 0);
        }
        long value = 0L;
        for (int i = 0; i < width; i++) {
            value |= (data[offset + i] & 0xffL) << i * 8;
        }
        // The shift pair copies the top stored bit upward: width 2 with bytes 0xFF 0xFF gives
        // 0xFFFF, shifted left 48 and arithmetically back, which is -1.
        int shift = 64 - width * 8;
        return value << shift >> shift;
    }

    /**
     * Compact id: a variable-width number followed by a GUID, or the nil id when the lead byte is
     * 0.
     */
    public static OneId readToken(ByteReader reader) {
        // A nil id consumes only its lead byte; no GUID follows it.
        int lead = reader.readByte();
        if (lead == 0) {
            return OneNoteFormat.NIL_ID;
        }
        long number;
        // The low bits of the lead select the width; lead 0x2C has low bits 100, so the number is
        // 0x2C >>> 3 = 5.
        if ((lead & 0b111) == 4) {
            number = lead >>> 3;
        } else if ((lead & 0b111111) == 32) {
            // One extra byte gives a 10-bit number: lead 0x60 with next byte 0x01 makes 0x160 >>>
            // 6 = 5.
            number = (lead | reader.readLittleEndian(1) << 8) >>> 6;
        } else if ((lead & 0b1111111) == 64) {
            number = (lead | reader.readLittleEndian(2) << 8) >>> 7;
        } else if (lead == 128) {
            number = reader.readLittleEndian(4);
        } else {
            throw new OneNoteException(ErrorReason.Structure);
        }
        // Every non-nil form is followed by a GUID read from the same reader.
        return new OneId(number, reader.readGuid());
    }

    // Header word whose low 24 bits count the 32-bit entries that follow.
    public static final kotlin.Pair readLongList(ByteReader reader, OpenResult context) {
        // The bits above the low 24 are returned to the caller, which tests bits 31 and 30 as
        // flags.
        long raw = reader.readLittleEndian(4);
        int count = (int) (0xffffffL & raw);
        ((ParseBudget) context.table).addItems(count);
        // each element is 4 bytes, so the count cannot exceed the remaining bytes / 4
        int maxCount = reader.remaining() / 4;
        // A count larger than the remaining bytes can hold fails before any allocation; 10
        // remaining bytes allow at most 2 entries.
        checkStructure(count <= maxCount);
        ArrayList lids = new ArrayList<>();
        for (int i = 0; i < count; ++i) {
            lids.add(Long.valueOf(reader.readLittleEndian(4)));
        }
        // The raw header goes back whole, flag bits included, beside the list of entries.
        Long header = raw;
        return new kotlin.Pair(header, lids);
    }

    /**
     * Consumes an optional field: a zero tag alone, or tag 128 followed by 24 bytes that are
     * sliced off and discarded.
     */
    public static void skipValue(ByteReader reader) {
        int tag = reader.readByte();
        if (tag != 0) {
            if (tag != 128) {
                throw new OneNoteException(ErrorReason.Structure);
            }
            reader.slice(24);
        }
    }

    // Element count and element type ('d' double, 'f' float, 'h' half, 'i' int)
    // of the fixed-size tuple types.
    public static kotlin.Pair typeInfo(int type) {
        // Example: type 14 gives 9 double elements and type 24 gives 3 float elements.
        switch (type) {
            case 13: case 14: case 15: return new kotlin.Pair(type == 13 ? 4 : type == 14 ? 9 : 16, 'd');
            case 16: case 17: case 18: return new kotlin.Pair(4, type == 16 ? 'd' : type == 17 ? 'f' : 'h');
            case 19: case 20: case 21: case 22: return new kotlin.Pair(2, type == 19 ? 'd' : type == 20 ? 'f' : type == 21 ? 'h' : 'i');
            case 23: case 24: case 25: case 26: return new kotlin.Pair(3, type == 23 ? 'd' : type == 24 ? 'f' : type == 25 ? 'h' : 'i');
            case 27: case 28: case 29: case 30: return new kotlin.Pair(4, type == 27 ? 'd' : type == 28 ? 'f' : type == 29 ? 'h' : 'i');
        }
        // Types outside 13 to 30 give null, which the callers treat as a type they do not read.
        return null;
    }

    /**
     * Looks up a ModelNode by key; a missing key fails with the damaged-data error and a value of
     * another type fails the cast.
     */
    public static final ModelNode getRequired(String key, HashMap map) {
        ModelNode node = (ModelNode) map.get(key);
        if (node == null) {
            throw new ModelLimitException("Damaged USD data.", 0);
        }
        return node;
    }

    /**
     * Byte width per element code; 'h' and any code not listed take 2 bytes.
     */
    public static int typeSize(char type) {
        switch (type) {
            case 'f': case 'i': return 4;
            case 'd': return 8;
        }
        return 2;
    }

    /**
     * The int argument is a byte offset into the buffer, not an element index.
     */
    public double readElement(char type, int index) {
        switch (type) {
            // Reads 4 bytes as raw float bits and widens the float to double.
            case 'f': return Float.intBitsToFloat((int) readUInt32(index));
            case 'd': return readDoubleAt(index);
            // The two bytes are joined little-endian before the conversion call.
            case 'h': return android.support.v4.media.session.b_2.o0(readUByte(index) | readUByte(index + 1) << 8);
            // 'i' and any other code read 32 bits cast to int, so stored values of 2^31 or more
            // come out negative.
            default:  return (int) readUInt32(index);
        }
    }

    // Unsigned 64-bit count that must not exceed the given limit.
    public int readBoundedSize(int offset, long max) {
        // readUInt64 already rejects values with the top bit set; this adds the caller's upper
        // bound, such as 16,000,000 array elements.
        long count = readUInt64(offset);
        Assertions.require("Model data exceeds its element limit.", count <= max);
        return (int) count;
    }

    /**
     * Callers pass the kind they expect: 1 for the manifest, 2 for the role list, 3 for
     * declarations, 4 for revisions, 5 for object groups and 10 for blobs.
     */
    public ObjectSpec getSpec(OneId id, int expected) {
        // An id with no registered spec is a structure error, not a null result.
        ObjectSpec spec = (ObjectSpec) ((LinkedHashMap) mapping).get(id);
        if (spec == null) {
            throw new OneNoteException(ErrorReason.Structure);
        }
        // A spec found under the right id but of another kind is also rejected.
        checkStructure(spec.kind == expected);
        return spec;
    }

    /**
     * Low word at offset, high word at offset + 4, combined as IEEE 754 bits.
     */
    public double readDoubleAt(int offset) {
        return Double.longBitsToDouble(readUInt32(offset) | readUInt32(offset + 4) << 32);
    }

    /**
     * Decodes one revision and, recursively, its base revisions into the registry; visited holds
     * the ids on the current chain.
     */
    public void readSpec(IdentityRegistry registry, OneId id, HashSet visited, int depth) {
        ParseBudget budget = (ParseBudget) table;
        budget.tick();
        // Depth counts base revisions, so a chain longer than 48 fails as a limit error.
        checkLimit(depth <= 48);
        // visited.add returns false when the id is already on the chain.
        checkStructure(visited.add(id)); // cycle guard
        OneId specId = (OneId) ((LinkedHashMap) refsMap).get(id);
        ErrorReason structure = ErrorReason.Structure;
        if (specId == null) {
            throw new OneNoteException(structure);
        }
        ArrayList parts = getSpec(specId, 4).parts;
        // The type-26 section must occur exactly once and holds this revision's id followed by its
        // base id.
        FileSection header = singleOfType(parts, 26);
        if (header == null) {
            throw new OneNoteException(structure);
        }
        ByteReader headerData = header.copyData();
        // The first token must repeat the id the revision was reached by.
        checkStructure(le.k_2.c(readToken(headerData), id));
        OneId baseId = readToken(headerData);
        checkStructure(headerData.remaining() == 0);
        // the base revision is read before this one
        if (!baseId.isNil()) {
            readSpec(registry, baseId, visited, depth + 1);
        }
        ObjectSpace revision = new ObjectSpace(id, baseId);
        // A revision id can enter a registry only once, even when it is reached through another
        // chain.
        checkStructure(registry.revisions.put(id, revision) == null);
        for (Object item : parts) {
            FileSection part = (FileSection) item;
            ByteReader partData = part.copyData();
            switch (part.type) {
                // Role entry: a role id with a fixed GUID, then the target object id.
                case 10: {
                    OneId roleId = readToken(partData);
                    OneId target = readToken(partData);
                    checkStructure(le.k_2.c(roleId.guid, "4a3717f8-1c14-49e7-9526-81d942de1741"));
                    long roleNumber = roleId.number;
                    // Role number 3 marks protected content and aborts with ErrorReason.Protected.
                    if (roleNumber == 3L) {
                        throw new OneNoteException(ErrorReason.Protected);
                    }
                    // The role number is the key, so a repeated role number keeps the later
                    // target.
                    revision.index.put(roleNumber, target);
                    break;
                }
                case 25: {
                    // Object group: the token names a kind-5 spec whose id table (type 29) and
                    // data table (type 30) must each occur exactly once.
                    ArrayList groupParts = getSpec(readToken(partData), 5).parts;
                    OneId localSpace = registry.spaceId;
                    FileSection idTable = singleOfType(groupParts, 29);
                    if (idTable == null) {
                        throw new OneNoteException(structure);
                    }
                    ArrayList ids = idTable.children;
                    FileSection dataTable = singleOfType(groupParts, 30);
                    if (dataTable == null) {
                        throw new OneNoteException(structure);
                    }
                    ArrayList datas = dataTable.children;
                    // Id entries and data entries pair up by position, so both tables must be the
                    // same length.
                    checkStructure(ids.size() == datas.size());
                    LinkedHashMap jcids = new LinkedHashMap<>();
                    LinkedHashMap payloads = new LinkedHashMap<>();
                    LinkedHashMap links = new LinkedHashMap<>();
                    ArrayList zipped = vd.o_2.v1(ids, datas);
                    for (Object entry : zipped) {
                        kotlin.Pair pair = (kotlin.Pair) entry;
                        FileSection idPart = (FileSection) pair.getFirst();
                        FileSection dataPart = (FileSection) pair.getSecond();
                        budget.tick();
                        ByteReader idData = idPart.copyData();
                        int idType = idPart.type;
                        // Id entries are of type 24 or 5; type 5 carries a link token and no total
                        // size.
                        checkStructure(vd.l_2.a2(new Integer[]{24, 5}).contains(idType));
                        OneId objectId = readToken(idData);
                        // linkId stays null for type 24 entries.
                        OneId linkId = idType == 5 ? readToken(idData) : null;
                        int flags = readCount(idData, 255);
                        // Type 5 entries have no size field, so totalSize is 0 for them.
                        int totalSize = idType == 5 ? 0 : readCount(idData, 8388608);
                        int refCount = readCount(idData, 20000);
                        int cellCount = readCount(idData, 20000);
                        checkStructure(idData.remaining() == 0);
                        le.k_2.g(objectId, "id");
                        int dataType = dataPart.type;
                        // Data entries are type 22 (inline content) or type 28 (a blob id instead
                        // of content).
                        checkStructure(dataType == 22 || dataType == 28);
                        ByteReader body = dataPart.copyData();
                        int refs = readCount(body, 20000);
                        // Each reference count is charged to the budget before the loop allocates
                        // entries for it.
                        budget.addItems(refs);
                        ArrayList refList = new ArrayList<>();
                        for (int i = 0; i < refs; i++) {
                            refList.add(readToken(body));
                        }
                        int cells = readCount(body, 20000);
                        budget.addItems(cells);
                        ArrayList cellList = new ArrayList<>();
                        for (int i = 0; i < cells; i++) {
                            OneId cellContext = readToken(body);
                            OneId cellSpace = readToken(body);
                            cellList.add(new IdPair(cellContext, cellSpace));
                        }
                        OneId blobId;
                        // Only type 28 reads a blob id; type 22 goes straight to the
                        // length-prefixed content.
                        if (dataPart.type == 28) {
                            blobId = readToken(body);
                        } else {
                            blobId = null;
                        }
                        byte[] content;
                        // Inline content is a counted byte run up to 8,388,608 bytes; a
                        // blob-linked entry gets an empty array.
                        if (blobId == null) {
                            int length = readCount(body, 8388608);
                            budget.addBytes(length);
                            content = body.readBytes(length);
                        } else {
                            content = new byte[0];
                        }
                        checkStructure(body.remaining() == 0);
                        Payload payload = new Payload(refList, cellList, content, blobId);
                        // The counts declared in the id entry must match what the data entry held.
                        checkStructure(refList.size() == refCount && cellList.size() == cellCount);
                        // Only the single values 1, 2 and 4 are accepted; a combined value such as
                        // 3 is a structure error.
                        switch (flags) {
                            case 1:
                                checkStructure(content.length == totalSize);
                                checkStructure(payloads.put(objectId, payload) == null);
                                break;
                            // Flag 2 records a blob link, which must come from a type 28 entry
                            // whose blob id equals the link token.
                            case 2:
                                if (blobId == null) {
                                    throw new OneNoteException(structure);
                                }
                                checkStructure(blobId.equals(linkId) && links.put(objectId, blobId) == null);
                                break;
                            // Flag 4 records the object's type number as a 4-byte little-endian
                            // int with no references or cells.
                            case 4:
                                checkStructure(content.length == 4 && refList.isEmpty() && cellList.isEmpty());
                                checkStructure(jcids.put(objectId, (int) new ByteReader(6, content).readLittleEndian(4)) == null);
                                break;
                            default:
                                throw new OneNoteException(structure);
                        }
                    }
                    // Payload objects are decoded in the order they were read; each needs a flag-4
                    // entry with the same id.
                    for (Object item2 : payloads.entrySet()) {
                        Map.Entry entry = (Map.Entry) item2;
                        OneId objectId = (OneId) entry.getKey();
                        Payload payload = (Payload) entry.getValue();
                        Integer jcid = (Integer) jcids.get(objectId);
                        if (jcid == null) {
                            throw new OneNoteException(structure);
                        }
                        int jcidValue = jcid;
                        byte[] content = payload.bytes;
                        ArrayList cells = payload.cells;
                        ByteReader r = new ByteReader(6, content);
                        // The first list holds object reference entries; its header decides
                        // whether more lists follow.
                        kotlin.Pair first = readLongList(r, this);
                        long firstHeader = ((Number) first.getFirst()).longValue();
                        List objectRefs = (List) first.getSecond();
                        ArrayList spaceRefs = new ArrayList<>();
                        ArrayList contextRefs = new ArrayList<>();
                        // Bit 31 clear means a second list follows; bit 30 of that list's header
                        // adds a third.
                        if ((firstHeader & 0x80000000L) == 0L) {
                            kotlin.Pair second = readLongList(r, this);
                            long secondHeader = ((Number) second.getFirst()).longValue();
                            vd.t_2.V(spaceRefs, (List) second.getSecond());
                            if ((secondHeader & 0x40000000L) != 0L) {
                                vd.t_2.V(contextRefs, (Iterable) readLongList(r, this).getSecond());
                            }
                        }
                        // These counters are given to the sources below; their g fields must end
                        // equal to the list sizes.
                        le.u_2 objectCursor = new le.u_2(0);
                        le.u_2 spaceCursor = new le.u_2(0);
                        le.u_2 contextCursor = new le.u_2(0);
                        le.u_2 objectIdCursor = new le.u_2(0);
                        le.u_2 spaceIdCursor = new le.u_2(0);
                        ArrayList refIds = payload.refs;
                        // Nil references are dropped, so positions in objectIds count only non-nil
                        // ids.
                        ArrayList objectIds = new ArrayList<>();
                        for (Object ref : refIds) {
                            if (!((OneId) ref).isNil()) {
                                objectIds.add(ref);
                            }
                        }
                        // Cells whose space differs from the registry's space feed the space
                        // source; the rest feed the context source.
                        ArrayList foreignCells = new ArrayList<>();
                        for (Object cell : cells) {
                            if (!le.k_2.c(((IdPair) cell).space, localSpace)) {
                                foreignCells.add(cell);
                            }
                        }
                        ArrayList localCells = new ArrayList<>();
                        for (Object cell : cells) {
                            if (le.k_2.c(((IdPair) cell).space, localSpace)) {
                                localCells.add(cell);
                            }
                        }
                        // Each source pairs a reference list from the content with the ids or
                        // cells from the data entry.
                        ActionLambda objectSource = new ActionLambda(objectCursor, objectRefs, objectIdCursor, objectIds, 2);
                        ActionLambda spaceSource = new ActionLambda(spaceCursor, spaceRefs, spaceIdCursor, foreignCells, 3);
                        StateWork contextSource = new StateWork(contextCursor, contextRefs, localCells, 2);
                        // The property stream follows the lists in the same reader r and is read
                        // by DataBundle.
                        LinkedHashMap properties = new DataBundle(r, budget, objectSource, spaceSource, contextSource, 1).readOperations(0);
                        // Every reference list entry must be used, and no more than 7 bytes may
                        // remain afterwards.
                        checkStructure(objectCursor.g == objectRefs.size() && spaceCursor.g == spaceRefs.size()
                                && contextCursor.g == contextRefs.size() && r.remaining() <= 7);
                        // padding up to the byte boundary must be zero
                        while (r.remaining() > 0) {
                            checkStructure(r.readByte() == 0);
                        }
                        // Properties are stored as decoded, under the object's id and type number.
                        OneObject object = new OneObject(objectId, jcidValue, properties, null);
                        // An object id may occur once per revision; base revisions hold their own
                        // entries.
                        checkStructure(revision.entries.put(objectId, object) == null);
                        // Objects that also had a flag-2 entry point to a blob spec.
                        OneId link = (OneId) links.get(objectId);
                        if (link != null) {
                            // Property 469775422, when present with bytes, must be exactly 16
                            // bytes and is read as a GUID string.
                            OneValue guidValue = (OneValue) properties.get(469775422);
                            byte[] guidBytes;
                            String guid;
                            if (guidValue != null && (guidBytes = guidValue.bytes) != null) {
                                checkStructure(guidBytes.length == 16);
                                guid = new ByteReader(6, guidBytes).readGuid();
                            } else {
                                guid = null;
                            }
                            if (guid != null) {
                                // The blob spec (kind 10) must hold exactly one type-2 section
                                // with a counted byte run, stored in the task's state map under
                                // that GUID.
                                FileSection blob = singleOfType(getSpec(link, 10).parts, 2);
                                if (blob == null) {
                                    throw new OneNoteException(structure);
                                }
                                ByteReader blobData = blob.copyData();
                                int length = readCount(blobData, 8388608);
                                budget.addBytes(length);
                                byte[] blobBytes = blobData.readBytes(length);
                                checkLimit(blobBytes.length <= 8388608);
                                ((LinkedHashMap) ((PendingTask) this.counter).state).put(guid, blobBytes);
                            }
                        }
                    }
                    break;
                }
                // The type-26 header was already read above.
                case 26:
                    break;
                default:
                    throw new OneNoteException(structure);
            }
        }
        // Removing the id lets it appear again on another chain; repeats within one registry are
        // still caught by the revisions map.
        visited.remove(id);
    }

    /**
     * Bounds test done in long arithmetic, so offset + length cannot wrap; offset 10 and length 8
     * on a 16-byte buffer fail.
     */
    public void checkRange(long offset, long length) {
        Assertions.require("Damaged USD data.", offset >= 0L && length >= 0L &&
                offset + length <= bytes.length);
    }

    /**
     * Entry point of OneNote mode; fills mapping, refsMap, pairs and the PendingTask, then decodes
     * each root-context space.
     */
    public void parseSections() {
        LinkedHashMap contextSpaces = (LinkedHashMap) this.pairs;
        OneId rootContext = (OneId) this.extra;
        PendingTask result = (PendingTask) this.counter;
        ByteReader r = new ByteReader(6, this.bytes);
        // The file must begin with a fixed GUID.
        checkStructure(le.k_2.c(r.readGuid(), "7b5c52e4-d88c-4da7-aeb1-5378d02996d3"));
        // The section tree starts at byte 68; bytes 16 to 67 are skipped.
        r.pos = 68;
        FileSection root = readSpecTree(r, 0);
        // The root node must be type 122, and only zero bytes may follow the tree.
        checkStructure(root.type == 122);
        while (r.remaining() > 0) {
            checkStructure(r.readByte() == 0);
        }
        ByteReader rootData = root.copyData();
        OneId manifest = readToken(rootData);
        String fileType = rootData.readGuid();
        checkStructure(rootData.remaining() == 0);
        // Two file type GUIDs are accepted; done is true only for the first.
        checkStructure((result.done = le.k_2.c(fileType, "e4dbfd38-e5c7-408b-a8a1-0e7b421e1f5f"))
                || le.k_2.c(fileType, "1f937cb4-b26f-445f-b9f8-17e20160e461"));
        // The child taken from the root must be the type-21 spec list.
        FileSection specList = (FileSection) vd.o_2.Z0(root.children);
        ErrorReason structure = ErrorReason.Structure;
        if (specList == null) {
            throw new OneNoteException(structure);
        }
        checkStructure(specList.type == 21);
        // Each spec is a type-1 node: its id, a skipped optional field, a kind of at most 10, and
        // its children as parts.
        for (Object item : specList.children) {
            FileSection spec = (FileSection) item;
            checkStructure(spec.type == 1);
            ByteReader specData = spec.copyData();
            OneId specId = readToken(specData);
            skipValue(specData);
            int kind = readCount(specData, 10);
            checkStructure(specData.remaining() == 0
                    && ((LinkedHashMap) mapping).put(specId, new ObjectSpec(specId, kind, spec.children)) == null);
        }
        // Manifest entries of three types; any other type is a structure error.
        ArrayList manifestParts = getSpec(manifest, 1).parts;
        OneId roleSpecId = null;
        for (Object item : manifestParts) {
            FileSection e = (FileSection) item;
            ByteReader cr = e.copyData();
            switch (e.type) {
                // Type 0x0D maps a revision id to its spec id; a duplicate revision id fails.
                case 0x0D: {
                    OneId gid = readToken(cr);
                    checkStructure(((LinkedHashMap) refsMap).put(gid, readToken(cr)) == null);
                    skipValue(cr);
                    break;
                }
                case 0x0E:
                    // Java evaluates arguments left to right, so the tokens are read as context,
                    // then space, then declaration spec id.
                    checkStructure(contextSpaces.put(new IdPair(readToken(cr), readToken(cr)), readToken(cr)) == null);
                    skipValue(cr);
                    break;
                // Type 0x11 names the role spec and may occur only once.
                case 0x11:
                    checkStructure(roleSpecId == null);
                    roleSpecId = readToken(cr);
                    skipValue(cr);
                    break;
                default:
                    throw new OneNoteException(structure);
            }
            // Each manifest entry must be read to its last byte.
            checkStructure(cr.remaining() == 0);
        }
        if (roleSpecId == null) {
            throw new OneNoteException(structure);
        }
        // Role spec: type 7 entries bind roles to (context, space); type 0x0C entries are accepted
        // and skipped.
        ArrayList roleParts = getSpec(roleSpecId, 2).parts;
        for (Object item : roleParts) {
            FileSection e = (FileSection) item;
            ByteReader rr = e.copyData();
            int type = e.type;
            if (type == 0x07) {
                OneId roleId = readToken(rr);
                OneId contextId = readToken(rr);
                OneId spaceId = readToken(rr);
                le.k_2.g(contextId, "context");
                le.k_2.g(spaceId, "space");
                // The root role is number 2 with the root context's GUID; its space becomes
                // result.result.
                if (le.k_2.c(roleId, new OneId(2L, rootContext.guid))) {
                    checkStructure(result.result == null && le.k_2.c(contextId, rootContext));
                    result.result = spaceId;
                }
                continue;
            }
            // Any entry type other than 7 or 0x0C fails.
            checkStructure(type == 0x0C);
        }
        // A store with no root role binding is rejected.
        checkStructure(result.result != null);
        // Pairs are visited in manifest order, since pairs is a LinkedHashMap.
        for (Object item : contextSpaces.entrySet()) {
            Map.Entry mapEntry = (Map.Entry) item;
            IdPair key = (IdPair) mapEntry.getKey();
            OneId value = (OneId) mapEntry.getValue();
            OneId contextId = key.context;
            OneId space = key.space;
            // Only pairs in the root context are decoded, and one fixed space id (number 1) is
            // skipped.
            if (le.k_2.c(contextId, rootContext) && !le.k_2.c(space, new OneId(1L, "111e4cf3-7fef-4087-af6a-b9544acd334d"))) {
                ((ParseBudget) table).tick();
                FileSection declaration = singleOfType(getSpec(value, 3).parts, 11);
                if (declaration == null) {
                    throw new OneNoteException(structure);
                }
                // The declaration's first token is the newest revision of the space.
                OneId revisionId = readToken(declaration.copyData());
                // The registry is put in result.finder before readSpec runs, so a failure leaves a
                // partly filled registry behind.
                IdentityRegistry registry = new IdentityRegistry(space);
                ((LinkedHashMap) result.finder).put(space, registry);
                registry.rootRevision = revisionId;
                // Each space starts with a fresh visited set and depth 0.
                readSpec(registry, revisionId, new HashSet<>(), 0);
            }
        }
    }

    // Node header: 2 or 4 bytes carrying type, child flag and data length;
    // children end at a tag with bit 0 set that repeats the node's type.
    public FileSection readSpecTree(ByteReader reader, int depth) {
        ((ParseBudget) table).tick();
        // Nesting deeper than 48 fails as a limit error; each node also ticks the budget.
        checkLimit(depth <= 48);
        int lead = reader.readByte();
        Set allowed = vd.l_2.a2(new Integer[]{0, 2});
        // The low two bits of the lead select the header: 0 for 2 bytes, 2 for 4 bytes; 1 and 3
        // mark end tags and are rejected here.
        int form = lead & 3;
        checkStructure(allowed.contains(form));
        boolean extended = form == 2;
        // Lead 0x0C followed by 0x06 gives hdr 0x060C.
        long hdr = lead | reader.readLittleEndian(extended ? 3 : 1) << 8;
        // Type sits from bit 3: 6 bits in the short form, 14 bits in the long form; 0x060C gives
        // (1548 >>> 3) & 63 = 1.
        int type = (int) (hdr >>> 3 & (extended ? 16383L : 63L));
        boolean hasChildren = (4L & hdr) != 0L;
        // Length takes the remaining high bits: 1548 >>> 9 = 3 data bytes for the example, with
        // bit 2 set for children.
        int len = (int) (hdr >>> (extended ? 17 : 9));
        // In the long form, the length 32767 means the real length follows as a count of up to
        // 52,428,800.
        ByteReader data = reader.slice(extended && len == 32767 ? readCount(reader, 52428800) : len);
        ArrayList children = new ArrayList<>();
        // Data comes before the children, which are read until an end tag.
        if (hasChildren) {
            while (true) {
                checkStructure(reader.remaining() > 0);
                // The tag is peeked without advancing so that a child header is left for the
                // recursive call.
                byte nextTag = reader.bytes[reader.pos];
                if ((nextTag & 1) != 0) {
                    // One-byte end tags have low bits 01, others take two bytes; tag >>> 2 must
                    // equal this node's type.
                    checkStructure(((nextTag & 3) == 1 ? reader.readByte() : (int) reader.readLittleEndian(2)) >>> 2 == type);
                    break;
                }
                children.add(readSpecTree(reader, depth + 1));
            }
        }
        // Children are complete once the node is built, so callers read data and children without
        // further parsing.
        return new FileSection(type, data, children);
    }

    /**
     * USD mode lookup in the String[] table; -1 and indices past the end both fail the range test.
     */
    public String getString(long i) {
        Assertions.require("Damaged USD data.", 0L <= i && i < ((String[]) table).length);
        return ((String[]) table)[(int) i];
    }

    // String table indices; when indirect, each entry first goes through the
    // token index array.
    public ArrayList readStringArray(int offset, int count, boolean indirect) {
        // Adds count to the ByteCounter and checks that count * 4 bytes fit before reading.
        ByteCounter byteCounter = (ByteCounter) this.counter;
        long total = count;
        byteCounter.add(total);
        checkRange(offset, total * 4L);
        ArrayList result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            long index = readUInt32(i * 4 + offset);
            if (indirect) {
                int[] indices = (int[]) this.mapping;
                int position = (int) index;
                // An index outside the token array becomes -1, so getString rejects it instead of
                // returning a wrong string.
                index = position >= 0 && position < indices.length ? indices[position] : -1;
            }
            result.add(getString(index));
        }
        return result;
    }

    /**
     * Range-checked 4-byte unsigned read returned as a non-negative long.
     */
    public long readUInt32(int offset) {
        checkRange(offset, 4L);
        kotlin.text.Regex shared = ModelParsing.DEFAULT;
        return ModelParsing.readUnsignedInt(offset, this.bytes);
    }

    public long readUInt64(int offset) {
        // Low word first; a result with bit 63 set would be negative and is rejected, so values
        // stay within 0 to 2^63 - 1.
        checkRange(offset, 8L);
        long value = readUInt32(offset) | readUInt32(offset + 4) << 32;
        Assertions.require("Damaged USD data.", value >= 0L);
        return value;
    }

    /**
     * Unsigned byte from 0 to 255 after the range check.
     */
    public int readUByte(int offset) {
        checkRange(offset, 1L);
        return bytes[offset] & 0xff;
    }

    // Value representation: type in bits 48-55, bit 63 array, bit 62 inlined,
    // bit 61 compressed, low 48 bits payload or offset.
    public Serializable readValue(long value) {
        // Example: 0x8003000000000040 is an array (bit 63), not inlined, of type 3, with payload
        // 0x40.
        ByteCounter byteCounter = (ByteCounter) this.counter;
        int type = (int) (value >>> 48 & 0xffL);
        boolean isArray = value < 0L;
        boolean isInlined = (value >>> 62 & 1L) == 1L;
        boolean isCompressed = (value >>> 61 & 1L) == 1L;
        // The low 48 bits are either the inline value or an offset into the buffer.
        long payload = value & 0xffffffffffffL;
        if (isArray) {
            // An inlined array or one at offset 0 takes the empty-result path below.
            if (!isInlined && payload != 0L) {
                // Array offsets above Integer.MAX_VALUE cannot be buffer positions and fail.
                if (payload > 2147483647L) {
                    throw new ModelLimitException("Damaged USD data.", 0);
                }
                int offset = (int) payload;
                // Arrays start with an 8-byte element count of at most 16,000,000; the elements
                // begin 8 bytes later.
                int count = readBoundedSize(offset, 16000000L);
                int dataOffset = offset + 8;
                long total = count;
                // Counts are added before decoding, so oversized arrays are charged even when a
                // later read fails.
                byteCounter.add(total);
                byte[] data = this.bytes;
                switch (type) {
                    case 3:
                    case 4: {
                        // Compressed int arrays are decoded by BitStreamReader from dataOffset up
                        // to the end of the buffer.
                        if (isCompressed) {
                            return new BitStreamReader(this, dataOffset, data.length).readIntArray(count);
                        }
                        checkRange(dataOffset, total * 4L);
                        int[] integers = new int[count];
                        for (int i = 0; i < count; i++) {
                            integers[i] = (int) readUInt32(i * 4 + dataOffset);
                        }
                        return integers;
                    }
                    case 5:
                    case 6: {
                        if (isCompressed) {
                            long[] offsets = new BitStreamReader(this, dataOffset, data.length).readOffsets(count, true);
                            int[] values = new int[count];
                            for (int i = 0; i < count; i++) {
                                values[i] = (int) offsets[i];
                            }
                            return values;
                        }
                        // Types 5 and 6 store 8 bytes per element; each element keeps only its low
                        // 32 bits as an int.
                        checkRange(dataOffset, total * 8L);
                        int[] values = new int[count];
                        for (int i = 0; i < count; i++) {
                            int index = i * 8 + dataOffset;
                            long low = readUInt32(index);
                            values[i] = (int) (readUInt32(index + 4) << 32 | low);
                        }
                        return values;
                    }
                    // Compressed type 7 arrays leave the switch and return null.
                    case 7: {
                        if (isCompressed) {
                            break;
                        }
                        checkRange(dataOffset, total * 2L);
                        double[] half = new double[count];
                        for (int i = 0; i < count; i++) {
                            int index = i * 2 + dataOffset;
                            int low = readUByte(index);
                            half[i] = android.support.v4.media.session.b_2.o0(readUByte(index + 1) << 8 | low);
                        }
                        return half;
                    }
                    // Type 8 holds floats and type 9 doubles; both come back as double[].
                    case 8:
                    case 9: {
                        boolean dbl = type == 9;
                        if (!isCompressed) {
                            checkRange(dataOffset, total * (dbl ? 8 : 4));
                            double[] doubles = new double[count];
                            for (int i = 0; i < count; i++) {
                                doubles[i] = dbl ? readDoubleAt(i * 8 + dataOffset) : Float.intBitsToFloat((int) readUInt32(i * 4 + dataOffset));
                            }
                            return doubles;
                        }
                        // 'i': compressed integers; 't': lookup table plus compressed indices
                        char encoding = (char) readUByte(dataOffset);
                        if (encoding != 'i') {
                            if (encoding != 't') {
                                break;
                            }
                            // The table starts after the 8-byte count and the 1-byte encoding; its
                            // first 4 bytes give the table length.
                            int tableOffset = offset + 9;
                            BitStreamReader tr = new BitStreamReader(this, tableOffset, data.length);
                            long tableSize = readUInt32(tableOffset);
                            int tableStart = tr.cursor += 4;
                            int tc = (int) tableSize;
                            // The table may not be larger than the element count, or 1 when the
                            // count is 0.
                            if (tc < 0 || tc > (count >= 1 ? count : 1)) {
                                throw new ModelLimitException("Damaged USD data.", 0);
                            }
                            int elementSize = dbl ? 8 : 4;
                            // elementSize is 8 for doubles and 4 for floats; the whole table must
                            // fit in the buffer.
                            checkRange(tableStart, (long) tc * elementSize);
                            double[] tbl = new double[tc];
                            for (int v = 0; v < tc; v++) {
                                tbl[v] = dbl ? readDoubleAt(v * 8 + tr.cursor)
                                        : Float.intBitsToFloat((int) readUInt32(v * 4 + tr.cursor));
                            }
                            // The cursor passes the table so the compressed indices are read right
                            // after it.
                            tr.cursor = elementSize * tc + tr.cursor;
                            // Each compressed index must fall within the table, or the
                            // damaged-data error is thrown.
                            int[] tidx = tr.readIntArray(count);
                            double[] texp = new double[count];
                            for (int v = 0; v < count; v++) {
                                int index = tidx[v];
                                Double sv;
                                if (index >= 0 && index < tc) {
                                    sv = tbl[index];
                                } else {
                                    sv = null;
                                }
                                if (sv == null) {
                                    throw new ModelLimitException("Damaged USD data.", 0);
                                }
                                texp[v] = sv;
                            }
                            return texp;
                        }
                        // 'i' encoding stores whole numbers as compressed ints, widened here to
                        // doubles.
                        int[] st = new BitStreamReader(this, offset + 9, data.length).readIntArray(count);
                        double[] slab = new double[count];
                        for (int s = 0; s < count; s++) {
                            slab[s] = st[s];
                        }
                        return slab;
                    }
                    // Type 10 arrays index strings through the token array; types 11 and 12 index
                    // the string table directly.
                    case 10:
                        return readStringArray(dataOffset, count, true);
                    case 11:
                    case 12:
                        return readStringArray(dataOffset, count, false);
                    // Tuple arrays: type 24 with count 5 reads 15 floats after checking that 60
                    // bytes fit.
                    default: {
                        kotlin.Pair fixedInfo = typeInfo(type);
                        if (fixedInfo == null) {
                            break;
                        }
                        int fixedCount = ((Number) fixedInfo.getFirst()).intValue();
                        char dtp = (Character) fixedInfo.getSecond();
                        // The tuple element total is added on top of the count already added
                        // above.
                        long fixedTotal = total * fixedCount;
                        byteCounter.add(fixedTotal);
                        checkRange(dataOffset, typeSize(dtp) * fixedTotal);
                        int elements = (int) fixedTotal;
                        double[] fixedData = new double[elements];
                        for (int i = 0; i < elements; i++) {
                            fixedData[i] = readElement(dtp, typeSize(dtp) * i + dataOffset);
                        }
                        return fixedData;
                    }
                }
                // Array types with no reader here return null.
                return null;
            }
            // Empty arrays keep their element type: int[] for integer types, double[] for numeric
            // ones.
            if (type == 3 || type == 4 || type == 5 || type == 6) {
                return new int[0];
            }
            // Empty string arrays (types 10 to 12) break out to the shared return at the end.
            switch (type) {
                case 10:
                case 11:
                case 12:
                    break;
                default:
                    return new double[0];
            }
        } else {
            // Only a non-inlined payload that fits in an int serves as an offset; otherwise offset
            // is -1.
            int offset = !isInlined && payload <= 2147483647L ? (int) payload : -1;
            if (type != 34) {
                switch (type) {
                    case 1:
                        // Type 1 is true for any non-zero payload.
                        return payload != 0L;
                    case 2:
                        // Type 2 keeps only the lowest byte of the value.
                        return (int) (value & 0xffL);
                    case 3:
                    case 4:
                        // Types 3 and 4 keep the low 32 bits of the payload.
                        return (int) payload;
                    case 5:
                    case 6:
                        // Types 5 and 6 are inline when they fit, otherwise 8 bytes at the offset,
                        // cast to int.
                        if (isInlined) {
                            return (int) payload;
                        }
                        if (offset >= 0) {
                            return (int) (readUInt32(offset) | readUInt32(offset + 4) << 32);
                        }
                        break;
                    case 7:
                        // Type 7 uses the low 16 bits of the value.
                        return android.support.v4.media.session.b_2.o0((int) (value & 0xffffL));
                    case 8:
                        // Type 8 is always inline as raw float bits.
                        return (double) Float.intBitsToFloat((int) payload);
                    case 9:
                        // An inlined type 9 is stored as float bits; a stored one is a full double
                        // at the offset.
                        if (isInlined) {
                            return (double) Float.intBitsToFloat((int) payload);
                        }
                        if (offset >= 0) {
                            return readDoubleAt(offset);
                        }
                        break;
                    case 10: {
                        // A type 10 index outside the token array breaks out to the shared return
                        // at the end.
                        int index = (int) payload;
                        if (index >= 0) {
                            int[] indices = (int[]) this.mapping;
                            if (index < indices.length) {
                                return getString(indices[index]);
                            }
                        }
                        break;
                    }
                    case 11:
                    case 12:
                        // getString rejects payloads outside the string table.
                        return getString(payload);
                    // Type 41 is an 8-byte count of at most 16,000,000 followed by 4-byte string
                    // table indices.
                    case 41:
                        if (offset >= 0) {
                            return readStringArray(offset + 8, readBoundedSize(offset, 16000000L), false);
                        }
                        return null;
                    case 42:
                    case 43:
                    case 44:
                        // Types 42 to 44 return the low 32 bits of the payload.
                        return (int) payload;
                    default: {
                        // Other types are fixed tuples from typeInfo; unknown types give null.
                        kotlin.Pair pair = typeInfo(type);
                        if (pair == null) {
                            return null;
                        }
                        int elementCount = ((Number) pair.getFirst()).intValue();
                        char dtp = (Character) pair.getSecond();
                        // Types 16 to 18 are never inline and read four elements from the offset.
                        if (16 <= type && type < 19) {
                            if (offset < 0) {
                                return null;
                            }
                            byteCounter.add(4L);
                            double[] arr4 = new double[4];
                            for (int i = 0; i < 4; i++) {
                                arr4[i] = readElement(dtp, typeSize(dtp) * i + offset);
                            }
                            // the fourth stored component is moved to the front
                            return new double[]{arr4[3], arr4[0], arr4[1], arr4[2]};
                        }
                        // Inline tuples hold one signed byte per element in the payload.
                        if (isInlined) {
                            if (13 <= type && type < 16) {
                                // inlined square matrices keep only their diagonal as signed bytes
                                int side;
                                if (type != 13) {
                                    if (type != 14) {
                                        side = 4;
                                    } else {
                                        side = 3;
                                    }
                                } else {
                                    side = 2;
                                }
                                double[] matrix = new double[elementCount];
                                for (int b = 0; b < side; b++) {
                                    matrix[b * side + b] = (byte) (int) (payload >> b * 8);
                                }
                                return matrix;
                            }
                            // Type 20 with payload 0x00FF05 gives 5 and -1.
                            double[] bytesAsValues = new double[elementCount];
                            for (int i = 0; i < elementCount; i++) {
                                bytesAsValues[i] = (byte) (int) (payload >> i * 8);
                            }
                            return bytesAsValues;
                        }
                        // Stored tuples read elementCount elements at the offset, each
                        // typeSize(dtp) bytes apart.
                        if (offset >= 0) {
                            byteCounter.add(elementCount);
                            double[] array = new double[elementCount];
                            for (int i = 0; i < elementCount; i++) {
                                array[i] = readElement(dtp, typeSize(dtp) * i + offset);
                            }
                            return array;
                        }
                        return null;
                    }
                }
                return null;
            }
            // Type 34: a flag byte selects which of six string lists follow, read in the fixed
            // order of kinds.
            if (!isInlined && offset >= 0) {
                int flags = readUByte(offset);
                int position = offset + 1;
                ArrayList list = new ArrayList<>();
                // Flags 0x06 mean lists of kinds 2 and 4 are present.
                int[] kinds = {2, 4, 32, 64, 8, 16};
                for (int i = 0; i < 6; i++) {
                    int kind = kinds[i];
                    if ((flags & kind) != 0) {
                        // Each present list has an 8-byte count of at most 65,536 followed by
                        // count 4-byte entries.
                        int count = readBoundedSize(position, 65536L);
                        position += 8;
                        checkRange(position, count * 4L);
                        // Lists of kinds 8 and 16 are passed over; the others are resolved through
                        // the extra string array.
                        if (kind != 8 && kind != 16) {
                            for (int j = 0; j < count; j++) {
                                // A null from the lookup is treated as damaged data; all resolved
                                // strings go into one flat list.
                                String s = (String) vd.l_2.y1((int) readUInt32(j * 4 + position), (String[]) extra);
                                if (s == null) {
                                    throw new ModelLimitException("Damaged USD data.", 0);
                                }
                                list.add(s);
                            }
                        }
                        position = count * 4 + position;
                    }
                }
                return list;
            }
        }
        // Cases that break out or fall through end here, such as an inlined type 34 value or an
        // empty string array.
        return vd.v_2.g;
    }

    // The only child of the given type, or null when there is none or more than one.
    private static FileSection singleOfType(ArrayList children, int type) {
        // Scanning stops at a second match, and callers turn null into a structure error.
        FileSection found = null;
        boolean seen = false;
        for (Object child : children) {
            if (((FileSection) child).type != type) {
                continue;
            }
            // A second child of the same type means null, just as no match does.
            if (seen) {
                return null;
            }
            seen = true;
            found = (FileSection) child;
        }
        return found;
    }
}
