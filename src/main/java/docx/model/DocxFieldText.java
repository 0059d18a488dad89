/*
 * Turns parsed WordprocessingML content into plain text and parses raw SAX attribute values into
 * typed settings. appendInlines walks inline nodes, recursing into hyperlinks and field results.
 * For each field it tries a chain of resolvers that read data held on a ReaderSession; renderBlock
 * builds on it for paragraphs and tables. collectBookmarkText and collectTocEntries gather
 * bookmark texts and heading entries from blocks, and fieldPlaceholderText supplies bracketed
 * labels for fields that resolve to nothing. Most attribute helpers share one rule: the local name
 * comes from getLocalName, or, when that is blank, from the qualified name after its colon.
 */
package docx.model;

import app.document5.DocumentSignatureUtils;
import app.office.OfficeDocumentUtils;
import app.vector.ContextException;
import billing2.ReaderSession;
import builders.ActionList;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import kotlin.Pair;
import odf.StyleIndex;
import ooxml.IndexedAttributes;
import shared.reader.HashCombiner;
import text2.HashUtils;
import text3.NumberParser;
import kotlin.text.MatchResult;
import text3.StringUtils;
import text3.StringUtils2;
import app.ui.core.MultiLambda;
import util.RegexHelper;

import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Every member is static, so the class only groups helpers; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class DocxFieldText {
    // Renders a TOC field as a plain-text outline of the collected entries.
    public static final String buildTocText(String field, java.util.List toc) {
        // Returning null lets appendInlines fall through to its next resolver, both for non-TOC
        // fields and when no entries were collected.
        if (toc.isEmpty() || field == null) return null;
        String unescaped = DocumentSignatureUtils.unescapeXml(field);
        if (unescaped == null) return null;
        String code = DocxXmlUtils.replaceRegexTrimmed("[ \\t\\n\\x0B\\f\\r]+", "compile(...)", unescaped, " ", "replaceAll(...)");
        if (code == null) return null;
        // Only the first token of the collapsed code decides the match, compared after
        // upper-casing, so an instruction like "toc \o" is accepted as well.
        String head = (String) CollectionUtils.firstOrNull(FieldCodeEvaluator.tokenize(code));
        if (head != null) {
            head = head.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(head, "toUpperCase(...)");
        }
        if (!Intrinsics.areEqual(head, "TOC")) return null;
        StringBuilder sb = new StringBuilder("Table of contents");
        for (DocxTocEntry entry : (List<DocxTocEntry>) toc) {
            sb.append('\n');
            // Level 1 gets no indent, level 3 gets two steps (four spaces), and anything from
            // level 6 up is clamped to five steps; a level of 0 or below also gets none.
            int indent = MathUtils.coerceIn(entry.level - 1, 0, 5);
            for (int i = 0; i < indent; i++) sb.append("  ");
            sb.append(entry.title);
        }
        return sb.toString();
    }

    /**
     * Exposes the set declared just below; static initialisation finishes before any call can
     * reach this getter.
     */
    public static final Set getFalseValues() { return FALSE_VALUES; }

    /**
     * These lowercase words mean off here; isFalseValue uses a different set that adds "f" and
     * "no" but lacks "none".
     */
    public static final Set FALSE_VALUES = ArrayUtils.setOf(new String[]{"false", "0", "off", "none"});

    /**
     * A negative drawingOrdinal or a chart image yields null; otherwise the ordinal is paired with
     * the image's relationship id.
     */
    public static final DrawingOccurrence toNumberedRef(Image2 image) {
        Intrinsics.checkNotNullParameter(image, "<this>");
        Integer valueOf = Integer.valueOf(image.drawingOrdinal);
        if (valueOf.intValue() < 0 || image.isChart) valueOf = null;
        if (valueOf != null) {
            return new DrawingOccurrence(valueOf.intValue(), image.relationshipId);
        }
        return null;
    }

    /**
     * Returns true as soon as any node counts as visible, so the order of nodes affects only how
     * early the loop stops, never the result.
     */
    public static final boolean hasVisibleContent(java.util.List nodes) {
        // An empty list is invisible without looking further.
        if (nodes != null && nodes.isEmpty()) return false;
        for (Object obj : nodes) {
            boolean z;
            if (obj instanceof TextRun) {
                z = ((TextRun) obj).text.length() > 0;
            } else if (obj instanceof Hyperlink) {
                z = hasVisibleContent(((Hyperlink) obj).inlines);
            } else if (obj instanceof Field2) {
                Field2 field = (Field2) obj;
                // A field counts as visible when its result inlines are visible or when
                // fieldPlaceholderText has a label for it, so an empty PAGE field still counts
                // because it would show "[Page number]".
                z = hasVisibleContent(field.inlines) || fieldPlaceholderText(field) != null;
            } else if (obj instanceof Bookmark) {
                // Bookmark markers never make content visible by themselves.
                z = false;
            } else if (obj instanceof NoteReference || (obj instanceof Image2)) {
                z = true;
            } else if (obj instanceof TextBox) {
                TextBox textbox = (TextBox) obj;
                // A text box is visible with non-blank text, or with a geometry preset (a drawn
                // shape), or with a drawing holding at least one item.
                if (!StringUtils.isNullOrBlank(textbox.text)) {
                    z = true;
                } else {
                    TextBoxStyle style = textbox.style;
                    if ((style != null ? style.geometryPreset : null) == null) {
                        DocxWordDrawing drawing = textbox.drawing;
                        z = drawing != null && !drawing.content.items.isEmpty();
                    } else {
                        z = true;
                    }
                }
            } else if (obj instanceof Equation) {
                z = !StringUtils.isNullOrBlank(((Equation) obj).mathMl);
            } else {
                // The known sentinel nodes (tabs, breaks, hyphens) all count as visible; any other
                // node type throws ContextException, so a new inline kind must be added here and
                // in appendInlines together.
                if (!Intrinsics.areEqual(obj, EmptyValue.INSTANCE) && !(obj instanceof FormattedTab)
                        && !Intrinsics.areEqual(obj, SentinelKind.LINE_BREAK) && !Intrinsics.areEqual(obj, Bookmark2.INSTANCE)
                        && !Intrinsics.areEqual(obj, NoOpElement.INSTANCE) && !Intrinsics.areEqual(obj, SingletonHolder.INSTANCE)
                        && !Intrinsics.areEqual(obj, SentinelKind.NO_BREAK_HYPHEN) && !Intrinsics.areEqual(obj, SentinelKind.SOFT_HYPHEN)) {
                    throw new ContextException(0);
                }
                z = true;
            }
            if (z) return true;
        }
        return false;
    }

    /**
     * Only space, tab, newline and carriage return match; form feed and vertical tab, which the
     * field-code regex does collapse, are not treated as whitespace here.
     */
    public static final boolean isWhitespaceChar(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    // Placeholder shown for a field whose result is empty.
    public static final String fieldPlaceholderText(Field2 field) {
        Intrinsics.checkNotNullParameter(field, "<this>");
        String str = field.instruction;
        String unescaped;
        String normalized;
        // A missing instruction or a failed unescape ends up as the empty string, whose keyword
        // matches no case, so the method returns null.
        if (str != null && (unescaped = DocumentSignatureUtils.unescapeXml(str)) != null) {
            normalized = DocxXmlUtils.replaceRegexTrimmed("[ \\t\\n\\x0B\\f\\r]+", "compile(...)", unescaped, " ", "replaceAll(...)");
        } else {
            normalized = null;
        }
        if (normalized == null) normalized = "";
        // The keyword is the text before the first space, or the whole string when there is none;
        // for "MERGEFIELD LastName \* MERGEFORMAT" it is "MERGEFIELD".
        String keyword = StringUtils.substringBefore(normalized, ' ', normalized).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(keyword, "toUpperCase(...)");
        String raw = FieldCodeEvaluator.firstArgument(FieldCodeEvaluator.tokenize(normalized));
        String argument;
        if (raw != null) {
            // Blank arguments and arguments starting with an underscore are dropped, so "PAGEREF
            // _Toc12" yields plain "[Page reference]"; kept arguments are cut to 80 characters.
            if (StringUtils.isNullOrBlank(raw) || StringUtils2.startsWith(raw, "_", false)) {
                raw = null;
            }
            argument = raw != null ? StringUtils.take(80, raw) : null;
        } else {
            argument = null;
        }
        // The keyword was upper-cased above, so lowercase field codes reach the same cases.
        switch (keyword) {
            case "EDITTIME":
                return "[Edit time]";
            case "REVNUM":
                return "[Revision number]";
            case "SYMBOL":
                return "[Symbol]";
            case "SECTION":
                return "[Section number]";
            case "DOCVARIABLE":
                // Every labelled case works the same way: with an argument the label includes it,
                // as in "[Document variable: Client]", and without one the bare label is returned.
                if (argument != null) {
                    String label = HashUtils.concat("[Document variable: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Document variable]";
            case "STYLEREF":
                if (argument != null) {
                    String label = HashUtils.concat("[Style reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Style reference]";
            case "NOTEREF":
                if (argument != null) {
                    String label = HashUtils.concat("[Note reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Note reference]";
            case "MACROBUTTON":
                return "[Macro button]";
            case "DOCPROPERTY":
                if (argument != null) {
                    String label = HashUtils.concat("[Document property: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Document property]";
            case "SECTIONPAGES":
                return "[Section page count]";
            case "SAVEDATE":
                return "[Saved date]";
            case "SUBJECT":
                return "[Subject]";
            case "NUMCHARS":
                return "[Character count]";
            case "NUMLINES":
                return "[Line count]";
            case "NUMPAGES":
                return "[Page count]";
            case "NUMPARAS":
                return "[Paragraph count]";
            case "NUMWORDS":
                return "[Word count]";
            case "HYPERLINK":
                return "[Link]";
            case "MERGEFIELD":
                if (argument != null) {
                    String label = HashUtils.concat("[Merge field: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Merge field]";
            case "TEMPLATE":
                return "[Template]";
            case "PAGEREF":
                if (argument != null) {
                    String label = HashUtils.concat("[Page reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Page reference]";
            case "LASTSAVEDBY":
                return "[Last saved by]";
            case "REF":
                if (argument != null) {
                    String label = HashUtils.concat("[Reference: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Reference]";
            case "SEQ":
                if (argument != null) {
                    String label = HashUtils.concat("[Sequence: ", argument, "]");
                    if (label != null) {
                        return label;
                    }
                }
                return "[Sequence field]";
            case "TOC":
                return "[Table of contents]";
            case "DATE":
                return "[Date field]";
            case "PAGE":
                return "[Page number]";
            case "TIME":
                return "[Time field]";
            case "FILENAME":
                return "[File name]";
            case "FILESIZE":
                return "[File size]";
            case "TITLE":
                return "[Title]";
            case "COMMENTS":
                return "[Comments]";
            case "LISTNUM":
                return "[List number]";
            case "PRINTDATE":
                return "[Print date]";
            case "NUMCHARSWS":
                return "[Character count with spaces]";
            case "KEYWORDS":
                return "[Keywords]";
            case "CREATEDATE":
                return "[Created date]";
            case "AUTHOR":
                return "[Author]";
            // Unknown keywords, including the empty one, return null; callers use that to tell
            // that no placeholder exists.
            default:
                break;
        }
        return null;
    }

    /**
     * Concatenates the plain text of inline nodes, recursing into hyperlinks and field results
     * with the same session.
     */
    public static final String appendInlines(java.util.List inlines, ReaderSession session) {
        Intrinsics.checkNotNullParameter(inlines, "<this>");
        StringBuilder builderTo = new StringBuilder();
        for (Object obj : inlines) {
            if (obj instanceof TextRun) {
                builderTo.append(((TextRun) obj).text);
            } else if (obj instanceof Hyperlink) {
                builderTo.append(appendInlines(((Hyperlink) obj).inlines, session));
            } else {
                if (obj instanceof Field2) {
                    Field2 field = (Field2) obj;
                    String str = field.instruction;
                    // The session's untyped slots are cast to the types each resolver expects; a
                    // slot holding another type fails here with ClassCastException.
                    DocumentProperties documentProperties = (DocumentProperties) session.preferences;
                    // Resolvers run in a fixed order and the first non-null result wins, so moving
                    // a line changes which interpretation a field gets when more than one could
                    // apply.
                    String fieldText = DocxTextEditor.sequenceField(str, (LinkedHashMap) session.bookmarks);
                    if (fieldText == null) fieldText = DocxTextEditor.listNumberField(str, (LinkedHashMap) session.documentTexts);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveDocumentField(str, documentProperties);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveDocVariable(str, documentProperties);
                    if (fieldText == null) fieldText = OfficeDocumentUtils.resolveFieldResult(str, (Map) session.pendingOpens);
                    // The TOC entries come from the session's config slot and are rendered by
                    // buildTocText.
                    if (fieldText == null) fieldText = buildTocText(str, (java.util.List) session.config);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveFileName(str, (String) session.title);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.formatFileSize((Long) session.position, str);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveQuote(str);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveMacroButton(str);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveSymbol(str);
                    if (fieldText == null) fieldText = FieldCodeEvaluator.resolveMergeField(str);
                    if (fieldText == null) {
                        // A hyperlink field contributes its display text; only when that is
                        // missing too does the style-reference lookup run.
                        HyperlinkTarget hyperlinkTarget = FieldCodeEvaluator.parseHyperlink(str);
                        fieldText = hyperlinkTarget != null ? hyperlinkTarget.displayText : null;
                        if (fieldText == null) {
                            // renderBlock feeds this same StyleIndex through recordParagraph, so
                            // STYLEREF lookups go through the object that rendered paragraphs
                            // update.
                            fieldText = ((StyleIndex) session.lock).resolveStyleRef(str);
                        }
                    }
                    // The field's own cached result wins whenever it is non-blank; the resolved
                    // value is used only for a blank result, then the placeholder label, then the
                    // empty string. A PAGE field showing "3" prints "3"; an empty one with no
                    // resolver match prints "[Page number]".
                    String contentText = appendInlines(field.inlines, session);
                    if (StringUtils.isNullOrBlank(contentText)) {
                        if (fieldText == null) {
                            fieldText = fieldPlaceholderText(field);
                            if (fieldText == null) {
                                fieldText = "";
                            }
                        }
                        contentText = fieldText;
                    }
                    builderTo.append(contentText);
                } else if (!(obj instanceof Bookmark)) {
                    if (obj instanceof NoteReference) {
                        NoteReference noteReference = (NoteReference) obj;
                        // Notes with a custom mark print nothing here; others print their id in
                        // brackets, such as "[2]".
                        if (!noteReference.customMark) {
                            builderTo.append('[');
                            builderTo.append(noteReference.id);
                            builderTo.append(']');
                        }
                    } else if (obj instanceof Image2) {
                        // Images contribute alt text, else their title, else nothing.
                        String text = firstNonBlank((Image2) obj);
                        if (text != null) {
                            builderTo.append(text);
                        }
                    } else if (obj instanceof TextBox) {
                        TextBox textbox = (TextBox) obj;
                        // readText takes priority; the text box's plain text is the fallback.
                        String str2 = textbox.readText;
                        if (str2 == null) {
                            str2 = textbox.text;
                        }
                        builderTo.append(str2);
                    } else if (obj instanceof Equation) {
                        builderTo.append(((Equation) obj).text);
                    } else if (Intrinsics.areEqual(obj, EmptyValue.INSTANCE)) {
                        builderTo.append('\t');
                    } else if (obj instanceof FormattedTab) {
                        builderTo.append('\t');
                    } else if (Intrinsics.areEqual(obj, SentinelKind.LINE_BREAK)) {
                        builderTo.append('\n');
                    } else if (Intrinsics.areEqual(obj, Bookmark2.INSTANCE)) {
                        builderTo.append('\n');
                    } else if (Intrinsics.areEqual(obj, NoOpElement.INSTANCE)) {
                        builderTo.append('\n');
                    } else if (Intrinsics.areEqual(obj, SingletonHolder.INSTANCE)) {
                        builderTo.append('\n');
                    } else if (Intrinsics.areEqual(obj, SentinelKind.NO_BREAK_HYPHEN)) {
                        builderTo.append('-');
                    } else {
                        // Any node type not handled above throws ContextException instead of being
                        // silently skipped.
                        if (!Intrinsics.areEqual(obj, SentinelKind.SOFT_HYPHEN)) throw new ContextException(0);
                    }
                }
            }
        }
        return builderTo.toString();
    }

    /**
     * Paragraphs render as their inline text. Tables render as an optional title line followed by
     * one line per row with cells separated by tabs, and blank lines are removed. Other block
     * types throw.
     */
    public static final String renderBlock(Block block, ReaderSession session, Styles styles) {
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            String str = appendInlines(paragraph.inlines, session);
            String styleId = paragraph.properties.styleId;
            // Without a Styles object the style name stays null, but the paragraph is still
            // recorded with its style id.
            DocxStyle docxStyle = styles != null ? styles.findStyle(styleId) : null;
            String styleName = docxStyle != null ? docxStyle.name : null;
            Intrinsics.checkNotNullParameter(str, "text");
            ((StyleIndex) session.lock).recordParagraph(styleId, styleName, str);
            return str;
        }
        if (!(block instanceof Table)) throw new ContextException(0);
        Table table = (Table) block;
        ActionList listOf = ComposeUtilsKt.newDefaultBuilder();
        String title = table.properties.title;
        // A blank table title is dropped rather than emitted as an empty line.
        if (title != null) {
            if (StringUtils.isNullOrBlank(title)) {
                title = null;
            }
            if (title != null) {
                listOf.add(title);
            }
        }
        Iterable iterable = table.rows;
        // The list is sized from the row collection when its size is known, otherwise with a
        // capacity of 10.
        ArrayList rowTexts = new ArrayList(CollectionUtils2.sizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Iterable cells = ((DocxTableRow) it.next()).cells;
            ArrayList arrayList = new ArrayList();
            for (Object element : cells) {
                // cells continuing a vertical merge carry no text of their own
                if (!StringUtils2.equalsIgnoreCase(((DocxTableCell) element).properties.verticalMerge, "continue", true)) {
                    arrayList.add(element);
                }
            }
            // Each kept cell is turned into text by the MultiLambda transform built from the
            // session and styles, and the cells are joined with tabs.
            rowTexts.add(CollectionUtils.joinToString(arrayList, "\t", null, null, new MultiLambda(2, session, styles), 30));
        }
        listOf.addAll(rowTexts);
        ActionList built = ComposeUtilsKt.simplifyList(listOf);
        ArrayList arrayList2 = new ArrayList();
        // Rows that render as nothing but whitespace are dropped; a row of three empty cells joins
        // to "\t\t", which is blank.
        for (Object element2 : built) {
            if (!StringUtils.isNullOrBlank((String) element2)) {
                arrayList2.add(element2);
            }
        }
        return CollectionUtils.joinToString(arrayList2, "\n", null, null, null, 62);
    }

    /**
     * A fresh ReaderSession is built on every call, so nothing gathered in one call carries into
     * the next.
     */
    public static String toPlainText(java.util.List blocks) {
        return appendInlines(blocks, new ReaderSession(null, 31));
    }

    /**
     * Only top-level paragraphs are examined, so headings inside tables are never collected;
     * entries keep document order.
     */
    public static final ArrayList collectTocEntries(DocxDocumentPart part, Styles styles) {
        Intrinsics.checkNotNullParameter(part, "<this>");
        Iterable iterable = part.blocks;
        ArrayList paragraphs = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof Paragraph) {
                paragraphs.add(element);
            }
        }
        ArrayList table = new ArrayList();
        for (Object obj : paragraphs) {
            Paragraph paragraph = (Paragraph) obj;
            // Paragraph text is trimmed, and blank paragraphs produce no entry.
            String title = StringUtils.trim(paragraph.text).toString();
            if (StringUtils.isNullOrBlank(title)) {
                title = null;
            }
            DocxTocEntry entry = null;
            if (title != null) {
                String styleId = paragraph.properties.styleId;
                String styleName = null;
                DocxStyle style = styles != null ? styles.findStyle(styleId) : null;
                if (style != null) {
                    styleName = style.name;
                }
                // An outline level set on the paragraph itself wins; the style chain is consulted
                // only when it is absent and both a style id and styles exist.
                Integer num = paragraph.properties.outlineLevel;
                if (num == null && styleId != null && styles != null) {
                    // Inherit the outline level along the basedOn chain, bounded against cycles.
                    ArrayList arrayList = new ArrayList(256);
                    Set seen = new HashSet();
                    String current = styleId;
                    // The walk stops at a missing basedOn, a style id not found, 256 styles, or an
                    // id seen before, so a cycle such as A based on B based on A ends after two
                    // styles.
                    while (current != null && arrayList.size() < 256 && seen.add(current)) {
                        DocxStyle found = styles.findStyle(current);
                        if (found == null) {
                            break;
                        }
                        arrayList.add(found);
                        current = found.basedOn;
                    }
                    // After reversing, ancestors come first, so the last non-null level found
                    // belongs to the nearest style. For a chain Heading2 based on Heading1 based
                    // on Normal, where Heading1 sets 0 and Heading2 sets 1, the result is 1.
                    Collections.reverse(arrayList);
                    num = null;
                    for (Object obj2 : arrayList) {
                        Integer num2 = ((DocxStyle) obj2).paragraphProperties.outlineLevel;
                        if (num2 != null) {
                            num = num2;
                        }
                    }
                }
                // headingLevel turns outline level 0 into heading 1, or falls back to a heading
                // number in the style id or name; paragraphs with no level are skipped.
                Integer num3 = headingLevel(num, styleId, styleName);
                if (num3 != null) {
                    // Entry titles are cut to 160 characters.
                    entry = new DocxTocEntry(num3.intValue(), StringUtils.take(160, title));
                }
            }
            if (entry != null) {
                table.add(entry);
            }
        }
        return table;
    }

    /**
     * Builds a map from local name to value in attribute order, but only when every attribute is
     * an allowed name with no namespace URI and no prefix, and no name repeats; any violation
     * returns null. An empty attribute list gives an empty map. With allowed names {"val",
     * "color"}, attributes val and sz give null.
     */
    public static final LinkedHashMap buildPropertyMap(IndexedAttributes attributes, Set set) {
        LinkedHashMap map = new LinkedHashMap();
        int size = attributes.getSize();
        for (int i = 0; i < size; i++) {
            String qName = attributes.getQName(i);
            String localName = attributes.getLocalName(i);
            if (StringUtils.isNullOrBlank(localName)) {
                localName = StringUtils.substringAfter(qName, ':', qName);
            }
            if (!set.contains(localName) || !StringUtils.isNullOrBlank(attributes.getUri(i)) || StringUtils.contains(qName, ':')) {
                return null;
            }
            // A second attribute with the same local name returns null, since put reports the
            // earlier value.
            if (map.put(localName, attributes.getValue(i)) != null) {
                return null;
            }
        }
        return map;
    }

    /**
     * Returns the value of the first attribute whose local name equals the given name and which
     * has neither a namespace URI nor a prefix; otherwise null.
     */
    public static final String findMatchingValue(IndexedAttributes attributes, String str) {
        int size = attributes.getSize();
        for (int i = 0; i < size; i++) {
            String namespaceUri = attributes.getUri(i);
            String qName = attributes.getQName(i);
            String localName = attributes.getLocalName(i);
            if (StringUtils.isNullOrBlank(localName)) {
                localName = StringUtils.substringAfter(qName, ':', qName);
            }
            if (localName.equals(str) && StringUtils.isNullOrBlank(namespaceUri) && !StringUtils.contains(qName, ':')) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    /**
     * Builds a copy through RunProperties.copy. The tenth argument is orBoolean(props.vanish,
     * enabled), so an existing true vanish stays true, and enabled false with vanish null gives
     * false rather than null; enabled itself goes in a later argument.
     */
    public static final RunProperties withBold(RunProperties props, boolean enabled) {
        Intrinsics.checkNotNullParameter(props, "<this>");
        return RunProperties.copy(props, null, null, null, null, null, null, null, null, null, orBoolean(props.vanish, enabled),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null,
                enabled, -513, 127);
    }

    /**
     * Same pattern as withBold, but the ORed value combines enabled with props.specVanish; the OR
     * does not depend on argument order.
     */
    public static final RunProperties withItalic(RunProperties props, boolean enabled) {
        Intrinsics.checkNotNullParameter(props, "<this>");
        return RunProperties.copy(props, null, null, null, null, null, null, null, null, null, orBoolean(enabled, props.specVanish),
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                enabled, null, -513, 191);
    }

    /**
     * Matches on local name plus exact namespace URI. A second match returns at once with a null
     * value, so duplicates never yield either value. An invalid namespace short-circuits before
     * any attribute is read.
     */
    public static final SaxWordAttributeLookup findAttributeSetting(IndexedAttributes attributes, String targetNamespace, String name) {
        if (!Names.isValid(targetNamespace)) return new SaxWordAttributeLookup(null, false, 7);
        int size = attributes.getSize();
        boolean found = false;
        String value = null;
        for (int i = 0; i < size; i++) {
            String qName = attributes.getQName(i);
            String localName = attributes.getLocalName(i);
            if (StringUtils.isNullOrBlank(localName)) {
                localName = StringUtils.substringAfter(qName, ':', qName);
            }
            if (localName.equals(name) && Intrinsics.areEqual(attributes.getUri(i), targetNamespace)) {
                if (found) {
                    return new SaxWordAttributeLookup(null, false, 3);
                }
                value = attributes.getValue(i);
                found = true;
            }
        }
        return new SaxWordAttributeLookup(value, found, 4);
    }

    /**
     * Delegates to isValueNotIn, so a missing val attribute counts as not disabled.
     */
    public static final boolean isNotDisabled(IndexedAttributes attributes, Set set) {
        return isValueNotIn(attributes, set);
    }

    /**
     * Accepts strings of 1 to 48 characters. Plain integers parse directly; decimals must match
     * the pattern, be finite and fit in int, and are then rounded with Math.rint (half to even):
     * "2.5" gives 2, "3.5" gives 4, and "3000000000" gives null because it is out of int range.
     */
    public static final Integer parseSmallInt(String str) {
        int length = str.length();
        if (1 <= length && length < 49) {
            Integer intOrNull = StringUtils2.toIntOrNull(str);
            if (intOrNull != null) {
                return intOrNull.intValue();
            }
            if (RegexHelper.matches("[+-]?[0-9]+(?:\\.[0-9]+)?", "compile(...)", str)) {
                Double parsed = NumberParser.parseDoubleOrNull(str);
                if (parsed != null) {
                    double doubleValue = parsed.doubleValue();
                    if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue >= -2.147483648E09) || !(doubleValue <= 2.147483647E09)) {
                        parsed = null;
                    }
                    if (parsed != null) {
                        return (int) Math.rint(parsed.doubleValue());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Plain delegation to resolveColorValue.
     */
    public static final String resolveColorAttr(IndexedAttributes attributes, String[] names, String[] themeNames) {
        return resolveColorValue(attributes, names, themeNames);
    }

    /**
     * Trims the input; blank or "auto" gives null, "none" or "transparent" gives "transparent",
     * and 3 or 6 hex digits with an optional leading '#' come back upper-cased with '#', so "
     * #ff8800 " gives "#FF8800" and "abc" gives "#ABC".
     */
    public static final String normalizeColor(String s) {
        if (s == null) return null;
        String trimmed = StringUtils.trim(s).toString();
        if (trimmed == null) return null;
        if (StringUtils.isNullOrBlank(trimmed)) trimmed = null;
        if (trimmed == null || trimmed.equalsIgnoreCase("auto")) return null;
        if (trimmed.equalsIgnoreCase("none") || trimmed.equalsIgnoreCase("transparent")) {
            return "transparent";
        }
        String hex = StringUtils.removePrefix("#", trimmed);
        if (!RegexHelper.matches("(?i)[0-9a-f]{3}|[0-9a-f]{6}", "compile(...)", hex)) {
            return null;
        }
        String upperCase = hex.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return "#".concat(upperCase);
    }

    /**
     * The val attribute is required. "nil" and "none" produce a border carrying only that val.
     * Sizes are kept only from 0 to 96 or exactly 255, so sz "4" and "255" survive but "120"
     * becomes null; space is any integer, and the color goes through the theme-aware resolver.
     */
    public static final DocxTableCellBorder parseBorder(IndexedAttributes attributes) {
        String val = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
        if (val == null) return null;
        if (val.equalsIgnoreCase("nil") || val.equalsIgnoreCase("none")) {
            return new DocxTableCellBorder(null, null, null, val);
        }
        String color = resolveThemeColor(attributes, new String[]{"w:color", "color"});
        String sizeText = IndexedAttributes.findFirstNamedValue(attributes, "w:sz", "sz");
        Integer parsedSize = sizeText != null ? StringUtils2.toIntOrNull(sizeText) : null;
        Integer size = parsedSize != null ? (((parsedSize.intValue() >= 0 && parsedSize.intValue() < 97) || parsedSize.intValue() == 255) ? parsedSize : null) : null;
        Integer space = null;
        String spaceText = IndexedAttributes.findFirstNamedValue(attributes, "w:space", "space");
        if (spaceText != null) {
            space = StringUtils2.toIntOrNull(spaceText);
        }
        return new DocxTableCellBorder(size, space, color, val);
    }

    /**
     * Requires a non-blank w value. Types nil, pct and auto give null. A non-negative integer is
     * capped at 40000, so "50000" gives 40000, while "-5" and "12.5" give null.
     */
    public static final Integer parseWidth(IndexedAttributes attributes) {
        String type;
        String width = IndexedAttributes.findFirstNamedValue(attributes, "w:w", "w");
        if (width == null) return null;
        String trimmed = StringUtils.trim(width).toString();
        if (trimmed == null) return null;
        if (StringUtils.isNullOrBlank(trimmed)) trimmed = null;
        if (trimmed == null) return null;
        String typeValue = IndexedAttributes.findFirstNamedValue(attributes, "w:type", "type");
        if (typeValue != null) {
            type = typeValue.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        } else {
            type = null;
        }
        if (type != null) {
            switch (type) {
                case "nil":
                case "pct":
                case "auto":
                    return null;
                default:
                    break;
            }
        }
        Integer parsed = StringUtils2.toIntOrNull(trimmed);
        if (parsed != null) {
            if (parsed.intValue() < 0) parsed = null;
            if (parsed != null) {
                int intValue = parsed.intValue();
                return intValue > 40000 ? 40000 : intValue;
            }
        }
        return null;
    }

    /**
     * Like parseWidth, but pct types are converted and zero is rejected for absolute widths;
     * percentage and absolute results go into different fields of PendingDocxWidth.
     */
    public static final PendingDocxWidth parseMeasure(IndexedAttributes attributes) {
        String type;
        String width = IndexedAttributes.findFirstNamedValue(attributes, "w:w", "w");
        if (width == null) return null;
        String trimmed = StringUtils.trim(width).toString();
        if (trimmed == null) return null;
        if (StringUtils.isNullOrBlank(trimmed)) trimmed = null;
        if (trimmed == null) return null;
        String typeValue = IndexedAttributes.findFirstNamedValue(attributes, "w:type", "type");
        if (typeValue != null) {
            type = typeValue.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(type, "toLowerCase(...)");
        } else {
            type = null;
        }
        if (type != null) {
            switch (type) {
                case "auto":
                case "nil":
                    return null;
                case "pct": {
                    // without a percent sign the value is in fiftieths of a percent
                    Double percent;
                    if (StringUtils2.endsWith(trimmed, "%", false)) {
                        percent = NumberParser.parseDoubleOrNull(StringUtils.removeSuffix(trimmed, "%"));
                    } else {
                        Integer fiftieths = StringUtils2.toIntOrNull(trimmed);
                        if (fiftieths != null) {
                            // "2500" without a percent sign gives 2500 / 50 = 50.0, the same as
                            // "50%"; the clamp then turns "0%" into 1.0 and "6000" (120) into
                            // 100.0.
                            percent = fiftieths.intValue() / 50.0d;
                        } else {
                            percent = null;
                        }
                    }
                    if (percent != null) {
                        return new PendingDocxWidth(null, MathUtils.coerceIn(percent.doubleValue(), 1.0, 100.0), 1);
                    }
                    return null;
                }
                default:
                    break;
            }
        }
        Integer parsed = StringUtils2.toIntOrNull(trimmed);
        if (parsed != null) {
            // Zero and negative absolute widths give null; valid ones are capped at 40000.
            if (parsed.intValue() <= 0) parsed = null;
            if (parsed != null) {
                int intValue = parsed.intValue();
                return new PendingDocxWidth(Integer.valueOf(intValue > 40000 ? 40000 : intValue), null, 2);
            }
        }
        return null;
    }

    /**
     * Trims and lower-cases before the lookup, so " NO " counts as false; the set is rebuilt on
     * each call.
     */
    public static final boolean isFalseValue(String value) {
        Set setOf = ArrayUtils.setOf(new String[]{"false", "0", "off", "f", "no"});
        return HashCombiner.containsLowerCase(StringUtils.trim(value).toString(), Locale.ROOT, "toLowerCase(...)", setOf);
    }

    /**
     * Uses the first of the given names that is present. A missing attribute gives null, which is
     * in the disabled set, so absence means disabled. An empty value is not in the set and counts
     * as enabled, and "On" counts as enabled.
     */
    public static final boolean isEnabledAttribute(IndexedAttributes attributes, String... names) {
        String lowered = null;
        Set disabledValues = ArrayUtils.setOf(new String[]{null, "false", "0", "off"});
        String value = IndexedAttributes.findFirstNamedValue(attributes, (String[]) Arrays.copyOf(names, names.length));
        if (value != null) {
            lowered = value.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowered, "toLowerCase(...)");
        }
        return !disabledValues.contains(lowered);
    }

    /**
     * First looks for the name in either relationships namespace URI, so transitional and strict
     * documents both match; only when none matches and dropId is true does it fall back to the
     * "r:"-prefixed or bare name.
     */
    public static final String findStyleValue(IndexedAttributes attributes, String name, boolean dropId) {
        int size = attributes.getSize();
        for (int i = 0; i < size; i++) {
            String qName = attributes.getQName(i);
            String localName = attributes.getLocalName(i);
            if (StringUtils.isNullOrBlank(localName)) {
                localName = StringUtils.substringAfter(qName, ':', qName);
            }
            if (localName.equals(name) && RELATIONSHIP_NAMESPACES.contains(attributes.getUri(i))) {
                return attributes.getValue(i);
            }
        }
        if (dropId) {
            return IndexedAttributes.findFirstNamedValue(attributes, "r:".concat(name), name);
        }
        return null;
    }

    /**
     * Accepts 1 to 4 integer digits, up to 3 decimals, and a unit, in any case, then returns it
     * lower-cased: " 12.5PT " gives "12.5pt", while "12345px" and a unitless "5" give null.
     */
    public static final String normalizeLength(String value) {
        value = StringUtils.trim(value).toString();
        Pattern patternCompile = Pattern.compile("(?i)[0-9]{1,4}(?:\\.[0-9]{1,3})?(?:px|pt|cm|mm|in|pc|em|%)");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Intrinsics.checkNotNullParameter(value, "input");
        if (!patternCompile.matcher(value).matches()) return null;
        String lowerCase = value.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return lowerCase;
    }

    /**
     * Rounds to two decimals half to even, then prints whole values without a point and strips
     * trailing zeros otherwise: 3.0 gives "3", 2.456 gives "2.46", and 0.125 gives "0.12".
     */
    public static final String formatNumber(double value) {
        double rounded = Math.rint(value * 100.0d) / 100.0d;
        long whole = (long) rounded;
        if (rounded == whole) {
            return String.valueOf(whole);
        }
        return StringUtils.trimEnd(StringUtils.trimEnd(String.valueOf(rounded), '0'), '.');
    }

    /**
     * Looks up the unprefixed "instr" attribute in the given namespace, with the same duplicate
     * handling as findAttributeSetting.
     */
    public static final SaxWordAttributeLookup findInstrAttribute(IndexedAttributes attributes, String namespace) {
        return findAttributeSetting(attributes, namespace, "instr");
    }

    /**
     * Needs exactly one usable "sep" attribute. After trimming and lower-casing, only "1", "on"
     * and "true" return true; "0", "false" and every other value return false.
     */
    public static final boolean isSeparatorOn(IndexedAttributes attributes, String namespace) {
        SaxWordAttributeLookup lookup = findAttributeSetting(attributes, namespace, "sep");
        if (!lookup.present || lookup.ambiguous) return false;
        String value = lookup.value;
        if (value != null) {
            value = StringUtils.trim(value).toString();
            if (value != null) {
                value = value.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(value, "toLowerCase(...)");
            }
        }
        if (value == null) {
            return false;
        }
        switch (value.hashCode()) {
            case 48:
                if (value.equals("0")) break;
                break;
            case 49:
                if (value.equals("1")) {
                    return true;
                }
                break;
            case 3551:
                if (value.equals("on")) {
                    return true;
                }
                break;
            case 109935:
                break;
            case 3569038:
                if (value.equals("true")) {
                    return true;
                }
                break;
            case 97196323:
                if (value.equals("false")) {
                    break;
                }
                break;
        }
        return false;
    }

    /**
     * Returns the matched value only when the lookup is present and not ambiguous; every other
     * case gives null.
     */
    public static final String findEnabledValue(IndexedAttributes attributes, String namespace, String name) {
        SaxWordAttributeLookup lookup = findAttributeSetting(attributes, namespace, name);
        if (lookup.ambiguous) {
            lookup = null;
        }
        if (lookup == null) return null;
        if (!lookup.present) {
            lookup = null;
        }
        if (lookup != null) {
            return lookup.value;
        }
        return null;
    }

    /**
     * Alt text is preferred over the title; both blank gives null.
     */
    public static final String firstNonBlank(Image2 image) {
        for (Object obj : (ArrayList) ArrayUtils.toArrayList(new String[]{image.altText, image.title})) {
            if (!StringUtils.isNullOrBlank((String) obj)) {
                return (String) obj;
            }
        }
        return null;
    }

    /**
     * A missing val attribute counts as not in the set. Otherwise the value is lower-cased before
     * the check, so val "Off" against {"false", "0", "off"} returns false.
     */
    public static final boolean isValueNotIn(IndexedAttributes attributes, Set set) {
        String value = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
        return value == null || !HashCombiner.containsLowerCase(value, Locale.ROOT, "toLowerCase(...)", set);
    }

    /**
     * Same check as isValueNotIn with the standard off words; this set does not include "none".
     */
    public static boolean isNotFalse(IndexedAttributes attributes) {
        return isValueNotIn(attributes, ArrayUtils.setOf(new String[]{"false", "0", "off"}));
    }

    /**
     * Maps each bookmark name to the trimmed text of the paragraph that holds it, descending
     * through table cells and nested tables by recursion; blank paragraphs add nothing.
     */
    public static final void collectBookmarkText(Block block, LinkedHashMap map, ReaderSession session) {
        if (block instanceof Paragraph) {
            Paragraph paragraph = (Paragraph) block;
            String text = StringUtils.trim(appendInlines(paragraph.inlines, session)).toString();
            if (StringUtils.isNullOrBlank(text)) {
                text = null;
            }
            if (text != null) {
                for (String bookmark : (List<String>) paragraph.bookmarks) {
                    // The first paragraph to claim a bookmark name keeps it, so later duplicates
                    // never overwrite.
                    if (!map.containsKey(bookmark)) {
                        map.put(bookmark, text);
                    }
                }
            }
            return;
        }
        // Any block that is neither a paragraph nor a table throws ContextException.
        if (!(block instanceof Table)) throw new ContextException(0);
        Iterator it = ((Table) block).rows.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((DocxTableRow) it.next()).cells.iterator();
            while (it2.hasNext()) {
                Iterator it3 = ((DocxTableCell) it2.next()).blocks.iterator();
                while (it3.hasNext()) {
                    collectBookmarkText((Block) it3.next(), map, session);
                }
            }
        }
    }

    /**
     * A theme color takes priority and is encoded as "theme:<name>" plus optional tint and shade
     * suffixes; for example themeColor "accent1" with themeTint "99" gives
     * "theme:accent1;tint=99". Without one, the plain color is used, and blank or "auto" gives
     * null.
     */
    public static final String resolveColorValue(IndexedAttributes attributes, String[] names, String[] themeNames) {
        String themeColor = IndexedAttributes.findFirstNamedValue(attributes, (String[]) Arrays.copyOf(themeNames, themeNames.length));
        if (themeColor != null) {
            if (StringUtils.isNullOrBlank(themeColor)) {
                themeColor = null;
            }
            if (themeColor != null) {
                // If any theme attribute name ends with "themeFill", the fill variants of the tint
                // and shade attributes are read instead.
                boolean isFill = false;
                for (String themeName : themeNames) {
                    if (StringUtils2.endsWith(themeName, "themeFill", false)) {
                        isFill = true;
                        break;
                    }
                }
                String tint = readHexByte(attributes, isFill ? "themeFillTint" : "themeTint");
                String shade = readHexByte(attributes, isFill ? "themeFillShade" : "themeShade");
                String tintSuffix = tint != null ? ";tint=".concat(tint) : "";
                String shadeSuffix = shade != null ? ";shade=".concat(shade) : "";
                return HashCombiner.concatParts("theme:", themeColor, tintSuffix, shadeSuffix);
            }
        }
        String color = IndexedAttributes.findFirstNamedValue(attributes, (String[]) Arrays.copyOf(names, names.length));
        if (color == null) return null;
        if (StringUtils.isNullOrBlank(color) || color.equalsIgnoreCase("auto")) {
            color = null;
        }
        if (color != null) return color;
        return null;
    }

    /**
     * Passes only themeColor names, so the non-fill tint and shade attributes are used.
     */
    public static String resolveThemeColor(IndexedAttributes attributes, String[] names) {
        return resolveColorValue(attributes, names, new String[]{"w:themeColor", "themeColor"});
    }

    /**
     * Accepts exactly two hexadecimal digits and returns them unchanged, keeping their case;
     * anything else gives null.
     */
    public static final String readHexByte(IndexedAttributes attributes, String name) {
        String value = IndexedAttributes.findFirstNamedValue(attributes, "w:".concat(name), name);
        if (value == null) return null;
        if (value.length() != 2) return null;
        for (int i = 0; i < value.length(); i++) {
            if (ViewerHelpers.digitOrNull(value.charAt(i), 16) == null) {
                return null;
            }
        }
        return value;
    }

    /**
     * An outline level from 0 to 8 maps to heading 1 to 9. Otherwise the style id, then the style
     * name, is searched for "heading" followed by a digit from 1 to 9; underscores become spaces
     * first, so "heading_2" yields 2.
     */
    public static final Integer headingLevel(Integer outlineLevel, String styleId, String styleName) {
        if (outlineLevel != null) {
            int level = outlineLevel.intValue();
            if (level < 0 || level >= 9) {
                outlineLevel = null;
            }
            if (outlineLevel != null) {
                return Integer.valueOf(outlineLevel.intValue() + 1);
            }
        }
        for (Object obj : (ArrayList) ArrayUtils.toArrayList(new String[]{styleId, styleName})) {
            String str = (String) obj;
            Pattern patternCompile = Pattern.compile("heading[ \\t\\n\\x0B\\f\\r]*([1-9])", androidx.lifecycle.u0_2.e(2));
            Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
            String raw = StringUtils2.replaceChar(str, '_', ' ');
            Matcher matcher = patternCompile.matcher(raw);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult match = ComposeUtilsKt.findMatcherResult(matcher, 0, raw);
            if (match != null) {
                String digit = (String) CollectionUtils.getOrNull(1, match.getGroupValues());
                if (digit != null) {
                    Integer intOrNull = StringUtils2.toIntOrNull(digit);
                    if (intOrNull != null) {
                        return intOrNull.intValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only integer values from 0 to 8 are returned; anything else, or a missing val, gives null.
     */
    public static final Integer parseLevel(IndexedAttributes attributes) {
        String value = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
        if (value != null) {
            Integer level = StringUtils2.toIntOrNull(value);
            if (level != null) {
                int intValue = level.intValue();
                if (intValue >= 0 && intValue < 9) {
                    return level;
                }
            }
        }
        return null;
    }

    // Percentages are parsed to thousandths of a percent, plain values as integers.
    public static final Integer parseIntInRange(int min, int max, String value) {
        // An inverted range always returns null, as does trimmed input that is empty or longer
        // than 32 characters.
        if (min > max) return null;
        String trimmed = StringUtils.trim(value).toString();
        if (trimmed.length() <= 0 || trimmed.length() > 32) {
            return null;
        }
        Integer intOrNull;
        // Shifts the decimal point three places using digit strings: "12.5%" gives "12" + "500",
        // which is 12500. ".5%" gives 500, and "-0%" trims to an empty string, read as 0.
        if (StringUtils.endsWithChar(trimmed, '%')) {
            String number = StringUtils.dropLast(1, trimmed);
            if (!RegexHelper.matches("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)", "compile(...)", number)) return null;
            boolean negative = StringUtils.startsWithChar(number, '-');
            String unsigned = StringUtils.removePrefix("+", StringUtils.removePrefix("-", number));
            String integerPart = StringUtils.substringBefore(unsigned, '.', unsigned);
            String fractionPart = StringUtils.substringAfter(unsigned, '.', "");
            boolean allZeros = true;
            // Digits past the third decimal must all be zero, so "0.1000%" gives 100 while
            // "0.0005%" gives null instead of being rounded.
            if (fractionPart.length() > 3) {
                String extraDigits = fractionPart.substring(3);
                Intrinsics.checkNotNullExpressionValue(extraDigits, "substring(...)");
                for (int i = 0; i < extraDigits.length(); i++) {
                    if (extraDigits.charAt(i) != '0') {
                        allZeros = false;
                        break;
                    }
                }
            }
            if (!allZeros) {
                return null;
            }
            String digits = StringUtils.trimStart(DocxXmlUtils.concat2(integerPart, StringUtils.padEnd('0', 3, StringUtils.take(3, fractionPart))), '0');
            // Parsing as long first lets oversized values be rejected by the int range check below
            // instead of failing the parse.
            Long longOrNull = StringUtils2.toLongOrNull(digits.length() == 0 ? "0" : digits);
            intOrNull = null;
            if (longOrNull != null) {
                long longValue = longOrNull;
                if (negative) {
                    longValue = -longValue;
                }
                if (-2147483648L <= longValue && longValue <= 2147483647L) {
                    intOrNull = (int) longValue;
                }
            }
        } else {
            // Without a percent sign only whole numbers are accepted, so "12.5" gives null.
            if (!RegexHelper.matches("[+-]?[0-9]+", "compile(...)", trimmed)) return null;
            intOrNull = StringUtils2.toIntOrNull(trimmed);
        }
        if (intOrNull != null) {
            int intValue = intOrNull.intValue();
            if (min <= intValue && intValue <= max) {
                return intOrNull;
            }
        }
        return null;
    }

    /**
     * Three-valued OR: true if either side is true, null only when both are null, otherwise false;
     * (null, false) gives false.
     */
    public static final Boolean orBoolean(Boolean b, Boolean bool) {
        if (Intrinsics.areEqual(b, true) || Intrinsics.areEqual(bool, true)) {
            return true;
        }
        return (b != null || bool != null) ? false : null;
    }

    /**
     * The three header and footer kinds accepted by name.
     */
    public static final Set DEFAULT_HEADER_TYPES = ArrayUtils.setOf(new String[]{"default", "first", "even"});
    /**
     * The DrawingML main namespace in both its transitional and strict URI forms.
     */
    public static final Set DRAWING_MAIN_NAMESPACES = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main",
            "http://purl.oclc.org/ooxml/drawingml/main"});
    /**
     * Maps each picture namespace to the main namespace of the same variant.
     */
    public static final Object PICTURE_NAMESPACE_MAP = MapUtils.mapOf(new kotlin.Pair("http://schemas.openxmlformats.org/drawingml/2006/picture",
            "http://schemas.openxmlformats.org/drawingml/2006/main"),
            new kotlin.Pair("http://purl.oclc.org/ooxml/drawingml/picture", "http://purl.oclc.org/ooxml/drawingml/main"));
    /**
     * Both relationships namespace URIs; findStyleValue matches attributes against this set.
     */
    public static final Set RELATIONSHIP_NAMESPACES = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/officeDocument/2006/relationships",
            "http://purl.oclc.org/ooxml/officeDocument/relationships"});
    /**
     * The wordprocessing-drawing namespace in both transitional and strict forms.
     */
    public static final Set WORDPROCESSING_DRAWING_NAMESPACES = ArrayUtils.setOf(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/wordprocessingDrawing",
            "http://purl.oclc.org/ooxml/drawingml/wordprocessingDrawing"});
}
