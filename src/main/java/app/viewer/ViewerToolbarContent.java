/*
 * Renders an indexed panel as a composable lambda in two stages chosen by kind. Kind 0 provides
 * two composition-local values and composes a kind-1 copy of itself with the same index, state,
 * context, theme and callback. Any other kind draws a scrollable column whose content comes from
 * pb.c7_2.b, given state, pageIndex, a text style, a modifier carrying the callback, a string
 * provider and theme. The string provider is rebuilt from the context's Resources on every
 * composition of that body.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

public final class ViewerToolbarContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int index;
    public final pb.w8_2 state;
    public final Context context;
    public final pb.f6_2 theme;
    public final le.u_2 callback;

    public ViewerToolbarContent(int index, pb.w8_2 state, Context context, pb.f6_2 theme, le.u_2 callback, int kind) {
        this.kind = kind;
        this.index = index;
        this.state = state;
        this.context = context;
        this.theme = theme;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                // The kind-1 body is composed through this call together with the provided values
                // for w2.r1_2.h and pb.i2_2.a, so it sees them.
                f1.r_2.b(new androidx.compose.runtime.ProvidedValue[]{w2.r1_2.h.a(new s3.d_2(1.0F, 1.0F)), pb.i2_2.a.a(Boolean.TRUE)}, p1.k_2.d(-635977960, new ViewerToolbarContent(this.index, this.state, this.context, this.theme, this.callback, 1), $composer), $composer, 56);
                return ud.o_2.a;
            }
            default: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                // Any kind other than 0 takes this branch; the skip rule on $changed is the same
                // as in kind 0.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                int pageIndex = this.index;
                // The group is keyed by pageIndex, so the scroll state remembered inside is tied
                // to that index.
                $composer.startMovableGroup(-1289454807, pageIndex);
                androidx.compose.foundation.ScrollState scrollState = q.o_2.r($composer);
                androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                androidx.compose.ui.Modifier scrollModifier = q.o_2.v(modifierCompanion, scrollState, false, 14);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
                int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B($composer, scrollModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                f1.r_2.R($composer, columnPolicy, v2.h_2.f);
                f1.r_2.R($composer, localMap, v2.h_2.e);
                f1.r_2.R($composer, compositeKey, v2.h_2.g);
                f1.r_2.N($composer, v2.h_2.h);
                f1.r_2.R($composer, materializedModifier, v2.h_2.d);
                // The text style is built anew on each composition, with every other style
                // argument left at its default.
                androidx.compose.ui.text.TextStyle textStyle = g3.p0_2.create(c2.v_2.b, o7.r_2.j0(14.666667), null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
                // The callback reaches the content only through this ErrorResponse wrapped in the
                // modifier.
                androidx.compose.ui.Modifier modifier = t2.d0_2.i(modifierCompanion, new ErrorResponse(0, this.callback));
                Resources resources = this.context.getResources();
                // A new string provider is created from the context's Resources each time this
                // body composes.
                pb.pb_2 stringProvider = DocumentLoader.createStringProvider(resources);
                pb.c7_2.b(this.state, pageIndex, textStyle, modifier, stringProvider, this.theme, null, $composer, 262536);
                // endNode closes the column before the group opened around it is closed on the
                // next line.
                $composer.endNode();
                $composer.endReplaceGroup();
                return ud.o_2.a;
            }
        }
    }
}
