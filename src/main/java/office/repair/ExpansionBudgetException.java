/*
 * An IOException with a fixed message naming the Office repair expansion budget.
 */
package office.repair;

import java.io.IOException;

public final class ExpansionBudgetException extends IOException {
   public ExpansionBudgetException() {
      super("Office repair expansion budget");
   }
}
