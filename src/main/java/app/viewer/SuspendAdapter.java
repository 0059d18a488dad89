/*
 * A Modifier.Node whose single override Q0 returns the Unit value immediately, without suspending
 * or doing anything else.
 */
package app.viewer;

public final class SuspendAdapter extends androidx.compose.ui.Modifier.Node implements a3.a_2 {

    @Override
    public final Object Q0(v2.n1_2 event, a2.d0_2 pass, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return ud.o_2.a;
    }
}
