package app.document3;

import app.opener.StringHelper;

/**
 * Equality includes revisionXrefOffset, so the same object number and generation listed for two
 * revisions give unequal entries.
 */
public final class XrefEntry2 {

   /**
    * Object number.
    */
   public final int objectNumber;

   /**
    * Generation number (version of the object).
    */
   public final int generation;

   /**
    * Byte offset of the object; may be null.
    */
   public final Integer offset;
   public final int revisionXrefOffset;

   /**
    * If set, the number of the object stream that holds this object.
    */
   public final Integer container;

   /**
    * Index of the object within its object stream, or -1 when there is none.
    */
   public final int containerIndex;

   /**
    * @param generation generation number (version of the object)
    * @param offset object position in the file
    */
   public XrefEntry2(int objectNumber, int generation, int revisionXrefOffset, int containerIndex, Integer offset, Integer container) {
      this.objectNumber = objectNumber;
      this.generation = generation;
      this.offset = offset;
      this.revisionXrefOffset = revisionXrefOffset;
      this.container = container;
      this.containerIndex = containerIndex;
   }

   /**
    * Here offset comes before revisionXrefOffset. containerIndex becomes -1 and container becomes
    * null.
    */
   public XrefEntry2(int objectNumber, int generation, Integer offset, int revisionXrefOffset) {
      this(objectNumber, generation, revisionXrefOffset, -1, offset, null);
   }

   public final String toString() {
      StringBuilder builder = StringHelper.buildIntPair(this.objectNumber, this.generation, "GcXrefRecord(objectNumber=", ", generation=", ", offset=");
      builder.append(this.offset);
      builder.append(", revisionXrefOffset=");
      builder.append(this.revisionXrefOffset);
      builder.append(", container=");
      builder.append(this.container);
      builder.append(", containerIndex=");
      builder.append(this.containerIndex);
      builder.append(")");
      return builder.toString();
   }

   /**
    * offset and container may be null and contribute 0 to the hash.
    */
   public final int hashCode() {
      int hash = Integer.hashCode(this.objectNumber);
      hash = (hash * 31 + this.generation) * 31;
      Integer offset = this.offset;
      hash = (hash + (offset == null ? 0 : offset.hashCode())) * 31;
      hash = (hash + this.revisionXrefOffset) * 31;
      Integer container = this.container;
      hash = (hash + (container == null ? 0 : container.hashCode())) * 31;
      return hash + this.containerIndex;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof XrefEntry2)) {
         return false;
      } else {
         XrefEntry2 that = (XrefEntry2)other;
         if (this.objectNumber != that.objectNumber) {
            return false;
         } else if (this.generation != that.generation) {
            return false;
         } else if (!ae.l_2.c(this.offset, that.offset)) {
            return false;
         } else if (this.revisionXrefOffset != that.revisionXrefOffset) {
            return false;
         } else if (!ae.l_2.c(this.container, that.container)) {
            return false;
         } else if (this.containerIndex != that.containerIndex) {
            return false;
         } else {
            return true;
         }
      }
   }
}
