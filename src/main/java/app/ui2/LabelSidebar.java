/*
 * Composes a layout node that holds one button per label entry. It creates or reuses the node and
 * sets a measure policy, the current composition locals, the key hash and padding on it. It then
 * builds five (key, label, icon) entries and, for each one, passes ec_2.b a ButtonContent3 that
 * shows the label and a ComposableAction that carries onSelect, the key and the flags.
 */
package app.ui2;

import app.viewer.ButtonContent3;
import app.viewer.ComposableAction;

import app.ui.ec_2;
import app.ui.fc_2;
import b1.jc_2;
import app.ui.zb_2;

import androidx.compose.runtime.CompositionLocalMap;

import java.util.ArrayList;
import java.util.List;

import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Emits one sidebar button per entry, in the fixed order window, frames, details, privacy, export.
 * changedArg must be an Integer and composerArg an androidx.compose.runtime.Composer, or the casts throw.
 */
public final class LabelSidebar implements kotlin.jvm.functions.Function2 {

    public final DicomPictureLabels labels;
    /**
     * Handed to each ComposableAction together with that entry's key; enabled, index, compact and
     * readOnly travel with it unchanged.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    public final boolean enabled;
    public final int index;
    public final boolean compact;
    public final boolean readOnly;

    public LabelSidebar(DicomPictureLabels labels, kotlin.jvm.functions.Function1 onSelect, boolean enabled, int index, boolean compact,
            boolean readOnly) {
        this.labels = labels;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.index = index;
        this.compact = compact;
        this.readOnly = readOnly;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer ps = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 equals 2, the first argument is false and the composer may skip to
        // skipToGroupEnd. For example, changed = 2 with no other bits allows the skip, while
        // changed = 0 runs the body.
        if (ps.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy box = l2_2.a(y.k_2.a, v1.b_2.p, ps, 0);
            // The 64-bit composite key hash is folded to an int with Long.hashCode before it is
            // stored on the node.
            int compositeKeyHash = Long.hashCode(ps.getCompositeKeyHashCode());
            CompositionLocalMap localMap = ps.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardPadding = o7.s_2.B(ps, v1.o_2.g);

            v2.g_2 nodeFactory = v2.h_2.b;
            // startReusableNode must be balanced by endNode after the loop, and startReplaceGroup
            // by endReplaceGroup, or the composer's group structure no longer matches.
            ps.startReusableNode();
            // ps.getInserting() decides between ps.m with nodeFactory and ps.t0. The five setter calls that
            // follow run after either branch.
            if (ps.getInserting()) {
                ps.createNode(nodeFactory);
            } else {
                ps.useNode();
            }
            f1.r_2.R(ps, box, v2.h_2.f);
            f1.r_2.R(ps, localMap, v2.h_2.e);
            f1.r_2.R(ps, compositeKeyHash, v2.h_2.g);
            f1.r_2.N(ps, v2.h_2.h);
            f1.r_2.R(ps, cardPadding, v2.h_2.d);

            ps.startReplaceGroup(-180717694);
            kotlin.Triple windowItem = new kotlin.Triple("window", this.labels.window, ra.c_2.f());
            // Outlined view-carousel icon, built once and cached.
            androidx.compose.ui.graphics.vector.ImageVector viewCarousel = z0.k_2.a;
            // Only the first call finds the static field null and runs the builder. The finished
            // vector is written back, so every later composition and every instance reuses it.
            if (viewCarousel == null) {
                i2.e_2 builder = new i2.e_2("Outlined.ViewCarousel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = i2.h0_2.a;
                long black = c2.v_2.b;
                c2.w0_2 fill = new c2.w0_2(black);
                androidx.lifecycle.b_2 path = new androidx.lifecycle.b_2(11);
                path.E(2.0F, 7.0F);
                path.z(4.0F);
                path.R(10.0F);
                path.y(2.0F);
                path.Q(7.0F);
                path.n();
                path.E(7.0F, 19.0F);
                path.z(10.0F);
                path.Q(5.0F);
                path.y(7.0F);
                path.Q(19.0F);
                path.n();
                q5.x_2.s(path, 9.0F, 7.0F, 6.0F, 10.0F);
                path.y(9.0F);
                path.Q(7.0F);
                path.n();
                path.E(18.0F, 7.0F);
                path.z(4.0F);
                path.R(10.0F);
                path.z(-4.0F);
                path.Q(7.0F);
                path.n();
                // path.h holds the commands recorded above and is added to the builder with the
                // black fill.
                i2.e_2.a(builder, (ArrayList) path.h, 0, fill, 1.0F, 2, 1.0F);
                viewCarousel = builder.b();
                z0.k_2.a = viewCarousel;
            }
            // The window, details, privacy and export entries take their icons from ra.c_2.f,
            // o7.s_2.s, r4.e0_2.x and qf.c_2.C; frames uses the cached carousel.
            kotlin.Triple[] entries = new kotlin.Triple[] {
                windowItem,
                new kotlin.Triple("frames", this.labels.frames, viewCarousel),
                new kotlin.Triple("details", this.labels.details, o7.s_2.s()),
                new kotlin.Triple("privacy", this.labels.privacy, r4.e0_2.x()),
                new kotlin.Triple("export", this.labels.export, qf.c_2.C())};
            List<kotlin.Triple> items = (List<kotlin.Triple>) o7.s_2.x(entries);
            // Each Triple supplies the selection key, the visible label and the icon; the label
            // goes to both ButtonContent3 and ComposableAction.
            for (kotlin.Triple snapshot : items) {
                String key = (String) snapshot.getFirst();
                String label = (String) snapshot.getSecond();
                androidx.compose.ui.graphics.vector.ImageVector cellKey = (androidx.compose.ui.graphics.vector.ImageVector) snapshot.getThird();

                // The button state from zb_2.a and ec_2.c is obtained afresh in each iteration,
                // one pair per entry.
                fc_2 STATE = zb_2.a(0, ps);
                androidx.compose.runtime.internal.ComposableLambda CONTENT = p1.k_2.d(
                    -709457324,
                    new ButtonContent3(label, 1), ps);
                jc_2 STATE2 = ec_2.c(ps);
                boolean b = readOnly;

                // readOnly is copied to the local b first and then passed with the other fields
                // into the action lambda keyed -1779562692; the trailing ints are passed through
                // as they stand.
                ec_2.b(STATE, CONTENT, STATE2, null, false,
                    p1.k_2.d(
                        -1779562692,
                        new ComposableAction(onSelect, key, enabled, index, compact, b, cellKey, label), ps),
                    ps, 100663344, 248);

            }
            ps.endReplaceGroup();
            ps.endNode();
        } else {
            ps.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
