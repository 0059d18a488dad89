/*
 * Runs one change on a Compose MutableState each time it is invoked, with kind choosing the
 * change: toggle, set true, false, null or a fixed string, or just read the value back.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import app.text.TextStyle2;
import androidx.compose.runtime.MutableState;
import kd.o_2;

public final class StateSetter2 implements Function0{
    /**
     * Written by every branch except case 21, which only reads it.
     */
    public final MutableState state;
    public final int kind; // selects the state change applied on invoke
    public StateSetter2(final int kind, final MutableState state){
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(){
        switch(this.kind){
            case 5:
            case 3:
                // Kinds 3 and 5 read the current flag through DicomScreenKt.readFlag instead of
                // casting the value, then store its negation.
                this.state.setValue(!DicomScreenKt.readFlag(this.state));

                break;

            case 6:
                this.state.setValue("privacy");

                break;

            case 13:
            case 12:
            case 11:
            case 28:
            case 26:
            case 20:
                this.state.setValue(Boolean.FALSE);

                break;

            case 10:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 24:
            case 25:
                this.state.setValue(Boolean.TRUE);

                break;

            case 27:
            case 23:
            case 22:
            case 9:
            case 8:
            case 7:
            case 4:
                this.state.setValue(null);

                break;

            case 21:
                final androidx.compose.ui.text.TextStyle defaultTextStyle = DocumentInsertKt.DefaultTextStyle;

                // Kind 21 changes nothing and returns the current value cast to Boolean instead of
                // o_2.a.
                return (Boolean)this.state.getValue();

            case 1:
            case 0:
            default:
                // Any kind not listed above, such as 2, toggles a Boolean value; a null value
                // fails on unboxing.
                this.state.setValue(!((Boolean)this.state.getValue()).booleanValue());

                break;
        }

        // Every branch except kind 21 ends here after its change.
        return o_2.a;
    }
}
