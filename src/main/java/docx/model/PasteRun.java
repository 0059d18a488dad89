/*
 * Value object for one pasted run: its text, a RunFormat and an optional link, with equality and
 * hashing over all three.
 */
package docx.model;

import kotlin.jvm.internal.Intrinsics;
import ooxml.RunFormat;

public final class PasteRun {
   public final String text;
   public final RunFormat format;
   public final String link;

   /**
    * text and format must be non-null; link may be null.
    */
   public PasteRun(String text, RunFormat format, String link) {
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(format, "format");
      this.text = text;
      this.format = format;
      this.link = link;
   }

   /**
    * Builds a new run with the given text while keeping the source run's format and link; e.g.
    * copying a run that has a link, with text "abc", yields "abc" with that same link and format.
    */
   public static PasteRun copy(PasteRun run, String text) {
      RunFormat format = run.format;
      String link = run.link;
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(format, "format");
      return new PasteRun(text, format, link);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasteRun)) {
         return false;
      } else {
         PasteRun var2 = (PasteRun)other;
         if (!Intrinsics.areEqual(this.text, var2.text)) {
            return false;
         } else if (!Intrinsics.areEqual(this.format, var2.format)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.link, var2.link);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.text.hashCode();
      result = result * 31 + this.format.hashCode();
      // A null link contributes 0 to the hash.
      result = result * 31 + (this.link == null ? 0 : this.link.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "DocxPasteRun(text=" + this.text + ", format=" + this.format + ", link=" + this.link + ")";
   }
}
