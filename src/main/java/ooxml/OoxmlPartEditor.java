/*
 * Static helpers that edit OOXML part XML held as strings. Each editor parses the text with
 * XmlDom.tryParse, changes the DOM in place and serializes it with XmlDom.toXmlString. It returns
 * null when parsing fails and in the method-specific cases noted on each editor. Images are found
 * through their blip elements, whose embed or link attribute supplies the relationship id that is
 * matched against the caller's set. getRelsOwner maps a .rels path back to the part it describes.
 */
package ooxml;

import app.util.l_2;
import files.FileNames;
import ie.t_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import app.opener.StringHelper;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import w7.u_2;

public abstract class OoxmlPartEditor {
    /**
     * Lower-case extensions accepted as images. The web set below is this list without gif and
     * bmp.
     */
    public static final Set<String> imageExtensions = ld.m_2.n1(new String[]{"png", "jpg", "jpeg", "jfif", "gif", "bmp", "webp"});

    public static final Set<String> webImageExtensions = ld.m_2.n1(new String[]{"png", "jpg", "jpeg", "jfif", "webp"});

    /**
     * Starts at the parent, so the element itself never matches, and climbs until
     * StringHelper.localNameMatches accepts an Element for localName. Returns null once the chain
     * runs out.
     */
    public static final Element findAncestor(String localName, Element element) {
        for (Node parent = element.getParentNode(); parent != null; parent = parent.getParentNode()) {
            if (parent instanceof Element) {
                OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                Element element2 = (Element) parent;
                if (StringHelper.localNameMatches(element2, "getTagName(...)", ':', localName)) {
                    return element2;
                }
            }
        }
        return null;
    }

    /**
     * Scans attributes in map order and returns the value of the first one whose name, after the
     * X1 step, is embed or link. Returns "" when none qualifies.
     */
    public static final String imageRelId(Element block) {
        NamedNodeMap attributes = block.getAttributes();
        int length = attributes.getLength();
        for (int i = 0; i < length; i++) {
            String nodeName = attributes.item(i).getNodeName();
            l_2.d(nodeName);
            String localName = ie.m_2.X1(nodeName, ':', nodeName);
            if (localName.equals("embed") || localName.equals("link")) {
                String nodeValue = attributes.item(i).getNodeValue();
                l_2.f(nodeValue, "getNodeValue(...)");
                return nodeValue;
            }
        }
        return "";
    }

    /**
     * Locale.ROOT keeps the lower-casing independent of the default locale. Traced: "JPEG" gives
     * "jpg", "JFIF" gives "jpg", and "GIF" falls through the switch and comes back as "gif".
     */
    public static final String normalizeExtension(String extension) {
        String lowerCase = extension.toLowerCase(Locale.ROOT);
        l_2.f(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "jpg":
                return "jpg";
            case "png":
                return "png";
            case "jfif":
                return "jpg";
            case "jpeg":
                return "jpg";
            case "webp":
                return "webp";
        }
        String lowerCase2 = extension.toLowerCase(Locale.ROOT);
        l_2.f(lowerCase2, "toLowerCase(...)");
        return lowerCase2;
    }

    /**
     * Splits at the position u1 reports for "/_rels/": the text before it is the folder, and the
     * text after the 7-character marker, passed through F1 with ".rels", is the base name. With
     * "word/_rels/document.xml.rels" and the marker at 4, the folder is "word" and the remainder
     * is "document.xml.rels". A negative position gives null, and an empty folder returns the base
     * name alone.
     */
    public static final String getRelsOwner(String relsPart) {
        int u1 = ie.m_2.u1(relsPart, "/_rels/", 0, 6);
        if (u1 < 0) {
            return null;
        }
        String part = relsPart.substring(0, u1);
        l_2.f(part, "substring(...)");
        String substring = relsPart.substring(u1 + 7);
        l_2.f(substring, "substring(...)");
        String baseName = ie.m_2.F1(substring, ".rels");
        if (part.length() == 0) {
            return baseName;
        }
        return FileNames.join(part, "/", baseName);
    }

    /**
     * For each blip whose id is in targets, collects its nearest drawing ancestor, or failing that
     * its nearest pic. Returns null if any matching blip has neither. When nothing matches, it
     * still returns the re-serialized document.
     */
    public static final String removeImages(String xml, Set<String> targets) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document tryParse = XmlDom.tryParse(xml);
        if (tryParse != null) {
            Element documentElement = tryParse.getDocumentElement();
            if (documentElement != null) {
                // A LinkedHashSet stores a drawing shared by several matching blips only once and
                // keeps removal in document order.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                Iterator<Element> it = XmlDom.findDescendants(documentElement, "blip").iterator();
                while (it.hasNext()) {
                    Element next = it.next();
                    if (targets.contains(imageRelId(next))) {
                        Element element = findAncestor("drawing", next);
                        if (element == null && (element = findAncestor("pic", next)) == null) {
                            return null;
                        }
                        linkedHashSet.add(element);
                    }
                }
                // Nodes are detached only after the search loop ends, so the blip scan walks an
                // unchanged tree.
                Iterator it2 = linkedHashSet.iterator();
                while (it2.hasNext()) {
                    Node node = (Node) it2.next();
                    Node parentNode = node.getParentNode();
                    if (parentNode != null) {
                        parentNode.removeChild(node);
                    }
                }
                OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                return XmlDom.toXmlString(tryParse);
            }
        }
        return null;
    }

    /**
     * Considers only Relationship elements that are direct children of the root, matching each on
     * its Id attribute.
     */
    public static final String removeRelationships(String xml, Set<String> removed) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document tryParse = XmlDom.tryParse(xml);
        if (tryParse != null) {
            Node documentElement = tryParse.getDocumentElement();
            if (documentElement != null) {
                ArrayList<Element> childElementsNamed = XmlDom.childElementsNamed(documentElement, "Relationship");
                ArrayList<Element> arrayList = new ArrayList<>();
                Iterator<Element> it = childElementsNamed.iterator();
                while (it.hasNext()) {
                    Element next = it.next();
                    if (removed.contains(next.getAttribute("Id"))) {
                        arrayList.add(next);
                    }
                }
                // Serializes only when at least one relationship was dropped, so null also means
                // that no Id matched.
                if (!arrayList.isEmpty()) {
                    for (Element element : arrayList) {
                        documentElement.removeChild(element);
                    }
                    OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                    return XmlDom.toXmlString(tryParse);
                }
            }
        }
        return null;
    }

    /**
     * Parses cx and cy through W0 and rescales only positive values. The product is truncated and
     * raised to at least 1, and an attribute is rewritten only when its value changes. Traced: cx
     * 914400 with factor 0.5 becomes 457200 and returns true, while cx 1 with 0.5 truncates to 0,
     * is raised back to 1, and leaves the attribute untouched.
     */
    public static final boolean scaleExtent(Element extent, double factor) {
        boolean z = false;
        for (String str : (List<String>) u_2.d0(new String[]{"cx", "cy"})) {
            String attribute = extent.getAttribute(str);
            l_2.f(attribute, "getAttribute(...)");
            Long parsed = t_2.W0(attribute);
            if (parsed != null && parsed.longValue() > 0) {
                long longValue = parsed.longValue();
                long scaled = (long) (longValue * factor);
                if (scaled < 1) {
                    scaled = 1;
                }
                if (scaled != longValue) {
                    extent.setAttribute(str, String.valueOf(scaled));
                    z = true;
                }
            }
        }
        return z;
    }

    /**
     * For each targeted blip, scales up to two boxes: the ext under the enclosing pic's spPr/xfrm,
     * and the extent of the nearest inline or anchor. Returns null when parsing fails or neither
     * box changed.
     */
    public static final String scaleImages(String xml, Set<String> targets, double factor) {
        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
        Document tryParse = XmlDom.tryParse(xml);
        if (tryParse != null) {
            Element documentElement = tryParse.getDocumentElement();
            if (documentElement != null) {
                boolean z = false;
                Iterator<Element> it = XmlDom.findDescendants(documentElement, "blip").iterator();
                while (it.hasNext()) {
                    Element next = it.next();
                    if (targets.contains(imageRelId(next))) {
                        Element findAncestor = findAncestor("pic", next);
                        Element element = null;
                        if (findAncestor != null) {
                            OfficeXmlParseLimits officeXmlParseLimits2 = XmlDom.DEFAULT_LIMITS;
                            Element findChildElement = XmlDom.findChildElement(findAncestor, "spPr");
                            if (findChildElement != null) {
                                Element findChildElement2 = XmlDom.findChildElement(findChildElement, "xfrm");
                                element = findChildElement2 != null ? XmlDom.findChildElement(findChildElement2, "ext") : null;
                            }
                        }
                        // scaleExtent runs only when the ext path exists, and the change flag is
                        // set only when it actually rewrote a value.
                        if (element != null && scaleExtent(element, factor)) {
                            z = true;
                        }
                        // The inline or anchor extent is left alone whenever the blip sits
                        // anywhere inside a wgp or grpSp element.
                        if (findAncestor("wgp", next) == null && findAncestor("grpSp", next) == null) {
                            // An inline ancestor takes precedence, and anchor is tried only when
                            // none is found.
                            Element findAncestor2 = findAncestor("inline", next);
                            if (findAncestor2 == null) {
                                findAncestor2 = findAncestor("anchor", next);
                            }
                            Element findChildElement3 = findAncestor2 != null ? XmlDom.findChildElement(findAncestor2, "extent") : null;
                            if (findChildElement3 != null && scaleExtent(findChildElement3, factor)) {
                                z = true;
                            }
                        }
                    }
                }
                if (z) {
                    OfficeXmlParseLimits officeXmlParseLimits3 = XmlDom.DEFAULT_LIMITS;
                    return XmlDom.toXmlString(tryParse);
                }
            }
        }
        return null;
    }
}
