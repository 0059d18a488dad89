/*
 * Describes a document to open: its source URI, display name, optional MIME type and the Identity
 * it is expected to have. Getters expose each field, and equality, hashing and printing cover all
 * four in declaration order.
 */
package app.document3;

import database.Identity;
import java.util.Objects;

public final class DocumentRequest {
   public final String sourceUri;
   public final String displayName;
   public final String mimeType;
   public final Identity expectedIdentity;

   public DocumentRequest(String sourceUri, String displayName, String mimeType, Identity expectedIdentity) {
      this.sourceUri = sourceUri;
      this.displayName = displayName;
      this.mimeType = mimeType;
      this.expectedIdentity = expectedIdentity;
   }

   public final String getDisplayName() {
      return this.displayName;
   }

   public final Identity getExpectedIdentity() {
      return this.expectedIdentity;
   }

   public final String getMimeType() {
      return this.mimeType;
   }

   public final String getSourceUri() {
      return this.sourceUri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DocumentRequest)) {
         return false;
      } else {
         DocumentRequest that = (DocumentRequest) other;
         // Each field is compared with Objects.equals in declaration order, and the first mismatch
         // returns false.
         if (!Objects.equals(this.sourceUri, that.sourceUri)) {
            return false;
         } else if (!Objects.equals(this.displayName, that.displayName)) {
            return false;
         } else if (!Objects.equals(this.mimeType, that.mimeType)) {
            return false;
         } else {
            return Objects.equals(this.expectedIdentity, that.expectedIdentity);
         }
      }
   }

   @Override
   public final int hashCode() {
      // mimeType is the only field treated as nullable here. sourceUri, displayName and
      // expectedIdentity must be non-null or hashing throws NullPointerException, although equals
      // would accept nulls for them.
      String mimeType = this.mimeType;
      return ((this.sourceUri.hashCode() * 31 + this.displayName.hashCode()) * 31 + (mimeType == null ? 0 : mimeType.hashCode())) * 31 + this.expectedIdentity.hashCode();
   }

   @Override
   public final String toString() {
      // The printed label is Request, not the class name.
      return "Request(sourceUri=" + this.sourceUri + ", displayName=" + this.displayName + ", mimeType=" + this.mimeType + ", expectedIdentity=" + this.expectedIdentity + ")";
   }
}
