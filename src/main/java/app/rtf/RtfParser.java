/*
 * Turns a stream of RTF control words and text into a docx model, one event at a time. Callers
 * feed control words to handleControlWord and text to appendText or appendEncodedText. Each event
 * is read against currentState, a RunState holding the current destination, run and paragraph
 * formatting, font id and table nesting. Text gathers in textBuffer, is flushed as TextRun items
 * into pendingBlocks, and flushParagraph wraps those items into a Paragraph. The paragraph goes to
 * the list for its story (body, header or footer, footnote, shape text) or to a table cell tracked
 * per story and depth in levelStates. Footnotes, shapes, math and the font, color and list tables
 * are gathered in their own fields, and every size cap sets limitReached instead of failing.
 */
package app.rtf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.cache.ImageDecoder2;
import app.coroutine.jobs.HashUtil;
import app.input.InputUtilsKt;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import charsets.CharsetDecoding;
import kotlin.jvm.functions.Function0;
import constants.ArrayMembership;
import constants.ArrayUtils;
import kotlin.collections.ArrayDeque;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import document.render.DocxXmlUtils;
import docx.model.AbstractNumbering;
import docx.model.Bookmark2;
import docx.model.CellMargins;
import docx.model.CounterFormatter;
import docx.model.DocxDocumentPart;
import docx.model.DocxTableCell;
import docx.model.DocxTableCellBorders;
import docx.model.DocxTableProperties;
import docx.model.DocxTableRow;
import docx.model.Drawable2;
import docx.model.EmptyValue;
import docx.model.NoteSettings;
import docx.model.NumberingReference;
import docx.model.Paragraph;
import docx.model.ParagraphProperties;
import docx.model.RunProperties;
import docx.model.SentinelKind;
import docx.model.SingletonHolder;
import docx.model.Table;
import docx.model.TableCellProperties;
import docx.model.TableRowProperties;
import docx.model.TextRun;
import kotlin.Pair;
import ooxml.XmlElement;
import text.grapheme.ErrorAction;
import text2.HashUtils;
import text3.StringUtils;
import text3.StringUtils2;

/**
 * Holds all parsing state in public mutable fields that the methods below read and update in
 * place; the size of blockList serves as the current group depth, which footnote capture,
 * nested-table ownership and the math stack compare against.
 */
public final class RtfParser {
    /**
     * Value of \listid seen inside a \list group; set to null each time a new \list starts inside
     * the list table.
     */
    public String listId;
    /**
     * Value of \ls seen inside a \listoverride group, kept as a decimal string; reset to null when
     * a new override starts.
     */
    public String listOverrideId;
    /**
     * Value of \listid seen inside a \listoverride group, linking the override to a list; reset
     * with listOverrideId.
     */
    public String overrideListId;
    /**
     * True once the first character of the current \leveltext has been taken as levelChar; reset
     * by each \listlevel so every level reads its own first character.
     */
    public boolean levelCharSet;
    /**
     * First character of \leveltext, which RTF uses as the length prefix of the level text;
     * decoded text is clamped to 0..255 and raw bytes are stored as their unsigned value.
     */
    public Integer levelChar;
    public int pageNumberCount;
    /**
     * Starting number from \pnstart, at least 0; a missing parameter and each new \pn group give
     * 1.
     */
    public int paragraphNumberStart;
    /**
     * Numbering used by flushParagraph when the paragraph properties carry none; \pard clears it.
     */
    public NumberingReference pendingNumbering;
    /**
     * Red, green and blue components from \red, \green and \blue in the color table, each clamped
     * to 0..255 and reset to 0 after every ';' entry.
     */
    public int colorRed;
    public int colorGreen;
    public int colorBlue;
    /**
     * True when any of the three components was given for the current color table entry; an entry
     * without one is stored as null.
     */
    public boolean colorSet;
    /**
     * Number of paragraphs emitted by flushParagraph; at 20000 further paragraphs are dropped and
     * limitReached is set.
     */
    public int blockCount;
    public int depth;
    public int unicodeSkip;
    /**
     * Running total of characters accepted into text destinations plus list text prepended to
     * paragraphs; appendText and flushParagraph keep it at or below 1,000,000.
     */
    public int textLength;
    /**
     * Number of inline items (text runs, tabs, breaks, list text) created; addBlock and flushText
     * refuse items past 100000.
     */
    public int itemCount;
    /**
     * Set when a picture, object or shape group is skipped, including when the shape cap of 512 is
     * hit.
     */
    public boolean skipPicture;
    /**
     * Copy of the limitReached value passed to the constructor, taken before parsing can change
     * limitReached.
     */
    public boolean strictMode;
    /**
     * Footnote being captured; non-null from \footnote until the capture ends, and a second
     * \footnote while it is set is skipped.
     */
    public NoteCapture footnote;
    /**
     * Shape being collected after \shp or \do; while non-null, handleShapeControl reads shape
     * words into it.
     */
    public Block shape;
    /**
     * Set from \titlepg; like \facingp it takes its value from the toggle rule, so "\titlepg0"
     * clears it.
     */
    public boolean titlePage;
    /**
     * Number of shapes started; at 512 further shapes are skipped.
     */
    public int shapeCount;
    public boolean facingPages;
    /**
     * Total cells closed over the whole document; closeCell refuses cells once it reaches 100000.
     */
    public int cellCount;
    /**
     * Incremented once per row built in buildRow, so it counts table rows; at 20000 rows buildRow
     * stops and sets limitReached.
     */
    public int paragraphCount;
    /**
     * Root oMath element of the math zone that \mmath opened; \moMath pushes it again onto
     * mathStack.
     */
    public XmlElement mathElement;
    /**
     * Math elements created in the current zone; past 4000 new elements are still pushed but no
     * longer attached to a parent.
     */
    public int mathNodeCount;
    /**
     * Set by \moMathPara inside a math zone and cleared when a new zone starts.
     */
    public boolean mathDisplay;
    /**
     * Font id from \deff (0 when the word has no parameter); \f without a parameter, \plain and
     * shape text fall back to it.
     */
    public int defaultFontId;
    /**
     * Page size and margins in twips (1440 per inch), clamped by \paperw, \paperh and \marg* to
     * the ranges used in handleControlWord.
     */
    public int pageWidth;
    public int pageHeight;
    public int marginTop;
    public int marginBottom;
    public int marginLeft;
    public int marginRight;
    /**
     * Set whenever a size cap is met or a value falls out of range; the parser keeps going, so the
     * output may be partial once this is true.
     */
    public boolean limitReached;
    /**
     * Stack of saved RunState values; handleControlWord and handleMathControl use its size as the
     * group depth and search it from the top for enclosing destinations.
     */
    public final ArrayDeque blockList;
    /**
     * Formatting and destination in effect; every formatting word replaces it with a modified copy
     * instead of mutating it.
     */
    public RunState currentState;
    /**
     * Buffers for the current shape property name (up to 64 chars) and value (up to 256 chars);
     * extra text is dropped without setting limitReached.
     */
    public final StringBuilder shapeName;
    public final StringBuilder shapeValue;
    /**
     * Open math elements, each paired with the blockList size at the moment it was pushed; the top
     * entry receives text and new child elements.
     */
    public final ArrayList mathStack;
    /**
     * Footnotes already captured; its size gives the next footnote label (size + 1) and caps
     * captures at 4096.
     */
    public final ArrayList footnotes;
    /**
     * Footnote and endnote settings, each changed only by the \ftn* or \aftn* words in
     * handleControlWord.
     */
    public NoteSettings footnoteProps;
    public NoteSettings endnoteProps;
    /**
     * Charset used to decode bytes when the current font has none of its own; starts as
     * windows-1252 and changes with \ansicpg, \pc, \pca, \mac and \ansi.
     */
    public String codePage;
    /**
     * Font id to charset name, filled by \fcharset inside the font table; capped at 1024 entries.
     */
    public final LinkedHashMap fontCodePages;
    /**
     * Abstract numbering id to AbstractNumbering definition; flushParagraph checks that the
     * referenced level exists here.
     */
    public final LinkedHashMap numberingStyles;
    /**
     * Numbering id (the value of \ls) to abstract numbering id; a paragraph's numbering counts as
     * resolvable only when this lookup and the numberingStyles lookup both succeed.
     */
    public final LinkedHashMap numberingLinks;
    /**
     * Replaced with a fresh map each time a \list starts inside the list table.
     */
    public LinkedHashMap listTable;
    /**
     * Settings of the \listlevel being read: number format (default decimal), start value (default
     * 1), level text and the follow character (tab, space or nothing); each \listlevel resets all
     * of them.
     */
    public String levelNumberFormat;
    public int levelStart;
    public StringBuilder levelText;
    public String levelFollow;
    /**
     * Text of a \listtext or \pntext group, up to 1024 chars; flushParagraph prepends it to the
     * paragraph when numbering cannot be resolved and then clears it.
     */
    public final StringBuilder listText;
    /**
     * Text after (pntxta) and before (pntxtb) a paragraph number, up to 256 chars each; a new \pn
     * group replaces both buffers.
     */
    public StringBuilder paragraphNumberTextB;
    public StringBuilder paragraphNumberTextA;
    /**
     * Number format of the current \pn group; each \pn resets it to decimal.
     */
    public String paragraphNumberFormat;
    /**
     * Font id to family name, filled from the font table with up to 1024 fonts; \f, \deff, \plain
     * and shape text look names up here.
     */
    public final LinkedHashMap fontTable;
    /**
     * Colors in table order as "#RRGGBB" or null; \cf and \highlight index into it directly, so a
     * null entry keeps later indices in place.
     */
    public final ArrayList colorTable;
    /**
     * Name of the font being read, up to 256 chars; cleared at each ';' and at each \f inside the
     * font table.
     */
    public final StringBuilder fontNameBuffer;
    /**
     * Text not yet turned into a TextRun; flushText empties it into pendingBlocks using the run
     * formatting current at flush time.
     */
    public final StringBuilder textBuffer;
    /**
     * Inline items of the paragraph being built; flushParagraph consumes them, and footnotes and
     * shape text save and clear them while they capture.
     */
    public final ArrayList pendingBlocks;
    /**
     * Shared story list returned by storyList for every key that is not a footnote, shape text or
     * header/footer name, so body paragraphs and top-level tables land here.
     */
    public final ArrayList emptyList;
    /**
     * Header and footer name to its block list, created on first use by storyList.
     */
    public final LinkedHashMap namedLists;
    /**
     * The eight header and footer destinations; each is a story with its own block list and also
     * opens inline math and shapes.
     */
    public final Set headerFooterNames;
    /**
     * Table state per (story key, nesting depth 1..16), created by getTableState and removed by
     * closeTableLevels when the table is finished.
     */
    public final LinkedHashMap levelStates;

    /**
     * The limitReached argument seeds both limitReached and strictMode; all other state starts
     * from fixed defaults.
     */
    public RtfParser(String source, Function0 monitor, boolean limitReached) {
        this.limitReached = limitReached;
        this.blockList = new ArrayDeque();
        // Starting RunState: body destination, 24 half-point (12 pt) text in Times New Roman and
        // empty paragraph properties.
        this.currentState = new RunState(new RunProperties(null, null, null, null, null, Integer.valueOf(24), "Times New Roman", null, 2146959359, 255),
                new ParagraphProperties(null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, -1, 1),
                "body", 1, 0, null, false, false, 1, "body");
        // Copied before anything else can change limitReached, so strictMode keeps the caller's
        // value.
        this.strictMode = this.limitReached;
        this.shapeName = new StringBuilder();
        this.shapeValue = new StringBuilder();
        this.mathStack = new ArrayList();
        this.footnotes = new ArrayList();
        this.footnoteProps = new NoteSettings(6);
        this.endnoteProps = new NoteSettings(15);
        // Bytes decode as windows-1252 until \ansicpg or a charset word says otherwise.
        this.codePage = "windows-1252";
        this.fontCodePages = new LinkedHashMap();
        this.numberingStyles = new LinkedHashMap();
        this.numberingLinks = new LinkedHashMap();
        this.listTable = new LinkedHashMap();
        this.levelNumberFormat = "decimal";
        this.levelStart = 1;
        this.levelText = new StringBuilder();
        this.levelFollow = "tab";
        this.listText = new StringBuilder();
        this.paragraphNumberTextB = new StringBuilder();
        this.paragraphNumberTextA = new StringBuilder();
        this.paragraphNumberFormat = "decimal";
        this.paragraphNumberStart = 1;
        this.fontTable = new LinkedHashMap();
        this.colorTable = new ArrayList();
        this.fontNameBuffer = new StringBuilder();
        this.textBuffer = new StringBuilder();
        this.pendingBlocks = new ArrayList();
        this.emptyList = new ArrayList();
        this.namedLists = new LinkedHashMap();
        // Destinations that count as separate header and footer stories.
        this.headerFooterNames = ArrayUtils.asSet(new String[]{"header", "footer", "headerl", "headerr", "headerf", "footerl", "footerr", "footerf"});
        // US Letter (8.5 x 11 inches = 12240 x 15840 twips) with one-inch margins, used until
        // \paperw, \paperh or \marg* replace them.
        this.pageWidth = 12240;
        this.pageHeight = 15840;
        this.marginTop = 1440;
        this.marginBottom = 1440;
        this.marginLeft = 1440;
        this.marginRight = 1440;
        this.levelStates = new LinkedHashMap();
    }

    // Converts a 0xBBGGRR color value into "#RRGGBB".
    public static String colorToHex(String str) {
        // Null, unparsable and out-of-range input (below 0 or at or above 16777216, i.e. more than
        // three bytes) all return null.
        if (str != null) {
            Number number = StringUtils2.parseLongOrNull(str);
            if (number != null) {
                long longValue = number.longValue();
                if (0L > longValue || longValue >= 16777216L) {
                    number = null;
                }
                if (number != null) {
                    long longValue2 = number.longValue();
                    // The low byte is emitted first as red; e.g. "255" gives red 255, green 0,
                    // blue 0, so the result is "#" followed by the hex of 255 and two zero bytes.
                    return "#" + ImageDecoder2.toHexPadded((int) (longValue2 & 255L), 2) + ImageDecoder2.toHexPadded((int) ((longValue2 >> 8) & 255L), 2) + ImageDecoder2.toHexPadded((int) ((longValue2 >> 16) & 255L), 2);
                }
            }
        }
        return null;
    }

    // Maps an RTF code page number to a supported charset name, or null.
    public static String codePageName(int i) {
        // The listed code pages use fixed Java charset names; any other number becomes a
        // "windows-" name built from the number.
        String name;
        if (i == 932) {
            name = "Shift_JIS";
        } else if (i == 936) {
            name = "GBK";
        } else if (i == 10000) {
            name = "x-MacRoman";
        } else if (i == 65001) {
            name = "UTF-8";
        } else if (i == 949) {
            name = "MS949";
        } else if (i == 950) {
            name = "Big5";
        } else {
            name = HashUtil.withPrefix(i, "windows-");
        }
        // Only names the runtime can decode are returned, so callers keep their current charset
        // when this gives null.
        if (CharsetDecoding.isSupported(name)) {
            return name;
        }
        return null;
    }

    /**
     * Adds a non-text inline item such as a tab, break or column marker; at 100000 items it drops
     * the item and sets limitReached instead.
     */
    public final void addBlock(Drawable2 drawable2) {
        int i = this.itemCount;
        if (i >= 100000) {
            this.limitReached = true;
        } else {
            this.itemCount = i + 1;
            this.pendingBlocks.add(drawable2);
        }
    }

    /**
     * Routes text by the current destination: story destinations fill textBuffer, table and list
     * destinations fill their own buffers, and any other destination drops the text.
     */
    public final void appendText(String str) {
        le.k_2.g(str, "value");
        final String str2 = this.currentState.destination;
        switch (str2) {
            case "body":
            case "footer":
            case "footerf":
            case "footerl":
            case "footerr":
            case "footnote":
            case "header":
            case "headerf":
            case "headerl":
            case "headerr":
            case "shptxt": {
                // Only what still fits under the 1,000,000-character total is kept; e.g. with
                // textLength at 999,990 a 20-char string keeps 10 chars, textLength becomes
                // 1,000,000 and limitReached is set.
                int min = Math.min(str.length(), 1000000 - this.textLength);
                if (min > 0) {
                    this.textBuffer.append(str, 0, min);
                }
                this.textLength += min;
                if (min < str.length()) {
                    this.limitReached = true;
                    return;
                }
                return;
            }
            case "leveltext":
                // The first character of the level text is the length prefix, so it goes to
                // levelChar (clamped to 0..255) and is removed before the rest is stored.
                if (!this.levelCharSet && str.length() > 0) {
                    this.levelCharSet = true;
                    this.levelChar = Integer.valueOf(MathUtils.clampInt(str.charAt(0), 0, 255));
                    str = StringUtils.drop(1, str);
                }
                // Text is cut to fill the 1024-char buffer; limitReached is set only when the
                // buffer is already full on entry.
                if (this.levelText.length() < 1024) {
                    StringBuilder sb4 = this.levelText;
                    sb4.append(StringUtils.take(1024 - sb4.length(), str));
                    return;
                } else {
                    this.limitReached = true;
                    return;
                }
            case "listtext":
                if (this.listText.length() < 1024) {
                    StringBuilder sb5 = this.listText;
                    sb5.append(StringUtils.take(1024 - sb5.length(), str));
                    return;
                } else {
                    this.limitReached = true;
                    return;
                }
            case "math":
                // Math text goes to the open math element instead of textBuffer.
                appendMathText(str);
                return;
            case "pntxta":
            case "pntxtb": {
                StringBuilder sb;
                // The pntxtb destination fills the "before" buffer and pntxta the "after" buffer;
                // both stop at 256 chars.
                if (le.k_2.c(this.currentState.destination, "pntxtb")) {
                    sb = this.paragraphNumberTextB;
                } else {
                    sb = this.paragraphNumberTextA;
                }
                if (sb.length() < 256) {
                    sb.append(StringUtils.take(256 - sb.length(), str));
                    return;
                } else {
                    this.limitReached = true;
                    return;
                }
            }
            case "sn":
                // Shape property names and values are cut at 64 and 256 chars without setting
                // limitReached.
                if (this.shapeName.length() < 64) {
                    StringBuilder sb6 = this.shapeName;
                    sb6.append(StringUtils.take(64 - sb6.length(), str));
                    return;
                }
                return;
            case "sv":
                if (this.shapeValue.length() < 256) {
                    StringBuilder sb7 = this.shapeValue;
                    sb7.append(StringUtils.take(256 - sb7.length(), str));
                    return;
                }
                return;
            case "fonttbl": {
                int length = str.length();
                // Font table text arrives in pieces, so names build up character by character and
                // each ';' ends one font entry.
                for (int i = 0; i < length; i++) {
                    final char charAt = str.charAt(i);
                    final StringBuilder sb8 = this.fontNameBuffer;
                    if (charAt == ';') {
                        // An empty name (e.g. a bare ";") and fonts past 1024 are not stored, but
                        // the buffer is still cleared.
                        if (this.fontTable.size() < 1024 && !StringUtils.isEmptyBuilder(sb8)) {
                            String builder = sb8.toString();
                            le.k_2.f(builder, "toString(...)");
                            // The name is stored under the font id set by the preceding \f word in
                            // the same entry.
                            final Integer num = this.currentState.fontId;
                            final String lowercase = builder.toLowerCase(Locale.ROOT);
                            le.k_2.f(lowercase, "toLowerCase(...)");
                            // Replace legacy font names with their modern equivalents.
                            switch (lowercase.hashCode()) {
                                case -1195906675:
                                    if (lowercase.equals("tms rmn")) {
                                        builder = "Times New Roman";
                                        break;
                                    }
                                    break;
                                case 3198791:
                                    if (lowercase.equals("helv")) {
                                        builder = "Arial";
                                        break;
                                    }
                                    break;
                                case 957939245:
                                    if (lowercase.equals("courier")) {
                                        builder = "Courier New";
                                        break;
                                    }
                                    break;
                            }
                            // A later entry with the same font id overwrites the earlier name.
                            this.fontTable.put(num, builder);
                        }
                        sb8.setLength(0);
                    } else if (sb8.length() < 256) {
                        sb8.append(charAt);
                    }
                }
                return;
            }
            case "colortbl": {
                int length = str.length();
                // Only ';' matters here; component values arrive as \red, \green and \blue control
                // words.
                for (int i2 = 0; i2 < length; i2++) {
                    if (str.charAt(i2) == ';') {
                        if (this.colorTable.size() < 4096) {
                            // An entry with no components becomes null (the automatic color), so
                            // "\cf0" on a leading ";" entry resolves to no color.
                            this.colorTable.add(this.colorSet ? "#" + ImageDecoder2.toHexPadded(this.colorRed, 2) + ImageDecoder2.toHexPadded(this.colorGreen, 2) + ImageDecoder2.toHexPadded(this.colorBlue, 2) : null);
                        }
                        // Components reset after every ';', even past the 4096-entry cap, so one
                        // entry's values never carry into the next.
                        this.colorRed = 0;
                        this.colorGreen = 0;
                        this.colorBlue = 0;
                        this.colorSet = false;
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Decodes raw bytes with the current font's charset, falling back to codePage, and passes the
     * text to appendText.
     */
    public final void appendEncodedText(byte[] bArr) {
        boolean isLevelText = le.k_2.c(this.currentState.destination, "leveltext");
        int i = 0;
        // At the start of \leveltext the first raw byte is the length prefix, so it is stored
        // unsigned (e.g. byte 0x85 gives 133) and decoding starts at index 1.
        if (isLevelText && !this.levelCharSet && bArr.length != 0) {
            this.levelCharSet = true;
            this.levelChar = Integer.valueOf(bArr[0] & 255);
            i = 1;
        }
        String charset;
        // Level text always uses the document code page; other destinations prefer the charset
        // recorded for the current font by \fcharset.
        if (!le.k_2.c(this.currentState.destination, "leveltext")) {
            Integer fontId = this.currentState.fontId;
            charset = (String) this.fontCodePages.get(fontId);
            if (charset == null) {
                charset = this.codePage;
            }
        } else {
            charset = this.codePage;
        }
        int length = bArr.length - i;
        // Invalid byte sequences are replaced rather than failing the parse.
        appendText(CharsetDecoding.decode(bArr, charset, ErrorAction.Replace, i, length));
    }

    /**
     * Closes a cell at the current table depth; callers flush the pending paragraph first.
     */
    public static void endCell(RtfParser parser) {
        parser.closeCell(parser.currentState.tableDepth);
    }

    /**
     * Ends the paragraph even when it has no content, so an empty \par still yields an empty
     * paragraph.
     */
    public static void endParagraph(RtfParser parser) {
        parser.flushParagraph(true);
    }

    /**
     * Builds a row at the current table depth from the cells collected so far.
     */
    public static void endRow(RtfParser parser) {
        parser.buildRow(parser.currentState.tableDepth);
    }

    /**
     * Returns the table state for the current story at nesting level i, creating it on first use;
     * the level is clamped to 1..16, so 0 and 20 map to 1 and 16.
     */
    public final AdjustmentFlavor getTableState(int i) {
        final String storyKey = currentStoryKey();
        final Integer clampInt = MathUtils.clampInt(i, 1, 16);
        // Keying by story as well as depth keeps tables in headers, footers, footnotes and the
        // body apart.
        final kotlin.Pair kt = new kotlin.Pair(storyKey, clampInt);
        final Map map = this.levelStates;
        Object obj = map.get(kt);
        if (obj == null) {
            obj = new AdjustmentFlavor();
            map.put(kt, obj);
        }
        return (AdjustmentFlavor) obj;
    }

    /**
     * Row-definition words (\trowd, \cellx, \trleft and the like) all write to the state at the
     * current tableDepth.
     */
    public static AdjustmentFlavor currentRowState(RtfParser parser) {
        return parser.getTableState(parser.currentState.tableDepth);
    }

    /**
     * Turns textBuffer into one TextRun carrying the run properties current now, so callers flush
     * before any formatting change takes effect.
     */
    public final void flushText() {
        final StringBuilder sb = this.textBuffer;
        if (sb.length() == 0) {
            return;
        }
        final int i = this.itemCount + 1;
        this.itemCount = i;
        // Past 100000 items the run is refused and limitReached is set.
        if (i > 100000) {
            this.limitReached = true;
            return;
        }
        String string = sb.toString();
        le.k_2.f(string, "toString(...)");
        this.pendingBlocks.add(new TextRun(string, this.currentState.run, 4));
        sb.setLength(0);
    }

    /**
     * Ends a paragraph: flushes text, resolves numbering, places the Paragraph in a cell or story
     * list and clears pendingBlocks; with z false an empty paragraph is skipped.
     */
    public final void flushParagraph(boolean z) {
        flushText();
        // Past 20000 paragraphs nothing more is emitted and pendingBlocks stays as it is.
        if (this.blockCount >= 20000) {
            this.limitReached = true;
            return;
        }
        ArrayList arrayList = this.pendingBlocks;
        if (!z && arrayList.isEmpty()) {
            return;
        }
        // Numbering comes from the paragraph properties (\ls, \ilvl) or, if those have none, from
        // pendingNumbering.
        NumberingReference numberingReference = this.currentState.paragraph.numbering;
        if (numberingReference == null) {
            numberingReference = this.pendingNumbering;
        }
        int i = 0;
        boolean z2;
        if (numberingReference != null) {
            // The reference resolves only if its id links to an abstract numbering that defines
            // the level (a missing level counts as 0); e.g. \ls2\ilvl1 needs link 2 and level 1 in
            // that definition.
            final String str = (String) this.numberingLinks.get(numberingReference.numberingId);
            AbstractNumbering abstractNumbering;
            Boolean hasLevel;
            if (str != null && (abstractNumbering = (AbstractNumbering) this.numberingStyles.get(str)) != null) {
                final Map levels = abstractNumbering.levels;
                Integer level = numberingReference.level;
                hasLevel = levels.containsKey(level != null ? level.intValue() : 0);
            } else {
                hasLevel = null;
            }
            z2 = le.k_2.c(hasLevel, Boolean.TRUE);
        } else {
            z2 = false;
        }
        StringBuilder sb = this.listText;
        // List text is kept only when the paragraph has no resolvable numbering.
        if (!z2 && sb.length() > 0 && this.itemCount < 100000) {
            // Unresolved numbering keeps the literal list label: it becomes the first run with
            // default formatting, cut to fit the text total and counted as an item.
            int iMin = Math.min(sb.length(), 1000000 - this.textLength);
            String string = StringUtils.takeChars(sb, iMin).toString();
            Integer defaultSize = 24;
            RunProperties runProperties = new RunProperties(null, null, null, null, null, defaultSize, "Times New Roman", null, 2146959359, 255);
            DocxTableCellBorders borders = (~0 & 0x20) != 0 ? new DocxTableCellBorders(null, null, null, null, 63) : null;
            RunProperties markRunProperties = (0x8000000 & ~0) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : null;
            EmptyLists tabStops = (~0 & 0x10000000) != 0 ? EmptyLists.EMPTY : null;
            le.k_2.g(borders, "borders");
            le.k_2.g(markRunProperties, "paragraphMarkRunProperties");
            le.k_2.g(tabStops, "tabStops");
            arrayList.add(0, new TextRun(string, runProperties, 4));
            this.textLength += iMin;
            if (iMin < sb.length()) {
                this.limitReached = true;
            }
            this.itemCount++;
        }
        // The list label is cleared in every case, so it never leaks into the next paragraph.
        sb.setLength(0);
        // The paragraph stores both an immutable copy of its items and their joined plain text.
        List listImmutableList = CollectionUtils.toImmutableList(arrayList);
        String text = CollectionUtils.joinWith(listImmutableList, "", null, null, new Converter(28), 30);
        final String strCurrentStoryKey = currentStoryKey();
        RunState runState = this.currentState;
        // Outside a table this passes level 0, which closes every open table in the story before
        // the paragraph is added after it.
        closeTableLevels(runState.inTable ? runState.tableDepth : i, strCurrentStoryKey);
        RunState runState2 = this.currentState;
        // Inside a table the paragraph joins the content of the cell being built at the current
        // depth; otherwise it goes to the story's list.
        Collection listStoryList = runState2.inTable ? getTableState(runState2.tableDepth).content : storyList(strCurrentStoryKey);
        // Numbering is attached only when it resolved above, so unresolved references never reach
        // the output.
        ParagraphProperties paragraphProperties = ParagraphProperties.copyWith$default(this.currentState.paragraph, null, null, z2 ? numberingReference : null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -9);
        listStoryList.add(new Paragraph(text, paragraphProperties, listImmutableList, 14));
        this.blockCount++;
        arrayList.clear();
    }

    /**
     * Builds one DocxTableRow at nesting level i from the collected cells and the current row
     * definition, then appends it to the table state's rows.
     */
    public final void buildRow(int i) {
        final AdjustmentFlavor tableState = getTableState(i);
        final ArrayList arrayList = tableState.cells;
        final ArrayList arrayList2 = tableState.content;
        // Pending cell content is closed into a cell first, and a row with no cells at all gets
        // one cell so it is never empty.
        if (!arrayList2.isEmpty() || arrayList.isEmpty()) {
            closeCell(i);
        }
        // paragraphCount counts rows here; at 20000 the row is dropped and the pending cells stay.
        if (this.paragraphCount >= 20000) {
            this.limitReached = true;
            return;
        }
        // Widths start from the row indent (\trleft) because \cellx values are right edges
        // measured from the same origin.
        int i2 = tableState.indentTwips;
        final ArrayList arrayList3 = tableState.cellEdges;
        final ArrayList arrayList4 = new ArrayList(CollectionUtils2.toSizedList(arrayList3, 10));
        // Convert right cell edges into column widths.
        for (Object obj : arrayList3) {
            final int iIntValue = ((Number) obj).intValue();
            final long j = (long) iIntValue - i2;
            // Widths outside 1..31680 twips set limitReached and are clamped; e.g. indent 0 and
            // edges 2000, 5000 give widths 2000 and 3000.
            if (1 > j || j >= 31681) {
                this.limitReached = true;
            }
            arrayList4.add(Integer.valueOf((int) MathUtils.clampLong(j, 1L, 31680L)));
            i2 = iIntValue;
        }
        ArrayList arrayList5 = new ArrayList(CollectionUtils2.toSizedList(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        int i3 = 0;
        while (index < size) {
            Object next = arrayList.get(index);
            index++;
            int i4 = i3 + 1;
            // Guard against the index wrapping past Integer.MAX_VALUE.
            if (i3 < 0) {
                ComposeUtilsKt.throwIndexOverflow();
                throw null;
            }
            final DocxTableCell docxTableCell = (DocxTableCell) next;
            // Each cell gets the width and percent at its own index; cells past the last \cellx
            // get null for both.
            arrayList5.add(DocxTableCell.copy$default(docxTableCell, null, TableCellProperties.copy$default(docxTableCell.properties, null, (Integer) CollectionUtils.getOrNull(i3, arrayList4), (Double) CollectionUtils.getOrNull(i3, tableState.widthPercents), null, 2041), 3));
            i3 = i4;
        }
        // Grid columns come from the first row only; later rows keep that grid even with different
        // edges.
        if (((List) tableState.gridColumnsTwips).isEmpty()) {
            tableState.gridColumnsTwips = arrayList4;
        }
        final int i5 = tableState.indentTwips;
        final Integer num = tableState.widthValue;
        // Table width type 3 keeps the value in twips; type 2 turns fiftieths of a percent into a
        // percent, e.g. 5000 / 50.0 = 100.0; other types give neither.
        final Integer num2 = tableState.widthType == 3 ? num : null;
        Double d;
        if (num != null) {
            d = num.intValue() / 50.0;
            if (tableState.widthType != 2) {
                d = null;
            }
        } else {
            d = null;
        }
        CellMargins margins = tableState.margins;
        tableState.properties = new DocxTableProperties(num2, d, Integer.valueOf(i5), margins, 31431);
        ArrayList rows = tableState.rows;
        Number height = tableState.heightTwips;
        // The sign of \trrh is dropped and only its size is stored as the row height.
        Integer rowHeight = height != null ? Integer.valueOf(Math.abs(height.intValue())) : null;
        TableRowProperties rowProperties = new TableRowProperties(3, rowHeight);
        rows.add(new DocxTableRow(arrayList5, rowProperties));
        this.paragraphCount++;
        // Only cells and content are cleared; cellEdges and the other row settings stay until the
        // next \trowd, so following rows reuse them.
        arrayList.clear();
        arrayList2.clear();
    }

    /**
     * Wraps the content gathered for the current cell at level i into a DocxTableCell with a
     * plain-text rendering and default properties.
     */
    public final void closeCell(int i) {
        final AdjustmentFlavor tableState = getTableState(i);
        final ArrayList arrayList = tableState.content;
        final ArrayList arrayList2 = tableState.cells;
        // At 256 cells in a row or 100000 cells overall the cell is refused and its content stays
        // in place.
        if (arrayList2.size() >= 256 || this.cellCount >= 100000) {
            this.limitReached = true;
            return;
        }
        List immutableList = CollectionUtils.toImmutableList(arrayList);
        // An empty cell gets one empty paragraph, so every cell has at least one paragraph.
        if (immutableList.isEmpty()) {
            immutableList = ComposeUtilsKt.singletonListOf(new Paragraph("", null, null, 62));
        }
        arrayList2.add(new DocxTableCell(new DocxDocumentPart(62, immutableList, null).renderPlainText(), immutableList, new TableCellProperties(null, 0, 2047)));
        arrayList.clear();
        this.cellCount++;
    }

    // Closes every table nested deeper than the given level, moving finished tables into their parent.
    public final void closeTableLevels(int i, String str) {
        // Goes from the deepest level up, so an inner table is placed in its parent's cell content
        // before the parent itself is closed.
        for (int i2 = 16; i2 >= i + 1; i2--) {
            final Integer num = i2;
            final kotlin.Pair kt = new kotlin.Pair(str, num);
            LinkedHashMap linkedHashMap = this.levelStates;
            final AdjustmentFlavor tableState = (AdjustmentFlavor) linkedHashMap.get(kt);
            if (tableState != null) {
                final ArrayList list = tableState.rows;
                // A table left with an open cell or row is completed with buildRow before it is
                // finished.
                if (!tableState.cells.isEmpty() || !tableState.content.isEmpty()) {
                    buildRow(i2);
                }
                // The state is removed even when it has no rows, so the next table at this level
                // starts fresh.
                linkedHashMap.remove(kt);
                if (!list.isEmpty()) {
                    final Table table = new Table(CollectionUtils.toImmutableList(list), (List) tableState.gridColumnsTwips, tableState.properties);
                    // A nested table becomes content of the current cell one level up, creating
                    // that state if it is missing; a level-1 table goes straight to the story
                    // list.
                    if (i2 > 1) {
                        final Integer parentLevel = i2 - 1;
                        final kotlin.Pair parentKey = new kotlin.Pair(str, parentLevel);
                        Object parent = linkedHashMap.get(parentKey);
                        if (parent == null) {
                            parent = new AdjustmentFlavor();
                            linkedHashMap.put(parentKey, parent);
                        }
                        ((AdjustmentFlavor) parent).content.add(table);
                    } else {
                        storyList(str).add(table);
                    }
                }
            }
        }
    }

    /**
     * Sets line spacing from an \sl value and the \slmult flag z; both raw inputs are stored in
     * the RunState so that \sl and \slmult can come in either order.
     */
    public final void setLineSpacing(Integer num, boolean z) {
        Integer positiveSpacing = null;
        Double multiple = null;
        Integer spacing;
        if (num != null) {
            // Negative values are used by size, capped at 65520.
            long abs = Math.abs((long) num.intValue());
            spacing = (int) (abs > 65520L ? 65520L : abs);
        } else {
            spacing = null;
        }
        final RunState runState = this.currentState;
        ParagraphProperties paragraph = runState.paragraph;
        Integer exactSpacing = !z ? spacing : null;
        // In multiple mode the spacing is a multiple of 240 (single spacing); e.g. 360 gives 1.5,
        // and zero or missing gives 1.0.
        if (z) {
            int value;
            if (spacing != null) {
                if (spacing.intValue() > 0) {
                    positiveSpacing = spacing;
                }
                if (positiveSpacing != null) {
                    value = positiveSpacing;
                } else {
                    value = 240;
                }
            } else {
                value = 240;
            }
            multiple = value / 240.0;
        }
        // Exact spacing is set only when z is false, and the trailing flag is true only when the
        // raw value was negative and not in multiple mode.
        this.currentState = RunState.copy$default(runState, null,
                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                        null, null, exactSpacing, multiple, null, null, null, null, null,
                        !z && (num != null ? num.intValue() : 0) < 0, -1074135041),
                null, 0, 0, num, z, false, 0, null, 925);
    }

    /**
     * In nested-table properties the owner recorded when that destination opened is used, so row
     * settings land in the table state of the story that holds the table.
     */
    public final String currentStoryKey() {
        return le.k_2.c(this.currentState.destination, "nesttableprops") ? this.currentState.tableOwner : this.currentState.destination;
    }

    /**
     * Returns the list that receives paragraphs and tables for a story key.
     */
    public final List storyList(String str) {
        List imagesList;
        if (le.k_2.c(str, "footnote")) {
            NoteCapture noteCapture = this.footnote;
            // With no footnote or shape active, footnote and shape-text keys fall through to the
            // shared emptyList.
            if (noteCapture != null && (imagesList = noteCapture.blocks) != null) {
                return imagesList;
            }
        } else if (le.k_2.c(str, "shptxt")) {
            Block block = this.shape;
            if (block != null) {
                ArrayList arrayList = block.textContent;
                if (arrayList != null) {
                    return arrayList;
                }
            }
        } else if (this.headerFooterNames.contains(str)) {
            final LinkedHashMap linkedHashMap = this.namedLists;
            Object objOrCreate = linkedHashMap.get(str);
            if (objOrCreate == null) {
                objOrCreate = HashUtils.getOrCreate(str, linkedHashMap);
            }
            return (List) objOrCreate;
        }
        // Body and every other key share this list.
        return this.emptyList;
    }

    /**
     * Dispatches one control word with its optional numeric parameter; the checks run in a fixed
     * order, so earlier branches (skip, math, shapes, footnotes, tables, lists) take words before
     * the formatting switch sees them.
     */
    public final void handleControlWord(Integer num, String str) {
        Integer cellEdge = num;
        Integer zero = 0;
        // Inside a skipped group every word is ignored.
        if (le.k_2.c(this.currentState.getDestination(), "skip")) {
            return;
        }
        if (le.k_2.c(this.currentState.getDestination(), "math")) {
            handleMathControl(num, str);
            return;
        }
        // A math zone opens only in a story destination: the root oMath is pushed with the current
        // group depth and the destination becomes math.
        boolean isMath = le.k_2.c(str, "mmath");
        ArrayDeque blockList = this.blockList;
        Set headerFooterNames = this.headerFooterNames;
        if (isMath && (le.k_2.c(this.currentState.getDestination(), "body") || headerFooterNames.contains(this.currentState.getDestination()) || le.k_2.c(this.currentState.getDestination(), "footnote") || le.k_2.c(this.currentState.getDestination(), "shptxt"))) {
            flushText();
            this.mathElement = new XmlElement("oMath", null);
            ArrayList arrayList = this.mathStack;
            arrayList.clear();
            this.mathNodeCount = 0;
            this.mathDisplay = false;
            XmlElement xmlElement = this.mathElement;
            le.k_2.d(xmlElement);
            arrayList.add(MathUtils.pairWith(xmlElement, Integer.valueOf(blockList.size())));
            this.currentState = RunState.copy$default(this.currentState, null, null, "math", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // Shape words are consumed first; handleShapeControl returns false for words it leaves to
        // the rest of this method.
        if (handleShapeControl(num, str)) {
            return;
        }
        ArrayList pendingBlocks = this.pendingBlocks;
        if (le.k_2.c(str, "footnote")) {
            flushText();
            // Only one footnote is captured at a time; the items before the footnote are saved in
            // the capture with the current group depth and a label equal to its position, e.g. "3"
            // for the third.
            if (this.footnote == null) {
                ArrayList footnotes = this.footnotes;
                if (footnotes.size() < 4096) {
                    final String string = String.valueOf(footnotes.size() + 1);
                    final int i = blockList.size();
                    List list = CollectionUtils.toImmutableList(pendingBlocks);
                    this.footnote = new NoteCapture(i, string, list);
                    pendingBlocks.clear();
                    final RunState runState = this.currentState;
                    // The footnote starts with empty paragraph properties and 20 half-point (10
                    // pt) text in destination footnote.
                    ParagraphProperties footnoteParagraph = new ParagraphProperties(null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, -1, 1);
                    this.currentState = RunState.copy$default(runState,
                            RunProperties.copy$default(this.currentState.run, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, 20,
                                    null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, -524289, 255),
                            footnoteParagraph, "footnote", 0, 0, null, false, false, 0, null, 1016);
                    return;
                }
            }
            // A footnote inside a footnote or past 4096 notes is skipped as a whole group and sets
            // limitReached.
            this.limitReached = true;
            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(str, "ftnalt")) {
            NoteCapture noteCapture = this.footnote;
            // \ftnalt only has an effect while a footnote is being captured.
            if (noteCapture != null) {
                noteCapture.setEndnote();
                return;
            }
        }
        if (le.k_2.c(str, "chftn")) {
            return;
        }
        // Strips the note prefix so one switch covers both kinds; e.g. "aftnnrlc" becomes "nrlc"
        // and "ftnnauc" becomes "nauc".
        final String strRemovePrefix = StringUtils.removePrefix("ftn", StringUtils.removePrefix("aftn", str));
        String numberFormat = "decimal";
        String strFromWordPageFormat;
        switch (strRemovePrefix) {
            case "nar":
                strFromWordPageFormat = "decimal";
                break;
            case "nalc":
                strFromWordPageFormat = "lowerLetter";
                break;
            case "nauc":
                strFromWordPageFormat = "upperLetter";
                break;
            case "nrlc":
                strFromWordPageFormat = "lowerRoman";
                break;
            case "nruc":
                strFromWordPageFormat = "upperRoman";
                break;
            default:
                strFromWordPageFormat = null;
                break;
        }
        // The format applies only when the word really starts with "ftn" or "aftn"; the "aftn"
        // form updates endnotes, the other footnotes.
        if ((StringUtils2.startsWithPrefix(str, "ftn") || StringUtils2.startsWithPrefix(str, "aftn")) && strFromWordPageFormat != null) {
            if (StringUtils2.startsWithPrefix(str, "aftn")) {
                this.endnoteProps = NoteSettings.copyWith$default(this.endnoteProps, strFromWordPageFormat, null, null, null, 14);
                return;
            }
            this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, strFromWordPageFormat, null, null, null, 14);
            return;
        }
        switch (str) {
            case "ftnrstcont":
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, null, "continuous", null, 11);
                return;
            case "ftnbj":
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, null, null, "pageBottom", 7);
                return;
            case "ftntj":
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, null, null, "beneathText", 7);
                return;
            case "ftnrstpg":
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, null, "eachPage", null, 11);
                return;
            case "ftnstart":
                // Start numbers are clamped to 1..32767; without a parameter the value becomes
                // null.
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, num != null ? InputUtilsKt.clampInteger(1, 32767, num) : null, null, null, 13);
                return;
            case "aftnstart":
                this.endnoteProps = NoteSettings.copyWith$default(this.endnoteProps, null, num != null ? InputUtilsKt.clampInteger(1, 32767, num) : null, null, null, 13);
                return;
            case "ftnrestart":
                this.footnoteProps = NoteSettings.copyWith$default(this.footnoteProps, null, null, "eachSect", null, 11);
                return;
            default:
                break;
        }
        // Inside an optional group, words this parser does not handle turn the whole group into
        // skip; the four listed words open destinations that are read instead.
        if (le.k_2.c(this.currentState.getDestination(), "optional") && !ArrayMembership.membershipOf(new String[]{"listtable", "listoverridetable", "pn", "nesttableprops"}).contains(str)) {
            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(str, "nesttableprops")) {
            String owner;
            // A nested table opened inside the current footnote belongs to the footnote story.
            if (this.footnote != null) {
                int size = blockList.size();
                NoteCapture noteCapture = this.footnote;
                le.k_2.d(noteCapture);
                if (size >= noteCapture.getDepth()) {
                    owner = "footnote";
                    this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, owner, 507);
                    return;
                }
            }
            // The nested table belongs to the nearest enclosing header or footer, else to the body.
            ListIterator listIterator = blockList.listIterator(blockList.size());
            Object found;
            do {
                // Searches saved states from the innermost outward for a header or footer
                // destination.
                if (!listIterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = listIterator.previous();
            } while (!headerFooterNames.contains(((RunState) found).getDestination()));
            RunState runState2 = (RunState) found;
            if (runState2 == null || (owner = runState2.getDestination()) == null) {
                owner = "body";
            }
            this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, owner, 507);
            return;
        }
        if (le.k_2.c(str, "nonesttables")) {
            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // The list and list override tables become the destination so their groups are read below.
        if (ArrayMembership.membershipOf(new String[]{"listtable", "listoverridetable"}).contains(str)) {
            flushText();
            this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // A list is read only directly inside the list table, and each one starts with a fresh
        // level map and no id.
        if (le.k_2.c(str, "list") && le.k_2.c(this.currentState.getDestination(), "listtable")) {
            this.listTable = new LinkedHashMap();
            this.listId = null;
            this.currentState = RunState.copy$default(this.currentState, null, null, "list", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(str, "listlevel") && le.k_2.c(this.currentState.getDestination(), "list")) {
            this.levelNumberFormat = "decimal";
            this.levelStart = 1;
            this.levelText = new StringBuilder();
            this.levelCharSet = false;
            this.levelChar = null;
            this.levelFollow = "tab";
            this.currentState = RunState.copy$default(this.currentState, null, null, "listlevel", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(str, "listoverride") && le.k_2.c(this.currentState.getDestination(), "listoverridetable")) {
            this.listOverrideId = null;
            this.overrideListId = null;
            this.currentState = RunState.copy$default(this.currentState, null, null, "listoverride", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(this.currentState.getDestination(), "listoverride")) {
            // Inside an override only \listid and \ls are kept; all other words are ignored.
            if (le.k_2.c(str, "listid")) {
                this.overrideListId = num != null ? String.valueOf(num.intValue()) : null;
                return;
            }
            if (le.k_2.c(str, "ls")) {
                this.listOverrideId = num != null ? String.valueOf(num.intValue()) : null;
                return;
            }
            return;
        }
        if (le.k_2.c(this.currentState.getDestination(), "list") && le.k_2.c(str, "listid")) {
            this.listId = num != null ? String.valueOf(num.intValue()) : null;
            return;
        }
        // Level words act in both the level group and its level-text group.
        if (ArrayMembership.membershipOf(new String[]{"listlevel", "leveltext"}).contains(this.currentState.getDestination())) {
            switch (str) {
                case "levelnfc":
                case "levelnfcn":
                    break;
                case "levelfollow":
                    // 1 means a space, 2 means nothing, and anything else, including no parameter,
                    // means a tab.
                    this.levelFollow = num == null || num.intValue() != 1
                            ? num == null || num.intValue() != 2 ? "tab" : "nothing" : "space";
                    return;
                case "leveltext":
                    this.currentState = RunState.copy$default(this.currentState, null, null, "leveltext", 0, 0, null, false, false, 0, null, 1019);
                    return;
                case "u":
                    // The parameter wraps into a 16-bit char, so a negative value such as -3 gives
                    // U+FFFD (65533).
                    if (num != null) {
                        appendText(String.valueOf((char) (num.intValue() & 65535)));
                    }
                    this.unicodeSkip = this.currentState.unicodeFallback;
                    return;
                case "uc":
                    this.currentState = RunState.copy$default(this.currentState, null, null, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 16) : 1, 0, null, false, false, 0, null, 1015);
                    return;
                case "levelnumbers":
                    // The \levelnumbers group is skipped entirely.
                    this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
                    return;
                case "levelstartat":
                    this.levelStart = num != null ? MathUtils.atLeast(num.intValue(), 0) : 1;
                    return;
                default:
                    return;
            }
            // \levelnfc and \levelnfcn both arrive here; an unknown or missing format code falls
            // back to decimal.
            if (num != null) {
                List formats = CounterFormatter.FORMATS;
                String formatName = CounterFormatter.toFormatName(num.intValue());
                if (formatName != null) {
                    numberFormat = formatName;
                }
            }
            this.levelNumberFormat = numberFormat;
            return;
        }
        // Both list label groups feed listText; pending text is flushed first so it stays in the
        // paragraph body.
        if (le.k_2.c(str, "listtext") || le.k_2.c(str, "pntext")) {
            flushText();
            this.currentState = RunState.copy$default(this.currentState, null, null, "listtext", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (le.k_2.c(str, "pn")) {
            this.paragraphNumberTextB = new StringBuilder();
            this.paragraphNumberTextA = new StringBuilder();
            this.paragraphNumberFormat = "decimal";
            this.paragraphNumberStart = 1;
            this.currentState = RunState.copy$default(this.currentState, null, null, "pn", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // Inside \pn, format words set paragraphNumberFormat, and \pntxta and \pntxtb become the
        // destination so appendText fills the matching buffer.
        if (le.k_2.c(this.currentState.getDestination(), "pn")) {
            switch (str) {
                case "pnlcrm":
                    this.paragraphNumberFormat = "lowerRoman";
                    return;
                case "pntxta":
                case "pntxtb":
                    break;
                case "pnucrm":
                    this.paragraphNumberFormat = "upperRoman";
                    return;
                case "pnnumberstyle":
                    if (num != null) {
                        List formats = CounterFormatter.FORMATS;
                        String formatName = CounterFormatter.toFormatName(num.intValue());
                        if (formatName != null) {
                            numberFormat = formatName;
                        }
                    }
                    this.paragraphNumberFormat = numberFormat;
                    return;
                case "pnlcltr":
                    this.paragraphNumberFormat = "lowerLetter";
                    return;
                case "pnstart":
                    this.paragraphNumberStart = num != null ? MathUtils.atLeast(num.intValue(), 0) : 1;
                    return;
                case "pnucltr":
                    this.paragraphNumberFormat = "upperLetter";
                    return;
                case "pnlvlblt":
                    this.paragraphNumberFormat = "bullet";
                    return;
                case "pndec":
                    this.paragraphNumberFormat = "decimal";
                    return;
                default:
                    return;
            }
            this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // A header or footer starts by ending the current paragraph if it has items, then switches
        // the destination to that story.
        if (headerFooterNames.contains(str)) {
            flushParagraph(false);
            this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        if (ArrayMembership.membershipOf(new String[]{"fonttbl", "colortbl"}).contains(str)) {
            flushText();
            this.currentState = RunState.copy$default(this.currentState, null, null, str, 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // Pictures, objects and shape groups are skipped here when handleShapeControl did not take
        // them.
        if (ArrayMembership.membershipOf(new String[]{"pict", "object", "shp", "shppict", "nonshppict"}).contains(str)) {
            flushText();
            this.skipPicture = true;
            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // Metadata and field instruction groups are skipped; pending text is flushed first so it
        // is not lost into the skipped group.
        if (ArrayMembership.membershipOf(new String[]{"stylesheet", "info", "generator", "filetbl", "revtbl", "fldinst", "annotation", "themedata", "datastore", "xmlnstbl"}).contains(str)) {
            flushText();
            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
            return;
        }
        // The charset number maps to a Windows code page; e.g. 204 gives 1251 and 128 gives 932,
        // and unlisted charsets leave the font on the document code page.
        if (le.k_2.c(str, "fcharset") && le.k_2.c(this.currentState.getDestination(), "fonttbl")) {
            // Font charset to Windows code page.
            Integer codePageNumber;
            if (num == null) {
                codePageNumber = null;
            } else {
                switch (num.intValue()) {
                    case 128:
                        codePageNumber = 932;
                        break;
                    case 129:
                        codePageNumber = 949;
                        break;
                    case 134:
                        codePageNumber = 936;
                        break;
                    case 136:
                        codePageNumber = 950;
                        break;
                    case 161:
                        codePageNumber = 1253;
                        break;
                    case 162:
                        codePageNumber = 1254;
                        break;
                    case 163:
                        codePageNumber = 1258;
                        break;
                    case 177:
                        codePageNumber = 1255;
                        break;
                    case 178:
                        codePageNumber = 1256;
                        break;
                    case 186:
                        codePageNumber = 1257;
                        break;
                    case 204:
                        codePageNumber = 1251;
                        break;
                    case 222:
                        codePageNumber = 874;
                        break;
                    case 238:
                        codePageNumber = 1250;
                        break;
                    default:
                        codePageNumber = null;
                        break;
                }
            }
            LinkedHashMap fontCodePages = this.fontCodePages;
            // The charset is stored for the current font only when it is supported and fewer than
            // 1024 fonts have one.
            if (fontCodePages.size() < 1024 && codePageNumber != null) {
                String charsetName = codePageName(codePageNumber);
                if (charsetName != null) {
                    fontCodePages.put(this.currentState.getFontId(), charsetName);
                    return;
                }
            }
            return;
        }
        // \f inside the font table starts a new entry: the id (clamped to 0..65535) becomes the
        // current font id and the name buffer is cleared.
        if (le.k_2.c(str, "f") && le.k_2.c(this.currentState.getDestination(), "fonttbl")) {
            this.currentState = RunState.copy$default(this.currentState, null, null, null, 0, num != null ? MathUtils.clampInt(num.intValue(), 0, 65535) : 0, null, false, false, 0, null, 1007);
            this.fontNameBuffer.setLength(0);
            return;
        }
        if (le.k_2.c(this.currentState.getDestination(), "colortbl")) {
            int iHashCode = str.hashCode();
            // Matches \red, \green and \blue by hash and name; missing parameters give 0.
            if (iHashCode != 112785) {
                if (iHashCode != 3027034) {
                    if (iHashCode == 98619139 && str.equals("green")) {
                        this.colorGreen = num != null ? MathUtils.clampInt(num.intValue(), 0, 255) : 0;
                    }
                } else if (str.equals("blue")) {
                    this.colorBlue = num != null ? MathUtils.clampInt(num.intValue(), 0, 255) : 0;
                }
            } else if (str.equals("red")) {
                this.colorRed = num != null ? MathUtils.clampInt(num.intValue(), 0, 255) : 0;
            }
            // Any component word marks the entry as set, even "\red0", so "\red0\green0\blue0;"
            // stores black instead of null.
            if (ArrayMembership.membershipOf(new String[]{"red", "green", "blue"}).contains(str)) {
                this.colorSet = true;
                return;
            }
            return;
        }
        // Formatting and special-character words apply only in story, list-label, number-text and
        // nested-table destinations; elsewhere they are dropped.
        if (!ArrayMembership.membershipOf(new String[]{"body", "footnote", "shptxt", "listtext", "pntxtb", "pntxta", "nesttableprops"}).contains(this.currentState.getDestination()) && !headerFooterNames.contains(this.currentState.getDestination())) {
            return;
        }
        flushText();
        // Toggle rule: no parameter or any non-zero value turns the property on, so "\b" and "\b1"
        // set bold and "\b0" clears it.
        final boolean z = num == null || num.intValue() != 0;
        final ParagraphProperties paragraph = this.currentState.getParagraph();
        final RunProperties runProperties = this.currentState.run;
        ArrayList colorTable = this.colorTable;
        int defaultFontSize = 24;
        LinkedHashMap fontTable = this.fontTable;
        int noIndex = -1;
        // A plain break from the switch falls into the alignment code after it, while "break
        // charsetWord" jumps past that code to the charset code at the end of the method.
        charsetWord:
        {
            switch (str.hashCode()) {
                case -1723054592:
                    if (str.equals("rdblquote")) {
                        appendText("\u201d");
                        return;
                    }
                    return;
                case -1377934078:
                    if (str.equals("bullet")) {
                        appendText("\u2022");
                        return;
                    }
                    return;
                case -1354837162:
                    if (str.equals("column")) {
                        // Column, line and page breaks and tabs become marker items in the current
                        // paragraph.
                        addBlock(SingletonHolder.instance);
                        return;
                    }
                    return;
                case -1307248049:
                    if (str.equals("titlepg")) {
                        this.titlePage = z;
                        return;
                    }
                    return;
                case -1299683270:
                    if (str.equals("emdash")) {
                        appendText("\u2014");
                        return;
                    }
                    return;
                case -1298759749:
                    if (str.equals("endash")) {
                        appendText("\u2013");
                        return;
                    }
                    return;
                case -1111234050:
                    if (str.equals("tposyin")) {
                        // Each positioned-table word (\tpos*) only sets limitReached and changes
                        // no formatting.
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -1095065200:
                    if (str.equals("lquote")) {
                        appendText("\u2018");
                        return;
                    }
                    return;
                case -1092211754:
                    if (str.equals("facingp")) {
                        this.facingPages = z;
                        return;
                    }
                    return;
                case -1053608813:
                    if (str.equals("trpaddb")) {
                        AdjustmentFlavor rowState = currentRowState(this);
                        // Cell padding words set one side of the current row's margins, clamped to
                        // 0..31680 twips, with 0 when no parameter is given.
                        rowState.margins = CellMargins.copyWith$default(rowState.margins, null, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 31680) : 0, null, 11);
                        return;
                    }
                    return;
                case -1053608803:
                    if (str.equals("trpaddl")) {
                        AdjustmentFlavor rowState = currentRowState(this);
                        rowState.margins = CellMargins.copyWith$default(rowState.margins, null, null, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 31680) : 0, 7);
                        return;
                    }
                    return;
                case -1053608797:
                    if (str.equals("trpaddr")) {
                        AdjustmentFlavor rowState = currentRowState(this);
                        rowState.margins = CellMargins.copyWith$default(rowState.margins, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 31680) : 0, null, null, 13);
                        return;
                    }
                    return;
                case -1053608795:
                    if (str.equals("trpaddt")) {
                        AdjustmentFlavor rowState = currentRowState(this);
                        rowState.margins = CellMargins.copyWith$default(rowState.margins, num != null ? MathUtils.clampInt(num.intValue(), 0, 31680) : 0, null, null, null, 14);
                        return;
                    }
                    return;
                case -995752177:
                    if (str.equals("pagebb")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, z, null, null, -67108865),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case -995483556:
                    if (str.equals("paperh")) {
                        // Without a parameter the page size and margins keep their value; height
                        // is clamped to 600..48000 and width to 600..32000.
                        this.pageHeight = num != null ? MathUtils.clampInt(num.intValue(), 600, 48000) : this.pageHeight;
                        return;
                    }
                    return;
                case -995483541:
                    if (str.equals("paperw")) {
                        this.pageWidth = num != null ? MathUtils.clampInt(num.intValue(), 600, 32000) : this.pageWidth;
                        return;
                    }
                    return;
                case -960743849:
                    if (str.equals("nowidctlpar")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, Boolean.FALSE, null, null, null, -4194305),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case -923290294:
                    if (str.equals("rquote")) {
                        appendText("\u2019");
                        return;
                    }
                    return;
                case -899511543:
                    if (str.equals("slmult")) {
                        // \slmult reuses the last \sl value, so "\sl360\slmult1" gives a 1.5
                        // multiple.
                        setLineSpacing(this.currentState.getLineSpacingValue(), num != null && num.intValue() == 1);
                        return;
                    }
                    return;
                case -891985998:
                    if (str.equals("strike")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, z, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -33, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case -867130293:
                    if (str.equals("tposxc")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130287:
                    if (str.equals("tposxi")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130284:
                    if (str.equals("tposxl")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130281:
                    if (str.equals("tposxo")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130278:
                    if (str.equals("tposxr")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130263:
                    if (str.equals("tposyb")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130262:
                    if (str.equals("tposyc")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -867130245:
                    if (str.equals("tposyt")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case -865386619:
                    if (str.equals("trleft")) {
                        currentRowState(this).indentTwips = num != null ? MathUtils.clampInt(num.intValue(), -31680, 31680) : 0;
                        return;
                    }
                    return;
                case -847817865:
                    if (str.equals("ansicpg")) {
                        // \ansicpg without a parameter means 1252; an unsupported code page keeps
                        // the current one.
                        String charsetName = codePageName(num != null ? num.intValue() : 1252);
                        this.codePage = charsetName == null ? this.codePage : charsetName;
                        return;
                    }
                    return;
                case -842229169:
                    if (str.equals("ulnone")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, Boolean.FALSE, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -5, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case -681210700:
                    if (str.equals("highlight")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null,
                                        (String) CollectionUtils.getOrNull(num != null ? num.intValue() : noIndex, colorTable), null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -262145, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case -586942497:
                    if (str.equals("trftsWidth")) {
                        // \trftsWidth and \clftsWidth store the width unit, where 2 means
                        // fiftieths of a percent and 3 means twips for the table width in
                        // buildRow.
                        currentRowState(this).widthType = num != null ? num.intValue() : 0;
                        return;
                    }
                    return;
                case -578906714:
                    if (str.equals("nosupersub")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -1, 247),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case -526427400:
                    if (str.equals("widctlpar")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, Boolean.TRUE, null, null, null, -4194305),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case -88511083:
                    if (str.equals("tposyout")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case 98:
                    if (str.equals("b")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, z, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -2, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 102:
                    if (str.equals("f")) {
                        RunState runState = this.currentState;
                        // The font id comes from the parameter or defaultFontId; if the table has
                        // no name for it the current family stays.
                        int fontId = num != null ? num.intValue() : this.defaultFontId;
                        String family = (String) fontTable.get(num != null ? num.intValue() : this.defaultFontId);
                        this.currentState = RunState.copy$default(runState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, family == null ? runProperties.fontFamily : family, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255),
                                null, null, 0, fontId, null, false, false, 0, null, 1006);
                        return;
                    }
                    return;
                case 105:
                    if (str.equals("i")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, z, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -3, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 117:
                    if (str.equals("u")) {
                        if (num != null) {
                            appendText(String.valueOf((char) (num.intValue() & 65535)));
                        }
                        this.unicodeSkip = this.currentState.unicodeFallback;
                        return;
                    }
                    return;
                case 118:
                    if (str.equals("v")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, z,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -513, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 3171:
                    if (str.equals("cf")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null,
                                        (String) CollectionUtils.getOrNull(num != null ? num.intValue() : noIndex, colorTable), null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -65537, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 3267:
                    // First-line, left and right indents are clamped to -6000..30000 twips and
                    // become null without a parameter.
                    if (str.equals("fi")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null,
                                        num != null ? InputUtilsKt.clampInteger(-6000, 30000, num) : null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -1025),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3277:
                    if (str.equals("fs")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null,
                                        num != null ? MathUtils.clampInt(num.intValue(), 1, 3276) : defaultFontSize,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -524289, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 3453:
                    if (str.equals("li")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null,
                                        num != null ? InputUtilsKt.clampInteger(-6000, 30000, num) : null,
                                        null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -65),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3463:
                    if (str.equals("ls")) {
                        RunState runState = this.currentState;
                        String numberingId = num != null ? String.valueOf(num.intValue()) : null;
                        NumberingReference numbering = paragraph.numbering;
                        Integer currentLevel;
                        int levelValue;
                        // \ls keeps the level already set by \ilvl, or 0, so the two words may
                        // come in either order.
                        if (numbering != null && (currentLevel = numbering.getLevel()) != null) {
                            levelValue = currentLevel;
                        } else {
                            levelValue = 0;
                        }
                        Integer level = levelValue;
                        this.currentState = RunState.copy$default(runState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, new NumberingReference(level, numberingId), null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -9),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3571:
                    if (!str.equals("pc")) {
                        return;
                    }
                    break charsetWord;
                case 3602:
                    if (!str.equals("qc")) {
                        return;
                    }
                    break;
                case 3609:
                    if (!str.equals("qj")) {
                        return;
                    }
                    break;
                case 3611:
                    if (!str.equals("ql")) {
                        return;
                    }
                    break;
                case 3617:
                    if (!str.equals("qr")) {
                        return;
                    }
                    break;
                case 3639:
                    if (str.equals("ri")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null,
                                        num != null ? InputUtilsKt.clampInteger(-6000, 30000, num) : null,
                                        null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -129),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3662:
                    if (str.equals("sa")) {
                        // Space after and before are clamped to 0..30000 twips.
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        num != null ? InputUtilsKt.clampInteger(0, 30000, num) : null,
                                        null, null, null, null, null, null, null, null, null, -8193),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3663:
                    if (str.equals("sb")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null,
                                        num != null ? InputUtilsKt.clampInteger(0, 30000, num) : null,
                                        null, null, null, null, null, null, null, null, null, null, -4097),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3673:
                    if (str.equals("sl")) {
                        // \sl is clamped to ±65520 and applied with the multiple flag already in
                        // effect.
                        setLineSpacing(num != null ? InputUtilsKt.clampInteger(-65520, 65520, num) : null, this.currentState.getLineMultiple());
                        return;
                    }
                    return;
                case 3726:
                    if (str.equals("uc")) {
                        this.currentState = RunState.copy$default(this.currentState, null, null, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 16) : 1, 0, null, false, false, 0, null, 1015);
                        return;
                    }
                    return;
                case 3735:
                    if (str.equals("ul")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, z, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -5, 255),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 107855:
                    if (!str.equals("mac")) {
                        return;
                    }
                    break charsetWord;
                case 110753:
                    // Paragraph breaks inside a list label group are ignored so the label is not
                    // split off from its paragraph.
                    if (str.equals("par") && !le.k_2.c(this.currentState.getDestination(), "listtext")) {
                        endParagraph(this);
                        return;
                    }
                    return;
                case 110798:
                    if (!str.equals("pca")) {
                        return;
                    }
                    break charsetWord;
                case 113114:
                    if (str.equals("row")) {
                        // \row, \cell and their nested forms flush a paragraph only when it has
                        // items, so the row or cell close does not add an extra empty paragraph.
                        flushParagraph(!pendingBlocks.isEmpty());
                        endRow(this);
                        return;
                    }
                    return;
                case 114240:
                    if (str.equals("sub")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, "subscript", null, null, null, null, -1, 247),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 114581:
                    if (str.equals("tab")) {
                        if (le.k_2.c(this.currentState.getDestination(), "listtext")) {
                            appendText("\t");
                            return;
                        }
                        addBlock(EmptyValue.INSTANCE);
                        return;
                    }
                    return;
                case 2999107:
                    if (!str.equals("ansi")) {
                        return;
                    }
                    break charsetWord;
                case 3049826:
                    if (str.equals("cell")) {
                        flushParagraph(!pendingBlocks.isEmpty());
                        endCell(this);
                        return;
                    }
                    return;
                case 3079425:
                    if (str.equals("deff")) {
                        int fontId;
                        // \deff stores the default id and also applies that font to the current
                        // run.
                        if (num != null) {
                            fontId = num;
                        } else {
                            fontId = 0;
                        }
                        this.defaultFontId = fontId;
                        RunState runState = this.currentState;
                        String family = (String) fontTable.get(fontId);
                        this.currentState = RunState.copy$default(runState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, family == null ? runProperties.fontFamily : family, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255),
                                null, null, 0, fontId, null, false, false, 0, null, 1006);
                        return;
                    }
                    return;
                case 3235609:
                    if (str.equals("ilvl")) {
                        RunState runState = this.currentState;
                        NumberingReference numbering = paragraph.numbering;
                        String numberingId = numbering != null ? numbering.getNumberingId() : null;
                        // The level is clamped to 0..8, and the numbering id already set by \ls is
                        // kept.
                        Integer level = num != null ? MathUtils.clampInt(num.intValue(), 0, 8) : 0;
                        this.currentState = RunState.copy$default(runState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, new NumberingReference(level, numberingId), null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, -9),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3242650:
                    if (str.equals("itap")) {
                        if (num != null) {
                            int nesting = num;
                            // Nesting levels outside 0..16 set limitReached, then the value is
                            // clamped into that range.
                            if (nesting < 0 || nesting >= 17) {
                                this.limitReached = true;
                            }
                        }
                        final int iClampInt = MathUtils.clampInt(num != null ? num.intValue() : 1, 0, 16);
                        // Tables deeper than the new level are finished before the depth changes;
                        // level 0 leaves table mode, while tableDepth never drops below 1.
                        closeTableLevels(iClampInt, currentStoryKey());
                        this.currentState = RunState.copy$default(this.currentState, null, null, null, 0, 0, null, false, iClampInt > 0, MathUtils.atLeast(iClampInt, 1), null, 639);
                        return;
                    }
                    return;
                case 3287941:
                    if (str.equals("keep")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, z, null, null, null, null, -1048577),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 3321844:
                    if (str.equals("line")) {
                        addBlock(SentinelKind.first);
                        return;
                    }
                    return;
                case 3433103:
                    if (str.equals("page")) {
                        addBlock(Bookmark2.PAGE);
                        return;
                    }
                    return;
                case 3433443:
                    // Resets paragraph properties and drops pendingNumbering; like \par it is
                    // ignored inside a list label group.
                    if (str.equals("pard") && !le.k_2.c(this.currentState.getDestination(), "listtext")) {
                        this.pendingNumbering = null;
                        this.currentState = RunState.copy$default(this.currentState, null,
                                new ParagraphProperties(null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, -1, 1),
                                null, 0, 0, null, false, false, 1, null, 541);
                        return;
                    }
                    return;
                case 3568948:
                    if (str.equals("trrh")) {
                        // Row height keeps its sign here, clamped to ±31680 twips; buildRow uses
                        // its size.
                        currentRowState(this).heightTwips = num != null ? InputUtilsKt.clampInteger(-31680, 31680, num) : null;
                        return;
                    }
                    return;
                case 94544726:
                    if (str.equals("cellx")) {
                        AdjustmentFlavor rowState = currentRowState(this);
                        final ArrayList cellEdges = rowState.cellEdges;
                        if (num != null) {
                            int edgeValue = num.intValue();
                            // A \cellx edge is accepted only within ±31680 twips and strictly
                            // right of the previous edge (or of the row's default edge for the
                            // first), and only while the row has fewer than 256 edges; e.g. edges
                            // 2000 then 1500 reject the second.
                            if (-31680 > edgeValue || edgeValue >= 31681) {
                                cellEdge = null;
                            }
                        } else {
                            cellEdge = null;
                        }
                        // Cell edges must be in range and strictly increasing.
                        if (cellEdge != null) {
                            int edge = cellEdge;
                            Integer lastEdge = (Integer) CollectionUtils.lastOrNull(cellEdges);
                            if (edge > (lastEdge != null ? lastEdge.intValue() : rowState.getDefaultEdge()) && cellEdges.size() < 256) {
                                cellEdges.add(cellEdge);
                                ArrayList widthPercents = rowState.widthPercents;
                                // The percent for each cell is taken from \clwWidth when
                                // \clftsWidth is 2, e.g. 2500 gives 50.0, and is null otherwise.
                                Integer cellWidth = rowState.getCellWidthValue();
                                Double percent;
                                if (cellWidth != null) {
                                    percent = cellWidth.intValue() / 50.0;
                                    if (rowState.getCellWidthType() != 2) {
                                        percent = null;
                                    }
                                } else {
                                    percent = null;
                                }
                                widthPercents.add(percent);
                                return;
                            }
                        }
                        // A rejected or missing edge sets limitReached and is not recorded.
                        this.limitReached = true;
                        return;
                    }
                    return;
                case 100361337:
                    if (str.equals("intbl")) {
                        // \intbl marks paragraphs as table content at the current depth; "\intbl0"
                        // clears it.
                        this.currentState = RunState.copy$default(this.currentState, null, null, null, 0, 0, null, false, z, 0, null, 895);
                        return;
                    }
                    return;
                case 101926281:
                    if (str.equals("keepn")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, z, null, null, null, null, null, -524289),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 103666361:
                    if (str.equals("margb")) {
                        this.marginBottom = num != null ? MathUtils.clampInt(num.intValue(), 0, 15000) : this.marginBottom;
                        return;
                    }
                    return;
                case 103666371:
                    if (str.equals("margl")) {
                        this.marginLeft = num != null ? MathUtils.clampInt(num.intValue(), 0, 15000) : this.marginLeft;
                        return;
                    }
                    return;
                case 103666377:
                    if (str.equals("margr")) {
                        this.marginRight = num != null ? MathUtils.clampInt(num.intValue(), 0, 15000) : this.marginRight;
                        return;
                    }
                    return;
                case 103666379:
                    if (str.equals("margt")) {
                        this.marginTop = num != null ? MathUtils.clampInt(num.intValue(), 0, 15000) : this.marginTop;
                        return;
                    }
                    return;
                case 106748362:
                    if (str.equals("plain")) {
                        RunState runState = this.currentState;
                        int fontId = this.defaultFontId;
                        Integer defaultSize = 24;
                        // \plain resets the run to 24 half-point text in the default font, or in
                        // Times New Roman when the font table has no name for it.
                        RunProperties defaults = new RunProperties(null, null, null, null, null, defaultSize, "Times New Roman", null, 2146959359, 255);
                        DocxTableCellBorders borders = (~0 & 0x20) != 0 ? new DocxTableCellBorders(null, null, null, null, 63) : null;
                        RunProperties markRunProperties = (~0 & 0x8000000) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : null;
                        EmptyLists tabStops = (~0 & 0x10000000) != 0 ? EmptyLists.EMPTY : null;
                        le.k_2.g(borders, "borders");
                        le.k_2.g(markRunProperties, "paragraphMarkRunProperties");
                        le.k_2.g(tabStops, "tabStops");
                        String family = (String) fontTable.get(this.defaultFontId);
                        this.currentState = RunState.copy$default(runState,
                                RunProperties.copy$default(defaults, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, family == null ? "Times New Roman" : family, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255),
                                null, null, 0, fontId, null, false, false, 0, null, 1006);
                        return;
                    }
                    return;
                case 109801339:
                    if (str.equals("super")) {
                        this.currentState = RunState.copy$default(this.currentState,
                                RunProperties.copy$default(runProperties, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, "superscript", null, null, null, null, -1, 247),
                                null, null, 0, 0, null, false, false, 0, null, 1022);
                        return;
                    }
                    return;
                case 110575384:
                    if (str.equals("tposx")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case 110575385:
                    if (str.equals("tposy")) {
                        this.limitReached = true;
                        return;
                    }
                    return;
                case 110635070:
                    if (str.equals("trowd")) {
                        // \trowd starts a new row definition: edges, percents, indent, height,
                        // widths and padding reset, and table mode turns on.
                        AdjustmentFlavor rowState = currentRowState(this);
                        rowState.cellEdges.clear();
                        rowState.widthPercents.clear();
                        rowState.indentTwips = 0;
                        rowState.heightTwips = null;
                        rowState.widthValue = null;
                        rowState.widthType = 0;
                        rowState.cellWidthValue = null;
                        rowState.cellWidthType = 0;
                        rowState.margins = new CellMargins(zero, zero, zero, zero);
                        this.currentState = RunState.copy$default(this.currentState, null, null, null, 0, 0, null, false, true, 0, null, 895);
                        return;
                    }
                    return;
                case 531737594:
                    if (str.equals("ldblquote")) {
                        appendText("\u201c");
                        return;
                    }
                    return;
                case 713611978:
                    if (str.equals("clftsWidth")) {
                        currentRowState(this).cellWidthType = num != null ? num.intValue() : 0;
                        return;
                    }
                    return;
                case 1281697722:
                    if (str.equals("nestcell")) {
                        flushParagraph(!pendingBlocks.isEmpty());
                        endCell(this);
                        return;
                    }
                    return;
                case 1296124216:
                    if (str.equals("clwWidth")) {
                        // Cell and table widths are clamped to 0..31680 and become null without a
                        // parameter.
                        currentRowState(this).cellWidthValue = num != null ? InputUtilsKt.clampInteger(0, 31680, num) : null;
                        return;
                    }
                    return;
                case 1534353493:
                    if (str.equals("contextualspace")) {
                        this.currentState = RunState.copy$default(this.currentState, null,
                                ParagraphProperties.copyWith$default(paragraph, null, null, null, null, null, null, null, null, null, null,
                                        null, z, null, null, null, null, null, null, null, null, -16385),
                                null, 0, 0, null, false, false, 0, null, 1021);
                        return;
                    }
                    return;
                case 1842475138:
                    if (str.equals("nestrow")) {
                        flushParagraph(!pendingBlocks.isEmpty());
                        endRow(this);
                        return;
                    }
                    return;
                case 1889183629:
                    if (str.equals("trwWidth")) {
                        currentRowState(this).widthValue = num != null ? InputUtilsKt.clampInteger(0, 31680, num) : null;
                        return;
                    }
                    return;
                default:
                    return;
            }
            // Paragraph alignment words.
            RunState runState = this.currentState;
            // qc gives center, qj gives both, qr gives right, and ql gives left.
            int iHashCode3 = str.hashCode();
            String alignment;
            if (iHashCode3 != 3602) {
                if (iHashCode3 != 3609) {
                    if (iHashCode3 == 3617 && str.equals("qr")) {
                        alignment = "right";
                    } else {
                        alignment = "left";
                    }
                } else if (str.equals("qj")) {
                    alignment = "both";
                } else {
                    alignment = "left";
                }
            } else if (str.equals("qc")) {
                alignment = "center";
            } else {
                alignment = "left";
            }
            this.currentState = RunState.copy$default(runState, null,
                    ParagraphProperties.copyWith$default(paragraph, null, alignment, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, -3),
                    null, 0, 0, null, false, false, 0, null, 1021);
            return;
        }
        // Document character set words.
        int iHashCode4 = str.hashCode();
        String charsetName;
        if (iHashCode4 != 3571) {
            if (iHashCode4 != 107855) {
                if (iHashCode4 == 110798 && str.equals("pca")) {
                    charsetName = "IBM850";
                } else {
                    charsetName = "windows-1252";
                }
            } else if (str.equals("mac")) {
                charsetName = "x-MacRoman";
            } else {
                charsetName = "windows-1252";
            }
        } else if (str.equals("pc")) {
            charsetName = "IBM437";
        } else {
            charsetName = "windows-1252";
        }
        this.codePage = charsetName;
    }

    /**
     * Handles shape and drawing-object words, returning true when the word was consumed and false
     * when handleControlWord should treat it as usual.
     */
    public final boolean handleShapeControl(Integer num, String str) {
        final boolean z;
        final String str3;
        final Block block = this.shape;
        final String str4 = this.currentState.destination;
        boolean isOptional = le.k_2.c(str4, "optional");
        EmptyLists noTabStops = null;
        // Under an optional group the context is the destination of the innermost saved state.
        if (isOptional) {
            RunState runState = (RunState) this.blockList.lastOrNull();
            if (runState != null) {
                str3 = runState.destination;
            } else {
                str3 = null;
            }
        } else {
            str3 = str4;
        }
        int zero = 0;
        // Shapes may start only in the body, a header or footer, a footnote or a shape group, and
        // only when no shape is open.
        if (!le.k_2.c(str3, "body") && !CollectionUtils.containsItem((Iterable) this.headerFooterNames, str3) && !le.k_2.c(str3, "footnote") && !le.k_2.c(str3, "shpgrp")) {
            z = false;
        } else {
            z = true;
        }
        if (str.equals("shpgrp") && block == null && z) {
            this.currentState = RunState.copy$default(this.currentState, null, null, "shpgrp", 0, 0, null, false, false, 0, null, 1019);
            return true;
        }
        if ((str.equals("shp") || str.equals("do")) && block == null && z) {
            flushText();
            final int i = this.shapeCount;
            // At 512 shapes further shapes are skipped as pictures and limitReached is set.
            if (i >= 512) {
                this.limitReached = true;
                this.skipPicture = true;
                this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
                return true;
            }
            this.shapeCount = i + 1;
            // \do starts a drawing object, \shp a shape; the kind decides which text-box word is
            // accepted later.
            this.shape = new Block(str.equals("do"));
            this.currentState = RunState.copy$default(this.currentState, null, null, "shp", 0, 0, null, false, false, 0, null, 1019);
            return true;
        }
        if (block != null) {
            if (!le.k_2.c(str4, "sn") && !le.k_2.c(str4, "sv")) {
                // Outside the shape's own destinations the word is not a shape word.
                if (!le.k_2.c(str4, "shp") && !le.k_2.c(str4, "shpinst") && !le.k_2.c(str4, "sp") && !le.k_2.c(str4, "optional") && !le.k_2.c(str4, "shptxt")) {
                    return false;
                }
                shapeWord:
                {
                    switch (str.hashCode()) {
                        case -903116843:
                            if (!str.equals("shptxt")) {
                                break shapeWord;
                            }
                            break;
                        case -694087021:
                            if (!str.equals("dptxbxtext")) {
                                break shapeWord;
                            }
                            break;
                        case 3675:
                            // \sn and \sv are read only inside a property group, and each clears
                            // its buffer first.
                            if (!str.equals("sn") || !le.k_2.c(str4, "sp")) {
                                break shapeWord;
                            }
                            this.shapeName.setLength(0);
                            this.currentState = RunState.copy$default(this.currentState, null, null, "sn", 0, 0, null, false, false, 0, null, 1019);
                            return true;
                        case 3677:
                            if (!str.equals("sp")) {
                                break shapeWord;
                            }
                            // A property group opens only in an optional group or in the shape or
                            // its instructions.
                            if (str4.equals("optional") || str4.equals("shp") || str4.equals("shpinst")) {
                                this.currentState = RunState.copy$default(this.currentState, null, null, "sp", 0, 0, null, false, false, 0, null, 1019);
                                return true;
                            }
                            break shapeWord;
                        case 3683:
                            if (!str.equals("sv") || !le.k_2.c(str4, "sp")) {
                                break shapeWord;
                            }
                            this.shapeValue.setLength(0);
                            this.currentState = RunState.copy$default(this.currentState, null, null, "sv", 0, 0, null, false, false, 0, null, 1019);
                            return true;
                        case 2067811713:
                            if (!str.equals("shpinst") || !le.k_2.c(str4, "shp") && !le.k_2.c(str4, "optional")) {
                                break shapeWord;
                            }
                            this.currentState = RunState.copy$default(this.currentState, null, null, "shpinst", 0, 0, null, false, false, 0, null, 1019);
                            return true;
                        case 2068084420:
                            if (!str.equals("shprslt")) {
                                break shapeWord;
                            }
                            // The shape's result group is skipped entirely.
                            this.currentState = RunState.copy$default(this.currentState, null, null, "skip", 0, 0, null, false, false, 0, null, 1019);
                            return true;
                        default:
                            break shapeWord;
                    }
                    // Start collecting the shape's text box content.
                    if (!le.k_2.c(str4, "shptxt") && str.equals("dptxbxtext") == block.isDrawingObject) {
                        flushText();
                        ArrayList pendingBlocks = this.pendingBlocks;
                        // Items before the shape are saved in the shape and the paragraph starts
                        // empty, so the text box collects only its own content.
                        block.savedBlocks = CollectionUtils.toImmutableList(pendingBlocks);
                        pendingBlocks.clear();
                        RunState runState = this.currentState;
                        ParagraphProperties paragraphProperties = new ParagraphProperties(null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, -1, 1);
                        RunProperties defaults = new RunProperties(null, null, null, null, null, Integer.valueOf(24), "Times New Roman", null, 2146959359, 255);
                        DocxTableCellBorders borders = (~0 & 0x20) != 0 ? new DocxTableCellBorders(null, null, null, null, 63) : null;
                        RunProperties markRunProperties = (0x8000000 & ~0) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : null;
                        EmptyLists tabStops = (~0 & 0x10000000) != 0 ? EmptyLists.EMPTY : noTabStops;
                        le.k_2.g(borders, "borders");
                        le.k_2.g(markRunProperties, "paragraphMarkRunProperties");
                        le.k_2.g(tabStops, "tabStops");
                        Integer fontKey = this.defaultFontId;
                        String family = (String) this.fontTable.get(fontKey);
                        // Text boxes start from default paragraph and run properties, using the
                        // default font from the table or Times New Roman.
                        this.currentState = RunState.copy$default(runState,
                                RunProperties.copy$default(defaults, null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null,
                                        null, family == null ? "Times New Roman" : family, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, 255),
                                paragraphProperties, "shptxt", 0, 0, null, false, false, 1, null, 632);
                        return true;
                    }
                }
                // Inside shape text or an optional group, any word not handled above returns to
                // the caller.
                if (le.k_2.c(str4, "shptxt") || le.k_2.c(str4, "optional")) {
                    return false;
                }
                // Words not starting with "shp" are swallowed only inside a property group.
                if (!StringUtils2.startsWith(str, "shp", false)) {
                    return le.k_2.c(str4, "sp");
                }
                switch (str) {
                    case "shpbymargin":
                        block.verticalAnchor = "margin";
                        return true;
                    case "shpbottom":
                        // Shape edges and z-order take the parameter, or 0 without one.
                        block.bottom = num != null ? num.intValue() : zero;
                        return true;
                    case "shpbxpage":
                        block.horizontalAnchor = "page";
                        return true;
                    case "shpbypage":
                        block.verticalAnchor = "page";
                        return true;
                    case "shpbypara":
                        block.verticalAnchor = "paragraph";
                        return true;
                    case "shptop":
                        block.top = num != null ? num.intValue() : zero;
                        return true;
                    case "shpright":
                        block.right = num != null ? num.intValue() : zero;
                        return true;
                    case "shpz":
                        block.zIndex = num != null ? num.intValue() : zero;
                        return true;
                    case "shpwr":
                        // Wrap type defaults to 2 and below-text to true when no parameter is
                        // given; "\shpfblwtxt0" clears it.
                        block.wrapType = num != null ? num.intValue() : 2;
                        return true;
                    case "shpfblwtxt":
                        block.belowText = (num != null ? num.intValue() : 1) != 0 ? true : zero != 0;
                        return true;
                    case "shpbxcolumn":
                        block.horizontalAnchor = "column";
                        return true;
                    case "shpbxignore":
                        block.ignoreHorizontalAnchor = true;
                        return true;
                    case "shpbxmargin":
                        block.horizontalAnchor = "margin";
                        return true;
                    case "shpleft":
                        block.left = num != null ? num.intValue() : zero;
                        return true;
                    case "shpbyignore":
                        block.ignoreVerticalAnchor = true;
                        return true;
                    default:
                        break;
                }
            } else if (str.equals("sn") || str.equals("sv") || str.equals("u") || str.equals("uc") || str.equals("shp")) {
                return false;
            }
            // Unknown "shp" words inside the shape are swallowed.
            return true;
        }
        return false;
    }

    /**
     * Handles control words inside a math zone, turning OMML-style words into XmlElement nodes on
     * mathStack with the current group depth.
     */
    public final void handleMathControl(Integer num, String str) {
        int iHashCode = str.hashCode();
        ArrayDeque blockList = this.blockList;
        ArrayList mathStack = this.mathStack;
        int defaultSkip = 1;
        switch (iHashCode) {
            case -1069488182: {
                if (!str.equals("moMath")) {
                    break;
                }
                // \moMath pushes the root element again so later elements attach to it.
                final XmlElement xmlElement = this.mathElement;
                le.k_2.d(xmlElement);
                Integer index = blockList.size();
                mathStack.add(new kotlin.Pair(xmlElement, index));
                return;
            }
            case 117:
                if (!str.equals("u")) {
                    break;
                }
                if (num != null) {
                    appendMathText(String.valueOf((char) (num.intValue() & 65535)));
                }
                this.unicodeSkip = this.currentState.unicodeFallback;
                return;
            case 3726:
                if (!str.equals("uc")) {
                    break;
                }
                this.currentState = RunState.copy$default(this.currentState, null, null, null, num != null ? MathUtils.clampInt(num.intValue(), 0, 16) : defaultSkip, 0, null, false, false, 0, null, 1015);
                return;
            case 110753:
                // Paragraph and line breaks inside math are ignored.
                if (!str.equals("par")) {
                    break;
                }
                return;
            case 3321844:
                if (!str.equals("line")) {
                    break;
                }
                return;
            case 1656343242:
                if (!str.equals("moMathPara")) {
                    break;
                }
                this.mathDisplay = true;
                return;
            default:
                break;
        }
        // Other math control words ("m" followed by a letter) become OMML elements.
        if (str.length() >= 2 && str.charAt(0) == 'm' && (Character.isLowerCase(str.charAt(1)) || Character.isUpperCase(str.charAt(1)))) {
            final kotlin.Pair pair2 = (kotlin.Pair) CollectionUtils.lastOrNull(mathStack);
            XmlElement parent = null;
            XmlElement last;
            if (pair2 != null) {
                last = (XmlElement) pair2.getFirst();
            } else {
                last = null;
            }
            // When the top element is a run opened in this same group, the word is ignored so run
            // contents stay plain text.
            if (!le.k_2.c(last != null ? last.name : null, "r") || ((Number) ((kotlin.Pair) CollectionUtils.last(mathStack)).getSecond()).intValue() != blockList.size()) {
                // The element name drops the leading 'm' and lowercases the next letter; e.g.
                // "mfrac" gives "frac" and "mDegHide" gives "degHide".
                String str2 = str.substring(1);
                le.k_2.f(str2, "substring(...)");
                if (str2.length() > 0) {
                    char lowerFirst = Character.toLowerCase(str2.charAt(0));
                    String strSubstring = str2.substring(1);
                    le.k_2.f(strSubstring, "substring(...)");
                    str2 = lowerFirst + strSubstring;
                }
                // ctrlPr and rPr are pushed without a value and never get children attached, so
                // everything inside them is discarded.
                if (!le.k_2.c(str2, "ctrlPr") && !le.k_2.c(str2, "rPr")) {
                    String value;
                    // A parameter becomes the element value; degHide without one gets "1".
                    if (num == null || (value = String.valueOf(num.intValue())) == null) {
                        if (le.k_2.c(str2, "degHide")) {
                            value = "1";
                        } else {
                            value = null;
                        }
                    }
                    final XmlElement xmlElement3 = new XmlElement(str2, value);
                    // Within 4000 nodes and a stack depth of 100, the element is attached to the
                    // top element unless that is a ctrlPr or rPr.
                    if (++this.mathNodeCount <= 4000 && mathStack.size() <= 100) {
                        if (last != null) {
                            String lastName = last.name;
                            if (!le.k_2.c(lastName, "ctrlPr") && !le.k_2.c(lastName, "rPr")) {
                                parent = last;
                            }
                            if (parent != null) {
                                ArrayList children = parent.children;
                                if (children != null) {
                                    children.add(xmlElement3);
                                }
                            }
                        }
                        Integer index = blockList.size();
                        mathStack.add(new kotlin.Pair(xmlElement3, index));
                        return;
                    }
                    // Past either cap the element is still pushed, so closing groups stay
                    // balanced, but it is never attached and limitReached is set.
                    this.limitReached = true;
                    Integer index = blockList.size();
                    mathStack.add(new kotlin.Pair(xmlElement3, index));
                    return;
                }
                final XmlElement xmlElement2 = new XmlElement(str2, null);
                Integer index = blockList.size();
                mathStack.add(new kotlin.Pair(xmlElement2, index));
            }
        }
    }

    /**
     * Adds text to the top math element: runs gain text in a "t" child, and property elements have
     * the text joined to their value.
     */
    public final void appendMathText(String str) {
        ArrayList mathStack = this.mathStack;
        kotlin.Pair pair22 = (kotlin.Pair) CollectionUtils.lastOrNull(mathStack);
        if (pair22 != null) {
            final XmlElement element = (XmlElement) pair22.getFirst();
            if (element != null) {
                final ArrayList arrayList = element.children;
                final String str2 = element.name;
                if (le.k_2.c(str2, "r")) {
                    // Append to the run's <t> child, creating it when missing.
                    int size = arrayList.size();
                    int i = 0;
                    Object found;
                    do {
                        if (i >= size) {
                            found = null;
                            break;
                        }
                        found = arrayList.get(i);
                        i++;
                    } while (!le.k_2.c(((XmlElement) found).name, "t"));
                    XmlElement textElement = (XmlElement) found;
                    if (textElement == null) {
                        textElement = new XmlElement("t", null);
                        arrayList.add(textElement);
                    }
                    StringBuilder text = textElement.text;
                    if (text.length() < 4000) {
                        text.append(StringUtils.take(4000 - text.length(), str));
                        return;
                    }
                    return;
                }
                // A property element gets a new element with the old value plus the text, swapped
                // into its parent at the same index and at the top of the stack with the same
                // depth.
                if (RtfDocumentReader.mathPropertyNames.contains(str2) && mathStack.size() >= 2) {
                    final XmlElement xmlElement = (XmlElement) ((kotlin.Pair) HashUtil.elementFromEnd(2, mathStack)).getFirst();
                    final int iIndexOf = xmlElement.children.indexOf(element);
                    String oldValue;
                    XmlElement xmlElement2 = new XmlElement(str2, DocxXmlUtils.concat2((oldValue = element.value) == null ? "" : oldValue, StringUtils.toStringBuilder(str).toString()));
                    // If the element is no longer among its parent's children, only the stack
                    // entry is replaced.
                    if (iIndexOf >= 0) {
                        xmlElement.children.set(iIndexOf, xmlElement2);
                    }
                    int lastIndex = mathStack.size() - 1;
                    Object second = ((kotlin.Pair) CollectionUtils.last(mathStack)).getSecond();
                    mathStack.set(lastIndex, new kotlin.Pair(xmlElement2, second));
                }
            }
        }
    }

}
