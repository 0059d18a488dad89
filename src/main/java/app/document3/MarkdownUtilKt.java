/*
 * Turns Markdown text into a commonmark Document, and that Document into the app's block and span
 * models. parseDocument parses once to locate fenced code and math whenever the text holds a
 * dollar sign, a backslash bracket or "math". It then rewrites fenced code contents and formulas
 * into placeholders built from a private-use marker, reparses the result and hands the tree to
 * BinaryDecoders.applyPlaceholders. toBlocks walks block children, recursing through quotes and
 * lists (via buildList) under a depth limit. collectSpans flattens inline children through
 * appendSpans into styled TextSpans that mergeSpans coalesces. extractText yields plain text for
 * alt text and unknown blocks, and renderMarkdown renders a parsed Document with a renderer
 * factory built from the caller's LambdaBody.
 */
package app.document3;

import java.lang.Number;
import app.opener.StringHelper;
import app.viewer4.LambdaBody;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.Strikethrough;
import app.document3.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableCell;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.Code;
import org.commonmark.node.Document;
import org.commonmark.node.Emphasis;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.Image;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.SourceSpan;
import org.commonmark.node.StrongEmphasis;
import org.commonmark.node.Text;
import org.commonmark.node.ThematicBreak;

public abstract class MarkdownUtilKt {
    /**
     * Built on first getValue and then shared, so both parses inside parseDocument and every later
     * call reuse one parser.
     */
    public static final Lazy parserLazy = LazyKt.lazy(new ResourceLoader(4));

    /**
     * Recursive walk over inline children; style carries formatting gathered from ancestors, and
     * each leaf adds one span copied from it with its own text, so a node nested in several
     * containers collects all their copies.
     */
    public static void appendSpans(Node parent, TextSpan style, ArrayList spans) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNext()) {
            String text = "";
            if (child instanceof Text) {
                String literal = ((Text) child).getLiteral();
                if (literal != null) {
                    text = literal;
                }
                spans.add(TextSpan.copy$default(style, text, null, null, 126));
            } else if (child instanceof FormulaNode) {
                // The span keeps formula.source as its text and the Formula object itself, which
                // makes mergeSpans never join it with neighbours.
                Formula formula = ((FormulaNode) child).entry.formula;
                spans.add(TextSpan.copy$default(style, formula.source, null, formula, 62));
            } else if (child instanceof Code) {
                String literal = ((Code) child).getLiteral();
                if (literal != null) {
                    text = literal;
                }
                spans.add(TextSpan.copy$default(style, text, null, null, 118));
            } else if (child instanceof Emphasis) {
                // Emphasis, StrongEmphasis and Strikethrough recurse with a style copy made
                // through a different copy$default mask, so every leaf inside inherits the change.
                appendSpans(child, TextSpan.copy$default(style, null, null, null, 123), spans);
            } else if (child instanceof StrongEmphasis) {
                appendSpans(child, TextSpan.copy$default(style, null, null, null, 125), spans);
            } else if (child instanceof Strikethrough) {
                appendSpans(child, TextSpan.copy$default(style, null, null, null, 111), spans);
            } else if (child instanceof Link) {
                // The destination goes into the copied style, so every span under the link carries
                // the same URL.
                appendSpans(child, TextSpan.copy$default(style, null, ((Link) child).getDestination(), null, 95), spans);
            } else if (child instanceof Image) {
                String alt = extractText(child);
                // Blank alt text falls back to the destination, e.g. ![](pic.png) gives "pic.png";
                // a null destination gives "".
                if (StringsKt.isBlank(alt)) {
                    String destination = ((Image) child).getDestination();
                    if (destination != null) {
                        text = destination;
                    }
                    alt = text;
                }
                spans.add(TextSpan.copy$default(style, alt, null, null, 122));
            } else if (child instanceof SoftLineBreak) {
                // A soft break becomes a space so wrapped source lines read as one sentence, while
                // a hard break keeps a real newline.
                spans.add(TextSpan.copy$default(style, " ", null, null, 126));
            } else if (child instanceof HardLineBreak) {
                spans.add(TextSpan.copy$default(style, "\n", null, null, 126));
            } else {
                // Any other inline container is transparent: its children get the unchanged style.
                appendSpans(child, style, spans);
            }
        }
    }

    /**
     * Converts each block child into a block model, recursing into quotes and list items with
     * depth + 1.
     */
    public static List toBlocks(Node parent, int depth) {
        // Guards nesting: starting from depth 0, each quote or list level adds one, so the 17th
        // nested level reaches depth 17 and throws.
        if (depth > 16) {
            throw new IllegalArgumentException("The Markdown exceeds the reading structure limit.");
        }
        ArrayList blocks = new ArrayList<>();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNext()) {
            if (child instanceof Heading) {
                blocks.add(new HeadingBlock(((Heading) child).getLevel(), collectSpans(child)));
            } else if (child instanceof MathNode) {
                blocks.add(new MathFormula(((MathNode) child).formula));
            } else if (child instanceof Paragraph) {
                Node first = child.getFirstChild();
                Image image = first instanceof Image ? (Image) first : null;
                FormulaNode formulaNode = first instanceof FormulaNode ? (FormulaNode) first : null;
                // A paragraph that is exactly one display formula becomes a MathFormula block; an
                // inline formula on its own falls through to the span path.
                if (formulaNode != null && formulaNode.getNext() == null) {
                    FormulaEntry entry = formulaNode.entry;
                    if (entry.display) {
                        blocks.add(new MathFormula(entry.formula));
                        continue;
                    }
                }
                // An image alone in its paragraph becomes an ImageBlock with its destination (""
                // when null) and alt text; an image with siblings stays inline and appendSpans
                // uses its alt.
                if (image != null && image.getNext() == null) {
                    String destination = image.getDestination();
                    blocks.add(new ImageBlock(destination != null ? destination : "", extractText(image)));
                } else {
                    ArrayList spans = collectSpans(child);
                    if (!spans.isEmpty()) {
                        // Paragraphs made only of blank spans are skipped
                        for (Object span : spans) {
                            if (!StringsKt.isBlank(((TextSpan) span).text)) {
                                blocks.add(new ParagraphBlock(spans));
                                break;
                            }
                        }
                    }
                }
            } else if (child instanceof FencedCodeBlock) {
                FencedCodeBlock fenced = (FencedCodeBlock) child;
                String literal = fenced.getLiteral();
                // Trailing newlines are dropped, so "x\n\n" is stored as "x".
                String code = StringsKt.trimEnd(literal != null ? literal : "", '\n');
                String info = fenced.getInfo();
                String language = null;
                // Only the first word of the info string names the language, e.g. "kotlin title=a"
                // gives "kotlin"; a null or blank info leaves it null.
                if (info != null && !StringsKt.isBlank(info)) {
                    language = StringsKt.substringBefore(info, ' ', info);
                }
                blocks.add(new CodeBlock(code, language));
            } else if (child instanceof IndentedCodeBlock) {
                String literal = ((IndentedCodeBlock) child).getLiteral();
                blocks.add(new CodeBlock(StringsKt.trimEnd(literal != null ? literal : "", '\n'), null));
            } else if (child instanceof BlockQuote) {
                blocks.add(new QuoteBlock(toBlocks(child, depth + 1)));
            } else if (child instanceof BulletList) {
                // Bullet lists always start at 1; ordered lists use the marker's start number,
                // e.g. "3." gives 3, or 1 when the parser reports none.
                blocks.add(buildList(child, false, 1, depth));
            } else if (child instanceof OrderedList) {
                Integer startNumber = ((OrderedList) child).getMarkerStartNumber();
                blocks.add(buildList(child, true, startNumber != null ? startNumber.intValue() : 1, depth));
            } else if (child instanceof ThematicBreak) {
                blocks.add(HorizontalRuleBlock.INSTANCE);
            } else if (child instanceof TableBlock) {
                ArrayList rows = new ArrayList<>();
                List header = null;
                for (Node section = child.getFirstChild(); section != null; section = section.getNext()) {
                    if (section instanceof TableHead) {
                        // Only the first TableRow of the head is used; a head without rows yields
                        // an empty header.
                        List headerRow = EmptyList.INSTANCE;
                        for (Node row = section.getFirstChild(); row != null; row = row.getNext()) {
                            if (row instanceof TableRow) {
                                ArrayList cells = new ArrayList<>();
                                for (Node cell = row.getFirstChild(); cell != null; cell = cell.getNext()) {
                                    if (cell instanceof TableCell) {
                                        cells.add(collectSpans(cell));
                                    }
                                }
                                headerRow = cells;
                                break;
                            }
                        }
                        header = headerRow;
                    } else if (section instanceof TableBody) {
                        for (Node row = section.getFirstChild(); row != null; row = row.getNext()) {
                            if (row instanceof TableRow) {
                                ArrayList cells = new ArrayList<>();
                                for (Node cell = row.getFirstChild(); cell != null; cell = cell.getNext()) {
                                    if (cell instanceof TableCell) {
                                        cells.add(collectSpans(cell));
                                    }
                                }
                                rows.add(cells);
                            }
                        }
                    }
                }
                // A table with neither a head nor body rows is dropped; a table without a head
                // gets an empty header list.
                if (header != null || !rows.isEmpty()) {
                    blocks.add(new TableData(rows, header == null ? EmptyList.INSTANCE : header));
                }
            } else {
                // Any other block is flattened to trimmed plain text and kept as one unstyled
                // paragraph unless blank.
                String text = extractText(child);
                if (!StringsKt.isBlank(text)) {
                    blocks.add(new ParagraphBlock(CollectionsKt.listOf(new TextSpan(text, 126))));
                }
            }
        }
        return blocks;
    }

    /**
     * Children that are not ListItem are skipped; item contents are built at depth + 1 while each
     * ListItemBlock records the list's own depth.
     */
    public static ListBlock buildList(Node list, boolean ordered, int start, int depth) {
        ArrayList items = new ArrayList<>();
        for (Node child = list.getFirstChild(); child != null; child = child.getNext()) {
            if (child instanceof ListItem) {
                items.add(new ListItemBlock(toBlocks(child, depth + 1), depth));
            }
        }
        return new ListBlock(start, items, ordered);
    }

    /**
     * Parses Markdown, first shielding fenced code contents and math formulas behind placeholders
     * when the text might contain math.
     */
    public static Document parseDocument(String markdown) {
        jh.a_2 parser = (jh.a_2) parserLazy.getValue();
        Prepared prepared;
        // The checks are case-sensitive; when none matches, the text is parsed as is with an empty
        // marker and no placeholders.
        if (StringsKt.contains(markdown, '$', false) || StringsKt.contains(markdown, "\\(", false)
                || StringsKt.contains(markdown, "\\[", false) || StringsKt.contains(markdown, "math", false)) {
            // This first parse only locates fenced blocks and source positions; the returned tree
            // comes from the second parse below.
            Document parsed = parser.a(markdown);
            boolean[] protectedChars = new boolean[markdown.length()];
            ArrayList fencedBlocks = new ArrayList<>();
            ArrayList lineStarts = CollectionsKt.arrayListOf(new Integer[]{0});
            int position = 0;
            // Records the offset after each line break, treating "\r\n" as one break and a lone
            // '\r' as a break, e.g. "a\r\nb" gives lineStarts [0, 3].
            for (int index = 0; index < markdown.length(); index++) {
                char c = markdown.charAt(index);
                position++;
                if (c != '\n') {
                    if (c != '\r') {
                        continue;
                    }
                    Character next = StringsKt.getOrNull(markdown, position);
                    if (next != null && next.charValue() == '\n') {
                        continue;
                    }
                }
                lineStarts.add(Integer.valueOf(position));
            }
            // fencedBlocks and protectedChars are only read after this call, so their contents
            // come from markMathSpans.
            BinaryDecoders.markMathSpans(fencedBlocks, lineStarts, markdown, protectedChars, parsed);

            // Pick a two-character private-use marker that never occurs in the text
            BitSet used = new BitSet(4198401);
            // Every adjacent character pair whose two characters both fall in the 2049-wide range
            // from 57600 is recorded as high * 2049 + low; the BitSet size 4198401 is 2049
            // squared.
            int lastIndex = StringsKt.getLastIndex(markdown);
            int pairIndex = 0;
            while (pairIndex < lastIndex) {
                int high = markdown.charAt(pairIndex) - 57600;
                pairIndex++;
                int low = markdown.charAt(pairIndex) - 57600;
                if (high >= 0 && high < 2049 && low >= 0 && low < 2049) {
                    used.set(high * 2049 + low);
                }
            }
            // The first unrecorded pair becomes the marker, e.g. text without such characters
            // gives index 0 and the marker is character 57600 twice.
            int nextClearBit = used.nextClearBit(0);
            String marker = "" + (char) (nextClearBit / 2049 + 57600) + (char) (nextClearBit % 2049 + 57600) + "";
            // Filled through addPlaceholder and appendSection, then carried in Prepared to be
            // matched after the second parse.
            LinkedHashMap placeholders = new LinkedHashMap<>();
            StringBuilder builder = new StringBuilder();
            // Keyed by the source offset where a fenced block's content begins; the scan below
            // consumes each entry when it reaches that offset.
            Map replacements = new LinkedHashMap<>();

            // Fenced code blocks are replaced by placeholders
            for (Object block : fencedBlocks) {
                List lineSpans = ((FencedCodeBlock) block).getSourceSpans();
                if (lineSpans.isEmpty()) {
                    continue;
                }
                // The fence is the leading run of backticks or tildes on the trimmed opening line,
                // e.g. "  ```kotlin" gives "```".
                SourceSpan firstSpan = (SourceSpan) CollectionsKt.first(lineSpans);
                String openingLine = BinaryDecoders.sliceString(lineStarts, markdown, firstSpan);
                String fence = StringsKt.trimStart((CharSequence) openingLine).toString();
                int fenceLength = fence.length();
                for (int k = 0; k < fenceLength; k++) {
                    char c = fence.charAt(k);
                    if (c != '`' && c != '~') {
                        fence = fence.substring(0, k);
                        break;
                    }
                }
                SourceSpan lastSpan = (SourceSpan) CollectionsKt.last(lineSpans);
                String closingLine = StringsKt.trim((CharSequence) BinaryDecoders.sliceString(lineStarts, markdown, lastSpan)).toString();
                boolean closed = false;
                // A block counts as closed only when it spans more than one line and its trimmed
                // last line is at least as long as the fence and made only of the fence's first
                // character, e.g. "````" closes "```" but "~~~" does not.
                if (lineSpans.size() > 1 && closingLine.length() >= fence.length()) {
                    closed = true;
                    for (int k = 0; k < closingLine.length(); k++) {
                        if (closingLine.charAt(k) != StringsKt.first(fence)) {
                            closed = false;
                            break;
                        }
                    }
                }
                // The opening line is excluded from the content.
                List contentSpans = CollectionsKt.drop(lineSpans, 1);
                if (closed) {
                    contentSpans = ld.o_2.W0(contentSpans);
                }
                // indent is the opening line's leading spaces, or the whole line if it is all
                // spaces.
                String indent = openingLine;
                int openingLength = openingLine.length();
                for (int k = 0; k < openingLength; k++) {
                    if (openingLine.charAt(k) != ' ') {
                        indent = openingLine.substring(0, k);
                        break;
                    }
                }
                int indentLength = indent.length();
                StringBuilder content = new StringBuilder();
                int lineIndex = 0;
                for (Object item : contentSpans) {
                    int nextIndex = lineIndex + 1;
                    if (lineIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SourceSpan span = (SourceSpan) item;
                    String line = BinaryDecoders.sliceString(lineStarts, markdown, span);
                    String leading = line;
                    for (int k = 0; k < line.length(); k++) {
                        if (line.charAt(k) != ' ') {
                            leading = line.substring(0, k);
                            break;
                        }
                    }
                    // The leading space count is capped at the fence indent, e.g. a fence indented
                    // 2 with a line indented 5 gives 2.
                    int strip = leading.length();
                    if (strip > indentLength) {
                        strip = indentLength;
                    }
                    content.append(ie.m_2.b1(strip, line));
                    // Source line endings are kept between content lines but not after the last
                    // one, so the code has no trailing break.
                    if (lineIndex < CollectionsKt.getLastIndex(contentSpans)) {
                        content.append(BinaryDecoders.getLineEnding(lineStarts, markdown, span));
                    }
                    lineIndex = nextIndex;
                }
                String code = content.toString();
                // The replaced range runs from just past the opening line's ending to the start of
                // the closing line, or to the end of the text when unclosed, so the fence lines
                // themselves stay in the source.
                int openingEnd = ((Number) lineStarts.get(firstSpan.getLineIndex())).intValue()
                        + firstSpan.getColumnIndex() + firstSpan.getLength();
                int replaceStart = BinaryDecoders.getLineEnding(lineStarts, markdown, firstSpan).length() + openingEnd;
                int replaceEnd = closed ? ((Number) lineStarts.get(lastSpan.getLineIndex())).intValue() : markdown.length();
                SourceSpan lastContent = (SourceSpan) ld.o_2.b1(contentSpans);
                String prefix = null;
                // linePrefix is the source text on the last content line before that span's
                // column, so the placeholder line keeps any container marker in front of the
                // content.
                if (lastContent != null) {
                    int line = lastContent.getLineIndex();
                    int lineStart = ((Number) lineStarts.get(line)).intValue();
                    prefix = StringHelper.substringRange(((Number) lineStarts.get(line)).intValue(), lastContent.getColumnIndex(), lineStart, markdown, "substring(...)");
                }
                String linePrefix = prefix == null ? "" : prefix;
                Integer key = replaceStart;
                String placeholder = BinaryDecoders.addPlaceholder(marker, code, placeholders, true);
                String lineEnding;
                // Closed blocks end the replacement with the opening line's ending, or "\n" when
                // it has none, so the closing fence stays on its own line; unclosed blocks run to
                // the end and need none.
                if (closed) {
                    lineEnding = BinaryDecoders.getLineEnding(lineStarts, markdown, (SourceSpan) CollectionsKt.first(lineSpans));
                    if (lineEnding.length() == 0) {
                        lineEnding = "\n";
                    }
                } else {
                    lineEnding = "";
                }
                replacements.put(key, new Replacement(replaceEnd, linePrefix + placeholder + lineEnding));
            }

            // A character is escaped when an odd number of backslashes precedes it
            boolean[] escaped = new boolean[markdown.length()];
            int backslashes = 0;
            for (int index = 0; index < markdown.length(); index++) {
                char c = markdown.charAt(index);
                // For example in "\\$" the dollar has one preceding backslash and is escaped,
                // while in "\\\\$" it has two and is not.
                escaped[index] = backslashes % 2 == 1;
                if (c == '\\') {
                    backslashes++;
                } else {
                    backslashes = 0;
                }
            }

            // Holds closing markers already searched for without a match, so later openers of that
            // kind skip the search rather than rescanning the rest of the text each time.
            LinkedHashSet unclosed = new LinkedHashSet<>();
            int index = 0;
            while (index < markdown.length()) {
                // Replacements are checked first, so fenced code content is emitted as its
                // placeholder and never scanned for math.
                Replacement replacement = (Replacement) replacements.remove(Integer.valueOf(index));
                if (replacement != null) {
                    builder.append(replacement.text);
                    index = replacement.end;
                    continue;
                }
                if (!protectedChars[index] && !escaped[index]) {
                    boolean displayDollars = false;
                    // "$$" opens display math only when preceded on its line by nothing but spaces
                    // or tabs, e.g. "  $$" qualifies and "x $$" does not; "\[" has no such rule.
                    if (StringsKt.startsWith(markdown, "$$", index, false)) {
                        String before = markdown.substring(StringsKt.lastIndexOfAny(markdown, new char[]{'\n', '\r'}, index - 1, false) + 1, index);
                        displayDollars = true;
                        for (int k = 0; k < before.length(); k++) {
                            char c = before.charAt(k);
                            if (c != ' ' && c != '\t') {
                                displayDollars = false;
                                break;
                            }
                        }
                    }
                    boolean bracket = StringsKt.startsWith(markdown, "\\[", index, false);
                    if (displayDollars || bracket) {
                        int lineStart = StringsKt.lastIndexOfAny(markdown, new char[]{'\n', '\r'}, index - 1, false) + 1;
                        String closing = displayDollars ? "$$" : "\\]";
                        int end;
                        if (unclosed.contains(closing)) {
                            end = -1;
                        } else {
                            end = StringsKt.indexOf(markdown, closing, index + 2, false);
                        }
                        // The search skips escaped closers and, for "$$", any match followed by a
                        // third "$", continuing two characters further each time.
                        while (end >= 0) {
                            if (!escaped[end]) {
                                if (!displayDollars) {
                                    break;
                                }
                                Character after = StringsKt.getOrNull(markdown, end + 2);
                                if (after == null || after.charValue() != '$') {
                                    break;
                                }
                            }
                            end = StringsKt.indexOf(markdown, closing, end + 2, false);
                        }
                        if (end < 0) {
                            unclosed.add(closing);
                        }
                        if (end >= 0) {
                            // When both markers are standalone, the formula starts after the first
                            // line break following the opener and ends at the last break before
                            // the closer, clamped so the end never precedes the start.
                            boolean standalone = BinaryDecoders.isStandaloneMarker(index, markdown) && BinaryDecoders.isStandaloneMarker(end, markdown);
                            char[] lineBreaks = {'\n', '\r'};
                            int contentStart = index + 2;
                            int breakIndex = StringsKt.indexOfAny(markdown, lineBreaks, contentStart, false);
                            if (standalone) {
                                contentStart = breakIndex + (StringsKt.startsWith(markdown, "\r\n", breakIndex, false) ? 2 : 1);
                            }
                            int contentEnd;
                            if (standalone) {
                                contentEnd = StringsKt.lastIndexOfAny(markdown, new char[]{'\n', '\r'}, end - 1, false);
                                if (contentEnd < contentStart) {
                                    contentEnd = contentStart;
                                }
                            } else {
                                contentEnd = end;
                            }
                            // The text before the opener on its line becomes the indent only when
                            // it is all spaces or tabs; otherwise the indent is "".
                            String leading = markdown.substring(lineStart, index);
                            for (int k = 0; k < leading.length(); k++) {
                                char c = leading.charAt(k);
                                if (c != ' ' && c != '\t') {
                                    leading = null;
                                    break;
                                }
                            }
                            String indent = leading == null ? "" : leading;
                            String formula = markdown.substring(contentStart, contentEnd);
                            if (standalone) {
                                formula = ie.m_2.F1(formula, "\r");
                            }
                            BinaryDecoders.appendSection(builder, marker, placeholders, formula, true, indent);
                            // Scanning resumes just past the two-character closer.
                            index = end + 2;
                            continue;
                        }
                    }
                    boolean parenthesis = StringsKt.startsWith(markdown, "\\(", index, false);
                    // A single dollar opens inline math only when it is not part of "$$", the
                    // previous character is not '$', and the next character exists and is not
                    // whitespace.
                    boolean dollar = markdown.charAt(index) == '$' && !StringsKt.startsWith(markdown, "$$", index, false)
                            && (index == 0 || markdown.charAt(index - 1) != '$')
                            && index + 1 < markdown.length() && !CharsKt.isWhitespace(markdown.charAt(index + 1));
                    if (parenthesis || dollar) {
                        String closing = parenthesis ? "\\)" : "$";
                        int start = (parenthesis ? 2 : 1) + index;
                        // At most 4000 characters of formula plus the closer are searched.
                        int limit = Math.min(markdown.length(), closing.length() + (start + 4000));
                        int end;
                        // Inline math ends at the closing marker or at a blank line
                        for (end = start; end < limit && (!StringsKt.startsWith(markdown, closing, end, false) || escaped[end]); end++) {
                            if (markdown.charAt(end) == '\n' || markdown.charAt(end) == '\r') {
                                int k;
                                for (k = (StringsKt.startsWith(markdown, "\r\n", end, false) ? 2 : 1) + end; k < limit
                                        && (markdown.charAt(k) == ' ' || markdown.charAt(k) == '\t'); k++) {}
                                // After a line break, spaces and tabs are skipped; reaching the
                                // limit or another break means a blank line, which stops the
                                // search, e.g. "$a\n\nb$" is not math.
                                if (k == limit || markdown.charAt(k) == '\n' || markdown.charAt(k) == '\r') {
                                    break;
                                }
                            }
                        }
                        boolean valid;
                        // A dollar formula is rejected when whitespace precedes the closing
                        // dollar, another '$' follows it, or a digit follows it, e.g. in "$5 and
                        // $6" the first candidate ends after a space and fails.
                        if (end < limit && StringsKt.startsWith(markdown, closing, end, false)) {
                            if (!parenthesis) {
                                if (CharsKt.isWhitespace(markdown.charAt(end - 1))) {
                                    valid = false;
                                } else {
                                    int after = end + 1;
                                    Character next = StringsKt.getOrNull(markdown, after);
                                    if (next != null && next.charValue() == '$') {
                                        valid = false;
                                    } else {
                                        Character following = StringsKt.getOrNull(markdown, after);
                                        valid = following == null || !Character.isDigit(following.charValue());
                                    }
                                }
                            } else {
                                valid = true;
                            }
                        } else {
                            valid = false;
                        }
                        // Empty content such as "\(\)" is not treated as math and its characters
                        // are copied literally.
                        if (end > start && valid) {
                            String formula = markdown.substring(start, end);
                            BinaryDecoders.appendSection(builder, marker, placeholders, formula, false, "");
                            index = closing.length() + end;
                            continue;
                        }
                    }
                    // An opener without a valid match contributes only its first character; the
                    // scan retries from the next one.
                    builder.append(markdown.charAt(index));
                    index++;
                } else {
                    builder.append(markdown.charAt(index));
                    index++;
                }
            }
            prepared = new Prepared(builder.toString(), marker, placeholders);
        } else {
            prepared = new Prepared(markdown, "", EmptyMap.INSTANCE);
        }
        // The rewritten source is parsed again, and this tree, paired with the marker and
        // placeholder map, goes to applyPlaceholders.
        Document document = ((jh.a_2) parserLazy.getValue()).a(prepared.source);
        BinaryDecoders.applyPlaceholders(document, prepared);
        return document;
    }

    /**
     * Joins each span into the previous merged one when bold, italic, code, strikethrough and link
     * URL match and neither carries math, e.g. two plain spans "a" and "b" become "ab".
     */
    public static ArrayList mergeSpans(ArrayList spans) {
        ArrayList merged = new ArrayList<>();
        for (TextSpan span : (ArrayList<TextSpan>) spans) {
            TextSpan previous = (TextSpan) CollectionsKt.lastOrNull(merged);
            if (previous != null && previous.bold == span.bold && previous.italic == span.italic && previous.code == span.code
                    && previous.strikethrough == span.strikethrough && Intrinsics.areEqual(previous.linkUrl, span.linkUrl)
                    && previous.math == null && span.math == null) {
                merged.set(merged.size() - 1, TextSpan.copy$default(previous, previous.text + span.text, null, null, 126));
                continue;
            }
            // A span that cannot be merged is kept only when its text is non-empty.
            if (span.text.length() > 0) {
                merged.add(span);
            }
        }
        return merged;
    }

    /**
     * Concatenates the spans, each mapped through MetadataLambda(11), with no separator, prefix or
     * suffix and no length limit.
     */
    public static String joinSpanText(List spans) {
        return CollectionsKt.joinToString(spans, "", "", "", -1, "...", new MetadataLambda(11));
    }

    /**
     * Rejects text longer than 4194304 characters (4 × 1024 × 1024) with IllegalArgumentException,
     * then builds a renderer with two extensions and a factory made from lambdaBody, and renders
     * the parseDocument result.
     */
    public static String renderMarkdown(String markdown, LambdaBody lambdaBody) {
        if (markdown.length() > 4194304) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        oh.e_2 builder = oh.e_2.a();
        builder.b(CollectionsKt.listOf(new Extension[]{new ah.c_2(1), new ah.c_2(0)}));
        builder.a = true;
        builder.b = true;
        MarkdownRendererFactory factory = new MarkdownRendererFactory(lambdaBody);
        builder.e.add(factory);
        return new oh.e_2(builder).c(parseDocument(markdown));
    }

    /**
     * Starts from an empty span with the base style, so top-level text carries no formatting, and
     * returns the merged spans.
     */
    public static ArrayList collectSpans(Node node) {
        ArrayList spans = new ArrayList<>();
        appendSpans(node, new TextSpan("", 126), spans);
        return mergeSpans(spans);
    }

    /**
     * Trims only the assembled whole, so whitespace between children stays as is.
     */
    public static String extractText(Node node) {
        StringBuilder sb = new StringBuilder();
        appendText(sb, node);
        return StringsKt.trim((CharSequence) sb.toString()).toString();
    }

    /**
     * Text, code and formula source are appended verbatim; each soft or hard break becomes one
     * space, and every other node is walked for its children.
     */
    public static final void appendText(StringBuilder sb, Node node) {
        for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
            String text = "";
            if (child instanceof Text) {
                String literal = ((Text) child).getLiteral();
                if (literal != null) {
                    text = literal;
                }
                sb.append(text);
            } else if (child instanceof FormulaNode) {
                sb.append(((FormulaNode) child).entry.formula.source);
            } else if (child instanceof Code) {
                String literal = ((Code) child).getLiteral();
                if (literal != null) {
                    text = literal;
                }
                sb.append(text);
            } else if (!(child instanceof SoftLineBreak) && !(child instanceof HardLineBreak)) {
                appendText(sb, child);
            } else {
                sb.append(' ');
            }
        }
    }
}
