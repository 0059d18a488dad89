/*
 * Reads presentation-level XML through SAX and gathers three results: slide relationship ids from
 * sldId, the slide size from sldSz, and the first positive default font size for each level under
 * defaultTextStyle. startElement dispatches on the resolved element name. The default-style branch
 * keeps state: inDefaultTextStyle marks an open defaultTextStyle element and currentLevel is set
 * by a level element inside it, so a defRPr records a size only inside such a level. endElement
 * clears that state again.
 */
package pptx;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import docx.OfficeUtil;
import docx.OfficeXmlUtils;
import parsing.StringUtils;
import parsing.StringUtils2;

public final class PresentationXmlHandler extends DefaultHandler {
    /**
     * Counts every sldId that carries a relationship id, including those past maxSlides, so it can
     * exceed slideIds.size().
     */
    public int slideCount;
    public boolean inDefaultTextStyle;
    /**
     * Null while no level element is open; set from OfficeXmlUtils.levelToIndent and cleared when
     * that element or defaultTextStyle ends.
     */
    public Integer currentLevel;
    public final int maxSlides;
    public SlideSize slideSize;
    public final ArrayList<String> slideIds;
    /**
     * Maps a level to a font size; the first positive value for each level wins.
     */
    public final HashMap<Integer, Integer> fontSizes;

    public PresentationXmlHandler() {
        maxSlides = 500;
        slideSize = new SlideSize();
        slideIds = new ArrayList<>();
        fontSizes = new HashMap<>();
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        String name = OfficeUtil.resolvePrefixedName(localName, qName);
        if (name.equals("defaultTextStyle")) {
            inDefaultTextStyle = false;
            currentLevel = null;
            return;
        }
        // Any element whose name maps to a level ends the current level, not only the element that
        // opened it.
        if (inDefaultTextStyle && OfficeXmlUtils.levelToIndent(name) != null) {
            currentLevel = null;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attrs) {
        String name = OfficeUtil.resolvePrefixedName(localName, qName);
        switch (name) {
            case "defRPr": {
                // Remember the first positive font size seen for each default text level
                if (inDefaultTextStyle) {
                    Integer level = currentLevel;
                    if (level != null && !fontSizes.containsKey(level)) {
                        String sz = attrs.getValue("sz");
                        if (sz != null) {
                            Integer parsed = StringUtils2.parseIntOrNull(sz);
                            // A value of 0, a negative value or text that does not parse is
                            // skipped, which leaves the level free for a later defRPr.
                            if (parsed != null && parsed.intValue() > 0) {
                                fontSizes.put(level, parsed.intValue());
                            }
                        }
                    }
                }
                return;
            }
            case "sldId": {
                String relationshipId = null;
                int length = attrs.getLength();
                for (int i = 0; i < length; i++) {
                    String currentQName = attrs.getQName(i);
                    // Absent name parts become empty strings so the comparisons below can run
                    // without null checks.
                    if (currentQName == null) {
                        currentQName = "";
                    }
                    String currentLocalName = attrs.getLocalName(i);
                    if (currentLocalName == null) {
                        currentLocalName = "";
                    }
                    String attrUri = attrs.getURI(i);
                    if (attrUri == null) {
                        attrUri = "";
                    }
                    // Matches either the qualified name r:id or an id attribute whose namespace
                    // URI contains relationships; the first match ends the search.
                    if (currentQName.equals("r:id")
                            || currentLocalName.equals("id") && StringUtils.containsText(attrUri, "relationships", false)) {
                        relationshipId = attrs.getValue(i);
                        break;
                    }
                }
                // An sldId without a relationship id is neither counted nor stored.
                if (relationshipId != null) {
                    // Every slide is counted, but only the first maxSlides ids are kept
                    slideCount++;
                    // For example, 520 matching sldId elements give slideCount 520 but keep only
                    // the first 500 ids.
                    if (slideIds.size() < maxSlides) {
                        slideIds.add(relationshipId);
                    }
                }
                return;
            }
            case "sldSz": {
                String cx = attrs.getValue("cx");
                Long parsedWidth;
                long width;
                // An absent or unparseable cx keeps the current width, which on the first sldSz is
                // the width of the default SlideSize.
                if (cx != null && (parsedWidth = StringUtils2.parseLongOrNull(cx)) != null) {
                    width = parsedWidth;
                } else {
                    width = slideSize.widthEmu;
                }
                String cy = attrs.getValue("cy");
                Long parsedHeight;
                long height;
                if (cy != null && (parsedHeight = StringUtils2.parseLongOrNull(cy)) != null) {
                    height = parsedHeight;
                } else {
                    height = slideSize.heightEmu;
                }
                slideSize = new SlideSize(width, height);
                return;
            }
            case "defaultTextStyle":
                inDefaultTextStyle = true;
                return;
            // Only names not handled above fall through to the level check, so defRPr, sldId,
            // sldSz and defaultTextStyle never set currentLevel.
            default:
                break;
        }
        if (inDefaultTextStyle) {
            Number level = OfficeXmlUtils.levelToIndent(name);
            if (level != null) {
                currentLevel = level.intValue();
            }
        }
    }
}
