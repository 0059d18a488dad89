/*
 * IllegalArgumentException whose message is the name of the given ReconstructionIssue constant. It
 * also keeps that issue and the part name.
 */
package app.document3;

public final class PartNameException extends IllegalArgumentException {
   public final ReconstructionIssue part;
   public final String partName;

   public PartNameException(ReconstructionIssue part, String partName) {
      super(part.name());
      this.part = part;
      this.partName = partName;
   }
}
