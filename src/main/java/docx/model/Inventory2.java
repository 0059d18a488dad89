/*
 * A record holds a parsed XML document together with a list of targets, an optional token and a
 * count of raw drawings. It defines value equality and hashing over all four fields, so two
 * inventories match only when each field matches.
 */
package docx.model;

import java.util.ArrayList;
import java.util.Objects;

import org.w3c.dom.Document;

import app.async.ConcurrentHelpers;
import strings.BuilderAppender;
import text2.HashUtils;

public final class Inventory2 {
   public final Document document;
   public final ArrayList targets;
   public final String token;
   public final int rawDrawingCount;

   /**
    * The document and the targets list are stored as given. `equals` and `hashCode` call methods
    * on both directly, so neither may be null.
    */
   public Inventory2(Document document, ArrayList targets, String token, int rawDrawingCount) {
      this.document = document;
      this.targets = targets;
      this.token = token;
      this.rawDrawingCount = rawDrawingCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Inventory2)) {
         return false;
      } else {
         Inventory2 inventory = (Inventory2) other;
         // The token is compared with Objects.equals, so a null token matches only another null.
         // The other three fields must not be null.
         return this.document.equals(inventory.document)
            && this.targets.equals(inventory.targets)
            && Objects.equals(this.token, inventory.token)
            && this.rawDrawingCount == inventory.rawDrawingCount;
      }
   }

   @Override
   public final int hashCode() {
      int result = this.document.hashCode() * 31;
      // The hash chains the document, the targets list and the token with a multiplier of 31, then
      // adds the drawing count.
      int combined = HashUtils.hashString(ConcurrentHelpers.hashList(this.targets, result, 31), 31, this.token);
      return Integer.hashCode(this.rawDrawingCount) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Inventory(document=").append(this.document).append(", targets=").append(this.targets).append(", token=");
      return BuilderAppender.finish(this.rawDrawingCount, this.token, ", rawDrawingCount=", ")", builder);
   }
}
