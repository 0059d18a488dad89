/*
 * Renders keyboard shortcut help from two lists, one for reading and one for editing, when invoked
 * with a Composer and an Integer flags value. kind 0 hands both lists to
 * DetailPanels.shortcutsDialogContent. kind 1 builds the content inline: one layout node with a
 * ScrollState-based modifier, holding an intro text and one ShortcutGroup per list under its
 * localized section title. The lists are only passed on, never read or changed here.
 */
package app.ui4;

import app.support.SettingsComponents;
import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import b1.z1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.cynevex.universalfileopener.R;

import java.util.List;

/**
 * kind is fixed by which constructor is used, so each instance always takes the same branch.
 */
public final class ShortcutsHelpContent implements Function2 {
    public final int kind;
    public final List readingShortcuts;
    public final List editingShortcuts;

    // The int argument only selects this constructor; it is not stored.
    public ShortcutsHelpContent(int selector, List readingShortcuts, List editingShortcuts) {
        kind = 0;
        this.readingShortcuts = readingShortcuts;
        this.editingShortcuts = editingShortcuts;
    }

    /**
     * Selects the inline layout branch in invoke.
     */
    public ShortcutsHelpContent(List readingShortcuts, List editingShortcuts) {
        kind = 1;
        this.readingShortcuts = readingShortcuts;
        this.editingShortcuts = editingShortcuts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    // Fails on a null flags argument.
                    ((Integer) obj2).getClass();
                    // Always passes f1.t_2.T(1) whatever flags arrive. The incoming Integer is
                    // only null-checked.
                    int changed = f1.t_2.T(1);
                    DetailPanels.shortcutsDialogContent(readingShortcuts, editingShortcuts, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int intValue2 = ((Integer) obj2).intValue();
                    // (flags & 3) != 2 is false only for flags whose low two bits are 2, letting
                    // the Composer skip. Flags 0 or 3 always run the body.
                    if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
                        androidx.compose.ui.Modifier scrollModifier = q.o_2.v(v1.o_2.h, scrollState, 14);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                        // The Composer's long key hash is folded to an int with Long.hashCode
                        // before it is applied to the node.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, scrollModifier);
                        v2.i_2.e.getClass();
                        v2.g_2 nodeFactory = v2.h_2.b;
                        // startReusableNode opens a node that must be closed by endNode below. A
                        // new node is created only while the Composer is inserting; otherwise the
                        // existing node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The policy, locals, hash and modifier computed above are applied only
                        // after the node exists, so these calls must stay after createNode or
                        // useNode.
                        f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(composer, localMap, v2.h_2.e);
                        f1.t_2.R(composer, hashCode, v2.h_2.g);
                        f1.t_2.N(composer, v2.h_2.h);
                        f1.t_2.R(composer, materialized, v2.h_2.d);
                        String intro = b4.d_2.k0(R.string.shortcuts_intro, composer);
                        androidx.compose.ui.text.TextStyle bodyStyle = ((ic_2) composer.consume(jc_2.a)).l;
                        // Only the intro text, a color from c2.v_2.c given 0.62 and a theme color,
                        // and bodyStyle are supplied. Every other position gets null or zero, with
                        // 131066 as the last argument.
                        pb_2.b(intro, null, c2.v_2.c(0.62f, ((z1_2) composer.consume(b2_2.a)).q), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        String stringRes = b4.d_2.k0(R.string.shortcuts_section_reading, composer);
                        List list = readingShortcuts;
                        // The reading group is emitted before the editing group, so the order of
                        // these calls sets their order inside the node.
                        SettingsComponents.ShortcutGroup(stringRes, list, composer, 0);
                        SettingsComponents.ShortcutGroup(b4.d_2.k0(R.string.shortcuts_section_editing, composer), editingShortcuts, composer, 0);
                        // Closes the node opened by startReusableNode, after all of its children
                        // have been emitted.
                        composer.endNode();
                    } else {
                        // When skipped, nothing is emitted and neither list is touched.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
