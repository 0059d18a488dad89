/*
 * Applies one edit to a parsed WordprocessingML body: either pasting a fragment of paragraphs and
 * tables over a character span of one paragraph, or applying a run format to such a span. The
 * applier is itself a function of the document, its root element, the package reader and a map of
 * replacement parts. It returns false when it turns the edit down and writes changed parts, such
 * as numbering and document relationships, into that map. When a recording is given, new content
 * and property changes are marked as revisions whose ids count up from
 * RevisionHelper.nextRevisionId.
 */
package docx.model

import dom.documentRootElement
import dom.ownerDocumentOf
import dom.qualifiedName
import markup.isElementNamed
import ooxml.OoxmlDom
import ooxml.OpcPackageReader
import ooxml.RunFormat
import ooxml.relationshipTarget
import ooxml.upsertRelationship
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.Node
import runs.appendInsertedNodes
import runs.attributeValue
import runs.collectRunNodes
import runs.fitsRunLimits
import xml.createElement
import xml.hasLocalName
import kotlin.jvm.internal.Ref

/**
 * Kind 0 pastes a PasteFragment payload and kind 1 applies a RunFormat payload. The index picks a
 * paragraph among all "p" descendants of the root in document order, and start and end are offsets
 * into text, which has to match the paragraph's current text wherever that is checked.
 */
class TrackedChangeApplier private constructor(
	val kind: Int,
	val index: Int,
	val start: Int,
	val end: Int,
	val text: String,
	val payload: Any,
	val settings: DocxRecording?
) : (Document, Element, OpcPackageReader, LinkedHashMap<String, ByteArray>) -> Boolean {
	/**
	 * Builds a formatting edit, which is kind 1.
	 */
	constructor(index: Int, start: Int, end: Int, format: RunFormat, text: String,
				settings: DocxRecording?) : this(1, index, start, end, text, format, settings)
	
	/**
	 * Builds a paste edit, which is kind 0.
	 */
	constructor(index: Int, start: Int, end: Int, text: String, fragment: PasteFragment,
				settings: DocxRecording?) : this(0, index, start, end, text, fragment, settings)
	
	override fun invoke(doc: Document, root: Element, pkg: OpcPackageReader, replacements: LinkedHashMap<String, ByteArray>): Boolean {
		when (kind) {
			0 -> {
				val fragment = payload as PasteFragment
				// Reject fragments that exceed the supported block, row, cell and run limits.
				if (fragment.blocks.isEmpty() || fragment.blocks.size > 2048) {
					return false
				}
				// These totals are shared by every fitsRunLimits call, so the run limits apply to
				// the whole fragment rather than to each block.
				val totalSize = Ref.LongRef()
				val totalCount = Ref.IntRef()
				// The row and cell counts also run across all tables. For example, 64 rows of 64
				// cells bring cellCount to exactly 4096, and one more row fails.
				var rowCount = 0
				var cellCount = 0
				val allowedStyles = setOf(null, "bullet", "decimal")
				// Because all stops at the first failing block, the counters never move past a
				// rejected block.
				val withinLimits = fragment.blocks.all { block ->
					when (block) {
						is Paragraph4 -> block.style in allowedStyles && fitsRunLimits(totalSize, totalCount, block.runs)
						is Table3 -> block.rows.size in 1..512 && block.rows.all { row ->
							rowCount++
							cellCount += row.size
							rowCount <= 2048 && cellCount <= 4096 && row.size in 1..64 &&
								row.all { cell -> fitsRunLimits(totalSize, totalCount, cell) }
						}
					}
				}
				if (!withinLimits) {
					return false
				}
				val targetParagraph = OoxmlDom.descendantsNamed(root, "p").getOrNull(index)
					?: return false
				// New elements reuse the target's namespace prefix, for example "w:", so they
				// match the existing markup.
				val wordNamespace = OoxmlDom.prefixWithColon(targetParagraph.tagName)
				// The relationships text is held in a Ref so the run builders can replace it, and
				// a change is detected later by comparing it with the package copy.
				val relationships = Ref.ObjectRef<String?>()
				relationships.element = pkg.readPartText("word/_rels/document.xml.rels")
				val firstBlock = fragment.blocks.first()
				val blocks = fragment.blocks.size
				// A single unstyled paragraph is replaced inline inside the target paragraph, with
				// no paragraph split.
				if (blocks == 1 && firstBlock is Paragraph4 && firstBlock.style == null) {
					if (!replaceSegmentWithRevision(
							targetParagraph,
							text,
							start,
							end,
							collectRunNodes(targetParagraph, start, settings, relationships, doc, wordNamespace, firstBlock.runs),
							settings
						)
					) return false
				} else {
					// Splitting needs the target to sit directly in the body and to hold no
					// comment range markers.
					if (targetParagraph.parentNode !is Element) {
						return false
					}
					val parent = targetParagraph.parentNode as Element
					if (!isElementNamed("body", parent) || OoxmlDom.descendantsNamed(targetParagraph, "commentRangeStart").isNotEmpty() || OoxmlDom.descendantsNamed(targetParagraph, "commentRangeEnd").isNotEmpty()) {
						return false
					}
					
					val paragraphModel = readParagraph(targetParagraph, true)
					// Offsets must satisfy 0 <= start <= end <= text.length. Here start == end is
					// allowed and means a pure insertion.
					if (paragraphModel?.text != text || start < 0 || start > text.length || start > end || end > text.length) {
						return false
					}
					// The text after end moves into the returned paragraph, so the target keeps
					// only the text up to end.
					val trailingParagraph =
						splitParagraph(targetParagraph, end, settings != null) ?: return false
					
					// The segment from start to end is removed with no replacement nodes, because
					// the new content is appended separately below.
					val beforeEnd = text.substring(startIndex = 0, endIndex = end)
					if (!replaceSegmentWithRevision(
							targetParagraph,
							beforeEnd,
							start,
							end,
							emptyList(),
							settings
						)
					) return false
					
					// The parent and the following sibling are captured once, so each new block is
					// inserted before the same node and the fragment order is kept.
					val insertAt = targetParagraph.parentNode
					val insertNext = targetParagraph.nextSibling
					
					val nextRevisionId = Ref.IntRef()
					nextRevisionId.element = RevisionHelper.nextRevisionId(root)
					if (nextRevisionId.element < 1) {
						return false
					}
					// This leaves 65536 ids of headroom so that the increments below cannot
					// overflow Int.
					if (nextRevisionId.element.toLong() + 65536 > Int.MAX_VALUE.toLong()) {
						return false
					}
					val newParagraphProperties = mutableListOf<Pair<Element, String>>()
					val insertedParagraphs = mutableListOf<Element>()
					
					// A leading paragraph block continues the target paragraph itself.
					if (firstBlock is Paragraph4) {
						appendInsertedNodes(settings, doc, nextRevisionId, targetParagraph, start, relationships, wordNamespace, targetParagraph, firstBlock.runs)
						firstBlock.style?.let { newParagraphProperties.add(targetParagraph to it) }
					}
					// contentTail is the last paragraph that received content. It becomes null
					// after a table, which means the trailing text needs a paragraph of its own.
					var contentTail: Node? = targetParagraph
					for (block in fragment.blocks.drop(if (firstBlock is Paragraph4) 1 else 0)) {
						when (block) {
							is Paragraph4 -> {
								val paragraph = createElement(wordNamespace, "p", doc)
								appendInsertedNodes(settings, doc, nextRevisionId, targetParagraph, start, relationships, wordNamespace, paragraph, block.runs)
								insertedParagraphs.add(paragraph)
								block.style?.let { newParagraphProperties.add(paragraph to it) }
								contentTail = paragraph
								insertAt!!.insertBefore(paragraph, insertNext)
							}
							is Table3 -> {
								val table = createElement(wordNamespace, "tbl", doc)
								val rows = block.rows
								// The grid has one column per cell of the widest row. Each column
								// is 2400 twentieths of a point (120pt), and the table width is
								// automatic.
								val columnCount = rows.maxOfOrNull { it.size } ?: 0
								val tableProperties = createElement(wordNamespace, "tblPr", doc)
								val tableWidth = createElement(wordNamespace, "tblW", doc)
								tableWidth.setAttribute(wordNamespace + "w", "0")
								tableWidth.setAttribute(wordNamespace + "type", "auto")
								tableProperties.appendChild(tableWidth)
								table.appendChild(tableProperties)
								val grid = doc.createElement(wordNamespace + "tblGrid")
								repeat(columnCount) {
									val gridColumn = createElement(wordNamespace, "gridCol", doc)
									gridColumn.setAttribute(wordNamespace + "w", "2400")
									grid.appendChild(gridColumn)
								}
								table.appendChild(grid)
								for (row in rows) {
									val tableRow = createElement(wordNamespace, "tr", doc)
									if (settings != null) {
										val rowProperties = createElement(wordNamespace, "trPr", doc)
										// With recording on, each row is marked as inserted
										// through trPr, and each row takes the next revision id.
										rowProperties.appendChild(settings.toElement(doc, rowProperties, "ins", nextRevisionId.element++))
										tableRow.appendChild(rowProperties)
									}
									for (cell in row) {
										val tableCell = createElement(wordNamespace, "tc", doc)
										// Each cell receives exactly one paragraph, which holds
										// that cell's runs.
										val cellParagraph = createElement(wordNamespace, "p", doc)
										appendInsertedNodes(settings, doc, nextRevisionId, targetParagraph, start, relationships, wordNamespace, cellParagraph, cell)
										tableCell.appendChild(cellParagraph)
										tableRow.appendChild(tableCell)
									}
									table.appendChild(tableRow)
								}
								contentTail = null
								insertAt!!.insertBefore(table, insertNext)
							}
						}
					}
					// A new tail paragraph takes the original paragraph's pPr as its first child.
					// Without recording, a copy is used. With recording, the element itself is
					// moved.
					if (contentTail != null && contentTail !== targetParagraph) {
						val properties = OoxmlDom.firstChildNamed(trailingParagraph, "pPr")
						if (properties != null) {
							contentTail.insertBefore(if (settings == null) properties.cloneNode(true) else properties, contentTail.firstChild)
						}
					}
					// The text after the split point goes after the last inserted paragraph, or stays a paragraph of its own after a table.
					if (contentTail != null) {
						val trailingRuns =
							OoxmlDom.childElements(trailingParagraph).filterNot { run ->
								hasLocalName("pPr", run)
							}
						for (run in trailingRuns) {
							contentTail.appendChild(run)
						}
					} else {
						insertAt!!.insertBefore(trailingParagraph, insertNext)
					}
					settings?.let { recording ->
						val date = recording.dateIso
						val author = recording.author
						// The target's paragraph mark counts as inserted unless the trailing text
						// rejoined it. The tail paragraph is skipped because it carries the
						// original paragraph end. For example, with [paragraph, table] the tail is
						// null, so the target is marked and no other paragraph exists.
						if (contentTail !== targetParagraph) {
							RevisionHelper.markParagraphInserted(nextRevisionId.element++, author, date, doc, targetParagraph)
						}
						insertedParagraphs.filterNot { it === contentTail }.forEach { paragraph ->
							RevisionHelper.markParagraphInserted(nextRevisionId.element++, author, date, doc, paragraph)
						}
					}
					if (newParagraphProperties.isNotEmpty()) {
						// Each styled paragraph's pPr is captured before numbering is added, to
						// serve later as the previous state in pPrChange.
						val paragraphProperties =
							newParagraphProperties.associate { (paragraph, _) ->
								paragraph to (OoxmlDom.firstChildNamed(paragraph, "pPr")?.cloneNode(true)
									?: createElement(wordNamespace, "pPr", doc))
							}
						val numbering = pkg.readPartText("word/numbering.xml")
						// An existing numbering part is parsed if there is one; otherwise an empty
						// numbering document is used.
						val numberingDoc = requireNotNull(
							OoxmlDom.parseOrNull(
								numbering
									?: "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?><w:numbering xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"></w:numbering>"
							)
						)
						val numberingRoot = documentRootElement(numberingDoc)
						if (
							OoxmlDom.descendantsNamed(numberingRoot, "num").size >= 4096 ||
							OoxmlDom.descendantsNamed(numberingRoot, "abstractNum").size >= 4096
						) {
							throw IllegalArgumentException("Failed requirement.")
						}
						// Each child definition contributes its numId or, if that is absent or not
						// a number, its abstractNumId.
						val numberingIds =
							OoxmlDom.childElements(numberingRoot).mapNotNull { definition ->
								definition.getAttribute(OoxmlDom.prefixWithColon(qualifiedName(definition)) + "numId").toIntOrNull()
									?: definition.getAttribute(OoxmlDom.prefixWithColon(definition.tagName) + "abstractNumId").toIntOrNull()
							}
						numberingIds.forEach { numberingId ->
							if (numberingId < 0 || numberingId >= 2147483643) {
								throw IllegalArgumentException("Failed requirement.")
							}
						}
						// Each styled paragraph receives a value built from its style and the
						// numbering document.
						newParagraphProperties.forEach { (paragraph, style) ->
							ArchiveLimitExceededException.addNode(
								ownerDocumentOf(paragraph),
								paragraph,
								OoxmlDom.prefixWithColon(paragraph.tagName),
								ArchiveLimitExceededException.buildValue(style, numberingDoc, numberingRoot)
							)
						}
						// The numbering part is rewritten whenever any styled paragraph exists,
						// and addNumberingPart runs only when the package had none.
						replacements["word/numbering.xml"] = OoxmlDom.serialize(numberingDoc).encodeToByteArray()
						if (numbering == null) {
							ArchiveLimitExceededException.addNumberingPart(pkg, replacements)
						}
						if (settings != null) {
							// Only the paragraph that is also contentTail and has a pPr receives a
							// pPrChange here.
							for ((paragraph, previousProperties) in paragraphProperties) {
								if (paragraph === contentTail) {
									val paragraphPropertiesElement = OoxmlDom.firstChildNamed(paragraph, "pPr")
									if (paragraphPropertiesElement != null) {
										val pPrChange = settings.toElement(doc, paragraph, "pPrChange", nextRevisionId.element++)
										pPrChange.appendChild(previousProperties)
										paragraphPropertiesElement.appendChild(pPrChange)
									}
								}
							}
						}
					}
				}
				// The relationships part is written only when its text changed. If an earlier
				// replacement already declares numbering but the current text does not, that
				// relationship is added back so the overwrite keeps it.
				if (relationships.element != pkg.readPartText("word/_rels/document.xml.rels")) {
					val xml = replacements["word/_rels/document.xml.rels"]?.decodeToString()
					if (xml != null && relationshipTarget(
							xml,
							"http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering"
						) != null && relationshipTarget(
							relationships.element,
							"http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering"
						) == null
					) {
						relationships.element =
							upsertRelationship(
								relationships.element,
								"http://schemas.openxmlformats.org/officeDocument/2006/relationships/numbering",
								"numbering.xml",
								null
							).first
					}
					val relationshipXml = requireNotNull(relationships.element)
					replacements["word/_rels/document.xml.rels"] = relationshipXml.encodeToByteArray()
				}
				return true
			}
			
			else -> {
				// Formatting path: split runs at the span edges, collect the runs inside the span,
				// then apply the format and record the previous properties.
				val format = payload as RunFormat
				val targetParagraph = OoxmlDom.descendantsNamed(root, "p").getOrNull(index)
					?: return false
				val paragraphModel = readParagraph(targetParagraph, true)
				val paragraphStart = start
				val paragraphEnd = end
				
				val runElements = paragraphModel?.let { model ->
					// The single insertion by the current author that covers the whole span, if any.
					val ownRevision = buildRevisionRanges(model.tokens).singleOrNull { range ->
						settings != null && paragraphStart >= range.start && paragraphEnd <= range.end &&
							hasLocalName("ins", range.container) && attributeValue("author", range.container) == settings.author
					}
					// The span must be non-empty, lie inside the matching text and not cut a
					// surrogate pair.
					if (model.text != text || paragraphStart < 0 || paragraphEnd <= paragraphStart || paragraphEnd > text.length || isInsideSurrogatePair(paragraphStart, text) || isInsideSurrogatePair(paragraphEnd, text)) {
						return@let null
					}
					// Any other revision that overlaps the span rejects the edit. Only the
					// author's own covering insertion is exempt.
					if (buildRevisionRanges(model.tokens).any { range ->
							range.container !== ownRevision?.container && paragraphStart < range.end && paragraphEnd > range.start
						}
					) {
						return@let null
					}
					// Runs are split at end and at start so that both span edges fall on run
					// boundaries.
					if (!splitRunAt(
							paragraphEnd,
							ownerDocumentOf(targetParagraph),
							targetParagraph,
							ownRevision?.container
						) || !splitRunAt(
							paragraphStart,
							ownerDocumentOf(targetParagraph),
							targetParagraph,
							ownRevision?.container
						)
					) {
						return@let null
					}
					// The paragraph is re-read after splitting. A run is kept when it has a
					// non-empty character span lying wholly inside the range, and distinct drops
					// repeats from runs that have several spans.
					readParagraph(targetParagraph, true)?.let { splitModel ->
						buildCharRanges(splitModel.tokens)
							.filter { span -> span.start >= paragraphStart && span.end <= paragraphEnd && span.end > span.start }
							.map(RunSpan::run)
							.distinct()
					}
				}
				if (runElements == null || runElements.isEmpty()) {
					return false
				}
				// Runs already carrying another author's formatting change are left alone.
				if (runElements.any { run ->
						val runProperties = OoxmlDom.firstChildNamed(run, "rPr")
						if (runProperties != null) {
							val change = OoxmlDom.firstChildNamed(runProperties, "rPrChange")
							change?.let { it.getAttribute(OoxmlDom.prefixWithColon(it.tagName) + "author") != settings!!.author } == true
						} else {
							false
						}
					}
				) {
					return false
				}
				var revisionId = RevisionHelper.nextRevisionId(root)
				// At most one id is used per run, so the run count bounds how far the ids can
				// grow.
				if (revisionId < 1 || revisionId.toLong() + runElements.size > Int.MAX_VALUE.toLong()) {
					return false
				}
				for (run in runElements) {
					val prefix = OoxmlDom.prefixWithColon(qualifiedName(run))
					val runProperties = OoxmlDom.firstChildNamed(run, "rPr")
					// An existing change is noted before formatting, and such a run keeps its
					// earlier rPrChange instead of getting a new one.
					val existingChange = if (runProperties != null) OoxmlDom.firstChildNamed(runProperties, "rPrChange") else null
					// The old properties are copied before applyRunFormat changes them, and an
					// empty rPr stands in when the run had none.
					val previousProperties = OoxmlDom.firstChildNamed(run, "rPr")?.cloneNode(true)
						?: createElement(prefix, "rPr", doc)
					applyRunFormat(doc, run, format)
					val newProperties = OoxmlDom.firstChildNamed(run, "rPr") ?: return false
					if (existingChange == null) {
						val rPrChange = settings!!.toElement(doc, run, "rPrChange", revisionId)
						rPrChange.appendChild(previousProperties)
						newProperties.appendChild(rPrChange)
						// A revision id is used only when a new rPrChange is actually added.
						revisionId++
					}
				}
				return true
			}
		}
	}
}
