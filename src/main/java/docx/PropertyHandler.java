/*
 * Collects name/value pairs from a SAX stream of "property" elements into an insertion-ordered
 * map. An element is recognised through OfficeUtil.resolvePrefixedName. Text is captured only
 * inside child elements of a property, while depth is above zero. For example, a property named
 * "a" containing <v>x</v> stores "a" mapped to "x", while text placed directly inside the property
 * is ignored. A blank name or a blank trimmed value is dropped, and a repeated name overwrites the
 * earlier value in its original position.
 */
package docx;

import java.util.LinkedHashMap;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.opener.StringHelper;
import text.StringUtils;

public final class PropertyHandler extends DefaultHandler {
   public final LinkedHashMap properties = new LinkedHashMap<>();
   public String propertyName;
   public StringBuilder propertyText = new StringBuilder();
   public int depth;

   @Override
   public final void startElement(String namespaceUri, String localName, String qName, Attributes atts) {
      if (OfficeUtil.resolvePrefixedName(localName, qName).equals("property")) {
         String name = DocumentUtils.getAttributeValue(atts, "name");
         if (name == null || StringUtils.isBlank(name)) {
            name = null;
         }

         this.propertyName = name;
         this.propertyText = new StringBuilder();
         // A nested property start discards any partly collected state of the enclosing one.
         this.depth = 0;
      } else if (this.propertyName != null) {
         this.depth++;
      }
   }

   @Override
   public final void endElement(String namespaceUri, String localName, String qName) {
      if (OfficeUtil.resolvePrefixedName(localName, qName).equals("property")) {
         String name = this.propertyName;
         String value = StringHelper.trimBuilder(this.propertyText, "toString(...)");
         if (name != null && !StringUtils.isBlank(name) && !StringUtils.isBlank(value)) {
            this.properties.put(name, value);
         }

         this.propertyName = null;
         this.propertyText = new StringBuilder();
         this.depth = 0;
      } else if (this.propertyName != null && this.depth > 0) {
         // The depth is only decreased while positive, so stray end tags cannot drive it below
         // zero.
         this.depth--;
      }
   }

   @Override
   public final void characters(char[] ch, int start, int length) {
      if (this.propertyName != null && this.depth > 0) {
         this.propertyText.append(ch, start, length + start - start);
      }
   }
}
