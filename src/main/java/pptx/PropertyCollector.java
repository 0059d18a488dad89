/*
 * XML handler that fills a LinkedHashMap with key/value pairs taken from element attributes, using
 * one of three behaviours chosen by kind. Kind 0 records colour map entries whose values appear in
 * ThemeColors.lightDarkKeys. Kind 1 records keyed PathGeometry resources converted to SvgGeometry.
 * Any other kind records document variables under normalised names. Each startElement call
 * inspects one element and may add entries. The map keeps insertion order, and a later element
 * with the same key overwrites the earlier value.
 */
package pptx;

import app.http1.SvgGeometry;
import app.http1.XpsPathParser;
import docx.model.FieldCodeEvaluator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class PropertyCollector implements XmlHandler {
    /**
     * The values 0 and 1 select their own branches, and anything else selects the docVar branch.
     * The LinkedHashMap constructor fixes kind at 0.
     */
    public final int kind;
    public final LinkedHashMap map;

    /**
     * Both branches create an empty map, so kind only affects startElement.
     */
    public PropertyCollector(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.map = new LinkedHashMap<>();
                return;
            default:
                this.map = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Keeps the caller's map itself, so entries land in a map the caller already holds and can
     * read after parsing.
     */
    public PropertyCollector(LinkedHashMap map) {
        this.kind = 0;
        this.map = map;
    }

    @Override
    public final void startElement(OfficeXmlElementName elementName, IndexedAttributes attributes) {
        switch (this.kind) {
            case 0:
                // Color map overrides: keep only recognised scheme values
                if (vd.l_2.a2(new String[]{"clrMap", "overrideClrMapping"}).contains(elementName.localName)) {
                    // Iterates the keys of ThemeColors.schemeAliases rather than the element's
                    // attributes, so attributes with other names are ignored.
                    Iterator it = ThemeColors.schemeAliases.keySet().iterator();
                    while (it.hasNext()) {
                        String schemeKey = (String) it.next();
                        String mappedValue = IndexedAttributes.findFirstNamedValue(attributes, schemeKey);
                        // A value outside ThemeColors.lightDarkKeys is dropped, which leaves any
                        // earlier entry for that key unchanged.
                        if (mappedValue != null && (mappedValue = (String) (ThemeColors.lightDarkKeys.contains(mappedValue) ? mappedValue : null)) != null) {
                            this.map.put(schemeKey, mappedValue);
                        }
                    }
                }
                return;
            case 1:
                // Keyed path geometry resources
                if (elementName.localName.equals("PathGeometry")) {
                    // Both the prefixed x:Key and the bare Key spellings are tried. An element
                    // lacking both, or lacking Figures, adds nothing.
                    String key = IndexedAttributes.findFirstNamedValue(attributes, "x:Key", "Key");
                    if (key != null) {
                        String figures = IndexedAttributes.findFirstNamedValue(attributes, "Figures");
                        if (figures != null) {
                            String fillRuleAttribute = IndexedAttributes.findFirstNamedValue(attributes, "FillRule");
                            String trimmedFillRule = fillRuleAttribute != null ? te.n_2.L1(fillRuleAttribute).toString() : null;
                            // A FillRule of EvenOdd or NonZero, after te.n_2.L1, maps to the SVG
                            // names evenodd or nonzero. Any other or missing value yields null,
                            // and the fill rule from the parsed path is used instead.
                            String fillRule = le.k_2.c(trimmedFillRule, "EvenOdd") ? "evenodd" : le.k_2.c(trimmedFillRule, "NonZero") ? "nonzero" : null;
                            SvgGeometry parsed = XpsPathParser.parsePathData(figures);
                            String pathData = parsed.data;
                            // When te.n_2.P0 holds for the parsed path data, the element adds no
                            // entry.
                            if (te.n_2.P0(pathData)) {
                                return;
                            }
                            // The key is stored as given, without the normalisation the docVar
                            // branch applies.
                            this.map.put(key, new SvgGeometry(pathData, fillRule == null ? parsed.fillRule : fillRule));
                        }
                    }
                }
                return;
            default:
                // Document variables with non-blank names and values
                if (elementName.localName.equals("docVar")) {
                    String name = IndexedAttributes.findFirstNamedValue(attributes, "w:name", "name");
                    // Names go through FieldCodeEvaluator.normalizeKey before storing, so two
                    // variables whose names normalise alike share one entry and the later one
                    // wins.
                    if (name != null && (name = (String) (te.n_2.P0(name) ? null : name)) != null) {
                        String value = IndexedAttributes.findFirstNamedValue(attributes, "w:val", "val");
                        if (value != null) {
                            String trimmed = te.n_2.L1(value).toString();
                            value = te.n_2.P0(trimmed) ? null : trimmed;
                        }
                        // A missing value, or one for which te.n_2.P0 holds after te.n_2.L1,
                        // leaves the map untouched.
                        if (value != null) {
                            this.map.put(FieldCodeEvaluator.normalizeKey(name), value);
                        }
                    }
                }
                return;
        }
    }
}
