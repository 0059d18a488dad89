/*
 * Receives start and end element events from a streaming XML parser and, depending on the mode,
 * checks or extracts facts from one part. Results go into holders the caller supplies rather than
 * into return values. The same three fields, primary, secondary and current, are reused with a
 * different meaning in each mode. Modes 0 to 3 keep a depth counter that start events raise and
 * end events lower, so events must arrive paired as the parser emits them. Mode 4 uses current as
 * a cursor into one of two font maps, and that cursor only has a value between a majorFont or
 * minorFont start and its end.
 */
package xlsx;

import collections2.IterableUtils;
import collections2.SetUtils;
import geom.BooleanHolder;
import geom.IntHolder;
import geom.ObjectHolder;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import lowercase.LowerCaseCheck;
import pptx.PresentationXml;
import text3.StringUtils;
import text3.StringUtils2;
import xml.ElementAttributes;
import xml.ElementHandler;
import xml.ElementName;
import xmlutil.XmlHelpers;

/**
 * Element handler shared by several part scans; {@link #mode} selects the scan: 0 comment
 * drawing shapes, 1 pivot table location, 2 slide root, 3 worksheet root, 4 theme fonts.
 */
public final class PartScanHandler implements ElementHandler {
    public final int mode;
    /**
     * For modes 0 to 3 this is the depth counter. For mode 4 it is the majorFont map.
     */
    public final Serializable primary;
    /**
     * Holds the note counter in mode 0, the location holder in mode 1, the hidden flag in mode 2,
     * the allowed namespace set in mode 3 and the minorFont map in mode 4.
     */
    public final Object secondary;
    /**
     * For modes 0 to 3 this is the result flag (the invalid flag in mode 0). For mode 4 it is the
     * font map being filled, or null outside a font group.
     */
    public Serializable current;

    /**
     * Both maps keep insertion order, so fonts come back in document order. current starts null,
     * so font entries found before any majorFont or minorFont are ignored.
     */
    public PartScanHandler() {
        mode = 4;
        primary = new LinkedHashMap<>();
        secondary = new LinkedHashMap<>();
    }

    /**
     * The caller keeps references to depth, flag and secondary and reads them after parsing. Depth
     * should start at 0, because the root checks in modes 1 to 3 depend on it.
     */
    public PartScanHandler(IntHolder depth, BooleanHolder flag, Object secondary, int mode) {
        this.mode = mode;
        primary = depth;
        current = flag;
        this.secondary = secondary;
    }

    @Override
    public final void startElement(ElementName element, ElementAttributes attributes) {
        switch (this.mode) {
            case 0:
                {
                    IntHolder noteCount = (IntHolder) this.secondary;
                    BooleanHolder invalid = (BooleanHolder) this.current;
                    IntHolder shapeDepth = (IntHolder) this.primary;
                    String localName = element.localName;
                    String namespace = element.namespace;
                    // A shape is accepted only at the top level and in the VML namespace; a nested
                    // shape or one in another namespace sets the invalid flag. The note counter is
                    // reset for each shape so endElement can check it per shape.
                    if (localName.equals("shape")) {
                        if (shapeDepth.value != 0 || !namespace.equals("urn:schemas-microsoft-com:vml")) {
                            invalid.value = true;
                        }
                        shapeDepth.value++;
                        noteCount.value = 0;
                    } else if (shapeDepth.value > 0 && localName.equals("ClientData")) {
                        if (namespace.equals("urn:schemas-microsoft-com:office:excel")
                                && Objects.equals(attributes.get("ObjectType"), "Note")) {
                            noteCount.value++;
                        } else {
                            invalid.value = true;
                        }
                    }
                    return;
                }
            case 1:
                {
                    ObjectHolder location = (ObjectHolder) this.secondary;
                    BooleanHolder isPivot = (BooleanHolder) this.current;
                    String localName = element.localName;
                    IntHolder depth = (IntHolder) this.primary;
                    // Depth 1 is the root element. Only a pivotTableDefinition root turns on the
                    // location lookup.
                    if (++depth.value == 1) {
                        isPivot.value = localName.equals("pivotTableDefinition");
                    }
                    // Only the first location element directly under the root is used; later ones
                    // are ignored because location.value is already set.
                    if (isPivot.value && depth.value == 2 && localName.equals("location") && location.value == null) {
                        String ref = XmlHelpers.attributeOrNull(attributes, "ref");
                        if (ref != null) {
                            // A ref longer than 32 characters is dropped without being parsed.
                            if (ref.length() > 32) {
                                ref = null;
                            }
                            if (ref != null) {
                                CellRange range = CellRefs.parseRange(ref);
                                if (range != null) {
                                    String firstDataRow = XmlHelpers.attributeOrNull(attributes, "firstDataRow");
                                    if (firstDataRow != null) {
                                        Integer integer = StringUtils2.parseIntOrNull(firstDataRow);
                                        if (integer != null) {
                                            int intValue = integer;
                                            // firstDataRow must be between 1 and 128 and fit
                                            // inside the range. For example, with startRow 5 and
                                            // endRow 20, firstDataRow 3 passes because 3 ≤ 15, and
                                            // the recorded row is 8.
                                            if (1 <= intValue && intValue < 129) {
                                                int endRow = range.end.row;
                                                int startRow = range.start.row;
                                                if (intValue <= endRow - startRow) {
                                                    location.value = new PivotLocation(range, startRow + intValue);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 2:
                {
                    String namespace = element.namespace;
                    String localName = element.localName;
                    String qualifiedName = element.qualifiedName;
                    IntHolder depth = (IntHolder) this.primary;
                    // Only the root element is examined, and it must be named sld in one of the
                    // slide namespaces.
                    if (depth.value == 0) {
                        ((BooleanHolder) this.current).value = XmlHelpers.resolveLocalName(localName, qualifiedName)
                                .equals("sld") && PresentationXml.slideNamespaces.contains(namespace);
                        String show = PresentationXml.attribute(attributes, "show");
                        // A show attribute that fails the check against 0, 1, false and true stops
                        // the scan with an IllegalArgumentException.
                        if (show != null) {
                            Set set = SetUtils.of(new String[]{"0", "1", "false", "true"});
                            if (!LowerCaseCheck.lowerCaseIn(show, Locale.ROOT, "toLowerCase(...)", set)) {
                                throw new IllegalArgumentException("The slide has an invalid show attribute.");
                            }
                        }
                        BooleanHolder hidden = (BooleanHolder) this.secondary;
                        Iterable iterable = (Iterable) SetUtils.of(new String[]{"0", "false"});
                        String lowered;
                        if (show != null) {
                            lowered = show.toLowerCase(Locale.ROOT);
                        } else {
                            lowered = null;
                        }
                        // The slide counts as hidden only when show lowercases to 0 or false. A
                        // missing attribute leaves lowered as null, which the set does not hold,
                        // so the slide counts as visible.
                        hidden.value = IterableUtils.contains(iterable, lowered);
                    }
                    depth.value++;
                    return;
                }
            case 3:
                {
                    String namespace = element.namespace;
                    String localName = element.localName;
                    String qualifiedName = element.qualifiedName;
                    IntHolder depth = (IntHolder) this.primary;
                    // Only the root is checked. The flag is true when the root's local name is
                    // worksheet and its namespace is in the caller's set.
                    if (depth.value == 0) {
                        ((BooleanHolder) this.current).value = XmlHelpers.resolveLocalName(localName, qualifiedName)
                                .equals("worksheet") && ((Set) this.secondary).contains(namespace);
                    }
                    depth.value++;
                    return;
                }
            default:
                // Only elements in the transitional or strict DrawingML main namespace are
                // considered.
                if (SetUtils.of(new String[]{"http://schemas.openxmlformats.org/drawingml/2006/main",
                        "http://purl.oclc.org/ooxml/drawingml/main"}).contains(element.namespace)) {
                    String key = element.localName;
                    // The switch on hashCode picks among cs, ea, font, majorFont and minorFont,
                    // and equals guards against hash collisions. majorFont and minorFont choose
                    // the target map. The other three fall through to record a font.
                    int hashCode = key.hashCode();
                    if (hashCode != 3184) {
                        if (hashCode != 3228) {
                            if (hashCode != 3148879) {
                                if (hashCode != 681292200) {
                                    if (hashCode != 993920420 || !key.equals("minorFont")) {
                                        return;
                                    }
                                    this.current = (LinkedHashMap) this.secondary;
                                    return;
                                }
                                if (!key.equals("majorFont")) {
                                    return;
                                }
                                this.current = (LinkedHashMap) this.primary;
                                return;
                            }
                            if (!key.equals("font")) {
                                return;
                            }
                        } else if (!key.equals("ea")) {
                            return;
                        }
                    } else if (!key.equals("cs")) {
                        return;
                    }
                    // current is null outside a font group, so stray cs, ea or font elements
                    // record nothing.
                    Map fonts = (LinkedHashMap) this.current;
                    if (fonts != null) {
                        // A "font" element is keyed by its script attribute.
                        if (key.equals("font")) {
                            key = attributes.get("script");
                        }
                        String typeface = attributes.get("typeface");
                        if (typeface != null) {
                            // Blank typefaces and typefaces over 256 characters are dropped. Keys
                            // must be non-null and at most 16 characters, and each map stops
                            // taking new entries at 256. A repeated key overwrites the earlier
                            // typeface.
                            if (StringUtils.isBlank(typeface) || typeface.length() > 256) {
                                typeface = null;
                            }
                            if (typeface != null && key != null && key.length() <= 16 && fonts.size() < 256) {
                                fonts.put(key, typeface);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void endElement(ElementName element) {
        switch (mode) {
            case 0:
                if (element.localName.equals("shape")) {
                    // Each shape must contain exactly one Note ClientData. A count of 0 or of 2 or
                    // more sets the invalid flag.
                    if (((IntHolder) secondary).value != 1) {
                        ((BooleanHolder) current).value = true;
                    }
                    ((IntHolder) this.primary).value--;
                }
                return;
            case 1:
                ((IntHolder) this.primary).value--;
                return;
            case 2:
                {
                    IntHolder depth = (IntHolder) this.primary;
                    int next = depth.value - 1;
                    // Depth is clamped at 0, so an unmatched end event cannot push it negative and
                    // skip the root check on the next start.
                    depth.value = next < 0 ? 0 : next;
                    return;
                }
            case 3:
                {
                    IntHolder depth = (IntHolder) this.primary;
                    int next = depth.value - 1;
                    depth.value = next < 0 ? 0 : next;
                    return;
                }
            default:
                // Closing either font group clears current, so later font elements are not added
                // to that group's map.
                if (SetUtils.of(new String[]{"majorFont", "minorFont"}).contains(element.localName)) {
                    current = null;
                }
                return;
        }
    }
}
