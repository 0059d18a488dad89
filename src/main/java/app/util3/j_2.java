package app.util3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.coroutines.CoroutineContext;

/**
 * The static helpers of me.j_2 under the name some files import (same shrunk member names); only the members these files
 * call, each handing on to me.j_2.
 */
public final class j_2 {
    private j_2() {
    }

    public static Modifier u0(Composer composer, Modifier modifier) {
        return me.j_2.u0(composer, modifier);
    }

    public static CoroutineContext A0(CoroutineContext context, CoroutineContext other) {
        return me.j_2.A0(context, other);
    }
}
