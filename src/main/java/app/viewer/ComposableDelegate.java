/*
 * Holds the arguments for one composable call and replays them when invoked with a Composer and an
 * Integer: a section, an option item, a remember-password checkbox or a section header. The fields
 * are shared by all branches and cast to whatever the chosen branch needs, so a mismatch shows up
 * as a ClassCastException when invoke runs, not at construction. Each branch sets bit 0 of one int
 * field, passes it through f1.r_2.T and forwards the other int field unchanged.
 */
package app.viewer;

import app.browse.BrowseScreenKt;
import app.viewer2.SavedPasswordsKt;

/**
 * kind is 3 from the first constructor, 1 from the second, and whatever the caller passes to the
 * third. value must be a String for every kind except 1. callback must match the branch: androidx.compose.runtime.internal.ComposableLambda
 * for 0, ke.c_2 for 1 and 2, and ke.a_2 otherwise.
 */
public final class ComposableDelegate implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final kotlin.Function callback;
    public final boolean checked;
    public final int intValue;
    public final int flags;

    public ComposableDelegate(int intValue, int flags, String value, kotlin.jvm.functions.Function0 callback, boolean checked) {
        kind = 3;
        this.value = value;
        this.callback = callback;
        this.checked = checked;
        this.intValue = intValue;
        this.flags = flags;
    }

    public ComposableDelegate(Object value, int intValue, boolean checked, kotlin.jvm.functions.Function1 callback, int flags) {
        kind = 1;
        this.value = value;
        this.intValue = intValue;
        this.checked = checked;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Only this constructor can produce kinds 0 and 2; any value other than 0, 1 or 2 falls
     * through to the section-header branch.
     */
    public ComposableDelegate(String value, boolean checked, kotlin.Function callback, int intValue, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.checked = checked;
        this.callback = callback;
        this.intValue = intValue;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String value = (String) this.value;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.callback;
                    // In every branch obj2 must be a non-null Integer; it is checked for its type
                    // and its value is not used.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    // For example, intValue 4 becomes 5 and intValue 5 stays 5, so bit 0 is set
                    // whatever the caller passed.
                    int changed = f1.r_2.T(intValue | 1);
                    SectionKt.Section(value, this.checked, content, composer, changed, flags);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).intValue();
                    // Here flags gets bit 0 and intValue goes to OptionItem as an ordinary
                    // argument, the reverse of the other three branches.
                    int changed = f1.r_2.T(flags | 1);
                    // value goes through uncast, which is why the second constructor accepts any
                    // Object.
                    OptionKt.OptionItem(this.value, intValue, this.checked, callback, composer, changed);
                    break;
                }
            case 2:
                {
                    String value = (String) this.value;
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(intValue | 1);
                    SavedPasswordsKt.RememberPasswordCheckbox(value, this.checked, callback, composer, changed, flags);
                    break;
                }
            default:
                {
                    String value = (String) this.value;
                    kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int changed = f1.r_2.T(intValue | 1);
                    BrowseScreenKt.sectionHeader(value, callback, this.checked, composer, changed, flags);
                    break;
                }
        }
        // Every branch breaks to this single return of ud.o_2.a.
        return ud.o_2.a;
    }
}
