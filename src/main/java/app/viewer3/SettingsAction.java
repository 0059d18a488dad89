package app.viewer3;

/**
 * Captures every argument of one PlaybackControls call, so the composable can be invoked again
 * with identical inputs.
 */
public final class SettingsAction implements ke.e_2 {
    public final ke.a_2 colorA;
    public final ke.a_2 colorB;
    public final ke.a_2 colorC;
    public final ke.a_2 colorD;
    public final int flagsA;
    public final int flagsB;
    public final boolean italic;
    public final ke.c_2 spacing;
    public final float size;
    public final String text;
    public final boolean underline;
    public final boolean bold;

    public SettingsAction(String str, boolean z, boolean z2, boolean z3, float f, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, ke.a_2 function04, ke.c_2 function1, int i, int i2) {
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
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of flagsA is always set before it is passed on. flagsB is passed through
        // unchanged.
        PlaybackControls.PlaybackControls(this.text, this.bold, this.italic, this.underline, this.size, this.colorA, this.colorB, this.colorC, this.colorD, this.spacing, composer, f1.r_2.T(this.flagsA | 1), f1.r_2.T(this.flagsB));
        return ud.o_2.a;
    }
}
