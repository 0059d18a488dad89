/*
 * Value for a refused edit that pairs an EditFailure reason with a detail string. equals checks
 * the reason by reference and then the detail, and the hash is the reason's hash times 31 plus the
 * detail's hash.
 */
package app.docx;

public final class EditRefused {
   public final EditFailure reason;
   public final String detail;

   public EditRefused(EditFailure reason, String detail) {
      super();
      ae.l_2.g(detail, "detail");
      this.reason = reason;
      this.detail = detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditRefused)) {
         return false;
      } else {
         EditRefused that = (EditRefused)other;
         if (this.reason != that.reason) {
            return false;
         } else {
            return ae.l_2.c(this.detail, that.detail);
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode() * 31 + this.detail.hashCode();
   }

   @Override
   public final String toString() {
      return "Refused(reason=" + this.reason + ", detail=" + this.detail + ")";
   }
}
