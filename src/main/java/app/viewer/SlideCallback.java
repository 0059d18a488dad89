package app.viewer;

/**
 * One class serves two composables. variant is set by whichever constructor was used, and it
 * decides how the Object fields extra, secondary and callback are cast in m.
 */
public final class SlideCallback implements ke.e_2 {
    public final int variant;
    public final String label;
    public final Object extra;
    public final Object secondary;
    public final v1.r_2 modifier;
    public final int number;
    public final ud.c_2 callback;
    public final int changed;
    public final int defaults;

    public SlideCallback(String label, ke.c_2 extra, String secondary, v1.r_2 modifier, int number, ke.a_2 callback,
            int changed, int defaults) {
        // Variant 0 restarts SettingsRows.inputRow and variant 1 restarts SettingsRows.section.
        variant = 0;
        this.label = label;
        this.extra = extra;
        this.secondary = secondary;
        this.modifier = modifier;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SlideCallback(String label, v1.r_2 modifier, y.c2_2 secondary, Integer extra, int number, p1.f_2 callback,
            int changed, int defaults) {
        variant = 1;
        this.label = label;
        this.modifier = modifier;
        this.secondary = secondary;
        this.extra = extra;
        this.number = number;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Restarts the composable that created this callback.
    @Override
    public final Object m(Object composerArg, Object changedArg) {
        // changedArg is only checked for null. The stored changed flags are used instead, with bit
        // 0 set and passed through f1.r_2.T, together with the stored defaults.
        switch (variant) {
            case 0:
                {
                    ke.c_2 onChange = (ke.c_2) this.extra;
                    String text = (String) this.secondary;
                    ke.a_2 action = (ke.a_2) callback;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = f1.r_2.T(changed | 1);
                    SettingsRows.inputRow(label, onChange, text, this.modifier, number, action, composer, updated, defaults);
                    break;
                }
            default:
                {
                    y.c2_2 padding = (y.c2_2) this.secondary;
                    Integer count = (Integer) this.extra;
                    p1.f_2 content = (p1.f_2) callback;
                    f1.i0_2 composer = (f1.i0_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int updated = f1.r_2.T(changed | 1);
                    SettingsRows.section(label, this.modifier, padding, count, number, content, composer, updated, defaults);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
