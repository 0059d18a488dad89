/*
 * Draws two pieces of the upsell screens as three-argument composable bodies, picked by which
 * constructor built the object. The first places a text and a lifetime price as two items of a
 * flow row. The second lays out a whole format sheet read from a FormatCapabilityBreakdown: a
 * scrollable column headed by an extension badge and the format's name, then the format's other
 * extensions, then the free capabilities, then the Pro capabilities or a read-only note. Action
 * rows take their labels from the ActionDescriber held in the style field. In the sheet, text is
 * the extension being shown and color tints the badge.
 */
package app.billing.upsell;

import androidx.compose.ui.text.font.FontWeight;
import app.compose.foundation.ScrollKt;
import app.compose.graphics.Color3;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.Arrangement;
import app.compose.layout.ColumnKt;
import app.compose.layout.ColumnMeasurePolicy;
import app.compose.layout.FlowItemModifier;
import app.compose.layout.FlowRowScope;
import app.compose.layout.InsetsPadding;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.SizeKt;
import app.ui.AlertDialog2;
import app.ui.AppColors;
import app.compose.material.LocalColors;
import app.ui.LocalTheme;
import app.compose.material.SurfaceKt;
import app.ui.theme.ThemeColors;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeSetter;
import app.compose.node.ComposeSetterNoArg;
import node.NodeFactory;
import app.compose.outlined.NodeUpdates;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.shape.RoundedCornerShape;
import app.compose.shape.RoundedCornerShapeKt;
import androidx.compose.ui.text.TextStyle;
import app.compose.ui.Alignment;
import app.compose.ui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import app.docx.BranchFunction;
import app.editor.EditorDimens;
import app.editor.IconSizes;
import app.errors.IllegalStateError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.text.StringConcat;
import app.ui.HashMix;
import app.ui5.SheetRows;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer.ViewerUtils;

import app.document3.ActionDescriber;
import app.document3.ActionId;
import codec.ActionKind2;
import app.document3.AppAction;
import app.document3.AppActions;
import app.document3.BinaryDecoders;
import app.document3.FormatCapabilityBreakdown;
import app.document3.FormatProfile;
import app.document3.LicenseTier;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FormatSheetContent implements Function3 {
    /**
     * Fixed by the constructor: 0 for the flow-row price body and 1 for the format sheet. invoke
     * treats every value other than 0 as the sheet.
     */
    public final int kind;
    public final String text;
    public final long color;
    /**
     * Holds a TextStyle when kind is 0 and an ActionDescriber when kind is 1. invoke casts it to
     * the type its branch expects.
     */
    public final Object style;
    /**
     * Holds the price string when kind is 0 and the FormatCapabilityBreakdown when kind is 1.
     */
    public final Object value;

    public FormatSheetContent(String text, long color, TextStyle style, String value) {
        this.kind = 0;
        this.text = text;
        this.color = color;
        this.style = style;
        this.value = value;
    }

    public FormatSheetContent(FormatCapabilityBreakdown value, long color, String text, ActionDescriber style) {
        this.kind = 1;
        this.value = value;
        this.color = color;
        this.text = text;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                TextStyle textStyle = (TextStyle) this.style;
                String price = (String) this.value;
                FlowRowScope flowRow = (FlowRowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When the caller has not said whether the flow-row scope changed, the composer
                // compares it now and records 4 for changed or 2 for unchanged, which the skip
                // check below then reads.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(flowRow) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // Each item gets its own FlowItemModifier, so the label and the price are laid
                    // out as separate flow items.
                    FlowItemModifier itemModifier = new FlowItemModifier();
                    AlertDialog2.Text(this.text, itemModifier, this.color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 0, 0, 131064);
                    UpsellComponents.LifetimePrice(0, composer, price, new FlowItemModifier());
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FormatCapabilityBreakdown formatCapabilityBreakdown = (FormatCapabilityBreakdown) this.value;
                FormatProfile profile = formatCapabilityBreakdown.profile;
                ActionDescriber actionDescriber = (ActionDescriber) this.style;
                // obj, the caller's scope, is never read in this branch; only the composer and the
                // change flags are used.
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                boolean z = (intValue2 & 0x11) != 16;
                if (composer2.shouldExecute(z, intValue2 & 1)) {
                    androidx.compose.ui.Modifier companion = EmptyModifier.INSTANCE;
                    // The column fills the width, scrolls vertically with scroll state remembered
                    // across recompositions, and is padded clear of the navigation bar.
                    Modifier scrollable = InsetsPadding.navigationBarsPadding(
                            ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(composer2), 14));
                    float padding = EditorDimens.padding;
                    // EditorDimens.padding is added on the left and right and once more at the
                    // bottom, with no top padding.
                    Modifier padded = Padding.paddingEdgesDefault(Padding.paddingSymmetricDefault(scrollable, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                            padding, 7);
                    // The outer Column node opens here and stays open until the endNode at the end
                    // of this branch, so every row, spacer and text below becomes one of its
                    // children.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2, 0);
                    int currentCompoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = BatchActions.materialize(composer2, padded);
                    NodeFactory constructor = ComposeNodeCompanion.constructor;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    // The node setters are kept in locals because the header Row node below reuses
                    // them.
                    NodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
                    ComposerKt.setValue(composer2, columnPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = ComposeNodeCompanion.setCompositionLocals;
                    ComposerKt.setValue(composer2, currentCompositionLocalMap, setCompositionLocals);
                    NodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
                    ComposerKt.setValue(composer2, currentCompoundKeyHash, setCompositeKeyHash);
                    NodeSetterNoValue reconcile = ComposeNodeCompanion.reconcile;
                    ComposerKt.runOnNode(composer2, reconcile);
                    NodeSetter setModifier = ComposeNodeCompanion.setModifier;
                    ComposerKt.setValue(composer2, materialize, setModifier);

                    // Header row: format icon and format name
                    androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
                    // The header Row is a nested node. Its endNode comes right after the title
                    // text, closing the Row before the extension list starts.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer2, 48);
                    int currentCompoundKeyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize2 = BatchActions.materialize(composer2, companion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setValue(composer2, rowPolicy, setMeasurePolicy);
                    ComposerKt.setValue(composer2, currentCompositionLocalMap2, setCompositionLocals);
                    // One helper sets the key hash and runs reconcile here, the same two steps the
                    // Column took with separate calls.
                    NodeUpdates.setHashAndReconcile(currentCompoundKeyHash2, composer2, setCompositeKeyHash, composer2, reconcile);
                    ComposerKt.setValue(composer2, materialize2, setModifier);
                    RoundedCornerShape iconShape = RoundedCornerShapeKt.ofSize(IconSizes.cornerRadius);
                    long j = this.color;
                    // The badge background is the format color at 12 percent alpha. The badge text
                    // keeps the full color through FormatDetailText kind 3, which shows the
                    // extension as ".ext".
                    long iconBackground = Color3.withAlpha(0.12F, j);
                    String str = this.text;
                    SurfaceKt.Surface(SizeKt.size(companion, 34), iconShape, iconBackground, 0L, 0.0F, 0.0F, null,
                            ComposableLambdaFactory.create(381417815, new FormatDetailText(3, j, str), composer2), composer2, 12582918, 120);
                    // Gap between the badge and the format name within the row.
                    Padding.Spacer(composer2, SizeKt.height(companion, EditorDimens.spacing));
                    ArrayList arrayList = formatCapabilityBreakdown.proActions;
                    ArrayList arrayList2 = formatCapabilityBreakdown.free;
                    LicenseTier licenseTier = formatCapabilityBreakdown.savingTier;
                    // The title is the localized label for the profile's file kind.
                    String stringRes = ViewerUtils.getStringRes(BinaryDecoders.kindLabelRes(profile.fileKind), composer2);
                    TextStyle titleStyle = TextStyle.copy(((ThemeColors) composer2.consume(LocalTheme.current)).textPrimary, 0L, 0L,
                            FontWeight.SemiBold, null, null, null, 0L, null, null, null, 0, 0L, null, null, 0, 16777211);
                    AlertDialog2.Text(stringRes, null, ((AppColors) composer2.consume(LocalColors.current)).textColor, null, 0L, null, null, 0L,
                            null, null, 0L, 2, false, 2, 0, null, titleStyle, composer2, 0, 24960, 110586);
                    composer2.endNode();

                    // Other extensions of the format, without the one being shown
                    Iterable iterable = profile.extensions;
                    ArrayList arrayList3 = new ArrayList<>();
                    for (Object next : iterable) {
                        String extension = (String) next;
                        // text is lower-cased with Locale.ROOT on every pass, and each stored
                        // extension is compared with it as stored. Only an entry equal to that
                        // lower-case form is dropped; for text "PDF", the entry "pdf" is left out.
                        String lowerCase = str.toLowerCase(Locale.ROOT);
                        if (!Intrinsics.areEqual(extension, lowerCase)) {
                            arrayList3.add(next);
                        }
                    }
                    // The section is emitted only when some other extension remains. Otherwise an
                    // empty replace group keeps the group structure the same shape.
                    if (!arrayList3.isEmpty()) {
                        composer2.startReplaceGroup(-273212819);
                        Padding.Spacer(composer2, SizeKt.size(companion, EditorDimens.smallSpacing));
                        // At most 12 extensions are listed and the rest are counted: with 15
                        // others, 12 are joined and size is 3.
                        List take = ListUtils.take(arrayList3, 12);
                        int size = arrayList3.size() - take.size();
                        // The mapper passed to joinToString is created once and stored in the
                        // composition, so recompositions reuse the same BranchFunction instead of
                        // building a new one.
                        Object rememberedValue = composer2.rememberedValue();
                        if (rememberedValue == ComposerEmpty.EMPTY) {
                            rememberedValue = new BranchFunction(19);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        String joinToString = ListUtils.joinToString(take, " · ", null, null, (Function1) rememberedValue, 30);
                        String more;
                        // The suffix is two spaces followed by the formatted more-extensions
                        // string with the hidden count. It is added only when some extensions were
                        // cut; with 12 or fewer, more stays empty.
                        if (size > 0) {
                            composer2.startReplaceGroup(-272703210);
                            more = "  " + ViewerUtils.getFormattedString(R.string.format_sheet_more_extensions, new Object[]{size}, composer2);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-272582310);
                            composer2.endReplaceGroup();
                            more = "";
                        }
                        String concatText = StringConcat.concat2(joinToString, more);
                        TextStyle extensionsStyle = ((ThemeColors) composer2.consume(LocalTheme.current)).textDisabled;
                        AlertDialog2.Text(concatText, null, Color3.withAlpha(0.62F, ((AppColors) composer2.consume(LocalColors.current)).textColor),
                                null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, extensionsStyle, composer2, 0, 0, 131066);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-272352724);
                        composer2.endReplaceGroup();
                    }

                    // Free capabilities
                    if (!arrayList2.isEmpty()) {
                        composer2.startReplaceGroup(-272269272);
                        SheetRows.Header(ViewerUtils.getStringRes(R.string.format_sheet_free, composer2), false, composer2, 0, 2);
                        LicenseTier free = LicenseTier.Free;
                        // Editing is described as full editing only when saving is unlocked at the
                        // Free tier; otherwise the edit row uses the preview wording.
                        boolean z3 = licenseTier == free;
                        composer2.startReplaceGroup(1930884676);
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            Integer num;
                            // Each capability kind maps to a string by its ordinal. Ordinals 2 and
                            // 3 produce no row, and any ordinal above 9 throws IllegalStateError.
                            switch (((ActionKind2) it2.next()).ordinal()) {
                                case 0:
                                    num = R.string.format_can_view;
                                    break;
                                case 1:
                                    num = z3 ? R.string.format_can_edit : R.string.format_can_edit_preview;
                                    break;
                                case 2:
                                case 3:
                                    num = null;
                                    break;
                                case 4:
                                    num = R.string.format_can_search;
                                    break;
                                case 5:
                                    num = R.string.format_can_copy;
                                    break;
                                case 6:
                                    num = R.string.format_can_print;
                                    break;
                                case 7:
                                    num = R.string.format_can_resume;
                                    break;
                                case 8:
                                    num = R.string.format_can_play;
                                    break;
                                case 9:
                                    num = R.string.format_can_extract;
                                    break;
                                default:
                                    throw new IllegalStateError(0);
                            }
                            // A capability with no string still opens and closes a replace group
                            // of its own, distinct from the one used for drawn rows, so the
                            // composer can match each row across recompositions.
                            if (num == null) {
                                composer2.startReplaceGroup(472459425);
                                composer2.endReplaceGroup();
                                continue;
                            }
                            composer2.startReplaceGroup(472459426);
                            SheetRows.Item(ViewerUtils.getStringRes(num.intValue(), composer2), false, composer2, 0, 2);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                        // Saving is listed among the free capabilities when its tier is Free.
                        if (licenseTier == free) {
                            composer2.startReplaceGroup(-271916120);
                            SheetRows.Item(ViewerUtils.getStringRes(R.string.format_sheet_saving, composer2), false, composer2, 0, 2);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-271820020);
                            composer2.endReplaceGroup();
                        }
                        // Free actions are looked up by id. Ids with no matching AppAction are
                        // skipped, and the rest are labelled through the ActionDescriber.
                        for (ActionId actionId : (ArrayList<ActionId>) formatCapabilityBreakdown.freeActions) {
                            AppAction findAction = AppActions.findAction(actionId);
                            if (findAction == null) {
                                composer2.startReplaceGroup(180754497);
                                composer2.endReplaceGroup();
                                continue;
                            }
                            composer2.startReplaceGroup(180754498);
                            SheetRows.Item(actionDescriber.describe(findAction).label, false, composer2, 0, 2);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-271127604);
                        composer2.endReplaceGroup();
                    }

                    // Pro capabilities, or a read-only note when there are none
                    LicenseTier pro = LicenseTier.Pro;
                    // The Pro block is skipped when the tier is not Pro and there are no Pro
                    // actions. In that case the read-only note shows only when no saving tier is
                    // set, so a Free saving tier with no Pro actions shows nothing here.
                    if (licenseTier != pro && arrayList.isEmpty()) {
                        if (licenseTier == null) {
                            composer2.startReplaceGroup(-270519167);
                            // HashMix.localizedString receives the modifier, the spacing and the
                            // read-only string resource to produce the note text.
                            String localizedString = HashMix.localizedString(companion, EditorDimens.spacing, composer2, R.string.format_sheet_read_only,
                                    composer2);
                            TextStyle readOnlyStyle = ((ThemeColors) composer2.consume(LocalTheme.current)).textTertiary;
                            AlertDialog2.Text(localizedString, null, Color3.withAlpha(0.62F, ((AppColors) composer2.consume(LocalColors.current)).textColor),
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, readOnlyStyle, composer2, 0, 0, 131066);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-270201076);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.startReplaceGroup(-271068828);
                        // The true flag marks this header, and the rows below, as belonging to the
                        // Pro section.
                        SheetRows.Header(ViewerUtils.getStringRes(R.string.format_sheet_pro, composer2), true, composer2, 48, 0);
                        // Saving is listed as a Pro capability only when its tier is Pro.
                        if (licenseTier == pro) {
                            composer2.startReplaceGroup(-270931684);
                            SheetRows.Item(ViewerUtils.getStringRes(R.string.format_sheet_saving, composer2), true, composer2, 48, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-270824052);
                            composer2.endReplaceGroup();
                        }
                        // Pro actions get the same lookup as the free ones: unknown ids are
                        // skipped.
                        for (ActionId actionId : (ArrayList<ActionId>) arrayList) {
                            AppAction findAction2 = AppActions.findAction(actionId);
                            if (findAction2 == null) {
                                composer2.startReplaceGroup(2049733631);
                                composer2.endReplaceGroup();
                                continue;
                            }
                            composer2.startReplaceGroup(2049733632);
                            SheetRows.Item(actionDescriber.describe(findAction2).label, true, composer2, 48, 0);
                            composer2.endReplaceGroup();
                        }
                        composer2.endReplaceGroup();
                    }
                    // Closes the outer Column node opened at the top of this branch.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
