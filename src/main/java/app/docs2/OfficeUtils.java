/*
 * Thin static accessors over org.w3c.dom nodes, often several names for one call, plus an
 * occurrence counter, a little-endian int reader and Material icon getters. The root-element
 * aliases all run through documentRootElement and its null check. The node-value and text aliases
 * share its null-to-empty rule, so every value and text getter except textData returns an empty
 * string rather than null.
 */
package app.docs2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.sequences.Sequence;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * DOM accessors of the office readers and editors, and two small helpers.
 */
public final class OfficeUtils {
    private OfficeUtils() {
    }

    public static Element documentRootElement(Document document) {
        Element element = document.getDocumentElement();
        // Throws NullPointerException when the document has no root element, so the three aliases
        // below never return null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(element, "getDocumentElement(...)");
        return element;
    }

    public static Element rootElement(Document document) {
        return documentRootElement(document);
    }

    public static Element documentElement(Document document) {
        return documentRootElement(document);
    }

    public static Element documentElementOf(Document document) {
        return documentRootElement(document);
    }

    public static NamedNodeMap attributesOf(Node node) {
        return node.getAttributes();
    }

    public static NamedNodeMap attributes(Node node) {
        return node.getAttributes();
    }

    public static String nodeValueOrEmpty(Node node) {
        // Elements and documents have a null node value, which becomes the empty string.
        String value = node.getNodeValue();
        return value != null ? value : "";
    }

    public static String nodeValueOf(Node node) {
        return nodeValueOrEmpty(node);
    }

    public static String valueOf(Node node) {
        return nodeValueOrEmpty(node);
    }

    public static String attributeValue(Node node) {
        return nodeValueOrEmpty(node);
    }

    public static String getNodeName(Node node) {
        return node.getNodeName();
    }

    public static String nodeName(Node node) {
        return node.getNodeName();
    }

    public static String nodeNameOf(Node node) {
        return node.getNodeName();
    }

    public static String nameOf(Node node) {
        return node.getNodeName();
    }

    public static String getTagName(Element element) {
        return element.getTagName();
    }

    public static String tagName(Element element) {
        return element.getTagName();
    }

    public static String tagNameOf(Element element) {
        return element.getTagName();
    }

    public static Node firstChildOf(Node node) {
        // Null when node has no children.
        return node.getFirstChild();
    }

    public static Node getParentNode(Node node) {
        // Null when node has no parent, as for a document.
        return node.getParentNode();
    }

    public static Node parentOf(Node node) {
        return node.getParentNode();
    }

    public static Document ownerDocumentOf(Node node) {
        return node.getOwnerDocument();
    }

    public static String textContent(Node node) {
        // A document node's text content is null, so it reads as the empty string here.
        String text = node.getTextContent();
        return text != null ? text : "";
    }

    public static String textContentOrEmpty(Node node) {
        return textContent(node);
    }

    public static String textOf(Node node) {
        return textContent(node);
    }

    public static String textData(Text text) {
        // Returns the raw character data, with no null-to-empty step.
        return text.getData();
    }

    public static void setElementText(String text, Element element) {
        // Replaces all children of element with a single text node holding text.
        element.setTextContent(text);
    }

    public static int nodeListLength(NodeList list) {
        return list.getLength();
    }

    public static int lengthOf(NodeList list) {
        return list.getLength();
    }

    /**
     * How often each element of a sequence (or iterable) occurs, in order of first occurrence.
     */
    public static Map countByKey(Object items) {
        // Any value that is not an Iterable is cast to Sequence, so any other type fails with
        // ClassCastException.
        Iterator it = items instanceof Iterable ? ((Iterable) items).iterator() : ((Sequence) items).iterator();
        LinkedHashMap<Object, Integer> counts = new LinkedHashMap<>();
        while (it.hasNext()) {
            // merge starts a key at 1 and adds 1 on each repeat; items a, b, a give {a=2, b=1},
            // with keys in first-seen order.
            counts.merge(it.next(), 1, Integer::sum);
        }
        return counts;
    }

    /**
     * The four bytes at offset as a little-endian int.
     */
    public static int readIntLittleEndian(int offset, byte[] data) {
        // Masking with 0xFF stops negative bytes from sign-extending; bytes 01 02 00 00 give
        // 0x0201 = 513. offset through offset + 3 must lie inside data.
        return (data[offset] & 0xFF) | (data[offset + 1] & 0xFF) << 8 | (data[offset + 2] & 0xFF) << 16 | (data[offset + 3] & 0xFF) << 24;
    }

    /**
     * Built on first use by the screens that show it.
     */
    public static ImageVector fullscreenExitIcon;

    public static ImageVector addBoxIcon() {
        // Each icon getter returns the library's filled Material icon of that name.
        return androidx.compose.material.icons.filled.AddBoxKt.getAddBox(Icons.Filled.INSTANCE);
    }

    public static ImageVector formatIndentIncreaseIcon() {
        return androidx.compose.material.icons.filled.FormatIndentIncreaseKt.getFormatIndentIncrease(Icons.Filled.INSTANCE);
    }

    public static ImageVector tableChartIcon() {
        return androidx.compose.material.icons.filled.TableChartKt.getTableChart(Icons.Filled.INSTANCE);
    }

    public static ImageVector starIcon() {
        return androidx.compose.material.icons.filled.StarKt.getStar(Icons.Filled.INSTANCE);
    }

    public static ImageVector layersIcon() {
        return androidx.compose.material.icons.filled.LayersKt.getLayers(Icons.Filled.INSTANCE);
    }

    public static ImageVector formatAlignCenterIcon() {
        return androidx.compose.material.icons.filled.FormatAlignCenterKt.getFormatAlignCenter(Icons.Filled.INSTANCE);
    }
}
