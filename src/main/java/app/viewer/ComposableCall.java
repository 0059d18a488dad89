/*
 * Captures every argument of one EventSectionKt.EventSection call and replays it when invoked with
 * a Composer, so the section can be composed again from a stored lambda. The constructor
 * parameters, the fields and the EventSection arguments all share one order, from title through
 * actionRight, followed by the three flag words. Adding or moving a parameter means changing all
 * three places together, since several neighbours share a type and a swap would still compile.
 */
package app.viewer;

public final class ComposableCall implements kotlin.jvm.functions.Function2 {
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int count;
    public final int dimension;
    public final boolean enabled;
    public final boolean selected;
    public final androidx.compose.ui.Modifier style;
    public final Boolean checked;
    public final boolean expanded;
    public final boolean visible;
    public final kotlin.jvm.functions.Function1 onClick;
    public final kotlin.jvm.functions.Function1 onToggle;
    public final kotlin.jvm.functions.Function1 onCaption;
    public final String title;
    public final String caption;
    public final String subtitle;
    public final String hint;
    public final kotlin.jvm.functions.Function0 leadingIcon;
    public final kotlin.jvm.functions.Function0 trailingIcon;
    public final kotlin.jvm.functions.Function0 supportingText;
    public final kotlin.jvm.functions.Function0 actionLeft;
    public final kotlin.jvm.functions.Function0 actionRight;
    public final androidx.compose.ui.Modifier subtitleStyle;

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).intValue();
        Object object3 = this.title;
        kotlin.jvm.functions.Function1 function1 = this.onClick;
        int n2 = this.count;
        int n3 = this.dimension;
        boolean bl = this.enabled;
        kotlin.jvm.functions.Function0 function0 = this.leadingIcon;
        kotlin.jvm.functions.Function0 function02 = this.trailingIcon;
        // The parameters object and object2 are reused to hold supportingText and subtitle, and
        // they are cast back to Function0 and String at the call.
        object = this.supportingText;
        boolean bl2 = this.selected;
        androidx.compose.ui.Modifier modifier = this.style;
        object2 = this.subtitle;
        androidx.compose.ui.Modifier modifier2 = this.subtitleStyle;
        Boolean bl3 = this.checked;
        kotlin.jvm.functions.Function1 function12 = this.onToggle;
        boolean bl4 = this.expanded;
        String string2 = this.caption;
        kotlin.jvm.functions.Function1 function13 = this.onCaption;
        boolean bl5 = this.visible;
        String string3 = this.hint;
        kotlin.jvm.functions.Function0 function03 = this.actionLeft;
        kotlin.jvm.functions.Function0 function04 = this.actionRight;
        // Bit 0 of flagsA is set before the value goes through f1.r_2.T, so a stored 6 is passed
        // as 7 and a stored 7 stays 7. flagsB goes through f1.r_2.T unchanged, and flagsC is
        // passed raw.
        int n4 = f1.r_2.T(this.flagsA | 1);
        int n5 = f1.r_2.T(this.flagsB);
        // EventSection receives the composer given to invoke, so it composes into the caller's
        // composition at the point where this lambda runs.
        EventSectionKt.EventSection((String) object3, function1, n2, n3, bl, function0, function02, (kotlin.jvm.functions.Function0) object, bl2, modifier, (String) object2, modifier2, bl3, function12, bl4, string2, function13, bl5, string3, function03, function04, composer, n4, n5, this.flagsC);
        return ud.o_2.a;
    }

    /**
     * No argument is checked or copied here; a null title, callback or icon lambda is stored and
     * forwarded as given.
     */
    public ComposableCall(String string2, kotlin.jvm.functions.Function1 function1, int n, int n2, boolean bl, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, boolean bl2, androidx.compose.ui.Modifier modifier, String string3, androidx.compose.ui.Modifier modifier2, Boolean bl3, kotlin.jvm.functions.Function1 function12, boolean bl4, String string4, kotlin.jvm.functions.Function1 function13, boolean bl5, String string5, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, int n3, int n4, int n5) {
        this.title = string2;
        this.onClick = function1;
        this.count = n;
        this.dimension = n2;
        this.enabled = bl;
        this.leadingIcon = function0;
        this.trailingIcon = function02;
        this.supportingText = function03;
        this.selected = bl2;
        this.style = modifier;
        this.subtitle = string3;
        this.subtitleStyle = modifier2;
        this.checked = bl3;
        this.onToggle = function12;
        this.expanded = bl4;
        this.caption = string4;
        this.onCaption = function13;
        this.visible = bl5;
        this.hint = string5;
        this.actionLeft = function04;
        this.actionRight = function05;
        this.flagsA = n3;
        this.flagsB = n4;
        this.flagsC = n5;
    }
}
