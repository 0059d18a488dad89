/*
 * Draws one of many small Compose content blocks, such as icons, dialog titles and texts, a
 * progress indicator, or a box around a state icon. An index fixed at construction picks the
 * block, and a boolean picks one of two variants within it. invoke casts its first argument to a
 * Composer, and most branches read the second as changed flags, then either draw or call
 * skipToGroupEnd. Branches 9, 10 and 14 to 16 hand off to other content functions, and branch 13
 * returns an Insets value instead of Unit. The outlined push-pin icon is built once and kept in a
 * static field that all instances share.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;

import bars.Toolbar;
import cache.PushPinIcons;
import color.Color2;
import color.SolidColor;
import dialogs.DialogText;
import dialogs.SwitchSection;
import extras.ExtraIcons;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import glyphs.ActionIcons;
import icons.FileUtilsKt;
import icons.StateIcons;
import icons.ToolbarContent;
import labels.DialogTitle;
import layout.BoxLayout;
import layout.InsetSides;
import layout.Insets;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.navigation.ComposeUtilsKt;
import node.ComposeUiNode;
import node.NodeApplier;
import panels.HeaderSection;
import res.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.strings.AccessibilityStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import styles.StyleResolver;
import symbols.StateIcon;
import theme.BarDefaults;
import app.ui.DefaultsHolder2;
import app.ui.LocalTypography;
import app.ui.ProgressIndicatorKt;
import app.ui.TextBlock;
import theme.ThemedIcon;
import app.ui.Typography;
import ui.AlignmentCompanion;
import ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import vector.IconBuilder;
import vector.ThemeColors;
import app.ui.icon.IconRenderer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * A single class serves many call sites: each instance is one lambda body, chosen by index, and
 * compact is the only other input every branch reads.
 */
public final class ToolbarContent3 implements Function2 {
    /**
     * Picks between the two variants of whichever branch index selects, for example the filled or
     * outlined pin, the accent or dimmed colour, or one of two string resources.
     */
    public final boolean compact;
    /**
     * Fixed for the life of the instance. Values 0 to 20 select a named case, and any other value,
     * including a negative one, falls to the default branch.
     */
    public final int index;

    /**
     * The first int is ignored, so this gives the same state as the two-argument constructor.
     */
    public ToolbarContent3(int unused, int index, boolean compact) {
        this.index = index;
        this.compact = compact;
    }

    public ToolbarContent3(int index, boolean compact) {
        this.compact = compact;
        this.index = index;
    }

    /**
     * Returns Unit.INSTANCE in every branch except 13, which returns the Insets it built, so a
     * caller that uses index 13 must treat the result as Insets.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the flags decide the first argument. Flags 6 give 6 & 3 = 2,
                // so it is false, while flags 7 give 3, so it is true. Bit 0 is passed as the
                // second argument. When shouldExecute returns false, the branch draws nothing and
                // skips to the end of its group.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ImageVector icon;
                    // The compact variant takes its icon from ToolbarContent, while the other
                    // variant reads the static cache first.
                    if (this.compact) {
                        icon = ToolbarContent.pushPin();
                    } else {
                        icon = PushPinIcons.outlined;
                        // Built only while the cached field is null. Later calls reuse the stored
                        // ImageVector instead of replaying the path.
                        if (icon == null) {
                            // Outlined push-pin icon, built once and cached
                            IconBuilder iconBuilder = new IconBuilder("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFill = ThemeColors.defaultFill;
                            SolidColor solidColor = new SolidColor(Color2.black);
                            androidx.lifecycle.b_2 pathBuilder = new androidx.lifecycle.b_2(11);
                            pathBuilder.E(14.0f, 4.0f);
                            com.cynevex.universalfileopener.R(5.0f);
                            pathBuilder.s(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f);
                            pathBuilder.y(9.0f);
                            pathBuilder.s(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f);
                            pathBuilder.Q(4.0f);
                            pathBuilder.y(14.0f);
                            pathBuilder.E(17.0f, 2.0f);
                            pathBuilder.y(7.0f);
                            pathBuilder.r(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
                            pathBuilder.s(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                            pathBuilder.s(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.C(1.0f, 0.0f);
                            com.cynevex.universalfileopener.R(5.0f);
                            pathBuilder.s(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
                            com.cynevex.universalfileopener.R(2.0f);
                            pathBuilder.z(5.97f);
                            com.cynevex.universalfileopener.R(7.0f);
                            pathBuilder.C(1.0f, 1.0f);
                            pathBuilder.C(1.0f, -1.0f);
                            com.cynevex.universalfileopener.R(-7.0f);
                            pathBuilder.y(19.0f);
                            com.cynevex.universalfileopener.R(-2.0f);
                            pathBuilder.s(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.s(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
                            pathBuilder.Q(4.0f);
                            pathBuilder.C(1.0f, 0.0f);
                            pathBuilder.s(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
                            pathBuilder.s(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                            pathBuilder.r(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f);
                            pathBuilder.B(17.0f, 2.0f);
                            pathBuilder.n();
                            // The finished path is added to the 24 by 24 builder with the black
                            // SolidColor fill and full alpha.
                            IconBuilder.addPath(iconBuilder, (ArrayList) pathBuilder.h, 0, solidColor, 1.0f, 2, 1.0f);
                            ImageVector builtIcon = iconBuilder.build();
                            // Writing the static field before returning means every later
                            // non-compact call, on any instance, gets this same ImageVector.
                            PushPinIcons.outlined = builtIcon;
                            icon = builtIcon;
                        }
                    }
                    // Both variants draw the icon at size 20 and differ only in colour.
                    Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 20);
                    long appearance;
                    if (this.compact) {
                        // Each colour branch opens a replaceable group with its own key and closes
                        // it at once. This lets the composer tell the branches apart when compact
                        // changes between recompositions. Every start must stay paired with its
                        // endReplaceGroup.
                        composer.startReplaceableGroup(921990591);
                        appearance = ((Typography) composer.consume(LocalTypography.local)).accent;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(921993163);
                        // The non-compact pin uses the theme's secondary content colour at 55
                        // percent alpha, so it looks dimmer than the accent colour used in compact
                        // mode.
                        appearance = Color2.withAlpha(0.55f, ((Typography) composer.consume(LocalTypography.local)).secondaryContent);
                        composer.endReplaceGroup();
                    }
                    IconRenderer.render(icon, null, iconModifier, appearance, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // Branch 1 shows plain text whose string resource depends on compact.
                if (composer2.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    TextBlock.text(StringResources.get(this.compact ? R.string.epub_edit_metadata : R.string.editable_zip_copy, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // In compact mode the branch shows a 24-size progress indicator. Otherwise it
                    // shows the idle action icon with a localized content description.
                    if (this.compact) {
                        composer3.startReplaceableGroup(1677710109);
                        ProgressIndicatorKt.indicator(SizeModifiers.size(EmptyModifier.INSTANCE, 24), 0L, 0.0f, 0L, 0, 0.0f, composer3, 6, 62);
                        composer3.endReplaceGroup();
                    } else {
                        composer3.startReplaceableGroup(1677712724);
                        IconRenderer.render(ActionIcons.idle(), LocalizedStrings.format(StringKeys.actionDescription, new Object[0], composer3), null, 0L, composer3, 0, 12);
                        composer3.endReplaceGroup();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // compact is passed straight through to Toolbar.content, so this branch adds
                    // no choice of its own.
                    Toolbar.content(this.compact, null, null, false, null, composer4, 48, 124);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    // Branches 4 to 6 differ only in which localized string key they pick and
                    // whether DialogText or DialogTitle shows it.
                    DialogText.show(LocalizedStrings.format(this.compact ? DocxStrings.optionTitle : ViewerMiscStrings.optionTitle, new Object[0], composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    DialogTitle.show(LocalizedStrings.format(this.compact ? DocxStrings.primaryAction : DocxStrings.secondaryAction, new Object[0], composer6), null, composer6, 0, 2);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((((Number) obj2).intValue() & 3) != 2, ((Number) obj2).intValue() & 1)) {
                    DialogText.show(LocalizedStrings.format(this.compact ? DocxStrings.primaryTitle : DocxStrings.secondaryTitle, new Object[0], composer7), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer8.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The toggle icon and its description are the same in both modes. Only the
                    // tint changes: accent when compact, or the muted content colour at 30 percent
                    // alpha otherwise.
                    ImageVector icon = ToolbarContent.toggle();
                    String description = LocalizedStrings.format(AccessibilityStrings.toggleDescription, new Object[0], composer8);
                    long appearance;
                    if (this.compact) {
                        composer8.startReplaceableGroup(-956441628);
                        appearance = ((Typography) composer8.consume(LocalTypography.local)).accent;
                        composer8.endReplaceGroup();
                    } else {
                        composer8.startReplaceableGroup(-956354642);
                        appearance = Color2.withAlpha(0.3f, ((Typography) composer8.consume(LocalTypography.local)).mutedContent);
                        composer8.endReplaceGroup();
                    }
                    IconRenderer.render(icon, description, SizeModifiers.size(EmptyModifier.INSTANCE, 20), appearance, composer8, 384, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer9.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Branches 8, 11 and 12 each use compact to pick one of two string resources
                    // and show the result as a dialog title.
                    DialogTitle.show(StringResources.get(this.compact ? R.string.video_edit_remove_middle : R.string.media_dialog_trim, composer9), null, composer9, 0, 2);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                // Unlike the drawing branches, this one ignores the second argument and passes
                // updateChangedFlags(1) to the delegate, so the delegate's own skip check decides
                // whether anything is redone. Branch 10 repeats the same call.
                ListNumberingDialogsKt.content(ComposerKt.updateChangedFlags(1), (Composer) obj, this.compact);
                return Unit.INSTANCE;
            case 10:
                ListNumberingDialogsKt.content(ComposerKt.updateChangedFlags(1), (Composer) obj, this.compact);
                return Unit.INSTANCE;
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer10.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    DialogTitle.show(StringResources.get(this.compact ? R.string.xlsx_dialog_add_sheet : R.string.xlsx_dialog_rename_sheet, composer10), null, composer10, 0, 2);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer11.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    DialogTitle.show(StringResources.get(this.compact ? R.string.xlsx_dialog_column_width : R.string.xlsx_dialog_row_height, composer11), null, composer11, 0, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                // Branch 13 has no shouldExecute check. It always opens an outer group, computes
                // the insets and returns them, so it runs its work on every call.
                composer = (Composer) obj;
                composer.startReplaceableGroup(-833492139);
                // Bar insets, limited to a set of sides when compact
                Insets insets;
                if (this.compact) {
                    composer.startReplaceableGroup(-2122026606);
                    BarDefaults defaults = BarDefaults.INSTANCE;
                    Insets barInsets = BarDefaults.insets(composer);
                    int sides = InsetSides.mask;
                    // The compact insets wrap the default bar insets with the side mask 0xf |
                    // 0x20, which is 0x2f. The non-compact path returns the default bar insets
                    // unchanged.
                    insets = new Insets(barInsets, 0xf | 0x20);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-2122023487);
                    BarDefaults defaults = BarDefaults.INSTANCE;
                    insets = BarDefaults.insets(composer);
                    composer.endReplaceGroup();
                }
                // This closes the outer group opened at the start of the branch, after whichever
                // inner group ran. The nesting must stay balanced on both paths.
                composer.endReplaceGroup();
                return insets;
            case 14:
                // Branches 14 to 16 hand off to other content functions the same way as branch 9,
                // each passing compact and fresh changed flags.
                HeaderSection.content(ComposerKt.updateChangedFlags(1), (Composer) obj, this.compact);
                return Unit.INSTANCE;
            case 15:
                SwitchSection.content(ComposerKt.updateChangedFlags(1), (Composer) obj, this.compact);
                return Unit.INSTANCE;
            case 16:
                SwitchSection.content(ComposerKt.updateChangedFlags(1), (Composer) obj, this.compact);
                return Unit.INSTANCE;
            case 17:
                Composer composer12 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer12.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    // The extra icon uses the theme content colour at 70 percent alpha when
                    // compact and 30 percent otherwise, so the two states differ only in strength.
                    // Branch 18 applies the same rule to a different icon.
                    IconRenderer.render(ExtraIcons.icon(), LocalizedStrings.format(AccessibilityStrings.iconDescription, new Object[0], composer12), null, Color2.withAlpha(this.compact ? 0.7f : 0.3f, ((Typography) composer12.consume(LocalTypography.local)).content), composer12, 0, 4);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer13 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer13.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    IconRenderer.render(StyleResolver.icon(), LocalizedStrings.format(AccessibilityStrings.altIconDescription, new Object[0], composer13), null, Color2.withAlpha(this.compact ? 0.7f : 0.3f, ((Typography) composer13.consume(LocalTypography.local)).content), composer13, 0, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Composer composer14 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer14.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // Emit a box layout node wrapping the state icon
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(AlignmentCompanion.contentAlignment, false);
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read before the node starts, because each is written into the node
                    // below.
                    int iHashCode = Long.hashCode(composer14.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer14.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeUtilsKt.materialize(composer14, EmptyModifier.INSTANCE);
                    NodeApplier nodeApplier = ComposeUiNode.constructor;
                    composer14.startReusableNode();
                    // On first composition the composer is inserting, so a new layout node is
                    // created from the constructor. On later passes the existing node is reused.
                    if (composer14.getInserting()) {
                        composer14.createNode(nodeApplier);
                    } else {
                        composer14.useNode();
                    }
                    // The measure policy, locals and key hash are set first, then applyUpdate
                    // runs, and only after that is the modifier set. Keep this order when adding
                    // node values.
                    ComposerKt.setNodeValue(composer14, boxPolicy, ComposeUiNode.setMeasurePolicy);
                    ComposerKt.setNodeValue(composer14, localMap, ComposeUiNode.setLocals);
                    ComposerKt.setNodeValue(composer14, iHashCode, ComposeUiNode.setKeyHash);
                    ComposerKt.runUpdate(composer14, ComposeUiNode.applyUpdate);
                    ComposerKt.setNodeValue(composer14, boxModifier, ComposeUiNode.setModifier);
                    // Because the icon is emitted between startReusableNode and endNode, it
                    // becomes the box's only child. compact picks the active or inactive state
                    // icon.
                    ThemedIcon.render(this.compact ? StateIcon.active() : StateIcons.inactive(), null, SizeModifiers.size(EmptyModifier.INSTANCE, 20), 0L, composer14, 432, 8);
                    // This closes the node opened by startReusableNode. A missing endNode would
                    // leave later content nested inside the box.
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer15 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if (composer15.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // The delete label is the same in both modes. compact only decides whether it
                    // is tinted with the theme's error colour.
                    String label = StringResources.get(R.string.viewer_delete_file, composer15);
                    long appearance;
                    if (this.compact) {
                        composer15.startReplaceableGroup(1089087381);
                        appearance = ((Typography) composer15.consume(LocalTypography.local)).error;
                        composer15.endReplaceGroup();
                    } else {
                        // The non-compact path opens and closes an empty group before using
                        // Color2.defaultColor. This keeps the group structure parallel to the
                        // compact path.
                        composer15.startReplaceableGroup(1089087931);
                        composer15.endReplaceGroup();
                        appearance = Color2.defaultColor;
                    }
                    DialogText.show(label, null, appearance, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 131066);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This also handles every index above 20 or below 0. It draws a compact file icon at
            // size 18, which is smaller than the 20 used elsewhere in this class.
            default:
                Composer composer16 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if (composer16.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    ImageVector icon = FileUtilsKt.compactIcon();
                    Modifier iconModifier = SizeModifiers.size(EmptyModifier.INSTANCE, 18);
                    long appearance;
                    if (this.compact) {
                        composer16.startReplaceableGroup(-287222024);
                        appearance = ((Typography) composer16.consume(LocalTypography.local)).error;
                        composer16.endReplaceGroup();
                    } else {
                        composer16.startReplaceableGroup(-287221094);
                        // When not compact, the tint comes from the local content colour in the
                        // composition, so it follows whatever colour surrounds the icon instead of
                        // a theme slot.
                        appearance = Color2.unbox(composer16.consume(DefaultsHolder2.localContentColor));
                        composer16.endReplaceGroup();
                    }
                    ThemedIcon.render(icon, null, iconModifier, appearance, composer16, 432, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
