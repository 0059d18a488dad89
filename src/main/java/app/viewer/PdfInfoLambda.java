/*
 * Draws one entry of a tool list as Compose content: an outer column node holding a row with the
 * action's icon, its title and an optional badge, followed by a subtitle line. The stored action
 * supplies the icon, name, disabled flag, detail and description. The constructor's colors and
 * badge flag style the output. Each node is opened with startReusableNode, then created from
 * nodeFactory or reused, then given its measure policy, locals, key hash and modifier in that
 * order, and finally closed with endNode.
 */
package app.viewer;

import app.fileicon.FilePlaceholder;
import app.shared.BuilderAppender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PdfInfoLambda implements Function2 {
    public final ViewerToolAction info;
    public final long textColor;
    public final long iconTint;
    public final boolean showBadge;

    public PdfInfoLambda(ViewerToolAction info, long textColor, long iconTint, boolean showBadge) {
        this.info = info;
        this.textColor = textColor;
        this.iconTint = iconTint;
        this.showBadge = showBadge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // The body runs unless the low two bits of the flags equal exactly 2, or when bit 0 forces
        // it; otherwise skipToGroupEnd keeps what was emitted before. Example: flags 6 have low
        // bits 2 and bit 0 clear, so the group is skipped.
        boolean shouldCompose = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier columnModifier = y.a2_2.w(y.q2_2.e(modifier, 1.0F), 12);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = o7.s_2.B(composer, columnModifier);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            // While the composer is inserting, a new node comes from nodeFactory; on later passes
            // the existing node is reused, and the setter calls below apply to whichever node is
            // current.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            v2.f_2 policySetter = v2.h_2.f;
            f1.r_2.R(composer, columnPolicy, policySetter);
            v2.f_2 localsSetter = v2.h_2.e;
            f1.r_2.R(composer, localMap, localsSetter);
            Integer keyHashValue = keyHash;
            v2.f_2 keyHashSetter = v2.h_2.g;
            f1.r_2.R(composer, keyHashValue, keyHashSetter);
            v2.e_2 nodeUpdate = v2.h_2.h;
            f1.r_2.N(composer, nodeUpdate);
            v2.f_2 modifierSetter = v2.h_2.d;
            f1.r_2.R(composer, composed, modifierSetter);
            androidx.compose.ui.Alignment.Vertical rowAlignment = v1.b_2.q;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.a, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowComposed = o7.s_2.B(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy, policySetter);
            f1.r_2.R(composer, rowLocalMap, localsSetter);
            // The row's key hash goes through BuilderAppender.setKeyHash with the same
            // keyHashSetter and nodeUpdate the column used inline, so the step order stays the
            // same for both nodes.
            BuilderAppender.setKeyHash(rowKeyHash, composer, keyHashSetter, composer, nodeUpdate);
            f1.r_2.R(composer, rowComposed, modifierSetter);
            ViewerToolAction viewerToolAction = this.info;
            androidx.compose.ui.graphics.vector.ImageVector painter = viewerToolAction.icon;
            boolean disabled = viewerToolAction.disabled;
            b1.r3_2.b(painter, null, y.q2_2.o(modifier, 20), this.iconTint, composer, 432, 0);
            y.a2_2.i(composer, y.q2_2.o(modifier, 8));
            String title = viewerToolAction.name;
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = b1.pc_2.a;
            androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) composer.consume(typographyLocal)).m;
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            y.s1_2 weightModifier = new y.s1_2(1.0F, false);
            long titleColor = this.textColor;
            zc.x_2.b(title, weightModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120, 55288);
            if (this.showBadge) {
                // The badge and no-badge branches open replace groups with different keys, so
                // toggling showBadge swaps whole groups instead of reading slots stored by the
                // other branch.
                composer.startReplaceGroup(1075558722);
                y.a2_2.i(composer, y.q2_2.o(modifier, 4));
                androidx.compose.ui.graphics.vector.ImageVector badgeIcon = FilePlaceholder.icon();
                long badgeTint = FilePlaceholder.tint;
                b1.r3_2.b(badgeIcon, null, y.q2_2.o(modifier, 14), badgeTint, composer, 3504, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1076091116);
                composer.endReplaceGroup();
            }
            // Closes the row, which was nested in the still-open column; the subtitle below lands
            // in the column under the row.
            composer.endNode();
            String subtitle;
            // A disabled action always shows its description, because the short-circuit skips
            // reading detail; an enabled one shows detail and falls back to description only when
            // detail is null.
            if (disabled || (subtitle = viewerToolAction.detail) == null) {
                subtitle = viewerToolAction.description;
            }
            androidx.compose.ui.text.TextStyle subtitleStyle = ((b1.oc_2) composer.consume(typographyLocal)).o;
            // The subtitle color is derived from titleColor through c2.v_2.c with factor 0.64 when
            // disabled and 0.7 otherwise, so it follows textColor.
            long subtitleColor = c2.v_2.c(disabled ? 0.64F : 0.7F, titleColor);
            zc.x_2.b(subtitle, y.a2_2.A(modifier, 0.0F, 5, 0.0F, 0.0F, 13), subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 3, 0, null, subtitleStyle, composer, 48, 3120, 55288);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
