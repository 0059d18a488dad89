/*
 * Collects custom document properties from SAX events into an ordered map. Each property element
 * records its name attribute, limited with StringUtils.take to 256, and starts a fresh text
 * buffer. Character data is gathered only while a name is set, capped at 16384 characters, and on
 * the closing tag the trimmed text is stored under "custom." plus the name. For example, name
 * "Rev" with text "  7 " yields "custom.Rev" = "7".
 */
package ooxml;

import geom.Intrinsics;
import text3.StringUtils;
import docx.OfficeUtil;

import java.util.LinkedHashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class CustomPropertiesHandler extends DefaultHandler {
    public String currentName;
    public final LinkedHashMap<String, String> properties = new LinkedHashMap<>();
    public StringBuilder text = new StringBuilder();

    @Override
    public final void startElement(String string, String string2, String string3, Attributes atts) {
        Intrinsics.checkNotNullParameter(atts, "attrs");
        if (OfficeUtil.resolvePrefixedName(string2, string3).equals("property")) {
            String value = atts.getValue("name");
            // A missing name leaves currentName null, so that property's text is ignored and
            // nothing is stored for it.
            this.currentName = value != null ? StringUtils.take(256, value) : null;
            this.text = new StringBuilder();
        }
    }

    @Override
    public final void endElement(String string, String string2, String string3) {
        if (OfficeUtil.resolvePrefixedName(string2, string3).equals("property")) {
            String name = this.currentName;
            // The 128 limit is checked before put, so once full even a repeated name is dropped.
            // Below it, a repeated name replaces the earlier value and keeps its first position.
            if (name != null && this.properties.size() < 128) {
                LinkedHashMap<String, String> linkedHashMap = this.properties;
                String string5 = "custom.".concat(name);
                String string6 = this.text.toString();
                Intrinsics.checkNotNullExpressionValue(string6, "toString(...)");
                linkedHashMap.put(string5, StringUtils.trim(string6).toString());
            }
            // Clearing the name stops text after the closing tag from being gathered until the
            // next property starts.
            this.currentName = null;
        }
    }

    @Override
    public final void characters(char[] buffer, int start, int length) {
        Intrinsics.checkNotNullParameter(buffer, "ch");
        if (this.currentName == null || this.text.length() >= 16384) {
            return;
        }
        StringBuilder stringBuilder = this.text;
        // Only the remaining room is appended. With 16000 characters held and a 1000-character
        // chunk, 384 are added.
        stringBuilder.append(buffer, start, Math.min(length, 16384 - stringBuilder.length()));
    }
}
