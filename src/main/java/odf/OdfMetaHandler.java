/*
 * Turns the events of an ODF metadata XML stream into labeled name/value entries. startElement
 * maps each known element to a display label and either reads statistic attributes at once or
 * opens a text capture through beginCapture. text appends characters to the shared buffer while a
 * label is open. endElement closes the capture when the closing element maps to the open label,
 * storing the text in metadata, keywords or userDefined. After parsing, buildMetadataList merges
 * the three collections into one ordered list of pairs and normalizes the two date entries.
 */
package odf;

import app.input.InputUtilsKt;
import app.office.OfficeDocumentUtils;
import constants.CollectionUtils;
import document.render.DocxXmlUtils;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import ooxml.IndexedAttributes;
import ooxml.OfficeXmlElementName;
import ooxml.XmlHandler;
import text3.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OdfMetaHandler implements XmlHandler {
   /**
    * Trimmed, non-blank name of the user-defined element being read, or null when the name
    * attribute is absent or blank; endElement reads it and then clears it.
    */
   public String userName;
   /**
    * Label of the capture in progress, or null when no capture is open; text is buffered only
    * while this is non-null.
    */
   public String currentKey;
   /**
    * Insertion order decides output order; a repeated element overwrites the value but keeps the
    * label's first position.
    */
   public final LinkedHashMap<String, String> metadata = new LinkedHashMap<>();
   public final ArrayList<String> keywords = new ArrayList<>();
   /**
    * Holds at most 12 name/value pairs, because endElement checks the size before each add.
    */
   public final ArrayList<kotlin.Pair> userDefined = new ArrayList<>();
   public StringBuilder textBuffer = new StringBuilder();

   @Override
   public void startElement(OfficeXmlElementName qName, IndexedAttributes atts) {
      // Elements not listed change nothing, so text inside an unlisted nested element still goes
      // into any open capture.
      switch (qName.localName) {
         case "document-statistic":
            // Statistics come as attributes, so they go straight into metadata with no text
            // capture; each is looked up under both its prefixed and its local attribute name.
            addStatistic(atts, "meta:page-count", "page-count", "Pages");
            addStatistic(atts, "meta:table-count", "table-count", "Tables");
            addStatistic(atts, "meta:image-count", "image-count", "Images");
            addStatistic(atts, "meta:object-count", "object-count", "Objects");
            addStatistic(atts, "meta:paragraph-count", "paragraph-count", "Paragraphs");
            addStatistic(atts, "meta:word-count", "word-count", "Words");
            addStatistic(atts, "meta:character-count", "character-count", "Characters");
            return;
         case "subject":
            beginCapture("Subject");
            return;
         case "editing-cycles":
            beginCapture("Editing cycles");
            return;
         case "description":
            beginCapture("Description");
            return;
         case "keyword":
            beginCapture("Keywords");
            return;
         case "initial-creator":
            beginCapture("Initial creator");
            return;
         case "date":
            beginCapture("Modified");
            return;
         case "title":
            beginCapture("Title");
            return;
         case "generator":
            beginCapture("Generator");
            return;
         case "creator":
            beginCapture("Creator");
            return;
         case "user-defined": {
            String name = IndexedAttributes.findFirstNamedValue(atts, "meta:name", "name");
            String trimmedName = null;
            if (name != null) {
               String candidate = StringUtils.trim(name).toString();
               if (!StringUtils.isBlank(candidate)) {
                  trimmedName = candidate;
               }
            }
            // Assigned even when null, so an element without a usable name is still captured but
            // dropped when it ends.
            this.userName = trimmedName;
            // Marker key: the captured text belongs to a user-defined property
            beginCapture("__userdefined");
            return;
         }
         case "creation-date":
            beginCapture("Created");
            return;
         default:
            break;
      }
   }

   @Override
   public void text(char[] chars, int off, int len) {
      // Captured text is capped at 16384 characters
      if (this.currentKey != null && this.textBuffer.length() < 16384) {
         // Worked example: with 16380 characters buffered and len 10, only 4 are appended; the
         // buffer then holds 16384 and later text is ignored.
         this.textBuffer.append(chars, off, Math.min(len, 16384 - this.textBuffer.length()));
      }
   }

   @Override
   public void endElement(OfficeXmlElementName qName) {
      String str = this.currentKey;
      if (str != null) {
         String localName = qName.localName;
         // Checked first because the marker key has no entry in the label switch below.
         if (localName.equals("user-defined") && str.equals("__userdefined")) {
            String strBuildNormalizedString = InputUtilsKt.buildNormalizedString("toString(...)", this.textBuffer);
            String userName = this.userName;
            // A missing name, a blank value or a full list skips the add, but the state below is
            // reset in every case.
            if (userName != null && !StringUtils.isBlank(strBuildNormalizedString) && this.userDefined.size() < 12) {
               DocxXmlUtils.addPair(userName, strBuildNormalizedString, this.userDefined);
            }
            this.userName = null;
            this.currentKey = null;
            this.textBuffer = new StringBuilder();
            return;
         }
         // Maps the closing element back to the label its start element used; it stays null for
         // other elements, so their closing tags leave the capture open.
         String str2 = null;
         switch (localName) {
            case "creation-date":
               str2 = "Created";
               break;
            case "creator":
               str2 = "Creator";
               break;
            case "date":
               str2 = "Modified";
               break;
            case "description":
               str2 = "Description";
               break;
            case "editing-cycles":
               str2 = "Editing cycles";
               break;
            case "generator":
               str2 = "Generator";
               break;
            case "initial-creator":
               str2 = "Initial creator";
               break;
            case "keyword":
               str2 = "Keywords";
               break;
            case "subject":
               str2 = "Subject";
               break;
            case "title":
               str2 = "Title";
               break;
         }
         // For example, an opening title sets "Title", and the closing title maps to "Title"
         // again, so the capture ends here.
         if (str.equals(str2)) {
            String strBuildNormalizedString2 = InputUtilsKt.buildNormalizedString("toString(...)", this.textBuffer);
            // Blank text is dropped, but the capture is still reset below.
            if (!StringUtils.isBlank(strBuildNormalizedString2)) {
               // Keywords go to a list instead of the map, so several keyword elements don't
               // overwrite one another.
               if (str.equals("Keywords")) {
                  this.keywords.add(strBuildNormalizedString2);
               } else {
                  this.metadata.put(str, strBuildNormalizedString2);
               }
            }
            this.currentKey = null;
            this.textBuffer = new StringBuilder();
         }
      }
   }

   public final void beginCapture(String key) {
      this.currentKey = key;
      this.textBuffer = new StringBuilder();
   }

   /**
    * qName and local are the two attribute spellings to try, and key is the label stored in
    * metadata.
    */
   public final void addStatistic(IndexedAttributes atts, String qName, String local, String key) {
      String strFindFirstNamedValue = IndexedAttributes.findFirstNamedValue(atts, qName, local);
      if (strFindFirstNamedValue != null) {
         // A blank value counts as absent, so it never replaces an existing entry.
         if (StringUtils.isBlank(strFindFirstNamedValue)) {
            strFindFirstNamedValue = null;
         }
         if (strFindFirstNamedValue != null) {
            this.metadata.put(key, strFindFirstNamedValue);
         }
      }
   }

   public final ArrayList<kotlin.Pair> buildMetadataList() {
      ArrayList<kotlin.Pair> arrayList = new ArrayList<>();
      for (Map.Entry<String, String> entry : this.metadata.entrySet()) {
         String key = entry.getKey();
         String value = entry.getValue();
         // Only the creation and modification dates are normalized; other values pass through
         // unchanged.
         if (Intrinsics.areEqual(key, "Created") || Intrinsics.areEqual(key, "Modified")) {
            value = OfficeDocumentUtils.normalizeDate(value);
         }
         DocxXmlUtils.addPair(key, value, arrayList);
      }
      ArrayList<String> arrayList2 = this.keywords;
      if (!arrayList2.isEmpty()) {
         // Joined with ", " into a single entry, so ["draft", "odf"] becomes "draft, odf", placed
         // after the map entries.
         DocxXmlUtils.addPair2("Keywords", CollectionUtils.joinToString(arrayList2, ", ", null, null, null, 62), arrayList);
      }
      ArrayList<kotlin.Pair> arrayList3 = this.userDefined;
      int size = arrayList3.size();
      // User-defined pairs come last, in the order their elements were read.
      for (int i = 0; i < size; i++) {
         kotlin.Pair pair = arrayList3.get(i);
         DocxXmlUtils.addPair((String) pair.getFirst(), (String) pair.getSecond(), arrayList);
      }
      return arrayList;
   }
}
