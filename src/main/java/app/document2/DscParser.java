/*
 * Reads document-structuring comments from PostScript or EPS bytes and returns up to four of them
 * (title, creator, creation date and page count) in a LinkedHashMap keyed by MetadataField2.
 * findEpsStart finds where the "%!PS" header begins, skipping a leading Ctrl-D or a PJL prefix;
 * extractDscMetadata takes such an offset as its start. bytesToAscii turns the bytes into one char
 * per byte, and each header value is cleaned before it is stored. When the header gives no page
 * count, a window near the end of the data is searched for a trailer. stripTempSuffix separately
 * handles file names with a ".pending-<digits>-" prefix or an extension listed in
 * partialExtensions.
 */
package app.document2;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

public final class DscParser {
    public static final byte[] archiveMagic;
    public static final Set ignoredExtensions;
    public static final Set partialExtensions;
    public static final kotlin.text.Regex pageNumberPattern;
    public static final kotlin.text.Regex pendingPattern;

    /**
     * The four fields extractDscMetadata looks for. Each is compared by its enum name with the key
     * taken from a "%%" line, so the key text must match the constant name, as "%%CreationDate:"
     * does CreationDate.
     */
    public static final List metaKeys = o7.s_2.x(
            new MetadataField2[]{MetadataField2.Title, MetadataField2.Creator, MetadataField2.CreationDate, MetadataField2.Pages});

    static {
        // Group 1 is a run of one to seven digits. An optional second group allows whitespace and
        // a signed integer after it, so "12 0" matches with group 1 "12".
        kotlin.text.Regex pattern = new kotlin.text.Regex("(\\d{1,7})(\\s+-?\\d+)?");
        pageNumberPattern = pattern;
        // Extensions that stripTempSuffix compares against the lower-cased text after a name's
        // dot.
        partialExtensions = vd.l_2.a2(new String[]{"crdownload", "part", "partial", "opdownload", "!ut", "!qb"});
        // Anchored at the start, so only a name beginning with ".pending-", digits and a hyphen
        // matches, as ".pending-42-report.ps" does.
        pendingPattern = new kotlin.text.Regex("^\\.pending-\\d+-");
        ignoredExtensions = vd.l_2.a2(new String[]{"sav", "srm", "dsv", "sl2", "ess", "mcr", "gci"});
        archiveMagic = te.u_2.e0("!<arch>\n");
    }

    // Maps each byte of bytes[start, end) to the char with the same code.
    public static String bytesToAscii(byte[] bytes, int start, int end) {
        // The & 255 keeps high bytes positive, so 0xE9 becomes U+00E9 rather than U+FFE9. Because
        // every char stays at or below U+00FF, extractDscMetadata can narrow chars back to the
        // same bytes. end must not be below start, or the array size is negative.
        int length = end - start;
        char[] chars = new char[length];

        for (int index = 0; index < length; chars[index] = (char) (bytes[start + index] & 255), ++index) {
        }

        return new String(chars);
    }

    /**
     * Only group 1 is used, so the optional second number never reaches the result. No match, or
     * an empty string left after the '0' pass, gives null; "(atend)" has no digits and so gives
     * null.
     */
    public static String parsePageCount(String value) {
        Object match = a0.t_2.p(value, pageNumberPattern);
        String digits;
        if (match != null) {
            digits = (String) ((List) ((kotlin.text.MatchResult) match).getGroupValues()).get(1);
            if (digits != null) {
                digits = te.n_2.Q1(digits, '0');
                if (digits != null && digits.length() > 0) {
                    return digits;
                }
            }
        }

        return null;
    }

    // Drops control characters and bidirectional formatting marks.
    public static String sanitizeTitle(String raw) {
        // Unlike the value cleanup in extractDscMetadata, this also removes bidirectional marks,
        // not just ISO control characters.
        StringBuilder builder = w0.a_2.g(raw, "raw");

        for (int index = 0; index < raw.length(); ++index) {
            char ch = raw.charAt(index);
            // The half-open ranges reject U+202A to U+202E and U+2066 to U+2069, along with
            // U+200E, U+200F and U+061C. So U+202E is dropped, but U+202F and U+206A are kept.
            if (!Character.isISOControl(ch) && ((ch < '\u202a' || ch >= '\u202f') && (ch < '\u2066' || ch >= '\u206a') && ch != '\u200e' && ch != '\u200f' && ch != '\u061c')) {
                builder.append(ch);
            }
        }

        return te.n_2.L1(builder.toString()).toString();
    }

    // True when "%!PS" starts at the given offset.
    public static final boolean isEpsHeaderAt(int offset, byte[] bytes) {
        // Four bytes are needed from offset, so an array that ends earlier returns false instead
        // of reading past its end.
        if (bytes.length < offset + 4) {
            return false;
        } else {
            return bytes[offset] == 37 && bytes[offset + 1] == 33 && bytes[offset + 2] == 80 && bytes[offset + 3] == 83;
        }
    }

    /**
     * Header fields are read from the text of bytes[start, min(length, 65536)). Note that the cap
     * is an end index in the array, not a length counted from start. The first value seen for each
     * field wins. The trailer is searched only when no page count was stored; it comes from tail
     * when one is given, otherwise from the end of bytes when bytes hold the whole file.
     */
    public static LinkedHashMap extractDscMetadata(byte[] bytes, long fileLength, int start, byte[] tail) {
        MetadataField2 pagesField = MetadataField2.Pages;
        LinkedHashMap result = new LinkedHashMap();
        Iterator lines = se.p_2.R0(te.n_2.W0(
                bytesToAscii(bytes, start, Math.min(bytes.length, 65536))), 1).iterator();

        // The header comments end at the first line without "%" or at %%EndComments.
        while (true) {
            boolean hasNext = lines.hasNext();
            if (!hasNext) {
                break;
            }

            String line = (String) lines.next();
            if (!te.u_2.p0(line, "%", false) || te.u_2.p0(line, "%%EndComments", false)) {
                break;
            }

            if (te.u_2.p0(line, "%%", false)) {
                String key = te.n_2.u1(line, "%%", line);
                key = te.n_2.A1(key, ':', key);
                // Every path through this loop ends in break once a field with the key's name is
                // found or the keys run out, so it acts as a single search per line, not a repeat.
                Iterator keys = metaKeys.iterator();

                while (true) {
                    MetadataField2 field;
                    if (keys.hasNext()) {
                        field = (MetadataField2) keys.next();
                        if (!le.k_2.c((Object) field.name(), (Object) key)) {
                            continue;
                        }
                    } else {
                        field = null;
                    }

                    // Lines with an unknown key, or with no ':' at all, store nothing.
                    if (field != null && te.n_2.y0(line, ':')) {
                        String value = te.n_2.t1(line, ':', line);

                        try {
                            // Each char came from bytesToAscii and so is at most U+00FF. Narrowing
                            // it to a byte is therefore lossless and rebuilds the original bytes
                            // of the value.
                            byte[] raw = new byte[value.length()];
                            int length = raw.length;

                            for (int index = 0; index < length; ++index) {
                                raw[index] = (byte) value.charAt(index);
                            }

                            value = te.u_2.d0(0, 0, 3, raw);
                        } catch (Exception e) {
                            // A value that cannot be decoded is kept as read.
                            if (!(e instanceof CharacterCodingException)) {
                                // Only CharacterCodingException is absorbed; any other exception
                                // leaves the method.
                                throw e;
                            }
                        }

                        // Only ISO control characters are removed here; bidirectional marks pass
                        // through.
                        StringBuilder builder = new StringBuilder();

                        for (int index = 0; index < value.length(); ++index) {
                            char ch = value.charAt(index);
                            if (!Character.isISOControl(ch)) {
                                builder.append(ch);
                            }
                        }

                        value = te.n_2.H1(
                                256, te.n_2.g1(te.n_2.L1(builder.toString()).toString(), "(", ")"));
                        // A Pages value that yields no digits, such as "(atend)", becomes null and
                        // is not stored. That leaves the later trailer search to supply the count.
                        if (field == pagesField) {
                            value = parsePageCount(value);
                        } else {
                            // Blank and "(atend)" values are skipped.
                            if (te.n_2.P0(value) || value.equals("atend")) {
                                break;
                            }
                        }

                        // With two %%Title lines, the earlier value is kept because containsKey
                        // already holds for the field.
                        if (value != null && !result.containsKey(field)) {
                            result.put(field, value);
                        }
                        break;
                    }

                    break;
                }
            }
        }

        // The trailer is consulted only when the header gave no usable page count.
        if (result.containsKey(pagesField)) {
            return result;
        } else {
            byte[] trailerBytes = tail;
            if (tail == null) {
                byte[] source;
                // When the file is longer than the array, the array holds only a prefix whose end
                // is not the file's end. For example, 65536 bytes of a 200000-byte file give no
                // trailer data unless tail is passed.
                if (fileLength > (long) bytes.length) {
                    source = null;
                } else {
                    source = bytes;
                }

                trailerBytes = source;
                if (source != null) {
                    // The window is the last 16384 bytes but never starts before start. For 50000
                    // bytes with start 0 it covers indices 33616 to 50000.
                    trailerBytes = vd.l_2.c1(
                            bytes, Math.max(start, bytes.length - 16384), bytes.length);
                }
            }

            String pages = null;
            if (trailerBytes != null) {
                List trailerLines = se.p_2.f1(
                        se.p_2.R0(te.n_2.W0(bytesToAscii(trailerBytes, 0, trailerBytes.length)), 1));
                ListIterator backwards = trailerLines.listIterator(trailerLines.size());
                int trailerIndex;

                // Finds the last %%Trailer line.
                while (true) {
                    if (!backwards.hasPrevious()) {
                        trailerIndex = -1;
                        break;
                    }

                    if (te.u_2.p0((String) backwards.previous(), "%%Trailer", false)) {
                        // After previous() has returned the %%Trailer line, nextIndex() is that
                        // line's own index, so the slice begins at the trailer marker.
                        trailerIndex = backwards.nextIndex();
                        break;
                    }
                }

                // With no %%Trailer line, index -1 becomes 0, so %%Pages: lines anywhere in the
                // window are candidates.
                Iterable afterTrailer = vd.o_2.o0(trailerLines, trailerIndex < 0 ? 0 : trailerIndex);
                ArrayList pageLines = new ArrayList();
                Iterator candidates = afterTrailer.iterator();

                while (candidates.hasNext()) {
                    Object candidate = candidates.next();
                    if (te.u_2.p0((String) candidate, "%%Pages:", false)) {
                        pageLines.add(candidate);
                    }
                }

                ArrayList counts = new ArrayList();
                Iterator pageIterator = pageLines.iterator();

                while (pageIterator.hasNext()) {
                    String pageLine = (String) pageIterator.next();
                    // Only the text after the ':' is parsed, and lines whose count is null are
                    // dropped before one is chosen.
                    String count = parsePageCount(te.n_2.t1(pageLine, ':', pageLine));
                    if (count != null) {
                        counts.add(count);
                    }
                }

                pages = (String) vd.o_2.E0(counts);
            }

            // The pages entry is added only when a count was found, so the map may lack it.
            if (pages != null) {
                result.put(pagesField, pages);
            }

            return result;
        }
    }

    /**
     * Returns the index of "%!PS" or -1. The header is accepted at offset 0 or 1 (after a Ctrl-D
     * byte), or after the PJL prefix at a line start within the first 4096 bytes of the array.
     */
    public static int findEpsStart(byte[] bytes) {
        int start;
        // A leading Ctrl-D byte is skipped.
        if (bytes.length != 0 && bytes[0] == 4) {
            start = 1;
        } else {
            start = 0;
        }

        if (isEpsHeaderAt(start, bytes)) {
            return start;
        } else {
            // PJL universal exit language prefix
            byte[] magic = te.u_2.e0("\u001b%-12345X");
            // An array too short to hold the prefix after start gives -1 before any byte is
            // compared.
            if (bytes.length < magic.length + start) {
                return -1;
            } else {
                kotlin.ranges.IntProgression indices = vd.l_2.s1(magic);
                Iterator iterator = indices.iterator();

                boolean matches;
                while (true) {
                    if (!iterator.hasNext()) {
                        matches = true;
                        break;
                    }

                    int index = ((kotlin.collections.IntIterator) iterator).nextInt();
                    if (bytes[start + index] != magic[index]) {
                        matches = false;
                        break;
                    }
                }

                if (matches) {
                    int dataStart = start + magic.length;
                    // The header search after the prefix stops at array index 4096, whatever the
                    // array's length.
                    int limit = Math.min(bytes.length, 4096);

                    // The PostScript header must begin a line.
                    for (int position = dataStart; position < limit; ++position) {
                        byte previous = bytes[position - 1];
                        // The position directly after the prefix counts as a line start, so data
                        // that is the prefix followed at once by "%!PS" returns start plus the
                        // prefix length.
                        if ((previous == 10 || previous == 13 || position == dataStart) && isEpsHeaderAt(position, bytes)) {
                            return position;
                        }
                    }
                }

                return -1;
            }
        }
    }

    /**
     * Returns null when the name has no pending prefix and its extension is not in
     * partialExtensions; otherwise it returns a name built from the match or from the text before
     * the dot.
     */
    public static String stripTempSuffix(String name) {
        kotlin.text.MatchResult match = pendingPattern.find(name, 0);
        if (match != null) {
            return sb.e2_2.d(match.getRange().getLast(), 1, name, "substring(...)");
        } else {
            // Lower-casing with Locale.ROOT is independent of the default locale, so "PART"
            // matches "part" on every system.
            String extension = te.n_2.x1(name, '.', "").toLowerCase(Locale.ROOT);
            le.k_2.f(extension, "toLowerCase(...)");
            return partialExtensions.contains(extension)
                    ? te.n_2.D1(name, '.', name)
                    : null;
        }
    }
}
