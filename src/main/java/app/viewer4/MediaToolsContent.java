/*
 * Renders one of several small Compose slots, chosen by mode: a saving row with a primary button,
 * either of two text buttons, a status line, or a tracked-changes help column. Each call follows
 * the generated composable protocol. It checks the changed bits to run or skip to the group end,
 * and it opens paired replace groups so conditional content keeps a stable slot structure.
 * isSaving disables the buttons and adds extra saving or save-first content. trackingState is read
 * for display in some modes and handed to StateSetterAction callbacks that are remembered per
 * state instance.
 */
package app.viewer4;

import app.opener.StringHelper;
import com.cynevex.universalfileopener.R;

public final class MediaToolsContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the slot: 0, 1, 2, 3, or any other value for the tracked-changes column.
     */
    public final int mode;
    /**
     * When true, the buttons in modes 0 to 2 are disabled. Mode 0 also shows the saving row, and
     * the default mode shows the save-first text.
     */
    public final boolean isSaving;
    /**
     * Read as a Boolean in mode 3 and the default mode; modes 0 to 2 only hand it to their button
     * callbacks.
     */
    public final androidx.compose.runtime.MutableState trackingState;

    public MediaToolsContent(int mode, androidx.compose.runtime.MutableState trackingState, boolean isSaving) {
        this.mode = mode;
        this.isSaving = isSaving;
        this.trackingState = trackingState;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) composer;
        int changed = ((Integer) changedObj).intValue();
        switch (mode) {
            case 0:
                // The body runs unless the low two bits are exactly 2, the pattern Compose uses
                // when nothing changed and skipping is allowed.
                if (Composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion h = v1.o_2.h;
                    // The saving row lives in its own replace group. The else branch opens and
                    // closes an empty group with a different key, so both outcomes occupy a group
                    // at this position.
                    if (isSaving) {
                        Composer.startReplaceGroup(19686015);
                        androidx.compose.ui.Modifier.Companion h2 = v1.o_2.h;

                        androidx.compose.ui.Modifier modifierSize = y.n2_2.e(h2, 1.0f);
                        androidx.compose.ui.Modifier f = y.x1_2.A(modifierSize, 0.0f, 2, 0.0f, 4, 5);
                        androidx.compose.ui.Alignment.Vertical alignment2 = androidx.compose.ui.Alignment.Companion.getCenterVertically();

                        // Row layout, centred vertically. Its node is set up by the sequence
                        // below: create or reuse the node, then apply the measure policy, locals,
                        // key hash and modifier before any children are emitted.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment2, Composer, 48);
                        int hash = Long.hashCode(Composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap composerLocals = Composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier combinedModifier = me.j_2.u0(Composer, f);

                        v2.i_2.e.getClass();

                        v2.g_2 factory = v2.h_2.b;
                        Composer.startReusableNode();

                        // getInserting is true only on first composition, so the node is created
                        // once and reused on later passes.
                        if (Composer.getInserting()) {
                            Composer.createNode(factory);
                        } else {
                            Composer.useNode();
                        }
                        f1.t_2.R(Composer, measurePolicy, v2.h_2.f);
                        f1.t_2.R(Composer, composerLocals, v2.h_2.e);
                        f1.t_2.R(Composer, hash, v2.h_2.g);
                        f1.t_2.N(Composer, v2.h_2.h);
                        f1.t_2.R(Composer, combinedModifier, v2.h_2.d);

                        androidx.compose.ui.Modifier.Companion h3 = v1.o_2.h;
                        b1.z6_2.a(
                                y.n2_2.o(h3, 22),
                                0,
                                2,
                                0,
                                0,
                                0.0f,
                                Composer, 0x186, 0x3a
                        );
                        // Shows the media_tools_saving string built by StringHelper, with the text
                        // style read from the theme composition local.
                        sc.x_2.a(
                                StringHelper.formatStyledString(
                                        v1.o_2.h,
                                        0xc,
                                        Composer,
                                        R.string.media_tools_saving, Composer
                                ),
                                null,
                                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null,
                                ((b1.ic_2) Composer.consume(b1.jc_2.a)).k,
                                Composer, 0, 0, 65534
                        );
                        // Closes the row node before its replace group, keeping node and group
                        // nesting balanced.
                        Composer.endNode();
                        Composer.endReplaceGroup();
                    } else {
                        Composer.startReplaceGroup(20177086);
                        Composer.endReplaceGroup();
                    }
                    boolean isEnabled = !isSaving;
                    androidx.compose.ui.Modifier f3 = y.n2_2.e(h, 1.0f);
                    androidx.compose.runtime.MutableState mutableState = trackingState;
                    // The callback is rebuilt only when a different state instance arrives or the
                    // remembered slot still holds f1.m_2.a, so recompositions reuse the same
                    // object.
                    boolean changedFlag = Composer.changed(mutableState);
                    Object localCallback2 = Composer.rememberedValue();
                    if (changedFlag || localCallback2 == f1.m_2.a) {
                        // Mode 0 uses StateSetterAction code 28; modes 1 and 2 build the same kind
                        // of action with 26 and 27 on the same state.
                        localCallback2 = new StateSetterAction(28, mutableState);
                        Composer.updateRememberedValue(localCallback2);
                    }

                    // Full-width primary button, enabled only while not saving; its content comes
                    // from FileNameUtils.primaryButtonContent.
                    ce.b_2.b((kotlin.jvm.functions.Function0) localCallback2, f3, isEnabled, null, null, null, null, null, FileNameUtils.primaryButtonContent, Composer, 805306416, 504);

                } else {
                    Composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 1:
                if (Composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isEnabled = !isSaving;
                    androidx.compose.runtime.MutableState mutableState = trackingState;
                    boolean changedFlag = Composer.changed(mutableState);
                    Object localCallback2 = Composer.rememberedValue();
                    if (changedFlag || localCallback2 == f1.m_2.a) {
                        localCallback2 = new StateSetterAction(26, mutableState);
                        Composer.updateRememberedValue(localCallback2);
                    }

                    // Text button showing firstTextButtonContent, enabled only while not saving.
                    ce.b_2.j((kotlin.jvm.functions.Function0) localCallback2, null, isEnabled, null, null, null, FileNameUtils.firstTextButtonContent, Composer, 805306368, 506);

                } else {
                    Composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 2:
                if (Composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean isEnabled = !isSaving;
                    androidx.compose.runtime.MutableState mutableState = trackingState;

                    boolean changedFlag = Composer.changed(mutableState);
                    Object localCallback2 = Composer.rememberedValue();
                    if (changedFlag || localCallback2 == f1.m_2.a) {
                        localCallback2 = new StateSetterAction(27, mutableState);
                        Composer.updateRememberedValue(localCallback2);
                    }

                    // Same pattern as mode 1, with code 27 and secondTextButtonContent.
                    ce.b_2.j((kotlin.jvm.functions.Function0) localCallback2, null, isEnabled, null, null, null, FileNameUtils.secondTextButtonContent, Composer, 805306368, 506);

                } else {
                    Composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            case 3:
                if (Composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Starts from media_repeat_off. If tracking is off and nothing is saving, that
                    // text is wrapped as the argument of media_option_selected; otherwise it is
                    // shown unchanged.
                    String repeatOffStr = b4.d_2.k0(R.string.media_repeat_off, Composer);
                    if (!((Boolean) trackingState.getValue()).booleanValue() && !isSaving) {
                        Composer.startReplaceGroup(-29539955);
                        repeatOffStr = b4.d_2.l0(R.string.media_option_selected, new Object[]{repeatOffStr}, Composer);
                        Composer.endReplaceGroup();
                    } else {
                        Composer.startReplaceGroup(-29411491);
                        Composer.endReplaceGroup();
                    }
                    sc.x_2.a(repeatOffStr, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,null, Composer, 0, 0, 131070);
                } else {
                    Composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                if (Composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Column with start alignment holding an optional full-width element, the help
                    // text, the scope text and, while saving, a save-first warning.
                    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), Composer, 0);
                    int h4 = Long.hashCode(Composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap composerLocals2 = Composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion h41 = v1.o_2.h;

                    androidx.compose.ui.Modifier rowModifier = me.j_2.u0(Composer, h41);

                    v2.i_2.e.getClass();

                    v2.g_2 factory2 = v2.h_2.b;
                    Composer.startReusableNode();
                    if (Composer.getInserting()) {
                        Composer.createNode(factory2);
                    } else {
                        Composer.useNode();
                    }

                    f1.t_2.R(Composer, columnMeasurePolicy, v2.h_2.f);
                    f1.t_2.R(Composer, composerLocals2, v2.h_2.e);
                    f1.t_2.R(Composer, h4, v2.h_2.g);
                    f1.t_2.N(Composer, v2.h_2.h);
                    f1.t_2.R(Composer, rowModifier, v2.h_2.d);

                    // Both branches open a replace group with their own key and share the single
                    // endReplaceGroup that follows the if, so each start is matched exactly once.
                    if (((Boolean) trackingState.getValue()).booleanValue()) {
                        Composer.startReplaceGroup(-838121625);

                        b1.z6_2.c(
                                y.n2_2.e(h41, 1.0f),
                                0,
                                0,
                                0,
                                0.0f,
                                Composer, 0x6
                        );

                    } else {
                        Composer.startReplaceGroup(-211920469);

                    }

                    Composer.endReplaceGroup();
                    String helpText = b4.d_2.k0(R.string.office_tracked_changes_help, Composer);

                    androidx.compose.runtime.ProvidableCompositionLocal themeCompositionLocal = b1.jc_2.a;

                    sc.x_2.a(helpText, null, 0x0L, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, ((b1.ic_2) Composer.consume(themeCompositionLocal)).l,Composer, 0x0, 0x0, 65534);
                    String scopeText = b4.d_2.k0(R.string.office_tracked_changes_scope, Composer);
                    androidx.compose.ui.text.TextStyle scopeStyle = ((b1.ic_2) Composer.consume(themeCompositionLocal)).o;

                    androidx.compose.runtime.ProvidableCompositionLocal localColors = b1.b2_2.a;
                    // The scope line gets a colour derived with factor 0.62 from the local colour
                    // scheme's q value, and is offset by innerPadding.
                    long subtleTextColor = c2.v_2.c(0.62f, ((b1.z1_2) Composer.consume(localColors)).q);

                    float innerPadding = 8;
                    androidx.compose.ui.Modifier spacerModifier = y.x1_2.A(h41, 0.0f, innerPadding, 0.0f, 0.0f, 13);
                    sc.x_2.a(scopeText, spacerModifier, subtleTextColor, 0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, scopeStyle, Composer, 0x30, 0, 65528);
                    // The warning appears only while saving, using office_save_or_discard_first in
                    // the colour scheme's w colour and the theme's o style.
                    if (isSaving) {
                        Composer.startReplaceGroup(-211256046);
                        String saveFirstText = b4.d_2.k0(R.string.office_save_or_discard_first, Composer);

                        b1.ic_2 themeColors = (b1.ic_2) Composer.consume(themeCompositionLocal);

                        androidx.compose.ui.Modifier.Companion modifier3 = v1.o_2.h;

                        sc.x_2.a(
                                saveFirstText,
                                y.x1_2.A(modifier3, 0.0f, 8, 0.0f, 0.0f, 13),
                                ((b1.z1_2) Composer.consume(localColors)).w,
                                0x0L, null, null, null, 0x0L, null, null, 0x0L, 0, false, 0, 0, null, themeColors.o,
                                Composer, 0x30, 0, 65528
                        );

                        Composer.endReplaceGroup();
                    } else {
                        Composer.startReplaceGroup(-210898709);

                        Composer.endReplaceGroup();
                    }
                    // Closes the column node opened at the start of this branch.
                    Composer.endNode();
                } else {
                    Composer.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
