package app.viewer4;

import database.HistoryStore;
import database.ItemKey;

/**
 * Type 0 wraps a type-1 copy of itself as content. Type 1 shows the matching video item or,
 * failing that, a fallback with a retry action.
 */
public final class SlideComposable2 implements zd.e_2 {
    public final int $type;
    public final f1.a3_2 $videoItem$delegate;
    public final String $videoKey;
    public final HistoryStore $annotation;
    public final zd.e_2 $content;
    public final zd.a_2 $onRetry;

    public SlideComposable2(f1.a3_2 state, String str, HistoryStore historyStore, zd.e_2 twoArgFunction, zd.a_2 noArgFunction, int i) {
        this.$type = i;
        this.$videoItem$delegate = state;
        this.$videoKey = str;
        this.$annotation = historyStore;
        this.$content = twoArgFunction;
        this.$onRetry = noArgFunction;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.$type) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                // W receives bit 0 of intValue and whether the low two bits differ from 2. When it
                // returns false, Z runs instead of the body.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // The content is a fresh type-1 instance carrying the same five captured
                    // values.
                    b1.ea_2.a(y.n2_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            p1.l_2.d(-1948710227, new SlideComposable2(this.$videoItem$delegate, this.$videoKey, this.$annotation, this.$content, this.$onRetry, 1), composer),
                            composer, 12582918, 126);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2) obj;
                int intValue = (Integer) obj2;
                boolean shouldCompose = composer.W(intValue & 1, (intValue & 3) != 2);
                kd.o_2 unit = kd.o_2.a;
                if (shouldCompose) {
                    ItemKey itemKey = (ItemKey) this.$videoItem$delegate.getValue();
                    kd.o_2 shown = null;
                    // Only the item matching this slide's video key is shown
                    if (itemKey == null || !ae.l_2.c(itemKey.key, this.$videoKey)) {
                        itemKey = null;
                    }
                    zd.a_2 onRetry = this.$onRetry;
                    // Each branch calls f0 with its own key and closes with r(false). Keep these
                    // calls paired when editing either branch.
                    if (itemKey == null) {
                        composer.f0(1046615960);
                        composer.r(false);
                    } else {
                        composer.f0(1046615961);
                        DocumentViewerKt.showVideoItem(itemKey, this.$annotation, this.$content, onRetry, composer, 64);
                        composer.r(false);
                        // shown becomes non-null only after showVideoItem runs. A null value
                        // selects the fallback below.
                        shown = unit;
                    }
                    // Fallback layout: a node built from v1.o_2.h with value 16, holding b1.z6_2
                    // and a ce.b_2.j call wired to onRetry.
                    if (shown == null) {
                        composer.f0(-104783333);
                        v1.r_2 modifier = y.x1_2.w(y.c_2.r(v1.o_2.h), 16);
                        y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        f1.u1_2 compositionLocalMap = composer.n();
                        v1.r_2 materializedModifier = me.j_2.u0(composer, modifier);
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer.j0();
                        // S decides between m(nodeFactory) and t0(). Either way, the same five
                        // values are then set on the composer.
                        if (composer.S) {
                            composer.m(nodeFactory);
                        } else {
                            composer.t0();
                        }
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, compositionLocalMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                        b1.z6_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                        ce.b_2.j(onRetry, null, false, null, null, null, ComposableSingletons3.C, composer, 805306368, 510);
                        // r(true) closes the node opened by j0, and r(false) closes the group
                        // opened at f0(-104783333).
                        composer.r(true);
                        composer.r(false);
                    } else {
                        composer.f0(-104786340);
                        composer.r(false);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
