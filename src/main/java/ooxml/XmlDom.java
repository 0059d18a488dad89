/*
 * Reads, edits and writes Office XML through the W3C DOM. Markup enters through parseLimited,
 * reached via parse, tryParse or parseEditable: it bounds the string length, runs a DOCTYPE check
 * and scans the raw text to cap element nesting and count. Only then does it build a
 * namespace-unaware DOM with validation, entity expansion, XInclude and attached schemas switched
 * off. Callers walk the tree with the child and descendant finders, which match tags through
 * StringHelper.matchesTagName with ':' as separator, and edit it with setTextContent or
 * removeChildrenNamed. toXmlString and elementToString write the tree back by hand through
 * appendNode.
 */
package ooxml;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;

import common.Messages;
import kotlin.jvm.internal.Intrinsics;
import app.opener.StringHelper;
import ripple.StringUtils;

/**
 * Holds no mutable state; every member is static and the four limit fields point at one shared
 * instance.
 */
public final class XmlDom {
	/**
	 * Chosen by parse whenever bit 2 of its flags is set; parseLimited reads maxElementDepth and
	 * maxElementCount from it.
	 */
	public final static OfficeXmlParseLimits DEFAULT_LIMITS = new OfficeXmlParseLimits(256, 100000, 12, false);
	// Other names the callers read DEFAULT_LIMITS by.
	public final static OfficeXmlParseLimits defaultLimits = DEFAULT_LIMITS;
	public final static OfficeXmlParseLimits limits = DEFAULT_LIMITS;
	public final static OfficeXmlParseLimits parseLimits = DEFAULT_LIMITS;

	/**
	 * Returns every direct element child in document order, skipping text, comments and other node
	 * types; grandchildren are not visited. An element with no element children gives an empty
	 * list, never null.
	 */
	public static ArrayList childElements(Element parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		ArrayList result = new ArrayList();

		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				result.add(child);
			}
		}
		return result;
	}

	/**
	 * Keeps only children whose tag passes StringHelper.matchesTagName for localName with ':' as
	 * separator, because the namespace-unaware parser leaves getLocalName null and keeps prefixes
	 * in getTagName. Only one level is searched.
	 */
	public static ArrayList childElementsNamed(Node parent, String localName) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(localName, "localName");
		ArrayList result = new ArrayList();

		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element) {
				Element child = (Element) node;
				if (StringHelper.matchesTagName(child, "getTagName(...)", ':', localName)) {
					result.add(child);
				}
			}
		}
		return result;
	}

	/**
	 * Same test as childElementsNamed but stops at the first match in document order; returns null
	 * when no direct child matches, so callers must check before use.
	 */
	public static Element findChildElement(Node parent, String localName) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(localName, "localName");

		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				Element element = (Element) child;

				if (StringHelper.matchesTagName(element, "getTagName(...)", ':', localName)) {
					return element;
				}
			}
		}
		return null;
	}

	/**
	 * Depth-first, pre-order search of all levels below root; root itself is never tested. A match
	 * is added before its own descendants, so for <a><t><t/></t></a> the outer t precedes the
	 * inner one.
	 */
	public static ArrayList findDescendants(Node root, String localName) {
		Intrinsics.checkNotNullParameter(root, "root");
		Intrinsics.checkNotNullParameter(localName, "localName");
		ArrayList result = new ArrayList();
		collectNamedDescendants(localName, result, root);
		return result;
	}

	/**
	 * Joins only the direct text (type 3) and CDATA (type 4) children, unlike Node.getTextContent,
	 * which also takes text from nested elements. For <t>ab<x>c</x>d</t> the result is "abd"; an
	 * element without such children gives an empty string.
	 */
	public static String getTextContent(Element el) {
		Intrinsics.checkNotNullParameter(el, "el");
		StringBuilder sb = new StringBuilder();

		for (Node child = el.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == 3 || child.getNodeType() == 4) {
				sb.append(child.getNodeValue());
			}
		}
		String result = sb.toString();
		Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
		return result;
	}

	/**
	 * Collects every descendant named t, then drops any whose ancestor chain holds an element that
	 * StringUtils.localName reports as oMath or oMathPara. The walk runs up to the document, not
	 * just to el, so an el that itself sits inside math yields an empty list.
	 */
	public static ArrayList getTextOutsideMath(Element el) {
		ArrayList textNodes = findDescendants(el, "t");
		ArrayList result = new ArrayList();

		for (Object candidate : textNodes) {
			boolean insideMath = false;
			Node textNode = (Element) candidate;
			Intrinsics.checkNotNullParameter(textNode, "node");

			for (Node ancestor = textNode.getParentNode(); ancestor != null; ancestor = ancestor.getParentNode()) {
				if (ancestor instanceof Element) {
					String name = StringUtils.localName((Element) ancestor, "getTagName(...)", ':');
					if (name.equals("oMath") || name.equals("oMathPara")) {
						insideMath = true;
						break;
					}
				}
			}
			if (!insideMath) {
				result.add(candidate);
			}
		}
		return result;
	}

	/**
	 * Replaces all children of el with one text node; doc must be the document that owns el,
	 * because DOM appendChild rejects a node created by another document. An empty text still
	 * leaves one empty text node.
	 */
	public static void setTextContent(String text, Document doc, Element el) {
		Intrinsics.checkNotNullParameter(el, "el");
		Intrinsics.checkNotNullParameter(text, "text");

		// Removing the first child again and again empties el without relying on sibling links
		// that each removal changes.
		while (el.getFirstChild() != null) {
			el.removeChild(el.getFirstChild());
		}
		el.appendChild(doc.createTextNode(text));
	}

	/**
	 * Escapes text content: '<', '>' and '&' become entity references, and '\r' becomes &#13; so
	 * XML line-end normalization does not turn it into '\n' on the next parse. Characters that
	 * isInvalidXmlChar flags are dropped, not replaced, so "a<b" followed by U+0001 yields
	 * "a&lt;b". Quotes stay literal, which is why attribute values use the separate loop in
	 * appendNode.
	 */
	public static String escapeXml(String value) {
		int capacity = value.length();
		StringBuilder sb = new StringBuilder(capacity);

		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '\r':
					sb.append("&#13;");
					break;

				case '<':
					sb.append("&lt;");
					break;

				case '>':
					sb.append("&gt;");
					break;

				case '&':
					sb.append("&amp;");
					break;

				default:
					if (!isInvalidXmlChar(c)) {
						sb.append(c);
					}
			}
		}
		return sb.toString();
	}

	/**
	 * True for control characters below a space other than tab, line feed and carriage return, and
	 * for U+FFFE and U+FFFF, which XML 1.0 does not allow. Surrogate halves are not flagged, so
	 * paired supplementary characters pass through.
	 */
	public static boolean isInvalidXmlChar(char c) {
		boolean invalid;
		if (c < ' ' && c != '\t' && c != '\n' && c != '\r') {
			invalid = true;
		} else {
			invalid = c == '\ufffe' || c == '\uffff';
		}
		return invalid;
	}

	/**
	 * Same output as escapeXml, with a null check on value first.
	 */
	public static String escapeXmlValue(String value) {
		Intrinsics.checkNotNullParameter(value, "value");
		return escapeXml(value);
	}

	public static String localNameOf(String tag) {
		return ie.m_2.X1(tag, ':', tag);
	}

	public static String prefixOf(String tag) {
		String prefix;
		if (ie.m_2.Z0(tag, ':')) {
			// On this branch the returned prefix ends with ':'; the other branch returns an empty
			// string, never null.
			prefix = ie.m_2.d2(tag, ':', tag) + ":";
		} else {
			prefix = "";
		}
		return prefix;
	}

	/**
	 * True when text differs from the value ie.m_2.l2 gives for it; otherwise true only if text
	 * holds a line feed, carriage return or tab, the loop stopping at the first one found.
	 */
	public static boolean needsWhitespacePreservation(String text) {
		Intrinsics.checkNotNullParameter(text, "text");
		boolean needsPreservation;
		if (text.equals(ie.m_2.l2(text).toString())) {
			boolean result = false;

			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c == '\n' || c == '\r' || c == '\t') {
					result = true;
					break;
				}
			}
			needsPreservation = result;
		} else {
			needsPreservation = true;
		}
		return needsPreservation;
	}

	/**
	 * Builds a detached element holding one text node, which the caller must append; tag is used
	 * whole as the qualified name, prefix included.
	 */
	public static Element createTextElement(String tag, String text, Document doc) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(text, "text");
		Element element = doc.createElement(tag);
		element.appendChild(doc.createTextNode(text));
		return element;
	}

	/**
	 * Deletes every direct child whose name StringUtils.localNameIn finds in the given names;
	 * deeper elements stay. Duplicate names collapse in the set.
	 */
	public static void removeChildrenNamed(Element parent, String... localNames) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(localNames, "localNames");
		Set nameSet = ld.m_2.n1(localNames);
		ArrayList toRemove = new ArrayList();

		// Matches are gathered first because a removed node's getNextSibling returns null in the
		// DOM, which would end this loop after the first removal.
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element && StringUtils.localNameIn((Element) child, "getTagName(...)", ':', nameSet)) {
				toRemove.add(child);
			}
		}

		Iterator iterator = toRemove.iterator();
		while (iterator.hasNext()) {
			Node node = (Node) iterator.next();
			parent.removeChild(node);
		}
	}

	/**
	 * Writes a fixed declaration line ending in CRLF, then each top-level node through appendNode;
	 * a top-level node type that appendNode has no branch for produces no output.
	 */
	public static String toXmlString(Document doc) {
		Intrinsics.checkNotNullParameter(doc, "doc");
		StringBuilder sb = new StringBuilder(8192);
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n");

		for (Node child = doc.getFirstChild(); child != null; child = child.getNextSibling()) {
			appendNode(sb, child);
		}
		String result = sb.toString();
		Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
		return result;
	}

	/**
	 * Serializes one element and its subtree with no XML declaration in front.
	 */
	public static String elementToString(Element element) {
		Intrinsics.checkNotNullParameter(element, "element");
		StringBuilder sb = new StringBuilder(256);
		appendNode(sb, element);
		String result = sb.toString();
		Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
		return result;
	}

	/**
	 * Recursive writer keyed on DOM node types: 1 element, 3 text, 4 CDATA, 8 comment, 7
	 * processing instruction; any other type appends nothing. Tag and attribute names are written
	 * as stored, so prefixes and xmlns attributes from the namespace-unaware parse come back
	 * unchanged.
	 */
	public static void appendNode(StringBuilder sb, Node node) {
		short nodeType = node.getNodeType();

		if (nodeType == 1) {
			Element el = (Element) node;
			sb.append('<');
			sb.append(el.getTagName());
			NamedNodeMap namedNodeMap = el.getAttributes();
			int attributeCount = namedNodeMap.getLength();

			// Attributes come out in NamedNodeMap order, which the DOM does not tie to source
			// order.
			for (int i = 0; i < attributeCount; ++i) {
				Node attribute = namedNodeMap.item(i);
				sb.append(' ');
				sb.append(attribute.getNodeName());
				sb.append("=\"");
				String value = attribute.getNodeValue();
				Intrinsics.checkNotNullExpressionValue(value, "getNodeValue(...)");
				int capacity = value.length();
				StringBuilder escaped = new StringBuilder(capacity);

				// Tab, line feed and carriage return become numeric references because
				// attribute-value normalization would turn them into spaces on reparse; '"' is
				// escaped because the value is written inside double quotes. For example a"b<TAB>c
				// becomes a&quot;b&#9;c.
				for (int j = 0; j < value.length(); ++j) {
					char c = value.charAt(j);
					switch (c) {
						case '\t':
							escaped.append("&#9;");
							break;

						case '\n':
							escaped.append("&#10;");
							break;

						case '\r':
							escaped.append("&#13;");
							break;

						case '\"':
							escaped.append("&quot;");
							break;

						case '&':
							escaped.append("&amp;");
							break;

						case '<':
							escaped.append("&lt;");
							break;

						case '>':
							escaped.append("&gt;");
							break;

						default:
							if (!isInvalidXmlChar(c)) {
								escaped.append(c);
							}
					}
				}
				String escapedValue = escaped.toString();

				sb.append(escapedValue);
				sb.append('"');
			}

			// Only an element with no child nodes at all is self-closing; one holding just an
			// empty text node still gets separate open and close tags.
			if (!node.hasChildNodes()) {
				sb.append("/>");
			} else {
				sb.append('>');

				for (Node child = el.getFirstChild(); child != null; child = child.getNextSibling()) {
					appendNode(sb, child);
				}
				sb.append("</");
				sb.append(el.getTagName());
				sb.append('>');
			}
		} else if (nodeType == 3) {
			String text = node.getNodeValue();
			Intrinsics.checkNotNullExpressionValue(text, "getNodeValue(...)");
			sb.append(escapeXml(text));
		} else if (nodeType == 4) {
			// CDATA and comment bodies are written verbatim without escaping.
			sb.append("<![CDATA[");
			sb.append(node.getNodeValue());
			sb.append("]]>");
		} else if (nodeType == 8) {
			sb.append("<!--");
			sb.append(node.getNodeValue());
			sb.append("-->");
		} else if (nodeType == 7) {
			ProcessingInstruction instruction = (ProcessingInstruction) node;
			sb.append("<?");
			sb.append(instruction.getTarget());
			String data = instruction.getData();
			Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
			// The space is added only for non-empty data, giving <?target?> rather than <?target
			// ?>.
			if (data.length() > 0) {
				sb.append(' ');
				sb.append(instruction.getData());
			}
			sb.append("?>");
		}
	}

	/**
	 * Parses for editing and turns every failure into an unchecked exception naming the part
	 * through what. Catch order sets the mapping: a length failure, or an over-limit failure with
	 * a non-null code such as the element-count check, becomes InvalidArgumentException; an
	 * over-limit failure with a null code, such as the depth check, becomes
	 * IllegalArgumentException; an OfficeXmlException is reported as a document type or entity
	 * declaration; anything else as not well-formed.
	 */
	public static Document parseEditable(String xml, String what) {
		Intrinsics.checkNotNullParameter(xml, "xml");
		Intrinsics.checkNotNullParameter(what, "what");

		Document document;
		try {
			document = parse(xml, null, 6);
		} catch (TooManyCharactersException tooLong) {
			throw new InvalidArgumentException(tooLong, what + " holds " + tooLong.count + " characters, over the " + tooLong.limit + " character bound for building an editable DOM; the part is well-formed, not malformed");
		} catch (OfficeXmlCodedException overLimit) {
			String detail = StringUtils.concat(what, " is over a bound for building an editable DOM (", overLimit.getMessage(), "); the part is well-formed, not malformed");
			if (overLimit.code != null) {
				throw new InvalidArgumentException(overLimit, detail);
			}

			throw new IllegalArgumentException(detail, overLimit);
		} catch (OfficeXmlException declared) {
			// This branch and the next drop the parser's own message, so only this wording reaches
			// the caller.
			throw new IllegalArgumentException(what + " declares a document type or an entity, which this engine never resolves; the part is well-formed, not malformed");
		} catch (Exception malformed) {
			throw new IllegalArgumentException(what + " is not well-formed XML");
		}

		return document;
	}

	/**
	 * Returns null for any Exception from parse, so a null result cannot tell a malformed part
	 * from one over the bounds; Errors are not caught and still propagate.
	 */
	public static Document tryParse(String xml) {
		Intrinsics.checkNotNullParameter(xml, "xml");
		try {
			return parse(xml, null, 6);
		} catch (Exception ignored) {
			return null;
		}
	}

	/**
	 * With bit 2 set in flags the limits argument is ignored and DEFAULT_LIMITS is used; tryParse
	 * and parseEditable pass 6, which has that bit set, so their null limits never reach
	 * parseLimited. Without the bit, a null limits fails the not-null check there.
	 */
	public static Document parse(String xml, OfficeXmlParseLimits limits, int flags) {
		OfficeXmlParseLimits effectiveLimits;
		if ((flags & 2) != 0) {
			effectiveLimits = DEFAULT_LIMITS;
		} else {
			effectiveLimits = limits;
		}
		return parseLimited(xml, effectiveLimits, 4194304);
	}

	/**
	 * Checks run cheapest first: the character bound, then the DOCTYPE check, then a linear scan
	 * of the raw string for depth and element count, and only then DOM construction. Any construct
	 * the scan cannot close ends the scan early and leaves the rest to the DOM parser. Every
	 * Throwable, checked or not, is rethrown unchanged through sneakyThrow.
	 */
	public static Document parseLimited(String xml, OfficeXmlParseLimits limits, int maxCharacterCount) {
		try {
			Intrinsics.checkNotNullParameter(xml, "xml");
			Intrinsics.checkNotNullParameter(limits, "limits");
			int maxDepth = limits.maxElementDepth;

			if (maxCharacterCount < 0) {
				throw new IllegalArgumentException("maxCharacterCount must not be negative");
			} else if (xml.length() > maxCharacterCount) {
				throw new TooManyCharactersException(xml.length(), maxCharacterCount);
			}
			if (ie.m_2.Y0(xml, "<!DOCTYPE", true)) {
				// parseEditable reports this exception type as a document type or entity
				// declaration.
				throw new OfficeXmlException("Office XML document types and entity declarations are not allowed.", 0);
			}

			// Scan the raw markup first so nesting depth and element count are bounded before a DOM is built.
			int index = 0;
			int depth = 0;
			int elementCount = 0;

			while (index < xml.length()) {
				int tagStart = ie.m_2.m1(xml, '<', index, false, 4);
				if (tagStart < 0) {
					break;
				}

				// Comments, CDATA sections and processing instructions are skipped whole so a '<'
				// or '>' inside them is never read as a tag; the offsets 4, 9 and 2 are the
				// lengths of their openers, and 3, 3 and 2 those of their closers. A negative
				// lookup result becomes null and stops the scan.
				if (ie.t_2.Q0(tagStart, xml, "<!--", false)) {
					index = tagStart + 4;
					Integer commentEnd = ie.m_2.n1(xml, "-->", index, false, 4);
					commentEnd = commentEnd < 0 ? null : commentEnd;
					if (commentEnd == null) {
						break;
					}
					index = commentEnd + 3;
					continue;
				}

				if (ie.t_2.Q0(tagStart, xml, "<![CDATA[", false)) {
					index = tagStart + 9;
					Integer cdataEnd = ie.m_2.n1(xml, "]]>", index, false, 4);
					cdataEnd = cdataEnd < 0 ? null : cdataEnd;
					if (cdataEnd == null) {
						break;
					}
					index = cdataEnd + 3;
					continue;
				}

				if (ie.t_2.Q0(tagStart, xml, "<?", false)) {
					index = tagStart + 2;
					Integer instructionEnd = ie.m_2.n1(xml, "?>", index, false, 4);
					instructionEnd = instructionEnd < 0 ? null : instructionEnd;
					if (instructionEnd == null) {
						break;
					}
					index = instructionEnd + 2;
					continue;
				}

				// End tags lower depth by one and are not counted; clamping at zero keeps a stray
				// end tag from letting later start tags nest one level past the bound.
				if (ie.t_2.Q0(tagStart, xml, "</", false)) {
					index = tagStart + 2;
					Integer tagEnd = findTagEnd(index, xml);
					if (tagEnd == null) {
						break;
					}

					index = tagEnd;
					--depth;
					if (depth < 0) {
						depth = 0;
					}
					continue;
				}

				// Other declarations starting with '<!' are skipped without touching depth or
				// count.
				if (ie.t_2.Q0(tagStart, xml, "<!", false)) {
					index = tagStart + 2;
					Integer declarationEnd = findTagEnd(index, xml);
					if (declarationEnd == null) {
						break;
					}

					index = declarationEnd;
					continue;
				}

				// Anything else is taken as a start tag: it is counted even when self-closing, and
				// findTagEnd passes over quoted attribute values so a '>' inside one does not end
				// the tag early.
				Integer tagEnd = findTagEnd(tagStart + 1, xml);
				if (tagEnd == null) {
					break;
				}
				index = tagEnd;
				++elementCount;
				int newDepth = depth + 1;
				int maxElements = limits.maxElementCount;
				// Depth is checked before the self-closing test, so an empty element also needs
				// room: with a maximum of 3 and depth 3, <a/> gives newDepth 4 and throws. The
				// depth failure passes a null code and the count failure passes the limit, which
				// parseEditable uses to pick the exception type.
				if (newDepth > maxDepth) {
					String message = Messages.join(newDepth, maxDepth, "Office XML nesting is too deep for safe DOM editing: ", " elements. Limit: ", ".");
					throw new OfficeXmlCodedException(null, message);
				}

				if (elementCount > maxElements) {
					String message = Messages.join(elementCount, maxElements, "Office XML has too many element nodes for safe DOM editing: ", " nodes. Limit: ", ".");
					Integer limit = maxElements;
					throw new OfficeXmlCodedException(limit, message);
				}

				// A '/' right before the closing '>' (ignoring whitespace) marks a self-closing tag that adds no depth.
				int last = index - 2;
				while (last > tagStart && ce.b_2.D(xml.charAt(last))) {
					--last;
				}
				Character lastChar = ie.m_2.j1(xml, last);
				if (lastChar == null || lastChar != '/') {
					depth = newDepth;
				}
			}

			// Without namespace awareness getTagName keeps prefixes such as w:t and getLocalName
			// is null, which is why the finders in this class match names with ':' as separator.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(false);
			factory.setValidating(false);
			factory.setExpandEntityReferences(false);
			// Each setting is read back after being set, and a factory that does not honour it
			// ends parsing with an exception.
			if (factory.isValidating()) {
				throw new IllegalArgumentException("Office XML DOM parsers must not enable validation.");
			}
			if (factory.isExpandEntityReferences()) {
				throw new IllegalArgumentException("Office XML DOM parsers must not expand entity references.");
			}

			// A factory that throws UnsupportedOperationException here counts as not
			// XInclude-aware; one that reports true must accept false and then report false, or
			// parsing stops.
			boolean xIncludeAware = false;
			try {
				xIncludeAware = factory.isXIncludeAware();
			} catch (UnsupportedOperationException unsupported) {
				// parsers without XInclude support cannot have it enabled
			}
			if (xIncludeAware) {
				try {
					factory.setXIncludeAware(false);
				} catch (UnsupportedOperationException unsupported) {
					throw new OfficeXmlException("The XML DOM parser cannot disable XInclude.", unsupported);
				}

				if (factory.isXIncludeAware()) {
					throw new OfficeXmlException("The XML DOM parser did not disable XInclude.", 0);
				}
			}

			// An unsupported getSchema leaves schema null; a factory that already has a schema
			// attached is refused.
			Schema schema = null;
			try {
				schema = factory.getSchema();
			} catch (UnsupportedOperationException unsupported) {
				// parsers without schema support cannot have one attached
			}
			if (schema != null) {
				throw new OfficeXmlException("Office XML DOM parsers must not attach an external schema.", 0);
			}

			// setSecureFeature and disableAttribute skip names the parser does not recognise but
			// throw when a recognised setting does not read back as set, so parsing goes on only
			// with every recognised setting applied.
			setSecureFeature(factory, "http://javax.xml.XMLConstants/feature/secure-processing", true);
			setSecureFeature(factory, "http://apache.org/xml/features/disallow-doctype-decl", true);
			setSecureFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
			setSecureFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
			setSecureFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			disableAttribute(factory, "http://javax.xml.XMLConstants/property/accessExternalDTD");
			disableAttribute(factory, "http://javax.xml.XMLConstants/property/accessExternalSchema");
			DocumentBuilder builder = factory.newDocumentBuilder();
			// The entity resolver is replaced before parsing, so entity lookups go to
			// ExternalEntityBlocker.PRIMARY rather than the builder's default.
			builder.setEntityResolver(ExternalEntityBlocker.PRIMARY);
			byte[] bytes = xml.getBytes(ie.a_2.a);
			Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
			Document document = builder.parse(new ByteArrayInputStream(bytes));
			Intrinsics.checkNotNullExpressionValue(document, "parse(...)");
			return document;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Sets one feature, then reads it back; a mismatch throws OfficeXmlException. A
	 * ParserConfigurationException from either call means the parser does not know the feature,
	 * and it is ignored, leaving the parser default.
	 */
	public static void setSecureFeature(DocumentBuilderFactory factory, String feature, boolean value) {
		try {
			factory.setFeature(feature, value);
			if (factory.getFeature(feature) != value) {
				throw new OfficeXmlException("The XML DOM parser did not retain security feature " + feature + "=" + value + ".", 0);
			}
		} catch (ParserConfigurationException unsupported) {
			// the parser does not know this feature
		}
	}

	/**
	 * Sets the attribute to an empty string and checks that it reads back equal;
	 * IllegalArgumentException, which JAXP factories throw for an unrecognised attribute, is
	 * swallowed so such parsers are used as they are.
	 */
	public static void disableAttribute(DocumentBuilderFactory factory, String attribute) {
		try {
			factory.setAttribute(attribute, "");
			if (!Intrinsics.areEqual(factory.getAttribute(attribute), "")) {
				throw new OfficeXmlException("The XML DOM parser did not disable " + attribute + ".", 0);
			}
		} catch (IllegalArgumentException unsupported) {
			// the parser does not know this attribute
		}
	}

	/** Returns the index just past the '>' that closes the tag, skipping quoted attribute values, or null if none. */
	public static Integer findTagEnd(int start, String xml) {
		// For <a b=">"> with start just after "<a", the quoted '>' is passed over and the result
		// is the index after the final '>'. A quote of the other kind inside a value, as in
		// b="it's", does not close it; an unclosed quote gives null.
		Character quote = null;

		for (int index = start; index < xml.length(); index++) {
			char c = xml.charAt(index);
			if (quote != null && c == quote.charValue()) {
				quote = null;
			} else if (quote == null && (c == '\'' || c == '\"')) {
				quote = c;
			} else if (quote == null && c == '>') {
				return index + 1;
			}
		}
		return null;
	}

	/**
	 * Matches are appended in pre-order; recursion depth equals element nesting, which
	 * parseLimited bounds only for documents it parsed.
	 */
	public static void collectNamedDescendants(String localName, ArrayList out, Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child instanceof Element) {
				Element element = (Element) child;
				if (StringHelper.matchesTagName(element, "getTagName(...)", ':', localName)) {
					out.add(child);
				}
				collectNamedDescendants(localName, out, child);
			}
		}
	}

	// Rethrows checked parser exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so the original exception leaves unchanged and unwrapped;
		// the method never returns, and its RuntimeException return type only lets callers write
		// throw sneakyThrow(...).
		throw (T) thrown;
	}

	// Other names the callers use for the members above.
	public static ArrayList childElements(Node parent, String localName) {
		return childElementsNamed(parent, localName);
	}

	public static ArrayList children(Node parent, String localName) {
		return childElementsNamed(parent, localName);
	}

	public static ArrayList descendants(Node root, String localName) {
		return findDescendants(root, localName);
	}

	public static ArrayList elementsNamed(Node root, String localName) {
		return findDescendants(root, localName);
	}

	public static Element firstChildElement(Node parent, String localName) {
		return findChildElement(parent, localName);
	}

	public static Element findChild(Node parent, String localName) {
		return findChildElement(parent, localName);
	}

	public static Element childElement(Node parent, String localName) {
		return findChildElement(parent, localName);
	}

	public static Element firstChild(Node parent, String localName) {
		return findChildElement(parent, localName);
	}

	public static ArrayList textElements(Element el) {
		return getTextOutsideMath(el);
	}

	public static String textOf(Element el) {
		return getTextContent(el);
	}

	public static String serialize(Document doc) {
		return toXmlString(doc);
	}

	public static String serializeElement(Element element) {
		return elementToString(element);
	}

	public static String localName(String tag) {
		return localNameOf(tag);
	}

	public static Document parseOrNull(String xml) {
		return tryParse(xml);
	}

	/**
	 * This one-argument parse returns null on any failure, while parse(xml, what) throws; the
	 * overloads differ only in arity, so picking the wrong one changes error handling.
	 */
	public static Document parse(String xml) {
		return tryParse(xml);
	}

	public static Document parse(String xml, String what) {
		return parseEditable(xml, what);
	}
}
