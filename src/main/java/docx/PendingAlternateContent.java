/*
 * Holds mutable bookkeeping for one alternate-content block: the inline and block containers with
 * a size recorded for each at construction, the branch currently active, flags for whether the
 * choice or the fallback has started, a skip depth, and two drawing counters. The containers and
 * sizes are fixed, while the other fields are public and change freely. equals and hashCode cover
 * every field, including the mutable ones.
 */
package docx;

import java.util.List;
import java.util.Objects;

import app.opener.StringHelper;
import app.ripple.IntHash;
import hashing.HashMix;

public final class PendingAlternateContent {
   public final List inlineContainer;
   public final int inlineSize;
   public final List blockContainer;
   public final int blockSize;
   public AlternateContentBranch activeBranch;
   public boolean choiceStarted;
   public boolean fallbackStarted;
   public int skipDepth;
   public int substantiveDrawings;
   public int placeholderDrawings;

   /**
    * Starts with no active branch, neither branch started, and all depths and counters at zero.
    */
   public PendingAlternateContent(int inlineSize, int blockSize, List inlineContainer, List blockContainer) {
      this.inlineContainer = inlineContainer;
      this.inlineSize = inlineSize;
      this.blockContainer = blockContainer;
      this.blockSize = blockSize;
      this.activeBranch = null;
      this.choiceStarted = false;
      this.fallbackStarted = false;
      this.skipDepth = 0;
      this.substantiveDrawings = 0;
      this.placeholderDrawings = 0;
   }

   public final int getSkipDepth() {
      return this.skipDepth;
   }

   public final void setSkipDepth(int skipDepth) {
      this.skipDepth = skipDepth;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PendingAlternateContent)) {
         return false;
      } else {
         PendingAlternateContent other = (PendingAlternateContent) o;
         // The containers are compared null-tolerantly and activeBranch by identity. Because the
         // mutable fields take part, two objects stop being equal as soon as one of them advances.
         return Objects.equals(this.inlineContainer, other.inlineContainer)
               && this.inlineSize == other.inlineSize
               && Objects.equals(this.blockContainer, other.blockContainer)
               && this.blockSize == other.blockSize
               && this.activeBranch == other.activeBranch
               && this.choiceStarted == other.choiceStarted
               && this.fallbackStarted == other.fallbackStarted
               && this.skipDepth == other.skipDepth
               && this.substantiveDrawings == other.substantiveDrawings
               && this.placeholderDrawings == other.placeholderDrawings;
      }
   }

   @Override
   public final int hashCode() {
      List inlineContainer = this.inlineContainer;
      int hash = (inlineContainer == null ? 0 : inlineContainer.hashCode()) * 31;
      hash = IntHash.mix(this.inlineSize, hash, 31);
      List blockContainer = this.blockContainer;
      hash = (hash + (blockContainer == null ? 0 : blockContainer.hashCode())) * 31;
      hash = IntHash.mix(this.blockSize, hash, 31);
      AlternateContentBranch activeBranch = this.activeBranch;
      hash = HashMix.mixBoolean(HashMix.mixBoolean((hash + (activeBranch != null ? activeBranch.hashCode() : 0)) * 31, 31,
            this.choiceStarted), 31, this.fallbackStarted);
      hash = IntHash.mix(this.skipDepth, hash, 31);
      hash = IntHash.mix(this.substantiveDrawings, hash, 31);
      return Integer.hashCode(this.placeholderDrawings) + hash;
   }

   @Override
   public final String toString() {
      return StringHelper.appendTail(new StringBuilder("PendingDocxAlternateContent(inlineContainer=").append(this.inlineContainer)
            .append(", inlineSize=").append(this.inlineSize).append(", blockContainer=").append(this.blockContainer)
            .append(", blockSize=").append(this.blockSize).append(", activeBranch=").append(this.activeBranch)
            .append(", choiceStarted=").append(this.choiceStarted).append(", fallbackStarted=").append(this.fallbackStarted)
            .append(", skipDepth=").append(this.skipDepth).append(", substantiveDrawings="),
            this.substantiveDrawings, ", placeholderDrawings=", this.placeholderDrawings, ")");
   }
}
