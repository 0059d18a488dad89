/*
 * Accumulates Word property modifiers into the current state. Values are kept per opcode in an
 * insertion-ordered map, tab stops are kept in a sorted map, and table border changes are logged
 * in a list. applyModifiers walks each SprmOperation in order: it maps alternate opcodes onto base
 * ones, then either adjusts an indent, edits tab stops, flips a toggle, or stores the raw value.
 * readIntOr reads stored values back as ints, and copy creates a separate state so that one branch
 * can diverge from another.
 */
package hwpx;

import app.util.l_2;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import kotlin.Pair;
import app.kotlin.collections.b0_2;

public final class SprmState {

    /**
     * Maps opcode to its latest byte[] value; a later modifier for the same opcode replaces the
     * earlier entry.
     */
    public final LinkedHashMap sprms = new LinkedHashMap();
    /**
     * Maps signed 16-bit tab position to the one-byte value read alongside it; the sorted keys let
     * deletions scan every stop.
     */
    public final TreeMap tabStops;
    /**
     * Border change operations in arrival order, capped at 4096 by the check in applyModifiers.
     */
    public final ArrayList changes;
    /**
     * Only copy reads or writes this field.
     */
    public int revision;

    public SprmState() {
        TreeMap map = new TreeMap();
        b0_2.F0(map, new kotlin.Pair[0]);
        this.tabStops = map;
        this.changes = new ArrayList();
    }

    public final void applyModifiers(List modifiers) {
        l_2.g(modifiers, "modifiers");

        Iterator modifiersIterator = modifiers.iterator();
        while (modifiersIterator.hasNext()) {
            SprmOperation sprmOperation = (SprmOperation) modifiersIterator.next();
            int op = sprmOperation.op;
            byte[] value = sprmOperation.value;
            // Alternate opcodes are stored under their base opcode
            switch (op) {
                case 33885:
                    op = 33806;
                    break;
                case 33886:
                    op = 33807;
                    break;
                case 33888:
                    op = 33809;
                    break;
            }
            // Further remaps, for example 50767 becomes 25637. 18015 becomes 17936, so it then
            // takes the indent branch below instead of being stored.
            if (op == 18015) {
                op = 17936;
            } else if (op == 50767) {
                op = 25637;
            } else {
                if (op == 50769) {
                    op = 25639;
                } else if (op == 50771) {
                    op = 26153;
                } else if (op == 50766) {
                    op = 25636;
                } else if (op == 50768) {
                    op = 25638;
                } else if (op == 50770) {
                    op = 25640;
                }
            }
            // The size check runs before the add, so the list holds at most 4096 entries. These
            // opcodes are not handled by any branch below, so they are also stored in sprms.
            if (op == 54816 || op == 54831) {
                Charset charset = LegacyWordReader.WINDOWS_1252;
                LegacyWordReader.require("Word table border change limit", (this.changes.size() < 4096 ? 1 : 0) != 0);
                this.changes.add(new SprmOperation(op, value));
            }

            // Relative indent: adds the signed 16-bit value to the current 33807 value (0 if
            // absent) and stores the sum under 33807 as two little-endian bytes; 17936 itself is
            // never stored. For example, 720 plus -360 gives 360, stored as {0x68, 0x01}. The sum
            // must lie between -31680 and 31680.
            if (op == 17936) {
                int intOr = readIntOr(33807, 0);
                Charset charset2 = LegacyWordReader.WINDOWS_1252;
                int indent = intOr + (short) LegacyWordReader.readUInt16(0, value);
                LegacyWordReader.require("Word nested indent limit", !(indent < -31680 || indent >= 31681));
                this.sprms.put(33807, new byte[]{(byte) indent, (byte) (indent >>> 8)});
            } else if (op == 50701 || op == 50709) {
                Charset charset3 = LegacyWordReader.WINDOWS_1252;
                int deleteCount = LegacyWordReader.readUInt8(0, value);
                int entrySize = 2;
                if (op == 50709) {
                    entrySize = 4;
                }
                // At most 64 deletions, and the bytes used so far must leave room for the add
                // count byte at least.
                LegacyWordReader.require("Invalid Word tab deletion", deleteCount <= 64 && ((deleteCount * entrySize) + 1) < value.length);
                TreeMap treeMap = this.tabStops;
                for (int index = 0; index < deleteCount; index++) {
                    Charset charset4 = LegacyWordReader.WINDOWS_1252;
                    // A position is read as a signed short; with 50701 the tolerance is 0, so only
                    // an exact position is removed.
                    int position = (short) LegacyWordReader.readUInt16((index * 2) + 1, value);
                    int tolerance = entrySize == 4 ? LegacyWordReader.readUInt16((deleteCount * 2) + 1 + (index * 2), value) : 0;
                    Set keys = treeMap.keySet();
                    l_2.f(keys, "<get-keys>(...)");
                    Iterable iterable = keys;
                    // Matching keys are gathered first and removed afterwards, so the keySet is
                    // not changed while it is being iterated.
                    ArrayList arrayList = new ArrayList();
                    for (Object key : iterable) {
                        if (Math.abs(((Integer) key).intValue() - position) <= tolerance) {
                            arrayList.add(key);
                        }
                    }
                    for (Object key : arrayList) {
                        treeMap.remove((Integer) key);
                    }
                }
                int addCountOffset = 1 + (deleteCount * entrySize);
                Charset charset5 = LegacyWordReader.WINDOWS_1252;
                int addCount = LegacyWordReader.readUInt8(addCountOffset, value);
                // The length must match exactly. For example, 50701 with one deletion and one
                // addition is 1+2+1+2+1 = 7 bytes: addCountOffset is 3, and 3 + 1 + 3×1 = 7.
                LegacyWordReader.require("Invalid Word tab addition", addCount <= 64 && ((addCount * 3) + (addCountOffset + 1)) == value.length);
                for (int index = 0; index < addCount; index++) {
                    Charset charset6 = LegacyWordReader.WINDOWS_1252;
                    int position = (short) LegacyWordReader.readUInt16(addCountOffset + 1 + (index * 2), value);
                    // Adding at a position that is already present replaces its value rather than
                    // creating a duplicate.
                    treeMap.put((int) (short) position, Integer.valueOf(LegacyWordReader.readUInt8((addCountOffset + 1 + (addCount * 2)) + index, value)));
                }
                Charset charset7 = LegacyWordReader.WINDOWS_1252;
                // The 64-stop limit is checked once, after all deletions and additions in this
                // modifier.
                LegacyWordReader.require("Word tab count limit", treeMap.size() <= 64);
            } else {
                // Toggle opcodes with a one-byte value: 128 leaves the current entry as it is, 129
                // stores the inverse of the current value (missing or 0 becomes 1, anything else
                // becomes 0), and any other byte is stored in a new array. Values of other lengths
                // fall through to the plain store.
                if ((2101 <= op && op < 2109) || (op == 2048 || op == 2049)) {
                    if (value.length == 1) {
                        int toggle = value[0] & 255;
                        if (toggle != 128) {
                            if (toggle == 129) {
                                value = new byte[]{(byte) (readIntOr(op, 0) == 0 ? 1 : 0)};
                            } else {
                                value = new byte[]{value[0]};
                            }
                            this.sprms.put(op, value);
                        }
                        // Skips the plain store below, which would otherwise write the raw 128 or
                        // 129.
                        continue;
                    }
                }
                this.sprms.put(op, value);
            }
        }
    }

    /**
     * The new state gets its own map, tree and list, but they hold the same byte arrays and
     * operations. applyModifiers never writes into a stored array, so applying modifiers to the
     * copy leaves this state unchanged.
     */
    public final SprmState copy() {
        SprmState sprmState = new SprmState();
        sprmState.revision = this.revision;
        sprmState.sprms.putAll(this.sprms);
        sprmState.tabStops.putAll(this.tabStops);
        sprmState.changes.addAll(this.changes);
        return sprmState;
    }

    /**
     * Decodes by stored length: 1 byte via readUInt8, 2 bytes via readUInt16 cast to short, so a
     * value with bit 15 set comes back negative, and 4 bytes via readInt32. A missing entry or any
     * other length returns defaultValue.
     */
    public final int readIntOr(int op, int defaultValue) {
        byte[] bytes = (byte[]) this.sprms.get(op);
        if (bytes != null) {
            int length = bytes.length;
            if (length != 1) {
                if (length != 2) {
                    if (length == 4) {
                        Charset charset = LegacyWordReader.WINDOWS_1252;
                        return LegacyWordReader.readInt32(0, bytes);
                    }
                } else {
                    Charset charset2 = LegacyWordReader.WINDOWS_1252;
                    return (short) LegacyWordReader.readUInt16(0, bytes);
                }
            } else {
                Charset charset3 = LegacyWordReader.WINDOWS_1252;
                return LegacyWordReader.readUInt8(0, bytes);
            }
        }
        return defaultValue;
    }
}
