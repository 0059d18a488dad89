/*
 * Composes an icon with a localized label as a function of icon, StringKey, Composer and change
 * flags, in one of two arrangements picked by showLabel. With showLabel set, it opens its own
 * layout node built from the y.z_2.a measure policy and emits the icon and text inside it.
 * Otherwise it emits the icon, an element sized 8 and the text straight into the caller's layout.
 * Both paths size the icon with 20 and resolve the text through LocalizedStrings.getString. Each
 * path lives in its own replace group, so switching showLabel does not reuse the other path's
 * slots.
 */
package app.home;

import app.strings.LocalizedStrings;
import app.strings.StringKey;
import b1.ub_2;

public final class IconLabelContent implements kotlin.jvm.functions.Function4 {
    /**
     * Final, so one instance always uses the same arrangement.
     */
    public final boolean showLabel;

    public IconLabelContent(boolean showLabel) {
        this.showLabel = showLabel;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3, Object o4) {
        androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) o1;
        StringKey label = (StringKey) o2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o3;
        int value = (Integer) o4;
        le.k_2.g(icon, "icon");
        le.k_2.g(label, "label");
        int dirty;
        // When the caller left bits 1–2 of the flags clear, the icon is compared here: 4 if it
        // changed since the last composition, 2 if not.
        if ((value & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | value;
        } else {
            dirty = value;
        }
        // The same check for the label in bits 4–5: 32 if changed, 16 if not. Bits the caller
        // already set are kept as given.
        if ((value & 0x30) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146, that is bits 1, 4 and 7 set and
        // bit 0 clear. For example, an unchanged icon (2) and label (16) still need bit 128 from
        // the caller to skip, while a changed icon (4) always runs the body.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            if (this.showLabel) {
                composer.startReplaceGroup(-1572909539);
                androidx.compose.ui.Alignment.Horizontal vertical = v1.b_2.t;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.z_2.a(y.k_2.g(4), vertical, composer, 54);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                // createNode runs only on first insertion; on recomposition useNode reattaches the
                // existing node. The f1.r_2.R and N calls that follow sit between
                // startReusableNode and endNode so they apply to this node, storing measurePolicy,
                // localMap, hashCode and materialized on it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, hashCode, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // dirty & 0xe keeps only the icon's flag bits, so the icon call learns whether its
                // icon changed without seeing the label's bits.
                jb.b_2.a(icon, null, y.q2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                ub_2.b(LocalizedStrings.getString(label, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L,
                        0, false, 0, 0, null, null, composer, 0, 0, 261118);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1572640025);
                jb.b_2.a(icon, null, y.q2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                // Only this branch places an element sized 8 between icon and text; the other
                // branch has no such element and passes y.k_2.g(4) to its measure policy instead.
                y.a2_2.i(composer, y.q2_2.s(modifier, 8));
                ub_2.b(LocalizedStrings.getString(label, new Object[0], composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 262142);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing is emitted when the flags report no change, so the previously composed icon
            // and text stay as they are.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
