/*
 * A Function1 bound to one SpreadsheetViewState. Modes 0, 3, 4 and the default act as
 * DisposableEffect bodies and return a ReleaseAction on the owner, with tags 3, 0, 1 and 2
 * respectively. Modes 1 and 2 write a String into the owner's columnFilter, and mode 5 sets its
 * selected row.
 */
package app.viewer;

public final class EffectFactory implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SpreadsheetViewState owner;

    public EffectFactory(SpreadsheetViewState spreadsheetViewState, int i) {
        this.mode = i;
        this.owner = spreadsheetViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 3);
            case 1:
                this.owner.columnFilter.setValue((String) obj);
                return ud.o_2.a;
            case 2: {
                String str = (String) obj;
                le.k_2.g(str, "it");
                this.owner.columnFilter.setValue(str);
                return ud.o_2.a;
            }
            case 3:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 0);
            case 4:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 1);
            // The intValue() call makes the argument fail with ClassCastException unless it is a
            // Number. The same object is then passed on as an Integer.
            case 5:
                ((Number) obj).intValue();
                this.owner.setSelectedRow((Integer) obj);
                return ud.o_2.a;
            default:
                le.k_2.g((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                return new ReleaseAction(this.owner, 2);
        }
    }
}
