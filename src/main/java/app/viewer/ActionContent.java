/*
 * Holds thirty small Compose content lambdas in one Function2 class and picks which body runs from
 * the index given at construction. Each call casts its two arguments to a Composer and a boxed
 * Integer of change flags. It then decides from those flags and Composer.shouldExecute whether to
 * emit anything, and otherwise calls skipToGroupEnd so the earlier output stays. Most branches
 * emit a single text, heading, caption or icon with a localized label, while cases 6 and 7 build
 * layout nodes by hand and case 19 builds and caches a vector icon. Every branch returns the
 * Kotlin Unit value.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.docs.DocUtils;
import app.docs.FootnoteReader;
import app.icons.DocumentIcons;
import app.strings.AccessibilityStrings;
import app.strings.DocumentStrings;
import app.strings.DocxStrings;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKeys;
import app.strings.ToolStrings;
import app.strings.ViewerStrings;
import app.navigation.ComposeUtilsKt;
import app.ui.ThemeLocals;
import app.ui.SurfaceBox;
import app.ui.TextBlock;
import app.ui.ColorPalette;
import app.ui.icon.IconRenderer;
import app.ui.IconView;
import app.docs2.DocumentUtils;
import app.docs2.NameListUtils;
import app.util.MiscUtils;
import app.review.PaywallKt;
import color.Color2;
import color.SolidPaint;
import kotlin.jvm.functions.Function2;
import geom2.UnitValue;
import vector.CloseCommand;
import vector.IconBuilder;
import vector.LineToCommand;
import vector.MoveToCommand;
import vector.RelativeLineToCommand;
import vector.ThemeColors;
import java.util.ArrayList;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.BoxLayoutFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SizeModifiers;
import layout.Spacing;
import layout.WeightModifier;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import modifier.ViewModifier;
import node.NodeOps;
import node.NodeApplier;
import node.NodeSetter;
import node.NodeSetterNoValue;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.RuntimeSupport;
import runtime.LocalAppTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import shape.CornerShape;
import shape.CornerShapes;
import app.viewer3.CacheUtils;
import app.viewer3.ViewerUiKt;
import checks.Checks;
import strings.BuilderAppender;
import androidx.compose.ui.graphics.vector.ImageVector;

// Composable content lambdas; index selects which piece of UI is emitted.
public final class ActionContent implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default branch that shows the DocumentStrings.label
     * text. The field is final, so one instance emits the same piece of UI on every call.
     */
    public final int index;

    /**
     * Any int is accepted with no range check; an out-of-range index is not an error here but
     * simply lands in the default branch.
     */
    public ActionContent(int index) {
        this.index = index;
    }

    /**
     * Both arguments are cast without checks. The composer must be a Composer and the changed
     * flags a boxed Integer, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The index is read into a local once. Apart from the static icon cache written in case
        // 19, the switch touches no state outside the composer, so invoke has no other effect than
        // what it emits.
        int index = this.index;
        // This one base modifier is what resolveModifier and the SizeModifiers calls build on in
        // cases 6 and 7, so the sizes there sit on top of it; invoke takes no modifier from its
        // caller.
        androidx.compose.ui.Modifier baseModifier = Alignment2.INSTANCE;
        // Every branch, including the one that emits nothing, returns this same Unit instance as
        // the Function2 result.
        kotlin.Unit unit = UnitValue.INSTANCE;
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                boolean enabled = true;
                // Bits 0 and 1 of the change flags are tested together, and only the pattern 2
                // (binary 10) turns enabled off. Flags 2 or 6 give false, while 0, 1, 3 or 7 give
                // true. Cases 5, 6 and 8 onward write the same test inline as (flags & 3) != 2.
                if ((intValue & 3) == 2) {
                    enabled = false;
                }
                // shouldExecute receives that result and bit 0 of the flags. When it returns false
                // nothing is emitted and skipToGroupEnd lets the composer keep what this group
                // produced last time, which keeps the composer's group structure in step with the
                // earlier pass.
                if (composer.shouldExecute(enabled, intValue & 1)) {
                    // Only the string and the composer carry values in this call; every other
                    // argument is left at null, zero or false. The string is looked up from an
                    // Android resource through the composer.
                    ViewerUiKt.text(StringResources.get(R.string.archive_name, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                boolean enabled2 = true;
                if ((intValue2 & 3) == 2) {
                    enabled2 = false;
                }
                if (composer2.shouldExecute(enabled2, intValue2 & 1)) {
                    // TextBlock.text is not a drop-in for ViewerUiKt.text. Its fourth argument is
                    // null and its fifth 0L, the reverse of the ViewerUiKt.text calls, so
                    // switching a branch between them means reordering the arguments.
                    TextBlock.text(StringResources.get(R.string.epub_edit_metadata, composer2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                boolean enabled3 = true;
                if ((intValue3 & 3) == 2) {
                    enabled3 = false;
                }
                if (composer3.shouldExecute(enabled3, intValue3 & 1)) {
                    // The vector comes first and the localized close label second. Cases 6 and 18
                    // pass null in that second slot instead.
                    IconView.show(MiscUtils.getCloseIcon(), StringResources.get(R.string.common_close, composer3), null, 0L, composer3, 0, 12);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                boolean enabled4 = true;
                if ((intValue4 & 3) == 2) {
                    enabled4 = false;
                }
                if (composer4.shouldExecute(enabled4, intValue4 & 1)) {
                    ViewerUiKt.text(StringResources.get(R.string.certificate_pfx_wrong_password, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                int intValue5 = ((Integer) changedArg).intValue();
                boolean enabled5 = true;
                if ((intValue5 & 3) == 2) {
                    enabled5 = false;
                }
                if (composer5.shouldExecute(enabled5, intValue5 & 1)) {
                    ViewerUiKt.text(StringResources.get(R.string.certificate_pfx_password_hint, composer5), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                int intValue6 = ((Integer) changedArg).intValue();
                // Case 5 emits no UI at all: when the composer says to run, the branch just
                // returns, and otherwise it skips the group.
                if (!composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                int intValue7 = ((Integer) changedArg).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    MeasurePolicy boxPolicy = BoxLayout.policy(AlignmentCompanion.iconAlign, false);
                    // The composer's 64-bit composite key is folded to an int with Long.hashCode,
                    // which XORs the high and low halves. For example, a key of 0x100000002 gives
                    // 1 ^ 2 = 3. That int is what setKeyHash stores on the node.
                    int hashCode = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer7.getCurrentCompositionLocalMap();
                    ViewModifier modifier = ComposeUtilsKt.resolveModifier(composer7, baseModifier);
                    NodeApplier applier = NodeOps.factory;
                    // Node emission keeps a fixed order. It calls startNode, then createNode with
                    // the factory when the composer is inserting new content or useNode when it is
                    // reusing an existing node, then the setters, then the children, and finally
                    // endNode. Each startNode here is matched by exactly one endNode.
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(applier);
                    } else {
                        composer7.useNode();
                    }
                    // Each applyValue call hands the value and the node setter to RuntimeSupport.
                    // The order is measure policy, composition locals, key hash, a value-less
                    // update step, and then the resolved modifier.
                    RuntimeSupport.applyValue(composer7, boxPolicy, NodeOps.setPolicy);
                    RuntimeSupport.applyValue(composer7, locals, NodeOps.setLocals);
                    RuntimeSupport.applyValue(composer7, Integer.valueOf(hashCode), NodeOps.setKeyHash);
                    RuntimeSupport.applyUpdate(composer7, NodeOps.applyChanges);
                    RuntimeSupport.applyValue(composer7, modifier, NodeOps.setModifier);
                    // The icon is the box's only child and is sized to 20 on top of the base
                    // modifier; no label string is passed.
                    IconView.show(DocUtils.getPrivacyTipIcon(), null, SizeModifiers.size(baseModifier, 20), 0L, composer7, 432, 8);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                int intValue8 = ((Integer) changedArg).intValue();
                boolean enabled6 = true;
                if ((intValue8 & 3) == 2) {
                    enabled6 = false;
                }
                if (composer8.shouldExecute(enabled6, intValue8 & 1)) {
                    androidx.compose.ui.Alignment.Vertical boxAlignment = AlignmentCompanion.rowAlign;
                    // Case 7 lays out a row holding a rounded surface of size 36, a spacer of
                    // width 10, and a weighted inner box with a heading. The row's policy comes
                    // from BoxLayoutFactory with the default spacing and
                    // AlignmentCompanion.rowAlign.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = BoxLayoutFactory.create(Spacing.DEFAULT, boxAlignment, composer8, 48);
                    int hashCode2 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer8.getCurrentCompositionLocalMap();
                    ViewModifier rowModifier = ComposeUtilsKt.resolveModifier(composer8, baseModifier);
                    NodeApplier applier2 = NodeOps.factory;
                    composer8.startNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(applier2);
                    } else {
                        composer8.useNode();
                    }
                    // The setters and the update step are held in locals because the inner box
                    // later in this branch is set up with the same four setters, the same update
                    // step and the same factory in applier2.
                    NodeSetter setBoxMeasure = NodeOps.setPolicy;
                    RuntimeSupport.applyValue(composer8, rowPolicy, setBoxMeasure);
                    NodeSetter setLocalMap = NodeOps.setLocals;
                    RuntimeSupport.applyValue(composer8, locals2, setLocalMap);
                    Integer keyHash = Integer.valueOf(hashCode2);
                    NodeSetter setHashCode = NodeOps.setKeyHash;
                    RuntimeSupport.applyValue(composer8, keyHash, setHashCode);
                    NodeSetterNoValue setNoValue = NodeOps.applyChanges;
                    RuntimeSupport.applyUpdate(composer8, setNoValue);
                    NodeSetter setModifier = NodeOps.setModifier;
                    RuntimeSupport.applyValue(composer8, rowModifier, setModifier);
                    // The surface gets corners of 12 and reads both of its colors from the palette
                    // provided through ThemeLocals.palette. consume returns the palette for this
                    // point in the tree, so a surrounding provider of that local changes these
                    // colors. BitmapScaler.surfaceContent is passed to SurfaceBox.draw along with
                    // the size, shape and colors.
                    CornerShape cornerShape = CornerShapes.of(12);
                    androidx.compose.runtime.ProvidableCompositionLocal themeLocal = ThemeLocals.palette;
                    long background = ((ColorPalette) composer8.consume(themeLocal)).backgroundColor;
                    long foreground = ((ColorPalette) composer8.consume(themeLocal)).foregroundColor;
                    SurfaceBox.draw(SizeModifiers.size(baseModifier, 36), cornerShape, background, foreground, 0.0f, 0.0f, null, BitmapScaler.surfaceContent, composer8, 12582918, 112);
                    BoxHelper.spacer(composer8, SizeModifiers.width(baseModifier, 10));
                    // The weight literal is checked to be above zero before WeightModifier is
                    // built. Checks.fail is reached only if that literal is edited to zero or a
                    // negative value, matching the message that a weight must be greater than
                    // zero.
                    if (!(1.0f > 0.0f)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // This weight modifier, and not the base one, is resolved for the inner box.
                    // The box therefore takes its share of the row width by weight 1.0, while the
                    // surface and spacer keep their fixed sizes.
                    WeightModifier element = new WeightModifier(1.0f, true);
                    MeasurePolicy contentPolicy = BoxLayout.policy(AlignmentCompanion.textAlign, false);
                    int hashCode3 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap locals3 = composer8.getCurrentCompositionLocalMap();
                    ViewModifier boxModifier = ComposeUtilsKt.resolveModifier(composer8, element);
                    // The inner box repeats the node sequence while the row node is still open,
                    // which makes it a child of the row. Its startNode is closed by the first of
                    // the two endNode calls below.
                    composer8.startNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(applier2);
                    } else {
                        composer8.useNode();
                    }
                    RuntimeSupport.applyValue(composer8, contentPolicy, setBoxMeasure);
                    RuntimeSupport.applyValue(composer8, locals3, setLocalMap);
                    // For this node, the key hash, the key-hash setter and the update step go to
                    // BuilderAppender.updateKeyHash together. The outer row applied the same two
                    // steps with separate RuntimeSupport calls.
                    BuilderAppender.updateKeyHash(hashCode3, composer8, setHashCode, composer8, setNoValue);
                    RuntimeSupport.applyValue(composer8, boxModifier, setModifier);
                    PaywallKt.Heading(StringResources.get(R.string.viewer_dialog_clean_copy, composer8), null, composer8, 0, 2);
                    // The first endNode closes the inner box and the second closes the row.
                    // Dropping either one leaves a node open for the rest of the composition.
                    composer8.endNode();
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                int intValue9 = ((Integer) changedArg).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // LocalizedStrings.getString is given an empty argument array here and in
                    // every later branch that uses it, so no format arguments are supplied.
                    TextBlock.text(LocalizedStrings.getString(ViewerStrings.dialogLabel, new Object[0], composer9), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                int intValue10 = ((Integer) changedArg).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    // Cases 9 to 11 and 14 to 16 draw icons through IconRenderer.drawIcon. Each
                    // one pairs an icon getter with a localized label from StringKeys or
                    // AccessibilityStrings.
                    IconRenderer.drawIcon(FootnoteReader.getPreviousIcon(), LocalizedStrings.getString(StringKeys.previousDescription, new Object[0], composer10), null, 0L, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                int intValue11 = ((Integer) changedArg).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    IconRenderer.drawIcon(FootnoteReader.getMenuIcon(), LocalizedStrings.getString(StringKeys.menuDescription, new Object[0], composer11), null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                int intValue12 = ((Integer) changedArg).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    IconRenderer.drawIcon(DocUtils.getNavigateNextIcon(), LocalizedStrings.getString(StringKeys.nextDescription, new Object[0], composer12), null, 0L, composer12, 0, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                int intValue13 = ((Integer) changedArg).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    // PaywallKt.Heading takes the string, a null second argument and the composer.
                    // Cases 7, 12, 21 to 23, 25 and 28 use it.
                    PaywallKt.Heading(LocalizedStrings.getString(PdfDocumentStrings.heading, new Object[0], composer13), null, composer13, 0, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                int intValue14 = ((Integer) changedArg).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    TextBlock.text(LocalizedStrings.getString(ToolStrings.label, new Object[0], composer14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                int intValue15 = ((Integer) changedArg).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    IconRenderer.drawIcon(DocumentIcons.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.removeDescription, new Object[0], composer15), null, 0L, composer15, 0, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                int intValue16 = ((Integer) changedArg).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.addDescription, new Object[0], composer16), null, 0L, composer16, 0, 12);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                int intValue17 = ((Integer) changedArg).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    IconRenderer.drawIcon(DocumentUtils.getRestartAltIcon(), LocalizedStrings.getString(AccessibilityStrings.resetDescription, new Object[0], composer17), null, 0L, composer17, 0, 12);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                int intValue18 = ((Integer) changedArg).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // The caption shows the dicom_remove resource, and case 19 reuses the same
                    // resource as its icon label.
                    CacheUtils.caption(StringResources.get(R.string.dicom_remove, composer18), null, null, composer18, 0, 6);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                int intValue19 = ((Integer) changedArg).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // Unlike case 6, this same privacy icon is shown without a wrapping box node
                    // or size modifier.
                    IconView.show(DocUtils.getPrivacyTipIcon(), null, null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                int intValue20 = ((Integer) changedArg).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    // The chevron icon is built once and cached.
                    ImageVector icon = NameListUtils.chevronRight;
                    // The cache is a static field, so the vector is shared by every ActionContent
                    // instance and every composition. The icon is built only while the field is
                    // still null, and it is stored before being shown.
                    if (icon == null) {
                        IconBuilder groupBuilder = new IconBuilder("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int themeColor = ThemeColors.DEFAULT;
                        SolidPaint parentBuilder = new SolidPaint(Color2.base);
                        // The path is a list of command objects in drawing order: a move, absolute
                        // and relative line segments, then a close. The 32 only sets the list's
                        // starting capacity, not a limit.
                        ArrayList path = new ArrayList(32);
                        path.add(new MoveToCommand(10.0f, 6.0f));
                        path.add(new LineToCommand(8.59f, 7.41f));
                        path.add(new LineToCommand(13.17f, 12.0f));
                        path.add(new RelativeLineToCommand(-4.58f, 4.59f));
                        path.add(new LineToCommand(10.0f, 18.0f));
                        path.add(new RelativeLineToCommand(6.0f, -6.0f));
                        path.add(new RelativeLineToCommand(-6.0f, -6.0f));
                        path.add(CloseCommand.INSTANCE);
                        // addPath attaches the command list to the builder together with the solid
                        // paint made from Color2.base. build then produces the ImageVector that
                        // gets cached and shown.
                        IconBuilder.addPath(groupBuilder, path, 0, parentBuilder, 1.0f, 2, 1.0f);
                        icon = groupBuilder.build();
                        NameListUtils.chevronRight = icon;
                    }
                    IconView.show(icon, StringResources.get(R.string.dicom_remove, composer20), null, 0L, composer20, 0, 12);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                int intValue21 = ((Integer) changedArg).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    TextBlock.text(StringResources.get(R.string.dicom_search, composer21), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                int intValue22 = ((Integer) changedArg).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(OcrAndOfficeStrings.heading, new Object[0], composer22), null, composer22, 0, 2);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                int intValue23 = ((Integer) changedArg).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(OcrAndOfficeStrings.subheading, new Object[0], composer23), null, composer23, 0, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) composerArg;
                int intValue24 = ((Integer) changedArg).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(DocxStrings.heading, new Object[0], composer24), null, composer24, 0, 2);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) composerArg;
                int intValue25 = ((Integer) changedArg).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(DocxStrings.description, new Object[0], composer25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 131070);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) composerArg;
                int intValue26 = ((Integer) changedArg).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(DocxStrings.sectionHeading, new Object[0], composer26), null, composer26, 0, 2);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) composerArg;
                int intValue27 = ((Integer) changedArg).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(DocxStrings.sectionDescription, new Object[0], composer27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) composerArg;
                int intValue28 = ((Integer) changedArg).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2, intValue28 & 1)) {
                    ViewerUiKt.text(LocalizedStrings.getString(DocxStrings.note, new Object[0], composer28), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) composerArg;
                int intValue29 = ((Integer) changedArg).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2, intValue29 & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(DocxStrings.footerHeading, new Object[0], composer29), null, composer29, 0, 2);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer30 = (Composer) composerArg;
                int intValue30 = ((Integer) changedArg).intValue();
                if (composer30.shouldExecute((intValue30 & 3) != 2, intValue30 & 1)) {
                    // This branch is reached for any index other than 0 to 28.
                    TextBlock.text(LocalizedStrings.getString(DocumentStrings.label, new Object[0], composer30), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
