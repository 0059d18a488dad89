package xlsx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Kind 0 matches boolean cells with the target's value, any other kind matches error cells with the target's code
public final class CellMatcher implements Function1<Object, Object> {
    public final int kind;
    public final Marker target;

    public CellMatcher(Marker target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // The input must be a Marker, or the cast throws. The result is a boxed Boolean.
        Marker cell = (Marker) o;
        switch (kind) {
            case 0:
                // The target must be an XlsxBoolValue for kind 0 and an ErrorResult otherwise, or
                // this cast throws.
                return cell instanceof XlsxBoolValue && ((XlsxBoolValue) cell).value == ((XlsxBoolValue) this.target).value;
            default:
                return cell instanceof ErrorResult && Intrinsics.areEqual(((ErrorResult) cell).code, ((ErrorResult) this.target).code);
        }
    }
}
