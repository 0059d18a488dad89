/*
 * Callback that takes a String, copies the stored Draft with that string placed in one field, and
 * passes the copy to target.update. fieldIndex, fixed at construction, chooses which copy argument
 * receives the string.
 */
package document.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyUpdate implements Function1 {
    public final int fieldIndex;
    public final SelectionHistory target;
    public final Draft updates;

    public PropertyUpdate(SelectionHistory target, Draft updates, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.target = target;
        this.updates = updates;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 fills the fifth copy argument, case 1 the first, case 2 the second, and any other
        // index the fourth; each case passes its own final mask value.
        switch (fieldIndex) {
            case 0:
                {
                    String str = (String) obj;
                    // A null string throws from the non-null check before any copy or update
                    // happens.
                    Intrinsics.checkNotNullParameter(str, "it");
                    Draft draft = Draft.copy(updates, null, null, null, null, str, 31);
                    // Every copy starts from the stored updates rather than from target's current
                    // state, so each call applies only its own string.
                    target.update(draft);
                    break;
                }
            case 1:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    Draft draft = Draft.copy(updates, str, null, null, null, null, 61);
                    target.update(draft);
                    break;
                }
            case 2:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    Draft draft = Draft.copy(updates, null, str, null, null, null, 59);
                    target.update(draft);
                    break;
                }
            default:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "it");
                    Draft draft = Draft.copy(updates, null, null, null, str, null, 47);
                    target.update(draft);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
