/*
 * Turns raw message bytes into a Message holding decoded headers, one chosen body text,
 * attachments and lists of repeated header fields. parseMessage picks a path by format. A numeric
 * length line is stripped and its payload reparsed. A compound file is read through MessageReader
 * and MsgParser, with a UTF-16LE text salvage when it cannot be opened. Data accepted by
 * isTnefData goes to FileFormatUtils, and a mailbox file is cut to its first message and reparsed.
 * Other text must split into headers and body and carry a known header name, after which
 * collectParts flattens its MIME tree into EncodedPart items while one BooleanFlag gathers every
 * sign of truncated or malformed content.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.rtf.CompoundFileReader;
import app.rtf.CompoundOpenResult;
import app.rtf.MessageReader;
import app.rtf.ParseSuccess;
import app.rtf.PptStreamKt;
import app.sequence.GeneratorIterator;
import app.viewer.MsgParser;
import billing2.Helpers;
import chars.CharCategoryLookup;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import constants.EmptyMap;
import document.render.ArchiveHelpers;
import flags.BooleanFlag;
import geom.IntRef;
import geom.Intrinsics;
import geom.ObjectRef;
import kotlin.Result.Failure;
import kotlin.Pair;

import text3.ArchiveStatus;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static helpers plus parseMessage, which the mailbox branch reaches again through the
 * shared instance for its recursive call.
 */
public final class MailParser {
    public static final MailParser instance = new MailParser();
    /**
     * Matches lowercase parameter names such as "filename*0" or "filename*1*": group 1 is the base
     * name, group 2 the piece index and group 3 the optional trailing star that marks a
     * percent-encoded piece.
     */
    public static final Regex continuationPattern = new Regex("([^*]+)\\*([0-9]+)(\\*?)");

    /**
     * Appends one EncodedPart per leaf of the MIME tree to parts, recursing into multipart bodies
     * with depth+1. The flag is set, never cleared, on hitting the depth limit of 10 or 200 parts,
     * a missing or malformed boundary, a missing closing delimiter, a section without parsable
     * headers, or a multipart that yields no leaf. The complete argument says whether this body
     * text is known to be whole.
     */
    public static void collectParts(Map headers, String body, ArrayList parts, int depth, BooleanFlag incomplete, boolean complete) {
        boolean bodyComplete;
        // Checked before anything else, so a deep or wide tree simply stops growing and the caller
        // still keeps the parts gathered so far.
        if (depth > 10 || parts.size() >= 200) {
            incomplete.value = true;
            return;
        }
        String contentType = (String) headers.get("content-type");
        if (contentType == null) {
            contentType = "text/plain";
        }
        // The media type is the text before the first ';', trimmed and lowercased, e.g.
        // "Text/HTML; charset=utf-8" gives "text/html"; an empty result falls back to text/plain
        // like a missing header.
        String mimeType = StringUtils.trim(StringUtils.substringBefore(contentType, ';', contentType)).toString().toLowerCase(Locale.ROOT);
        if (mimeType.length() == 0) {
            mimeType = "text/plain";
        }
        // parseParameters skips the first ';' segment, so only the parameters after the media type
        // end up in this map.
        HashMap parameters = parseParameters(contentType);
        if (!StringUtils2.startsWith(mimeType, "multipart/", false)) {
            // A nested message is kept whole as a single part with the attachment flag set, no
            // charset and a default file name, and its complete value is passed through without
            // the declared-length check below.
            if (mimeType.equals("message/rfc822")) {
                String encodingHeader = (String) headers.get("content-transfer-encoding");
                String encoding = encodingHeader != null ? StringUtils.trim(encodingHeader).toString() : null;
                String filename = getFilename(headers, parameters);
                if (filename == null) {
                    filename = "forwarded-message.eml";
                }
                parts.add(new EncodedPart(mimeType, null, encoding, filename, true, body, complete));
                return;
            }
            String disposition = (String) headers.get("content-disposition");
            if (disposition == null) {
                disposition = "";
            }
            String filename = getFilename(headers, parameters);
            String charset = HttpUtil.normalizeCharset((String) parameters.get("charset"));
            String encodingHeader = (String) headers.get("content-transfer-encoding");
            String encoding = encodingHeader != null ? StringUtils.trim(encodingHeader).toString() : null;
            // A part counts as an attachment when its disposition starts with "attachment" in any
            // case, or when any file name was found, so an inline part with a name is also treated
            // as one.
            boolean attachment = StringUtils2.startsWith(StringUtils.trim(disposition).toString(), "attachment", true) || filename != null;
            // Example: with complete true, a header value of "5120" and a blank body the part is
            // marked incomplete; a value of "0", a non-numeric value or a non-blank body keeps it
            // complete.
            if (complete) {
                String appleLength = (String) headers.get("x-apple-content-length");
                if (appleLength != null) {
                    Number declaredLength = StringUtils2.toLongOrNull(appleLength);
                    // A positive declared length with a blank body means the content was not downloaded
                    if (declaredLength == null || declaredLength.longValue() <= 0 || !StringUtils.isBlank(body)) {
                        bodyComplete = true;
                    } else {
                        bodyComplete = false;
                    }
                } else {
                    bodyComplete = true;
                }
            } else {
                bodyComplete = false;
            }
            parts.add(new EncodedPart(mimeType, charset, encoding, filename, attachment, body, bodyComplete));
            return;
        }
        // The boundary must be present, between 1 and 70 characters long and free of CR and LF;
        // otherwise the multipart adds no parts and is only flagged.
        String boundary = (String) parameters.get("boundary");
        if (boundary == null) {
            incomplete.value = true;
            return;
        }
        if (1 > boundary.length() || boundary.length() >= 71) {
            incomplete.value = true;
            return;
        }
        for (int i = 0; i < boundary.length(); i++) {
            char ch = boundary.charAt(i);
            if (ch == '\r' || ch == '\n') {
                incomplete.value = true;
                return;
            }
        }
        // Remembered so the end of the method can tell whether this multipart produced any leaf at
        // all, including leaves added by deeper calls.
        int sizeBefore = parts.size();
        Regex delimiter = boundaryPattern(boundary);
        // First pass only looks for a closing delimiter (group 1 equal to "--"); when none exists
        // the flag is set but the sections are still collected below.
        GeneratorIterator matches = new GeneratorIterator(delimiter.findAll(body, 0));
        while (true) {
            if (!matches.hasNext()) {
                // No closing delimiter
                incomplete.value = true;
                break;
            } else if (Intrinsics.areEqual(((MatchGroups) ((MatchResult) matches.next()).groupValues()).get(1), "--")) {
                break;
            }
        }
        Integer openStart = null;
        // Second pass cuts the body between consecutive delimiters. partStart stays null until the
        // first delimiter, so a preamble is skipped, and the loop stops at the closing delimiter,
        // so any epilogue is ignored.
        GeneratorIterator sectionMatches = new GeneratorIterator(delimiter.findAll(body, 0));
        ArrayList sections = new ArrayList();
        Integer partStart = null;
        while (true) {
            if (!sectionMatches.hasNext()) {
                openStart = partStart;
                break;
            }
            MatchResult match = (MatchResult) sectionMatches.next();
            if (partStart != null) {
                String section = body.substring(partStart.intValue(), match.getRange().first);
                // The line break before a delimiter belongs to the delimiter, so one trailing "\n"
                // and then one "\r" are removed; sections closed by a delimiter are marked
                // complete.
                sections.add(new kotlin.Pair(StringUtils.removeSuffix(StringUtils.removeSuffix(section, "\n"), "\r"), Boolean.TRUE));
                // After 201 sections collection stops; openStart is set, but the size test below
                // is then false, so the remaining text is not added as an open section.
                if (sections.size() > 200) {
                    openStart = partStart;
                    break;
                }
            }
            if (Intrinsics.areEqual(((MatchGroups) match.getGroupValues()).get(1), "--")) {
                break;
            }
            // The next section starts just after the delimiter match, which already consumed the
            // delimiter line's own line break.
            partStart = Integer.valueOf(match.getRange().last + 1);
        }
        // A part left open by a missing closing delimiter is kept but marked incomplete
        if (openStart != null && sections.size() <= 200) {
            // openStart is non-null when the matches ran out after an opening delimiter; if the
            // body had no delimiter at all nothing is added, no leaf appears and the emptiness
            // check flags the multipart.
            String rest = body.substring(openStart.intValue());
            sections.add(new kotlin.Pair(rest, Boolean.FALSE));
        }
        Iterator it = sections.iterator();
        while (it.hasNext()) {
            kotlin.Pair section = (kotlin.Pair) it.next();
            // Empty headers are allowed here, so a section beginning with a blank line becomes a
            // header-less part that defaults to text/plain.
            kotlin.Pair split = splitHeaderAndBody((String) section.getFirst(), true);
            if (split == null) {
                incomplete.value = true;
            } else {
                // The child's completeness comes from the section flag, so sections closed by a
                // delimiter are passed true and the open trailing section false.
                collectParts((Map) split.getFirst(), (String) split.getSecond(), parts, depth + 1, incomplete, ((Boolean) section.getSecond()).booleanValue());
            }
        }
        // Counting against sizeBefore also catches the case where every section failed to split or
        // every nested multipart was itself empty.
        if (parts.size() == sizeBefore) {
            incomplete.value = true;
        }
    }

    /**
     * Builds a lowercase-name to value map from a header value whose first ';' segment is the
     * media type or a dummy. Plain name=value pairs keep their first occurrence. RFC 2231 pieces
     * (name*N, name*N*, name*) are grouped by base name, joined in index order, percent-decoded
     * where marked, decoded with the charset from the first piece, and then replace any plain
     * value of that name. Example: "a; filename*0*=utf-8''a%20b; filename*1=.txt" yields filename
     * "a b.txt".
     */
    public static HashMap parseParameters(String headerValue) {
        HashMap result = new HashMap();
        HashMap continuations = new HashMap();
        ArrayList segments = new ArrayList();
        StringBuilder sb = new StringBuilder();
        int i = 0;
        boolean inQuotes = false;
        // Splits on ';' only outside double quotes, so "name=\"a;b\"" stays one segment.
        while (i < headerValue.length()) {
            char ch = headerValue.charAt(i);
            int next;
            // A backslash inside quotes takes the next character literally and is itself dropped;
            // i moves to that character and the shared i++ below steps past it. A backslash as the
            // last character falls through and is kept.
            if (ch == '\\' && inQuotes && (next = i + 1) < headerValue.length()) {
                sb.append(headerValue.charAt(next));
                i = next;
            } else if (ch == '\"') {
                inQuotes = !inQuotes;
                sb.append(ch);
            } else if (ch == ';' && !inQuotes) {
                segments.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(ch);
            }
            i++;
        }
        segments.add(sb.toString());
        // Dropping the first segment discards the media type (or the "x" that getFilename
        // prepends).
        for (String segment : (List<String>) CollectionUtils.drop(segments, 1)) {
            int eq = StringUtils.indexOf(segment, '=', 0, false, 6);
            // Segments with no '=' or with '=' as their first character carry no name and are
            // ignored.
            if (eq > 0) {
                String name = ConcurrentHelpers.substringTrimmed(segment, 0, eq, "substring(...)").toLowerCase(Locale.ROOT);
                String rawValue = segment.substring(eq + 1);
                // Only one surrounding pair of quotes is removed, after trimming, so "\"x\""
                // becomes x while inner quotes stay.
                String value = StringUtils.removeSurrounding(StringUtils.trim(rawValue).toString(), "\"");
                MatchResult match = continuationPattern.matchEntire(name);
                if (match != null) {
                    // RFC 2231 continuation: name*N or name*N*
                    Object baseName = ((MatchGroups) match.getGroupValues()).get(1);
                    Object existing = continuations.get(baseName);
                    if (existing == null) {
                        existing = new HashMap();
                        continuations.put(baseName, existing);
                    }
                    Map pieces = (Map) existing;
                    Integer index = StringUtils2.toIntOrNull((String) ((MatchGroups) match.getGroupValues()).get(2));
                    if (index != null) {
                        int intValue = index.intValue();
                        // Indexes outside 0..200 are discarded; a repeated index overwrites the
                        // earlier piece.
                        if (intValue < 0 || intValue >= 201) {
                            index = null;
                        }
                        if (index != null) {
                            // The boolean records whether this piece carries the trailing star,
                            // i.e. whether it is percent-encoded.
                            pieces.put(index, new kotlin.Pair(value, Boolean.valueOf(Intrinsics.areEqual(((MatchGroups) match.getGroupValues()).get(3), "*"))));
                        }
                    }
                } else if (StringUtils2.endsWith(name, "*", false)) {
                    String baseName = StringUtils.removeSuffix(name, "*");
                    Object existing = continuations.get(baseName);
                    if (existing == null) {
                        existing = new HashMap();
                        continuations.put(baseName, existing);
                    }
                    Map pieces = (Map) existing;
                    pieces.put(0, new kotlin.Pair(value, Boolean.TRUE));
                } else if (!result.containsKey(name)) {
                    result.put(name, value);
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) continuations.entrySet()) {
            String key = (String) entry.getKey();
            HashMap pieces = (HashMap) entry.getValue();
            ByteBuilder decoded = new ByteBuilder();
            Set entries = pieces.entrySet();
            // Entries are ordered with KeyComparator, and only their values, pairs of text and
            // extended flag, are kept in that order.
            Iterable sorted = CollectionUtils.sortedWith(entries, new KeyComparator(17));
            ArrayList ordered = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
            for (Map.Entry sortedEntry : (Iterable<Map.Entry>) sorted) {
                ordered.add((kotlin.Pair) sortedEntry.getValue());
            }
            int index = 0;
            String charset = null;
            for (Object item : ordered) {
                int nextIndex = index + 1;
                // Guards the running counter against int overflow before it is used as a position.
                if (index < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                kotlin.Pair piece = (kotlin.Pair) item;
                String pieceValue = (String) piece.getFirst();
                boolean extended = ((Boolean) piece.getSecond()).booleanValue();
                if (extended && index == 0) {
                    // charset'language'value
                    int firstQuote = StringUtils.indexOf(pieceValue, '\'', 0, false, 6);
                    // The charset is the text before the first quote and the value starts after
                    // the second; with fewer than two quotes the piece is kept whole and charset
                    // stays null.
                    int secondQuote = firstQuote >= 0 ? StringUtils.indexOf(pieceValue, '\'', firstQuote + 1, false, 4) : -1;
                    if (secondQuote > firstQuote) {
                        String charsetName = pieceValue.substring(0, firstQuote);
                        charset = HttpUtil.normalizeCharset(charsetName);
                        pieceValue = pieceValue.substring(secondQuote + 1);
                    }
                }
                if (extended) {
                    ByteBuilder pieceBytes = new ByteBuilder(pieceValue.length());
                    int pos = 0;
                    while (pos < pieceValue.length()) {
                        char ch = pieceValue.charAt(pos);
                        Integer hex;
                        // A '%' with two following characters is tried as a hex byte; "%41" gives
                        // 0x41, while "%4G" or a '%' near the end fails and the '%' is written as
                        // a literal character.
                        if (ch == '%' && pos + 3 <= pieceValue.length()) {
                            String hexDigits = pieceValue.substring(pos + 1, pos + 3);
                            hex = StringUtils2.toIntOrNullWithRadix(16, hexDigits);
                        } else {
                            hex = null;
                        }
                        if (hex != null) {
                            pieceBytes.append(hex);
                            pos += 3;
                        } else {
                            // Characters above 255 cannot fit one byte and become '?', so each
                            // character yields exactly one byte.
                            if (ch >= 256) {
                                ch = '?';
                            }
                            pieceBytes.append(ch);
                            pos++;
                        }
                    }
                    decoded.appendBytes(pieceBytes.toByteArray());
                } else {
                    // Pieces without the star are not percent-decoded and are converted to bytes
                    // by HttpUtil.toBytes.
                    decoded.appendBytes(HttpUtil.toBytes(pieceValue));
                }
                index = nextIndex;
            }
            // All pieces are decoded together, so a multi-byte character split across two pieces
            // is still rebuilt; charset is null when the first piece declared none.
            result.put(key, HttpUtil.decodeBytes(charset, decoded.toByteArray()));
        }
        return result;
    }

    /**
     * Replaces each encoded word "=?charset?B?text?=" or "=?charset?Q?text?=" with its decoded
     * text and keeps the text around the words. Example: "=?utf-8?Q?a_b?= =?utf-8?Q?c?=" gives "a
     * bc", because the space between the two words is dropped. A word whose decoding throws is
     * left exactly as it appeared.
     */
    public static String decodeEncodedWords(String text) {
        Object decoded;
        Regex regex = new Regex("=\\?([^?]+)\\?([bBqQ])\\?([^?]*)\\?=");
        StringBuilder sb = new StringBuilder();
        GeneratorIterator matches = new GeneratorIterator(regex.findAll(text, 0));
        int last = 0;
        // Starts false so text before the first word is always kept; once a word has been seen,
        // each following gap holds the text between two words.
        boolean afterWord = false;
        while (matches.hasNext()) {
            MatchResult match = (MatchResult) matches.next();
            String between = text.substring(last, match.getRange().first);
            // Whitespace between adjacent encoded words is dropped
            if (!afterWord || !StringUtils.isBlank(between)) {
                sb.append(between);
            }
            afterWord = true;
            String charset = HttpUtil.normalizeCharset(StringUtils.trim((String) ((MatchGroups) match.getGroupValues()).get(1)).toString());
            String encodedText = (String) ((MatchGroups) match.getGroupValues()).get(3);
            try {
                String encoding = ((String) ((MatchGroups) match.getGroupValues()).get(2)).toUpperCase(Locale.ROOT);
                // B selects base64; the only other letter the pattern allows is Q, handled as
                // quoted-printable after '_' is turned into a space.
                decoded = encoding.equals("B") ? HttpUtil.decodeBytes(charset, Decoder.decodeBase64(encodedText)) : HttpUtil.decodeBytes(charset, decodeQuotedPrintable(StringUtils2.replaceChar(encodedText, '_', ' ')));
            } catch (Throwable th) {
                decoded = ComposeUtilsKt.wrapFailure(th);
            }
            String original = match.getValue();
            // wrapFailure turns the caught exception into a Failure value, which is swapped for
            // the undecoded match text.
            if (decoded instanceof Failure) {
                decoded = original;
            }
            sb.append((String) decoded);
            last = match.getRange().last + 1;
        }
        String rest = text.substring(last);
        sb.append(rest);
        return sb.toString();
    }

    /**
     * Decodes quoted-printable text to bytes: "=XX" with two hex digits becomes one byte, "="
     * before a line break is a soft break and is removed, and other characters map to one byte
     * each. Example: "a=3Db=\r\nc" gives the bytes of "a=bc".
     */
    public static byte[] decodeQuotedPrintable(String value) {
        ByteBuilder byteBuilder = new ByteBuilder(value.length());
        int i = 0;
        while (i < value.length()) {
            char ch = value.charAt(i);
            if (ch == '=' && i + 1 < value.length() && (value.charAt(i + 1) == '\n' || value.charAt(i + 1) == '\r')) {
                // Soft line break
                i = (i + 2 >= value.length() || value.charAt(i + 1) != '\r' || value.charAt(i + 2) != '\n') ? i + 2 : i + 3;
            } else if (ch == '=' && i + 3 <= value.length()) {
                i++;
                String hexDigits = value.substring(i, i + 2);
                Integer hex = StringUtils2.toIntOrNullWithRadix(16, hexDigits);
                if (hex != null) {
                    byteBuilder.append(hex);
                    i += 2;
                } else {
                    // On invalid hex only the '=' is written; i was already advanced by one, so
                    // the two following characters are then read as ordinary input.
                    byteBuilder.append(ch);
                }
            } else {
                // Characters above 255 become '?' so every input character still produces exactly
                // one byte.
                if (ch >= 256) {
                    ch = '?';
                }
                byteBuilder.append(ch);
                i++;
            }
        }
        return byteBuilder.toByteArray();
    }

    /**
     * Returns the named header after encoded-word decoding and trimming, or null when the header
     * is missing or decodes to blank text.
     */
    public static String getDecodedHeader(String name, Map headers) {
        String raw = (String) headers.get(name);
        if (raw != null) {
            String decoded = StringUtils.trim(decodeEncodedWords(raw)).toString();
            if (decoded != null && decoded.length() > 0) {
                return decoded;
            }
        }
        return null;
    }

    /**
     * Finds a part's file name: the filename parameter of Content-Disposition first, then the name
     * parameter from Content-Type. The value is trimmed, encoded words are decoded, it is passed
     * through FileNameSanitizer and cut to 120 characters; null when nothing non-empty remains.
     */
    public static String getFilename(Map headers, HashMap parameters) {
        String disposition = (String) headers.get("content-disposition");
        String filename;
        if (disposition != null) {
            // The "x;" prefix becomes the first segment that parseParameters discards, so the real
            // disposition value, e.g. "attachment", is skipped as a nameless segment and every
            // parameter after it is read.
            filename = (String) parseParameters("x;".concat(disposition)).get("filename");
        } else {
            filename = null;
        }
        if (filename == null) {
            filename = (String) parameters.get("name");
        }
        if (filename != null) {
            String trimmed = StringUtils.trim(filename).toString();
            if (trimmed.length() > 0) {
                String sanitized = StringUtils.take(120, FileNameSanitizer.sanitize(decodeEncodedWords(trimmed), ""));
                if (sanitized.length() > 0) {
                    return sanitized;
                }
            }
        }
        return null;
    }

    /**
     * Reads at most the first 64 KiB as Latin-1, requires a parsable header block without the
     * empty-header shortcut, and returns true when any of the nine listed header names is present.
     */
    public static boolean hasMailHeaders(byte[] data) {
        kotlin.Pair split = splitHeaderAndBody(AdmissionDigests.bytesToLatin1String(data, 0, Math.min(data.length, 65536)), false);
        if (split != null) {
            Map headers = (Map) split.getFirst();
            if (headers != null) {
                List keys = ComposeUtilsKt.listOf(new String[]{"from", "to", "subject", "date", "received", "message-id",
                        "return-path", "mime-version", "content-type"});
                if (!keys.isEmpty()) {
                    Iterator iterator = keys.iterator();
                    while (iterator.hasNext()) {
                        if (headers.containsKey((String) iterator.next())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds the delimiter-line pattern: "--" plus the literally quoted boundary at text start or
     * right after a line feed, an optional "--" captured as group 1 for the closing delimiter,
     * trailing blanks, then a line break or end of text. For boundary "b1" it matches "--b1\r\n"
     * and a final "--b1--".
     */
    public static Regex boundaryPattern(String boundary) {
        String quote = Pattern.quote(boundary);
        return new Regex("(?:\\A|(?<=\\n))--" + quote + "(--)?[ \\t]*(?:\\r?\\n|\\z)");
    }

    /**
     * Parses an unfolded header block into a map of lowercase names to values, keeping the first
     * value of each repeated name. It returns null for text over 64 KiB, more than 512 lines
     * counting blank ones, a non-folded line without a colon before any header, or a block that
     * yields no header. A colon-less line after a header is skipped.
     */
    public static HashMap parseHeaders(String headerText) {
        if (headerText.length() > 65536) {
            return null;
        }
        HashMap headers = new HashMap();
        int lineCount = 0;
        StringBuilder sb = new StringBuilder();
        String currentName = null;
        for (String rawLine : (Iterable<String>) StringUtils.split(headerText, new char[]{'\n'}, 0, 6)) {
            int nextCount = lineCount + 1;
            if (nextCount > 512) {
                return null;
            }
            String line = StringUtils.removeSuffix(rawLine, "\r");
            if (line.length() != 0) {
                // A line starting with a space or tab continues the previous header, joined by one
                // space after trimming; before any header it is ignored.
                if (line.charAt(0) == ' ' || line.charAt(0) == '\t') {
                    // Folded continuation line
                    if (currentName != null) {
                        sb.append(' ');
                        sb.append(StringUtils.trim(line).toString());
                    }
                } else {
                    int colon = StringUtils.indexOf(line, ':', 0, false, 6);
                    if (colon <= 0) {
                        if (currentName == null) {
                            return null;
                        }
                    } else {
                        // Storing the previous header only when its name is new makes the first
                        // occurrence win, e.g. two Subject lines keep the first.
                        if (currentName != null && !headers.containsKey(currentName)) {
                            headers.put(currentName, sb.toString());
                        }
                        currentName = ConcurrentHelpers.substringTrimmed(line, 0, colon, "substring(...)").toLowerCase(Locale.ROOT);
                        sb.setLength(0);
                        String rest = line.substring(colon + 1);
                        sb.append(StringUtils.trim(rest).toString());
                    }
                }
            }
            lineCount = nextCount;
        }
        if (currentName != null && !headers.containsKey(currentName)) {
            headers.put(currentName, sb.toString());
        }
        if (headers.isEmpty()) {
            return null;
        }
        return headers;
    }

    /**
     * Returns every header field in order, duplicates included, from the first 64 KiB up to the
     * first blank line. Names must be 1 to 128 printable ASCII characters without spaces and are
     * lowercased; values are cut to 16384 characters. At most 512 lines are read and 512 fields
     * kept. The loop stops with CancellationException when the thread is interrupted.
     */
    public static ArrayList readHeaderFields(MailParser parser, byte[] bytes) {
        String text = AdmissionDigests.bytesToLatin1String(bytes, 0, Math.min(bytes.length, 65536));
        MatchResult separator = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("\r?\n\r?\n", "compile(...)", text, "matcher(...)"), 0, text);
        kotlin.ranges.IntRange range;
        int headerEnd;
        if (separator != null && (range = separator.getRange()) != null) {
            headerEnd = range.first;
        } else {
            headerEnd = text.length();
        }
        ArrayList fields = new ArrayList();
        // The pending field name lives in an ObjectRef so flushHeaderField can read it; null means
        // no field is open.
        ObjectRef currentName = new ObjectRef(0);
        StringBuilder sb = new StringBuilder();
        Iterator lines = StringUtils.lineSequence(StringUtils.take(headerEnd, text)).iterator();
        int lineCount = 0;
        nextLine:
        while (lines.hasNext()) {
            String line = (String) lines.next();
            if (Boolean.FALSE || ArchiveHelpers.isCurrentThreadInterrupted()) {
                throw new CancellationException();
            }
            if (++lineCount > 512) {
                break;
            }
            // Every non-folded line first flushes the open field; a line without a usable name
            // leaves none open, so its continuation lines are dropped.
            if (!StringUtils.startsWithChar(line, ' ') && !StringUtils.startsWithChar(line, '\t')) {
                flushHeaderField(currentName, sb, fields);
                currentName.element = null;
                int colon = StringUtils.indexOf(line, ':', 0, false, 6);
                if (1 <= colon && colon < 129) {
                    String name = StringUtils.take(colon, line);
                    for (int k = 0; k < name.length(); k++) {
                        char ch = name.charAt(k);
                        // Field names are printable ASCII without spaces
                        if ('!' > ch || ch >= '\u007f') {
                            continue nextLine;
                        }
                    }
                    currentName.element = name.toLowerCase(Locale.ROOT);
                    sb.append(StringUtils.take(16384, StringUtils.trim(StringUtils.drop(colon + 1, line)).toString()));
                }
                continue;
            }
            // Folded lines are added only while the value is under 16384 characters and are cut to
            // the room left, e.g. at length 16380 a space takes it to 16381 and only 3 more
            // characters fit.
            if (currentName.element != null && sb.length() < 16384) {
                sb.append(' ');
                String folded = StringUtils.trim(line).toString();
                sb.append(StringUtils.take(16384 - sb.length(), folded));
            }
        }
        // Flushes the last field, which no later header line closed.
        flushHeaderField(currentName, sb, fields);
        return fields;
    }

    /**
     * Adds the pending field as a Header when a name is set and fewer than 512 fields exist, and
     * clears the value buffer in every case so the next field starts empty.
     */
    public static final void flushHeaderField(ObjectRef currentName, StringBuilder sb, ArrayList fields) {
        String name = (String) currentName.element;
        if (name != null && fields.size() < 512) {
            String value = sb.toString();
            fields.add(new Header(name, StringUtils.take(16384, value)));
        }
        sb.setLength(0);
    }

    /**
     * Formats a message as text: non-blank Subject, From, To and Date lines in that order, one
     * blank line when any were written, then the body. Example: subject "Hi" and body "x" give
     * "Subject: Hi\n\nx".
     */
    public static String buildPlainText(Message message) {
        StringBuilder sb = new StringBuilder();
        String subject = message.subject;
        if (subject != null && !StringUtils.isBlank(subject)) {
            sb.append("Subject: ".concat(subject));
            sb.append('\n');
        }
        String from = message.from;
        if (!(from == null || StringUtils.isBlank(from))) {
            sb.append("From: " + from);
            sb.append('\n');
        }
        String to = message.to;
        if (!(to == null || StringUtils.isBlank(to))) {
            sb.append("To: ".concat(to));
            sb.append('\n');
        }
        String date = message.date;
        if (!(date == null || StringUtils.isBlank(date))) {
            sb.append("Date: ".concat(date));
            sb.append('\n');
        }
        if (sb.length() > 0) {
            sb.append('\n');
        }
        sb.append(message.body);
        return sb.toString();
    }

    public static boolean isSenderDomainConsistent(Message message) {
        String replyTo = message.replyTo;
        String listDomain = null;
        MatchResult replyMatch;
        String replyHost;
        String replyDomain;
        if (replyTo != null && (replyMatch = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("@([A-Za-z0-9.-]+)", "compile(...)", replyTo, "matcher(...)"), 0, replyTo)) != null
                && (replyHost = (String) ((MatchGroups) replyMatch.getGroupValues()).get(1)) != null) {
            String lowerHost = replyHost.toLowerCase(Locale.ROOT);
            replyDomain = StringUtils.trimEnd(lowerHost, '.');
        } else {
            replyDomain = null;
        }
        if (replyDomain != null) {
            String listPost = message.listPost;
            String postDomain;
            if (listPost != null) {
                Pattern pattern = Pattern.compile("mailto:[^@>\\s]+@([A-Za-z0-9.-]+)", androidx.lifecycle.u0_2.e(2));
                Matcher matcher = pattern.matcher(listPost);
                MatchResult postMatch = ComposeUtilsKt.findMatcherResult(matcher, 0, listPost);
                if (postMatch != null) {
                    String postHost = (String) ((MatchGroups) postMatch.getGroupValues()).get(1);
                    if (postHost != null) {
                        String lowerHost = postHost.toLowerCase(Locale.ROOT);
                        postDomain = StringUtils.trimEnd(lowerHost, '.');
                    } else {
                        postDomain = null;
                    }
                } else {
                    postDomain = null;
                }
            } else {
                postDomain = null;
            }
            // The List-Post domain must match exactly; a subdomain there is not accepted and falls
            // through to the List-Id check.
            if (postDomain == null || !postDomain.equals(replyDomain)) {
                String listId = message.listId;
                if (listId != null) {
                    MatchResult idMatch = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("<([^<>\\s]+)>", "compile(...)", listId, "matcher(...)"), 0, listId);
                    String id;
                    // The List-Id value inside angle brackets is preferred; without brackets the
                    // whole trimmed header is used as the domain.
                    if (idMatch == null || (id = (String) ((MatchGroups) idMatch.getGroupValues()).get(1)) == null) {
                        id = StringUtils.trim(listId).toString();
                    }
                    if (id != null) {
                        String lowerId = id.toLowerCase(Locale.ROOT);
                        listDomain = StringUtils.trimEnd(lowerId, '.');
                    }
                }
                if (listDomain == null || !listDomain.equals(replyDomain) && !StringUtils2.endsWith(listDomain, ".".concat(replyDomain), false)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Splits raw text at the first blank line ("\r?\n\r?\n") into a parsed header map and the
     * body. With allowEmptyHeaders, text matched by the leading line-break pattern yields an empty
     * map and the text after that break. Without a blank line everything is header text and the
     * body is empty; null is returned when parseHeaders rejects the header text.
     */
    public static kotlin.Pair splitHeaderAndBody(String raw, boolean allowEmptyHeaders) {
        if (allowEmptyHeaders) {
            MatchResult leadingBlank = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("^\r?\n", "compile(...)", raw, "matcher(...)"), 0, raw);
            if (leadingBlank != null) {
                String rest = raw.substring(leadingBlank.getRange().last + 1);
                return new kotlin.Pair(EmptyMap.INSTANCE, rest);
            }
        }
        MatchResult separator = ComposeUtilsKt.findMatcherResult(HashUtil.compileMatcher("\r?\n\r?\n", "compile(...)", raw, "matcher(...)"), 0, raw);
        String headerText = separator != null ? raw.substring(0, separator.getRange().first) : raw;
        String body = separator != null ? raw.substring(separator.getRange().last + 1) : "";
        HashMap headers = parseHeaders(headerText);
        if (headers == null) {
            return null;
        }
        return new kotlin.Pair(headers, body);
    }

    /**
     * Returns null for input over 32 MiB or for any format that yields no message; the branches
     * below are tried in order and the first matching one decides the result.
     */
    public final Message parseMessage(byte[] bytes, boolean complete) {
        if (bytes.length <= 33554432) {
            boolean numbered = FileFormats.isNumericHeaderLine(bytes);
            int pos = 0;
            if (numbered) {
                // A first line holding the byte length of the message that follows
                kotlin.Pair payload;
                // The declared length must be 1 to 32 MiB. If that many bytes follow the line they
                // are taken exactly; if fewer follow and the caller passed complete false, the
                // rest is taken and marked incomplete; otherwise there is no payload. Example:
                // "120\r\n" followed by 150 bytes takes bytes 5 to 124.
                if (FileFormats.isNumericHeaderLine(bytes)) {
                    int lineEnd = ArrayUtils.indexOf(bytes, (byte) 10);
                    // The line before the first line feed is read as Latin-1 and stripped of
                    // spaces and CR before the number is parsed.
                    Long declared = StringUtils2.toLongOrNull(StringUtils.trimChars(AdmissionDigests.bytesToLatin1String(bytes, 0, lineEnd), ' ', '\r'));
                    if (declared != null) {
                        long length = declared.longValue();
                        if (1L <= length && length < 33554433L) {
                            if (length <= bytes.length - lineEnd - 1) {
                                int start = lineEnd + 1;
                                payload = new kotlin.Pair(ArrayUtils.copyOfRange(bytes, start, (int) length + start), Boolean.valueOf(complete));
                            } else if (!complete) {
                                payload = new kotlin.Pair(ArrayUtils.copyOfRange(bytes, lineEnd + 1, bytes.length), Boolean.FALSE);
                            } else {
                                payload = null;
                            }
                        } else {
                            payload = null;
                        }
                    } else {
                        payload = null;
                    }
                } else {
                    payload = null;
                }
                if (payload != null) {
                    byte[] inner = (byte[]) payload.getFirst();
                    boolean innerComplete = ((Boolean) payload.getSecond()).booleanValue();
                    // A payload that again starts with a numeric line is not reparsed, so this
                    // path recurses at most once; such input, like a missing payload, ends in
                    // null.
                    if (!FileFormats.isNumericHeaderLine(inner)) {
                        return parseMessage(inner, innerComplete);
                    }
                }
            } else {
                boolean compound = FileSignatures.isCompoundFile(bytes.length, bytes);
                java.util.List emptyList = EmptyLists.INSTANCE;
                // Compound files never fall through to the text branches: whatever happens, this
                // block returns a message or null.
                if (compound) {
                    byte[] prefix = MailFiles.streamNamePrefix;
                    MessageReader reader;
                    try {
                        // Opening is capped at 24 MiB; a result other than ParseSuccess, or any
                        // non-cancellation exception, leaves reader null, while cancellation is
                        // rethrown.
                        CompoundOpenResult result = PptStreamKt.openBytes(bytes, 25165824L, MsgOpenOptions.defaults);
                        ParseSuccess success;
                        if (result instanceof ParseSuccess) {
                            success = (ParseSuccess) result;
                        } else {
                            success = null;
                        }
                        if (success != null) {
                            CompoundFileReader file = success.reader;
                            // More than 4096 stream names closes the file and throws; the catch
                            // below turns this into a null reader, which leads to the text
                            // salvage.
                            if (file.listAllNames().size() > 4096) {
                                file.close();
                                throw new IllegalArgumentException("The message has too many properties.");
                            }
                            reader = new MessageReader(file);
                        } else {
                            reader = null;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        reader = null;
                    }
                    Message message;
                    if (reader == null) {
                        // Salvage runs only for files up to 24 MiB that contain the stream-name
                        // prefix bytes somewhere; a plain byte-by-byte search over every start
                        // position checks that.
                        if (bytes.length <= 25165824L) {
                            byte[] marker = MailFiles.streamNamePrefix;
                            int lastStart = bytes.length - marker.length;
                            if (lastStart >= 0) {
                                int start = 0;
                                search:
                                while (true) {
                                    int markerLength = marker.length;
                                    int k = 0;
                                    while (k < markerLength) {
                                        if (bytes[start + k] == marker[k]) {
                                            k++;
                                            continue;
                                        }
                                        if (start != lastStart) {
                                            start++;
                                            continue search;
                                        }
                                        break search;
                                    }
                                    // Salvage UTF-16LE text runs from the unreadable file
                                    LinkedHashSet runs = new LinkedHashSet();
                                    IntRef runState = new IntRef(0);
                                    StringBuilder sb = new StringBuilder();
                                    // Reads byte pairs from offset 0 as little-endian UTF-16, e.g.
                                    // 0x41 0x00 gives 'A'. Line breaks and tabs join the current
                                    // run; a control, unassigned, surrogate, U+FFFE or U+FFFF
                                    // character hands the run to collectTextRun instead.
                                    while (true) {
                                        int high = pos + 1;
                                        if (high >= bytes.length) {
                                            break;
                                        }
                                        // pos only takes even values, so cancellation is checked
                                        // once per 64 KiB of input.
                                        if ((pos & 0xffff) == 0) {
                                            HttpUtil.checkCancelled();
                                        }
                                        int low = bytes[pos] & 0xff;
                                        char c = (char) ((bytes[high] & 0xff) << 8 | low);
                                        if (c != '\n' && c != '\r' && c != '\t') {
                                            if (Intrinsics.compare(c, 32) >= 0 && !ViewerHelpers.isSurrogate(c) && c != '\uffff' && c != '\ufffe') {
                                                int type = Character.getType(c);
                                                if (CharCategoryLookup.valueOf(type) != ArchiveStatus.UNASSIGNED && !Character.isISOControl(c)) {
                                                    sb.append(c);
                                                } else {
                                                    MailFiles.collectTextRun(sb, runState, runs);
                                                }
                                            } else {
                                                MailFiles.collectTextRun(sb, runState, runs);
                                            }
                                        } else {
                                            sb.append(c);
                                        }
                                        pos += 2;
                                    }
                                    MailFiles.collectTextRun(sb, runState, runs);
                                    // No usable run means the search block is left and the method
                                    // returns null.
                                    if (runs.isEmpty()) {
                                        break;
                                    }
                                    // The LinkedHashSet keeps first-seen order and drops repeated
                                    // runs; the runs are joined with blank lines into the message
                                    // text.
                                    String text = CollectionUtils.joinToString(runs, "\n\n", null, null, null, 62);
                                    return new Message(null, null, null, null, null, text, false, emptyList, null, null, null, null,
                                            true, null, 2088704);
                                }
                            }
                        }
                        message = null;
                    } else {
                        try {
                            byte[] streamPrefix = MailFiles.streamNamePrefix;
                            // MsgParser runs only when hasAttachmentStream accepts the reader; its
                            // non-cancellation failures give null.
                            if (MailFiles.hasAttachmentStream(reader, emptyList)) {
                                try {
                                    message = new MsgParser(reader).parseMessage(0, emptyList);
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    message = null;
                                }
                            } else {
                                message = null;
                            }
                        } catch (Throwable e) {
                            // On any throwable the reader is closed through closeFinally together
                            // with that throwable before it propagates; the normal path closes it
                            // below.
                            try {
                                throw e;
                            } finally {
                                app.document.DocumentUtils.closeFinally(reader, e);
                            }
                        }
                        reader.close();
                    }
                    return message;
                }
                // isTnefData is checked again with the 24 MiB cap; failures other than
                // cancellation are swallowed, so such input ends in null.
                if (FileFormatUtils.isTnefData(bytes)) {
                    try {
                        if (FileFormatUtils.isTnefData(bytes) && bytes.length <= 25165824L) {
                            return FileFormatUtils.parseTnefMessage(0, bytes);
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                    }
                } else {
                    if (ImageTypeDetector.isMailbox(bytes.length, bytes)) {
                        String text = HttpUtil.toText(bytes);
                        // The first line of the mailbox is skipped; the message starts on the line
                        // after it, or is empty when there is no line feed.
                        int firstNewline = StringUtils.indexOf(text, '\n', 0, false, 6);
                        int start;
                        if (firstNewline < 0) {
                            start = text.length();
                        } else {
                            start = firstNewline + 1;
                        }
                        int end = text.length();
                        int lineEnd;
                        // The first message ends where the next separator line starts
                        for (int lineStart = start; lineStart < text.length(); lineStart = lineEnd + 1) {
                            lineEnd = StringUtils.indexOf(text, '\n', lineStart, false, 4);
                            if (lineEnd < 0) {
                                lineEnd = text.length();
                            }
                            Set markers = ImageTypeDetector.markers;
                            // Only the first 1000 characters of each line, without a trailing CR,
                            // are tested, which bounds the work for very long lines.
                            String line = text.substring(lineStart, Math.min(lineEnd, lineStart + 1000));
                            if (ImageTypeDetector.isMessageSeparator(StringUtils.removeSuffix(line, "\r"))) {
                                end = lineStart;
                                break;
                            }
                        }
                        String messageText = text.substring(start, end);
                        // When a separator was found, the line break before it is removed; mailbox
                        // escaping is undone on the bytes.
                        byte[] messageBytes = DocumentUtils.unescapeMboxLines(HttpUtil.toBytes(end < text.length() ? StringUtils.removeSuffix(StringUtils.removeSuffix(messageText, "\n"), "\r") : messageText));
                        Byte firstByte = ArrayUtils.firstOrNull(messageBytes);
                        // A message starting with a blank line would have an empty header block,
                        // so "From: \n" is prepended to give it one parsable header, which also
                        // passes the known-header check.
                        byte[] prepared = firstByte != null && firstByte.byteValue() == 10 || messageBytes.length >= 2 && messageBytes[0] == 13 && messageBytes[1] == 10
                                ? ArrayUtils.plus(StringUtils2.encodeToByteArray("From: \n"), messageBytes) : messageBytes;
                        return MailParser.instance.parseMessage(prepared, complete);
                    }
                    // Ordinary mail text: the whole input must split into headers and body and
                    // contain at least one of the nine listed header names, otherwise null is
                    // returned.
                    kotlin.Pair split = splitHeaderAndBody(HttpUtil.toText(bytes), false);
                    if (split != null) {
                        Map headers = (Map) split.getFirst();
                        String body = (String) split.getSecond();
                        List keys = ComposeUtilsKt.listOf(new String[]{"from", "to", "subject", "date", "received", "message-id",
                                "return-path", "mime-version", "content-type"});
                        if (!keys.isEmpty()) {
                            Iterator keyIterator = keys.iterator();
                            while (keyIterator.hasNext()) {
                                if (headers.containsKey((String) keyIterator.next())) {
                                    ArrayList parts = new ArrayList();
                                    BooleanFlag incomplete = new BooleanFlag();
                                    // Starting from !complete means a caller-reported truncation
                                    // is carried into the result even if every part parses.
                                    incomplete.value = !complete;
                                    collectParts(headers, body, parts, 0, incomplete, complete);
                                    EncodedPart plainPart = null;
                                    // The body is the first part named exactly text/plain whose
                                    // multipart field is false; the first such text/html part is
                                    // used only when no plain one exists.
                                    for (Object item : parts) {
                                        EncodedPart candidate = (EncodedPart) item;
                                        if (StringUtils2.startsWith(candidate.name, "text/", false) && StringUtils.substringAfter(candidate.name, '/', "").equals("plain") && !candidate.multipart) {
                                            plainPart = candidate;
                                            break;
                                        }
                                    }
                                    EncodedPart htmlPart = null;
                                    for (Object item : parts) {
                                        EncodedPart candidate = (EncodedPart) item;
                                        if (StringUtils2.startsWith(candidate.name, "text/", false) && StringUtils.substringAfter(candidate.name, '/', "").equals("html") && !candidate.multipart) {
                                            htmlPart = candidate;
                                            break;
                                        }
                                    }
                                    EncodedPart bodyPart = plainPart == null ? htmlPart : plainPart;
                                    byte[] bodyBytes;
                                    if (bodyPart != null) {
                                        Object decodedBody;
                                        try {
                                            // A body that fails to decode leaves empty text and
                                            // flags the message incomplete.
                                            decodedBody = bodyPart.decodeBody();
                                        } catch (Throwable th) {
                                            decodedBody = ComposeUtilsKt.wrapFailure(th);
                                        }
                                        bodyBytes = (byte[]) (decodedBody instanceof Failure ? null : decodedBody);
                                        if (bodyBytes == null) {
                                            incomplete.value = true;
                                        }
                                    } else {
                                        bodyBytes = null;
                                    }
                                    byte[] bodyData = bodyBytes == null ? new byte[0] : bodyBytes;
                                    // The part's contentType field is what decodeBytes receives,
                                    // and HTML is converted to text only after this decoding.
                                    String decodedText = HttpUtil.decodeBytes(bodyPart != null ? bodyPart.contentType : null, bodyData);
                                    String text;
                                    if (bodyPart == null) {
                                        text = "";
                                    } else if (bodyPart == htmlPart) {
                                        text = HtmlUtils.htmlToText(decodedText, false);
                                    } else {
                                        text = decodedText;
                                    }
                                    // Text beyond 2097152 characters is cut off and the message
                                    // flagged incomplete before trimming.
                                    if (text.length() > 2097152) {
                                        incomplete.value = true;
                                    }
                                    String bodyText = StringUtils.trim(StringUtils.take(2097152, text)).toString();
                                    ArrayList attachmentParts = new ArrayList();
                                    for (Object item : parts) {
                                        EncodedPart candidate = (EncodedPart) item;
                                        // Attachments are all parts other than the chosen body
                                        // that have the multipart field set or a non-text type;
                                        // other text parts are dropped entirely.
                                        if (candidate != bodyPart && (candidate.multipart || !StringUtils2.startsWith(candidate.name, "text/", false))) {
                                            attachmentParts.add(item);
                                        }
                                    }
                                    ArrayList attachments = new ArrayList(CollectionUtils2.collectionSizeOrDefault(attachmentParts, 10));
                                    int attachmentIndex = 0;
                                    for (Object item : attachmentParts) {
                                        int number = attachmentIndex + 1;
                                        if (attachmentIndex < 0) {
                                            ComposeUtilsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        EncodedPart attachmentPart = (EncodedPart) item;
                                        // Parts whose complete field is false get no data; a
                                        // decoding failure also yields null, and both flag the
                                        // message incomplete.
                                        boolean available = attachmentPart.complete;
                                        String mimeType = attachmentPart.name;
                                        byte[] data;
                                        if (available) {
                                            Object decoded;
                                            try {
                                                decoded = attachmentPart.decodeBody();
                                            } catch (Throwable th) {
                                                decoded = ComposeUtilsKt.wrapFailure(th);
                                            }
                                            if (decoded instanceof Failure) {
                                                decoded = null;
                                            }
                                            data = (byte[]) decoded;
                                        } else {
                                            data = null;
                                        }
                                        if (data == null) {
                                            incomplete.value = true;
                                        }
                                        // The part's charset field serves as the file name here;
                                        // when it is null, Helpers.buildString4 builds one from
                                        // "attachment-", the 1-based position, "." and an
                                        // extension chosen by media type, with "bin" as the
                                        // fallback.
                                        String filename = attachmentPart.charset;
                                        if (filename == null) {
                                            String lowerType = mimeType.toLowerCase(Locale.ROOT);
                                            String extension;
                                            switch (lowerType) {
                                                case "image/jpeg":
                                                    extension = "jpg";
                                                    break;
                                                case "application/pdf":
                                                    extension = "pdf";
                                                    break;
                                                case "image/gif":
                                                    extension = "gif";
                                                    break;
                                                case "image/png":
                                                    extension = "png";
                                                    break;
                                                case "message/rfc822":
                                                    extension = "eml";
                                                    break;
                                                default:
                                                    extension = "bin";
                                                    break;
                                            }
                                            filename = Helpers.buildString4(number, "attachment-", ".", extension);
                                        }
                                        byte[] content = data == null ? new byte[0] : data;
                                        boolean missing = data == null;
                                        Long expectedSize;
                                        // Decoded size of a base64 body that was not downloaded
                                        estimate:
                                        {
                                            // Only for a missing attachment of a complete message
                                            // whose transfer encoding is base64, compared ignoring
                                            // case; in every other case the expected size is null.
                                            if (data == null && complete) {
                                                if (StringUtils2.textEquals(attachmentPart.transferEncoding, "base64", true)) {
                                                    String payload = attachmentPart.payload;
                                                    int payloadLength = payload.length();
                                                    long symbols = 0L;
                                                    int p = 0;
                                                    int padding = 0;
                                                    int lastValue = 0;
                                                    while (true) {
                                                        if (p < payloadLength) {
                                                            int ch = payload.charAt(p);
                                                            // Whitespace is skipped; every other character
                                                            // counts as a symbol, including '='.
                                                            if (StringUtils.contains(" \t\r\n", (char) ch)) {
                                                                p++;
                                                                continue;
                                                            }
                                                            symbols += 1L;
                                                            // A data character after padding, or a character
                                                            // outside the base64 alphabet, ends the scan with no
                                                            // estimate.
                                                            if (ch != 61) {
                                                                if (padding != 0) {
                                                                    break;
                                                                }
                                                                // Maps the alphabet to 0..63: 'A'-'Z' to 0..25,
                                                                // 'a'-'z' to 26..51, '0'-'9' to 52..61, '+' to 62
                                                                // and '/' to 63.
                                                                if (65 <= ch && ch < 91) {
                                                                    ch -= 65;
                                                                } else if (97 <= ch && ch < 123) {
                                                                    ch -= 71;
                                                                } else if (48 <= ch && ch < 58) {
                                                                    ch += 4;
                                                                } else if (ch == 43) {
                                                                    ch = 62;
                                                                } else {
                                                                    if (ch != 47) {
                                                                        break;
                                                                    }
                                                                    ch = 63;
                                                                }
                                                                lastValue = ch;
                                                                p++;
                                                                continue;
                                                            }
                                                            // Up to two '=' are accepted; a third ends the scan
                                                            // with no estimate.
                                                            if (++padding <= 2) {
                                                                p++;
                                                                continue;
                                                            }
                                                        } else if (symbols >= 4L) {
                                                            long groupSize = 4;
                                                            // Needs a multiple of four symbols with one or two
                                                            // '=' and zero unused bits in the last data value.
                                                            // Example: "QQ==" gives 4 symbols, padding 2, last
                                                            // value 16 with 16 & 15 = 0, so 4 / 4 * 3 - 2 = 1
                                                            // byte; unpadded input gives no estimate.
                                                            if (symbols % groupSize == 0L && padding != 0
                                                                    && (lastValue & (padding == 2 ? 15 : 3)) == 0) {
                                                                expectedSize = symbols / groupSize * 3 - padding;
                                                                break estimate;
                                                            }
                                                        }
                                                        expectedSize = null;
                                                        break estimate;
                                                    }
                                                }
                                                expectedSize = null;
                                            } else {
                                                expectedSize = null;
                                            }
                                        }
                                        attachments.add(new Attachment2(filename, mimeType, content, missing, expectedSize, 32));
                                        attachmentIndex = number;
                                    }
                                    // Field lists are read from the original bytes, so repeated
                                    // headers that the header map collapsed are all kept, in order
                                    // and without encoded-word decoding.
                                    ArrayList headerFields = readHeaderFields(this, bytes);
                                    String messageId = getDecodedHeader("message-id", headers);
                                    String inReplyTo = getDecodedHeader("in-reply-to", headers);
                                    // References, Received and Authentication-Results values are
                                    // gathered by case-insensitive name, keeping every occurrence.
                                    ArrayList referenceFields = new ArrayList();
                                    for (Object field : headerFields) {
                                        if (StringUtils2.textEquals(((Header) field).name, "references", true)) {
                                            referenceFields.add(field);
                                        }
                                    }
                                    ArrayList references = new ArrayList(CollectionUtils2.collectionSizeOrDefault(referenceFields, 10));
                                    for (Object field : referenceFields) {
                                        references.add(((Header) field).value);
                                    }
                                    ArrayList receivedFields = new ArrayList();
                                    for (Object field : headerFields) {
                                        if (StringUtils2.textEquals(((Header) field).name, "received", true)) {
                                            receivedFields.add(field);
                                        }
                                    }
                                    ArrayList received = new ArrayList(CollectionUtils2.collectionSizeOrDefault(receivedFields, 10));
                                    for (Object field : receivedFields) {
                                        received.add(((Header) field).value);
                                    }
                                    ArrayList authenticationFields = new ArrayList();
                                    for (Object field : headerFields) {
                                        if (StringUtils2.textEquals(((Header) field).name, "authentication-results", true)) {
                                            authenticationFields.add(field);
                                        }
                                    }
                                    ArrayList authenticationResults = new ArrayList(CollectionUtils2.collectionSizeOrDefault(authenticationFields, 10));
                                    for (Object field : authenticationFields) {
                                        authenticationResults.add(((Header) field).value);
                                    }
                                    ArrayList links;
                                    // Links come from HTML only; when the HTML part is the body,
                                    // decodedText still holds its decoded HTML before conversion,
                                    // otherwise that part is decoded here and a failure yields "".
                                    if (htmlPart != null) {
                                        if (htmlPart != bodyPart) {
                                            Object decodedHtml;
                                            try {
                                                byte[] htmlBytes = htmlPart.decodeBody();
                                                decodedHtml = HttpUtil.decodeBytes(htmlPart.contentType, htmlBytes);
                                            } catch (Throwable th) {
                                                decodedHtml = ComposeUtilsKt.wrapFailure(th);
                                            }
                                            decodedText = (String) (!(decodedHtml instanceof Failure) ? decodedHtml : "");
                                        }
                                        links = DocumentUtils.extractLinks(decodedText);
                                    } else {
                                        links = null;
                                    }
                                    List linkList = links == null ? emptyList : links;
                                    String subject = getDecodedHeader("subject", headers);
                                    String from = getDecodedHeader("from", headers);
                                    String to = getDecodedHeader("to", headers);
                                    String cc = getDecodedHeader("cc", headers);
                                    String date = getDecodedHeader("date", headers);
                                    boolean html = bodyPart != null && bodyPart == htmlPart;
                                    String replyTo = getDecodedHeader("reply-to", headers);
                                    String returnPath = getDecodedHeader("return-path", headers);
                                    String originatingIp = getDecodedHeader("x-originating-ip", headers);
                                    String ipAddress;
                                    // Square brackets around the originating IP are removed; an
                                    // empty result is stored as null.
                                    if (originatingIp == null || (ipAddress = StringUtils.removePrefixSuffix(originatingIp, "[", "]")).length() <= 0) {
                                        ipAddress = null;
                                    }
                                    String listId = getDecodedHeader("list-id", headers);
                                    String listPost = getDecodedHeader("list-post", headers);
                                    // The flag now combines the caller's completeness with every
                                    // truncation, decode failure and MIME problem found above.
                                    boolean isIncomplete = incomplete.value;
                                    return new Message(subject, from, to, cc, date, bodyText, html, attachments, replyTo, returnPath, ipAddress, listId, listPost, isIncomplete,
                                            headerFields, messageId, inReplyTo, references, received, authenticationResults, linkList);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for oversized input, a numbered payload that is missing or itself numbered,
        // failed TNEF parsing, or text without a recognised header block.
        return null;
    }
}
