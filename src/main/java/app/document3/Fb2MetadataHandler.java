/*
 * A SAX handler that pulls book metadata out of an FB2 description element and feeds it to a
 * ContentCollector. startElement tracks nesting depth, notes which description section is open,
 * picks the role for author and translator blocks, sends sequence and image attributes straight to
 * the sink, and starts a text buffer for known fields. characters fills that buffer, and
 * endElement sends it under a mapped key, joins the collected name parts into one person, and
 * throws DecodeFailure once description closes. All parsing state lives in the holders supplied
 * through the constructor.
 */
package app.document3;

import app.document2.MetadataLevel;
import app.document2.MetadataSource;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import app.util.IntHolder;
import app.util.ObjectHolder;

public final class Fb2MetadataHandler extends DefaultHandler {
   public final ContentCollector bookSink;
   public final IntHolder depth;
   public final IntHolder descriptionDepth;
   public final ObjectHolder section;
   public final ArrayList<String> personNames;
   public final ObjectHolder personRole;
   public final MetadataSource context;
   public final ObjectHolder currentField;
   public final IntHolder fieldDepth;
   public final StringBuilder textBuffer;

   public Fb2MetadataHandler(
      ContentCollector bookSink,
      IntHolder depth,
      IntHolder descriptionDepth,
      ObjectHolder section,
      ArrayList<String> personNames,
      ObjectHolder personRole,
      MetadataSource context,
      ObjectHolder currentField,
      IntHolder fieldDepth,
      StringBuilder textBuffer
   ) {
      this.bookSink = bookSink;
      this.depth = depth;
      this.descriptionDepth = descriptionDepth;
      this.section = section;
      this.personNames = personNames;
      this.personRole = personRole;
      this.context = context;
      this.currentField = currentField;
      this.fieldDepth = fieldDepth;
      this.textBuffer = textBuffer;
   }

   @Override
   public final void characters(char[] ch, int start, int length) {
      // Text collected for a single field is capped at 16384 characters
      if (this.currentField.value != null
         && this.textBuffer.length() < 16384) {
         // The count is clamped so the buffer never passes the cap: with 16380 characters buffered
         // and 10 arriving, only 4 are appended.
         int count = Math.min(length, 16384 - this.textBuffer.length());
         this.textBuffer.append(ch, start, count + start - start);
      }
   }

   @Override
   public final void endElement(String uri, String localName, String qName) {
      // The field only ends when the element that opened it closes. fieldDepth was saved at its
      // start, and depth is not yet decremented here, so closing tags of deeper children do not
      // match.
      if (this.depth.value == this.fieldDepth.value && this.currentField.value != null) {
         String field = (String) this.currentField.value;
         String text = this.textBuffer.toString();
         if (Arrays.asList("first-name", "middle-name", "last-name", "nickname").contains(field)) {
            // At most four name parts are kept per person, and later ones are dropped.
            if (this.personNames.size() < 4) {
               this.personNames.add(text);
            }
         } else {
            // Element names not in this map are used as keys unchanged, so "isbn" stays "isbn"
            // while "lang" becomes "language".
            String mapped = Map.of(
                  "book-title", "title",
                  "genre", "subjects",
                  "lang", "language",
                  "annotation", "description"
               )
               .get(field);
            String key = mapped;
            if (mapped == null) {
               key = field;
            }

            this.bookSink.addText(key, text, this.context, MetadataLevel.Overview);
         }

         // Clearing the field stops characters from appending more text until another known field
         // starts.
         this.currentField.value = null;
      }

      // Blank name parts are skipped before joining, so ["John", "", "Doe"] becomes "John Doe".
      // personNames is only cleared when the next author or translator opens.
      if (Arrays.asList("author", "translator").contains(localName)
         && !this.personNames.isEmpty()) {
         String role = (String) this.personRole.value;
         ArrayList<String> parts = new ArrayList<>();

         for (String name : this.personNames) {
            if (!name.isBlank()) {
               parts.add(name);
            }
         }

         String joined = String.join(" ", parts);
         this.bookSink.addText(role, joined, this.context, MetadataLevel.Authorship);
      }

      // Parsing stops once the description element is closed
      if (this.descriptionDepth.value > 0 && this.depth.value == this.descriptionDepth.value) {
         throw new DecodeFailure();
      } else {
         this.depth.value = this.depth.value - 1;
      }
   }

   @Override
   public final void startElement(String uri, String localName, String qName, Attributes a) {
      this.bookSink.checkCancelled();
      this.depth.value = this.depth.value + 1;
      if (localName.equals("description")) {
         // The depth is saved so endElement can recognise the matching close.
         this.descriptionDepth.value = this.depth.value;
      }

      // A descriptionDepth of zero means description has not opened yet, so elements before it are
      // ignored.
      if (this.descriptionDepth.value != 0) {
         if (Arrays.asList("title-info", "document-info", "publish-info", "src-title-info")
            .contains(localName)) {
            this.section.value = localName;
         }

         if (Arrays.asList("author", "translator").contains(localName)) {
            this.personNames.clear();
            // A translator always maps to contributors. An author maps to creator under
            // document-info, to authors under title-info, and to contributors in any other
            // section.
            this.personRole.value = localName.equals("translator")
               ? "contributors"
               : (
                  Objects.equals(this.section.value, "document-info")
                     ? "creator"
                     : (Objects.equals(this.section.value, "title-info") ? "authors" : "contributors")
               );
         }

         if (localName.equals("sequence")) {
            // Absent attributes come back from getValue as null and are passed to the sink
            // unchanged.
            this.bookSink.addText("series", a.getValue("name"), this.context, MetadataLevel.Overview);
            this.bookSink.addText("series_index", a.getValue("number"), this.context, MetadataLevel.Overview);
         }

         if (localName.equals("image")) {
            // The href is looked up by the XLink namespace URI, not by prefix.
            this.bookSink
               .addText("cover_href", a.getValue("http://www.w3.org/1999/xlink", "href"), this.context, MetadataLevel.Contents);
         }

         if (Arrays.asList(
               "book-title",
               "genre",
               "keywords",
               "lang",
               "publisher",
               "isbn",
               "date",
               "id",
               "version",
               "src-url",
               "annotation",
               "first-name",
               "middle-name",
               "last-name",
               "nickname"
            )
            .contains(localName)) {
            // A nested known field, such as first-name inside author, replaces the current field.
            // Resetting the buffer drops any partial text from before.
            this.currentField.value = localName;
            this.fieldDepth.value = this.depth.value;
            this.textBuffer.setLength(0);
         }
      }
   }
}
