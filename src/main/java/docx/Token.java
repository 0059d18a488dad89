/*
 * Immutable record tying a text string to a DOM element, a run element and an optional protected
 * container element. Only text is null-checked at construction. equals compares all four fields,
 * and hashCode folds them with multiplier 31, using 0 for a missing protectedContainer.
 */
package docx;

import app.util.Checks;
import org.w3c.dom.Element;

public final class Token {
   public final Element node;
   public final Element run;
   public final String text;
   public final Element protectedContainer;

   public Token(String text, Element node, Element run, Element protectedContainer) {
      Checks.notNullParameter(text, "text");
      this.node = node;
      this.run = run;
      this.text = text;
      this.protectedContainer = protectedContainer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Token)) {
         return false;
      } else {
         Token token = (Token) other;
         // Compares fields in the order node, run, text, protectedContainer and returns false at
         // the first mismatch.
         if (!Checks.equal(this.node, token.node)) {
            return false;
         } else if (!Checks.equal(this.run, token.run)) {
            return false;
         } else if (!Checks.equal(this.text, token.text)) {
            return false;
         } else {
            return Checks.equal(this.protectedContainer, token.protectedContainer);
         }
      }
   }

   @Override
   public final int hashCode() {
      // node and run are hashed directly, so hashing needs both set. Only protectedContainer may
      // be null here.
      int nodeHash = this.node.hashCode();
      int runHash = this.run.hashCode();
      int textHash = this.text.hashCode();
      Element container = this.protectedContainer;
      int containerHash;
      if (container == null) {
         containerHash = 0;
      } else {
         containerHash = container.hashCode();
      }

      // With protectedContainer null, the result reduces to ((node*31 + run)*31 + text)*31.
      return (((nodeHash * 31 + runHash) * 31 + textHash) * 31) + containerHash;
   }

   @Override
   public final String toString() {
      // Elements print through their own toString, so the output text depends on the DOM
      // implementation in use.
      StringBuilder builder = new StringBuilder();
      builder.append("Token(node=");
      builder.append(this.node);
      builder.append(", run=");
      builder.append(this.run);
      builder.append(", text=");
      builder.append(this.text);
      builder.append(", protectedContainer=");
      builder.append(this.protectedContainer);
      builder.append(")");
      return builder.toString();
   }
}
