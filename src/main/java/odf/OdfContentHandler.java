/*
 * SAX handler that first checks the root is office document or document-content, then finds the
 * single office drawing or database element directly under office:body. Inside it, drawing mode
 * gathers paragraph text, page names, spaces, tabs and line breaks into one buffer, while database
 * mode gathers table, query, form and report names into ordered sets. The depth counters are
 * shared between startElement and endElement, and each nonzero marker is cleared when its element
 * closes. Size limits and malformed input throw IllegalArgumentException.
 */
package odf;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Collects drawing text or database object names from an OpenDocument body.
 */
public final class OdfContentHandler extends DefaultHandler {
    public final boolean databaseMode;
    /**
     * Invoked on every element start and character chunk; its result is ignored, so it can stop a
     * parse only by throwing.
     */
    public final kotlin.jvm.functions.Function0 cancellation;
    /**
     * Grows only through appendText, which caps it at 1048576 characters.
     */
    public final StringBuilder textBuffer = new StringBuilder();
    /**
     * Insertion-ordered and duplicate-free; all four name sets share the itemCount and totalChars
     * limits in addName.
     */
    public final LinkedHashSet tableNames = new LinkedHashSet();
    public final LinkedHashSet queryNames = new LinkedHashSet();
    public final LinkedHashSet formNames = new LinkedHashSet();
    public final LinkedHashSet reportNames = new LinkedHashSet();
    /**
     * Names of the open database containers (tables, queries, forms or reports), pushed in
     * startElement and removed in endElement; it decides whether a component is a form or a
     * report.
     */
    public final ArrayList elementStack = new ArrayList();
    /**
     * Current nesting level, where the root element is 1.
     */
    public int depth;
    /**
     * Set to 2 while inside office:body directly under the root, and 0 otherwise.
     */
    public int bodyDepth;
    /**
     * Set on the first matching drawing or database element; a second one throws.
     */
    public boolean bodyFound;
    /**
     * True only for a root office:document whose office:mimetype attribute is one of the drawing
     * types.
     */
    public boolean flatDocument;
    /**
     * Set to 3 while inside the chosen drawing or database element, and 0 otherwise; all text and
     * name collection checks it.
     */
    public int contentDepth;
    /**
     * Number of open text:p or text:h elements; character data is kept only while it is above
     * zero.
     */
    public int paragraphDepth;
    /**
     * Counts accepted names across all four sets, not per set.
     */
    public int itemCount;
    public int totalChars;

    public OdfContentHandler(boolean databaseMode, kotlin.jvm.functions.Function0 cancellation) {
        this.databaseMode = databaseMode;
        this.cancellation = cancellation;
    }

    /**
     * Skips null values, values for which ie.m_2.q1 is true, and names already in the given set.
     * The same name in two different sets counts twice. The counter rises before the check, so the
     * 10001st accepted name throws. Example: at totalChars 1048570, a 7-character name gives
     * 1048577 and throws.
     */
    public final void addName(String value, LinkedHashSet target) {
        ae.l_2.g(target, "target");
        if (value != null && !ie.m_2.q1(value) && !target.contains(value)) {
            this.itemCount++;
            if (this.itemCount > 10000 || this.totalChars + value.length() > 1048576) {
                throw new IllegalArgumentException("Too many database objects to preview.");
            }
            this.totalChars += value.length();
            target.add(value);
        }
    }

    /**
     * The buffer may reach exactly 1048576 characters; an append that would pass that throws
     * before anything is added.
     */
    public final void appendText(String value) {
        StringBuilder builder = this.textBuffer;
        if (builder.length() + value.length() > 1048576) {
            throw new IllegalArgumentException("Drawing text exceeds the preview limit.");
        }
        builder.append(value);
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        ae.l_2.g(ch, "ch");
        this.cancellation.invoke();
        // Database mode ignores character data. In drawing mode, whitespace between elements
        // outside a paragraph is dropped because paragraphDepth is 0.
        if (!this.databaseMode) {
            int i = this.paragraphDepth;
            if (i <= 0) {
                return;
            }
            appendText(new String(ch, start, length));
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        ae.l_2.g(uri, "uri");
        ae.l_2.g(localName, "localName");
        ae.l_2.g(qName, "qName");
        if (this.contentDepth != 0) {
            if (!this.databaseMode) {
                // Closing a paragraph or heading ends it with a newline, so consecutive paragraphs
                // come out one per line.
                if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:text:1.0") && ld.m_2.n1(new String[]{"p", "h"}).contains(localName)) {
                    this.paragraphDepth--;
                    appendText("\n");
                }
            } else if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:database:1.0") && ld.m_2.n1(new String[]{"tables", "queries", "forms", "reports"}).contains(localName)) {
                // Removes the entry chosen by w7.u_2.U from elementStack, balancing the push made
                // when the same container opened.
                this.elementStack.remove(w7.u_2.U(this.elementStack));
            }
            // Runs after the content handling above, so the closing drawing or database element
            // itself is still handled as content before collection stops.
            if (this.depth == this.contentDepth) {
                this.contentDepth = 0;
            }
        }
        if (this.depth == this.bodyDepth) {
            this.bodyDepth = 0;
        }
        // Decremented last so the comparisons above use the closing element's own depth.
        this.depth--;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        ae.l_2.g(uri, "uri");
        ae.l_2.g(localName, "localName");
        ae.l_2.g(qName, "qName");
        ae.l_2.g(attrs, "attrs");
        this.cancellation.invoke();
        int i = this.depth + 1;
        this.depth = i;
        // Any other root element, or the right local name in another namespace, rejects the whole
        // document.
        if (i == 1) {
            if (!ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0") || !ld.m_2.n1(new String[]{"document", "document-content"}).contains(localName)) {
                throw new IllegalArgumentException("Not an OpenDocument XML document.");
            }
            // Only the flat-file path in the parser reads this flag.
            this.flatDocument = ae.l_2.c(localName, "document") && OdfPreviewParser.drawingMimeTypes.contains(attrs.getValue("urn:oasis:names:tc:opendocument:xmlns:office:1.0", "mimetype"));
        }
        // Only a body that is a direct child of the root counts; deeper office:body elements are
        // ignored.
        if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0") && ae.l_2.c(localName, "body") && this.depth == 2) {
            this.bodyDepth = 2;
        }
        // The element must be a direct child of that body. Because bodyDepth resets when the body
        // closes, a second body with another matching element reaches the ambiguity check below.
        if (this.bodyDepth == 2 && this.depth == 3 && ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:office:1.0") && ae.l_2.c(localName, this.databaseMode ? "database" : "drawing")) {
            if (this.bodyFound) {
                throw new IllegalArgumentException("Ambiguous OpenDocument body.");
            }
            this.bodyFound = true;
            this.contentDepth = this.depth;
        }

        if (this.contentDepth != 0) {
            if (!this.databaseMode) {
                // The page name is framed by newlines, so a page named P1 adds a newline, P1 and
                // another newline before its text.
                if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:drawing:1.0") && ae.l_2.c(localName, "page")) {
                    String name = attrs.getValue("urn:oasis:names:tc:opendocument:xmlns:drawing:1.0", "name");
                    if (name != null) {
                        appendText("\n" + name + "\n");
                    }
                }
                if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:text:1.0")) {
                    // Line breaks, spaces and tabs count only inside a paragraph; paragraphs and
                    // headings may nest, and each one raises the counter.
                    switch (localName) {
                        case "line-break":
                            if (this.paragraphDepth > 0) {
                                appendText("\n");
                                break;
                            }
                            break;
                        case "p":
                        case "h":
                            this.paragraphDepth++;
                            break;
                        case "s":
                            if (this.paragraphDepth > 0) {
                                String countValue = attrs.getValue("urn:oasis:names:tc:opendocument:xmlns:text:1.0", "c");
                                // When text:c is absent or parsing gives null, one space is used.
                                // Counts outside 1 to 10000 throw, so c="0" or c="10001" is
                                // rejected while c="3" is accepted.
                                Integer parsedCount = countValue != null ? ie.t_2.U0(countValue) : null;
                                int count = parsedCount != null ? parsedCount.intValue() : 1;
                                if (1 <= count && count < 10001) {
                                    appendText(ie.t_2.L0(" ", count));
                                    break;
                                } else {
                                    throw new IllegalArgumentException("Invalid repeated drawing spaces.");
                                }
                            }
                            break;
                        case "tab":
                            if (this.paragraphDepth > 0) {
                                appendText("\t");
                                break;
                            }
                            break;
                    }
                }
            } else {
                if (ae.l_2.c(uri, "urn:oasis:names:tc:opendocument:xmlns:database:1.0")) {
                    // Containers are pushed before the switch so that components nested inside
                    // them can see their enclosing collection.
                    boolean componentContainer = ld.m_2.n1(new String[]{"tables", "queries", "forms", "reports"}).contains(localName);
                    ArrayList arrayList = this.elementStack;
                    if (componentContainer) {
                        arrayList.add(localName);
                    }
                    LinkedHashSet linkedHashSet = null;
                    switch (localName) {
                        // Both element names feed the same table set.
                        case "table-representation":
                        case "table":
                            linkedHashSet = this.tableNames;
                            break;
                        case "query":
                            linkedHashSet = this.queryNames;
                            break;
                        case "component-collection":
                        case "component":
                            // Forms and reports are told apart by the enclosing collection.
                            String str = (String) ld.o_2.l1(arrayList);
                            if (ae.l_2.c(str, "forms")) {
                                linkedHashSet = this.formNames;
                            } else if (ae.l_2.c(str, "reports")) {
                                linkedHashSet = this.reportNames;
                            }
                            // A component outside a forms or reports container leaves the target
                            // null, so its name is skipped.
                            break;
                        default:
                            break;
                    }

                    if (linkedHashSet != null) {
                        // The name comes from the database-namespace name attribute; addName
                        // ignores it when it is absent.
                        addName(attrs.getValue("urn:oasis:names:tc:opendocument:xmlns:database:1.0", "name"), linkedHashSet);
                    }
                }
            }
        }
    }
}
