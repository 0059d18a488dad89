/*
 * Function0 that, when invoked, writes a fixed boolean chosen by variant into flag.g, then returns
 * ud.o_2.a.
 */
package xlsx;

public final class BooleanFlagAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final le.r_2 flag;

    public BooleanFlagAction(le.r_2 booleanRef, int i) {
        this.variant = i;
        this.flag = booleanRef;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 both set true; any other value sets false.
        switch (this.variant) {
            case 0:
                this.flag.g = true;
                break;
            case 1:
                this.flag.g = true;
                break;
            default:
                this.flag.g = false;
                break;
        }
        return ud.o_2.a;
    }
}
