/*
 * Singleton modifier element. Each call to b() creates a new SpreadsheetEditNode, and c() only
 * passes the node to le.k_2.g.
 */
package app.viewer;

final class SpreadsheetEditElement extends v2.c1_2 {
   public static final SpreadsheetEditElement INSTANCE = new SpreadsheetEditElement();

   private SpreadsheetEditElement() {
   }

   @Override
   public final androidx.compose.ui.Modifier.Node b() {
      return new SpreadsheetEditNode();
   }

   @Override
   public final void c(androidx.compose.ui.Modifier.Node node) {
      le.k_2.g((SpreadsheetEditNode)node, "node");
   }

   @Override
   public final boolean equals(Object other) {
      // Equality is identity. With a single INSTANCE and a fixed hash, every use of the element
      // compares equal to every other.
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 352875469;
   }
}
