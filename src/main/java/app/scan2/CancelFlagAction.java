/*
 * A Kotlin Function0 that sets field g of the shared le.u_2 object to -1 and returns Unit,
 * whatever $variant holds; PageSwipeHandler builds two such instances over one object.
 */
package app.scan2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelFlagAction implements Function0 {
    public final le.u_2 $cancelFlag;
    public final int $variant;

    public CancelFlagAction(int variant, le.u_2 cancelFlag) {
        this.$variant = variant;
        this.$cancelFlag = cancelFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                this.$cancelFlag.g = -1;
                break;
            default:
                this.$cancelFlag.g = -1;
                break;
        }
        return Unit.INSTANCE;
    }
}
