/*
 * Builds Jetpack Compose controls for a ribbon: a clickable chip with colour states and an
 * optional tooltip, chips that open a dropdown or a list of choices, grouped grids with a caption
 * and a thin separator, a caption, a scrolling strip with arrow chips, and a tab strip with one
 * focus requester per tab. Chip does the drawing for LabeledChip, ToggleChip and PageNavigator's
 * arrows, each of which calls it with pre-packed change flags, and ChoiceMenu reaches it through
 * ToggleChip. Four static composition locals carry shared state down the tree. baseSize and
 * paddedSize turn the ribbon metrics local into the heights that RibbonGroup, Caption and Gap use.
 * Every composable here balances each start call on the composer with its end call, so a branch
 * that opens a group or node must close it on the same path.
 */
package app.ui4;

import b1.b2_2;
import b1.ic_2;
import b1.jc_2;
import b1.pb_2;
import app.ui.xb_2;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import docx.aa_2;
import docx.fa_2;
import docx.fb_2;
import docx.g8_2;
import docx.jb_2;

import androidx.compose.foundation.ScrollState;

import app.viewer4.g20;

import w2.x2;

import y.i2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.l2_2;
import y.n2_2;
import y.x1_2;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * Ribbon controls built on Chip. Each method follows one pattern. It packs per-argument bits into
 * a dirty word, runs its body or calls composer.skipToGroupEnd(), and then, if composer.endRestartGroup() returns a scope,
 * stores in scope.d an object holding the arguments together with the original changed and
 * defaults values.
 */
public abstract class Widgets {
    /**
     * Read by Chip and Tabs as a c2.v_2 and unwrapped through its a field. Both pass the result to
     * dimColor to get the accent colour used for selected items.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal ContentColor;
    /**
     * Read as a Boolean by RibbonGroup and Gap. True picks baseSize over paddedSize, and in
     * RibbonGroup it picks one grid row instead of two. LoadingIndicator passes Expanded.a(false)
     * together with its content lambda.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal Expanded;
    /**
     * Read as a Boolean by Chip. When it is true and the chip has an icon, the label is not passed
     * on as visible text, so only the icon is shown beside the rest of the content.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal Highlighted;
    /**
     * Read as a Boolean by Gap. When it is true the separator ignores its height argument and
     * takes its height from the ribbon metrics instead.
     */
    public static final androidx.compose.runtime.StaticProvidableCompositionLocal Visible;

    static {
        // Each local gets its own factory object. ContentColor's comes from ExtensionInfo, and
        // each of the three Boolean locals gets a separate new ac.a_2(24), so they share no
        // instance.
        ContentColor = new androidx.compose.runtime.StaticProvidableCompositionLocal(ExtensionInfo.COLOR_FACTORY);
        Highlighted = new androidx.compose.runtime.StaticProvidableCompositionLocal(new ac.a_2(24));
        Expanded = new androidx.compose.runtime.StaticProvidableCompositionLocal(new ac.a_2(24));
        Visible = new androidx.compose.runtime.StaticProvidableCompositionLocal(new ac.a_2(24));
        new f1.y0(new ac.a_2(24));

        ExtensionInfo valueFactory = ExtensionInfo.VALUE_FACTORY;
        new f1.y0(valueFactory);
    }

    /**
     * Arguments are packed into three-bit slots. dirty holds ten slots from changed, and dirty2
     * holds two from changed1 (contentPadding and previewSize). In the first slot, 4 marks a value
     * the composer saw as new and 2 an unchanged one; a static slot sets both bits (6). Bits of
     * defaults pick built-in values: 4 modifier, 8 icon, 0x10 text, 0x20 enabled, 0x40 selected,
     * 0x200 trailing, 0x400 contentPadding, 0x800 previewSize. onClick must be non-null.
     */
    public static final void Chip(String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, String text,
            boolean enabled, Boolean selected, kotlin.jvm.functions.Function2 trailing, androidx.compose.foundation.layout.PaddingValues contentPadding, int previewSize,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        ae.l_2.g(onClick, "onClick");
        composer.startRestartGroup(1119079990);
        int dirty;
        // Bits 6 form the label's slot. When the caller already filled it, that verdict is kept
        // and the composer is not asked again. The same test-then-ask step repeats for most
        // arguments below.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int iconDefault = defaults & 8;
        androidx.compose.ui.graphics.vector.ImageVector icon1;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            icon1 = icon;
        } else if ((changed & 0xc00) == 0) {
            icon1 = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            icon1 = icon;
        }
        int textDefault = defaults & 0x10;
        String text1;
        if (textDefault != 0) {
            dirty |= 0x6000;
            text1 = text;
        } else if ((changed & 0x6000) == 0) {
            text1 = text;
            dirty |= composer.changed(text) ? 16384 : 8192;
        } else {
            text1 = text;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        Boolean selected1;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
            selected1 = selected;
        } else {
            selected1 = selected;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(selected) ? 1048576 : 524288;
            }
        }
        // This slot compares the constant false rather than any argument. Bit 0x80 of defaults
        // marks it static instead of asking the composer.
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        // Slot 8 (0x6000000) is always marked static. When trailing is defaulted, its slot is
        // marked static too, which together gives 0x36000000.
        int dirty1 = 0x6000000 | dirty;
        int trailingDefault = defaults & 0x200;
        kotlin.jvm.functions.Function2 trailing1;
        if (trailingDefault != 0) {
            dirty1 = 0x36000000 | dirty;
            trailing1 = trailing;
        } else if ((0x30000000 & changed) == 0) {
            trailing1 = trailing;
            dirty1 |= composer.changedInstance(trailing) ? 536870912 : 268435456;
        } else {
            trailing1 = trailing;
        }
        // changed1 has two slots: bits 6 for contentPadding and bits 0x30 for previewSize. A
        // defaulted one is recorded as unchanged (2 or 16) without asking the composer.
        // previewSize is asked even when changed1 already holds a verdict for it.
        int dirty2 = ((changed1 & 6) == 0
                ? changed1 | ((defaults & 0x400) == 0 && composer.changed(contentPadding) ? 4 : 2)
                : changed1)
                | ((defaults & 0x800) == 0 && composer.changed(previewSize) ? 32 : 16);
        boolean enabled1 = true;
        androidx.compose.ui.Modifier modifierUsed;
        androidx.compose.foundation.layout.PaddingValues paddingUsed;
        // 0x12492493 picks bit 0 plus the unchanged bit of each of the ten slots. 306783378 is
        // 0x12492492, those ten bits alone. The body is skipped only when every slot reads
        // unchanged or static and bit 0 is clear. Example: if only text changed, its slot gets
        // 16384 instead of 8192, so bit 13 is clear, the masked value differs and the body runs.
        // dirty2 gets the same test, using 0x13 against 18.
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x13) != 18, dirty1 & 1)) {
            composer.startDefaults();
            String shownLabel = null;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, no defaults are substituted.
            // Every argument keeps the value the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                paddingUsed = contentPadding;
            } else {
                // Only defaulted arguments are overwritten here. The local copies (modifier1,
                // icon1 and the rest) are what the body and the restart object use from now on.
                if (modifierDefault != 0) {
                    modifier1 = v1.o_2.h;
                }
                if (iconDefault != 0) {
                    icon1 = null;
                }
                if (textDefault != 0) {
                    text1 = null;
                }
                if (enabledDefault == 0) {
                    enabled1 = enabled;
                }
                if (selectedDefault != 0) {
                    selected1 = null;
                }
                if (trailingDefault != 0) {
                    trailing1 = null;
                }
                if ((defaults & 0x400) != 0) {
                    // The default padding depends on whether a label is present: 8 when label is
                    // non-null and 6 when it is null, with 2 as the second argument in both cases.
                    // LabeledChip defaults this argument, so its chips always get the 8 variant.
                    paddingUsed = x1_2.f(label == null ? (float) 6 : 8, 2);
                } else {
                    paddingUsed = contentPadding;
                }
                // enabled1 starts as true and takes the caller's value only when bit 0x20 of
                // defaults is clear. A defaulted enabled is therefore true.
                enabled = enabled1;
                if ((defaults & 0x800) != 0) {
                    previewSize = 0;
                }
            }
            composer.endDefaults();
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonUi.LocalRibbonStrings);
            if (label == null) {
                // Each branch opens with its own constant, and both close with composer.endReplaceGroup().
                // Keep the constants distinct and the calls paired.
                composer.startReplaceGroup(976364173);
            } else {
                composer.startReplaceGroup(976364174);
                // The label is hidden when an icon is present and the highlighted style is active.
                if (!(Boolean) composer.consume(Widgets.Highlighted) || icon1 == null) {
                    shownLabel = label;
                }
            }
            composer.endReplaceGroup();
            // The colour local is unwrapped to its long form. dimColor then derives from it the
            // accent used for a selected chip's icon.
            long contentColor = ((c2.v_2) composer.consume(Widgets.ContentColor)).a;
            b1.z1_2 colors = (b1.z1_2) composer.consume(b2_2.a);
            Object cachedSource = composer.rememberedValue();
            // The interaction source is the composer's remembered slot value unless that slot
            // holds the empty marker, in which case q.w_2.p supplies one. The hovered, focused and
            // pressed states below are all read from this one source.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == f1.m_2.a ? q.w_2.p(composer) : cachedSource);
            State hovered = jb_2.e(interactionSource, composer, 6);
            androidx.compose.runtime.MutableState focused = fb_2.i(interactionSource, composer, 6);
            State pressed = me.u_2.n(interactionSource, composer);
            boolean isSelected = ae.l_2.c(selected1, Boolean.TRUE);
            long accentColor = dimColor(contentColor, composer);
            // The checks run in order and the first match wins. Disabled gives c2.v_2.i. Selected
            // and hovered or pressed gives factor 0.26 over contentColor. Selected alone gives
            // 0.16 over contentColor. Pressed gives 0.14 over colors.q, hovered gives 0.08 over
            // colors.q, and anything else gives c2.v_2.i again. A selected chip therefore never
            // uses the colors.q shades.
            long background = !enabled ? c2.v_2.i
                    : isSelected && (((Boolean) hovered.getValue()).booleanValue()
                            || ((Boolean) pressed.getValue()).booleanValue())
                    ? c2.v_2.c(0.26F, contentColor)
                    : isSelected ? c2.v_2.c(0.16F, contentColor)
                    : ((Boolean) pressed.getValue()).booleanValue() ? c2.v_2.c(0.14F, colors.q)
                    : ((Boolean) hovered.getValue()).booleanValue() ? c2.v_2.c(0.08F, colors.q) : c2.v_2.i;
            // Text and icon colours are based on colors.q. Enabled text uses it as it is and
            // disabled text uses factor 0.62. Disabled icons use 0.32, and enabled unselected
            // icons use 0.86. An enabled selected icon takes the accent from dimColor instead.
            long textColor = enabled ? colors.q : c2.v_2.c(0.62F, colors.q);
            long iconColor;
            if (!enabled) {
                iconColor = c2.v_2.c(0.32F, colors.q);
            } else {
                iconColor = !isSelected ? c2.v_2.c(0.86F, colors.q) : accentColor;
            }
            // text is preferred and label is the fallback. When both are null, tooltip is null and
            // the content is drawn without a tooltip.
            String tooltip = text1 == null ? label : text1;
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(6);
            modifierUsed = modifier1;
            // The styling, interaction source, focus state and resolved defaults are captured in
            // RibbonTabsBlock and wrapped as one composable lambda. The same content can then be
            // either invoked directly or handed to RibbonUi.Tooltip.
            androidx.compose.runtime.internal.ComposableLambda content = p1.l_2.d(-182776806,
                    new RibbonTabsBlock(modifierUsed, shape, background, enabled, accentColor, interactionSource,
                            previewSize, onClick, tooltip, selected1, strings, paddingUsed, focused, icon1, iconColor,
                            shownLabel, isSelected, textColor, trailing1),
                    composer);
            // A tooltip is added only when it would show something other than label. Example:
            // label "Bold" with text null gives tooltip "Bold", equal to label, so the content is
            // invoked directly. label null with text "Next" gives a tooltip. The two replace
            // groups use distinct keys, so switching between them swaps the subtree.
            if (tooltip != null && (label == null || !tooltip.equals(label))) {
                composer.startReplaceGroup(979578812);
                RibbonUi.Tooltip(tooltip, content, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(979631574);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier1;
            paddingUsed = contentPadding;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RibbonTabsThunk(label, onClick, modifierUsed, icon1, text1, enabled, selected1, trailing1,
                    paddingUsed, previewSize, changed, changed1, defaults));
        }
    }

    /**
     * label, choices and onPick must be non-null. choices, selected and onPick go only into the
     * menu content lambda. The visible control is a ToggleChip whose own selected argument is left
     * to its default.
     */
    public static final void ChoiceMenu(String label, List choices, kotlin.jvm.functions.Function1 onPick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon,
            boolean enabled, Object selected, float width, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(label, "label");
        ae.l_2.g(choices, "choices");
        ae.l_2.g(onPick, "onPick");
        composer.startRestartGroup(1884129061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(choices) ? 32 : 16;
        }
        // Bit groups 0xc00, 0x30000 and 0x6000000 are always marked static and are never compared
        // through the composer.
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onPick) ? 256 : 128) : dirty) | 0xc00;
        int dirty2 = ((changed & 0x6000) == 0 ? dirty1 | (composer.changed(icon) ? 16384 : 8192) : dirty1) | 0x30000;
        // selected is always asked of the composer, whatever the caller's bits say for its slot.
        int dirty3 = ((changed & 0x180000) == 0 ? dirty2 | (composer.changed(enabled) ? 1048576 : 524288) : dirty2)
                | (composer.changed(selected) ? 8388608 : 4194304) | 0x6000000;
        androidx.compose.ui.Modifier modifierUsed;
        // Nine slots are tested here. 0x2492493 is bit 0 plus the unchanged bit of each slot, and
        // 38347922 is 0x2492492, the all-unchanged pattern.
        if (composer.shouldExecute((0x2492493 & dirty3) != 38347922, dirty3 & 1)) {
            width = 0;
            boolean outlined = s3.f_2.b(width, 0) > 0;
            androidx.compose.runtime.internal.ComposableLambda menuContent = p1.l_2.d(1106164880, new UiContentLambda(choices, selected, onPick, 0), composer);
            // A right shift by 6 moves each slot two places down, which lines these slots up with
            // ToggleChip's. Example: icon's bits 0xe000 become 0x380, ToggleChip's icon slot, and
            // enabled's bits 0x380000 become 0xe000, ToggleChip's enabled slot. The label slot
            // keeps its place through the 0xe mask.
            int shifted = dirty3 >> 6;
            androidx.compose.ui.Modifier.Companion none = v1.o_2.h;
            // The flags mark four of ToggleChip's slots as static: modifier (0x30), text (0xc00),
            // width (0x180000) and menu content (0x30000000). defaults 288 is 0x120, whose 0x20
            // bit makes ToggleChip use null for selected.
            ToggleChip(label, none, icon, null, enabled, null, width, outlined, menuContent, composer,
                    shifted & 0xe000 | (dirty3 & 0xe | 0x30000030 | shifted & 0x380 | 0xc00) | 0x180000, 288);
            modifierUsed = none;
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableForwarder(label, choices, onPick, modifierUsed, icon, enabled, selected, width,
                    changed));
        }
    }

    /**
     * label and onClick must be non-null. The arguments are resolved here and handed to Chip, with
     * Chip's modifier and text slots left empty so that Chip compares those two itself. Bits of
     * defaults: 2 modifier, 4 icon, 0x10 enabled, 0x20 selected, 0x40 text, 0x100 showBadge.
     */
    public static final void LabeledChip(String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, boolean reserved,
            boolean enabled, Boolean selected, String text, boolean showBadge, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        ae.l_2.g(label, "label");
        ae.l_2.g(onClick, "onClick");
        composer.startRestartGroup(-1018393293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        int iconDefault = defaults & 4;
        int dirty1;
        androidx.compose.ui.graphics.vector.ImageVector icon1;
        // Unlike in Chip, the icon, enabled, selected, text and badge slots are asked of the
        // composer whenever they are not defaulted, even if the caller already filled them.
        if (iconDefault != 0) {
            dirty1 = dirty | 0x180;
            icon1 = icon;
        } else {
            icon1 = icon;
            dirty1 = dirty | (composer.changed(icon) ? 256 : 128);
        }
        // Slot 0xc00 is always marked static. With enabled defaulted, 0x6c00 sets that slot and
        // enabled's slot as static in one step.
        int dirty2 = dirty1 | 0xc00;
        int enabledDefault = defaults & 0x10;
        int dirty3;
        if (enabledDefault != 0) {
            dirty3 = dirty1 | 0x6c00;
        } else {
            dirty3 = dirty2 | (composer.changed(enabled) ? 16384 : 8192);
        }
        int selectedDefault = defaults & 0x20;
        int dirty4;
        Boolean selected1;
        if (selectedDefault != 0) {
            dirty4 = dirty3 | 0x30000;
            selected1 = selected;
        } else {
            selected1 = selected;
            dirty4 = dirty3 | (composer.changed(selected) ? 131072 : 65536);
        }
        int textDefault = defaults & 0x40;
        int dirty5;
        if (textDefault != 0) {
            dirty5 = dirty4 | 0x180000;
        } else {
            dirty5 = dirty4 | (composer.changed(text) ? 1048576 : 524288);
        }
        // Slot 0xc00000 is always static. 0x6c00000 likewise folds it in with the badge slot, and
        // 0x30000000 below also fixes the top slot as static.
        int dirty6 = dirty5 | 0xc00000;
        int badgeDefault = defaults & 0x100;
        int dirty7;
        if (badgeDefault != 0) {
            dirty7 = dirty5 | 0x6c00000;
        } else {
            dirty7 = dirty6 | (composer.changed(showBadge) ? 67108864 : 33554432);
        }
        int dirty8 = dirty7 | 0x30000000;
        // changed1 carries onClick in its second slot (0x30). Its first slot is forced to static
        // with 6.
        int dirtyHigh = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirtyHigh |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // badgeVisible becomes true only when showBadge is set and the LocalShowTrailingBadges
        // local is true. Only then does Chip receive ChipDecorations.trailingBadge as its trailing
        // content.
        boolean badgeVisible = false;
        Boolean selectedUsed;
        String textUsed;
        if (composer.shouldExecute((dirty8 & 0x12492493) != 306783378 || (dirtyHigh & 0x13) != 18, dirty8 & 1)) {
            androidx.compose.ui.Modifier none = v1.o_2.h;
            if (modifierDefault != 0) {
                modifier1 = none;
            }
            if (iconDefault != 0) {
                icon1 = null;
            }
            // selectedUsed is null when bit 0x20 of defaults is set, and the caller's value
            // otherwise.
            selectedUsed = null;
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (selectedDefault == 0) {
                selectedUsed = selected1;
            }
            if (textDefault != 0) {
                textUsed = null;
            } else {
                textUsed = text;
            }
            if (badgeDefault != 0) {
                showBadge = false;
            }
            // These empty replace groups, and the pair around the badge check, each have distinct
            // keys. The group sequence stays fixed whichever branch runs.
            composer.startReplaceGroup(695291887);
            composer.endReplaceGroup();
            // Passing text-or-label as Chip's text makes Chip's tooltip equal to label whenever
            // text is null. In that case Chip adds no tooltip.
            String tooltip = textUsed == null ? label : textUsed;
            composer.startReplaceGroup(695683975);
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier chipModifier = modifier1.then(none);
            if (showBadge) {
                composer.startReplaceGroup(576633978);
                badgeVisible = (Boolean) composer.consume(RibbonUi.LocalShowTrailingBadges);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(695785371);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.internal.ComposableLambda trailing = badgeVisible ? ChipDecorations.trailingBadge : null;
            // A left shift by 3 moves each slot one place up to match Chip's order. Example:
            // icon's bits 0x380 become 0x1c00, Chip's icon slot; enabled's 0xe000 become 0x70000;
            // selected's 0x70000 become 0x380000. Chip's modifier and text slots stay 0, and
            // 0xc00000 marks Chip's constant slot static.
            int shifted = dirty8 << 3;
            // defaults 3328 is 0xd00. Its 0x400 and 0x800 bits make Chip compute its padding from
            // the label and use previewSize 0, so the null padding passed here is never read.
            Chip(label, onClick, chipModifier, icon1, tooltip, enabled, selectedUsed, trailing, null, 0, composer,
                    dirtyHigh & 0x70 | shifted & 0x1c00 | 0x70000 & shifted | shifted & 0x380000 | 0xc00000, 0, 3328);
            reserved = true;
        } else {
            composer.skipToGroupEnd();
            selectedUsed = selected1;
            textUsed = text;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledChipRestart(label, modifier1, icon1, reserved, enabled, selectedUsed, textUsed,
                    showBadge, onClick, changed, changed1, defaults));
        }
    }

    /**
     * Draws a chip whose click action and a dropdown's dismiss action are both remembered a0.p_2
     * objects holding the same expanded state, created as false. The chip's trailing content is an
     * indicator lambda built from enabled. Bits of defaults: 2 modifier, 0x20 selected, 0x40
     * width, 0x80 outlined.
     */
    public static final void ToggleChip(String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, String text, boolean enabled,
            Boolean selected, float width, boolean outlined, androidx.compose.runtime.internal.ComposableLambda menuContent, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(1550467273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier1 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifier1 = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(selected) ? 131072 : 65536;
        }
        int widthDefault = defaults & 0x40;
        if (widthDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(width) ? 1048576 : 524288;
        }
        int outlinedDefault = defaults & 0x80;
        if (outlinedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(outlined) ? 8388608 : 4194304;
        }
        // Bit group 0x6000000 is always marked static. menuContent occupies the top slot.
        int dirty1 = dirty | 0x6000000;
        if ((changed & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(menuContent) ? 536870912 : 268435456;
        }
        Boolean selectedUsed;
        // The same ten-slot mask as in Chip is used here. The body is skipped only when every slot
        // reads unchanged or static and bit 0 is clear.
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378, dirty1 & 1)) {
            androidx.compose.ui.Modifier decoration = v1.o_2.h;
            if (modifierDefault != 0) {
                modifier1 = decoration;
            }
            if (selectedDefault != 0) {
                selectedUsed = null;
            } else {
                selectedUsed = selected;
            }
            if (widthDefault != 0) {
                width = 0;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            // Remembered values are read in a fixed order on every run: expanded state, semantics
            // lambda, toggle action, dismiss action. Each one that is missing is created and
            // stored on first composition. Reordering these reads, or inserting another remembered
            // read between them, would change which stored value each read gets back.
            Object cachedExpanded = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (cachedExpanded == empty) {
                cachedExpanded = f1.t_2.F(false);
                composer.updateRememberedValue(cachedExpanded);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) cachedExpanded;
            // The node opened below holds both the chip and the dropdown. Its measure policy,
            // locals, composite key and modifier are written into the node in that order on every
            // run.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier1);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // The node opened here is closed by composer.endNode() after the dropdown. The calls in
            // between must stay balanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, compositeKey, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // sized is built on v1.o_2.h before outlined may replace decoration. chipModifier then
            // appends the possibly outlined decoration after the width step.
            androidx.compose.ui.Modifier sized = n2_2.u(decoration, width, 0.0F, 2);
            // The outlined style reads the colour local twice: field p for the fill and field B
            // for the border. The border factor is 1.0 when enabled and 0.45 when disabled, and
            // both use a rounded shape of radius 4. outlined defaults to false and width defaults
            // to 0.
            if (outlined) {
                composer.startReplaceGroup(-1193104580);
                ProvidableCompositionLocal colorsLocal = b2_2.a;
                long fill = ((b1.z1_2) composer.consume(colorsLocal)).p;
                float radius = 4;
                decoration = q.o_2.g(q.o_2.e(decoration, fill, g0.e_2.a(radius)), 1,
                        c2.v_2.c(enabled ? 1.0F : 0.45F, ((b1.z1_2) composer.consume(colorsLocal)).B),
                        g0.e_2.a(radius));
            } else {
                composer.startReplaceGroup(-1193100629);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier chipModifier = sized.then(decoration);
            Object cachedSemantics = composer.rememberedValue();
            if (cachedSemantics == empty) {
                cachedSemantics = new gc.v_2(23);
                composer.updateRememberedValue(cachedSemantics);
            }
            androidx.compose.ui.Modifier semanticsModifier = d3.s_2.b(chipModifier, false, (kotlin.jvm.functions.Function1) cachedSemantics);
            androidx.compose.foundation.layout.PaddingValues padding = x1_2.h(8, 0.0F, 3, 0.0F, 10);
            Object cachedToggle = composer.rememberedValue();
            if (cachedToggle == empty) {
                cachedToggle = new a0.p_2(15, expanded);
                composer.updateRememberedValue(cachedToggle);
            }
            kotlin.jvm.functions.Function0 toggle = (kotlin.jvm.functions.Function0) cachedToggle;
            androidx.compose.runtime.internal.ComposableLambda indicator = p1.l_2.d(384393285, new ChipIndicatorContent(enabled, 0), composer);
            // A left shift by 3 maps these slots onto Chip's: icon 0x380 to 0x1c00, text 0x1c00 to
            // 0xe000, enabled 0xe000 to 0x70000 and selected 0x70000 to 0x380000. 0x30000030 marks
            // Chip's onClick and trailing slots static. The modifier slot is left empty, so Chip
            // compares semanticsModifier itself.
            int shifted = dirty1 << 3;
            // changed1 6 marks Chip's padding slot static. defaults 2432 (0x980) keeps the
            // explicit padding, gives previewSize 0 and marks Chip's constant slot static.
            Chip(label, toggle, semanticsModifier, icon, text, enabled, selectedUsed, indicator, padding, 0, composer,
                    shifted & 0x1c00 | (dirty1 & 0xe | 0x30000030) | 0xe000 & shifted | 0x70000 & shifted
                            | shifted & 0x380000,
                    6, 2432);
            // The dropdown shows only while the state is true and the chip is enabled. Disabling
            // an open chip therefore hides the menu but leaves the state true, so it reopens if
            // the chip is enabled again.
            boolean menuOpen = (Boolean) expanded.getValue() && enabled;
            Object cachedDismiss = composer.rememberedValue();
            androidx.compose.runtime.MutableState expandedState;
            if (cachedDismiss == empty) {
                cachedDismiss = new a0.p_2(16, expandedState = expanded);
                composer.updateRememberedValue(cachedDismiss);
            } else {
                expandedState = expanded;
            }
            b1.r_2.a(menuOpen, (kotlin.jvm.functions.Function0) cachedDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    p1.l_2.d(-720904962, new DropdownContent(menuContent, expandedState, 0), composer), composer, 48,
                    48);
            // Closes the node opened by startReusableNode above. Everything between the two calls
            // belongs to that one node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            selectedUsed = selected;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleChipRestart(label, modifier1, icon, text, enabled, selectedUsed, width, outlined,
                    menuContent, changed, defaults));
        }
    }

    /**
     * Lays out content as a grid above a caption row, followed by a vertical separator. The grid's
     * height and row count follow the Expanded local: expanded gives baseSize and one row,
     * collapsed gives paddedSize and two rows.
     */
    public static final void RibbonGroup(String label, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed) {
        composer.startRestartGroup(-1477852255);
        // The modifier's slot (0x30) is always static. The label slot is asked of the composer
        // only when the caller left it empty.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(label) ? 4 : 2) : changed) | 0x30;
        androidx.compose.ui.Modifier modifierUsed;
        // 0x93 is bit 0 plus the unchanged bit of three slots, and 146 is 0x92. The third slot,
        // for content, comes only from the caller's changed bits.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean expanded = (Boolean) composer.consume(Widgets.Expanded);
            float groupHeight;
            if (expanded) {
                composer.startReplaceGroup(1418164662);
                groupHeight = baseSize(composer);
            } else {
                composer.startReplaceGroup(1418165524);
                groupHeight = paddedSize(composer);
            }
            composer.endReplaceGroup();
            // labelHeight is me.u_2.C(14) passed through the density local. Adding the 6 of
            // spacing gives the caption row height, which is used whether or not a label is drawn.
            float labelHeight = ((s3.c_2) composer.consume(w2.r1_2.h)).D(me.u_2.C(14));
            float spacing = 6;
            float labelRowHeight = labelHeight + spacing;
            androidx.compose.ui.Alignment.Vertical alignTop = androidx.compose.ui.Alignment.Companion.getTop();
            // A null label falls back to "ribbon-group-status", so every unnamed group carries
            // that same tag.
            String testTag = "ribbon-group-".concat(label == null ? "status" : label);
            androidx.compose.ui.Modifier.Companion none = v1.o_2.h;
            androidx.compose.ui.Modifier tagged = x2.L(none, testTag);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(y.k_2.a, alignTop, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, tagged);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            // Two nodes are opened, an outer one and an inner one. The first endNode below closes
            // the inner node after the caption row; the second closes the outer node after the
            // separator.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, locals, setLocals);
            Integer key = compositeKey;
            v2.f_2 setKey = v2.h_2.g;
            f1.t_2.R(composer, key, setKey);
            v2.e_2 applyKey = v2.h_2.h;
            f1.t_2.N(composer, applyKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
            androidx.compose.ui.Modifier padded = x1_2.y(none, spacing, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, centerHorizontally, composer, 48);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, setPolicy);
            f1.t_2.R(composer, locals1, setLocals);
            g8_2.l(compositeKey1, composer, setKey, composer, applyKey);
            f1.t_2.R(composer, materialized1, setModifier);
            androidx.compose.ui.Modifier gridModifier = n2_2.g(none, groupHeight);
            float gap = 4;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = new y.h_2(gap, false, new p5.c_2(29));
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical verticalArrangement = y.k_2.h(gap);
            // The grid has one row when expanded and two when collapsed. 4 is used as the gap in
            // both directions.
            int rows = expanded ? 1 : 2;
            x1_2.c(gridModifier, horizontalArrangement, verticalArrangement, null, rows, 0,
                    p1.l_2.d(-785979020, new SlotContent(content, 0), composer), composer, 1573296);
            // With a label, it is drawn at 11 with line height 14 in field s of the colour local,
            // inside the caption row height. Without one, x1_2.i gets a modifier of the same
            // caption row height in its place.
            if (label != null) {
                composer.startReplaceGroup(1208223145);
                long fontSize = me.u_2.C(11);
                long lineHeight = me.u_2.C(14);
                long labelColor = ((b1.z1_2) composer.consume(b2_2.a)).s;
                pb_2.b(label, x1_2.A(n2_2.g(none, labelRowHeight), 0.0F, 5, 0.0F, 1, 5), labelColor, null, fontSize,
                        null, null, 0L, null, new r3.k_2(3), lineHeight, 0, false, 1, 0, null, null, composer,
                        dirty & 0xe | 0x6000, 24624, 242664);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1208612257);
                x1_2.i(composer, n2_2.g(none, labelRowHeight));
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The separator is asked for the grid height plus 12. Gap ignores this value when the
            // Visible local is true.
            Gap(groupHeight + 12, composer, 0);
            composer.endNode();
            modifierUsed = none;
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c0.l0_2(label, modifierUsed, content, changed, 5));
        }
    }

    /**
     * text must be non-null. The text is drawn in a box as tall as baseSize, coloured from field s
     * of the b2_2.a local and styled from field n of the jc_2.a local.
     */
    public static final void Caption(int changed, androidx.compose.runtime.Composer composer, String text, androidx.compose.ui.Modifier modifier) {
        ae.l_2.g(text, "text");
        composer.startRestartGroup(-1490128526);
        // 0x1b0 marks two slots static without asking the composer. Only the text comparison and
        // bit 0 decide whether the body runs.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x1b0;
        androidx.compose.ui.Modifier modifierUsed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.text.TextStyle style = ((ic_2) composer.consume(jc_2.a)).n;
            composer.startReplaceGroup(-1789394942);
            long color = ((b1.z1_2) composer.consume(b2_2.a)).s;
            composer.endReplaceGroup();
            float height = baseSize(composer);
            androidx.compose.ui.Modifier.Companion none = v1.o_2.h;
            pb_2.b(text, x1_2.y(n2_2.w(n2_2.g(none, height), 2), 8, 0.0F, 2), color, null, 0L, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110584);
            modifierUsed = none;
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionRestart(text, modifierUsed, changed, 0));
        }
    }

    /**
     * Shows content in a scrollable strip, and adds a previous chip and a next chip at its ends
     * once the content is wider than the visible area. Two remembered integer states start at 0
     * and are handed to xb_2 objects attached to the outer and inner modifiers through t2.d0_2.j.
     * Reading those states during composition makes a change to them recompose this call. Bit 4 of
     * defaults gives buttonHeight its default of 30.
     */
    public static final void PageNavigator(androidx.compose.ui.Modifier modifier, String label, float buttonHeight, androidx.compose.runtime.internal.ComposableLambda content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Integer zero = 0;
        composer.startRestartGroup(2012334146);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        int heightDefault = defaults & 4;
        int dirty1;
        if (heightDefault != 0) {
            dirty1 = dirty | 0x180;
        } else {
            dirty1 = dirty | (composer.changed(buttonHeight) ? 256 : 128);
        }
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 is bit 0 plus the unchanged bit of four slots, and 1170 is 0x492, all four
        // unchanged. The label's slot is taken from changed as passed, since it is never asked
        // here.
        if (composer.shouldExecute((dirty1 & 0x493) != 1170, dirty1 & 1)) {
            if (heightDefault != 0) {
                buttonHeight = 30;
            }
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonUi.LocalRibbonStrings);
            // The scroll state, the coroutine scope and both width states survive recomposition.
            // The scope and the two widths are created and stored only when their slot holds the
            // empty marker.
            androidx.compose.foundation.ScrollState scrollState = q.o_2.r(composer);
            Object cachedScope = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (cachedScope == empty) {
                cachedScope = f1.t_2.q(composer);
                composer.updateRememberedValue(cachedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) cachedScope;
            Object cachedViewport = composer.rememberedValue();
            if (cachedViewport == empty) {
                cachedViewport = f1.t_2.F(zero);
                composer.updateRememberedValue(cachedViewport);
            }
            androidx.compose.runtime.MutableState viewportWidth = (androidx.compose.runtime.MutableState) cachedViewport;
            Object cachedContentWidth = composer.rememberedValue();
            if (cachedContentWidth == empty) {
                cachedContentWidth = f1.t_2.F(zero);
                composer.updateRememberedValue(cachedContentWidth);
            }
            androidx.compose.runtime.MutableState contentWidth = (androidx.compose.runtime.MutableState) cachedContentWidth;
            // Scroll buttons appear only when the content is wider than the visible area.
            boolean showArrows = ((Number) contentWidth.getValue()).intValue()
                    > ((Number) viewportWidth.getValue()).intValue()
                    && ((Number) viewportWidth.getValue()).intValue() > 0;
            Object cachedViewportListener = composer.rememberedValue();
            if (cachedViewportListener == empty) {
                cachedViewportListener = new xb_2(12, viewportWidth);
                composer.updateRememberedValue(cachedViewportListener);
            }
            androidx.compose.ui.Modifier measured = t2.d0_2.j(modifier, (kotlin.jvm.functions.Function1) cachedViewportListener);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i2_2.a(start, centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, measured);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            v2.f_2 setPolicy = v2.h_2.f;
            f1.t_2.R(composer, rowPolicy, setPolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.t_2.R(composer, locals, setLocals);
            Integer key = compositeKey;
            v2.f_2 setKey = v2.h_2.g;
            f1.t_2.R(composer, key, setKey);
            v2.e_2 applyKey = v2.h_2.h;
            f1.t_2.N(composer, applyKey);
            v2.f_2 setModifier = v2.h_2.d;
            f1.t_2.R(composer, materialized, setModifier);
            androidx.compose.ui.Modifier.Companion none = v1.o_2.h;
            // Example: with a viewport of 400 and content of 650 both chips are drawn. Before
            // either width is reported both are 0, and no chip is drawn. Each chip is sized from
            // 24 and buttonHeight through RibbonUi.scaledDp and tagged from label, so label must
            // be non-null whenever arrows show, because concat is called on it.
            if (showArrows) {
                composer.startReplaceGroup(1498881671);
                androidx.compose.ui.graphics.vector.ImageVector previousIcon = aa_2.B();
                String previousLabel = strings.previous;
                boolean canScrollBack = scrollState.c();
                androidx.compose.ui.Modifier previousModifier = x2.L(
                        n2_2.g(n2_2.s(none, RibbonUi.scaledDp(24, composer)), RibbonUi.scaledDp(buttonHeight, composer)),
                        label.concat("-previous"));
                float noSpace = 0;
                androidx.compose.foundation.layout.PaddingValues noPadding = new y.g2_2(noSpace, noSpace, noSpace, noSpace);
                // The click action is rebuilt when a different coroutine scope instance or a
                // changed scroll state arrives, and reused otherwise. The previous and next
                // actions differ only in their last argument, 0 or 1.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(scrollState);
                Object cachedPrevious = composer.rememberedValue();
                if (invalid || cachedPrevious == empty) {
                    cachedPrevious = new PageScrollAction(coroutineScope, scrollState, viewportWidth, 0);
                    composer.updateRememberedValue(cachedPrevious);
                }
                // changed 6 marks the null label static, and changed1 6 does the same for padding.
                // defaults 3008 (0xbc0) gives selected, trailing and previewSize their defaults
                // and marks the constant slot static, while the explicit zero padding is kept.
                // enabled comes from scrollState, so the chip uses its disabled colours at that
                // end.
                Chip(null, (kotlin.jvm.functions.Function0) cachedPrevious, previousModifier, previousIcon, previousLabel, canScrollBack, null,
                        null, noPadding, 0, composer, 6, 6, 3008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1499370820);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.RowScope rowScope = l2_2.a;
            // The inner node takes the remaining width through weight 1 with fill set to true, and
            // is passed scrollState.
            androidx.compose.ui.Modifier scrolling = q.o_2.o(rowScope.weight(none, 1.0F, true), scrollState, false, 14);
            Object cachedContentListener = composer.rememberedValue();
            if (cachedContentListener == empty) {
                cachedContentListener = new xb_2(13, contentWidth);
                composer.updateRememberedValue(cachedContentListener);
            }
            androidx.compose.ui.Modifier contentModifier = x2.L(t2.d0_2.j(scrolling, (kotlin.jvm.functions.Function1) cachedContentListener), label);
            // content's slot (0x1c00) moves down six bits into the lambda's second slot (0x70),
            // and 6 marks the row scope slot static. Example: a changed content slot 0x800 becomes
            // 0x20. The 0x180 part falls outside 0x70 after the shift and is dropped.
            int contentChanged = dirty1 & 0x1c00 | 0x180;
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = i2_2.a(start, centerVertically, composer, 48);
            int compositeKey1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized1 = me.j_2.u0(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, innerPolicy, setPolicy);
            f1.t_2.R(composer, locals1, setLocals);
            g8_2.l(compositeKey1, composer, setKey, composer, applyKey);
            f1.t_2.R(composer, materialized1, setModifier);
            content.invoke(rowScope, composer, contentChanged >> 6 & 0x70 | 6);
            composer.endNode();
            if (showArrows) {
                composer.startReplaceGroup(1499662437);
                androidx.compose.ui.graphics.vector.ImageVector nextIcon = fa_2.D();
                String nextLabel = strings.next;
                boolean canScrollForward = scrollState.d();
                androidx.compose.ui.Modifier nextModifier = x2.L(
                        n2_2.g(n2_2.s(none, RibbonUi.scaledDp(24, composer)), RibbonUi.scaledDp(buttonHeight, composer)),
                        label.concat("-next"));
                float noSpace = 0;
                androidx.compose.foundation.layout.PaddingValues noPadding = new y.g2_2(noSpace, noSpace, noSpace, noSpace);
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(scrollState);
                Object cachedNext = composer.rememberedValue();
                if (invalid || cachedNext == empty) {
                    cachedNext = new PageScrollAction(coroutineScope, scrollState, viewportWidth, 1);
                    composer.updateRememberedValue(cachedNext);
                }
                Chip(null, (kotlin.jvm.functions.Function0) cachedNext, nextModifier, nextIcon, nextLabel, canScrollForward, null, null,
                        noPadding, 0, composer, 6, 6, 3008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1500153508);
                composer.endReplaceGroup();
            }
            // Closes the outer node, after both the previous chip and the inner scrolling node.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PageNavigatorRestart(modifier, label, buttonHeight, content, changed, defaults));
        }
    }

    /**
     * Draws a bar 1 wide, filled from field B of the colour local, centred in a box. When Visible
     * is false the bar is height tall in a box of height plus 6. When Visible is true the height
     * argument is ignored, both use baseSize or paddedSize as Expanded picks, and the extra 6 is
     * not added.
     */
    public static final void Gap(float height, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1389618767);
        int dirty = (composer.changed(height) ? 4 : 2) | changed;
        // The mask 3 tests bit 0 and the single slot's unchanged bit. Example: an unchanged height
        // with changed 0 gives dirty 2, so the body can be skipped. A new height gives 4, and the
        // body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean visible = (Boolean) composer.consume(Visible);
            float lineHeight;
            if (visible) {
                // The visible branch opens two nested replace groups and closes both after the
                // inner choice. The hidden branch opens and closes one, so the group depth matches
                // on both paths.
                composer.startReplaceGroup(-1056943440);
                if ((Boolean) composer.consume(Widgets.Expanded)) {
                    composer.startReplaceGroup(-311188188);
                    lineHeight = baseSize(composer);
                } else {
                    composer.startReplaceGroup(-311187326);
                    lineHeight = paddedSize(composer);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-311186347);
                composer.endReplaceGroup();
                lineHeight = height;
            }
            float horizontalPadding = 3;
            androidx.compose.ui.Modifier.Companion none = v1.o_2.h;
            androidx.compose.ui.Modifier boxModifier = n2_2.g(x1_2.y(none, horizontalPadding, 0.0F, 2),
                    (visible ? (float) 0 : 6) + lineHeight);
            float lineWidth = 1;
            androidx.compose.ui.Modifier sizedBox = n2_2.s(boxModifier, lineWidth);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, sizedBox);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, boxPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, compositeKey, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // The inner bar is lineHeight tall and 1 wide, without the extra 6. In the hidden case
            // it therefore sits inside a box that is 6 taller than it is.
            y.r_2.a(0, composer, q.o_2.e(n2_2.s(n2_2.g(none, lineHeight), lineWidth),
                    ((b1.z1_2) composer.consume(b2_2.a)).B, c2.e0_2.b));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new GapRestart(height, changed));
        }
    }

    /**
     * Builds a node with start alignment that holds content, passed together with
     * Expanded.a(false), followed by a b1.a0_2.c element at factor 0.7 over field B of the colour
     * local. Bit 1 of defaults replaces the modifier with v1.o_2.h.
     */
    public static final void LoadingIndicator(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1313798301);
        int modifierDefault = defaults & 1;
        // With the modifier defaulted, its slot is set to static (6) with no comparison. Slot 0x30
        // is always static, and content is asked of the composer only when the caller's bits for
        // it are empty.
        int dirty = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        androidx.compose.ui.Modifier modifierUsed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierUsed = v1.o_2.h;
            } else {
                modifierUsed = modifier;
            }
            ((g20) composer.consume(RibbonUi.LocalRibbonState)).getClass();
            // The ribbon state read just above is used only through getClass, which throws
            // NullPointerException if the local yields null.
            androidx.compose.ui.Modifier filled = n2_2.e(modifierUsed, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, filled);
            v2.i_2.e.getClass();
            v2.g_2 factory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            f1.t_2.R(composer, columnPolicy, v2.h_2.f);
            f1.t_2.R(composer, locals, v2.h_2.e);
            f1.t_2.R(composer, compositeKey, v2.h_2.g);
            f1.t_2.N(composer, v2.h_2.h);
            f1.t_2.R(composer, materialized, v2.h_2.d);
            // Only content's subtree receives Expanded.a(false). The b1.a0_2.c element drawn next
            // is outside that wrapper.
            f1.t_2.a(Widgets.Expanded.a(false), p1.l_2.d(-269082003, new b1.e_2(content, 3, (byte) 0), composer),
                    composer, 56);
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.7F, ((b1.z1_2) composer.consume(b2_2.a)).B), composer, 0, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifierUsed = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingIndicatorRestart(modifierUsed, content, changed, defaults, 0));
        }
    }

    /**
     * tabs, label and onSelect must be non-null, and all three plus selectedTab are asked of the
     * composer on every call. Bits of defaults: 0x10 modifier, 0x20 icon, 0x40 composable, 0x100
     * previewLabel. The resolved values, colours, focus requester map and remembered select action
     * all go to TabsContent, which x1_2.a draws under the modifier passed through n2_2.e with 1.0.
     */
    public static final void Tabs(List tabs, Object selectedTab, kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function1 onSelect, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1 icon, kotlin.jvm.functions.Function1 composable, boolean previewMode, kotlin.jvm.functions.Function3 previewLabel, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        ae.l_2.g(tabs, "tabs");
        ae.l_2.g(label, "label");
        ae.l_2.g(onSelect, "onSelect");
        composer.startRestartGroup(1405129206);
        int dirty = changed | (composer.changedInstance(tabs) ? 4 : 2) | (composer.changed(selectedTab) ? 32 : 16)
                | (composer.changedInstance(label) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirty1;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefault != 0) {
            dirty1 = dirty | 0x6000;
            modifier1 = modifier;
        } else {
            modifier1 = modifier;
            dirty1 = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        int iconDefault = defaults & 0x20;
        kotlin.jvm.functions.Function1 icon1;
        if (iconDefault != 0) {
            dirty1 |= 0x30000;
            icon1 = icon;
        } else if ((changed & 0x30000) == 0) {
            icon1 = icon;
            dirty1 |= composer.changedInstance(icon) ? 131072 : 65536;
        } else {
            icon1 = icon;
        }
        int composableDefault = defaults & 0x40;
        int dirty2;
        kotlin.jvm.functions.Function1 composable1;
        if (composableDefault != 0) {
            dirty2 = dirty1 | 0x180000;
            composable1 = composable;
        } else {
            composable1 = composable;
            dirty2 = dirty1 | (composer.changedInstance(composable) ? 1048576 : 524288);
        }
        // Slot 0xc00000 is always static. A defaulted previewLabel adds its own slot as static
        // too, through 0x6c00000 taken from dirty2.
        int dirty3 = 0xc00000 | dirty2;
        int previewLabelDefault = defaults & 0x100;
        int dirty4;
        kotlin.jvm.functions.Function3 previewLabel1;
        if (previewLabelDefault != 0) {
            dirty4 = dirty2 | 0x6c00000;
            previewLabel1 = previewLabel;
        } else {
            previewLabel1 = previewLabel;
            dirty4 = dirty3 | (composer.changedInstance(previewLabel) ? 67108864 : 33554432);
        }
        kotlin.jvm.functions.Function3 previewLabelUsed;
        kotlin.jvm.functions.Function1 composableUsed;
        // Nine slots are tested: 0x2492493 against 38347922, which is 0x2492492, the all-unchanged
        // pattern.
        if (composer.shouldExecute((dirty4 & 0x2492493) != 38347922, dirty4 & 1)) {
            if (modifierDefault != 0) {
                modifier1 = v1.o_2.h;
            }
            if (iconDefault != 0) {
                icon1 = null;
            }
            Object empty = f1.m_2.a;
            kotlin.jvm.functions.Function3 previewLabel2;
            // A defaulted composable becomes a remembered gc.v_2(22), created once and then
            // reused. A defaulted previewLabel stays null.
            if (composableDefault != 0) {
                Object cachedComposable = composer.rememberedValue();
                if (cachedComposable == empty) {
                    cachedComposable = new gc.v_2(22);
                    composer.updateRememberedValue(cachedComposable);
                }
                composable1 = (kotlin.jvm.functions.Function1) cachedComposable;
                previewLabel2 = null;
            } else {
                previewLabel2 = null;
            }
            if (previewLabelDefault == 0) {
                previewLabel2 = previewLabel1;
            }
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonUi.LocalRibbonStrings);
            // The state local is read twice. The first read only calls getClass, which throws
            // NullPointerException if the local yields null; the second read keeps the value.
            androidx.compose.runtime.StaticProvidableCompositionLocal stateLocal = RibbonUi.LocalRibbonState;
            ((g20) composer.consume(stateLocal)).getClass();
            long contentColor = ((c2.v_2) composer.consume(Widgets.ContentColor)).a;
            g20 ribbonState = (g20) composer.consume(stateLocal);
            // collapsed is the negation of the Boolean held in ribbonState.a.
            boolean collapsed = !(Boolean) ribbonState.a.getValue();
            // The select action is rebuilt when collapsed flips, when a different ribbonState
            // instance arrives, or when onSelect's slot reads changed. 0x1c00 masks that slot, and
            // 2048 is its changed bit; an unchanged slot holds 1024 and leaves the action as it
            // is.
            boolean invalid = composer.changed(collapsed) | composer.changedInstance(ribbonState) | ((dirty4 & 0x1c00) == 2048);
            Object cachedSelect = composer.rememberedValue();
            if (invalid || cachedSelect == empty) {
                cachedSelect = new d0.q_2(collapsed, ribbonState, onSelect, 2);
                composer.updateRememberedValue(cachedSelect);
            }
            kotlin.jvm.functions.Function1 select = (kotlin.jvm.functions.Function1) cachedSelect;
            long accentColor = dimColor(contentColor, composer);
            // composer.changed compares the list with equals, so a new but equal list keeps the
            // old map and its focus requesters.
            boolean tabsChanged = composer.changed(tabs);
            Object cachedRequesters = composer.rememberedValue();
            if (tabsChanged || cachedRequesters == empty) {
                // The map holds one androidx.compose.ui.focus.FocusRequester per tab and is rebuilt whenever composer.changed(tabs) is
                // true. It keeps list order and starts with a capacity of at least 16. Equal tabs
                // share one entry: the later put replaces the value but keeps the first position.
                int capacity = ld.c0_2.u0(ld.p_2.y0(tabs, 10));
                LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                cachedRequesters = map;
                Iterator iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    map.put(iterator.next(), new androidx.compose.ui.focus.FocusRequester());
                }
                composer.updateRememberedValue(cachedRequesters);
            }
            Map focusRequesters = (Map) cachedRequesters;
            previewLabelUsed = previewLabel2;
            composableUsed = composable1;
            x1_2.a(n2_2.e(modifier1, 1.0F), null,
                    p1.l_2.d(-1017472032,
                            new TabsContent(previewLabelUsed, tabs, selectedTab, composableUsed, select,
                                    focusRequesters, accentColor, strings, icon1, label, collapsed, ribbonState),
                            composer),
                    composer, 3072, 6);
            previewMode = true;
        } else {
            composer.skipToGroupEnd();
            composableUsed = composable1;
            previewLabelUsed = previewLabel1;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new a0.b_2(tabs, selectedTab, label, onSelect, modifier1, icon1, composableUsed, previewMode,
                    previewLabelUsed, changed, defaults));
        }
    }

    // On a dark surface the color is blended once; otherwise it is blended in steps
    // until its luminance is at most 0.28, at most six times.
    public static final long dimColor(long color, androidx.compose.runtime.Composer composer) {
        // The surface tested is field n of the b2_2.a colour local. On that path the input
        // colour's own luminance is never checked, and the blend goes towards c2.v_2.d at 0.3. The
        // loop instead blends towards c2.v_2.b at 0.18 per step.
        if (c2.e0_2.w(((b1.z1_2) composer.consume(b2_2.a)).n) < 0.5F) {
            return c2.e0_2.v(0.3F, color, c2.v_2.d);
        }
        int steps = 0;
        // Example: a colour already at or below 0.28 is returned unchanged after zero steps. One
        // that stays above 0.28 stops after six blends, whatever its luminance is then.
        while (c2.e0_2.w(color) > 0.28F && steps < 6) {
            color = c2.e0_2.v(0.18F, color, c2.v_2.b);
            steps++;
        }
        return color;
    }

    public static final float baseSize(androidx.compose.runtime.Composer composer) {
        // The method opens its own replace group with a fixed key, so RibbonGroup, Caption and Gap
        // can call it inside their own conditional groups with matching start and end calls.
        composer.startReplaceGroup(-1054447767);
        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
        androidx.compose.runtime.StaticProvidableCompositionLocal metricsLocal = RibbonUi.LocalRibbonMetrics;
        float minimum = ((RibbonMetrics) composer.consume(metricsLocal)).minimumSize;
        s3.f_2 minimumDp = new s3.f_2(minimum);
        float preferred = ((RibbonMetrics) composer.consume(metricsLocal)).preferredSize;
        // The minimum and preferred sizes from the metrics local are wrapped as s3.f_2 and passed
        // to sh.h_2.P, and the field h of its result is converted by density.m0. Example for the
        // next step: 30.2 with a factor of 1.0 becomes 31, and with a factor of 1.3 becomes 40,
        // the ceiling of 39.26.
        float sizePx = density.m0(((s3.f_2) sh.h_2.P(minimumDp, new s3.f_2(preferred))).h);
        // Rounded up to whole pixels, using a font scale of at least 1.
        float size = density.S((int) (float) Math.ceil(Math.max(1.0F, density.d0()) * sizePx));
        composer.endReplaceGroup();
        return size;
    }

    /**
     * Doubles baseSize and adds 4, after density.y0 has turned each value into an int, then
     * converts the sum back with density.S. Example: if y0 gives 31 for baseSize and 4 for 4, the
     * result is density.S(66).
     */
    public static final float paddedSize(androidx.compose.runtime.Composer composer) {
        float base = baseSize(composer);
        s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
        int doubled = density.y0(base) * 2;
        return density.S(density.y0(4) + doubled);
    }
}
