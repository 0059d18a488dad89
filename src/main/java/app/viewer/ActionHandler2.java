/*
 * Supplies thirty small composable content blocks behind one Function2. The kind fixed at
 * construction chooses the block. Each call receives a Composer and the integer changed-flags,
 * then passes one localized string and/or vector icon to one of a handful of rendering calls.
 * Every branch runs the same skip check first, and when skipping is allowed it jumps to the end of
 * its group instead of emitting anything. Kind 6 is the only branch that emits its own layout
 * node: a box holding the viewer_ui_opening_document text styled from the current AppSettings and
 * Typography locals. Each branch returns Unit.a, so callers only observe the emitted UI.
 */
package app.viewer;

import app.dialogs.ApiKeysDialog;
import app.docs2.DocumentSupport;
import app.document5.DocumentUtils;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.review.PaywallKt;
import app.strings.AccessibilityStrings;
import app.strings.LocalizedStrings;
import app.strings.PdfDocumentStrings;
import app.strings.StringKeys;
import app.strings.ViewerMiscStrings;
import app.strings.XlsxStrings;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.IconActionButton;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.ui.icon.IconRenderer;
import color.Color2;
import com.cynevex.universalfileopener.R;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import layout.BoxLayout;
import androidx.compose.runtime.ProvidableCompositionLocal;
import layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import node.ComposeUiNode;
import node.NodeApplier;
import node.NodeUpdaters;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import text.TextStyle2;

/**
 * Holds no state except kind, so one instance can be invoked on every recomposition, and two
 * instances with the same kind behave identically.
 */
public final class ActionHandler2 implements Function2 {
    /**
     * Branch selector read on every invoke. Values 0 through 28 have their own cases, and every
     * other value, negative or above 28, falls to the default case.
     */
    public final int kind;

    public ActionHandler2(int i) {
        this.kind = i;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer holding the changed-flags. Either cast
     * throws ClassCastException for another type, and a null in either slot ends in
     * NullPointerException on the first use.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2Var = (Composer) obj;
                // This skip check is shared by all branches. The first argument is true unless the
                // low two bits of the flags equal 2, and bit 0 is passed as the second. Flags 2
                // give false and 0, so the composer may skip. Flags 3 give 3 != 2, so true and 1.
                // Flags 0 give true and 0, so the content is emitted.
                if (composer2Var.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Only the text and the Composer carry data here. The remaining nulls, zeros,
                    // false and fixed trailing ints are the same set that kinds 3, 9, 10, 24 to
                    // 26, 28 and the default pass to CachedLambdaB.
                    ApiKeysDialog.CachedLambdaB(StringResources.d0(R.string.video_transcode_target_help, composer2Var), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var, 0, 0, 131070);
                } else {
                    // When nothing is emitted, the composer must still step over the group it
                    // recorded last time, otherwise later slot reads would line up with the wrong
                    // group.
                    composer2Var.skipToGroupEnd();
                }
                // The Kotlin Unit singleton is returned, so the result carries no data.
                return Unit.a;
            case 1:
                Composer composer2Var2 = (Composer) obj;
                if (composer2Var2.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 1 and 2 differ only in the resource, start handle versus end handle.
                    // Both go to TextBlock.b with identical filler arguments and a larger trailing
                    // int than the CachedLambdaB branches.
                    TextBlock.b(StringResources.d0(R.string.video_edit_start_handle, composer2Var2), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var2, 0, 0, 262142);
                } else {
                    composer2Var2.skipToGroupEnd();
                }
                return Unit.a;
            case 2:
                Composer composer2Var3 = (Composer) obj;
                if (composer2Var3.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextBlock.b(StringResources.d0(R.string.video_edit_end_handle, composer2Var3), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var3, 0, 0, 262142);
                } else {
                    composer2Var3.skipToGroupEnd();
                }
                return Unit.a;
            case 3:
                Composer composer2Var4 = (Composer) obj;
                if (composer2Var4.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // This text comes from LocalizedStrings.getString with an empty
                    // format-argument array, not from an Android string resource, so no
                    // placeholders are filled.
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(PdfDocumentStrings.pdfAppearance, new Object[0], composer2Var4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var4, 0, 0, 131070);
                } else {
                    composer2Var4.skipToGroupEnd();
                }
                return Unit.a;
            case 4:
                Composer composer2Var5 = (Composer) obj;
                if (composer2Var5.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 4 and 5 pair the remove and add icons with the decrease and increase
                    // font size descriptions. Kinds 16 and 17 reuse the same two icons with the
                    // zoom-out and zoom-in descriptions.
                    IconRenderer.drawIcon(DocumentUtils.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.decreaseFontSize, new Object[0], composer2Var5), null, 0L, composer2Var5, 0, 12);
                } else {
                    composer2Var5.skipToGroupEnd();
                }
                return Unit.a;
            case 5:
                Composer composer2Var6 = (Composer) obj;
                if (composer2Var6.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.increaseFontSize, new Object[0], composer2Var6), null, 0L, composer2Var6, 0, 12);
                } else {
                    composer2Var6.skipToGroupEnd();
                }
                return Unit.a;
            case 6:
                Composer composer2Var7 = (Composer) obj;
                if (composer2Var7.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ProvidableCompositionLocal compositionLocalKey = SizeModifiers.LayoutModifierDefaults;
                    // The box's measure policy is built from the AlignmentCompanion.k alignment
                    // with false as the second argument. It is computed before the node starts so
                    // it can be stored on the node below.
                    MeasurePolicy measurePolicy = BoxLayout.d(AlignmentCompanion.k, false);
                    // The composite key hash is a long, and Long.hashCode folds its halves into an
                    // int by XOR. For example, a hash of 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer2Var7.getCompositeKeyHashCode());
                    // Captures the CompositionLocal values in scope at this point, so the node
                    // sees the same locals as this position in the composition.
                    CompositionLocalMap n = composer2Var7.getCurrentCompositionLocalMap();
                    // Resolved from SizeModifiers.LayoutModifierDefaults with this composer before
                    // the node is started, so the node update below receives a finished Modifier.
                    Modifier materializeModifierScoped = ComposeUtilsKt.materializeModifierScoped(composer2Var7, compositionLocalKey);
                    ComposeUiNode.Companion.getClass();
                    NodeApplier nodeApplier = NodeUpdaters.b;
                    // Emit the box node, then set its policy, locals, key hash and modifier
                    composer2Var7.startReusableNode();
                    // On first composition the composer is inserting and a new node is created
                    // through the applier. On recomposition the node already recorded is reused,
                    // so no second box appears.
                    if (composer2Var7.getInserting()) {
                        composer2Var7.createNode(nodeApplier);
                    } else {
                        composer2Var7.useNode();
                    }
                    ComposerKt.R(composer2Var7, measurePolicy, NodeUpdaters.f);
                    ComposerKt.R(composer2Var7, n, NodeUpdaters.e);
                    ComposerKt.R(composer2Var7, keyHash, NodeUpdaters.g);
                    ComposerKt.N(composer2Var7, NodeUpdaters.h);
                    ComposerKt.R(composer2Var7, materializeModifierScoped, NodeUpdaters.d);
                    // The text is emitted between startReusableNode and endNode, which makes it
                    // the box's only child. Moving it after endNode would place it beside the box
                    // instead.
                    String d0 = StringResources.d0(R.string.viewer_ui_opening_document, composer2Var7);
                    // Text style is field k of the AppSettings provided under ContentColorKey.a,
                    // read from whatever provider is nearest at this point in the composition.
                    androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer2Var7.consume(ContentColorKey.a)).k;
                    // Unlike the other text branches, this call passes a colour (Color2.c applied
                    // to 0.62f and Typography field o) and textStyle2 near the end, with a
                    // different trailing int.
                    ApiKeysDialog.CachedLambdaB(d0, null, Color2.c(0.62f, ((Typography) composer2Var7.consume(LocalTypography.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2Var7, 0, 0, 65530);
                    // Closes the node opened by startReusableNode. Both the create and reuse paths
                    // reach this call, so node start and end stay balanced.
                    composer2Var7.endNode();
                } else {
                    composer2Var7.skipToGroupEnd();
                }
                return Unit.a;
            case 7:
                Composer composer2Var8 = (Composer) obj;
                if (composer2Var8.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 7 and 8 draw the remove and add icons with no description and a
                    // SizeModifiers.o(Alignment2.g, 18) modifier. Kinds 11 and 12 do the same with
                    // 20, and all four pass 432 and 8 as the trailing ints.
                    IconRenderer.drawIcon(DocumentUtils.getRemoveIcon(), null, SizeModifiers.o(Alignment2.g, 18), 0L, composer2Var8, 432, 8);
                } else {
                    composer2Var8.skipToGroupEnd();
                }
                return Unit.a;
            case 8:
                Composer composer2Var9 = (Composer) obj;
                if (composer2Var9.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), null, SizeModifiers.o(Alignment2.g, 18), 0L, composer2Var9, 432, 8);
                } else {
                    composer2Var9.skipToGroupEnd();
                }
                return Unit.a;
            case 9:
                Composer composer2Var10 = (Composer) obj;
                if (composer2Var10.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonFind, new Object[0], composer2Var10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var10, 0, 0, 131070);
                } else {
                    composer2Var10.skipToGroupEnd();
                }
                return Unit.a;
            case 10:
                Composer composer2Var11 = (Composer) obj;
                if (composer2Var11.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(StringKeys.commonReplace, new Object[0], composer2Var11), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var11, 0, 0, 131070);
                } else {
                    composer2Var11.skipToGroupEnd();
                }
                return Unit.a;
            case 11:
                Composer composer2Var12 = (Composer) obj;
                if (composer2Var12.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The up-arrow icon comes from app.document4.DocumentUtils, a different class
                    // from the DocumentUtils imported at the top, which supplies the remove icon.
                    IconRenderer.drawIcon(app.document4.DocumentUtils.getKeyboardArrowUpIcon(), null, SizeModifiers.o(Alignment2.g, 20), 0L, composer2Var12, 432, 8);
                } else {
                    composer2Var12.skipToGroupEnd();
                }
                return Unit.a;
            case 12:
                Composer composer2Var13 = (Composer) obj;
                if (composer2Var13.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(MathUtils.F(), null, SizeModifiers.o(Alignment2.g, 20), 0L, composer2Var13, 432, 8);
                } else {
                    composer2Var13.skipToGroupEnd();
                }
                return Unit.a;
            case 13:
                Composer composer2Var14 = (Composer) obj;
                if (composer2Var14.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextBlock.b(LocalizedStrings.getString(ViewerMiscStrings.railOutline, new Object[0], composer2Var14), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var14, 0, 0, 262142);
                } else {
                    composer2Var14.skipToGroupEnd();
                }
                return Unit.a;
            case 14:
                Composer composer2Var15 = (Composer) obj;
                if (composer2Var15.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 14 and 15 render the same PdfDocumentStrings.pdfDialogGoToPage text
                    // through TextBlock.b.
                    TextBlock.b(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogGoToPage, new Object[0], composer2Var15), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var15, 0, 0, 262142);
                } else {
                    composer2Var15.skipToGroupEnd();
                }
                return Unit.a;
            case 15:
                Composer composer2Var16 = (Composer) obj;
                if (composer2Var16.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextBlock.b(LocalizedStrings.getString(PdfDocumentStrings.pdfDialogGoToPage, new Object[0], composer2Var16), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var16, 0, 0, 262142);
                } else {
                    composer2Var16.skipToGroupEnd();
                }
                return Unit.a;
            case 16:
                Composer composer2Var17 = (Composer) obj;
                if (composer2Var17.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(DocumentUtils.getRemoveIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomOut, new Object[0], composer2Var17), null, 0L, composer2Var17, 0, 12);
                } else {
                    composer2Var17.skipToGroupEnd();
                }
                return Unit.a;
            case 17:
                Composer composer2Var18 = (Composer) obj;
                if (composer2Var18.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    IconRenderer.drawIcon(ComposeUtilsKt.getAddIcon(), LocalizedStrings.getString(AccessibilityStrings.zoomIn, new Object[0], composer2Var18), null, 0L, composer2Var18, 0, 12);
                } else {
                    composer2Var18.skipToGroupEnd();
                }
                return Unit.a;
            case 18:
                Composer composer2Var19 = (Composer) obj;
                if (composer2Var19.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // The reset icon comes from a third class named DocumentUtils, in app.docs2,
                    // so the fully qualified name is required beside the imported one.
                    IconRenderer.drawIcon(app.docs2.DocumentUtils.getRestartAltIcon(), LocalizedStrings.getString(AccessibilityStrings.resetZoom, new Object[0], composer2Var19), null, 0L, composer2Var19, 0, 12);
                } else {
                    composer2Var19.skipToGroupEnd();
                }
                return Unit.a;
            case 19:
                Composer composer2Var20 = (Composer) obj;
                if (composer2Var20.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 19 and 20 use IconActionButton.b. Kind 19 shares its
                    // xlsx_chart_edit_title text with the heading in kind 23.
                    IconActionButton.b(app.document4.DocumentUtils.getEditIcon(), StringResources.d0(R.string.xlsx_chart_edit_title, composer2Var20), null, 0L, composer2Var20, 0, 12);
                } else {
                    composer2Var20.skipToGroupEnd();
                }
                return Unit.a;
            case 20:
                Composer composer2Var21 = (Composer) obj;
                if (composer2Var21.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Passes Typography field w as the fourth argument where kind 19 passes 0L,
                    // and its last int is 4 instead of 12.
                    IconActionButton.b(DocumentSupport.getDeleteIcon(), StringResources.d0(R.string.a11y_delete_chart, composer2Var21), null, ((Typography) composer2Var21.consume(LocalTypography.a)).w, composer2Var21, 0, 4);
                } else {
                    composer2Var21.skipToGroupEnd();
                }
                return Unit.a;
            case 21:
                Composer composer2Var22 = (Composer) obj;
                if (composer2Var22.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextBlock.b(StringResources.d0(R.string.xlsx_depth_pivot, composer2Var22), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var22, 0, 0, 262142);
                } else {
                    composer2Var22.skipToGroupEnd();
                }
                return Unit.a;
            case 22:
                Composer composer2Var23 = (Composer) obj;
                if (composer2Var23.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    TextBlock.b(StringResources.d0(R.string.xlsx_depth_sheet_name, composer2Var23), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var23, 0, 0, 262142);
                } else {
                    composer2Var23.skipToGroupEnd();
                }
                return Unit.a;
            case 23:
                Composer composer2Var24 = (Composer) obj;
                if (composer2Var24.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 23 and 27 are the only branches using PaywallKt.Heading, each passing
                    // just the text, null, the Composer and fixed ints 0 and 2.
                    PaywallKt.Heading(StringResources.d0(R.string.xlsx_chart_edit_title, composer2Var24), null, composer2Var24, 0, 2);
                } else {
                    composer2Var24.skipToGroupEnd();
                }
                return Unit.a;
            case 24:
                Composer composer2Var25 = (Composer) obj;
                if (composer2Var25.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ApiKeysDialog.CachedLambdaB(StringResources.d0(R.string.xlsx_chart_edit_range, composer2Var25), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var25, 0, 0, 131070);
                } else {
                    composer2Var25.skipToGroupEnd();
                }
                return Unit.a;
            case 25:
                Composer composer2Var26 = (Composer) obj;
                if (composer2Var26.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ApiKeysDialog.CachedLambdaB(StringResources.d0(R.string.xlsx_chart_edit_range_example, composer2Var26), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var26, 0, 0, 131070);
                } else {
                    composer2Var26.skipToGroupEnd();
                }
                return Unit.a;
            case 26:
                Composer composer2Var27 = (Composer) obj;
                if (composer2Var27.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Kinds 26, 28 and the default pull their text from XlsxStrings keys, while
                    // kinds 24 and 25 use Android string resources.
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.depthTableName, new Object[0], composer2Var27), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var27, 0, 0, 131070);
                } else {
                    composer2Var27.skipToGroupEnd();
                }
                return Unit.a;
            case 27:
                Composer composer2Var28 = (Composer) obj;
                if (composer2Var28.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    PaywallKt.Heading(LocalizedStrings.getString(XlsxStrings.dialogConditionalFormatting, new Object[0], composer2Var28), null, composer2Var28, 0, 2);
                } else {
                    composer2Var28.skipToGroupEnd();
                }
                return Unit.a;
            case 28:
                Composer composer2Var29 = (Composer) obj;
                if (composer2Var29.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.dlgValue, new Object[0], composer2Var29), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var29, 0, 0, 131070);
                } else {
                    composer2Var29.skipToGroupEnd();
                }
                return Unit.a;
            default:
                Composer composer2Var30 = (Composer) obj;
                if (composer2Var30.shouldExecute((((Integer) obj2).intValue() & 3) != 2, ((Integer) obj2).intValue() & 1)) {
                    // Reached for every kind outside 0 to 28. It makes the same CachedLambdaB call
                    // as kind 28, differing only in the string key.
                    ApiKeysDialog.CachedLambdaB(LocalizedStrings.getString(XlsxStrings.dlgMin, new Object[0], composer2Var30), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2Var30, 0, 0, 131070);
                } else {
                    composer2Var30.skipToGroupEnd();
                }
                return Unit.a;
        }
    }
}
