/*
 * No-argument callback bound to one MutableState, with the action chosen by kind. Most kinds store
 * a constant (TRUE, FALSE or null). The others toggle a Boolean, go through ArchiveBrowser's
 * isEnabled and setEnabled helpers, step a ConflictPolicy, or read the value back. Many kinds are
 * duplicates; for example kinds 0, 4, 10, 22, 25 and 28 and the default all store TRUE.
 */
package app.viewer4;

import app.document3.ConflictPolicy;

public final class FlagSetter implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState flag;

    /**
     * The state must hold the type the chosen kind expects: Boolean for kinds 17 and 27, and
     * ConflictPolicy for kind 8. A mismatch fails with ClassCastException when invoke runs.
     */
    public FlagSetter(int i, androidx.compose.runtime.MutableState mutableState) {
        this.kind = i;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 2:
                {
                    androidx.compose.runtime.MutableState flag = this.flag;
                    // Toggles through ArchiveBrowser.isEnabled rather than reading the raw value,
                    // so what that helper returns decides the new state.
                    flag.setValue(!ArchiveBrowser.isEnabled(flag));
                    return kd.o_2.a;
                }
            case 3:
                ArchiveBrowser.setEnabled(this.flag, true);
                return kd.o_2.a;
            case 4:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 5:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 6:
                ArchiveBrowser.setEnabled(this.flag, true);
                return kd.o_2.a;
            case 7:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 8:
                {
                    androidx.compose.runtime.MutableState flag = this.flag;
                    // Ordinal 0 maps to Replace and ordinal 1 maps to Rename; any other ordinal
                    // throws b3.e_2, so a new ConflictPolicy constant needs its own case here.
                    int ordinal = ((ConflictPolicy) flag.getValue()).ordinal();
                    ConflictPolicy policy;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new b3.e_2(0);
                        }
                        policy = ConflictPolicy.Rename;
                    } else {
                        policy = ConflictPolicy.Replace;
                    }
                    flag.setValue(policy);
                    return kd.o_2.a;
                }
            case 9:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 10:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 11:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 12:
                ArchiveBrowser.setEnabled(this.flag, false);
                return kd.o_2.a;
            case 13:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 14:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 15:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 16:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 17:
                {
                    // Unlike every other kind, this one returns the current Boolean instead of
                    // Unit; the booleanValue call unboxes it, so a null state throws
                    // NullPointerException.
                    Boolean value = (Boolean) this.flag.getValue();
                    value.booleanValue();
                    return value;
                }
            case 18:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 19:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 20:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 21:
                this.flag.setValue(null);
                return kd.o_2.a;
            case 22:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 23:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 24:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 25:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            case 26:
                this.flag.setValue(Boolean.FALSE);
                return kd.o_2.a;
            case 27:
                {
                    androidx.compose.runtime.MutableState flag = this.flag;
                    // Raw toggle: TRUE becomes FALSE and FALSE becomes TRUE, while a null value
                    // throws on unboxing.
                    flag.setValue(!(Boolean) flag.getValue());
                    return kd.o_2.a;
                }
            case 28:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
            // Kind 29 and above, and any negative kind, store TRUE.
            default:
                this.flag.setValue(Boolean.TRUE);
                return kd.o_2.a;
        }
    }
}
