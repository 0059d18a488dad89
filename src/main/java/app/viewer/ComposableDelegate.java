package app.viewer;

import app.browse.BrowseScreenKt;
import app.viewer2.SavedPasswordsKt;

/**
 * kind is 3 from the first constructor, 1 from the second, and whatever the caller passes to the
 * third. value must be a String for every kind except 1. callback must match the branch: p1.f_2
 * for 0, ke.c_2 for 1 and 2, and ke.a_2 otherwise.
 */
public final class ComposableDelegate implements ke.e_2 {
    public final int kind;
    public final Object value;
    public final ud.c_2 callback;
    public final boolean checked;
    public final int intValue;
    public final int flags;

    public ComposableDelegate(int intValue, int flags, String value, ke.a_2 callback, boolean checked) {
        kind = 3;
        this.value = value;
        this.callback = callback;
        this.checked = checked;
        this.intValue = intValue;
        this.flags = flags;
    }

    public ComposableDelegate(Object value, int intValue, boolean checked, ke.c_2 callback, int flags) {
        kind = 1;
        this.value = value;
        this.intValue = intValue;
        this.checked = checked;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposableDelegate(String value, boolean checked, ud.c_2 callback, int intValue, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.checked = checked;
        this.callback = callback;
        this.intValue = intValue;
        this.flags = flags;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String value = (String) this.value;
                    p1.f_2 content = (p1.f_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    // Sets the low bit of intValue before passing it on. For example, 6 becomes 7,
                    // and 7 stays 7.
                    int changed = f1.r_2.T(intValue | 1);
                    SectionKt.Section(value, this.checked, content, composer, changed, flags);
                    break;
                }
            case 1:
                {
                    ke.c_2 callback = (ke.c_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).intValue();
                    // This kind ors flags, not intValue, and passes intValue as a plain argument.
                    // That is the reverse of the other branches.
                    int changed = f1.r_2.T(flags | 1);
                    OptionKt.OptionItem(this.value, intValue, this.checked, callback, composer, changed);
                    break;
                }
            case 2:
                {
                    String value = (String) this.value;
                    ke.c_2 callback = (ke.c_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(intValue | 1);
                    SavedPasswordsKt.RememberPasswordCheckbox(value, this.checked, callback, composer, changed, flags);
                    break;
                }
            default:
                {
                    String value = (String) this.value;
                    ke.a_2 callback = (ke.a_2) this.callback;
                    f1.i0_2 composer = (f1.i0_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(intValue | 1);
                    BrowseScreenKt.sectionHeader(value, callback, this.checked, composer, changed, flags);
                    break;
                }
        }
        return ud.o_2.a;
    }
}
