/*
 * Reads and edits Word packages (zip files of XML parts) through static helpers. Text extraction
 * opens a PackageReader, renders headers, body, chart values, footers, comments and notes, and
 * joins the non-blank pieces. Most editing methods follow one pattern: open the package, run
 * PackageGuard.requireSafe, read one part such as word/document.xml, transform its XML text with a
 * helper, keep the result only if it differs, and rewrite the package into a ByteSink with just
 * the changed parts replaced. The other methods merge paragraph and run properties along style
 * chains, evaluate LISTNUM and SEQ fields with counters the caller owns, and parse lengths,
 * angles, colours and CSS-like style strings.
 */
package docx.model;

import buffers.TextResult;
import builders.StringSupport;
import casing.CaseHelpers;
import closing.AutoCloseSupport;
import collections.ArrayHelpers;
import collections.CollectionHelpers;
import collections.EmptyListValue;
import collections.EmptyMapValue;
import collections.Iterables;
import collections.MapFactories;
import collections.MapHelpers;
import collections.MutableHelpers;
import collections.SetHelpers;
import common.ActiveCheck;
import common.ByteSink;
import defaults.NoCheck;
import docs.FileNames;
import docs.PackageGuard;
import dom.DomNavigation;
import dom.ParagraphOps;
import dom.StoryLocator;
import edits.BorderEdit;
import edits.UnsafeEditException;
import elements.ElementInfo;
import fileio.FileBytes;
import files.FileStats;
import functions.Callback;
import functions.Mapper;
import helpers.Outlines;
import iteration.EnumerationSource;

import java.io.BufferedOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.Pair;
import kotlin.Result;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import lang.Chars;
import lang.Ranges;
import lang.StdHelpers;
import model.ColorValue;
import model.EditOutcome;
import normalize.TextNormalizer;
import ooxml.PackageOpener;
import ooxml.PackageReader;
import ooxml.PackageWriter;
import ooxml.ParagraphFormat;
import ooxml.TextFormat;
import ooxml.XmlDom;
import ooxml.ZipEncoding;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import origins.FileOrigin;
import runs.TextOps;
import sequences.OnceSequence;
import sequences.SequenceHelpers;
import strings.NumberStrings;
import kotlin.text.MatchResult;
import strings.StringHelpers;
import strings.StringJvmHelpers;
import util.Outlined;
import xmltext.TagTexts;
import zip.ZipArchiveFile;
import zip.ZipArchiveFileBuilder;
import zip.ZipArchiveItem;

/**
 * Holds no fields, so every method depends only on its arguments and the package files it opens;
 * the counter maps used by the field evaluators belong to the caller.
 */
public final class DocxTextEditor {
    /**
     * Builds plain text for the whole package in a fixed order: headers, body, chart values under
     * a "Chart data" heading, footers, comments, then notes, each separated by one newline. A
     * section that is null or only whitespace is left out, so missing sections leave no stray
     * blank lines. The reader is closed on both the normal and the failing path.
     */
    public static String extractText(File file, String displayName, Callback checkActive) {
        PackageReader reader = PackageOpener.open(6, file, null, new ActiveCheck(17, checkActive));
        String result;
        try {
            DocxContent content = DocxContentReader.read(reader);
            ArrayList sections = new ArrayList<>();
            // The file length is read once and handed to every render call together with the
            // display name.
            long length = FileStats.length(file);
            String headers = renderBlocks(content.headers, content.numbering, content.relationships, content.styles,
                    displayName, length);
            if (StringHelpers.isBlank(headers)) {
                headers = null;
            }
            if (headers != null) {
                sections.add(headers);
            }
            TextBlock body = content.body;
            // A package without a body block still yields its headers, charts, footers and
            // annotations.
            if (body != null) {
                String bodyText = body.render(content.numbering, content.relationships, content.styles, displayName,
                        length);
                if (bodyText != null) {
                    if (StringHelpers.isBlank(bodyText)) {
                        bodyText = null;
                    }
                    if (bodyText != null) {
                        sections.add(bodyText);
                    }
                }
            }
            // Chart parts are read through the same open reader, so this step must run before the
            // reader is closed below.
            String charts = chartText(reader, content.chartParts);
            if (StringHelpers.isBlank(charts)) {
                charts = null;
            }
            if (charts != null) {
                sections.add("Chart data\n".concat(charts));
            }
            String footers = renderBlocks(content.footers, content.numbering, content.relationships, content.styles,
                    displayName, length);
            if (StringHelpers.isBlank(footers)) {
                footers = null;
            }
            if (footers != null) {
                sections.add(footers);
            }
            String comments = formatComments(content.comments);
            if (StringHelpers.isBlank(comments)) {
                comments = null;
            }
            if (comments != null) {
                sections.add(comments);
            }
            String notes = formatNotes(content.notes);
            if (StringHelpers.isBlank(notes)) {
                notes = null;
            }
            if (notes != null) {
                sections.add(notes);
            }
            result = CollectionHelpers.joinToString(sections, "\n", null, null, null, 62);
        } catch (Throwable e) {
            // On any failure the reader is closed with the error passed along, and the same
            // throwable is rethrown; the normal path closes the reader once after the try block
            // instead.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        CloseableKt.closeFinally(reader, null);
        return result;
    }

    /**
     * Derives the display name from the file. When bit 4 of mask is set, the caller's callback is
     * replaced by a NoCheck instance; otherwise checkActive is passed on as given.
     */
    public static String extractTextWithDefaults(int mask, File file, Callback checkActive) {
        return extractText(file, FileNames.displayName(file), (mask & 4) != 0 ? new NoCheck(14) : checkActive);
    }

    /**
     * Renders one block and appends it to output as a newline-separated section. Nothing happens
     * when the block is null or output reports itself full. checkActive is invoked before the
     * render, so a callback that throws stops the work before this block is rendered. Blank text
     * is dropped, so no empty section is appended.
     */
    public static final void appendBlockText(TextResult output, Callback checkActive, DocxContent content,
            String displayName, long length, TextBlock block) {
        if (block != null && !output.isFull()) {
            checkActive.invoke();
            String text = block.render(content.numbering, content.relationships, content.styles, displayName, length);
            if (StringHelpers.isBlank(text)) {
                text = null;
            }
            if (text != null) {
                output.appendSection(text, "\n");
            }
        }
    }

    /**
     * Turns a field instruction into argument tokens: the text is normalized, each run of ASCII
     * whitespace (space, tab, newline, vertical tab, form feed, carriage return) becomes one
     * space, and FieldArguments.tokenize splits the result. Example: "SEQ  Figure<tab>\* ROMAN"
     * becomes "SEQ Figure \* ROMAN" before tokenizing. A null at any stage yields null.
     */
    public static ArrayList parseFieldArguments(String instruction) {
        if (instruction != null) {
            String normalized = TextNormalizer.normalizeField(instruction);
            if (normalized != null) {
                String collapsed = Outlined.replaceAllRegex("[ \\t\\n\\x0B\\f\\r]+", "compile(...)", normalized, " ",
                        "replaceAll(...)");
                if (collapsed != null) {
                    return FieldArguments.tokenize(collapsed);
                }
            }
        }
        return null;
    }

    /**
     * Replaces every occurrence of search in the main document, footnotes, endnotes, headers and
     * footers and returns the rewritten package bytes. An empty search returns null at once. Only
     * parts with at least one replacement are written back; when nothing at all is replaced the
     * result is null, whether or not mismatches were found.
     */
    public static byte[] replaceText(File source, String search, String replace, boolean ignoreCase) {
        EditOutcome outcome;
        if (search.length() == 0) {
            outcome = null;
        } else {
            ArrayList mismatches = new ArrayList<>();
            Map changedParts = new LinkedHashMap<>();
            PackageReader reader = PackageOpener.open(14, source, null, null);
            int replaced;
            try {
                // The requireSafe check runs before any part is read; if it throws, the catch
                // below closes the reader and rethrows.
                PackageGuard.requireSafe(reader);
                ArrayList parts = listTextParts(reader);
                int size = parts.size();
                replaced = 0;
                int index = 0;
                while (index < size) {
                    Object item = parts.get(index);
                    index++;
                    String part = (String) item;
                    // A listed part that cannot be read as text is skipped rather than failing the
                    // whole replacement.
                    String xml = reader.readText(part);
                    if (xml == null) {
                        continue;
                    }
                    // replaceInXml throws IllegalArgumentException when an exact replacement
                    // cannot be made in a paragraph; that aborts the whole call, because the catch
                    // below only closes the reader and rethrows.
                    TextResult partResult = replaceInXml(xml, search, replace, ignoreCase);
                    int count = partResult.count;
                    replaced += count;
                    // Each mismatch pairs a paragraph index with the number of occurrences that
                    // could not be replaced; the part path is attached here, so equal paragraph
                    // indexes in different parts stay distinct.
                    for (Iterator iterator = ((Iterable) partResult.mismatches).iterator(); iterator.hasNext();) {
                        Pair pair = (Pair) iterator.next();
                        int paragraph = ((Number) pair.getFirst()).intValue();
                        int missing = ((Number) pair.getSecond()).intValue();
                        mismatches.add(new ReplaceMismatch(part, paragraph, missing));
                    }
                    // Parts with no replacements stay out of changedParts, so the writer copies
                    // them as stored.
                    if (count > 0) {
                        changedParts.put(part, StringJvmHelpers.toUtf8Bytes((String) partResult.text));
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            outcome = null;
            CloseableKt.closeFinally(reader, null);
            if (replaced == 0) {
                // Mismatches alone only produce an EditOutcome without bytes, so the caller still
                // receives null in that case.
                if (!mismatches.isEmpty()) {
                    outcome = new EditOutcome(null, mismatches, 7);
                }
            } else {
                // The reader is closed at this point; PackageWriter reads source again and
                // substitutes the changed parts while writing into the in-memory sink.
                ByteSink sink = new ByteSink((byte) 0, 1);
                PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
                outcome = new EditOutcome(sink.toByteArray(), mismatches, 7);
            }
        }
        if (outcome != null) {
            return outcome.bytes;
        }
        return null;
    }

    /**
     * Normalizes a zip entry path and lower-cases it with Locale.ROOT, so the result does not
     * depend on the default locale (the Turkish dotted and dotless i, for example). stripMedia
     * uses it to compare entry names with the word/media/ prefix.
     */
    public static String normalizeEntryName(String name) {
        String normalized = TextNormalizer.normalizePath(name);
        Locale locale = Locale.ROOT;
        return CaseHelpers.lowerCase(locale, "ROOT", normalized, locale, "toLowerCase(...)");
    }

    /**
     * Maps a code point to a script by fixed range checks tested in order; each lower bound is
     * inclusive and each upper bound exclusive. ASCII digits and letters, Latin-1 and Latin
     * Extended letters count as Latin, so "123" is Latin. Example: 0x05D0 (1488) fails the Latin,
     * Greek, Cyrillic, Thai and Arabic tests and lies in 1424..1535, giving Hebrew. Anything
     * outside these ranges, including spaces, punctuation and CJK, returns null.
     */
    public static Script scriptOfCodePoint(int codePoint) {
        if (48 <= codePoint && codePoint < 58 || 65 <= codePoint && codePoint < 91 || 97 <= codePoint && codePoint < 123
                || 192 <= codePoint && codePoint < 688 || 7680 <= codePoint && codePoint < 7936) {
            return Script.Latin;
        }
        if (880 <= codePoint && codePoint < 1024 || 7936 <= codePoint && codePoint < 8192) {
            return Script.Greek;
        }
        if (1024 <= codePoint && codePoint < 1328) {
            return Script.Cyrillic;
        }
        if (3584 <= codePoint && codePoint < 3712) {
            return Script.Thai;
        }
        if (1536 <= codePoint && codePoint < 1792 || 1872 <= codePoint && codePoint < 1920
                || 2208 <= codePoint && codePoint < 2304 || 64336 <= codePoint && codePoint < 65024
                || 65136 <= codePoint && codePoint < 65280) {
            return Script.Arabic;
        }
        if (1424 <= codePoint && codePoint < 1536 || 64285 <= codePoint && codePoint < 64336) {
            return Script.Hebrew;
        }
        if (2304 <= codePoint && codePoint < 2432) {
            return Script.Devanagari;
        }
        if (2432 <= codePoint && codePoint < 2560) {
            return Script.Bengali;
        }
        return null;
    }

    // Only the first 1024 chars are inspected; the first recognised script wins.
    public static Script detectScript(String text) {
        int codePoint;
        // The bound is on the char index, so a surrogate pair starting at index 1023 is still read
        // whole; i is stepped by TextOps.charCount(codePoint) rather than by one.
        for (int i = 0; i < Math.min(text.length(), 1024); i += TextOps.charCount(codePoint)) {
            codePoint = Character.codePointAt(text, i);
            // Characters without a script are passed over: "- 5" returns Latin from the digit,
            // since '-' and ' ' map to null.
            Script script = scriptOfCodePoint(codePoint);
            if (script != null) {
                return script;
            }
        }
        return null;
    }

    /**
     * Applies format to characters start..end of one paragraph in the named part and returns the
     * package bytes. It returns null when applyRunFormat refuses: empty format, unparsable XML, no
     * runs for the range, or RunFormatting.apply reporting no change. A missing part gives a copy
     * of the package with no part replaced.
     */
    public static byte[] applyRunFormatToPart(int paragraphIndex, int start, int end, TextFormat format, File source,
            String part, String paragraphText) {
        Map changedParts = new LinkedHashMap<>();
        PackageReader reader = PackageOpener.open(14, source, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText(part);
            failed = 0;
            if (xml != null) {
                String edited = applyRunFormat(xml, paragraphIndex, start, end, format, paragraphText);
                // failed records the refusal so the method can return null after the reader
                // handling below, instead of returning from inside the try block.
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put(part, StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Works on a parsed DOM of xml and returns the serialized DOM, or null when format is empty,
     * the XML does not parse, no run range is found, or RunFormatting.apply reports no change.
     */
    public static String applyRunFormat(String xml, int paragraphIndex, int start, int end, TextFormat format,
            String paragraphText) {
        if (!format.isEmpty()) {
            Document document = XmlDom.parse(xml);
            if (document != null) {
                Element body = DomNavigation.bodyOf(document);
                int index = 0;
                // When paragraphText is given it is first written into the paragraph as a text
                // edit keyed by paragraphIndex, so start and end are measured against that text
                // when the runs are looked up next.
                if (paragraphText != null) {
                    Integer key = paragraphIndex;
                    TextOps.applyTextEdits(document, body, MapFactories.mapOfPair(new Pair(key, paragraphText)), false);
                }
                // A null from runIndicesInRange means the range cannot be mapped onto runs, and
                // the method gives up with null.
                ArrayList runs = TextOps.runIndicesInRange(document, body, paragraphIndex, start, end);
                if (runs != null) {
                    int capacity;
                    // Every run in the range gets the same format; the map is sized from the run
                    // count with a floor of 16 and keeps the order of runs.
                    Map formats = new LinkedHashMap<>(
                            (capacity = MapFactories.mapCapacity(Iterables.collectionSizeOrDefault(runs, 10))) < 16 ? 16
                                    : capacity);
                    int size = runs.size();
                    while (index < size) {
                        Object run = runs.get(index);
                        index++;
                        formats.put(run, format);
                    }
                    if (RunFormatting.apply(document, body, formats)) {
                        return XmlDom.serialize(document);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports whether the package holds at least one file under word/media/ with a positive size.
     * The prefix test uses the normalized, ROOT-lower-cased name, so "Word/Media/img.PNG" matches;
     * directories and names ending in '/' are ignored. The zip is closed on both paths.
     */
    public static boolean hasEmbeddedMedia(File source) {
        ZipArchiveFile zip = openZip(source);
        boolean found;
        try {
            Enumeration enumeration = Collections.enumeration(zip.entries);
            // The enumeration is wrapped in a sequence that may be iterated only once, and the
            // loop stops at the first match.
            Iterator iterator = ((OnceSequence) SequenceHelpers.constrainOnce(new EnumerationSource(enumeration, 1)))
                    .iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // found is reset to false on every pass, so it is true only when the loop leaves
                // through the match branch.
                found = false;
                if (!hasNext) {
                    break;
                }
                ZipArchiveItem entry = (ZipArchiveItem) iterator.next();
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    // Entries with a size of 0 or less are not counted.
                    if (entry.size > 0L) {
                        String normalized = TextNormalizer.normalizePath(name);
                        Locale locale = Locale.ROOT;
                        String lower = normalized.toLowerCase(locale);
                        if (StringJvmHelpers.startsWith(lower, "word/media/", false)
                                && !StringJvmHelpers.endsWith(name, "/", false)) {
                            found = true;
                            break;
                        }
                    }
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseSupport.closeFinally(zip, e);
            }
        }
        zip.close();
        return found;
    }

    /**
     * Removes paragraph paragraphIndex from word/document.xml through ParagraphOps and returns
     * package bytes. Unlike the DocumentEdits-based methods, the helper's result is not checked
     * for null, so there is no null return: an unchanged result, or a missing main part, gives a
     * copy of the package with no part replaced.
     */
    public static byte[] removeParagraph(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            if (xml != null) {
                String edited = ParagraphOps.removeParagraph(paragraphIndex, xml);
                // Comparing with the input keeps an unchanged document.xml out of the rewrite, so
                // its stored bytes are copied as they are.
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        return sink.toByteArray();
    }

    /**
     * Inserts text into paragraph paragraphIndex of word/document.xml via ParagraphOps.insertText
     * and returns package bytes; an unchanged or missing main part yields a copy with no part
     * replaced.
     */
    public static byte[] insertText(int paragraphIndex, File source, String text) {
        Map changedParts = new LinkedHashMap<>();
        PackageReader reader = PackageOpener.open(14, source, null, null);
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            if (xml != null) {
                String edited = ParagraphOps.insertText(paragraphIndex, xml, text);
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
        return sink.toByteArray();
    }

    /**
     * Moves paragraphs first..last to target in word/document.xml with
     * DocumentEdits.moveParagraphs. A null from the helper marks the edit as refused, and the
     * method then returns null. When the helper returns the same text, or the part is missing, the
     * package is copied with no part replaced. Exceptions close the reader and propagate.
     */
    public static byte[] moveParagraphs(File file, int first, int last, int target) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.moveParagraphs(first, last, target, xml);
                if (edited == null) {
                    // edited falls back to xml so the comparison below leaves changedParts empty
                    // for a refused edit.
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    // Converts a length with an optional unit to EMUs; values without a unit are taken as pixels.
    public static Double parseLengthEmu(String value) {
        if (value != null) {
            String trimmed = StringHelpers.trim(value).toString();
            if (trimmed != null) {
                // The whole trimmed string must match: an optional sign, a decimal number with an
                // optional fraction, and at most one lower-case unit. "12 pt" and "12PT" therefore
                // fail and return null.
                Matcher matcher = StringSupport.matcher("([-+]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+))(pt|px|in|cm|mm|pc)?",
                        "compile(...)", trimmed, "matcher(...)");
                MatchResult match;
                if (!matcher.matches()) {
                    match = null;
                } else {
                    match = new te.i_2(matcher, trimmed);
                }
                if (match != null) {
                    // Group 2 holds the unit; its String.hashCode picks the branch and equals
                    // guards against collisions: "cm" hashes to 3178, "in" to 3365, "mm" to 3488,
                    // "pc" to 3571 and "pt" to 3588. Any other value, including "px", uses 9525
                    // EMU per unit.
                    String unit = (String) match.getGroupValues().get(2);
                    int hashCode = unit.hashCode();
                    double emuPerUnit;
                    if (hashCode != 3178) {
                        if (hashCode != 3365) {
                            if (hashCode != 3488) {
                                if (hashCode != 3571) {
                                    if (hashCode == 3588 && unit.equals("pt")) {
                                        emuPerUnit = 12700.0;
                                    } else {
                                        emuPerUnit = 9525.0;
                                    }
                                } else if (unit.equals("pc")) {
                                    emuPerUnit = 152400.0;
                                } else {
                                    emuPerUnit = 9525.0;
                                }
                            } else if (unit.equals("mm")) {
                                emuPerUnit = 36000.0;
                            } else {
                                emuPerUnit = 9525.0;
                            }
                        } else if (unit.equals("in")) {
                            emuPerUnit = 914400.0;
                        } else {
                            emuPerUnit = 9525.0;
                        }
                    } else if (unit.equals("cm")) {
                        emuPerUnit = 360000.0;
                    } else {
                        emuPerUnit = 9525.0;
                    }
                    // Worked values: "2in" is 2 * 914400 = 1828800 EMU, "12pt" is 12 * 12700 =
                    // 152400 EMU, and "10" is 10 * 9525 = 95250 EMU.
                    double emu = Double.parseDouble((String) match.getGroupValues().get(1)) * emuPerUnit;
                    Double boxed = emu;
                    // Results with a magnitude above 1e9 EMU return null; the first test also
                    // rejects infinities.
                    if (Math.abs(emu) <= Double.MAX_VALUE && Math.abs(emu) <= 1E09) {
                        return boxed;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Combines two border sets edge by edge: an edge set in override replaces the base edge, a
     * null edge keeps the base one. Example: an override with only bottom set yields the base top,
     * left, right, between and bar with the override bottom. Both arguments are dereferenced, so
     * neither may be null.
     */
    public static ParagraphBorders mergeBorders(ParagraphBorders base, ParagraphBorders override) {
        BorderLine top;
        BorderLine left;
        BorderLine bottom;
        BorderLine right;
        BorderLine between;
        BorderLine bar;
        return new ParagraphBorders((top = override.top) == null ? base.top : top,
                (left = override.left) == null ? base.left : left,
                (bottom = override.bottom) == null ? base.bottom : bottom,
                (right = override.right) == null ? base.right : right,
                (between = override.between) == null ? base.between : between,
                (bar = override.bar) == null ? base.bar : bar);
    }

    public static byte[] deleteParagraph(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.deleteParagraph(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    public static byte[] duplicateParagraph(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.duplicateParagraph(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Overlays override onto base field by field: a non-null override value wins and a null keeps
     * the base value. Borders and nested run properties are merged with mergeBorders and
     * mergeRunProperties. resolveParagraphProperties folds defaults, each style of a chain and
     * then the paragraph's own properties through here, so later calls take priority.
     */
    public static ParagraphProperties mergeParagraphProperties(ParagraphProperties base, ParagraphProperties override) {
        Integer lineSpacing = override.lineSpacing;
        String styleId = override.styleId;
        String mergedStyleId = styleId == null ? base.styleId : styleId;
        String alignment = override.alignment;
        String mergedAlignment = alignment == null ? base.alignment : alignment;
        Boolean keepNext = override.keepNext;
        Boolean mergedKeepNext = keepNext == null ? base.keepNext : keepNext;
        NumberingReference numbering = override.numbering;
        NumberingReference mergedNumbering = numbering == null ? base.numbering : numbering;
        String frameProperties = override.frameProperties;
        String mergedFrameProperties = frameProperties == null ? base.frameProperties : frameProperties;
        ParagraphBorders mergedBorders = mergeBorders(base.borders, override.borders);
        Integer indentLeft = override.indentLeft;
        Integer mergedIndentLeft = indentLeft == null ? base.indentLeft : indentLeft;
        Integer indentRight = override.indentRight;
        Integer mergedIndentRight = indentRight == null ? base.indentRight : indentRight;
        Integer indentStart = override.indentStart;
        Integer mergedIndentStart = indentStart == null ? base.indentStart : indentStart;
        Integer indentEnd = override.indentEnd;
        Integer mergedIndentEnd = indentEnd == null ? base.indentEnd : indentEnd;
        Integer indentFirstLine = override.indentFirstLine;
        Integer mergedIndentFirstLine = indentFirstLine == null ? base.indentFirstLine : indentFirstLine;
        Integer indentHanging = override.indentHanging;
        Integer mergedIndentHanging = indentHanging == null ? base.indentHanging : indentHanging;
        Integer spacingBefore = override.spacingBefore;
        Integer mergedSpacingBefore = spacingBefore == null ? base.spacingBefore : spacingBefore;
        Integer spacingAfter = override.spacingAfter;
        Integer mergedSpacingAfter = spacingAfter == null ? base.spacingAfter : spacingAfter;
        Boolean contextualSpacing = override.contextualSpacing;
        Boolean mergedContextualSpacing = contextualSpacing == null ? base.contextualSpacing : contextualSpacing;
        Boolean keepLines = override.keepLines;
        Boolean mergedKeepLines = keepLines == null ? base.keepLines : keepLines;
        Boolean pageBreakBefore = override.pageBreakBefore;
        Boolean mergedPageBreakBefore = pageBreakBefore == null ? base.pageBreakBefore : pageBreakBefore;
        Double exactLineSpacing = override.exactLineSpacing;
        // Line spacing in lines and exact line spacing exclude each other.
        Integer mergedLineSpacing = exactLineSpacing != null ? null : lineSpacing == null ? base.lineSpacing : lineSpacing;
        Double mergedExactLineSpacing = lineSpacing != null ? null
                : exactLineSpacing == null ? base.exactLineSpacing : exactLineSpacing;
        // At-least spacing is dropped whenever override sets exact spacing. Example: base
        // lineSpacing 360 with atLeast true and override exactLineSpacing 12.0 gives lineSpacing
        // null, exact 12.0, atLeast null; override lineSpacing 240 instead gives 240, exact null
        // and atLeast true from base.
        Boolean mergedAtLeastLineSpacing;
        if (exactLineSpacing != null) {
            mergedAtLeastLineSpacing = null;
        } else {
            Boolean atLeastLineSpacing = override.atLeastLineSpacing;
            mergedAtLeastLineSpacing = atLeastLineSpacing == null ? base.atLeastLineSpacing : atLeastLineSpacing;
        }
        Boolean beforeAutospacing = override.beforeAutospacing;
        Boolean mergedBeforeAutospacing = beforeAutospacing == null ? base.beforeAutospacing : beforeAutospacing;
        Boolean afterAutospacing = override.afterAutospacing;
        Boolean mergedAfterAutospacing = afterAutospacing == null ? base.afterAutospacing : afterAutospacing;
        Boolean widowControl = override.widowControl;
        Boolean mergedWidowControl = widowControl == null ? base.widowControl : widowControl;
        Boolean bidi = override.bidi;
        Boolean mergedBidi = bidi == null ? base.bidi : bidi;
        Integer outlineLevel = override.outlineLevel;
        Integer mergedOutlineLevel = outlineLevel == null ? base.outlineLevel : outlineLevel;
        Boolean suppressLineNumbers = override.suppressLineNumbers;
        Boolean mergedSuppressLineNumbers = suppressLineNumbers == null ? base.suppressLineNumbers : suppressLineNumbers;
        Boolean suppressAutoHyphens = override.suppressAutoHyphens;
        Boolean mergedSuppressAutoHyphens = suppressAutoHyphens == null ? base.suppressAutoHyphens : suppressAutoHyphens;
        Boolean snapToGrid = override.snapToGrid;
        Boolean mergedSnapToGrid = snapToGrid == null ? base.snapToGrid : snapToGrid;
        Boolean mirrorIndents = override.mirrorIndents;
        Boolean mergedMirrorIndents = mirrorIndents == null ? base.mirrorIndents : mirrorIndents;
        Boolean suppressOverlap = override.suppressOverlap;
        Boolean mergedSuppressOverlap = suppressOverlap == null ? base.suppressOverlap : suppressOverlap;
        RunProperties mergedRunProperties = mergeRunProperties(base.runProperties, override.runProperties);
        List tabs = override.tabs;
        // An empty override tab list counts as unset, so the base tabs are kept; an empty list
        // cannot clear inherited tabs.
        if (tabs.isEmpty()) {
            tabs = null;
        }
        List mergedTabs = tabs == null ? base.tabs : tabs;
        return new ParagraphProperties(mergedStyleId, mergedAlignment, mergedKeepNext, mergedNumbering,
                mergedFrameProperties, mergedBorders, mergedIndentLeft, mergedIndentRight, mergedIndentStart,
                mergedIndentEnd, mergedIndentFirstLine, mergedIndentHanging, mergedSpacingBefore, mergedSpacingAfter,
                mergedContextualSpacing, mergedKeepLines, mergedPageBreakBefore, mergedLineSpacing,
                mergedExactLineSpacing, mergedWidowControl, mergedBidi, mergedOutlineLevel, mergedSuppressLineNumbers,
                mergedSuppressAutoHyphens, mergedSnapToGrid, mergedMirrorIndents, mergedSuppressOverlap,
                mergedRunProperties, mergedTabs, mergedAtLeastLineSpacing, mergedBeforeAutospacing,
                mergedAfterAutospacing, 536870912, 0);
    }

    /**
     * Overlays override run properties onto base. Most fields follow the rule that a non-null
     * override wins; underline, fonts, highlight and the hidden flags have coupled rules below.
     * The merged hidden field comes from the merged vanish and webHidden through
     * RunFlags.combineHidden, and vanish and webHidden are also passed on individually as the last
     * two arguments.
     */
    public static RunProperties mergeRunProperties(RunProperties base, RunProperties override) {
        Boolean webHidden = base.webHidden;
        Boolean hidden = override.hidden;
        String highlight = override.highlight;
        Boolean overrideWebHidden = override.webHidden;
        String fontComplexTheme = override.fontComplexTheme;
        String fontEastAsiaTheme = override.fontEastAsiaTheme;
        String fontAsciiTheme = override.fontAsciiTheme;
        String fontComplex = override.fontComplex;
        int complexFontSet;
        // complexFontSet marks that override names the complex-script font or its theme font; then
        // both are taken from override, even when one of the two is null.
        if (fontComplex == null && fontComplexTheme == null) {
            complexFontSet = 0;
        } else {
            complexFontSet = 1;
        }
        // Starting vanish for base: its own vanish flag, else its hidden flag, but the hidden
        // fallback is used only when base has no webHidden.
        Boolean vanish = base.vanish;
        Integer highlightIndex = null;
        if (vanish == null) {
            vanish = base.hidden;
            if (webHidden != null) {
                vanish = null;
            }
        }
        // Override vanish wins; failing that, override hidden counts as vanish only when override
        // has no webHidden. Example: override hidden true with webHidden null gives vanish true,
        // while override hidden true with webHidden false leaves the base vanish in place.
        Boolean overrideVanish = override.vanish;
        if (overrideVanish != null || hidden != null && overrideWebHidden == null) {
            if (overrideVanish == null) {
                if (overrideWebHidden != null) {
                    hidden = null;
                }
            } else {
                hidden = overrideVanish;
            }
            vanish = hidden;
        }
        // webHidden follows the override when it is set, otherwise the base value read at the top.
        if (overrideWebHidden != null) {
            webHidden = overrideWebHidden;
        }
        Boolean bold = override.bold;
        Boolean mergedBold = bold == null ? base.bold : bold;
        Boolean italic = override.italic;
        Boolean mergedItalic = italic == null ? base.italic : italic;
        Boolean underline = override.underline;
        Boolean mergedUnderline = underline == null ? base.underline : underline;
        // Underline style and colour travel with the underline flag: when override sets underline
        // they come from override even if null, otherwise both come from base.
        String mergedUnderlineStyle = underline != null ? override.underlineStyle : base.underlineStyle;
        String mergedUnderlineColor = underline != null ? override.underlineColor : base.underlineColor;
        Boolean strike = override.strike;
        Boolean mergedStrike = strike == null ? base.strike : strike;
        Boolean doubleStrike = override.doubleStrike;
        Boolean mergedDoubleStrike = doubleStrike == null ? base.doubleStrike : doubleStrike;
        Boolean caps = override.caps;
        Boolean mergedCaps = caps == null ? base.caps : caps;
        Boolean smallCaps = override.smallCaps;
        Boolean mergedSmallCaps = smallCaps == null ? base.smallCaps : smallCaps;
        Boolean mergedHidden = RunFlags.combineHidden(vanish, webHidden);
        Boolean emboss = override.emboss;
        Boolean mergedEmboss = emboss == null ? base.emboss : emboss;
        Boolean imprint = override.imprint;
        Boolean mergedImprint = imprint == null ? base.imprint : imprint;
        Boolean outline = override.outline;
        Boolean mergedOutline = outline == null ? base.outline : outline;
        Boolean shadow = override.shadow;
        Boolean mergedShadow = shadow == null ? base.shadow : shadow;
        String verticalAlign = override.verticalAlign;
        String mergedVerticalAlign = verticalAlign == null ? base.verticalAlign : verticalAlign;
        Boolean noProof = override.noProof;
        Boolean mergedNoProof = noProof == null ? base.noProof : noProof;
        String shadingFill = override.shadingFill;
        String mergedShadingFill = shadingFill == null ? base.shadingFill : shadingFill;
        String shadingColor = override.shadingColor;
        String mergedShadingColor = shadingColor == null ? base.shadingColor : shadingColor;
        String shadingPattern = override.shadingPattern;
        String mergedShadingPattern = shadingPattern == null ? base.shadingPattern : shadingPattern;
        Integer characterSpacing = override.characterSpacing;
        Integer mergedCharacterSpacing = characterSpacing == null ? base.characterSpacing : characterSpacing;
        Integer position = override.position;
        Integer mergedPosition = position == null ? base.position : position;
        Boolean boldComplex = override.boldComplex;
        Boolean mergedBoldComplex = boldComplex == null ? base.boldComplex : boldComplex;
        Boolean italicComplex = override.italicComplex;
        Boolean mergedItalicComplex = italicComplex == null ? base.italicComplex : italicComplex;
        Boolean rightToLeft = override.rightToLeft;
        Boolean mergedRightToLeft = rightToLeft == null ? base.rightToLeft : rightToLeft;
        // Each font slot and its theme font are taken together from the same side.
        String fontAscii = override.fontAscii;
        String mergedFontAscii = fontAscii == null && fontAsciiTheme == null ? base.fontAscii : fontAscii;
        String mergedFontAsciiTheme = fontAscii == null && fontAsciiTheme == null ? base.fontAsciiTheme : fontAsciiTheme;
        String fontEastAsia = override.fontEastAsia;
        String mergedFontEastAsia = fontEastAsia == null && fontEastAsiaTheme == null ? base.fontEastAsia : fontEastAsia;
        String mergedFontEastAsiaTheme = fontEastAsia == null && fontEastAsiaTheme == null ? base.fontEastAsiaTheme
                : fontEastAsiaTheme;
        String language = override.language;
        String mergedLanguage = language == null ? base.language : language;
        Integer fontSize = override.fontSize;
        Integer mergedFontSize = fontSize == null ? base.fontSize : fontSize;
        Integer complexFontSize = override.complexFontSize;
        Integer mergedComplexFontSize = complexFontSize == null ? base.complexFontSize : complexFontSize;
        String mergedFontComplex = complexFontSet == 0 ? base.fontComplex : fontComplex;
        String mergedFontComplexTheme = complexFontSet == 0 ? base.fontComplexTheme : fontComplexTheme;
        Boolean complexScript = override.complexScript;
        Boolean mergedComplexScript = complexScript == null ? base.complexScript : complexScript;
        String color = override.color;
        String mergedColor = color == null ? base.color : color;
        // A named highlight and highlightIndex become exclusive once override sets one of them: an
        // override index clears the name, and an override name clears the index. With neither set
        // in override, both come from base. Example: base highlight "yellow" with override
        // highlightIndex 3 gives highlight null and index 3.
        Integer overrideHighlightIndex = override.highlightIndex;
        String mergedHighlight = overrideHighlightIndex != null ? null : highlight != null ? highlight : base.highlight;
        if (highlight == null) {
            if (overrideHighlightIndex != null) {
                highlightIndex = overrideHighlightIndex;
            } else {
                highlightIndex = base.highlightIndex;
            }
        }
        String styleId = override.styleId;
        String mergedStyleId = styleId == null ? base.styleId : styleId;
        return new RunProperties(mergedBold, mergedItalic, mergedUnderline, mergedUnderlineStyle, mergedUnderlineColor,
                mergedStrike, mergedDoubleStrike, mergedCaps, mergedSmallCaps, mergedHidden, mergedEmboss,
                mergedImprint, mergedOutline, mergedShadow, mergedVerticalAlign, mergedNoProof, mergedShadingFill,
                mergedShadingColor, mergedShadingPattern, mergedCharacterSpacing, mergedPosition, mergedBoldComplex,
                mergedItalicComplex, mergedRightToLeft, mergedFontAscii, mergedFontAsciiTheme, mergedFontEastAsia,
                mergedFontEastAsiaTheme, mergedLanguage, mergedFontSize, mergedComplexFontSize, mergedFontComplex,
                mergedFontComplexTheme, mergedComplexScript, mergedColor, mergedHighlight, highlightIndex,
                mergedStyleId, vanish, webHidden);
    }

    /**
     * Evaluates a LISTNUM field and returns the formatted number, or null when the instruction
     * yields no arguments or its first token is not LISTNUM, compared case-insensitively.
     * listNumberCounters is owned by the caller and must be passed in document order so numbering
     * continues across calls. Example with an empty map: LISTNUM gives 1, then 2; LISTNUM \s 5
     * gives 5; the next LISTNUM gives 6.
     */
    public static String evaluateListNum(String instruction, LinkedHashMap listNumberCounters) {
        ArrayList arguments = parseFieldArguments(instruction);
        if (arguments != null) {
            String first = (String) CollectionHelpers.firstOrNull(arguments);
            String keyword;
            if (first != null) {
                keyword = first.toUpperCase(Locale.ROOT);
            } else {
                keyword = null;
            }
            if (Intrinsics.areEqual(keyword, "LISTNUM")) {
                // Fields without a list name share the counter stored under "default".
                String name = FieldArguments.name(arguments);
                if (name == null) {
                    name = "default";
                }
                NumberFormat format = parseNumberFormat(arguments);
                // A start switch stores its value and returns it without adding one;
                // findSwitchValue clamps it, so \s 0 counts as 1.
                Number start = findSwitchValue("\\s", arguments);
                if (start != null) {
                    int value = start.intValue();
                    listNumberCounters.put(name, value);
                    return format.format(value);
                }
                // Without \s the stored value is incremented from 0, so the first field of a list
                // prints 1.
                Integer current = (Integer) listNumberCounters.get(name);
                int value;
                if (current != null) {
                    value = current;
                } else {
                    value = 0;
                }
                value++;
                listNumberCounters.put(name, value);
                return format.format(value);
            }
        }
        return null;
    }

    /**
     * Evaluates a SEQ field against the caller's per-name counters and returns the formatted
     * value, or null when the keyword is not SEQ or the sequence has no name. Switches are checked
     * in the order \r, then \c, then a plain increment. Example on an empty map for Figure: SEQ
     * Figure gives 1, again 2, SEQ Figure \c gives 2, SEQ Figure \r 10 gives 10, and the next
     * plain SEQ Figure gives 11.
     */
    public static String evaluateSequence(String instruction, LinkedHashMap sequenceCounters) {
        ArrayList arguments = parseFieldArguments(instruction);
        if (arguments != null) {
            String first = (String) CollectionHelpers.firstOrNull(arguments);
            String keyword;
            if (first != null) {
                keyword = first.toUpperCase(Locale.ROOT);
            } else {
                keyword = null;
            }
            if (Intrinsics.areEqual(keyword, "SEQ")) {
                String name = FieldArguments.name(arguments);
                if (name != null) {
                    NumberFormat format = parseNumberFormat(arguments);
                    Number reset = findSwitchValue("\\r", arguments);
                    if (reset != null) {
                        int value = reset.intValue();
                        sequenceCounters.put(name, value);
                        return format.format(value);
                    }
                    boolean empty = arguments.isEmpty();
                    if (!empty) {
                        int size = arguments.size();
                        int index = 0;
                        while (index < size) {
                            Object argument = arguments.get(index);
                            index++;
                            // \c repeats the current number without advancing it.
                            if (StringJvmHelpers.equalsText((String) argument, "\\c", true)) {
                                Integer current = (Integer) sequenceCounters.get(name);
                                // With no stored value \c prints 1 and stores nothing, so a
                                // following plain SEQ also prints 1.
                                return format.format(current != null ? current.intValue() : 1);
                            }
                        }
                    }
                    Integer current = (Integer) sequenceCounters.get(name);
                    int next = (current != null ? current.intValue() : 0) + 1;
                    sequenceCounters.put(name, next);
                    return format.format(next);
                }
            }
        }
        return null;
    }

    /**
     * Formats notes under a "Notes" heading, one line per note as [id] followed by its content
     * text. An empty list gives "", which extractText then drops as blank.
     */
    public static String formatNotes(List notes) {
        if (notes.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("Notes");
        for (Annotation note : (List<Annotation>) notes) {
            builder.append("\n[");
            builder.append(note.id);
            builder.append("] ");
            builder.append(note.content.text());
        }
        return builder.toString();
    }

    /**
     * Lists non-overlapping matches of search in text as Ranges.until ranges; replaceInXml resumes
     * copying at last + 1, so last is the final matched index. Each search starts after the
     * previous match, so "aaaa" with "aa" gives 0..1 and 2..3, not three matches. replaceText
     * rejects an empty search before any call from it reaches here.
     */
    public static ArrayList findOccurrences(String text, String search, boolean ignoreCase) {
        ArrayList ranges = new ArrayList<>();
        for (int i = StringHelpers.indexOfText(text, search, 0, ignoreCase); i >= 0; i = StringHelpers
                .indexOfText(text, search, search.length() + i, ignoreCase)) {
            ranges.add(Ranges.until(i, search.length() + i));
        }
        return ranges;
    }

    /**
     * Opens the file as a zip with Unicode extra fields turned off and names decoded with
     * ZipEncoding.CHARSET. The caller owns the returned archive and must close it, as
     * hasEmbeddedMedia and stripMedia do.
     */
    public static ZipArchiveFile openZip(File file) {
        ZipArchiveFileBuilder builder = ZipArchiveFile.builder();
        builder.origin = new FileOrigin(0, file);
        builder.useUnicodeExtraFields = false;
        builder.setCharset(ZipEncoding.CHARSET);
        return builder.build();
    }

    /**
     * Parses word/numbering.xml with a NumberingHandler and copies the collected maps into the
     * Numbering result; level overrides and level starts are nested maps, so each inner map is
     * converted one by one. Returns null when parse reports false.
     */
    public static Numbering readNumbering(PackageReader reader) {
        NumberingHandler handler = new NumberingHandler();
        if (reader.parse("word/numbering.xml", handler, true)) {
            Map abstractNumbering = MapHelpers.toMap(handler.abstractNumbering);
            Map numbering = MapHelpers.toMap(handler.numbering);
            LinkedHashMap levelOverrides;
            Map overridesCopy = new LinkedHashMap<>(MapFactories.mapCapacity((levelOverrides = handler.levelOverrides).size()));
            for (Map.Entry entry : (Set<Map.Entry>) levelOverrides.entrySet()) {
                overridesCopy.put(entry.getKey(), MapHelpers.toMap((Map) entry.getValue()));
            }
            LinkedHashMap levelStarts;
            Map startsCopy = new LinkedHashMap<>(MapFactories.mapCapacity((levelStarts = handler.levelStarts).size()));
            for (Map.Entry entry : (Set<Map.Entry>) levelStarts.entrySet()) {
                startsCopy.put(entry.getKey(), MapHelpers.toMap((Map) entry.getValue()));
            }
            return new Numbering(abstractNumbering, numbering, overridesCopy, startsCopy);
        }
        return null;
    }

    // Bijective base-26 letters: 1 -> A, 26 -> Z, 27 -> AA.
    public static final String toAlphabetic(int number) {
        if (number <= 0) {
            return String.valueOf(number);
        }
        StringBuilder builder = new StringBuilder();
        for (; number > 0; number /= 26) {
            // Decrementing before each digit makes the base bijective: 28 becomes 27, 27 % 26 = 1
            // gives B and 27 / 26 = 1; then 1 becomes 0, giving A and ending the loop, so the
            // result is AB. Zero and negatives come back as plain decimals.
            number--;
            builder.insert(0, (char) (number % 26 + 65));
        }
        String text = builder.toString();
        return text;
    }

    /**
     * Parses word/styles.xml and returns its styles with the run and paragraph defaults the
     * handler found, or null when parse reports false.
     */
    public static StyleSheet readStyles(PackageReader reader) {
        StylesHandler handler = new StylesHandler();
        if (reader.parse("word/styles.xml", handler, true)) {
            return new StyleSheet(MapHelpers.toMap(handler.styles), handler.runDefaults, handler.paragraphDefaults);
        }
        return null;
    }

    // Angle in degrees; an "fd" suffix means units of 1/65536 degree.
    public static final double parseAngle(String value) {
        if (value != null) {
            Double number = NumberStrings.toDoubleOrNull(StringHelpers.removeSuffix(value, "fd"));
            if (number != null) {
                double doubleValue = number;
                // Infinite or NaN values fail this test and give 0.0. The result is reduced with
                // %, which keeps the sign: "450" gives 90.0, "-90" gives -90.0, and "5898240fd"
                // gives 5898240 / 65536 = 90.0.
                if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
                    return (StringJvmHelpers.endsWith(value, "fd", false) ? doubleValue / 65536 : doubleValue) % 360;
                }
            }
        }
        return 0.0;
    }

    /**
     * Renders each block with the shared numbering, relationships, styles, name and length, then
     * joins the non-blank results with newlines; extractText uses it for headers and footers.
     */
    public static String renderBlocks(List blocks, NumberingContext numbering, Map relationships, StyleSheet styles,
            String displayName, long length) {
        ArrayList rendered = new ArrayList<>(Iterables.collectionSizeOrDefault(blocks, 10));
        for (TextBlock block : (List<TextBlock>) blocks) {
            Long boxedLength = length;
            rendered.add(block.render(numbering, relationships, styles, displayName, boxedLength));
        }
        ArrayList nonBlank = new ArrayList<>();
        int size = rendered.size();
        int index = 0;
        while (index < size) {
            Object text = rendered.get(index);
            index++;
            if (!StringHelpers.isBlank((String) text)) {
                nonBlank.add(text);
            }
        }
        return CollectionHelpers.joinToString(nonBlank, "\n", null, null, null, 62);
    }

    /**
     * Resolves a colour to a six-digit hex ColorValue. Only the text before the first space
     * counts, lower-cased; a leading '#' takes the rest as hex, otherwise one of sixteen colour
     * names is looked up. Example: "#AbC solid" becomes "abc", then "aabbcc"; "Navy" gives
     * "000080"; "#12345" gives null because five digits fail the length test.
     */
    public static final ColorValue parseColor(String value, String fallback) {
        String lower;
        if (value != null) {
            lower = StringHelpers.substringBefore(value, ' ', value).toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        Pair[] colors = new Pair[16];
        colors[0] = new Pair("black", "000000");
        colors[1] = new Pair("white", "FFFFFF");
        colors[2] = new Pair("red", "FF0000");
        colors[3] = new Pair("green", "008000");
        colors[4] = new Pair("blue", "0000FF");
        colors[5] = new Pair("yellow", "FFFF00");
        colors[6] = new Pair("silver", "C0C0C0");
        colors[7] = new Pair("gray", "808080");
        colors[8] = new Pair("navy", "000080");
        colors[9] = new Pair("purple", "800080");
        colors[10] = new Pair("lime", "00FF00");
        colors[11] = new Pair("aqua", "00FFFF");
        colors[12] = new Pair("fuchsia", "FF00FF");
        colors[13] = new Pair("maroon", "800000");
        colors[14] = new Pair("teal", "008080");
        colors[15] = new Pair("olive", "808000");
        Map names = MapHelpers.mapOf(colors);
        String hex;
        if (lower != null && StringHelpers.startsWithChar(lower, '#')) {
            hex = StringHelpers.drop(1, lower);
        } else {
            hex = (String) names.get(lower);
            if (hex == null) {
                if (fallback == null) {
                    return null;
                }
                // fallback is used as given, with no trimming, lower-casing or '#' removal, so it
                // has to be bare hex to pass the checks below.
                hex = fallback;
            }
        }
        int length = hex.length();
        int i = 0;
        // A three-digit value passes through the six-digit test below only after this expansion.
        if (length == 3) {
            // Short form: each digit is doubled.
            ArrayList digits = new ArrayList<>();
            for (int j = 0; j < hex.length(); j++) {
                Character[] characters = new Character[2];
                char charAt = hex.charAt(j);
                characters[0] = charAt;
                characters[1] = charAt;
                MutableHelpers.addAll(digits, StdHelpers.listOf(characters));
            }
            hex = CollectionHelpers.joinToString(digits, "", null, null, null, 62);
        }
        boolean valid = false;
        if (hex.length() == 6) {
            valid = true;
            for (; i < hex.length(); i++) {
                if (Chars.digitOrNull(hex.charAt(i), 16) == null) {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) {
            hex = null;
        }
        if (hex != null) {
            return new ColorValue(hex, null, 0, 0, 0, 0, 0, 510);
        }
        return null;
    }

    /**
     * Replaces search in one part's XML and returns the text, the number of replacements and the
     * mismatch list. Unparsable XML is returned unchanged with count 0. Paragraphs whose text
     * ParagraphText can build are edited exactly, and any shortfall throws; other paragraphs fall
     * back to per-element replacement and record misses. Text elements outside any paragraph are
     * handled last.
     */
    public static TextResult replaceInXml(String xml, String search, String replacement, boolean ignoreCase) {
        Document document = XmlDom.parse(xml);
        Iterable empty = EmptyListValue.INSTANCE;
        if (document == null) {
            return new TextResult(xml, 0, empty, 21);
        }
        String result = xml;
        Element body = DomNavigation.bodyOf(document);
        // Text elements are grouped by their enclosing paragraph; IdentityHashMap keys by node
        // reference, so each paragraph object gets its own list regardless of equals.
        IdentityHashMap textsByParagraph = new IdentityHashMap<>();
        ArrayList orphans = new ArrayList<>();
        ArrayList textElements = XmlDom.textElements(body);
        int size = textElements.size();
        int index = 0;
        while (index < size) {
            Object item = textElements.get(index);
            index++;
            Element textElement = (Element) item;
            Node node = DomNavigation.parentOf(textElement);
            // Walk up to the enclosing paragraph element, if there is one.
            while (true) {
                Element paragraph;
                if (node != null) {
                    if (!(node instanceof Element)) {
                        node = node.getParentNode();
                        continue;
                    }
                    paragraph = (Element) node;
                    if (!Outlines.isElementNamed("p", paragraph)) {
                        node = node.getParentNode();
                        continue;
                    }
                } else {
                    paragraph = null;
                }
                // A text element with no paragraph ancestor becomes an orphan and is replaced on
                // its own after all paragraphs.
                if (paragraph == null) {
                    orphans.add(textElement);
                    break;
                }
                Object texts = textsByParagraph.get(paragraph);
                if (texts == null) {
                    texts = new ArrayList<>();
                    textsByParagraph.put(paragraph, texts);
                }
                ((List) texts).add(textElement);
                break;
            }
        }
        ArrayList mismatches = new ArrayList<>();
        // paragraphIndex counts every p descendant of the body in document order, nested ones
        // included, and is the index reported in mismatches and in the exception message.
        ArrayList paragraphs = XmlDom.descendants(body, "p");
        int paragraphCount = paragraphs.size();
        int position = 0;
        int paragraphIndex = 0;
        int total = 0;
        while (position < paragraphCount) {
            Object item = paragraphs.get(position);
            position++;
            int nextIndex = paragraphIndex + 1;
            Element paragraph = (Element) item;
            String text = ParagraphText.textOf(paragraph);
            paragraphDone: {
                if (text != null) {
                    ArrayList occurrences = findOccurrences(text, search, ignoreCase);
                    if (!occurrences.isEmpty()) {
                        // expected is the paragraph text with all matches spliced as plain
                        // strings; it is the target the DOM edit must reach. Example: text
                        // "a-b-c", search "-", replacement "+" gives "a+b+c".
                        StringBuilder builder = new StringBuilder();
                        int occurrenceCount = occurrences.size();
                        int copied = 0;
                        int occurrenceIndex = 0;
                        while (occurrenceIndex < occurrenceCount) {
                            Object occurrence = occurrences.get(occurrenceIndex);
                            occurrenceIndex++;
                            IntProgression range = (IntRange) occurrence;
                            builder.append(text, copied, range.getFirst());
                            builder.append(replacement);
                            copied = range.getLast() + 1;
                        }
                        String expected = builder.append(text, copied, text.length()).toString();
                        exactReplace: {
                            if (ParagraphText.textOf(paragraph) != null) {
                                // Ranges are applied in the order RangeComparator gives; their
                                // offsets come from the text before any replacement, while the
                                // layout is rebuilt after every edit, and the final comparison
                                // with expected catches any result that drifted.
                                Iterator iterator = CollectionHelpers.sortedWith(occurrences, new RangeComparator(9))
                                        .iterator();
                                while (iterator.hasNext()) {
                                    IntProgression range = (IntRange) iterator.next();
                                    ParagraphLayout layout = ParagraphText.layoutOf(paragraph, false);
                                    if (layout == null) {
                                        break exactReplace;
                                    }
                                    String layoutText = layout.text;
                                    if (layoutText == null) {
                                        break exactReplace;
                                    }
                                    int first = range.getFirst();
                                    int last = range.getLast();
                                    // A missing layout, a range outside the current layout text,
                                    // or a failed replaceRange all fall through to the exception
                                    // below.
                                    if (first < 0 || last >= layoutText.length()) {
                                        break exactReplace;
                                    }
                                    int start = range.getFirst();
                                    last++;
                                    if (!ParagraphText.replaceRange(document, paragraph, layoutText, start, last,
                                            replacement)) {
                                        break exactReplace;
                                    }
                                }
                                if (Intrinsics.areEqual(ParagraphText.textOf(paragraph), expected)) {
                                    total = occurrences.size() + total;
                                    break paragraphDone;
                                }
                            }
                        }
                        // The exception aborts the whole part, and replaceText lets it propagate,
                        // so none of the package is written.
                        String message = StringSupport
                                .appendNumber(paragraphIndex, "the replacement could not be applied exactly in paragraph ")
                                .toString();
                        throw new IllegalArgumentException(message);
                    }
                } else {
                    // Fallback when paragraph text is unavailable: matches are counted on the
                    // joined element texts but replaced inside each element alone, so a match
                    // split across elements is missed. Example: elements "Hel" and "lo" with
                    // search "Hello" expect 1, replace 0 and record (paragraphIndex, 1).
                    Iterable texts = (List) textsByParagraph.get(paragraph);
                    if (texts == null) {
                        texts = empty;
                    }
                    int expectedCount = findOccurrences(
                            CollectionHelpers.joinToString(texts, "", null, null, new ElementTextMapper(8), 30), search,
                            ignoreCase).size();
                    int replacedHere = 0;
                    for (Element textElement : (Iterable<Element>) texts) {
                        replacedHere += replaceInTextElement(document, textElement, search, replacement, ignoreCase);
                    }
                    total += replacedHere;
                    if (expectedCount > replacedHere) {
                        DocxHelpers.recordMismatch(paragraphIndex, expectedCount - replacedHere, mismatches);
                    }
                }
            }
            paragraphIndex = nextIndex;
        }
        int orphanCount = orphans.size();
        int orphanIndex = 0;
        while (orphanIndex < orphanCount) {
            Object orphan = orphans.get(orphanIndex);
            orphanIndex++;
            total += replaceInTextElement(document, (Element) orphan, search, replacement, ignoreCase);
        }
        // Serializing only when total > 0 returns the input text as is for parts without matches.
        if (total > 0) {
            result = XmlDom.serialize(document);
        }
        return new TextResult(result, total, mismatches, 21);
    }

    /**
     * Opacity in 1/100000 units via parseScaled, clamped to 0..100000; a null value is read as
     * "1", giving 100000. Example: "50%" gives 50000 and "65536f" gives 100000.
     */
    public static final int parseOpacity(String value) {
        return Ranges.clampInt(parseScaled(value == null ? "1" : value), 0, 100000);
    }

    /**
     * Replaces all matches inside one text element and returns how many findOccurrences counted; a
     * zero count leaves the element untouched, including its xml:space attribute. After a change,
     * xml:space="preserve" is set when XmlDom.needsSpacePreserve reports that the new text needs
     * it, and removed otherwise.
     */
    public static int replaceInTextElement(Document document, Element element, String search, String replacement,
            boolean ignoreCase) {
        String text = XmlDom.textOf(element);
        int count = findOccurrences(text, search, ignoreCase).size();
        if (count == 0) {
            return 0;
        }
        String replaced = StringJvmHelpers.replaceText(text, search, replacement, ignoreCase);
        XmlDom.setText(replaced, document, element);
        if (XmlDom.needsSpacePreserve(replaced)) {
            element.setAttribute("xml:space", "preserve");
            return count;
        }
        element.removeAttribute("xml:space");
        return count;
    }

    /**
     * Parses a point written as two coordinates separated by commas and/or whitespace; any other
     * number of parts returns fallback unchanged. Each coordinate is tried as a plain number, then
     * as a length in EMU divided by 9525, the EMU value of one unitless unit in parseLengthEmu; if
     * both fail, the matching fallback coordinate is used. Example: "1in, 20" gives (914400 /
     * 9525, 20) = (96.0, 20.0).
     */
    public static final Pair parsePoint(String value, Pair fallback) {
        if (value != null) {
            String trimmed = StringHelpers.trim(value).toString();
            if (trimmed != null) {
                List parts = Outlined.splitRegex(0, "[,\\s]+", trimmed);
                if (parts.size() == 2) {
                    Double x = DocxHelpers.parseDouble((String) parts.get(0));
                    Double parsedY = null;
                    double xValue;
                    if (x == null) {
                        Double emu = parseLengthEmu((String) parts.get(0));
                        if (emu != null) {
                            x = emu / 9525;
                        } else {
                            x = null;
                        }
                        if (x == null) {
                            xValue = ((Number) fallback.getFirst()).doubleValue();
                        } else {
                            xValue = x;
                        }
                    } else {
                        xValue = x;
                    }
                    Double boxedX = xValue;
                    Double y = DocxHelpers.parseDouble((String) parts.get(1));
                    double yValue;
                    if (y != null) {
                        yValue = y;
                    } else {
                        Double emu = parseLengthEmu((String) parts.get(1));
                        if (emu != null) {
                            parsedY = emu / 9525;
                        }
                        yValue = parsedY != null ? parsedY.doubleValue() : ((Number) fallback.getSecond()).doubleValue();
                    }
                    Double boxedY = yValue;
                    fallback = new Pair(boxedX, boxedY);
                }
            }
        }
        return fallback;
    }

    /**
     * Resolves a paragraph's effective properties: start from the sheet's paragraph defaults or an
     * all-null set, fold in each style of the basedOn chain from root to leaf, then the
     * paragraph's own properties. The style comes from the paragraph or, when it names none, the
     * sheet's default paragraph style. Also returns the name of the paragraph's own style, null
     * when it set none or the id is not found.
     */
    public static ResolvedParagraph resolveParagraphProperties(Paragraph paragraph, StyleSheet styles) {
        ParagraphProperties own = paragraph.properties;
        ParagraphProperties resolved;
        if (styles == null || (resolved = styles.paragraphDefaults) == null) {
            resolved = new ParagraphProperties(null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, -1, 1);
        }
        String styleId = own.styleId;
        String ownStyleId = own.styleId;
        String styleName = null;
        if (styleId == null) {
            if (styles != null) {
                Collection collection = styles.styles.values();
                if (collection != null) {
                    // Fall back to the default paragraph style.
                    Iterator iterator = ((Iterable) collection).iterator();
                    Object candidate;
                    StyleDefinition definition;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        definition = (StyleDefinition) candidate;
                    } while (!definition.isDefault || !Intrinsics.areEqual(definition.type, "paragraph"));
                    StyleDefinition found = (StyleDefinition) candidate;
                    if (found != null) {
                        styleId = found.styleId;
                    } else {
                        styleId = null;
                    }
                } else {
                    styleId = null;
                }
            } else {
                styleId = null;
            }
        }
        List chain;
        if (styleId != null && styles != null) {
            // The chain follows basedOn links from the leaf and stops at a missing style, a
            // repeated id (a cycle) or 256 entries; it is then reversed so the root is merged
            // first. Unlike styleChain, style types are not checked here.
            ArrayList ancestors = new ArrayList<>(256);
            chain = ancestors;
            HashSet seen = new HashSet<>();
            StyleDefinition style;
            for (; styleId != null && ancestors.size() < 256 && seen.add(styleId); styleId = style.basedOn) {
                style = styles.find(styleId);
                if (style == null) {
                    break;
                }
                ancestors.add(style);
            }
            Collections.reverse(chain);
        } else {
            chain = EmptyListValue.INSTANCE;
        }
        for (StyleDefinition style : (List<StyleDefinition>) chain) {
            resolved = mergeParagraphProperties(resolved, style.paragraphProperties);
        }
        // Own properties are merged last, so they override every style in the chain.
        ParagraphProperties merged = mergeParagraphProperties(resolved, own);
        StyleDefinition ownStyle;
        if (styles != null) {
            ownStyle = styles.find(ownStyleId);
        } else {
            ownStyle = null;
        }
        // The stored style id is the paragraph's own id when it has one, otherwise whatever the
        // merge produced.
        return new ResolvedParagraph(ParagraphProperties.copy(merged, ownStyleId == null ? merged.styleId : ownStyleId,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, -2), ownStyle != null ? ownStyle.name : styleName);
    }

    /**
     * Same scaling as parseScaled, so the result stays within ±100000; "-50%" gives -50000.
     */
    public static final int parsePercent(String value) {
        return parseScaled(value);
    }

    /**
     * Resolves effective run properties in rising priority: run defaults or an all-null set,
     * paragraphRunProperties when given, the paragraph style chain, the character style chain, and
     * last the run's own properties. Each style id goes through resolveStyleId first, so an
     * unknown or wrongly typed id falls back to the sheet's default style of that type.
     */
    public static RunProperties resolveRunProperties(RunProperties properties, StyleSheet styles,
            String paragraphStyleId, RunProperties paragraphRunProperties) {
        RunProperties resolved;
        if (styles == null || (resolved = styles.runDefaults) == null) {
            resolved = new RunProperties(null, null, null, null, null, null, null, null, -1, 255);
        }
        if (paragraphRunProperties != null) {
            resolved = mergeRunProperties(resolved, paragraphRunProperties);
        }
        for (StyleDefinition style : (List<StyleDefinition>) styleChain(
                resolveStyleId(paragraphStyleId, styles, "paragraph"), styles, "paragraph")) {
            resolved = mergeRunProperties(resolved, style.runProperties);
        }
        for (StyleDefinition style : (List<StyleDefinition>) styleChain(
                resolveStyleId(properties.styleId, styles, "character"), styles, "character")) {
            resolved = mergeRunProperties(resolved, style.runProperties);
        }
        return mergeRunProperties(resolved, properties);
    }

    /**
     * Writes 1..3999 in Roman numerals by taking, in table order, the largest value that still
     * fits; the table includes the subtractive pairs. Example: 1994 takes M (994 left), CM (94),
     * XC (4), IV, giving MCMXCIV. Values outside the range come back as decimal text.
     */
    public static final String toRoman(int number) {
        if (1 <= number && number < 4000) {
            StringBuilder builder = new StringBuilder();
            Pair[] numerals = new Pair[13];
            numerals[0] = new Pair(1000, "M");
            numerals[1] = new Pair(900, "CM");
            numerals[2] = new Pair(500, "D");
            numerals[3] = new Pair(400, "CD");
            numerals[4] = new Pair(100, "C");
            numerals[5] = new Pair(90, "XC");
            numerals[6] = new Pair(50, "L");
            numerals[7] = new Pair(40, "XL");
            numerals[8] = new Pair(10, "X");
            numerals[9] = new Pair(9, "IX");
            numerals[10] = new Pair(5, "V");
            numerals[11] = new Pair(4, "IV");
            numerals[12] = new Pair(1, "I");
            for (Pair numeral : (List<Pair>) StdHelpers.listOf(numerals)) {
                int value = ((Number) numeral.getFirst()).intValue();
                String symbol = (String) numeral.getSecond();
                for (; number >= value; number -= value) {
                    builder.append(symbol);
                }
            }
            String text = builder.toString();
            return text;
        }
        return String.valueOf(number);
    }

    /**
     * When bit 4 of mask is set the paragraph style id is replaced by null; paragraph run
     * properties are never passed from here.
     */
    public static RunProperties resolveRunPropertiesWithDefaults(RunProperties properties, StyleSheet styles,
            String paragraphStyleId, int mask) {
        return resolveRunProperties(properties, styles, (mask & 4) != 0 ? null : paragraphStyleId, null);
    }

    /**
     * Calls DocumentEdits.toggleParagraph with enabled for paragraph paragraphIndex of
     * word/document.xml; as in moveParagraphs, a refusal returns null and an unchanged or missing
     * part gives a copy.
     */
    public static byte[] toggleParagraph(File file, int paragraphIndex, boolean enabled) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.toggleParagraph(xml, enabled, paragraphIndex);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    // Applies the edit to the main document part; null when anything fails.
    public static byte[] editMainStory(File file, Mapper edit) {
        Object absent = null;
        Object result;
        done: {
            Throwable error;
            failed: {
                PackageReader reader;
                try {
                    reader = PackageOpener.open(14, file, null, null);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                byte[] edited;
                try {
                    PackageGuard.requireSafe(reader);
                    StoryPart main = StoryLocator.mainPart(reader);
                    // The edit is allowed only when the located main story is exactly
                    // word/document.xml, because the rewrite below always replaces that path.
                    if (!Intrinsics.areEqual(main.path, "word/document.xml")) {
                        throw new IllegalArgumentException("The desktop editor cannot safely address a nonstandard Word main part.");
                    }
                    String xml = StoryLocator.readStory(reader, main, null, 12);
                    // edit receives the story text and returns the new text; a null return becomes
                    // an exception, which the handling below turns into a null result.
                    Object output = edit.invoke(xml);
                    if (output == null) {
                        throw new IllegalArgumentException("The main section structure refused the edit.");
                    }
                    String updated = (String) output;
                    if (!updated.equals(xml)) {
                        edited = StringJvmHelpers.toUtf8Bytes(updated);
                    } else {
                        edited = null;
                    }
                } catch (Throwable e) {
                    // On failure the reader is closed with the error attached and the throwable
                    // lands in error, so every failure, including open and write failures, becomes
                    // a Result failure.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            CloseableKt.closeFinally(reader, e);
                            throw rethrown;
                        } catch (Throwable closeError) {
                            error = closeError;
                            break failed;
                        }
                    }
                }
                try {
                    CloseableKt.closeFinally(reader, null);
                    // When the edit left the text unchanged, the input file's bytes are returned
                    // as read, not a rewritten package.
                    if (edited == null) {
                        result = FileBytes.readBytes(file);
                        break done;
                    }
                    ByteSink sink = new ByteSink((byte) 0, 1);
                    PackageWriter.rewrite(file, sink, MapFactories.mapOfPair(new Pair("word/document.xml", edited)), null,
                            null, true, false, 88);
                    result = sink.toByteArray();
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            result = StdHelpers.createFailure(error);
        }
        // A Result.Failure maps to null; otherwise result holds the byte array.
        return (byte[]) (!(result instanceof Result.Failure) ? result : absent);
    }

    /**
     * Splits paragraph paragraphIndex of word/document.xml via DocumentEdits.splitParagraph; null
     * on refusal, otherwise package bytes, copied unchanged when the text did not change.
     */
    public static byte[] splitParagraph(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.splitParagraph(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Picks the number format from a \* switch. The following name has surrounding quotes trimmed
     * and is matched case-sensitively against the listed spellings; an unrecognized name such as
     * MERGEFORMAT or "Roman" does not end the scan, so a later \* can still decide. Arabic is the
     * default. Example: SEQ Table \* MERGEFORMAT \* ROMAN gives UpperRoman.
     */
    public static NumberFormat parseNumberFormat(ArrayList arguments) {
        int last = StdHelpers.lastIndex(arguments);
        int index = 0;
        while (true) {
            NumberFormat arabic = NumberFormat.Arabic;
            // The scan stops before the last argument, so a trailing \* without a value is ignored
            // and get(index + 1) stays in bounds; an empty list returns Arabic at once.
            if (index >= last) {
                return arabic;
            }
            if (StringJvmHelpers.equalsText((String) arguments.get(index), "\\*", true)) {
                String format = StringHelpers.trimChar((String) arguments.get(index + 1), '"');
                switch (format) {
                    case "arabic":
                        return arabic;
                    case "alphabetic":
                        return NumberFormat.LowerAlpha;
                    case "ALPHABETIC":
                        return NumberFormat.UpperAlpha;
                    case "ALPHA":
                        return NumberFormat.UpperAlpha;
                    case "ROMAN":
                        return NumberFormat.UpperRoman;
                    case "alpha":
                        return NumberFormat.LowerAlpha;
                    case "roman":
                        return NumberFormat.LowerRoman;
                    case "ARABIC":
                        return arabic;
                    case "Arabic":
                        return arabic;
                    default:
                        break;
                }
                format.equalsIgnoreCase("MERGEFORMAT");
            }
            index++;
        }
    }

    /**
     * Shifts the indent of one paragraph in the named part by +720 or -720 through
     * ParagraphFormatting.shiftIndent. Unlike the other edits here it returns null in three cases:
     * the part is missing, the helper refuses, or the text is unchanged; bytes come back only when
     * the part really changed.
     */
    public static byte[] shiftIndent(int paragraphIndex, File source, String part, boolean increase) {
        int delta = increase ? 720 : -720;
        Map changedParts = new LinkedHashMap<>();
        PackageReader reader = PackageOpener.open(14, source, null, null);
        // Each labelled block is a separate early exit, and each closes the reader before
        // returning null.
        missingPart: {
            rejected: {
                unchanged: {
                    try {
                        PackageGuard.requireSafe(reader);
                        String xml = reader.readText(part);
                        if (xml == null) {
                            break missingPart;
                        }
                        String edited = ParagraphFormatting.shiftIndent(paragraphIndex, delta, xml);
                        if (edited == null) {
                            break rejected;
                        }
                        if (edited.equals(xml)) {
                            break unchanged;
                        }
                        changedParts.put(part, StringJvmHelpers.toUtf8Bytes(edited));
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    ByteSink sink = Outlines.closeAndCreateSink(reader, null);
                    PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
                    return sink.toByteArray();
                }
                CloseableKt.closeFinally(reader, null);
                return null;
            }
            CloseableKt.closeFinally(reader, null);
            return null;
        }
        CloseableKt.closeFinally(reader, null);
        return null;
    }

    /**
     * Applies a BorderEdit for section sectionIndex and the given edges through editMainStory, so
     * any failure gives null and an unchanged story gives the input bytes.
     */
    public static byte[] setPageBorders(File source, int sectionIndex, Set edges, BorderSetting setting) {
        return editMainStory(source, new BorderEdit(sectionIndex, edges, setting, 13));
    }

    /**
     * Indent shift on the main document part, with the null cases of shiftIndent.
     */
    public static byte[] shiftDocumentIndent(File file, int paragraphIndex, boolean increase) {
        return shiftIndent(paragraphIndex, file, "word/document.xml", increase);
    }

    /**
     * Sets styleId on paragraph paragraphIndex via DocumentEdits.setParagraphStyle and returns
     * package bytes, or null on refusal. Only document.xml can change here; styles.xml is not
     * touched, unlike applyParagraphFormats.
     */
    public static byte[] setParagraphStyle(int paragraphIndex, File file, String styleId) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.setParagraphStyle(paragraphIndex, xml, styleId);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Applies text edits, run formats and paragraph formats to one part's XML, in that order, and
     * returns the serialized DOM, or null when the XML does not parse or nothing changed. Callers
     * treat null as "leave this part as stored".
     */
    public static String applyFormatsToXml(String xml, Map textEdits, Map runFormats, Map paragraphFormats) {
        Document document = XmlDom.parse(xml);
        if (document != null) {
            Element body = DomNavigation.bodyOf(document);
            Iterable formats = (Iterable) paragraphFormats.values();
            styleCheck: {
                // If any paragraph format names a non-blank style, the part's root must pass
                // isFormattableStory, otherwise UnsafeEditException is thrown before any change is
                // made.
                if (!(formats instanceof Collection) || !((Collection) formats).isEmpty()) {
                    Iterator iterator = formats.iterator();
                    String styleId;
                    do {
                        if (!iterator.hasNext()) {
                            break styleCheck;
                        }
                        styleId = ((ParagraphFormat) iterator.next()).styleId;
                    } while (styleId == null || StringHelpers.isBlank(styleId));
                    if (!isFormattableStory(body)) {
                        throw new UnsafeEditException("The target Word story is not safe for paragraph style mutation.");
                    }
                }
            }
            boolean empty = textEdits.isEmpty();
            boolean changed;
            if (!empty) {
                changed = TextOps.applyTextEdits(document, body, textEdits, false);
            } else {
                changed = false;
            }
            if (!runFormats.isEmpty()) {
                // Each apply call runs before changed is consulted, so every kind of edit is
                // applied even after an earlier one has changed the DOM.
                if (!RunFormatting.apply(document, body, runFormats) && !changed) {
                    changed = false;
                } else {
                    changed = true;
                }
            }
            if (!paragraphFormats.isEmpty() ? ParagraphFormatting.apply(document, body, paragraphFormats) || changed
                    : changed) {
                return XmlDom.serialize(document);
            }
        }
        return null;
    }

    /**
     * Applies a PagePreset to the main story through editMainStory, with the same null and
     * unchanged rules.
     */
    public static byte[] applyPagePreset(File source, PagePreset preset) {
        return editMainStory(source, new PresetEdit(2, preset));
    }

    // Takes the indents of the numbering level unless the paragraph sets its own.
    public static ParagraphProperties applyNumberingIndent(ParagraphProperties properties, Numbering numbering,
            ParagraphProperties explicit) {
        ParagraphProperties adjusted = properties;
        NumberingReference reference = properties.numbering;
        if (reference != null) {
            String numId = reference.numId;
            // A numId of "0" is skipped, as is a missing numbering definition; the level defaults
            // to 0 when the reference gives none.
            if (!Intrinsics.areEqual(numId, "0") && numbering != null) {
                Integer level = reference.level;
                NumberingLevel definition = numbering.level(level != null ? level.intValue() : 0, numId);
                if (definition != null) {
                    Integer hanging = definition.indentHanging;
                    Integer left = definition.indentLeft;
                    // When explicit carries its own numbering reference, a level indent is used
                    // only for a side that explicit leaves unset: left counts as set through
                    // indentLeft or indentStart, hanging through indentHanging or indentFirstLine.
                    // Example: explicit with numbering and indentFirstLine 200 but no left takes
                    // the level's left and keeps the current hanging.
                    if ((explicit != null ? explicit.numbering : null) != null) {
                        int hasLeft = explicit.indentLeft == null && explicit.indentStart == null ? 0 : 1;
                        int hasHanging = explicit.indentHanging == null && explicit.indentFirstLine == null ? 0 : 1;
                        if (hasLeft == 0 && left != null) {
                            adjusted = ParagraphProperties.copy(properties, null, null, null, left, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, -321);
                        }
                        if (hasHanging == 0 && hanging != null) {
                            return ParagraphProperties.copy(adjusted, null, null, null, null, null, null, null, null,
                                    hanging, null, null, null, null, null, null, null, null, null, null, null, -3073);
                        }
                        return adjusted;
                    }
                    // Without an explicit numbering reference, the level's left and hanging are
                    // applied only when the properties have no left or start indent, and a hanging
                    // indent already present is kept.
                    if (properties.indentLeft == null && properties.indentStart == null && left != null) {
                        Integer ownHanging = properties.indentHanging;
                        return ParagraphProperties.copy(properties, null, null, null, left, null, null, null, null,
                                ownHanging == null ? hanging : ownHanging, null, null, null, null, null, null, null,
                                null, null, null, null, -2113);
                    }
                }
            }
        }
        return properties;
    }

    /**
     * Inserts an empty paragraph after paragraph paragraphIndex via
     * DocumentEdits.insertParagraphAfter; null on refusal, otherwise package bytes, copied
     * unchanged when the text did not change.
     */
    public static byte[] insertParagraphAfter(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.insertParagraphAfter(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Gathers text from the listed chart parts: for each part, all a:t values come first and then
     * all c:v values, joined by newlines. Unreadable parts and parts with only blank text are
     * skipped, and the remaining chart texts are joined with newlines.
     */
    public static String chartText(PackageReader reader, List chartParts) {
        ArrayList texts = new ArrayList<>();
        Iterator iterator = chartParts.iterator();
        while (iterator.hasNext()) {
            String xml = reader.readText((String) iterator.next());
            String text;
            if (xml != null) {
                ArrayList values = new ArrayList<>();
                TagTexts.collect(xml, "a:t", values);
                TagTexts.collect(xml, "c:v", values);
                text = CollectionHelpers.joinToString(values, "\n", null, null, null, 62);
            } else {
                text = null;
            }
            if (text != null) {
                texts.add(text);
            }
        }
        ArrayList nonBlank = new ArrayList<>();
        int size = texts.size();
        int index = 0;
        while (index < size) {
            Object text = texts.get(index);
            index++;
            if (!StringHelpers.isBlank((String) text)) {
                nonBlank.add(text);
            }
        }
        return CollectionHelpers.joinToString(nonBlank, "\n", null, null, null, 62);
    }

    /**
     * Edits paragraph paragraphIndex at offset with text via ParagraphOps.editRange; null when the
     * helper refuses, otherwise package bytes.
     */
    public static byte[] editRange(int paragraphIndex, int offset, File file, String text) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = ParagraphOps.editRange(paragraphIndex, offset, xml, text);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Clears run formatting in paragraph paragraphIndex of the named part via RunFormatting.clear;
     * null on refusal, otherwise package bytes, and a missing part gives an unchanged copy.
     */
    public static byte[] clearRunFormatting(int paragraphIndex, File source, String part) {
        Map changedParts = new LinkedHashMap<>();
        PackageReader reader = PackageOpener.open(14, source, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText(part);
            failed = 0;
            if (xml != null) {
                String edited = RunFormatting.clear(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put(part, StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    // Style ancestry of the given type, root first; capped at 256 entries and stops on cycles.
    public static List styleChain(String styleId, StyleSheet styles, String type) {
        if (styleId != null && styles != null) {
            ArrayList chain = new ArrayList<>(256);
            HashSet seen = new HashSet<>();
            StyleDefinition style;
            for (; styleId != null && chain.size() < 256 && seen.add(styleId); styleId = style.basedOn) {
                style = styles.find(styleId);
                // The walk also stops at the first ancestor whose type differs, compared ignoring
                // case, so only the unbroken run of same-typed ancestors contributes.
                if (style == null || !StringJvmHelpers.equalsText(style.type, type, true)) {
                    break;
                }
                chain.add(style);
            }
            Collections.reverse(chain);
            return chain;
        }
        return EmptyListValue.INSTANCE;
    }

    /**
     * Run-format clearing on the main document part.
     */
    public static byte[] clearDocumentRunFormatting(File file, int paragraphIndex) {
        return clearRunFormatting(paragraphIndex, file, "word/document.xml");
    }

    /**
     * Returns styleId when it names a style of the given type, compared ignoring case; otherwise
     * the first style, in map order, flagged as default for that type; null when neither exists or
     * styles is null. Example: an id naming a paragraph style, asked for as "character", resolves
     * to the default character style.
     */
    public static String resolveStyleId(String styleId, StyleSheet styles, String type) {
        if (styles != null) {
            StyleDefinition style = styles.find(styleId);
            if (style != null && StringJvmHelpers.equalsText(style.type, type, true)) {
                return style.styleId;
            }
            Iterator iterator = ((Iterable) styles.styles.values()).iterator();
            Object candidate;
            StyleDefinition definition;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                definition = (StyleDefinition) candidate;
            } while (!definition.isDefault || !StringJvmHelpers.equalsText(definition.type, type, true));
            StyleDefinition found = (StyleDefinition) candidate;
            if (found != null) {
                return found.styleId;
            }
            return null;
        }
        return null;
    }

    public static String formatComments(List comments) {
        if (comments.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder("Comments");
        for (Annotation comment : (List<Annotation>) comments) {
            builder.append("\n[");
            builder.append(comment.id);
            builder.append("] ");
            builder.append(comment.content.text());
        }
        return builder.toString();
    }

    /**
     * True only for a document, header, footer, footnotes, endnotes, comments or glossary root,
     * matched by local name, that ElementInfo does not report as nested.
     */
    public static boolean isFormattableStory(Element element) {
        return CollectionHelpers.contains((Iterable) ArrayHelpers.asList(new String[]{"document", "hdr", "ftr",
                "footnotes", "endnotes", "comments", "glossaryDocument"}), ElementInfo.localName(element))
                && !ElementInfo.isNested(element);
    }

    // 'f' suffix: 16.16 fixed point; '%' suffix: percent; otherwise already in 1/100000 units.
    public static int parseScaled(String value) {
        if (value != null) {
            Double number = NumberStrings
                    .toDoubleOrNull(StringHelpers.removeSuffix(StringHelpers.removeSuffix(value, "f"), "%"));
            if (number != null) {
                // 1.52587890625 is 100000 / 65536, so "65536f" gives 100000; "45%" gives 45000 and
                // "0.5" gives 50000. The product is clamped to ±100000 before truncation to int,
                // and an unparsable value gives 0.
                return (int) Ranges.clampDouble(number * (StringHelpers.endsWithChar(value, 'f') ? 1.52587890625
                        : StringHelpers.endsWithChar(value, '%') ? 1000.0 : 100000.0), -100000.0, 100000.0);
            }
        }
        return 0;
    }

    /**
     * Splits a CSS-like style attribute into lower-cased keys and trimmed values. Input over 16384
     * chars or with more than 256 declarations throws IllegalArgumentException. Declarations
     * without a colon, such as the empty one after a trailing ';', are dropped; only the first
     * colon splits, so "background:url(a:b)" keeps "url(a:b)". Example: "Color: Red; width:10pt"
     * gives color=Red and width=10pt.
     */
    public static Map parseStyleAttribute(String style) {
        if (style == null) {
            return EmptyMapValue.INSTANCE;
        }
        if (style.length() > 16384) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List declarations = StringHelpers.split(style, new char[]{';'}, 0, 6);
        if (declarations.size() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        ArrayList pairs = new ArrayList<>();
        for (String declaration : (List<String>) declarations) {
            int colon = StringHelpers.indexOfChar(declaration, ':', 0, false, 6);
            Pair pair;
            if (colon < 0) {
                pair = null;
            } else {
                String key = StringHelpers.trim(StringHelpers.take(colon, declaration)).toString()
                        .toLowerCase(Locale.ROOT);
                colon++;
                String value = StringHelpers.trim(StringHelpers.drop(colon, declaration)).toString();
                pair = new Pair(key, value);
            }
            if (pair != null) {
                pairs.add(pair);
            }
        }
        return MapHelpers.pairsToMap(pairs);
    }

    /**
     * Clears paragraph paragraphIndex of word/document.xml via ParagraphOps.clearParagraph; null
     * on refusal, otherwise package bytes, copied unchanged when the text did not change.
     */
    public static byte[] clearParagraph(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = ParagraphOps.clearParagraph(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    // Value following the given switch, clamped to 1..9999.
    public static Integer findSwitchValue(String fieldSwitch, ArrayList arguments) {
        int size = arguments.size();
        int position = 0;
        int index = 0;
        while (true) {
            if (index >= size) {
                position = -1;
                break;
            }
            Object argument = arguments.get(index);
            index++;
            if (StringJvmHelpers.equalsText((String) argument, fieldSwitch, true)) {
                break;
            }
            position++;
        }
        // position is the index of the first argument equal to the switch, ignoring case, or -1;
        // the value must be the very next token and parse as an int. Example: [SEQ, Fig, \r, 0]
        // gives 1 after clamping, and [SEQ, Fig, \r, x] gives null.
        if (position >= 0) {
            String next = (String) CollectionHelpers.getOrNull(position + 1, arguments);
            if (next != null) {
                Integer parsed = StringJvmHelpers.toIntOrNull(next);
                if (parsed != null) {
                    return Outlines.clamp(1, 9999, parsed);
                }
            }
        }
        return null;
    }

    /**
     * Joins paragraph paragraphIndex with its neighbour via DocumentEdits.joinParagraphs; null on
     * refusal, otherwise package bytes, copied unchanged when the text did not change.
     */
    public static byte[] joinParagraphs(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.joinParagraphs(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    // Main document, footnotes, endnotes, headers and footers.
    public static ArrayList listTextParts(PackageReader reader) {
        ArrayList entries = PackageReader.listEntries(reader, "word/", null, 2);
        ArrayList parts = new ArrayList<>();
        int size = entries.size();
        int index = 0;
        while (index < size) {
            Object entry = entries.get(index);
            index++;
            String path = (String) entry;
            String fileName = StringHelpers.substringAfterLast(path, '/', path);
            // Only the file name after the last '/' is tested, case-sensitively, so a matching
            // name in any folder listed under word/ qualifies, and every headerN.xml and
            // footerN.xml is included by prefix.
            if (StringJvmHelpers.endsWith(fileName, ".xml", false) && (fileName.equals("document.xml")
                    || fileName.equals("footnotes.xml") || fileName.equals("endnotes.xml")
                    || StringJvmHelpers.startsWith(fileName, "header", false)
                    || StringJvmHelpers.startsWith(fileName, "footer", false))) {
                parts.add(entry);
            }
        }
        return parts;
    }

    /**
     * Inserts a page break at paragraph paragraphIndex via DocumentEdits.insertPageBreak; null on
     * refusal, otherwise package bytes.
     */
    public static byte[] insertPageBreak(File file, int paragraphIndex) {
        Map changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        int failed;
        try {
            PackageGuard.requireSafe(reader);
            String xml = reader.readText("word/document.xml");
            failed = 0;
            if (xml != null) {
                String edited = DocumentEdits.insertPageBreak(paragraphIndex, xml);
                if (edited == null) {
                    failed = 1;
                    edited = xml;
                }
                if (!edited.equals(xml)) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        byte[] bytes = sink.toByteArray();
        if (failed != 0) {
            return null;
        }
        return bytes;
    }

    /**
     * Maps start..end of visualText onto paragraph paragraphIndex of word/document.xml through
     * ParagraphText.locate and returns its pair. paragraphIndex counts all p descendants of the
     * body, as in replaceInXml. A missing part, unparsable XML or an index out of range returns
     * null, each path closing the reader first.
     */
    public static Pair locateText(int paragraphIndex, int start, int end, File source, String visualText) {
        PackageReader reader = PackageOpener.open(14, source, null, null);
        missingPart: {
            unparsable: {
                noParagraph: {
                    Pair located;
                    try {
                        PackageGuard.requireSafe(reader);
                        String xml = reader.readText("word/document.xml");
                        if (xml == null) {
                            break missingPart;
                        }
                        Document document = XmlDom.parse(xml);
                        if (document == null) {
                            break unparsable;
                        }
                        Element paragraph = (Element) CollectionHelpers.getOrNull(paragraphIndex,
                                XmlDom.descendants(DomNavigation.bodyOf(document), "p"));
                        if (paragraph == null) {
                            break noParagraph;
                        }
                        located = ParagraphText.locate(paragraph, visualText, start, end);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(reader, e);
                        }
                    }
                    CloseableKt.closeFinally(reader, null);
                    return located;
                }
                CloseableKt.closeFinally(reader, null);
                return null;
            }
            CloseableKt.closeFinally(reader, null);
            return null;
        }
        CloseableKt.closeFinally(reader, null);
        return null;
    }

    // Writes a copy with every non-empty media entry emptied.
    public static MediaStripResult stripMedia(File file, BufferedOutputStream stream) {
        LinkedHashMap mediaNames = Outlined.newCheckedMap(file, "source");
        ZipArchiveFile zip = openZip(file);
        try {
            Enumeration enumeration = Collections.enumeration(zip.entries);
            while (true) {
                boolean hasMore = enumeration.hasMoreElements();
                int isMedia = 0;
                if (!hasMore) {
                    break;
                }
                ZipArchiveItem entry = (ZipArchiveItem) enumeration.nextElement();
                if (!entry.isDirectory()) {
                    String name = entry.getName();
                    if (entry.size > 0L && StringJvmHelpers.startsWith(normalizeEntryName(name), "word/media/", false)
                            && !StringJvmHelpers.endsWith(name, "/", false)) {
                        isMedia = 1;
                    }
                    if (isMedia == 0) {
                        continue;
                    }
                    String entryName = entry.getName();
                    // Keys are normalized lower-cased names and values the stored names;
                    // putIfAbsent keeps the first entry when two names normalize alike.
                    mediaNames.putIfAbsent(normalizeEntryName(entryName), entry.getName());
                }
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                AutoCloseSupport.closeFinally(zip, e);
            }
        }
        zip.close();
        // With no media nothing is written to stream and null is returned.
        if (mediaNames.isEmpty()) {
            return null;
        }
        Collection collection = mediaNames.values();
        Iterable names = (Iterable) collection;
        int capacity = MapFactories.mapCapacity(Iterables.collectionSizeOrDefault(names, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map replacements = new LinkedHashMap<>(initialCapacity);
        // Each media entry is replaced with zero bytes and all other entries are copied; stream is
        // not closed here, and the returned set holds the normalized names.
        for (Object name : names) {
            replacements.put(name, new byte[0]);
        }
        PackageWriter.rewrite(file, stream, replacements, null, null, false, false, 120);
        Set removed = mediaNames.keySet();
        return new MediaStripResult(file, removed);
    }

    /**
     * Applies text edits, run formats and paragraph formats to many parts at once; each map is
     * keyed by part path. A part receiving a non-blank style must be a known story, otherwise
     * UnsafeEditException is thrown. Each part in the union of the key sets goes through
     * applyFormatsToXml, then every requested style id is passed to StyleDefinitions.ensureStyles,
     * which may add parts to changedParts. Exceptions close the reader and are rethrown through
     * sneakyThrow.
     */
    public static byte[] applyPartEdits(File file, HashMap textEdits, HashMap runFormats, HashMap paragraphFormats) {
        try {
            LinkedHashMap changedParts = new LinkedHashMap<>();
            PackageReader reader = PackageOpener.open(14, file, null, null);
            Throwable error;
            failed: {
                int index;
                Iterator parts;
                try {
                    PackageGuard.requireSafe(reader);
                    LinkedHashMap styledParts = new LinkedHashMap<>();
                    // styledParts collects the paths whose format map holds at least one non-blank
                    // styleId.
                    for (Map.Entry entry : (Set<Map.Entry>) paragraphFormats.entrySet()) {
                        Iterable formats = (Iterable) ((Map) entry.getValue()).values();
                        if (formats instanceof Collection && ((Collection) formats).isEmpty()) {
                            continue;
                        }
                        for (ParagraphFormat format : (Iterable<ParagraphFormat>) formats) {
                            String styleId = format.styleId;
                            if (styleId != null && !StringHelpers.isBlank(styleId)) {
                                styledParts.put(entry.getKey(), entry.getValue());
                                break;
                            }
                        }
                    }
                    Set styledPartNames = styledParts.keySet();
                    boolean noStyledParts = ((Collection) styledPartNames).isEmpty();
                    index = 0;
                    if (!noStyledParts) {
                        // Style changes are only allowed on parts that are known Word stories.
                        StoryIndex stories = StoryLocator.allStories(reader);
                        // Known stories are every story StoryLocator finds plus the main part when
                        // present; only their paths are compared.
                        ArrayList storyParts = CollectionHelpers.plus(stories.stories,
                                StdHelpers.listOfNotNull(stories.main));
                        HashSet storyPaths = new HashSet<>();
                        int size = storyParts.size();
                        int storyIndex = 0;
                        while (storyIndex < size) {
                            Object story = storyParts.get(storyIndex);
                            storyIndex++;
                            storyPaths.add(((StoryPart) story).path);
                        }
                        Iterable names = (Iterable) styledPartNames;
                        if (!(names instanceof Collection) || !((Collection) names).isEmpty()) {
                            for (String name : (Iterable<String>) names) {
                                if (!storyPaths.contains(name)) {
                                    throw new UnsafeEditException("A paragraph style target is not an authoritative Word story.");
                                }
                            }
                        }
                    }
                    // The union of the three key sets fixes the part order, and a part named in
                    // several maps is visited once.
                    parts = SetHelpers.plus(SetHelpers.plus(textEdits.keySet(), (Iterable) runFormats.keySet()),
                            (Iterable) paragraphFormats.keySet()).iterator();
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                while (true) {
                    String part;
                    String xml;
                    Map partTextEdits;
                    found: {
                        ArrayList allFormats;
                        Iterator formatMaps;
                        try {
                            while (parts.hasNext()) {
                                part = (String) parts.next();
                                xml = reader.readText(part);
                                // Parts that cannot be read are skipped without error.
                                if (xml != null) {
                                    partTextEdits = (Map) textEdits.get(part);
                                    break found;
                                }
                            }
                            // After the last part, style ids from every part's formats are
                            // gathered, blank ones dropped and duplicates removed by toSet, before
                            // ensureStyles is asked to define them.
                            Iterable formatValues = (Iterable) paragraphFormats.values();
                            allFormats = new ArrayList<>();
                            formatMaps = formatValues.iterator();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        ArrayList styleIds;
                        int size;
                        try {
                            while (formatMaps.hasNext()) {
                                MutableHelpers.addAll(allFormats, (Iterable) ((Map) formatMaps.next()).values());
                            }
                            styleIds = new ArrayList<>();
                            size = allFormats.size();
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        try {
                            while (index < size) {
                                Object item = allFormats.get(index);
                                index++;
                                String styleId = ((ParagraphFormat) item).styleId;
                                if (styleId == null || StringHelpers.isBlank(styleId)) {
                                    styleId = null;
                                }
                                if (styleId != null) {
                                    styleIds.add(styleId);
                                }
                            }
                            Set requested = CollectionHelpers.toSet(styleIds);
                            if (!((Collection) requested).isEmpty()
                                    && !StyleDefinitions.ensureStyles(reader, changedParts, requested)) {
                                throw new UnsafeEditException("The requested paragraph style could not be safely defined.");
                            }
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
                        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
                        return sink.toByteArray();
                    }
                    // Missing per-part maps become the shared empty map, so applyFormatsToXml
                    // always receives three maps.
                    Map emptyMap = EmptyMapValue.INSTANCE;
                    if (partTextEdits == null) {
                        partTextEdits = emptyMap;
                    }
                    try {
                        Map partRunFormats = (Map) runFormats.get(part);
                        if (partRunFormats == null) {
                            partRunFormats = emptyMap;
                        }
                        Map partParagraphFormats = (Map) paragraphFormats.get(part);
                        if (partParagraphFormats != null) {
                            emptyMap = partParagraphFormats;
                        }
                        String edited = applyFormatsToXml(xml, partTextEdits, partRunFormats, emptyMap);
                        if (edited != null) {
                            changedParts.put(part, StringJvmHelpers.toUtf8Bytes(edited));
                        }
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                }
            }
            // Every failure arrives here with error set; the reader is closed with it attached and
            // the same throwable is rethrown.
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(reader, error);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Applies paragraph formats to word/document.xml alone and makes sure every requested style
     * exists. When any format names a style, the located main part must be word/document.xml. Text
     * and run edits are passed as empty maps. PackageGuard.requireSafe runs after the edits are
     * prepared and before the package is written; any exception closes the reader and propagates.
     */
    public static byte[] applyParagraphFormats(File file, Map paragraphFormats) {
        EmptyMapValue empty = EmptyMapValue.INSTANCE;
        LinkedHashMap changedParts = Outlined.newCheckedMap(file, "source");
        PackageReader reader = PackageOpener.open(14, file, null, null);
        try {
            Iterable formats = (Iterable) paragraphFormats.values();
            mainPartCheck: {
                if (!(formats instanceof Collection) || !((Collection) formats).isEmpty()) {
                    Iterator iterator = formats.iterator();
                    String styleId;
                    do {
                        if (!iterator.hasNext()) {
                            break mainPartCheck;
                        }
                        styleId = ((ParagraphFormat) iterator.next()).styleId;
                    } while (styleId == null || StringHelpers.isBlank(styleId));
                    if (!Intrinsics.areEqual(StoryLocator.mainPart(reader).path, "word/document.xml")) {
                        throw new UnsafeEditException("word/document.xml is not the authoritative Word main part.");
                    }
                }
            }
            String xml = reader.readText("word/document.xml");
            if (xml != null) {
                String edited = applyFormatsToXml(xml, empty, empty, paragraphFormats);
                if (edited != null) {
                    changedParts.put("word/document.xml", StringJvmHelpers.toUtf8Bytes(edited));
                }
            }
            Iterable formatValues = (Iterable) paragraphFormats.values();
            ArrayList styleIds = new ArrayList<>();
            for (ParagraphFormat format : (Iterable<ParagraphFormat>) formatValues) {
                String styleId = format.styleId;
                if (styleId == null || StringHelpers.isBlank(styleId)) {
                    styleId = null;
                }
                if (styleId != null) {
                    styleIds.add(styleId);
                }
            }
            Set requested = CollectionHelpers.toSet(styleIds);
            if (!((Collection) requested).isEmpty() && !StyleDefinitions.ensureStyles(reader, changedParts, requested)) {
                throw new UnsafeEditException("The requested paragraph style could not be safely defined.");
            }
            PackageGuard.requireSafe(reader);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(reader, e);
            }
        }
        ByteSink sink = Outlines.closeAndCreateSink(reader, null);
        PackageWriter.rewrite(file, sink, changedParts, null, null, true, false, 88);
        return sink.toByteArray();
    }

    /**
     * Applies paragraph edits, paragraph formats and text changes to word/document.xml and returns
     * package bytes, or null when the edit is rejected. Rejection covers: styles requested while
     * the main part is missing or not word/document.xml, unparsable XML or no body, styles
     * requested on a root that is not a formattable story, ParagraphText.applyEdits returning
     * null, and ensureStyles failing. Other exceptions close the reader and propagate.
     */
    public static byte[] applyDocumentEdits(File source, Map paragraphEdits, Map paragraphFormats, Map textChanges) {
        try {
            LinkedHashMap changedParts = new LinkedHashMap<>();
            PackageReader reader = PackageOpener.open(14, source, null, null);
            Throwable error;
            failed: {
                Set styleIds;
                boolean noStyles;
                try {
                    PackageGuard.requireSafe(reader);
                    Iterable formats = (Iterable) paragraphFormats.values();
                    ArrayList ids = new ArrayList<>();
                    for (ParagraphFormat format : (Iterable<ParagraphFormat>) formats) {
                        String styleId = format.styleId;
                        if (styleId == null || StringHelpers.isBlank(styleId)) {
                            styleId = null;
                        }
                        if (styleId != null) {
                            ids.add(styleId);
                        }
                    }
                    styleIds = CollectionHelpers.toSet(ids);
                    noStyles = ((Collection) styleIds).isEmpty();
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int rejected;
                mainCheck: {
                    if (!noStyles) {
                        Object mainPart;
                        try {
                            mainPart = StoryLocator.mainPart(reader);
                        } catch (Throwable e) {
                            try {
                                mainPart = StdHelpers.createFailure(e);
                            } catch (Throwable failure) {
                                error = failure;
                                break failed;
                            }
                        }
                        try {
                            StoryPart story = (StoryPart) (mainPart instanceof Result.Failure ? null : mainPart);
                            if (!Intrinsics.areEqual(story != null ? story.path : null, "word/document.xml")) {
                                rejected = 1;
                                break mainCheck;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                    }
                    rejected = 0;
                }
                try {
                    String xml = reader.readText("word/document.xml");
                    // A missing document.xml is not a rejection: nothing is edited, and the
                    // package, with any style parts, is still written.
                    if (rejected == 0 && xml != null) {
                        Document document = XmlDom.parse(xml);
                        Element body;
                        if (document != null) {
                            body = DomNavigation.bodyOf(document);
                        } else {
                            body = null;
                        }
                        if (document != null && body != null
                                && (((Collection) styleIds).isEmpty() || isFormattableStory(body))) {
                            Boolean edited = ParagraphText.applyEdits(document, body, paragraphEdits, textChanges);
                            if (edited != null) {
                                boolean changed = edited;
                                if (!paragraphFormats.isEmpty()) {
                                    if (!ParagraphFormatting.apply(document, body, paragraphFormats) && !changed) {
                                        changed = false;
                                    } else {
                                        changed = true;
                                    }
                                }
                                // Only a real change puts document.xml into changedParts;
                                // otherwise the part is copied as stored.
                                if (changed) {
                                    changedParts.put("word/document.xml",
                                            StringJvmHelpers.toUtf8Bytes(XmlDom.serialize(document)));
                                }
                            } else {
                                rejected = 1;
                            }
                        } else {
                            rejected = 1;
                        }
                    }
                    if (rejected == 0 && !((Collection) styleIds).isEmpty()
                            && !StyleDefinitions.ensureStyles(reader, changedParts, styleIds)) {
                        rejected = 1;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                CloseableKt.closeFinally(reader, null);
                if (rejected != 0) {
                    return null;
                }
                ByteSink sink = new ByteSink((byte) 0, 1);
                PackageWriter.rewrite(source, sink, changedParts, null, null, true, false, 88);
                return sink.toByteArray();
            }
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(reader, error);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Paragraph edits only; with empty formats and changes no style check or ensureStyles call
     * takes place.
     */
    public static byte[] applyParagraphEdits(File file, Map paragraphEdits) {
        EmptyMapValue empty = EmptyMapValue.INSTANCE;
        return applyDocumentEdits(file, paragraphEdits, empty, empty);
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause: the cast to T is unchecked
     * under erasure, so the original exception object escapes as is. It never returns normally;
     * the RuntimeException return type lets callers write throw sneakyThrow(e) so the calling
     * statement ends the path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
