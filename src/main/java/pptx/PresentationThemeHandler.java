/*
 * Parses presentation XML through start and end element callbacks in one of two modes fixed by the
 * constructor. Mode 0 copies colour values from the first colour scheme outside any extra scheme
 * list into the caller's map. Mode 1 gathers slide relationship ids, the slide size and per-level
 * default text sizes. Both modes reuse the same public fields with different types, so each cast
 * inside a callback only holds for the mode that set the field up. Events must arrive in document
 * order, because the depth and level bookkeeping done in startElement is undone by the matching
 * endElement.
 */
package pptx;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import textstyle.Checks;

/**
 * Mode 0 reads the first theme colour scheme into a map of slot name to hex colour.
 * Mode 1 reads slide ids, the slide size and the default text size per paragraph level.
 */
public final class PresentationThemeHandler implements XmlHandler {
    // Mode 0: element depth. Mode 1: number of slide ids seen.
    public int depth;
    // Mode 0: a colour scheme was found. Mode 1: inside defaultTextStyle.
    public boolean inTarget;
    // Mode 0: depth of the colour scheme. Mode 1: current paragraph level.
    public Integer level;
    /**
     * Fixed at construction: the no-argument constructor sets 1 and the two-argument one sets 0.
     */
    public final int mode;
    // Mode 0: depth of an extra colour scheme list, whose schemes are skipped. Mode 1: the slide size.
    public Object slideSize;
    // Mode 0: the current colour slot name. Mode 1: the slide relationship ids.
    public final Serializable context;
    /**
     * Mode 0: slot name to colour text. Mode 1: paragraph level to default text size.
     */
    public final HashMap results;

    /**
     * Sets up mode 1. level and inTarget start as null and false, so a text size is taken only
     * once defaultTextStyle and a level element have opened.
     */
    public PresentationThemeHandler() {
        mode = 1;
        slideSize = new SlideSize();
        context = new ArrayList<>();
        results = new HashMap<>();
    }

    /**
     * Sets up mode 0. slideSize stays null, which the start handler reads as not inside an extra
     * scheme list, and the caller's map receives the colours.
     */
    public PresentationThemeHandler(le.w_2 context, LinkedHashMap results) {
        mode = 0;
        this.context = context;
        this.results = results;
    }

    @Override
    public final void startElement(OfficeXmlElementName element, IndexedAttributes attrs) {
        switch (mode) {
            case 0:
                {
                    le.w_2 currentSlot = (le.w_2) this.context;
                    // Depth is raised before the checks, so a scheme opened at depth 3 records 3,
                    // its slots sit at 4 and their colour elements at 5.
                    this.depth++;
                    String name = element.localName;
                    // Only the outermost extra list or scheme depth is recorded. While it is set,
                    // any clrScheme beneath it is ignored.
                    if ((name.equals("extraClrSchemeLst") || name.equals("extraClrScheme")) && (Integer) slideSize == null) {
                        slideSize = this.depth;
                    }
                    // inTarget is never reset, so once the first scheme has been found no later
                    // scheme is read.
                    if (name.equals("clrScheme") && (Integer) slideSize == null && !inTarget) {
                        this.level = this.depth;
                        inTarget = true;
                    }
                    Integer schemeDepth = this.level;
                    if (schemeDepth != null) {
                        int schemeLevel = schemeDepth;
                        // A slot must be a direct child of the scheme (scheme at depth 3, slot at
                        // 4), and only names in ThemeColors.SLOT_NAMES count.
                        if (this.depth == schemeLevel + 1 && ThemeColors.SLOT_NAMES.contains(name)) {
                            currentSlot.g = name;
                        }
                        String color;
                        if (name.equals("srgbClr")) {
                            color = IndexedAttributes.findFirstNamedValue(attrs, "val");
                        } else if (name.equals("sysClr")) {
                            color = IndexedAttributes.findFirstNamedValue(attrs, "lastClr");
                        } else {
                            color = null;
                        }
                        // A colour element must sit directly under the slot (depth 5 in that
                        // example) and carry exactly six characters.
                        if (this.depth == schemeLevel + 2 && currentSlot.g != null && color != null && color.length() == 6) {
                            for (int i = 0; i < color.length(); i++) {
                                // One failing character drops the whole value, and the method
                                // returns without storing it.
                                if (o7.r_2.a0(color.charAt(i), 16) == null) {
                                    return;
                                }
                            }
                            Map colors = (LinkedHashMap) this.results;
                            Object slot = currentSlot.g;
                            // A later colour for the same slot overwrites the earlier one.
                            colors.put(slot, color);
                        }
                    }
                    return;
                }
            default:
                {
                    ArrayList slideIds = (ArrayList) this.context;
                    String name = element.localName;
                    switch (name) {
                        case "defRPr":
                            if (inTarget) {
                                Integer textLevel = this.level;
                                if (textLevel != null) {
                                    HashMap sizes = this.results;
                                    // The first size seen for a level wins, and later defRPr
                                    // elements at the same level are ignored.
                                    if (!sizes.containsKey(textLevel)) {
                                        String sizeText = attrs.getValue("sz");
                                        if (sizeText != null) {
                                            Integer size = te.u_2.t0(sizeText);
                                            // Sizes that fail to parse, or that are zero or
                                            // negative, are skipped.
                                            if (size != null && size.intValue() > 0) {
                                                sizes.put(textLevel, size.intValue());
                                            }
                                        }
                                    }
                                }
                            }
                            return;
                        case "sldId":
                            {
                                Object relationshipId = null;
                                int count = attrs.getSize();
                                for (int i = 0; i < count; i++) {
                                    String qualifiedName = attrs.getQualifiedName(i);
                                    String localName = attrs.getLocalName(i);
                                    String namespaceUri = attrs.getNamespaceUri(i);
                                    // Accepts either the literal r:id qualified name or an id
                                    // attribute whose namespace matches relationships. The first
                                    // match ends the scan.
                                    if (le.k_2.c(qualifiedName, "r:id")
                                            || le.k_2.c(localName, "id") && te.n_2.x0(namespaceUri, "relationships", false)) {
                                        relationshipId = attrs.getValueAt(i);
                                        break;
                                    }
                                }
                                if (relationshipId != null) {
                                    // Every slide that has an id is counted, even past the 500
                                    // kept in the list, so depth can exceed the list size.
                                    this.depth++;
                                    if (slideIds.size() < 500) {
                                        slideIds.add(relationshipId);
                                    }
                                }
                                return;
                            }
                        case "sldSz":
                            {
                                String widthText = attrs.getValue("cx");
                                Long parsedWidth;
                                long width;
                                // A missing or unparsable dimension keeps its previous value, so a
                                // sldSz with only cx changes the width and keeps the height.
                                if (widthText != null && (parsedWidth = te.u_2.v0(widthText)) != null) {
                                    width = parsedWidth;
                                } else {
                                    width = ((SlideSize) slideSize).width;
                                }
                                String heightText = attrs.getValue("cy");
                                Long parsedHeight;
                                long height;
                                if (heightText != null && (parsedHeight = te.u_2.v0(heightText)) != null) {
                                    height = parsedHeight;
                                } else {
                                    height = ((SlideSize) slideSize).height;
                                }
                                slideSize = new SlideSize(width, height);
                                return;
                            }
                        case "defaultTextStyle":
                            inTarget = true;
                            return;
                        default:
                            break;
                    }
                    // Inside defaultTextStyle, any element name that Checks.paragraphLevel maps to
                    // a number becomes the current level for the defRPr elements that follow.
                    if (inTarget) {
                        Number number = Checks.paragraphLevel(name);
                        if (number != null) {
                            this.level = number.intValue();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void endElement(OfficeXmlElementName element) {
        switch (mode) {
            case 0:
                {
                    String name = element.localName;
                    le.w_2 currentSlot = (le.w_2) this.context;
                    // Closing the slot element clears the slot, so later colour elements at that
                    // depth are not attached to it.
                    if (name.equals(currentSlot.g)) {
                        currentSlot.g = null;
                    }
                    Integer schemeDepth = this.level;
                    // Closing the scheme element itself clears level, which ends colour capture.
                    if (schemeDepth != null && this.depth == schemeDepth.intValue()) {
                        this.level = null;
                        currentSlot.g = null;
                    }
                    Integer extraDepth = (Integer) this.slideSize;
                    // Leaving the extra list allows clrScheme again, though inTarget may already
                    // block it.
                    if (extraDepth != null && this.depth == extraDepth.intValue()) {
                        this.slideSize = null;
                    }
                    // The decrement comes last so that the depth comparisons above match the depth
                    // recorded at start.
                    this.depth--;
                    return;
                }
            default:
                {
                    String name = element.localName;
                    if (name.equals("defaultTextStyle")) {
                        inTarget = false;
                        this.level = null;
                    } else if (inTarget && Checks.paragraphLevel(name) != null) {
                        this.level = null;
                    }
                    return;
                }
        }
    }
}
