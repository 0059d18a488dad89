/*
 * Holds twenty-nine numbered one-argument functions plus a default, all in one Function1 class;
 * the kind given to the constructor picks the branch. The branches are stream readers, byte-to-hex
 * formatting, field selectors, minimum-over-usages keys, section labels, HTML style rewriting and
 * div wrapping, table-of-contents markup, and plain-text flattening of blocks. Each branch casts
 * its input to the type it expects, so a mismatched input throws ClassCastException. Kinds 25 to
 * 28 create new instances of this class for nested levels, so a table flows through 27 per row, 28
 * per cell and the default branch per run.
 */
package docx;
import docx.model.SectionProperties;

import app.ripple.StringUtils;
import concat.StringConcat;
import files.FileNames;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import strings.Strings;

public final class DocxFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Any value outside 0 to 28 runs the default branch, which returns a TextRun's text.
     */
    public final int kind;

    public DocxFunction(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                InputStream stream = (InputStream) input;
                ae.l_2.g(stream, "input");
                // The stream is decoded with the charset held in ie.a_2.a, the same one kind 15
                // uses. It is buffered with 8192 characters before XmlReaderKt.readText reads it.
                InputStreamReader reader = new InputStreamReader(stream, ie.a_2.a);
                return XmlReaderKt.readText(new BufferedReader(reader, 8192));
            }
            case 1: {
                Byte value = (Byte) input;
                // Formatter treats a Byte as an 8-bit value for %x, so 10 gives "0a" and -1 gives
                // "ff". Kinds 22 and 24 are identical.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 2: {
                DocxUsage usage = (DocxUsage) input;
                ae.l_2.g(usage, "it");
                // Returns the enum ordinal of the usage's variant, boxed.
                return usage.variant.ordinal();
            }
            case 3: {
                Part part = (Part) input;
                ae.l_2.g(part, "it");
                return part.kind == PartKind.Footer;
            }
            // Keeps the smallest variant ordinal across all of the part's usages; ordinals 2, 0, 1
            // give 0.
            case 4: {
                Part part = (Part) input;
                ae.l_2.g(part, "it");
                Integer minimum = null;
                Iterator iterator = part.usages.iterator();
                if (iterator.hasNext()) {
                    minimum = ((DocxUsage) iterator.next()).variant.ordinal();
                    while (iterator.hasNext()) {
                        Integer next = ((DocxUsage) iterator.next()).variant.ordinal();
                        if (minimum.compareTo(next) > 0) {
                            minimum = next;
                        }
                    }
                }
                // A part with no usages yields Integer.MAX_VALUE, which is above any real ordinal.
                return minimum == null ? Integer.valueOf(Integer.MAX_VALUE) : minimum;
            }
            // Same minimum scan as kind 4, but over section numbers: sections 3, 1, 4 give 1, and
            // an empty list gives Integer.MAX_VALUE.
            case 5: {
                Part part = (Part) input;
                ae.l_2.g(part, "it");
                Integer minimum = null;
                Iterator iterator = part.usages.iterator();
                if (iterator.hasNext()) {
                    minimum = ((DocxUsage) iterator.next()).section;
                    while (iterator.hasNext()) {
                        Integer next = ((DocxUsage) iterator.next()).section;
                        if (minimum.compareTo(next) > 0) {
                            minimum = next;
                        }
                    }
                }
                return minimum == null ? Integer.valueOf(Integer.MAX_VALUE) : minimum;
            }
            // Turns an entry of UsageGroup to usage list into a label. The entry's heading, the
            // separator " · " and a section label are passed to FileNames.join.
            case 6: {
                Map.Entry entry = (Map.Entry) input;
                ae.l_2.g(entry, "<destruct>");
                UsageGroup group = (UsageGroup) entry.getKey();
                Iterable usages = (List) entry.getValue();
                ae.l_2.d(usages);
                // The section number of every usage is collected, and the list is then processed
                // by U0 and H1.
                ArrayList sections = new ArrayList<>(ld.p_2.y0(usages, 10));
                for (DocxUsage usage : (Iterable<DocxUsage>) usages) {
                    sections.add(Integer.valueOf(usage.section));
                }
                List sortedSections = ld.o_2.H1(ld.o_2.U0(sections));
                // With exactly one remaining number the label starts "Section "; with any other
                // count it starts "Sections " followed by the list rendered by h1.
                String sectionLabel = sortedSections.size() == 1 ? StringUtils.withPrefix(ld.o_2.E1(sortedSections), "Section ")
                        : StringConcat.concatTwo("Sections ", ld.o_2.h1(sortedSections, null, null, null, null, 63));
                return FileNames.join(group.heading, " \u00b7 ", sectionLabel);
            }
            case 7: {
                RenderedDocxNoteItem renderedDocxNoteItem = (RenderedDocxNoteItem) input;
                ae.l_2.g(renderedDocxNoteItem, "it");
                return renderedDocxNoteItem.html;
            }
            case 8: {
                Map.Entry entry = (Map.Entry) input;
                ae.l_2.g(entry, "it");
                return (Comparable) entry.getValue();
            }
            case 9: {
                Map.Entry entry = (Map.Entry) input;
                ae.l_2.g(entry, "it");
                return (Comparable) entry.getKey();
            }
            case 10: {
                DocxScriptRun docxScriptRun = (DocxScriptRun) input;
                ae.l_2.g(docxScriptRun, "it");
                return docxScriptRun.properties.groupKey;
            }
            case 11: {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) input;
                ae.l_2.g(matchResult, "m");
                // Group 1 of the outer match is the style text. Group 1 of
                // BACKGROUND_COLOR_PATTERN, when that pattern matches, is read as red, green and
                // blue hex pairs.
                String style = (String) ((java.util.List) matchResult.getGroupValues()).get(1);
                kotlin.text.MatchResult colorMatch = BodyRenderer.BACKGROUND_COLOR_PATTERN.b(style, 0);
                String color = null;
                if (colorMatch != null) {
                    color = (String) ((java.util.List) colorMatch.getGroupValues()).get(1);
                }
                // On a dark or unreadable background the style stays as it is; otherwise white text color is dropped.
                if (ie.m_2.Y0(style, "background:", true)) {
                    if (color == null) {
                        return matchResult.getValue();
                    }
                    Object isDark;
                    // Weighted brightness 0.299R + 0.587G + 0.114B below 140 counts as dark. For
                    // example, 333333 gives 51 and the match is kept, while FFFFFF gives 255 and
                    // continues to the filtering.
                    try {
                        String redHex = color.substring(0, 2);
                        ae.l_2.f(redHex, "substring(...)");
                        ce.b_2.m(16);
                        int red = Integer.parseInt(redHex, 16);
                        String greenHex = color.substring(2, 4);
                        ae.l_2.f(greenHex, "substring(...)");
                        ce.b_2.m(16);
                        int green = Integer.parseInt(greenHex, 16);
                        String blueHex = color.substring(4, 6);
                        ae.l_2.f(blueHex, "substring(...)");
                        ce.b_2.m(16);
                        isDark = Integer.parseInt(blueHex, 16) * 0.114 + (green * 0.587 + red * 0.299) < 140.0;
                    } catch (Throwable e) {
                        // A colour that is too short or not hex throws inside the try. That
                        // failure is treated as dark at the next check, so the original match is
                        // returned unchanged.
                        isDark = w7.u_2.H(e);
                    }
                    if ((Boolean) (isDark instanceof kotlin.Result.Failure ? Boolean.TRUE : isDark)) {
                        return matchResult.getValue();
                    }
                }
                // The style is cut at ';' and each piece is passed through l2.
                Iterable declarations = ie.m_2.M1(style, new char[]{';'}, 0, 6);
                ArrayList trimmed = new ArrayList<>(ld.p_2.y0(declarations, 10));
                for (String declaration : (Iterable<String>) declarations) {
                    trimmed.add(ie.m_2.l2(declaration).toString());
                }
                ArrayList kept = new ArrayList<>();
                for (Object declaration : trimmed) {
                    String text = (String) declaration;
                    // Empty pieces are dropped. So is any piece whose M0 form equals color:#FFFFFF
                    // in any letter case. The survivors are rejoined with ';' inside a fresh
                    // style="..." attribute.
                    if (text.length() > 0 && !ie.t_2.M0(text, " ", "", false).equalsIgnoreCase("color:#FFFFFF")) {
                        kept.add(declaration);
                    }
                }
                return StringConcat.concatThree("style=\"", ld.o_2.h1(kept, ";", null, null, null, 62), "\"");
            }
            case 12: {
                kotlin.Pair pair = (kotlin.Pair) input;
                ae.l_2.g(pair, "<destruct>");
                String html = (String) pair.getFirst();
                List styles = (List) pair.getSecond();
                // A null style list leaves the html untouched. An empty list wraps it in a bare
                // div, and otherwise the styles joined with ';' become the div's style attribute.
                if (styles != null) {
                    if (styles.isEmpty()) {
                        html = StringConcat.concatThree("<div>", html, "</div>");
                    } else {
                        html = StringUtils.concatFive("<div style=\"", ld.o_2.h1(styles, ";", null, null, null, 62), "\">", html, "</div>");
                    }
                }
                return html;
            }
            case 13: {
                kotlin.Pair pair = (kotlin.Pair) input;
                ae.l_2.g(pair, "it");
                // Returns the pair's first element as a CharSequence.
                return (CharSequence) pair.getFirst();
            }
            case 14: {
                kotlin.text.MatchResult matchResult = (kotlin.text.MatchResult) input;
                ae.l_2.g(matchResult, "it");
                // Returns capture group 1 of the match; a pattern without that group throws.
                return (String) ((java.util.List) matchResult.getGroupValues()).get(1);
            }
            case 15: {
                InputStream inputStream = (InputStream) input;
                ae.l_2.g(inputStream, "it");
                // Reads every byte and then decodes them with the same ie.a_2.a charset as kind 0.
                return new String(OfficeUtils.readAllBytes(inputStream), ie.a_2.a);
            }
            case 16: {
                InputStream inputStream = (InputStream) input;
                ae.l_2.g(inputStream, "input");
                return OfficeUtils.readAllBytes(inputStream);
            }
            // Kinds 17 to 20 each select one SectionProperties field: justification, text
            // direction, layout type and footnote position.
            case 17: {
                SectionProperties sectionProperties = (SectionProperties) input;
                ae.l_2.g(sectionProperties, "it");
                return sectionProperties.justification;
            }
            case 18: {
                SectionProperties sectionProperties = (SectionProperties) input;
                ae.l_2.g(sectionProperties, "it");
                return sectionProperties.textDirection;
            }
            case 19: {
                SectionProperties sectionProperties = (SectionProperties) input;
                ae.l_2.g(sectionProperties, "it");
                return sectionProperties.layoutType;
            }
            case 20: {
                SectionProperties sectionProperties = (SectionProperties) input;
                ae.l_2.g(sectionProperties, "it");
                return sectionProperties.footnotePosition;
            }
            case 21: {
                BorderConverter borderConverter = (BorderConverter) input;
                ae.l_2.g(borderConverter, "entry");
                // The entry level is passed through w7.u_2.A with the bounds 1 and 6 to form the
                // suffix of the doc-toc-level- class. The entry text goes through
                // OfficeUtil.escapeXml before being placed inside the span.
                return Strings.concatWithNumber(w7.u_2.A(borderConverter.level, 1, 6), "<span class=\"doc-toc-entry doc-toc-level-", "\">",
                        OfficeUtil.escapeXml(borderConverter.text), "</span>");
            }
            case 22: {
                Byte value = (Byte) input;
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 23: {
                String string = (String) input;
                // Ignores the string and returns TRUE for every input.
                return Boolean.TRUE;
            }
            case 24: {
                Byte value = (Byte) input;
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 25: {
                DocxNode docxNode = (DocxNode) input;
                ae.l_2.g(docxNode, "block");
                String string;
                // A paragraph becomes its run texts joined with no separator. A table becomes its
                // rows joined by newlines through kind 27. Any other node type throws b3.e_2.
                if (docxNode instanceof ParagraphBlock) {
                    string = ld.o_2.h1(((ParagraphBlock) docxNode).runs, "", null, null, new DocxFunction(26), 30);
                } else {
                    if (!(docxNode instanceof TableBlock)) {
                        throw new b3.e_2(0);
                    }
                    string = ld.o_2.h1(((TableBlock) docxNode).rows, "\n", null, null, new DocxFunction(27), 30);
                }
                return string;
            }
            case 26: {
                TextRun textRun = (TextRun) input;
                ae.l_2.g(textRun, "it");
                return textRun.text;
            }
            case 27: {
                List row = (List) input;
                ae.l_2.g(row, "row");
                // Cells are joined with tabs and each one is flattened by kind 28. So a 2x2 table
                // holding a, b, c, d reads as a, tab, b, newline, c, tab, d.
                return ld.o_2.h1(row, "\t", null, null, new DocxFunction(28), 30);
            }
            case 28: {
                List cell = (List) input;
                ae.l_2.g(cell, "cell");
                // Kind 29 has no case, so each item of a cell reaches the default branch and must
                // be a TextRun.
                return ld.o_2.h1(cell, "", null, null, new DocxFunction(29), 30);
            }
            default: {
                TextRun textRun = (TextRun) input;
                ae.l_2.g(textRun, "it");
                return textRun.text;
            }
        }
    }
}
