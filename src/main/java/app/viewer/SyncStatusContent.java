package app.viewer;

/**
 * Kind 0 wraps a kind-1 copy of itself, built with the same captured values, as the inner content.
 * Kind 1 shows the matching video or a progress layout.
 */
public final class SyncStatusContent implements ke.e_2 {
    public final int kind;
    public final f1.w2_2 state;
    public final String tag;
    public final app.data.HistoryRepository data;
    public final ke.e_2 content;
    public final ke.a_2 action;

    public SyncStatusContent(f1.w2_2 state, String tag, app.data.HistoryRepository historyRepository, ke.e_2 content, ke.a_2 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.tag = tag;
        this.data = historyRepository;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                f1.i0_2 composer = (f1.i0_2) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.W approves; otherwise composer.Z() is called. W
                // receives bit 0 of changed and whether its low two bits differ from 2, e.g.
                // changed 2 gives false.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    b1.fa_2.a(y.q2_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                            p1.k_2.d(-1948710227, new SyncStatusContent(this.state, this.tag, this.data, this.content, this.action, 1), composer), composer, 12582918, 126);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }
            default: {
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int changed2 = (Integer) obj2;
                boolean shouldExecute = composer2.W(changed2 & 1, (changed2 & 3) != 2);
                ud.o_2 unit = ud.o_2.a;
                if (shouldExecute) {
                    app.data.VideoEntry videoEntry = (app.data.VideoEntry) this.state.getValue();
                    ud.o_2 shown = null;
                    // An entry counts only when its uri equals tag. A null state and a different
                    // uri both fall through to the progress layout.
                    if (videoEntry == null || !le.k_2.c(videoEntry.uri, this.tag)) {
                        videoEntry = null;
                    }
                    ke.a_2 action = this.action;
                    if (videoEntry == null) {
                        // Each branch opens a group with its own key and closes it with r(false)
                        // before leaving.
                        composer2.f0(1046615960);
                        composer2.r(false);
                    } else {
                        composer2.f0(1046615961);
                        AppUtils.VideoPlayerContent(videoEntry, this.data, this.content, action, composer2, 0);
                        composer2.r(false);
                        shown = unit;
                    }
                    if (shown == null) {
                        // No matching entry: show a progress indicator with an action button.
                        composer2.f0(-104783333);
                        v1.r_2 modifier = y.a2_2.w(y.c_2.r(v1.o_2.g), 16);
                        y.b0_2 measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer2, 0);
                        int compositeKeyHash = Long.hashCode(composer2.T);
                        f1.q1_2 localMap = composer2.n();
                        v1.r_2 materializedModifier = o7.s_2.B(composer2, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer2.j0();
                        // composer2.S decides whether a node is created with nodeFactory or t0()
                        // is called. Exactly one runs before the R calls that set the node's
                        // values.
                        if (composer2.S) {
                            composer2.m(nodeFactory);
                        } else {
                            composer2.t0();
                        }
                        f1.r_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer2, localMap, v2.h_2.e);
                        f1.r_2.R(composer2, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer2, v2.h_2.h);
                        f1.r_2.R(composer2, materializedModifier, v2.h_2.d);
                        b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                        w7.u_2.g(action, null, false, null, null, null, ViewerComposables.buttonContent, composer2, 805306368, 510);
                        // r(true) closes the node opened by j0(), then r(false) closes the group
                        // opened by f0(-104783333). The closes mirror the opens in reverse.
                        composer2.r(true);
                        composer2.r(false);
                    } else {
                        composer2.f0(-104786340);
                        composer2.r(false);
                    }
                } else {
                    composer2.Z();
                }
                return unit;
            }
        }
    }
}
