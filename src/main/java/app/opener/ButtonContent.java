/*
 * Supplies small composable bodies, mostly single text labels plus icon-and-label pairs, a list
 * item, a notice line and a two-text layout, all from one Function3 whose kind field picks the
 * body. Each call receives a scope in p0, the Composer in p1 and the change flags boxed as a
 * Number in p2, and only kinds 3 and 4 use the scope. Every branch first asks the composer whether
 * it may skip, and only when it runs does it emit through that composer, so all output stays
 * inside the group the caller opened. Each branch returns Unit, as the Kotlin function type
 * expects.
 */
package app.opener;

import app.browse.BrowseUiKt;
import app.color.Color3;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.font.FontWeight;
import app.foundation.Arrangement;
import app.foundation.ButtonScope;
import androidx.compose.ui.layout.MeasurePolicy;
import app.foundation.Padding;
import app.foundation.RowKt;
import app.foundation.SizeKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.icons.Icons;
import app.lang.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.node.ComposeNode;
import node.NodeFactory;
import app.resources.DoorOpenResultsKt;
import app.spacing.HashMix;
import app.style.SizingMode;
import app.text.TextStyle2;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.theme.ThemeColors;
import app.ui5.FooterItem;
import app.util3.BatchActions;

import com.cynevex.universalfileopener.R;

/**
 * Composable content for button labels and list items; {@link #kind} selects which one is drawn.
 */
public final class ButtonContent implements Function3 {
    /**
     * Fixed at construction and read on every invoke; 0 to 28 select a specific body and any other
     * value, negative ones included, falls through to the default footer item.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is not rejected here but is drawn later as
     * the default branch.
     */
    public ButtonContent(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        // Several kinds have identical bodies: 11, 19, 21 and 26 all show browse_cancel, 17 and 23
        // show browse_close, and 25 and 27 show browse_delete in the error color, so editing one
        // leaves its twins unchanged.
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The masked flags equal 16 only when bit 0 is clear and bit 4 is set. For example
                // changed = 16 passes false as the changed argument, while 17 or 0 passes true,
                // and bit 0 is also handed over as the force flag.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The error color comes from the colors local. The last argument 262138 is 4
                    // less than the 262142 used by the plain labels, and that is the bit of the
                    // color argument supplied here.
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_discard_open, composer), null, ((AppColors) composer.consume(LocalColors.colors)).error, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain labels pass only the text and the composer and leave every other
                    // argument at its default, which is why they all end with 262142.
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_create_zip, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The label depends on the scope, so record whether it changed before deciding to skip.
                if ((changed & 6) == 0) {
                    // Fills in the scope bits only when the caller left bits 1 and 2 clear. For
                    // changed = 16 this yields 18 for an unchanged scope and 20 for a changed one.
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Mask 19 adds bit 1 to the usual 17, so skipping is possible only when the scope
                // was reported the same. A value of 18 masks to 18 and may skip, while 20 masks to
                // 16 and must run.
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // The modifier is the companion given weight 1.0 by the scope, so the label's
                    // size is set by that scope's weighting. The mask 262140 is 2 less than
                    // 262142, and that is the bit of the supplied modifier.
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.merge_images_pdfs, composer), scope.weight(companion, 1.0f), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                }
                return unit;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    // Follows the same scope check and weighted modifier as kind 3, with only the
                    // string changed, so any change to one should be mirrored in the other.
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_join_videos, composer), scope.weight(companion, 1.0f), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_ok, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.viewer_support, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 10 reads common_cancel directly through stringResource, but this one
                    // goes through the ColumnBuilder helper with the key 158934419 and false.
                    AlertDialog2.text(ColumnBuilder.groupedString(composer, 158934419, R.string.common_cancel, composer, false), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Only the skip check runs. When the composer does not skip, this kind emits
                    // nothing and so gives empty content.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.billing_cancel_notice_action, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.common_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon and the label are emitted one after another into the caller's
                    // layout, so their placement comes from wherever this content is hosted. The
                    // icon has no content description and is sized 20.
                    ImageVector icon = Icons.addFolder();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Icon2.icon(icon, null, SizeKt.size(companion, 20), 0L, composer, 432, 8);
                    // The style is titleMedium copied with only the font weight replaced. The copy
                    // mask 16777211 is all 24 low bits minus 4, the bit of the one copy argument
                    // supplied.
                    AlertDialog2.text(ColumnBuilder.spacedString(companion, 8, composer, R.string.browse_add_folder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle2.copy(((ThemeColors) composer.consume(LocalTheme.typography)).titleMedium, 0L, 0L, FontWeight.buttonWeight, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Delegates to the browse item with 6 as its flags and a padding modifier
                    // built from 0 and 8, and draws nothing else.
                    BrowseUiKt.item(6, composer, Padding.symmetric(ModifierCompanion.INSTANCE, 0.0f, 8, 1));
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = Icons.addFolder();
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Icon2.icon(icon, null, SizeKt.size(companion, 20), 0L, composer, 432, 8);
                    // Draws the same icon and label as kind 12, but takes the theme's labelLarge
                    // style as it is, with no weight override.
                    AlertDialog2.text(ColumnBuilder.spacedString(companion, 8, composer, R.string.browse_add_folder, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.typography)).labelLarge, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_try_again, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The quantity 10000 picks the plural form and the same 10000 fills the format
                    // argument, so the message always quotes that fixed count.
                    String msg = DoorOpenResultsKt.pluralStringResource(R.plurals.browse_showing_first_items, 10000, new Object[]{10000}, composer);
                    androidx.compose.ui.text.TextStyle textStyle2 = ((ThemeColors) composer.consume(LocalTheme.typography)).labelSmall;
                    // The color is onBackground at 0.62 alpha, the same factor that kind 28 uses
                    // for its intro text.
                    long color = Color3.withAlpha(0.62f, ((AppColors) composer.consume(LocalColors.colors)).onBackground);
                    // The modifier fills the full width and then gets padding from 0 and 12.
                    // SizingMode(3) fills an argument the other branches leave null, and the
                    // changed value 48 and the mask 130040 differ from the plain labels because
                    // more arguments are supplied.
                    AlertDialog2.text(msg, Padding.symmetric(SizeKt.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 12, 1), color, null, 0L, null, null, 0L, null, new SizingMode(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 48, 0, 130040);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_rename, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_create, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_paste_here, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_close, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.library_title, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // This destructive action label takes the error color like kind 0, and kind 27
                    // is identical to it.
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_delete, composer), null, ((AppColors) composer.consume(LocalColors.colors)).error, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    AlertDialog2.text(DoorOpenResultsKt.stringResource(R.string.browse_delete, composer), null, ((AppColors) composer.consume(LocalColors.colors)).error, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The value 6 is used twice as a padding side and again as the gap argument
                    // for the tap hint, so changing it moves all three.
                    float f = 6;
                    ModifierCompanion companion = ModifierCompanion.INSTANCE;
                    Modifier padded = Padding.sides(companion, f, 0.0f, f, 4, 2);
                    // Arrangement.top with start alignment decides where the two texts are placed
                    // inside the node. The policy is built before the node starts so it is ready
                    // for the setter below.
                    MeasurePolicy measurePolicy = RowKt.measurePolicy(Arrangement.top, Alignment.Companion.getStart(), composer, 0);
                    // Long.hashCode folds the 64-bit composite key into an int as (int)(v ^ (v >>>
                    // 32)). For example, a key of 1L gives 1.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The padded modifier is materialized against this composer before the node is
                    // opened, so the value handed to the modifier setter is the resolved one.
                    Modifier materialized = BatchActions.materialize(composer, padded);
                    NodeFactory factory = ComposeNode.CONSTRUCTOR;
                    // Inlined layout node: create or reuse the node, then apply its properties.
                    composer.startReusableNode();
                    // While the composer is inserting, a fresh node is made from the factory. On
                    // recomposition the existing node is reused instead, so the setters below run
                    // on both paths and must stay after this branch.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter records its value on the current node. Keep the order: measure
                    // policy, locals and key hash, then reconcile, then the modifier last.
                    ComposerKt.set(composer, measurePolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.set(composer, localMap, ComposeNode.SET_LOCALS);
                    ComposerKt.set(composer, compositeKeyHash, ComposeNode.SET_KEY_HASH);
                    ComposerKt.reconcile(composer, ComposeNode.RECONCILE);
                    ComposerKt.set(composer, materialized, ComposeNode.SET_MODIFIER);
                    String intro = DoorOpenResultsKt.stringResource(R.string.capabilities_intro, composer);
                    ThemeColors themeColors = (ThemeColors) composer.consume(LocalTheme.typography);
                    AppColors appColors = (AppColors) composer.consume(LocalColors.colors);
                    // The intro and the tap hint are emitted between startReusableNode and
                    // endNode, so they become children of this node. Both use bodyMedium, the
                    // intro in the muted onBackground and the hint in the primary color.
                    AlertDialog2.text(intro, null, Color3.withAlpha(0.62f, appColors.onBackground), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeColors.bodyMedium, composer, 0, 0, 131066);
                    // The HashMix helper receives the companion and the gap of 6 along with the
                    // string id, and returns the tap hint text.
                    String tapHint = HashMix.spacedString(companion, f, composer, R.string.capabilities_tap_hint, composer);
                    ThemeColors themeColors2 = (ThemeColors) composer.consume(LocalTheme.typography);
                    AppColors appColors2 = (AppColors) composer.consume(LocalColors.colors);
                    AlertDialog2.text(tapHint, null, appColors2.primary, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, themeColors2.bodyMedium, composer, 0, 0, 131066);
                    // Closes the node opened by startReusableNode and must stay paired with it.
                    // Both calls are only in the executing branch, so a skipped call does neither.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Reached for every kind outside 0 to 28, and passes 0 as the footer's flags.
                    FooterItem.content(0, composer);
                }
                return unit;
            }
        }
    }
}
