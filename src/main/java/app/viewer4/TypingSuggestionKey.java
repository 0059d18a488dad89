/*
 * Keys a typing suggestion by segment, start–end range, content token and expected text. equals
 * and hashCode use all five fields, so a key made for one content token or text never equals one
 * made after either changes. toString labels the key DocxTypingSuggestionKey.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import app.opener.StringHelper;

public final class TypingSuggestionKey {
   public final long contentToken;
   public final String expectedText;
   public final int segment;
   public final int start;
   public final int end;

      /**
       * Arguments come in the order segment, start, end, contentToken, expectedText. expectedText
       * is not checked for null here, yet hashCode calls expectedText.hashCode(), so callers must
       * pass non-null text for the key to be usable in hash-based collections.
       */
      public TypingSuggestionKey(int segment, int start, int end, long contentToken, String expectedText) {
         this.contentToken = contentToken;
         this.segment = segment;
         this.start = start;
         this.end = end;
         this.expectedText = expectedText;
      }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypingSuggestionKey)) {
         return false;
      } else {
         TypingSuggestionKey key = (TypingSuggestionKey)other;
         if (this.contentToken != key.contentToken) {
            return false;
         } else if (this.segment != key.segment) {
            return false;
         } else if (this.start != key.start) {
            return false;
         } else if (this.end != key.end) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expectedText, key.expectedText);
         }
      }
   }

   public int hashCode() {
      // The fields are folded in the order contentToken, segment, start, end, and expectedText's
      // hash is added last.
      int hash = Long.hashCode(this.contentToken) * 31;
      hash = StringUtils.combineHash(this.segment, hash, 31);
      hash = StringUtils.combineHash(this.start, hash, 31);
      hash = StringUtils.combineHash(this.end, hash, 31);
      return this.expectedText.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("DocxTypingSuggestionKey(contentToken=");
      builder.append(this.contentToken);
      builder.append(", segment=");
      builder.append(this.segment);
      StringHelper.appendIntPair(builder, ", start=", this.start, ", end=", this.end);
      // The text is appended between ", expectedText=" and ")", which closes the string begun with
      // the token, segment and range.
      return TextJoin.joinThree(", expectedText=", this.expectedText, ")", builder);
   }
}
