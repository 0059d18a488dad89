/*
 * Accepts or rejects tracked changes in WordprocessingML XML. resolveRevisionsXml resolves a whole
 * part in a fixed order: flagged table rows, tables left empty, paragraphs whose paragraph mark is
 * inserted or deleted, the ins and del wrappers, and finally property-change and range-marker
 * elements. resolveRevisions runs it over every story part of a .docx and rewrites the zip with
 * the changed parts, while hasRevisions only scans the parts. resolveRevision handles one ins or
 * del chosen by id. The static tag lists are shared by all of these, and containsRevision decides
 * whether a part needs any work.
 */
package docx;

import domutil.ElementFactory;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import ooxml.OoxmlPackage;
import ooxml.PackageOpener;
import ooxml.XmlDom;
import ooxml.ZipWriter;
import scan.RevisionScanner;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public abstract class TrackedChanges {

	/**
	 * Content of these elements is kept on accept (the wrapper is unwrapped) and dropped on
	 * reject, so moveTo behaves exactly like an insertion.
	 */
	public static final List<String> insTags = w7.u_2.d0(new String[]{"ins", "moveTo"});
	/**
	 * The mirror of insTags: dropped on accept and unwrapped on reject.
	 */
	public static final List<String> delTags = w7.u_2.d0(new String[]{"del", "moveFrom"});
	/**
	 * resolveRevisionsXml removes all of these in both directions. On reject, rPrChange and
	 * pPrChange are first used to restore the earlier properties.
	 */
	public static final List<String> propertyChangeTags = w7.u_2.d0(new String[]{
		"rPrChange", "pPrChange", "tblPrChange", "tcPrChange", "trPrChange",
		"tblGridChange", "sectPrChange", "numberingChange", "cellIns", "cellDel", "cellMerge"
	});
	/**
	 * Removed unconditionally at the end of resolveRevisionsXml, once content has been resolved.
	 */
	public static final List<String> rangeMarkerTags = w7.u_2.d0(new String[]{
		"moveFromRangeStart", "moveFromRangeEnd", "moveToRangeStart", "moveToRangeEnd",
		"customXmlInsRangeStart", "customXmlInsRangeEnd",
		"customXmlDelRangeStart", "customXmlDelRangeEnd",
		"customXmlMoveFromRangeStart", "customXmlMoveFromRangeEnd",
		"customXmlMoveToRangeStart", "customXmlMoveToRangeEnd"
	});

	/**
	 * resolveRevision searches for id matches tag by tag in the order of this list.
	 */
	public static final ArrayList<String> revisionTags = ld.o_2.A1(ld.o_2.A1(ld.o_2.A1(insTags, delTags), propertyChangeTags), rangeMarkerTags);
	/**
	 * containsRevision uses this set for the name check on every element it visits.
	 */
	public static final HashSet<String> revisionTagSet = ld.o_2.U1(revisionTags);

	/**
	 * Markers that may stand between a paragraph being merged away and the following paragraph
	 * without ending the search for that paragraph.
	 */
	public static final Set<String> skippableMarkerTags = ld.m_2.n1(new String[]{
		"bookmarkStart", "bookmarkEnd", "proofErr", "commentRangeStart", "commentRangeEnd"
	});

	/**
	 * Accepts or rejects the single tracked change ("ins" or "del") identified by its w:id.
	 * Returns null when the change is not found or cannot be resolved on its own.
	 */
	public static String resolveRevision(String xml, RevisionTarget target, boolean accept) {
		ae.l_2.g(xml, "xml");
		ae.l_2.g(target, "target");
		// Only "ins" and "del" kinds are handled; any other kind, including moveTo and moveFrom,
		// returns null before any parsing.
		String localName = target.kind;
		String id = target.id;
		if (!RevisionUtil.isValidId(id) || !ld.m_2.n1(new String[]{"ins", "del"}).contains(localName)) return null;

		Document doc = XmlDom.tryParse(xml);
		if (doc == null) return null;
		Element root = doc.getDocumentElement();
		if (root == null || XmlNodes.hasDuplicateAttributes(root)) return null;

		// Candidates come from every revision tag, so an id shared by, say, an rPrChange and an
		// ins yields several matches. The element picked from the matches must itself have the
		// requested local name, otherwise the result is null.
		ArrayList<Element> elements = new ArrayList<Element>();
		for (String tag : revisionTags) {
			ld.t_2.C0(elements, XmlNodes.getDescendants(root, tag));
		}

		List<Element> matches = new ArrayList<Element>();
		for (Object obj : (ArrayList<?>)elements) {
			Element el = (Element) obj;
			if (ae.l_2.c(XmlNodes.getWordAttribute("id", el), id)) matches.add(el);
		}
		Element change = (Element) ld.o_2.G1(matches);
		if (change == null || !ae.l_2.c(XmlNodes.getWordLocalName(change), localName)) return null;
		String l = XmlNodes.getWordLocalName(change);
		if (l == null) l = "";
		// A non-null blocker from RevisionUtil.getIndividualChangeBlocker for this classified
		// change means the document is left untouched and null is returned.
		if (RevisionUtil.getIndividualChangeBlocker(change, l, RevisionUtil.classifyChange(l, change), null) != null) return null;

		// Accepting an insertion unwraps it, keeping its children in place and order. Rejecting it
		// drops the element together with its content.
		if (ae.l_2.c(localName, "ins")) {
			if (accept) {
				Node parent = change.getParentNode();
				if (parent != null) {
					while (change.getFirstChild() != null) parent.insertBefore(change.getFirstChild(), change);
					parent.removeChild(change);
				}
			} else {
				Node parent = change.getParentNode();
				if (parent != null) parent.removeChild(change);
			}
		} else if (ae.l_2.c(localName, "del")) {
			// Accepting a deletion drops it. Rejecting first renames delText to t and delInstrText
			// to instrText inside the change so the text reads as normal text, then unwraps it.
			if (accept) {
				Node parent = change.getParentNode();
				if (parent != null) parent.removeChild(change);
			} else {
				retagElements("delText", "t", doc, change);
				retagElements("delInstrText", "instrText", doc, change);
				Node parent = change.getParentNode();
				if (parent != null) {
					while (change.getFirstChild() != null) parent.insertBefore(change.getFirstChild(), change);
					parent.removeChild(change);
				}
			}
		} else {
			return null;
		}
		// Serializes the whole document, so the caller receives the full part XML with only this
		// one change resolved.
		return XmlDom.toXmlString(doc);
	}

	/**
	 * Accepts or rejects all tracked changes of a .docx file and returns the rewritten package,
	 * or null when nothing was changed or a part containing revisions could not be resolved.
	 */
	public static byte[] resolveRevisions(File source, boolean accept) {
		ae.l_2.g(source, "source");
		// A scan result that is not a LoadedSummary, or a summary refusing the requested
		// direction, returns null before the package is opened.
		LoadResult result = RevisionScanner.scanFile(source);
		if (!(result instanceof LoadedSummary)) return null;
		RevisionSummary revisions = ((LoadedSummary) result).summary;
		if ((accept && !revisions.canAccept()) || (!accept && !revisions.canReject())) return null;

		LinkedHashMap<String, byte[]> replacements = new LinkedHashMap<String, byte[]>();
		// Closed after the loop. On any throwable, the package and the error go to jb_2.d and the
		// error is rethrown.
		OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
		boolean unresolved = false;

		try {
			for (StoryPart story : (ArrayList<StoryPart>) WordStoryResolver.resolveStories(pkg, null).stories) {
				String xml = WordStoryResolver.readStoryXml(pkg, story, null, 12);
				Document doc = XmlDom.tryParse(xml);
				Element root = doc == null ? null : doc.getDocumentElement();
				// Computed separately because resolveRevisionsXml returns null both for parts with
				// nothing to do and for parts it cannot resolve. Only the second case aborts.
				boolean hasRevision = root != null && containsRevision(root);
				String resolved = resolveRevisionsXml(xml, accept);
				if (hasRevision && resolved == null) { // a part with revisions could not be resolved
					unresolved = true;
					break;
				}
				// Only resolved parts are replaced, keyed by part path; the LinkedHashMap keeps
				// story order.
				if (resolved != null) {
					replacements.put(story.path, resolved.getBytes(ie.a_2.a));
				}
			}
		} catch (Throwable e) {
			jb_2.d(pkg, e);
			throw e;
		}
		pkg.close();
		// All or nothing: one unresolvable part means no rewritten package at all.
		if (unresolved) return null;
		if (replacements.isEmpty()) return null;

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// Copies the source archive into memory, substituting the entries named in replacements.
		ZipWriter.copyWithReplacements(source, output, replacements, null, null, false, false, 120);
		return output.toByteArray();
	}

	/** Returns true if any story part of the package contains revision markup; false on any failure. */
	public static boolean hasRevisions(File source) {
		ae.l_2.g(source, "source");
		Object result;
		try {
			// Stops at the first story part with revision markup; later parts are not read.
			OoxmlPackage pkg = PackageOpener.open(14, source, null, null);
			boolean found = false;
			try {
				for (StoryPart story : (ArrayList<StoryPart>) WordStoryResolver.resolveStories(pkg, null).stories) {
					Document doc = XmlDom.tryParse(WordStoryResolver.readStoryXml(pkg, story, null, 12));
					Element root = doc == null ? null : doc.getDocumentElement();
					if (root != null && containsRevision(root)) {
						found = true;
						break;
					}
				}
			} catch (Throwable e) {
				jb_2.d(pkg, e);
				throw e;
			}
			pkg.close();
			result = found;
		} catch (Throwable e) {
			result = w7.u_2.H(e);
		}
		// Any throwable while opening or reading becomes a Failure result, which this line turns
		// into false.
		return result instanceof kotlin.Result.Failure ? false : ((Boolean)result).booleanValue();
	}

	/**
	 * Returns null when the XML does not parse, the root has duplicate attributes, there is no
	 * revision markup, the summary refuses the direction, or a paragraph mark cannot be merged
	 * into a following paragraph.
	 */
	public static String resolveRevisionsXml(String xml, boolean accept) {
		Document doc = XmlDom.tryParse(xml);
		if (doc == null) return null;
		Element root = doc.getDocumentElement();
		if (root == null || XmlNodes.hasDuplicateAttributes(root) || !containsRevision(root)) return null;
		// The summary is built by RevisionScanner.scanXml over this same XML. Its canAccept and
		// canReject decide whether the requested direction is allowed at all.
		RevisionSummary summary = new RevisionSummary(RevisionUtil.collectRevisions((List) RevisionScanner.scanXml(10_000, xml, "word/document.xml", false, true).revisions), false);
		if ((accept && !summary.canAccept()) || (!accept && !summary.canReject())) return null;

		// Rows marked as inserted or deleted through trPr/ins and trPr/del.
		for (Element rowProperties : (ArrayList<Element>) XmlNodes.getDescendants(root, "trPr")) {
			Node parent = rowProperties.getParentNode();
			Element row = parent instanceof Element ? (Element) parent : null;
			if (row==null||!XmlNodes.hasLocalName("tr",row)) continue;
			Element deletedRow = XmlNodes.findChild("del",rowProperties);
			Element insertedRow = XmlNodes.findChild("ins",rowProperties);
			if (deletedRow != null) {
				if (accept) { Node p=row.getParentNode(); if(p!=null)p.removeChild(row); }
				else rowProperties.removeChild(deletedRow);
			} else if (insertedRow != null) {
				if (!accept) { Node p=row.getParentNode(); if(p!=null)p.removeChild(row); }
				else rowProperties.removeChild(insertedRow);
			}
		}
		// Runs after the row pass, so a table whose rows were all removed there is removed as
		// well.
		for (Element table : (ArrayList<Element>) XmlNodes.getDescendants(root, "tbl")) {
			if (XmlNodes.getChildren("tr",table).isEmpty()) {
				Node p=table.getParentNode(); if(p!=null)p.removeChild(table);
			}
		}

		// On accept, deletions disappear; on reject, insertions do. This decides whether a merged
		// paragraph still holds anything worth moving.
		List<String> removedParagraphMarks = accept ? delTags : insTags;
		// Set to false when content must be merged but no following paragraph exists. The whole
		// part then resolves to null.
		boolean complete = true;
		// OOXML marks an inserted paragraph mark with pPr/rPr/ins and a deleted one with pPr/rPr/del.
		for (Element paragraph : (ArrayList<Element>) XmlNodes.getDescendants(root,"p")) {
			Node parent=paragraph.getParentNode(); if(parent==null)continue;
			Element pPr=XmlNodes.findChild("pPr",paragraph); if(pPr==null)continue;
			Element rPr=XmlNodes.findChild("rPr",pPr); if(rPr==null)continue;
			// ins is looked up first, so an rPr carrying both markers is treated as an inserted
			// paragraph mark.
			Element inserted=XmlNodes.findChild("ins",rPr); Element mark=inserted; if(mark==null)mark=XmlNodes.findChild("del",rPr); if(mark==null)continue;
			// The paragraph mark stays: only the marker is dropped, together with properties left empty.
			if((inserted!=null)==accept){rPr.removeChild(mark); boolean hasRunProps=false;for(Node c=rPr.getFirstChild();c!=null;c=c.getNextSibling()){if(c instanceof Element){hasRunProps=true;break;}} if(hasRunProps)continue;pPr.removeChild(rPr);boolean hasParaProps=false;
			for(Node c=pPr.getFirstChild();c!=null;c=c.getNextSibling()){if(c instanceof Element){hasParaProps=true;break;}} if(!hasParaProps)paragraph.removeChild(pPr);continue;}

			// Otherwise the paragraph mark vanishes. preserved collects every child except pPr,
			// text nodes included, in document order.
			ArrayList<Node> preserved=new ArrayList<Node>(); boolean contentMayRemain=false;
			for(Node c=paragraph.getFirstChild();c!=null;c=c.getNextSibling()){
				if(c==pPr)continue; preserved.add(c);
				if(c instanceof Element && !ld.o_2.S0(removedParagraphMarks,XmlNodes.getWordLocalName((Element)c)))contentMayRemain=true;
			}
			// If no child can survive, the paragraph is simply removed with all of its children.
			if(contentMayRemain){
				// Move the remaining content into the next paragraph, right after its properties.
				Element nextParagraph = null;
				// Non-element siblings and the skippable markers are passed over. Any other
				// element, such as a tbl or sectPr, ends the search without a paragraph.
				for(Node c=paragraph.getNextSibling();c!=null;c=c.getNextSibling()){
					if(!(c instanceof Element))continue;
					Element e=(Element)c;
					if(XmlNodes.hasLocalName("p",e)){nextParagraph=e;break;}
					if(ld.o_2.S0((Iterable)skippableMarkerTags,XmlNodes.getWordLocalName(e))) continue;
					break;
				}
				if(nextParagraph==null){complete=false;break;}
				Node nextPPr=XmlNodes.findChild("pPr",nextParagraph);
				// Every preserved node is inserted before the same reference, so nodes keep their
				// order and sit right after the next paragraph's pPr, or at its start if it has
				// none.
				Node reference=nextPPr==null?nextParagraph.getFirstChild():nextPPr.getNextSibling();
				for(Node n:preserved)nextParagraph.insertBefore(n,reference);
			}
			parent.removeChild(paragraph);
		}
		if(!complete)return null;

		// The paragraph pass must run before this, because these calls remove the pPr/rPr ins and
		// del markers that the pass looks for.
		if(accept){
			removeElements(root,delTags);
			unwrapElements(root,insTags);
		} else {
			removeElements(root,insTags);
			unwrapElements(root,delTags);
			retagElements("delText","t",doc,root);
			retagElements("delInstrText","instrText",doc,root);
			// Must run before propertyChangeTags are removed below, since the earlier properties
			// are read from inside rPrChange and pPrChange.
			restoreProperties(root,"rPrChange","rPr");
			restoreProperties(root,"pPrChange","pPr");
		}
		removeElements(root,propertyChangeTags);
		removeElements(root,rangeMarkerTags);
		return XmlDom.toXmlString(doc);
	}

	/**
	 * Depth-first over element children only, returning at the first hit. The node passed in is
	 * not checked itself, only its descendants.
	 */
	public static boolean containsRevision(Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				String name = XmlNodes.getWordLocalName((Element) child);
				if (ld.o_2.S0(revisionTagSet, name) || containsRevision(child)) return true;
			}
		}
		return false;
	}

	public static void removeElements(Element root, Collection<String> localNames) {
		for (String name : localNames) {
			// The list is taken before any removal. An element nested in one already removed is
			// then detached from its removed ancestor, which leaves the document unaffected.
			for (Element element : (ArrayList<Element>) XmlNodes.getDescendants(root, name)) {
				Node parent = element.getParentNode();
				if (parent != null) parent.removeChild(element);
			}
		}
	}

	public static void retagElements(String oldName, String newName, Document doc, Element root) {
		// The replacement is built by ElementFactory from the old tag name and newName. Attributes
		// are copied by node name, children are moved across, and replaceChild keeps the position.
		for (Element old : (ArrayList<Element>) XmlNodes.getDescendants(root, oldName)) {
			Node parent = old.getParentNode();
			if (parent == null) continue;
			String tagName = ElementFactory.tagNameOf("getTagName(...)", old);
			Element replacement = ElementFactory.createNamed(tagName, newName, doc);
			NamedNodeMap attrs = old.getAttributes();
			for (int i = 0, n = attrs.getLength(); i < n; i++) {
				replacement.setAttribute(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
			}
			while (old.getFirstChild() != null) replacement.appendChild(old.getFirstChild());
			parent.replaceChild(replacement, old);
		}
	}

	public static void restoreProperties(Element root, String changeName, String propertyName) {
		for (Element change : (ArrayList<Element>) XmlNodes.getDescendants(root, changeName)) {
			Node parent = change.getParentNode();
			Element propertyContainer = parent instanceof Element ? (Element) parent : null;
			// Only a change sitting directly in a property element of the matching name is
			// restored, for example rPrChange inside rPr.
			if (propertyContainer == null || !XmlNodes.hasLocalName(propertyName, propertyContainer)) continue;
			Node previous = XmlNodes.findChild(propertyName, change);
			if (previous == null) continue;
			// Attributes are cleared one by one through index 0, because each removal shifts the
			// remaining attributes in the live map.
			while (propertyContainer.getAttributes().getLength() > 0) {
				propertyContainer.removeAttribute(propertyContainer.getAttributes().item(0).getNodeName());
			}
			NamedNodeMap attrs = previous.getAttributes();
			for (int i = 0, n = attrs.getLength(); i < n; i++) {
				Node attr = attrs.item(i);
				propertyContainer.setAttribute(attr.getNodeName(), attr.getNodeValue());
			}
			while (propertyContainer.getFirstChild() != null) propertyContainer.removeChild(propertyContainer.getFirstChild());
			for (Node child = previous.getFirstChild(); child != null; child = child.getNextSibling()) {
				// Clones are appended because moving the originals would detach each child from
				// previous, and getNextSibling would stop the loop after the first one.
				propertyContainer.appendChild(child.cloneNode(true));
			}
		}
	}

	public static void unwrapElements(Element root, Collection<String> localNames) {
		for (String name : localNames) {
			for (Element element : (ArrayList<Element>) XmlNodes.getDescendants(root, name)) {
				Node parent = element.getParentNode();
				if (parent == null) continue;
				while (element.getFirstChild() != null) parent.insertBefore(element.getFirstChild(), element);
				parent.removeChild(element);
			}
		}
	}

}
