/*
 * Value object for a chapter number, a percent and an optional anchor, with equality, hashing and
 * text built from all three fields.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class EpubReadingPosition {
   public final EpubContentAnchor anchor;
   public final int chapter;
   public final int percent;

   public EpubReadingPosition(int chapter, int percent, EpubContentAnchor anchor) {
      this.chapter = chapter;
      this.percent = percent;
      this.anchor = anchor;
   }

   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      }
      if (!(other instanceof EpubReadingPosition)) {
         return false;
      }
      EpubReadingPosition position = (EpubReadingPosition)other;
      if (this.chapter != position.chapter) {
         return false;
      }
      if (this.percent != position.percent) {
         return false;
      }
      // The anchors are compared through Intrinsics.areEqual, so two positions whose anchors are
      // both null are equal when chapter and percent match.
      return Intrinsics.areEqual(this.anchor, position.anchor) ? result : false;
   }

   public final int hashCode() {
      // The hash chains chapter and then percent with factor 31 and adds the anchor hash, using 0
      // for a null anchor so that it stays consistent with equals.
      int hash = StringUtils.mixInt(this.percent, Integer.hashCode(this.chapter) * 31, 31);
      EpubContentAnchor anchor = this.anchor;
      int anchorHash;
      if (anchor == null) {
         anchorHash = 0;
      } else {
         anchorHash = anchor.hashCode();
      }

      return hash + anchorHash;
   }

   public final String toString() {
      StringBuilder builder = StringHelper.buildIntPair(this.chapter, this.percent, "EpubReadingPosition(chapter=", ", percent=", ", anchor=");
      // StringBuilder appends a null anchor as the text "null".
      builder.append(this.anchor);
      builder.append(')');
      return builder.toString();
   }
}
