/*
 * A composable body with two levels, picked by kind. Kind 0 hands b1.fa_2.a a body that p1.k_2.d
 * builds around a new kind-1 instance sharing every captured field, so the outer call only sets up
 * the frame. Kind 1 reads the VideoEntry in state and, if its uri matches tag, draws
 * AppUtils.VideoPlayerContent with the repository, content and action; otherwise it emits a layout
 * node holding b1.a7_2.a and a w7.u_2.g button that runs action. Both levels call skipToGroupEnd
 * instead of their body when composer.shouldExecute returns false.
 */
package app.viewer;

public final class SyncStatusContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.runtime.State state;
    public final String tag;
    public final app.data.HistoryRepository data;
    /**
     * Forwarded untouched to VideoPlayerContent; nothing here invokes it.
     */
    public final kotlin.jvm.functions.Function2 content;
    /**
     * Goes to VideoPlayerContent when an entry matches and to the w7.u_2.g button when none does.
     */
    public final kotlin.jvm.functions.Function0 action;

    public SyncStatusContent(androidx.compose.runtime.State state, String tag, app.data.HistoryRepository historyRepository, kotlin.jvm.functions.Function2 content, kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.state = state;
        this.tag = tag;
        this.data = historyRepository;
        this.content = content;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.W approves; otherwise composer.skipToGroupEnd() is called. W
                // receives bit 0 of changed and whether its low two bits differ from 2, e.g.
                // changed 2 gives false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    b1.fa_2.a(y.q2_2.c, null, 0L, 0L, 0.0F, 0.0F, null,
                            p1.k_2.d(-1948710227, new SyncStatusContent(this.state, this.tag, this.data, this.content, this.action, 1), composer), composer, 12582918, 126);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                boolean shouldExecute = composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1);
                kotlin.Unit unit = ud.o_2.a;
                if (shouldExecute) {
                    app.data.VideoEntry videoEntry = (app.data.VideoEntry) this.state.getValue();
                    kotlin.Unit shown = null;
                    // A present entry whose uri differs from tag is treated the same as no entry,
                    // so only an entry for this tag reaches the player.
                    if (videoEntry == null || !le.k_2.c(videoEntry.uri, this.tag)) {
                        videoEntry = null;
                    }
                    kotlin.jvm.functions.Function0 action = this.action;
                    // Each branch opens its own replace group with a distinct key, so the empty
                    // branch and the player branch keep separate group identities between
                    // compositions.
                    if (videoEntry == null) {
                        composer2.startReplaceGroup(1046615960);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1046615961);
                        AppUtils.VideoPlayerContent(videoEntry, this.data, this.content, action, composer2, 0);
                        composer2.endReplaceGroup();
                        shown = unit;
                    }
                    // shown is set only after the player is emitted, so null here means the
                    // fallback layout must be built.
                    if (shown == null) {
                        // No matching entry: show a progress indicator with an action button.
                        composer2.startReplaceGroup(-104783333);
                        androidx.compose.ui.Modifier modifier = y.a2_2.w(y.c_2.r(v1.o_2.g), 16);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer2, 0);
                        // The Long composite key hash is narrowed to int with Long.hashCode before
                        // it is passed to f1.r_2.R.
                        int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer2, modifier);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        composer2.startReusableNode();
                        // composer2.getInserting() decides whether a node is created with nodeFactory or t0()
                        // is called. Exactly one runs before the R calls that set the node's
                        // values.
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        f1.r_2.R(composer2, measurePolicy, v2.h_2.f);
                        f1.r_2.R(composer2, localMap, v2.h_2.e);
                        f1.r_2.R(composer2, compositeKeyHash, v2.h_2.g);
                        f1.r_2.N(composer2, v2.h_2.h);
                        f1.r_2.R(composer2, materializedModifier, v2.h_2.d);
                        b1.a7_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer2, 0, 63);
                        w7.u_2.g(action, null, false, null, null, null, ViewerComposables.buttonContent, composer2, 805306368, 510);
                        // endNode and endReplaceGroup close in the reverse order of
                        // startReusableNode and startReplaceGroup; swapping them would misnest the
                        // groups.
                        composer2.endNode();
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group with its own key keeps the group structure the same shape
                        // whether or not the fallback was drawn.
                        composer2.startReplaceGroup(-104786340);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
