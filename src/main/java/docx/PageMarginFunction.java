/*
 * Writes a margin preset into the section properties of Word XML, working as a Kotlin Function1
 * whose argument type depends on mode. The file mode wraps a string-mode instance of this same
 * class and hands it to DocxXmlRewriter.rewrite, which calls it with XML text. The string mode
 * parses the sections, makes sure each one has a pgMar element and sets the preset's four sides on
 * it.
 */
package docx;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ooxml.OfficeXmlParseLimits;
import ooxml.XmlDom;

/**
 * Mode 0 rewrites section XML so that every section carries the preset's page margins;
 * any other mode applies that rewrite to the given file.
 */
public final class PageMarginFunction implements Function1 {
    public final int mode;
    public final MarginPreset preset;

    public PageMarginFunction(MarginPreset marginPreset, int mode) {
        this.mode = mode;
        this.preset = marginPreset;
    }

    @Override
    public final Object invoke(Object obj) {
        MarginPreset marginPreset = this.preset;
        switch (this.mode) {
            case 0: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "xml");
                Intrinsics.checkNotNullParameter(marginPreset, "preset");
                // Input that SectionXml.parseSection cannot resolve into sections yields null.
                ResolvedSection parseSection = SectionXml.parseSection(str);
                if (parseSection == null) {
                    return null;
                }
                // z records whether any element or attribute has changed.
                boolean z = false;
                try {
                    String str2 = parseSection.namespace;
                    Document document = parseSection.document;
                    ArrayList<Element> arrayList = parseSection.sections;
                    // The first pass pairs each section with its existing pgMar child, if any. It
                    // takes the namespace prefix from pgMar, or from the section when pgMar is
                    // absent.
                    List<MarginTarget> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    for (Element element : arrayList) {
                        Element findChildElement = SectionXml.findChildElement(element, "pgMar", str2);
                        MarginTarget marginTarget = new MarginTarget(element, findChildElement, SectionXml.getNamespacePrefix(findChildElement == null ? element : findChildElement));
                        if (findChildElement != null) {
                            for (String side : (List<String>) SectionXml.marginSides) {
                                SectionXml.findAttribute(findChildElement, side, str2);
                            }
                        }
                        arrayList2.add(marginTarget);
                    }
                    for (MarginTarget marginTarget3 : arrayList2) {
                        Element element2 = marginTarget3.margin;
                        String str3 = marginTarget3.prefix;
                        Element element3 = marginTarget3.section;
                        if (element2 == null) {
                            // A missing pgMar is created and placed among the section's children
                            // by insertInOrder. Besides the four preset sides, it gets header and
                            // footer of 720 and gutter 0. Creating it counts as a change on its
                            // own.
                            element2 = SectionXml.createPrefixedElement("pgMar", document, element3);
                            SectionXml.insertInOrder(element3, element2, "pgMar", str2);
                            SectionXml.setAttributeIfDifferent(element2, "header", "720", str2, str3);
                            SectionXml.setAttributeIfDifferent(element2, "footer", "720", str2, str3);
                            SectionXml.setAttributeIfDifferent(element2, "gutter", "0", str2, str3);
                            z = true;
                        }
                        // The setter sits before || z so it still runs when z is already true.
                        // With the operands swapped, the remaining sides would be skipped.
                        z = SectionXml.setAttributeIfDifferent(element2, "top", String.valueOf(marginPreset.top), str2, str3) || z;
                        z = SectionXml.setAttributeIfDifferent(element2, "bottom", String.valueOf(marginPreset.bottom), str2, str3) || z;
                        z = SectionXml.setAttributeIfDifferent(element2, "left", String.valueOf(marginPreset.left), str2, str3) || z;
                        if (SectionXml.setAttributeIfDifferent(element2, "right", String.valueOf(marginPreset.right), str2, str3) || z) {
                            z = true;
                        }
                    }
                    // The XML is serialized only when something changed. Otherwise the caller gets
                    // the same input string back, for example when every section already has pgMar
                    // with matching top, bottom, left and right.
                    if (z) {
                        OfficeXmlParseLimits officeXmlParseLimits = XmlDom.DEFAULT_LIMITS;
                        str = XmlDom.toXmlString(document);
                    }
                    return str;
                } catch (XmlEditException unused) {
                    return null;
                }
            }
            default: {
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                Intrinsics.checkNotNullParameter(marginPreset, "preset");
                // The rewriter receives a new mode-0 instance that shares this preset.
                return DocxXmlRewriter.rewrite(file, new PageMarginFunction(marginPreset, 0));
            }
        }
    }
}
