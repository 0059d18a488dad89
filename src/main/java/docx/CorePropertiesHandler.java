/*
 * Collects the trimmed text of selected property elements from a SAX stream into properties, keyed
 * by their resolved name. startElement arms capture with a fresh buffer when the name is listed,
 * characters appends only while armed, and endElement stores the text once the same name closes,
 * then disarms.
 */
package docx;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class CorePropertiesHandler extends DefaultHandler {
   public static final Set corePropertyNames = new LinkedHashSet(Arrays.asList(new String[]{"title", "subject", "creator", "keywords", "description", "lastModifiedBy", "revision", "created", "modified", "lastPrinted", "Application", "Company", "Manager", "Pages", "Words", "Characters", "CharactersWithSpaces", "Lines", "Paragraphs", "Template", "TotalTime"}));
   public final LinkedHashMap properties = new LinkedHashMap();
   public String currentElement;
   public StringBuilder textBuffer = new StringBuilder();

   public CorePropertiesHandler() {
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attrs) {
      String name = OfficeUtil.resolvePrefixedName(localName, qName);
      if (corePropertyNames.contains(name)) {
         this.currentElement = name;
         this.textBuffer = new StringBuilder();
      }
   }

   @Override
   public void characters(char[] ch, int start, int length) {
      if (this.currentElement != null) {
         // Text of any elements nested inside the armed one is appended too.
         this.textBuffer.append(ch, start, length);
      }

   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      String name = OfficeUtil.resolvePrefixedName(localName, qName);
      String current = this.currentElement;
      if (current != null && name.equals(current)) {
         String trimmed = this.textBuffer.toString().trim();
         // Blank values are not recorded
         if (!trimmed.isBlank()) {
            // A repeated property overwrites the earlier value but keeps its first position in the
            // map.
            this.properties.put(current, trimmed);
         }
         this.currentElement = null;
         this.textBuffer = new StringBuilder();
      }

   }
}
