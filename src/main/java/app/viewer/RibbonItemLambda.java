/*
 * Wraps a captured Function2 as a three-argument Function3. Kinds 0 and 1 accept a receiver, a
 * Composer and an Integer of flags and run the content inside the composer's skip logic. Kind 2
 * forwards an Integer and an int array.
 */
package app.viewer;

import app.async.AnimPair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class RibbonItemLambda implements Function3 {
    private final int kind;
    private final Function2 content;

    /**
     * content must take a Composer and an Integer for kinds 0 and 1, and an Integer and an int[]
     * for kind 2.
     */
    public RibbonItemLambda(int i, Function2 function2) {
        this.kind = i;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                AnimPair animPair = (AnimPair) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(animPair, "$this$item");
                // The first shouldExecute argument is false only when bit 4 of the flags is set
                // and bit 0 is clear. For example, 16 gives false, while 17 or 0 give true. When
                // shouldExecute declines, the group is skipped instead of calling content with
                // flags 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    this.content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonStrip");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    this.content.invoke(composer2, 0);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                // Kind 2 drops the first Integer and hands the second Integer and the null-checked
                // row array to content.
                Integer num = (Integer) obj2;
                num.intValue();
                int[] iArr = (int[]) obj3;
                Intrinsics.checkNotNullParameter(iArr, "row");
                this.content.invoke(num, iArr);
                return Unit.INSTANCE;
        }
    }
}
