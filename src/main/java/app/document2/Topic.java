/*
 * An immutable outline entry with a nesting depth, title, notes and link, compared, hashed and
 * printed over all four fields.
 */
package app.document2;

import java.util.Objects;

public final class Topic {
   public final int depth;
   public final String link;
   public final String notes;
   public final String title;

   /**
    * Fields are stored as given, so depth can be any int, including negative.
    */
   public Topic(int depth, String title, String notes, String link) {
      this.depth = depth;
      this.title = title;
      this.notes = notes;
      this.link = link;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Topic)) {
         return false;
      } else {
         Topic topic = (Topic) other;
         // Checks depth first, then title, notes and link through Objects.equals, so two null
         // strings count as equal.
         if (this.depth != topic.depth) {
            return false;
         } else if (!Objects.equals(this.title, topic.title)) {
            return false;
         } else if (!Objects.equals(this.notes, topic.notes)) {
            return false;
         } else {
            return Objects.equals(this.link, topic.link);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-based hash of depth, title, notes and link. Title, notes and link must be
      // non-null, or this throws NullPointerException.
      return ((Integer.hashCode(this.depth) * 31 + this.title.hashCode()) * 31 + this.notes.hashCode()) * 31 + this.link.hashCode();
   }

   @Override
   public final String toString() {
      return "Topic(depth=" + this.depth + ", title=" + this.title + ", notes=" + this.notes + ", link=" + this.link + ")";
   }
}
