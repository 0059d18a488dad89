/*
 * Turns a file into a table-shaped Document5 by sniffing its first bytes, falling back to its
 * extension, and sending it to the matching parser: mind-map XML, GEDCOM, HAR-style JSON, QIF, a
 * tag-based bank statement, or an XMind branch handled by TextUtils2.processFile. Parsers that
 * build their own table push rows through addRow into a SizeLimitedList, so every row is checked
 * for cancellation, count and cell length. parseFile then runs one shared check on row count,
 * column count, row width and total characters before returning. Shared helpers convert amounts,
 * JSON values and GEDCOM names. Every method is static and no mutable state is kept between calls.
 */
package app.document2;

import app.docs.CommonUtils;
import app.docs.DocUtils;
import app.input.InputUtilsKt;
import app.office.format.OfficeDecimal;
import app.viewer.EpubRefResolver;
import app.zip.FileByteSource;
import app.coroutine.jobs.HashUtil;
import document.render.DocxXmlUtils;
import icons.DecimalFactory;
import kotlin.jvm.internal.Intrinsics;
import model.JsonParser;
import text.grapheme.ErrorAction;
import charsets.CharsetDecoding;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.CharacterCodingException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FileImporter {
    /**
     * Extension set that detectFormat checks when content sniffing gives no answer; the extension
     * is lowercased before the lookup.
     */
    public static final Set supportedExtensions = vd.l_2.a2(new String[]{"", "", "", "", "", ""});

    /**
     * Appends one row only if the job is not cancelled, the table holds fewer than 5000 rows and
     * every cell is at most 32768 characters, so a table built only through this method never
     * exceeds 5000 rows. Cells are cast to String, so a row holding another type fails with a
     * ClassCastException. Nothing about the row is recorded before the checks pass.
     */
    public static void addRow(SizeLimitedList table, List row) {
        // Cancellation is polled on every row, so a long import stops within one row of the
        // request.
        if (CancelCheck.isCancelled()) {
            throw new CancellationException();
        }
        // The test is made before the add, so the 5001st row is the first one rejected.
        if (table.items.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!row.isEmpty()) {
            Iterator iterator = row.iterator();
            while (iterator.hasNext()) {
                if (((String) iterator.next()).length() > 32768) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        table.add(row);
    }

    /**
     * Guesses a format from the first 4096 bytes only, returning a short format name, or null when
     * nothing matches or reading fails. A CancellationException is rethrown so cancellation still
     * reaches the caller; any other exception becomes null, which lets detectFormat fall back to
     * the extension.
     */
    public static String detectContent(File file) {
        try {
            FileByteSource source = new FileByteSource(file);
            byte[] head;
            try {
                // The source is passed to ne.b_2.s on both the failure and the success path, and a
                // read error is rethrown after that call.
                head = CommonUtils.readByteArrayLimit(source, 4096);
            } catch (Throwable e) {
                ne.b_2.s(source, e);
                throw e;
            }
            ne.b_2.s(source, null);
            // Replace is used here, unlike the parsers, so a malformed sample still gives text to
            // match against instead of throwing.
            ErrorAction onError = ErrorAction.Replace;
            String text;
            // A head starting with the byte pair -1,-2 or -2,-1 (the two UTF-16 byte order marks)
            // is decoded as UTF-16; any other head goes through BinaryStrings.toText.
            if (head.length >= 2 && (vd.l_2.T1(2, head).equals(o7.s_2.x(new Byte[]{(byte) -1, (byte) -2}))
                    || vd.l_2.T1(2, head).equals(o7.s_2.x(new Byte[]{(byte) -2, (byte) -1})))) {
                text = CharsetDecoding.decode(head, "UTF-16", onError, 0, head.length);
            } else {
                text = BinaryStrings.toText(head, 0, head.length);
            }
            String trimmed = te.n_2.Q1(text, '\ufeff', ' ', '\t', '\r', '\n');
            if (head.length >= 4 && vd.l_2.T1(4, head).equals(o7.s_2.x(new Byte[]{}))) {
                return (String) TextUtils2.processFile(file, new ProbeFunction(7));
            }
            // Matches an optional XML declaration, then a map element, then any number of XML
            // comments, then a node element. For example "<?xml version='1.0'?><map
            // version='1'><!-- x --><node TEXT='a'>" matches, while a map whose first child is any
            // other element does not.
            Pattern mindMapPattern = Pattern.compile("(?s)^(<\\?xml[^>]*>\\s*)?<map\\b[^>]*>\\s*(?:<!--.*?-->\\s*)*<node\\b");
            if (mindMapPattern.matcher(trimmed).find()) {
                return "mm";
            }
            // The tests below run in order on the trimmed text and the first one that holds
            // decides the result; text that reaches the innermost branch without a match returns
            // null.
            if (!te.u_2.p0(trimmed, "OFXHEADER:", true)) {
                Pattern markupPattern = Pattern.compile("");
                if (!markupPattern.matcher(trimmed).find()) {
                    if (te.u_2.p0(trimmed, "{", false)) {
                        // A JSON object counts as HAR only if a "log" key followed by an opening
                        // brace appears within the sampled head.
                        Pattern harPattern = Pattern.compile("\"log\"\\s*:\\s*\\{");
                        if (harPattern.matcher(trimmed).find()) {
                            return "";
                        }
                    }
                    if (!te.u_2.p0(trimmed, "!Type:", false) && !te.u_2.p0(trimmed, "!Account", false)) {
                        if (!te.u_2.p0(trimmed, "0 HEAD", false) && !te.u_2.p0(trimmed, "", false)
                                && !te.u_2.p0(trimmed, "", false)) {
                            // A GEDCOM file may also start with a UTF-16 byte order mark
                            List utf16Marks = o7.s_2.x(new List[]{o7.s_2.x(new Integer[]{255, 254}),
                                    o7.s_2.x(new Integer[]{254, 255})});
                            // The first two bytes are widened to unsigned ints (byte -1 becomes
                            // 255, -2 becomes 254) so they can be compared with the integer lists
                            // above.
                            Iterable firstBytes = vd.l_2.T1(2, head);
                            ArrayList unsignedBytes = new ArrayList<>(vd.p_2.R(firstBytes, 10));
                            for (Number number : (Iterable<Number>) firstBytes) {
                                unsignedBytes.add(Integer.valueOf(number.byteValue() & 0xff));
                            }
                            // A UTF-16 byte order mark alone is not enough; the head is also
                            // decoded as UTF-16 and tested against "0 HEAD" before the file is
                            // accepted.
                            if (!utf16Marks.contains(unsignedBytes) || !te.u_2.p0(te.n_2.c1("",
                                    CharsetDecoding.decode(head, "UTF-16", onError, 0, head.length)), "0 HEAD", false)) {
                                return null;
                            }
                        }
                        return "";
                    }
                    return "";
                }
            }
            return "";
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Validates and normalises a bank amount for the QIF and statement parsers, returning the
     * plain decimal string from DecimalFactory. The length must lie in 1 to 64 both before and
     * after the comma rewrite, so a 65-character input fails at once and an input that shrinks to
     * nothing fails at the second check. A value that does not match the pattern after rewriting
     * throws "Invalid bank amount.".
     */
    public static String parseBankAmount(String amount) {
        int length = amount.length();
        if (1 > length || length >= 65) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (HashUtil.matchesPattern("", "compile(...)", amount)) {
            // Runs only when the first pattern matches, so commas are rewritten by te.u_2.l0 only
            // for amounts of that shape.
            amount = te.u_2.l0(amount, ",", "", false);
        }
        int cleanedLength = amount.length();
        if (1 > cleanedLength || cleanedLength >= 65 || !HashUtil.matchesPattern("", "compile(...)", amount)) {
            throw new IllegalArgumentException("Invalid bank amount.");
        }
        OfficeDecimal zero = OfficeDecimal.ZERO;
        // te.u_2.m0 is applied with ',' and '.' before parsing, so the decimal parser sees a
        // single separator form; the local zero value is not used in the result.
        return DecimalFactory.parse(te.u_2.m0(amount, ',', '.')).toPlainString2();
    }

    /**
     * Content detection wins; the file name is consulted only when detectContent returns null, and
     * an extension outside supportedExtensions yields null.
     */
    public static String detectFormat(File file) {
        String detectContent = detectContent(file);
        if (detectContent == null) {
            String lowerCase = te.n_2.x1(DocUtils.fileNameOf(file), '.', "").toLowerCase(Locale.ROOT);
            if (supportedExtensions.contains(lowerCase)) {
                return lowerCase;
            }
            return null;
        }
        return detectContent;
    }

    /**
     * Adds this node as a Topic and then recurses into its "node" children, so topics ends up in
     * depth-first pre-order, each entry carrying its nesting depth. Depth may run from 0 to 31 and
     * the list may hold at most 5000 topics; both limits are checked before adding, so deep or
     * huge maps fail with IllegalArgumentException instead of overflowing the stack.
     */
    public static final void collectMindMapNodes(ArrayList topics, Xml2 node, int depth) {
        if (depth > 31 || topics.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap attributes = node.attributes;
        Iterable children = node.children;
        // The title comes from the TEXT attribute; only when it is absent is the first richcontent
        // child of TYPE NODE used, and when that is absent too the title is empty.
        String text = (String) attributes.get("TEXT");
        String link = "";
        if (text == null) {
            Xml2 richNode = null;
            for (Object child : children) {
                Xml2 candidate = (Xml2) child;
                if (Intrinsics.areEqual(candidate.name, "richcontent")
                        && Intrinsics.areEqual(candidate.attributes.get("TYPE"), "NODE")) {
                    richNode = candidate;
                    break;
                }
            }
            text = richNode != null ? richNode.textContent() : null;
            if (text == null) {
                text = "";
            }
        }
        // Every richcontent child of TYPE NOTE is kept, in document order, and the group is passed
        // to vd.o_2.A0 with a newline separator to form the notes.
        ArrayList noteNodes = new ArrayList<>();
        for (Object child : children) {
            Xml2 candidate = (Xml2) child;
            if (Intrinsics.areEqual(candidate.name, "richcontent")
                    && Intrinsics.areEqual(candidate.attributes.get("TYPE"), "NOTE")) {
                noteNodes.add(child);
            }
        }
        String notes = vd.o_2.A0(noteNodes, "\n", null, null, new ProbeFunction(3), 30);
        String linkValue = (String) node.attributes.get("LINK");
        if (linkValue != null) {
            link = linkValue;
        }
        // The parent is added before its children, which keeps every child after its parent in the
        // list and gives the indented order mindMapDocument displays.
        topics.add(new Topic(depth, text, notes, link));
        ArrayList childNodes = new ArrayList<>();
        for (Object child : children) {
            // Children with any other element name, such as richcontent, are skipped here because
            // they were consumed above as title or notes.
            if (Intrinsics.areEqual(((Xml2) child).name, "node")) {
                childNodes.add(child);
            }
        }
        int size = childNodes.size();
        int index = 0;
        while (index < size) {
            Object child = childNodes.get(index);
            index++;
            collectMindMapNodes(topics, (Xml2) child, depth + 1);
        }
    }

    /**
     * Decodes a GEDCOM byte array, rebuilds the record tree from level numbers, checks the header,
     * then emits one Person row per INDI record and one Family row per record in families, plus a
     * text summary per person. Any structural fault, oversize input or unsupported version or
     * character set throws IllegalArgumentException or IllegalStateException; nothing partial is
     * returned.
     */
    public static Document5 parseGedcom(byte[] bytes) {
        // Only the first 4096 bytes are turned into text for the character-set test, so a "1 CHAR
        // ANSEL" line further down is not seen.
        String header = BinaryStrings.toText(bytes, 0, Math.min(bytes.length, 4096));
        // Report is passed here, whereas detectContent passes Replace.
        ErrorAction onError = ErrorAction.Report;
        String decoded;
        // Encoding is chosen in order: a UTF-16 byte order mark; then a first pair 0,48 or 48,0,
        // which is the digit '0' that starts "0 HEAD" in UTF-16 big- or little-endian without a
        // mark; then an ANSEL declaration in the header; otherwise UTF-8.
        if (bytes.length >= 2 && (bytes[0] == -1 && bytes[1] == -2 || bytes[0] == -2 && bytes[1] == -1)) {
            decoded = CharsetDecoding.decode(bytes, "UTF-16", onError, 0, bytes.length);
        } else if (bytes.length > 4 && bytes[0] == 0 && bytes[1] == 48) {
            decoded = CharsetDecoding.decode(bytes, "UTF-16BE", onError, 0, bytes.length);
        } else if (bytes.length > 4 && bytes[0] == 48 && bytes[1] == 0) {
            decoded = CharsetDecoding.decode(bytes, "UTF-16LE", onError, 0, bytes.length);
        } else {
            Pattern anselPattern = Pattern.compile("(?m)^1 CHAR ANSEL\\r?$");
            if (anselPattern.matcher(header).find()) {
                // ANSEL combining marks precede their base character
                Map combining = vd.b0_2.X(new kotlin.Pair[]{
                        new kotlin.Pair(224, '\u0309'), new kotlin.Pair(225, '\u0300'), new kotlin.Pair(226, '\u0301'),
                        new kotlin.Pair(227, '\u0302'), new kotlin.Pair(228, '\u0303'), new kotlin.Pair(229, '\u0304'),
                        new kotlin.Pair(230, '\u0306'), new kotlin.Pair(231, '\u0307'), new kotlin.Pair(232, '\u0308'),
                        new kotlin.Pair(233, '\u030c'), new kotlin.Pair(234, '\u030a'), new kotlin.Pair(235, '\ufe20'),
                        new kotlin.Pair(236, '\ufe21'), new kotlin.Pair(237, '\u0315'), new kotlin.Pair(238, '\u030b'),
                        new kotlin.Pair(239, '\u0310'), new kotlin.Pair(240, '\u0327'), new kotlin.Pair(241, '\u0328'),
                        new kotlin.Pair(242, '\u0323'), new kotlin.Pair(243, '\u0324'), new kotlin.Pair(244, '\u0325'),
                        new kotlin.Pair(245, '\u0333'), new kotlin.Pair(246, '\u0332'), new kotlin.Pair(247, '\u0326'),
                        new kotlin.Pair(248, '\u031c'), new kotlin.Pair(249, '\u032e'), new kotlin.Pair(250, '\ufe22'),
                        new kotlin.Pair(251, '\ufe23'), new kotlin.Pair(254, '\u0313')});
                Map spacing = vd.b0_2.X(new kotlin.Pair[]{
                        new kotlin.Pair(161, '\u0141'), new kotlin.Pair(162, '\u00d8'), new kotlin.Pair(163, '\u0110'),
                        new kotlin.Pair(164, '\u00de'), new kotlin.Pair(165, '\u00c6'), new kotlin.Pair(166, '\u0152'),
                        new kotlin.Pair(167, '\u02b9'), new kotlin.Pair(168, '\u00b7'), new kotlin.Pair(169, '\u266d'),
                        new kotlin.Pair(170, '\u00ae'), new kotlin.Pair(171, '\u00b1'), new kotlin.Pair(172, '\u01a0'),
                        new kotlin.Pair(173, '\u01af'), new kotlin.Pair(174, '\u02bc'), new kotlin.Pair(176, '\u02bf'),
                        new kotlin.Pair(177, '\u0142'), new kotlin.Pair(178, '\u00f8'), new kotlin.Pair(179, '\u0111'),
                        new kotlin.Pair(180, '\u00fe'), new kotlin.Pair(181, '\u00e6'), new kotlin.Pair(182, '\u0153'),
                        new kotlin.Pair(183, '\u02ba'), new kotlin.Pair(184, '\u0131'), new kotlin.Pair(185, '\u00a3'),
                        new kotlin.Pair(186, '\u00f0'), new kotlin.Pair(188, '\u01a1'), new kotlin.Pair(189, '\u01b0'),
                        new kotlin.Pair(192, '\u00b0'), new kotlin.Pair(193, '\u2113'), new kotlin.Pair(194, '\u2117'),
                        new kotlin.Pair(195, '\u00a9'), new kotlin.Pair(196, '\u266f'), new kotlin.Pair(197, '\u00bf'),
                        new kotlin.Pair(198, '\u00a1'), new kotlin.Pair(207, '\u00df')});
                // ANSEL puts combining marks before their base letter while Unicode puts them
                // after, so marks are collected in pendingMarks and written right after the next
                // base character. For bytes mark, mark, 'e' the output is 'e' followed by both
                // marks in their original order.
                StringBuilder builder = new StringBuilder();
                StringBuilder pendingMarks = new StringBuilder();
                for (byte value : bytes) {
                    int code = value & 0xff;
                    if (combining.containsKey(code)) {
                        // At most 16 marks may stack on one base character; the check runs before
                        // appending, so the seventeenth mark fails.
                        if (pendingMarks.length() >= 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pendingMarks.append(combining.get(Integer.valueOf(code)));
                    } else {
                        // Control bytes below 32 are rejected except tab, line feed and carriage
                        // return, which the line splitting below needs.
                        if (code < 32 && !vd.l_2.a2(new Integer[]{9, 10, 13}).contains(code)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        char character;
                        if (code < 128) {
                            character = (char) code;
                        } else {
                            Character mapped = (Character) spacing.get(code);
                            if (mapped == null) {
                                // A byte of 128 or more found in neither table is rejected rather
                                // than replaced.
                                throw new IllegalStateException("Unsupported ANSEL character.");
                            }
                            character = mapped;
                        }
                        builder.append(character);
                        builder.append(pendingMarks);
                        pendingMarks.setLength(0);
                    }
                }
                // Marks left at the end have no base character to attach to, so the input is
                // rejected.
                if (pendingMarks.length() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // NFC composes each base-plus-mark pair into a precomposed character where Unicode
                // has one, so equal names compare equal whatever their ANSEL spelling.
                decoded = Normalizer.normalize(builder.toString(), Normalizer.Form.NFC);
            } else {
                decoded = te.n_2.c1("", CharsetDecoding.decode(bytes, "UTF-8", onError, 0, bytes.length));
            }
        }
        String text = te.n_2.c1("", decoded);
        // records holds level-0 records in file order; openRecords is a stack of the current chain
        // from level 0 down to the most recent record.
        ArrayList records = new ArrayList<>();
        kotlin.collections.ArrayDeque openRecords = new kotlin.collections.ArrayDeque();
        Pattern linePattern = Pattern.compile("");
        Iterator lines = te.n_2.W0(text).iterator();
        int totalLength = 0;
        int lineCount = 0;
        while (lines.hasNext()) {
            String line = (String) lines.next();
            if (CancelCheck.isCancelled()) {
                throw new CancellationException();
            }
            // The counter rises before blank lines are skipped, so blank lines also count toward
            // the 100000-line limit.
            if (++lineCount > 100000 || line.length() > 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (line.length() == 0) {
                continue;
            }
            Matcher matcher = linePattern.matcher(line);
            kotlin.text.MatchResult match;
            if (!matcher.matches()) {
                match = null;
            } else {
                match = new te.i_2(matcher, line);
            }
            if (match == null) {
                throw new IllegalStateException("Invalid GEDCOM line.");
            }
            // Group 1 holds the level; groups 2 to 4 fill the new record below.
            int level = Integer.parseInt((String) ((MatchGroups) match.getGroupValues()).get(1));
            if (level >= 32) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Records at the same or a deeper level than the new line are closed, which leaves the
            // parent on top. After levels 0,1,2 a level-1 line pops the 2 and the 1 and hangs
            // under the 0.
            while (!openRecords.isEmpty() && ((GedcomRecord) openRecords.last()).level >= level) {
                openRecords.removeLast();
            }
            GedcomRecord parent = (GedcomRecord) openRecords.lastOrNull();
            int parentLevel = parent != null ? parent.level : -1;
            // A level may go down by any amount but up by only one, so a level-3 line straight
            // after a level-1 line fails, and a first line at level 0 passes because -1 plus one
            // is 0.
            if (++parentLevel != level) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            GedcomRecord record = new GedcomRecord(level, (String) ((MatchGroups) match.getGroupValues()).get(2),
                    (String) ((MatchGroups) match.getGroupValues()).get(3), (String) ((MatchGroups) match.getGroupValues()).get(4));
            Set continuationTags = vd.l_2.a2(new String[]{"CONC", "CONT"});
            String tag = record.tag;
            // CONC and CONT lines are merged into the value of the record on top of the stack,
            // with CONT adding a newline and CONC nothing; they are never pushed or stored, so the
            // next continuation line extends the same record. A continuation at level 0 finds an
            // empty stack and throws "Required value was null.".
            if (continuationTags.contains(tag)) {
                Object last = openRecords.lastOrNull();
                if (last == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                GedcomRecord target = (GedcomRecord) last;
                String value = target.value;
                String separator = Intrinsics.areEqual(tag, "CONT") ? "\n" : "";
                String joined = value + separator + record.value;
                target.value = joined;
                if (joined.length() > 32768) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            } else {
                if (level == 0) {
                    if (records.size() >= 5000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    records.add(record);
                } else {
                    ((GedcomRecord) openRecords.last()).children.add(record);
                }
                openRecords.addLast(record);
            }
            // For a continuation line only the new piece is added, so totalLength grows by the
            // text read, not by the size of the merged value.
            totalLength += record.value.length();
            if (totalLength > 8388608) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        GedcomRecord first = (GedcomRecord) vd.o_2.u0(records);
        // The first level-0 record must be HEAD and the last must pass the tag test below;
        // otherwise the method ends with "The GEDCOM file is incomplete.".
        if (Intrinsics.areEqual(first != null ? first.tag : null, "HEAD")) {
            GedcomRecord lastRecord = (GedcomRecord) vd.o_2.E0(records);
            if (Intrinsics.areEqual(lastRecord != null ? lastRecord.tag : null, "")) {
                GedcomRecord head = (GedcomRecord) vd.o_2.s0(records);
                GedcomRecord gedc = head.findChild("GEDC");
                String version = gedc != null ? gedc.getChildValue("VERS") : null;
                if (version == null) {
                    version = "";
                }
                // Only version 5.5.1 and values that pass the "7." test are accepted; a header
                // with no GEDC.VERS gives the empty string and fails here.
                if (!version.equals("5.5.1") && !te.u_2.p0(version, "7.", false)) {
                    throw new IllegalArgumentException("Unsupported GEDCOM version.");
                }
                if (!vd.l_2.a2(new String[]{"", "ANSEL", "UTF-8", "UNICODE", "ASCII"}).contains(head.getChildValue("CHAR"))) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Maps each non-empty level-0 id to its record; put returns the earlier record for
                // a repeated id, so a duplicate id fails instead of silently replacing the first.
                LinkedHashMap byId = new LinkedHashMap<>();
                ArrayList withId = new ArrayList<>();
                for (Object recordObject : records) {
                    if (((GedcomRecord) recordObject).id.length() > 0) {
                        withId.add(recordObject);
                    }
                }
                for (Object recordObject : withId) {
                    GedcomRecord record = (GedcomRecord) recordObject;
                    if (byId.put(record.id, record) != null) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                ArrayList families = new ArrayList<>();
                for (Object recordObject : records) {
                    if (Intrinsics.areEqual(((GedcomRecord) recordObject).tag, "")) {
                        families.add(recordObject);
                    }
                }
                // Maps a pointer value, taken from a family member line, to every family that
                // lists it. A member listed twice in one family gets that family twice, and each
                // id may reach at most 256 entries.
                HashMap familiesByMember = new HashMap<>();
                if (!families.isEmpty()) {
                    for (Object familyObject : families) {
                        // Each record in families may hold at most 1024 child lines, which bounds
                        // the member scans done per person below.
                        if (((GedcomRecord) familyObject).children.size() > 1024) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                for (Object familyObject : families) {
                    GedcomRecord family = (GedcomRecord) familyObject;
                    Iterable members = family.children;
                    ArrayList linkedMembers = new ArrayList<>();
                    for (Object memberObject : members) {
                        GedcomRecord member = (GedcomRecord) memberObject;
                        if (vd.l_2.a2(new String[]{"", "WIFE", "CHIL"}).contains(member.tag)) {
                            linkedMembers.add(memberObject);
                        }
                    }
                    for (Object memberObject : linkedMembers) {
                        String memberId = ((GedcomRecord) memberObject).value;
                        Object existing = familiesByMember.get(memberId);
                        if (existing == null) {
                            existing = new ArrayList<>();
                            familiesByMember.put(memberId, existing);
                        }
                        List memberFamilies = (List) existing;
                        if (memberFamilies.size() >= 256) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        memberFamilies.add(family);
                    }
                }
                SizeLimitedList table = new SizeLimitedList();
                ArrayList summaries = new ArrayList<>();
                ArrayList individuals = new ArrayList<>();
                for (Object recordObject : records) {
                    if (Intrinsics.areEqual(((GedcomRecord) recordObject).tag, "INDI")) {
                        individuals.add(recordObject);
                    }
                }
                // linkWork adds eight units for every member line of every family the person
                // belongs to and stops at 4000000. A person in two families of 5 and 3 lines adds
                // (5+3)*8 = 64, so total scanning stays bounded even when many people share large
                // families.
                long linkWork = 0L;
                long summaryLength = 0L;
                for (Object personObject : individuals) {
                    GedcomRecord person = (GedcomRecord) personObject;
                    String id = person.id;
                    // A person with no family links falls back to vd.v_2.g.
                    Iterable personFamilies = (List) familiesByMember.get(id);
                    if (personFamilies == null) {
                        personFamilies = vd.v_2.g;
                    }
                    long memberCount = 0L;
                    for (GedcomRecord family : (Iterable<GedcomRecord>) personFamilies) {
                        memberCount += (long) family.children.size();
                    }
                    linkWork = memberCount * 8 + linkWork;
                    if (linkWork > 4000000L) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    ArrayList childFamilies = new ArrayList<>();
                    // A child family is one where some CHIL line points at this person; break
                    // stops after the first match so a family is listed once even if the person
                    // appears twice as a child.
                    for (Object family : personFamilies) {
                        List members = ((GedcomRecord) family).children;
                        if (members == null || !members.isEmpty()) {
                            for (Object memberObject : members) {
                                GedcomRecord member = (GedcomRecord) memberObject;
                                if (Intrinsics.areEqual(member.tag, "CHIL") && Intrinsics.areEqual(member.value, id)) {
                                    childFamilies.add(family);
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList parentNames = new ArrayList<>();
                    for (Object family : childFamilies) {
                        Iterable members = ((GedcomRecord) family).children;
                        ArrayList parents = new ArrayList<>();
                        for (Object memberObject : members) {
                            GedcomRecord member = (GedcomRecord) memberObject;
                            // Parent names come from the partner tags of each child family and are
                            // resolved through resolveName, so an unknown pointer appears as the
                            // raw id.
                            if (vd.l_2.a2(new String[]{"", "WIFE"}).contains(member.tag)) {
                                parents.add(memberObject);
                            }
                        }
                        ArrayList names = new ArrayList<>(vd.p_2.R(parents, 10));
                        for (Object parentObject : parents) {
                            names.add(resolveName(((GedcomRecord) parentObject).value, byId));
                        }
                        vd.t_2.V(parentNames, names);
                    }
                    List distinctParents = vd.o_2.n0(parentNames);
                    ArrayList spouseFamilies = new ArrayList<>();
                    for (Object family : personFamilies) {
                        List members = ((GedcomRecord) family).children;
                        if (members == null || !members.isEmpty()) {
                            for (Object memberObject : members) {
                                GedcomRecord member = (GedcomRecord) memberObject;
                                Set spouseTags = vd.l_2.a2(new String[]{"", "WIFE"});
                                // A spouse family is one where the person appears under a partner
                                // tag; the spouses are then the other partner lines, told apart by
                                // comparing the pointer value with this person's id.
                                if (spouseTags.contains(member.tag) && Intrinsics.areEqual(member.value, id)) {
                                    spouseFamilies.add(family);
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList spouseNames = new ArrayList<>();
                    for (Object family : spouseFamilies) {
                        Iterable members = ((GedcomRecord) family).children;
                        ArrayList spouses = new ArrayList<>();
                        for (Object memberObject : members) {
                            GedcomRecord member = (GedcomRecord) memberObject;
                            if (vd.l_2.a2(new String[]{"", "WIFE"}).contains(member.tag)
                                    && !Intrinsics.areEqual(member.value, id)) {
                                spouses.add(memberObject);
                            }
                        }
                        ArrayList names = new ArrayList<>(vd.p_2.R(spouses, 10));
                        for (Object spouseObject : spouses) {
                            names.add(resolveName(((GedcomRecord) spouseObject).value, byId));
                        }
                        vd.t_2.V(spouseNames, names);
                    }
                    List distinctSpouses = vd.o_2.n0(spouseNames);
                    ArrayList childNames = new ArrayList<>();
                    // Children are read only from the families where the person is a partner, not
                    // from the families where the person is a child.
                    for (Object family : spouseFamilies) {
                        Iterable members = ((GedcomRecord) family).children;
                        ArrayList children = new ArrayList<>();
                        for (Object memberObject : members) {
                            if (Intrinsics.areEqual(((GedcomRecord) memberObject).tag, "CHIL")) {
                                children.add(memberObject);
                            }
                        }
                        ArrayList names = new ArrayList<>(vd.p_2.R(children, 10));
                        for (Object childObject : children) {
                            names.add(resolveName(((GedcomRecord) childObject).value, byId));
                        }
                        vd.t_2.V(childNames, names);
                    }
                    List distinctChildren = vd.o_2.n0(childNames);
                    String personId = person.id;
                    String name = resolveName(personId, byId);
                    // Each event is looked up twice, once for DATE and once for PLAC; a missing
                    // event or missing field gives an empty cell.
                    GedcomRecord birth = person.findChild("BIRT");
                    String birthDate = birth != null ? birth.getChildValue("DATE") : null;
                    if (birthDate == null) {
                        birthDate = "";
                    }
                    GedcomRecord birthForPlace = person.findChild("BIRT");
                    String birthPlace = birthForPlace != null ? birthForPlace.getChildValue("PLAC") : null;
                    if (birthPlace == null) {
                        birthPlace = "";
                    }
                    GedcomRecord death = person.findChild("DEAT");
                    String deathDate = death != null ? death.getChildValue("DATE") : null;
                    if (deathDate == null) {
                        deathDate = "";
                    }
                    GedcomRecord deathForPlace = person.findChild("DEAT");
                    String deathPlace = deathForPlace != null ? deathForPlace.getChildValue("PLAC") : null;
                    String deathPlaceText = deathPlace == null ? "" : deathPlace;
                    // Ten cells in the same order as the ten column headings below; parseFile
                    // later rejects any row whose width differs.
                    addRow(table, o7.s_2.x(new String[]{"Person", personId, name, birthDate, birthPlace, deathDate,
                            deathPlaceText, vd.o_2.A0(distinctParents, ", ", null, null, null, 62),
                            vd.o_2.A0(distinctSpouses, ", ", null, null, null, 62),
                            vd.o_2.A0(distinctChildren, ", ", null, null, null, 62)}));
                    if (summaries.size() >= 5000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The summary repeats the row data as text in the form name (id), then
                    // Parents, Spouses and Children lines joined with commas.
                    String summaryName = resolveName(id, byId);
                    String parentsText = vd.o_2.A0(distinctParents, ", ", null, null, null, 62);
                    String spousesText = vd.o_2.A0(distinctSpouses, ", ", null, null, null, 62);
                    String childrenText = vd.o_2.A0(distinctChildren, ", ", null, null, null, 62);
                    String summary = HashUtil.appendParts(HashUtil.joinParts(summaryName, " (", id, ")\nParents: ", parentsText),
                            "\nSpouses: ", spousesText, "\nChildren: ", childrenText);
                    summaryLength += (long) summary.length();
                    // Summaries may total at most 8388608 characters and each at most 32768, the
                    // same caps parseFile applies to notes.
                    if (summaryLength > 8388608L || summary.length() > 32768) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    summaries.add(summary);
                }
                // Family rows reuse the ten person columns: the date and place sit in the birth
                // columns, partners in the Spouses column and children in the Children column.
                for (Object familyObject : families) {
                    GedcomRecord family = (GedcomRecord) familyObject;
                    String familyId = family.id;
                    Iterable members = family.children;
                    GedcomRecord marriage = family.findChild("MARR");
                    String marriageDate = marriage != null ? marriage.getChildValue("DATE") : null;
                    String marriageDateText = marriageDate == null ? "" : marriageDate;
                    GedcomRecord marriageForPlace = family.findChild("MARR");
                    String marriagePlace = marriageForPlace != null ? marriageForPlace.getChildValue("PLAC") : null;
                    String marriagePlaceText = marriagePlace == null ? "" : marriagePlace;
                    ArrayList partners = new ArrayList<>();
                    for (Object memberObject : members) {
                        GedcomRecord member = (GedcomRecord) memberObject;
                        if (vd.l_2.a2(new String[]{"", "WIFE"}).contains(member.tag)) {
                            partners.add(memberObject);
                        }
                    }
                    // Partner and child pointers are turned into text by EpubRefResolver with
                    // byId, with codes 2 and 3 choosing the mode.
                    String partnerNames = vd.o_2.A0(partners, ", ", null, null, new EpubRefResolver(byId, 2), 30);
                    ArrayList children = new ArrayList<>();
                    for (Object memberObject : members) {
                        if (Intrinsics.areEqual(((GedcomRecord) memberObject).tag, "CHIL")) {
                            children.add(memberObject);
                        }
                    }
                    String childrenNames = vd.o_2.A0(children, ", ", null, null, new EpubRefResolver(byId, 3), 30);
                    addRow(table, o7.s_2.x(new String[]{"Family", familyId, "", marriageDateText, marriagePlaceText,
                            "", "", "", partnerNames, childrenNames}));
                }
                // A file whose records produce neither a person nor a family row is rejected
                // rather than returned as an empty table.
                if (table.items.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // The title carries the version read from the header, such as "GEDCOM 5.5.1", and
                // the summaries go into the notes position of Document5.
                return new Document5("GEDCOM ".concat(version),
                        o7.s_2.x(new String[]{"Record", "", "Name", "Birth or marriage", "Place", "Death",
                                "Death place", "Parents", "Spouses", "Children"}), table, summaries, null, 16);
            }
        }
        throw new IllegalArgumentException("The GEDCOM file is incomplete.");
    }

    /**
     * Returns the NAME value of the record with this id, passed through te.u_2.m0 with '/' and ' '
     * and then te.n_2.L1. The raw id is returned when the id is unknown or when that text is
     * empty, so a cell is never blank for a known pointer.
     */
    public static final String resolveName(String id, LinkedHashMap byId) {
        GedcomRecord record = (GedcomRecord) byId.get(id);
        if (record != null) {
            String name = te.n_2.L1(te.u_2.m0(record.getChildValue("NAME"), '/', ' ')).toString();
            if (name != null) {
                if (name.length() <= 0) {
                    name = null;
                }
                if (name != null) {
                    return name;
                }
            }
        }
        return id;
    }

    /**
     * Converts a parsed JSON value to cell text: null becomes empty, a String is kept, and a
     * Double is written as a plain decimal with trailing zeros stripped. Any other type throws
     * "Invalid HAR value.".
     */
    public static final String harValueToString(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof String) {
            return (String) value;
        }
        if (!(value instanceof Double)) {
            throw new IllegalStateException("Invalid HAR value.");
        }
        Number number = (Number) value;
        // The comparison is false for NaN and both infinities, so those fail while every finite
        // double passes.
        if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        OfficeDecimal zero = OfficeDecimal.ZERO;
        return DecimalFactory.valueOf(number.doubleValue()).stripTrailingZeros2().toPlainString2();
    }

    /**
     * Builds the three-column mind-map table from a pre-ordered topic list, which must hold
     * between 1 and 5000 entries. The Topic column is the title prefixed by te.u_2.k0 of two
     * spaces and the depth, so nesting shows as indentation. The topic list itself goes into the
     * fifth Document5 slot alongside the rows.
     */
    public static Document5 mindMapDocument(ArrayList topics) {
        if (topics.isEmpty() || topics.size() > 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List columns = o7.s_2.x(new String[]{"Topic", "Notes", "Link"});
        ArrayList rows = new ArrayList<>(vd.p_2.R(topics, 10));
        int size = topics.size();
        int index = 0;
        while (index < size) {
            String[] cells = new String[3];
            Object topicObject = topics.get(index);
            index++;
            Topic topic = (Topic) topicObject;
            cells[0] = DocxXmlUtils.concat2(te.u_2.k0("  ", topic.depth), topic.title);
            cells[1] = topic.notes;
            cells[2] = topic.link;
            rows.add(o7.s_2.x(cells));
        }
        return new Document5("Mind map", columns, rows, null, topics, 8);
    }

    /**
     * Entry point: checks cancellation, detects the format, parses it in one switch branch, then
     * runs the shared size checks on the result. Breaking out of the unsupported block throws
     * "This file has no supported table structure."; breaking out of the parsed block goes to
     * validation. An IOException from reading the file is passed on.
     */
    public static Document5 parseFile(File file) throws IOException {
        if (CancelCheck.isCancelled()) {
            throw new CancellationException();
        }
        String format = detectFormat(file);
        unsupported: {
            if (format != null) {
                int hashCode = format.hashCode();
                String charsetName = "windows-1252";
                ErrorAction onError = ErrorAction.Report;
                int textStart = 0;
                Document5 document;
                parsed: {
                    // The switch works on hashCode and every case confirms with equals, because
                    // different strings can share a hash. A case ending in a plain break leaves
                    // the switch and falls into the tag-based statement parsing that follows it;
                    // labelled breaks skip that code.
                    switch (hashCode) {
                        case 3488:
                            if (format.equals("mm")) {
                                // The root element must be map; only its direct node children
                                // start trees, each at depth 0.
                                Xml2 root = FileParsers.decodeBytes(14, FileParsers.readFileBytes2(file));
                                if (!Intrinsics.areEqual(root.name, "map")) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                ArrayList topics = new ArrayList<>();
                                Iterable rootChildren = root.children;
                                ArrayList nodes = new ArrayList<>();
                                for (Object child : rootChildren) {
                                    if (Intrinsics.areEqual(((Xml2) child).name, "node")) {
                                        nodes.add(child);
                                    }
                                }
                                int size = nodes.size();
                                int index = 0;
                                while (index < size) {
                                    Object child = nodes.get(index);
                                    index++;
                                    collectMindMapNodes(topics, (Xml2) child, 0);
                                }
                                document = mindMapDocument(topics);
                                break parsed;
                            }
                            break unsupported;
                        case 102214:
                            if (format.equals("")) {
                                document = parseGedcom(FileParsers.readFileBytes2(file));
                                break parsed;
                            }
                            break unsupported;
                        case 103065:
                            if (format.equals("")) {
                                byte[] bytes = FileParsers.readFileBytes2(file);
                                // The HAR text is decoded as strict UTF-8, and JsonParser receives
                                // fixed limits along with it before parsing.
                                String json = te.n_2.c1("", CharsetDecoding.decode(bytes, "UTF-8", onError, 0, bytes.length));
                                Serializable parsedJson = new JsonParser(100000, 32, 32768, json).parse();
                                Map root = parsedJson instanceof Map ? (Map) parsedJson : null;
                                if (root == null) {
                                    throw new IllegalStateException("Invalid HAR object.");
                                }
                                Object logObject = root.get("log");
                                Map log = logObject instanceof Map ? (Map) logObject : null;
                                if (log == null) {
                                    throw new IllegalStateException("Missing HAR log.");
                                }
                                Object entriesObject = log.get("entries");
                                List entries = entriesObject instanceof List ? (List) entriesObject : null;
                                if (entries == null) {
                                    throw new IllegalStateException("Missing HAR entries.");
                                }
                                // Entries are counted before the loop, so more than 5000 fail
                                // before any row is built; addRow would stop at the same count
                                // anyway.
                                if (entries.size() > 5000) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                SizeLimitedList table = new SizeLimitedList();
                                // Every entry needs request and response objects, while a missing
                                // or non-object content is replaced by vd.w_2.g so the type and
                                // size cells still resolve.
                                for (Object entryObject : entries) {
                                    Map entry = entryObject instanceof Map ? (Map) entryObject : null;
                                    if (entry == null) {
                                        throw new IllegalStateException("Invalid HAR entry.");
                                    }
                                    Object requestObject = entry.get("request");
                                    Map request = requestObject instanceof Map ? (Map) requestObject : null;
                                    if (request == null) {
                                        throw new IllegalStateException("Missing HAR request.");
                                    }
                                    Object responseObject = entry.get("response");
                                    Map response = responseObject instanceof Map ? (Map) responseObject : null;
                                    if (response == null) {
                                        throw new IllegalStateException("Missing HAR response.");
                                    }
                                    Object contentObject = response.get("content");
                                    Map content = contentObject instanceof Map ? (Map) contentObject : null;
                                    if (content == null) {
                                        content = vd.w_2.g;
                                    }
                                    String method = harValueToString(request.get("method"));
                                    String url = harValueToString(request.get("url"));
                                    String status = harValueToString(response.get("status"));
                                    String mimeType = harValueToString(content.get("mimeType"));
                                    // Size comes from content.size, or from response.bodySize when
                                    // that is missing or null.
                                    Object size = content.get("size");
                                    if (size == null) {
                                        size = response.get("bodySize");
                                    }
                                    addRow(table, o7.s_2.x(new String[]{method, url, status, mimeType,
                                            harValueToString(size), harValueToString(entry.get("time"))}));
                                }
                                document = new Document5("",
                                        o7.s_2.x(new String[]{"Method", "URL", "Status", "Type", "Size", "Time (ms)"}),
                                        table, null, null, 24);
                                break parsed;
                            }
                            break unsupported;
                        case 109953:
                            if (format.equals("")) {
                                break;
                            }
                            break unsupported;
                        case 111875:
                            if (format.equals("")) {
                                break;
                            }
                            break unsupported;
                        case 111950:
                            if (format.equals("")) {
                                // The QIF text is tried as strict UTF-8 first and re-decoded as
                                // windows-1252 only when that throws CharacterCodingException.
                                byte[] bytes = FileParsers.readFileBytes2(file);
                                String content;
                                try {
                                    // Lets the catch below compile; decodeBytes reports malformed input this way
                                    if (false) {
                                        throw (CharacterCodingException) null;
                                    }
                                    content = te.n_2.c1("", CharsetDecoding.decode(bytes, "UTF-8", onError, 0, bytes.length));
                                } catch (CharacterCodingException e) {
                                    content = CharsetDecoding.decode(bytes, "windows-1252", onError, 0, bytes.length);
                                }
                                SizeLimitedList table = new SizeLimitedList();
                                // fields holds the current record keyed by its leading code
                                // character, and is cleared at each "^" terminator; type and
                                // account persist across records.
                                LinkedHashMap fields = new LinkedHashMap<>();
                                Iterator lines = te.n_2.W0(content).iterator();
                                String type = "";
                                String account = "";
                                int lineCount = 0;
                                while (lines.hasNext()) {
                                    String line = (String) lines.next();
                                    if (CancelCheck.isCancelled()) {
                                        throw new CancellationException();
                                    }
                                    if (++lineCount > 100000 || line.length() > 32768) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    if (line.length() == 0) {
                                        continue;
                                    }
                                    // A header line sets the type for the records that follow; it
                                    // may not appear inside an open record and must be Account or
                                    // pass the "Type:" test.
                                    if (te.u_2.p0(line, "!", false)) {
                                        if (!fields.isEmpty()) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        type = te.n_2.A0(1, line);
                                        if (!type.equals("Account") && !te.u_2.p0(type, "Type:", false)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        continue;
                                    }
                                    // A caret closes the record. An Account record updates the
                                    // account name applied to later rows, and any other non-empty
                                    // record becomes one transaction row.
                                    if (line.equals("^")) {
                                        if (type.length() <= 0) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        if (type.equals("Account")) {
                                            account = (String) fields.get('N');
                                            if (account == null) {
                                                account = "";
                                            }
                                        } else if (!fields.isEmpty()) {
                                            // The part of the type selected by te.n_2.t1 around
                                            // ':' must be in this set, so "Type:Bank" checks
                                            // "Bank" against it.
                                            if (!vd.l_2.a2(new String[]{"Bank", "Cash", "CCard", "", ""})
                                                    .contains(te.n_2.t1(type, ':', type))) {
                                                throw new IllegalArgumentException("This QIF transaction type is unsupported.");
                                            }
                                            String date = (String) fields.get('D');
                                            String dateText = date == null ? "" : date;
                                            String payee = (String) fields.get('P');
                                            String payeeText = payee == null ? "" : payee;
                                            // The T field is required and passed through
                                            // parseBankAmount. A record with lines "T-12.50",
                                            // "PShop" and "^" gives the row account, empty date,
                                            // "Shop", the parsed amount, empty memo and empty
                                            // balance.
                                            String amount = (String) fields.get('T');
                                            if (amount == null) {
                                                throw new IllegalStateException("Missing QIF amount.");
                                            }
                                            String parsedAmount = parseBankAmount(amount);
                                            String memo = (String) fields.get('M');
                                            addRow(table, o7.s_2.x(new String[]{account, dateText, payeeText, parsedAmount,
                                                    memo == null ? "" : memo, ""}));
                                        }
                                        fields.clear();
                                        continue;
                                    }
                                    if (type.length() <= 0) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    char code = line.charAt(0);
                                    // Lines starting with S, E or $ are skipped; any other code
                                    // may appear only once per record, so a repeated line fails.
                                    if (!vd.l_2.a2(new Character[]{'S', 'E', '$'}).contains(code)) {
                                        if (fields.containsKey(code)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        fields.put(code, te.n_2.A0(1, line));
                                    }
                                }
                                // The file must have had a header and end on a terminator;
                                // leftover fields mean the last record was never closed.
                                if (type.length() <= 0 || !fields.isEmpty()) {
                                    throw new IllegalArgumentException("The QIF record is incomplete.");
                                }
                                document = new Document5("",
                                        o7.s_2.x(new String[]{"Account", "Date", "Payee", "Amount", "Memo", "Balance"}),
                                        table, null, null, 24);
                                break parsed;
                            }
                            break unsupported;
                        case 114174154:
                            if (format.equals("xmind")) {
                                document = (Document5) TextUtils2.processFile(file, new ProbeFunction(4));
                                break parsed;
                            }
                            break unsupported;
                        default:
                            break unsupported;
                    }
                    // Shared by the cases that break out of the switch: the text is decoded using
                    // a byte order mark or the CHARSET header line, then read as a stream of tags.
                    byte[] bytes = FileParsers.readFileBytes2(file);
                    String header = BinaryStrings.toText(bytes, 0, Math.min(bytes.length, 4096));
                    // Only the first 4096 decoded bytes are searched for a CHARSET line, matched
                    // case-insensitively at the start of any line.
                    kotlin.text.MatchResult charsetMatch = o7.s_2.a(HashUtil.compileMatcher("(?im)^CHARSET:([^\\r\\n]+)", "compile(...)",
                            header, "matcher(...)"), 0, header);
                    String charsetGroup;
                    String declaredCharset;
                    if (charsetMatch != null && (charsetGroup = (String) ((MatchGroups) charsetMatch.getGroupValues()).get(1)) != null) {
                        declaredCharset = te.n_2.L1(charsetGroup).toString();
                    } else {
                        declaredCharset = null;
                    }
                    // A UTF-16 byte order mark overrides any declared charset; with no mark and no
                    // declaration the text is read as UTF-8, and an unknown declaration throws.
                    if (bytes.length >= 2 && (vd.l_2.T1(2, bytes).equals(o7.s_2.x(new Byte[]{(byte) -1, (byte) -2}))
                            || vd.l_2.T1(2, bytes).equals(o7.s_2.x(new Byte[]{(byte) -2, (byte) -1})))) {
                        charsetName = "UTF-16";
                    } else if (declaredCharset != null) {
                        switch (declaredCharset) {
                            // Value 1252 keeps the windows-1252 default set at the top of the
                            // method.
                            case "1252":
                                break;
                            case "NONE":
                                charsetName = "UTF-8";
                                break;
                            case "20127":
                                charsetName = "US-ASCII";
                                break;
                            case "UTF-8":
                                charsetName = "UTF-8";
                                break;
                            case "UNICODE":
                                charsetName = "UTF-8";
                                break;
                            case "USASCII":
                                charsetName = "US-ASCII";
                                break;
                            default:
                                throw new IllegalStateException("Unsupported OFX character set.");
                        }
                    } else {
                        charsetName = "UTF-8";
                    }
                    String content = te.n_2.c1("", CharsetDecoding.decode(bytes, charsetName, onError, 0, bytes.length));
                    // Text for which te.n_2.x0 finds <!DOCTYPE or <!ENTITY is rejected before any
                    // tag is read.
                    if (te.n_2.x0(content, "<!DOCTYPE", true) || te.n_2.x0(content, "<!ENTITY", true)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    SizeLimitedList table = new SizeLimitedList();
                    ArrayList accountIds = new ArrayList<>();
                    // transaction collects the leaf values of the open transaction by tag name; it
                    // is replaced with a fresh map each time a transaction opens.
                    LinkedHashMap transaction = new LinkedHashMap<>();
                    // openTags is the stack of open aggregate tags, limited to 32 deep, used to
                    // require that each closing tag matches the latest opening one.
                    kotlin.collections.ArrayDeque openTags = new kotlin.collections.ArrayDeque();
                    Set aggregateTags = vd.l_2.a2(new String[]{"", "", "", "", "", "",
                            "", "", "", "", "", "", "",
                            "", "", "", ""});
                    ge.i_2 tagMatches = te.l_2.c(new kotlin.text.Regex(""), content);
                    se.l_2 tagIterator = new se.l_2(tagMatches);
                    boolean statementOpened = false;
                    int tagCount = 0;
                    boolean statementClosed = false;
                    boolean inTransaction = false;
                    String balance = "";
                    String accountId = "";
                    String currency = "";
                    String balanceDate = "";
                    String pendingTag = null;
                    while (tagIterator.hasNext()) {
                        kotlin.text.MatchResult tagMatch = (kotlin.text.MatchResult) tagIterator.next();
                        if (CancelCheck.isCancelled()) {
                            throw new CancellationException();
                        }
                        if (++tagCount > 100000) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Text between the end of the last tag and the start of this one belongs
                        // to pendingTag, the last leaf tag seen, which lets leaf values work
                        // without closing tags. Text before the first tag is ignored because
                        // textStart is still 0.
                        if (textStart > 0) {
                            String between = content.substring(textStart, tagMatch.getRange().getFirst());
                            if (pendingTag != null) {
                                String trimmedValue = te.n_2.L1(between).toString();
                                if (trimmedValue.length() > 32768) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String value = new kotlin.text.Regex("").replace(trimmedValue, new ProbeFunction(5));
                                // Inside a transaction a leaf value goes into the transaction map;
                                // outside one only account id, balance, currency and balance date
                                // are kept and other leaves are dropped.
                                if (inTransaction && !aggregateTags.contains(pendingTag)) {
                                    transaction.put(pendingTag, value);
                                } else {
                                    switch (pendingTag) {
                                        case "ACCTID":
                                            // Account ids are appended each time one is seen, up
                                            // to 4096, and feed the notes; accountId keeps only
                                            // the latest for the rows.
                                            if (accountIds.size() >= 4096) {
                                                throw new IllegalArgumentException("Failed requirement.");
                                            }
                                            accountIds.add(value);
                                            accountId = value;
                                            break;
                                        case "BALAMT":
                                            balance = parseBankAmount(value);
                                            break;
                                        case "CURDEF":
                                            currency = value;
                                            break;
                                        case "DTASOF":
                                            balanceDate = value;
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                        pendingTag = ((String) ((MatchGroups) tagMatch.getGroupValues()).get(2)).toUpperCase(Locale.ROOT);
                        // Group 1 holding "/" marks a closing tag and group 2 is the tag name,
                        // uppercased so that lower-case tags are handled like upper-case ones.
                        boolean closing = Intrinsics.areEqual(((MatchGroups) tagMatch.getGroupValues()).get(1), "/");
                        if (aggregateTags.contains(pendingTag)) {
                            if (closing) {
                                // Closing a tag that is not on top of the stack, or closing with
                                // an empty stack, rejects the file.
                                if (openTags.isEmpty() || !Intrinsics.areEqual(openTags.removeLast(), pendingTag)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // This closing tag ends a transaction: it must be open, must hold
                                // TRNAMT, and produces a row with the current account and currency
                                // before inTransaction is cleared.
                                if (pendingTag.equals("")) {
                                    if (!inTransaction) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    String amount = (String) transaction.get("TRNAMT");
                                    if (amount == null) {
                                        throw new IllegalStateException("Missing bank amount.");
                                    }
                                    String parsedAmount = parseBankAmount(amount);
                                    String posted = (String) transaction.get("DTPOSTED");
                                    String postedText = posted == null ? "" : posted;
                                    String name = (String) transaction.get("NAME");
                                    if (name == null) {
                                        name = "";
                                    }
                                    String memo = (String) transaction.get("MEMO");
                                    addRow(table, o7.s_2.x(new String[]{accountId, postedText, name, parsedAmount,
                                            memo == null ? "" : memo, "", currency}));
                                    inTransaction = false;
                                }
                                // Closing LEDGERBAL adds a balance-only row when a balance was
                                // read, placing the amount in the Balance column.
                                if (pendingTag.equals("LEDGERBAL") && balance.length() > 0) {
                                    addRow(table, o7.s_2.x(new String[]{accountId, balanceDate, "", "", "", balance, currency}));
                                }
                                if (pendingTag.equals("")) {
                                    statementClosed = true;
                                }
                            } else {
                                // No aggregate may open after the statement closed or when 32 are
                                // already open.
                                if (openTags.size() >= 32 || statementClosed) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                if (pendingTag.equals("")) {
                                    if (statementOpened) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    statementOpened = true;
                                }
                                // Opening one of these aggregates resets account, balance and
                                // currency so values from a previous account do not leak into the
                                // next.
                                if (vd.l_2.a2(new String[]{"", ""}).contains(pendingTag)) {
                                    accountId = "";
                                    balanceDate = "";
                                    balance = "";
                                    currency = "";
                                }
                                if (pendingTag.equals("LEDGERBAL")) {
                                    balanceDate = "";
                                    balance = "";
                                }
                                if (pendingTag.equals("")) {
                                    if (inTransaction) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    transaction = new LinkedHashMap<>();
                                    inTransaction = true;
                                }
                                openTags.addLast(pendingTag);
                            }
                        }
                        // Clearing pendingTag after closing or aggregate tags stops the text that
                        // follows them from being taken as a value.
                        if (closing || aggregateTags.contains(pendingTag)) {
                            pendingTag = null;
                        }
                        // The next value starts just after this tag, because getRange().getLast()
                        // is the index of the tag's last character.
                        textStart = tagMatch.getRange().getLast() + 1;
                    }
                    // The statement must have opened and closed, with every aggregate closed and
                    // no transaction pending; otherwise "The OFX statement is incomplete." is
                    // thrown.
                    if (!statementOpened || !statementClosed || !openTags.isEmpty() || inTransaction) {
                        throw new IllegalArgumentException("The OFX statement is incomplete.");
                    }
                    List columns = o7.s_2.x(new String[]{"Account", "Date", "Payee", "Amount", "Memo", "Balance",
                            "Currency"});
                    // Each account id passed through vd.o_2.n0 gets an "Account: " note, and a
                    // closing balance note is added only when the last balance read is non-empty.
                    Iterable distinctAccounts = vd.o_2.n0(accountIds);
                    ArrayList accountNotes = new ArrayList<>(vd.p_2.R(distinctAccounts, 10));
                    for (String id : (Iterable<String>) distinctAccounts) {
                        InputUtilsKt.addPair("Account: ", id, accountNotes);
                    }
                    ArrayList notes = vd.o_2.S0(accountNotes,
                            balance.length() == 0 ? vd.v_2.g : o7.s_2.w("Closing balance: " + balance));
                    document = new Document5("", columns, table, notes, null, 16);
                }
                List rows = document.rows;
                List columns = document.columns;
                // Every parsed document passes the same checks: at most 5000 rows, 1 to 32
                // columns, each row as wide as the headings, each cell at most 32768 characters,
                // and notes plus cells at most 8388608 characters in total.
                if (rows.size() <= 5000) {
                    int columnCount = columns.size();
                    if (1 <= columnCount && columnCount < 33) {
                        Iterator noteIterator = document.notes.iterator();
                        // totalLength starts with the notes and then adds every cell, so the
                        // second limit covers both together; checking notes alone first fails
                        // early on oversized notes.
                        long totalLength = 0L;
                        while (noteIterator.hasNext()) {
                            totalLength += (long) ((String) noteIterator.next()).length();
                        }
                        if (totalLength > 8388608L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        for (List row : (List<List>) document.rows) {
                            if (row.size() != columns.size()) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            for (String cell : (List<String>) row) {
                                if (cell.length() > 32768) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                totalLength += (long) cell.length();
                            }
                        }
                        if (totalLength > 8388608L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        return document;
                    }
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        throw new IllegalStateException("This file has no supported table structure.");
    }

    /**
     * Walks an XMind topic tree held as parsed JSON maps, adding each topic before its children,
     * so the output is depth-first pre-order like collectMindMapNodes. Title, notes.plain.content
     * and href are read when they are strings and default to empty otherwise; a non-map topic
     * throws "Invalid XMind topic.". Depth is limited to 0 through 31 and the list to 5000 topics.
     */
    public static final void collectXmindTopics(ArrayList topics, Object topicObject, int depth) {
        if (depth > 31 || topics.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Map topic;
        if (topicObject instanceof Map) {
            topic = (Map) topicObject;
        } else {
            topic = null;
        }
        if (topic == null) {
            throw new IllegalStateException("Invalid XMind topic.");
        }
        Object notesObject = topic.get("notes");
        Map notes = notesObject instanceof Map ? (Map) notesObject : null;
        Object plainObject = notes != null ? notes.get("plain") : null;
        Map plain = plainObject instanceof Map ? (Map) plainObject : null;
        Object titleObject = topic.get("title");
        String title = titleObject instanceof String ? (String) titleObject : null;
        if (title == null) {
            title = "";
        }
        Object contentObject = plain != null ? plain.get("content") : null;
        String content = contentObject instanceof String ? (String) contentObject : null;
        if (content == null) {
            content = "";
        }
        Object hrefObject = topic.get("href");
        String href = hrefObject instanceof String ? (String) hrefObject : null;
        topics.add(new Topic(depth, title, content, href != null ? href : ""));
        Object childrenObject = topic.get("children");
        Map children = childrenObject instanceof Map ? (Map) childrenObject : null;
        // Child lists are read in the fixed order attached, detached, summary; a key that is
        // missing or not a list is skipped.
        for (String key : (List<String>) o7.s_2.x(new String[]{"attached", "detached", "summary"})) {
            Object listObject = children != null ? children.get(key) : null;
            Iterable childList = listObject instanceof List ? (List) listObject : null;
            if (childList != null) {
                for (Object child : childList) {
                    collectXmindTopics(topics, child, depth + 1);
                }
            }
        }
    }

    /**
     * Walks an XML topic tree in pre-order: each topic reads its title, notes and href, then
     * recurses into the topic elements of each topics group under its children element. Depth and
     * count limits match the other collectors, 0 to 31 and 5000.
     */
    public static final void collectFreeMindTopics(ArrayList topics, Xml2 node, int depth) {
        if (depth > 31 || topics.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Xml2 titleNode = node.findChild("title");
        String notesText = null;
        StringBuilder titleBuilder;
        String rawTitle;
        String title;
        // The title is the trimmed raw text of the title element; notes use textContent of the
        // notes element, so nested markup inside notes contributes its text.
        if (titleNode != null && (titleBuilder = titleNode.text) != null && (rawTitle = titleBuilder.toString()) != null) {
            title = te.n_2.L1(rawTitle).toString();
        } else {
            title = null;
        }
        String empty = "";
        if (title == null) {
            title = "";
        }
        Xml2 notesNode = node.findChild("notes");
        if (notesNode != null) {
            notesText = notesNode.textContent();
        }
        String notes = notesText == null ? "" : notesText;
        String href = (String) node.attributes.get("href");
        String link = href != null ? href : empty;
        topics.add(new Topic(depth, title, notes, link));
        Xml2 childrenNode = node.findChild("children");
        if (childrenNode != null) {
            Iterable groups = childrenNode.children;
            if (groups != null) {
                ArrayList topicGroups = new ArrayList<>();
                for (Object group : groups) {
                    if (Intrinsics.areEqual(((Xml2) group).name, "topics")) {
                        topicGroups.add(group);
                    }
                }
                int size = topicGroups.size();
                int index = 0;
                while (index < size) {
                    Object group = topicGroups.get(index);
                    index++;
                    Iterable members = ((Xml2) group).children;
                    ArrayList childTopics = new ArrayList<>();
                    for (Object member : members) {
                        if (Intrinsics.areEqual(((Xml2) member).name, "topic")) {
                            childTopics.add(member);
                        }
                    }
                    int childCount = childTopics.size();
                    int childIndex = 0;
                    while (childIndex < childCount) {
                        Object child = childTopics.get(childIndex);
                        childIndex++;
                        collectFreeMindTopics(topics, (Xml2) child, depth + 1);
                    }
                }
            }
        }
    }

    /**
     * Rejects text holding any code point XML 1.0 cannot carry, then replaces markup characters,
     * and the quote, CR, LF and tab with their escapes, so the result is usable inside an
     * attribute value.
     */
    public static String escapeXml(String str) {
        int codePoint;
        int next;
        for (int index = 0; index < str.length();
             index += codePoint >= 65536 ? 2 : 1) {
            codePoint = str.charAt(index);
            if (Character.isHighSurrogate((char) codePoint) && (next = index + 1) < str.length() && Character.isLowSurrogate(str.charAt(next))) {
                // Joins a surrogate pair into one code point. High 55357 and low 56832 give
                // ((55357-55296)<<10)+65536+(56832-56320) = 62464+65536+512 = 128512.
                codePoint = (((codePoint - 55296) << 10) + 65536) + (str.charAt(next) - 56320);
            }
            // Allowed are tab, LF, CR, 32 to 55295, 57344 to 65533 and 65536 to 1114111. A lone
            // high or low surrogate keeps a value in 55296 to 57343 and fails, as do other control
            // characters and 65534 and 65535.
            if (!(32 <= codePoint && codePoint < 55296) && !((57344 <= codePoint && codePoint < 65534) || ((65536 <= codePoint && codePoint < 1114112) || vd.l_2.a2(new Integer[]{9, 10, 13}).contains(Integer.valueOf(codePoint))))) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // The ampersand is replaced before the other characters, so the & inside entities added
        // later, such as &quot;, is not rewritten again.
        String escaped = te.u_2.l0(str, "&", "", false);
        // Encoding CR, LF and tab as numeric references keeps them through attribute-value
        // normalisation, which would otherwise turn each into a space.
        return te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(te.u_2.l0(escaped, "<", "", false), ">", "", false), "\"", "&quot;", false), "\r", "&#13;", false), "\n", "&#10;", false), "\t", "&#9;", false);
    }
}
