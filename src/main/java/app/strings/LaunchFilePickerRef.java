/*
 * Packages a call to ViewerHelpers.launchFilePicker as a no-argument Kotlin Function0. The
 * constructor captures two MutableState holders, a SafeLauncher, a Context and a String, and every
 * invoke forwards those same five objects to launchFilePicker and then returns o_2.a.
 */
package app.strings;

import android.content.Context;

import app.navigation.ViewerHelpers;
import app.review.SafeLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import le.i_2;
import le.j_2;
import ud.o_2;

/** Function reference to {@code launchFilePicker} bound to its arguments. */
public final class LaunchFilePickerRef extends i_2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;
    public final SafeLauncher launcher;
    public final Context context;
    public final String argument;


    public LaunchFilePickerRef(MutableState firstState, MutableState secondState, SafeLauncher launcher, Context context, String argument, int kind) {
        super(0, j_2.class, "launchFilePicker", "UfoApp$launchFilePicker(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/ui/components/DocumentPickerLauncher;Landroid/content/Context;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.launcher = launcher;
        this.context = context;
        this.argument = argument;
    }


    @Override
    public final Object invoke() {
        // The holders themselves are passed, not their values, so launchFilePicker sees whatever
        // they contain at the moment of each call.
        ViewerHelpers.launchFilePicker(this.firstState, this.secondState, this.launcher, this.context, this.argument);
        return o_2.a;
    }
}
