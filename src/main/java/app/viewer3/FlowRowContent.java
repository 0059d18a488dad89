/*
 * Fills a FlowRow as a composable body over a RowScope, a Composer and a changed mask. On each
 * executed pass it hands a remembered ActionRunner, built from items, extras, map, enabled, state,
 * context and layout, to ce.b_2.j with DjvuPageDecoder.flowRowButtonContent. Only when showActions
 * is true does it make the same call again, with a remembered ActionPair over primary and
 * secondary and with flowRowActionContent.
 */
package app.viewer3;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;

import app.document2.FileKind2;
import app.ui3.ActionRunner;
import app.ui5.ActionPair;

public final class FlowRowContent implements kotlin.jvm.functions.Function3 {
    public final List items;
    public final LinkedHashMap map;
    public final boolean enabled;
    public final androidx.compose.runtime.MutableState state;
    public final Context context;
    public final FileKind2 layout;
    /**
     * Declared as Object but set from a List, and cast back to List when the ActionRunner is
     * built.
     */
    public final Object extras;
    public final boolean showActions;
    public final kotlin.jvm.functions.Function0 primary;
    public final kotlin.jvm.functions.Function0 secondary;

    public FlowRowContent(List items, LinkedHashMap map, boolean enabled, androidx.compose.runtime.MutableState state,
                          Context context, FileKind2 layout, List extras, boolean showActions,
                          kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary) {
        this.items = items;
        this.map = map;
        this.enabled = enabled;
        this.state = state;
        this.context = context;
        this.layout = layout;
        this.extras = extras;
        this.showActions = showActions;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) o1;
        int changed = (Integer) o3;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        ae.l_2.g(scope, "$this$FlowRow");
        // Mask 17 tests bits 0 and 4, and the body runs unless that gives 16. For example, changed
        // 16 gives 16 & 17 = 16 and may skip, while changed 17 or 0 runs.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            boolean changed1 = composer.changedInstance(items);
            changed1 |= composer.changedInstance(map);
            changed1 |= composer.changed(enabled);
            changed1 |= composer.changed(state);
            changed1 |= composer.changedInstance(context);
            // The enum is compared through its ordinal int. showActions, primary and secondary are
            // not compared, so changing only those keeps the remembered ActionRunner.
            changed1 |= composer.changed(layout.ordinal());
            changed1 |= composer.changedInstance(extras);

            Object cached = composer.rememberedValue();
            if (changed1 || cached == f1.m_2.a) {
                cached = new ActionRunner(items, (List) extras, context, map, enabled, state, layout);
                composer.updateRememberedValue(cached);
            }

            ce.b_2.j((kotlin.jvm.functions.Function0) cached, null, false, null, null, null, DjvuPageDecoder.flowRowButtonContent, composer, 805306368, 510);
            if (showActions) {
                // The two branches open replace groups with distinct keys, so the composer tells
                // the with-actions and without-actions shapes apart when showActions flips.
                composer.startReplaceGroup(-275478737);
                // The ActionPair is rebuilt when primary or secondary differs by equality; it is
                // constructed with the tag 2.
                boolean changed0 = composer.changed(primary) | composer.changed(secondary);
                Object actions = composer.rememberedValue();
                if (changed0 || actions == f1.m_2.a) {
                    actions = new ActionPair(primary, secondary, 2);
                    composer.updateRememberedValue(actions);
                }

                ce.b_2.j((kotlin.jvm.functions.Function0) actions, null, false, null, null, null, DjvuPageDecoder.flowRowActionContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(50295557);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return kd.o_2.a;
    }
}
