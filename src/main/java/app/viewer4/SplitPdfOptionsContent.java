/*
 * Composable body that draws the split-PDF options: a help line, then three radio rows that pick
 * the AtPage, Ranges or EveryPage split mode, with a page-number field in the first row and a
 * ranges field under the second. Every row reads and writes the same splitModeState, and both
 * text-field callbacks also receive that state. Nodes are opened and closed by hand, so each
 * startReusableNode needs a matching endNode in nesting order. Remembered callbacks depend on the
 * same call order on every recomposition.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.ComposableLambda;
import app.ui.LocalTheme;
import app.ui.RadioIcons;
import app.ui.TextField;
import app.ui.theme.ThemeColors;
import app.util.Preconditions;
import app.ui3.KeyboardOptions;
import app.ui.ComposableLambdaFactory;
import app.viewer.StringResources;
import database.ValueHelpers;
import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.List;

import kd.Unit;
import app.util3.ComposedModifierKt;
import androidx.compose.foundation.ScrollState;
import q.Brushes;
import app.viewer3.TextKt;
import ui.toggle.InteractionModifiers;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment.Vertical;
import v2.ComposeNodeCompanion;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import y.Arrangement;
import y.ColumnKt;
import y.HorizontalArrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import y.MeasurePolicy2;
import y.Padding;
import y.RowKt;
import y.RowScopeWeight;
import y.SizeKt;
import y.VerticalArrangement;
import g3.TextStyle2;
import d3.SelectableOptions;

public final class SplitPdfOptionsContent implements Function2 {
    /**
     * Upper page bound for the split-at help. It is shown only when hasPageLimit is true;
     * otherwise an ellipsis takes its place.
     */
    public final Integer pageLimit;
    /**
     * Parsed ranges, where null marks ranges text that did not parse. The list is also handed to
     * the supporting content of the ranges field.
     */
    public final List ranges;
    public final boolean hasPageLimit;
    public final MutableState pageTextState;
    public final int pageCount;
    public final MutableState splitModeState;
    public final MutableState rangesTextState;
    /**
     * Colour given to the help texts and to the ranges supporting content.
     */
    public final long tintColor;

    /**
     * Arguments arrive in a different order from the fields: the first MutableState becomes
     * rangesTextState, the second splitModeState and the third pageTextState.
     */
    public SplitPdfOptionsContent(long j, int i, Integer num, ArrayList arrayList, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, boolean z) {
        this.tintColor = j;
        this.pageCount = i;
        this.pageLimit = num;
        this.ranges = arrayList;
        this.rangesTextState = mutableState;
        this.splitModeState = mutableState2;
        this.pageTextState = mutableState3;
        this.hasPageLimit = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose changed flags: when the low two bits equal 2, no input changed. shouldExecute
        // may then skip the whole body through skipToGroupEnd.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedFlag = intValue & 1;
        if (composer.shouldExecute(shouldCompose, changedFlag)) {
            // Outer scrollable column
            ScrollState scrollState = Brushes.r(composer);
            Modifier modifier = Modifier.Companion;
            androidx.compose.ui.Modifier scrollModifier = Brushes.v(modifier, scrollState, 14);
            VerticalArrangement top = Arrangement.c;
            androidx.compose.ui.Alignment.Horizontal start = Alignment.t;
            MeasurePolicy columnPolicy = ColumnKt.a(top, start, composer, 0);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts so the setters below can write them onto it. Each nested row and column
            // repeats this sequence.
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.u0(composer, scrollModifier);
            NodeFactory constructor = ComposeNodeCompanion.b;
            // Every node opened with j0 must later be closed by composer.endNode(). This outer
            // column closes at the very end, after the every-page row.
            composer.startReusableNode();
            // composer.getInserting() picks whether a new node is built from the constructor or the existing
            // one is reused. The setters below run either way.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // These setter objects are fetched once and reused for every node opened later in this
            // method.
            ComposeSetter setMeasurePolicy = ComposeNodeCompanion.f;
            ComposerKt.R(composer, columnPolicy, setMeasurePolicy);
            ComposeSetter setLocalMap = ComposeNodeCompanion.e;
            ComposerKt.R(composer, columnLocalMap, setLocalMap);
            Integer columnKeyHashValue = columnKeyHash;
            ComposeSetter setKeyHash = ComposeNodeCompanion.g;
            ComposerKt.R(composer, columnKeyHashValue, setKeyHash);
            ComposeSetterNoArg setKeyHashIfChanged = ComposeNodeCompanion.h;
            ComposerKt.N(composer, setKeyHashIfChanged);
            ComposeSetter setModifier = ComposeNodeCompanion.d;
            ComposerKt.R(composer, columnMaterialized, setModifier);

            // Help text drawn in the theme's o text style with the tint colour.
            String splitHelp = StringResources.k0(R.string.pdf_split_help, composer);
            ProvidableCompositionLocal localTheme = LocalTheme.a;
            androidx.compose.ui.text.TextStyle helpStyle = ((ThemeColors) composer.consume(localTheme)).o;
            long tintColor = this.tintColor;
            TextKt.a(splitHelp, null, tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, helpStyle, composer, 0, 0, 65530);
            // Spacing 8 serves both as the gap under the help text and as the gap between the
            // at-page label and the page field.
            float spacing = 8;
            Padding.i(composer, SizeKt.g(modifier, spacing));

            // Option: split in two at a page
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.Modifier atPageFullWidth = SizeKt.e(modifier, 1.0F);
            MutableState splitModeState = this.splitModeState;
            SplitMode atPageMode = (SplitMode) splitModeState.getValue();
            SplitMode atPage = SplitMode.AtPage;
            boolean atPageSelected = atPageMode == atPage;
            SelectableOptions atPageRole = new SelectableOptions(3);
            // Remembered values are read by slot in call order, so each remember block here must
            // keep its place. The callback is built only on first composition, while the slot
            // still holds the empty marker, and is reused after that. The three option rows pass
            // 7, 8 and 9, each with the same splitModeState.
            Object onSelectAtPage = composer.rememberedValue();
            Object empty = ComposerEmpty.a;
            if (onSelectAtPage == empty) {
                onSelectAtPage = new MutableStateAction(7, splitModeState);
                composer.updateRememberedValue(onSelectAtPage);
            }
            // The selected flag and the remembered callback are attached to the full-width row
            // modifier, and 2 of vertical padding is added on top.
            androidx.compose.ui.Modifier atPageSelectable = InteractionModifiers.b(atPageFullWidth, atPageSelected, false, atPageRole, (Function0) onSelectAtPage, 10);
            float rowPadding = 2;
            androidx.compose.ui.Modifier atPageRowModifier = Padding.y(atPageSelectable, 0.0F, rowPadding, 1);
            HorizontalArrangement rowStart = Arrangement.a;
            MeasurePolicy2 atPageRowPolicy = RowKt.a(rowStart, centerVertically, composer, 48);
            int atPageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap atPageLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier atPageMaterialized = ComposedModifierKt.u0(composer, atPageRowModifier);
            // Row for the at-page option, holding the radio icon, label, spacer and page field. It
            // is closed by the endNode after the field.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, atPageRowPolicy, setMeasurePolicy);
            ComposerKt.R(composer, atPageLocalMap, setLocalMap);
            ValueHelpers.r(atPageKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
            ComposerKt.R(composer, atPageMaterialized, setModifier);
            RadioIcons.a((SplitMode) splitModeState.getValue() == atPage, null, false, null, composer, 48, 60);
            TextKt.a(StringResources.k0(R.string.pdf_tools_split_in_two_at_page, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            Padding.i(composer, SizeKt.s(modifier, spacing));
            MutableState pageTextState = this.pageTextState;
            String pageText = (String) pageTextState.getValue();
            androidx.compose.ui.Modifier pageFieldModifier = SizeKt.s(modifier, 72);
            KeyboardOptions numberKeyboard = new KeyboardOptions(3, 0, 123);
            // This callback is built once and never rebuilt, even if a different pageTextState
            // object is passed later. The ranges callback, by contrast, is rebuilt when its state
            // object changes.
            Object onPageTextChange = composer.rememberedValue();
            if (onPageTextChange == empty) {
                onPageTextChange = new StateValueCallback(13, pageTextState, splitModeState);
                composer.updateRememberedValue(onPageTextChange);
            }
            // Page field with a fixed width of 72, using the KeyboardOptions built above.
            TextField.a(pageText, (Function1) onPageTextChange, pageFieldModifier, false, null, null, null, null, null, null, null, null, false, null, numberKeyboard,
                    null, true, 0, 0, null, null, composer, 432, 12779520, 8224760);
            // Closes the at-page row, so the help text that follows sits in the outer column below
            // it.
            composer.endNode();

            // Format arguments for the split-at help are the page count, then either the limit or
            // an ellipsis. With 12 pages and a limit of 11 they are (12, 11) when hasPageLimit is
            // true, and (12, "…") when it is false or the limit is null.
            int pageCount = this.pageCount;
            Integer pageCountValue = pageCount;
            Object pageLimit = this.pageLimit;
            if (pageLimit != null) {
                if (!hasPageLimit) {
                    pageLimit = null;
                }
                if (pageLimit == null) {
                    pageLimit = "\u2026";
                }
            } else {
                pageLimit = "\u2026";
            }
            String splitAtHelp = StringResources.l0(R.string.pdf_split_at_help, new Object[]{pageCountValue, pageLimit}, composer);
            androidx.compose.ui.text.TextStyle splitAtStyle = ((ThemeColors) composer.consume(localTheme)).o;
            // Start indent of 48, shared by the split-at help and the ranges field.
            float indent = 48;
            TextKt.a(splitAtHelp, Padding.A(modifier, indent, 0.0F, 0.0F, 0.0F, 14), tintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, splitAtStyle, composer, 48, 0, 65528);

            // Option: custom page ranges
            androidx.compose.ui.Modifier rangesFullWidth = SizeKt.e(modifier, 1.0F);
            SplitMode rangesModeValue = (SplitMode) splitModeState.getValue();
            SplitMode rangesOption = SplitMode.Ranges;
            boolean rangesSelected = rangesModeValue == rangesOption;
            SelectableOptions rangesRole = new SelectableOptions(3);
            Object onSelectRanges = composer.rememberedValue();
            if (onSelectRanges == empty) {
                onSelectRanges = new MutableStateAction(8, splitModeState);
                composer.updateRememberedValue(onSelectRanges);
            }
            androidx.compose.ui.Modifier rangesRowModifier = Padding.y(InteractionModifiers.b(rangesFullWidth, rangesSelected, false, rangesRole, (Function0) onSelectRanges, 10), 0.0F, rowPadding, 1);
            MeasurePolicy2 rangesRowPolicy = RowKt.a(rowStart, centerVertically, composer, 48);
            int rangesRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rangesRowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rangesRowMaterialized = ComposedModifierKt.u0(composer, rangesRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, rangesRowPolicy, setMeasurePolicy);
            ComposerKt.R(composer, rangesRowLocalMap, setLocalMap);
            ValueHelpers.r(rangesRowKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
            ComposerKt.R(composer, rangesRowMaterialized, setModifier);
            RadioIcons.a((SplitMode) splitModeState.getValue() == rangesOption, null, false, null, composer, 48, 60);
            // The constant weight 1.0 always passes this check. The weight, with fill set to true,
            // is then materialized as the inner column's modifier.
            if (!(1.0F > 0.0)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            RowScopeWeight weight = new RowScopeWeight(1.0F, true);
            MeasurePolicy rangesColumnPolicy = ColumnKt.a(top, start, composer, 0);
            int rangesColumnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rangesColumnLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rangesColumnMaterialized = ComposedModifierKt.u0(composer, weight);
            // Inner column holding the ranges title and its help text, placed beside the radio
            // icon.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, rangesColumnPolicy, setMeasurePolicy);
            ComposerKt.R(composer, rangesColumnLocalMap, setLocalMap);
            ValueHelpers.r(rangesColumnKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
            ComposerKt.R(composer, rangesColumnMaterialized, setModifier);
            TextKt.a(StringResources.k0(R.string.pdf_tools_custom_page_ranges, composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextKt.a(StringResources.k0(R.string.pdf_split_ranges_help, composer), null, tintColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, ((ThemeColors) composer.consume(localTheme)).o, composer, 0, 0, 65530);
            // The first endNode closes the inner column and the second closes the ranges row. The
            // ranges field below therefore belongs to the outer column and spans its full width
            // minus the indent.
            composer.endNode();
            composer.endNode();
            MutableState rangesTextState = this.rangesTextState;
            String rangesText = (String) rangesTextState.getValue();
            androidx.compose.ui.Modifier rangesFieldModifier = Padding.A(SizeKt.e(modifier, 1.0F), indent, 0.0F, 0.0F, 0.0F, 14);
            SplitMode currentMode = (SplitMode) splitModeState.getValue();
            List list = this.ranges;
            // Ranges text is in error while the ranges option is chosen and it did not parse
            boolean rangesError = currentMode == rangesOption && list == null;
            KeyboardOptions textKeyboard = new KeyboardOptions(1, 0, 123);
            // composer.changed also records the state in the slot table, so it must run on every
            // composition before rememberedValue. The callback is rebuilt whenever a different
            // rangesTextState object arrives.
            boolean rangesStateChanged = composer.changed(rangesTextState);
            Object onRangesTextChange = composer.rememberedValue();
            if (rangesStateChanged || onRangesTextChange == empty) {
                onRangesTextChange = new StateValueCallback(14, rangesTextState, splitModeState);
                composer.updateRememberedValue(onRangesTextChange);
            }
            // Ranges field: a label from PdfToolsSingletons, supporting content built under a
            // fixed key from ranges, tint and splitModeState, and the error flag computed above.
            TextField.a(rangesText, (Function1) onRangesTextChange, rangesFieldModifier, false, null, null, PdfToolsSingletons.rangesLabel, null, null, null, null,
                    ComposableLambdaFactory.d(-1593367577, new ComposableLambda(list, tintColor, splitModeState, 7), composer), rangesError, null, textKeyboard, null, false, 0, 2,
                    null, null, composer, 12583296, 805503360, 7819128);

            // Option: every page to its own file
            androidx.compose.ui.Modifier everyPageFullWidth = SizeKt.e(modifier, 1.0F);
            SplitMode everyPageModeValue = (SplitMode) splitModeState.getValue();
            SplitMode everyPage = SplitMode.EveryPage;
            boolean everyPageSelected = everyPageModeValue == everyPage;
            SelectableOptions everyPageRole = new SelectableOptions(3);
            Object onSelectEveryPage = composer.rememberedValue();
            if (onSelectEveryPage == empty) {
                onSelectEveryPage = new MutableStateAction(9, splitModeState);
                composer.updateRememberedValue(onSelectEveryPage);
            }
            androidx.compose.ui.Modifier everyPageRowModifier = Padding.y(InteractionModifiers.b(everyPageFullWidth, everyPageSelected, false, everyPageRole, (Function0) onSelectEveryPage, 10), 0.0F, rowPadding, 1);
            MeasurePolicy2 everyPageRowPolicy = RowKt.a(rowStart, centerVertically, composer, 48);
            int everyPageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap everyPageLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier everyPageMaterialized = ComposedModifierKt.u0(composer, everyPageRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, everyPageRowPolicy, setMeasurePolicy);
            ComposerKt.R(composer, everyPageLocalMap, setLocalMap);
            ValueHelpers.r(everyPageKeyHash, composer, setKeyHash, composer, setKeyHashIfChanged);
            ComposerKt.R(composer, everyPageMaterialized, setModifier);
            RadioIcons.a((SplitMode) splitModeState.getValue() == everyPage, null, false, null, composer, 48, 60);
            // Plural string selected by pageCount, which also serves as its only format argument.
            TextKt.a(StringResources.T(R.plurals.pdf_tools_each_page_own_file, pageCount, new Object[]{pageCount}, composer), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, none of the node calls above run, and the previously composed layout
            // stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
