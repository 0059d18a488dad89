/*
 * Parses an HTML string into a list of Markdown-style blocks in one left-to-right scan, with two
 * parallel stacks: nodeStack holds the nodes being built and tagStack holds one entry per open tag
 * with the style that was in force before it. parse appends text to the top node through
 * appendText and sends opening tags either to pushTag, which changes only the style, or to
 * openNode, which also starts a new node. Closing tags go through closeTag, which pops entries and
 * closes nodes through closeCurrentNode. flushNode turns a node's pending inlines into spans or
 * blocks through collectBlocks and buildBlocks, and addBlock places each finished block into
 * whatever node is then on top. Caps on stack depth, block count, rows and cells drop further
 * content, several of them by setting truncated.
 */
package app.document3;

import java.lang.Number;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import lambdas.LambdaGroup;

/**
 * All parse state lives in instance fields and nothing resets them, so a second parse call on the
 * same instance continues from the root, stacks and counters left by the first.
 */
public final class HtmlBlockParser
{
    /**
     * Bottom of nodeStack; closeCurrentNode refuses to pop the last node, so the root stays there
     * and its blocks list is what parse returns.
     */
    public final ContainerNode root = new ContainerNode("");
    /**
     * Open nodes, innermost last; currentNode reads the top, and every node is flushed and closed
     * from here.
     */
    public final ArrayList nodeStack;
    /**
     * SavedStyleEntry per open tag, innermost last; enabled is true only for entries made by
     * openNode, so popping such an entry also pops a node from nodeStack.
     */
    public final ArrayList tagStack;
    /**
     * Style copied into every new text node; openNode replaces it with a fresh span, and popping a
     * tag entry restores the style saved in that entry.
     */
    public TextSpan currentStyle;
    /**
     * Blocks counted by addBlock and by container flushes; once it reaches 20000, further blocks
     * are dropped and truncated is set.
     */
    public int nodeCount;
    /**
     * Once set, parse stops adding text and ignores both opening and closing tags, although
     * comments and raw-text bodies are still skipped and open tags are still unwound at the end.
     */
    public boolean truncated;
    /**
     * Maps an anchor id to the index in root.blocks that resolveAnchors computed for it.
     */
    public final LinkedHashMap anchors;
    /**
     * Pairs of anchor id and inline position, consumed and cleared by resolveAnchors the next time
     * content reaches the root.
     */
    public final ArrayList pendingAnchors;

    /**
     * Seeds nodeStack with the root, so currentNode has a node to return before any tag has been
     * opened.
     */
    public HtmlBlockParser() {
        ArrayList list = new ArrayList();
        list.add(this.root);
        this.nodeStack = list;
        this.tagStack = new ArrayList();
        // Same starting style that openNode installs for each new node.
        this.currentStyle = new TextSpan("", 126);
        this.anchors = new LinkedHashMap();
        this.pendingAnchors = new ArrayList();
    }

    /**
     * Scans html from left to right: text between tags is appended, comments are skipped, tags are
     * dispatched by name, and raw-text elements are skipped whole; afterwards every still-open tag
     * is unwound and the root is flushed.
     */
    public final ArrayList parse(String html) {
        int len = html.length();
        int i = 0;
        while (i < len) {
            // lt is used as the index where the next tag starts; a negative value means no tag is
            // left, so the remaining text is appended and the loop ends.
            int lt = ie.m_2.m1(html, '<', i, false, 4);
            if (lt < 0) {
                if (!this.truncated) {
                    appendText(i, html, html.length());
                }
                break;
            } else {
                // Text between the previous tag and this one goes to the current node before the
                // tag changes the node or the style.
                if (lt > i && !this.truncated) {
                    appendText(i, html, lt);
                }
                // For a comment, end + 3 steps past the three-character terminator; a negative end
                // sets i to len, so everything after an unterminated comment is discarded.
                if (ie.t_2.Q0(lt, html, "<!--", false)) {
                    int end = ie.m_2.n1(html, "-->", lt + 4, false, 4);
                    i = end >= 0 ? end + 3 : len;
                } else {
                    // An unterminated tag ends the scan, and the rest of the input is dropped;
                    // tags already open are still closed by the unwinding loop below.
                    int gt = HtmlLexer.findTagEnd(lt, html);
                    if (gt < 0) {
                        break;
                    }
                    // inner is the text between the brackets, for example "a href=x" for "<a
                    // href=x>", and attribute and name lookups below read from it.
                    String inner = html.substring(lt + 1, gt);
                    // i moves past the closing bracket before dispatch, so each branch below can
                    // assume the scan resumes after this tag.
                    i = gt + 1;
                    boolean isClose = ie.t_2.R0(inner, "/", false);
                    boolean isSelfClosing = ie.t_2.G0(inner, "/", false);
                    String tagName = HtmlLexer.tagName(inner);
                    // Only an opening raw-text tag takes the skip branch; closing and self-closing
                    // forms of those names are handled like any other tag.
                    if (isClose || isSelfClosing || !HtmlLexer.RAW_TEXT_TAGS.contains(tagName)) {
                        if (!this.truncated) {
                            if (!isClose) {
                                this.root.blocks.size();
                                this.root.inlines.size();
                                ResultGroup current = currentNode();
                                ArrayList content = current.inlines;
                                // Inside a preformatted node, tags build no structure: p, br and
                                // div only add a newline to the buffer, and code may supply the
                                // language.
                                if (current instanceof PreformattedNode) {
                                    // Dispatches on the string hash and then confirms with equals,
                                    // because different names can share a hash.
                                    switch (tagName.hashCode()) {
                                        case 112:
                                            if (tagName.equals("p")) {
                                                ((PreformattedNode) current).buffer.append('\n');
                                                break;
                                            }
                                            break;
                                        case 3152:
                                            if (tagName.equals("br")) {
                                                ((PreformattedNode) current).buffer.append('\n');
                                                break;
                                            }
                                            break;
                                        case 99473:
                                            if (tagName.equals("div")) {
                                                ((PreformattedNode) current).buffer.append('\n');
                                                break;
                                            }
                                            break;
                                        case 3059181:
                                            if (tagName.equals("code")) {
                                                PreformattedNode pre = (PreformattedNode) current;
                                                // The language from the pre tag itself wins; a code
                                                // tag fills it only while it is still null.
                                                if (pre.language == null) {
                                                    pre.language = HtmlTags.codeLanguage(inner);
                                                }
                                                break;
                                            }
                                            break;
                                    }
                                    // Container tags inside pre still get a style entry, so their
                                    // closing tag pops that entry instead of unwinding all the way
                                    // to the pre.
                                    if (!isSelfClosing && !HtmlTags.VOID_TAGS.contains(tagName)) {
                                        pushTag(tagName, this.currentStyle);
                                    }
                                } else if (tagName.length() != 0) {
                                    Object headingLevels = HtmlTags.HEADING_LEVELS;
                                    if (tagName.equals("br")) {
                                        // A LineBreakNode later becomes a "\n" span in
                                        // collectBlocks.
                                        content.add(LineBreakNode.INSTANCE);
                                    } else if (tagName.equals("hr")) {
                                        // Flushing first turns the pending text into its own
                                        // paragraph, so the rule comes after it and not before.
                                        flushNode(current);
                                        addBlock((Block) HorizontalRuleBlock.INSTANCE);
                                    } else if (tagName.equals("img") || tagName.equals("image")) {
                                        // The image source falls back from src to xlink:href to
                                        // href.
                                        String src = HtmlLexer.attribute(inner, "src");
                                        if (src == null && (src = HtmlLexer.attribute(inner, "xlink:href")) == null) {
                                            src = HtmlLexer.attribute(inner, "href");
                                        }
                                        if (src != null && !ie.m_2.q1(src)) {
                                            String resolved = HtmlTags.resolveUrl(src);
                                            String altAttr = HtmlLexer.attribute(inner, "alt");
                                            // A missing alt attribute becomes an empty string, so
                                            // ImageNode always gets a non-null alt.
                                            String alt = altAttr != null ? altAttr : "";
                                            content.add(new ImageNode(resolved, ie.m_2.l2(alt).toString()));
                                        }
                                    } else if (((Map) headingLevels).containsKey(tagName)) {
                                        // Text before the heading is flushed so that it does not
                                        // merge into the heading's spans.
                                        flushNode(current);
                                        // The heading level is the value that HEADING_LEVELS maps
                                        // this tag name to.
                                        int level = ((Number) ld.b0_2.y0(tagName, (Map) headingLevels)).intValue();
                                        openNode(tagName, new TreeNode2(tagName, level));
                                    } else if (tagName.equals("pre")) {
                                        flushNode(current);
                                        // May be null, in which case a nested code tag can set it
                                        // later.
                                        String lang = HtmlTags.codeLanguage(inner);
                                        openNode(tagName, new PreformattedNode(tagName, lang));
                                    } else if (tagName.equals("blockquote")) {
                                        flushNode(current);
                                        openNode(tagName, new ContainerNode(tagName));
                                    } else if (tagName.equals("ul") || tagName.equals("ol")) {
                                        flushNode(current);
                                        String startAttr = HtmlLexer.attribute(inner, "start");
                                        String trimmed;
                                        Integer num;
                                        int start;
                                        // Numbering starts at 1 unless the start attribute is
                                        // present and the trim and integer-parse chain yields a
                                        // number.
                                        if (startAttr != null && (trimmed = ie.m_2.l2(startAttr).toString()) != null
                                                && (num = ie.t_2.U0(trimmed)) != null) {
                                            start = num.intValue();
                                        } else {
                                            start = 1;
                                        }
                                        // ul and ol both build an OrderedListNode, so both count
                                        // toward the depth computed below; for example, a ul
                                        // inside an ol gets depth 1.
                                        boolean isOl = tagName.equals("ol");
                                        ArrayList stack = this.nodeStack;
                                        // nesting depth: number of enclosing list nodes
                                        int depth;
                                        if (stack.isEmpty()) {
                                            depth = 0;
                                        } else {
                                            depth = 0;
                                            for (Object o : stack) {
                                                if (o instanceof OrderedListNode && ++depth < 0) {
                                                    w7.u_2.s0();
                                                    throw null;
                                                }
                                            }
                                        }
                                        // openNode can refuse when nodeStack is already 24 deep,
                                        // in which case the list's items fall into the enclosing
                                        // node.
                                        openNode(tagName, new OrderedListNode(start, depth, tagName, isOl));
                                    } else if (tagName.equals("li")) {
                                        flushNode(current);
                                        // An li that was never closed is closed here, so a
                                        // following sibling does not nest inside it; closeTag
                                        // unwinds to the nearest li entry.
                                        if (current.tag.equals("li")) {
                                            closeTag("li");
                                        }
                                        openNode(tagName, new ContainerNode("li"));
                                    } else if (tagName.equals("table")) {
                                        flushNode(current);
                                        // TextAccumulator collects the header and body rows until
                                        // the table node closes.
                                        openNode(tagName, new TextAccumulator(tagName));
                                    } else if (!tagName.equals("thead")) {
                                        // tbody and tfoot clear the head flag and push only a
                                        // style entry; no node is opened, so closing them just
                                        // restores the style.
                                        if (tagName.equals("tbody") || tagName.equals("tfoot")) {
                                            TextAccumulator textAccumulator = current instanceof TextAccumulator ? (TextAccumulator) current : null;
                                            if (textAccumulator != null) {
                                                textAccumulator.complete = false;
                                            }
                                            pushTag(tagName, this.currentStyle);
                                        } else if (tagName.equals("tr")) {
                                            // Omitted end tags are closed here: an open cell
                                            // first, then an open row, so a new row never nests
                                            // inside the previous one.
                                            if (currentNode() instanceof TableCellNode) {
                                                closeTag(currentNode().tag);
                                            }
                                            if (currentNode().tag.equals("tr")) {
                                                closeTag("tr");
                                            }
                                            ResultGroup current2 = currentNode();
                                            TextAccumulator container = current2 instanceof TextAccumulator ? (TextAccumulator) current2 : null;
                                            // The row records whether the table was in its thead
                                            // section when the row opened; a row outside a table
                                            // gets false.
                                            boolean complete = container != null ? container.complete : false;
                                            openNode(tagName, new EntryNode(tagName, complete));
                                        } else if (!tagName.equals("td") && !tagName.equals("th")) {
                                            if (tagName.equals("a")) {
                                                String hrefRaw = HtmlLexer.attribute(inner, "href");
                                                // A missing href, or one that fails the q1 check,
                                                // leaves the link unset, but the tag is still pushed
                                                // so that its closing tag has an entry to pop.
                                                String linkUrl = hrefRaw != null ? (ie.m_2.q1(hrefRaw) ? null : hrefRaw) : null;
                                                String resolvedHref = linkUrl != null ? HtmlTags.resolveUrl(linkUrl) : null;
                                                pushTag(tagName, resolvedHref != null ? TextSpan.copy$default(this.currentStyle, null, resolvedHref, null, 95) : this.currentStyle);
                                            } else if (HtmlTags.BLOCK_TAGS.contains(tagName)) {
                                                // Block-level tags flush pending text, so content
                                                // before and inside them becomes separate
                                                // paragraphs.
                                                flushNode(current);
                                                // dt gets the same style change as the bold tag
                                                // group; every other block tag keeps the current
                                                // style.
                                                pushTag(tagName, tagName.equals("dt") ? TextSpan.copy$default(this.currentStyle, null, null, null, 125) : this.currentStyle);
                                            } else if (HtmlTags.BOLD_TAGS.contains(tagName)) {
                                                pushTag(tagName, TextSpan.copy$default(this.currentStyle, null, null, null, 125));
                                            } else if (HtmlTags.ITALIC_TAGS.contains(tagName)) {
                                                pushTag(tagName, TextSpan.copy$default(this.currentStyle, null, null, null, 123));
                                            } else if (HtmlTags.CODE_TAGS.contains(tagName)) {
                                                pushTag(tagName, TextSpan.copy$default(this.currentStyle, null, null, null, 111));
                                            } else if (HtmlTags.STRIKE_TAGS.contains(tagName)) {
                                                pushTag(tagName, TextSpan.copy$default(this.currentStyle, null, null, null, 119));
                                            } else if (!HtmlTags.VOID_TAGS.contains(tagName)) {
                                                if (HtmlTags.INLINE_TAGS.contains(tagName)) {
                                                    pushTag(tagName, this.currentStyle);
                                                } else {
                                                    pushTag(tagName, this.currentStyle);
                                                }
                                            }
                                        } else {
                                            // A new cell closes the previous cell first when that
                                            // cell's end tag was omitted.
                                            if (currentNode() instanceof TableCellNode) {
                                                closeTag(currentNode().tag);
                                            }
                                            boolean isHeader = tagName.equals("th");
                                            openNode(tagName, new TableCellNode(tagName, isHeader));
                                        }
                                    } else {
                                        // thead sets the head flag that later rows copy; the flag
                                        // stays set after the thead closes until a tbody or tfoot
                                        // opens.
                                        TextAccumulator textAccumulator2 = current instanceof TextAccumulator ? (TextAccumulator) current : null;
                                        if (textAccumulator2 != null) {
                                            textAccumulator2.complete = true;
                                        }
                                        pushTag(tagName, this.currentStyle);
                                    }
                                    // A self-closing tag that pushed an entry closes it at once,
                                    // so for example "<div/>" leaves both stacks as they were
                                    // before it.
                                    if (isSelfClosing && !this.tagStack.isEmpty() && ((SavedStyleEntry) this.tagStack.get(this.tagStack.size() - 1)).name.equals(tagName)) {
                                        closeTag(tagName);
                                    }
                                }
                            } else {
                                // closeTag ignores a closing tag that has no matching open entry.
                                closeTag(tagName);
                            }
                        }
                    } else {
                        // raw-text element: skip everything up to its closing tag
                        int ci = ie.m_2.k1(html, "</" + tagName, i, true);
                        // When the closing tag is found, scanning resumes after its closing
                        // bracket; when it is missing, the scan stops and the element's body and
                        // everything after it are dropped.
                        if (ci >= 0) {
                            int gt2 = ie.m_2.m1(html, '>', ci, false, 4);
                            i = gt2 < 0 ? html.length() : gt2 + 1;
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        // Unwinds every still-open tag, closing its nodes and restoring styles, so unclosed
        // elements still produce their blocks.
        while (!this.tagStack.isEmpty()) {
            Object removed = this.tagStack.remove(this.tagStack.size() - 1);
            SavedStyleEntry saved = (SavedStyleEntry) removed;
            if (saved.enabled) {
                closeCurrentNode();
            }
            this.currentStyle = saved.savedStyle;
        }
        // Trailing root text becomes a paragraph; the returned list is the root's own blocks
        // field.
        flushNode(this.root);
        return this.root.blocks;
    }

    /**
     * Finds the nearest entry named tagName, searching down from the top of tagStack, then pops it
     * and everything above it, closing nodes for entries that opened them. For example, with
     * entries [div, b, i], closeTag("b") pops i and then b, and leaves currentStyle as it was
     * before the b opened. A name with no entry changes nothing.
     */
    public final void closeTag(String tagName) {
        if (tagName.length() == 0) {
            return;
        }
        ArrayList stack = this.tagStack;
        int i = stack.size() - 1;
        int found = -1;
        if (i >= 0) {
            while (true) {
                int prev = i - 1;
                if (!((SavedStyleEntry) stack.get(i)).name.equals(tagName)) {
                    if (prev < 0) {
                        break;
                    } else {
                        i = prev;
                    }
                } else {
                    found = i;
                    break;
                }
            }
        }
        // Unmatched closing tags return here, so stray end tags cannot pop unrelated elements.
        if (found < 0) {
            return;
        }
        while (this.tagStack.size() > found) {
            Object removed = this.tagStack.remove(this.tagStack.size() - 1);
            SavedStyleEntry saved = (SavedStyleEntry) removed;
            if (saved.enabled) {
                closeCurrentNode();
            }
            this.currentStyle = saved.savedStyle;
        }
        // After a block-level tag closes, the text it held is flushed as its own content in the
        // node that is now on top.
        if (HtmlTags.BLOCK_TAGS.contains(tagName)) {
            flushNode(currentNode());
        }
    }

    /**
     * Returns the top of nodeStack; the root is never removed, so the list always has at least one
     * element here.
     */
    public final ResultGroup currentNode() {
        ArrayList stack = this.nodeStack;
        Object obj = stack.get(stack.size() - 1);
        return (ResultGroup) obj;
    }

    /**
     * Pushes node together with a tag entry marked enabled, so that closing the tag pops the node
     * again.
     */
    public final void openNode(String tagName, ResultGroup node) {
        ArrayList stack = this.nodeStack;
        // At 24 open nodes, the tag gets a style entry only, and its content flows into the
        // enclosing node.
        if (stack.size() >= 24) {
            pushTag(tagName, this.currentStyle);
            return;
        }
        this.tagStack.add(new SavedStyleEntry(tagName, this.currentStyle, true));
        stack.add(node);
        // Each new node starts from a fresh style, so inline styles from outside, such as an
        // enclosing bold, do not carry into headings, cells or items.
        this.currentStyle = new TextSpan("", 126);
    }

    /**
     * Pops the top node, flushes its pending text, and converts it by kind: headings, code, lists,
     * tables, quotes and loose containers go to the new top node through addBlock, while rows,
     * cells and list items attach directly to their parent table, row or list.
     */
    public final void closeCurrentNode() {
        ArrayList stack = this.nodeStack;
        // Refuses to pop the root.
        if (stack.size() <= 1) {
            return;
        }
        Object removed = stack.remove(stack.size() - 1);
        ResultGroup node = (ResultGroup) removed;
        flushNode(node);
        if (node instanceof TreeNode2) {
            TreeNode2 heading = (TreeNode2) node;
            ArrayList inlines = heading.spans;
            // A heading with no spans, or whose spans all fail the q1 check, produces no block.
            if (inlines.isEmpty()) {
                return;
            }
            for (Object o : inlines) {
                if (!ie.m_2.q1(((TextSpan) o).text)) {
                    addBlock(new HeadingBlock(heading.level, MarkdownUtilKt.mergeSpans(inlines)));
                    return;
                }
            }
        } else if (node instanceof PreformattedNode) {
            PreformattedNode pre = (PreformattedNode) node;
            // The buffer collected raw text and newlines; the joined string becomes the code block
            // only if it passes the q1 check.
            String joined = ie.m_2.m2(pre.buffer.toString(), '\n');
            if (ie.m_2.q1(joined)) {
                return;
            }
            addBlock(new CodeBlock(joined, pre.language));
        } else if (node instanceof OrderedListNode) {
            OrderedListNode list = (OrderedListNode) node;
            // A list with no items is dropped.
            if (list.items.isEmpty()) {
                return;
            }
            addBlock(new ListBlock(list.start, list.items, list.ordered));
        } else {
            if (node instanceof TextAccumulator) {
                TextAccumulator table = (TextAccumulator) node;
                // A table with neither header nor rows is dropped.
                if (table.header.isEmpty() && table.rows.isEmpty()) {
                    return;
                }
                addBlock(new TableBlock(table.rows, table.header));
                return;
            }
            if (node instanceof EntryNode) {
                // Rows attach to the enclosing table, not through addBlock; a row with no cells,
                // or one outside a table, is discarded.
                EntryNode row = (EntryNode) node;
                ResultGroup current = currentNode();
                TextAccumulator parent = current instanceof TextAccumulator ? (TextAccumulator) current : null;
                if (parent == null || row.cells.isEmpty()) {
                    return;
                }
                // the first row becomes the header when it sits in thead or has only header cells
                if ((row.inHead || row.allHeaders) && parent.header.isEmpty() && parent.rows.isEmpty()) {
                    parent.header.addAll(row.cells);
                    return;
                } else {
                    // Rows beyond 4000 are dropped silently, without setting truncated.
                    if (parent.rows.size() < 4000) {
                        parent.rows.add(row.cells);
                        return;
                    }
                    return;
                }
            }
            if (node instanceof TableCellNode) {
                TableCellNode cell = (TableCellNode) node;
                ResultGroup current2 = currentNode();
                EntryNode parent2 = current2 instanceof EntryNode ? (EntryNode) current2 : null;
                // A cell outside a row, or beyond 128 cells in a row, is discarded.
                if (parent2 == null || parent2.cells.size() >= 128) {
                    return;
                }
                if (!cell.header) {
                    // A single non-header cell means the row can no longer become the header on
                    // the strength of its cells alone.
                    parent2.allHeaders = false;
                }
                // The cell's spans were filled by flushNode and addBlock before this point.
                parent2.cells.add(MarkdownUtilKt.mergeSpans(cell.spans));
                return;
            }
            if (!(node instanceof ContainerNode)) {
                throw new b3.e_2(0);
            }
            String str = node.tag;
            ArrayList blocks = ((ContainerNode) node).blocks;
            // A blockquote with no blocks produces nothing; otherwise its blocks become one
            // QuoteBlock.
            if (str.equals("blockquote")) {
                if (blocks.isEmpty()) {
                    return;
                }
                addBlock(new QuoteBlock(blocks));
            } else {
                if (!str.equals("li")) {
                    // Containers other than blockquote and li pass their blocks up one by one.
                    for (Object o : blocks) {
                        addBlock((Block) o);
                    }
                    return;
                }
                // The li has already been popped, so currentNode is its parent; inside a list, the
                // item takes the list's depth, and outside a list its blocks pass straight to the
                // parent.
                ResultGroup current3 = currentNode();
                OrderedListNode parent3 = current3 instanceof OrderedListNode ? (OrderedListNode) current3 : null;
                if (blocks.isEmpty()) {
                    return;
                }
                if (parent3 != null) {
                    parent3.items.add(new ListItemBlock(blocks, parent3.depth));
                } else {
                    for (Object o : blocks) {
                        addBlock((Block) o);
                    }
                }
            }
        }
    }

    /**
     * Moves the node's pending inlines into a copy and clears the original before converting them,
     * so later content starts from an empty list. Headings and cells receive merged spans,
     * containers receive blocks, lists receive a new item, and pre, tables and rows discard the
     * inlines.
     */
    public final void flushNode(ResultGroup node) {
        ArrayList inlines = node.inlines;
        if (inlines.isEmpty()) {
            return;
        }
        ArrayList nodes = new ArrayList(inlines);
        inlines.clear();
        // Anchors are resolved before the new blocks are added, so the index root.blocks.size()
        // points at where the first of them will land.
        if (node == this.root) {
            resolveAnchors(nodes);
        }
        if (node instanceof TreeNode2) {
            TreeNode2 node2 = (TreeNode2) node;
            // Passing true keeps image alt text, because a heading or cell can hold only spans.
            mergeInlines(node2.spans, collectBlocks(nodes, true));
        } else if (node instanceof TableCellNode) {
            TableCellNode node3 = (TableCellNode) node;
            mergeInlines(node3.spans, collectBlocks(nodes, true));
        } else if (node instanceof PreformattedNode) {
            // preformatted text, tables and rows take no inline content here
        } else if (node instanceof TextAccumulator) {
        } else if (node instanceof EntryNode) {
        } else if (node instanceof ContainerNode) {
            for (Object o : buildBlocks(nodes)) {
                Block block = (Block) o;
                ArrayList blocks = ((ContainerNode) node).blocks;
                int count = this.nodeCount;
                // Past the 20000 cap, the remaining blocks are skipped, not stopped at, and
                // truncated is set.
                if (count >= 20000) {
                    this.truncated = true;
                    continue;
                }
                count++;
                this.nodeCount = count;
                blocks.add(block);
            }
        } else if (node instanceof OrderedListNode) {
            // Text directly inside a list, outside any li, becomes a list item of its own.
            List items = buildBlocks(nodes);
            if (!items.isEmpty()) {
                OrderedListNode node4 = (OrderedListNode) node;
                node4.items.add(new ListItemBlock(items, node4.depth));
            }
        } else {
            throw new b3.e_2(0);
        }
    }

    /**
     * Turns inlines into blocks: if any span collected without alt text has visible text, the
     * result is one Paragraph2 built again with alt text included; otherwise it is one ImageBlock
     * per image, in order.
     */
    public static List buildBlocks(ArrayList nodes) {
        ArrayList inlineResult = collectBlocks(nodes, false);
        if (!inlineResult.isEmpty()) {
            for (Object o : inlineResult) {
                if (!ie.m_2.q1(((TextSpan) o).text)) {
                    // The second collectBlocks pass includes alt text, so images inside a
                    // paragraph keep their alt text as spans.
                    return w7.u_2.c0(new Paragraph2(collectBlocks(nodes, true)));
                }
            }
        }
        // no visible text: keep only the images
        ArrayList images = new ArrayList();
        for (Object o : nodes) {
            if (o instanceof ImageNode) {
                images.add(o);
            }
        }
        ArrayList imageBlocks = new ArrayList(ld.p_2.y0(images, 10));
        for (Object o : images) {
            ImageNode node = (ImageNode) o;
            imageBlocks.add(new ImageBlock(node.url, node.alt));
        }
        return imageBlocks;
    }

    /**
     * Adds block to the top node, counting it against the 20000 cap first, so blocks that tables
     * and rows discard still count.
     */
    public final void addBlock(Block block) {
        int i = this.nodeCount;
        if (i >= 20000) {
            this.truncated = true;
            return;
        }
        this.nodeCount = i + 1;
        if (currentNode() == this.root) {
            // Passing null means no image offset: pending anchors point at the index this block is
            // about to take in the root.
            resolveAnchors(null);
        }
        final ResultGroup current = currentNode();
        if (current instanceof ContainerNode) {
            ((ContainerNode) current).blocks.add(block);
        } else if (current instanceof OrderedListNode) {
            OrderedListNode node = (OrderedListNode) current;
            // A block arriving directly in a list becomes a single-block item at the list's depth.
            node.items.add(new ListItemBlock(w7.u_2.c0(block), node.depth));
        } else if (current instanceof TreeNode2) {
            TreeNode2 node2 = (TreeNode2) current;
            // Headings and cells hold only spans, so the block is flattened to plain text and
            // joined with a separating space through mergeInlines.
            mergeInlines(node2.spans, w7.u_2.c0(new TextSpan(plainTextOf(block), 126)));
        } else if (current instanceof TableCellNode) {
            TableCellNode node3 = (TableCellNode) current;
            mergeInlines(node3.spans, w7.u_2.c0(new TextSpan(plainTextOf(block), 126)));
        } else if (current instanceof PreformattedNode) {
            ((PreformattedNode) current).buffer.append(plainTextOf(block)).append('\n');
        } else if (current instanceof TextAccumulator) {
        } else if (current instanceof EntryNode) {
        } else {
            throw new b3.e_2(0);
        }
    }

    /**
     * Flattens a block to the text that addBlock places in nodes that accept only text. Quotes
     * recurse into this method for each child through the function adapter, and horizontal rules
     * give an empty string.
     */
    public final String plainTextOf(Block block) {
        if (block instanceof HeadingBlock) {
            return MarkdownUtilKt.joinSpanText(((HeadingBlock) block).spans);
        }
        if (block instanceof Paragraph2) {
            return MarkdownUtilKt.joinSpanText(((Paragraph2) block).spans);
        }
        if (block instanceof MathFormula) {
            return ((MathFormula) block).formula.text;
        }
        if (block instanceof CodeBlock) {
            return ((CodeBlock) block).code;
        }
        if (block instanceof QuoteBlock) {
            return ld.o_2.h1(((QuoteBlock) block).blocks, " ", null, null, new FunctionAdapter(1, this, HtmlBlockParser.class, "plainTextOf", "plainTextOf(Lcom/cynevex/universalfileopener/viewer/MarkdownBlocks$Block;)Ljava/lang/String;", 0, 0, 16), 30);
        }
        if (block instanceof ListBlock) {
            return ld.o_2.h1(((ListBlock) block).items, " ", null, null, new LambdaGroup(11, this), 30);
        }
        if (block instanceof TableBlock) {
            TableBlock table = (TableBlock) block;
            List rows = ld.o_2.A1(w7.u_2.c0(table.header), table.rows);
            return ld.o_2.h1(rows, " ", null, null, new MetadataLambda(3), 30);
        }
        if (Objects.equals(block, HorizontalRuleBlock.INSTANCE)) {
            return "";
        }
        if (!(block instanceof ImageBlock)) {
            throw new b3.e_2(0);
        }
        ImageBlock image = (ImageBlock) block;
        String alt = image.alt;
        // An image whose alt fails the q1 check falls back to its url.
        if (ie.m_2.q1(alt)) {
            return image.url;
        }
        return alt;
    }

    /**
     * Saves the current style in a new entry and installs newStyle; at 192 entries nothing is
     * pushed and truncated is set, after which parse ignores further tags.
     */
    public final void pushTag(String tagName, TextSpan newStyle) {
        ArrayList stack = this.tagStack;
        if (stack.size() >= 192) {
            this.truncated = true;
        } else {
            stack.add(new SavedStyleEntry(tagName, this.currentStyle, false));
            this.currentStyle = newStyle;
        }
    }

    /**
     * Appends html[from, to) to the current node; an empty or reversed range does nothing.
     */
    public final void appendText(int from, String html, int to) {
        if (to <= from) {
            return;
        }
        ResultGroup current = currentNode();
        String raw = html.substring(from, to);
        // Entity decoding runs only when the ampersand check succeeds.
        if (ie.m_2.m1(raw, '&', 0, false, 6) >= 0) {
            raw = HtmlLexer.decodeEntities(raw);
        }
        // Preformatted text goes into the buffer unchanged, keeping whitespace that collectBlocks
        // would otherwise collapse.
        if (current instanceof PreformattedNode) {
            ((PreformattedNode) current).buffer.append(raw);
            return;
        }
        // Other nodes receive a TextNode carrying a copy of the current style; whitespace is
        // collapsed later, when the node is flushed.
        current.inlines.add(new TextNode(TextSpan.copy$default(this.currentStyle, raw, null, null, 126)));
    }

    /**
     * Maps each pending anchor to an index in root.blocks: the current block count, plus the
     * number of images before the anchor's inline position when the flushed inlines hold no
     * visible text, because then buildBlocks emits one ImageBlock per image. For example, with
     * nodes [Image, Image] the running counts are [0, 1, 2], so an anchor at position 1 gets size
     * + 1, the second image block.
     */
    public final void resolveAnchors(ArrayList nodes) {
        if (this.pendingAnchors.isEmpty()) {
            return;
        }
        boolean hasText = false;
        if (nodes != null) {
            if (!nodes.isEmpty()) {
                for (Object o : nodes) {
                    MathNode n = (MathNode) o;
                    if ((n instanceof TextNode) && !ie.m_2.q1(((TextNode) n).span.text)) {
                        hasText = true;
                        break;
                    }
                }
            }
        }
        // running count of images before each inline position
        int[] cumulativeImages = null;
        // When there is visible text, the inlines become one paragraph, so every anchor takes that
        // paragraph's index with no offset.
        if (nodes != null && !hasText) {
            int count = nodes.size();
            cumulativeImages = new int[count + 1];
            int i = 0;
            for (Object o : nodes) {
                int i2 = i + 1;
                if (i < 0) {
                    w7.u_2.t0();
                    throw null;
                }
                MathNode node = (MathNode) o;
                cumulativeImages[i2] = cumulativeImages[i] + (node instanceof ImageNode ? 1 : 0);
                i = i2;
            }
        }
        for (Object entry : this.pendingAnchors) {
            kotlin.Pair p = (kotlin.Pair) entry;
            final String id = (String) p.getFirst();
            final int ni = ((Number) p.getSecond()).intValue();
            int adjusted = 0;
            if (cumulativeImages != null) {
                adjusted += cumulativeImages[w7.u_2.A(ni, 0, cumulativeImages.length - 1)];
            }
            final int anchorIndex = this.root.blocks.size() + adjusted;
            this.anchors.put(id, Integer.valueOf(anchorIndex));
        }
        // Cleared so that each anchor is resolved only once, against the first content that
        // reaches the root.
        this.pendingAnchors.clear();
    }

    /**
     * Strips trailing spaces from the last span in list; if nothing is left, the span is removed
     * rather than kept empty.
     */
    public static final void trimTrailingSpace(ArrayList list) {
        TextSpan last = (TextSpan) ld.o_2.l1(list);
        if (last != null) {
            String text = last.text;
            if (ie.m_2.d1(text, ' ')) {
                String trimmed = ie.m_2.o2(text, ' ');
                if (trimmed.length() == 0) {
                    list.remove(list.size() - 1);
                    return;
                }
                list.set(list.size() - 1, TextSpan.copy$default(last, trimmed, null, null, 126));
            }
        }
    }

    /**
     * Converts inline nodes to merged spans: line breaks become "\n" spans, images become alt
     * spans (falling back to the url) only when includeAltText is true, and text nodes get their
     * whitespace collapsed. Leading and trailing line breaks and trailing spaces are then
     * stripped.
     */
    public static ArrayList collectBlocks(ArrayList nodes, boolean includeAltText) {
        ArrayList allSpans = new ArrayList();
        int i = 0;
        for (int nodesLen = nodes.size(); i < nodesLen; ) {
            Object n = nodes.get(i);
            if (n instanceof LineBreakNode) {
                // Spaces before a line break are removed, so a line never ends in a space.
                trimTrailingSpace(allSpans);
                allSpans.add(new TextSpan("\n", 126));
            } else if (n instanceof ImageNode) {
                if (includeAltText) {
                    ImageNode imgNode = (ImageNode) n;
                    String alt = imgNode.alt;
                    if (ie.m_2.q1(alt)) {
                        alt = imgNode.url;
                    }
                    if (!ie.m_2.q1(alt)) {
                        allSpans.add(new TextSpan(alt, 122));
                    }
                }
            } else if (n instanceof TextNode) {
                // collapse whitespace runs into single spaces
                boolean space = false;
                StringBuilder sb = new StringBuilder();
                TextSpan sp = ((TextNode) n).span;
                String text = sp.text;
                for (int j = 0; j < text.length(); j++) {
                    char c = text.charAt(j);
                    // Each run of characters the D check accepts becomes one space, written before
                    // the next kept character; a run at the end adds one final space.
                    if (ce.b_2.D(c)) {
                        space = true;
                    } else {
                        if (space) {
                            sb.append(' ');
                        }
                        sb.append(c);
                        space = false;
                    }
                }
                if (space) {
                    sb.append(' ');
                }
                // This piece's first character is deleted when there is no earlier span, or when
                // the earlier span's text is empty or its r1 character is a space or newline, so
                // joins never double the spacing.
                if (ie.m_2.Q1(sb, " ")) {
                    TextSpan prev = (TextSpan) ld.o_2.l1(allSpans);
                    if (prev != null) {
                        String pt = prev.text;
                        if (pt == null || pt.length() <= 0 || ie.m_2.r1(pt) == ' ' || ie.m_2.r1(pt) == '\n') {
                            sb.deleteCharAt(0);
                        }
                    } else {
                        sb.deleteCharAt(0);
                    }
                }
                if (sb.length() > 0) {
                    String text2 = sb.toString();
                    allSpans.add(TextSpan.copy$default(sp, text2, null, null, 126));
                }
            } else {
                throw new b3.e_2(0);
            }
            i++;
        }
        trimTrailingSpace(allSpans);
        // Line breaks at either end are dropped, so a br at the start or end of a block adds no
        // blank line.
        while (!allSpans.isEmpty() && Objects.equals(((TextSpan) allSpans.get(allSpans.size() - 1)).text, "\n")) {
            allSpans.remove(allSpans.size() - 1);
        }
        while (!allSpans.isEmpty() && Objects.equals(((TextSpan) allSpans.get(0)).text, "\n")) {
            allSpans.remove(0);
        }
        return MarkdownUtilKt.mergeSpans(allSpans);
    }

    /**
     * Appends source to target. Unless the d1 and P1 checks on the two texts at the junction find
     * a space, a space is first added to the end of the target's last span, so the joined words
     * stay apart. An empty source changes nothing.
     */
    public static void mergeInlines(ArrayList target, final List source) {
        if (source.isEmpty()) {
            return;
        }
        TextSpan targetLast = (TextSpan) ld.o_2.l1(target);
        if (targetLast != null && !ie.m_2.d1(targetLast.text, ' ') && !ie.m_2.P1(((TextSpan) ld.o_2.Z0(source)).text, ' ')) {
            target.set(target.size() - 1, TextSpan.copy$default(targetLast, targetLast.text.concat(" "), null, null, 126));
        }
        target.addAll(source);
    }
}
