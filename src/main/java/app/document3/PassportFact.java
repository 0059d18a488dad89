/*
 * Immutable value describing one fact: a kind, label and value, with an optional detail, action,
 * action label and list of findings. The second constructor fills the optional arguments from a
 * bit mask, and hashCode and equals cover all seven fields.
 */
package app.document3;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PassportFact {
   public final PassportKind kind;
   public final String label;
   public final String value;
   public final String detail;
   public final SaveOption action;
   public final String actionLabel;
   /**
    * Must not be null, because hashCode calls findings.hashCode() directly.
    */
   public final List findings;

   public PassportFact(PassportKind kind, String label, String value, String detail, SaveOption action, String actionLabel, List findings) {
      this.kind = kind;
      this.label = label;
      this.value = value;
      this.detail = detail;
      this.action = action;
      this.actionLabel = actionLabel;
      this.findings = findings;
   }

   // set bits in defaults mark the optional arguments that take their default values
   public PassportFact(PassportKind kind, String label, String value, String detail, SaveOption action, String actionLabel, ArrayList findings, int defaults) {
      this(kind, label, value, (defaults & 8) != 0 ? null : detail, (defaults & 16) != 0 ? null : action, (defaults & 32) != 0 ? null : actionLabel, (defaults & 64) != 0 ? ld.v_2.h : findings);
   }

   public final SaveOption getAction() {
      return this.action;
   }

   public final String getDetail() {
      return this.detail;
   }

   public final PassportKind getKind() {
      return this.kind;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getValue() {
      return this.value;
   }

   public String toString() {
      return "PassportFact(kind=" + this.kind + ", label=" + this.label + ", value=" + this.value + ", detail=" + this.detail + ", action=" + this.action + ", actionLabel=" + this.actionLabel + ", findings=" + this.findings + ')';
   }

   public int hashCode() {
      // kind, label and value are dereferenced without null checks, so they must be set; the three
      // optional fields hash as 0 when null.
      int result = this.kind.hashCode();
      result = result * 31 + this.label.hashCode();
      result = result * 31 + this.value.hashCode();
      result = result * 31 + (this.detail == null ? 0 : this.detail.hashCode());
      result = result * 31 + (this.action == null ? 0 : this.action.hashCode());
      result = result * 31 + (this.actionLabel == null ? 0 : this.actionLabel.hashCode());
      result = result * 31 + this.findings.hashCode();
      return result;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PassportFact)) {
         return false;
      } else {
         PassportFact fact = (PassportFact)other;
         // kind and action are compared by reference, the other fields with Objects.equals.
         if (this.kind != fact.kind) {
            return false;
         } else if (!Objects.equals(this.label, fact.label)) {
            return false;
         } else if (!Objects.equals(this.value, fact.value)) {
            return false;
         } else if (!Objects.equals(this.detail, fact.detail)) {
            return false;
         } else if (this.action != fact.action) {
            return false;
         } else if (!Objects.equals(this.actionLabel, fact.actionLabel)) {
            return false;
         } else {
            return Objects.equals(this.findings, fact.findings);
         }
      }
   }
}
