/*
 * The tracked changes found in a document are kept together with a flag for whether the list was
 * cut short. The summary answers whether the changes can be decided one by one or accepted in
 * bulk. `decide` checks one change in a fixed order: the inventory must not be truncated, the
 * change must still be listed, it must have no structural restriction, and its revision ID must be
 * valid and unique. Uniqueness is read from the lazily built `lookup`, so that map is computed
 * only when `decide` first reaches it. The lazy map is excluded from equality and hashing, which
 * compare only the change list and the flag.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Map;

import app.navigation.ViewerHelpers;
import app.strings.TaskRunner;
import geom2.LazyMode;
import geom2.LazyValue;

public final class RevisionSummary {
   public final ArrayList changes;
   public final boolean truncated;
   // Lazily built map from revision ID to the number of changes carrying it.
   public final Object lookup;

   public RevisionSummary(ArrayList changes, boolean truncated) {
      this.changes = changes;
      this.truncated = truncated;
      // TaskRunner kind 14 receives this summary so it can build the map from `changes`, and the
      // map is only computed on first access.
      TaskRunner runner = new TaskRunner(14, this);
      this.lookup = ViewerHelpers.lazy(LazyMode.NONE, runner);
   }

   /**
    * Every refusal is a capability with no target and a reason to show.
    */
   public static final DocxRevisionDecisionCapability failure(String reason) {
      return new DocxRevisionDecisionCapability(null, reason);
   }

   public final boolean isFullyDecidable() {
      ArrayList changes = this.changes;
      // An empty or truncated inventory is never fully decidable.
      if (!changes.isEmpty() && !this.truncated) {
         if (!changes.isEmpty()) {
            int size = changes.size();
            int index = 0;
            while (index < size) {
               RevisionRecord record = (RevisionRecord) changes.get(index);
               index++;
               String localName = record.localName;
               // A change fails when it is a paragraph-mark change whose tag is not an insert or
               // delete, or when its tag is a range marker. One failing change makes the whole
               // summary undecidable.
               if (!((record.context != MarkKind.ParagraphMark || RevisionXml.insertDeleteTags.contains(localName))
                  && !RevisionXml.rangeMarkerTags.contains(localName))) {
                  return false;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final boolean isBulkAcceptable() {
      if (this.isFullyDecidable()) {
         ArrayList changes = this.changes;
         if (!changes.isEmpty()) {
            int size = changes.size();
            int index = 0;
            while (index < size) {
               RevisionRecord record = (RevisionRecord) changes.get(index);
               index++;
               String localName = record.localName;
               // Bulk acceptance adds one requirement to full decidability: every tag must also be
               // a known revision tag.
               if (!RevisionXml.revisionTags.contains(localName)
                  || record.context == MarkKind.ParagraphMark && !RevisionXml.insertDeleteTags.contains(localName)
                  || RevisionXml.rangeMarkerTags.contains(localName)) {
                  return false;
               }
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public final DocxRevisionDecisionCapability decide(RevisionRecord change) {
      // The checks run in this order, so a truncated inventory refuses every change before
      // membership or the revision ID is looked at.
      if (this.truncated) {
         return failure("The tracked-change inventory exceeded the safe limit, so individual decisions are unavailable.");
      } else if (!this.changes.contains(change)) {
         return failure("This tracked change is no longer in the current inventory.");
      } else {
         String restriction = change.individualStructureRestriction;
         if (restriction != null) {
            return failure(restriction);
         } else {
            String revisionId = change.revisionId;
            if (revisionId != null) {
               // An ID that fails validation is treated as missing and reaches the "no stable Word
               // revision ID" refusal below.
               if (!RevisionXml.isValidRevisionId(revisionId)) {
                  revisionId = null;
               }

               if (revisionId != null) {
                  Integer count = (Integer) ((Map) ((LazyValue) this.lookup).getValue()).get(revisionId);
                  // Only a count of exactly 1 allows an individual decision. An ID shared by two
                  // changes counts 2 and is refused as inspect-only.
                  if (count == null || count.intValue() != 1) {
                     return failure("Revision ID " + revisionId + " is not unique in this document, so the change is inspect-only.");
                  }

                  // A successful capability targets the change by its part path, tag name and
                  // unique revision ID.
                  return new DocxRevisionDecisionCapability(new RevisionTarget(change.partPath, change.localName, revisionId), null);
               }
            }

            return failure("This tracked change has no stable Word revision ID.");
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RevisionSummary)) {
         return false;
      } else {
         RevisionSummary summary = (RevisionSummary) other;
         // Only `changes` and `truncated` are compared. The lazy lookup is derived from the
         // changes.
         if (!this.changes.equals(summary.changes)) {
            return false;
         } else {
            return this.truncated == summary.truncated;
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.changes.hashCode() * 31;
      return Boolean.hashCode(this.truncated) + result;
   }

   @Override
   public final String toString() {
      return "DocxRevisionSummary(changes=" + this.changes + ", truncated=" + this.truncated + ")";
   }
}
