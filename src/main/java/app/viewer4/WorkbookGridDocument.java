/*
 * Holds a workbook description in final fields: its sheets, a set of partial sheets, an optional
 * Biff8Workbook with a completion flag, two sheet counts and a set of warnings. equals, hashCode
 * and toString all cover the same seven fields, so two instances built from equal parts compare
 * equal and print alike.
 */
package app.viewer4;

import biff.Biff8Workbook;
import app.kotlin.collections.EmptySet;
import database.ValueHelpers;
import hashing.HashMix;
import java.util.ArrayList;
import java.util.Set;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import app.util.Intrinsics;

public final class WorkbookGridDocument {

   public final ArrayList sheets;
   public final Set partialSheets;
   public final Biff8Workbook valueCopySource;
   public final boolean valueCopyComplete;
   public final int omittedSheetCount;
   public final int concealedSheetCount;
   public final Set warnings;

   // Bits 0x10 and 0x20 of defaults reset the omitted and concealed counts to zero.
   public WorkbookGridDocument(int omittedSheetCount, int concealedSheetCount, int defaults, ArrayList sheets) {
      // For example, omittedSheetCount 3, concealedSheetCount 2 and defaults 0x10 give counts 0
      // and 2, while defaults 0x30 gives 0 and 0. The other fields start out as EmptySet for both
      // sets, no value-copy source, and valueCopyComplete false.
      this(sheets, EmptySet.INSTANCE, null, false, (defaults & 0x10) != 0 ? 0 : omittedSheetCount, (defaults & 0x20) != 0 ? 0 : concealedSheetCount, EmptySet.INSTANCE);
   }

   public WorkbookGridDocument(ArrayList sheets, Set partialSheets, Biff8Workbook valueCopySource, boolean valueCopyComplete, int omittedSheetCount, int concealedSheetCount, Set warnings) {
      // Only warnings is null-checked here. hashCode also calls sheets.hashCode() and
      // warnings.hashCode() directly, so both must be non-null for hashing.
      Intrinsics.checkNotNullParameter(warnings, "warnings");
      this.sheets = sheets;
      this.partialSheets = partialSheets;
      this.valueCopySource = valueCopySource;
      this.valueCopyComplete = valueCopyComplete;
      this.omittedSheetCount = omittedSheetCount;
      this.concealedSheetCount = concealedSheetCount;
      this.warnings = warnings;
   }

   public final int getOmittedSheetCount() {
      return this.omittedSheetCount;
   }

   @Override
   public final boolean equals(Object other) {
      // Returns true at once for the same object. Otherwise every one of the seven fields must
      // match, with the two ints and the boolean compared by value.
      if (this != other) {
         if (other instanceof WorkbookGridDocument) {
            WorkbookGridDocument document = (WorkbookGridDocument)other;
            if (Intrinsics.areEqual(this.sheets, document.sheets) && Intrinsics.areEqual(this.partialSheets, document.partialSheets) && Intrinsics.areEqual(this.valueCopySource, document.valueCopySource) && this.valueCopyComplete == document.valueCopyComplete && this.omittedSheetCount == document.omittedSheetCount && this.concealedSheetCount == document.concealedSheetCount && Intrinsics.areEqual(this.warnings, document.warnings)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals, with multiplier 31. sheets comes first, a
      // null valueCopySource adds 0, and the warnings hash is added last without a further
      // multiply.
      int hash = this.sheets.hashCode() * 31;
      hash = ValueHelpers.combineHash(this.partialSheets, hash, 31);
      Biff8Workbook source = this.valueCopySource;
      hash = HashMix.mix((hash + (source == null ? 0 : source.hashCode())) * 31, 31, this.valueCopyComplete);
      hash = StringUtils.combine(this.omittedSheetCount, hash, 31);
      hash = StringUtils.combine(this.concealedSheetCount, hash, 31);
      return this.warnings.hashCode() + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("WorkbookGridDocument(sheets=");
      builder.append(this.sheets);
      builder.append(", partialSheets=");
      builder.append(this.partialSheets);
      builder.append(", valueCopySource=");
      builder.append(this.valueCopySource);
      builder.append(", valueCopyComplete=");
      builder.append(this.valueCopyComplete);
      builder.append(", omittedSheetCount=");
      // StringHelper.appendIntStringIntVoid receives both counts together with the label placed
      // between them and the label placed after them.
      StringHelper.appendIntStringIntVoid(builder, this.omittedSheetCount, ", concealedSheetCount=", this.concealedSheetCount, ", warnings=");
      return builder.append(this.warnings).append(")").toString();
   }
}
