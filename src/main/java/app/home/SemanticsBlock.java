/*
 * Implements a one-argument callback whose meaning depends on classId, reusing five untyped fields
 * as different things in each mode. Mode 0 fills a semantics scope with a label built from three
 * strings and one custom accessibility action. Mode 1 computes a shifted list position and
 * launches a SuspendTask built around a LazyListState. Any other value forwards to
 * HomeScreenKt.scrollToEntry.
 */
package app.home;

import app.data.RecentEntry;
import app.viewer.SuspendTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class SemanticsBlock implements kotlin.jvm.functions.Function1 {
    public final int classId;
    /**
     * The field names do not match every mode: titleC holds a CoroutineScope in mode 1 but a grid
     * state otherwise, and text holds a list state in mode 1 but a scope otherwise.
     */
    public final Object titleA;
    public final Object titleB;
    public final Object titleC;
    public final Object text;
    public final Object action;

    public SemanticsBlock(Object titleA, Object titleB, Object titleC, Object text, Object action, int classId) {
        this.classId = classId;
        this.titleA = titleA;
        this.titleB = titleB;
        this.titleC = titleC;
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.classId) {
            case 0:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The three title strings pass through vd.l_2.n1 and then go to vd.o_2.A0 with the
                // separator ", ".
                d3.b0_2.o(semanticsScope, vd.o_2.A0(vd.l_2.n1(new String[]{(String) this.titleA, (String) this.titleB, (String) this.titleC}), ", ", null, null, null, 62));
                d3.b0_2.y(semanticsScope, 0);
                d3.b0_2.q(semanticsScope, o7.s_2.w(new androidx.compose.ui.semantics.CustomAccessibilityAction((String) this.text, new b1.s2_2(3, (kotlin.jvm.functions.Function0) this.action))));
                return Unit.INSTANCE;
            case 1:
                // indexOf gives -1 when titleB is absent, so an offset of 1 then yields 0. For
                // example, titleB at 3 with offset -1 gives 2 before o7.t_2.t bounds it with 0 and
                // o7.s_2.u of the list.
                int index = o7.t_2.t(((List) this.titleA).indexOf((AtomicFileWriter) this.titleB) + ((Number) value).intValue(), 0, o7.s_2.u((List) this.titleA));
                Map map = (Map) this.action;
                we.z_2.w((kotlinx.coroutines.CoroutineScope) this.titleC, null, null, new SuspendTask((androidx.compose.foundation.lazy.LazyListState) this.text, index, map, (List) this.titleA, null, 10), 3);
                return Unit.INSTANCE;
            default:
                int index2 = ((Number) value).intValue();
                HomeScreenKt.scrollToEntry((androidx.compose.foundation.lazy.grid.LazyGridState) this.titleC, (kotlinx.coroutines.CoroutineScope) this.text, (Map) this.action, "continue-", (List) this.titleA, (RecentEntry) this.titleB, index2);
                return Unit.INSTANCE;
        }
    }
}
