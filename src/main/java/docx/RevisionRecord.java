/*
 * Immutable description of one revision found in a document part: its identity, element local
 * name, kind, author and date, source part, content context, occurrence count, preview text, and
 * the restrictions and location used for navigation. copy$default derives a variant with a new
 * occurrence count or navigation restriction. equals, hashCode and toString cover every field, and
 * toString and hashCode also fold in a constant individualStructureValidated flag.
 */
package docx;

import java.util.Objects;

public final class RevisionRecord {
   public final String id;
   public final String localName;
   public final EditKind kind;
   public final String author;
   public final String dateIso;
   public final String partPath;
   public final ContentKind context;
   public final int occurrenceCount;
   public final String previewText;
   public final String individualStructureRestriction;
   public final RevisionLocation navigationLocation;
   public final String navigationRestriction;

   public RevisionRecord(String id, String localName, EditKind kind, String author, String dateIso, String partPath, ContentKind context, int occurrenceCount, String previewText, String individualStructureRestriction, RevisionLocation navigationLocation, String navigationRestriction) {
      this.id = id;
      this.localName = localName;
      this.kind = kind;
      this.author = author;
      this.dateIso = dateIso;
      this.partPath = partPath;
      this.context = context;
      this.occurrenceCount = occurrenceCount;
      this.previewText = previewText;
      this.individualStructureRestriction = individualStructureRestriction;
      this.navigationLocation = navigationLocation;
      this.navigationRestriction = navigationRestriction;
   }

   // Copies the record; without the 2048 bit the navigation location is cleared
   public static RevisionRecord copy$default(RevisionRecord record, int occurrenceCount, String navigationRestriction, int mask) {
      // Bit 128 keeps the existing count and bit 4096 the existing restriction; otherwise the
      // arguments win. For example mask 128 | 4096 | 2048 copies the record unchanged, while mask
      // 128 | 4096 keeps both values but drops the location.
      if ((mask & 128) != 0) {
         occurrenceCount = record.occurrenceCount;
      }

      // No argument supplies a location, so it is either copied or left null.
      RevisionLocation navigationLocation = null;
      if ((mask & 2048) != 0) {
         navigationLocation = record.navigationLocation;
      }

      if ((mask & 4096) != 0) {
         navigationRestriction = record.navigationRestriction;
      }

      // All other fields are taken from the source record as they are.
      return new RevisionRecord(record.id, record.localName, record.kind, record.author, record.dateIso, record.partPath, record.context, occurrenceCount, record.previewText, record.individualStructureRestriction, navigationLocation, navigationRestriction);
   }

   @Override
   public String toString() {
      // The label printed is DocxRevisionRecord, and the constant flag is always written as true.
      return "DocxRevisionRecord(id=" + this.id + ", localName=" + this.localName + ", kind=" + this.kind + ", author=" + this.author + ", dateIso=" + this.dateIso + ", partPath=" + this.partPath + ", context=" + this.context + ", occurrenceCount=" + this.occurrenceCount + ", previewText=" + this.previewText + ", individualStructureValidated=true, individualStructureRestriction=" + this.individualStructureRestriction + ", navigationLocation=" + this.navigationLocation + ", navigationRestriction=" + this.navigationRestriction + ")";
   }

   @Override
   public int hashCode() {
      // id, author, dateIso, previewText, individualStructureRestriction, navigationLocation and
      // navigationRestriction may be null and hash as 0; localName, kind, partPath and context are
      // dereferenced and must be non-null.
      int result = this.id == null ? 0 : this.id.hashCode();
      result = result * 31 + this.localName.hashCode();
      result = result * 31 + this.kind.hashCode();
      result = result * 31 + (this.author == null ? 0 : this.author.hashCode());
      result = result * 31 + (this.dateIso == null ? 0 : this.dateIso.hashCode());
      result = result * 31 + this.partPath.hashCode();
      result = result * 31 + this.context.hashCode();
      // Integer.hashCode returns the value itself, so a count of 3 adds 3.
      result = result * 31 + Integer.hashCode(this.occurrenceCount);
      result = result * 31 + (this.previewText == null ? 0 : this.previewText.hashCode());
      // individualStructureValidated is always true
      result = (result * 31 + Boolean.hashCode(true)) * 31 + (this.individualStructureRestriction == null ? 0 : this.individualStructureRestriction.hashCode());
      result = result * 31 + (this.navigationLocation == null ? 0 : this.navigationLocation.hashCode());
      result = result * 31 + (this.navigationRestriction == null ? 0 : this.navigationRestriction.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RevisionRecord)) {
         return false;
      } else {
         RevisionRecord record = (RevisionRecord)other;
         // The constant flag is not compared, which keeps equals consistent with hashCode because
         // it is the same for every record.
         if (!Objects.equals(this.id, record.id)) {
            return false;
         } else if (!Objects.equals(this.localName, record.localName)) {
            return false;
         } else if (this.kind != record.kind) {
            return false;
         } else if (!Objects.equals(this.author, record.author)) {
            return false;
         } else if (!Objects.equals(this.dateIso, record.dateIso)) {
            return false;
         } else if (!Objects.equals(this.partPath, record.partPath)) {
            return false;
         } else if (this.context != record.context) {
            return false;
         } else if (this.occurrenceCount != record.occurrenceCount) {
            return false;
         } else if (!Objects.equals(this.previewText, record.previewText)) {
            return false;
         } else if (!Objects.equals(this.individualStructureRestriction, record.individualStructureRestriction)) {
            return false;
         } else if (!Objects.equals(this.navigationLocation, record.navigationLocation)) {
            return false;
         } else {
            return Objects.equals(this.navigationRestriction, record.navigationRestriction);
         }
      }
   }
}
