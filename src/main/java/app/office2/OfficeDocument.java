package app.office2;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import java.util.Objects;
import ooxml.ParagraphFormat;
import ooxml.RunFormat;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM helpers of the Office XML editors, and the per-field delta of the format editors. Another
 * version of this class stands as OfficeDocument.kt (kept out of the build); the DOM helpers here
 * follow it. Elements are matched by local name: the part of the tag name after the last ':'.
 */
public final class OfficeDocument {
    /** Icon caches filled by the composables that draw them. */
    public static ImageVector contentCutIcon;
    public static ImageVector insertChartIcon;
    public static ImageVector pinIcon;

    private OfficeDocument() {
    }

    /** Inserts element as the first child of parent. */
    public static void prependChild(Element parent, Element element) {
        Node firstChild = parent.getFirstChild();
        if (firstChild != null) {
            parent.insertBefore(element, firstChild);
            return;
        }
        parent.appendChild(element);
    }

    /**
     * Inserts newElement into parent before the first child element whose local name ranks
     * strictly later in order, so it follows children of equal rank. Names missing from order rank
     * last, so an unknown tagName is always appended. With order [a, b, c] and children a and c,
     * adding b places it before c.
     */
    public static void insertInOrder(Element parent, Element newElement, String tagName, List<String> order) {
        int addedIndex = rank(order, tagName);
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                if (rank(order, localName(((Element) child).getTagName())) > addedIndex) {
                    parent.insertBefore(newElement, child);
                    return;
                }
            }
        }
        parent.appendChild(newElement);
    }

    /**
     * A new element named localName with the namespace prefix of sibling's tag name (none when
     * sibling has none). Created with createElement, without a namespace URI.
     */
    public static Element createSiblingElement(String localName, Document doc, Element sibling) {
        String tag = sibling.getTagName();
        int colon = tag.indexOf(':');
        return doc.createElement((colon >= 0 ? tag.substring(0, colon) + ":" : "") + localName);
    }

    /** A new element named localName in the prefix of parent (see createSiblingElement). */
    public static Element createElement(String localName, Document doc, Element parent) {
        return createSiblingElement(localName, doc, parent);
    }

    /**
     * The first child element of parent named localName; when there is none, a new one in
     * parent's prefix, placed among the children by order.
     */
    public static Element getOrCreateChild(Document doc, Element parent, String localName, List<String> order) {
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element && localName(((Element) child).getTagName()).equals(localName)) {
                return (Element) child;
            }
        }
        Element created = createSiblingElement(localName, doc, parent);
        insertInOrder(parent, created, localName, order);
        return created;
    }

    /**
     * One field of a run format edit, relative to the run's own format: the edited value when it
     * differs from the base value, otherwise null (no change), so an edit that only restates the
     * base ends up empty.
     */
    public static Object sourceDelta(Object edited, Object base) {
        return Objects.equals(edited, base) ? null : edited;
    }

    /** One field of a paragraph format edit; the same rule as sourceDelta. */
    public static Object gridDelta(Object edited, Object base) {
        return Objects.equals(edited, base) ? null : edited;
    }

    /**
     * Run formats merged field by field, primary over fallback (OfficeDocument.kt mergeFormats).
     * If one argument is null the other is returned, and two nulls give null.
     */
    public static RunFormat mergeDocumentSource(RunFormat primary, RunFormat fallback) {
        if (primary == null) {
            return fallback;
        }
        if (fallback == null) {
            return primary;
        }
        return new RunFormat(
                primary.bold != null ? primary.bold : fallback.bold,
                primary.italic != null ? primary.italic : fallback.italic,
                primary.underline != null ? primary.underline : fallback.underline,
                primary.strike != null ? primary.strike : fallback.strike,
                primary.fontFamily != null ? primary.fontFamily : fallback.fontFamily,
                primary.fontSizePoints != null ? primary.fontSizePoints : fallback.fontSizePoints,
                primary.colorHex != null ? primary.colorHex : fallback.colorHex,
                primary.highlightHex != null ? primary.highlightHex : fallback.highlightHex,
                primary.vertAlign != null ? primary.vertAlign : fallback.vertAlign,
                primary.allCaps != null ? primary.allCaps : fallback.allCaps,
                primary.smallCaps != null ? primary.smallCaps : fallback.smallCaps);
    }

    /** A pending run edit shown over the run's own format: mergeDocumentSource(edit, baseRun). */
    public static RunFormat withBaseRun(RunFormat edit, RunFormat baseRun) {
        return mergeDocumentSource(edit, baseRun);
    }

    /** Paragraph formats merged field by field, primary over fallback, as mergeDocumentSource. */
    public static ParagraphFormat mergeGridState(ParagraphFormat primary, ParagraphFormat fallback) {
        if (primary == null) {
            return fallback;
        }
        if (fallback == null) {
            return primary;
        }
        return new ParagraphFormat(
                primary.alignment != null ? primary.alignment : fallback.alignment,
                primary.spaceBeforePoints != null ? primary.spaceBeforePoints : fallback.spaceBeforePoints,
                primary.spaceAfterPoints != null ? primary.spaceAfterPoints : fallback.spaceAfterPoints,
                primary.lineSpacingMultiple != null ? primary.lineSpacingMultiple : fallback.lineSpacingMultiple,
                primary.leftIndentPoints != null ? primary.leftIndentPoints : fallback.leftIndentPoints,
                primary.rightIndentPoints != null ? primary.rightIndentPoints : fallback.rightIndentPoints,
                primary.styleId != null ? primary.styleId : fallback.styleId);
    }

    public static ParagraphFormat mergeTextStyle(ParagraphFormat primary, ParagraphFormat fallback) {
        return mergeGridState(primary, fallback);
    }

    /** A pending paragraph edit shown over the paragraph's own format. */
    public static ParagraphFormat withBasePara(ParagraphFormat edit, ParagraphFormat basePara) {
        return mergeGridState(edit, basePara);
    }

    public static ImageVector getUndoIcon() {
        return androidx.compose.material.icons.filled.UndoKt.getUndo(Icons.Filled.INSTANCE);
    }

    public static ImageVector article() {
        return androidx.compose.material.icons.filled.ArticleKt.getArticle(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatItalicIcon() {
        return androidx.compose.material.icons.filled.FormatItalicKt.getFormatItalic(Icons.Filled.INSTANCE);
    }

    public static ImageVector getFormatIndentDecreaseIcon() {
        return androidx.compose.material.icons.filled.FormatIndentDecreaseKt.getFormatIndentDecrease(Icons.Filled.INSTANCE);
    }

    public static ImageVector getEmojiSymbolsIcon() {
        return androidx.compose.material.icons.filled.EmojiSymbolsKt.getEmojiSymbols(Icons.Filled.INSTANCE);
    }

    public static ImageVector getBorderColorIcon() {
        return androidx.compose.material.icons.filled.BorderColorKt.getBorderColor(Icons.Filled.INSTANCE);
    }

    public static ImageVector getApprovalIcon() {
        return androidx.compose.material.icons.filled.ApprovalKt.getApproval(Icons.Filled.INSTANCE);
    }

    private static int rank(List<String> order, String name) {
        int index = order.indexOf(name);
        return index >= 0 ? index : Integer.MAX_VALUE;
    }

    private static String localName(String tag) {
        return tag.substring(tag.lastIndexOf(':') + 1);
    }
}
