/*
 * applyModifiers folds each modifier into the maps in list order, so a later modifier for the same
 * operator overrides an earlier one. getIntProperty reads a stored value back according to its
 * byte length. copy creates new maps and a new list that share the existing byte arrays and
 * modifier objects.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Property state built from Word property modifiers: raw property values, tab
 * stops and the ordered list of table border changes.
 */
public final class RtfPropertyState {
    /**
     * Only carried over by copy; nothing here reads or changes it otherwise.
     */
    public int version;
    /**
     * Insertion-ordered; putting an existing key again replaces its value but keeps its original
     * position.
     */
    public final LinkedHashMap<Integer, byte[]> properties = new LinkedHashMap<Integer, byte[]>();
    /**
     * Maps a signed 16-bit tab position to a one-byte value read with readUInt8.
     */
    public final LinkedHashMap<Integer, Integer> tabStops = new LinkedHashMap<Integer, Integer>();
    public final ArrayList<PropertyModifier> borderChanges = new ArrayList<PropertyModifier>();

    public void applyModifiers(List<PropertyModifier> modifiers) {
        for (PropertyModifier modifier : modifiers) {
            int op = modifier.operator;
            byte[] value = modifier.value;
            // Map alternate operator codes onto the ones handled below.
            switch (op) {
                case 0x465F: op = 0x4610; break;
                case 0x8460: op = 0x8411; break;
                case 0x845D: op = 0x840E; break;
                case 0x845E: op = 0x840F; break;
                case 0xC64E: op = 0x6424; break;
                case 0xC64F: op = 0x6425; break;
                case 0xC650: op = 0x6426; break;
                case 0xC651: op = 0x6427; break;
                case 0xC652: op = 0x6428; break;
                case 0xC653: op = 0x6629; break;
            }
            // Table border changes are recorded in order and also stored as
            // ordinary properties below.
            if (op == 0xD620 || op == 0xD62F) {
                // Caps the recorded list at 64 * 64 = 4096 entries.
                WordBinary.require("Word table border change limit", borderChanges.size() < 64 * 64);
                borderChanges.add(new PropertyModifier(op, value));
            }
            if (op == 0x4610) {
                // Adds the signed 16-bit delta to the current 0x840F value, which defaults to 0.
                // For example, stored 720 plus delta -240 gives 480, written back low byte first.
                // The 0x4610 operator itself is never stored.
                int current = getIntProperty(0x840F, 0) + (short) WordBinary.readUInt16(0, value);
                WordBinary.require("Word nested indent limit", current >= -31680 && current <= 31680);
                properties.put(0x840F, new byte[] { (byte) current, (byte) (current >>> 8) });
            } else if (op == 0xC60D || op == 0xC615) {
                // Layout: a count byte, count 2-byte positions, then for 0xC615 count 2-byte
                // tolerances, then an added byte, added 2-byte positions and added 1-byte values.
                int count = WordBinary.readUInt8(0, value);
                int width = op == 0xC615 ? 4 : 2;
                // The length must exceed 1 + count * width so that the added-count byte after the
                // deletion block can be read.
                WordBinary.require("Invalid Word tab deletion", count <= 64 && value.length > 1 + count * width);
                for (int index = 0; index < count; index++) {
                    short position = (short) WordBinary.readUInt16(1 + index * 2, value);
                    int tolerance = width == 4 ? WordBinary.readUInt16(1 + count * 2 + index * 2, value) : 0;
                    // Iterates over a snapshot of the keys so entries can be removed from tabStops
                    // during the loop.
                    Iterable<Integer> keys = new ArrayList<Integer>(tabStops.keySet());
                    java.util.Iterator<Integer> iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        int key = iterator.next();
                        // With position 720 and tolerance 10, every stop from 710 to 730 is
                        // deleted; 0xC60D uses tolerance 0 and deletes only exact matches.
                        if (Math.abs(key - position) <= tolerance) {
                            tabStops.remove(key);
                        }
                    }
                }
                int added = WordBinary.readUInt8(1 + count * width, value);
                int payload = added * 3;
                // The length must match exactly. For example, 0xC60D with one deletion and two
                // additions needs 2 + 2 + 6 = 10 bytes.
                WordBinary.require("Invalid Word tab addition", added <= 64 && value.length == 2 + count * width + payload);
                int start = 2 + count * width;
                for (int index = 0; index < added; index++) {
                    int position = (short) WordBinary.readUInt16(start + index * 2, value);
                    tabStops.put(position, WordBinary.readUInt8(start + added * 2 + index, value));
                }
                // The limit applies to the total after deletions and additions.
                WordBinary.require("Word tab count limit", tabStops.size() <= 64);
            } else if (((op >= 0x0835 && op <= 0x083C) || op == 0x0800 || op == 0x0801)
                    && value.length == 1) {
                // Only one-byte values get this handling; other lengths for these operators fall
                // through to the plain store.
                int rawStatus = value[0] & 0xFF;
                // 0x80 leaves the property unchanged; 0x81 toggles its current value.
                if (rawStatus == 0x80) {
                    continue;
                }
                // 0x81 stores 1 when the current value is 0 or absent, and 0 otherwise. Any other
                // byte is stored exactly as given.
                byte toggledValue = rawStatus == 0x81
                        ? (byte) (getIntProperty(op, 0) == 0 ? 1 : 0) : value[0];
                properties.put(op, new byte[] { toggledValue });
            } else {
                // Stores the modifier's own array reference, not a copy.
                properties.put(op, value);
            }
        }
    }

    /**
     * One byte reads unsigned; two bytes sign-extend through short, so 0xFFFF becomes -1; four
     * bytes read as int32. A missing value, an empty value, or lengths 3 or above 4 return
     * defaultValue.
     */
    public int getIntProperty(int operator, int defaultValue) {
        byte[] value = properties.get(operator);
        if (value == null || value.length < 1) return defaultValue;
        if (value.length == 1) return WordBinary.readUInt8(0, value);
        if (value.length == 2) return (short) WordBinary.readUInt16(0, value);
        if (value.length == 4) return WordBinary.readInt32(0, value);
        return defaultValue;
    }

    public RtfPropertyState copy() {
        RtfPropertyState result = new RtfPropertyState();
        result.version = version;
        result.properties.putAll(properties);
        result.tabStops.putAll(tabStops);
        result.borderChanges.addAll(borderChanges);
        return result;
    }

}
