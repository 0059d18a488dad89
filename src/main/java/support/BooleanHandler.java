/*
 * Turns a Boolean callback into an action: when the argument is true, it casts the target to
 * Converter and passes the stored label to apply. When the argument is false, nothing happens. It
 * always returns Unit, so it fits where a Kotlin (Boolean) -> Unit function is expected.
 */
package support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanHandler implements Function1 {
    public final int caseIndex;
    public final ContentNode target;
    public final String label;

    public BooleanHandler(ContentNode target, String label, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0:
                // The argument is unboxed directly, so a null or non-Boolean argument throws
                // instead of counting as false.
                boolean revoked = ((Boolean) p1).booleanValue();
                if (revoked) {
                    Converter converter = (Converter)this.target;
                    String uri = this.label;
                    converter.apply(uri);
                }
                return Unit.INSTANCE;
            default:
                boolean revoked1 = ((Boolean) p1).booleanValue();
                if (revoked1) {
                    Converter converter1 = (Converter)this.target;
                    String uri1 = this.label;
                    converter1.apply(uri1);
                }
                return Unit.INSTANCE;
        }
    }
}
