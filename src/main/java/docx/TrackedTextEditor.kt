/*
 * Turns a Word paragraph into a flat visual text and edits that text back into the paragraph's
 * XML. readParagraphText walks the runs and builds tokens: text, tab, line break, and a bracketed
 * footnote or endnote number. It returns null for any structure whose visible text it cannot fully
 * account for. Each token records its element, its run and any protecting container (insertion,
 * deletion, hyperlink, simple field, field result or reference run). The editing methods work on
 * offsets into that text: they split runs at boundaries, rewrite w:t contents, or remove runs and
 * insert new ones, optionally inside w:del and w:ins. Nearly every editor re-reads the paragraph
 * before acting, so offsets always refer to the current DOM.
 */
package docx

import android.support.v4.media.session.b_2
import ooxml.XmlDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node

/**
 * Holds no mutable state; the only members besides methods are limits and the list of comment
 * marker tags.
 */
object TrackedTextEditor {

    /**
     * Upper bound, in characters, on the summed text of one paragraph's change list in applyEdits;
     * the sum is taken as Long so it cannot overflow.
     */
    private const val MAX_CANONICAL_TRACKED_PARAGRAPH_TEXT = 16 * 1024 * 1024
    /**
     * Upper bound on how many changes one paragraph may carry in applyEdits.
     */
    private const val MAX_CANONICAL_TRACKED_VISUAL_LINES = 4096
    /**
     * Nesting limit for collectSimpleRuns, whose top-level calls start at depth 0.
     */
    private const val MAX_CELL_PARAGRAPH_CHILD_DEPTH = 24
    /**
     * Limit on the total number of elements collectSimpleRuns may visit during one
     * readParagraphText call, because the counter is shared by all of its recursive calls.
     */
    private const val MAX_CELL_PARAGRAPH_CHILDREN = 100_000
    /**
     * matchSegments refuses to search when there are more protected ranges than this.
     */
    private const val MAX_RANGE_MATCH_SEGMENTS = 128
    /**
     * Budget of recursive visit calls in matchSegments; exceeding it makes the result null.
     */
    private const val MAX_RANGE_MATCH_NODES = 100_000

    /**
     * isProtectedParagraph refuses any paragraph that contains one of these elements.
     * collectSimpleRuns still tolerates the range markers, so such a paragraph can be read but not
     * split or fully replaced.
     */
    val commentTags = listOf(
        "commentRangeStart",
        "commentRangeEnd",
        "commentReference"
    )

    /**
     * Returns a new paragraph holding the runs from offset onward, or null. The new paragraph is
     * never attached to the document, so the caller must insert it. The original keeps the text
     * before offset.
     */
    fun splitParagraphAt(paragraph: Element, offset: Int): Element? {
        val text = readParagraphText(paragraph, requireRevisions = false)
            ?: return null
        val fullText = text.text
        // offset may equal the text length, in which case no run moves and the new paragraph holds
        // at most the cloned pPr. Offset 0 moves every text-bearing run.
        if (offset < 0 || offset > fullText.length || isInsideSurrogatePair(offset, fullText)) {
            return null
        }
        // Moving runs out of an insertion, deletion, hyperlink or field wrapper would break that
        // wrapper, so any protected token refuses the split, as do comment markers.
        if (text.tokens.any { it.protectedContainer != null } || isProtectedParagraph(paragraph)) {
            return null
        }
        // Only paragraph properties and plain runs can be split.
        if (childElements(paragraph).any { child ->
                XmlDom.localName(child) !in setOf("pPr", "r")
            }
        ) {
            return null
        }
        val document = paragraph.ownerDocument
        // splitRunAt changes nothing at offset 0 or at the end; otherwise it guarantees that a run
        // boundary sits exactly at offset.
        if (!splitRunAt(offset, document, paragraph, null)) {
            return null
        }

        // Uses the same qualified tag name, so the new paragraph keeps the original's prefix.
        val newParagraph = document.createElement(paragraph.tagName)
        val paragraphProperties = childElements(paragraph).firstOrNull {
            XmlDom.localName(it) == "pPr"
        }
        if (paragraphProperties != null) {
            val clonedProperties = paragraphProperties.cloneNode(true) as Element
            // Section properties and property-change records stay with the original paragraph.
            XmlDom.removeChildrenNamed(clonedProperties, "sectPr")
            XmlDom.removeChildrenNamed(clonedProperties, "pPrChange")
            newParagraph.appendChild(clonedProperties)
        }

        // Re-read after the split, because the split inserted a new run and the old tokens no
        // longer point at the right runs.
        val afterSplit = readParagraphText(paragraph, requireRevisions = false)
            ?: return null
        // toSpanList merges each run's tokens into one span, so one run can never be half moved.
        // appendChild moves the run, keeping order. Runs that produced no tokens, such as a run
        // with only rPr, stay behind in the original paragraph.
        afterSplit.tokens
            .toSpanList()
            .filter { it.start >= offset }
            .map { it.run }
            .distinct()
            .forEach { newParagraph.appendChild(it) }
        return newParagraph
    }

    /**
     * True when offset falls between a high and a low surrogate. In "a😀" (length 3), offset 2
     * gives true, while offsets 0 and 3 always give false.
     */
    fun isInsideSurrogatePair(offset: Int, text: String): Boolean {
        return offset > 0 &&
            offset < text.length &&
            text[offset - 1].isHighSurrogate() &&
            text[offset].isLowSurrogate()
    }

    /**
     * Maps a range of the visual text to offsets that count only w:t characters.
     * Returns null when the text differs, the range is invalid or deleted text is present.
     */
    fun mapTextRange(
        paragraph: Element,
        expectedText: String,
        canonicalStart: Int,
        canonicalEndExclusive: Int
    ): Pair<Int, Int>? {
        val text = readParagraphText(paragraph, requireRevisions = false)
            ?: return null
        // delText tokens are refused because mapOffset counts only w:t characters. A deleted
        // passage would otherwise make two visual offsets map to the same stored offset.
        if (text.text != expectedText ||
            canonicalStart < 0 ||
            canonicalEndExclusive < canonicalStart ||
            canonicalEndExclusive > expectedText.length ||
            text.tokens.any { XmlDom.localName(it.node) == "delText" }
        ) {
            return null
        }
        return mapOffset(text, canonicalStart) to
            mapOffset(text, canonicalEndExclusive)
    }

    /**
     * Advances through the tokens and adds only w:t lengths to the stored count. Example: tokens
     * "ab"(t), "\t"(tab), "cd"(t) and canonicalOffset 4. First "ab" gives stored 2 and canonical
     * 2. Then the tab gives canonical 3. Then "cd" copies min(2, 1) = 1 for stored 3, and the loop
     * ends with 3.
     */
    fun mapOffset(text: ParagraphText, canonicalOffset: Int): Int {
        var canonical = 0
        var stored = 0
        for (token in text.tokens) {
            // The check comes before the token, so an offset that lands exactly at a token end
            // counts that whole token and nothing of the next one.
            if (canonical >= canonicalOffset) break
            val storedText = token.text
            if (XmlDom.localName(token.node) == "t") {
                val copied = minOf(storedText.length, canonicalOffset - canonical)
                stored += copied
            }
            // Tabs, breaks and bracketed reference numbers move the visual position but add no
            // stored characters.
            canonical += storedText.length
        }
        return stored
    }

    /**
     * Returns the ancestor of node, or node itself, that is a direct child of paragraph. Returns
     * null when node is not inside paragraph at all, because the walk then stops at a node without
     * a parent.
     */
    fun findChildUnder(node: Element, paragraph: Element): Node? {
        var current: Node = node
        while (current.parentNode != null &&
            current.parentNode !== paragraph
        ) {
            current = current.parentNode
        }
        return current
            .takeIf { it.parentNode === paragraph }
    }

    /**
     * With requireRevisions false, top-level smartTag and sdt are refused, and ins/del may hold
     * runs only one level deep. With true, those wrappers are read through collectSimpleRuns and
     * may nest. Any unknown element that has t, br, cr or tab descendants makes the result null.
     * The final count checks ensure that no such element was silently skipped.
     */
    fun readParagraphText(
        paragraph: Element,
        requireRevisions: Boolean
    ): ParagraphText? {
        // All children are compared against this namespace, so an element in any other namespace
        // cannot be mistaken for a Word element.
        val namespace = XmlNodes.elementNamespace(paragraph)
            ?: return null
        if (!XmlNodes.isWordNamespace(namespace)) return null
        val tokens = ArrayList<VisualTextToken>()
        // One counter for the whole call, so the child limit covers all nested containers together
        // and not each one separately.
        var childCounter = 0

        // Collects runs from nested wrappers without changing the protecting container, so runs in
        // a smartTag inside an insertion still belong to that insertion. Returns false on anything
        // it does not know.
        fun collectSimpleRuns(
            container: Element,
            depth: Int,
            protectedContainer: Element?
        ): Boolean {
            if (depth > MAX_CELL_PARAGRAPH_CHILD_DEPTH) return false
            for (child in childElements(container)) {
                // A child from another namespace anywhere in the nesting makes the whole paragraph
                // unreadable.
                if (++childCounter > MAX_CELL_PARAGRAPH_CHILDREN ||
                    XmlNodes.elementNamespace(child) != namespace
                ) {
                    return false
                }
                // The marker elements listed after the wrappers carry no visible text and are
                // skipped. Any other element ends the walk with false.
                when (XmlDom.localName(child)) {
                    "r" -> {
                        // collectRunText may already have appended some tokens before it fails.
                        // That is harmless, because every caller then discards the whole result.
                        if (!collectRunText(
                                namespace,
                                tokens,
                                child,
                                protectedContainer
                            )
                        ) {
                            return false
                        }
                    }

                    "sdt" -> {
                        // Content controls whose properties contain a lock or a dataBinding are
                        // treated as not editable, and so is one without sdtContent.
                        val properties = XmlDom.findFirstChild(child, "sdtPr")
                        if (properties != null &&
                            (XmlDom.findDescendants(properties, "lock").isNotEmpty() ||
                                XmlDom.findDescendants(properties, "dataBinding").isNotEmpty())
                        ) {
                            return false
                        }
                        val content = XmlDom.findFirstChild(child, "sdtContent")
                        if (content == null || !collectSimpleRuns(
                                content,
                                depth + 1,
                                protectedContainer
                            )
                        ) {
                            return false
                        }
                    }

                    "smartTag", "hyperlink", "sdtContent" -> {
                        // These wrappers simply pass through one nesting level deeper.
                        if (!collectSimpleRuns(
                                child,
                                depth + 1,
                                protectedContainer
                            )
                        ) {
                            return false
                        }
                    }

                    "smartTagPr",
                    "proofErr",
                    "bookmarkStart",
                    "bookmarkEnd",
                    "commentRangeStart",
                    "commentRangeEnd" -> Unit

                    else -> return false
                }
            }
            return true
        }

        // Field tracking: openFieldNode is the begin run of the current field, and fieldSeparated
        // becomes true after its separate run. Instruction runs contribute no tokens. Result runs
        // get the begin run as their protecting container. Example: begin, instrText, separate,
        // "12", end yields the single protected token "12".
        var openFieldNode: Element? = null
        var fieldSeparated = false

        for (child in childElements(paragraph)) {
            val nodeName = XmlDom.localName(child)
            val sameNamespace = XmlNodes.elementNamespace(child) == namespace
            if (nodeName == "pPr" && sameNamespace) continue

            if (nodeName == "r" && sameNamespace) {
                // A field character run may hold nothing but rPr and fldChar.
                val fieldCharType = fieldCharType(namespace, child)
                if (fieldCharType != null) {
                    if (!hasOnlyChildren(namespace, child, "rPr", "fldChar")) return null
                    // Nested begins, a separate without a begin, a second separate, an end without
                    // a begin, and any other type value (including a missing attribute, read as
                    // blank) all make the paragraph unreadable.
                    when (fieldCharType) {
                        "begin" -> if (openFieldNode != null) return null else {
                            openFieldNode = child; fieldSeparated = false
                        }

                        "separate" -> if (openFieldNode == null || fieldSeparated) {
                            return null
                        } else fieldSeparated = true

                        "end" -> if (openFieldNode == null) return null
                        else {
                            openFieldNode = null; fieldSeparated = false
                        }

                        else -> return null
                    }
                    continue
                }
                // Between begin and separate the run must hold only instruction text, which is
                // skipped.
                if (openFieldNode != null && !fieldSeparated) {
                    // Field instructions are not visual document text.
                    if (!hasOnlyChildren(namespace, child, "rPr", "instrText")) return null
                    continue
                }

                val footnoteReference = findFootnoteReference(namespace, child)
                // A reference is refused inside a field and when its run holds anything besides
                // rPr and references.
                if (footnoteReference != null) {
                    // The reference is shown as its running number in brackets.
                    if (openFieldNode != null || !hasOnlyChildren(
                            namespace,
                            child,
                            "rPr",
                            "footnoteReference",
                            "endnoteReference"
                        )
                    ) {
                        return null
                    }
                    val referenceName = XmlDom.localName(footnoteReference)
                    // The number is found by walking every reference of the same kind in the whole
                    // document, in the order findElementsInScope returns them. Each distinct id is
                    // numbered by first appearance. Example: ids 5, 7, 5, 9 with the target being
                    // the fourth gives "[3]"; a target on the third gives "[1]".
                    val root = paragraph.ownerDocument?.documentElement
                        ?: return null
                    var visibleReferenceNumber = 0
                    val seenReferenceIds = mutableMapOf<String, Int>()
                    for (candidate in findElementsInScope(
                        root,
                        referenceName,
                        namespace
                    )) {
                        // The id is read from the prefixed attribute (for example "w:id") and
                        // otherwise from the plain "id". A blank id aborts the read.
                        val referenceId = candidate
                            .getAttribute(XmlDom.tagPrefix(candidate) + "id")
                            .ifBlank { candidate.getAttribute("id") }
                        if (referenceId.isBlank()) return null
                        visibleReferenceNumber = seenReferenceIds.getOrPut(referenceId)
                        { seenReferenceIds.size + 1 }
                        if (candidate === footnoteReference) break
                    }
                    if (visibleReferenceNumber <= 0) return null
                    // The run itself is the protecting container, so the bracketed number can be
                    // neither split nor rewritten, and toRangeList turns it into a protected
                    // range.
                    tokens += VisualTextToken(
                        "[$visibleReferenceNumber]",
                        footnoteReference,
                        child,
                        child
                    )
                    continue
                }

                // Outside a field openFieldNode is null, so plain runs stay editable. Inside a
                // field result the begin run protects them.
                if (!collectRunText(namespace, tokens, child, openFieldNode)) return null
                continue
            }

            when {
                // Top-level smartTag and sdt are accepted only in revision mode and outside
                // fields. Their runs get no protecting container. Any other unknown top-level
                // element passes only if it holds no t, br, cr or tab.
                nodeName == "smartTag" && sameNamespace ||
                    nodeName == "sdt" && sameNamespace -> {
                    if (!requireRevisions || openFieldNode != null) return null
                    if (nodeName == "sdt") {
                        val properties = XmlDom.findFirstChild(child, "sdtPr")
                        if (properties != null &&
                            (XmlDom.findDescendants(properties, "lock").isNotEmpty() ||
                                XmlDom.findDescendants(properties, "dataBinding").isNotEmpty())
                        ) {
                            return null
                        }
                        val content = XmlDom.findFirstChild(child, "sdtContent")
                        if (content == null || !collectSimpleRuns(content, 0, null)) {
                            return null
                        }
                    } else if (!collectSimpleRuns(child, 0, null)) {
                        return null
                    }
                }

                // Insertions and deletions are refused inside a field. In revision mode,
                // collectSimpleRuns lets them contain nested wrappers, and the wrapper protects
                // every run within.
                nodeName == "ins" && sameNamespace || nodeName == "del" && sameNamespace -> {
                    if (openFieldNode != null) return null
                    // In plain mode only direct runs are read. Runs holding field characters or
                    // references are refused.
                    if (!requireRevisions) {
                        for (grandChild in childElements(child)) {
                            if (grandChild.matchesParagraphTag("r", namespace)) {
                                if (fieldCharType(namespace, grandChild) == null &&
                                    findFootnoteReference(namespace, grandChild) == null &&
                                    collectRunText(namespace, tokens, grandChild, child)
                                ) {
                                    continue
                                }
                                return null
                            }
                            // hasTextContent ignores delText, so deleted text in a non-run child
                            // needs its own check.
                            if (grandChild.hasTextContent()) return null
                            if (XmlDom.findDescendants(grandChild, "delText").isNotEmpty()) return null
                        }
                    } else if (!collectSimpleRuns(child, 0, child)) {
                        return null
                    }
                }

                // Runs of a simple field are always protected. Hyperlink runs are protected in
                // plain mode but editable in revision mode, where they get no container.
                nodeName == "hyperlink" && sameNamespace ||
                    nodeName == "fldSimple" && sameNamespace -> {
                    if (openFieldNode != null) return null
                    for (grandChild in childElements(child)) {
                        val allowed = if (grandChild.matchesParagraphTag("r", namespace)) {
                            fieldCharType(namespace, grandChild) == null &&
                                findFootnoteReference(namespace, grandChild) == null &&
                                collectRunText(
                                    namespace,
                                    tokens,
                                    grandChild,
                                    if (nodeName != "fldSimple" && requireRevisions) null else child
                                )
                        } else {
                            !grandChild.hasTextContent()
                        }
                        if (!allowed) return null
                    }
                }

                else -> {
                    // Any other element must not hide visual text.
                    if (child.hasTextContent()) return null
                }
            }
        }

        // A field that starts but never ends makes the paragraph unreadable.
        if (openFieldNode != null) return null

        // Every t and delText anywhere in the paragraph outside pPr must have become a token. The
        // same holds below for breaks and tabs. Text hidden where the walk did not look therefore
        // yields null instead of a partial result.
        val textCount = (findParagraphElements(paragraph, "t", namespace) +
            findParagraphElements(paragraph, "delText", namespace)).size
        if (textCount != tokens.count { XmlDom.localName(it.node) in setOf("t", "delText") }) {
            return null
        }
        val breakCount = (findParagraphElements(paragraph, "br", namespace) +
            findParagraphElements(paragraph, "cr", namespace)).size
        if (breakCount != tokens.count {
                val name = XmlDom.localName(it.node)
                name == "br" || name == "cr"
            }
        ) {
            return null
        }
        if (findParagraphElements(paragraph, "tab", namespace).size !=
            tokens.count { XmlDom.localName(it.node) == "tab" }
        ) {
            return null
        }
        // Token offsets are the running sum of token text lengths in this order; every other
        // method relies on that.
        return ParagraphText(tokens.joinToString("") { it.text }, tokens)
    }

    fun collectRunText(
        namespace: String,
        tokens: ArrayList<VisualTextToken>,
        run: Element,
        revision: Element?
    ): Boolean {
        // Appends one token per visible child of the run and returns false on anything else.
        // Tokens added before a failure stay in the list.
        if (!run.matchesParagraphTag("r", namespace)) return false
        for (child in childElements(run)) {
            if (XmlNodes.elementNamespace(child) != namespace) return false
            when (XmlDom.localName(child)) {
                "t" -> tokens += VisualTextToken(
                    XmlDom.textOf(child),
                    child,
                    run,
                    revision
                )

                "delText" -> {
                    // Deleted text is only accepted inside a deletion.
                    if (revision == null || XmlDom.localName(revision) != "del") return false
                    // The token keeps the deletion wrapper as its container, which makes deleted
                    // text a protected range.
                    tokens += VisualTextToken(
                        XmlDom.textOf(child),
                        child,
                        run,
                        revision
                    )
                }

                "tab" -> tokens += VisualTextToken(
                    "\t",
                    child,
                    run,
                    revision
                )

                "br", "cr" -> {
                    // The type is read from the literal "w:type" attribute first, then from the
                    // unprefixed one. A page or column break makes the whole paragraph unreadable.
                    // Any other type becomes "\n".
                    val type = child.getAttribute("w:type").ifBlank { child.getAttribute("type") }
                    if (type.equals("page", ignoreCase = true) ||
                        type.equals("column", ignoreCase = true)
                    ) {
                        // Page and column breaks are not plain line breaks.
                        return false
                    }
                    // br and cr both map to "\n", so the visual text cannot tell them apart.
                    tokens += VisualTextToken(
                        "\n",
                        child,
                        run,
                        revision
                    )
                }

                "lastRenderedPageBreak", "commentReference", "rPr" -> {
                    // Non-visual metadata / formatting.
                }

                else -> return false
            }
        }
        // Empty runs and runs holding only rPr succeed without adding tokens.
        return true
    }

    /**
     * Tells whether an element hides visible content. It does not look for delText or instrText.
     */
    fun Element.hasTextContent(): Boolean {
        return XmlDom.findDescendants(this, "t").isNotEmpty() ||
            XmlDom.findDescendants(this, "br").isNotEmpty() ||
            XmlDom.findDescendants(this, "cr").isNotEmpty() ||
            XmlDom.findDescendants(this, "tab").isNotEmpty()
    }

    /**
     * Returns the type of the first fldChar child, which is blank when the attribute is missing.
     * Returns null when the run has no fldChar.
     */
    fun fieldCharType(namespace: String, run: Element): String? {
        val fieldCharacter = childElements(run)
            .firstOrNull {
                XmlDom.localName(it) == "fldChar" &&
                    XmlNodes.elementNamespace(it) == namespace
            } ?: return null
        // The prefixed attribute wins; the plain one is the fallback.
        return fieldCharacter.getAttribute("w:fldCharType")
            .ifBlank { fieldCharacter.getAttribute("fldCharType") }
    }

    /**
     * Returns the single footnote or endnote reference of the run, or null when there is none or
     * more than one.
     */
    fun findFootnoteReference(
        namespace: String,
        run: Element
    ): Element? {
        var result: Element? = null
        for (child in childElements(run)) {
            if (XmlNodes.elementNamespace(child) != namespace) continue
            val localName = XmlDom.localName(child)
            if (localName != "footnoteReference" &&
                localName != "endnoteReference"
            ) continue
            // More than one reference in a run is ambiguous.
            if (result != null) return null
            result = child
        }
        return result
    }

    /**
     * A run with no children passes. Any child outside the namespace or the allowed names fails.
     */
    fun hasOnlyChildren(namespace: String, run: Element, vararg tags: String): Boolean {
        for (child in childElements(run)) {
            if (XmlNodes.elementNamespace(child) != namespace) return false
            if (XmlDom.localName(child) !in tags) return false
        }
        return true
    }

    /** Elements with the tag among the children (outside pPr) and their descendants. */
    fun findParagraphElements(element: Element, tag: String, namespace: String): ArrayList<Element> {
        // Direct children that are pPr are skipped entirely; for the rest both the child itself
        // and its namespace-matching descendants count. Example: a w:r holding a w:t contributes
        // that t through its descendants.
        val children = childElements(element).filter { child ->
            !child.matchesParagraphTag("pPr", namespace)
        }
        val result = ArrayList<Element>()
        for (child in children) {
            result.addAll(
                (if (child.matchesParagraphTag(tag, namespace)) listOf(child) else emptyList()) +
                    findElementsInScope(child, tag, namespace)
            )
        }
        return result
    }

    /**
     * Attributes are set by their qualified names, so prefixes such as "w:" carry over. Used to
     * give every new run the template run's attributes.
     */
    fun copyAttributes(source: Element, target: Element) {
        val attributes = source.attributes
        for (index in 0 until attributes.length) {
            val attribute = attributes.item(index) ?: continue
            val name = attribute.nodeName
            // Namespace declarations are not copied.
            if (name != "xmlns" && !name.startsWith("xmlns:")) {
                // Namespace declarations stay out because the new element inherits them from the
                // tree it is inserted into.
                target.setAttribute(name, attribute.nodeValue)
            }
        }
    }

    /** Builds runs for the text, one per text piece and one per line break or tab. */
    fun createRunsFromText(
        text: String,
        document: Document,
        template: Element
    ): List<Element> {
        // Example: "ab\tc\n" becomes four runs, t "ab", tab, t "c" and br. Each run copies the
        // template's attributes and rPr. The template itself is neither changed nor inserted.
        if (text.isEmpty()) return emptyList()
        // The prefix comes from the template's qualified tag, so the new elements use the same
        // prefix as the surrounding markup.
        val tagPrefix = template.tagName.substringBefore(':', "")
        val prefix = if (tagPrefix.isNotEmpty()) "$tagPrefix:" else ""
        val runProperties = childElements(template).firstOrNull {
            XmlDom.localName(it) == "rPr"
        }
        return buildList {
            val builder = StringBuilder()
            for (character in text) {
                if (character != '\n' && character != '\t') {
                    builder.append(character)
                } else {
                    // Any pending text becomes its own run before the break or tab run, which
                    // keeps the character order.
                    flushTextRun(builder, this, document, prefix, template, runProperties)
                    val tag = if (character == '\n') "br" else "tab"
                    val run = document.createElement(prefix + "r")
                    copyAttributes(template, run)
                    if (runProperties != null) {
                        run.appendChild(runProperties.cloneNode(true))
                    }
                    run.appendChild(document.createElement(prefix + tag))
                    add(run)
                }
            }
            // Emits the text that follows the last break or tab, if any.
            flushTextRun(builder, this, document, prefix, template, runProperties)
        }
    }

    /**
     * Turns the buffered text into one run with a single w:t, adds it to runs, and empties the
     * buffer. Does nothing for an empty buffer, so back-to-back breaks create no empty text runs.
     */
    fun flushTextRun(
        builder: StringBuilder,
        runs: MutableList<Element>,
        document: Document,
        prefix: String,
        template: Element,
        runProperties: Element?
    ) {
        if (builder.isEmpty()) return
        val text = builder.toString()
        builder.clear()
        val run = document.createElement(prefix + "r")
        copyAttributes(template, run)
        if (runProperties != null) {
            run.appendChild(runProperties.cloneNode(true))
        }
        val textElement = document.createElement(prefix + "t")
        textElement.appendChild(document.createTextNode(text))
        // Leading or trailing spaces are kept through xml:space="preserve" whenever XmlDom asks
        // for it.
        if (XmlDom.needsWhitespacePreservation(text)) {
            textElement.setAttribute("xml:space", "preserve")
        }
        run.appendChild(textElement)
        runs.add(run)
    }

    /**
     * Returns a snapshot list of element children. Callers can therefore move or remove children
     * while they iterate over it.
     */
    fun childElements(element: Element): List<Element> {
        return buildList {
            var child = element.firstChild
            while (child != null) {
                if (child is Element) add(child)
                child = child.nextSibling
            }
        }
    }

    /**
     * Tries to edit a range in place inside a single unprotected w:t. Returns false when no such
     * token covers the whole range or when the result would be empty; callers then fall back to
     * splitting runs. Tabs and breaks need their own elements, so such replacements are refused at
     * once.
     */
    fun replaceTextSegment(
        document: Document,
        paragraph: Element,
        oldStart: Int,
        oldEnd: Int,
        replacement: String,
        requireRevisions: Boolean
    ): Boolean {
        if (replacement.any { it == '\n' || it == '\t' }) return false
        val parsed = readParagraphText(
            paragraph,
            requireRevisions
        ) ?: return false
        var offset = 0
        for (token in parsed.tokens) {
            // Tokens starting after oldStart cannot contain it. Earlier tokens that end before
            // oldEnd are skipped below. At a boundary the earlier token therefore wins: with
            // "ab"|"cd", an insertion at 2 turns "ab" into "abX".
            if (offset > oldStart) break
            val replacedText = token.text
            val nodeStart = offset
            offset += replacedText.length
            val nodeEnd = nodeStart + replacedText.length
            val element = token.node
            if (oldEnd > nodeEnd ||
                token.protectedContainer != null ||
                XmlDom.localName(element) != "t"
            ) continue
            // Example: token "hello" at 0..5, range 1..3 and replacement "ipp" give "h" + "ipp" +
            // "lo" = "hipplo".
            val localStart = oldStart - nodeStart
            val localEnd = oldEnd - nodeStart
            val updated = replacedText
                .substring(0, localStart) + replacement + replacedText.substring(localEnd)
            // An empty w:t is never written. The loop continues, usually reaching a token past
            // oldStart, which ends with false.
            if (updated.isEmpty()) continue
            XmlDom.setTextContent(
                updated,
                document,
                element
            )
            // The attribute is only ever added here, never removed, even when the new text no
            // longer needs it.
            if (XmlDom.needsWhitespacePreservation(updated)) {
                element.setAttribute(
                    "xml:space",
                    "preserve"
                )
            }
            return true
        }
        return false
    }

    /**
     * Entry point keyed by paragraph index into the "p" descendants of body. Returns null on
     * failure, false when nothing needed changing, and true otherwise. A non-empty changes map
     * selects the change-list path; an empty one replaces whole paragraphs, keeping protected
     * ranges in place.
     */
    fun applyEdits(
        document: Document,
        body: Element,
        edits: Map<Int, String>,
        changes: Map<Int, List<VisualTextChange>>
    ): Boolean? {
        val namespace = XmlNodes.elementNamespace(body)
            ?: return null
        if (!XmlNodes.isWordNamespace(namespace)) return null
        // Change-list path: the paragraphs list is fetched once and indexed directly.
        if (changes.isNotEmpty()) {
            val paragraphs = XmlDom.findDescendants(body, "p")
            for ((index, expectedText) in edits) {
                val paragraph = paragraphs.getOrNull(index)
                if (paragraph == null || !paragraph.matchesParagraphTag("p", namespace)) {
                    return null
                }
                val current = readParagraphText(
                    paragraph,
                    requireRevisions = true
                )
                // A paragraph whose revision-mode text already matches is left alone.
                if (current?.text != expectedText) {
                    val paragraphChanges = changes[index]
                    if (paragraphChanges != null) {
                        // Both size limits are checked before any change touches the DOM.
                        if (paragraphChanges.size > MAX_CANONICAL_TRACKED_VISUAL_LINES ||
                            paragraphChanges.sumOf {
                                it.text.length.toLong()
                            } > MAX_CANONICAL_TRACKED_PARAGRAPH_TEXT
                        ) {
                            return null
                        }
                        // Changes apply one after another. Each one's start and end refer to the
                        // text as left by the previous change, which is why the paragraph is
                        // re-read every time.
                        for (change in paragraphChanges) {
                            val currentText =
                                readParagraphText(
                                    paragraph,
                                    requireRevisions = true
                                )
                                    ?: return null
                            val fullText = currentText.text
                            if (change.start < 0 ||
                                change.end < change.start ||
                                change.end > fullText.length
                            ) return null
                            // A change that would leave the text identical is skipped.
                            val reconstructed =
                                fullText.substring(0, change.start) +
                                    change.text +
                                    fullText.substring(change.end)
                            if (reconstructed != fullText) {
                                // The insertion runs are built before the DOM changes, so their
                                // formatting comes from the run at change.start as it was before
                                // the edit.
                                val insertionRuns =
                                    createInsertionRuns(
                                        change.start,
                                        change.text,
                                        paragraph
                                    )
                                        ?: return null
                                // The cheap in-place edit is tried first. applyTextChange is only
                                // the fallback, and with a null revision target it removes and
                                // inserts runs without w:del or w:ins.
                                if (!replaceTextSegment(
                                        document,
                                        paragraph,
                                        change.start,
                                        change.end,
                                        change.text,
                                        requireRevisions = true
                                    )
                                ) {
                                    if (!applyTextChange(
                                            paragraph,
                                            currentText.text,
                                            change.start,
                                            change.end,
                                            insertionRuns,
                                            revisionTarget = null
                                        )
                                    ) {
                                        return null
                                    }
                                }
                            }
                        }
                        // After all changes the paragraph must read exactly as expected, or the
                        // whole call fails.
                        val current2 =
                            readParagraphText(
                                paragraph,
                                requireRevisions = true
                            )
                        if (current2?.text != expectedText) {
                            return null
                        }
                        continue
                    }
                    // A paragraph with no change list falls back to the whole-paragraph path
                    // through a recursive call with an empty changes map. Only a null from that
                    // call counts as failure.
                    if (applyEdits(
                            document,
                            body,
                            mapOf(index to expectedText),
                            emptyMap()
                        ) == null
                    ) {
                        return null
                    }
                }
            }
            // True as soon as any edit was requested, even when every paragraph already matched.
            return edits.isNotEmpty()
        }

        // First pass: validate every edit and record what to do, without touching the DOM. Any
        // refusal here leaves the document unchanged. A failure in the second pass returns null
        // after earlier items may already have been applied.
        val pending = ArrayList<PendingEdit>(edits.size)
        edits.forEach { (index, replacement) ->
            val paragraph = XmlDom.findDescendants(body, "p").getOrNull(index) ?: return null
            // The located paragraph must also be a "p" in body's own namespace.
            if (!paragraph.matchesParagraphTag("p", namespace)) return null
            val parsed = readParagraphText(
                paragraph,
                requireRevisions = false
            ) ?: return null
            val tokens = parsed.tokens
            val oldText = parsed.text
            // Paragraphs that already match get no pending entry.
            if (oldText == replacement) return@forEach
            // Paragraphs with comment markers are never rewritten as a whole.
            if (isProtectedParagraph(paragraph)) return null
            // Every protected range must reappear unchanged, in order, in the replacement.
            val segments = tokens.toRangeList()
            // Each protected range must appear in the replacement exactly once in a consistent
            // place. Otherwise it would be unclear which text around it changed.
            if (segments.isNotEmpty() && matchSegments(oldText, replacement, segments) == null) return null
            // A paragraph without tokens has no run to borrow formatting from. Such an empty
            // paragraph must be a simple blank, or the edit is refused.
            val canUsePredecessorBlankRun = tokens.isEmpty() &&
                replacement.isNotEmpty()
            val predecessorBlankParagraph =
                if (canUsePredecessorBlankRun) {
                    findSimpleBlank(
                        body,
                        paragraph
                    )
                        ?: return null
                } else {
                    null
                }
            pending += PendingEdit(
                paragraph,
                oldText,
                replacement,
                predecessorBlankParagraph
            )
        }

        for (item in pending) {
            val blank = item.simpleBlank
            // Blank paragraphs are filled directly. All others go through per-gap range
            // replacement.
            val applied = if (blank != null) {
                val prefix = blank.elementPrefix
                if (item.replacement.isEmpty()) {
                    false
                } else {
                    // The blank's existing run is reused when there is one. Otherwise a new run is
                    // appended that carries a copy of the paragraph mark's run properties.
                    var run = blank.reusableRun
                    if (run == null) {
                        run = document.createElement(prefix + "r")
                        // Reuse the empty paragraph mark's run formatting.
                        val markProperties = blank.paragraphMarkRunProperties
                        if (markProperties != null) {
                            run.appendChild(markProperties.cloneNode(true))
                        }
                        blank.paragraph.appendChild(run)
                    }
                    // Characters accumulate until a tab or newline. The buffer goes to b_2.o0
                    // before each break or tab element is appended and once more after the loop,
                    // so text and break elements keep their order in the run.
                    val buffer = StringBuilder()
                    for (character in item.replacement) {
                        if (character != '\t' && character != '\n') {
                            buffer.append(character)
                        } else {
                            b_2.o0(buffer, run, document, blank)
                            run.appendChild(
                                document.createElement(
                                    prefix + if (character == '\n') "br" else "tab"
                                )
                            )
                        }
                    }
                    b_2.o0(buffer, run, document, blank)
                    true
                }
            } else {
                val paragraph = item.paragraph
                val oldText = item.oldText
                // Re-read instead of trusting the first pass, because earlier items may have
                // changed the DOM.
                val parsed = readParagraphText(
                    paragraph,
                    requireRevisions = false
                )
                val segments = parsed?.tokens?.toRangeList()
                val distribution = segments?.let { matchSegments(oldText, item.replacement, it) }
                if (segments == null || distribution == null) {
                    false
                } else {
                    // Replace the text between the protected ranges, from the end backwards.
                    val replacements = mutableListOf<Pair<IntRange, String>>()
                    // Cuts oldText into the gaps before, between and after the protected ranges,
                    // and pairs each gap with the matching slice of the replacement. Example:
                    // oldText "ab[1]cd" with range 2..5 and replacement "x[1]yz" (placement 1..4)
                    // gives 0..2 → "x" and 5..7 → "yz".
                    var oldCursor = 0
                    var replacementCursor = 0
                    for (index in segments.indices) {
                        replacements += (oldCursor until segments[index].start) to
                            item.replacement.substring(
                                replacementCursor,
                                distribution[index].start
                            )
                        oldCursor = segments[index].end
                        replacementCursor = distribution[index].end
                    }
                    // The trailing gap may be empty. For example, 7 until 7 has first 7 and last
                    // 6, so the call becomes a pure insertion at 7.
                    replacements += (oldCursor until oldText.length) to
                        item.replacement.substring(replacementCursor)
                    // Working backwards leaves the earlier offsets valid against oldText, since
                    // only text after them has changed. The final re-read confirms that the
                    // paragraph now reads exactly as the replacement.
                    replacements.asReversed().all { (range, replacement) ->
                        replaceTextRange(
                            document,
                            paragraph,
                            oldText,
                            range.first,
                            range.last + 1,
                            replacement
                        )
                    } && readParagraphText(
                        paragraph,
                        requireRevisions = false
                    )?.text == item.replacement
                }
            }
            if (!applied) return null
        }
        // False only when every requested paragraph already matched.
        return pending.isNotEmpty()
    }

    /**
     * Describes an empty body paragraph (directly in the body or in table cells) that can be
     * filled with a single run, or returns null when it can't.
     */
    fun findSimpleBlank(body: Element, paragraph: Element): SimpleBlankParagraph? {
        // body must be the document element itself, and the paragraph must share its document and
        // namespace. Other conditions, from XmlNodes and b_2.U, can also refuse.
        if (!XmlNodes.hasLocalName("document", body)) return null
        val namespace = XmlNodes.elementNamespace(body) ?: return null
        if (!XmlNodes.hasLocalName("p", paragraph) ||
            paragraph.ownerDocument !== body.ownerDocument ||
            XmlNodes.elementNamespace(paragraph) != namespace ||
            XmlNodes.isRestricted(body) ||
            b_2.U(paragraph)
        ) {
            return null
        }
        // The paragraph's parent is passed to b_2.X with "body" or "tc". In the body case the body
        // must sit directly under the document element.
        var parent = paragraph.parentNode as? Element ?: return null
        if (b_2.X(parent, "body", namespace)) {
            if (parent.parentNode !== body) return null
        } else {
            if (!b_2.X(parent, "tc", namespace)) return null
            // Climbs row, table and enclosing cell levels, testing each ancestor with b_2.X
            // against "tr", "tbl", "body" and "tc". The climb stops at a body directly under the
            // document element. Nested tables therefore pass, while any other ancestor returns
            // null.
            while (true) {
                val row = parent.parentNode as? Element
                if (row == null || !b_2.X(row, "tr", namespace)) return null
                val table = row.parentNode as? Element
                if (table == null || !b_2.X(table, "tbl", namespace)) return null
                parent = table.parentNode as? Element ?: return null
                if (b_2.X(parent, "body", namespace)) {
                    if (parent.parentNode === body) break
                    return null
                }
                if (!b_2.X(parent, "tc", namespace)) return null
            }
        }

        val children = b_2.K(paragraph) ?: return null
        var run: Element? = null
        var properties: Element? = null
        var seenProperties = false
        var index = 0
        // The children may be at most one leading "pPr" and one "r", in that order. Anything else,
        // or a second of either, returns null.
        for (child in children) {
            if (b_2.X(child, "pPr", namespace)) {
                if (seenProperties || run != null || index != 0) return null
                properties = child
                seenProperties = true
            } else {
                if (!b_2.X(child, "r", namespace) || run != null) return null
                run = child
            }
            index++
        }
        // The run may be empty or hold a single child that passes the "rPr" test. Anything visible
        // in it disqualifies the paragraph.
        if (run != null) {
            val runChildren = b_2.K(run)
            if (runChildren == null || runChildren.size > 1) return null
            val onlyChild = runChildren.singleOrNull()
            if (onlyChild != null && !b_2.X(onlyChild, "rPr", namespace)) return null
        }
        var markProperties: Element? = null
        // The pPr may hold at most one rPr, and it becomes the mark properties. A tracked
        // formatting change inside it makes the paragraph unsuitable.
        if (properties != null) {
            val propertyChildren = b_2.K(properties) ?: return null
            val runProperties = propertyChildren.filter { XmlDom.localName(it) == "rPr" }
            if (runProperties.size > 1) return null
            if (runProperties.any { !b_2.X(it, "rPr", namespace) }) return null
            markProperties = runProperties.singleOrNull()
            if (markProperties != null &&
                XmlDom.findDescendants(markProperties, "rPrChange").any {
                    XmlNodes.elementNamespace(it) == namespace
                }
            ) {
                return null
            }
        }
        // The prefix comes from the run when there is one, otherwise from the paragraph.
        val tagName = (run ?: paragraph).tagName
        val tagPrefix = tagName.substringBefore(':', "")
        val prefix = if (tagPrefix.isNotEmpty()) "$tagPrefix:" else ""
        return SimpleBlankParagraph(prefix, paragraph, run, markProperties)
    }

    /**
     * Searches descendants only, never the element itself, and keeps those in the given namespace.
     */
    fun findElementsInScope(element: Element, tag: String, namespace: String): ArrayList<Element> {
        return XmlDom.findDescendants(element, tag).filterTo(ArrayList()) {
            XmlNodes.elementNamespace(it) == namespace
        }
    }

    /**
     * True when any comment range marker or comment reference sits anywhere inside the paragraph.
     */
    fun isProtectedParagraph(paragraph: Element): Boolean {
        return commentTags.any { tag ->
            XmlDom.findDescendants(paragraph, tag).isNotEmpty()
        }
    }

    fun Element.matchesParagraphTag(tag: String, namespace: String): Boolean {
        return XmlDom.localName(this) == tag && XmlNodes.elementNamespace(this) == namespace
    }

    /** Returns one replacement offset for every protected range, in range order. */
    fun matchSegments(
        oldText: String,
        replacement: String,
        ranges: List<ElementRange>
    ): List<ProtectedPlacement>? {
        // With no ranges there is nothing to place, so the empty placement list is the unique
        // answer.
        if (ranges.isEmpty()) return emptyList()
        if (ranges.size > MAX_RANGE_MATCH_SEGMENTS) return null
        var visitedNodes = 0
        // The protected texts, in range order, that must reappear in the replacement.
        val tokenTexts = ranges.map { token -> oldText.substring(token.start, token.end) }
        val matches = mutableListOf<List<ProtectedPlacement>>()
        // Depth-first search. Each protected text is placed at every occurrence at or after the
        // end of the previous placement, so placements keep their order and never overlap. Search
        // stops once two full placements exist.
        fun visit(
            index: Int,
            searchFrom: Int,
            current: ArrayList<ProtectedPlacement>
        ) {
            // A second match makes the placement ambiguous.
            if (matches.size > 1) return
            visitedNodes += 1
            if (visitedNodes > MAX_RANGE_MATCH_NODES) return
            // All texts are placed, so a complete match is recorded.
            if (index == tokenTexts.size) {
                matches += current.toList()
                return
            }
            val token = tokenTexts[index]
            var position = replacement.indexOf(token, searchFrom)
            while (position >= 0 && matches.size <= 1) {
                current += ProtectedPlacement(position, position + token.length)
                visit(index + 1, position + token.length, current)
                current.removeAt(current.lastIndex)
                // Advances by one character, so overlapping occurrences of the same text are tried
                // as well.
                position = replacement.indexOf(token, position + 1)
            }
        }

        visit(0, 0, arrayListOf())
        // Returns the single match. Returns null when there is no match, when there are two or
        // more (for example "[1]" in "a[1]b[1]"), or when the visit budget ran out.
        return matches.singleOrNull().takeIf { visitedNodes <= MAX_RANGE_MATCH_NODES }
    }

    /** Visual text of a paragraph, or null when it has protected content or comments. */
    fun getParagraphText(paragraph: Element): String? {
        val parsed = readParagraphText(
            paragraph,
            requireRevisions = false
        ) ?: return null
        // Plain mode is used, so top-level smartTag or sdt already give null, and so does any
        // protected token.
        if (parsed.tokens.any { it.protectedContainer != null }) {
            return null
        }
        return parsed.text.takeIf {
            !isProtectedParagraph(paragraph)
        }
    }

    /**
     * Merges adjacent tokens with the same protected container into one range.
     * Tokens without a container get no range.
     */
    fun List<VisualTextToken>.toRangeList(): ArrayList<ElementRange> {
        // Example: "ab"(none), "cd"(ins A), "e"(ins A), "[1]"(run R) gives ranges 2..5 for A and
        // 5..8 for R. Merging compares only with the last range created.
        val ranges = ArrayList<ElementRange>()
        var offset = 0
        for (token in this) {
            val end = offset + token.text.length
            val container = token.protectedContainer
            val previous = ranges.lastOrNull()
            if (container != null) {
                if (previous?.container === container) {
                    ranges[ranges.lastIndex] = previous.copy(
                        end = end
                    )
                } else {
                    ranges += ElementRange(offset, end, container)
                }
            }
            offset = end
        }
        return ranges
    }

    /**
     * Replaces start..end with the given runs. With a revision target the removed runs are
     * wrapped in w:del and the new runs in w:ins, unless the change lies inside an insertion
     * of the same author.
     */
    fun applyTextChange(
        paragraph: Element,
        expected: String,
        start: Int,
        end: Int,
        insertionRuns: List<Element>,
        revisionTarget: RevisionRecording?
    ): Boolean {
        // Revision mode is used, so nested wrappers are readable and insertions and deletions show
        // up as protected ranges.
        val parsed = readParagraphText(
            paragraph,
            requireRevisions = true
        ) ?: return false
        val tokens = parsed.tokens
        // The caller's view of the text must still hold, and neither end may split a surrogate
        // pair.
        if (parsed.text != expected ||
            start < 0 ||
            end < start ||
            end > expected.length ||
            isInsideSurrogatePair(start, expected) ||
            isInsideSurrogatePair(end, expected)
        ) {
            return false
        }

        // An existing insertion can absorb the change only with a revision target, the same author
        // and a range that covers the change. A pure insertion must fall strictly inside it: for
        // range 4..10, offset 4 does not qualify, but 5 does.
        val usableInsertionOwners = tokens.toRangeList().filter { range ->
            when {
                revisionTarget == null -> false
                XmlDom.localName(range.container) != "ins" -> false
                range.container.getAttribute(
                    XmlDom.tagPrefix(range.container) + "author"
                ) != revisionTarget.author ->
                    false

                // Both edges must lie inside the insertion's range. A pure insertion qualifies
                // only strictly inside, so that text added at an edge is not attributed to that
                // insertion.
                start < range.start ||
                    end > range.end ||
                    start == end &&
                    start !in range.start + 1 until range.end ->
                    false

                else -> true
            }
        }
        // Multiple compatible owners or crossing revision boundaries are ambiguous.
        val ins = usableInsertionOwners.singleOrNull()
        // Any other protected range that the change overlaps, or that a pure insertion falls
        // strictly inside, makes the change fail. With a hyperlink at 3..8, inserting at 5 fails,
        // while inserting at 3 is allowed.
        if (tokens.toRangeList().any {
                it !== ins &&
                    it.container !== ins?.container &&
                    if (start == end) {
                        start in it.start + 1 until it.end
                    } else {
                        start < it.end && end > it.start
                    }
            }
        ) {
            return false
        }
        val document = paragraph.ownerDocument
        // Split at end first, then at start. The insertion owner is passed, so runs inside the
        // absorbing insertion may be split as well.
        if (!splitRunAt(
                end,
                document,
                paragraph,
                ins?.container
            )
        ) {
            return false
        }
        if (!splitRunAt(
                start,
                document,
                paragraph,
                ins?.container
            )
        ) {
            return false
        }

        // Re-read, because the splits created new runs.
        val parsedAfterSplit = readParagraphText(
            paragraph,
            requireRevisions = true
        )
            ?: return false
        val spans = parsedAfterSplit.tokens.toSpanList()
        // After the splits, every run inside start..end lies wholly inside it. Empty spans are
        // ignored.
        val removedRuns = spans.filter {
            it.start >= start && it.end <= end && it.end > it.start
        }
        val insertionPoint = spans
            .firstOrNull { it.start >= start }
        val previousSource = spans.lastOrNull { it.end <= start }
        val lastRemoved = removedRuns.lastOrNull()
        // The parent is chosen in this order: the parent of the last removed run, then the parent
        // of the run at the insertion point (or of its protecting run), then the previous run's
        // parent, and finally the paragraph itself.
        var insertionParent: Node = lastRemoved?.run?.parentNode
            ?: insertionPoint?.let { span ->
                span.protectedContainer
                    ?.takeIf { XmlDom.localName(it) == "r" }
                    ?.parentNode
                    ?: span.run.parentNode
            }
            ?: previousSource?.run?.parentNode
            ?: paragraph
        // New runs go right after the last removed run. For a pure insertion they go before the
        // run at the insertion point. For a field result that run is the field's begin run, so the
        // new runs land before the whole field. A null reference means they are appended at the
        // end of the parent.
        var insertionReference: Node? = lastRemoved?.run?.nextSibling
        if (insertionReference == null) {
            insertionReference = if (removedRuns.isEmpty() && insertionPoint != null) {
                insertionPoint.protectedContainer
                    ?.takeIf { XmlDom.localName(it) == "r" }
                    ?: insertionPoint.run
            } else {
                null
            }
        }
        // A pure insertion before a protected container goes in front of that container.
        val pointContainer = insertionPoint?.protectedContainer
        // Without an absorbing insertion, text inserted at the edge of a protected container is
        // placed at paragraph level before the container's top-level ancestor, so it never ends up
        // inside the wrapper.
        if (removedRuns.isEmpty() && ins == null && pointContainer != null) {
            insertionReference = findChildUnder(pointContainer, paragraph)
                ?: return false
            insertionParent = paragraph
        }
        // At a boundary between runs that sit in different wrappers, a pure insertion is placed at
        // paragraph level: before the next wrapper, or after the last one at the paragraph's end.
        if (removedRuns.isEmpty() && start == end) {
            val nextRun = insertionPoint?.run
            val previousRun = previousSource?.run
            if (nextRun != null &&
                nextRun.parentNode !== paragraph &&
                nextRun.parentNode !== previousRun?.parentNode &&
                insertionPoint?.protectedContainer == null
            ) {
                insertionReference = findChildUnder(nextRun, paragraph)
                insertionParent = paragraph
            } else if (nextRun == null &&
                previousRun != null &&
                previousRun.parentNode !== paragraph &&
                ins == null
            ) {
                insertionReference = findChildUnder(previousRun, paragraph)?.nextSibling
                insertionParent = paragraph
            }
        }
        // insertBefore throws when the reference is not a child of the parent. A mismatch
        // therefore returns false before anything has changed.
        if (insertionReference != null &&
            insertionReference.parentNode !== insertionParent
        ) {
            return false
        }

        if (revisionTarget != null && ins == null) {
            // Revision ids are handed out one after another, starting from this value: one per
            // deletion wrapper plus one for the insertion. The overflow check uses the worst case
            // of one wrapper per removed run.
            val allocatedRevisionId = RevisionMarks.nextRevisionId(document.documentElement)
            if (allocatedRevisionId < 1 ||
                allocatedRevisionId.toLong() +
                removedRuns.size +
                insertionRuns.size >
                Int.MAX_VALUE.toLong()
            ) {
                return false
            }
            var revisionId = allocatedRevisionId
            var currentDeletion: Node? =
                null
            // Adjacent removed runs under the same parent share a single w:del. A run under a
            // different parent, or one that is not the next sibling, opens a new wrapper with the
            // next id. Example: adjacent runs A and B give one del, and a run C inside another
            // wrapper gives a second.
            for (removed in removedRuns) {
                val removedRun = removed.run
                val needsDeletion =
                    currentDeletion == null ||
                        currentDeletion.parentNode !== removedRun.parentNode ||
                        currentDeletion.nextSibling !== removedRun
                if (needsDeletion) {
                    val deletion =
                        revisionTarget.createRevisionElement(
                            document,
                            removedRun,
                            "del",
                            revisionId
                        )
                    removedRun.parentNode
                        .insertBefore(
                            deletion,
                            removedRun
                        )
                    currentDeletion = deletion
                    revisionId += 1
                }
                // Inside a deletion, each visible w:t becomes a delText with preserved whitespace
                // and the same text.
                val normalTexts =
                    childElements(removedRun)
                        .filter {
                            XmlDom.localName(it) == "t"
                        }
                normalTexts.forEach { normalText ->
                    val deletedText = document.createElement(
                        XmlDom.tagPrefix(removedRun) + "delText"
                    )
                    deletedText.setAttribute("xml:space", "preserve")
                    deletedText.textContent = XmlDom.textOf(normalText)
                    removedRun.replaceChild(deletedText, normalText)
                }
                // Moving the run into the wrapper leaves the wrapper's next sibling as the
                // following run, which the adjacency check above relies on.
                currentDeletion?.appendChild(removedRun)
            }

            // The insertion wrapper takes the next free id and is placed at the insertion point
            // computed above.
            if (insertionRuns.isNotEmpty()) {
                val insertionWrapper =
                    revisionTarget.createRevisionElement(
                        document,
                        paragraph,
                        "ins",
                        revisionId
                    )
                insertionRuns.forEach { insertionWrapper.appendChild(it) }
                insertionParent.insertBefore(
                    insertionWrapper,
                    insertionReference
                )
                return true
            }
        } else {
            // Plain path, used without a revision target or when an insertion of the same author
            // absorbs the change. Removed runs are dropped and the new runs go in at the insertion
            // point. In the second case they stay inside that insertion.
            removedRuns.forEach { token ->
                token.run.parentNode.removeChild(token.run)
            }
            insertionRuns.forEach { insertedRun ->
                insertionParent.insertBefore(insertedRun, insertionReference)
            }
        }
        return true
    }

    /** Replaces oldText[start, end) by changing only the part that actually differs. */
    fun replaceTextRange(
        document: Document,
        paragraph: Element,
        oldText: String,
        start: Int,
        end: Int,
        replacement: String
    ): Boolean {
        // Only the part that differs is touched, which keeps the unchanged runs and their
        // formatting. Example: "colour" → "color" has prefix 4 and suffix 1, so the change is 4..5
        // of the slice with "" inserted, a pure deletion of "u".
        val current = oldText.substring(start, end)
        if (current == replacement) return true
        val shortest = minOf(current.length, replacement.length)
        var commonPrefix = 0
        while (commonPrefix < shortest && current[commonPrefix] == replacement[commonPrefix]) {
            commonPrefix++
        }
        // Never cut a surrogate pair in half.
        if (isInsideSurrogatePair(commonPrefix, current) || isInsideSurrogatePair(commonPrefix, replacement)) {
            commonPrefix--
        }
        var commonSuffix = 0
        // The suffix may not reach into the common prefix. "aa" → "aaa", for instance, gives
        // prefix 2 and suffix 0, inserting "a" at 2.
        while (commonSuffix < shortest - commonPrefix &&
            current[current.length - 1 - commonSuffix] == replacement[replacement.length - 1 - commonSuffix]
        ) {
            commonSuffix++
        }
        if (isInsideSurrogatePair(current.length - commonSuffix, current) ||
            isInsideSurrogatePair(replacement.length - commonSuffix, replacement)
        ) {
            commonSuffix--
        }
        // The change offsets are shifted back into paragraph coordinates by adding or subtracting
        // the trimmed lengths.
        val changeEnd = end - commonSuffix
        val changeStart = start + commonPrefix
        val inserted = replacement.substring(commonPrefix, replacement.length - commonSuffix)
        // In-place edit first. If that is not possible, the changed range is cut out at run
        // boundaries and rebuilt as new runs.
        if (replaceTextSegment(document, paragraph, changeStart, changeEnd, inserted, requireRevisions = false)) {
            return true
        }
        // Plain splits with no insertion owner. A split that would cut protected content fails the
        // whole replacement.
        if (!splitRunAt(changeEnd, document, paragraph, null) ||
            !splitRunAt(changeStart, document, paragraph, null)
        ) {
            return false
        }
        // In plain mode every unprotected run is a direct child of the paragraph. Removing those
        // runs and inserting next to them therefore works at paragraph level.
        val parsed = readParagraphText(paragraph, requireRevisions = false) ?: return false
        val spans = parsed.tokens.toSpanList()
        val removed = spans.filter {
            it.protectedContainer == null &&
                it.start >= changeStart &&
                it.end <= changeEnd &&
                it.end > it.start
        }
        // Unprotected neighbours on each side, plus the first span of any kind at or after the
        // change, which serves to position the new runs.
        val previous = spans.lastOrNull { it.protectedContainer == null && it.end <= changeStart }
        val following = spans.firstOrNull { it.protectedContainer == null && it.start >= changeStart }
        val nextSpan = spans.firstOrNull { it.start >= changeStart }
        // The formatting of the new runs is copied from the nearest existing run.
        val template: Element = (if (changeEnd > changeStart) removed.firstOrNull()?.run else null)
            ?: previous?.run
            ?: removed.firstOrNull()?.run
            ?: following?.run
            ?: childElements(paragraph).firstOrNull { XmlDom.localName(it) == "r" }
            ?: spans.firstOrNull()?.run
            ?: paragraph.tagName.substringBefore(':', "").let { prefix ->
                document.createElement(if (prefix.isEmpty()) "r" else "$prefix:r")
            }
        // The new runs go after the last removed run. Otherwise they go before the next span's
        // protecting run, when that is a different run, or before the next run's top-level
        // ancestor. A null value means they are appended at the end.
        val nextSibling: Node? = when {
            removed.isNotEmpty() -> removed.last().run.nextSibling
            nextSpan != null -> nextSpan.protectedContainer
                ?.takeIf { XmlDom.localName(it) == "r" && it !== nextSpan.run }
                ?: findChildUnder(nextSpan.run, paragraph)

            else -> null
        }
        // Rendered page break markers are collected before their runs are removed. When nothing is
        // inserted they leave the tree together with those runs.
        val pageBreaks = ArrayList<Element>()
        for (span in removed) {
            pageBreaks.addAll(
                childElements(span.run).filter { XmlDom.localName(it) == "lastRenderedPageBreak" }
            )
        }
        for (span in removed) {
            span.run.parentNode?.removeChild(span.run)
        }
        // Each new run copies the template's attributes and rPr, and runs are split at tabs and
        // newlines.
        val runs = createRunsFromText(inserted, document, template)
        for (run in runs) {
            paragraph.insertBefore(run, nextSibling)
        }
        val firstRun = runs.firstOrNull()
        if (firstRun != null) {
            // Rendered page break markers of removed runs move into the first new run.
            val firstContent = childElements(firstRun).firstOrNull { XmlDom.localName(it) != "rPr" }
            // The markers go in front of the first non-rPr child, so rPr stays the first child of
            // the run.
            for (pageBreak in pageBreaks) {
                firstRun.insertBefore(pageBreak, firstContent)
            }
            return true
        }
        return true
    }

    /**
     * Builds the runs for inserting text at a visual offset, formatted like a nearby editable run.
     * Returns null when the paragraph cannot be read in revision mode.
     */
    fun createInsertionRuns(
        offset: Int,
        text: String,
        paragraph: Element
    ): List<Element>? {
        val parsed = readParagraphText(
            paragraph,
            requireRevisions = true
        ) ?: return null
        var cursor = 0
        var template: Element? = null
        // The template is the run of the last token starting at or before offset that is
        // unprotected or inside an insertion. The search stops once a token reaches past offset.
        // Example: "ab"(run A), "cd"(run B) at offset 2 gives B, the run that follows the
        // boundary.
        for (token in parsed.tokens) {
            if (cursor <= offset) {
                val container = token.protectedContainer
                if (container == null) {
                    template = token.run
                } else if (XmlDom.localName(container) == "ins") {
                    // Runs of an existing insertion can also serve as template.
                    template = token.run
                }
            }
            cursor += token.text.length
            // When no usable template has been found yet, the search continues past offset to
            // later tokens.
            if (cursor > offset && template != null) break
        }
        val document = paragraph.ownerDocument
        // With no usable run at all, a bare run with the paragraph's prefix serves as template and
        // brings no formatting.
        val templateElement: Element =
            template
                ?: paragraph.ownerDocument.createElement(
                    XmlDom.tagPrefix(paragraph) + "r"
                )
        return createRunsFromText(
            text,
            document,
            templateElement
        )
    }

    /**
     * Merges consecutive tokens of the same run into one span. Example: a run with t "ab", a tab
     * and t "c" gives one span 0..4 that carries the container of the first token.
     */
    fun List<VisualTextToken>.toSpanList(): ArrayList<RunSpan> {
        val spans = ArrayList<RunSpan>()
        var offset = 0
        for (token in this) {
            val start = offset
            offset += token.text.length
            val previous = spans.lastOrNull()
            if (previous != null &&
                previous.run === token.run
            ) {
                spans[spans.lastIndex] = previous.copy(
                    end = offset
                )
            } else {
                spans += RunSpan(
                    start,
                    offset,
                    token.run,
                    token.protectedContainer
                )
            }
        }
        return spans
    }

    /** Makes the offset fall on a run boundary; false when that would touch protected content. */
    fun splitRunAt(
        offset: Int,
        document: Document,
        paragraph: Element,
        insertionOwner: Element?
    ): Boolean {
        // Reads in revision mode, so offsets here match those of applyTextChange. In plain mode
        // the read may fail and the split then reports false.
        val parsed = readParagraphText(
            paragraph,
            requireRevisions = true
        ) ?: return false
        val tokens = parsed.tokens
        // Offsets at or beyond the ends already lie on a boundary, so nothing changes.
        if (offset <= 0 || offset >= parsed.text.length) return true
        var tokenIndex = 0
        var start = 0

        for (token in tokens) {
            val text = token.text
            val node = token.node
            val owner = token.protectedContainer
            val end = start + text.length

            // The offset falls strictly inside one token. The run is cut in two, with the copy
            // holding the head and the original the tail.
            if (offset > start && offset < end) {
                // Protected text may only be split when it belongs to the insertion the caller is
                // extending.
                if (owner != null && owner !== insertionOwner) return false
                val localOffset = offset - start
                val run = node.parentNode as? Element ?: return false
                if (XmlDom.localName(run) != "r" || run.parentNode == null) return false
                val nodeText = XmlDom.textOf(node)
                if (localOffset <= 0 || localOffset >= nodeText.length) return true
                var childIndex = 0
                var child: Node? = run.firstChild
                while (child != null && child !== node) {
                    childIndex++
                    child = child.nextSibling
                }
                if (child == null) return false
                // The copy keeps everything up to the split text; the original keeps the rest.
                val firstRun = run.cloneNode(true) as Element
                // Finds the copy's counterpart of the split node by position. Example: run rPr, t
                // "hello", tab split at 2 leaves the copy with rPr, t "he" and the original with
                // rPr, t "llo", tab.
                var copiedChild: Node? = firstRun.firstChild
                for (step in 0 until childIndex) {
                    copiedChild = copiedChild?.nextSibling
                }
                val firstText = copiedChild as? Element ?: return false
                // The copy keeps only the children up to and including the split text.
                while (firstText.nextSibling != null) {
                    firstRun.removeChild(firstText.nextSibling)
                }
                val beforeText = nodeText.substring(0, localOffset)
                XmlDom.setTextContent(
                    beforeText,
                    document,
                    firstText
                )
                if (XmlDom.needsWhitespacePreservation(beforeText)) {
                    firstText.setAttribute("xml:space", "preserve")
                } else {
                    firstText.removeAttribute("xml:space")
                }
                // The original drops everything before the split text except rPr, so both halves
                // keep the same formatting.
                var position: Node? = run.firstChild
                while (position != null && position !== node) {
                    val next = position.nextSibling
                    if (!(position is Element && XmlDom.localName(position) == "rPr")) {
                        run.removeChild(position)
                    }
                    position = next
                }
                val afterText = nodeText.substring(localOffset)
                XmlDom.setTextContent(
                    afterText,
                    document,
                    node
                )
                if (XmlDom.needsWhitespacePreservation(afterText)) {
                    node.setAttribute("xml:space", "preserve")
                } else {
                    node.removeAttribute("xml:space")
                }
                // The head copy goes before the original, so the visual text keeps its order.
                run.parentNode.insertBefore(firstRun, run)
                return true
            }

            // The offset is at a token's start. When that token is its run's first token, the
            // boundary already exists.
            if (offset == start) {
                // tokenIndex counts the tokens before this one, so equality means this token opens
                // its run.
                val index = tokens.indexOfFirst { left ->
                    left.run === token.run
                }
                if (index == tokenIndex) return true
                if (owner != null &&
                    owner !== insertionOwner
                ) {
                    return false
                }
                val parent = token.run.parentNode
                    ?: return false
                // Moves the token and everything after it into a new run behind the original.
                val cloned = token.run.cloneNode(false) as Element
                // The new run copies the attributes and rPr of the original, then takes this
                // token's element and every sibling after it. Example: rPr, t "ab", br, t "cd"
                // split at 3 leaves rPr, t "ab", br behind.
                val properties = childElements(token.run).firstOrNull {
                    XmlDom.localName(it) == "rPr"
                }
                if (properties != null) {
                    cloned.appendChild(properties.cloneNode(true))
                }
                var currentNode: Node? = node
                while (currentNode != null) {
                    val next = currentNode.nextSibling
                    cloned.appendChild(currentNode)
                    currentNode = next
                }
                // The new run is inserted right after the original, so the order of the moved
                // children is kept.
                parent.insertBefore(
                    cloned,
                    token.run.nextSibling
                )
                return true
            }

            tokenIndex++
            start = end
        }

        return true
    }
}
