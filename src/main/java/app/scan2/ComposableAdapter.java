/*
 * Turns a seven-argument call into one of two Compose UI calls, chosen by the $switch value given
 * to the constructor. Branch 0 reads a path, a ScanCorrection, a flag, a Modifier and an int, then
 * renders ScanPreview. Any other value reads a string, a TextStyle, a FontFamily, an int and a
 * layout callback, then renders ViewerText. In both branches the sixth and seventh arguments are
 * the Composer and its change-flag bits.
 */
package app.scan2;

import app.scan.ScanCorrection;

import app.viewer3.ViewerUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableAdapter implements Function7 {
    public final int $switch;

    public ComposableAdapter(int i) {
        this.$switch = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        switch (this.$switch) {
            case 0:
                {
                    String str = (String) obj;
                    ScanCorrection scanCorrection = (ScanCorrection) obj2;
                    boolean z = (Boolean) obj3;
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj4;
                    int i = (Integer) obj5;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj6;
                    int i2 = (Integer) obj7;
                    Intrinsics.checkNotNullParameter(str, "path");
                    Intrinsics.checkNotNullParameter(scanCorrection, "correction");
                    Intrinsics.checkNotNullParameter(modifier, "modifier");
                    // Mask 0xfffe keeps bits 1 to 15 of the flags and clears bit 0 and every bit
                    // above 15. For example, 0x10007 becomes 0x0006.
                    ScanPreviewKt.ScanPreview(str, scanCorrection, z, modifier, i, composer, i2 & 0xfffe);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String str = (String) obj;
                    androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) obj2;
                    androidx.compose.ui.text.font.FontFamily fontFamily = (androidx.compose.ui.text.font.FontFamily) obj3;
                    int i = (Integer) obj4;
                    Function1 function1 = (Function1) obj5;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj6;
                    int i2 = (Integer) obj7;
                    Intrinsics.checkNotNullParameter(str, "value");
                    Intrinsics.checkNotNullParameter(textStyle, "style");
                    Intrinsics.checkNotNullParameter(function1, "onLayout");
                    int iC;
                    // Each argument owns a three-bit slot in the flags. If the caller left a slot
                    // at 0, the composer is asked whether that argument changed, and the slot gets
                    // its changed bit (4 for the value) or its unchanged bit (2).
                    if ((i2 & 6) == 0) {
                        iC = (composer.changed(str) ? 4 : 2) | i2;
                    } else {
                        iC = i2;
                    }
                    if ((i2 & 48) == 0) {
                        iC |= composer.changed(textStyle) ? 32 : 16;
                    }
                    if ((i2 & 384) == 0) {
                        iC |= composer.changed(fontFamily) ? 256 : 128;
                    }
                    if ((i2 & 3072) == 0) {
                        iC |= composer.changed(i) ? 2048 : 1024;
                    }
                    if ((24576 & i2) == 0) {
                        iC |= composer.changedInstance(function1) ? 16384 : 8192;
                    }
                    // Mask 74899 picks bit 0 and the low bit of each slot. The first argument is
                    // false only when those bits equal 74898, and a false decision from the
                    // composer skips the group.
                    if (composer.shouldExecute((74899 & iC) != 74898, iC & 1)) {
                        // Slots are moved to ViewerText's parameter positions. For example,
                        // FontFamily's slot at bits 7 to 9 shifts left 12 into bits 19 to 21 of
                        // the first word, because FontFamily is ViewerText's seventh parameter.
                        ViewerUiKt.ViewerText(str, null, 0L, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, i, 0, function1, textStyle, composer, (iC & 14) | ((iC << 12) & 3670016), (iC & 7168) | ((iC << 3) & 458752) | ((iC << 15) & 3670016), 24510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
