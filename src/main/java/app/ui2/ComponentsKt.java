/*
 * Compose building blocks for a ribbon-style bar: buttons with optional icon, tooltip and trailing
 * slot, choice and menu buttons, titled groups, scrollable or paged rows, separators, a panel and
 * a tab strip, plus colour and height helpers. RibbonChoice hands its choices to RibbonMenuButton,
 * which wraps RibbonButton with a dropdown and an optional context menu. RibbonLabeledButton and
 * RibbonRow's scroll arrows also end in RibbonButton. The Boolean composition locals declared here
 * steer layout: RibbonPanel provides MinSizeLocal as false, and RibbonGroup and RibbonSeparator
 * read it to choose between ribbonRowHeight and twoRowHeight. Each composable opens a restart
 * group, compares its arguments with the previous pass through bit-packed changed words, skips
 * when nothing changed, and registers a restart object so Compose can rerun that call alone.
 */
package app.ui2;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import app.viewer.DropdownItemContent;
import app.viewer.ComposeLambda6;
import app.viewer.UnfoldMoreIconContent;
import app.viewer.UiLambda3;
import app.viewer.ConditionalCallback2;
import app.viewer.ZoomIndicator;
import app.viewer.StatePair;
import app.viewer.SizedText;
import app.viewer.ContentSlot;
import app.viewer.RestartLambda;

import app.document2.LambdaAction;
import app.document2.DispatchFunction;
import app.document2.SwitchProvider;

import app.common.SharedLambdas;

import app.interaction.ContextMenus;
import app.interaction.InputLocals;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.core.d2_2;

import docx.model.ShapeHelpers;

import w2.r1_2;

import y.a2_2;
import androidx.compose.foundation.layout.PaddingValues;

import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import y.q2_2;

/**
 * Holds only static members; the five locals are assigned once in the static initializer, before
 * any composable here can read them.
 */
public abstract class ComponentsKt {
    /**
     * Its value is read as a c2.v_2 whose a field supplies the accent colour for RibbonButton and
     * RibbonTabs; without a provider the default comes from ColorProvider.Fallback.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal ContentColorLocal;
    /**
     * Boolean read only by RibbonButton, where a true value combined with a non-null icon leaves
     * visibleText null.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal ElevationLocal;
    /**
     * Boolean read by RibbonGroup and RibbonSeparator; true selects ribbonRowHeight and false
     * selects twoRowHeight. Without a provider the value comes from its SwitchProvider default
     * factory.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal MinSizeLocal;
    /**
     * Boolean read by RibbonGroup: true switches the group to the RibbonSlots.CollapsingGroup
     * layout backed by a remembered GroupOverflowState, false to the fixed column of items, title
     * and separator.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal TintLocal;
    /**
     * Boolean read by RibbonSeparator: true makes the line follow the row height chosen through
     * MinSizeLocal and drops the extra 6 units from the box, false uses the caller's height plus
     * 6.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal SpacingLocal;

    static {
        // Each local uses the structural equality policy, so providing a value equal to the
        // current one does not invalidate the composables that read it. Each Boolean local gets
        // its own SwitchProvider(19) instance as its default factory rather than sharing one.
        ColorProvider fallback = ColorProvider.Fallback;
        ContentColorLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), fallback);
        SwitchProvider provider1 = new SwitchProvider(19);
        ElevationLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider1);
        SwitchProvider provider2 = new SwitchProvider(19);
        MinSizeLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider2);
        SwitchProvider provider3 = new SwitchProvider(19);
        TintLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider3);
        SwitchProvider provider4 = new SwitchProvider(19);
        SpacingLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider4);
        SwitchProvider provider5 = new SwitchProvider(19);
        new f1.v0_2(provider5);
        ColorProvider unset = ColorProvider.Unset;
        new f1.v0_2(unset);
    }

    /**
     * Draws a clickable button with optional icon, text, trailing slot and tooltip. Arguments
     * travel with three bookkeeping words: changed and changed1 carry what the caller already
     * knows about each argument, and defaults holds one bit per parameter position asking for the
     * built-in default. Those defaults are filled in between startDefaults and endDefaults: the
     * Modifier companion, no icon, tooltip, selection or trailing slot, enabled true, padding from
     * a2_2.f and variant 0.
     */
    public static final void RibbonButton(String text, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, String tooltip,
            boolean enabled, Boolean selected, kotlin.jvm.functions.Function2 trailing, androidx.compose.foundation.layout.PaddingValues contentPadding, int variant,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        String textValue = text;
        le.k_2.g(onClick, "onClick");
        // Every path through the method, including the skip path, reaches endRestartGroup at the
        // bottom; returning early without it would leave the composer's group stack unbalanced.
        composer.startRestartGroup(1119079990);
        int dirty;
        // Each parameter owns a three-bit slot in the dirty word. The first slot starts at bit 1,
        // so its probe yields 4 or 2, the next one 32 or 16, and so on. A slot is only probed when
        // the caller left it at zero; otherwise the caller's answer is taken as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // A parameter that asks for its default is marked in its slot without probing the
        // composer, because its real value is only decided later inside the defaults block.
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        int iconDefault = defaults & 8;
        androidx.compose.ui.graphics.vector.ImageVector iconValue;
        if (iconDefault != 0) {
            dirty |= 0xc00;
            iconValue = icon;
        } else if ((changed & 0xc00) == 0) {
            iconValue = icon;
            dirty |= composer.changed(icon) ? 2048 : 1024;
        } else {
            iconValue = icon;
        }
        int tooltipDefault = defaults & 0x10;
        String tooltipValue;
        if (tooltipDefault != 0) {
            dirty |= 0x6000;
            tooltipValue = tooltip;
        } else if ((changed & 0x6000) == 0) {
            tooltipValue = tooltip;
            dirty |= composer.changed(tooltip) ? 16384 : 8192;
        } else {
            tooltipValue = tooltip;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        int selectedDefault = defaults & 0x40;
        Boolean selectedValue;
        if (selectedDefault != 0) {
            dirty |= 0x180000;
            selectedValue = selected;
        } else {
            selectedValue = selected;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changed(selected) ? 1048576 : 524288;
            }
        }
        if ((defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(false) ? 8388608 : 4194304;
        }
        int dirtyAll = 0x6000000 | dirty;
        int trailingDefault = defaults & 0x200;
        kotlin.jvm.functions.Function2 trailingValue;
        if (trailingDefault != 0) {
            dirtyAll = 0x36000000 | dirty;
            trailingValue = trailing;
        } else if ((0x30000000 & changed) == 0) {
            trailingValue = trailing;
            dirtyAll |= composer.changedInstance(trailing) ? 536870912 : 268435456;
        } else {
            trailingValue = trailing;
        }
        // changed1 carries the slots for contentPadding and variant. A slot whose parameter asks
        // for its default is reported as unchanged (2 or 16) without asking the composer at all.
        int dirty1 = ((changed1 & 6) == 0
                ? changed1 | ((defaults & 0x400) == 0 && composer.changed(contentPadding) ? 4 : 2) : changed1)
                | ((defaults & 0x800) == 0 && composer.changed(variant) ? 32 : 16);
        // enabledResolved starts at true, which is the enabled default; only an explicitly passed
        // enabled replaces it inside the defaults block.
        boolean enabledResolved = true;
        androidx.compose.ui.Modifier modifierOut;
        androidx.compose.foundation.layout.PaddingValues paddingValue;
        // shouldExecute gets false only when every tracked slot in dirtyAll and dirty1 reads as
        // unchanged and bit 0 is clear; the second argument passes bit 0 through. On false the
        // whole body is skipped and the output of the previous pass stays in place.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            composer.startDefaults();
            String visibleText = null;
            // Bit 0 of changed together with still-valid defaults means the values arriving here
            // were already resolved on an earlier pass, so the defaults group is skipped and no
            // parameter is reassigned.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                paddingValue = contentPadding;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = v1.o_2.g;
                }
                if (iconDefault != 0) {
                    iconValue = null;
                }
                if (tooltipDefault != 0) {
                    tooltipValue = null;
                }
                if (enabledDefault == 0) {
                    enabledResolved = enabled;
                }
                if (selectedDefault != 0) {
                    selectedValue = null;
                }
                if (trailingDefault != 0) {
                    trailingValue = null;
                }
                if ((defaults & 0x400) != 0) {
                    // Default padding depends on text: an icon-only button (text null) gets
                    // a2_2.f(6, 2) while a labelled one gets a2_2.f(8, 2).
                    paddingValue = a2_2.f(text == null ? (float) 6 : 8, 2);
                } else {
                    paddingValue = contentPadding;
                }
                if ((defaults & 0x800) != 0) {
                    enabled = enabledResolved;
                    variant = 0;
                } else {
                    enabled = enabledResolved;
                }
            }
            composer.endDefaults();
            // LocalStrings is consumed here only to be handed on to ButtonContent together with
            // the other resolved values.
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonLocals.LocalStrings);
            // The two replace groups around the text decision have distinct keys, so switching
            // text between null and non-null swaps the group instead of reusing its slots.
            if (text == null) {
                composer.startReplaceGroup(976364173);
            } else {
                composer.startReplaceGroup(976364174);
                // The text is hidden when the local asks for it and an icon is present.
                if (!(Boolean) composer.consume(ComponentsKt.ElevationLocal) || iconValue == null) {
                    visibleText = textValue;
                }
            }
            composer.endReplaceGroup();
            // accent is the a field of the current ContentColorLocal value and colors is the value
            // behind b1.c2_2.a; colors.q is the base of every unselected shade computed below.
            long accent = ((c2.v_2) composer.consume(ComponentsKt.ContentColorLocal)).a;
            b1.a2_2 colors = (b1.a2_2) composer.consume(b1.c2_2.a);
            // The interaction source is remembered so that hoverState, focusState and pressState
            // keep following the same source across recompositions; while the slot still holds the
            // f1.l_2.a marker, a1.j_2.v(composer) supplies the instance.
            Object remembered = composer.rememberedValue();
            androidx.compose.foundation.interaction.MutableInteractionSource interactions = (androidx.compose.foundation.interaction.MutableInteractionSource) (remembered == f1.l_2.a ? a1.j_2.v(composer) : remembered);
            // hoverState, focusState and pressState are all derived from this one interaction
            // source; focusState is only passed on to ButtonContent, while hoverState and
            // pressState decide the background below.
            State hoverState = qg.a1_2.d(interactions, composer, 6);
            androidx.compose.runtime.MutableState focusState = qf.c_2.g(interactions, composer, 6);
            State pressState = o7.s_2.e(interactions, composer, 6);
            boolean isSelected = le.k_2.c(selectedValue, Boolean.TRUE);
            // readable is the accent after readableAccent has adjusted it against the surface
            // colour; it tints the icon of a selected button and is also handed to ButtonContent.
            long readable = readableAccent(accent, composer);
            // The first matching case wins: disabled gives c2.v_2.i; selected with hoverState or
            // pressState true gives accent at 0.26; selected alone 0.16; pressed 0.14 of colors.q;
            // hovered 0.08 of colors.q; otherwise c2.v_2.i. For example an enabled, selected
            // button with hoverState true gets the 0.26 shade, while the same button disabled
            // falls back to c2.v_2.i even though it is still selected.
            long background = !enabled ? c2.v_2.i
                    : isSelected && (((Boolean) hoverState.getValue()).booleanValue()
                            || ((Boolean) pressState.getValue()).booleanValue())
                    ? c2.v_2.c(0.26F, accent)
                    : isSelected ? c2.v_2.c(0.16F, accent)
                    : ((Boolean) pressState.getValue()).booleanValue() ? c2.v_2.c(0.14F, colors.q)
                    : ((Boolean) hoverState.getValue()).booleanValue() ? c2.v_2.c(0.08F, colors.q) : c2.v_2.i;
            // contentColor and iconTint both start from colors.q: a disabled button uses factor
            // 0.62 for content and 0.32 for the icon, an enabled unselected icon uses 0.86, and a
            // selected enabled icon switches to readable.
            long contentColor = enabled ? colors.q : c2.v_2.c(0.62F, colors.q);
            long iconTint;
            if (!enabled) {
                iconTint = c2.v_2.c(0.32F, colors.q);
            } else {
                iconTint = !isSelected ? c2.v_2.c(0.86F, colors.q) : readable;
            }
            // description prefers the tooltip and falls back to the text; it is null only when
            // both are null, and then no tooltip wrapper is added below.
            String description = tooltipValue == null ? textValue : tooltipValue;
            // The shape is rebuilt from g0.e_2.a(6) on each executed pass and handed to
            // ButtonContent with the colours.
            androidx.compose.foundation.shape.RoundedCornerShape shape = g0.e_2.a(6);
            String tooltipText;
            // All resolved values go into one ComposableLambda so the same content runs whether or
            // not a tooltip wraps it. The argument list also assigns modifierOut and tooltipText,
            // which the tooltip check and the restart object read afterwards.
            androidx.compose.runtime.internal.ComposableLambda content = p1.k_2.d(-182776806,
                    new ButtonContent(modifierOut = modifierValue, shape, background, enabled, readable, interactions,
                            variant, onClick, tooltipText = description, selectedValue, strings, paddingValue,
                            focusState, iconValue, iconTint, visibleText, isSelected, contentColor, trailingValue),
                    composer);
            // A tooltip is added only when it would say something the visible text does not.
            // Example: text "Bold" with no tooltip gives description "Bold", equal to text, so
            // content runs bare; text null with tooltip "Bold" goes through RibbonLocals.Tooltip.
            if (tooltipText != null && (text == null || !tooltipText.equals(text))) {
                composer.startReplaceGroup(979692892);
                RibbonLocals.Tooltip(tooltipText, content, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(979745654);
                content.invoke(composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            // On skip, modifierOut and paddingValue take the incoming arguments unchanged, so the
            // restart object rebuilds the same call on the next rerun.
            composer.skipToGroupEnd();
            modifierOut = modifierValue;
            paddingValue = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when this scope needs no restart; otherwise ButtonRestart
        // is registered with the resolved values and the original changed, changed1 and defaults
        // words so Compose can rerun this call alone.
        if (scope != null) {
            scope.updateScope(new ButtonRestart(text, onClick, modifierOut, iconValue, tooltipValue, enabled, selectedValue,
                    trailingValue, paddingValue, variant, changed, changed1, defaults));
        }
    }

    /**
     * Menu button whose context menu and dropdown both come from choices, selected and onPick: a
     * ComposeLambda6 and a UiLambda3 are built from the same three values and passed to
     * RibbonMenuButton as contextMenu and menuContent. The call uses the Modifier companion and
     * the defaults word 288, where the 0x20 bit makes RibbonMenuButton's selected null, while its
     * 0x40, 0x80 and 0x200 bits stay clear so minWidth, outlined and contextMenu are taken as
     * passed.
     */
    public static final void RibbonChoice(String label, List choices, kotlin.jvm.functions.Function1 onPick, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon,
            boolean enabled, Object selected, float minWidth, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(label, "label");
        le.k_2.g(choices, "choices");
        le.k_2.g(onPick, "onPick");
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
        // onPick, icon and enabled are probed only when the caller left their slots empty; the
        // slots between them get fixed marks (0xc00, 0x30000), and selected is probed on every
        // call because its slot is never taken from changed.
        int dirtyPick = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onPick) ? 256 : 128) : dirty) | 0xc00;
        int dirtyIcon = ((changed & 0x6000) == 0 ? dirtyPick | (composer.changed(icon) ? 16384 : 8192) : dirtyPick)
                | 0x30000;
        int dirtyAll = ((changed & 0x180000) == 0 ? dirtyIcon | (composer.changed(enabled) ? 1048576 : 524288) : dirtyIcon)
                | (composer.changed(selected) ? 8388608 : 4194304) | 0x6000000;
        androidx.compose.ui.Modifier modifierOut;
        if (composer.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
            minWidth = 0;
            boolean outlined = s3.f_2.b(minWidth, 0) > 0;
            ComposeLambda6 contextMenu = new ComposeLambda6(choices, onPick, selected, 10);
            androidx.compose.runtime.internal.ComposableLambda menuContent = p1.k_2.d(-1929477374, new UiLambda3(choices, selected, onPick, 6), composer);
            // shifted lines this method's slots up with the positions RibbonMenuButton expects for
            // icon and enabled; the constants 0x30, 0xc00 and 0x180000 fill the modifier, tooltip
            // and minWidth slots, which RibbonMenuButton then treats as known without probing.
            int shifted = dirtyAll >> 6;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            RibbonMenuButton(label, companion, icon, null, enabled, null, minWidth, outlined, contextMenu, menuContent,
                    composer, shifted & 0xe000 | (dirtyAll & 0xe | 0x30 | shifted & 0x380 | 0xc00) | 0x180000, 6, 288);
            modifierOut = companion;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChoiceRestart(label, choices, onPick, modifierOut, icon, enabled, selected, minWidth, changed));
        }
    }

    /**
     * Adapter onto RibbonButton: it fills its own defaults (Modifier companion, no icon, enabled
     * true, no selection, no tooltip, no indicator), picks a trailing slot and forwards the rest.
     * The defaults word 3328 (bits 0x800, 0x400, 0x100) lets RibbonButton choose variant 0 and its
     * own text-based padding, which for a non-null label is a2_2.f(8, 2).
     */
    public static final void RibbonLabeledButton(String label, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, boolean ignored,
            boolean enabled, Boolean selected, String tooltip, boolean showMenuIndicator, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        le.k_2.g(label, "label");
        le.k_2.g(onClick, "onClick");
        composer.startRestartGroup(-1018393293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int iconDefault = defaults & 4;
        int dirtyIcon;
        androidx.compose.ui.graphics.vector.ImageVector iconValue;
        if (iconDefault != 0) {
            dirtyIcon = dirty | 0x180;
            iconValue = icon;
        } else {
            iconValue = icon;
            dirtyIcon = dirty | (composer.changed(icon) ? 256 : 128);
        }
        int dirtyIgnored = dirtyIcon | 0xc00;
        int enabledDefault = defaults & 0x10;
        int dirtyEnabled;
        if (enabledDefault != 0) {
            dirtyEnabled = dirtyIcon | 0x6c00;
        } else {
            dirtyEnabled = dirtyIgnored | (composer.changed(enabled) ? 16384 : 8192);
        }
        int selectedDefault = defaults & 0x20;
        int dirtySelected;
        Boolean selectedValue;
        if (selectedDefault != 0) {
            dirtySelected = dirtyEnabled | 0x30000;
            selectedValue = selected;
        } else {
            selectedValue = selected;
            dirtySelected = dirtyEnabled | (composer.changed(selected) ? 131072 : 65536);
        }
        int tooltipDefault = defaults & 0x40;
        int dirtyTooltip;
        if (tooltipDefault != 0) {
            dirtyTooltip = dirtySelected | 0x180000;
        } else {
            dirtyTooltip = dirtySelected | (composer.changed(tooltip) ? 1048576 : 524288);
        }
        int dirtyPadding = dirtyTooltip | 0xc00000;
        int indicatorDefault = defaults & 0x100;
        int dirtyIndicator;
        if (indicatorDefault != 0) {
            dirtyIndicator = dirtyTooltip | 0x6c00000;
        } else {
            dirtyIndicator = dirtyPadding | (composer.changed(showMenuIndicator) ? 67108864 : 33554432);
        }
        int dirtyAll = dirtyIndicator | 0x30000000;
        // dirty1 | 6 marks slot 0 of changed1 as known; only onClick's slot there is probed, and
        // only when the caller left it empty.
        int dirty1 = changed1 | 6;
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : 16;
        }
        boolean showIndicator = false;
        Boolean selectedOut;
        String tooltipValue;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirtyAll & 1)) {
            androidx.compose.ui.Modifier companion = v1.o_2.g;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            if (iconDefault != 0) {
                iconValue = null;
            }
            // selectedOut starts null and takes selected only when the caller passed one; the same
            // value goes to RibbonButton and to the restart object.
            selectedOut = null;
            if (enabledDefault != 0) {
                enabled = true;
            }
            androidx.compose.runtime.internal.ComposableLambda noTrailing = null;
            if (selectedDefault == 0) {
                selectedOut = selectedValue;
            }
            if (tooltipDefault != 0) {
                tooltipValue = null;
            } else {
                tooltipValue = tooltip;
            }
            if (indicatorDefault != 0) {
                showMenuIndicator = false;
            }
            composer.startReplaceGroup(695291887);
            composer.endReplaceGroup();
            String description = tooltipValue == null ? label : tooltipValue;
            composer.startReplaceGroup(695683975);
            composer.endReplaceGroup();
            // Chaining the Modifier companion onto modifierValue adds nothing, so buttonModifier
            // behaves like the caller's modifier.
            androidx.compose.ui.Modifier buttonModifier = modifierValue.then(companion);
            // The indicator needs both showMenuIndicator and a true
            // RibbonLocals.LocalShowMenuIndicator; with either one false, trailing is null and
            // RibbonButton gets no trailing slot.
            if (showMenuIndicator) {
                composer.startReplaceGroup(576633978);
                showIndicator = (Boolean) composer.consume(RibbonLocals.LocalShowMenuIndicator);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(695785371);
                composer.endReplaceGroup();
            }
            androidx.compose.runtime.internal.ComposableLambda trailing = showIndicator ? RibbonSlots.MenuIndicator : noTrailing;
            // shifted moves this method's slots one position up so icon, enabled and selected land
            // where RibbonButton keeps them; onClick's slot comes from dirty1. label,
            // buttonModifier and description are left unmarked for RibbonButton to probe.
            int shifted = dirtyAll << 3;
            RibbonButton(label, onClick, buttonModifier, iconValue, description, enabled, selectedOut, trailing, null, 0,
                    composer, dirty1 & 0x70 | shifted & 0x1c00 | 0x70000 & shifted | shifted & 0x380000 | 0xc00000, 0,
                    3328);
            ignored = true;
        } else {
            composer.skipToGroupEnd();
            selectedOut = selectedValue;
            tooltipValue = tooltip;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledButtonRestart(label, modifierValue, iconValue, ignored, enabled, selectedOut,
                    tooltipValue, showMenuIndicator, onClick, changed, changed1, defaults));
        }
    }

    /**
     * Button that keeps two remembered MutableStates, expanded and menuOffset. The button's
     * onClick is a remembered callback bound to expanded, the dropdown of menuContent is shown
     * from expanded, and when contextMenu is given ContextMenus.trigger and ContextMenus.Popup use
     * menuOffset as well. All callbacks and setters are remembered once, so they stay the same
     * objects across passes. Everything is emitted inside one layout node whose measure policy
     * comes from y.r_2.d.
     */
    public static final void RibbonMenuButton(String text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.vector.ImageVector icon, String tooltip,
            boolean enabled, Boolean selected, float minWidth, boolean outlined, kotlin.jvm.functions.Function2 contextMenu,
            androidx.compose.runtime.internal.ComposableLambda menuContent, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        composer.startRestartGroup(-809747768);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(tooltip) ? 2048 : 1024;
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
        int minWidthDefault = defaults & 0x40;
        if (minWidthDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(minWidth) ? 1048576 : 524288;
        }
        int outlinedDefault = defaults & 0x80;
        if (outlinedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(outlined) ? 8388608 : 4194304;
        }
        int dirtyAll = dirty | 0x6000000;
        int contextMenuDefault = defaults & 0x200;
        if (contextMenuDefault != 0) {
            dirtyAll = dirty | 0x36000000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(contextMenu) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(menuContent) ? 4 : 2) : changed1;
        Boolean selectedValue;
        kotlin.jvm.functions.Function2 contextMenuValue;
        // (dirty1 & 3) != 2 lets a new menuContent alone force execution even when every slot in
        // dirtyAll reads as unchanged.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            androidx.compose.ui.Modifier companion = v1.o_2.g;
            if (modifierDefault != 0) {
                modifierValue = companion;
            }
            selectedValue = selectedDefault != 0 ? null : selected;
            if (minWidthDefault != 0) {
                minWidth = 0;
            }
            if (outlinedDefault != 0) {
                outlined = false;
            }
            if (contextMenuDefault != 0) {
                contextMenuValue = null;
            } else {
                contextMenuValue = contextMenu;
            }
            // expanded and menuOffset are remembered in this order; the composer matches
            // remembered values by call position, so reordering these calls would mix the two
            // states up between passes.
            Object expandedSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (expandedSlot == empty) {
                expandedSlot = f1.r_2.F(false);
                composer.updateRememberedValue(expandedSlot);
            }
            androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) expandedSlot;
            Object offsetSlot = composer.rememberedValue();
            if (offsetSlot == empty) {
                offsetSlot = f1.r_2.F(null);
                composer.updateRememberedValue(offsetSlot);
            }
            androidx.compose.runtime.MutableState menuOffset = (androidx.compose.runtime.MutableState) offsetSlot;
            boolean touchInput;
            // LocalTouchInput is consumed only when there is a context menu; without one,
            // touchInput stays false and UnfoldMoreIconContent gets false.
            if (contextMenuValue != null) {
                composer.startReplaceGroup(-778497649);
                touchInput = (Boolean) composer.consume(InputLocals.LocalTouchInput);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1636377894);
                composer.endReplaceGroup();
                touchInput = false;
            }
            androidx.compose.ui.Modifier contextModifier;
            if (contextMenuValue != null) {
                composer.startReplaceGroup(-778495609);
                // The setter handed to ContextMenus.trigger is a remembered StateUpdater bound to
                // menuOffset; menuOffset is later read back as a Rect and passed to
                // ContextMenus.Popup.
                Object offsetSetter = composer.rememberedValue();
                if (offsetSetter == empty) {
                    offsetSetter = new StateUpdater(1, menuOffset);
                    composer.updateRememberedValue(offsetSetter);
                }
                contextModifier = ContextMenus.trigger(companion, (kotlin.jvm.functions.Function1) offsetSetter, composer, 54);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-778494448);
                composer.endReplaceGroup();
                contextModifier = companion;
            }
            // contextModifier is the Modifier companion when there is no context menu, so
            // boxModifier then behaves like the caller's modifier alone.
            androidx.compose.ui.Modifier boxModifier = modifierValue.then(contextModifier);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, boxModifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // The node is opened here. It is created when composer.getInserting() holds and reused otherwise.
            // Its measure policy, locals, key hash and modifier are then set in that order. The
            // r(true) at the end of this branch closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // sized is built from minWidth through q2_2.u. When outlined, companion is reassigned
            // to a chain built from the surface colour p of b1.c2_2.a, a 4-unit corner and colour
            // B at factor 1.0 when enabled or 0.45 when disabled. Reusing companion lets decorated
            // be sized.then(companion) in both branches, which behaves like sized alone when not
            // outlined.
            androidx.compose.ui.Modifier sized = q2_2.u(companion, minWidth, 0.0F, 2);
            if (outlined) {
                composer.startReplaceGroup(-865337221);
                androidx.compose.runtime.ProvidableCompositionLocal colorScheme = b1.c2_2.a;
                long surface = ((b1.a2_2) composer.consume(colorScheme)).p;
                float corner = 4;
                companion = q.o_2.g(q.o_2.e(companion, surface, g0.e_2.a(corner)), 1,
                        c2.v_2.c(enabled ? 1.0F : 0.45F, ((b1.a2_2) composer.consume(colorScheme)).B), g0.e_2.a(corner));
            } else {
                composer.startReplaceGroup(-865333270);
            }
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier decorated = sized.then(companion);
            // The lambda given to d3.s_2.b is remembered once, so every pass passes the same
            // instance.
            Object semanticsSlot = composer.rememberedValue();
            if (semanticsSlot == empty) {
                semanticsSlot = new SharedLambdas(28);
                composer.updateRememberedValue(semanticsSlot);
            }
            androidx.compose.ui.Modifier withSemantics = d3.s_2.b(decorated, false, (kotlin.jvm.functions.Function1) semanticsSlot);
            // This padding replaces RibbonButton's text-based default, because the defaults word
            // in the call below leaves the 0x400 padding bit clear.
            androidx.compose.foundation.layout.PaddingValues padding = a2_2.h(8, 0.0F, 3, 0.0F, 10);
            Object openSlot = composer.rememberedValue();
            if (openSlot == empty) {
                openSlot = new c0.k0_2(7, expanded);
                composer.updateRememberedValue(openSlot);
            }
            kotlin.jvm.functions.Function0 open = (kotlin.jvm.functions.Function0) openSlot;
            androidx.compose.runtime.internal.ComposableLambda trailing = p1.k_2.d(-192101308, new UnfoldMoreIconContent(touchInput, enabled), composer);
            // The defaults word 2432 (bits 0x800, 0x100, 0x80) lets RibbonButton choose variant 0,
            // while text, icon, tooltip, enabled, selected, trailing and padding arrive as passed.
            // 0x30000030 marks the onClick and trailing slots as known, and shifted carries the
            // icon, tooltip, enabled and selected slots one position up; withSemantics is left for
            // RibbonButton to probe.
            int shifted = dirtyAll << 3;
            State offsetState = menuOffset;
            RibbonButton(text, open, withSemantics, icon, tooltip, enabled, selectedValue, trailing, padding, 0,
                    composer, 0x380000 & shifted
                            | (shifted & 0x1c00 | (dirtyAll & 0xe | 0x30000030) | 0xe000 & shifted | 0x70000 & shifted),
                    6, 2432);
            androidx.compose.runtime.MutableState expandedState;
            boolean showDropdown;
            if (contextMenuValue == null) {
                composer.startReplaceGroup(-1054908037);
                composer.endReplaceGroup();
                expandedState = expanded;
                showDropdown = true;
            } else {
                composer.startReplaceGroup(-865312520);
                // Both the popup and the dropdown see expanded && enabled, so a disabled button
                // shows neither even while expanded still holds true; expanded itself is not
                // cleared here.
                boolean visible = (Boolean) expanded.getValue() && enabled;
                androidx.compose.ui.geometry.Rect offset = (androidx.compose.ui.geometry.Rect) offsetState.getValue();
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    // expandedState is assigned inside the argument in one branch and plainly in
                    // the other, so in both cases it refers to the same MutableState as expanded.
                    dismissSlot = new c0.k0_2(8, expandedState = expanded);
                    composer.updateRememberedValue(dismissSlot);
                } else {
                    expandedState = expanded;
                }
                // The dropdown is only shown when the context menu did not take over.
                showDropdown = !ContextMenus.Popup(visible, offset, (kotlin.jvm.functions.Function0) dismissSlot, contextMenuValue, composer,
                        dirtyAll >> 18 & 0x1c00 | 0x180);
                composer.endReplaceGroup();
            }
            if (showDropdown) {
                composer.startReplaceGroup(-1054764062);
                boolean visible = (Boolean) expandedState.getValue() && enabled;
                // closeSlot, like openSlot and dismissSlot, is a c0.k0_2 bound to the same
                // expanded state; only the first argument differs (7, 8 and 9).
                Object closeSlot = composer.rememberedValue();
                if (closeSlot == empty) {
                    closeSlot = new c0.k0_2(9, expandedState);
                    composer.updateRememberedValue(closeSlot);
                }
                // menuContent is wrapped in DropdownItemContent together with expandedState, and
                // the result is the content lambda of b1.r_2.a, whose first two arguments are
                // visible and closeSlot.
                b1.r_2.a(visible, (kotlin.jvm.functions.Function0) closeSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                        p1.k_2.d(429781570, new DropdownItemContent(menuContent, expandedState, 3), composer),
                        composer, 48, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1054612224);
                composer.endReplaceGroup();
            }
            // endNode closes the node opened with startReusableNode above; the button, the popup
            // and the dropdown are all emitted inside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On skip, selectedValue and contextMenuValue keep the raw arguments, so a default
            // request stays in defaults and is resolved again on the next executed pass.
            selectedValue = selected;
            contextMenuValue = contextMenu;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MenuButtonRestart(text, modifierValue, icon, tooltip, enabled, selectedValue, minWidth,
                    outlined, contextMenuValue, menuContent, changed, changed1, defaults));
        }
    }

    /**
     * Lays out one titled group: an item area at a fixed height, the title below it, and a
     * separator after both. The height comes from ribbonRowHeight or twoRowHeight depending on
     * MinSizeLocal, and TintLocal switches to RibbonSlots.CollapsingGroup, which receives the same
     * height, title and content with a remembered GroupOverflowState.
     */
    public static final void RibbonGroup(String title, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed) {
        String titleValue = title;
        androidx.compose.ui.Alignment.Vertical top = v1.b_2.p;
        composer.startRestartGroup(-1477852255);
        int dirty = ((changed & 6) == 0 ? (composer.changed(title) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        androidx.compose.ui.Modifier modifierOut;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean singleRow = (Boolean) composer.consume(ComponentsKt.MinSizeLocal);
            float height;
            if (singleRow) {
                composer.startReplaceGroup(1418164662);
                height = ribbonRowHeight(composer);
            } else {
                composer.startReplaceGroup(1418165524);
                height = twoRowHeight(composer);
            }
            composer.endReplaceGroup();
            // titleHeight is the density object's D of o7.r_2.k0(14) plus 6 units; SizedText
            // receives it together with the title.
            float labelHeight = ((s3.c_2) composer.consume(r1_2.h)).D(o7.r_2.k0(14));
            float padding = 6;
            float titleHeight = labelHeight + padding;
            boolean touchInput = (Boolean) composer.consume(InputLocals.LocalTouchInput);
            // Items align with top only in the two-row layout under touch input; every other
            // combination uses v1.b_2.q.
            androidx.compose.ui.Alignment.Vertical alignment = !singleRow && touchInput ? top : v1.b_2.q;
            androidx.compose.runtime.internal.ComposableLambda titleContent = p1.k_2.d(1817574863, new SizedText(title, titleHeight), composer);
            // A null title yields the tag "ribbon-group-status" and a title "Font" yields
            // "ribbon-group-Font". The tag is attached with w2.x2.M to the outermost modifier in
            // both branches.
            String tag = "ribbon-group-".concat(title == null ? "status" : titleValue);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier tagged = w2.x2.M(companion, tag);
            if ((Boolean) composer.consume(TintLocal)) {
                composer.startReplaceGroup(1014387015);
                // GroupOverflowState is remembered, so t2.d0_2.d on the row modifier and
                // RibbonSlots.CollapsingGroup see the same instance on every pass.
                Object overflowSlot = composer.rememberedValue();
                if (overflowSlot == f1.l_2.a) {
                    overflowSlot = new GroupOverflowState();
                    composer.updateRememberedValue(overflowSlot);
                }
                GroupOverflowState overflow = (GroupOverflowState) overflowSlot;
                androidx.compose.ui.Modifier measured = t2.d0_2.d(tagged, overflow);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.a, top, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, measured);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // collapsedButton and body are ComposableLambdas rebuilt on each executed pass;
                // CollapsingGroup receives them along with overflow, height, singleRow and
                // titleContent.
                androidx.compose.runtime.internal.ComposableLambda collapsedButton = p1.k_2.d(1990770821, new ZoomIndicator(height, 3, (byte) 0), composer);
                androidx.compose.runtime.internal.ComposableLambda body = p1.k_2.d(-14720058, new b1.e_2(content, 19, (byte) 0), composer);
                modifierOut = companion;
                RibbonSlots.CollapsingGroup(overflow, height, singleRow, titleContent, collapsedButton, body, composer,
                        224256);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                modifierOut = companion;
                // Nested nodes: an outer row holds a column and then the separator. The column,
                // padded 6 units horizontally, holds the item area followed by the title; the
                // first endNode closes the column, RibbonSeparator is then emitted into the row,
                // and the second endNode closes the row. Moving the separator call before the
                // first endNode would put it inside the column under the title.
                composer.startReplaceGroup(1014912279);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.a, top, composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, tagged);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                v2.f_2 setLocals = v2.h_2.e;
                f1.r_2.R(composer, locals, setLocals);
                Integer boxedHash = keyHash;
                v2.f_2 setKeyHash = v2.h_2.g;
                f1.r_2.R(composer, boxedHash, setKeyHash);
                v2.e_2 applyKeyHash = v2.h_2.h;
                f1.r_2.N(composer, applyKeyHash);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R(composer, materialized, setModifier);
                androidx.compose.ui.Alignment.Horizontal centerHorizontally = v1.b_2.t;
                androidx.compose.ui.Modifier padded = a2_2.y(modifierOut, padding, 0.0F, 2);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, centerHorizontally, composer, 48);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, padded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                f1.r_2.R(composer, columnLocals, setLocals);
                // For the column the key hash goes through ShapeHelpers.setCompositeKeyHash,
                // receiving the same setKeyHash and applyKeyHash objects the outer node used.
                ShapeHelpers.setCompositeKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
                f1.r_2.R(composer, columnModifier, setModifier);
                // The item area is fixed to height through q2_2.g; a2_2.c gets spacing 4 through
                // both y.h_2 and y.k_2.g, the count singleRow ? 1 : 2, and content wrapped in
                // ContentSlot.
                androidx.compose.ui.Modifier itemsModifier = q2_2.g(modifierOut, height);
                float spacing = 4;
                a2_2.c(itemsModifier, new y.h_2(spacing, false, new vg.b_2(3, alignment)), y.k_2.g(spacing), null,
                        singleRow ? 1 : 2, 0, p1.k_2.d(-20266472, new ContentSlot(content, 10), composer), composer,
                        1573248);
                titleContent.invoke(composer, 6);
                composer.endNode();
                // The separator is asked for the group height plus 12; for example a height of 40
                // gives 52, before RibbonSeparator applies its own SpacingLocal rule.
                RibbonSeparator(height + 12, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(changed, title, modifierOut, content, 18));
        }
    }

    /**
     * Shows text at ribbon row height: the colour is field s of the b1.c2_2.a value, the style is
     * field n of the pc_2.a value, and the modifier stacks q2_2.g with the height, q2_2.w with 2
     * and a2_2.y with 8. The parameters arrive in the order changed, composer, text, modifier,
     * unlike the other composables in this class.
     */
    public static final void RibbonGroupLabel(int changed, androidx.compose.runtime.Composer composer, String text, androidx.compose.ui.Modifier modifier) {
        composer.startRestartGroup(-1490128526);
        // Only text is probed; 0x1b0 marks the next two slots as known, so apart from bit 0 only a
        // change of text can make this rerun.
        int dirty = (composer.changed(text) ? 4 : 2) | changed | 0x1b0;
        androidx.compose.ui.Modifier modifierOut;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.text.TextStyle style = ((oc_2) composer.consume(pc_2.a)).n;
            composer.startReplaceGroup(-1789394942);
            long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).s;
            composer.endReplaceGroup();
            // The height is recomputed from ribbonRowHeight on every executed pass, so it follows
            // the current LocalMetrics and density values.
            float height = ribbonRowHeight(composer);
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            ub_2.b(text, a2_2.y(q2_2.w(q2_2.g(companion, height), 2), 8, 0.0F, 2), color, null, 0L, null, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, style, composer, dirty & 0xe, 24960, 110584);
            modifierOut = companion;
        } else {
            composer.skipToGroupEnd();
            modifierOut = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(text, modifierOut, changed, 0));
        }
    }

    /**
     * Horizontal strip with two strategies. When LocalTouchInput is false and
     * s3.f_2.b(metrics.itemHeight, 0) is positive, content goes into RibbonSlots.PagedRow and the
     * method returns early. Otherwise content sits in a weighted inner row that scrolls, and
     * previous and next RibbonButtons appear on either side once the measured content is wider
     * than the measured container.
     */
    public static final void RibbonRow(androidx.compose.ui.Modifier modifier, String tag, float arrowHeight, Integer selectedIndex,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Integer zero = 0;
        composer.startRestartGroup(-606849947);
        // modifier is probed on every call because its slot is never taken from changed, while
        // content is probed only when the caller left its slot empty.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        int heightDefault = defaults & 4;
        int dirtyHeight;
        if (heightDefault != 0) {
            dirtyHeight = dirty | 0x180;
        } else {
            dirtyHeight = dirty | (composer.changed(arrowHeight) ? 256 : 128);
        }
        int indexDefault = defaults & 8;
        int dirtyIndex;
        Integer indexValue;
        if (indexDefault != 0) {
            dirtyIndex = dirtyHeight | 0xc00;
            indexValue = selectedIndex;
        } else {
            indexValue = selectedIndex;
            dirtyIndex = dirtyHeight | (composer.changed(selectedIndex) ? 2048 : 1024);
        }
        int dirtyAll = (changed & 0x6000) == 0 ? dirtyIndex | (composer.changedInstance(content) ? 16384 : 8192) : dirtyIndex;
        ScopeUpdateScope scope;
        RowRestart restart;
        // Defaults resolved here are an arrowHeight of 30 and no selected index.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (heightDefault != 0) {
                arrowHeight = 30;
            }
            if (indexDefault != 0) {
                indexValue = null;
            }
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonLocals.LocalStrings);
            boolean touchInput = (Boolean) composer.consume(InputLocals.LocalTouchInput);
            int usePager;
            if (!touchInput) {
                composer.startReplaceGroup(932764180);
                usePager = s3.f_2.b(((RibbonMetrics) composer.consume(RibbonLocals.LocalMetrics)).itemHeight, 0) > 0 ? 1 : 0;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1149080255);
                composer.endReplaceGroup();
                usePager = 0;
            }
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            if (usePager != 0) {
                composer.startReplaceGroup(-1149024388);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, modifier);
                v2.i_2.d.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowPolicy, v2.h_2.f);
                f1.r_2.R(composer, locals, v2.h_2.e);
                f1.r_2.R(composer, keyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // PagedRow gets the previous and next labels from strings, a modifier from
                // q2_2.e(companion, 1.0F), indexValue and content wrapped in b1.e_2(content, 17,
                // 0); arrowHeight only reaches the restart object on this path.
                RibbonSlots.PagedRow(tag, strings.previous, strings.next, q2_2.e(companion, 1.0F), indexValue, 0,
                        p1.k_2.d(270229510, new b1.e_2(content, 17, (byte) 0), composer), composer,
                        0xe000 & dirtyAll << 3 | 0x180c06, 32);
                composer.endNode();
                composer.endReplaceGroup();
                // This path ends the node, the replace group and the restart group itself and then
                // returns, so the shared ending at the bottom never runs for it; leaving out this
                // endRestartGroup would leave the restart group open.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RowRestart(modifier, tag, arrowHeight, indexValue, content, changed, defaults, 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1148715907);
            composer.endReplaceGroup();
            // scroll comes from q.o_2.r(composer) and the coroutine scope from f1.r_2.q(composer);
            // the scope is remembered, so the ScrollStep actions keep seeing one scope across
            // passes.
            d2_2 scroll = q.o_2.r(composer);
            Object coroutineSlot = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (coroutineSlot == empty) {
                coroutineSlot = f1.r_2.q(composer);
                composer.updateRememberedValue(coroutineSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) coroutineSlot;
            Object containerSlot = composer.rememberedValue();
            // containerWidth and contentWidth both start at 0 and are written through the
            // StateUpdater setters attached to the outer and inner rows; reading them during
            // composition makes this row recompose when they change.
            if (containerSlot == empty) {
                containerSlot = f1.r_2.F(zero);
                composer.updateRememberedValue(containerSlot);
            }
            androidx.compose.runtime.MutableState containerWidth = (androidx.compose.runtime.MutableState) containerSlot;
            Object contentSlot = composer.rememberedValue();
            if (contentSlot == empty) {
                contentSlot = f1.r_2.F(zero);
                composer.updateRememberedValue(contentSlot);
            }
            androidx.compose.runtime.MutableState contentWidth = (androidx.compose.runtime.MutableState) contentSlot;
            // Scroll arrows appear only when the content is wider than its container.
            int showArrows;
            // Example: a container of 300 with content of 420 shows the arrows, a container of 300
            // with content of 280 does not, and before the first measurement the container is
            // still 0, so no arrows appear.
            if (((Number) contentWidth.getValue()).intValue() > ((Number) containerWidth.getValue()).intValue()
                    && ((Number) containerWidth.getValue()).intValue() > 0) {
                showArrows = 1;
            } else {
                showArrows = 0;
            }
            Object containerSetter = composer.rememberedValue();
            if (containerSetter == empty) {
                containerSetter = new StateUpdater(2, containerWidth);
                composer.updateRememberedValue(containerSetter);
            }
            // containerSetter is attached to the outer row's modifier through t2.d0_2.j, and
            // contentSetter is attached the same way to the inner row's modifier further down.
            androidx.compose.ui.Modifier measuredRow = t2.d0_2.j(modifier, (kotlin.jvm.functions.Function1) containerSetter);
            androidx.compose.ui.Alignment.Vertical centerVertically = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = l2_2.a(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, measuredRow);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
            v2.f_2 setLocals = v2.h_2.e;
            f1.r_2.R(composer, locals, setLocals);
            Integer boxedHash = keyHash;
            v2.f_2 setKeyHash = v2.h_2.g;
            f1.r_2.R(composer, boxedHash, setKeyHash);
            v2.e_2 applyKeyHash = v2.h_2.h;
            f1.r_2.N(composer, applyKeyHash);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composer, materialized, setModifier);
            if (showArrows != 0) {
                composer.startReplaceGroup(574671236);
                // The arrow buttons have no text, so RibbonButton shows only the icon and wraps it
                // in a tooltip whenever the label is non-null. The defaults word 3008 (bits 0x800,
                // 0x200, 0x100, 0x80, 0x40) lets variant, trailing and selected fall back to 0,
                // null and null, while enabled is canScrollBack and the padding is the y.g2_2
                // built from four zero values.
                androidx.compose.ui.graphics.vector.ImageVector previousIcon = r4.d0_2.t();
                String previousLabel = strings.previous;
                boolean canScrollBack = scroll.b();
                androidx.compose.ui.Modifier previousModifier = w2.x2.M(q2_2.g(q2_2.s(companion, RibbonLocals.scaledDp(24, composer)),
                        RibbonLocals.scaledDp(arrowHeight, composer)), tag.concat("-previous"));
                float none = 0;
                androidx.compose.foundation.layout.PaddingValues noPadding = new y.g2_2(none, none, none, none);
                // The ScrollStep is rebuilt when the coroutine scope instance or scroll changes
                // and is otherwise reused from the slot; its last argument is 0 here and 1 for the
                // next arrow.
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(scroll);
                Object previousAction = composer.rememberedValue();
                if (invalid || previousAction == empty) {
                    previousAction = new ScrollStep(coroutineScope, scroll, containerWidth, 0);
                    composer.updateRememberedValue(previousAction);
                }
                RibbonButton(null, (kotlin.jvm.functions.Function0) previousAction, previousModifier, previousIcon, previousLabel,
                        canScrollBack, null, null, noPadding, 0, composer, 6, 6, 3008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(575160385);
                composer.endReplaceGroup();
            }
            RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
            // weight(companion, 1.0F, true) gives the scroll area all width left beside the
            // arrows; fadingEdges is added only under touch input, and Scrolling.wheelScroll wraps
            // the result together with scroll.
            androidx.compose.ui.Modifier scrollArea = Scrolling.wheelScroll(
                    rowScope.weight(companion, 1.0F, true).B(touchInput ? fadingEdges(companion, scroll) : companion),
                    scroll, false, composer, 6);
            Object contentSetter = composer.rememberedValue();
            if (contentSetter == empty) {
                contentSetter = new StateUpdater(3, contentWidth);
                composer.updateRememberedValue(contentSetter);
            }
            // The inner row carries the plain tag while the arrows carry the tag plus "-previous"
            // or "-next"; for a tag "home" they are "home-previous" and "home-next".
            androidx.compose.ui.Modifier innerModifier = w2.x2.M(t2.d0_2.j(scrollArea, (kotlin.jvm.functions.Function1) contentSetter), tag);
            int innerFlags = dirtyAll >> 3 & 0x1c00 | 0x180;
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = l2_2.a(start, centerVertically, composer, 48);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerMaterialized = o7.s_2.B(composer, innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
            f1.r_2.R(composer, innerLocals, setLocals);
            ShapeHelpers.setCompositeKeyHash(innerHash, composer, setKeyHash, composer, applyKeyHash);
            f1.r_2.R(composer, innerMaterialized, setModifier);
            // content runs in RowScopeInstance inside the inner row node, which is closed right
            // afterwards so the next arrow lands in the outer row beside it.
            content.invoke(rowScope, composer, innerFlags >> 6 & 0x70 | 6);
            composer.endNode();
            if (showArrows != 0) {
                composer.startReplaceGroup(575551202);
                androidx.compose.ui.graphics.vector.ImageVector nextIcon = r4.e0_2.v();
                String nextLabel = strings.next;
                boolean canScrollForward = scroll.d();
                androidx.compose.ui.Modifier nextModifier = w2.x2.M(q2_2.g(q2_2.s(companion, RibbonLocals.scaledDp(24, composer)),
                        RibbonLocals.scaledDp(arrowHeight, composer)), tag.concat("-next"));
                float none = 0;
                androidx.compose.foundation.layout.PaddingValues noPadding = new y.g2_2(none, none, none, none);
                boolean invalid = composer.changedInstance(coroutineScope) | composer.changed(scroll);
                Object nextAction = composer.rememberedValue();
                if (invalid || nextAction == empty) {
                    nextAction = new ScrollStep(coroutineScope, scroll, containerWidth, 1);
                    composer.updateRememberedValue(nextAction);
                }
                RibbonButton(null, (kotlin.jvm.functions.Function0) nextAction, nextModifier, nextIcon, nextLabel, canScrollForward, null,
                        null, noPadding, 0, composer, 6, 6, 3008);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(576042273);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scroll path and the skip path share this ending; RowRestart gets 1 as its last
        // argument here and 0 on the pager path.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new RowRestart(modifier, tag, arrowHeight, indexValue, content, changed, defaults, 1);
        scope.updateScope(restart);
    }

    /**
     * Emits a 1-unit-thick line inside a box with 3 units of horizontal padding. With SpacingLocal
     * false the line follows the caller's height and the box is 6 taller, so a height of 52 gives
     * a 52 line in a 58 box. With SpacingLocal true the line follows the row height chosen through
     * MinSizeLocal and the box adds nothing. The line is drawn by y.r_2.a with colour B of the
     * b1.c2_2.a value and shape c2.e0_2.b.
     */
    public static final void RibbonSeparator(float height, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1389618767);
        int dirty = (composer.changed(height) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean matchRibbon = (Boolean) composer.consume(SpacingLocal);
            float lineHeight;
            // The nested replace groups close inner first: both endReplaceGroup calls follow the
            // inner if/else, so each branch opens exactly one inner group inside the outer one.
            if (matchRibbon) {
                composer.startReplaceGroup(-1056943440);
                if ((Boolean) composer.consume(ComponentsKt.MinSizeLocal)) {
                    composer.startReplaceGroup(-311188188);
                    lineHeight = ribbonRowHeight(composer);
                } else {
                    composer.startReplaceGroup(-311187326);
                    lineHeight = twoRowHeight(composer);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-311186347);
                composer.endReplaceGroup();
                lineHeight = height;
            }
            float horizontalPadding = 3;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.g;
            androidx.compose.ui.Modifier boxModifier = q2_2.g(a2_2.y(companion, horizontalPadding, 0.0F, 2),
                    (matchRibbon ? (float) 0 : 6) + lineHeight);
            float thickness = 1;
            androidx.compose.ui.Modifier sized = q2_2.s(boxModifier, thickness);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, sized);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            y.r_2.a(q.o_2.e(q2_2.s(q2_2.g(companion, lineHeight), thickness),
                    ((b1.a2_2) composer.consume(b1.c2_2.a)).B, c2.e0_2.b), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object is a ZoomIndicator built from height and changed, the
            // two-argument form, unlike the three-argument one RibbonGroup uses for its collapsed
            // button.
            scope.updateScope(new ZoomIndicator(height, changed));
        }
    }

    /**
     * Full-width column that runs content with MinSizeLocal provided as false and then emits
     * b1.a0_2.c with colour B of the b1.c2_2.a value at factor 0.7. A modifier default request,
     * bit 1 of defaults, becomes the Modifier companion.
     */
    public static final void RibbonPanel(androidx.compose.ui.Modifier modifier, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1313798301);
        int modifierDefault = defaults & 1;
        int dirty = (modifierDefault != 0 ? changed | 6
                : (changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        androidx.compose.ui.Modifier modifierValue;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                modifierValue = v1.o_2.g;
            } else {
                modifierValue = modifier;
            }
            ((StatePair) composer.consume(RibbonLocals.LocalRibbonState)).getClass();
            // The getClass() call just above throws NullPointerException when LocalRibbonState
            // yields null, so the panel needs a StatePair provided above it.
            androidx.compose.ui.Modifier filled = q2_2.e(modifierValue, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, filled);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, columnPolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, keyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materialized, v2.h_2.d);
            // content runs under MinSizeLocal.provides(false). RibbonGroup and RibbonSeparator read
            // MinSizeLocal to choose between the one-row and two-row heights.
            f1.r_2.a(ComponentsKt.MinSizeLocal.provides(false),
                    p1.k_2.d(-269082003, new b1.e_2(content, 16, (byte) 0), composer), composer, 56);
            // It is emitted after content inside the same column node, so it comes last in the
            // column.
            b1.a0_2.c(null, 0.0F, c2.v_2.c(0.7F, ((b1.a2_2) composer.consume(b1.c2_2.a)).B), composer, 0, 3);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            modifierValue = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PanelRestart(modifierValue, content, changed, defaults, 0));
        }
    }

    /**
     * Tab strip over tabs and selected, using label, an optional tabIcon and tabDescription per
     * tab, and an optional trailingContent. Expansion comes from expanded when given, otherwise
     * from the negated collapsed state of LocalRibbonState; collapse changes go to
     * onCollapsedChange or, without it, to StatePair.setCollapsed on that state. Tab selection
     * runs through a remembered ConditionalCallback2 built from isExpanded, setCollapsed and
     * onSelect, and one FocusRequester per tab is kept in a remembered map. Everything goes to
     * TabsContent inside a2_2.a with a full-width modifier.
     */
    public static final void RibbonTabs(List tabs, Object selected, kotlin.jvm.functions.Function1 label, kotlin.jvm.functions.Function1 onSelect,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 tabIcon, kotlin.jvm.functions.Function1 tabDescription, boolean ignored, Boolean expanded,
            kotlin.jvm.functions.Function1 onCollapsedChange, kotlin.jvm.functions.Function3 trailingContent, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        le.k_2.g(tabs, "tabs");
        le.k_2.g(label, "label");
        le.k_2.g(onSelect, "onSelect");
        composer.startRestartGroup(1280662623);
        // The first four arguments are probed on every call, with changedInstance for tabs, label
        // and onSelect and changed for selected, and the results are ORed onto changed.
        int dirty = changed | (composer.changedInstance(tabs) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(label) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirtyModifier;
        androidx.compose.ui.Modifier modifierValue;
        if (modifierDefault != 0) {
            dirtyModifier = dirty | 0x6000;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirtyModifier = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        int iconDefault = defaults & 0x20;
        kotlin.jvm.functions.Function1 iconValue;
        if (iconDefault != 0) {
            dirtyModifier |= 0x30000;
            iconValue = tabIcon;
        } else if ((changed & 0x30000) == 0) {
            iconValue = tabIcon;
            dirtyModifier |= composer.changedInstance(tabIcon) ? 131072 : 65536;
        } else {
            iconValue = tabIcon;
        }
        int descriptionDefault = defaults & 0x40;
        int dirtyDescription;
        if (descriptionDefault != 0) {
            dirtyDescription = dirtyModifier | 0x180000;
        } else {
            dirtyDescription = dirtyModifier | (composer.changedInstance(tabDescription) ? 1048576 : 524288);
        }
        int dirtyIgnored = dirtyDescription | 0xc00000;
        int expandedDefault = defaults & 0x100;
        int dirtyExpanded;
        if (expandedDefault != 0) {
            dirtyExpanded = dirtyDescription | 0x6c00000;
        } else {
            dirtyExpanded = dirtyIgnored | (composer.changed(expanded) ? 67108864 : 33554432);
        }
        int collapseDefault = defaults & 0x200;
        kotlin.jvm.functions.Function1 collapseValue;
        int dirtyAll;
        if (collapseDefault != 0) {
            dirtyAll = dirtyExpanded | 0x30000000;
            collapseValue = onCollapsedChange;
        } else {
            collapseValue = onCollapsedChange;
            dirtyAll = dirtyExpanded | (composer.changedInstance(onCollapsedChange) ? 536870912 : 268435456);
        }
        int trailingDefault = defaults & 0x400;
        // trailingContent's slot is the only one in dirty1; a default request marks it as known
        // (6) without probing.
        int dirty1 = trailingDefault != 0 ? 6 : composer.changedInstance(trailingContent) ? 4 : 2;
        kotlin.jvm.functions.Function3 trailingOut;
        kotlin.jvm.functions.Function1 collapseOut;
        kotlin.jvm.functions.Function1 descriptionValue;
        Boolean expandedValue;
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                modifierValue = v1.o_2.g;
            }
            kotlin.jvm.functions.Function3 trailingValue = null;
            if (iconDefault != 0) {
                iconValue = null;
            }
            Object empty = f1.l_2.a;
            // The default description lambda SharedLambdas(26) is remembered once, so a caller
            // without tabDescription passes the same instance on every pass.
            if (descriptionDefault != 0) {
                Object descriptionSlot = composer.rememberedValue();
                if (descriptionSlot == empty) {
                    descriptionSlot = new SharedLambdas(26);
                    composer.updateRememberedValue(descriptionSlot);
                }
                descriptionValue = (kotlin.jvm.functions.Function1) descriptionSlot;
            } else {
                descriptionValue = tabDescription;
            }
            if (expandedDefault != 0) {
                expandedValue = null;
            } else {
                expandedValue = expanded;
            }
            if (collapseDefault != 0) {
                collapseValue = null;
            }
            if (trailingDefault == 0) {
                trailingValue = trailingContent;
            }
            RibbonStrings strings = (RibbonStrings) composer.consume(RibbonLocals.LocalStrings);
            androidx.compose.runtime.ProvidableCompositionLocal ribbonStateLocal = RibbonLocals.LocalRibbonState;
            ((StatePair) composer.consume(ribbonStateLocal)).getClass();
            long accent = ((c2.v_2) composer.consume(ComponentsKt.ContentColorLocal)).a;
            StatePair ribbonState = (StatePair) composer.consume(ribbonStateLocal);
            boolean isExpanded;
            // Example: expanded = false gives isExpanded false whatever the ribbon state holds;
            // expanded = null with collapsed true also gives false, and with collapsed false gives
            // true.
            if (expandedValue != null) {
                isExpanded = expandedValue;
            } else {
                isExpanded = !(Boolean) ribbonState.collapsed.getValue();
            }
            StatePair stateOut;
            kotlin.jvm.functions.Function1 setCollapsed;
            if (collapseValue == null) {
                composer.startReplaceGroup(26607978);
                // The function reference to setCollapsed is rebuilt only when ribbonState is a
                // different instance, so it keeps pointing at the state that is current.
                boolean stateChanged = composer.changedInstance(ribbonState);
                Object referenceSlot = composer.rememberedValue();
                if (!stateChanged && referenceSlot != empty) {
                    stateOut = ribbonState;
                } else {
                    referenceSlot = new DispatchFunction(1, stateOut = ribbonState, StatePair.class, "setCollapsed",
                            "setCollapsed(Z)V", 0, 0, 6);
                    composer.updateRememberedValue(referenceSlot);
                }
                kotlin.jvm.internal.FunctionReferenceImpl reference = (kotlin.jvm.internal.FunctionReferenceImpl) referenceSlot;
                composer.endReplaceGroup();
                setCollapsed = (kotlin.jvm.functions.Function1) reference;
            } else {
                stateOut = ribbonState;
                composer.startReplaceGroup(-1938804979);
                composer.endReplaceGroup();
                setCollapsed = collapseValue;
            }
            // 2048 is what the probe above yields when changedInstance(onSelect) is true, so a new
            // onSelect, a flip of isExpanded or a new setCollapsed rebuilds the selection
            // callback.
            boolean invalid = (dirtyAll & 0x1c00) == 2048 | (composer.changed(isExpanded) | composer.changed(setCollapsed));
            Object selectSlot = composer.rememberedValue();
            if (invalid || selectSlot == empty) {
                selectSlot = new ConditionalCallback2(isExpanded, setCollapsed, onSelect, 1);
                composer.updateRememberedValue(selectSlot);
            }
            kotlin.jvm.functions.Function1 selectTab = (kotlin.jvm.functions.Function1) selectSlot;
            long readable = readableAccent(accent, composer);
            // composer.changed compares tabs by equality, while the dirty probe above used
            // changedInstance; an equal but new list therefore keeps the old requester map.
            boolean tabsChanged = composer.changed(tabs);
            Object requesterSlot = composer.rememberedValue();
            if (tabsChanged || requesterSlot == empty) {
                int capacity;
                // One androidx.compose.ui.focus.FocusRequester per tab, rebuilt whenever the tabs list changes. The capacity never
                // goes below 16. Equal tabs share one entry, and keys keep first-seen order.
                LinkedHashMap requesters = new LinkedHashMap<>(
                        (capacity = vd.c0_2.S(vd.p_2.R(tabs, 10))) < 16 ? 16 : capacity);
                requesterSlot = requesters;
                Iterator iterator = tabs.iterator();
                while (iterator.hasNext()) {
                    // Each rebuild creates new FocusRequesters, so the requesters of the previous
                    // map are not in the map handed to TabsContent.
                    requesters.put(iterator.next(), new androidx.compose.ui.focus.FocusRequester());
                }
                composer.updateRememberedValue(requesterSlot);
            }
            Map requesterMap = (Map) requesterSlot;
            boolean touchInput = (Boolean) composer.consume(InputLocals.LocalTouchInput);
            boolean usePager;
            if (!touchInput) {
                composer.startReplaceGroup(-1938789490);
                // Same pager rule as RibbonRow: only without touch input and only when
                // s3.f_2.b(itemHeight, 0) is positive.
                usePager = s3.f_2.b(((RibbonMetrics) composer.consume(RibbonLocals.LocalMetrics)).itemHeight, 0) > 0;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(27069191);
                composer.endReplaceGroup();
                usePager = false;
            }
            Object coroutineSlot = composer.rememberedValue();
            if (coroutineSlot == empty) {
                coroutineSlot = f1.r_2.q(composer);
                composer.updateRememberedValue(coroutineSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) coroutineSlot;
            boolean highDensity;
            if (touchInput) {
                composer.startReplaceGroup(-1938782235);
                // highDensity is true only under touch input and when e0() of the r1_2.h value is
                // at least 1.5; in every other case it stays false.
                highDensity = ((s3.c_2) composer.consume(r1_2.h)).e0() >= 1.5F;
                composer.endReplaceGroup();
            } else {
                highDensity = false;
                composer.startReplaceGroup(27294096);
                composer.endReplaceGroup();
            }
            // TabsContent also receives dirtyAll along with everything resolved above; the
            // assignments to trailingOut and collapseOut inside the call hand the resolved values
            // to the restart object.
            a2_2.a(q2_2.e(modifierValue, 1.0F), null,
                    p1.k_2.d(-996376631,
                            new TabsContent(highDensity, trailingOut = trailingValue, isExpanded, strings,
                                    collapseOut = collapseValue, stateOut, tabs, selected, descriptionValue,
                                    selectTab, usePager, coroutineScope, requesterMap, label, iconValue, dirtyAll,
                                    readable),
                            composer),
                    composer, 3072, 6);
            ignored = true;
        } else {
            // On skip the raw arguments go to the restart object, and defaults still carries the
            // default requests for the next executed pass.
            composer.skipToGroupEnd();
            descriptionValue = tabDescription;
            expandedValue = expanded;
            trailingOut = trailingContent;
            collapseOut = collapseValue;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabsRestart(tabs, selected, label, onSelect, modifierValue, iconValue, descriptionValue,
                    ignored, expandedValue, collapseOut, trailingOut, changed, defaults));
        }
    }

    // On a dark surface the colour is blended once; otherwise it is darkened in steps until its luminance is low enough.
    public static final long readableAccent(long color, androidx.compose.runtime.Composer composer) {
        // The test reads field n of the b1.c2_2.a value, not the input colour; below 0.5 the input
        // is blended 0.3 with c2.v_2.d and returned without further checks.
        if (c2.e0_2.w(((b1.a2_2) composer.consume(b1.c2_2.a)).n) < 0.5F) {
            return c2.e0_2.v(0.3F, color, c2.v_2.d);
        }
        // At most six blends of 0.18 toward c2.v_2.b are applied, each followed by a new c2.e0_2.w
        // check. A colour already at 0.28 or less is returned untouched, and one that needs more
        // than six steps is returned after the sixth even if still above 0.28.
        int steps = 0;
        for (; c2.e0_2.w(color) > 0.28F && steps < 6; color = c2.e0_2.v(0.18F, color, c2.v_2.b), steps++) {}
        return color;
    }

    /**
     * Wraps modifier in an EdgeFadeLayer(0) through c2.e0_2.r and then applies z1.g_2.e with a
     * LambdaAction bound to scroll; RibbonRow uses it only under touch input.
     */
    public static final androidx.compose.ui.Modifier fadingEdges(androidx.compose.ui.Modifier modifier, d2_2 scroll) {
        le.k_2.g(modifier, "<this>");
        le.k_2.g(scroll, "scroll");
        return z1.g_2.e(c2.e0_2.r(modifier, new EdgeFadeLayer(0)), new LambdaAction(4, scroll));
    }

    // The largest of the configured heights and the height needed for an 18sp line plus 12dp.
    public static final float ribbonRowHeight(androidx.compose.runtime.Composer composer) {
        // The helper opens and closes its own replace group, so callers such as RibbonGroup and
        // RibbonSeparator can call it from inside their own replace groups and the groups nest
        // cleanly.
        composer.startReplaceGroup(-1054447703);
        s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
        androidx.compose.runtime.ProvidableCompositionLocal metricsLocal = RibbonLocals.LocalMetrics;
        float rowHeight = ((RibbonMetrics) composer.consume(metricsLocal)).rowHeight;
        s3.f_2 rowDp = new s3.f_2(rowHeight);
        float itemHeight = ((RibbonMetrics) composer.consume(metricsLocal)).itemHeight;
        s3.f_2 itemDp = new s3.f_2(itemHeight);
        // Example: with rowHeight 32, itemHeight 0 and density.D(k0(18)) returning 24, textHeight
        // is 36; itemDp is raised to 36 and the result is the larger of 32 and 36, which is 36.
        float textHeight = density.D(o7.r_2.k0(18)) + 12;
        s3.f_2 textDp = new s3.f_2(textHeight);
        if (itemDp.compareTo(textDp) < 0) {
            itemDp = textDp;
        }
        s3.f_2 result = rowDp.compareTo(itemDp) < 0 ? itemDp : rowDp;
        composer.endReplaceGroup();
        return result.g;
    }

    // Two row heights plus a 4dp gap, each rounded to whole pixels.
    public static final float twoRowHeight(androidx.compose.runtime.Composer composer) {
        float rowHeight = ribbonRowHeight(composer);
        s3.c_2 density = (s3.c_2) composer.consume(r1_2.h);
        // Example: if w0(rowHeight) is 80 and w0(4) is 8, the sum is 168 and density.T turns it
        // back into the returned value.
        int twoRows = density.w0(rowHeight) * 2;
        return density.T(density.w0(4) + twoRows);
    }
}
