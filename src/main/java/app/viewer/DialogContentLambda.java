/*
 * Supplies small pieces of Compose UI for image-editor dialogs and viewer toolbars. An instance
 * holds a variant number and, when invoked with a Composer and its change flags, emits the
 * matching content. Each branch first asks the composer whether it must run; if not, it skips to
 * the group end and emits nothing. Variants 0 to 2 build layout nodes directly, taking the
 * composer through start, create-or-reuse, property setters, children and end. The other branches
 * each emit one label, heading or icon carrying a localized string.
 */
package app.viewer;

import app.docs.DocUtils;
import app.document4.DocumentUtils;
import app.document5.EditIcons;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.ui.AppColorConfig;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.IconComposables;
import app.ui.LocalAppColorConfig;
import app.ui.Scaffold;
import app.ui.TextBlock;
import app.ui.icon.IconRenderer;
import app.util.MiscUtils;
import app.viewer3.ViewerUiKt;
import checks.Preconditions;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.Arrangement;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;

import layout.SizeModifiers;
import layout.WeightModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment;
import modifier.EmptyModifier;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.ComposeUiNodeCompanion;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import shape.Shapes;
import strings.BuilderAppender;
import styles.StyleResolver;
import androidx.compose.ui.text.TextStyle;

/**
 * Composable content slots for image dialogs and viewer toolbars, selected by {@link #variant}.
 */
public final class DialogContentLambda implements Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * negatives included, falls through to the default icon.
     */
    public final int variant;

    public DialogContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Alias of composer2, assigned only in case 21 and from case 25 onward.
        Composer composer;
        // Set only by case 1, which uses it for the badge shape.
        Shape rounded;
        Composer composer2 = (Composer) obj;
        // Change flags from the caller; the two low bits decide whether this call may be skipped.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            // Wraps a forward arrow in a single box node.
            case 0:
                // The first argument is false only when the two low bits equal 2. Flags of 2 or 6
                // give false and let the composer skip; 0, 1 or 3 give true. The low bit is passed
                // along as the second argument. Every case repeats this test.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Box policy that places its content at the top start corner.
                    MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment.topStart, false);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its two halves,
                    // which is the form passed to SetCompositeKeyHash below.
                    int currentHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    // The modifier is materialized against this composer before the node starts,
                    // so the node gets the resolved chain rather than androidx.compose.ui.Modifier itself.
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2, EmptyModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor function0 = ComposeUiNodeCompanion.Constructor;
                    // Opens a node that the endNode below closes; each start here is paired with
                    // exactly one endNode.
                    composer2.startReusableNode();
                    // While inserting, the constructor builds a fresh node. Otherwise the node
                    // already in this slot is reused, and only the setters below update it.
                    if (composer2.getInserting()) {
                        composer2.createNode(function0);
                    } else {
                        composer2.useNode();
                    }
                    // All three hand-built nodes run their setters in the same order: measure
                    // policy, composition locals, key hash, child reapply, then modifier.
                    ComposerKt.setValue(composer2, boxPolicy, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposerKt.setValue(composer2, currentCompositionLocalMap, ComposeUiNodeCompanion.SetCompositionLocals);
                    ComposerKt.setValue(composer2, Integer.valueOf(currentHash), ComposeUiNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.emitNoValue(composer2, ComposeUiNodeCompanion.ReapplyChildren);
                    ComposerKt.setValue(composer2, materializeModifierScoped, ComposeUiNodeCompanion.SetModifier);
                    // A 20-sized forward arrow with no content description.
                    IconComposables.Icon(DocUtils.getArrowForwardIcon(), null, SizeModifiers.sized(EmptyModifier.INSTANCE, 20), 0L, composer2, 432, 8);
                    composer2.endNode();
                } else {
                    // A skipped call emits nothing new; the composer keeps what the previous pass
                    // produced for this group.
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            // Builds a row holding a rounded badge, a spacer and a centered heading about removing
            // metadata.
            case 1:
                int i = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i)) {
                    // Row policy that lays children out from the start edge and centers them
                    // vertically; unlike the box policies, it is built through the composer.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.createMeasure(Arrangement.start, Alignment.centerVertical, composer2, 48);
                    int currentHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped2 = ComposeUtilsKt.materializeModifierScoped(composer2, EmptyModifier.INSTANCE);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor function02 = ComposeUiNodeCompanion.Constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function02);
                    } else {
                        composer2.useNode();
                    }
                    // The setter objects are kept in locals so the inner box further down can
                    // reuse them.
                    NodeSetter nodeSetter = ComposeUiNodeCompanion.SetMeasurePolicy;
                    ComposerKt.setValue(composer2, rowPolicy, nodeSetter);
                    NodeSetter nodeSetter2 = ComposeUiNodeCompanion.SetCompositionLocals;
                    ComposerKt.setValue(composer2, currentCompositionLocalMap2, nodeSetter2);
                    Integer num = currentHash2;
                    NodeSetter nodeSetter3 = ComposeUiNodeCompanion.SetCompositeKeyHash;
                    ComposerKt.setValue(composer2, num, nodeSetter3);
                    NodeSetterNoValue nodeSetterNoValue = ComposeUiNodeCompanion.ReapplyChildren;
                    ComposerKt.emitNoValue(composer2, nodeSetterNoValue);
                    NodeSetter nodeSetter4 = ComposeUiNodeCompanion.SetModifier;
                    ComposerKt.setValue(composer2, materializeModifierScoped2, nodeSetter4);
                    rounded = Shapes.rounded(12);
                    ProvidableCompositionLocal localColors = LocalAppColorConfig.Current;
                    // Both colors come from the same LocalAppColorConfig value: onPrimary for the
                    // container and errorColor for its content.
                    long containerColor = ((AppColorConfig) composer2.consume(localColors)).onPrimary;
                    long contentColor = ((AppColorConfig) composer2.consume(localColors)).errorColor;
                    // A 36-sized scaffold with 12-rounded corners and the insets from
                    // DocumentLoader.contentInsets forms the leading badge of the row.
                    Scaffold.scaffold(SizeModifiers.sized(EmptyModifier.INSTANCE, 36), rounded, containerColor, contentColor, 0.0f, 0.0f, null, DocumentLoader.contentInsets, composer2, 12582918, 112);
                    // A spacer padded by 10 separates the badge from the title.
                    BoxHelper.spacer(composer2, SizeModifiers.padded(EmptyModifier.INSTANCE, 10));
                    // With the literal weight 1.0 this check never throws; case 2 runs the same
                    // check before its weight.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the title box all the width left in the
                    // row after the badge and spacer.
                    WeightModifier weightModifier = new WeightModifier(1.0f, true);
                    MeasurePolicy boxPolicy2 = BoxLayout.measurePolicy(Alignment.center, false);
                    int currentHash3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap3 = composer2.getCurrentCompositionLocalMap();
                    // For this inner node, the weight modifier is materialized rather than
                    // EmptyModifier.
                    Modifier materializeModifierScoped3 = ComposeUtilsKt.materializeModifierScoped(composer2, weightModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        // The inner box reuses the constructor and setters already obtained for
                        // the outer row.
                        composer2.createNode(function02);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setValue(composer2, boxPolicy2, nodeSetter);
                    ComposerKt.setValue(composer2, currentCompositionLocalMap3, nodeSetter2);
                    // The key hash and child reapply steps for the inner box go through this
                    // helper, which receives the same hash and reapply setters the row used.
                    BuilderAppender.composeNode(currentHash3, composer2, nodeSetter3, composer2, nodeSetterNoValue);
                    ComposerKt.setValue(composer2, materializeModifierScoped3, nodeSetter4);
                    // The heading text comes from the image_dialog_remove_metadata resource.
                    PaywallKt.Heading(StringResources.resolve(R.string.image_dialog_remove_metadata, composer2), null, composer2, 0, 2);
                    // The first endNode closes the inner box and the second closes the row;
                    // removing either would leave a node started by startReusableNode unclosed.
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            // Builds an info row: an icon, a gap, then a note that metadata inspection is
            // incomplete, which takes the remaining width.
            case 2:
                int i2 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i2)) {
                    // The single value 8 serves both as the container's second spacing argument
                    // and as the gap after the icon.
                    float spacing = 8;
                    // The container is built with 10 and the shared spacing, and is then
                    // materialized as the row's own modifier.
                    Modifier paddedModifier = BoxHelper.container(EmptyModifier.INSTANCE, 10, spacing);
                    // Children start at the left and align to the top, so the icon and the text
                    // share a top edge.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = BoxLayoutFactory.createMeasure(Arrangement.start, Alignment.top, composer2, 48);
                    int currentHash4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap4 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializeModifierScoped4 = ComposeUtilsKt.materializeModifierScoped(composer2, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    NodeConstructor function03 = ComposeUiNodeCompanion.Constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(function03);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setValue(composer2, rowPolicy2, ComposeUiNodeCompanion.SetMeasurePolicy);
                    ComposerKt.setValue(composer2, currentCompositionLocalMap4, ComposeUiNodeCompanion.SetCompositionLocals);
                    ComposerKt.setValue(composer2, Integer.valueOf(currentHash4), ComposeUiNodeCompanion.SetCompositeKeyHash);
                    ComposerKt.emitNoValue(composer2, ComposeUiNodeCompanion.ReapplyChildren);
                    ComposerKt.setValue(composer2, materializeModifierScoped4, ComposeUiNodeCompanion.SetModifier);
                    // An 18-sized info icon with no content description.
                    IconComposables.Icon(ComposeUtilsKt.getInfoIcon(), null, SizeModifiers.sized(EmptyModifier.INSTANCE, 18), 0L, composer2, 432, 8);
                    BoxHelper.spacer(composer2, SizeModifiers.padded(EmptyModifier.INSTANCE, spacing));
                    String resolve = StringResources.resolve(R.string.image_metadata_inspection_incomplete, composer2);
                    // The text style comes from the AppSettings value under ContentColorKey
                    // instead of the default.
                    TextStyle appTextStyle2 = ((AppSettings) composer2.consume(ContentColorKey.Current)).textStyle;
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Mask 65532 sets bits 2 to 15, while the plain label cases pass 131070, which
                    // sets bits 1 to 16. The two bits left out match the two arguments this call
                    // fills in: the weight at position 1 and the text style at position 16.
                    ViewerUiKt.ViewerText(resolve, new WeightModifier(1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, appTextStyle2, composer2, 0, 0, 65532);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 3:
                int i3 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i3)) {
                    // Close icon at default size, described by the common_close string.
                    IconComposables.Icon(MiscUtils.getCloseIcon(), StringResources.resolve(R.string.common_close, composer2), null, 0L, composer2, 0, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 4:
                int i4 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i4)) {
                    // Plain label calls like this one pass only the string and leave every other
                    // argument at zero, null or false.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorAccentColor, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 5:
                int i5 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i5)) {
                    // Dialog titles go through PaywallKt.Heading with only the title string.
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageDialogCanvasSize, new Object[0], composer2), null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 6:
                int i6 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i6)) {
                    // Shows the same width label as case 22.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorWidthPx, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 7:
                int i7 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i7)) {
                    // Shows the same height label as case 23.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorHeightPx, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 8:
                int i8 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i8)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorResizeCanvas, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 9:
                int i9 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i9)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorStretchImage, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 10:
                int i10 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i10)) {
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageDialogAddBorder, new Object[0], composer2), null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 11:
                int i11 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i11)) {
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageDialogAddWatermark, new Object[0], composer2), null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 12:
                int i12 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i12)) {
                    // Uses the shared commonText key rather than an image-editor string.
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(StringKeys.commonText, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 13:
                int i13 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i13)) {
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageDialogColors, new Object[0], composer2), null, composer2, 0, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 14:
                int i14 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i14)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorHexColor, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 15:
                int i15 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i15)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorDuplicate, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 16:
                int i16 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i16)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorArrowhead, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 17:
                int i17 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i17)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorTapHintText, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 18:
                int i18 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i18)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorFilled, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 19:
                int i19 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i19)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorSmooth, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 20:
                int i20 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i20)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorBold, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 21:
                composer = composer2;
                int i21 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i21)) {
                    // Heading for the resize dialog, written through the composer alias.
                    PaywallKt.Heading(LocalizedStrings.getString(HomeToolStrings.imageDialogResize, new Object[0], composer), null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
            case 22:
                int i22 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i22)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorWidthPx, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 23:
                int i23 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i23)) {
                    ViewerUiKt.ViewerText(LocalizedStrings.getString(HomeToolStrings.imageEditorHeightPx, new Object[0], composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 24:
                int i24 = intValue & 1;
                if (composer2.shouldExecute((intValue & 3) != 2, i24)) {
                    // The only branch that uses TextBlock.Text; its mask 262142 sets bits 1 to 17.
                    TextBlock.Text(LocalizedStrings.getString(ToolStrings.photoModePreview, new Object[0], composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.value;
            case 25:
                composer = composer2;
                int i25 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i25)) {
                    // Up-arrow icon labelled with the previousMatch string. The default branch
                    // uses the same label, but with a different icon and a tint.
                    IconRenderer.drawIcon(DocumentUtils.getKeyboardArrowUpIcon(), LocalizedStrings.getString(AccessibilityStrings.previousMatch, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
            case 26:
                composer = composer2;
                int i26 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i26)) {
                    IconRenderer.drawIcon(MathUtils.getNextIcon(), LocalizedStrings.getString(AccessibilityStrings.nextMatch, new Object[0], composer), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
            case 27:
                composer = composer2;
                int i27 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i27)) {
                    // Mask 12 sets bits 2 and 3, while 8 sets only bit 3. The bit for the size
                    // modifier at position 2 is cleared because these two font size icons pass an
                    // 18-sized modifier.
                    IconRenderer.drawIcon(EditIcons.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.decreaseFontSize, new Object[0], composer), SizeModifiers.sized(EmptyModifier.INSTANCE, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
            case 28:
                composer = composer2;
                int i28 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i28)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.increaseFontSize, new Object[0], composer), SizeModifiers.sized(EmptyModifier.INSTANCE, 18), 0L, composer, 384, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
            default:
                composer = composer2;
                int i29 = intValue & 1;
                if (composer.shouldExecute((intValue & 3) != 2, i29)) {
                    // iconTint from LocalAppColorConfig fills position 3, so mask 4 leaves only
                    // the modifier at position 2 defaulted.
                    IconRenderer.drawIcon(StyleResolver.getPreviousIcon(), LocalizedStrings.getString(AccessibilityStrings.previousMatch, new Object[0], composer), null, ((AppColorConfig) composer.consume(LocalAppColorConfig.Current)).iconTint, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.value;
        }
    }
}
