/*
 * Accepts or rejects tracked changes in WordprocessingML by parsing XML into a DOM, editing the
 * tree and serializing it back. resolveRevision handles one ins or del found by id;
 * applyRevisionsToXml resolves a whole story in a fixed order (table rows, empty tables, paragraph
 * marks, wrappers, property changes, range markers); applyRevisions runs that over every story of
 * a package and rewrites the archive. containsRevision and the shared tag lists decide what counts
 * as revision markup, and the remove, unwrap, rename and replace helpers perform the DOM edits.
 */
package docx.model;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import app.docs2.OfficeUtils;
import app.document4.DocumentUtils;
import app.document5.DocumentSignatureUtils;
import app.navigation.ComposeUtilsKt;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constants.ListUtils;
import app.document2.ChunkedOutputStream;
import document.render.DocxXmlUtils;
import geom.Intrinsics;
import kotlin.Result.Failure;
import io.CloseableUtils;
import ooxml.FileOpener;
import ooxml.OoxmlDom;
import ooxml.OpcPackageReader;
import ooxml.ZipRewriter;
import text3.StringUtils2;

public abstract class RevisionProcessor {
	/** Accept or reject a single w:ins or w:del revision in the given XML.
	 * Returns the updated document XML, or null when the revision cannot be
	 * found or resolved. */
	public static String resolveRevision(String xml, RevisionTarget target, boolean accept) {
		Intrinsics.checkNotNullParameter(xml, "xml");
        Intrinsics.checkNotNullParameter(target, "target");
		String localName = target.localName;
        String id = target.id;
		// Only ins and del can be resolved singly, and the id must pass isValidRevisionId; any
		// other target returns null before the XML is even parsed.
		if(!RevisionXml.isValidRevisionId(id) || !ArrayUtils.toSet(new String[]{"ins", "del"}).contains(localName)) {
            return null;
        }
		// Unparsable XML and a root with duplicate attributes both end in null instead of an edit.
		Document document = OoxmlDom.parseOrNull(xml);
		if(document == null) {
            return null;
        }
		Element root = OfficeUtils.documentRootElement(document);
		if(DocumentUtils.hasDuplicateAttributes(root)) {
            return null;
        }
		// Candidates come from every revision tag (insertions, deletions, moves, property changes,
		// range markers), not just ins and del, so the id is matched across all revision kinds.
		var candidates = new ArrayList();
		for(Object tag : RevisionProcessor.revisionTags) {
            ListUtils.addAll(candidates, DocumentUtils.getDescendantElements(root, (String)tag));
        }
		var matching = new ArrayList();
		for(var it : candidates) {
			Element element = (Element)it;
			if(Intrinsics.areEqual(DocumentUtils.getAttributeValue("id", element), id)) {
                matching.add(it);
            }
		}
		// singleOrNull picks the revision; with no element carrying the id the target counts as
		// not found.
		Element revision = (Element)CollectionUtils.singleOrNull(matching);
		if(revision == null) {
            return null;
        }
		// An id that lives on a different tag, e.g. a target ins whose id belongs to a moveFrom,
		// yields null instead of resolving the wrong element.
		if(!Intrinsics.areEqual(DocumentUtils.getLocalName(revision), localName)) {
            revision = null;
        }
		if(revision == null) {
            return null;
        }
		String localName1 = DocumentUtils.getLocalName(revision);
		String tagName = localName1 == null ? "" : localName1;
		// A non-null explanation from explainInlineRevision means this revision is not resolved
		// inline, so the XML is left untouched and null returned.
		if(RevisionXml.explainInlineRevision(revision, tagName, RevisionXml.locateRevision(tagName, revision), null) != null) {
            return null;
        }
		if(Intrinsics.areEqual(localName, "ins")) {
			// Accepting an insertion keeps its content: children move out in front of the wrapper
			// one at a time, preserving order, and then the empty wrapper is removed. Rejecting
			// drops the wrapper together with its content.
			if(accept) {
				Node parentNode = revision.getParentNode();
				if(parentNode != null) {
					while(true) {
						Node firstChild = revision.getFirstChild();
						if(firstChild == null) {
	                        break;
	                    }
						parentNode.insertBefore(firstChild, revision);
					}
					parentNode.removeChild(revision);
				}
			}
			else {
				Node parentNode = revision.getParentNode();
				if(parentNode != null) {
					parentNode.removeChild(revision);
				}
			}
		}
		else {
			if(!Intrinsics.areEqual(localName, "del")) {
                return null;
            }
			// Accepting a deletion discards the deleted content with its wrapper.
			if(accept) {
				Node parentNode = revision.getParentNode();
				if(parentNode != null) {
					parentNode.removeChild(revision);
				}
			}
			else {
				// Rejecting a deletion restores its text: delText and delInstrText below it become
				// t and instrText before the wrapper is unwrapped in place, so the content reads
				// as normal text again.
				renameElements("delText", "t", document, revision);
				renameElements("delInstrText", "instrText", document, revision);
				Node parentNode = revision.getParentNode();
				if(parentNode != null) {
					while(true) {
						Node firstChild = revision.getFirstChild();
						if(firstChild == null) {
	                        break;
	                    }
						parentNode.insertBefore(firstChild, revision);
					}
					parentNode.removeChild(revision);
				}
			}
		}
		return OoxmlDom.serialize(document);
	}

    /** Resolve all stories of the document in one pass and return the new
     * package bytes. Returns null when the document cannot be loaded, its
     * summary does not allow the requested operation, a story with tracked
     * changes cannot be rewritten, or no story changed. */
	public static byte[] applyRevisions(File file, boolean accept) {
        Intrinsics.checkNotNullParameter(file, "source");
		// Only a LoadedDocument result proceeds; any other LoadResult ends with null before the
		// archive is opened.
		LoadResult result = DocumentSignatureUtils.inspectTrackedChanges(file);
		LoadedDocument loaded;
		if(result instanceof LoadedDocument) {
            loaded = (LoadedDocument)result;
        }
		else {
            loaded = null;
        }
		if(loaded == null) {
            return null;
        }
		RevisionSummary summary = loaded.summary;
		// Accepting requires the summary to be fully decidable and rejecting requires it to be
		// bulk acceptable, the same checks applyRevisionsToXml repeats per story.
		if(accept ? !summary.isFullyDecidable() : !summary.isBulkAcceptable()) {
            return null;
        }
		// Maps part path to new XML bytes, in the order stories are visited; only stories whose
		// XML was rewritten get an entry.
		var replacements = new LinkedHashMap();
        // The archive is closed in the finally block, with any thrown failure handed to
        // closeFinally, and the exception is rethrown.
        OpcPackageReader archive = FileOpener.open(14, file, null, null);
        boolean complete = true;
        Throwable failure = null;
		try {
            Set ns = StoryRelationships.RELATIONSHIP_NAMESPACES;
			for(Object item : app.docs2.DocumentUtils.loadWordDocumentDefault(archive).parts) {
                DocxStoryPart part = (DocxStoryPart)item;
                boolean modifiesChanges;
                Set ns2 = StoryRelationships.RELATIONSHIP_NAMESPACES;
				String partXml = app.docs2.DocumentUtils.getWordDocumentPartText(archive, part, null, 12);
                Document document = OoxmlDom.parseOrNull(partXml);
                if(document == null) {
                    modifiesChanges = false;
                } else {
                    Element documentRootElement = OfficeUtils.documentRootElement(document);
                    // modifiesChanges records whether the story had revision markup before
                    // resolution; a story without markup makes applyRevisionsToXml return null and
                    // is simply skipped.
                    modifiesChanges = containsRevision(documentRootElement);
                }
                String text2 = applyRevisionsToXml(partXml, accept);
                // A story that had revisions but could not be resolved sets complete to false and
                // stops the loop, so the method returns null rather than producing a package with
                // only some stories resolved.
                if(modifiesChanges && text2 == null){
                    complete = false;
                    break;
                }
                if(text2 != null) {
                    replacements.put(part.path, StringUtils2.encodeToBytes(text2));
                }
			}
		}
		catch(Throwable e) {
            failure = e;
            throw e;
		}
		finally {
            CloseableUtils.closeFinally(archive, failure);
		}
        if(!complete) {
            return null;
        }
		// No rewritten story means nothing to write, also reported as null.
		if(replacements.isEmpty()) {
            return null;
        }
		// The replacement map is handed to rewriteArchive along with the source file, which writes
		// into this in-memory stream; its bytes are the result.
		var output = new ChunkedOutputStream((byte)0, 1);
		ZipRewriter.rewriteArchive$default(file, output, replacements, null, null, false, false, 120);
		return output.toByteArray();
	}

    /** Resolve the tracked changes in a single story's XML and return the new
     * XML. Returns null when the XML cannot be parsed, has no tracked changes,
     * its changes do not allow the requested operation, or a paragraph mark
     * change leaves content without a following paragraph to merge into. */
    public static String applyRevisionsToXml(String xml, boolean accept) {
        Document parse2 = OoxmlDom.parseOrNull(xml);
        if(parse2 == null) {
            return null;
        }
        Element documentElement = OfficeUtils.documentRootElement(parse2);
        // Returning null when there is no revision markup lets applyRevisions tell unchanged
        // stories from rewritten ones.
        if (DocumentUtils.hasDuplicateAttributes(documentElement) || !containsRevision(documentElement)) {
            return null;
        }
        // The change list is parsed from the original string, duplicate revision ids are marked,
        // and only then does the summary decide whether the requested operation is allowed.
        List changes = (List) DocumentSignatureUtils.parseDocumentChanges(10000, xml, "word/document.xml", false, true).changes;
        RevisionSummary summary = new RevisionSummary(RevisionXml.markDuplicateRevisionIds(changes), false);
        if (accept ? !summary.isFullyDecidable() : !summary.isBulkAcceptable()) {
            return null;
        }
        // Row-level revisions in a trPr directly inside a tr: a deleted row is removed when
        // accepting and keeps the row but drops the del marker when rejecting; an inserted row is
        // removed when rejecting and loses only its ins marker when accepting. A trPr holding both
        // markers is handled by the del branch only.
        Iterator<Element> it = DocumentUtils.getDescendantElements(documentElement, "trPr").iterator();
        while (it.hasNext()) {
            Element propertiesElement = it.next();
            Node parent = OfficeUtils.getParentNode(propertiesElement);
            if ((parent instanceof Element ? (Element) parent : null) != null && DocumentUtils.hasLocalName("tr", (Element) parent)) {
                Element delete = DocumentUtils.findChildElement("del", propertiesElement);
                Element insert = DocumentUtils.findChildElement("ins", propertiesElement);
                if (delete == null) {
                    if (insert != null) {
                        if (!accept) {
                            Node parent2 = parent.getParentNode();
                            if (parent2 != null) {
                                parent2.removeChild(parent);
                            }
                        } else {
                            propertiesElement.removeChild(insert);
                        }
                    }
                } else if (accept) {
                    Node parent3 = parent.getParentNode();
                    if (parent3 != null) {
                        parent3.removeChild(parent);
                    }
                } else {
                    propertiesElement.removeChild(delete);
                }
            }
        }
        // Removing rows above can leave a tbl with no tr children; such tables are dropped, so
        // this pass must follow the row pass.
        Iterator<Element> it2 = DocumentUtils.getDescendantElements(documentElement, "tbl").iterator();
        while (it2.hasNext()) {
            Element next = it2.next();
            if (DocumentUtils.getChildElements("tr", next).isEmpty()) {
                Node parent4 = OfficeUtils.getParentNode(next);
                if (parent4 != null) {
                    parent4.removeChild(next);
                }
            }
        }
        // Tags whose content is dropped by this operation, and tags whose content is kept.
        List<String> discardedTags;
        List<String> keptTags;
        // Example: accepting drops del and moveFrom content and unwraps ins and moveTo; rejecting
        // swaps the two lists.
        if (accept) {
            discardedTags = deleteTags;
            keptTags = insertTags;
        } else {
            discardedTags = insertTags;
            keptTags = deleteTags;
        }
        boolean success = true;
        // A tracked paragraph mark shows up as ins or del inside pPr/rPr. When the mark survives
        // (an inserted mark being accepted or a deleted mark being rejected) only the marker is
        // removed; otherwise the paragraph's content is merged into the following paragraph and
        // the paragraph itself is removed.
        Iterator<Element> it3 = DocumentUtils.getDescendantElements(documentElement, "p").iterator();
        while (it3.hasNext()) {
            Element node = it3.next();
            Node parent5 = OfficeUtils.getParentNode(node);
            if (parent5 != null) {
                Element paragraphProperties = DocumentUtils.findChildElement("pPr", node);
                if (paragraphProperties != null) {
                    Element runProperties = DocumentUtils.findChildElement("rPr", paragraphProperties);
                    if (runProperties != null) {
                        Element insert = DocumentUtils.findChildElement("ins", runProperties);
                        Element revision = insert;
                        // ins wins when both markers are present; a paragraph with neither marker
                        // is skipped.
                        if (revision == null && (revision = DocumentUtils.findChildElement("del", runProperties)) == null) {
                            continue;
                        } else if (insert != null ? accept : !accept) {
                            // The paragraph mark stays: only drop its revision marker.
                            runProperties.removeChild(revision);
                            // The scan looks for an element child only, so text nodes such as
                            // whitespace don't count; if none remains, rPr held only the marker
                            // and is removed, and pPr likewise if that leaves it with no element
                            // child.
                            Node firstChild = runProperties.getFirstChild();
                            while (true) {
                                if (firstChild != null) {
                                    if (firstChild instanceof Element) {
                                        break;
                                    }
                                    firstChild = firstChild.getNextSibling();
                                } else {
                                    firstChild = null;
                                    break;
                                }
                            }
                            if (firstChild == null) {
                                paragraphProperties.removeChild(runProperties);
                                Node firstChild2 = paragraphProperties.getFirstChild();
                                while (true) {
                                    if (firstChild2 != null) {
                                        if (firstChild2 instanceof Element) {
                                            break;
                                        }
                                        firstChild2 = firstChild2.getNextSibling();
                                    } else {
                                        firstChild2 = null;
                                        break;
                                    }
                                }
                                if (firstChild2 == null) {
                                    node.removeChild(paragraphProperties);
                                }
                            }
                        } else {
                            // The paragraph mark goes: merge the remaining content into the next paragraph.
                            ArrayList arrayList = new ArrayList();
                            Node firstChild3 = node.getFirstChild();
                            boolean hasContent = false;
                            while (firstChild3 != null) {
                                if (firstChild3 != paragraphProperties) {
                                    arrayList.add(firstChild3);
                                    if ((firstChild3 instanceof Element) && !CollectionUtils.contains(discardedTags, DocumentUtils.getLocalName((Element) firstChild3))) {
                                        hasContent = true;
                                    }
                                }
                                firstChild3 = firstChild3.getNextSibling();
                            }
                            if (hasContent) {
                                // The search for the next paragraph steps over text nodes and
                                // anchorTags elements such as bookmarks and comment ranges; any
                                // other element, a table for instance, stops it with no paragraph
                                // found.
                                Node nextSibling = node.getNextSibling();
                                Element nextParagraph = null;
                                while (nextSibling != null) {
                                    if (nextSibling instanceof Element) {
                                        Element sibling = (Element) nextSibling;
                                        if (DocumentUtils.hasLocalName("p", sibling)) {
                                            nextParagraph = sibling;
                                            break;
                                        }
                                        if (!CollectionUtils.contains((Iterable) RevisionProcessor.anchorTags, DocumentUtils.getLocalName(sibling))) {
                                            break;
                                        }
                                    }
                                    nextSibling = nextSibling.getNextSibling();
                                }
                                // Content to keep with no following paragraph makes the story
                                // unresolvable: the loop stops and the whole call returns null.
                                if (nextParagraph == null) {
                                    success = false;
                                    break;
                                }
                                Node next1 = DocumentUtils.findChildElement("pPr", nextParagraph);
                                // The moved nodes are inserted before the node following the next
                                // paragraph's pPr; when there is no such node they go before its
                                // first child, and DOM insertBefore appends when that is null too.
                                Node insertionAnchor = next1 != null ? next1.getNextSibling() : null;
                                if (insertionAnchor == null) {
                                    insertionAnchor = nextParagraph.getFirstChild();
                                }
                                Iterator it4 = arrayList.iterator();
                                while (true) {
                                    boolean hasNext = it4.hasNext();
                                    if (!hasNext) {
                                        break;
                                    }
                                    Object next2 = it4.next();
                                    nextParagraph.insertBefore((Node)next2, insertionAnchor);
                                }
                            }
                            // The source paragraph is removed whether or not anything was merged.
                            parent5.removeChild(node);
                        }
                    }
                }
            }
        }
        if (!success) {
            return null;
        }
        // Both branches remove discarded wrappers and unwrap kept ones; rejecting also turns
        // deleted text back into normal text and restores the earlier run and paragraph properties
        // from rPrChange and pPrChange.
        if (accept) {
            removeElements(documentElement, discardedTags);
            unwrapElements(documentElement, keptTags);
        } else {
            removeElements(documentElement, discardedTags);
            unwrapElements(documentElement, keptTags);
            renameElements("delText", "t", parse2, documentElement);
            renameElements("delInstrText", "instrText", parse2, documentElement);
            replaceProperties(documentElement, "rPrChange", "rPr");
            replaceProperties(documentElement, "pPrChange", "pPr");
        }
        // Remaining property-change records and range markers are stripped in either case; when
        // accepting, this keeps the current properties and throws away the recorded earlier ones.
        removeElements(documentElement, propertyChangeTags);
        removeElements(documentElement, RevisionProcessor.rangeMarkerTags);
        return OoxmlDom.serialize(parse2);
    }

    /** Whether any story of the package still carries tracked-change markup;
     * false when the package cannot be read. */
    public static boolean hasRevisions(File file) {
        Intrinsics.checkNotNullParameter(file, "source");
        Object result;
        try {
            // Stops at the first story whose parsed XML contains revision markup; a story that
            // fails to parse is skipped rather than counted.
            OpcPackageReader archive = FileOpener.open(14, file, null, null);
            boolean found = false;
            Throwable failure = null;
            try {
                Set ns = StoryRelationships.RELATIONSHIP_NAMESPACES;
                ArrayList parts = app.docs2.DocumentUtils.loadWordDocumentDefault(archive).parts;
                if (!parts.isEmpty()) {
                    for (Object item : parts) {
                        DocxStoryPart part = (DocxStoryPart)item;
                        Set ns2 = StoryRelationships.RELATIONSHIP_NAMESPACES;
                        Document document = OoxmlDom.parseOrNull(app.docs2.DocumentUtils.getWordDocumentPartText(archive, part, null, 12));
                        if (document != null && containsRevision(OfficeUtils.documentRootElement(document))) {
                            found = true;
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableUtils.closeFinally(archive, failure);
            }
            result = found;
        } catch (Throwable e) {
            // Any exception while opening or reading becomes a failure value, which the final line
            // reports as false.
            result = ComposeUtilsKt.createFailure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Failure ? fallback : result);
    }

    /** Whether the element tree below [root] contains tracked-change markup. */
    public static boolean containsRevision(Node root) {
        // Depth-first walk over element children, matching local names against revisionTagSet and
        // returning at the first hit; the root element itself is not tested, and recursion depth
        // follows element nesting.
        for(var it = root.getFirstChild(); it != null; it = it.getNextSibling()) {
            if(it instanceof Element) {
                String localName = DocumentUtils.getLocalName((Element)it);
                if(CollectionUtils.contains(revisionTagSet, localName) || containsRevision(it)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drop all occurrences of the given elements below [root]. */
    public static void removeElements(Element root, Collection<String> localNames) {
        // Each local name is handled in turn, and elements without a parent are skipped.
        for(var localName : localNames) {
			for(Object item : DocumentUtils.getDescendantElements(root, localName)) {
				Element node = (Element)item;
				Node parentNode = OfficeUtils.getParentNode(node);
				if(parentNode != null) {
                    parentNode.removeChild(node);
                }
            }
		}
    }

    /** Rename all occurrences of the given elements below [root] (keeping their
     * attributes and children) – used to turn deleted-run markup (<c>w:delText</c>)
     * into normal text markup when rejecting a revision. */
    public static void renameElements(String fromLocal, String toLocal, Document document, Element root) {
        for(Object item : DocumentUtils.getDescendantElements(root, fromLocal)) {
            Element element = (Element)item;
            Node parentNode = OfficeUtils.getParentNode(element);
            if(parentNode == null){
                continue;
            }
            // The new element takes the original tag's prefix with the new local name, e.g.
            // w:delText becoming w:t.
            Element replacement = DocxXmlUtils.createElement(OoxmlDom.prefixWithColon(element.getTagName()), toLocal, document);
            NamedNodeMap attributes = OfficeUtils.attributesOf(element);
            int length = attributes.getLength();
            for(int index = 0; index < length; ++index) {
                // Attributes are copied by name and value, then children are moved rather than
                // copied, keeping their order, and replaceChild puts the new element at the old
                // position.
                replacement.setAttribute(OfficeUtils.getNodeName(attributes.item(index)), OfficeUtils.nodeValueOrEmpty(attributes.item(index)));
            }
            while(true) {
                Node firstChild = element.getFirstChild();
                if(firstChild == null) {
                    break;
                } else {
                    replacement.appendChild(firstChild);
                }
            }
            parentNode.replaceChild(replacement, element);
        }
    }

    /** For each <containerName> below [root] (e.g. w:rPrChange) whose parent is a
     * <childName>, replace that parent's attributes and children with those of the
     * change's own <childName> child – restoring the previous properties when
     * rejecting. */
    public static void replaceProperties(Element root, String containerName, String childName) {
        for(Object item : DocumentUtils.getDescendantElements(root, containerName)) {
            Element container = (Element)item;
            Node parentNode = OfficeUtils.getParentNode(container);
            Element parent = parentNode instanceof Element ? (Element)parentNode : null;
            if(parent == null || !DocumentUtils.hasLocalName(childName, parent)) {
                continue;
            }
            Element changePr = DocumentUtils.findChildElement(childName, container);
            if(changePr == null) {
                continue;
            }
            // item(0) is removed until none remain because the attribute map is live and shrinks
            // with each removal.
            while(OfficeUtils.attributesOf(parent).getLength() > 0) {
                parent.removeAttribute(OfficeUtils.getNodeName(OfficeUtils.attributesOf(parent).item(0)));
            }
            NamedNodeMap attributes = OfficeUtils.attributesOf(changePr);
            int length = attributes.getLength();
            for(int index = 0; index < length; ++index) {
                Node attribute = attributes.item(index);
                parent.setAttribute(OfficeUtils.getNodeName(attribute), OfficeUtils.nodeValueOrEmpty(attribute));
            }
            // Clearing all children also removes the change container itself, since it is a child
            // of parent; the earlier properties are then cloned from the detached changePr.
            // Example: rPr holding b and rPrChange with rPr i becomes rPr holding only i.
            while(true) {
                Node firstChild = parent.getFirstChild();
                if(firstChild == null) {
                    break;
                } else {
                    parent.removeChild(firstChild);
                }
            }
            for(var node = changePr.getFirstChild(); node != null; node = node.getNextSibling()) {
                parent.appendChild(node.cloneNode(true));
            }
        }
    }

    /** Replace all occurrences of the given elements below [root] by their children
     * (keep the content, drop the change markup). */
    public static void unwrapElements(Element root, Collection<String> localNames) {
        for(var localName : localNames) {
            for(Object item : DocumentUtils.getDescendantElements(root, localName)) {
                Element element = (Element)item;
                Node parentNode = OfficeUtils.getParentNode(element);
                if(parentNode == null) {
                    continue;
                }
                // Children are moved in front of the element one at a time so their order is kept,
                // then the empty element is removed.
                Node insertionPoint = element;
                while(true) {
                    Node firstChild = element.getFirstChild();
                    if(firstChild == null) {
                        break;
                    } else {
                        parentNode.insertBefore(firstChild, insertionPoint);
                    }
                }
                parentNode.removeChild(element);
            }
        }
    }

    public static final List insertTags = ComposeUtilsKt.listOfElements(new String[]{"ins", "moveTo"});
    public static final List deleteTags = ComposeUtilsKt.listOfElements(new String[]{"del", "moveFrom"});
    /**
     * Property-change records and cell-level revision markers; after resolution each is removed
     * outright.
     */
    public static final List propertyChangeTags = ComposeUtilsKt.listOfElements(new String[]{"rPrChange", "pPrChange", "tblPrChange", "tcPrChange", "trPrChange", "tblGridChange", "sectPrChange", "numberingChange", "cellIns", "cellDel", "cellMerge"});
    /**
     * Range markers around moves and custom XML revisions, removed at the end of either operation.
     */
    public static final List rangeMarkerTags = ComposeUtilsKt.listOfElements(new String[]{"moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd", "customXmlInsRangeStart", "customXmlInsRangeEnd", "customXmlDelRangeStart", "customXmlDelRangeEnd", "customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd", "customXmlMoveToRangeStart", "customXmlMoveToRangeEnd"});
    /**
     * revisionTags concatenates the four lists; revisionTagSet gives containsRevision a hash
     * lookup over the same names.
     */
    public static final ArrayList revisionTags = CollectionUtils.plus(CollectionUtils.plus(CollectionUtils.plus(insertTags, deleteTags), propertyChangeTags), rangeMarkerTags);
    public static final HashSet revisionTagSet = CollectionUtils.toHashSet(revisionTags);
    /**
     * Elements the next-paragraph search steps over when merging a removed paragraph mark.
     */
    public static final Set anchorTags = ArrayUtils.toSet(new String[]{"bookmarkStart", "bookmarkEnd", "proofErr", "commentRangeStart", "commentRangeEnd"});
}
