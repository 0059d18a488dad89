/*
 * Collects data in an insertion-ordered map that serves two uses. One is chunk indexes keyed by
 * their first start time, which build merges into one ChunkIndex. The other is text values keyed
 * by normalized style names, filled by putStyleValues or a StyleTable and read by
 * findStyleReference. Both uses share the same map, so build works only when every value is a
 * ChunkIndex; any String value there makes the cast in its loop fail.
 */
package media.extract;

import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import app.mapping.MediaUtils;
import app.opener.StringHelper;
import app.util.NullChecks;
import app.util3.BatchActions;
import document.styles.StyleTable;
import docx.FieldResolver;
import docx.OfficeUtil;
import regex.Strings;
import results.ResultUtils;
import text.CharSequences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class ChunkIndexBuilder {
    public final LinkedHashMap entries;

    /**
     * Every kind yields an empty map, so the argument does not change the result.
     */
    public ChunkIndexBuilder(int kind) {
        switch (kind) {
            case 1:
                this.entries = new LinkedHashMap<>();
                return;
            case 2:
                this.entries = new LinkedHashMap<>();
                return;
            case 3:
                this.entries = new LinkedHashMap<>();
                return;
            default:
                this.entries = new LinkedHashMap<>();
                return;
        }
    }

    public ChunkIndexBuilder(StyleTable table) {
        this.entries = MapFactory.toLinkedHashMap(table.styles);
    }

    /**
     * Uses the given map itself, so later changes made through either reference are seen by both.
     */
    public ChunkIndexBuilder(LinkedHashMap entries) {
        this.entries = entries;
    }

    // Keeps only the first chunk index seen for each start time.
    public void addChunkIndex(ChunkIndex chunkIndex) {
        long[] timesUs = chunkIndex.timesUs;
        // An index with no entries has no start time and is skipped.
        if (timesUs.length > 0) {
            Long firstTimeUs = timesUs[0];
            Map map = this.entries;
            if (!map.containsKey(firstTimeUs)) {
                map.put(chunkIndex.timesUs[0], chunkIndex);
            }
        }
    }

    /**
     * Resolves a STYLEREF field instruction to a stored value. The text is XML-unescaped,
     * whitespace runs collapse to one space, and the result is tokenized. The first token is
     * compared after upper-casing with Locale.ROOT, so "styleref Heading1" matches regardless of
     * case or default locale. Any null step, a different field type, or a missing or blank stored
     * value gives null.
     */
    public String findStyleReference(String field) {
        String styleName;
        if (field != null) {
            String unescaped = OfficeUtil.unescapeXml(field);
            if (unescaped != null) {
                String collapsed = Strings.replaceAll("\\s+", "compile(...)", unescaped, " ", "replaceAll(...)");
                if (collapsed != null) {
                    ArrayList tokens = FieldResolver.tokenize(collapsed);
                    String first = (String) ListUtils.firstOrNull(tokens);
                    String upper;
                    if (first != null) {
                        Locale locale = Locale.ROOT;
                        upper = StringHelper.toUpperCase(locale, "ROOT", first, locale, "toUpperCase(...)");
                    } else {
                        upper = null;
                    }
                    if (NullChecks.areEqual(upper, "STYLEREF")) {
                        styleName = FieldResolver.getFirstArgument(tokens);
                    } else {
                        styleName = null;
                    }
                } else {
                    styleName = null;
                }
            } else {
                styleName = null;
            }
        } else {
            styleName = null;
        }
        if (styleName != null) {
            // The lookup uses the same normalizeKey as putStyleValues, so stored names and queried
            // names agree.
            String key = OfficeUtil.normalizeKey(styleName);
            if (key != null) {
                String value = (String) this.entries.get(key);
                if (value != null && !CharSequences.isBlank(value)) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * Concatenates the collected indexes in map insertion order, not sorted by time, so durationUs
     * of the result comes from the last inserted index. An empty map yields empty arrays and a
     * duration of 0.
     */
    public ChunkIndex build() {
        ArrayList sizes = new ArrayList<>();
        ArrayList offsets = new ArrayList<>();
        ArrayList durations = new ArrayList<>();
        ArrayList times = new ArrayList<>();
        for (ChunkIndex chunkIndex : (Collection<ChunkIndex>) this.entries.values()) {
            sizes.add(chunkIndex.sizes);
            offsets.add(chunkIndex.offsets);
            durations.add(chunkIndex.durationsUs);
            times.add(chunkIndex.timesUs);
        }
        int[][] sizeArrays = (int[][]) sizes.toArray(new int[sizes.size()][]);
        // The element count is summed as a long and checked to fit an int before allocating. For
        // example, parts of 3 and 2 sizes give 5, copied to positions 0-2 and 3-4.
        long total = 0L;
        for (int[] sizeArray : sizeArrays) {
            total += (long) sizeArray.length;
        }
        int count = (int) total;
        BatchActions.checkLongArgument(total, total == count, "the total number of elements (%s) in the arrays must fit in an int");
        int[] allSizes = new int[count];
        int position = 0;
        for (int[] sizeArray : sizeArrays) {
            System.arraycopy(sizeArray, 0, allSizes, position, sizeArray.length);
            position += sizeArray.length;
        }
        long[] allOffsets = MediaUtils.concatLongArrays((long[][]) offsets.toArray(new long[offsets.size()][]));
        long[] allDurations = MediaUtils.concatLongArrays((long[][]) durations.toArray(new long[durations.size()][]));
        long[] allTimes = MediaUtils.concatLongArrays((long[][]) times.toArray(new long[times.size()][]));
        return new ChunkIndex(allSizes, allOffsets, allDurations, allTimes);
    }

    /**
     * Trims the text and stores it under the normalized form of each non-null key. Blank text
     * stores nothing, a key that normalizes to null is skipped, and an existing value for a key is
     * overwritten.
     */
    public void putStyleValues(String firstKey, String secondKey, String text) {
        String value = StringHelper.trimToString(text, "text", text);
        if (CharSequences.isBlank(value)) {
            value = null;
        }
        if (value != null) {
            for (String name : (List<String>) ResultUtils.listOf(new String[]{firstKey, secondKey})) {
                if (name != null) {
                    String key = OfficeUtil.normalizeKey(name);
                    if (key == null) {
                        continue;
                    }
                    this.entries.put(key, value);
                }
            }
        }
    }
}
