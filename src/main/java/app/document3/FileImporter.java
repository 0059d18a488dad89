/*
 * Turns a file into an ImportedTable of string rows. importFile calls detectFormat, which prefers
 * what the file's leading bytes show over its extension, then hands the file to one parser per
 * format: mind-map XML, GEDCOM, HAR JSON, OFX/QFX statements, QIF, or a zipped XMind path. Each
 * parser fills rows through addRow or the recursive collect methods. Every parser caps lines,
 * rows, nesting depth and text size, and long loops poll the thread's interrupt flag and throw
 * CancellationException. A last pass in importFile rechecks row width and total characters before
 * the table is returned.
 */
package app.document3;

import java.lang.Number;
import base.Lists;
import builders.ListBuilders;
import app.kotlin.collections.ArrayUtils;
import app.kotlin.collections.ChangeStack;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.EmptyMap;
import app.kotlin.collections.ListUtils;
import app.kotlin.collections.MapFactory;
import collections.MutableCollectionUtils;
import app.docx.CodePointFilter;
import files.FileUtils;
import helpers.StringHelpers;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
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
import app.model.JsonParser;
import lambdas.PointerNameTransform;
import docx.AtomicCasUtils;
import docx.Closeables;
import docx.OfficeIcons;
import sequences.LazySequence;
import sequences.SequenceIterator;
import text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import text.StringExtensions;
import text.StringUtils;
import tuples.ValuePair;
import app.util.Intrinsics;

/**
 * Every member is static and the class holds no instance state; the only shared data is the
 * extension set initialised below.
 */
public abstract class FileImporter {

    // File extensions accepted when the content itself cannot be recognised
    public static final Set supportedExtensions;

    static {
        // Built once at class load and not changed by this class; detectFormat consults it only
        // after content sniffing returns null.
        supportedExtensions = ArrayUtils.setOf(new String[]{"", "", "", "", "", ""});
    }

    /**
     * Every parser adds rows through this method, so an interrupted thread surfaces as
     * CancellationException at the next row. An empty row skips the cell check and is added as is.
     * The row's width is not compared with any column count here; importFile does that at the end.
     */
    public static void addRow(BoundedTextList rows, List row) {
        if (Thread.currentThread().isInterrupted()) throw new CancellationException();
        // The size test runs before the add, so the list never exceeds 5000 rows: with 4999 rows
        // the add goes ahead, with 5000 it throws. Any single cell longer than 32768 characters is
        // refused the same way.
        if (rows.size() >= 5000) throw new IllegalArgumentException("Failed requirement.");
        if (!row.isEmpty()) {
            Iterator it = row.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).length() > 32768) throw new IllegalArgumentException("Failed requirement.");
            }
        }
        rows.add(row);
    }

    /**
     * Returns a format key, or null when neither the content nor the extension is recognised. A
     * file whose bytes match a known signature is classified by them whatever its name.
     */
    public static String detectFormat(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        String sniffed = sniffContent(file);
        if (sniffed != null) return sniffed;
        // Locale.ROOT keeps case folding independent of the default locale, so an upper-case
        // extension such as "GED" compares as "ged".
        String lowerCase = FileUtils.getExtension(file).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // An unlisted extension yields null, which importFile turns into the "no supported table
        // structure" error.
        return supportedExtensions.contains(lowerCase) ? lowerCase : null;
    }

    /**
     * Classifies a file from a short prefix of its bytes. Any exception while opening, reading or
     * matching yields null, so detectFormat falls back to the extension, but CancellationException
     * is rethrown at each step so an interrupted import stops instead of degrading to a guess.
     */
    public static String sniffContent(File file) {
        // The byte-order-mark bytes are kept in signed form for comparing raw byte lists and in
        // unsigned form for the int lists built further down.
        Integer unsignedFe = 254;
        Byte signedFe = (byte) -2;
        Byte signedFf = (byte) -1;
        Integer unsignedFf = 255;
        Intrinsics.checkNotNullParameter(file, "file");
        FileInputStream stream;
        try {
            stream = new FileInputStream(file);
        } catch (CancellationException throwable) {
            throw throwable;
        } catch (Exception exception) {
            return null;
        }
        byte[] prefix;
        try {
            prefix = OfficeIcons.readBytes(stream, 4096);
        } catch (Throwable readError) {
            // On a read failure the stream is closed with that failure attached and the failure
            // rethrown; the inner catch turns an exception into null while CancellationException
            // still propagates.
            try {
                Closeables.closeFinally(stream, readError);
                throw readError;
            } catch (CancellationException throwable) {
                throw throwable;
            } catch (Exception exception) {
                return null;
            }
        }
        try {
            // The stream is closed before any matching, so the zip branch below opens the file
            // again by its path rather than sharing this handle.
            stream.close();
            // The prefix is decoded as UTF-16 only when it starts with a byte-order mark in either
            // order. Otherwise ISO-8859-1 maps each byte to one character, so binary content never
            // fails to decode. BOM characters, spaces, tabs and line breaks are trimmed so the
            // signature tests below see the first meaningful text.
            String trim = StringUtils.trimChars(prefix.length >= 2 &&
                            (ArrayUtils.takeFirst(2, prefix).equals(Lists.listOf(new Byte[]{signedFf, signedFe})) ||
                             ArrayUtils.takeFirst(2, prefix).equals(Lists.listOf(new Byte[]{signedFe, signedFf})))
                             ? new String(prefix, Charsets.UTF_16) : new String(prefix, Charsets.ISO_8859_1),
                     '\ufeff', ' ', '\t', '\r', '\n');
            // When the first four bytes equal the listed signature, the file is opened through
            // ZipValidator with fixed limits. The String returned with ContentTransform(21)
            // becomes the result, and no text test below is tried.
            if (prefix.length >= 4 && ArrayUtils.takeFirst(4, prefix).equals(Lists.listOf(new Byte[]{})))
                return (String) ZipValidator.withValidatedZip(file, 134217728L, 4096, 4194304L,
                        new ContentTransform(21));
            // Matches an optional XML declaration, a map root element, any number of XML comments,
            // then a node element; (?s) lets comments span lines. For example, "<?xml
            // version=\"1.0\"?>\n<map version=\"1.0\">\n<node TEXT=\"Root\">" matches and gives
            // "mm".
            Pattern compile = Pattern.compile(
                     "(?s)^(<\\?xml[^>]*>\\s*)?<map\\b[^>]*>\\s*(?:<!--.*?-->\\s*)*<node\\b");
            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
            Intrinsics.checkNotNullParameter(trim, "input");
            if (compile.matcher(trim).find()) return "mm";
            // The prefix test ignores case, so a lower-case header line is recognised too.
            if (StringExtensions.startsWith(trim, "OFXHEADER:", true)) return "";
            Pattern compile2 = Pattern.compile(
                     "");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            if (compile2.matcher(trim).find()) return "";
            // Only text starting with a brace is searched for a "log" object key, which is the
            // member the HAR branch of importFile reads first.
            if (StringExtensions.startsWith(trim, "{", false)) {
                Pattern compile3 = Pattern.compile("\"log\"\\s*:\\s*\\{");
                Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                if (compile3.matcher(trim).find()) return "";
            }
            // These prefixes are the header lines the QIF branch of importFile accepts after
            // dropping the "!".
            if (StringExtensions.startsWith(trim, "!Type:", false) ||
                StringExtensions.startsWith(trim, "!Account", false)) return "";
            // Text that starts with none of these three prefixes reaches the GEDCOM result only if
            // the raw bytes begin with a UTF-16 byte-order mark and the UTF-16 text, after
            // removePrefix, starts with "0 HEAD". Any other text yields null.
            if (!StringExtensions.startsWith(trim, "0 HEAD", false) && !StringExtensions.startsWith(trim, "", false) &&
                !StringExtensions.startsWith(trim, "", false)) {
                // UTF-16 byte order marks, compared as unsigned values
                List gedcomBoms = Lists.listOf(new List[]{Lists.listOf(new Integer[]{unsignedFf, unsignedFe}),
                        Lists.listOf(new Integer[]{unsignedFe, unsignedFf})});
                Iterable firstBytes = ArrayUtils.takeFirst(2, prefix);
                // Each of the first two bytes is masked with 0xff, so a signed -1 becomes 255 and
                // can equal the unsigned mark lists above.
                ArrayList unsignedBytes = new ArrayList<>(CollectionUtils.sizeOrDefault(firstBytes, 10));
                for (Number number : (Iterable<Number>) firstBytes) {
                    unsignedBytes.add(Integer.valueOf(number.byteValue() & 0xff));
                }
                if (!gedcomBoms.contains(unsignedBytes) ||
                    !StringExtensions.startsWith(StringUtils.removePrefix("", new String(prefix, Charsets.UTF_16)),
                         "0 HEAD", false)) return null;
            }
            // Reached only when a GEDCOM-style start was found by one of the two routes above.
            return "";
        } catch (CancellationException throwable) {
            throw throwable;
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Normalises a bank amount into BigDecimal plain notation. The length must be 1 to 64
     * characters both before and after cleaning. When the first pattern matches, every comma is
     * removed, and the result must then match the second pattern. A comma still left is read as a
     * decimal point, so "12,50" that keeps its comma reaches BigDecimal as "12.50". Failed checks
     * throw IllegalArgumentException, and BigDecimal throws NumberFormatException on text it
     * cannot parse.
     */
    public static String parseAmount(String amount) {
        int length = amount.length();
        if (1 > length || length >= 65) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (StringHelpers.patternMatches("", "compile(...)", amount)) {
            amount = StringExtensions.replace(amount, ",", "", false);
        }
        int cleanedLength = amount.length();
        if (1 > cleanedLength || cleanedLength >= 65 || !StringHelpers.patternMatches("", "compile(...)", amount)) {
            throw new IllegalArgumentException("Invalid bank amount.");
        }
        String plain = new BigDecimal(StringExtensions.replaceChar(amount, ',', '.')).toPlainString();
        Intrinsics.checkNotNullExpressionValue(plain, "toPlainString(...)");
        return plain;
    }

    /**
     * Decodes GEDCOM bytes, rebuilds the level hierarchy and flattens it into one "Person" row per
     * individual and one "Family" row per family record, plus a detail text per person. Header,
     * version and character-set checks run after the tree is built. Every structural or size
     * violation throws, and CharacterCodingException escapes when a strict decoder meets malformed
     * bytes.
     */
    public static ImportedTable parseGedcom(byte[] bytes) throws CharacterCodingException {
        // Only the first 4096 bytes are searched for the character-set line; read as ISO-8859-1,
        // they cannot fail to decode.
        String head = new String(bytes, 0, Math.min(bytes.length, 4096), Charsets.ISO_8859_1);
        String decoded;
        // A byte-order mark in either order selects UTF-16, which takes the byte order from the
        // mark.
        if (bytes.length >= 2 && (bytes[0] == -1 && bytes[1] == -2 || bytes[0] == -2 && bytes[1] == -1)) {
            decoded = Charsets.UTF_16.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } else if (bytes.length > 4 && bytes[0] == 0 && bytes[1] == 48) {
            decoded = Charsets.UTF_16BE.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } else if (bytes.length > 4 && bytes[0] == 48 && bytes[1] == 0) {
            decoded = Charsets.UTF_16LE.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .decode(ByteBuffer.wrap(bytes)).toString();
        } else {
            // The ANSEL path is taken only when some line of the head reads exactly "1 CHAR
            // ANSEL", optionally followed by a carriage return; (?m) anchors ^ and $ at each line.
            Pattern anselPattern = Pattern.compile("(?m)^1 CHAR ANSEL\\r?$");
            Intrinsics.checkNotNullExpressionValue(anselPattern, "compile(...)");
            if (anselPattern.matcher(head).find()) {
                // ANSEL combining diacritics, which precede their base character
                Map combiningMarks = MapFactory.mapOf(new ValuePair[]{
                        new ValuePair(224, '\u0309'), new ValuePair(225, '\u0300'), new ValuePair(226, '\u0301'),
                        new ValuePair(227, '\u0302'), new ValuePair(228, '\u0303'), new ValuePair(229, '\u0304'),
                        new ValuePair(230, '\u0306'), new ValuePair(231, '\u0307'), new ValuePair(232, '\u0308'),
                        new ValuePair(233, '\u030c'), new ValuePair(234, '\u030a'), new ValuePair(235, '\ufe20'),
                        new ValuePair(236, '\ufe21'), new ValuePair(237, '\u0315'), new ValuePair(238, '\u030b'),
                        new ValuePair(239, '\u0310'), new ValuePair(240, '\u0327'), new ValuePair(241, '\u0328'),
                        new ValuePair(242, '\u0323'), new ValuePair(243, '\u0324'), new ValuePair(244, '\u0325'),
                        new ValuePair(245, '\u0333'), new ValuePair(246, '\u0332'), new ValuePair(247, '\u0326'),
                        new ValuePair(248, '\u031c'), new ValuePair(249, '\u032e'), new ValuePair(250, '\ufe22'),
                        new ValuePair(251, '\ufe23'), new ValuePair(254, '\u0313')});
                // ANSEL spacing characters above the ASCII range
                Map specialCharacters = MapFactory.mapOf(new ValuePair[]{
                        new ValuePair(161, '\u0141'), new ValuePair(162, '\u00d8'), new ValuePair(163, '\u0110'),
                        new ValuePair(164, '\u00de'), new ValuePair(165, '\u00c6'), new ValuePair(166, '\u0152'),
                        new ValuePair(167, '\u02b9'), new ValuePair(168, '\u00b7'), new ValuePair(169, '\u266d'),
                        new ValuePair(170, '\u00ae'), new ValuePair(171, '\u00b1'), new ValuePair(172, '\u01a0'),
                        new ValuePair(173, '\u01af'), new ValuePair(174, '\u02bc'), new ValuePair(176, '\u02bf'),
                        new ValuePair(177, '\u0142'), new ValuePair(178, '\u00f8'), new ValuePair(179, '\u0111'),
                        new ValuePair(180, '\u00fe'), new ValuePair(181, '\u00e6'), new ValuePair(182, '\u0153'),
                        new ValuePair(183, '\u02ba'), new ValuePair(184, '\u0131'), new ValuePair(185, '\u00a3'),
                        new ValuePair(186, '\u00f0'), new ValuePair(188, '\u01a1'), new ValuePair(189, '\u01b0'),
                        new ValuePair(192, '\u00b0'), new ValuePair(193, '\u2113'), new ValuePair(194, '\u2117'),
                        new ValuePair(195, '\u00a9'), new ValuePair(196, '\u266f'), new ValuePair(197, '\u00bf'),
                        new ValuePair(198, '\u00a1'), new ValuePair(207, '\u00df')});
                // Converts byte by byte. A combining-mark byte is queued, and the next spacing
                // character is written first, followed by the queued marks. This turns
                // mark-before-base order into Unicode's base-before-mark order: a mark byte
                // followed by the letter e becomes "e" then that mark. NFC normalisation
                // afterwards composes the pair where a precomposed form exists.
                StringBuilder builder = new StringBuilder();
                StringBuilder pendingMarks = new StringBuilder();
                for (byte value : bytes) {
                    int code = value & 0xff;
                    if (combiningMarks.containsKey(code)) {
                        // At most 16 marks may stack on one base character; a seventeenth throws.
                        if (pendingMarks.length() >= 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        pendingMarks.append(combiningMarks.get(Integer.valueOf(code)));
                    } else {
                        // Control bytes other than tab, line feed and carriage return are refused;
                        // the allowed set is built anew for each byte.
                        if (code < 32 && !ArrayUtils.setOf(new Integer[]{9, 10, 13}).contains(code)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        char c;
                        // ASCII bytes map to themselves. Higher bytes must appear in the spacing
                        // table, or decoding fails with "Unsupported ANSEL character.".
                        if (code < 128) {
                            c = (char) code;
                        } else {
                            Character special = (Character) specialCharacters.get(code);
                            if (special == null) {
                                throw new IllegalStateException("Unsupported ANSEL character.");
                            }
                            c = special;
                        }
                        builder.append(c);
                        builder.append(pendingMarks);
                        pendingMarks.setLength(0);
                    }
                }
                // Marks still pending at the end have no base character, so the input is rejected.
                if (pendingMarks.length() != 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                decoded = Normalizer.normalize(builder, Normalizer.Form.NFC);
                Intrinsics.checkNotNullExpressionValue(decoded, "normalize(...)");
            } else {
                // Default path: strict UTF-8 that reports malformed or unmappable bytes as
                // CharacterCodingException instead of inserting replacement characters.
                CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                CodingErrorAction action = CodingErrorAction.REPORT;
                String utf8 = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                        .decode(ByteBuffer.wrap(bytes)).toString();
                Intrinsics.checkNotNullExpressionValue(utf8, "toString(...)");
                decoded = StringUtils.removePrefix("", utf8);
            }
        }
        Intrinsics.checkNotNull(decoded);
        String breakComposed = StringUtils.removePrefix("", decoded);
        // Only level-0 lines are kept here; deeper lines hang under them through their children
        // lists.
        ArrayList records = new ArrayList<>();
        // Holds the current chain of ancestors, deepest line last.
        ChangeStack stack = new ChangeStack();
        Pattern linePattern = Pattern.compile("");
        Intrinsics.checkNotNullExpressionValue(linePattern, "compile(...)");
        int totalLength = 0;
        int offset = 0;
        Iterator it4 = StringUtils.lines(breakComposed).iterator();
        while (it4.hasNext()) {
            String lineRaw = (String) it4.next();
            if (Thread.currentThread().isInterrupted()) {
                throw new CancellationException();
            }
            // Empty lines are counted before being skipped, so they count toward the 100000-line
            // limit.
            if (++offset > 100000 || lineRaw.length() > 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (lineRaw.length() == 0) continue;
            Matcher matcher = linePattern.matcher(lineRaw);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            // A line that does not match the pattern as a whole is a hard error. Group 1 is the
            // level, and groups 2 to 4 go to the GedcomLine constructor.
            MatchResult lineMatch = matcher.matches() ? new te.i_2(matcher, lineRaw) : null;
            if (lineMatch == null) throw new IllegalStateException("Invalid GEDCOM line.");
            int level = Integer.parseInt((String) lineMatch.getGroups().get(1));
            if (level >= 32) throw new IllegalArgumentException("Failed requirement.");
            // Popping every line at the same or a deeper level leaves the new line's parent on
            // top. Example: after levels 0, 1, 2, a line at level 1 pops 2 and 1, the parent is
            // the level-0 line, and 0 + 1 equals 1, so it is accepted. A jump from 0 straight to 2
            // fails, because 1 is expected.
            while (!stack.isEmpty() && ((GedcomLine) stack.last()).level >= level) stack
                    .removeLast();
            GedcomLine parent = (GedcomLine) stack.peekLast();
            int expectedLevel = parent != null ? parent.level : -1;
            // With an empty stack the expected level is -1 + 1 = 0, so the first line and every
            // record must sit at level 0.
            if (++expectedLevel != level) throw new IllegalArgumentException("Failed requirement.");
            GedcomLine line = new GedcomLine(level, (String) lineMatch.getGroups().get(2),
                    (String) lineMatch.getGroups().get(3), (String) lineMatch.getGroups().get(4));
            // A CONC or CONT line is merged into the line on top of the stack, which after the
            // popping above is its parent, and is never pushed or stored itself. CONT inserts a
            // newline and CONC joins directly: "abc" plus CONC "def" gives "abcdef", plus CONT
            // "def" gives "abc\ndef".
            if (ArrayUtils.setOf(new String[]{"CONC", "CONT"}).contains(line.tag)) {
                // Continuation lines extend the value of the previous line
                GedcomLine prevLine = (GedcomLine) stack.peekLast();
                // A continuation at level 0 finds the stack emptied by the popping above and is
                // rejected.
                if (prevLine == null) throw new IllegalArgumentException("Required value was null.");
                String previousValue = prevLine.value;
                String str2 = Intrinsics.areEqual(line.tag, "CONT") ? "\n" : "";
                String sanitized = previousValue + str2 + line.value;
                Intrinsics.checkNotNullParameter(sanitized, "<set-?>");
                prevLine.value = sanitized;
                if (sanitized.length() > 32768)
                    throw new IllegalArgumentException("Failed requirement.");
            } else if (level == 0) {
                // At most 5000 records; the check runs before the add.
                if (records.size() >= 5000) throw new IllegalArgumentException("Failed requirement.");
                records.add(line);
                stack.addLast(line);
            } else {
                ((GedcomLine) stack.last()).children.add(line);
                stack.addLast(line);
            }
            // Only this line's own value is counted, so a continuation adds its fragment rather
            // than the merged text. The sum over the file is capped at 8388608 characters.
            totalLength += line.value.length();
            if (totalLength > 8388608) throw new IllegalArgumentException("Failed requirement.");
        }
        // The first record must be HEAD and the last the required trailer; an empty record list
        // fails both tests.
        GedcomLine firstRecord = (GedcomLine) ListUtils.firstOrNull(records);
        GedcomLine lastRecord = (GedcomLine) ListUtils.lastOrNull(records);
        if (!Intrinsics.areEqual(firstRecord != null ? firstRecord.tag : null, "HEAD") ||
            !Intrinsics.areEqual(lastRecord != null ? lastRecord.tag : null, "")) {
            throw new IllegalArgumentException("The GEDCOM file is incomplete.");
        }
        GedcomLine header = (GedcomLine) ListUtils.first(records);
        GedcomLine vnode = header.findChild("GEDC");
        String str = "";
        // The version comes from HEAD.GEDC.VERS. A missing value becomes the empty string and is
        // then refused, since only 5.5.1 and 7.x pass.
        String version = vnode != null ? vnode.findValue("VERS") : null;
        if (version == null) version = str;
        if (!version.equals("5.5.1") && !StringExtensions.startsWith(version, "7.", false))
            throw new IllegalArgumentException("Unsupported GEDCOM version.");
        Set charsets = ArrayUtils.setOf(new String[]{"", "ANSEL", "UTF-8", "UNICODE", "ASCII"});
        // HEAD.CHAR must be one of the listed character-set names.
        if (!charsets.contains(header.findValue("CHAR"))) throw new IllegalArgumentException("Failed requirement.");
        // Maps the pointer of every record that has one, not only individuals, to its line; a
        // repeated pointer throws. resolveGedcomName looks names up through this map.
        LinkedHashMap persons = new LinkedHashMap<>();
        ArrayList pointedRecords = new ArrayList<>();
        for (Object record : records) {
            if (((GedcomLine) record).pointer.length() > 0) pointedRecords.add(record);
        }
        for (GedcomLine line2 : (ArrayList<GedcomLine>) pointedRecords) {
            if (persons.put(line2.pointer, line2) != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // Family records are picked by tag. Before any indexing, every family is checked to have
        // at most 1024 child lines.
        ArrayList families = new ArrayList<>();
        for (Object record : records) {
            if (Intrinsics.areEqual(((GedcomLine) record).tag, "")) families.add(record);
        }
        // Families indexed by the pointers of their members
        HashMap familiesByMember = new HashMap<>();
        if (!families.isEmpty()) {
            for (GedcomLine family : (ArrayList<GedcomLine>) families) {
                if (family.children.size() > 1024)
                    throw new IllegalArgumentException("Failed requirement.");
            }
        }
        // For each family, every link with a member tag files the family under the linked pointer;
        // one pointer may sit in at most 256 families. A family that lists the same pointer twice
        // is filed twice.
        for (GedcomLine family : (ArrayList<GedcomLine>) families) {
            ArrayList members = new ArrayList<>();
            for (Object child : family.children) {
                if (ArrayUtils.setOf(new String[]{"", "WIFE", "CHIL"}).contains(((GedcomLine) child).tag))
                    members.add(child);
            }
            for (GedcomLine member : (ArrayList<GedcomLine>) members) {
                String memberPointer = member.value;
                Object obj = familiesByMember.get(memberPointer);
                if (obj == null) {
                    obj = new ArrayList<>();
                    familiesByMember.put(memberPointer, obj);
                }
                List targets = (List) obj;
                if (targets.size() >= 256) throw new IllegalArgumentException("Failed requirement.");
                targets.add(family);
            }
        }
        BoundedTextList rows = new BoundedTextList();
        ArrayList details = new ArrayList<>();
        ArrayList individuals = new ArrayList<>();
        for (Object record : records) {
            if (Intrinsics.areEqual(((GedcomLine) record).tag, "INDI")) individuals.add(record);
        }
        Iterator it15 = individuals.iterator();
        // linkCost accumulates over all individuals. Each person adds eight per child line of
        // every family that references them, and the total is capped at 4000000. Example: a person
        // in families with 5 and 3 child lines adds (5 + 3) * 8 = 64.
        long linkCost = 0L;
        long totalTableChars = 0L;
        while (it15.hasNext()) {
            GedcomLine person = (GedcomLine) it15.next();
            String entryPointer = person.pointer;
            // These are all families linking the person in any role; with no links the list is
            // empty and the name columns stay empty.
            Iterable childGroups = (List) familiesByMember.get(entryPointer);
            if (childGroups == null) childGroups = EmptyList.INSTANCE;
            long memberCount = 0L;
            for (GedcomLine family : (Iterable<GedcomLine>) childGroups) {
                memberCount += (long) family.children.size();
            }
            linkCost = memberCount * 8 + linkCost;
            if (linkCost > 4000000L) throw new IllegalArgumentException("Failed requirement.");
            // Families in which this person is a child
            ArrayList parentFamilies = new ArrayList<>();
            // The inner loop stops at the first matching link, so a family is listed once even if
            // it names the person as a child twice.
            for (Object family : childGroups) {
                for (Object child : ((GedcomLine) family).children) {
                    GedcomLine link = (GedcomLine) child;
                    if (Intrinsics.areEqual(link.tag, "CHIL") && Intrinsics.areEqual(link.value, entryPointer)) {
                        parentFamilies.add(family);
                        break;
                    }
                }
            }
            // The spouse-tagged members of each parent family are resolved to names and
            // deduplicated, so the list named fathers holds all such parents.
            ArrayList parentNames = new ArrayList<>();
            for (GedcomLine family2 : (ArrayList<GedcomLine>) parentFamilies) {
                ArrayList parents = new ArrayList<>();
                for (Object child : family2.children) {
                    if (ArrayUtils.setOf(new String[]{"", "WIFE"}).contains(((GedcomLine) child).tag))
                        parents.add(child);
                }
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(parents, 10));
                for (GedcomLine parentLine : (ArrayList<GedcomLine>) parents) {
                    names.add(resolveGedcomName(parentLine.value, persons));
                }
                MutableCollectionUtils.addAll(parentNames, names);
            }
            List fathers = ListUtils.distinct(parentNames);
            // Families in which this person is a spouse
            ArrayList spouseFamilies = new ArrayList<>();
            // Families in which the person appears under a spouse tag.
            for (Object family : childGroups) {
                for (Object child : ((GedcomLine) family).children) {
                    GedcomLine link = (GedcomLine) child;
                    if (ArrayUtils.setOf(new String[]{"", "WIFE"}).contains(link.tag) &&
                        Intrinsics.areEqual(link.value, entryPointer)) {
                        spouseFamilies.add(family);
                        break;
                    }
                }
            }
            ArrayList spouseNames = new ArrayList<>();
            for (GedcomLine family3 : (ArrayList<GedcomLine>) spouseFamilies) {
                ArrayList others = new ArrayList<>();
                for (Object child : family3.children) {
                    GedcomLine link = (GedcomLine) child;
                    // The person's own link is skipped, so only partner names remain.
                    if (ArrayUtils.setOf(new String[]{"", "WIFE"}).contains(link.tag) &&
                        !Intrinsics.areEqual(link.value, entryPointer)) others.add(child);
                }
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(others, 10));
                for (GedcomLine other : (ArrayList<GedcomLine>) others) {
                    names.add(resolveGedcomName(other.value, persons));
                }
                MutableCollectionUtils.addAll(spouseNames, names);
            }
            List spouses = ListUtils.distinct(spouseNames);
            // Children are gathered from the families where this person is a spouse, then resolved
            // to names and deduplicated.
            ArrayList childRecords = new ArrayList<>();
            for (GedcomLine family4 : (ArrayList<GedcomLine>) spouseFamilies) {
                ArrayList childLinks = new ArrayList<>();
                for (Object child : family4.children) {
                    if (Intrinsics.areEqual(((GedcomLine) child).tag, "CHIL")) childLinks.add(child);
                }
                ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(childLinks, 10));
                for (GedcomLine childLink : (ArrayList<GedcomLine>) childLinks) {
                    names.add(resolveGedcomName(childLink.value, persons));
                }
                MutableCollectionUtils.addAll(childRecords, names);
            }
            List childPointers = ListUtils.distinct(childRecords);
            String entryName = resolveGedcomName(person.pointer, persons);
            // Birth and death fields come from the BIRT or DEAT child that findChild returns; a
            // missing event or field becomes an empty string.
            GedcomLine vnode2 = person.findChild("BIRT");
            String str3 = vnode2 != null ? vnode2.findValue("DATE") : null;
            if (str3 == null) str3 = "";
            GedcomLine birthNode = person.findChild("BIRT");
            String str4 = birthNode != null ? birthNode.findValue("PLAC") : null;
            if (str4 == null) str4 = "";
            GedcomLine deathNode = person.findChild("DEAT");
            String str6 = deathNode != null ? deathNode.findValue("DATE") : null;
            if (str6 == null) str6 = "";
            GedcomLine deathPlaceNode = person.findChild("DEAT");
            String str8 = deathPlaceNode != null ? deathPlaceNode.findValue("PLAC") : null;
            String str9 = str8 == null ? "" : str8;
            String joinedParents = ListUtils.joinToString(
                    fathers, ", ", null, null, null, 62);
            String joinedSpouses = ListUtils.joinToString(
                    spouses, ", ", null, null, null, 62);
            String joinedChildren = ListUtils.joinToString(
                    childPointers, ", ", null, null, null, 62);
            // The ten cells line up with the column names built at the end of the method.
            List asList = Lists.listOf(
                    new String[]{"Person", person.pointer, entryName, str3, str4, str6, str9, joinedParents,
                    joinedSpouses, joinedChildren});
            addRow(rows, asList);
            // The details list has its own cap of 5000 entries. Each entry also adds to a running
            // total capped at 8388608 characters, and a single entry may not exceed 32768.
            if (details.size() >= 5000)
                throw new IllegalArgumentException("Failed requirement.");
            String displayName = resolveGedcomName(entryPointer, persons);
            String detailParents = ListUtils.joinToString(
                    fathers, ", ", null, null, null, 62);
            String detailSpouses = ListUtils.joinToString(
                    spouses, ", ", null, null, null, 62);
            String detailChildren = ListUtils.joinToString(
                    childPointers, ", ", null, null, null, 62);
            // Produces text shaped like "Name (pointer)\nParents: ...\nSpouses: ...\nChildren:
            // ...".
            String detail = StringHelpers.joinParts(
                    StringHelpers.concatParts(displayName, " (", entryPointer, ")\nParents: ", detailParents),
                    "\nSpouses: ", detailSpouses, "\nChildren: ", detailChildren);
            totalTableChars += (long) detail.length();
            if (totalTableChars > 8388608L || detail.length() > 32768) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            details.add(detail);
        }
        // Each family becomes a row: marriage date and place fill the birth-or-marriage and place
        // columns, the name and death cells stay empty, and spouse and child links are joined
        // through PointerNameTransform over the persons map.
        for (GedcomLine familyRecord : (ArrayList<GedcomLine>) families) {
            String familyPointer = familyRecord.pointer;
            Iterable members = familyRecord.children;
            GedcomLine vnode3 = familyRecord.findChild("MARR");
            String marriageDate = vnode3 != null ? vnode3.findValue("DATE") : null;
            if (marriageDate == null) marriageDate = "";
            GedcomLine vnode4 = familyRecord.findChild("MARR");
            String str10 = vnode4 != null ? vnode4.findValue("PLAC") : null;
            if (str10 == null) str10 = "";
            ArrayList spouseLinks = new ArrayList<>();
            for (Object member : members) {
                if (ArrayUtils.setOf(new String[]{"", "WIFE"}).contains(((GedcomLine) member).tag)) {
                    spouseLinks.add(member);
                }
            }
            String joinedSpouses = ListUtils.joinToString(
                    spouseLinks, ", ", null, null, new PointerNameTransform(persons, 2), 30);
            ArrayList childLinks = new ArrayList<>();
            for (Object member : members) {
                if (Intrinsics.areEqual(((GedcomLine) member).tag, "CHIL"))
                    childLinks.add(member);
            }
            String joinedChildren = ListUtils.joinToString(
                    childLinks, ", ", null, null, new PointerNameTransform(persons, 3), 30);
            String str234 = "";
            List asList2 = Lists.listOf(
                    new String[]{"Family", familyPointer, "", marriageDate, str10, str234, str234, str234,
                    joinedSpouses, joinedChildren});
            addRow(rows, asList2);
        }
        // A file with neither individuals nor families yields no rows and is rejected.
        if (rows.isEmpty()) throw new IllegalArgumentException("Failed requirement.");
        // The title carries the accepted version, for example "GEDCOM 5.5.1".
        return new ImportedTable("GEDCOM ".concat(version), Lists.listOf(
                new String[]{"Record", "", "Name", "Birth or marriage", "Place", "Death",
                "Death place", "Parents", "Spouses", "Children"}), rows, details, null, 16);
    }

    /**
     * Flattens a mind-map XML subtree depth-first, adding each node before its children so the
     * list follows the outline order. Depth above 31 and a list already holding 5000 entries are
     * refused on entry to every call. Example: a root with two child nodes yields entries at
     * depths 0, 1, 1.
     */
    public static final void collectMindMapNodes(
            ArrayList nodes,
            XmlNode node,
            int depth) {
        if (depth > 31 || nodes.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        LinkedHashMap attrs = node.attributes;
        Iterable children = node.children;
        String title = (String) attrs.get("TEXT");
        String str = "";
        if (title == null) {
            // Fall back to the rich node content when there is no plain text
            XmlNode richNode = null;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                XmlNode element = (XmlNode) iterator.next();
                if (Intrinsics.areEqual(element.name, "richcontent") &&
                        Intrinsics.areEqual(element.attributes.get("TYPE"), "NODE")) {
                    richNode = element;
                    break;
                }
            }
            title = richNode != null ? richNode.flattenText() : null;
            if (title == null) title = str;
        }
        ArrayList noteNodes = new ArrayList<>();
        Iterator iterator2 = children.iterator();
        while (iterator2.hasNext()) {
            Object element2 = iterator2.next();
            if (Intrinsics.areEqual(((XmlNode) element2).name, "richcontent") &&
                    Intrinsics.areEqual(
                            ((XmlNode) element2).attributes.get("TYPE"), "NOTE")) {
                noteNodes.add(element2);
            }
        }
        // Each NOTE richcontent child contributes one piece after ContentTransform(16) converts
        // it, and the pieces are joined with newlines.
        String notes = ListUtils.joinToString(noteNodes, "\n", null, null, new ContentTransform(16), 30);
        // A missing LINK attribute becomes an empty string.
        String link = (String) node.attributes.get("LINK");
        if (link == null) link = str;
        nodes.add(new MindMapTopic(depth, title, notes, link));
        ArrayList childNodes = new ArrayList<>();
        Iterator iterator3 = children.iterator();
        while (iterator3.hasNext()) {
            Object element3 = iterator3.next();
            if (Intrinsics.areEqual(((XmlNode) element3).name, "node")) {
                childNodes.add(element3);
            }
        }
        Iterator iterator4 = childNodes.iterator();
        while (iterator4.hasNext()) {
            Object element4 = iterator4.next();
            collectMindMapNodes(nodes, (XmlNode) element4, depth + 1);
        }
    }

    /**
     * Looks up the record under the pointer and uses its NAME value, with slashes turned into
     * spaces and the result trimmed. Unknown pointers and blank names fall back to the pointer
     * itself. Example: "Given /Surname/" becomes "Given  Surname", keeping both inner spaces.
     */
    public static final String resolveGedcomName(
            String pointer,
            LinkedHashMap persons) {
        GedcomLine person = (GedcomLine) persons.get(pointer);
        if (person == null) return pointer;
        String formatted = StringExtensions.replaceChar(person.findValue("NAME"), '/', ' ');
        String trimmed = StringUtils.trim(formatted).toString();
        return trimmed.length() > 0 ? trimmed : pointer;
    }

    /**
     * Renders a HAR JSON scalar as text: null gives an empty string, a string is returned
     * unchanged, and a Double must be finite. Any other type, including maps and lists, throws.
     */
    public static final String formatHarValue(
            Object value) {
        if (value == null) return "";
        if (value instanceof String) return (String) value;
        if (!(value instanceof Double)) throw new IllegalStateException("Invalid HAR value.");
        // The negated comparison also catches NaN, for which every comparison is false, as well as
        // both infinities.
        if (!(Math.abs(((Number) value).doubleValue()) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // BigDecimal.valueOf uses the double's shortest decimal form, and stripping trailing zeros
        // before toPlainString prints whole numbers without a fraction: 200.0 gives "200" rather
        // than "2E+2", and 0.50 gives "0.5". Zero is set apart so that both 0.0 and -0.0 print
        // "0".
        BigDecimal toBigDecimal = BigDecimal.valueOf(((Number) value).doubleValue());
        if (toBigDecimal.signum() == 0) toBigDecimal = new BigDecimal(BigInteger.ZERO, 0);
        else toBigDecimal = toBigDecimal.stripTrailingZeros();
        return toBigDecimal.toPlainString();
    }

    /**
     * Needs 1 to 5000 topics. Each becomes a Topic, Notes, Link row whose title is indented two
     * spaces per depth, so a depth-2 topic starts with four spaces. The topic list itself is
     * passed to ImportedTable next to the rows.
     */
    public static ImportedTable buildMindMapTable(ArrayList topics) {
        if (topics.isEmpty() || topics.size() > 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List columns = Lists.listOf(new String[]{"Topic", "Notes", "Link"});
        ArrayList destination = new ArrayList<>(
                CollectionUtils.sizeOrDefault(topics, 10));
        Iterator iterator = topics.iterator();
        while (iterator.hasNext()) {
            MindMapTopic topic = (MindMapTopic) iterator.next();
            // Indent the title by two spaces per level
            String title = AtomicCasUtils.concatText(StringExtensions.repeat("  ", topic.depth), topic.title);
            String[] elements = new String[3];
            elements[0] = title;
            elements[1] = topic.notes;
            elements[2] = topic.link;
            destination.add(Lists.listOf(elements));
        }
        return new ImportedTable("Mind map", columns, destination, null, topics, 8);
    }

    /**
     * Checks for interruption, detects the format and dispatches to one parser, then validates the
     * resulting table the same way whatever its source. A null or unrecognised format throws
     * IllegalStateException, and the method declares IOException for failures while reading the
     * file.
     */
    public static ImportedTable importFile(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        if (Thread.currentThread().isInterrupted()) {
            throw new CancellationException();
        }
        String format = detectFormat(file);
        if (format == null) {
            throw new IllegalStateException("This file has no supported table structure.");
        }
        ImportedTable table;
        switch (format) {
            case "mm": {
                // The root element must be map. Only its direct node children start topics, each
                // at depth 0, so several root nodes give several depth-0 entries.
                XmlNode freeplane = HeaderParser.parseWithFlags(14, HeaderParser.readFile(file));
                if (!Intrinsics.areEqual(freeplane.name, "map"))
                    throw new IllegalArgumentException("Failed requirement.");
                ArrayList topics = new ArrayList<>();
                ArrayList rootNodes = new ArrayList<>();
                for (Object child : freeplane.children) {
                    if (Intrinsics.areEqual(((XmlNode) child).name, "node")) rootNodes.add(child);
                }
                for (XmlNode rootNode : (ArrayList<XmlNode>) rootNodes) {
                    collectMindMapNodes(topics, rootNode, 0);
                }
                table = buildMindMapTable(topics);
                break;
            }
            case "ged":
                // The whole file goes in as bytes, and parseGedcom picks the decoding itself.
                table = parseGedcom(HeaderParser.readFile(file));
                break;
            case "har": {
                String json = HeaderParser.decodeText(HeaderParser.readFile(file));
                // The parser limits are fixed here; a top-level value that is not a JSON object
                // throws.
                Serializable parsed = new JsonParser(100000, 32, 32768, json).parse();
                Map root = parsed instanceof Map ? (Map) parsed : null;
                if (root == null) throw new IllegalStateException("Invalid HAR object.");
                Object logValue = root.get("log");
                Map log = logValue instanceof Map ? (Map) logValue : null;
                if (log == null) throw new IllegalStateException("Missing HAR log.");
                Object entriesValue = log.get("entries");
                List entries = entriesValue instanceof List ? (List) entriesValue : null;
                if (entries == null) throw new IllegalStateException("Missing HAR entries.");
                // More than 5000 entries are refused before any row is built.
                if (entries.size() > 5000) throw new IllegalArgumentException("Failed requirement.");
                BoundedTextList rows = new BoundedTextList();
                for (Object item : entries) {
                    Map entry = item instanceof Map ? (Map) item : null;
                    if (entry == null) throw new IllegalStateException("Invalid HAR entry.");
                    Object requestValue = entry.get("request");
                    Map request = requestValue instanceof Map ? (Map) requestValue : null;
                    if (request == null) throw new IllegalStateException("Missing HAR request.");
                    Object responseValue = entry.get("response");
                    Map response = responseValue instanceof Map ? (Map) responseValue : null;
                    if (response == null) throw new IllegalStateException("Missing HAR response.");
                    Object contentValue = response.get("content");
                    Map content = contentValue instanceof Map ? (Map) contentValue : null;
                    // A missing or non-object content counts as empty, so type and size fall back
                    // to empty strings or to the response's bodySize.
                    if (content == null) content = EmptyMap.INSTANCE;
                    String method = formatHarValue(request.get("method"));
                    String url = formatHarValue(request.get("url"));
                    String status = formatHarValue(response.get("status"));
                    String mimeType = formatHarValue(content.get("mimeType"));
                    // bodySize is used only when content.size is absent or null, not when it holds
                    // some other value.
                    Object size = content.get("size");
                    if (size == null) size = response.get("bodySize");
                    addRow(rows, Lists.listOf(new String[]{method, url, status, mimeType, formatHarValue(size),
                            formatHarValue(entry.get("time"))}));
                }
                table = new ImportedTable("",
                        Lists.listOf(new String[]{"Method", "URL", "Status", "Type", "Size", "Time (ms)"}),
                        rows, null, null, 24);
                break;
            }
            // OFX and QFX share one parser.
            case "ofx":
            case "qfx": {
                byte[] bytes = HeaderParser.readFile(file);
                Byte signedFe = (byte) -2;
                Byte signedFf = (byte) -1;
                // Up to 4096 leading bytes, read as ISO-8859-1 so each byte maps to one character,
                // are searched for a CHARSET line. The search ignores case and runs in multiline
                // mode.
                String head = new String(ListUtils.toByteArray(ArrayUtils.takeFirst(4096, bytes)), Charsets.ISO_8859_1);
                MatchResult charsetMatch = Lists.findMatch(
                        StringHelpers.matcher("(?im)^CHARSET:([^\\r\\n]+)", "compile(...)", head, "matcher(...)"), 0, head);
                String charsetGroup;
                String charsetName;
                if (charsetMatch != null && (charsetGroup = (String) charsetMatch.getGroups().get(1)) != null) {
                    charsetName = StringUtils.trim(charsetGroup).toString();
                } else {
                    charsetName = null;
                }
                Charset charset;
                // A byte-order mark overrides any CHARSET line. Otherwise the line picks the
                // decoder, an unknown value throws, and a file without one is read as UTF-8.
                if (bytes.length >= 2 && (ArrayUtils.takeFirst(2, bytes).equals(Lists.listOf(new Byte[]{signedFf, signedFe}))
                        || ArrayUtils.takeFirst(2, bytes).equals(Lists.listOf(new Byte[]{signedFe, signedFf})))) {
                    charset = Charsets.UTF_16;
                } else if (charsetName != null) {
                    switch (charsetName) {
                        case "1252":
                            charset = Charset.forName("windows-1252");
                            break;
                        case "NONE":
                            charset = Charsets.UTF_8;
                            break;
                        case "20127":
                            charset = Charsets.US_ASCII;
                            break;
                        case "UTF-8":
                            charset = Charsets.UTF_8;
                            break;
                        case "UNICODE":
                            charset = Charsets.UTF_8;
                            break;
                        case "USASCII":
                            charset = Charsets.US_ASCII;
                            break;
                        default:
                            throw new IllegalStateException("Unsupported OFX character set.");
                    }
                } else {
                    charset = Charsets.UTF_8;
                }
                // Malformed input throws CharacterCodingException instead of being replaced.
                String decoded = charset.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                        .decode(ByteBuffer.wrap(bytes)).toString();
                Intrinsics.checkNotNullExpressionValue(decoded, "toString(...)");
                String text = StringUtils.removePrefix("", decoded);
                // Document type declarations and entities are refused outright
                if (StringUtils.contains(text, "<!DOCTYPE", true) || StringUtils.contains(text, "<!ENTITY", true)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // rows collects transaction and balance rows, and accounts records every ACCTID
                // value in order. transaction holds the leaf values of the transaction being read,
                // and openTags is the stack of open aggregate elements.
                BoundedTextList rows = new BoundedTextList();
                ArrayList accounts = new ArrayList<>();
                LinkedHashMap transaction = new LinkedHashMap<>();
                ChangeStack openTags = new ChangeStack();
                // Aggregates are containers that must be closed explicitly. Any other tag is a
                // leaf whose value is the text up to the next tag, so a leaf needs no closing tag.
                Set aggregates = ArrayUtils.setOf(new String[]{"", "", "", "", "", "",
                        "", "", "", "", "", "", "",
                        "", "", "", ""});
                LazySequence tagMatches = Regex.findAll(new Regex(""), text);
                SequenceIterator tagIterator = new SequenceIterator(tagMatches);
                // position is the index just after the previous tag, and openTag names the leaf
                // still waiting for its value. The flags ensure the statement aggregate opens once
                // and closes once and that transactions do not overlap.
                int position = 0;
                boolean statementOpened = false;
                int tagCount = 0;
                boolean statementClosed = false;
                boolean inTransaction = false;
                String balance = "";
                String accountId = "";
                String currency = "";
                String balanceDate = "";
                String openTag = null;
                while (tagIterator.hasNext()) {
                    MatchResult tagMatch = (MatchResult) tagIterator.next();
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    if (++tagCount > 100000) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // Text between the previous tag and this one is the value of an unclosed element
                    if (position > 0) {
                        // The text runs from the end of the previous tag to the start of this one;
                        // text before the first tag is never read, since position starts at 0.
                        String between = text.substring(position, tagMatch.getRange().getFirst());
                        Intrinsics.checkNotNullExpressionValue(between, "substring(...)");
                        if (openTag != null) {
                            String trimmed = StringUtils.trim(between).toString();
                            if (trimmed.length() > 32768) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            String value = new Regex("")
                                    .replace(trimmed, new ContentTransform(19));
                            // Inside a transaction every leaf value goes into the transaction map,
                            // a later key overwriting an earlier one. Outside it, only ACCTID,
                            // BALAMT, CURDEF and DTASOF are kept. Example: "<BALAMT>100.00"
                            // followed by any tag stores parseAmount("100.00") as the balance.
                            if (inTransaction && !aggregates.contains(openTag)) {
                                transaction.put(openTag, value);
                            } else {
                                switch (openTag) {
                                    case "ACCTID":
                                        if (accounts.size() >= 4096) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        accounts.add(value);
                                        accountId = value;
                                        break;
                                    case "BALAMT":
                                        balance = parseAmount(value);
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
                    // Group 2 is the tag name, upper-cased with Locale.ROOT so tag case does not
                    // matter; group 1 holds a slash for a closing tag.
                    openTag = ((String) tagMatch.getGroups().get(2)).toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(openTag, "toUpperCase(...)");
                    boolean closing = Intrinsics.areEqual(tagMatch.getGroups().get(1), "/");
                    if (aggregates.contains(openTag)) {
                        if (closing) {
                            // A closing aggregate must match the top of the stack exactly; closing
                            // with nothing open, or out of order, throws.
                            if (openTags.isEmpty() || !Intrinsics.areEqual(openTags.removeLast(), openTag)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Closing the transaction builds one row from TRNAMT (required,
                            // normalised by parseAmount), DTPOSTED, NAME and MEMO. It uses the
                            // account and currency current at that point and leaves the Balance
                            // cell empty.
                            if (openTag.equals("")) {
                                if (!inTransaction) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                String rawAmount = (String) transaction.get("TRNAMT");
                                if (rawAmount == null) {
                                    throw new IllegalStateException("Missing bank amount.");
                                }
                                String amount = parseAmount(rawAmount);
                                String posted = (String) transaction.get("DTPOSTED");
                                String date = posted == null ? "" : posted;
                                String payee = (String) transaction.get("NAME");
                                if (payee == null) {
                                    payee = "";
                                }
                                String memo = (String) transaction.get("MEMO");
                                addRow(rows, Lists.listOf(new String[]{accountId, date, payee, amount,
                                        memo == null ? "" : memo, "", currency}));
                                inTransaction = false;
                            }
                            // Closing LEDGERBAL after a BALAMT value adds a balance-only row
                            // holding the account, the as-of date and the amount in the Balance
                            // column.
                            if (openTag.equals("LEDGERBAL") && balance.length() > 0) {
                                String[] cells = new String[7];
                                cells[0] = accountId;
                                cells[1] = balanceDate;
                                cells[2] = "";
                                cells[3] = "";
                                cells[4] = "";
                                cells[5] = balance;
                                cells[6] = currency;
                                addRow(rows, Lists.listOf(cells));
                            }
                            // Once the statement aggregate has closed, the opening branch below
                            // refuses any further aggregate.
                            if (openTag.equals("")) {
                                statementClosed = true;
                            }
                        } else {
                            // Opening is refused at 32 nested aggregates, or after the statement
                            // has closed.
                            if (openTags.size >= 32 || statementClosed) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            if (openTag.equals("")) {
                                if (statementOpened) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                statementOpened = true;
                            }
                            // Opening one of these aggregates clears the account, currency and
                            // balance state, so values from an earlier account cannot carry into
                            // the next.
                            if (ArrayUtils.setOf(new String[]{"", ""}).contains(openTag)) {
                                balanceDate = "";
                                accountId = "";
                                balance = "";
                                currency = "";
                            }
                            // A new LEDGERBAL clears the previous balance and date, so a ledger
                            // block without BALAMT adds no balance row.
                            if (openTag.equals("LEDGERBAL")) {
                                balanceDate = "";
                                balance = "";
                            }
                            // Transactions cannot nest; opening one starts a fresh map.
                            if (openTag.equals("")) {
                                if (inTransaction) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                transaction = new LinkedHashMap<>();
                                inTransaction = true;
                            }
                            openTags.addLast(openTag);
                        }
                    }
                    // After a closing tag or any aggregate, openTag is cleared so the text that
                    // follows is ignored; only an opening leaf tag keeps it for the next round.
                    if (closing || aggregates.contains(openTag)) {
                        openTag = null;
                    }
                    // Moves past the tag's last character, so the next round's text starts right
                    // after it.
                    position = tagMatch.getRange().getLast() + 1;
                }
                // The statement must have opened and closed, with no aggregate or transaction left
                // open.
                if (!statementOpened || !statementClosed || !openTags.isEmpty() || inTransaction) {
                    throw new IllegalArgumentException("The OFX statement is incomplete.");
                }
                List columns = Lists.listOf(new String[]{"Account", "Date", "Payee", "Amount", "Memo", "Balance",
                        "Currency"});
                // The details list each distinct account once as "Account: ...". A closing-balance
                // line is added when the last balance seen is not empty.
                Iterable distinctAccounts = ListUtils.distinct(accounts);
                ArrayList accountNotes = new ArrayList<>(CollectionUtils.sizeOrDefault(distinctAccounts, 10));
                for (String account : (Iterable<String>) distinctAccounts) {
                    ListBuilders.addPrefixed("Account: ", account, accountNotes);
                }
                ArrayList details = ListUtils.plus(accountNotes,
                        balance.length() == 0 ? EmptyList.INSTANCE : Lists.listOfSingle("Closing balance: " + balance));
                table = new ImportedTable("", columns, rows, details, null, 16);
                break;
            }
            case "qif": {
                // Only the UTF-8 path strips a prefix. The Windows-1252 fallback also reports
                // errors, so a byte it cannot map escapes as CharacterCodingException.
                byte[] bytes = HeaderParser.readFile(file);
                String text;
                try {
                    CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    String decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(bytes)).toString();
                    Intrinsics.checkNotNullExpressionValue(decoded, "toString(...)");
                    text = StringUtils.removePrefix("", decoded);
                } catch (CharacterCodingException e) {
                    // Files that are not UTF-8 are read as Windows-1252
                    CharsetDecoder decoder = Charset.forName("windows-1252").newDecoder();
                    CodingErrorAction action = CodingErrorAction.REPORT;
                    text = decoder.onMalformedInput(action).onUnmappableCharacter(action)
                            .decode(ByteBuffer.wrap(bytes)).toString();
                    Intrinsics.checkNotNull(text);
                }
                BoundedTextList rows = new BoundedTextList();
                // fields maps a one-character field code to the rest of the line for the record in
                // progress. header is the current "!" line without its "!", and account is the
                // name from the last Account record.
                LinkedHashMap fields = new LinkedHashMap<>();
                Iterator lines = StringUtils.lines(text).iterator();
                String header = "";
                String account = "";
                int lineCount = 0;
                while (lines.hasNext()) {
                    String line = (String) lines.next();
                    if (Thread.currentThread().isInterrupted()) {
                        throw new CancellationException();
                    }
                    if (++lineCount > 100000 || line.length() > 32768) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    if (line.length() == 0) {
                        continue;
                    }
                    // A header may only appear between records, and it must be "Account" or start
                    // with "Type:".
                    if (StringExtensions.startsWith(line, "!", false)) {
                        if (!fields.isEmpty()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        header = StringUtils.drop(1, line);
                        if (!header.equals("Account") && !StringExtensions.startsWith(header, "Type:", false)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        continue;
                    }
                    // A caret ends the current record
                    if (line.equals("^")) {
                        // A record end before any header throws.
                        if (header.length() <= 0) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // An Account record only sets the account name used by later rows, from
                        // its N field, and adds no row. An empty record under another header is
                        // skipped.
                        if (header.equals("Account")) {
                            account = (String) fields.get('N');
                            if (account == null) {
                                account = "";
                            }
                        } else if (!fields.isEmpty()) {
                            // Any other record needs an accepted transaction-type header and a T
                            // amount, which is run through parseAmount. D, P and M are optional,
                            // and the Balance cell stays empty.
                            if (!ArrayUtils.setOf(new String[]{"Bank", "Cash", "CCard", "", ""})
                                    .contains(StringUtils.substringBefore(header, ':', header))) {
                                throw new IllegalArgumentException("This QIF transaction type is unsupported.");
                            }
                            String rawDate = (String) fields.get('D');
                            String date = rawDate == null ? "" : rawDate;
                            String rawPayee = (String) fields.get('P');
                            String payee = rawPayee == null ? "" : rawPayee;
                            String rawAmount = (String) fields.get('T');
                            if (rawAmount == null) {
                                throw new IllegalStateException("Missing QIF amount.");
                            }
                            String amount = parseAmount(rawAmount);
                            String memo = (String) fields.get('M');
                            addRow(rows, Lists.listOf(new String[]{account, date, payee, amount,
                                    memo == null ? "" : memo, ""}));
                        }
                        fields.clear();
                        continue;
                    }
                    // A field line before any header throws.
                    if (header.length() <= 0) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    // The first character is the field code and the rest of the line its value, so
                    // "PShop" stores P as "Shop". A code repeated within one record throws.
                    char code = line.charAt(0);
                    // Split lines are not imported
                    if (!ArrayUtils.setOf(new Character[]{'S', 'E', '$'}).contains(code)) {
                        if (fields.containsKey(code)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        fields.put(code, StringUtils.drop(1, line));
                    }
                }
                // A file without a header, or with fields not closed by a caret, is incomplete.
                if (header.length() <= 0 || !fields.isEmpty()) {
                    throw new IllegalArgumentException("The QIF record is incomplete.");
                }
                table = new ImportedTable("",
                        Lists.listOf(new String[]{"Account", "Date", "Payee", "Amount", "Memo", "Balance"}),
                        rows, null, null, 24);
                break;
            }
            case "xmind":
                // The archive is opened through ZipValidator with the same fixed limits used while
                // sniffing, and ContentTransform(17) produces the table.
                table = (ImportedTable) ZipValidator.withValidatedZip(file, 134217728L, 4096, 4194304L,
                        new ContentTransform(17));
                break;
            default:
                throw new IllegalStateException("This file has no supported table structure.");
        }
        // This final check applies to every format. The table may have at most 5000 rows and 1 to
        // 32 columns, and each row must be exactly as wide as the column list. Each cell may hold
        // at most 32768 characters, and detail text plus cell text together at most 8388608. Any
        // failure ends at the IllegalArgumentException at the bottom.
        List tableRows = table.rows;
        List columns = table.columns;
        if (tableRows.size() <= 5000) {
            int size = columns.size();
            if (1 <= size && size < 33) {
                Iterator iterator = table.details.iterator();
                // totalChars carries the detail count into the cell loop, so the second limit
                // applies to the sum; the first check only stops early when the details alone
                // exceed it.
                long totalChars = 0L;
                while (iterator.hasNext()) {
                    totalChars += (long) ((String) iterator.next()).length();
                }
                if (totalChars > 8388608L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (List row : (List<List>) table.rows) {
                    if (row.size() != columns.size()) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    for (String cell : (List<String>) row) {
                        if (cell.length() > 32768) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        totalChars += (long) cell.length();
                    }
                }
                if (totalChars > 8388608L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return table;
            }
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    /**
     * Walks a parsed XMind JSON topic and its descendants depth-first, adding each topic before
     * its children, with the same depth and count limits as collectMindMapNodes. Title,
     * notes.plain.content and href are used only when they are strings and default to empty
     * otherwise. A topic that is not a JSON object throws.
     */
    public static final void collectXmindTopics(
            ArrayList nodes,
            Object item,
            int depth) {
        if (depth > 31 || nodes.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        Map topic = item instanceof Map ? (Map) item : null;
        if (topic == null) throw new IllegalStateException("Invalid XMind topic.");
        Object notesValue = topic.get("notes");
        Map notes = notesValue instanceof Map ? (Map) notesValue : null;
        Object plainValue = notes != null ? notes.get("plain") : null;
        Map plain = plainValue instanceof Map ? (Map) plainValue : null;
        Object titleValue = topic.get("title");
        String title = titleValue instanceof String ? (String) titleValue : null;
        if (title == null) title = "";
        Object contentValue = plain != null ? plain.get("content") : null;
        String notesText = contentValue instanceof String ? (String) contentValue : null;
        if (notesText == null) notesText = "";
        Object hrefValue = topic.get("href");
        String href = hrefValue instanceof String ? (String) hrefValue : null;
        nodes.add(new MindMapTopic(depth, title, notesText, href != null ? href : ""));
        Object childrenValue = topic.get("children");
        Map children = childrenValue instanceof Map ? (Map) childrenValue : null;
        // Branches are visited in the fixed order attached, detached, summary, so attached
        // children come first; a branch that is missing or not a list is skipped.
        for (String reference : (List<String>) Lists.listOf(new String[]{"attached", "detached", "summary"})) {
            Object branch = children != null ? children.get(reference) : null;
            Iterable childTopics = branch instanceof List ? (List) branch : null;
            if (childTopics != null) {
                for (Object child : childTopics) {
                    collectXmindTopics(nodes, child, depth + 1);
                }
            }
        }
    }

    /**
     * Flattens an XML topic tree depth-first with the same limits as the other collectors. Each
     * entry takes the title element's trimmed text, the flattened notes element and the href
     * attribute, and a missing one becomes empty. Then every topic element inside each topics
     * group under children is visited at depth + 1.
     */
    public static final void collectFreeplaneNodes(
            ArrayList nodes,
            XmlNode node,
            int depth) {
        if (depth > 31 || nodes.size() >= 5000) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        XmlNode titleNode = node.findChild("title");
        String title;
        if (titleNode != null && titleNode.text != null) {
            title = StringUtils.trim(titleNode.text.toString()).toString();
        } else {
            title = null;
        }
        String str = "";
        if (title == null) title = "";
        XmlNode notesNode = node.findChild("notes");
        String notesText = notesNode != null ? notesNode.flattenText() : null;
        String notes = notesText == null ? "" : notesText;
        String link = (String) node.attributes.get("href");
        if (link == null) link = str;
        nodes.add(new MindMapTopic(depth, title, notes, link));
        XmlNode childrenNode = node.findChild("children");
        if (childrenNode != null) {
            Iterable childNodes = childrenNode.children;
            if (childNodes != null) {
                ArrayList topicGroups = new ArrayList<>();
                for (Object child : childNodes) {
                    if (Intrinsics.areEqual(((XmlNode) child).name, "topics")) topicGroups.add(child);
                }
                for (XmlNode group : (ArrayList<XmlNode>) topicGroups) {
                    ArrayList topics = new ArrayList<>();
                    for (Object child : group.children) {
                        if (Intrinsics.areEqual(((XmlNode) child).name, "topic")) topics.add(child);
                    }
                    for (XmlNode topic : (ArrayList<XmlNode>) topics) {
                        collectFreeplaneNodes(nodes, topic, depth + 1);
                    }
                }
            }
        }
    }

    /**
     * Every code point must pass CodePointFilter(5), or the call throws. The ampersand is replaced
     * first, so the ampersands in entities added afterwards, such as &quot; or &#9;, are not
     * escaped again. Tabs and line breaks become numeric references, so "a\tb" becomes "a&#9;b".
     */
    public static String escapeXml(String value) {
        if (!value.codePoints().allMatch(new CodePointFilter(5))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return StringExtensions.replace(
                StringExtensions.replace(
                        StringExtensions.replace(
                                StringExtensions.replace(
                                        StringExtensions.replace(StringExtensions.replace(
                                                StringExtensions.replace(value, "&", "", false),
                                                "<", "", false), ">", "", false), "\"", "&quot;", false), "\r",
                                "&#13;", false), "\n", "&#10;", false), "\t", "&#9;", false);
    }
}
