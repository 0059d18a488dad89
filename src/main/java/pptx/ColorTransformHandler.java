/*
 * Handles XML element events in one of two modes chosen by the constructor. In mode 0 it reads
 * DrawingML duotone colors: it builds a ColorSpec when a color element opens, folds each numeric
 * child transform into it, and appends it to an ArrayList when the color element closes. In mode 1
 * it tracks element depth in the g field of a supplied u_2. For each element opening at depth
 * zero, it stores in the g field of a supplied r_2 whether that element is an OpenDocument
 * document-meta element. The fields collected and current change meaning with kind, so every cast
 * below depends on the mode.
 */
package pptx;

import app.navigation.MathUtils;
import constants.ArrayUtils;
import java.io.Serializable;
import java.util.ArrayList;
import le.k_2;
import le.r_2;
import le.u_2;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils2;

public final class ColorTransformHandler implements XmlHandler {

    /**
     * Holds the ArrayList of finished colors in mode 0, or the u_2 depth holder in mode 1; the
     * casts in both callbacks rely on the constructor pairing it with kind.
     */
    public final Serializable collected;
    /**
     * In mode 0, the color currently open, or null between colors; in mode 1, the r_2 that
     * receives the result flag.
     */
    public Object current;

    @Override
    public final void endElement(OfficeXmlElementName element) {
        switch (this.kind) {
            case 0:
                // Only closing a color element finishes a color; closing a transform child such as
                // lumMod leaves current open.
                if (ArrayUtils.collectionOf(new String[]{"srgbClr", "sysClr", "schemeClr", "prstClr"}).contains(element.localName)) {
                    ColorSpec colorSpec = (ColorSpec) this.current;
                    if (colorSpec != null) {
                        ((ArrayList) this.collected).add(colorSpec);
                    }
                    // Reset so the next color element passes the nesting check in startElement.
                    this.current = null;
                }
                break;
            default:
                u_2 intRef = (u_2) this.collected;
                int i = intRef.g - 1;
                // Floors the depth at zero, so an extra end event cannot push later elements below
                // the depth-zero check.
                intRef.g = i >= 0 ? i : 0;
                break;
        }

    }

    /**
     * 0 selects duotone color collection and 1 selects depth tracking; it is fixed for the life of
     * the instance.
     */
    public final int kind;

    public ColorTransformHandler() {
        this.kind = 0;
        this.collected = new ArrayList();
    }

    public ColorTransformHandler(u_2 intRef, r_2 booleanRef) {
        this.kind = 1;
        this.collected = intRef;
        this.current = booleanRef;
    }

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes indexedAttributes) {
        Object colorSpec;
        switch (this.kind) {
            case 0:
                k_2.g(indexedAttributes, "attrs");
                String str = element.localName;
                switch (str) {
                    case "srgbClr":
                    case "sysClr":
                    case "prstClr":
                    case "schemeClr":
                        // A duotone holds two colors, so a third color, or a color opened while
                        // another is still open, is rejected.
                        if (((ArrayList) this.collected).size() >= 2 || this.current != null) {
                            throw new IllegalArgumentException("Invalid DrawingML duotone");
                        }
                        // Scheme colors keep their val as a scheme reference instead of a hex
                        // value.
                        if (k_2.c(str, "schemeClr")) {
                            colorSpec = new ColorSpec(null, IndexedAttributes.findFirstNamedValue(indexedAttributes, "val"), 0, 0, 0, 0, 0, 509);
                        } else if (k_2.c(str, "prstClr")) {
                            // Only the white and black presets map to hex; any other preset name
                            // yields a null hex value.
                            String findFirstNamedValue = IndexedAttributes.findFirstNamedValue(indexedAttributes, "val");
                            colorSpec = new ColorSpec(
                                    k_2.c(findFirstNamedValue, "white") ? "FFFFFF" : (!k_2.c(findFirstNamedValue, "black") ? null : "000000"),
                                    null,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    510
                            );
                        } else {
                            // System colors take their hex from lastClr, while srgbClr takes it
                            // from val.
                            colorSpec = new ColorSpec(
                                    IndexedAttributes.findFirstNamedValue(indexedAttributes, k_2.c(str, "sysClr") ? "lastClr" : "val"),
                                    null,
                                    0,
                                    0,
                                    0,
                                    0,
                                    0,
                                    510
                            );
                        }
                        this.current = colorSpec;
                        return;
                    default:
                        // Any other child element is treated as a color transform on the current color
                        String findFirstNamedValue2 = IndexedAttributes.findFirstNamedValue(indexedAttributes, "val");
                        // Children without a val attribute, or with a non-integer one, are
                        // ignored.
                        if (findFirstNamedValue2 == null) {
                            return;
                        }
                        Integer parsed = StringUtils2.parseIntOrNull(findFirstNamedValue2);
                        if (parsed == null) {
                            return;
                        }
                        int intValue = parsed.intValue();
                        // Values are clamped to 0..400000, so val 500000 is applied as 400000 and
                        // -5 as 0.
                        int amount = MathUtils.clamp(intValue, 0, 400000);
                        colorSpec = this.current;
                        ColorSpec colorSpec2 = (ColorSpec) colorSpec;
                        // With no open color the transform is dropped and current stays null; an
                        // unrecognised element name leaves the color unchanged.
                        if (colorSpec2 != null) {
                            switch (str) {
                                case "lumMod":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, amount, 0, 0, 0, 0, 0, null, 507);
                                    break;
                                case "lumOff":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, 0, amount, 0, 0, 0, 0, null, 503);
                                    break;
                                case "satMod":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, 0, 0, 0, 0, 0, amount, null, 383);
                                    break;
                                case "tint":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, 0, 0, 0, 0, amount, 0, null, 447);
                                    break;
                                case "alpha":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, 0, 0, amount, 0, 0, 0, null, 495);
                                    break;
                                case "shade":
                                    colorSpec = ColorSpec.copy(colorSpec2, null, 0, 0, 0, amount, 0, 0, null, 479);
                                    break;
                                default:
                                    break;
                            }
                        }
                        this.current = colorSpec;
                        return;
                }
            default:
                u_2 intRef = (u_2) this.collected;
                // Only an element opening at depth zero writes the flag, so nested elements never
                // change it.
                if (intRef.g == 0) {
                    r_2 booleanRef = (r_2) this.current;
                    colorSpec = element.localName;
                    booleanRef.g = colorSpec.equals("document-meta") && element.namespaceUri.equals("urn:oasis:names:tc:opendocument:xmlns:office:1.0");
                }
                // Incremented for every start and matched by the decrement in endElement.
                intRef.g++;
                break;
        }

    }
}
