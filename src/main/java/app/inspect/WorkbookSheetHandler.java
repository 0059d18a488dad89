/*
 * Collects either the slides of a presentation or the sheets of a workbook, depending on kind,
 * while a SAX parser walks an Office XML part. At depth 0, startElement records whether the root
 * element has the expected name and namespace. It then appends an entry for each matching element
 * up to a cap and increments the shared depth, which endElement decrements. The results go into
 * the list and holders passed to the constructor, so they stay with the creator after parsing.
 */
package app.inspect;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;

public final class WorkbookSheetHandler extends DefaultHandler {
    // 0 collects the slides of a presentation, any other value the sheets of a workbook
    public final int kind;
    // Depth of the element currently being parsed
    public final ae.v_2 depth;
    /**
     * Set from the root element only; collection does not depend on it, so matching elements are
     * gathered even when the root does not match.
     */
    public final ae.s_2 rootMatched;
    public final ArrayList entries;
    /**
     * Becomes true at the first matching element beyond the cap and stays true, because later
     * matches keep setting it.
     */
    public final ae.s_2 truncated;

    /**
     * The holders and the list are the caller's own objects and are mutated in place.
     */
    public WorkbookSheetHandler(ae.v_2 depth, ae.s_2 rootMatched, ArrayList entries, ae.s_2 truncated, int kind) {
        this.kind = kind;
        this.depth = depth;
        this.rootMatched = rootMatched;
        this.entries = entries;
        this.truncated = truncated;
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        switch (this.kind) {
            case 0:
                ae.v_2 presentationDepth = this.depth;
                // Decrements the depth but clamps it at 0, so an unbalanced end tag cannot make it
                // negative and break the depth-0 root test.
                int presentationLevel = presentationDepth.h - 1;
                if (presentationLevel < 0) {
                    presentationLevel = 0;
                }
                presentationDepth.h = presentationLevel;
                break;
            default:
                ae.v_2 workbookDepth = this.depth;
                int workbookLevel = workbookDepth.h - 1;
                if (workbookLevel < 0) {
                    workbookLevel = 0;
                }
                workbookDepth.h = workbookLevel;
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) {
        switch (this.kind) {
            case 0:
                ae.l_2.g(attributes, "attrs");
                String slideElement = OfficeUtil.elementName(localName, qName);
                ae.v_2 presentationDepth = this.depth;
                // Only the document root decides whether this is a presentation part
                if (presentationDepth.h == 0) {
                    // Root test: the name from OfficeUtil.elementName must be presentation, and
                    // uri must pass ld.o_2.S0 against the presentation namespaces.
                    this.rootMatched.h = slideElement.equals("presentation") && ld.o_2.S0(OfficeXmlHelper.presentationNamespaces, uri);
                }
                // sldId elements are collected at any depth, not only as direct children of the
                // root.
                if (slideElement.equals("sldId") && ld.o_2.S0(OfficeXmlHelper.presentationNamespaces, uri)) {
                    ArrayList slides = this.entries;
                    // Stop collecting after 500 slides and mark the list as cut short
                    if (slides.size() >= 500) {
                        // With 500 slides already listed, the 501st sldId is dropped and only sets
                        // truncated.
                        this.truncated.h = true;
                    } else {
                        slides.add(new ColorSpec2(OfficeXmlHelper.findAttribute(attributes, OfficeXmlHelper.relationshipNamespaces)));
                    }
                }
                // The depth is incremented after the checks, so the root itself is seen at depth 0
                // and its children at depth 1.
                presentationDepth.h++;
                break;
            default:
                ae.l_2.g(attributes, "attrs");
                String sheetElement = OfficeUtil.elementName(localName, qName);
                ae.v_2 workbookDepth = this.depth;
                // Only the document root decides whether this is a workbook part
                if (workbookDepth.h == 0) {
                    this.rootMatched.h = sheetElement.equals("workbook") && ld.o_2.S0(OfficeXmlHelper.spreadsheetNamespaces, uri);
                }
                if (sheetElement.equals("sheet") && ld.o_2.S0(OfficeXmlHelper.spreadsheetNamespaces, uri)) {
                    ArrayList sheets = this.entries;
                    // Stop collecting after 128 sheets and mark the list as cut short
                    if (sheets.size() >= 128) {
                        this.truncated.h = true;
                    } else {
                        // A missing name falls back to a value built by a1.j_2.g from "Sheet " and
                        // the 1-based position, which is 3 when two sheets are already listed.
                        String sheetName = OfficeXmlHelper.attributeValue("name", attributes);
                        if (sheetName == null) {
                            sheetName = a1.j_2.g(sheets.size() + 1, "Sheet ");
                        }
                        String relationshipId = OfficeXmlHelper.findAttribute(attributes, OfficeXmlHelper.relationshipNamespaces);
                        String sheetState = OfficeXmlHelper.attributeValue("state", attributes);
                        if (sheetState == null) {
                            sheetState = "visible";
                        }
                        // Each sheet entry keeps its name, its relationship id and its state,
                        // where a missing state defaults to visible.
                        sheets.add(new ImageListCoroutine(sheetName, relationshipId, sheetState));
                    }
                }
                workbookDepth.h++;
                break;
        }
    }
}
