/*
 * Draws one lazy-list row for the SectionLink at a given index of items. invoke merges the
 * caller's change bits with its own checks of the item scope and the index. Only when the composer
 * must run does it look up the link, remember a PasswordDeleteAction built from the captured
 * scope, context, intent and three states, and pass that action with the enabled flag and a row
 * content lambda to ce.b_2.j. The same three MutableState objects go to the action of every row.
 */
package app.viewer4;

import android.content.Context;
import app.viewer2.PasswordDeleteAction;
import app.export.html.SectionLink;
import app.document2.ViewerIntent;

import java.util.List;

public final class ItemListContent3 implements kotlin.jvm.functions.Function4 {
    /**
     * Read by index on each run. The element at each requested index must be a SectionLink, or the
     * cast below throws.
     */
    public final List items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final ViewerIntent viewerIntent;
    /**
     * The three states are passed to every PasswordDeleteAction in constructor order, and each one
     * is also a key that rebuilds the remembered action when it changes.
     */
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    /**
     * Passed straight to ce.b_2.j on every run; it is not a key of the remembered action.
     */
    public final boolean enabled;

    public ItemListContent3(List list, kotlinx.coroutines.CoroutineScope scope, Context context, ViewerIntent viewerIntent, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, boolean z) {
        this.items = list;
        this.scope = scope;
        this.context = context;
        this.viewerIntent = viewerIntent;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When changed has neither bit of 6 set, those bits are filled here: 4 if
        // composer.changed(itemScope) is true, otherwise 2. For example, changed = 0 with true gives
        // dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4 and 5 hold the index state: 32 when composer.changed(index) is true, otherwise
        // 16. They are filled only when the caller left both bits clear.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The mask 147 keeps bits 0, 1, 4 and 7. Skipping is possible only when the result is
        // exactly 146. For example, changed = 128 with the scope and index unchanged gives dirty =
        // 128 | 2 | 16 = 146, so false is passed and the composer may skip. With changed = 0 and a
        // changed index, dirty = 34, the masked value is 2, and the row runs.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // List.get throws IndexOutOfBoundsException when index is outside items.
            SectionLink sectionLink = (SectionLink) this.items.get(index);
            // This group is closed by endReplaceGroup at the end of this branch; both calls must
            // stay paired on the same path.
            composer.startReplaceGroup(1373538298);
            // The non-short-circuit | makes every changed call run even after one returns true, so
            // the composer sees the same sequence of checks on every pass.
            boolean diff = composer.changedInstance(this.scope) | composer.changedInstance(this.context) | composer.changed(this.viewerIntent) | composer.changedInstance(sectionLink) | composer.changed(this.firstState) | composer.changed(this.secondState) | composer.changed(this.thirdState);
            // The click action is rebuilt only when one of its inputs changed.
            Object action = composer.rememberedValue();
            // Besides a changed key, the action is also built when the stored value is f1.m_2.a.
            if (diff || action == f1.m_2.a) {
                action = new PasswordDeleteAction(this.scope, this.context, this.viewerIntent, sectionLink, this.firstState, this.secondState, this.thirdState);
                composer.updateRememberedValue(action);
            }
            kotlin.jvm.functions.Function0 passwordDeleteAction = (kotlin.jvm.functions.Function0) action;
            androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(-1144024184, new b1.e8_2(7, sectionLink), composer);
            // The remembered action is reused across recompositions when no key has changed, while
            // enabled and the content lambda are passed fresh on each run.
            ce.b_2.j(passwordDeleteAction, null, this.enabled, null, null, null, content, composer, 805306368, 506);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
