/*
 * Implements a one-argument function whose behavior the mode field selects. Modes 0 and 1 receive
 * a Marker cell and return a Boolean: mode 0 is true when the cell is a BoolValue holding the
 * expected value, and mode 1 is its exact negation. Every other mode receives a Compose
 * SemanticsPropertyReceiver, passes it with expected to d3.b0_2.y and returns kd.o_2.a.
 */
package xlsx;

public final class BooleanCellPredicate implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Boolean expected;

   public BooleanCellPredicate(Boolean expected, int mode) {
      super();
      this.mode = mode;
      this.expected = expected;
   }

    @Override
    public Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
               Marker cell = (Marker) value;
               ae.l_2.g(cell, "cell");
               // A cell that is not a BoolValue never matches, and a null expected never matches
               // either, because a boxed Boolean is never equal to null. For example, expected
               // TRUE and a BoolValue holding true give true.
               return cell instanceof BoolValue && Boolean.valueOf(((BoolValue) cell).value).equals(this.expected);
            }
            case 1: {
               Marker cell = (Marker) value;
               ae.l_2.g(cell, "cell");
               // Negating the whole test lets non-boolean cells pass here, so modes 0 and 1 split
               // any set of cells into two disjoint groups.
               return !(cell instanceof BoolValue) || !Boolean.valueOf(((BoolValue) cell).value).equals(this.expected);
            }
            // Modes 2, 3 and the default branch run identical code.
            case 2: {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
               ae.l_2.g(receiver, "$this$semantics");
               d3.b0_2.y(receiver, this.expected);
               break;
            }
            case 3: {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
               ae.l_2.g(receiver, "$this$semantics");
               d3.b0_2.y(receiver, this.expected);
               break;
            }
            default: {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
               ae.l_2.g(receiver, "$this$semantics");
               d3.b0_2.y(receiver, this.expected);
               break;
            }
        }
        return kd.o_2.a;
    }
}
