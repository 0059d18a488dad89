/*
 * Immutable value for a repair assessment: the file extension, whether it is partial, and the
 * reason. Equality compares all three fields.
 */
package office.repair;

import billing2.Helpers;

import le.k_2;

import shared.reader.HashCombiner;

public final class Assessment {
   public final String extension;
   public final boolean partial;
   public final AssessmentReason reason;

   public Assessment(String extension, boolean partial, AssessmentReason reason) {
      k_2.g(extension, "extension");
      this.extension = extension;
      this.partial = partial;
      this.reason = reason;
   }

   public final boolean equals(Object other) {
      if(this == other) {
    	  
         return true;
         
      } else if(!(other instanceof Assessment)) {    	  
         return false;
         
      } else {
         Assessment that = (Assessment)other;
         if(!k_2.c(this.extension, that.extension)) {
            return false;
         } else if(this.partial != that.partial) {
            return false;
         } else {
            // Comparing reason by identity works because it is an enum constant or null.
            return this.reason == that.reason;
         }
      }
   }

   public final int hashCode() {
      // Passes the extension hash times 31 and the partial flag to HashCombiner.combine, then adds
      // the reason's hash; this dereferences reason.
      return this.reason.hashCode() + HashCombiner.combine(this.extension.hashCode() * 31, 31, this.partial);
   }

   public final String toString() {
      // The helper gets partial as its last argument, and the reason and the closing parenthesis
      // are appended after what it builds.
      StringBuilder builder = Helpers.newStringBuilder5("Assessment(extension=", this.extension, ", partial=", ", reason=", this.partial);
      builder.append(this.reason);
      builder.append(")");
      return builder.toString();
   }
}
