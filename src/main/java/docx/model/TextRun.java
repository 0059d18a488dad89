/*
 * Text run holding its string, its RunProperties and an optional RevisionKind, compared and hashed
 * by all three; the mask-taking constructor and copy let callers supply only some parts.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;

public final class TextRun extends Drawable2 {
   public final String text;
   public final RunProperties properties;
   public final RevisionKind change;

   public TextRun(String text, RunProperties properties, RevisionKind change) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(properties, "properties");
      this.text = text;
      this.properties = properties;
      this.change = change;
   }

   /**
    * When mask bit 2 is set, the given properties are ignored and a fresh RunProperties is built
    * instead; the change is always null on this path.
    */
   public TextRun(String text, RunProperties properties, int mask) {
      this(text, (mask & 2) != 0 ? new RunProperties(null, null, null, null, null, null, null, null, -1, 255) : properties, null);
   }

   /**
    * Here a set bit keeps the source's part: bit 1 keeps run.text and bit 2 keeps run.properties,
    * while change is always carried over; e.g. copy(run, "x", p, 2) yields text "x" with run's
    * properties.
    */
   public static TextRun copy(TextRun run, String text, RunProperties properties, int mask) {
      if ((mask & 1) != 0) {
         text = run.text;
      }

      if ((mask & 2) != 0) {
         properties = run.properties;
      }

      RevisionKind change = run.change;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(properties, "properties");
      return new TextRun(text, properties, change);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextRun)) {
         return false;
      } else {
         TextRun var2 = (TextRun)other;
         if (!Intrinsics.areEqual(this.text, var2.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.properties, var2.properties)) {
            return false;
         } else {
            // change is compared by reference, and a null change hashes as 0.
            return this.change == var2.change;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode();
      result = result * 31 + this.properties.hashCode();
      result = result * 31 + (this.change == null ? 0 : this.change.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "Text(text=" + this.text + ", properties=" + this.properties + ", change=" + this.change + ")";
   }
}
