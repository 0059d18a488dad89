/*
 * Serves as a SAX handler whose behaviour is picked by id, with its working object kept in temp.
 * With id 0 it gathers non-blank displayName values of person elements into a LinkedHashSet. With
 * id 1 it forwards element and character events to a wrapped DefaultHandler, but aborts with
 * OdfStyleException at a body element. With any other id, including the no-argument form, it waits
 * for an svg element, stores that element's measured size in temp as an SvgSize, and ends the
 * parse by throwing XmlSaxFault.
 */
package app.inspect;

import java.util.LinkedHashSet;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import app.document3.SvgAttributes;
import app.document3.SvgSize;
import app.document3.ViewBox;
import app.document3.XmlSaxFault;
import app.util.Checks;
import docx.DocumentUtils;
import docx.OfficeUtil;
import odf.OdfStyleException;
import strings.StringUtils;

public final class HandlerWrapper extends DefaultHandler {
    /**
     * Selects the branch in each callback. Id 0 takes the default branch in characters and
     * endElement, so only startElement does work for it.
     */
    public final int id;
    /**
     * Holds the object for the current id: the name set for 0, the delegate handler for 1, and in
     * svg mode null (when built without arguments) until an SvgSize is stored.
     */
    public Object temp;

    public HandlerWrapper(int id, Object obj) {
        this.id = id;
        this.temp = obj;
    }

    public HandlerWrapper() {
        this.id = 2;
    }

    @Override
    public void characters(char[] chars, int start, int length) throws SAXException {
        switch (this.id) {
            case 1:
                Checks.checkNotNull(chars, "");
                ((DefaultHandler) this.temp).characters(chars, start, length);
                break;
            default:
                super.characters(chars, start, length);
                break;
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        switch (this.id) {
            case 1:
                ((DefaultHandler) this.temp).endElement(uri, localName, qName);
                break;
            default:
                super.endElement(uri, localName, qName);
                break;
        }
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        switch (this.id) {
            case 0:
                Checks.checkNotNull(attributes, "attrs");
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("person")) {
                    String attributeValue = DocumentUtils.getAttributeValue(attributes, "displayName");
                    if (attributeValue != null) {
                        // Blank display names are skipped, and the set keeps each distinct name
                        // once, in first-seen order.
                        String name = StringUtils.isBlank(attributeValue) ? null : attributeValue;
                        if (name != null) {
                            ((LinkedHashSet) this.temp).add(name);
                        }
                    }
                }
                break;
            case 1:
                Checks.checkNotNull(attributes, "attrs");
                // The check runs before forwarding, so the delegate never receives the body start
                // event.
                if (OfficeUtil.resolvePrefixedName(localName, qName).equals("body")) {
                    throw new OdfStyleException();
                }
                ((DefaultHandler) this.temp).startElement(uri, localName, qName, attributes);
                break;
            default:
                Checks.checkNotNull(attributes, "attributes");
                // Falls back from a blank local name to qName and then to an empty string, so the
                // svg test below also works with parsers that report only qualified names.
                if (localName == null || StringUtils.isBlank(localName)) {
                    localName = null;
                }
                if (localName == null) {
                    localName = qName;
                }
                if (localName == null) {
                    localName = "";
                }
                // Compares the part after the last colon, ignoring case, so both svg and a
                // prefixed name such as x:SVG match.
                if (StringUtils.substringAfterLast(localName, ':', localName).equalsIgnoreCase("svg")) {
                    // Builds a property map from the style attribute, then adds the font-size and
                    // font attributes, and passes that map as context to every length parse.
                    Map style = SvgAttributes.parseStyle(SvgAttributes.attribute("style", attributes));
                    Map withFontSize = SvgAttributes.withEntry("font-size", SvgAttributes.attribute("font-size", attributes), style);
                    Map fonts = SvgAttributes.withEntry("font", SvgAttributes.attribute("font", attributes), withFontSize);
                    ViewBox viewBox = SvgAttributes.parseViewBox(SvgAttributes.attribute("viewBox", attributes));
                    // A width attribute wins. When it yields null, the width entry from the style
                    // map is tried. The viewBox width is passed along only when a viewBox was
                    // parsed, otherwise null. Height follows the same steps.
                    Integer width = SvgAttributes.parseLength(SvgAttributes.attribute("width", attributes), fonts, viewBox != null ? Double.valueOf(viewBox.width) : null);
                    if (width == null) {
                        width = SvgAttributes.parseLength((String) fonts.get("width"), fonts, viewBox != null ? Double.valueOf(viewBox.width) : null);
                    }
                    Integer height = SvgAttributes.parseLength(SvgAttributes.attribute("height", attributes), fonts, viewBox != null ? Double.valueOf(viewBox.height) : null);
                    if (height == null) {
                        height = SvgAttributes.parseLength((String) fonts.get("height"), fonts, viewBox != null ? Double.valueOf(viewBox.height) : null);
                    }
                    this.temp = new SvgSize(width, height, viewBox);
                    // Stop parsing once the svg size has been read.
                    throw new XmlSaxFault();
                }
                break;
        }
    }
}
