/*
 * A two-argument composable body that draws one text label from the labels map, with labelIndex
 * choosing the key: 0 "center", 1 "floor", 2 "toMm", 3 "toInches", 4 "percent", and any other
 * value "target". Every branch uses the same skip test and the same text call, differing only in
 * the key.
 */
package app.ui4;

import java.util.Map;

public final class LabelText implements kotlin.jvm.functions.Function2 {
    /**
     * Set once at construction. Any value outside 0 to 4, negatives included, shows the "target"
     * entry.
     */
    public final int labelIndex;
    public final Map labels;

    public LabelText(Map labels, int labelIndex) {
        this.labelIndex = labelIndex;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.labelIndex) {
            case 0:
                // (intValue & 3) != 2 is false only when bit 2 is set and bit 1 is clear: changed
                // 2 gives false, while 0, 1 and 3 give true. That result and bit 1 go to
                // composer.shouldExecute, and when it declines, skipToGroupEnd keeps the earlier
                // output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The map entry is cast to String, so a non-String value under the key throws
                    // ClassCastException here.
                    b1.pb_2.b((String) ld.b0_2.y0("center", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("floor", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("toMm", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("toInches", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 4:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("percent", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("target", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch, drawn or skipped, returns the same kd.o_2.a object.
                return kd.o_2.a;
        }
    }
}
