/*
 * Reads WordprocessingML paragraphs into offset-addressed text and rewrites that text in the DOM
 * without disturbing fields, revisions, notes or markers. readParagraph is the gate for every
 * operation: it turns runs into tokens ("\t" for tabs, "\n" for breaks, "[n]" for note
 * references), records any container that protects a token, and returns null for any structure it
 * does not accept. Edits first create run boundaries with splitRunAt and then remove, replace or
 * wrap whole runs, which they locate through buildCharRanges. Most steps re-read the paragraph
 * after a change instead of keeping offsets, and buildRevisionRanges with alignSegments keep
 * protected stretches out of the rewritten text. applyEdits drives whole paragraphs, either change
 * by change or by checking every paragraph before mutating any.
 */
package docx.model

import ooxml.WordDom
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import xml.XmlNodes
import kotlin.math.min

/**
 * Marker tags that make hasCommentMarkers true, and with it make splitParagraph, the untracked
 * path of applyEdits and getPlainText refuse the paragraph.
 */
val commentTags: List<String> = listOf("commentRangeStart", "commentRangeEnd", "commentReference")

/** Splits the paragraph at [offset] and returns a new paragraph holding the content after it. */
fun splitParagraph(paragraph: Element, offset: Int, useRevisions: Boolean): Element? {
    // The checks before splitRunAt only read the tree, so a refusal at any of them leaves the
    // paragraph unchanged.
    val content = readParagraph(paragraph, useRevisions) ?: return null
    val tokens = content.tokens
    val text = content.text
    // With revisions, top-level w:ins and w:del may sit beside runs; any other direct child, such
    // as a hyperlink or smart tag, refuses the split.
    val paragraphProps = if (useRevisions) setOf("pPr", "r", "ins", "del") else setOf("pPr", "r")

    if (offset < 0 || offset > text.length || isInsideSurrogatePair(offset, text)) return null
    // Without revisions, any protected token refuses the split. With revisions, only tokens inside
    // w:ins or w:del may be protected, which rules out field results and note references.
    for (token in tokens) {
        val container = token.protectedContainer ?: continue
        if (!useRevisions) return null
        if (XmlNodes.localName(container.tagName) !in setOf("ins", "del")) return null
    }
    if (hasCommentMarkers(paragraph)) return null
    if (childElements(paragraph).any { XmlNodes.localName(it.tagName) !in paragraphProps }) return null
    val ranges = buildRevisionRanges(tokens)
    // The offset may touch a revision's edge but not fall inside it. For a range 3..7, offsets 3
    // and 7 pass, and 4, 5 and 6 return null.
    if (ranges.any { offset > it.start && offset < it.end }) return null

    val document = paragraph.ownerDocument
    // Ensures a run starts exactly at the offset, so every character after it lies in runs that
    // can be moved whole.
    if (!splitRunAt(offset, document, paragraph, null)) return null

    // The new paragraph is only returned here and is not inserted into the tree.
    val newParagraph = document.createElement(paragraph.tagName)
    val pPr = childElements(paragraph).firstOrNull { XmlNodes.localName(it.tagName) == "pPr" }
    if (pPr != null) {
        // The copied paragraph properties lose the section break and any recorded property change,
        // so neither is duplicated into the second paragraph.
        val pPrClone = pPr.cloneNode(true) as Element
        XmlNodes.removeNamed(pPrClone, "sectPr")
        XmlNodes.removeNamed(pPrClone, "pPrChange")
        if (useRevisions) {
            val sourceRPr = XmlNodes.firstChildNamed(pPr, "rPr")
            val targetRPr = XmlNodes.firstChildNamed(pPrClone, "rPr")
            if (sourceRPr != null && targetRPr != null) {
                val sourceMarks = childElements(sourceRPr)
                // The cloned rPr is a deep copy of the source rPr, so its children match by index.
                // Each replaceChild moves the mark out of the original paragraph mark into the
                // clone instead of copying it.
                val targetMarks = childElements(targetRPr)
                // Revision marks of the paragraph mark move to the new paragraph.
                sourceMarks.forEachIndexed { index, mark ->
                    if (WordDom.localNameOf(mark) in setOf(
                            "ins",
                            "del",
                            "moveFrom",
                            "moveTo",
                            "rPrChange"
                        )
                    ) targetRPr.replaceChild(mark, targetMarks[index])
                }
            }
        }
        newParagraph.appendChild(pPrClone)
    }

    // Re-read because the split changed the run structure, although the text is unchanged.
    val afterMark = readParagraph(paragraph, useRevisions) ?: return null
    // Each run starting at or after the offset is mapped to its direct child of the paragraph, so
    // a wrapping w:ins or w:del moves with all of its runs.
    val runsAfter = buildCharRanges(afterMark.tokens).filter { it.start >= offset }
        .map { ancestorChildOf(it.run, paragraph) ?: return null }
    // Several runs in one wrapper map to the same child, so it is appended only once; appendChild
    // moves each node out of the old paragraph.
    runsAfter.distinct().forEach { newParagraph.appendChild(it) }
    return newParagraph
}

/**
 * For "a😀" the emoji occupies indices 1 and 2, so offset 2 falls between its two halves and is
 * rejected, while offsets 1 and 3 are not.
 */
fun isInsideSurrogatePair(offset: Int, text: String): Boolean {
    return offset > 0 && offset < text.length && Character.isHighSurrogate(text[offset - 1]) &&
            Character.isLowSurrogate(text[offset])
}

/** Maps start/end offsets of the paragraph text to offsets that count only w:t text. */
fun findTextRange(
    paragraph: Element,
    expectedText: String,
    startOffset: Int,
    endOffset: Int
): Pair<Int, Int>? {
    // Reads without revision tracking, so text in w:ins or w:del still counts, but the comparison
    // with expectedText prevents mapping against a paragraph that has changed.
    val content = readParagraph(paragraph, false) ?: return null
    if (content.text != expectedText || startOffset < 0 || endOffset < startOffset || endOffset > expectedText.length) return null
    // Deleted text is refused because it is not w:t text and would shift the mapping.
    if (content.tokens.any { XmlNodes.localName(it.node.tagName) == "delText" }) return null
    return textOffsetOf(content, startOffset) to textOffsetOf(content, endOffset)
}

/**
 * Only tokens from w:t elements add to the result; tabs, breaks and "[n]" note markers are
 * skipped. For tokens "ab" (t), "\t" (tab) and "cd" (t), raw offset 4 counts 2 from "ab", 0 from
 * the tab and 1 from "cd", giving 3.
 */
fun textOffsetOf(content: TextContent, rawOffset: Int): Int {
    var raw = 0
    var output = 0
    for (token in content.tokens) {
        if (raw >= rawOffset) break
        val kind = token.node
        val text = token.text
        // min handles the token that straddles rawOffset, counting only the part before it.
        if (XmlNodes.localName(kind.tagName) == "t") output += min(text.length, rawOffset - raw)
        raw += text.length
    }
    return output
}

/**
 * Climbs from element until its parent is ancestor and returns that direct child, or element
 * itself when it already is one. Returns null when ancestor is not above it.
 */
fun ancestorChildOf(element: Element, ancestor: Element): Node? {
    var current: Node = element
    while (current.parentNode != null && current.parentNode !== ancestor) current = current.parentNode!!
    return if (current.parentNode === ancestor) current else null
}

/**
 * Reads the paragraph's text as tokens, or returns null when the paragraph holds
 * content that cannot be edited safely.
 */
fun readParagraph(paragraph: Element, trackChanges: Boolean): TextContent? {
    // The paragraph's own namespace is the only one accepted; any child in another namespace makes
    // the read fail.
    val wordNamespace = WordDom.namespaceOf(paragraph)?.takeIf { isValidNamespace(it) } ?: return null
    val result = ArrayList<Token>()
    // Shared by every nested call within this read, so the 100000 limit applies to the whole
    // paragraph and not to each container.
    var itemCount = 0

    // Reads content nested in revisions, smart tags, hyperlinks and content controls.
    // protectedContainer is passed down unchanged except at w:ins or w:del, which become the
    // container for their own runs.
    fun collectRevisionRuns(container: Element, depth: Int, protectedContainer: Element?): Boolean {
        // Nesting deeper than 24 levels fails the whole read instead of recursing further.
        if (depth > 24) return false
        for (child in childElements(container)) {
            if (++itemCount > 100000 || WordDom.namespaceOf(child) != wordNamespace) return false
            when (XmlNodes.localName(child.tagName)) {
                "smartTagPr", "proofErr", "bookmarkStart", "bookmarkEnd", "commentRangeStart", "commentRangeEnd" -> Unit
                "r" -> if (!collectRunText(wordNamespace, result, child, protectedContainer)) return false
                "ins", "del" -> if (!(trackChanges && collectRevisionRuns(child, depth + 1, child))) return false
                "sdt" -> {
                    // A content control with a lock or a data binding is refused, because its text
                    // is governed by the control.
                    val props = XmlNodes.firstChildNamed(child, "sdtPr")
                    if (props != null && (XmlNodes.descendantsNamed(props, "lock").isNotEmpty() ||
                                XmlNodes.descendantsNamed(props, "dataBinding").isNotEmpty())
                    ) return false
                    val sdtContent = XmlNodes.firstChildNamed(child, "sdtContent")
                    if (sdtContent == null || !collectRevisionRuns(sdtContent, depth + 1, protectedContainer)) return false
                }
                "smartTag", "hyperlink", "sdtContent" ->
                    if (!collectRevisionRuns(child, depth + 1, protectedContainer)) return false
                else -> return false
            }
        }
        return true
    }

    // Field state across sibling runs. Between begin and separate, runs hold only instructions and
    // give no text; after separate, result runs are read with the begin run as their protected
    // container. Nested begins are refused.
    var fieldBegin: Element? = null
    var fieldSeparated = false
    for (child in childElements(paragraph)) {
        val tag = XmlNodes.localName(child.tagName)
        val ok = WordDom.namespaceOf(child) == wordNamespace
        // Paragraph properties hold no text of the paragraph and are skipped, including the tab
        // stops defined in them.
        if (tag == "pPr" && ok) continue
        if (tag == "r" && ok) {
            val field = fieldCharType(wordNamespace, child)
            if (field != null) {
                // A field-character run may carry only formatting and the fldChar itself.
                if (!onlyChildrenNamed(wordNamespace, child, "rPr", "fldChar")) return null
                when (field) {
                    "begin" -> {
                        if (fieldBegin != null) return null
                        fieldSeparated = false
                        fieldBegin = child
                    }

                    "separate" -> {
                        if (fieldBegin == null || fieldSeparated) return null
                        fieldSeparated = true
                    }

                    "end" -> {
                        if (fieldBegin == null) return null
                        fieldBegin = null
                        fieldSeparated = false
                    }

                    else -> return null
                }
                continue
            }
            // Instruction runs between begin and separate must hold only instrText and are left
            // out of the text.
            if (fieldBegin != null && !fieldSeparated) {
                if (!onlyChildrenNamed(wordNamespace, child, "rPr", "instrText")) return null
                continue
            }
            // A run with exactly one note reference becomes a single "[n]" token whose protected
            // container is the run itself.
            val marker = footnoteReference(wordNamespace, child)
            if (marker != null) {
                if (fieldBegin != null || !onlyChildrenNamed(
                        wordNamespace,
                        child,
                        "rPr",
                        "footnoteReference",
                        "endnoteReference"
                    )
                ) return null
                val markerLocal = XmlNodes.localName(marker.tagName)
                // Numbering counts references of the same kind, footnote or endnote, across the
                // whole document.
                val root = paragraph.ownerDocument.documentElement
                // Notes are numbered by the order in which their ids first appear.
                val numbers = LinkedHashMap<String, Int>()
                var number = 0
                for (candidate in findChildrenByTag(root, markerLocal, wordNamespace)) {
                    // The id is read from the prefixed attribute first and then from an unprefixed
                    // one; a reference without an id fails the read.
                    var id = candidate.getAttribute(XmlNodes.prefixOf(candidate.tagName) + "id")
                    if (id.isBlank()) id = candidate.getAttribute("id")
                    if (id.isBlank()) return null
                    // Repeated ids keep their first number. For ids 5, 3, 5 with the marker being
                    // the third reference, the map is {5→1, 3→2} and the marker reads "[1]".
                    val candidateNumber = numbers.getOrPut(id) { numbers.size + 1 }
                    if (candidate === marker) {
                        number = candidateNumber
                        break
                    }
                }
                // A marker not found in the document-wide search leaves number at 0 and refuses
                // the paragraph.
                if (number <= 0) return null
                result.add(Token("[$number]", marker, child, child))
            } else if (!collectRunText(wordNamespace, result, child, fieldBegin)) return null
        } else if ((tag == "smartTag" || tag == "sdt") && ok) {
            // Top-level smart tags and content controls are accepted only with tracking and
            // outside any field; their runs are read as unprotected.
            if (!trackChanges || fieldBegin != null) return null
            if (tag == "sdt") {
                val props = XmlNodes.firstChildNamed(child, "sdtPr")
                if (props != null && (XmlNodes.descendantsNamed(props, "lock").isNotEmpty() ||
                            XmlNodes.descendantsNamed(props, "dataBinding").isNotEmpty())
                ) return null
                val sdtContent = XmlNodes.firstChildNamed(child, "sdtContent")
                if (sdtContent == null || !collectRevisionRuns(sdtContent, 0, null)) return null
            } else {
                if (!collectRevisionRuns(child, 0, null)) return null
            }
        } else if ((tag == "ins" || tag == "del") && ok) {
            if (fieldBegin != null) return null
            // Without tracking, each run of the revision is read with the w:ins or w:del as
            // container, so its text is visible but protected. Field and note runs inside it are
            // refused.
            if (!trackChanges) {
                for (run in childElements(child)) {
                    if (hasTagName(run, "r", wordNamespace)) {
                        if (fieldCharType(wordNamespace, run) == null && footnoteReference(wordNamespace, run) == null &&
                            collectRunText(wordNamespace, result, run, child)
                        ) continue
                        return null
                    }
                    // Non-run children may stay only if they carry no text, break, tab or deleted
                    // text.
                    if (hasTextContent(run)) return null
                    if (XmlNodes.descendantsNamed(run, "delText").isNotEmpty()) return null
                }
            } else {
                if (!collectRevisionRuns(child, 0, child)) return null
            }
        } else if ((tag == "hyperlink" || tag == "fldSimple") && ok) {
            if (fieldBegin != null) return null
            // In this branch the container passed is always the hyperlink or fldSimple element, so
            // their text is protected. A hyperlink with tracking goes to the recursive reader
            // instead and its text becomes editable.
            if (tag != "hyperlink" || !trackChanges) {
                for (run in childElements(child)) {
                    val accepted = if (hasTagName(run, "r", wordNamespace)) {
                        fieldCharType(wordNamespace, run) == null && footnoteReference(wordNamespace, run) == null &&
                                collectRunText(
                                    wordNamespace,
                                    result,
                                    run,
                                    if (tag != "fldSimple" && trackChanges) null else child
                                )
                    } else {
                        !hasTextContent(run)
                    }
                    if (!accepted) return null
                }
            } else {
                if (!collectRevisionRuns(child, 0, null)) return null
            }
        } else if (hasTextContent(child)) return null
    }
    // A field that begins but never ends refuses the paragraph.
    if (fieldBegin != null) return null

    // Every text, break and tab element must have been read into a token.
    val tCount = findElementsNamed(paragraph, "t", wordNamespace) + findElementsNamed(paragraph, "delText", wordNamespace)
    // The counts are taken over the namespace's elements outside pPr, so any text-bearing element
    // skipped by the loop above, for example inside an ignored wrapper, makes the counts differ
    // and the read fail.
    if (tCount.size != result.count { XmlNodes.localName(it.node.tagName) in setOf("t", "delText") }) return null
    val lineBreaks = findElementsNamed(paragraph, "br", wordNamespace) + findElementsNamed(paragraph, "cr", wordNamespace)
    if (lineBreaks.size != result.count {
            val name = XmlNodes.localName(it.node.tagName)
            name == "br" || name == "cr"
        }
    ) return null
    // Same check for tabs; tab stops under pPr are excluded by findElementsNamed.
    val tabs = findElementsNamed(paragraph, "tab", wordNamespace)
    if (tabs.size != result.count { XmlNodes.localName(it.node.tagName) == "tab" }) return null

    // The text is the concatenation of token texts, so each token's offset is the sum of the
    // lengths before it, which is what every offset walk in this file relies on.
    return TextContent(result.joinToString(separator = "") { it.text }, result)
}

/**
 * Adds one token per text, tab or break child of the run, tagged with protectedContainer. Every
 * caller in this file abandons the read when this returns false, so tokens added before a failure
 * are not used.
 */
fun collectRunText(
    namespace: String,
    result: ArrayList<Token>,
    run: Element,
    protectedContainer: Element?
): Boolean {
    if (!hasTagName(run, "r", namespace)) return false
    for (child in childElements(run)) {
        if (WordDom.namespaceOf(child) != namespace) return false
        when (XmlNodes.localName(child.tagName)) {
            "rPr", "lastRenderedPageBreak", "commentReference" -> Unit
            "t" -> result.add(Token(XmlNodes.textOf(child), child, run, protectedContainer))

            "delText" -> {
                // Deleted text is accepted only when the run sits inside a w:del.
                if (protectedContainer == null || XmlNodes.localName(protectedContainer.tagName) != "del") return false
                result.add(Token(XmlNodes.textOf(child), child, run, protectedContainer))
            }

            "tab" -> result.add(Token("\t", child, run, protectedContainer))
            "br", "cr" -> {
                var type = child.getAttribute("w:type")
                if (type.isBlank()) type = child.getAttribute("type")
                // Page and column breaks are refused, since they cannot round-trip as "\n"; only
                // text-wrapping breaks become newline tokens.
                if (type.equals("page", true) || type.equals("column", true)) return false
                result.add(Token("\n", child, run, protectedContainer))
            }

            else -> return false
        }
    }
    return true
}

/**
 * True when any descendant would produce a token. Deleted text does not count here and is checked
 * separately where needed.
 */
fun hasTextContent(element: Element): Boolean {
    return XmlNodes.descendantsNamed(element, "t").isNotEmpty() ||
            XmlNodes.descendantsNamed(element, "br").isNotEmpty() ||
            XmlNodes.descendantsNamed(element, "cr").isNotEmpty() ||
            XmlNodes.descendantsNamed(element, "tab").isNotEmpty()
}

/**
 * Returns the fldCharType of the run's first fldChar in the namespace, or null when the run has
 * none. A missing attribute yields an empty string, which readParagraph refuses.
 */
fun fieldCharType(namespace: String, run: Element): String? {
    val child = childElements(run)
        .firstOrNull { XmlNodes.localName(it.tagName) == "fldChar" && WordDom.namespaceOf(it) == namespace } ?: return null
    return WordDom.wordAttribute("fldCharType", child) ?: child.getAttribute("fldCharType")
}

/**
 * Null when the run has no note reference or more than one.
 */
fun footnoteReference(namespace: String, run: Element): Element? {
    return childElements(run).singleOrNull { child ->
        WordDom.namespaceOf(child) == namespace &&
                XmlNodes.localName(child.tagName) in setOf("footnoteReference", "endnoteReference")
    }
}

/**
 * Also true for an element without child elements.
 */
fun onlyChildrenNamed(namespace: String, element: Element, vararg names: String): Boolean {
    return childElements(element).all { child ->
        WordDom.namespaceOf(child) == namespace && XmlNodes.localName(child.tagName) in names
    }
}

/**
 * Collects matches among the paragraph's children and their descendants, skipping the pPr subtree,
 * so property-level elements with the same local name are not counted.
 */
fun findElementsNamed(
    paragraph: Element,
    tag: String,
    namespace: String,
): ArrayList<Element> {
    return childElements(paragraph)
        .filter { !hasTagName(it, "pPr", namespace) }
        .flatMapTo(ArrayList()) { outer ->
            (if (hasTagName(outer, tag, namespace)) listOf(outer) else emptyList()) +
                    findChildrenByTag(outer, tag, namespace)
        }
}

/**
 * Copies attributes by qualified name; namespace declarations are skipped because the new element
 * already lives in the document's namespace context.
 */
fun copyAttributes(source: Element, target: Element) {
    val attributes = source.attributes
    for (index in 0 until attributes.length) {
        val attribute = attributes.item(index) ?: continue
        val name = attribute.nodeName
        if (name != "xmlns" && !name.startsWith("xmlns:")) {
            target.setAttribute(name, attribute.nodeValue)
        }
    }
}

/** Builds runs for [text] modelled on [template], turning newlines and tabs into w:br and w:tab. */
fun createRunsForText(
    document: Document,
    template: Element,
    text: String,
    stripPropertyChanges: Boolean
): List<Element> {
    // Empty text yields no runs at all, rather than an empty run.
    if (text.length == 0) return emptyList()
    // New elements reuse the template's prefix, so "w:r" produces "w:t", "w:br" and "w:tab".
    val namespacePrefix = template.tagName.substringBefore(':', "")
    val prefix = if (namespacePrefix.length != 0) "$namespacePrefix:" else ""
    // Cloned once here and cloned again for each run, so runs never share a property element.
    val runProperties = childElements(template)
        .firstOrNull { XmlNodes.localName(it.tagName) == "rPr" }
        ?.cloneNode(true) as? Element
    if (runProperties != null && stripPropertyChanges) {
        XmlNodes.removeNamed(runProperties, "rPrChange")
    }
    return buildList {
        val buffer = StringBuilder()
        // Each stretch of ordinary characters becomes one text run, and each newline or tab
        // becomes a run of its own. "a\tb" gives three runs: text "a", a tab, text "b"; "\n\n"
        // gives two break runs with no text runs between them.
        for (char in text) {
            if (char != '\n' && char != '\t') {
                buffer.append(char)
            } else {
                appendTextRun(buffer, this, document, prefix, template, runProperties)
                val tag = if (char == '\n') "br" else "tab"
                val run = document.createElement(prefix + "r")
                copyAttributes(template, run)
                if (runProperties != null) run.appendChild(runProperties.cloneNode(true))
                run.appendChild(document.createElement(prefix + tag))
                add(run)
            }
        }
        appendTextRun(buffer, this, document, prefix, template, runProperties)
    }
}

/**
 * Turns the buffered characters into one w:t run and clears the buffer; an empty buffer adds
 * nothing, so separators next to each other produce no empty runs.
 */
fun appendTextRun(
    buffer: StringBuilder,
    runs: MutableList<Element>,
    document: Document,
    prefix: String,
    template: Element,
    runProperties: Element?
) {
    if (buffer.length == 0) return
    val text = buffer.toString()
    buffer.clear()
    val run = document.createElement(prefix + "r")
    copyAttributes(template, run)
    if (runProperties != null) run.appendChild(runProperties.cloneNode(true))
    val textElement = document.createElement(prefix + "t")
    textElement.appendChild(document.createTextNode(text))
    // Sets xml:space="preserve" when XmlNodes.needsSpacePreserve reports that the text needs it.
    if (XmlNodes.needsSpacePreserve(text)) textElement.setAttribute("xml:space", "preserve")
    run.appendChild(textElement)
    runs.add(run)
}

/**
 * A snapshot list of element children in document order, so callers may move or remove the nodes
 * while iterating over it.
 */
fun childElements(element: Element): List<Element> {
    return buildList {
        var node: Node? = element.firstChild
        while (node != null) {
            if (node is Element) add(node)
            node = node.nextSibling
        }
    }
}

/**
 * Edits inside a single unprotected w:t token without changing run structure; returns false when
 * the range crosses a token or lands in anything else, so the caller can fall back to splitting.
 */
fun replaceTextInPlace(
    document: Document,
    paragraph: Element,
    nodeStart: Int,
    nodeEnd: Int,
    replacement: String,
    trackChanges: Boolean
): Boolean {
    // Newlines and tabs need their own elements, which an in-place text change cannot create.
    if (replacement.any { it == '\n' || it == '\t' }) return false
    val tokens = readParagraph(paragraph, trackChanges)?.tokens ?: return false
    var cursor = 0
    for (token in tokens) {
        // Once the cursor has passed nodeStart, the start lay in an earlier token that could not
        // take the whole edit, so no later token can.
        if (cursor > nodeStart) return false
        val text = token.text
        val node = token.node
        val end = text.length + cursor
        if (nodeEnd <= end && token.protectedContainer == null && XmlNodes.localName(node.tagName) == "t") {
            // For token "Hello" at 0 with nodeStart 1, nodeEnd 3 and replacement "EE", the new
            // text is "H" + "EE" + "lo" = "HEElo".
            val replaced = text.substring(0, nodeStart - cursor) + replacement +
                    text.substring(nodeEnd - cursor)
            // An edit that would empty the w:t is not applied here, so no empty text element is
            // left behind.
            if (replaced.length > 0) {
                XmlNodes.setText(replaced, document, node)
                if (XmlNodes.needsSpacePreserve(replaced)) node.setAttribute("xml:space", "preserve")
                return true
            }
        }
        cursor = end
    }
    return false
}

/**
 * Returns null on failure, true when edits were requested and carried out, and false when no
 * paragraph needed work. With changes, paragraphs are edited change by change; without, every
 * paragraph is planned before any is changed.
 */
fun applyEdits(
    document: Document,
    root: Element,
    edits: Map<Int, String>,
    changes: Map<Int, List<TextChange>>,
): Boolean? {
    // The document element's namespace fixes which w:p elements count as paragraphs.
    val namespace = WordDom.namespaceOf(root)?.takeIf { isValidNamespace(it) } ?: return null
    if (changes.isNotEmpty()) {
        // Paragraph indexes in edits and changes refer to positions in this list of p descendants.
        val paragraphs = XmlNodes.descendantsNamed(root, "p")
        for ((paragraphIndex, desired) in edits) {
            val paragraph = paragraphs.getOrNull(paragraphIndex)
            if (paragraph == null || !hasTagName(paragraph, "p", namespace)) return null
            // A paragraph that already reads as desired is skipped, so repeating the same edit
            // does nothing.
            if (readParagraph(paragraph, true)?.text == desired) continue
            // A paragraph without its own changes is handed to the untracked path as a
            // one-paragraph call.
            val paragraphChanges = changes[paragraphIndex]
            if (paragraphChanges != null) {
                // Limits of 4096 changes and 16777216 inserted characters per paragraph; the sum
                // uses Long so it cannot overflow.
                if (paragraphChanges.size > 4096 || paragraphChanges.sumOf { it.text.length.toLong() } > 16_777_216L) return null
                for (change in paragraphChanges) {
                    // Each change is checked against the text as it stands after the previous
                    // ones, so later offsets must already account for earlier changes.
                    val current = readParagraph(paragraph, true) ?: return null
                    val currentText = current.text
                    if (change.start < 0 || change.end < change.start || change.end > currentText.length) return null
                    // A change that would leave the text as it is is skipped.
                    if (currentText.substring(0, change.start) + change.text + currentText.substring(change.end) == currentText) continue
                    // The new runs take their formatting from the run at the change start, found
                    // by createInsertionRuns.
                    val insertions = createInsertionRuns(change.start, change.text, paragraph, false)
                        ?: return null
                    // The in-place edit is tried first; otherwise the segment is rebuilt with no
                    // writer, so deleted runs are removed and the new runs inserted without
                    // revision markup.
                    if (!replaceTextInPlace(document, paragraph, change.start, change.end, change.text, true) &&
                        !replaceSegmentWithRevision(paragraph, current.text, change.start, change.end, insertions, null)
                    ) return null
                }
                // The final text must equal the desired text, or the whole call fails.
                if (readParagraph(paragraph, true)?.text != desired) return null
            } else if (applyEdits(document, root, mapOf(paragraphIndex to desired), emptyMap()) == null) return null
        }
        return edits.isNotEmpty()
    }
    // Nothing is changed while plans are built, so a paragraph refused here leaves the whole
    // document as it was.
    val plans = ArrayList<PendingEdit>(edits.size)
    for ((index, desired) in edits) {
        val paragraph = XmlNodes.descendantsNamed(root, "p").getOrNull(index) ?: return null
        if (!hasTagName(paragraph, "p", namespace)) return null
        val content = readParagraph(paragraph, false) ?: return null
        val tokens = content.tokens
        val text = content.text
        if (text == desired) continue
        if (hasCommentMarkers(paragraph)) return null
        val ranges = buildRevisionRanges(tokens)
        // Protected stretches must each be found once, in order, in the desired text; an ambiguous
        // or missing placement refuses the edit.
        if (ranges.isNotEmpty() && alignSegments(text, desired, ranges) == null) return null
        // A paragraph without any tokens can only be filled when simpleBlankFor accepts it.
        val simpleBlank = if (tokens.isEmpty() && desired.length > 0) {
            simpleBlankFor(paragraph, root) ?: return null
        } else null
        plans.add(PendingEdit(paragraph, text, desired, simpleBlank))
    }

    for (plan in plans) {
        val desired = plan.desired
        val simpleBlank = plan.simpleBlank
        val applied = if (simpleBlank != null) {
            val prefix = simpleBlank.elementPrefix
            if (desired.length == 0) {
                false
            } else {
                // The paragraph's only run is reused when present; otherwise a new run is
                // appended, carrying a copy of the paragraph mark's formatting.
                var targetRun = simpleBlank.reusableRun
                if (targetRun == null) {
                    targetRun = document.createElement(prefix + "r")
                    val markProperties = simpleBlank.paragraphMarkRunProperties
                    if (markProperties != null) targetRun.appendChild(markProperties.cloneNode(true))
                    simpleBlank.paragraph.appendChild(targetRun)
                }
                // Unlike createRunsForText, the whole text goes into this single run, with w:br
                // and w:tab elements between the flushed text pieces.
                val buffer = StringBuilder()
                for (char in desired) {
                    if (char != '\t' && char != '\n') {
                        buffer.append(char)
                    } else {
                        WordDom.flushTextRun(buffer, targetRun, document, simpleBlank)
                        targetRun.appendChild(
                            document.createElement(
                                prefix + if (char == '\n') "br" else "tab"
                            )
                        )
                    }
                }
                WordDom.flushTextRun(buffer, targetRun, document, simpleBlank)
                true
            }
        } else run {
            val paragraph = plan.paragraph
            val oldText = plan.text
            // Re-read because earlier plans may have changed the tree since this plan was made.
            val content = readParagraph(paragraph, false) ?: return@run false
            val ranges = buildRevisionRanges(content.tokens)
            val matches = alignSegments(oldText, desired, ranges) ?: return@run false
            // Text between revisions is replaced piece by piece; revisions stay untouched.
            val replacements = ArrayList<Pair<IntRange, String>>()
            var oldCursor = 0
            var newCursor = 0
            for (index in ranges.indices) {
                val range = ranges[index]
                val match = matches[index]
                // Each gap before a protected range is paired with the desired text between the
                // previous match and this one. For old "ab X cd" with protected "X" at 3..4 and
                // desired "ab! X cd", X matches 4..5, so old 0..3 becomes "ab! " and old 4..7
                // becomes " cd".
                replacements.add((oldCursor until range.start) to desired.substring(newCursor, match.start))
                oldCursor = range.end
                newCursor = match.end
            }
            replacements.add((oldCursor until oldText.length) to desired.substring(newCursor))
            // Gaps are rewritten from the end backwards, so the offsets of gaps still to be
            // rewritten stay valid in oldText.
            for ((rawRange, replacement) in replacements.asReversed()) {
                // For an empty gap such as 3 until 3, first is 3 and last + 1 is also 3, so it
                // becomes a zero-width insertion.
                if (!replaceSegmentRange(document, paragraph, oldText, rawRange.first, rawRange.last + 1, replacement)) {
                    return@run false
                }
            }
            // Only success when the paragraph reads as desired after all its gaps are rewritten.
            readParagraph(paragraph, false)?.text == desired
        }
        if (!applied) return null
    }
    // True when at least one paragraph was planned and changed; null returns above may follow
    // changes to earlier plans.
    return plans.isNotEmpty()
}

/** Checks that an empty paragraph can simply be filled with runs. */
private fun simpleBlankFor(paragraph: Element, documentElement: Element): SimpleBlankParagraph? {
    // Accepts only a paragraph of the same document and namespace as a w:document root that the
    // WordDom checks do not block.
    if (!WordDom.isWordElement("document", documentElement)) return null
    val namespace = WordDom.namespaceOf(documentElement) ?: return null
    if (!WordDom.isWordElement("p", paragraph) || paragraph.ownerDocument !== documentElement.ownerDocument ||
        WordDom.namespaceOf(paragraph) != namespace || WordDom.blocksDirectEdit(documentElement) ||
        WordDom.blocksDirectParagraphEdit(paragraph)
    ) return null
    // The paragraph must sit directly in the body, or in a table cell whose chain of rows, tables
    // and outer cells ends at that body.
    var parent = paragraph.parentNode as? Element ?: return null
    if (WordDom.matchesElement(parent, "body", namespace)) {
        if (parent.parentNode !== documentElement) return null
    } else {
        if (!WordDom.matchesElement(parent, "tc", namespace)) return null
        // Walk out of nested table cells up to the body.
        while (true) {
            // Each step climbs cell, row, table; reaching another cell repeats the climb, reaching
            // the body ends it, and anything else refuses.
            val row = parent.parentNode as? Element
            if (row == null || !WordDom.matchesElement(row, "tr", namespace)) return null
            val table = row.parentNode as? Element
            if (table == null || !WordDom.matchesElement(table, "tbl", namespace)) return null
            parent = table.parentNode as? Element ?: return null
            if (WordDom.matchesElement(parent, "body", namespace)) {
                if (parent.parentNode === documentElement) break
                return null
            }
            if (!WordDom.matchesElement(parent, "tc", namespace)) return null
        }
    }
    val children = WordDom.elementChildren(paragraph) ?: return null
    var paragraphProperties: Element? = null
    var run: Element? = null
    // The paragraph may hold an optional first pPr and at most one run, in that order, and nothing
    // else.
    for ((index, child) in children.withIndex()) {
        if (WordDom.matchesElement(child, "pPr", namespace)) {
            if (paragraphProperties != null || run != null || index != 0) return null
            paragraphProperties = child
        } else {
            if (!WordDom.matchesElement(child, "r", namespace) || run != null) return null
            run = child
        }
    }
    val reusableRun = run
    if (reusableRun != null) {
        // The reusable run may be empty or hold only its properties, so it carries no content that
        // the new text would mix with.
        val runChildren = WordDom.elementChildren(reusableRun) ?: return null
        if (runChildren.size > 1) return null
        val onlyChild = runChildren.singleOrNull()
        if (onlyChild != null && !WordDom.matchesElement(onlyChild, "rPr", namespace)) return null
    }
    val properties = paragraphProperties
    val markProperties: Element?
    if (properties != null) {
        // A paragraph mark with more than one rPr, or with a recorded formatting change, is
        // refused.
        val propertyChildren = WordDom.elementChildren(properties) ?: return null
        val runProperties = propertyChildren.filter { XmlNodes.localName(it.tagName) == "rPr" }
        if (runProperties.size > 1) return null
        if (!runProperties.all { WordDom.matchesElement(it, "rPr", namespace) }) return null
        markProperties = runProperties.singleOrNull()
        if (markProperties != null &&
            XmlNodes.descendantsNamed(markProperties, "rPrChange").any { WordDom.namespaceOf(it) == namespace }
        ) return null
    } else {
        markProperties = null
    }
    // The prefix comes from the reused run when there is one, else from the paragraph.
    val tagPrefix = (reusableRun ?: paragraph).tagName.substringBefore(':', "")
    val prefix = if (tagPrefix.length != 0) "$tagPrefix:" else ""
    return SimpleBlankParagraph(prefix, paragraph, reusableRun, markProperties)
}

/**
 * Descendants with the local tag, kept only when they are in the given namespace.
 */
fun findChildrenByTag(element: Element, tag: String, namespace: String): ArrayList<Element> {
    return XmlNodes.descendantsNamed(element, tag).filterTo(ArrayList()) { WordDom.namespaceOf(it) == namespace }
}

fun hasCommentMarkers(element: Element): Boolean {
    return commentTags.any { XmlNodes.descendantsNamed(element, it).isNotEmpty() }
}

fun hasTagName(element: Element, tag: String, namespace: String): Boolean {
    return XmlNodes.localName(element.tagName) == tag && WordDom.namespaceOf(element) == namespace
}

/** Finds where each revision's text occurs, in order, in [desired]; null unless the placement is unique. */
fun alignSegments(text: String, desired: String, segments: ArrayList<RawRange>): List<SimpleMatch>? {
    // Backtracking search for the start of each segment in desired, in order and without overlap,
    // stopping as soon as two solutions exist.
    if (segments.isEmpty()) return emptyList()
    // More than 128 segments are refused outright instead of searched.
    if (segments.size > 128) return null
    var backtracks = 0
    val segmentText = segments.map { text.substring(it.start, it.end) }
    val solutions = ArrayList<List<SimpleMatch>>()
    val matches = ArrayList<SimpleMatch>()
    fun backtrack(index: Int, from: Int) {
        // The shared counter stops the search after 100000 calls; the result is then discarded
        // even if one solution was found.
        if (solutions.size > 1 || ++backtracks > 100_000) return
        if (index == segmentText.size) {
            solutions.add(matches.toList())
            return
        }
        val segment = segmentText[index]
        // Each later segment is searched only after the end of the previous match.
        var search = desired.indexOf(segment, from)
        while (search >= 0 && solutions.size <= 1) {
            matches.add(SimpleMatch(search, segment.length + search))
            backtrack(index + 1, segment.length + search)
            matches.removeAt(matches.lastIndex)
            // Retrying from the next index tries every placement. For segment "x" in "axbx",
            // matches at 1 and 3 give two solutions and the result is null.
            search = desired.indexOf(segment, search + 1)
        }
    }
    backtrack(0, 0)
    val single = solutions.singleOrNull()
    return if (backtracks <= 100_000) single else null
}

/**
 * Returns the text only when the paragraph has no protected tokens and no comment markers, so
 * every character of it can be edited freely.
 */
fun getPlainText(paragraph: Element): String? {
    val content = readParagraph(paragraph, false) ?: return null
    if (content.tokens.any { it.protectedContainer != null }) return null
    if (hasCommentMarkers(paragraph)) return null
    return content.text
}

/**
 * A token joins the last range when it has the same container, so each container's tokens form one
 * range. Tokens "a" (none), "bc" (ins1), "d" (ins1), "e" (none) give a single range 1..4 for ins1.
 */
fun buildRevisionRanges(tokens: ArrayList<Token>): ArrayList<RawRange> {
    val out = ArrayList<RawRange>()
    var offset = 0
    for (token in tokens) {
        val end = token.text.length + offset
        val revision = token.protectedContainer
        val last = out.lastOrNull()
        if (revision != null) {
            if (last != null && last.container === revision) out[out.lastIndex] = RawRange(last.start, end, last.container)
            else out.add(RawRange(offset, end, revision))
        }
        offset = end
    }
    return out
}

/**
 * Replaces start..end of expected with revisionRuns. With a writer the removed runs go into w:del
 * and the new runs into one w:ins; without one, or when a same-author insertion can absorb the
 * edit, runs are removed and inserted plainly.
 */
fun replaceSegmentWithRevision(
    paragraph: Element,
    expected: String,
    start: Int,
    end: Int,
    revisionRuns: List<Element>,
    writer: RevisionWriter?,
): Boolean {
    // Read with tracking, so offsets count text inside insertions and deletions and must match
    // expected exactly.
    val content = readParagraph(paragraph, true) ?: return false
    val tokens = content.tokens
    if (content.text != expected || start < 0 || end < start || end > expected.length ||
        isInsideSurrogatePair(start, expected) || isInsideSurrogatePair(end, expected)
    ) return false
    // An insertion by the same author that covers the edit can take the new text.
    val reusableInsertion = buildRevisionRanges(tokens).singleOrNull { revision ->
        writer != null &&
                XmlNodes.localName(revision.container.tagName) == "ins" &&
                WordDom.wordAttribute("author", revision.container) == writer.author &&
                start >= revision.start && end <= revision.end &&
                !(start == end && (start <= revision.start || start >= revision.end))
    }
    // Any other revision overlapping the edit refuses it. A pure insertion only overlaps when it
    // falls strictly inside a revision, so inserting at a revision's edge is allowed.
    for (revision in buildRevisionRanges(tokens)) {
        if (revision === reusableInsertion) continue
        val overlaps = if (start == end) start > revision.start && start < revision.end
        else start < revision.end && end > revision.start
        if (revision.container !== reusableInsertion?.container && overlaps) return false
    }
    val document = paragraph.ownerDocument
    val reusableContainer = reusableInsertion?.container
    // Both ends become run boundaries; allowedContainer lets the splits fall inside the reused
    // insertion.
    if (!splitRunAt(end, document, paragraph, reusableContainer) ||
        !splitRunAt(start, document, paragraph, reusableContainer)
    ) return false
    val refreshed = readParagraph(paragraph, true) ?: return false
    val ranges = buildCharRanges(refreshed.tokens)
    // Runs lying wholly within the edit are removed; zero-length runs are left alone.
    val deletedRanges = ranges.filter { it.start >= start && it.end <= end && it.end > it.start }
    val firstAfterStart = ranges.firstOrNull { it.start >= start }
    val lastBeforeEnd = ranges.lastOrNull { it.end <= start }
    val lastDeleted = deletedRanges.lastOrNull()

    // The new runs go where the last removed run was, else beside the first following run, else
    // after the last preceding run, else at the end of the paragraph. A note reference token's
    // container is its own run, hence the check for an r container.
    var insertParent: Node = lastDeleted?.run?.parentNode
        ?: firstAfterStart?.let { range ->
            range.protectedContainer?.takeIf { XmlNodes.localName(it.tagName) == "r" }?.parentNode
                ?: range.run.parentNode
        }
        ?: lastBeforeEnd?.run?.parentNode
        ?: paragraph

    // Both insert positions are taken before any deleted run is moved into w:del. The node after
    // the last deleted run stays after the new deletion, so the insertion lands right behind it.
    var insertBefore: Node? = lastDeleted?.run?.nextSibling
        ?: if (deletedRanges.isEmpty() && firstAfterStart != null) {
            firstAfterStart.protectedContainer?.takeIf { XmlNodes.localName(it.tagName) == "r" }
                ?: firstAfterStart.run
        } else null

    val followingContainer = firstAfterStart?.protectedContainer
    // A pure insertion in front of protected content goes at paragraph level before the element
    // that contains it, so new text never enters another revision, field or hyperlink.
    if (deletedRanges.isEmpty() && reusableInsertion == null && followingContainer != null) {
        insertBefore = ancestorChildOf(followingContainer, paragraph) ?: return false
        insertParent = paragraph
    }
    // A pure insertion next to unprotected runs nested in different wrappers goes at paragraph
    // level: before the wrapper of the following run, or after the wrapper of the last run at the
    // end of the paragraph.
    if (deletedRanges.isEmpty() && start == end) {
        val nextRun = firstAfterStart?.run
        val previousRun = lastBeforeEnd?.run
        if (nextRun != null && nextRun.parentNode !== paragraph &&
            nextRun.parentNode !== previousRun?.parentNode &&
            firstAfterStart.protectedContainer == null
        ) {
            insertBefore = ancestorChildOf(nextRun, paragraph)
            insertParent = paragraph
        } else if (nextRun == null && previousRun != null && previousRun.parentNode !== paragraph &&
            reusableInsertion == null
        ) {
            insertBefore = ancestorChildOf(previousRun, paragraph)?.nextSibling
            insertParent = paragraph
        }
    }
    // Refuses positions where the reference node is not a child of the chosen parent, which
    // insertBefore would reject.
    if (insertBefore != null && insertBefore.parentNode !== insertParent) return false

    if (writer != null && reusableInsertion == null) {
        var id = RevisionIds.nextId(document.documentElement)
        // Reserves an upper bound of one id per deleted run plus one per new run, computed in Long
        // so the last id cannot pass Int.MAX_VALUE.
        if (id < 1 || id.toLong() + deletedRanges.size + revisionRuns.size > Int.MAX_VALUE.toLong()) return false
        var deletion: Element? = null
        for (range in deletedRanges) {
            val deletedRun = range.run
            var marker = deletion
            // Adjacent deleted runs share one w:del element.
            if (marker == null || marker.parentNode !== deletedRun.parentNode || marker.nextSibling !== deletedRun) {
                // The deletion is inserted just before the run; after that run is appended into
                // it, the next adjacent deleted run becomes its next sibling and reuses the same
                // w:del.
                marker = writer.toElement(document, deletedRun, "del", id)
                id++
                deletedRun.parentNode!!.insertBefore(marker, deletedRun)
                deletion = marker
            }
            // Text inside a deletion must be w:delText, so each w:t is replaced by a delText with
            // the same text and preserved spacing.
            val textElements = childElements(deletedRun).filter { XmlNodes.localName(it.tagName) == "t" }
            for (textElement in textElements) {
                val replacement = document.createElement(XmlNodes.prefixOf(deletedRun.tagName) + "delText")
                replacement.setAttribute("xml:space", "preserve")
                replacement.textContent = XmlNodes.textOf(textElement)
                deletedRun.replaceChild(replacement, textElement)
            }
            marker.appendChild(deletedRun)
        }
        if (revisionRuns.isNotEmpty()) {
            // All new runs share one w:ins with the next id after the deletions.
            val insertion = writer.toElement(document, paragraph, "ins", id)
            for (run in revisionRuns) {
                insertion.appendChild(run)
            }
            insertParent.insertBefore(insertion, insertBefore)
            return true
        }
    } else {
        // Plain path: removed runs leave the tree and the new runs are inserted one by one before
        // the same node, keeping their order.
        for (range in deletedRanges) {
            range.run.parentNode!!.removeChild(range.run)
        }
        for (run in revisionRuns) {
            insertParent.insertBefore(run, insertBefore)
        }
    }
    return true
}

/**
 * Rewrites oldText's start..end as newText in the untracked reading, changing only the part
 * between a shared prefix and a shared suffix.
 */
fun replaceSegmentRange(
    document: Document,
    paragraph: Element,
    oldText: String,
    start: Int,
    end: Int,
    newText: String
): Boolean {
    // Also returns true with no change when the segment is already equal.
    val oldSegment = oldText.substring(start, end)
    if (oldSegment == newText) return true
    // The suffix search is capped at what the prefix left, so the two never overlap. For "colour"
    // to "color" the prefix is 4, the cap 5 - 4 = 1, the suffix "r" is 1, and only "u" at start +
    // 4 is deleted.
    val maxTrimPrefix = min(oldSegment.length, newText.length)
    var commonPrefix = 0
    while (commonPrefix < maxTrimPrefix && oldSegment[commonPrefix] == newText[commonPrefix]) commonPrefix++
    if (isInsideSurrogatePair(commonPrefix, oldSegment) || isInsideSurrogatePair(commonPrefix, newText)) commonPrefix--
    val maxTrimSuffix = maxTrimPrefix - commonPrefix
    var commonSuffix = 0
    while (commonSuffix < maxTrimSuffix &&
        oldSegment[oldSegment.length - 1 - commonSuffix] == newText[newText.length - 1 - commonSuffix]
    ) commonSuffix++
    if (isInsideSurrogatePair(oldSegment.length - commonSuffix, oldSegment) ||
        isInsideSurrogatePair(newText.length - commonSuffix, newText)
    ) commonSuffix--
    val replaceEnd = end - commonSuffix
    // A prefix or suffix boundary that fell between two halves of a surrogate pair was pulled back
    // by one character, so the replacement never cuts a character in half.
    val replaceStart = start + commonPrefix
    val replacementText = newText.substring(commonPrefix, newText.length - commonSuffix)
    // A change confined to one w:t is done in place, keeping its run unchanged.
    if (replaceTextInPlace(document, paragraph, replaceStart, replaceEnd, replacementText, false)) return true
    // Otherwise both ends become run boundaries so the runs between them can be swapped whole.
    if (!splitRunAt(replaceEnd, document, paragraph, null) ||
        !splitRunAt(replaceStart, document, paragraph, null)
    ) return false
    val afterSplit = readParagraph(paragraph, false) ?: return false
    val ranges = buildCharRanges(afterSplit.tokens)
    // Only unprotected runs fully inside the range, and not empty, are replaced.
    val replaced = ranges.filter { range ->
        range.protectedContainer == null && range.start >= replaceStart &&
                range.end <= replaceEnd && range.end > range.start
    }
    val beforeReplacement = ranges.lastOrNull { it.protectedContainer == null && it.end <= replaceStart }
    val afterReplacement = ranges.firstOrNull { it.protectedContainer == null && it.start >= replaceStart }
    val insertionPoint = ranges.firstOrNull { it.start >= replaceStart }
    // The run whose formatting the new text takes over.
    val outerAnchor = (if (replaceEnd > replaceStart) replaced.firstOrNull()?.run else null)
        ?: beforeReplacement?.run
        ?: replaced.firstOrNull()?.run
        ?: afterReplacement?.run
        ?: childElements(paragraph).firstOrNull { XmlNodes.localName(it.tagName) == "r" }
        ?: ranges.firstOrNull()?.run
        ?: run {
            // With no runs at all, a new unattached run with the paragraph's prefix serves only as
            // a plain template.
            val prefix = paragraph.tagName.substringBefore(':', "")
            document.createElement(if (prefix.length == 0) "r" else "$prefix:r")
        }
    // New runs go where the last replaced run was; with nothing replaced, before the first run at
    // or after the start, lifted to its paragraph-level ancestor or its note-reference run;
    // otherwise at the end.
    val nextInsertion: Node? = when {
        replaced.isNotEmpty() -> replaced.last().run.nextSibling
        insertionPoint != null -> {
            val pointRun = insertionPoint.run
            insertionPoint.protectedContainer
                ?.takeIf { XmlNodes.localName(it.tagName) == "r" && it !== pointRun }
                ?: ancestorChildOf(pointRun, paragraph)
        }
        else -> null
    }
    // Rendered page-break markers from the removed runs are collected before removal so they can
    // be carried over.
    val pageBreaks = replaced.flatMap { range ->
        childElements(range.run).filter { XmlNodes.localName(it.tagName) == "lastRenderedPageBreak" }
    }
    replaced.forEach { range -> range.run.parentNode?.removeChild(range.run) }
    // The new runs copy the anchor run's formatting, including any recorded formatting change.
    val inserted = createRunsForText(document, outerAnchor, replacementText, false)
    for (run in inserted) {
        paragraph.insertBefore(run, nextInsertion)
    }
    val firstInserted = inserted.firstOrNull()
    // The markers go into the first new run, just after its properties; with an empty replacement
    // no run is created to hold them.
    if (firstInserted != null) {
        val firstContent = childElements(firstInserted).firstOrNull { XmlNodes.localName(it.tagName) != "rPr" }
        for (pageBreak in pageBreaks) {
            firstInserted.insertBefore(pageBreak, firstContent)
        }
    }
    return true
}

/**
 * Builds runs for text using the formatting of the run in effect at offset in the tracked reading.
 * When no eligible run lies at or before offset, a bare run with the paragraph's prefix is used.
 */
fun createInsertionRuns(offset: Int, text: String, paragraph: Element, stripPropertyChanges: Boolean): List<Element>? {
    val tokens = readParagraph(paragraph, true)?.tokens ?: return null
    var chars = 0
    var template: Element? = null
    for (token in tokens) {
        // Only runs that are unprotected or inside an insertion can be templates; text in
        // deletions, fields or note markers is skipped.
        if (chars <= offset) {
            val container = token.protectedContainer
            if (container != null) {
                if (XmlNodes.localName(container.tagName) == "ins") template = token.run
            } else {
                template = token.run
            }
        }
        chars += token.text.length
        // At a boundary the following run wins. For runs "ab" and "cd", offset 2 first picks "ab",
        // then "cd" since it starts at 2, and stops because 4 > 2.
        if (chars > offset && template != null) break
    }
    val document = paragraph.ownerDocument
    val run = template ?: paragraph.ownerDocument.createElement(XmlNodes.prefixOf(paragraph.tagName) + "r")
    return createRunsForText(document, run, text, stripPropertyChanges)
}

/**
 * Merges consecutive tokens of one run into a single span. Tokens "ab" and "\t" from run r1 and
 * "c" from r2 give r1 0..3 and r2 3..4.
 */
fun buildCharRanges(tokens: ArrayList<Token>): ArrayList<RunSpan> {
    val ranges = ArrayList<RunSpan>()
    var offset = 0
    for (token in tokens) {
        val end = token.text.length + offset
        val last = ranges.lastOrNull()
        if (last != null && last.run === token.run) {
            ranges[ranges.lastIndex] = RunSpan(last.start, end, last.run, last.protectedContainer)
        } else {
            ranges.add(RunSpan(offset, end, token.run, token.protectedContainer))
        }
        offset = end
    }
    return ranges
}

/** Splits runs so that a run boundary falls at [offset] of the paragraph text. */
fun splitRunAt(offset: Int, document: Document, paragraph: Element, allowedContainer: Element?): Boolean {
    // Read with tracking so offsets match what replaceSegmentWithRevision and splitParagraph
    // measure.
    val content = readParagraph(paragraph, true) ?: return false
    val tokens = content.tokens
    // Offsets at or beyond either end already lie on a boundary and need no split.
    if (offset <= 0 || offset >= content.text.length) return true
    var chars = 0
    for ((index, token) in tokens.withIndex()) {
        val run = token.run
        val node = token.node
        val protectedContainer = token.protectedContainer
        val end = token.text.length + chars
        // Offset strictly inside a token: the token's element is cut in two and the run is
        // duplicated around the cut.
        if (offset > chars && offset < end) {
            // Only the allowed container's runs, or unprotected ones, may be split.
            if (protectedContainer != null && protectedContainer !== allowedContainer) return false
            val localOffset = offset - chars
            val parent = node.parentNode as? Element ?: return false
            // The element must sit directly in an attached run, since its parent is what gets
            // duplicated and inserted.
            if (XmlNodes.localName(parent.tagName) != "r" || parent.parentNode == null) return false
            val text = XmlNodes.textOf(node)
            // A cut at either edge of the element's own text leaves nothing to split and counts as
            // success.
            if (localOffset <= 0 || localOffset >= text.length) return true
            // Counts all nodes, text nodes included, before the element; the deep clone has the
            // same sequence, so the same position finds its copy.
            var position = 0
            var sibling = parent.firstChild
            while (sibling != null && sibling !== node) {
                position++
                sibling = sibling.nextSibling
            }
            if (sibling == null) return false
            // The clone keeps the first part of the text and goes before the original run.
            val clone = parent.cloneNode(true) as Element
            var cloneChild: Node? = clone.firstChild
            for (step in 0 until position) {
                cloneChild = cloneChild?.nextSibling
            }
            val cloneText = cloneChild as? Element ?: return false
            // Everything after the text element is removed from the clone, leaving the content up
            // to the cut.
            var trailing = cloneText.nextSibling
            while (trailing != null) {
                clone.removeChild(trailing)
                trailing = cloneText.nextSibling
            }
            val head = text.substring(0, localOffset)
            XmlNodes.setText(head, document, cloneText)
            if (XmlNodes.needsSpacePreserve(head)) cloneText.setAttribute("xml:space", "preserve")
            else cloneText.removeAttribute("xml:space")
            // In the original, content before the text element goes away except properties,
            // leaving the text after the cut. "Hello" cut at 2 gives the clone "He" before the
            // original, now "llo".
            var leading = parent.firstChild
            while (leading != null && leading !== node) {
                val next = leading.nextSibling
                if (!(leading is Element && XmlNodes.localName(leading.tagName) == "rPr")) {
                    parent.removeChild(leading)
                }
                leading = next
            }
            val tail = text.substring(localOffset)
            XmlNodes.setText(tail, document, node)
            if (XmlNodes.needsSpacePreserve(tail)) node.setAttribute("xml:space", "preserve")
            else node.removeAttribute("xml:space")
            parent.parentNode!!.insertBefore(clone, parent)
            return true
        }
        // Offset at the start of a token: when it is the run's first token the boundary already
        // exists; otherwise the run is split in front of it.
        if (offset == chars) {
            val firstIndex = tokens.indexOfFirst { it.run === run }
            if (firstIndex == index) return true
            if (protectedContainer != null && protectedContainer !== allowedContainer) return false
            val parent = run.parentNode ?: return false
            // A shallow clone keeps the run's attributes and gets its own copy of the properties.
            val clone = run.cloneNode(false) as Element
            val runProperties = childElements(run).firstOrNull { XmlNodes.localName(it.tagName) == "rPr" }
            if (runProperties != null) clone.appendChild(runProperties.cloneNode(true))
            // The token's element and every sibling after it move to the new run. A run with "ab",
            // a tab and "cd" split at 3 moves "cd" into the new run.
            var movingNode: Node? = node
            while (movingNode != null) {
                val next = movingNode.nextSibling
                clone.appendChild(movingNode)
                movingNode = next
            }
            // The new run is placed right after the original, keeping the text order.
            parent.insertBefore(clone, run.nextSibling)
            return true
        }
        chars = end
    }
    return true
}
