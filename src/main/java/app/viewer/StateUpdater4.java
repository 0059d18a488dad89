/*
 * Runs one of two state updates, chosen by which constructor built the instance. The session
 * constructor sets mode 0: each call records a height for index in the map, but only when the
 * session's document exists and its K collection is non-empty. The three-state constructor sets
 * mode 1: each call sets the first and third states to index and passes the second state to
 * n2.a_2.r with 0L.
 */
package app.viewer;

import java.util.Collection;

public final class StateUpdater4 implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final int index;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public StateUpdater4(int index, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState activeState) {
        mode = 1;
        this.index = index;
        this.primary = selectedState;
        this.secondary = offsetState;
        this.tertiary = activeState;
    }

    public StateUpdater4(EditorSession session, androidx.compose.runtime.snapshots.SnapshotStateMap heights, int index, s3.c_2 density) {
        mode = 0;
        this.primary = session;
        this.secondary = heights;
        this.index = index;
        this.tertiary = density;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                {
                    long size = ((s3.l_2) value).a;
                    kc.x6_2 document = ((EditorSession) primary).document;
                    if (document != null) {
                        Collection entries = document.K;
                        // Nothing is written when the document is null or K is null or empty, so
                        // any earlier value for index stays. Otherwise the low half is cast to int
                        // before it is divided by tertiary's b(); for example, low bits of 300 and
                        // a b() of 2 store 150.
                        if (entries != null && !entries.isEmpty()) {
                            // The height sits in the low 32 bits of the packed size.
                            ((androidx.compose.runtime.snapshots.SnapshotStateMap) secondary).put(index, (int) (size & 0xffffffffL) / ((s3.c_2) tertiary).b());
                        }
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    ((androidx.compose.runtime.MutableState) primary).setValue(index);
                    n2.a_2.r(0L, (androidx.compose.runtime.MutableState) secondary);
                    ((androidx.compose.runtime.MutableState) tertiary).setValue(index);
                    return ud.o_2.a;
                }
        }
    }
}
