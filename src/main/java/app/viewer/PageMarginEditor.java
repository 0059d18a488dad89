/*
 * Applies a margin preset to every section of a DOCX main part. Mode 0 takes the file and hands
 * DocxTextEditor.editMainPart a mode 1 editor with the same preset. Mode 1 receives the part's XML
 * and collects a MarginTarget per section with its pgMar child and prefix. It then creates any
 * missing pgMar, writes the four margin attributes and serializes the document only when something
 * changed. A null result means the XML gave no sections from parseSections or a DocxException was
 * thrown.
 */
package app.viewer;

import docx.model.DocxException;
import docx.model.DocxTextEditor;
import docx.model.MarginPreset;
import docx.model.MarginTarget;
import docx.model.SectionCollection;
import docx.model.SectionParser;
import ooxml.OoxmlDom;
import ooxml.XmlParseLimits;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public final class PageMarginEditor implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final MarginPreset preset;

    public PageMarginEditor(MarginPreset marginPreset, int i) {
        this.mode = i;
        this.preset = marginPreset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                File file = (File) obj;
                le.k_2.g(file, "it");
                MarginPreset marginPreset = this.preset;
                le.k_2.g(marginPreset, "preset");
                return DocxTextEditor.editMainPart(file, new PageMarginEditor(marginPreset, 1));
            default:
                String str = (String) obj;
                le.k_2.g(str, "xml");
                List childOrder = SectionParser.childOrder;
                MarginPreset marginPreset2 = this.preset;
                le.k_2.g(marginPreset2, "preset");
                SectionCollection parseSections = SectionParser.parseSections(str);
                if (parseSections == null) {
                    return null;
                }
                try {
                    String str2 = parseSections.namespace;
                    Document document = parseSections.document;
                    ArrayList arrayList = parseSections.sections;
                    ArrayList arrayList2 = new ArrayList(vd.p_2.R(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        Element element = (Element) it.next();
                        Element findChild = SectionParser.findChild(element, "pgMar", str2);
                        // The prefix is read from pgMar when it exists, else from the section
                        // element itself.
                        Element element2 = findChild != null ? findChild : element;
                        MarginTarget marginTarget = new MarginTarget(element, findChild, SectionParser.getPrefix(element2));
                        if (findChild != null) {
                            for (String str3 : (List<String>) SectionParser.marginOrder) {
                                SectionParser.findAttribute(findChild, str3, str2);
                            }
                        }
                        arrayList2.add(marginTarget);
                    }
                    Iterator it2 = arrayList2.iterator();
                    boolean z = false;
                    while (it2.hasNext()) {
                        MarginTarget marginTarget2 = (MarginTarget) it2.next();
                        Element element3 = marginTarget2.margin;
                        String str4 = marginTarget2.prefix;
                        Element element4 = marginTarget2.section;
                        if (element3 == null) {
                            // A section without pgMar gets a new one, moved into its ordered place
                            // among the section's children, with header 720, footer 720 and gutter
                            // 0; creating it alone marks the document as changed.
                            element3 = SectionParser.createSection("pgMar", document, element4);
                            SectionParser.moveChildInOrder(element4, element3, "pgMar", str2);
                            SectionParser.ensureAttribute(element3, "header", "720", str2, str4);
                            SectionParser.ensureAttribute(element3, "footer", "720", str2, str4);
                            SectionParser.ensureAttribute(element3, "gutter", "0", str2, str4);
                            z = true;
                        }
                        // ensureAttribute is called before the || z test on each line, so all four
                        // attributes are still written after z is already true; swapping the
                        // operands would skip those writes. Example: section one already matches
                        // and z stays false; section two lacks pgMar, so z turns true; section
                        // three still gets all four calls.
                        if (SectionParser.ensureAttribute(element3, "top", String.valueOf(marginPreset2.marginTop), str2, str4) || z) {
                            z = true;
                        }
                        if (SectionParser.ensureAttribute(element3, "bottom", String.valueOf(marginPreset2.marginRight), str2, str4) || z) {
                            z = true;
                        }
                        if (SectionParser.ensureAttribute(element3, "left", String.valueOf(marginPreset2.marginBottom), str2, str4) || z) {
                            z = true;
                        }
                        z = SectionParser.ensureAttribute(element3, "right", String.valueOf(marginPreset2.marginLeft), str2, str4) || z;
                    }
                    // With no change the input string is returned as is, so an untouched part is
                    // not reformatted by serialization.
                    if (z) {
                        XmlParseLimits xmlParseLimits = OoxmlDom.DEFAULT_LIMITS;
                        return OoxmlDom.serialize(document);
                    }
                    return str;
                } catch (DocxException e) {
                    return null;
                }
        }
    }
}
