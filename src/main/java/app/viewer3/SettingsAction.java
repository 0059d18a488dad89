/*
 * A Compose content lambda that captures every argument for PlaybackControls and replays the call
 * each time the composer invokes it. The text, the three style flags, the size, the four Function0
 * callbacks and the Function1 are forwarded unchanged. The two int fields are passed through
 * f1.r_2.T first.
 */
package app.viewer3;

public final class SettingsAction implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 colorA;
    public final kotlin.jvm.functions.Function0 colorB;
    public final kotlin.jvm.functions.Function0 colorC;
    public final kotlin.jvm.functions.Function0 colorD;
    public final int flagsA;
    public final int flagsB;
    public final boolean italic;
    public final kotlin.jvm.functions.Function1 spacing;
    public final float size;
    public final String text;
    public final boolean underline;
    public final boolean bold;

    public SettingsAction(String str, boolean z, boolean z2, boolean z3, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function1 function1, int i, int i2) {
        this.text = str;
        this.bold = z;
        this.italic = z2;
        this.underline = z3;
        this.size = f;
        this.colorA = function0;
        this.colorB = function02;
        this.colorC = function03;
        this.colorD = function04;
        this.spacing = function1;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // flagsA is ORed with 1 before conversion, so bit 0 is set even if the caller stored 0;
        // flagsB goes through as stored.
        PlaybackControls.PlaybackControls(this.text, this.bold, this.italic, this.underline, this.size, this.colorA, this.colorB, this.colorC, this.colorD, this.spacing, composer, f1.r_2.T(this.flagsA | 1), f1.r_2.T(this.flagsB));
        return ud.o_2.a;
    }
}
