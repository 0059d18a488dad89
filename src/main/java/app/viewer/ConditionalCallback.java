/*
 * Wraps a one-argument function as a no-argument callback that passes on a stored Integer only
 * when a stored flag is true and the Integer is non-null, always returning Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final /* synthetic */ class ConditionalCallback implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ Integer f$2;

    /**
     * Arguments map out of field order: z goes to f$1, num to f$2, function1 to f$0.
     */
    public /* synthetic */ ConditionalCallback(boolean z, Integer num, Function1 function1, int i) {
        this.$r8$classId = i;
        this.f$1 = z;
        this.f$2 = num;
        this.f$0 = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches are identical, so $r8$classId does not change behavior; with f$1 false or
        // f$2 null, f$0 is never called.
        switch (this.$r8$classId) {
            case 0:
                if (this.f$1) {
                    Integer num = this.f$2;
                    if (num != null) {
                        this.f$0.invoke(num);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.f$1) {
                    Integer num2 = this.f$2;
                    if (num2 != null) {
                        this.f$0.invoke(num2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
