/*
 * Routes one Function1 callback to one of fourteen branches chosen by variant, casting the two
 * Object fields to whatever that branch needs. Variants 0 and 5 handle key events by stepping a
 * shared MutableIntState page index forwards or backwards over the items of a ProofingSession, or
 * of a PagedResult held in a MutableState, and return whether the key was acted on. Variant 4
 * draws content and then raises a MutableState flag, and the default branch stores a Boolean under
 * a String key in a SnapshotStateMap. The remaining variants look up the list element at the given
 * index and pass it on to another function.
 */
package app.viewer4;

import android.view.KeyEvent;
import app.docx.PagedResult;
import app.docx.ProofingSession;
import iwork.IworkParagraph;
import java.util.ArrayList;
import java.util.List;

public final class KeyNavigationHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch taken by invoke; any value outside 0 to 12 falls through to the default
     * map write.
     */
    public final int variant;
    /**
     * Its type depends on variant: a ProofingSession, a MutableState, a transform or mapper, an
     * IworkParagraph or a SnapshotStateMap; a mismatched pairing fails with ClassCastException
     * when invoke casts it.
     */
    public final Object $this_apply;
    /**
     * Holds the page-index state, the list to index into, the flag state or the map key, depending
     * on variant.
     */
    public final Object $baseCompositor;

    public KeyNavigationHandler(int i, Object obj, Object obj2) {
        this.variant = i;
        this.$this_apply = obj;
        this.$baseCompositor = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                androidx.compose.runtime.MutableIntState mutableIntState = (androidx.compose.runtime.MutableIntState) this.$baseCompositor;
                ae.l_2.g(keyEvent, "event");
                ProofingSession proofingSession = (ProofingSession) this.$this_apply;
                // A null session leaves nothing to navigate, so the key is reported as not acted
                // on.
                if (proofingSession == null) {
                    return Boolean.FALSE;
                }
                ArrayList arrayList = proofingSession.items;
                // Only events for which n2.d_2.s yields 2 are handled; any other returns false
                // before the key code is even read.
                if (n2.d_2.s(keyEvent) != 2) {
                    return Boolean.FALSE;
                }
                long a2 = n2.d_2.a(keyEvent.getKeyCode());
                // forward keys move to the next entry, backward keys to the previous one
                if (n2.a_2.a(a2, n2.a_2.g) ? true : n2.a_2.a(a2, n2.a_2.e) ? true : n2.a_2.a(a2, n2.a_2.P) ? true : n2.a_2.a(a2, n2.a_2.B)) {
                    // The upper bound is w7.u_2.U of the items; for example, index 4 with a bound
                    // of 4 stays 4 instead of moving past it.
                    ProofingPanelKt.setPageIndex(mutableIntState, Math.min(mutableIntState.getIntValue() + 1, w7.u_2.U(arrayList)));
                } else if (n2.a_2.a(a2, n2.a_2.f) ? true : n2.a_2.a(a2, n2.a_2.d) ? true : n2.a_2.a(a2, n2.a_2.O)) {
                    // Clamped at 0, so a backward key on the first entry leaves the index at 0 but
                    // still returns true.
                    ProofingPanelKt.setPageIndex(mutableIntState, Math.max(mutableIntState.getIntValue() - 1, 0));
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 1:
                int intValue = ((Number) obj).intValue();
                // The argument's int value picks the element; an index outside the list throws
                // from List.get.
                return ((PreviewTransform) this.$this_apply).invoke(((List) this.$baseCompositor).get(intValue));
            case 2:
                return ((PreviewTransform) this.$this_apply).invoke(((ArrayList) this.$baseCompositor).get(((Number) obj).intValue()));
            case 3:
                int intValue2 = ((Number) obj).intValue();
                return ((PreviewTransform) this.$this_apply).invoke(((ArrayList) this.$baseCompositor).get(intValue2));
            case 4:
                androidx.compose.ui.graphics.drawscope.ContentDrawScope contentDrawScope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope) obj;
                ae.l_2.g(contentDrawScope, "$this$drawWithContent");
                // Content is drawn before the flag check, so the flag never holds back drawing.
                contentDrawScope.drawContent();
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.$baseCompositor;
                // The state is written only while the flag is false, so once it is true later
                // draws perform no write.
                if (!((Boolean) mutableState.getValue()) && !ie.m_2.q1(((IworkParagraph) this.$this_apply).text)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            case 5: {
                KeyEvent keyEvent2 = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                androidx.compose.runtime.MutableIntState mutableIntState2 = (androidx.compose.runtime.MutableIntState) this.$baseCompositor;
                ae.l_2.g(keyEvent2, "event");
                // Unlike variant 0, the PagedResult is read from the MutableState on every event,
                // so navigation follows its current value.
                PagedResult pagedResult = (PagedResult) ((androidx.compose.runtime.MutableState) this.$this_apply).getValue();
                if (pagedResult == null) {
                    return Boolean.FALSE;
                }
                ArrayList arrayList = pagedResult.items;
                if (n2.d_2.s(keyEvent2) != 2) {
                    return Boolean.FALSE;
                }
                long a3 = n2.d_2.a(keyEvent2.getKeyCode());
                if (n2.a_2.a(a3, n2.a_2.g) ? true : n2.a_2.a(a3, n2.a_2.e) ? true : n2.a_2.a(a3, n2.a_2.P) ? true : n2.a_2.a(a3, n2.a_2.B)) {
                    DimenUtils.setPageIndex(mutableIntState2, Math.min(mutableIntState2.getIntValue() + 1, w7.u_2.U(arrayList)));
                } else if (n2.a_2.a(a3, n2.a_2.f) ? true : n2.a_2.a(a3, n2.a_2.d) ? true : n2.a_2.a(a3, n2.a_2.O)) {
                    DimenUtils.setPageIndex(mutableIntState2, Math.max(mutableIntState2.getIntValue() - 1, 0));
                } else {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            }
            case 6:
                return ((ValueMapper) this.$this_apply).invoke(((List) this.$baseCompositor).get(((Number) obj).intValue()));
            case 7:
                return ((DocumentMappers) this.$this_apply).invoke(((List) this.$baseCompositor).get(((Number) obj).intValue()));
            case 8:
                return ((DocumentMappers) this.$this_apply).invoke(((List) this.$baseCompositor).get(((Number) obj).intValue()));
            case 9:
                int intValue3 = ((Number) obj).intValue();
                // Both the index and its element are passed on, unlike the single-argument
                // branches.
                return ((SaverFunction) this.$this_apply).n(Integer.valueOf(intValue3), ((List) this.$baseCompositor).get(intValue3));
            case 10:
                int intValue4 = ((Number) obj).intValue();
                return ((SaverFunction) this.$this_apply).n(Integer.valueOf(intValue4), ((List) this.$baseCompositor).get(intValue4));
            case 11:
                int intValue5 = ((Number) obj).intValue();
                return ((SaverFunction) this.$this_apply).n(Integer.valueOf(intValue5), ((List) this.$baseCompositor).get(intValue5));
            case 12:
                return ((NoOpLambda) this.$this_apply).invoke(((List) this.$baseCompositor).get(((Number) obj).intValue()));
            default:
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.$this_apply).put((String) this.$baseCompositor, (Boolean) obj);
                return kd.o_2.a;
        }
    }
}
