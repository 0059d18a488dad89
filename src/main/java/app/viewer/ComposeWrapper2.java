/*
 * Wraps two composable calls as two-argument functions of a Composer and an integer flags value,
 * so each call can be run later with its captured arguments. The constructor that ran fixes
 * variant, and variant picks the branch in invoke. Variant 0 calls SectionRenderer.render with a
 * string and two callbacks. Variant 1 calls DetailScreens.showPlayer with a DicomPictureLabels
 * value. The visited and key fields hold different types in each variant and are cast back inside
 * invoke.
 */
package app.viewer;

import app.ui2.DetailScreens;
import app.ui2.DicomPictureLabels;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import geom2.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ComposeWrapper2 implements Function2 {
    public final int count;
    public final int index;
    public final Function key;
    public final Function0 labelFuncion0;
    public final boolean extraFlag;
    public final boolean set;
    public final int variant;
    public final Object visited;

    /**
     * Fixes variant 0. function02 goes into key, and i and i2 become index and count, which invoke
     * passes to render as its changed flags and its final argument.
     */
    public ComposeWrapper2(String str, Function0 function0, boolean z, boolean z2, Function0 function02, int i, int i2) {
        this.variant = 0;
        this.visited = str;
        this.labelFuncion0 = function0;
        this.set = z;
        this.extraFlag = z2;
        this.key = function02;
        this.index = i;
        this.count = i2;
    }

    /**
     * Fixes variant 1. Here key holds a Function1, and i and i2 become the index and count that
     * are passed straight to showPlayer.
     */
    public ComposeWrapper2(DicomPictureLabels dicomPictureLabels, int i, int i2, boolean z, Function0 function0, Function1 function1, boolean z2) {
        this.variant = 1;
        this.visited = dicomPictureLabels;
        this.labelFuncion0 = function0;
        this.set = z;
        this.extraFlag = z2;
        this.key = function1;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.variant) {
            case 0 -> {
                String str = (String) this.visited;
                Function0 function0 = (Function0) this.key;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // OR-ing with 1 sets the lowest bit before updateChangedFlags runs. Example: an
                // index of 6 becomes 7.
                SectionRenderer.render(str, this.labelFuncion0, this.set, this.extraFlag, function0, composer, ComposerKt.updateChangedFlags(this.index | 1), this.count);
                yield Unit.INSTANCE;
            }
            default -> {
                DicomPictureLabels dicomPictureLabels = (DicomPictureLabels) this.visited;
                Function1 function1 = (Function1) this.key;
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2.
                // shouldExecute then uses bit 0 to decide whether the body runs or the group is
                // skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    DetailScreens.showPlayer(dicomPictureLabels, this.index, this.count, this.set, this.labelFuncion0, function1, this.extraFlag, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
