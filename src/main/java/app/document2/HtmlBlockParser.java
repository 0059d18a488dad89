/*
 * Turns an HTML string into a list of document blocks: headings, paragraphs, images, rules, code
 * blocks, quotes, lists and tables. parse scans the text once and keeps two parallel stacks.
 * nodeStack holds the containers that receive text and blocks, and tagStack holds one
 * SavedStyleRecord per open tag so a closing tag can restore the inline style and pop the
 * container it opened. Text becomes styled runs in the current container's items. flushNode turns
 * those runs into blocks or spans, popNode hands a finished container to its parent through
 * addBlock, and resolveAnchors records which root block index each pending anchor key lands on.
 */
package app.document2;

import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.navigation.ViewerHelpers;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.MapUtils;
import app.coroutine.jobs.HashUtil;
import app.async.ConcurrentHelpers;
import geom.Intrinsics;
import kotlin.Pair;
import ooxml.FunctionDelegate;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ViewerLambda;
import app.vector.ContextException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HtmlBlockParser {
    /**
     * Bottom of nodeStack and the top-level container; its entries list is what parse returns, and
     * its items gather loose inline runs until a flush.
     */
    public final ElementList root = new ElementList("");
    /**
     * Stack of open containers with root at index 0; popNode never removes root, so currentNode
     * always has an element to return.
     */
    public final ArrayList nodeStack;
    /**
     * One SavedStyleRecord per open tag, holding its label, the style in force before it opened,
     * and whether it also pushed a container onto nodeStack.
     */
    public final ArrayList tagStack;
    /**
     * Inline style applied to each text run appendText adds; tags replace it on open and closeTag
     * restores it from the saved record.
     */
    public TextSpan2 pendingStyle;
    /**
     * Maps an anchor key to the index in root.entries of the block that key points at, filled by
     * resolveAnchors.
     */
    public final LinkedHashMap anchors;
    /**
     * Pairs of anchor key and run index still waiting for the root block they belong to;
     * resolveAnchors empties the list each time it runs.
     */
    public final ArrayList pendingAnchors;
    /**
     * Set once a size limit is hit; after that parse still consumes tags but adds no text and
     * opens or closes no elements.
     */
    public boolean truncated;
    /**
     * Count of blocks stored so far across all containers; both addBlock and flushNode stop
     * storing at 20000.
     */
    public int nodeCount;

    public HtmlBlockParser() {
        ArrayList arrayList = new ArrayList();
        // Root must be on the stack before any tag is parsed, since currentNode reads the top
        // element unconditionally.
        arrayList.add(root);
        this.nodeStack = arrayList;
        this.tagStack = new ArrayList();
        this.pendingStyle = new TextSpan2("", 126);
        this.anchors = new LinkedHashMap();
        this.pendingAnchors = new ArrayList();
    }

    /**
     * Appends runs to a span list, inserting one space between the old tail and the new runs when
     * neither side supplies one, so text from separate flushes or nested blocks does not run
     * together.
     */
    public static void appendRuns(ArrayList arrayList, List list) {
        if (list.isEmpty()) {
            return;
        }
        TextSpan2 textSpan2 = (TextSpan2) CollectionUtils.lastOrNull(arrayList);
        if (textSpan2 != null) {
            String str = textSpan2.text;
            // The space goes onto the existing last span unless that span already ends with a
            // space or the final incoming span starts with one; an empty target list skips this
            // step.
            if (!StringUtils.endsWithChar(str, ' ') && !StringUtils.startsWithChar(((TextSpan2) CollectionUtils.last(list)).text, ' ')) {
                arrayList.set(arrayList.size() - 1, TextSpan2.copy(textSpan2, str.concat(" "), (String) null, (String) null, 126));
            }
        }
        arrayList.addAll(list);
    }

    /**
     * Converts one flush of inline runs into blocks: a single Paragraph when any visible text
     * exists, otherwise one ImageBlock per picture, and an empty list when there is neither.
     */
    public static List toPlainBlocks(ArrayList runs) {
        // The first pass leaves pictures out, so alt text alone never makes a paragraph; for runs
        // holding only a picture, normalizeRuns yields an empty list and the image branch is
        // taken.
        ArrayList normalizeRuns = normalizeRuns(runs, false);
        boolean z = true;
        if (!normalizeRuns.isEmpty()) {
            Iterator it = normalizeRuns.iterator();
            while (it.hasNext()) {
                if (!StringUtils.isBlank(((TextSpan2) it.next()).text)) {
                    z = false;
                    break;
                }
            }
        }
        if (!z) {
            // Text is present, so normalization runs again with pictures rendered as their alt
            // text and the whole flush becomes one paragraph; for example a word followed by an
            // image gives one Paragraph with the word and the image's alt.
            return ComposeUtilsKt.singletonListOf(new Paragraph(normalizeRuns(runs, true)));
        }
        ArrayList arrayList = new ArrayList();
        // Only pictures survive here; whitespace chunks and line breaks in an image-only flush
        // produce nothing.
        for (Object obj : runs) {
            if (obj instanceof Picture2) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.mapWithCapacity(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Picture2 picture2 = (Picture2) it2.next();
            arrayList2.add(new ImageBlock(picture2.url, picture2.alt));
        }
        return arrayList2;
    }

    /**
     * Flattens runs into TextSpan2 spans with HTML whitespace rules: line breaks become newline
     * spans, each chunk's whitespace collapses to single spaces, and pictures become alt or URL
     * text only when pictureAsText is true.
     */
    public static ArrayList normalizeRuns(ArrayList runs, boolean pictureAsText) {
        ArrayList result = new ArrayList();
        for (Object obj : runs) {
            LocalValidator element = (LocalValidator) obj;
            if (element instanceof LineBreak) {
                // Trailing space before a line break is removed, so "a <br>" yields "a" then a
                // newline span instead of "a " then a newline.
                trimTrailingSpace(result);
                result.add(new TextSpan2("\n", 126));
            } else if (element instanceof Picture2) {
                if (pictureAsText) {
                    String alt = ((Picture2) element).alt;
                    String url = ((Picture2) element).url;
                    // A blank alt falls back to the URL, and a picture with both blank adds
                    // nothing.
                    if (StringUtils.isBlank(alt)) {
                        alt = url;
                    }
                    if (!StringUtils.isBlank(alt)) {
                        result.add(new TextSpan2(alt, 122));
                    }
                }
            } else if (element instanceof Chunk) {
                StringBuilder sb = new StringBuilder();
                TextSpan2 span2 = ((Chunk) element).span;
                String text = span2.text;
                // Collapse whitespace runs into single spaces
                boolean lastWs = false;
                for (int i = 0; i < text.length(); i++) {
                    char ch = text.charAt(i);
                    if (ViewerHelpers.isWhitespaceOrSpace(ch)) {
                        lastWs = true;
                    } else {
                        if (lastWs) {
                            sb.append(' ');
                        }
                        lastWs = false;
                        sb.append(ch);
                    }
                }
                // Trailing whitespace is kept as one space so the chunk stays separated from the
                // next one; for example "a \n  b " collapses to "a b ".
                if (lastWs) {
                    sb.append(' ');
                }
                // A chunk made only of whitespace collapses to " ", and that space is dropped when
                // there is no previous span or the previous span already ends in a space or
                // newline, so runs of whitespace-only chunks never stack separators.
                if (StringUtils.endsWith(sb, " ")) {
                    TextSpan2 span3 = (TextSpan2) CollectionUtils.lastOrNull(result);
                    if (span3 != null) {
                        String str2 = span3.text;
                        if (str2 == null || str2.length() <= 0 || StringUtils.lastChar(str2) == ' ' || StringUtils.lastChar(str2) == '\n') {
                            Intrinsics.checkNotNullExpressionValue(sb.deleteCharAt(0), "deleteCharAt(...)");
                        }
                    } else {
                        Intrinsics.checkNotNullExpressionValue(sb.deleteCharAt(0), "deleteCharAt(...)");
                    }
                }
                if (sb.length() > 0) {
                    String res = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(res, "toString(...)");
                    result.add(TextSpan2.copy(span2, res, (String) null, (String) null, 126));
                }
            } else {
                // Any run type other than LineBreak, Picture2 or Chunk throws ContextException.
                throw new ContextException(0);
            }
        }
        // Final cleanup removes trailing spaces, then newline spans at both ends, so a paragraph
        // never starts or ends with a blank line before DocumentUtils2.mergeSpans combines the
        // spans.
        trimTrailingSpace(result);
        while (!result.isEmpty() && Intrinsics.areEqual(((TextSpan2) HashUtil.elementFromEnd(1, result)).text, "\n")) {
            result.remove(result.size() - 1);
        }
        while (!result.isEmpty() && Intrinsics.areEqual(((TextSpan2) result.get(0)).text, "\n")) {
            result.remove(0);
        }
        return DocumentUtils2.mergeSpans(result);
    }

    /**
     * Strips trailing spaces from the last span and removes that span when nothing is left, for
     * example " " disappears while "ab  " becomes "ab"; an empty list or a span without a trailing
     * space is left unchanged.
     */
    public static final void trimTrailingSpace(ArrayList arrayList) {
        TextSpan2 textSpan2 = (TextSpan2) CollectionUtils.lastOrNull(arrayList);
        if (textSpan2 == null) {
            return;
        }
        String str = textSpan2.text;
        if (!StringUtils.endsWithChar(str, ' ')) {
            return;
        }
        String trimEndChar = StringUtils.trimEndChar(str, ' ');
        if (trimEndChar.length() == 0) {
            Intrinsics.checkNotNullExpressionValue(arrayList.remove(arrayList.size() - 1), "removeAt(...)");
        } else {
            arrayList.set(arrayList.size() - 1, TextSpan2.copy(textSpan2, trimEndChar, (String) null, (String) null, 126));
        }
    }

    public final void addBlock(MarkerA block) {
        int i = this.nodeCount;
        // Stop collecting once the block limit is reached
        if (i >= 20000) {
            this.truncated = true;
            return;
        }
        this.nodeCount = i + 1;
        // Adding straight to root fixes every pending anchor at this block's index, because
        // resolveAnchors with null uses an offset of zero from the current root size.
        if (currentNode() == this.root) {
            resolveAnchors(null);
        }
        NamedList2 namedList2 = currentNode();
        // Block containers such as root, blockquote and list items take the block as it is, while
        // a list wraps it in its own ListEntry at the list's depth.
        if (namedList2 instanceof ElementList) {
            ((ElementList) namedList2).entries.add(block);
            return;
        }
        if (namedList2 instanceof TreeNode3) {
            TreeNode3 treeNode3 = (TreeNode3) namedList2;
            treeNode3.children.add(new ListEntry(ComposeUtilsKt.singletonListOf(block), treeNode3.depth));
            return;
        }
        // Headings and table cells hold only spans, so a nested block is flattened with
        // blockToText and appended as plain text.
        if (namedList2 instanceof ItemBatch) {
            appendRuns(((ItemBatch) namedList2).entries, ComposeUtilsKt.singletonListOf(new TextSpan2(blockToText(block), 126)));
            return;
        }
        if (namedList2 instanceof GroupedText) {
            appendRuns(((GroupedText) namedList2).items2, ComposeUtilsKt.singletonListOf(new TextSpan2(blockToText(block), 126)));
            return;
        }
        // Inside a code buffer the block's text is written on its own line.
        if (namedList2 instanceof NamedBuffer) {
            ((NamedBuffer) namedList2).builder.append(blockToText(block)).append('\n');
        } else {
            // Blocks placed directly in a table or row, outside any cell, are discarded; any other
            // container type throws ContextException.
            if ((namedList2 instanceof TagElement) || (namedList2 instanceof PendingSection)) {
                return;
            }
            throw new ContextException(0);
        }
    }

    /**
     * Adds html[n, n2) to the current container, doing nothing for an empty or reversed range.
     */
    public final void appendText(int n, int n2, String text) {
        if (n2 <= n) {
            return;
        }
        NamedList2 namedList2 = currentNode();
        String it = text.substring(n, n2);
        Intrinsics.checkNotNullExpressionValue(it, "substring(...)");
        // Entity decoding runs only when an ampersand is present, so plain text skips it.
        if (StringUtils.indexOfChar(it, '&', 0, false, 6) >= 0) {
            it = HtmlUtils.decodeEntities(it);
        }
        // Code buffers take the decoded text as it is, keeping its whitespace; every other
        // container gets a Chunk styled with pendingStyle, and its whitespace is collapsed later
        // in normalizeRuns.
        if (namedList2 instanceof NamedBuffer) {
            ((NamedBuffer) namedList2).builder.append(it);
        } else {
            namedList2.items.add(new Chunk(TextSpan2.copy(this.pendingStyle, it, (String) null, (String) null, 126)));
        }
    }

    /**
     * Closes the innermost open tag with this name together with every tag opened after it, so a
     * missing close such as <b><i>x</b> also ends the i.
     */
    public final void closeTag(String name) {
        if (name.length() == 0) {
            return;
        }
        ArrayList arrayList = this.tagStack;
        int index = -1;
        // The search runs from the top of the stack, so nested tags with the same name match the
        // most recent one.
        for (int j = arrayList.size() - 1; j >= 0; j--) {
            if (((SavedStyleRecord) arrayList.get(j)).label.equals(name)) {
                index = j;
                break;
            }
        }
        // A closing tag with no matching open tag is ignored.
        if (index >= 0) {
            while (arrayList.size() > index) {
                Object removeAt = arrayList.remove(arrayList.size() - 1);
                Intrinsics.checkNotNullExpressionValue(removeAt, "removeAt(...)");
                SavedStyleRecord savedStyleRecord = (SavedStyleRecord) removeAt;
                // Only records made by pushNode own a container; pushInlineTag records change
                // style alone.
                if (savedStyleRecord.enabled) {
                    popNode();
                }
                // Restoring in pop order leaves pendingStyle equal to what was in force before the
                // matched tag opened; for stack [div, b, i], closing b restores b's saved style.
                this.pendingStyle = savedStyleRecord.savedStyle;
            }
            // Closing a block tag flushes the enclosing container so text before and after the tag
            // becomes separate paragraphs.
            if (HtmlSupport.blockTags.contains(name)) {
                flushNode(currentNode());
            }
        }
    }

    public final NamedList2 currentNode() {
        ArrayList arrayList = this.nodeStack;
        Object obj = arrayList.get(arrayList.size() - 1);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (NamedList2) obj;
    }

    /**
     * Moves a container's pending inline runs into its structure; the runs are copied and items
     * cleared first, so flushing the same node again finds nothing and never emits the runs twice.
     */
    public final void flushNode(NamedList2 node) {
        ArrayList items = node.items;
        if (items.isEmpty()) {
            return;
        }
        ArrayList items2 = new ArrayList(items);
        items.clear();
        // Anchors waiting at root level are resolved against these runs before they become blocks,
        // so the offsets match the blocks toPlainBlocks will produce.
        if (node == this.root) {
            resolveAnchors(items2);
        }
        // Headings and cells keep spans: normalized runs are appended with a separating space when
        // needed.
        if (node instanceof ItemBatch) {
            appendRuns(((ItemBatch) node).entries, normalizeRuns(items2, true));
            return;
        }
        if (node instanceof GroupedText) {
            appendRuns(((GroupedText) node).items2, normalizeRuns(items2, true));
            return;
        }
        // Code buffers get their text through appendText into the builder, and loose runs directly
        // inside a table or row are dropped.
        if (node instanceof NamedBuffer) {
            return;
        }
        if (node instanceof TagElement) {
            return;
        }
        if (node instanceof PendingSection) {
            return;
        }
        if (node instanceof ElementList) {
            Iterator it = toPlainBlocks(items2).iterator();
            while (it.hasNext()) {
                MarkerA block = (MarkerA) it.next();
                ArrayList entries = ((ElementList) node).entries;
                int i = this.nodeCount;
                // Blocks from a flush go straight into entries under the same 20000 limit as
                // addBlock, without anchor resolution or hoisting.
                if (i >= 20000) {
                    this.truncated = true;
                }
                else {
                    this.nodeCount = i + 1;
                    entries.add(block);
                }
            }
            return;
        }
        // Loose text placed directly in a list, outside any li, becomes its own ListEntry at the
        // list's depth; an unknown container type throws ContextException.
        if (!(node instanceof TreeNode3)) {
            throw new ContextException(0);
        }
        List plainBlocks = toPlainBlocks(items2);
        if (plainBlocks.isEmpty()) {
            return;
        }
        TreeNode3 listNode = (TreeNode3) node;
        listNode.children.add(new ListEntry(plainBlocks, listNode.depth));
    }

    /**
     * Scans the markup once, left to right, and returns root.entries after closing everything
     * still open; it reads and changes this instance's fields, so each instance is meant for one
     * parse.
     */
    public final ArrayList parse(String html) {
        Intrinsics.checkNotNullParameter(html, "html");
        int i2 = 0;
        while (i2 < html.length()) {
            int n = StringUtils.indexOfChar(html, '<', i2, false, 4);
            // No further tag: the remaining text is added and scanning ends.
            if (n < 0) {
                int length = html.length();
                if (!this.truncated) {
                    appendText(i2, length, html);
                }
                break;
            }
            if (n > i2 && !this.truncated) {
                appendText(i2, n, html);
            }
            // Comments are skipped whole, and an unterminated comment consumes the rest of the
            // input.
            if (StringUtils2.regionMatchesAt(html, false, "<!--", n)) {
                int contentStart = n + 4;
                int indexOfString = StringUtils.indexOfString(html, "-->", contentStart, false, 4);
                if (indexOfString >= 0) {
                    i2 = indexOfString + 3;
                }
                else {
                    i2 = html.length();
                }
                continue;
            }
            // A tag without a closing bracket ends parsing, and the remaining input is dropped.
            int tagEnd = HtmlUtils.findTagEnd(n, html);
            if (tagEnd < 0) {
                break;
            }
            String substring = ConcurrentHelpers.substringChecked(n, 1, tagEnd, html, "substring(...)");
            i2 = tagEnd + 1;
            // startTag is true for a closing tag such as /p, and endTag is true for a self-closing
            // tag such as br/, both tested on the text between the brackets.
            boolean startTag = StringUtils2.startsWith(substring, "/", false);
            boolean endTag = StringUtils2.endsWith(substring, "/", false);
            String tagName2 = HtmlUtils.getTagName(substring);
            if (!startTag && !endTag && HtmlUtils.skipTags.contains(tagName2)) {
                // Skip the raw content of this element up to its closing tag
                int index = StringUtils.indexOfIgnoreCase(html, "</" + tagName2, i2, true);
                if (index < 0) {
                    break;
                }
                int i = StringUtils.indexOfChar(html, '>', index, false, 4);
                if (i < 0) {
                    i2 = html.length();
                }
                else {
                    i2 = i + 1;
                }
                continue;
            }
            // Once truncated, tags are still consumed so skipped elements and comments are jumped
            // over correctly, but none of them changes state.
            if (this.truncated) {
                continue;
            }
            if (startTag) {
                closeTag(tagName2);
                continue;
            }
            this.root.entries.size();
            this.root.items.size();
            NamedList2 namedList2 = currentNode();
            ArrayList arrayList = namedList2.items;
            // Inside a code buffer, tags never open containers: p, br and div only add line
            // breaks, and code can supply the language when pre had none.
            if (namedList2 instanceof NamedBuffer) {
                switch (tagName2) {
                    case "p":
                        ((NamedBuffer) namedList2).builder.append('\n');
                        break;
                    case "br":
                        ((NamedBuffer) namedList2).builder.append('\n');
                        break;
                    case "div":
                        ((NamedBuffer) namedList2).builder.append('\n');
                        break;
                    case "code":
                        NamedBuffer buffer = (NamedBuffer) namedList2;
                        if (buffer.label == null) {
                            buffer.label = HtmlSupport.languageFromClass(substring);
                        }
                        break;
                }
                // Non-void tags are still recorded so their closing tags balance the stack.
                if (!endTag && !HtmlSupport.voidTags.contains(tagName2)) {
                    pushInlineTag(tagName2, this.pendingStyle);
                }
                continue;
            }
            if (tagName2.length() == 0) {
                continue;
            }
            if (tagName2.equals("br")) {
                // A line break is an inline run and only turns into a newline during
                // normalization.
                arrayList.add(LineBreak.instance);
            } else if (tagName2.equals("hr")) {
                // A horizontal rule ends the current paragraph first so the rule lands after the
                // text that precedes it.
                flushNode(namedList2);
                addBlock(RuleBlock.instance);
            } else if (tagName2.equals("img") || tagName2.equals("image")) {
                // The image URL is taken from src, then xlink:href, then href; a missing or blank
                // value adds no picture at all.
                String target = HtmlUtils.getAttribute(substring, "src");
                if (target == null) {
                    target = HtmlUtils.getAttribute(substring, "xlink:href");
                    if (target == null) {
                        target = HtmlUtils.getAttribute(substring, "href");
                    }
                }
                if (target != null && !StringUtils.isBlank(target)) {
                    String url = HtmlSupport.normalizeHref(target);
                    String s = HtmlUtils.getAttribute(substring, "alt");
                    if (s == null) {
                        s = "";
                    }
                    arrayList.add(new Picture2(url, StringUtils.trim(s).toString()));
                }
            } else {
                Object map = HtmlSupport.headingLevels;
                // A heading tag found in headingLevels starts a heading container holding its
                // level; popNode turns it into a Heading block.
                if (((Map) map).containsKey(tagName2)) {
                    flushNode(namedList2);
                    int intValue = ((Number) MapUtils.getMapValue(tagName2, (Map) map)).intValue();
                    pushNode(tagName2, new ItemBatch(tagName2, intValue));
                } else if (tagName2.equals("pre")) {
                    flushNode(namedList2);
                    String lang = HtmlSupport.languageFromClass(substring);
                    pushNode(tagName2, new NamedBuffer(tagName2, lang));
                } else if (tagName2.equals("blockquote")) {
                    flushNode(namedList2);
                    pushNode(tagName2, new ElementList(tagName2));
                } else if (tagName2.equals("ul") || tagName2.equals("ol")) {
                    flushNode(namedList2);
                    String startAttr = HtmlUtils.getAttribute(substring, "start");
                    String trimmed;
                    Integer integer;
                    int start;
                    // A start attribute that does not parse as an integer falls back to 1; for
                    // example start=" 5 " is trimmed and gives 5.
                    if (startAttr != null && (trimmed = StringUtils.trim(startAttr).toString()) != null
                            && (integer = StringUtils2.toIntOrNull(trimmed)) != null) {
                        start = integer;
                    } else {
                        start = 1;
                    }
                    boolean equals = tagName2.equals("ol");
                    // Nesting depth is the number of enclosing lists
                    ArrayList arrayList2 = this.nodeStack;
                    int sum = 0;
                    // For a list inside an li of another list, nodeStack holds root, one TreeNode3
                    // and the li, so the nested list gets depth 1.
                    for (Object filterIsInstance1 : arrayList2) {
                        if (filterIsInstance1 instanceof TreeNode3 && ++sum < 0) {
                            ComposeUtilsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    pushNode(tagName2, new TreeNode3(start, sum, tagName2, equals));
                } else if (tagName2.equals("li")) {
                    flushNode(namedList2);
                    // An li opened while another li is current closes that item first, giving
                    // implicit item ends as in "<li>a<li>b".
                    if (namedList2.name.equals("li")) {
                        closeTag("li");
                    }
                    pushNode(tagName2, new ElementList("li"));
                } else if (tagName2.equals("table")) {
                    flushNode(namedList2);
                    pushNode(tagName2, new TagElement(tagName2));
                } else if (tagName2.equals("thead")) {
                    // thead and tbody or tfoot only set the current table's flag, which later tr
                    // elements copy; they open no container of their own.
                    TagElement element2 = namedList2 instanceof TagElement ? (TagElement) namedList2 : null;
                    if (element2 != null) {
                        element2.closed = true;
                    }
                    pushInlineTag(tagName2, this.pendingStyle);
                } else if (tagName2.equals("tbody") || tagName2.equals("tfoot")) {
                    TagElement element = namedList2 instanceof TagElement ? (TagElement) namedList2 : null;
                    if (element != null) {
                        element.closed = false;
                    }
                    pushInlineTag(tagName2, this.pendingStyle);
                } else if (tagName2.equals("tr")) {
                    // A new row closes an unclosed cell and then an unclosed row, so rows written
                    // without closing tags still separate.
                    if (currentNode() instanceof GroupedText) {
                        closeTag(currentNode().name);
                    }
                    if (currentNode().name.equals("tr")) {
                        closeTag("tr");
                    }
                    NamedList2 parent = currentNode();
                    TagElement owner = parent instanceof TagElement ? (TagElement) parent : null;
                    boolean z2 = owner != null ? owner.closed : false;
                    pushNode(tagName2, new PendingSection(tagName2, z2));
                } else if (tagName2.equals("td") || tagName2.equals("th")) {
                    // A new cell closes any cell still open in the same row; th cells are flagged
                    // so a row of them can count as a header row.
                    if (currentNode() instanceof GroupedText) {
                        closeTag(currentNode().name);
                    }
                    pushNode(tagName2, new GroupedText(tagName2, tagName2.equals("th")));
                } else if (tagName2.equals("a")) {
                    String href = HtmlUtils.getAttribute(substring, "href");
                    if (href != null) {
                        // A blank href counts as absent, and the tag then keeps the current style
                        // unchanged.
                        if (StringUtils.isBlank(href)) {
                            href = null;
                        }
                        href = href != null ? HtmlSupport.normalizeHref(href) : null;
                    }
                    TextSpan2 span = this.pendingStyle;
                    pushInlineTag(tagName2, href != null ? TextSpan2.copy(span, (String) null, href, (String) null, 95) : span);
                } else if (HtmlSupport.blockTags.contains(tagName2)) {
                    flushNode(namedList2);
                    // Block-level tags end the current paragraph but open no container; dt also
                    // receives the same style change as emphasis tags.
                    TextSpan2 span2 = tagName2.equals("dt") ? TextSpan2.copy(this.pendingStyle, (String) null, (String) null, (String) null, 125) : this.pendingStyle;
                    pushInlineTag(tagName2, span2);
                } else if (HtmlSupport.emphasisTags.contains(tagName2)) {
                    pushInlineTag(tagName2, TextSpan2.copy(this.pendingStyle, (String) null, (String) null, (String) null, 125));
                } else if (HtmlSupport.headingTags.contains(tagName2)) {
                    pushInlineTag(tagName2, TextSpan2.copy(this.pendingStyle, (String) null, (String) null, (String) null, 123));
                } else if (HtmlSupport.strikeTags.contains(tagName2)) {
                    pushInlineTag(tagName2, TextSpan2.copy(this.pendingStyle, (String) null, (String) null, (String) null, 111));
                } else if (HtmlSupport.codeTags.contains(tagName2)) {
                    pushInlineTag(tagName2, TextSpan2.copy(this.pendingStyle, (String) null, (String) null, (String) null, 119));
                } else if (!HtmlSupport.voidTags.contains(tagName2)) {
                    if (HtmlSupport.phrasingTags.contains(tagName2)) {
                        pushInlineTag(tagName2, this.pendingStyle);
                    } else {
                        pushInlineTag(tagName2, this.pendingStyle);
                    }
                }
            }
            // A self-closing tag that just opened is closed at once; if a limit refused the push,
            // the label on top differs and nothing is closed.
            if (endTag) {
                ArrayList arrayList3 = this.tagStack;
                if (!arrayList3.isEmpty() && ((SavedStyleRecord) HashUtil.elementFromEnd(1, arrayList3)).label.equals(tagName2)) {
                    closeTag(tagName2);
                }
            }
        }
        // Elements still open at the end of input are unwound in order, so their containers still
        // become blocks.
        ArrayList arrayList4 = this.tagStack;
        while (!arrayList4.isEmpty()) {
            Object removeAt = arrayList4.remove(arrayList4.size() - 1);
            Intrinsics.checkNotNullExpressionValue(removeAt, "removeAt(...)");
            SavedStyleRecord savedStyleRecord = (SavedStyleRecord) removeAt;
            if (savedStyleRecord.enabled) {
                popNode();
            }
            this.pendingStyle = savedStyleRecord.savedStyle;
        }
        // The final flush turns root's trailing loose text into blocks.
        flushNode(this.root);
        return this.root.entries;
    }

    /**
     * Flattens a block to plain text for contexts that hold only text, such as headings, cells and
     * code buffers; rules give the empty string and an unknown block type throws ContextException.
     */
    public final String blockToText(MarkerA block) {
        if (block instanceof Heading) {
            return CollectionUtils.joinToString(((Heading) block).spans, "", (CharSequence) null, (CharSequence) null, new ResultMapper2(0), 30);
        }
        if (block instanceof Paragraph) {
            return CollectionUtils.joinToString(((Paragraph) block).spans, "", (CharSequence) null, (CharSequence) null, new ResultMapper2(0), 30);
        }
        if (block instanceof MathFormula) {
            return ((MathFormula) block).formula.text;
        }
        if (block instanceof CodeBlock) {
            return ((CodeBlock) block).code;
        }
        if (block instanceof Quote) {
            return CollectionUtils.joinToString(((Quote) block).blocks, " ", (CharSequence) null, (CharSequence) null, new FunctionDelegate(1, this, HtmlBlockParser.class, "plainTextOf", "plainTextOf(Lcom/cynevex/universalfileopener/viewer/MarkdownBlocks$Block;)Ljava/lang/String;", 0, 0, 19), 30);
        }
        if (block instanceof ListBlock) {
            return CollectionUtils.joinToString(((ListBlock) block).items, " ", (CharSequence) null, (CharSequence) null, new ViewerLambda(18, this), 30);
        }
        if (block instanceof Table) {
            Table table = (Table) block;
            return CollectionUtils.joinToString(CollectionUtils.plus(ComposeUtilsKt.singletonListOf(table.header), table.rows), " ", (CharSequence) null, (CharSequence) null, new ProbeFunction(20), 30);
        }
        if (Intrinsics.areEqual(block, RuleBlock.instance)) {
            return "";
        }
        if (!(block instanceof ImageBlock)) {
            throw new ContextException(0);
        }
        ImageBlock imageBlock = (ImageBlock) block;
        // An image contributes its alt text, or its URL when the alt is blank.
        String str = imageBlock.alt;
        if (StringUtils.isBlank(str)) {
            str = imageBlock.url;
        }
        return str;
    }

    /**
     * Closes the top container and hands its result to the container below; root is never popped.
     */
    public final void popNode() {
        ArrayList arrayList = this.nodeStack;
        if (arrayList.size() <= 1) {
            return;
        }
        Object removeAt = arrayList.remove(arrayList.size() - 1);
        Intrinsics.checkNotNullExpressionValue(removeAt, "removeAt(...)");
        NamedList2 namedList2 = (NamedList2) removeAt;
        // Pending runs are flushed first, so the container's own lists are complete before the
        // block is built.
        flushNode(namedList2);
        if (namedList2 instanceof ItemBatch) {
            ItemBatch itemBatch = (ItemBatch) namedList2;
            ArrayList arrayList2 = itemBatch.entries;
            // A heading is emitted only if some span has visible text, so an empty or
            // whitespace-only heading tag produces nothing.
            if (!arrayList2.isEmpty()) {
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    if (!StringUtils.isBlank(((TextSpan2) it.next()).text)) {
                        addBlock(new Heading(itemBatch.sequence, DocumentUtils2.mergeSpans(arrayList2)));
                        return;
                    }
                }
            }
            return;
        }
        if (namedList2 instanceof NamedBuffer) {
            String str = ((NamedBuffer) namedList2).builder.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            // Trailing newlines from the last line and from p, br or div tags are stripped, and a
            // blank buffer produces no code block.
            String trimEndChar = StringUtils.stripTrailingChar(str, '\n');
            if (!StringUtils.isBlank(trimEndChar)) {
                addBlock(new CodeBlock(trimEndChar, ((NamedBuffer) namedList2).label));
                return;
            }
            return;
        }
        if (namedList2 instanceof TreeNode3) {
            TreeNode3 listNode = (TreeNode3) namedList2;
            ArrayList arrayList3 = listNode.children;
            if (!arrayList3.isEmpty()) {
                addBlock(new ListBlock(listNode.index, arrayList3, listNode.sorted));
                return;
            }
            return;
        }
        if (namedList2 instanceof TagElement) {
            TagElement tagElement = (TagElement) namedList2;
            ArrayList arrayList4 = tagElement.items3;
            ArrayList arrayList5 = tagElement.children;
            // A table is emitted when either row list has content.
            if (!arrayList5.isEmpty() || !arrayList4.isEmpty()) {
                addBlock(new Table(arrayList4, arrayList5));
                return;
            }
            return;
        }
        if (namedList2 instanceof PendingSection) {
            // A row counts only when its parent is a table; elsewhere its cells are dropped.
            TagElement table = currentNode() instanceof TagElement ? (TagElement) currentNode() : null;
            if (table != null) {
                ArrayList children = table.children;
                ArrayList headers = table.items3;
                PendingSection section = (PendingSection) namedList2;
                ArrayList pendingItems = section.pendingItems;
                if (!pendingItems.isEmpty()) {
                    // The row's cells go into children only while the table has no rows yet, and
                    // only if the row was opened under thead or its open flag is still set, which
                    // any non-th cell clears; any other row is appended to items3, up to 4000
                    // rows.
                    if ((section.finalChunk || section.open) && children.isEmpty() && headers.isEmpty()) {
                        children.addAll(pendingItems);
                    } else if (headers.size() < 4000) {
                        headers.add(pendingItems);
                    }
                }
                return;
            }
            return;
        }
        if (namedList2 instanceof GroupedText) {
            PendingSection window = currentNode() instanceof PendingSection ? (PendingSection) currentNode() : null;
            // A cell is kept only directly inside a row that holds fewer than 128 cells; extra
            // cells are dropped.
            if (window != null && window.pendingItems.size() < 128) {
                GroupedText grouped = (GroupedText) namedList2;
                if (!grouped.flagged) {
                    window.open = false;
                }
                window.pendingItems.add(DocumentUtils2.mergeSpans(grouped.items2));
                return;
            }
            return;
        }
        TreeNode3 list;
        if (!(namedList2 instanceof ElementList)) {
            throw new ContextException(0);
        }
        String s = namedList2.name;
        // A blockquote becomes a Quote holding its collected blocks, and an empty one produces
        // nothing.
        if (s.equals("blockquote")) {
            ArrayList arrayList6 = ((ElementList) namedList2).entries;
            if (!arrayList6.isEmpty()) {
                addBlock(new Quote(arrayList6));
                return;
            }
            return;
        }
        if (s.equals("li")) {
            if (currentNode() instanceof TreeNode3) {
                list = (TreeNode3) currentNode();
            } else {
                list = null;
            }
            ArrayList arrayList7 = ((ElementList) namedList2).entries;
            if (!arrayList7.isEmpty()) {
                // An item directly inside a list becomes a ListEntry at the list's depth; an li
                // outside any list hoists its blocks into the parent one by one.
                if (list != null) {
                    ArrayList arrayList8 = list.children;
                    int integer = list.depth;
                    arrayList8.add(new ListEntry(arrayList7, integer));
                } else {
                    Iterator it2 = arrayList7.iterator();
                    while (it2.hasNext()) {
                        MarkerA block = (MarkerA) it2.next();
                        addBlock(block);
                    }
                }
            }
        } else {
            // Any other block container hoists its blocks into the parent through addBlock, so the
            // limit and anchor rules still apply.
            ArrayList arrayList9 = ((ElementList) namedList2).entries;
            Iterator it2 = arrayList9.iterator();
            while (it2.hasNext()) {
                MarkerA block = (MarkerA) it2.next();
                addBlock(block);
            }
        }
    }

    /**
     * Opens a container tied to a tag; at 24 stacked containers the tag becomes an inline tag
     * instead, so deep nesting keeps its text but adds no structure.
     */
    public final void pushNode(String label, NamedList2 node) {
        ArrayList arrayList = this.nodeStack;
        // Too deeply nested: treat the element as inline only
        if (arrayList.size() >= 24) {
            pushInlineTag(label, this.pendingStyle);
        } else {
            // The record saves the outer style, and the new container then starts from the default
            // style so outer inline formatting does not carry into it.
            this.tagStack.add(new SavedStyleRecord(label, this.pendingStyle, true));
            arrayList.add(node);
            this.pendingStyle = new TextSpan2("", 126);
        }
    }

    /**
     * Records an inline tag and switches to its style; at 192 open tags the tag is refused and
     * truncated is set, which stops all further text and tags.
     */
    public final void pushInlineTag(String label, TextSpan2 span2) {
        ArrayList arrayList = this.tagStack;
        if (arrayList.size() >= 192) {
            this.truncated = true;
        } else {
            arrayList.add(new SavedStyleRecord(label, this.pendingStyle, false));
            this.pendingStyle = span2;
        }
    }

    /**
     * Assigns each pending anchor a root block index: the next block's index, plus the count of
     * images before the anchor when the flushed runs hold no text.
     */
    public final void resolveAnchors(ArrayList arrayList) {
        ArrayList anchors = this.pendingAnchors;
        if (anchors.isEmpty()) {
            return;
        }
        boolean z = false;
        // Any non-blank text chunk means the runs become one Paragraph, so every anchor points at
        // that single block.
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                LocalValidator localValidator = (LocalValidator) it.next();
                if (localValidator instanceof Chunk && !StringUtils.isBlank(((Chunk) localValidator).span.text)) {
                    z = true;
                    break;
                }
            }
        }
        int[] prefix = null;
        // Without text, anchors are offset by the images that precede them
        if (arrayList != null && !z) {
            // For runs [picture, space chunk, picture], prefix is [0,1,1,2]; an anchor at run 2
            // with five root blocks maps to 5 + 1 = 6, the second ImageBlock's index.
            prefix = new int[arrayList.size() + 1];
            Iterator it = arrayList.iterator();
            int i = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i2 = i + 1;
                if (i < 0) {
                    ComposeUtilsKt.throwIndexOverflow();
                    throw null;
                }
                prefix[i2] = prefix[i] + ((next instanceof Picture2) ? 1 : 0);
                i = i2;
            }
        }
        Iterator it = anchors.iterator();
        while (it.hasNext()) {
            kotlin.Pair pendingAnchor = (kotlin.Pair) it.next();
            String key = (String) pendingAnchor.getFirst();
            int index = ((Number) pendingAnchor.getSecond()).intValue();
            // The run index is clamped into the prefix range, so an out-of-range index maps to the
            // first or the last image offset.
            int floorIndex = prefix != null ? prefix[MathUtils.coerceIn(index, 0, prefix.length - 1)] : 0;
            this.anchors.put(key, Integer.valueOf(this.root.entries.size() + floorIndex));
        }
        // All pending anchors are resolved at once, so each is recorded only at the first flush or
        // root block after it.
        anchors.clear();
    }
}
