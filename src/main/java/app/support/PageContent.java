/*
 * Packs five unrelated two-argument callbacks into one class, picked by the kind each constructor
 * fixes, with number, flag and target reinterpreted per kind. Kinds 0 and 1 forward to other
 * composables. Kind 2 emits a page thumbnail box showing either the bitmap from a State or a
 * page-number placeholder, plus an optional corner badge. Kind 3 emits a scrolling column with
 * detail text, one radio row per PdfRangeEvent entry bound to a MutableState, and a closing note.
 * Kind 4 compares two rows of a LinkItem by one column. Composable kinds take (Composer, Integer
 * flags) and return Unit; kind 4 returns the comparison result.
 */
package app.support;

import android.graphics.Bitmap;

import app.kotlin.collections.ListUtils;
import app.compose.foundation.Brushes;
import app.compose.foundation.ScrollState;
import app.compose.graphics.BitmapPainter;
import app.compose.graphics.Color3;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxKt;
import app.compose.layout.BoxScope;
import app.compose.layout.FillModifier;
import androidx.compose.ui.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.Padding;
import app.compose.layout.RowKt;
import app.compose.layout.SizeKt;
import app.compose.measure.ContentScale;
import app.compose.measure.LayoutPolicy;
import app.util3.BatchActions;
import app.compose.node.ComposeNode;
import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import ui.toggle.InteractionModifiers;
import app.compose.semantics.SelectableOptions;
import app.compose.shape.RoundedCornerShape;
import app.compose.text.TextStyle2;
import app.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.util.Intrinsics;
import kotlin.Pair;
import app.lang.Unit;
import app.opener.StringHelper;
import app.ui.AppColors;
import app.ui.Icon2;
import app.ui.LocalColors;
import app.ui.LocalTheme;
import app.ui.RadioIcons;
import app.ui.theme.ThemeColors;
import app.viewer3.Button;
import app.viewer3.EditorComposablesKt;
import app.viewer4.ColumnNames;
import app.viewer4.PdfRangeEvent;
import app.viewer4.StateSetter;

import androidx.compose.runtime.Applier;
import com.cynevex.universalfileopener.R;

import database.ValueHelpers;

import docx.Closeables;

import java.util.List;

import xlsx.LinkItem;

public final class PageContent implements Function2 {
    /**
     * Set only by the constructors: each one fixes a value from 0 to 4, and invoke treats any
     * value outside 0 to 3 as the row comparator.
     */
    public final int kind;
    /**
     * Changed flags to forward for kind 0, a value passed straight to conditionalContent for kind
     * 1, a zero-based page index for kind 2, a count for the plural text in kind 3, and a column
     * index for kind 4.
     */
    public final int number;
    /**
     * Passed to RestorePurchaseButton for kind 0 and to conditionalContent for kind 1; turns the
     * badge on for kind 2, picks current-page over all-pages wording for kind 3, and is passed to
     * compareCells for kind 4.
     */
    public final boolean flag;
    /**
     * Typed as Object because its type depends on kind; each branch casts it back to the type its
     * constructor stored.
     */
    public final Object target;

    /**
     * The first int argument is not stored; only the second becomes number.
     */
    public PageContent(int i, int i2, ComposableLambda composableLambda, boolean z) {
        this.kind = 1;
        this.flag = z;
        this.target = composableLambda;
        this.number = i2;
    }

    public PageContent(boolean z, Function0 noArgFunction, int i) {
        this.kind = 0;
        this.flag = z;
        this.target = noArgFunction;
        this.number = i;
    }

    public PageContent(int i, boolean z, State state) {
        this.kind = 2;
        this.number = i;
        this.flag = z;
        this.target = state;
    }

    public PageContent(int i, MutableState mutableState, boolean z) {
        this.kind = 3;
        this.flag = z;
        this.number = i;
        this.target = mutableState;
    }

    public PageContent(LinkItem linkItem, int i, boolean z) {
        this.kind = 4;
        this.target = linkItem;
        this.number = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Function0 onClick = (Function0) target;
                ((Integer) obj2).getClass();
                // ORing 1 sets the lowest bit of the stored flags before updateChangedFlags
                // normalizes them for the nested call.
                int updatedFlags = ComposerKt.updateChangedFlags(number | 1);
                SettingsComponents.RestorePurchaseButton(flag, onClick, (Composer) obj, updatedFlags);
                break;
            case 1:
                ComposableLambda composableLambda = (ComposableLambda) target;
                ((Integer) obj2).getClass();
                // Passes a fixed 49 through updateChangedFlags, while the stored number goes in as
                // a plain argument.
                EditorComposablesKt.conditionalContent(ComposerKt.updateChangedFlags(49), number, (Composer) obj, composableLambda, flag);
                break;
            case 2:
                State state = (State) target;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                BiasAlignment center = Alignment.CENTER;
                // The body may be skipped only when the low two bits of the incoming flags equal
                // 2; when shouldExecute says no, skipToGroupEnd below keeps the previous output.
                boolean shouldRun = (changedFlags & 3) != 2;
                int skipFlag = changedFlags & 1;
                Applier holder = composer.holder;
                if (composer.shouldExecute(shouldRun, skipFlag)) {
                    FillModifier fillMaxSize = SizeKt.FILL_MAX_SIZE;
                    // Outer box fills all available space with children aligned top-start, and
                    // everything emitted before the endNode at the end of this branch becomes its
                    // child.
                    LayoutPolicy outerPolicy = BoxKt.measurePolicy(Alignment.TOP_START, false);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier outerModifier = BatchActions.materialize(composer, fillMaxSize);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNode.CONSTRUCTOR;
                    // Node emission needs this order: start a reusable node, create it on first
                    // insert or reuse the existing one on recomposition, apply the setters, then
                    // endNode; anything emitted in between is nested inside it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.setNodeValue(composer, outerPolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.setNodeValue(composer, localMap, ComposeNode.SET_LOCAL_MAP);
                    ComposerKt.setNodeValue(composer, Integer.valueOf(keyHash), ComposeNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer, ComposeNode.APPLY_KEY_HASH);
                    ComposerKt.setNodeValue(composer, outerModifier, ComposeNode.SET_MODIFIER);
                    // Reading the State during composition means a new bitmap value makes this
                    // content recompose.
                    Bitmap bitmap = (Bitmap) state.getValue();
                    int pageIndex = this.number;
                    // A recycled bitmap cannot be drawn, so it is treated like a missing one and
                    // gets the placeholder.
                    if (bitmap == null || bitmap.isRecycled()) {
                        // No usable bitmap: show a centered page-number placeholder
                        composer.startReplaceGroup(-817780653);
                        LayoutPolicy placeholderPolicy = BoxKt.measurePolicy(center, false);
                        int placeholderKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap placeholderLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier placeholderModifier = BatchActions.materialize(composer, fillMaxSize);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeValue(composer, placeholderPolicy, ComposeNode.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer, placeholderLocalMap, ComposeNode.SET_LOCAL_MAP);
                        ValueHelpers.updateKeyHash(placeholderKeyHash, composer, ComposeNode.SET_KEY_HASH, composer, ComposeNode.APPLY_KEY_HASH);
                        ComposerKt.setNodeValue(composer, placeholderModifier, ComposeNode.SET_MODIFIER);
                        // The stored index is zero-based, so number 0 is labelled 1 and number 4
                        // is labelled 5.
                        String pageLabel = ViewerUtils.getFormattedString(R.string.a11y_page_number, new Object[]{Integer.valueOf(pageIndex + 1)}, composer);
                        androidx.compose.ui.text.TextStyle labelStyle = ((ThemeColors) composer.consume(LocalTheme.LOCAL)).labelStyle;
                        // The label is drawn in the default color at 62 percent alpha, using the
                        // theme's label style.
                        Button.text(pageLabel, null, Color3.withAlpha(0.62f, Color3.DEFAULT_COLOR), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer, 384, 3072, 57338);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-818138176);
                        // The painter is cached in the composition and rebuilt only when the
                        // bitmap instance differs from the one seen last time or nothing has been
                        // stored yet.
                        boolean bitmapChanged = composer.changed(bitmap);
                        Object remembered = composer.rememberedValue();
                        if (bitmapChanged || remembered == ComposerEmpty.EMPTY) {
                            remembered = new BitmapPainter(bitmap);
                            composer.updateRememberedValue(remembered);
                        }
                        BitmapPainter painter = (BitmapPainter) remembered;
                        String pageDescription = ViewerUtils.getFormattedString(R.string.a11y_page_number, new Object[]{Integer.valueOf(pageIndex + 1)}, composer);
                        // The image fills the box scaled with ContentScale.FIT and uses the same
                        // page-number string as its description.
                        Brushes.image(painter, pageDescription, fillMaxSize, ContentScale.FIT, null, composer, 24960, 232);
                        composer.endReplaceGroup();
                    }
                    if (this.flag) {
                        // Selected pages get a small badge in the corner
                        composer.startReplaceGroup(-816947528);
                        BiasAlignment topEnd = Alignment.TOP_END;
                        BoxScope boxScope = BoxScope.INSTANCE;
                        androidx.compose.ui.Modifier modifier = ModifierCompanion.INSTANCE;
                        // Badge is aligned to the top-end corner, inset by 4, sized 22 and filled
                        // with the theme primary color on a rounded shape; the icon inside is
                        // sized 15 and tinted onPrimary.
                        Modifier badgeSize = SizeKt.size(Padding.padding(boxScope.align(modifier, topEnd), 4), 22);
                        ProvidableCompositionLocal localColors = LocalColors.LOCAL;
                        Modifier badgeBackground = Brushes.background(badgeSize, ((AppColors) composer.consume(localColors)).primary, RoundedCornerShape.DEFAULT);
                        LayoutPolicy badgePolicy = BoxKt.measurePolicy(center, false);
                        int badgeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier badgeModifier = BatchActions.materialize(composer, badgeBackground);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.setNodeValue(composer, badgePolicy, ComposeNode.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer, badgeLocalMap, ComposeNode.SET_LOCAL_MAP);
                        ValueHelpers.updateKeyHash(badgeKeyHash, composer, ComposeNode.SET_KEY_HASH, composer, ComposeNode.APPLY_KEY_HASH);
                        ComposerKt.setNodeValue(composer, badgeModifier, ComposeNode.SET_MODIFIER);
                        ImageVector icon = Closeables.selectedIcon();
                        long iconTint = ((AppColors) composer.consume(localColors)).onPrimary;
                        Icon2.icon(icon, null, SizeKt.size(modifier, 15), iconTint, composer, 432, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the group layout the same when flag is false, so
                        // toggling the badge inserts or removes only that group.
                        composer.startReplaceGroup(-816323839);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer box; it must come after the badge so the badge is nested
                    // inside the box.
                    composer.endNode();
                } else {
                    // On a skipped pass the content emitted before stays in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                State choice = (MutableState) target;
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                // Same skip rule as the thumbnail branch.
                boolean shouldRun2 = (changedFlags2 & 3) != 2;
                int skipFlag2 = changedFlags2 & 1;
                Applier holder2 = composer2.holder;
                if (composer2.shouldExecute(shouldRun2, skipFlag2)) {
                    ScrollState scrollState = Brushes.rememberScroll(composer2);
                    androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
                    // The column scrolls vertically with a ScrollState remembered across
                    // recompositions.
                    Modifier scrollModifier = Brushes.verticalScroll(companion, scrollState, 14);
                    MeasurePolicy columnPolicy = RowKt.columnPolicy(Arrangement.TOP, Alignment.START, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier columnModifier = BatchActions.materialize(composer2, scrollModifier);
                    ComposeUiNode.COMPANION.getClass();
                    NodeFactory nodeFactory2 = ComposeNode.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerKt.setNodeValue(composer2, columnPolicy, ComposeNode.SET_MEASURE_POLICY);
                    ComposerKt.setNodeValue(composer2, localMap2, ComposeNode.SET_LOCAL_MAP);
                    ComposerKt.setNodeValue(composer2, Integer.valueOf(keyHash2), ComposeNode.SET_KEY_HASH);
                    ComposerKt.applyKeyHash(composer2, ComposeNode.APPLY_KEY_HASH);
                    ComposerKt.setNodeValue(composer2, columnModifier, ComposeNode.SET_MODIFIER);
                    String detail;
                    // flag picks the current-page wording; otherwise a plural resource is chosen
                    // by number and filled with it, so number 3 selects the plural form for 3 with
                    // 3 inserted.
                    if (flag) {
                        detail = StringHelper.formatComposableString(composer2, 1509715639, R.string.pdf_export_images_current_detail, composer2, false);
                    } else {
                        composer2.startReplaceGroup(1509717680);
                        int count = this.number;
                        detail = ViewerUtils.getQuantityText(R.plurals.pdf_export_images_all_detail, count, new Object[]{Integer.valueOf(count)}, composer2);
                        composer2.endReplaceGroup();
                    }
                    Button.text(detail, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    composer2.startReplaceGroup(1509722112);
                    // One row per PdfRangeEvent entry in ENTRIES order, all inside a single
                    // replace group.
                    for (PdfRangeEvent entry : (Iterable<PdfRangeEvent>) PdfRangeEvent.ENTRIES) {
                        Modifier rowWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                        // A row is selected when the entry is the very value held in the choice
                        // state, compared by identity.
                        boolean selected = (PdfRangeEvent) choice.getValue() == entry;
                        SelectableOptions options = new SelectableOptions(3);
                        // The click handler is remembered per slot and rebuilt only when the entry
                        // ordinal there changes, so rows keep a stable handler across
                        // recompositions.
                        boolean entryChanged = composer2.changed(entry.ordinal());
                        Object onSelect = composer2.rememberedValue();
                        if (entryChanged || onSelect == ComposerEmpty.EMPTY) {
                            // Built with 1, this entry and the choice state; the row runs it when
                            // clicked.
                            onSelect = new StateSetter(1, entry, choice);
                            composer2.updateRememberedValue(onSelect);
                        }
                        // The whole full-width row, not just the radio button, is the selectable
                        // target, with padding added around it.
                        Modifier rowModifier = Padding.paddingWithDefaults(InteractionModifiers.selectable(rowWidth, selected, false, options, (Function0) onSelect, 10), 0.0f, 4, 1);
                        androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CENTER_VERTICALLY;
                        MeasurePolicy2 rowPolicy = Box.rowPolicy(Arrangement.START, centerVertically, composer2, 48);
                        int rowKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier rowNodeModifier = BatchActions.materialize(composer2, rowModifier);
                        ComposeUiNode.COMPANION.getClass();
                        NodeFactory nodeFactory3 = ComposeNode.CONSTRUCTOR;
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory3);
                        } else {
                            composer2.useNode();
                        }
                        ComposerKt.setNodeValue(composer2, rowPolicy, ComposeNode.SET_MEASURE_POLICY);
                        ComposerKt.setNodeValue(composer2, rowLocalMap, ComposeNode.SET_LOCAL_MAP);
                        ComposerKt.setNodeValue(composer2, Integer.valueOf(rowKeyHash), ComposeNode.SET_KEY_HASH);
                        ComposerKt.applyKeyHash(composer2, ComposeNode.APPLY_KEY_HASH);
                        ComposerKt.setNodeValue(composer2, rowNodeModifier, ComposeNode.SET_MODIFIER);
                        // The radio button repeats the selection test so its checked look matches
                        // the row's selected state.
                        RadioIcons.radioButton((PdfRangeEvent) choice.getValue() == entry, null, false, null, composer2, 48, 60);
                        Button.text(ViewerUtils.getStringRes(entry.labelRes, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.endNode();
                    }
                    composer2.endReplaceGroup();
                    // Closing caption uses the theme caption style and comes after all rows,
                    // before the column's endNode.
                    Button.text(ViewerUtils.getStringRes(R.string.pdf_image_resolution_note, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer2.consume(LocalTheme.LOCAL)).captionStyle, composer2, 0, 0, 65534);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Row comparator: the two arguments are row indexes into linkItem.rows, and number
                // is the column whose cells are compared.
                LinkItem linkItem = (LinkItem) target;
                Integer firstRow = (Integer) obj;
                Integer secondRow = (Integer) obj2;
                List rows = linkItem.rows;
                // A null index throws here; an index outside the rows only makes getOrNull return
                // null.
                Intrinsics.checkNotNull(firstRow);
                List firstCells = (List) ListUtils.getOrNull(firstRow, rows);
                int column = number;
                String secondText = null;
                String firstText;
                if (firstCells != null) {
                    firstText = (String) ListUtils.getOrNull(column, firstCells);
                } else {
                    firstText = null;
                }
                String empty = "";
                // A missing row or cell is parsed as the empty string, so row 7 in a 5-row table
                // compares like an empty cell.
                kotlin.Pair firstKey = ColumnNames.parseCell(firstText == null ? "" : firstText);
                List rows2 = linkItem.rows;
                Intrinsics.checkNotNull(secondRow);
                List secondCells = (List) ListUtils.getOrNull(secondRow, rows2);
                if (secondCells != null) {
                    secondText = (String) ListUtils.getOrNull(column, secondCells);
                }
                // compareCells gets both parsed keys and flag, and its result, not Unit, is what
                // this callback returns.
                return ColumnNames.compareCells(firstKey, ColumnNames.parseCell(secondText != null ? secondText : empty), flag);
        }
        return Unit.INSTANCE;
    }
}
