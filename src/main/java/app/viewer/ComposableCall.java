package app.viewer;

/**
 * Holds every EventSection argument so the call can be replayed later with whatever composer is
 * supplied. Each field is passed straight through in constructor parameter order.
 */
public final class ComposableCall implements ke.e_2 {
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;
    public final int count;
    public final int dimension;
    public final boolean enabled;
    public final boolean selected;
    public final v1.r_2 style;
    public final Boolean checked;
    public final boolean expanded;
    public final boolean visible;
    public final ke.c_2 onClick;
    public final ke.c_2 onToggle;
    public final ke.c_2 onCaption;
    public final String title;
    public final String caption;
    public final String subtitle;
    public final String hint;
    public final ke.a_2 leadingIcon;
    public final ke.a_2 trailingIcon;
    public final ke.a_2 supportingText;
    public final ke.a_2 actionLeft;
    public final ke.a_2 actionRight;
    public final v1.r_2 subtitleStyle;

    @Override
    public final Object m(Object object, Object object2) {
        f1.i0_2 composer = (f1.i0_2) object;
        ((Integer) object2).intValue();
        Object object3 = this.title;
        ke.c_2 function1 = this.onClick;
        int n2 = this.count;
        int n3 = this.dimension;
        boolean bl = this.enabled;
        ke.a_2 function0 = this.leadingIcon;
        ke.a_2 function02 = this.trailingIcon;
        object = this.supportingText;
        boolean bl2 = this.selected;
        v1.r_2 modifier = this.style;
        object2 = this.subtitle;
        v1.r_2 modifier2 = this.subtitleStyle;
        Boolean bl3 = this.checked;
        ke.c_2 function12 = this.onToggle;
        boolean bl4 = this.expanded;
        String string2 = this.caption;
        ke.c_2 function13 = this.onCaption;
        boolean bl5 = this.visible;
        String string3 = this.hint;
        ke.a_2 function03 = this.actionLeft;
        ke.a_2 function04 = this.actionRight;
        // Bit 0 is forced on in flagsA before T. flagsB goes through T unchanged, and flagsC is
        // passed raw.
        int n4 = f1.r_2.T(this.flagsA | 1);
        int n5 = f1.r_2.T(this.flagsB);
        // The argument order here has to match EventSection's parameter list exactly. Several
        // neighbours share a type, so a swap would still compile.
        EventSectionKt.EventSection((String) object3, function1, n2, n3, bl, function0, function02, (ke.a_2) object, bl2, modifier, (String) object2, modifier2, bl3, function12, bl4, string2, function13, bl5, string3, function03, function04, composer, n4, n5, this.flagsC);
        return ud.o_2.a;
    }

    /**
     * The trailing three ints become flagsA, flagsB and flagsC. All the other parameters map
     * one-to-one onto the EventSection arguments.
     */
    public ComposableCall(String string2, ke.c_2 function1, int n, int n2, boolean bl, ke.a_2 function0, ke.a_2 function02, ke.a_2 function03, boolean bl2, v1.r_2 modifier, String string3, v1.r_2 modifier2, Boolean bl3, ke.c_2 function12, boolean bl4, String string4, ke.c_2 function13, boolean bl5, String string5, ke.a_2 function04, ke.a_2 function05, int n3, int n4, int n5) {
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
