/*
 * Turns parsed WordprocessingML content into plain text and reads typed values from SAX attribute
 * lists for a DOCX reader. toPlainText walks inline blocks and, for each field, tries a fixed
 * chain of resolvers that read maps, lists and objects held in a DocumentSession. If none of them
 * yields text, it falls back to the field's own result runs or to a bracketed label from
 * getFieldPlaceholder. renderBlockText and collectBookmarkText apply the same walk to paragraphs
 * and tables. collectTocEntries derives heading levels from outline levels or style names, and
 * buildTocText turns those entries into text when a TOC field asks for it. The remaining helpers
 * parse borders, widths, colours, toggles and bounded numbers, and answer with null for values
 * outside the forms they accept.
 */
package docx;
import docx.model.RunProperties;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

import app.billing2.DocumentSession;
import app.cache.OfficeDocumentUtils;
import app.docx.DispatchLambda;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import concat.StringConcat;
import hashing.HashMix;
import media.extract.ChunkIndexBuilder;
import pptx.PptxSlideContent;
import textutil.Strings;

public abstract class DocxFieldHelper {
    /**
     * Spelled values that mark a toggle as off, exposed through getFalseWords; the checks below
     * build their own sets inline instead of reading this one.
     */
    public static final Set<String> falseWords = ld.m_2.n1(new String[]{"false", "0", "off", "none"});
    /**
     * Transitional and Strict OOXML spellings of the same namespace, so either flavour of document
     * is recognised.
     */
    public static final Set<String> wordDrawingNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing", "http://purl.oclc.org/ooxml/drawingml/wordprocessingDrawing"});
    public static final Set<String> drawingNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main", "http://purl.oclc.org/ooxml/drawingml/main"});
    /**
     * Pairs each picture namespace with the main drawing namespace of the same OOXML flavour,
     * Transitional first and Strict second.
     */
    public static final Object pictureNamespaces = ld.b0_2.A0(new kotlin.Pair("http://schemas.openxmlformats.org/drawingml/2006/picture", "http://schemas.openxmlformats.org/drawingml/2006/main"), new kotlin.Pair("http://purl.oclc.org/ooxml/drawingml/picture", "http://purl.oclc.org/ooxml/drawingml/main"));
    /**
     * Read by getRelationshipId, which accepts an r:id-style attribute from either namespace.
     */
    public static final Set<String> relationshipNamespaces = ld.m_2.n1(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships", "http://purl.oclc.org/ooxml/officeDocument/relationships"});
    /**
     * The three w:type values OOXML defines for header and footer references.
     */
    public static final Set<String> sectionTypes = ld.m_2.n1(new String[]{"default", "first", "even"});

    /**
     * Produces text only when there are entries and the instruction's first token, uppercased, is
     * TOC; every other instruction returns null so that the next resolver in toPlainText gets its
     * turn. The output is a "Table of contents" heading followed by one line per entry, each
     * indented by two spaces repeated visualLevel times.
     */
    public static final String buildTocText(String instruction, List<BorderConverter> tocEntries) {
        if (tocEntries.isEmpty() || instruction == null) {
            return null;
        }
        // The instruction is XML-unescaped, then runs matching \s+ are replaced with a single
        // space, so instructions laid out with tabs or doubled spaces tokenize the same way.
        String unescaped = OfficeUtil.unescapeXml(instruction);
        if (unescaped == null) {
            return null;
        }
        String cleaned = Strings.replaceAll("\\s+", "compile(...)", unescaped, " ", "replaceAll(...)");
        if (cleaned == null) {
            return null;
        }
        String firstToken = (String) ld.o_2.b1(FieldResolver.tokenize(cleaned));
        String upperToken;
        if (firstToken != null) {
            Locale locale = Locale.ROOT;
            // Uppercasing in Locale.ROOT keeps the comparison independent of the device locale,
            // for example Turkish dotted and dotless i.
            upperToken = StringHelper.toUpperCaseLocale(locale, "ROOT", firstToken, locale, "toUpperCase(...)");
        } else {
            upperToken = null;
        }
        if (!ae.l_2.c(upperToken, "TOC")) {
            return null;
        }
        StringBuilder builder = new StringBuilder("Table of contents");
        for (BorderConverter entry : tocEntries) {
            builder.append('\n');
            int visualLevel = w7.u_2.A(entry.level - 1, 0, 5);
            for (int i = 0; i < visualLevel; i++) {
                builder.append("  ");
            }
            builder.append(entry.text);
        }
        return builder.toString();
    }

    public static final Set<String> getFalseWords() {
        return falseWords;
    }

    /**
     * A negative heading level or a hidden node gives null; otherwise the level is paired with the
     * node's relationshipId.
     */
    public static final DocxDrawingOccurrence toHeadingInfo(MetaNode node) {
        Number number = node.headingLevel;
        if (number.intValue() < 0 || node.hidden) {
            number = null;
        }
        if (number != null) {
            return new DocxDrawingOccurrence(number.intValue(), node.relationshipId);
        }
        return null;
    }

    /**
     * Decides whether an inline list would show anything, using the same block kinds that
     * toPlainText handles. Text segments need at least one character, and hyperlinks and fields
     * recurse into their children. Note references, meta nodes, links with a target and the listed
     * marker singletons count as visible on their own, while breaks never do. An empty list gives
     * false.
     */
    public static final boolean hasVisibleContent(List<? extends DocxBlock> blocks) {
        if (blocks != null && blocks.isEmpty()) {
            return false;
        }
        for (DocxBlock item : blocks) {
            if (item instanceof TextSegment) {
                if (((TextSegment) item).text.length() > 0) {
                    return true;
                }
            } else if (item instanceof Hyperlink) {
                if (hasVisibleContent(((Hyperlink) item).inlines)) {
                    return true;
                }
            } else if (item instanceof DocxField) {
                // A field whose result runs are empty still counts when getFieldPlaceholder knows
                // its type, because toPlainText would then print that placeholder.
                if (hasVisibleContent(((DocxField) item).inlines) || getFieldPlaceholder((DocxField) item) != null) {
                    return true;
                }
            } else if (!(item instanceof BreakNode)) {
                if ((item instanceof NoteReference) || (item instanceof MetaNode)) {
                    return true;
                }
                if (item instanceof TextBox) {
                    TextBox textBox = (TextBox) item;
                    // Text is checked first; failing that, a preset geometry or a drawing with
                    // shapes keeps an otherwise empty box visible.
                    if (!ie.m_2.q1(textBox.text)) {
                        return true;
                    }
                    TextBoxStyle style = textBox.style;
                    if ((style != null ? style.geometryPreset : null) != null) {
                        return true;
                    }
                    WordDrawing drawing = textBox.drawing;
                    PptxSlideContent content;
                    Collection shapes;
                    // A text box without text still counts when its drawing holds shapes
                    if (drawing != null && (content = drawing.content) != null && (shapes = content.shapes) != null && !shapes.isEmpty()) {
                        return true;
                    }
                } else if (item instanceof LinkNode) {
                    if (!ie.m_2.q1(((LinkNode) item).target)) {
                        return true;
                    }
                } else {
                    // Formatted tabs and the listed singleton markers always count as visible; a
                    // block of any other kind reaches the throw.
                    if (!ae.l_2.c(item, EmptyNode.INSTANCE) && !(item instanceof FormattedTab) && !ae.l_2.c(item, Role.FIRST) && !ae.l_2.c(item, DefaultInstance.INSTANCE) && !ae.l_2.c(item, BookmarkNode.INSTANCE) && !ae.l_2.c(item, DefaultValue.INSTANCE) && !ae.l_2.c(item, Role.EVEN) && !ae.l_2.c(item, Role.DEFAULT)) {
                        throw new b3.e_2(0);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only these four ASCII characters qualify, so a no-break space or any other Unicode space
     * gives false.
     */
    public static final boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    /**
     * Picks a bracketed label from the first word of the normalised instruction, uppercased. For
     * field types that take a name, such as MERGEFIELD, REF or SEQ, a usable first argument is
     * added to the label. For example, MERGEFIELD with the argument CustomerName gives "[Merge
     * field: CustomerName]", and MERGEFIELD with no argument gives "[Merge field]".
     */
    public static final String getFieldPlaceholder(DocxField field) {
        String instruction = field.instruction;
        String unescaped;
        String normalized;
        if (instruction != null && (unescaped = OfficeUtil.unescapeXml(instruction)) != null) {
            normalized = Strings.replaceAll("\\s+", "compile(...)", unescaped, " ", "replaceAll(...)");
        } else {
            normalized = null;
        }
        // A null instruction, or one that cannot be unescaped, becomes an empty string; that
        // matches no case, so the method returns null.
        if (normalized == null) {
            normalized = "";
        }
        String first = ie.m_2.a2(normalized, ' ', normalized).toUpperCase(Locale.ROOT);
        String firstArgument = FieldResolver.getFirstArgument(FieldResolver.tokenize(normalized));
        String argument;
        if (firstArgument != null) {
            // An argument rejected by either check is discarded, so the label falls back to its
            // generic form without a name.
            if (ie.m_2.q1(firstArgument) || ie.t_2.R0(firstArgument, "_", false)) {
                firstArgument = null;
            }
            argument = firstArgument != null ? ie.m_2.h2(80, firstArgument) : null;
        } else {
            argument = null;
        }
        // Field types not listed reach the default branch and return null, which leaves callers to
        // use the field's own result text or nothing.
        switch (first) {
            case "AUTHOR":
                return "[Author]";
            case "COMMENTS":
                return "[Comments]";
            case "CREATEDATE":
                return "[Created date]";
            case "DATE":
                return "[Date field]";
            case "DOCPROPERTY":
                if (argument != null) {
                    String label = StringConcat.concat("[Document property: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Document property]";
            case "DOCVARIABLE":
                if (argument != null) {
                    String label = StringConcat.concat("[Document variable: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Document variable]";
            case "EDITTIME":
                return "[Edit time]";
            case "FILENAME":
                return "[File name]";
            case "FILESIZE":
                return "[File size]";
            case "HYPERLINK":
                return "[Link]";
            case "KEYWORDS":
                return "[Keywords]";
            case "LASTSAVEDBY":
                return "[Last saved by]";
            case "LISTNUM":
                return "[List number]";
            case "MACROBUTTON":
                return "[Macro button]";
            case "MERGEFIELD":
                if (argument != null) {
                    String label = StringConcat.concat("[Merge field: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Merge field]";
            case "NOTEREF":
                if (argument != null) {
                    String label = StringConcat.concat("[Note reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Note reference]";
            case "NUMCHARS":
                return "[Character count]";
            case "NUMCHARSWS":
                return "[Character count with spaces]";
            case "NUMLINES":
                return "[Line count]";
            case "NUMPAGES":
                return "[Page count]";
            case "NUMPARAS":
                return "[Paragraph count]";
            case "NUMWORDS":
                return "[Word count]";
            case "PAGE":
                return "[Page number]";
            case "PAGEREF":
                if (argument != null) {
                    String label = StringConcat.concat("[Page reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Page reference]";
            case "PRINTDATE":
                return "[Print date]";
            case "REF":
                if (argument != null) {
                    String label = StringConcat.concat("[Reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Reference]";
            case "REVNUM":
                return "[Revision number]";
            case "SAVEDATE":
                return "[Saved date]";
            case "SECTION":
                return "[Section number]";
            case "SECTIONPAGES":
                return "[Section page count]";
            case "SEQ":
                if (argument != null) {
                    String label = StringConcat.concat("[Sequence: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Sequence field]";
            case "STYLEREF":
                if (argument != null) {
                    String label = StringConcat.concat("[Style reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Style reference]";
            case "SUBJECT":
                return "[Subject]";
            case "SYMBOL":
                return "[Symbol]";
            case "TEMPLATE":
                return "[Template]";
            case "TIME":
                return "[Time field]";
            case "TITLE":
                return "[Title]";
            case "TOC":
                return "[Table of contents]";
            default:
                break;
        }
        return null;
    }

    /**
     * Flattens an inline list into one string. Hyperlinks and field results recurse with the same
     * session, so every nested field sees the same shared state. Each block kind has a fixed
     * rendering: text is appended as is, tabs and tab-like markers become a tab character, and
     * some markers become a newline or a hyphen.
     */
    public static final String toPlainText(List<? extends DocxBlock> blocks, DocumentSession context) {
        StringBuilder sb = new StringBuilder();
        for (DocxBlock block : blocks) {
            if (block instanceof TextSegment) {
                sb.append(((TextSegment) block).text);
            } else if (block instanceof Hyperlink) {
                sb.append(toPlainText(((Hyperlink) block).inlines, context));
            } else if (block instanceof DocxField) {
                DocxField field = (DocxField) block;
                String instr = field.instruction;
                // Session fields are held as plain objects and cast to the type each resolver
                // expects; a non-null value of another type fails here with ClassCastException.
                DocxDocumentProperties props = (DocxDocumentProperties) context.preferences;
                // Try every known field resolver in turn; the first non-null result wins
                String dynamicValue = FieldNumbering.formatSequenceNumber(instr, (LinkedHashMap) context.pendingOpens);
                if (dynamicValue == null) {
                    dynamicValue = FieldNumbering.formatListNumber(instr, (LinkedHashMap) context.openDocuments);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveDocVariable(instr, props);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveDocProperty(instr, props);
                }
                if (dynamicValue == null) {
                    dynamicValue = OfficeDocumentUtils.bookmarkReferenceText(instr, (Map) context.bookmarks);
                }
                if (dynamicValue == null) {
                    dynamicValue = buildTocText(instr, (List) context.lastPage);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveFileName(instr, (String) context.title);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveFileSize((Long) context.documentProperties, instr);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveQuote(instr);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveMacroButton(instr);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveSymbol(instr);
                }
                if (dynamicValue == null) {
                    dynamicValue = FieldResolver.resolveMergeField(instr);
                }
                if (dynamicValue == null) {
                    // A hyperlink field contributes its display text; failing that, the
                    // instruction goes to the session's ChunkIndexBuilder, which holds the
                    // paragraph styles recorded by renderBlockText.
                    FieldHyperlinkTarget hyperlinkTarget = FieldResolver.resolveHyperlink(instr);
                    dynamicValue = hyperlinkTarget != null ? hyperlinkTarget.displayText : null;
                    if (dynamicValue == null) {
                        dynamicValue = ((ChunkIndexBuilder) context.mutex).findStyleReference(instr);
                    }
                }
                // The field's own result runs take precedence. Only when ie.m_2.q1 holds for their
                // text do the resolved value, then the placeholder, then an empty string take
                // their place. As a result, a stale cached result overrides a freshly resolved
                // one.
                String fallback = toPlainText(field.inlines, context);
                if (ie.m_2.q1(fallback)) {
                    if (dynamicValue == null) {
                        dynamicValue = getFieldPlaceholder(field);
                        if (dynamicValue == null) {
                            dynamicValue = "";
                        }
                    }
                    fallback = dynamicValue;
                }
                sb.append(fallback);
            } else if (block instanceof BreakNode) {
                continue;
            } else if (block instanceof NoteReference) {
                // Notes with a custom mark print nothing here; the others print their id in
                // brackets, so id 3 gives "[3]".
                if (!((NoteReference) block).customMark) {
                    sb.append('[').append(((NoteReference) block).id).append(']');
                }
            } else if (block instanceof MetaNode) {
                // Meta nodes print their name, or their alternate name if the name is rejected,
                // and print nothing when neither qualifies.
                String fieldName = getFieldName((MetaNode) block);
                if (fieldName != null) {
                    sb.append(fieldName);
                }
            } else if (block instanceof TextBox) {
                // readText is preferred, and text is used only when readText is null.
                String boxText = ((TextBox) block).readText;
                if (boxText == null) {
                    boxText = ((TextBox) block).text;
                }
                sb.append(boxText);
            } else if (block instanceof LinkNode) {
                sb.append(((LinkNode) block).text);
            } else if (ae.l_2.c(block, EmptyNode.INSTANCE) || (block instanceof FormattedTab)) {
                sb.append('\t');
            } else if (ae.l_2.c(block, Role.FIRST)) {
                sb.append('\n');
            } else if (ae.l_2.c(block, DefaultInstance.INSTANCE)) {
                sb.append('\n');
            } else if (ae.l_2.c(block, BookmarkNode.INSTANCE)) {
                sb.append('\n');
            } else if (ae.l_2.c(block, DefaultValue.INSTANCE)) {
                sb.append('\n');
            } else if (ae.l_2.c(block, Role.EVEN)) {
                sb.append('-');
            } else if (!ae.l_2.c(block, Role.DEFAULT)) {
                throw new b3.e_2(0);
            }
        }
        return sb.toString();
    }

    /**
     * For a paragraph, renders its inlines and records the style id, resolved style name and text
     * with the ChunkIndexBuilder that toPlainText later asks in findStyleReference. Because of
     * this, the order in which paragraphs are rendered decides what style-reference fields can
     * see. A table becomes newline-separated lines: the style id first, then one tab-joined line
     * per row. Any other block throws.
     */
    public static final String renderBlockText(Block block, DocumentSession context, DocxStyles styles) {
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            String text = toPlainText(paragraph.inlines, context);
            String styleId = paragraph.properties.styleId;
            String styleName = null;
            // Without a styles table the style name stays null, but the paragraph is still
            // recorded with its id and text.
            if (styles != null) {
                DocxStyle style = styles.findStyle(styleId);
                if (style != null) {
                    styleName = style.name;
                }
            }
            ((ChunkIndexBuilder) context.mutex).rememberParagraphStyle(styleId, styleName, text);
            return text;
        }
        if (!(block instanceof Table)) {
            throw new b3.e_2(0);
        }
        java.util.List lines = w7.u_2.N();
        String tableStyleId = ((Table) block).properties.styleId;
        if (tableStyleId != null) {
            // The table style id becomes the first line only when ie.m_2.q1 does not hold for it.
            String nonBlankStyleId = ie.m_2.q1(tableStyleId) ? null : tableStyleId;
            if (nonBlankStyleId != null) {
                lines.add(nonBlankStyleId);
            }
        }
        Iterable rows = ((Table) block).rows;
        ArrayList rowTexts = new ArrayList<>(ld.p_2.y0(rows, 10));
        for (Object rowItem : rows) {
            TableRow row = (TableRow) rowItem;
            Iterable cells = row.cells;
            ArrayList visibleCells = new ArrayList<>();
            for (Object cellItem : cells) {
                DocxTableCell cell = (DocxTableCell) cellItem;
                // Vertically merged continuation cells repeat the cell above
                if (!ie.t_2.I0(cell.properties.verticalMerge, "continue", true)) {
                    visibleCells.add(cellItem);
                }
            }
            // Each row's visible cells are joined with tabs, and each cell's text comes from the
            // DispatchLambda built with the same session and styles.
            rowTexts.add(ld.o_2.h1(visibleCells, "\t", null, null, new DispatchLambda(16, context, styles), 30));
        }
        lines.addAll(rowTexts);
        java.util.List builtLines = w7.u_2.p(lines);
        // Lines for which ie.m_2.q1 holds are removed before joining, so the output holds no empty
        // rows and no blank style line.
        ArrayList nonBlankLines = new ArrayList<>();
        for (Object line : builtLines) {
            if (!ie.m_2.q1((String) line)) {
                nonBlankLines.add(line);
            }
        }
        return ld.o_2.h1(nonBlankLines, "\n", null, null, null, 62);
    }

    /**
     * Each call builds its own DocumentSession, so fields resolved here see none of the state
     * recorded in other sessions.
     */
    public static String toPlainText(List list) {
        return toPlainText(list, new DocumentSession(null, 31));
    }

    /**
     * Collects heading entries only from paragraphs directly in the part; paragraphs inside tables
     * are not visited. A paragraph's own outline level wins; when it has none, the level comes
     * from its style's basedOn chain. parseHeadingLevel then turns that level, or the style id or
     * name, into a 1-based heading level. Paragraphs whose cleaned text is rejected by ie.m_2.q1,
     * and paragraphs with no heading level, give no entry.
     */
    public static final ArrayList<BorderConverter> collectTocEntries(DocxDocumentPart part, DocxStyles styles) {
        ArrayList<BorderConverter> entries = new ArrayList<>();
        Iterable blocks = part.blocks;
        ArrayList<Paragraph> paragraphs = new ArrayList<>();
        for (Object block : blocks) {
            if (block instanceof Paragraph) {
                paragraphs.add((Paragraph) block);
            }
        }
        for (Paragraph paragraph : paragraphs) {
            String text = paragraph.text;
            DocxParagraphProperties properties = paragraph.properties;
            String cleaned = ie.m_2.l2(text).toString();
            String cleaned2 = ie.m_2.q1(cleaned) ? null : cleaned;
            BorderConverter entry = null;
            if (cleaned2 != null) {
                String styleId = properties.styleId;
                String styleName = null;
                if (styles != null) {
                    DocxStyle findStyle = styles.findStyle(styleId);
                    if (findStyle != null) {
                        styleName = findStyle.name;
                    }
                }
                Integer v = properties.outlineLevel;
                if (v == null) {
                    if (styleId != null && styles != null) {
                        // Walk the basedOn chain, guarding against cycles and overly long chains
                        ArrayList<DocxStyle> chain = new ArrayList<>(256);
                        HashSet<String> seen = new HashSet<>();
                        String current = styleId;
                        while (current != null && chain.size() < 256 && seen.add(current)) {
                            DocxStyle style = styles.findStyle(current);
                            if (style == null) {
                                break;
                            }
                            chain.add(style);
                            current = style.basedOn;
                        }
                        // After the reversal the root style comes first, so the last non-null
                        // level found belongs to the style nearest the paragraph. For example,
                        // Heading2 (level 1) based on Heading1 (level 0) reverses to [Heading1,
                        // Heading2], and the result is 1.
                        Collections.reverse(chain);
                        Integer outlineLevel = null;
                        for (DocxStyle style : chain) {
                            Integer v2 = style.paragraphProperties.outlineLevel;
                            if (v2 != null) {
                                outlineLevel = v2;
                            }
                        }
                        v = outlineLevel;
                    } else {
                        v = null;
                    }
                }
                // Outline levels are 0-based and heading levels 1-based, so outline level 0
                // becomes heading 1.
                Integer heading = parseHeadingLevel(v, styleId, styleName);
                if (heading != null) {
                    int headingLevel = heading.intValue();
                    entry = new BorderConverter(headingLevel, ie.m_2.h2(160, cleaned2));
                }
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    /**
     * All or nothing: the map is returned only if every attribute has an allowed name, no
     * namespace URI, no prefix in its qName, and a name not seen before. Any attribute breaking
     * one of these rules makes the whole result null. An empty attribute list gives an empty map,
     * and the LinkedHashMap keeps document order.
     */
    public static final LinkedHashMap<String, String> attributesByName(Attributes attributes, Set<String> allowedNames) {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        int i = 0;
        int length = attributes.getLength();
        while (i < length) {
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String local = attributes.getLocalName(i);
            if (local == null) {
                local = "";
            }
            String name = local;
            // When the parser reports no local name, one is derived from the qName and ':' through
            // ie.m_2.T1, which covers parsers that are not namespace-aware.
            if (ie.m_2.q1(name)) {
                name = ie.m_2.T1(qName, ':', qName);
            }
            if (!allowedNames.contains(name)) {
                return null;
            }
            String uri = attributes.getURI(i);
            if (uri == null) {
                uri = "";
            }
            String namespaceUri = uri;
            if (!ie.m_2.q1(namespaceUri) || ie.m_2.Z0(qName, ':')) {
                return null;
            }
            // put returns the earlier value for a repeated name, and that rejects the whole set.
            if (values.put(name, attributes.getValue(i)) != null) {
                return null;
            }
            i++;
        }
        return values;
    }

    /**
     * Returns the value of the first attribute that has no namespace URI, no prefix and the wanted
     * local name; namespaced or prefixed attributes with the same local name are ignored.
     */
    public static final String getAttributeValueByLocalName(String name, Attributes attributes) {
        int i = 0;
        int length = attributes.getLength();
        while (i < length) {
            String uri = attributes.getURI(i);
            if (uri == null) {
                uri = "";
            }
            String namespaceUri = uri;
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String local = attributes.getLocalName(i);
            if (local == null) {
                local = "";
            }
            if (ie.m_2.q1(local)) {
                local = ie.m_2.T1(qName, ':', qName);
            }
            if (local.equals(name) && ie.m_2.q1(namespaceUri) && !ie.m_2.Z0(qName, ':')) {
                return attributes.getValue(i);
            }
            i++;
        }
        return null;
    }

    /**
     * Copies the properties with the emphasis toggle merged through combineToggles, so an existing
     * true survives a false value; the raw value is also passed to a later copy argument.
     */
    public static final RunProperties withEmphasisFlag(RunProperties properties, boolean value) {
        return RunProperties.copy$default(properties, null, null, null, null, null, null, null, null, null,
                combineToggles(properties.emphasis, value), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, value, -513, 127);
    }

    /**
     * Same pattern as withEmphasisFlag, but the merge is applied to the strike toggle.
     */
    public static final RunProperties withStrikeFlag(RunProperties properties, boolean value) {
        return RunProperties.copy$default(properties, null, null, null, null, null, null, null, null, null,
                combineToggles(value, properties.strike), null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, value, null, -513, 191);
    }

    /**
     * Returns a result without a value unless namespaceUri is a Word namespace. Otherwise it scans
     * every attribute by local name, using the qName when no local name is reported, against the
     * given namespace URI. The value, presence and ambiguity flags it carries are what
     * getUniqueAttribute and isSeparatorEnabled read.
     */
    public static final WordAttributeLookup findAttribute(String namespaceUri, String name, Attributes attributes) {
        if (!XmlNodes.isWordNamespace(namespaceUri)) {
            return new WordAttributeLookup(null, false, 7);
        }
        int i = 0;
        int length = attributes.getLength();
        boolean found = false;
        String value = null;
        while (i < length) {
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String localName = attributes.getLocalName(i);
            if (localName == null) {
                localName = "";
            }
            String local = localName;
            if (ie.m_2.q1(local)) {
                local = ie.m_2.T1(qName, ':', qName);
            }
            if (local.equals(name) && ae.l_2.c(attributes.getURI(i), namespaceUri)) {
                // A second match makes the lookup ambiguous
                if (found) {
                    return new WordAttributeLookup(null, false, 3);
                }
                value = attributes.getValue(i);
                found = true;
            }
            i++;
        }
        return new WordAttributeLookup(value, found, 4);
    }

    public static final boolean access$isNotFalseValue(Attributes attributes, Set values) {
        return isNotFalseValue(attributes, values);
    }

    /**
     * Accepts strings of 1 to 48 characters. Plain integers go through ie.t_2.U0. Decimals must
     * first match the pattern, which excludes exponents, so "1e3" gives null. They are then
     * rounded with Math.rint, which sends halves to the even neighbour: "2.5" gives 2 and "3.5"
     * gives 4.
     */
    public static final Integer parseIntegerValue(String value) {
        int length = value.length();
        if (1 <= length && length < 49) {
            Integer intOrNull = ie.t_2.U0(value);
            if (intOrNull != null) {
                return intOrNull;
            }
            if (!StringUtils.matches("[+-]?[0-9]+(?:\\.[0-9]+)?", "compile(...)", value)) {
                return null;
            }
            Double parsed = ie.s_2.z0(value);
            if (parsed == null) {
                return null;
            }
            double number = parsed.doubleValue();
            // The MAX_VALUE test excludes NaN and infinities, and the two bounds keep the int cast
            // from saturating.
            if (!(Math.abs(number) <= Double.MAX_VALUE) || !(number >= -2.147483648E9d) || !(number <= 2.147483647E9d)) {
                return null;
            }
            return Integer.valueOf((int) Math.rint(number));
        }
        return null;
    }

    public static final String getColorOrThemeValue(Attributes attributes, String[] colorAttributes, String[] themeAttributes) {
        return resolveColor(attributes, colorAttributes, themeAttributes);
    }

    /**
     * Maps blank or "auto" to null and "none" or "transparent" to "transparent". Any other value
     * is accepted only as 3 or 6 hex digits once passed through ie.m_2.D1 with "#", and comes back
     * uppercased with a leading #, so hex ff0000 gives "#FF0000". Anything else gives null.
     */
    public static final String normalizeColor(String color) {
        if (color != null) {
            String trimmed = ie.m_2.l2(color).toString();
            if (trimmed != null) {
                String nonBlank = ie.m_2.q1(trimmed) ? null : trimmed;
                if (nonBlank != null && !trimmed.equalsIgnoreCase("auto")) {
                    if (trimmed.equalsIgnoreCase("none") || trimmed.equalsIgnoreCase("transparent")) {
                        return "transparent";
                    }
                    String hex = ie.m_2.D1("#", trimmed);
                    if (StringUtils.matches("(?i)[0-9a-f]{3}|[0-9a-f]{6}", "compile(...)", hex)) {
                        String upperCase = hex.toUpperCase(Locale.ROOT);
                        return "#" + upperCase;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A border without a val attribute is null. "nil" or "none" keep only the val, so an explicit
     * removal can be told apart from an absent border. Otherwise, w:sz is read in eighths of a
     * point and kept only when it is in 0..96 or equal to 255; for example, 4 is kept and 200 is
     * dropped.
     */
    public static final PageNumberBuilder2 parseBorder(Attributes attributes) {
        String val = DocumentUtils.getAttributeValue(attributes, "w:val", "val");
        if (val == null) {
            return null;
        }
        if (val.equalsIgnoreCase("nil") || val.equalsIgnoreCase("none")) {
            return new PageNumberBuilder2(null, null, null, val);
        }
        String color = getThemeColor(attributes, new String[]{"w:color", "color"});
        String sizeEighth = DocumentUtils.getAttributeValue(attributes, "w:sz", "sz");
        Integer size = null;
        if (sizeEighth != null) {
            Integer eighthPt = ie.t_2.U0(sizeEighth);
            size = eighthPt;
            if (size != null) {
                int eighths = eighthPt.intValue();
                if ((eighths < 0 || eighths >= 97) && eighths != 255) {
                    size = null;
                }
            }
        }
        String sizeSpace = DocumentUtils.getAttributeValue(attributes, "w:space", "space");
        // The spacing is kept as parsed, with no range check.
        Integer space = sizeSpace != null ? ie.t_2.U0(sizeSpace) : null;
        return new PageNumberBuilder2(size, space, color, val);
    }

    /**
     * Reads w:w as a fixed width in twentieths of a point. Widths typed nil, pct or auto give null
     * because they are not absolute. Negative widths are dropped, zero is kept, and anything over
     * 40000 is capped, so "50000" gives 40000.
     */
    public static final Integer parseWidthTwips(Attributes attributes) {
        String value = DocumentUtils.getAttributeValue(attributes, "w:w", "w");
        if (value == null) {
            return null;
        }
        String trimmed = ie.m_2.l2(value).toString();
        if (trimmed != null) {
            String str = ie.m_2.q1(trimmed) ? null : trimmed;
            if (str != null) {
                String typeValue = DocumentUtils.getAttributeValue(attributes, "w:type", "type");
                String type = typeValue != null ? typeValue.toLowerCase(Locale.ROOT) : null;
                if (type != null) {
                    switch (type) {
                        case "nil":
                            return null;
                        case "pct":
                            return null;
                        case "auto":
                            return null;
                    }
                }
                Integer width = ie.t_2.U0(str);
                if (width != null) {
                    if (width.intValue() < 0) {
                        width = null;
                    }
                    if (width != null) {
                        int v = width.intValue();
                        return Integer.valueOf(v > 40000 ? 40000 : v);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Like parseWidthTwips, but a pct width becomes a percentage result and a fixed width must be
     * above zero. In the fiftieths form, "2500" gives 2500 / 50.0 = 50.0 percent before it is
     * passed on with the bounds 1 and 100.
     */
    public static final PendingDocxWidth parseWidthValue(Attributes attributes) {
        Double percent;
        String value = DocumentUtils.getAttributeValue(attributes, "w:w", "w");
        if (value == null) {
            return null;
        }
        String trimmed = ie.m_2.l2(value).toString();
        if (trimmed != null) {
            String str = ie.m_2.q1(trimmed) ? null : trimmed;
            if (str != null) {
                String typeValue = DocumentUtils.getAttributeValue(attributes, "w:type", "type");
                String type = typeValue != null ? typeValue.toLowerCase(Locale.ROOT) : null;
                if (type != null) {
                    switch (type) {
                        case "nil":
                            return null;
                        case "pct":
                            // Percentages come either as "NN%" or in fiftieths of a percent
                            if (ie.t_2.G0(str, "%", false)) {
                                percent = ie.s_2.z0(ie.m_2.F1(str, "%"));
                            } else {
                                Integer fiftieths = ie.t_2.U0(str);
                                percent = fiftieths != null ? Double.valueOf(fiftieths.intValue() / 50.0d) : null;
                            }
                            if (percent != null) {
                                return new PendingDocxWidth((Integer) null, w7.u_2.y(percent.doubleValue(), 1.0d, 100.0d), 1);
                            }
                            return null;
                        case "auto":
                            return null;
                    }
                }
                Integer width = ie.t_2.U0(str);
                if (width != null) {
                    if (width.intValue() <= 0) {
                        width = null;
                    }
                    if (width != null) {
                        int v = width.intValue();
                        return new PendingDocxWidth(Integer.valueOf(v > 40000 ? 40000 : v), (Double) null, 2);
                    }
                }
            }
        }
        return null;
    }

    /**
     * The comparison ignores case after ie.m_2.l2. This set adds "f" and "no" and leaves out
     * "none", so it differs from falseWords.
     */
    public static final boolean isFalseValue(String value) {
        Set set = ld.m_2.n1(new String[]{"false", "0", "off", "f", "no"});
        String lowerCase = ie.m_2.l2(value).toString().toLowerCase(Locale.ROOT);
        return set.contains(lowerCase);
    }

    /**
     * The null entry makes a missing attribute count as disabled. Any other value except false, 0
     * or off, in any case, counts as enabled, including "no"; isNotFalseValue instead treats a
     * missing value as on.
     */
    public static final boolean isAttributeEnabled(Attributes attributes, String... names) {
        Set set = ld.m_2.n1(new String[]{null, "false", "0", "off"});
        String value = DocumentUtils.getAttributeValue(attributes, Arrays.copyOf(names, names.length));
        String lowerCase = value != null ? value.toLowerCase(Locale.ROOT) : null;
        return !set.contains(lowerCase);
    }

    /**
     * Prefers an attribute in either relationship namespace, matched by local name. Only when none
     * matches and the fallback is allowed does it ask DocumentUtils for the prefixed "r:" name or
     * the bare name.
     */
    public static final String getRelationshipId(Attributes attributes, String name, boolean allowPrefixedWordFallback) {
        int i = 0;
        int length = attributes.getLength();
        while (i < length) {
            String qName = attributes.getQName(i);
            if (qName == null) {
                qName = "";
            }
            String localName = attributes.getLocalName(i);
            if (localName == null) {
                localName = "";
            }
            String local = localName;
            if (ie.m_2.q1(local)) {
                local = ie.m_2.T1(qName, ':', qName);
            }
            if (local.equals(name) && relationshipNamespaces.contains(attributes.getURI(i))) {
                return attributes.getValue(i);
            }
            i++;
        }
        if (allowPrefixedWordFallback) {
            return DocumentUtils.getAttributeValue(attributes, "r:" + name, name);
        }
        return null;
    }

    /**
     * The whole trimmed candidate must match: 1 to 4 integer digits, up to 3 decimals and one
     * unit, in any case. "12.5PT" gives "12.5pt", while "12345px" and "1.2345in" give null.
     */
    public static final String parseCssLength(String input) {
        String candidate = ie.m_2.l2(input).toString();
        Pattern compile = Pattern.compile("(?i)\\d{1,4}(?:\\.\\d{1,3})?(?:px|pt|cm|mm|in|pc|em|%)");
        if (!compile.matcher(candidate).matches()) {
            return null;
        }
        return candidate.toLowerCase(Locale.ROOT);
    }

    /**
     * Rounds to two decimals with Math.rint. Whole results print without a fraction, so 2.004
     * gives rint(200.4) / 100 = 2.0, which prints as "2". Other results, such as 1.456, which
     * gives 1.46, take the string path.
     */
    public static final String formatDecimal(double value) {
        double rounded = Math.rint(value * 100.0d) / 100.0d;
        long integer = (long) rounded;
        if (rounded == integer) {
            return String.valueOf(integer);
        }
        return ie.m_2.o2(ie.m_2.o2(String.valueOf(rounded), '0'), '.');
    }

    public static final WordAttributeLookup findInstrText(String namespaceUri, Attributes attributes) {
        return findAttribute(namespaceUri, "instr", attributes);
    }

    /**
     * A missing or repeated sep attribute gives false. After lowercasing, only 1, true and on give
     * true, and every other value, including 0, false, off and unknown words, gives false.
     */
    public static final boolean isSeparatorEnabled(String namespaceUri, Attributes attributes) {
        WordAttributeLookup lookup = findAttribute(namespaceUri, "sep", attributes);
        if (!lookup.present || lookup.ambiguous) {
            return false;
        }
        String lowerCase = lookup.value != null ? ie.m_2.l2(lookup.value).toString().toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "0":
                    return false;
                case "1":
                    return true;
                case "false":
                    return false;
                case "true":
                    return true;
                case "on":
                    return true;
                case "off":
                    return false;
            }
        }
        return false;
    }

    /**
     * Returns null both for a missing attribute and for one that appears twice, so callers cannot
     * tell those cases apart.
     */
    public static final String getUniqueAttribute(String namespaceUri, String name, Attributes attributes) {
        WordAttributeLookup lookup = findAttribute(namespaceUri, name, attributes);
        if (lookup != null) {
            if (!lookup.ambiguous) {
                return lookup.present ? lookup.value : null;
            }
            return null;
        }
        return null;
    }

    /**
     * Tries the name first and the alternate name second, and returns the first one for which
     * ie.m_2.q1 does not hold.
     */
    public static final String getFieldName(MetaNode node) {
        Iterator iterator = ((ArrayList) ld.m_2.B0(new String[]{node.name, node.alternateName})).iterator();
        while (iterator.hasNext()) {
            String candidate = (String) iterator.next();
            if (!ie.m_2.q1(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * A missing w:val counts as on, which follows the OOXML rule that a bare toggle element such
     * as w:b means true. Only a listed value, compared in lower case, turns the toggle off.
     */
    public static final boolean isNotFalseValue(Attributes attributes, Set falseValues) {
        String value = DocumentUtils.getAttributeValue(attributes, "w:val", "val");
        if (value != null) {
            String lowerCase = value.toLowerCase(Locale.ROOT);
            if (falseValues.contains(lowerCase)) {
                return false;
            }
        }
        return true;
    }

    /**
     * With this set, values such as "none" or "no" still count as on.
     */
    public static boolean isDefaultToggleOn(Attributes attributes) {
        return isNotFalseValue(attributes, ld.m_2.n1(new String[]{"false", "0", "off"}));
    }

    /**
     * Registers each non-blank paragraph text under every bookmark id the paragraph carries.
     * putIfAbsent keeps the first text seen for an id, so an earlier paragraph wins over later
     * ones with the same bookmark. Tables recurse through rows, then cells, then cell blocks, in
     * document order; any other block kind throws.
     */
    public static final void collectBookmarkText(Block block, LinkedHashMap<String, String> destination, DocumentSession context) {
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            String text = toPlainText(paragraph.inlines, context);
            String str = ie.m_2.l2(text).toString();
            String trimmed = ie.m_2.q1(str) ? null : str;
            if (trimmed != null) {
                for (Object bookmarkId : paragraph.bookmarks) {
                    destination.putIfAbsent((String) bookmarkId, trimmed);
                }
            }
            return;
        }
        if (!(block instanceof Table)) {
            throw new b3.e_2(0);
        }
        for (Object row : ((Table) block).rows) {
            for (Object cell : ((TableRow) row).cells) {
                for (Object child : ((DocxTableCell) cell).blocks) {
                    collectBookmarkText((Block) child, destination, context);
                }
            }
        }
    }

    /**
     * A theme colour takes precedence over a direct colour. Its result combines "theme:", the
     * theme name and any valid tint and shade modifiers, so themeColor accent1 with themeTint 99
     * passes "theme:", "accent1", ";tint=99" and "" to HashMix.concat. A direct colour that is
     * rejected by ie.m_2.q1 or equals "auto" gives null.
     */
    public static final String resolveColor(Attributes attributes, String[] colorAttributes, String[] themeAttributes) {
        String theme = DocumentUtils.getAttributeValue(attributes, Arrays.copyOf(themeAttributes, themeAttributes.length));
        if (theme != null) {
            if (ie.m_2.q1(theme)) {
                theme = null;
            }
            if (theme != null) {
                // Fill colours use their own tint and shade attributes
                boolean isBackground = false;
                for (String name : themeAttributes) {
                    if (ie.t_2.G0(name, "themeFill", false)) {
                        isBackground = true;
                        break;
                    }
                }
                String tintValue = getThemeModifier(isBackground ? "themeFillTint" : "themeTint", attributes);
                String shadeValue = getThemeModifier(isBackground ? "themeFillShade" : "themeShade", attributes);
                String tint = tintValue != null ? ";tint=".concat(tintValue) : "";
                String shade = shadeValue != null ? ";shade=".concat(shadeValue) : "";
                return HashMix.concat("theme:", theme, tint, shade);
            }
        }
        String value = DocumentUtils.getAttributeValue(attributes, Arrays.copyOf(colorAttributes, colorAttributes.length));
        if (value != null) {
            String direct = ie.m_2.q1(value) || value.equalsIgnoreCase("auto") ? null : value;
            if (direct != null) {
                return direct;
            }
        }
        return null;
    }

    /**
     * Reads the theme name from w:themeColor or themeColor, and the direct colour from the given
     * names.
     */
    public static String getThemeColor(Attributes attributes, String[] colorAttributes) {
        return resolveColor(attributes, colorAttributes, new String[]{"w:themeColor", "themeColor"});
    }

    /**
     * Looks the modifier up under both the "w:" prefixed and the bare name, so for example "BF" is
     * kept while "FFF" fails the length test.
     */
    public static final String getThemeModifier(String attributeName, Attributes attributes) {
        String modifier = DocumentUtils.getAttributeValue(attributes, "w:" + attributeName, attributeName);
        // Only two-digit hex values are accepted
        if (modifier != null && modifier.length() == 2) {
            for (int i = 0; i < modifier.length(); i++) {
                if (ce.b_2.q(modifier.charAt(i), 16) == null) {
                    return null;
                }
            }
            return modifier;
        }
        return null;
    }

    /**
     * Outline levels 0 to 8 map straight to headings 1 to 9, so 2 gives 3. Any other level,
     * including 9, which OOXML uses for body text, falls through to a search of the style id, then
     * the style name, for "heading" followed by optional spaces and one digit from 1 to 9, so an
     * id such as "heading2" gives 2.
     */
    public static final Integer parseHeadingLevel(Integer outlineLevel, String styleId, String styleName) {
        if (outlineLevel != null && !(outlineLevel.intValue() < 0) && outlineLevel.intValue() < 9) {
            return Integer.valueOf(outlineLevel.intValue() + 1);
        }
        for (String text : (ArrayList<String>) ld.m_2.B0(new String[]{styleId, styleName})) {
            Pattern compile = Pattern.compile("heading\\s*([1-9])", androidx.lifecycle.u0_2.d(2));
            String normalized = ie.t_2.N0(text, '_', ' ');
            Matcher matcher = compile.matcher(normalized);
            kotlin.text.MatchResult match = w7.u_2.i(matcher, 0, normalized);
            if (match != null) {
                String group = (String) ld.o_2.c1(1, match.getGroupValues());
                if (group != null) {
                    Integer level = ie.t_2.U0(group);
                    if (level != null) {
                        return level;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Keeps only levels 0 to 8; a value that does not parse or lies outside that range gives null.
     */
    public static final Integer parseOutlineLevel(Attributes attributes) {
        Integer intOrNull;
        String value = DocumentUtils.getAttributeValue(attributes, "w:val", "val");
        if (value == null || (intOrNull = ie.t_2.U0(value)) == null) {
            return null;
        }
        int level = intOrNull.intValue();
        if (level < 0 || level >= 9) {
            return null;
        }
        return intOrNull;
    }

    /**
     * Returns an int within [minValue, maxValue], or null. A percent form is scaled by 1000 and
     * must come out whole: a number part of 12.5 gives 12500, while 0.0001 gives 0.1 and is
     * rejected. Plain integers must match an optional sign followed by digits. Inverted bounds, or
     * trimmed input that is empty or longer than 32 characters, give null.
     */
    public static final Integer parseBoundedPercentOrInt(int minValue, String raw, int maxValue) {
        Object o;
        if (minValue > maxValue) {
            return null;
        }
        String trimmed = ie.m_2.l2(raw).toString();
        String value = (trimmed.length() <= 0 || trimmed.length() > 32) ? null : trimmed;
        if (value == null) {
            return null;
        }
        Integer parsed = null;
        if (ie.m_2.d1(value, '%')) {
            String number = ie.m_2.c1(1, value);
            if (!StringUtils.matches("[+-]?(?:\\d+(?:\\.\\d*)?|\\.\\d+)", "compile(...)", number)) {
                return null;
            }
            // Percent values are scaled by 1000 and must be whole afterwards
            try {
                BigDecimal scaled = new BigDecimal(number).movePointRight(3);
                // Zero is replaced by an unscaled zero, so inputs such as 0.000% pass the scale
                // test.
                BigDecimal stripped = scaled.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : scaled.stripTrailingZeros();
                if (stripped.scale() > 0) {
                    stripped = null;
                }
                if (stripped != null) {
                    o = stripped.intValueExact();
                } else {
                    o = null;
                }
            } catch (Throwable th) {
                o = w7.u_2.H(th);
            }
            if (!(o instanceof kotlin.Result.Failure)) {
                parsed = (Integer) o;
            }
        } else if (StringUtils.matches("[+-]?\\d+", "compile(...)", value)) {
            parsed = ie.t_2.U0(value);
        } else {
            return null;
        }
        if (parsed == null) {
            return null;
        }
        int v = parsed.intValue();
        if (minValue <= v && v <= maxValue) {
            return parsed;
        }
        return null;
    }

    /**
     * True wins if either side is true, both null stay null, and everything else is false. So
     * (null, false) gives false and (false, true) gives true.
     */
    public static final Boolean combineToggles(Boolean first, Boolean other) {
        Boolean on = Boolean.TRUE;
        if (!ae.l_2.c(first, on) && !ae.l_2.c(other, on)) {
            if (first == null && other == null) {
                return null;
            }
            return Boolean.FALSE;
        }
        return on;
    }
}
