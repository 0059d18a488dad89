/*
 * Wraps a target and a long value in a no-argument action. Kind 0 passes the value as a Color2 to
 * a Function1 target and kind 1 passes it as a Long; any other kind treats the target as a counter
 * and treats the value as its limit.
 */
package app.viewer;

import color.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.LongRef;
import geom2.Unit;
import xlsx.ImportErrorKind;
import xlsx.XlsxException2;

public final class ValueAction implements Function0 {

    public final int $kind;

    public final Object $kindCode;

    public final long $matchedPlaneCount;

    public ValueAction(Object target, long value, int kind) {
        this.$kind = kind;
        this.$kindCode = target;
        this.$matchedPlaneCount = value;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0:
                ((Function1) this.$kindCode).invoke(Color2.box(this.$matchedPlaneCount));
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.$kindCode).invoke(Long.valueOf(this.$matchedPlaneCount));
                return Unit.INSTANCE;
            default:
                LongRef longRef = (LongRef) this.$kindCode;
                // The counter is raised before the check, so with a limit of 3 the first three
                // calls pass, the fourth throws TooManyPages, and the counter then holds 4.
                long j = longRef.element + 1;
                longRef.element = j;
                if (j > this.$matchedPlaneCount) {
                    throw new XlsxException2(ImportErrorKind.TooManyPages);
                }
                return Unit.INSTANCE;
        }
    }
}
