/*
 * Builds the spreadsheet viewer's dialogs: a conditional-formatting dialog that turns typed inputs
 * into a CfRule, a comma-separated value dialog, a table dialog that derives per-column totals, a
 * value picker, a labelled row and a busy/pending-edits status line. Each composable records which
 * arguments changed and skips its body when the composer allows it. Otherwise it keeps editable
 * fields in remembered MutableState slots and passes them to content lambdas for
 * InviteDialogs.AlertDialogContent. It then registers a restart lambda carrying the same
 * arguments. Typed numbers go through normalizeNumber before they reach any rule.
 */
package app.viewer;

import app.alert.ButtonKt;
import app.alert.InviteDialogs;
import app.alert.PromptKt;
import app.alert.UiComposables;
import app.document2.Decoder;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.XlsxStrings;
import app.strings.XlsxStrings2;
import app.ui.BookExportContent;
import app.ui.ComposeLambda2;
import app.ui.TextWatermarkContent;
import xlsx.CellAddress;
import xlsx.CellIsRule;
import xlsx.CellRange;
import xlsx.CellReference;
import xlsx.CfRule;
import xlsx.ColorScale;
import xlsx.ConditionalOperator;
import xlsx.DataBarRule;
import xlsx.DuplicateRule;
import xlsx.TableStyles;
import xlsx.TextContains;
import xlsx.TopBottomRule;
import xlsx.TotalsFunction;
import xlsx.XlsxCellFormat;
import xlsx.XlsxTable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Every member is static, so the class only groups these composables; NUMBER_REGEX is read by
 * normalizeNumber.
 */
public abstract class FilterDialogs {
    /** Plain decimal number with optional sign, fraction and exponent. */
    public static final kotlin.text.Regex NUMBER_REGEX = new kotlin.text.Regex("[+-]?(?:[0-9]+(?:\\.[0-9]*)?|\\.[0-9]+)(?:[eE][+-]?[0-9]+)?");

    /**
     * Renders label and description in a UiComposables.ContentHeader whose alignment and width
     * follow InviteDialogs.LocalFillWidth, and passes selected and onSelect to the ColorScheme
     * content.
     */
    public static final void wrapInSurface(final boolean selected, final kotlin.jvm.functions.Function1 onSelect, final String label, final String description, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(-158493725);
        // Only selected and label add change bits here; they are merged with the caller's bits,
        // and the body runs unless shouldExecute reports that nothing tracked changed and skipping
        // is allowed.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changed(label) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.runtime.ProvidableCompositionLocal fillWidthLocal = InviteDialogs.LocalFillWidth;
            // LocalFillWidth is read twice: the first read chooses between two vertical
            // alignments, and the second decides whether y.q2_2.e wraps the base modifier.
            androidx.compose.ui.Alignment.Vertical alignment = ((Boolean) composer.consume(fillWidthLocal)).booleanValue() ? v1.b_2.q : v1.b_2.p;
            boolean fillWidth = (Boolean) composer.consume(fillWidthLocal);
            androidx.compose.ui.Modifier modifier = v1.o_2.g;
            UiComposables.ContentHeader(fillWidth ? y.q2_2.e(modifier, 1.0F) : modifier, null, alignment,
                    p1.k_2.d(2029234880, new ColorScheme(selected, onSelect, description, label, 3), composer), composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can trigger recomposition of this group, so no restart lambda
        // is registered.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-invokes wrapInSurface with the original arguments and the
            // caller's changed bits, not the merged dirty value.
            scope.updateScope(new WrapInSurfaceRestart(selected, onSelect, label, description, changed));
        }
    }

    /**
     * Shows the current value on a button and opens a list of options anchored to that button; the
     * choice is reported through onSelect.
     */
    public static final void valueSelector(final String value, final List options, androidx.compose.ui.Modifier modifier, final kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(169909973);
        int dirty = (composer.changed(value) ? 4 : 2) | changed | (composer.changedInstance(options) ? 32 : 16);
        // Bit 4 of defaults means the caller omitted modifier; in that case the body replaces it
        // with the empty Modifier.Companion.
        int modifierDefault = defaults & 4;
        int dirty2;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty2 = dirty | 0x180;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty2 = dirty | (composer.changed(modifier) ? 256 : 128);
        }
        // The onSelect bits are computed only when the caller left them unset in changed;
        // otherwise the caller's bits are trusted as given.
        if ((changed & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.g;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            // The rememberedValue reads come back in call order, so the expanded flag, the anchor
            // bounds and each cached action must keep this sequence on every composition, or slots
            // would be read as the wrong objects.
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (remembered == empty) {
                // expanded starts false, so the list stays closed until the button's cached action
                // changes it.
                remembered = f1.r_2.F(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            final androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = f1.r_2.F(null);
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.MutableState anchorBounds = (androidx.compose.runtime.MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // The lambda holding anchorBounds is remembered once and handed to
                // PromptKt.anchorModifier, which links the button's layout position to the bounds
                // later passed to showSuggestions.
                remembered3 = new ViewerStateLambda(9, anchorBounds);
                composer.updateRememberedValue(remembered3);
            }
            androidx.compose.ui.Modifier anchoredModifier = PromptKt.anchorModifier(emptyModifier, (kotlin.jvm.functions.Function1) remembered3, composer, 54);
            t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, anchoredModifier);
            // Creates the layout node on first insertion and reuses it after that. The setters
            // below push the measure policy, locals, hash and modifier, and composer.endNode()
            // further down closes the node.
            v2.g_2 nodeFactory = v2.h_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, localMap, v2.h_2.e);
            f1.r_2.R(composer, hashCode, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, materializedModifier, v2.h_2.d);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // Each ToggleAction3 holds the same expanded state under a different tag (7, 8, 9)
                // and is cached once, so the button and the menus share a single open/closed flag.
                remembered4 = new ToggleAction3(7, expanded);
                composer.updateRememberedValue(remembered4);
            }
            // Only the modifier's change bits are shifted into the button's expected position; the
            // other flag bits are fixed.
            ButtonKt.PlainButton((kotlin.jvm.functions.Function0) remembered4, actualModifier, false, null, null, null, p1.k_2.d(1601306520, new ViewerLambda3(value, 29), composer), composer, ((dirty2 >> 3) & 0x70) | 0x30000006, 508);
            boolean isExpanded = (Boolean) expanded.getValue();
            androidx.compose.ui.geometry.Rect bounds = (androidx.compose.ui.geometry.Rect) anchorBounds.getValue();
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new ToggleAction3(8, expanded);
                composer.updateRememberedValue(remembered5);
            }
            // When showSuggestions returns true it has handled the display, and only an empty
            // replace group is emitted. When it returns false, b1.r_2.a is given the expanded flag
            // and DropdownMenuContent2 instead. The two branches use distinct group keys so their
            // slots never mix.
            if (PromptKt.showSuggestions(isExpanded, bounds, (kotlin.jvm.functions.Function0) remembered5, new ComposableList(options, onSelect, value), composer, 384)) {
                composer.startReplaceGroup(-2024425433);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2024634931);
                boolean isExpanded2 = (Boolean) expanded.getValue();
                Object remembered6 = composer.rememberedValue();
                if (remembered6 == empty) {
                    remembered6 = new ToggleAction3(9, expanded);
                    composer.updateRememberedValue(remembered6);
                }
                b1.r_2.a(isExpanded2, (kotlin.jvm.functions.Function0) remembered6, null, 0L, null, null, null, 0L, 0.0F, 0.0F, p1.k_2.d(-228292837, new DropdownMenuContent2(options, onSelect, expanded), composer), composer, 48, 48);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda passes actualModifier together with the original defaults, so an
            // omitted modifier is again replaced by the empty Modifier.
            scope.updateScope(new TextWatermarkContent(value, options, actualModifier, onSelect, changed, defaults));
        }
    }

    /**
     * Edits one conditional-formatting rule. The dialog state chooses the condition type, the
     * operands and the highlight style, and the resulting CfRule, possibly null, is passed to the
     * confirm content along with onApply.
     */
    public static final void conditionDialog(final kotlin.jvm.functions.Function1 onApply, final kotlin.jvm.functions.Function0 onClear, final kotlin.jvm.functions.Function0 onDismiss, final boolean busy, final boolean editsPending, androidx.compose.runtime.Composer composer, final int changed) {
        le.k_2.g(onApply, "onApply");
        le.k_2.g(onClear, "onClear");
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(-1427428971);
        // All five arguments contribute change bits, one field each, and they are tested together
        // by the 0x2493 mask below.
        int dirty = changed | (composer.changedInstance(onApply) ? 4 : 2) | (composer.changedInstance(onClear) ? 32 : 16) | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changed(busy) ? 2048 : 1024) | (composer.changed(editsPending) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (remembered == empty) {
                // The six state slots start as GreaterThan, three empty texts, a rank count of
                // "10" and the Red highlight. They are created only on first composition and
                // survive recompositions.
                remembered = f1.r_2.F(ConditionType.GreaterThan);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState conditionType = (androidx.compose.runtime.MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = f1.r_2.F("");
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.MutableState firstValue = (androidx.compose.runtime.MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = f1.r_2.F("");
                composer.updateRememberedValue(remembered3);
            }
            androidx.compose.runtime.MutableState secondValue = (androidx.compose.runtime.MutableState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = f1.r_2.F("");
                composer.updateRememberedValue(remembered4);
            }
            androidx.compose.runtime.MutableState containsText = (androidx.compose.runtime.MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = f1.r_2.F("10");
                composer.updateRememberedValue(remembered5);
            }
            androidx.compose.runtime.MutableState rankCount = (androidx.compose.runtime.MutableState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = f1.r_2.F(HighlightStyle.Red);
                composer.updateRememberedValue(remembered6);
            }
            androidx.compose.runtime.MutableState highlight = (androidx.compose.runtime.MutableState) remembered6;
            // The format is rebuilt on every recomposition from the highlight's font and fill, so
            // a newly chosen style reaches the next rule without extra state.
            String fill = ((HighlightStyle) highlight.getValue()).fill;
            String font = ((HighlightStyle) highlight.getValue()).font;
            XlsxCellFormat format = new XlsxCellFormat(null, font, fill, 261951);
            // Both operands are normalized on each pass; either becomes null when its text is not
            // a finite plain number, for example "1,5" gives "1.5" but "abc" gives null.
            String first = normalizeNumber((String) firstValue.getValue());
            String second = normalizeNumber((String) secondValue.getValue());
            // rule stays null whenever the chosen condition lacks valid input. That null is passed
            // unchanged to UiActionLambda together with busy and editsPending.
            CfRule rule = null;
            switch (((ConditionType) conditionType.getValue()).ordinal()) {
                case 0:
                    if (first != null) {
                        rule = new CellIsRule(ConditionalOperator.GreaterThan, o7.s_2.w(first), format);
                    }
                    break;
                case 1:
                    if (first != null) {
                        rule = new CellIsRule(ConditionalOperator.LessThan, o7.s_2.w(first), format);
                    }
                    break;
                case 2:
                    if (first != null && second != null) {
                        // A between rule needs both operands to be valid numbers; if only one is,
                        // no rule is produced.
                        rule = new CellIsRule(ConditionalOperator.Between, o7.s_2.x(new String[]{first, second}), format);
                    }
                    break;
                case 3: {
                    // An equality rule accepts any non-empty text: the normalized number is used
                    // when the first value parses, otherwise the text as returned by te.n_2.L1, so
                    // "1,5" compares as 1.5 and "abc" as the text abc.
                    String trimmed = te.n_2.L1((String) firstValue.getValue()).toString();
                    if (trimmed.length() == 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        rule = new CellIsRule(ConditionalOperator.Equal, o7.s_2.w(first == null ? trimmed : first), format);
                    }
                    break;
                }
                case 4: {
                    // The contains rule reads its own text field, not firstValue, and is skipped
                    // when that text is empty.
                    String trimmed = te.n_2.L1((String) containsText.getValue()).toString();
                    if (trimmed.length() == 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        rule = new TextContains(trimmed, format);
                    }
                    break;
                }
                case 5: {
                    // The rank count must parse and be above zero. "10" gives a rank of 10, while
                    // "0" or text that does not parse leaves rule null.
                    Number count = te.u_2.t0(te.n_2.L1((String) rankCount.getValue()).toString());
                    if (count != null && count.intValue() > 0) {
                        // Cases 5 and 6 differ only in the boolean passed to TopBottomRule: false
                        // here, true below.
                        rule = new TopBottomRule(false, count.intValue(), format);
                    }
                    break;
                }
                case 6: {
                    Number count = te.u_2.t0(te.n_2.L1((String) rankCount.getValue()).toString());
                    if (count != null && count.intValue() > 0) {
                        rule = new TopBottomRule(true, count.intValue(), format);
                    }
                    break;
                }
                case 7:
                    // The duplicate, colour scale and data bar rules need no typed input, so they
                    // are always non-null.
                    rule = new DuplicateRule(format);
                    break;
                case 8:
                    // The colour scale uses three fixed colours and ignores the chosen highlight
                    // style.
                    rule = new ColorScale(o7.s_2.x(new String[]{"F8696B", "FFEB84", "63BE7B"}));
                    break;
                case 9:
                    rule = new DataBarRule();
                    break;
                default:
                    throw new b3.e_2(0);
            }
            // These tests pick out the changed state of busy and onDismiss; the cached
            // GuardedInvoker is rebuilt whenever either changes, so it never holds outdated
            // values.
            boolean busyChanged = (dirty & 0x1c00) == 2048;
            boolean dismissChanged = (dirty & 0x380) == 256;
            Object remembered7 = composer.rememberedValue();
            if (busyChanged || dismissChanged || remembered7 == empty) {
                remembered7 = new GuardedInvoker(busy, onDismiss, 22);
                composer.updateRememberedValue(remembered7);
            }
            // PanelLambda receives every state slot so the form can edit them, which triggers
            // recomposition and recomputes rule above; the confirm and dismiss content receive
            // only the values they read.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) remembered7, p1.k_2.d(561553485, new UiActionLambda(rule, busy, editsPending, onApply), composer), null, p1.k_2.d(88317835, new ContentLambda11(busy, onDismiss, 15), composer), Colors.conditionHeader, p1.k_2.d(-621535640, new PanelLambda(busy, editsPending, onClear, conditionType, firstValue, secondValue, containsText, rankCount, highlight), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, 1772592, 0, 65428);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda3(onApply, onClear, onDismiss, busy, editsPending, changed));
        }
    }

    /**
     * Collects a list of values from one text field and passes it with onAdd to the confirm
     * content. The list is recomputed from the current text on each recomposition.
     */
    public static final void multiValueDialog(boolean busy, boolean editsPending, kotlin.jvm.functions.Function1 onAdd, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(onAdd, "onAdd");
        le.k_2.g(onDismiss, "onDismiss");
        composer.startRestartGroup(1733860395);
        int dirty = changed | (composer.changed(busy) ? 4 : 2) | (composer.changed(editsPending) ? 32 : 16) | (composer.changedInstance(onAdd) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            if (remembered == empty) {
                remembered = f1.r_2.F("");
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState inputText = (androidx.compose.runtime.MutableState) remembered;
            // The text is split by te.n_2.m1 at commas, and each piece is passed through te.n_2.L1
            // before filtering.
            Iterable parts = te.n_2.m1((String) inputText.getValue(), new String[]{","});
            ArrayList trimmedParts = new ArrayList<>(vd.p_2.R(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmedParts.add(te.n_2.L1(part).toString());
            }
            // Only non-empty pieces are kept, so empty entries between commas never reach onAdd;
            // an empty field yields an empty list.
            ArrayList values = new ArrayList<>();
            int size = trimmedParts.size();
            int index = 0;
            while (index < size) {
                Object part = trimmedParts.get(index);
                index++;
                if (((String) part).length() > 0) {
                    values.add(part);
                }
            }
            // Here busy sits in the lowest change field and onDismiss in the fourth, so the masks
            // differ from conditionDialog, but the purpose is the same: rebuild the cached dismiss
            // action when either changes.
            boolean busyChanged = (dirty & 0xe) == 4;
            boolean dismissChanged = (dirty & 0x1c00) == 2048;
            Object remembered2 = composer.rememberedValue();
            if (busyChanged || dismissChanged || remembered2 == empty) {
                remembered2 = new GuardedInvoker(busy, onDismiss, 20);
                composer.updateRememberedValue(remembered2);
            }
            // ToolbarContent7 receives inputText, so typing updates the state and recomputes
            // values on the next pass.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) remembered2, p1.k_2.d(-639176589, new UiActionLambda(onAdd, values, busy, editsPending), composer), null, p1.k_2.d(9416181, new ContentLambda11(busy, onDismiss, 14), composer), Colors.valuesHeader, p1.k_2.d(-1165178312, new ToolbarContent7(busy, editsPending, inputText, 0), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, 1772592, 0, 65428);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiActionLambda(busy, editsPending, onAdd, onDismiss, changed));
        }
    }

    /**
     * Shows up to two status elements: one composed by b1.a7_2.c while busy, and a localized
     * message asking to save or discard edits while editsPending.
     */
    public static final void loadingIndicator(boolean busy, boolean editsPending, androidx.compose.runtime.Composer composer, final int changed) {
        composer.startRestartGroup(606172080);
        int dirty = changed | (composer.changed(busy) ? 4 : 2) | (composer.changed(editsPending) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            if (busy) {
                // Each flag opens a replace group with a different key in each branch, even when
                // that branch emits nothing, so toggling one flag does not disturb the slots of
                // the other.
                composer.startReplaceGroup(-1584180544);
                b1.a7_2.c(y.q2_2.e(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(-1864910478);
            }
            composer.endReplaceGroup();
            if (editsPending) {
                composer.startReplaceGroup(-1864878610);
                // The message is styled with a text style and a colour read from composition
                // locals, so it follows the current theme.
                String message = LocalizedStrings.getString(XlsxStrings2.XLSX_MSG_SAVE_OR_DISCARD_YOUR_EDITS_FIRST, new Object[0], composer);
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                long color = ((b1.a2_2) composer.consume(b1.c2_2.a)).w;
                zc.x_2.b(message, y.a2_2.y(modifier, 0.0F, 8, 1), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1864659502);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives changed first, then busy and editsPending.
            scope.updateScope(new UnfoldMoreIconContent(changed, busy, editsPending));
        }
    }

    /**
     * Edits a table definition: range text, name, style, header and totals flags, and per-column
     * totals overrides. The column list is requested through columns for the current range, and
     * the chosen values go to apply when the dialog is confirmed.
     */
    public static final void tableFilterDialog(String defaultRange, boolean busy, XlsxTable table, kotlin.jvm.functions.Function1 columns, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function7 apply, androidx.compose.runtime.Composer composer, int changed) {
        le.k_2.g(columns, "columns");
        le.k_2.g(onDismiss, "onDismiss");
        le.k_2.g(apply, "apply");
        composer.startRestartGroup(280460081);
        String fallbackRange = defaultRange;
        int dirty = changed | (composer.changed(defaultRange) ? 4 : 2) | (composer.changed(busy) ? 32 : 16) | (composer.changedInstance(table) ? 256 : 128) | (composer.changedInstance(columns) ? 2048 : 1024) | (composer.changedInstance(onDismiss) ? 16384 : 8192) | (composer.changedInstance(apply) ? 131072 : 65536);
        // Six arguments give six change fields, tested together by the 0x12493 mask.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // The range text is computed only on first composition; later changes to table or
            // defaultRange do not reset what the user typed.
            if (remembered == empty) {
                String initialRange;
                if (table != null) {
                    CellRange range = table.range;
                    CellAddress end = range.end;
                    CellAddress start = range.start;
                    // The range's zero-based cells are made one-based. Start (column 0, row 0) and
                    // end (column 2, row 9) give columnLetters(1) + "1:" + columnLetters(3) +
                    // "10".
                    initialRange = CellReference.columnLetters(start.column + 1) + (start.row + 1) + ":" + CellReference.columnLetters(end.column + 1) + (end.row + 1);
                } else {
                    initialRange = fallbackRange;
                }
                remembered = f1.r_2.F(initialRange);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState rangeText = (androidx.compose.runtime.MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                String name;
                // The name falls back to "Table1" both when there is no table and when the table
                // has no name.
                if (table == null || (name = table.name) == null) {
                    name = "Table1";
                }
                remembered2 = f1.r_2.F(name);
                composer.updateRememberedValue(remembered2);
            }
            androidx.compose.runtime.MutableState tableName = (androidx.compose.runtime.MutableState) remembered2;
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // Without a table, the style comes from vd.o_2.s0 applied to TableStyles.names.
                // The header row defaults to on and the totals row to off.
                remembered3 = f1.r_2.F(table != null ? table.styleName : (String) vd.o_2.s0(TableStyles.names));
                composer.updateRememberedValue(remembered3);
            }
            androidx.compose.runtime.MutableState styleName = (androidx.compose.runtime.MutableState) remembered3;
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = f1.r_2.F(table != null ? table.headerRow : true);
                composer.updateRememberedValue(remembered4);
            }
            androidx.compose.runtime.MutableState headerRow = (androidx.compose.runtime.MutableState) remembered4;
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = f1.r_2.F(table != null ? table.totalsRow : false);
                composer.updateRememberedValue(remembered5);
            }
            androidx.compose.runtime.MutableState totalsRow = (androidx.compose.runtime.MutableState) remembered5;
            Object remembered6 = composer.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = f1.r_2.F(vd.w_2.g);
                composer.updateRememberedValue(remembered6);
            }
            androidx.compose.runtime.MutableState totalsOverrides = (androidx.compose.runtime.MutableState) remembered6;
            // columns is called on every recomposition with the current range text. Each returned
            // Pair's second value is read as that column's numeric flag, so the totals follow
            // range edits.
            List columnList = (List) columns.invoke((String) rangeText.getValue());
            ArrayList numericFlags = new ArrayList<>(vd.p_2.R(columnList, 10));
            Iterator iterator = columnList.iterator();
            while (iterator.hasNext()) {
                numericFlags.add((Boolean) ((kotlin.Pair) iterator.next()).getSecond());
            }
            // More than 2000 columns throws IllegalArgumentException, so a very large range fails
            // here instead of producing a huge totals list.
            if (numericFlags.size() > 2000) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // The walk starts from the end. After previous() returns a true flag, nextIndex()
            // equals that element's index, so lastNumeric is the last numeric column, or -1 if
            // none is numeric.
            ListIterator listIterator = numericFlags.listIterator(numericFlags.size());
            int lastNumeric;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    lastNumeric = -1;
                    break;
                }
                if ((Boolean) listIterator.previous()) {
                    lastNumeric = listIterator.nextIndex();
                    break;
                }
            }
            Integer sumColumn = lastNumeric;
            // The sum goes on the last numeric column unless that column is index 0 in a list of
            // several. Flags [false, true, false] give [None, Sum, None], [true, false] gives all
            // None, and a single numeric column gets Sum.
            if (lastNumeric <= 0 && numericFlags.size() != 1) {
                sumColumn = null;
            }
            kotlin.ranges.IntProgression indices = o7.s_2.r(numericFlags);
            ArrayList totals = new ArrayList<>(vd.p_2.R(indices, 10));
            Iterator indexIterator = indices.iterator();
            while (((kotlin.ranges.IntProgressionIterator) indexIterator).hasNext()) {
                int index = ((kotlin.collections.IntIterator) indexIterator).nextInt();
                // A lone non-numeric column leaves sumColumn at -1, which matches no index, so
                // every entry becomes None.
                totals.add(sumColumn == null || index != sumColumn.intValue() ? TotalsFunction.None : TotalsFunction.Sum);
            }
            composer.startReplaceGroup(-1060764287);
            // The labels are built in the order none, sum, average, count, min, max; SheetLambda
            // receives them alongside the computed totals and the custom label.
            Iterable totalKeys = o7.s_2.x(new StringKey[]{XlsxStrings.depthNone, XlsxStrings.depthSum, XlsxStrings.depthAverage, XlsxStrings.depthCount, XlsxStrings.depthMin, XlsxStrings.depthMax});
            ArrayList totalLabels = new ArrayList<>(vd.p_2.R(totalKeys, 10));
            for (StringKey key : (Iterable<StringKey>) totalKeys) {
                totalLabels.add(LocalizedStrings.getString(key, new Object[0], composer));
            }
            composer.endReplaceGroup();
            String customLabel = LocalizedStrings.getString(XlsxStrings.depthCustom, new Object[0], composer);
            boolean busyChanged = (dirty & 0x70) == 32;
            boolean dismissChanged = (dirty & 0xe000) == 16384;
            Object remembered7 = composer.rememberedValue();
            // The cached dismiss action is rebuilt when busy or onDismiss changes, found through
            // their change bits.
            if (busyChanged || dismissChanged || remembered7 == empty) {
                remembered7 = new GuardedInvoker(busy, onDismiss, 21);
                composer.updateRememberedValue(remembered7);
            }
            // The confirm content reads the edited fields and totalsOverrides rather than the
            // computed totals, while the form content receives both the totals and the overrides.
            InviteDialogs.AlertDialogContent((kotlin.jvm.functions.Function0) remembered7, p1.k_2.d(333725561, new ViewerContent(busy, apply, rangeText, tableName, styleName, headerRow, totalsRow, totalsOverrides), composer), null, p1.k_2.d(1236646139, new BookExportContent(table, busy, apply, onDismiss, rangeText, tableName, styleName, headerRow, totalsRow), composer), Colors.tableHeader, p1.k_2.d(443543358, new SheetLambda(columnList, rangeText, tableName, styleName, headerRow, totalsRow, table, totals, totalsOverrides, customLabel, totalLabels), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, null, null, composer, 1772592, 0, 65428);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda2(defaultRange, busy, table, columns, onDismiss, apply, changed));
        }
    }

    /**
     * Normalizes typed number text (decimal comma to point, digits normalized) and returns it
     * when it is a plain number that parses to a finite double; otherwise null.
     */
    public static final String normalizeNumber(String input) {
        // The input passes through Decoder.normalize and te.n_2.L1 first; the builder then
        // collects the converted characters.
        StringBuilder builder = w0.a_2.g(input, "input");
        String trimmed = te.n_2.L1(Decoder.normalize(input)).toString();
        int length = trimmed.length();
        for (int i = 0; i < length; i++) {
            char c = trimmed.charAt(i);
            // Every comma becomes a decimal point, so "1,000" is read as 1.000 and never as one
            // thousand.
            if (c == ',') {
                builder.append('.');
            } else if (Character.isDigit(c)) {
                // Digit characters are mapped through o7.r_2.Z, and all other characters are
                // copied unchanged for the pattern check.
                builder.append(o7.r_2.Z(c));
            } else {
                builder.append(c);
            }
        }
        String string = builder.toString();
        // Kotlin Regex.matches requires the whole string to match, so "1.2.3", "12abc" and an
        // empty string all return null.
        if (!NUMBER_REGEX.matches(string)) {
            return null;
        }
        Double parsed = te.t_2.W(string);
        // Text that fits the pattern can still be rejected when te.t_2.W returns null or a value
        // that Double.isFinite rejects, such as infinity or NaN.
        if (parsed == null || !Double.isFinite(parsed.doubleValue())) {
            return null;
        }
        // The normalized text is returned, not the parsed double, so callers keep the user's
        // digits and exponent form.
        return string;
    }
}
