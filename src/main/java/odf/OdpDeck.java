/*
 * Immutable value object for a presentation deck: slide dimensions as longs, the slide list, a
 * list of authority paragraphs and a flag marking the deck incomplete. copy builds a new deck that
 * keeps width, height and authorityParagraphs and, depending on the mask bits, either keeps or
 * replaces the slides and the flag. Equality, hashing and text form cover all five fields.
 */
package odf;

import geom.Intrinsics;
import shared.reader.HashCombiner;
import java.util.ArrayList;
import java.util.List;
import strings.BuilderAppender;
import text2.HashUtils;

public final class OdpDeck {
   public final long slideWidthEmu;
   public final long slideHeightEmu;
   public final List slides;
   public final List authorityParagraphs;
   public final boolean incomplete;

   public OdpDeck(long slideWidthEmu, long slideHeightEmu, List slides, List authorityParagraphs, boolean incomplete) {
      this.slideWidthEmu = slideWidthEmu;
      this.slideHeightEmu = slideHeightEmu;
      this.slides = slides;
      this.authorityParagraphs = authorityParagraphs;
      this.incomplete = incomplete;
   }

   // Bit 4 of the mask keeps the deck's slides, bit 16 keeps its incomplete flag.
   public static OdpDeck copy(OdpDeck deck, ArrayList slides, boolean incomplete, int mask) {
      long slideWidthEmu = deck.slideWidthEmu;
      long slideHeightEmu = deck.slideHeightEmu;
      // With bit 4 clear the passed slides are used, e.g. mask 16 takes the new slides but keeps
      // the old incomplete flag, and mask 20 yields a deck equal to the original.
      List newSlides = (mask & 4) != 0 ? deck.slides : slides;
      List authorityParagraphs = deck.authorityParagraphs;
      boolean newIncomplete = (mask & 16) != 0 ? deck.incomplete : incomplete;
      return new OdpDeck(slideWidthEmu, slideHeightEmu, newSlides, authorityParagraphs, newIncomplete);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OdpDeck)) {
         return false;
      } else {
         OdpDeck that = (OdpDeck)other;
         if (this.slideWidthEmu != that.slideWidthEmu) {
            return false;
         } else if (this.slideHeightEmu != that.slideHeightEmu) {
            return false;
         } else if (!Intrinsics.areEqual(this.slides, that.slides)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorityParagraphs, that.authorityParagraphs)) {
            return false;
         } else {
            return this.incomplete == that.incomplete;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds width, height, slides and authorityParagraphs with multiplier 31 in the order equals
      // compares them, then adds the flag's hash.
      int hash = BuilderAppender.hashWith(BuilderAppender.hashWith(HashCombiner.combineLong(Long.hashCode(this.slideWidthEmu) * 31, 31, this.slideHeightEmu), 31, this.slides), 31, this.authorityParagraphs);
      return Boolean.hashCode(this.incomplete) + hash;
   }

   @Override
   public final String toString() {
      // Renders as OdpDeck(slideWidthEmu=..., ..., incomplete=...), and the slides and paragraphs
      // are printed by their own toString.
      return HashUtils.startBuilderWithLongBuilder(this.slideWidthEmu, "OdpDeck(slideWidthEmu=", ", slideHeightEmu=").append(this.slideHeightEmu).append(", slides=").append(this.slides)
              .append(", authorityParagraphs=").append(this.authorityParagraphs).append(", incomplete=").append(this.incomplete).append(")").toString();
   }
}
