/*
 * A single three-argument function object serves six unrelated viewer callbacks. Each constructor
 * stores its seven captured values in the shared untyped fields and fixes caseIndex, and invoke
 * casts the fields back and runs the matching branch. Cases 0, 1, 4 and 5 are composable bodies
 * that take a receiver scope, a Composer and a changed-flags int, emit UI and return Unit. Case 2
 * takes a row, a column and a displayed string and returns the cell's formatted text. Case 3 takes
 * a browse entry with a Composer and returns an ActionList of the operations the entry allows. A
 * field's meaning depends on caseIndex, so the constructor that fills a field and the branch that
 * casts it must agree.
 */
package app.viewer;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import actions.ActionItem;
import actions.ActionList;
import app.alert.ButtonKt;
import app.billing.PaywallCallbacks;
import app.browse.BrowseEntry;
import app.browse.BrowseOpCaps;
import app.browse.FolderRefreshAction;
import app.browse.ResetValueAction;
import app.browse.ResultLoader;
import app.document2.MailBody;
import app.document2.Message;
import app.navigation.ComposeUtilsKt;
import app.review.ButtonContent;
import kotlin.sequences.Sequence;
import app.sequence.SequenceIterator;
import app.sequence.SequenceUtils;
import app.strings.BrowseStrings;
import app.strings.BrowseStrings2;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.MediaAndNoteStrings;
import app.zip.ColumnNames;
import buttons.ActionButtonRow;
import cells.CellRefs;
import color.Color2;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import concat.StringConcat;
import constants.ArrayUtils;
import constants.CollectionUtils;
import constraints.ConstraintMath;
import docx.model.FilterLambda;
import document.render.ColorPalette;
import document.render.FeaturePanel;
import document.render.GeoMapLabels;
import document.render.SceneState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import keyinput.KeyModifiers;
import layout.Arrangements;
import layout.BoxHelper;
import layout.ColumnHelper;
import layout.ColumnPolicies;
import layout.LayoutCompute;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.graphics.Shape;
import layout.SizeModifiers;
import lazy.ItemScope;
import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;
import modifiers.KeyEventFilter;
import node.NodeConstructor;
import node.NodeSetters;
import paint.PaintConfig;
import progress.CompositionLocals;
import progress.StringResources;
import render.ModifierKt;
import resolvers.Resolver;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import scroll.ScrollModifiers;
import selection.SelectionContainer;
import shapes.RoundedShape;
import shapes.ShapeFactory;
import text.TextMeasurer;
import text.TextMeasurerFactory;
import text.TextStyle2;
import text3.NumberParser;
import kotlin.text.Regex;
import text3.StringUtils2;
import textfield.BasicTextFields;
import app.ui.AppSettings;
import app.ui.ButtonColors;
import theme.ButtonDefaults;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.MultiActionLambda;
import app.ui.TextBlock;
import app.ui.Typography;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;
import widgets.PlainText;
import xlsx.CellAddress;
import xlsx.ColumnLabel;
import xlsx.NumericText;
import xlsx.XlsxCellFormat;
import xlsx.XlsxCellStyle;
import xlsx.XlsxNumberFormat;
import xlsx.XlsxSheet;

/**
 * Implements the raw Function3, so callers pass three Objects and get an Object back; the branch
 * decides whether that result is Unit, a String or an ActionList.
 */
public final class ViewerContentLambda4 implements Function3 {
    /**
     * Set once by each constructor to a value from 0 to 5 and never changed afterwards; no case
     * label lists 5, so that value is handled by the default branch.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose content differs per case: a Message, GeoMapLabels, a SnapshotStateList of
     * format overrides, a ComposableLambda header, a MutableState or a Function0, depending on
     * which constructor ran.
     */
    public final Object capturedItem;
    public final Object capturedValue;
    public final Object capturedText;
    public final Object capturedState;
    /**
     * The only typed slot, and each branch gives it its own role. It gates the export notice and
     * the copy callback in case 0, goes to the HTML toggle button in case 1 and enables format
     * overrides in case 2. It picks between the two rename actions in case 3, goes to the purchase
     * button in case 4, and is passed negated to every button in the default case.
     */
    public final boolean capturedEnabled;
    public final Object capturedExtra;
    public final Object capturedCallback;

    /**
     * Case 1 layout: the second MutableState is stored in capturedCallback and read back as the
     * holder of the text field's TextFieldValue, while str2 becomes the body text that is shown or
     * edited.
     */
    public ViewerContentLambda4(Message message, MailBody mailBody, String str, MutableState mutableState, boolean z, String str2, MutableState mutableState2) {
        caseIndex = 1;
        capturedItem = message;
        capturedValue = mailBody;
        capturedText = str;
        capturedState = mutableState;
        capturedEnabled = z;
        capturedExtra = str2;
        capturedCallback = mutableState2;
    }

    /**
     * Case 0 layout: str is the section name compared with "layers", "features" and "export", and
     * function1 is the caller's action callback that the export lambda wraps.
     */
    public ViewerContentLambda4(String str, GeoMapLabels geoMapLabels, boolean z, SceneState sceneState, Resources resources, MutableState mutableState, Function1 function1) {
        caseIndex = 0;
        capturedText = str;
        capturedItem = geoMapLabels;
        capturedEnabled = z;
        capturedValue = sceneState;
        capturedExtra = resources;
        capturedState = mutableState;
        capturedCallback = function1;
    }

    /**
     * Case 2 layout: the first list holds per-cell format overrides and the second holds per-cell
     * raw values, both keyed by a Pair of sheet index and cell reference; the int state supplies
     * that sheet index.
     */
    public ViewerContentLambda4(XlsxSheet xlsxSheet, boolean z, SnapshotStateList itemList, Locale locale, SnapshotStateList itemList2, MutableIntState mutableIntState2, MutableState mutableState) {
        caseIndex = 2;
        capturedText = xlsxSheet;
        capturedEnabled = z;
        capturedItem = itemList;
        capturedValue = locale;
        capturedExtra = itemList2;
        capturedCallback = mutableIntState2;
        capturedState = mutableState;
    }

    /**
     * Case 5 layout, handled by the default branch: function0, function02 and function03 are the
     * primary, secondary and default actions, and str, str2 and str3 are the default, primary and
     * secondary labels.
     */
    public ViewerContentLambda4(Function0 function0, Function0 function02, boolean z, Function0 function03, String str, String str2, String str3) {
        caseIndex = 5;
        capturedItem = function0;
        capturedValue = function02;
        capturedEnabled = z;
        capturedExtra = function03;
        capturedText = str;
        capturedState = str2;
        capturedCallback = str3;
    }

    /**
     * Case 4 layout: str only decides the spacer height, function0 is the purchase action, str2 is
     * an optional footnote, and str3 and str4 are the two labels inside the purchase button.
     */
    public ViewerContentLambda4(ComposableLambda composableLambda, String str, Function0 function0, boolean z, String str2, String str3, String str4) {
        caseIndex = 4;
        capturedItem = composableLambda;
        capturedText = str;
        capturedValue = function0;
        capturedEnabled = z;
        capturedExtra = str2;
        capturedState = str3;
        capturedCallback = str4;
    }

    /**
     * Case 3 layout: the loader feeds capability loading and the copy and move actions; the five
     * states receive the entry for the info action, the two rename paths plus rename text, and the
     * delete action.
     */
    public ViewerContentLambda4(ResultLoader resultLoader, boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        caseIndex = 3;
        capturedText = resultLoader;
        capturedEnabled = z;
        capturedState = mutableState;
        capturedItem = mutableState2;
        capturedValue = mutableState3;
        capturedExtra = mutableState4;
        capturedCallback = mutableState5;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Fields are copied to locals before the switch so each branch can cast them under its own
        // names.
        int caseIdx = caseIndex;
        // Marker compared with rememberedValue(): a slot that still holds it has never been
        // stored, so every remember block below builds its value on first composition as well as
        // when one of its keys has changed.
        Object empty = ComposerCompanion.EMPTY;
        // Returned by the composable branches; case 2 returns the formatted String and case 3 the
        // built ActionList instead.
        kotlin.Unit unit = Unit.INSTANCE;
        boolean flag = this.capturedEnabled;
        Object callback = this.capturedCallback;
        Object state = this.capturedState;
        Object text = capturedText;
        Object extra = this.capturedExtra;
        Object value = capturedValue;
        Object item = this.capturedItem;
        switch (caseIdx) {
            case 0:
                {
                    // These casts mirror the case 0 constructor; if a constructor and its casts
                    // disagree, the mismatch surfaces as a ClassCastException only when invoke
                    // runs.
                    String section = (String) text;
                    GeoMapLabels labels = (GeoMapLabels) item;
                    SceneState sceneState = (SceneState) value;
                    Resources resources = (Resources) extra;
                    MutableState sheetState = (MutableState) state;
                    Function1 onAction = (Function1) callback;
                    ColumnHelper columnScope = (ColumnHelper) arg1;
                    Composer composer = (Composer) arg2;
                    // Compose changed bitmask for this lambda's parameters, in which bit 0
                    // requests forced execution.
                    int changedFlags = (Integer) arg3;
                    Intrinsics.checkParam(columnScope, "$this$ModalBottomSheet");
                    // The body runs unless the masked flags equal 16 (receiver unchanged, bit 0
                    // clear) and the composer may skip; in that case skipToGroupEnd keeps the
                    // previous output.
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // Column modifier: width fraction 1.0, padding 24 on every side, then the
                        // inset padding step, all applied to the node emitted below.
                        Modifier modifier = LayoutCompute.insetPadding(BoxHelper.paddingAll(SizeModifiers.fillMaxWidthFraction(Alignment2.COMPANION, 1.0F), 24));
                        MeasurePolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, AlignmentCompanion.START, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposeUtilsKt.materializeModifier(composer, modifier);
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Emits the column's layout node by hand: a new node on first insertion,
                        // the existing one on recomposition. Measure policy, local map and key
                        // hash are set and reconciled before the modifier, and everything composed
                        // until endNode becomes the node's content, so startReusableNode and
                        // endNode must stay paired.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerKt.set(composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                        ComposerKt.set(composer, localMap, NodeSetters.SET_LOCAL_MAP);
                        ComposerKt.set(composer, keyHash, NodeSetters.SET_KEY_HASH);
                        ComposerKt.reconcile(composer, NodeSetters.RECONCILE);
                        ComposerKt.set(composer, materialized, NodeSetters.SET_MODIFIER);
                        // Title choice: "layers" picks layersTitle, "features" picks
                        // featuresTitle, and any other section string, including "export", falls
                        // back to exportTitle.
                        TextBlock.display(section.equals("layers") ? labels.layersTitle : section.equals("features") ? labels.featuresTitle : labels.exportTitle, null, 0L, null, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.KEY)).titleStyle,
                                composer, 0, 0, 131070);
                        // The notice appears only for the export section while capturedEnabled is
                        // true. The two branches open groups with different keys and share the
                        // single endReplaceGroup after them, which keeps the slot table aligned
                        // when either condition flips.
                        if (section.equals("export") && flag) {
                            composer.startReplaceableGroup(1131349653);
                            TextBlock.display(Resolver.stringResource(R.string.viewer_pro_copy_notice, composer), null, 0L, null, 0L, null, null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                        } else {
                            composer.startReplaceableGroup(712151810);
                        }
                        composer.endReplaceGroup();
                        // Accent colour read from the LocalTypography composition local and handed
                        // to the feature panel.
                        long accent = ((Typography) composer.consume(LocalTypography.KEY)).accent;
                        // The copy lambda is rebuilt only when the flag or the Resources instance
                        // changes; changedInstance compares Resources by reference, not by
                        // equality.
                        boolean changed = composer.changed(flag) | composer.changedInstance(resources);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new MultiActionLambda(flag, resources, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onCopy = (Function1) remembered;
                        // The export callback wraps the caller's onAction together with the sheet
                        // state and is rebuilt when either of them changes, so the panel does not
                        // keep an outdated caller callback.
                        boolean changed1 = composer.changed(sheetState) | composer.changed(onAction);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new ExportCallbackLambda(onAction, sheetState, 7);
                            composer.updateRememberedValue(remembered1);
                        }
                        // Composed inside the column node after the title and the optional notice,
                        // with the section string and both cached callbacks.
                        FeaturePanel.show(sceneState, labels, section, accent, onCopy, (Function1) remembered1, composer, 8);
                        // Closes the node opened by startReusableNode; it runs only when the body
                        // ran, and the skip branch emits no node.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Message message = (Message) item;
                    MailBody mailBody = (MailBody) value;
                    // A non-null value here hides the HTML toggle button below.
                    String selectedPart = (String) text;
                    MutableState showHtml = (MutableState) state;
                    String bodyText = (String) extra;
                    // Although it is captured in the callback slot, this is the MutableState
                    // holding the TextFieldValue of the editable body field.
                    MutableState fieldValue = (MutableState) callback;
                    ItemScope itemScope = (ItemScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    Intrinsics.checkParam(itemScope, "$this$item");
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // A truncated message gets a notice card above the body; the empty else
                        // group keeps the group structure consistent in both states.
                        if (message.truncated) {
                            composer.startReplaceableGroup(-889717641);
                            NoticeCard.show(LocalizedStrings.getString(DocumentStrings.MESSAGE_NOTICE, new Object[0], composer), null, null, composer, 0, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-889643644);
                            composer.endReplaceGroup();
                        }
                        // The toggle button is shown only when htmlBody has at least one character
                        // and selectedPart is null; an empty htmlBody always skips it.
                        if (mailBody.htmlBody.length() > 0 && selectedPart == null) {
                            composer.startReplaceableGroup(-889560378);
                            // The click handler is keyed on showHtml, so the same lambda is reused
                            // across recompositions until that state object changes.
                            boolean changed = composer.changed(showHtml);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new StateLambda(19, showHtml);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            // The button content is built over showHtml and remembered under a
                            // fixed key, which keeps its identity stable.
                            ComposableLambda content = ComposeUtils.rememberKeyedState(2010434607, new StateContentLambda(11, showHtml), composer);
                            ButtonKt.textButton(onClick, null, this.capturedEnabled, null, null, null, content, composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-889224028);
                            composer.endReplaceGroup();
                        }
                        // Emptiness is judged on message.body, while the text actually shown or
                        // edited below is bodyText from the constructor.
                        int bodyLength = message.body.length();
                        androidx.compose.ui.Modifier modifierCompanion = Alignment2.COMPANION;
                        if (bodyLength == 0) {
                            composer.startReplaceableGroup(-889141537);
                            String emptyText = LocalizedStrings.getString(MediaAndNoteStrings.NO_BODY, new Object[0], composer);
                            androidx.compose.ui.text.TextStyle emptyStyle = ((AppSettings) composer.consume(ContentColorKey.KEY)).bodyStyle;
                            // The placeholder colour is onSurface at 62 percent alpha, dimmer than
                            // the 90 percent used for real body text.
                            long emptyColor = Color2.withAlpha(0.62F, ((Typography) composer.consume(LocalTypography.KEY)).onSurface);
                            PlainText.text(emptyText, BoxHelper.paddingDefault(modifierCompanion, 0.0F, 4, 0.0F, 0.0F, 13), emptyColor, 0L, null, null, null, 0L, null, null,
                                    0L, 2, false, 4000, 0, null, emptyStyle, composer, 48, 3120, 55288);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-888413998);
                            // This style is one of the keys of the line-count cache below, so a
                            // change in the theme's body style re-runs the measurement.
                            androidx.compose.ui.text.TextStyle bodyStyle = TextStyle2.copy(((AppSettings) composer.consume(ContentColorKey.KEY)).bodyStyle,
                                    Color2.withAlpha(0.9F, ((Typography) composer.consume(LocalTypography.KEY)).onSurface), 0L, null, null, null, null, 0L,
                                    null, null, 0L, null, 0, 0L, null, null, 0, 16777214);
                            Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                            // Style, density and measurer are the cache keys; if any of them
                            // changes the line count is measured again, otherwise the stored
                            // Integer is reused.
                            TextMeasurer measurer = TextMeasurerFactory.remember(0, composer, 0, 1);
                            boolean changed = composer.changed(bodyStyle) | composer.changed(density) | composer.changed(measurer);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                // Measures ten H characters on one line, then the same text on two
                                // lines; the difference is one line's advance, floored at the
                                // single-line height and rounded up. Example: heights of 20.4 and
                                // 41.0 give a step of ceil(max(20.6, 20.4)) = 21.
                                String sample = StringUtils2.repeat("H", 10);
                                float lineHeight = TextMeasurer.measure(measurer, sample, bodyStyle, 1, 0L, density, 876).multiParagraph.height;
                                float lineStep = (float) Math.ceil(Math.max(TextMeasurer.measure(measurer, StringConcat.concat2(sample, "\n", sample), bodyStyle, 2, 0L,
                                        density, 876).multiParagraph.height - lineHeight, lineHeight));
                                float abs = Math.abs(lineStep);
                                // 4000 is both the default result and the upper bound of the
                                // search. It is kept when the step is infinite, NaN, zero or
                                // negative, or when 4001 steps already pass the range check.
                                int maxLines = 4000;
                                // Binary search for the largest line count whose total height still fits.
                                if (abs <= Float.MAX_VALUE && !(lineStep <= 0.0F)
                                        && !ConstraintMath.fitsRange(ConstraintMath.pack(0.0F), ConstraintMath.pack(4001 * lineStep))) {
                                    int low = 1;
                                    while (low < maxLines) {
                                        // Upper-middle split: when (mid + 1) steps pass the check
                                        // the answer is at least mid, otherwise at most mid - 1,
                                        // and the loop ends when low meets maxLines. Example: the
                                        // first probe is mid = (4000 - 1 + 1) / 2 + 1 = 2001,
                                        // testing 2002 steps.
                                        int mid = (maxLines - low + 1) / 2 + low;
                                        if (ConstraintMath.fitsRange(ConstraintMath.pack(0.0F), ConstraintMath.pack((mid + 1) * lineStep))) {
                                            low = mid;
                                            continue;
                                        }
                                        maxLines = mid - 1;
                                    }
                                    // The result is never below 1, because low starts at 1 and
                                    // that count is never tested itself.
                                    maxLines = low;
                                }
                                // Stored as a boxed Integer and read back through Number.intValue
                                // below.
                                remembered = maxLines;
                                composer.updateRememberedValue(remembered);
                            }
                            int maxLineCount = ((Number) remembered).intValue();
                            // Bodies longer than 8192 characters skip the text field and are shown
                            // as text inside a selection container; shorter ones get the field
                            // with its key filter, scroll decoration and line limit.
                            if (bodyText.length() > 8192) {
                                composer.startReplaceableGroup(-887222606);
                                SelectionContainer.wrap(null, ComposeUtils.rememberKeyedState(-1923367676, new TextContentLambda(bodyText, bodyStyle, 2), composer), composer, 48, 1);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceableGroup(-886944102);
                                // The field shows whatever the state currently holds; the
                                // remembered change lambda, built over the same state and
                                // bodyText, handles new input.
                                TextFieldValue currentValue = (TextFieldValue) fieldValue.getValue();
                                Modifier padded = BoxHelper.paddingDefault(SizeModifiers.fillMaxWidthFraction(modifierCompanion, 1.0F), 0.0F, 4, 0.0F, 0.0F, 13);
                                Intrinsics.checkParam(padded, "<this>");
                                // Modifier order matters: the preview-key filter is attached to
                                // the padded full-width modifier first, and the scroll decoration
                                // then wraps the result.
                                Modifier fieldModifier = ScrollModifiers.decorate(KeyModifiers.onPreviewKey(padded, new KeyEventFilter(19)));
                                boolean changed1 = composer.changed(fieldValue) | composer.changed(bodyText);
                                Object remembered1 = composer.rememberedValue();
                                if (changed1 || remembered1 == empty) {
                                    remembered1 = new TextChangeLambda(bodyText, fieldValue, 4);
                                    composer.updateRememberedValue(remembered1);
                                }
                                // maxLineCount from the measurement cache is passed here along
                                // with the current value, change lambda, modifier and body style.
                                BasicTextFields.field(currentValue, (Function1) remembered1, fieldModifier, false, true, bodyStyle, null, null, false, maxLineCount, 0,
                                        null, null, null, null, null, composer, 24576, 0, 64968);
                                composer.endReplaceGroup();
                            }
                            // Closes the group opened for the non-empty body, after the inner
                            // long-text or short-text group has been closed.
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Formats one spreadsheet cell for display: arg1 is the row, arg2 the column
                    // and arg3 the text already produced for the cell, and the branch always
                    // returns a String.
                    XlsxSheet sheet = (XlsxSheet) text;
                    SnapshotStateList formatOverrides = (SnapshotStateList) item;
                    Locale locale = (Locale) value;
                    SnapshotStateList cellValues = (SnapshotStateList) extra;
                    MutableIntState sheetIndex = (MutableIntState) callback;
                    State showFormulas = (MutableState) state;
                    // row indexes the per-row lists (formulas, numericFlags, cellStyles) directly,
                    // while the cell reference and CellAddress keys use sheet.getRowIndex(row);
                    // the two differ whenever getRowIndex does not return its argument.
                    int row = (Integer) arg1;
                    // The boxed column is kept because columnWidths is looked up with this Integer
                    // as key.
                    Integer columnBoxed = (Integer) arg2;
                    int column = columnBoxed;
                    String base = (String) arg3;
                    Intrinsics.checkParam(base, "base");
                    // The cell reference combines the column name with a 1-based row, so
                    // getRowIndex(row) returning 0 produces the reference of the first row.
                    String columnName = ColumnNames.toColumnName(column);
                    int rowIndex = sheet.getRowIndex(row);
                    Integer defaultWidth = sheet.defaultColumnWidthPx;
                    Map columnWidths = sheet.columnWidthsPx;
                    List cellStyles = sheet.cellStyles;
                    List numericFlags = sheet.numericFlags;
                    Map numberFormats = sheet.numberFormats;
                    String cellRef = CellRefs.of(rowIndex + 1, columnName);
                    String formatCode;
                    // Format overrides apply only while capturedEnabled is true and an override
                    // exists for this sheet and cell; in every other case formatCode stays null.
                    if (flag) {
                        Integer sheetKey = sheetIndex.getBoxedValue();
                        // The override key is a Pair of the current sheet index and the cell
                        // reference, so the same reference on another sheet does not match.
                        XlsxCellFormat cellFormat = (XlsxCellFormat) formatOverrides.get(new kotlin.Pair(sheetKey, cellRef));
                        if (cellFormat != null) {
                            formatCode = cellFormat.numberFormatCode;
                        } else {
                            formatCode = null;
                        }
                    } else {
                        formatCode = null;
                    }
                    // With formulas shown, a cell that has a formula string returns the incoming
                    // text untouched and skips every formatting step below.
                    if ((Boolean) showFormulas.getValue()) {
                        List formulaRow = (List) CollectionUtils.getOrNull(row, sheet.formulas);
                        if ((formulaRow != null ? (String) CollectionUtils.getOrNull(column, formulaRow) : null) != null) {
                            return base;
                        }
                    }
                    // An override format code wins over everything else, including the width
                    // fitting further down, because this path goes straight to the final return.
                    if (formatCode != null) {
                        base = ColorPalette.formatDisplayedNumber(base, formatCode, locale);
                    } else {
                        Integer sheetKey = sheetIndex.getBoxedValue();
                        // The raw value uses the same sheet-and-reference Pair as key and may be
                        // null when no value is stored for that key.
                        String rawValue = (String) cellValues.get(new kotlin.Pair(sheetKey, cellRef));
                        String formatted;
                        // The labelled block computes formatted through a chain of fallbacks;
                        // break format leaves as soon as one step succeeds, and every path assigns
                        // formatted before the block ends.
                        format: {
                            Double parsed;
                            // Math.abs(x) <= Double.MAX_VALUE is false for infinity and NaN, so
                            // this check and the later ones accept only finite numbers. A finite
                            // raw value is formatted with the cell's number format, or with a new
                            // XlsxNumberFormat(0, 6, null, false) when the cell has none.
                            if (rawValue != null && (parsed = NumberParser.parseDouble(rawValue)) != null
                                    && Math.abs(parsed.doubleValue()) <= Double.MAX_VALUE) {
                                int sheetRow = sheet.getRowIndex(row);
                                XlsxNumberFormat numberFormat = (XlsxNumberFormat) numberFormats.get(new CellAddress(sheetRow, column));
                                formatted = (numberFormat == null ? new XlsxNumberFormat(0, 6, null, false) : numberFormat).format(rawValue, locale);
                            } else {
                                // Without a usable raw value, only cells whose numericFlags entry
                                // is exactly TRUE are reformatted; a missing row list, a null
                                // entry or FALSE keeps base as it is.
                                Regex numberPattern = NumericText.numberPattern;
                                List flagRow = (List) CollectionUtils.getOrNull(row, numericFlags);
                                if (Intrinsics.isEqual(flagRow != null ? (Boolean) CollectionUtils.getOrNull(column, flagRow) : null, Boolean.TRUE)) {
                                    List styleRow = (List) CollectionUtils.getOrNull(row, cellStyles);
                                    XlsxCellStyle cellStyle;
                                    if (styleRow != null) {
                                        cellStyle = (XlsxCellStyle) CollectionUtils.getOrNull(column, styleRow);
                                    } else {
                                        cellStyle = null;
                                    }
                                    // General-format numeric cells are fitted to the column: the
                                    // width comes from columnWidths, then from the sheet default,
                                    // then 64 when neither is set, along with the cell's font
                                    // name, size, bold, italic and the sheet's zoom percent.
                                    if (cellStyle != null && cellStyle.generalNumberFormat) {
                                        Number number = NumberParser.parseDouble(base);
                                        if (number != null) {
                                            if (!(Math.abs(number.doubleValue()) <= Double.MAX_VALUE)) {
                                                number = null;
                                            }
                                            if (number != null) {
                                                double doubleValue = number.doubleValue();
                                                Integer width = (Integer) columnWidths.get(columnBoxed);
                                                formatted = ColumnLabel.formatNumber(doubleValue,
                                                        width != null ? width.intValue()
                                                        : defaultWidth != null ? defaultWidth.intValue() : 64, cellStyle.fontName, cellStyle.fontSizePt, locale, cellStyle.bold,
                                                        cellStyle.italic, sheet.numberFitZoomPercent);
                                                break format;
                                            }
                                        }
                                    }
                                    // When width fitting did not apply, the cell's explicit number
                                    // format is used if the numberFormats map has one for this
                                    // address.
                                    int sheetRow = sheet.getRowIndex(row);
                                    CellAddress address = new CellAddress(sheetRow, column);
                                    XlsxNumberFormat numberFormat = (XlsxNumberFormat) numberFormats.get(address);
                                    if (numberFormat != null) {
                                        // Candidates are the cell text and the formula evaluation
                                        // for the same address, passed through FilterLambda(21)
                                        // before iteration.
                                        Sequence candidates = SequenceUtils.filter(ArrayUtils.asSequence(new String[]{sheet.getCellText(row, column),
                                                (String) sheet.formulaEvaluations.get(address)}), new FilterLambda(21));
                                        SequenceIterator iterator = new SequenceIterator(candidates);
                                        Object found;
                                        String candidate;
                                        Double candidateValue;
                                        // Find the source value whose US-formatted form matches the displayed text.
                                        do {
                                            // A candidate is rejected when it does not parse,
                                            // parses to infinity or NaN, or formats differently
                                            // from base; exhausting the iterator leaves found
                                            // null.
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                            candidateValue = NumberParser.parseDouble(candidate);
                                        } while (candidateValue == null || !(Math.abs(candidateValue.doubleValue()) <= Double.MAX_VALUE)
                                                || !Intrinsics.isEqual(XlsxNumberFormat.formatUs(numberFormat, candidate), base));
                                        String source = (String) found;
                                        // With no matching candidate, base itself becomes the
                                        // source when it parses to a finite number, so the number
                                        // format is then applied to base.
                                        if (source == null) {
                                            Double baseValue = NumberParser.parseDouble(base);
                                            if (baseValue != null && Math.abs(baseValue.doubleValue()) <= Double.MAX_VALUE) {
                                                source = base;
                                            } else {
                                                source = null;
                                            }
                                        }
                                        if (source != null) {
                                            // Formats the matched source rather than base, so the
                                            // locale-specific output starts from the underlying
                                            // value instead of the US-formatted text.
                                            formatted = numberFormat.format(source, locale);
                                            break format;
                                        }
                                    }
                                    // Last numeric fallback: a finite base is only localized for
                                    // the locale, and anything that does not parse is returned as
                                    // given.
                                    Double baseValue = NumberParser.parseDouble(base);
                                    if (baseValue != null && Math.abs(baseValue.doubleValue()) <= Double.MAX_VALUE) {
                                        formatted = NumericText.localizeNumber(base, locale);
                                    } else {
                                        formatted = base;
                                    }
                                } else {
                                    formatted = base;
                                }
                            }
                        }
                        // After the block, general-format numeric cells are formatted again and
                        // that width-fitted result is returned in place of formatted.
                        List styleRow = (List) CollectionUtils.getOrNull(row, cellStyles);
                        XlsxCellStyle cellStyle;
                        if (styleRow != null) {
                            cellStyle = (XlsxCellStyle) CollectionUtils.getOrNull(column, styleRow);
                        } else {
                            cellStyle = null;
                        }
                        if (cellStyle != null && cellStyle.generalNumberFormat) {
                            List flagRow = (List) CollectionUtils.getOrNull(row, numericFlags);
                            if (flagRow != null ? Intrinsics.isEqual(CollectionUtils.getOrNull(column, flagRow), Boolean.TRUE) : false) {
                                Integer width = (Integer) columnWidths.get(columnBoxed);
                                // Same width fallback as above: the column's own width, then the
                                // sheet default, then 64.
                                int widthPx = width != null ? width.intValue() : defaultWidth != null ? defaultWidth.intValue() : 64;
                                // rawValue replaces base here even if it failed to parse earlier;
                                // if it still does not parse, the code falls through to formatted.
                                if (rawValue != null) {
                                    base = rawValue;
                                }
                                Number number = NumberParser.parseDouble(base);
                                if (number != null) {
                                    if ((Math.abs(number.doubleValue()) <= Double.MAX_VALUE ? 1 : 0) == 0) {
                                        number = null;
                                    }
                                    if (number != null) {
                                        return ColumnLabel.formatNumber(number.doubleValue(), widthPx, cellStyle.fontName, cellStyle.fontSizePt, locale, cellStyle.bold, cellStyle.italic,
                                                sheet.numberFitZoomPercent);
                                    }
                                }
                            }
                        }
                        // Reached when the width-fitting path did not return; the value computed
                        // in the labelled block becomes the result.
                        base = formatted;
                    }
                    return base;
                }
            case 3:
                {
                    // Builds the action list for one browse entry: it is called with a
                    // BrowseEntry, a Composer and changed flags, and returns the list instead of
                    // emitting UI.
                    ResultLoader resultLoader = (ResultLoader) text;
                    MutableState infoEntry = (MutableState) state;
                    MutableState renameEntry = (MutableState) item;
                    MutableState renameDialogEntry = (MutableState) value;
                    MutableState renameText = (MutableState) extra;
                    MutableState deleteEntry = (MutableState) callback;
                    BrowseEntry entry = (BrowseEntry) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    Intrinsics.checkParam(entry, "entry");
                    // The whole branch runs inside one replaceable group that is closed just
                    // before the return, so its remember slots stay together for each call.
                    composer.startReplaceableGroup(-845934304);
                    String documentId = entry.documentId;
                    boolean loaderChanged = composer.changedInstance(resultLoader);
                    // Precedence makes this (changedFlags & 0xe) ^ 6. Flag values 0, 2, 4 and 6
                    // map to 6, 4, 2 and 0, so only 0 (above 4) asks composer.changed(entry), and
                    // the second test treats 4 in bits 1 and 2 as changed without asking.
                    int entryBits = changedFlags & 0xe ^ 6;
                    // The capability task is rebuilt when the loader instance or the entry
                    // changes.
                    boolean changed = loaderChanged | (entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new SuspendTask2(resultLoader, entry, null, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 loadCaps = (Function2) remembered;
                    // Capabilities start as BrowseOpCaps.NONE and are keyed on documentId with
                    // loadCaps as the producer; every gate below reads caps.getValue().
                    State caps = ComposerKt.rememberStateOf(BrowseOpCaps.NONE, documentId, loadCaps, composer, 6);
                    // Items are appended in a fixed order (file info, rename, copy, move, delete),
                    // each only when its condition holds.
                    ActionList actionList = ComposeUtilsKt.newDefaultBuilder();
                    // Directories get no info item; in that case only the group key differs.
                    if (!entry.isDirectory) {
                        composer.startReplaceableGroup(1119987831);
                        LocalizedStrings.getString(BrowseStrings.BROWSE_FILE_INFO, new Object[0], composer);
                        int entryChanged = entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4 ? 1 : 0;
                        Object remembered1 = composer.rememberedValue();
                        if (entryChanged != 0 || remembered1 == empty) {
                            remembered1 = new ResetValueAction(entry, infoEntry, 0);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 onInfo = (Function0) remembered1;
                        Object defaultItem = ActionItem.DEFAULT;
                        Intrinsics.checkParam(onInfo, "run");
                        actionList.add(new ActionItem(20));
                    } else {
                        composer.startReplaceableGroup(359957431);
                    }
                    composer.endReplaceGroup();
                    if (((BrowseOpCaps) caps.getValue()).canRename) {
                        composer.startReplaceableGroup(360025972);
                        LocalizedStrings.getString(BrowseStrings2.browseRenameEllipsis, new Object[0], composer);
                        // capturedEnabled picks the rename path. True caches two callbacks over
                        // renameEntry, renameDialogEntry and renameText, while false caches one
                        // over renameDialogEntry, and each path has its own group nested inside
                        // the rename group.
                        if (flag) {
                            composer.startReplaceableGroup(360163860);
                            int entryChanged = entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4 ? 1 : 0;
                            Object remembered1 = composer.rememberedValue();
                            if (entryChanged != 0 || remembered1 == empty) {
                                remembered1 = new ResetValueAction(entry, renameEntry, 1);
                                composer.updateRememberedValue(remembered1);
                            }
                            Function0 onRename = (Function0) remembered1;
                            int entryChanged1 = entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4 ? 1 : 0;
                            Object remembered2 = composer.rememberedValue();
                            if (entryChanged1 != 0 || remembered2 == empty) {
                                remembered2 = new StreamFilterTask(entry, renameEntry, renameDialogEntry, renameText, 15);
                                composer.updateRememberedValue(remembered2);
                            }
                            Function0 onRenameInline = (Function0) remembered2;
                            Object defaultItem = ActionItem.DEFAULT;
                            Intrinsics.checkParam(onRenameInline, "run");
                            actionList.add(new ActionItem(20));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(360484400);
                            int entryChanged = entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4 ? 1 : 0;
                            Object remembered1 = composer.rememberedValue();
                            if (entryChanged != 0 || remembered1 == empty) {
                                remembered1 = new ResetValueAction(entry, renameDialogEntry, 2);
                                composer.updateRememberedValue(remembered1);
                            }
                            Function0 onRename = (Function0) remembered1;
                            Object defaultItem = ActionItem.DEFAULT;
                            Intrinsics.checkParam(onRename, "run");
                            actionList.add(new ActionItem(20));
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(360643895);
                        composer.endReplaceGroup();
                    }
                    if (((BrowseOpCaps) caps.getValue()).canCopy) {
                        composer.startReplaceableGroup(1120013949);
                        LocalizedStrings.getString(BrowseStrings.BROWSE_COPY_TO_ELLIPSIS, new Object[0], composer);
                        // Copy and move callbacks depend on the loader as well as the entry, so
                        // their keys include the loader instance; the info, rename and delete
                        // callbacks are keyed on the entry alone.
                        boolean changed1 = composer.changedInstance(resultLoader) | (entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new FolderRefreshAction(resultLoader, entry, 0);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 onCopy = (Function0) remembered1;
                        Object defaultItem = ActionItem.DEFAULT;
                        Intrinsics.checkParam(onCopy, "run");
                        actionList.add(new ActionItem(20));
                    } else {
                        composer.startReplaceableGroup(360803607);
                    }
                    composer.endReplaceGroup();
                    if (((BrowseOpCaps) caps.getValue()).canMove) {
                        composer.startReplaceableGroup(1120019100);
                        LocalizedStrings.getString(BrowseStrings2.browseMoveToEllipsis, new Object[0], composer);
                        boolean changed1 = composer.changedInstance(resultLoader) | (entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4);
                        Object remembered1 = composer.rememberedValue();
                        if (changed1 || remembered1 == empty) {
                            remembered1 = new FolderRefreshAction(resultLoader, entry, 1);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 onMove = (Function0) remembered1;
                        Object defaultItem = ActionItem.DEFAULT;
                        Intrinsics.checkParam(onMove, "run");
                        actionList.add(new ActionItem(20));
                    } else {
                        composer.startReplaceableGroup(360962327);
                    }
                    composer.endReplaceGroup();
                    // Delete comes last and, like the other operations, is gated by a flag of the
                    // loaded capabilities.
                    if (((BrowseOpCaps) caps.getValue()).canDelete) {
                        composer.startReplaceableGroup(1120024275);
                        LocalizedStrings.getString(BrowseStrings.BROWSE_DELETE_ELLIPSIS, new Object[0], composer);
                        int entryChanged = entryBits > 4 && composer.changed(entry) || (changedFlags & 6) == 4 ? 1 : 0;
                        Object remembered1 = composer.rememberedValue();
                        if (entryChanged != 0 || remembered1 == empty) {
                            remembered1 = new ResetValueAction(entry, deleteEntry, 3);
                            composer.updateRememberedValue(remembered1);
                        }
                        Function0 onDelete = (Function0) remembered1;
                        Object defaultItem = ActionItem.DEFAULT;
                        Intrinsics.checkParam(onDelete, "run");
                        actionList.add(new ActionItem(20));
                    } else {
                        composer.startReplaceableGroup(361114103);
                    }
                    composer.endReplaceGroup();
                    // The builder becomes the returned list only after all five gates have run;
                    // the outer group is then closed before returning.
                    ActionList build = ComposeUtilsKt.buildPersistentList(actionList);
                    composer.endReplaceGroup();
                    return build;
                }
            case 4:
                {
                    // Purchase block content: the header lambda, a spacer, the purchase button and
                    // an optional footnote, composed in that order.
                    ComposableLambda header = (ComposableLambda) item;
                    String subtitle = (String) text;
                    Function0 onPurchase = (Function0) value;
                    String footnote = (String) extra;
                    String priceLabel = (String) state;
                    String periodLabel = (String) callback;
                    ColumnWidth columnWidth = (ColumnWidth) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    // When the caller left the column width's bits undetermined (0), they are
                    // filled from composer.changed, 4 for changed and 2 for unchanged, before the
                    // skip decision.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(columnWidth) ? 4 : 2;
                    }
                    // A masked value of 18 (bits 1 and 4 set, bit 0 clear) lets the composer skip;
                    // the width flag computed just above feeds bit 1.
                    if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                        // The header receives the width's own flag bits (mask 0xe) combined with
                        // 0x30.
                        header.invoke(columnWidth, composer, 0xe & changedFlags | 0x30);
                        // Spacer height is 12 without a subtitle and 6 with one; subtitle is read
                        // nowhere else in this branch.
                        float gap = subtitle == null ? 12 : 6;
                        androidx.compose.ui.Modifier modifierCompanion = Alignment2.COMPANION;
                        BoxHelper.spacer(composer, SizeModifiers.height(modifierCompanion, gap));
                        RoundedShape shape = ShapeFactory.rounded(999);
                        // The purchase button fills the width and carries the test tag
                        // "upsell_purchase_action"; renaming the tag breaks any lookup that finds
                        // the button by it.
                        Modifier withTestTag = StringResources.withTestTag(SizeModifiers.padding4(SizeModifiers.fillMaxWidthFraction(modifierCompanion, 1.0F), 54, 0.0F, 2), "upsell_purchase_action");
                        Shape defaultShape = ButtonDefaults.DEFAULT_SHAPE;
                        ProvidableCompositionLocal colorsKey = LocalTypography.KEY;
                        long primary = ((Typography) composer.consume(colorsKey)).primary;
                        long onPrimary = ((Typography) composer.consume(colorsKey)).onPrimary;
                        long withAlpha = Color2.withAlpha(0.1F, ((Typography) composer.consume(colorsKey)).onSurface);
                        long withAlpha2 = Color2.withAlpha(0.45F, ((Typography) composer.consume(colorsKey)).onSurface);
                        // Button colours copy the defaults with primary and onPrimary, plus
                        // onSurface at 10 and 45 percent alpha for the last two arguments.
                        ButtonColors copy = ButtonDefaults.defaultColors((Typography) composer.consume(colorsKey)).copy(primary, onPrimary, withAlpha, withAlpha2);
                        // The button content shows the two labels and is remembered under a fixed
                        // key, so its identity stays stable across recompositions.
                        ComposableLambda rememberKeyedState = ComposeUtils.rememberKeyedState(-1828805547, new ButtonContent(1, priceLabel, periodLabel), composer);
                        ActionButtonRow.row(onPurchase, withTestTag, this.capturedEnabled, shape, copy, null, null, null, rememberKeyedState, composer, 805306416, 480);
                        // A null footnote leaves only an empty group; otherwise a spacer of height
                        // 10 and a caption-styled text at 62 percent onSurface follow.
                        if (footnote == null) {
                            composer.startReplaceableGroup(-648181221);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-648181220);
                            BoxHelper.spacer(composer, SizeModifiers.height(modifierCompanion, 10));
                            androidx.compose.ui.text.TextStyle textStyle2 = ((AppSettings) composer.consume(ContentColorKey.KEY)).captionStyle;
                            long footnoteColor = Color2.withAlpha(0.62F, ((Typography) composer.consume(colorsKey)).onSurface);
                            // The click callback has no keys: it is created on first composition
                            // and reused for as long as this slot exists.
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new PaywallCallbacks(0);
                                composer.updateRememberedValue(remembered);
                            }
                            TextBlock.display(footnote, ModifierKt.applyClickable(modifierCompanion, false, (Function1) remembered), footnoteColor, null, 0L, null, null, 0L, null,
                                    new PaintConfig(3), 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 130040);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Action row: the default action appears exactly once, through
                    // ActionButtonRow.row when onPrimary and onSecondary are both null, otherwise
                    // through textRow ahead of the others.
                    Function0 onPrimary = (Function0) item;
                    Function0 onSecondary = (Function0) value;
                    Function0 onDefault = (Function0) extra;
                    String defaultLabel = (String) text;
                    String primaryLabel = (String) state;
                    String secondaryLabel = (String) callback;
                    RowScope rowScope = (RowScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    Intrinsics.checkParam(rowScope, "$this$FlowRow");
                    if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                        // With both optional actions null, the first slot stays empty and the
                        // default action is placed in the last slot instead.
                        if (onPrimary == null && onSecondary == null) {
                            composer.startReplaceableGroup(1161930593);
                            composer.endReplaceGroup();
                        } else {
                            // Every button here receives !capturedEnabled in the same argument
                            // position, so a true flag affects all of them alike.
                            composer.startReplaceableGroup(1161842584);
                            ActionButtonRow.textRow(onDefault, null, !flag, null, null, null, ComposeUtils.rememberKeyedState(-1751759591, new LabelContent(defaultLabel, 16), composer), composer,
                                    805306368, 506);
                            composer.endReplaceGroup();
                        }
                        if (onPrimary != null) {
                            composer.startReplaceableGroup(1161991384);
                            ActionButtonRow.textRow(onPrimary, null, !flag, null, null, null, ComposeUtils.rememberKeyedState(-566031664, new LabelContent(primaryLabel, 13), composer), composer,
                                    805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1162079393);
                            composer.endReplaceGroup();
                        }
                        // Last slot: onSecondary through row when it is set; otherwise the default
                        // action through row when onPrimary is also null; otherwise nothing.
                        // Example: with only onPrimary set, the output is the default text button,
                        // then the primary text button, then an empty group.
                        if (onSecondary != null) {
                            composer.startReplaceableGroup(1162147562);
                            ActionButtonRow.row(onSecondary, null, !flag, null, null, null, null, null,
                                    ComposeUtils.rememberKeyedState(-717527996, new LabelContent(secondaryLabel, 14), composer), composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else if (onPrimary == null) {
                            composer.startReplaceableGroup(1162483292);
                            ActionButtonRow.row(onDefault, null, !flag, null, null, null, null, null,
                                    ComposeUtils.rememberKeyedState(183343021, new LabelContent(defaultLabel, 15), composer), composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1162567457);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
