/*
 * A SAX handler that fills values with one kind of entry, chosen by kind when it is built. Every
 * startElement call is routed on kind alone. Kind 0 stores PathFigures under each PathGeometry's
 * Key, kind 1 maps normalised document-variable names to their values, and any other kind copies
 * colour-map attributes whose value is a known theme colour name. A later element with the same
 * key replaces the earlier value but keeps the first insertion position.
 */
package app.xps;

import docx.DocumentUtils;
import docx.FieldResolver;
import docx.OfficeUtil;
import pptx.ThemeColors;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class XamlResourceHandler extends DefaultHandler {
    // 0: named PathGeometry resources, 1: document variables, 2: colour map entries
    public final int kind;
    public final LinkedHashMap values;

    /**
     * Every classId gets a fresh map. Kind 2 is normally built through the other constructor,
     * which writes into a map the caller supplies.
     */
    public XamlResourceHandler(int classId) {
        super();
        this.kind = classId;
        switch (classId) {
            default:
            case 1: {
                this.values = new LinkedHashMap();
            }
        }
    }

    /**
     * Colour-map entries are written straight into the caller's map, so the caller sees them
     * without reading values back.
     */
    public XamlResourceHandler(final LinkedHashMap values) {
        this.kind = 2;
        this.values = values;
    }

    @Override
    public void startElement(final String uri, final String localName, final String qName, final Attributes attributes) {
        switch (this.kind) {
            case 1: {
                if (!OfficeUtil.resolvePrefixedName(localName, qName).equals("docVar")) {
                    return;
                }
                // The name is looked up as w:name or name. A missing name, or one that q1 flags,
                // skips the element.
                final String attributeValue = DocumentUtils.getAttributeValue(attributes, "w:name", "name");
                if (attributeValue != null) {
                    String name;
                    if (ie.m_2.q1(attributeValue)) {
                        name = null;
                    }
                    else {
                        name = attributeValue;
                    }
                    if (name == null) {
                        return;
                    }
                    final String attributeValue2 = DocumentUtils.getAttributeValue(attributes, "w:val", "val");
                    if (attributeValue2 != null) {
                        final String trim = ie.m_2.l2(attributeValue2).toString();
                        if (trim == null) {
                            return;
                        }
                        String normalizeKey = null;
                        if (!ie.m_2.q1(trim)) {
                            normalizeKey = trim;
                        }
                        if (normalizeKey == null) {
                            return;
                        }
                        // The key goes through FieldResolver.normalizeKey, while the value is
                        // stored as returned by l2. An element whose value is missing, or one that
                        // q1 flags, stores nothing.
                        this.values.put(FieldResolver.normalizeKey(attributeValue), normalizeKey);
                    }
                    return;
                }
                return;
            }
            case 0: {
                if (!OfficeUtil.resolvePrefixedName(localName, qName).equals("PathGeometry")) {
                    return;
                }
                final String attributeValue3 = DocumentUtils.getAttributeValue(attributes, "x:Key", "Key");
                if (attributeValue3 != null) {
                    // A PathGeometry without Figures is ignored even if it has a Key. Nested
                    // PathFigure elements do not match any case here, so they contribute nothing.
                    final String attributeValue4 = DocumentUtils.getAttributeValue(attributes, "Figures");
                    if (attributeValue4 == null) {
                        return;
                    }
                    final String attributeValue5 = DocumentUtils.getAttributeValue(attributes, "FillRule");
                    String trim2;
                    if (attributeValue5 != null) {
                        trim2 = ie.m_2.l2(attributeValue5).toString();
                    }
                    else {
                        trim2 = null;
                    }
                    String fillRule;
                    if (ae.l_2.c(trim2, "EvenOdd")) {
                        fillRule = "evenodd";
                    }
                    else if (ae.l_2.c(trim2, "NonZero")) {
                        fillRule = "nonzero";
                    }
                    else {
                        fillRule = null;
                    }
                    final PathFigures figures = PathDataParser.parseFigures(attributeValue4);
                    final String figures2 = figures.figures;
                    // Geometry whose filtered path text q1 flags is not stored, so a Figures
                    // string with no usable characters leaves no entry.
                    if (ie.m_2.q1(figures2)) {
                        return;
                    }
                    // An explicit FillRule attribute wins over an F0 or F1 prefix in Figures. With
                    // neither, the stored rule is null.
                    Object fillRule2 = fillRule;
                    if (fillRule == null) {
                        fillRule2 = figures.fillRule;
                    }
                    this.values.put(attributeValue3, new PathFigures(figures2, (String)fillRule2));
                    return;
                }
                return;
            }
            default: {
                // clrMap and overrideClrMapping elements are handled the same way.
                if (!ld.m_2.n1(new String[] { "clrMap", "overrideClrMapping" }).contains(OfficeUtil.resolvePrefixedName(localName, qName))) {
                    return;
                }
                // Only attribute names that are keys of ThemeColors.colorMapping are read. A value
                // outside themeColorNames is skipped without touching the map.
                final Iterator iterator = ThemeColors.colorMapping.keySet().iterator();
                while (iterator.hasNext()) {
                    final String key = (String) iterator.next();
                    final String attributeValue6 = DocumentUtils.getAttributeValue(attributes, key);
                    if (attributeValue6 != null) {
                        String colorName;
                        if (!ThemeColors.themeColorNames.contains(attributeValue6)) {
                            colorName = null;
                        }
                        else {
                            colorName = attributeValue6;
                        }
                        if (colorName == null) {
                            continue;
                        }
                        this.values.put(key, colorName);
                    }
                }
            }
        }
    }
}
