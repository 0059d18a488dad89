/*
 * Each invoke passes one fixed pair of longs to rangeConsumer, chosen by kind; one value is always
 * zero and the other is 91440 with a sign that depends on kind.
 */
package app.viewer;

public final class TimeRangeSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 rangeConsumer;

    public TimeRangeSetter(int i, kotlin.jvm.functions.Function2 function2) {
        this.kind = i;
        this.rangeConsumer = function2;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 send a negative and a positive second value with the first at zero; kind 2
        // and any other kind do the same for the first value.
        switch (this.kind) {
            case 0:
                this.rangeConsumer.invoke(Long.valueOf(0L), Long.valueOf(-91440L));
                return ud.o_2.a;
            case 1:
                this.rangeConsumer.invoke(Long.valueOf(0L), Long.valueOf(91440L));
                return ud.o_2.a;
            case 2:
                this.rangeConsumer.invoke(Long.valueOf(-91440L), Long.valueOf(0L));
                return ud.o_2.a;
            default:
                this.rangeConsumer.invoke(Long.valueOf(91440L), Long.valueOf(0L));
                return ud.o_2.a;
        }
    }
}
