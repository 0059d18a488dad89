/*
 * Bundles the arguments of DocumentUtils3.drawLabeledText, a title and a value each with its own
 * size, color and bold flag plus a click action, so the call can be replayed as a Function2 given
 * a Composer. invoke forwards all nine stored values, then the composer, flags derived from
 * changedFlags, and defaultFlags unchanged.
 */
package app.viewer;

public final class TextContentWrapper implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final float titleSize;
    public final long titleColor;
    public final boolean titleBold;
    public final long valueColor;
    public final float valueSize;
    public final boolean valueBold;
    public final String value;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TextContentWrapper(String str, float f, long j, boolean z, long j2, float f2, boolean z2, String str2, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.title = str;
        this.titleSize = f;
        this.titleColor = j;
        this.titleBold = z;
        this.valueColor = j2;
        this.valueSize = f2;
        this.valueBold = z2;
        this.value = str2;
        this.onClick = function0;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // OR-ing in 1 guarantees the lowest bit of T's input is set; for changedFlags 0 the input
        // is 1.
        int updateChangedFlags = f1.r_2.T(this.changedFlags | 1);
        DocumentUtils3.drawLabeledText(this.title, this.titleSize, this.titleColor, this.titleBold, this.valueColor, this.valueSize, this.valueBold, this.value, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return ud.o_2.a;
    }
}
