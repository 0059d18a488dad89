package xml;

import ooxml.XmlDom;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** Lookups in a slide part's DOM: a shape's transform (xfrm) found by the shape id of its cNvPr. */
public final class ListUtils {

    private ListUtils() {
    }

    /** The local name of node: its name after any prefix. */
    private static String localName(Node node) {
        return XmlDom.localNameOf(node.getNodeName());
    }

    /** The nearest ancestor of node whose local name is localName, or null. */
    public static Element findAncestor(String localName, Node node) {
        for (Node parent = node.getParentNode(); parent != null; parent = parent.getParentNode()) {
            if (parent instanceof Element && localName.equals(localName(parent))) {
                return (Element) parent;
            }
        }
        return null;
    }

    /**
     * The xfrm of the shape whose cNvPr id is shapeId: spPr/xfrm for shapes, pictures and
     * connectors, grpSpPr/xfrm for groups and the frame's own xfrm for graphic frames. Null when no
     * such shape or transform exists.
     */
    public static Element findXfrm(Element root, int shapeId) {
        String id = String.valueOf(shapeId);
        NodeList all = root.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element cNvPr = (Element) all.item(i);
            if (!"cNvPr".equals(localName(cNvPr)) || !id.equals(cNvPr.getAttribute("id"))) {
                continue;
            }
            Node nvPr = cNvPr.getParentNode();
            Node shape = nvPr != null ? nvPr.getParentNode() : null;
            if (!(shape instanceof Element)) {
                continue;
            }
            Element shapeElement = (Element) shape;
            if ("graphicFrame".equals(localName(shapeElement))) {
                return XmlDom.findChildElement(shapeElement, "xfrm");
            }
            Element properties = XmlDom.findChildElement(shapeElement, "grpSp".equals(localName(shapeElement)) ? "grpSpPr" : "spPr");
            return properties != null ? XmlDom.findChildElement(properties, "xfrm") : null;
        }
        return null;
    }

    /** The child named childName ("off" or "ext") of the xfrm of shape shapeId, or null. */
    public static Element findXfrmChild(int shapeId, String childName, Element root) {
        Element xfrm = findXfrm(root, shapeId);
        return xfrm != null ? XmlDom.findChildElement(xfrm, childName) : null;
    }
}
