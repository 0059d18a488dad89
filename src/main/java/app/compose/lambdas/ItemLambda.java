/*
 * Adapts a composable lambda to a four-argument item callback by computing the changed flags for
 * the one value it forwards, then either invoking the lambda or skipping when the composer allows.
 * Kind 0 forwards the item object itself and ignores the index; kind 1 and every other kind
 * forward the Integer index and behave identically.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import app.layout.SizeRange;
import app.util.Intrinsics;

import kd.Unit;

public final class ItemLambda implements Function4 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambda itemContent;

    public ItemLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda, int i) {
        this.kind = i;
        this.itemContent = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        switch (this.kind) {
            case 0: {
                FormatInfo formatInfo = (FormatInfo) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                // When bits 1 and 2 hold no state for the item, the composer is asked: 4 marks it
                // changed, 2 unchanged. Example: flags 0 with a changed item give 4; 4 & 131 is 4,
                // not 130, so the lambda runs and gets 4 & 14 = 4.
                if ((intValue & 6) == 0) {
                    i = intValue | (composer.changed(formatInfo) ? 4 : 2);
                } else {
                    i = intValue;
                }
                if (composer.shouldExecute((i & 131) != 130, i & 1)) {
                    this.itemContent.invoke(formatInfo, composer, (i & 14) | 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SizeRange sizeRange = (SizeRange) obj;
                Number number = (Integer) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(sizeRange, "$this$items");
                // Bits 4 and 5 describe the index here: 32 if the composer reports it changed, 16
                // if not. Example: flags 0 and an unchanged index give 16; 16 & 145 is 16, not
                // 144, so shouldExecute is told the inputs changed.
                if ((intValue2 & 48) == 0) {
                    i = (composer2.changed(number.intValue()) ? 32 : 16) | intValue2;
                } else {
                    i = intValue2;
                }
                if (composer2.shouldExecute((i & 145) != 144, i & 1)) {
                    // Shifting right by 3 moves the index bits into the lambda's first parameter
                    // slot before 48 is ORed in. Example: i = 32 gives (32 >> 3) & 14 = 4, so the
                    // lambda receives 52.
                    this.itemContent.invoke(number, composer2, ((i >> 3) & 14) | 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SizeRange sizeRange2 = (SizeRange) obj;
                Number number2 = (Integer) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = (Integer) obj4;
                Intrinsics.checkNotNullParameter(sizeRange2, "$this$items");
                // Same computation as kind 1, written as a single expression.
                int changed = (intValue3 & 48) == 0 ? (composer3.changed(number2.intValue()) ? 32 : 16) | intValue3 : intValue3;
                if (composer3.shouldExecute((changed & 145) != 144, changed & 1)) {
                    this.itemContent.invoke(number2, composer3, ((changed >> 3) & 14) | 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
