/*
 * Holds one Publisher text story: its id, plain text, default font size and family, run list and
 * paragraph list. The masked constructor substitutes 10.0 points, Arial or an empty run list for
 * each bit set, and always uses an empty paragraph list. equals and hashCode cover all six fields
 * in order.
 */
package publisher;

import constants.EmptyLists;
import document.render.DocxXmlUtils;
import java.util.List;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class PublisherStory {
   public final int storyId;
   public final String text;
   public final float fontSizePoints;
   public final String fontFamily;
   public final List runs;
   public final List paragraphs;

   public PublisherStory(int storyId, String text, float fontSizePoints, String fontFamily, List runs, List paragraphs) {
      // text, fontFamily and runs go through checks, but paragraphs does not, even though hashCode
      // later dereferences it.
      le.k_2.g(text, "text");
      le.k_2.g(fontFamily, "fontFamily");
      le.k_2.g(runs, "runs");
      this.storyId = storyId;
      this.text = text;
      this.fontSizePoints = fontSizePoints;
      this.fontFamily = fontFamily;
      this.runs = runs;
      this.paragraphs = paragraphs;
   }

   public PublisherStory(int storyId, String text, float fontSizePoints, String fontFamily, List runs, int mask) {
      // Bit 4 sets the size to 10.0, bit 8 sets the family to Arial and bit 16 uses an empty run
      // list; mask 28 applies all three. paragraphs is always EmptyLists.EMPTY here, whatever the
      // mask.
      this(storyId, text, (mask & 4) != 0 ? 10.0F : fontSizePoints, (mask & 8) != 0 ? "Arial" : fontFamily, (mask & 16) != 0 ? EmptyLists.EMPTY : runs, EmptyLists.EMPTY);
   }

   public final int getStoryId() {
      return this.storyId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PublisherStory)) {
         return false;
      } else {
         PublisherStory story = (PublisherStory)other;
         if (this.storyId != story.storyId) {
            return false;
         } else if (!le.k_2.c(this.text, story.text)) {
            return false;
         } else if (Float.compare(this.fontSizePoints, story.fontSizePoints) != 0) {
            return false;
         } else if (!le.k_2.c(this.fontFamily, story.fontFamily)) {
            return false;
         } else if (!le.k_2.c(this.runs, story.runs)) {
            return false;
         } else {
            return le.k_2.c(this.paragraphs, story.paragraphs);
         }
      }
   }

   @Override
   public int hashCode() {
      int hash = Integer.hashCode(this.storyId) * 31;
      hash = HashUtils.hashString(hash, 31, this.text);
      hash = HashCombiner.hashFloat(this.fontSizePoints, hash, 31);
      hash = BuilderAppender.hashObject(HashUtils.hashString(hash, 31, this.fontFamily), 31, this.runs);
      // A null paragraphs list throws here, because it is added without a null check.
      return hash + this.paragraphs.hashCode();
   }

   @Override
   public String toString() {
      // startBuilder2 writes the id and text with their labels, and the remaining fields are
      // appended in declaration order.
      return DocxXmlUtils.startBuilder2(this.storyId, "PublisherStory(id=", ", text=", this.text, ", fontSizePoints=")
         .append(this.fontSizePoints)
         .append(", fontFamily=")
         .append(this.fontFamily)
         .append(", runs=")
         .append(this.runs)
         .append(", paragraphs=")
         .append(this.paragraphs)
         .append(")")
         .toString();
   }
}
