/*
 * Composes content for one video item in two steps chosen by $type. Type 0 runs only when the
 * composer agrees to execute. It then calls b1.ea_2.a with a composable lambda from p1.l_2.d that
 * wraps a type 1 copy carrying the same five captured values. Type 1 reads the current ItemKey
 * from $videoItem$delegate and, when that key equals $videoKey, shows it through
 * DocumentViewerKt.showVideoItem. Otherwise it emits a layout node whose content ends with a
 * ce.b_2.j call given $onRetry. Both types return kotlin.Unit.
 */
package app.viewer4;

import database.HistoryStore;
import database.ItemKey;

public final class SlideComposable2 implements kotlin.jvm.functions.Function2 {
    public final int $type;
    public final androidx.compose.runtime.State $videoItem$delegate;
    public final String $videoKey;
    public final HistoryStore $annotation;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function0 $onRetry;

    public SlideComposable2(androidx.compose.runtime.State state, String str, HistoryStore historyStore, kotlin.jvm.functions.Function2 twoArgFunction, kotlin.jvm.functions.Function0 noArgFunction, int i) {
        this.$type = i;
        this.$videoItem$delegate = state;
        this.$videoKey = str;
        this.$annotation = historyStore;
        this.$content = twoArgFunction;
        this.$onRetry = noArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$type) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // shouldExecute receives true unless the low two bits of the changed flags equal
                // 2, plus the lowest bit: flags 2 give false, flags 0 or 3 give true. When it
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The nested lambda is a type 1 copy built from this instance's fields, so
                    // both steps always see the same state, video key, store, content and retry
                    // callback.
                    b1.ea_2.a(y.n2_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            p1.l_2.d(-1948710227, new SlideComposable2(this.$videoItem$delegate, this.$videoKey, this.$annotation, this.$content, this.$onRetry, 1), composer),
                            composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = composer.shouldExecute((intValue & 3) != 2, intValue & 1);
                kotlin.Unit unit = kd.o_2.a;
                if (shouldCompose) {
                    // Reading the state during composition means a new ItemKey in it causes this
                    // step to recompose.
                    ItemKey itemKey = (ItemKey) this.$videoItem$delegate.getValue();
                    // Stays null when no matching item is displayed and becomes unit after
                    // showVideoItem runs; the check further down uses it to choose the fallback.
                    kotlin.Unit shown = null;
                    // Only the item matching this slide's video key is shown
                    if (itemKey == null || !ae.l_2.c(itemKey.key, this.$videoKey)) {
                        itemKey = null;
                    }
                    kotlin.jvm.functions.Function0 onRetry = this.$onRetry;
                    if (itemKey == null) {
                        // The empty branch and the shown branch use different group keys, which
                        // keeps their slots apart when the match changes between recompositions.
                        composer.startReplaceGroup(1046615960);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1046615961);
                        DocumentViewerKt.showVideoItem(itemKey, this.$annotation, this.$content, onRetry, composer, 64);
                        composer.endReplaceGroup();
                        shown = unit;
                    }
                    if (shown == null) {
                        composer.startReplaceGroup(-104783333);
                        androidx.compose.ui.Modifier modifier = y.x1_2.w(y.c_2.r(v1.o_2.h), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The composite key hash, the current composition locals and the
                        // materialized modifier are captured before the node starts, because each
                        // is handed to the node below.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, modifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // A new node is created only while inserting and the existing one is
                        // reused otherwise; endNode must close it before endReplaceGroup.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals, key hash and modifier go to
                        // f1.t_2 calls in this order, each paired with its own v2.h_2 key.
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, compositionLocalMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                        b1.z6_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        // This is the only place the fallback uses $onRetry;
                        // ComposableSingletons3.C is passed alongside it.
                        ce.b_2.j(onRetry, null, false, null, null, null, ComposableSingletons3.C, composer, 805306368, 510);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // A matching item was already shown, so this branch opens and closes an
                        // empty group under its own key.
                        composer.startReplaceGroup(-104786340);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
