/*
 * Collects image size and layer names while XML is parsed. On every element named image, ignoring
 * case, it stores the parsed width and height in the shared ObjectRef holders. On every element
 * named layer it passes the name attribute to FormatDetector.addArtboardName along with the shared
 * list. Each later image element overwrites the stored size, so the last one wins.
 */
package app.document2;

import geom.ObjectRef;
import java.util.ArrayList;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;

public final class ImageLayerHandler implements XmlHandler {
    public final ArrayList layerNames;
    public final ObjectRef widthRef;
    public final ObjectRef heightRef;

    public ImageLayerHandler(ObjectRef widthRef, ObjectRef heightRef, ArrayList layerNames) {
        this.widthRef = widthRef;
        this.heightRef = heightRef;
        this.layerNames = layerNames;
    }

    @Override
    public final void startElement(OfficeXmlElementName officeXmlElementName, IndexedAttributes indexedAttributes) {
        String tagName = officeXmlElementName.localName;
        if (tagName.equalsIgnoreCase("image")) {
            // Tries w, then width, then WIDTH; if all are absent, null is passed on to
            // parseDimension.
            String width = indexedAttributes.getValueByQName("w");
            if (width == null) {
                width = indexedAttributes.getValueByQName("width");
                if (width == null) {
                    width = indexedAttributes.getValueByQName("WIDTH");
                }
            }
            this.widthRef.element = FormatDetector.parseDimension(width);
            // Same three-step fallback for the height attribute.
            String height = indexedAttributes.getValueByQName("h");
            if (height == null) {
                height = indexedAttributes.getValueByQName("height");
                if (height == null) {
                    height = indexedAttributes.getValueByQName("HEIGHT");
                }
            }
            this.heightRef.element = FormatDetector.parseDimension(height);
        }
        if (tagName.equalsIgnoreCase("layer")) {
            // The name attribute may be null here; addArtboardName receives it as is.
            FormatDetector.addArtboardName(indexedAttributes.getValueByQName("name"), this.layerNames);
        }
    }
}
