/*
 * Describes one placement: an id, a page number, a Region2, an optional object number, an editable
 * flag and an optional UnsupportedFeature refusal. alsoRefuse derives a copy that keeps the
 * location fields, is never editable and carries the given refusal. Equality, hashing and the text
 * form cover all six fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;

public final class Placement3 {
   public final boolean editable;
   public final String id;
   public final Integer objectNumber;
   public final int page;
   public final UnsupportedFeature refusal;
   public final Region2 region;

   public Placement3(String id, int page, Region2 region, Integer objectNumber, boolean editable,
           UnsupportedFeature refusal) {
      this.id = id;
      this.page = page;
      this.region = region;
      this.objectNumber = objectNumber;
      this.editable = editable;
      this.refusal = refusal;
   }

   /**
    * Copies id, page, region and objectNumber, and forces editable to false. The refusal passed in
    * replaces any earlier one. Passing null yields a non-editable placement with no refusal.
    */
   public static Placement3 alsoRefuse(Placement3 placement, UnsupportedFeature refusal) {
      String id = placement.id;
      int page = placement.page;
      Region2 region = placement.region;
      Integer objectNumber = placement.objectNumber;
      return new Placement3(id, page, region, objectNumber, false, refusal);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Placement3)) {
         return false;
      } else {
         Placement3 placement = (Placement3) other;
         if (!Intrinsics.areEqual(this.id, placement.id)) {
            return false;
         } else if (this.page != placement.page) {
            return false;
         } else if (!Intrinsics.areEqual(this.region, placement.region)) {
            return false;
         } else if (!Intrinsics.areEqual(this.objectNumber, placement.objectNumber)) {
            return false;
         } else if (this.editable != placement.editable) {
            return false;
         } else {
            // refusal is compared by reference with ==, not with equals.
            return this.refusal == placement.refusal;
         }
      }
   }

   /**
    * id and region must be non-null because their hashCode is called directly; a null objectNumber
    * or refusal counts as 0. Fields are folded with multiplier 31 in the order id, page, region,
    * objectNumber, editable, and then the refusal hash is added.
    */
   public int hashCode() {
      int idHash = this.id.hashCode();
      int page = this.page;
      Integer objectNumber = this.objectNumber;
      int objectHash = objectNumber != null ? objectNumber.hashCode() : 0;
      UnsupportedFeature refusal = this.refusal;
      int refusalHash = refusal != null ? refusal.hashCode() : 0;
      return refusalHash + HashCombiner.combineBoolean(
              (objectHash + (this.region.hashCode() + HashUtil.combineInt(page, idHash * 31, 31)) * 31) * 31, 31,
              this.editable);
   }

   public String toString() {
      // The helper receives the page, the id and the first labels. Everything from region onward
      // is appended below.
      StringBuilder builder = ConcurrentHelpers.buildString(this.page, "Placement(id=", this.id,
              ", page=", ", region=");
      builder.append(this.region);
      builder.append(", objectNumber=");
      builder.append(this.objectNumber);
      builder.append(", editable=");
      builder.append(this.editable);
      builder.append(", refusal=");
      builder.append(this.refusal);
      builder.append(")");
      return builder.toString();
   }
}
