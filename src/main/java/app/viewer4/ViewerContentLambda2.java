/*
 * Dispatches on a fixed kind number to one of many small pieces of UI: dialogs and icon buttons
 * bound to callbacks, text fields, labelled buttons, icons and captions, plus plain formatters
 * that turn two values into a localized string. Every branch reads the same MutableState, either
 * to show its value or to hand it to a small callback object that a later click uses. Composable
 * branches take a Composer and its changed flags and return Unit, while formatter branches take
 * two Integers or two Strings and return a String. The value held in the state must have the type
 * that the selected branch casts it to.
 */
package app.viewer4;

import android.content.res.Resources;

import com.cynevex.universalfileopener.R;

import java.util.List;

import np.NPFog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;

import ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;

import layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.Padding;
import layout.RowKt;
import layout.SizeKt;

import lang.Unit;

import app.mapping.AppUtils;
import app.util3.BatchActions;

import node.ComposeNode;

import app.ui.theme.ThemeColors;
import app.ui.LocalTheme;
import app.ui.Icon2;
import app.ui.TextField;

import androidx.compose.ui.text.AnnotatedString;
import text.TextStyle2;

import widgets.Button;
import buttons.ButtonKt;
import results.ResultUtils;

import app.util.Intrinsics;
import app.document3.ArchiveTextUtil;
import app.parquet.RichTextUtils;
import app.icons.OutlinedIconsKt2;
import app.viewer.ViewerUtils;
import app.billing.upsell.UpsellComponents;

/**
 * Two-argument callbacks selected by {@code kind}: either composable content taking
 * (composer, changed flags) or string builders taking two values.
 */
public final class ViewerContentLambda2 implements Function2 {
    /**
     * Set once at construction; values 0 to 28 pick their own branch, and any other value falls to
     * the default branch, which draws the same tools icon as kind 9.
     */
    public final int kind;
    /**
     * Shared with every callback created below; depending on kind its value must be a String,
     * Boolean, nullable Long, List or Resources, or the cast in that branch throws
     * ClassCastException.
     */
    public final MutableState state;

    public ViewerContentLambda2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Composable branches return this Unit whether they ran or skipped; only the formatter
        // branches return a String instead.
        kotlin.Unit unit = Unit.INSTANCE;
        androidx.compose.ui.Modifier companion = ModifierCompanion.INSTANCE;
        // Local copy of the field, so each remembered callback captures exactly the MutableState
        // this instance holds.
        MutableState state = this.state;
        // Sentinel that rememberedValue returns for a slot not filled yet, which marks the first
        // composition of that slot.
        Object emptyMarker = ComposerEmpty.Empty;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Every composable branch uses this test: Compose sets the low two bits of changed
                // to 2 when the call may be skipped, so changed 2 gives 2 != 2 = false while
                // changed 3 gives true; the lowest bit goes along as a second flag, and a branch
                // that does not run calls skipToGroupEnd to keep its earlier output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Comparing the state object means a different MutableState passed in later
                    // rebuilds the dialog callback instead of reusing one bound to the old state.
                    boolean changed2 = composer.changed(state);
                    Object rememberedValue = composer.rememberedValue();
                    // On first composition or a changed state, the callback is built once and
                    // stored, so recompositions hand ResultDialog the same instance.
                    if (changed2 || rememberedValue == emptyMarker) {
                        rememberedValue = new FlagSetter2(23, state);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ResultUtils.ResultDialog((Function0) rememberedValue, null, false, null, null, FileNameUtils.closeIcon, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer2.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Kind 1 follows kind 0: the state comparison forces a fresh callback for a
                    // new state object, here paired with the menu icon content.
                    boolean changed4 = composer2.changed(state);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed4 || rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new StateSetter2(6, state);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ResultUtils.ResultDialog((Function0) rememberedValue2, null, false, null, null, FileNameUtils.menuIcon, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int changed5 = (Integer) obj2;
                if (composer3.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    // Reading the state during composition means a new String value recomposes
                    // this field with the new text.
                    String str = (String) state.getValue();
                    Modifier wrapWithEmptyAction = AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(companion, 1.0f));
                    Object rememberedValue3 = composer3.rememberedValue();
                    // Unlike kinds 0 and 1, only an empty slot creates the change callback, so the
                    // callback made on first composition is kept even if a different state object
                    // is passed later.
                    if (rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new StateUpdater5(0, state);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    TextField.TextField(str, (Function1) rememberedValue3, wrapWithEmptyAction, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer3, 48, 12582912, 8257528);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int changed6 = (Integer) obj2;
                if (composer4.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    // Emits a horizontal row by hand: its measure policy places children from the
                    // start edge and centres them vertically.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically, composer4, 0);
                    // The long composite key hash is folded to an int with Long.hashCode, the XOR
                    // of its high and low 32 bits.
                    int compositeKeyHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer4.getCurrentCompositionLocalMap();
                    Modifier withDefaults = BatchActions.withDefaults(composer4, companion);
                    // startNode opens the node; a new node is created only while inserting,
                    // otherwise the existing one is reused, and the setters below then update
                    // whichever node is current.
                    composer4.startNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeNode.Constructor);
                    } else {
                        composer4.useNode();
                    }
                    // These setters run between startNode and endNode so they target the row node
                    // just created or reused, in the order measure policy, locals, key hash,
                    // density, modifier.
                    ComposerKt.set(composer4, rowMeasurePolicy, ComposeNode.SetMeasurePolicy);
                    ComposerKt.set(composer4, currentCompositionLocalMap, ComposeNode.SetLocalMap);
                    ComposerKt.set(composer4, compositeKeyHash, ComposeNode.SetCompositeKeyHash);
                    ComposerKt.init(composer4, ComposeNode.SetDensity);
                    ComposerKt.set(composer4, withDefaults, ComposeNode.SetModifier);
                    // The row's children are emitted in order: a help text button styled from the
                    // theme, a spacer of height 8, then the link text field with a label.
                    String stringRes = ViewerUtils.getStringRes(R.string.docx_link_help, composer4);
                    androidx.compose.ui.text.TextStyle textStyle = ((ThemeColors) composer4.consume(LocalTheme.Current)).textStyle;
                    Composer composer5 = composer4;
                    Button.Button(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer5, 0, 0, 65534);
                    Composer composer6 = composer5;
                    Padding.Spacer(composer6, SizeKt.height(companion, 8));
                    String str2 = (String) state.getValue();
                    Modifier wrapWithEmptyAction2 = AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(companion, 1.0f));
                    // Remembered only on first composition, as in kind 2, but with its own
                    // callback variant.
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new StateUpdater5(6, state);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    TextField.TextField(str2, (Function1) rememberedValue4, wrapWithEmptyAction2, false, null, null, CertificateViewer.label, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer6, 12582960, 12582912, 8257400);
                    // Closes the row node opened by startNode; the two calls must pair up for the
                    // children above to belong to this row.
                    composer6.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer7 = (Composer) obj;
                int changed7 = (Integer) obj2;
                if (composer7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    // Kind 4 reads the String state and remembers its callback like kind 2 but
                    // passes different options to TextField.
                    String str3 = (String) state.getValue();
                    Object rememberedValue5 = composer7.rememberedValue();
                    if (rememberedValue5 == emptyMarker) {
                        rememberedValue5 = new StateUpdater5(12, state);
                        composer7.updateRememberedValue(rememberedValue5);
                    }
                    TextField.TextField(str3, (Function1) rememberedValue5, AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(companion, 1.0f)), false, null, null, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, composer7, 48, 805306368, 7864312);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer8 = (Composer) obj;
                int changed8 = (Integer) obj2;
                if (composer8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    // No state comparison here, so the callback made on first composition is
                    // reused for the life of this slot.
                    Object rememberedValue6 = composer8.rememberedValue();
                    if (rememberedValue6 == emptyMarker) {
                        rememberedValue6 = new StateSetter2(23, state);
                        composer8.updateRememberedValue(rememberedValue6);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue6, null, false, null, null, null, FileNameUtils.saveIcon, composer8, 805306374, 510);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer9 = (Composer) obj;
                int changed9 = (Integer) obj2;
                if (composer9.shouldExecute((changed9 & 3) != 2, changed9 & 1)) {
                    // Base label; when the Boolean state is true, it becomes the single argument
                    // of the media_option_selected format, otherwise it is shown as is.
                    String stringRes2 = ViewerUtils.getStringRes(R.string.media_repeat_one, composer9);
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // switching between true and false replaces the group instead of matching
                        // slots from the other branch.
                        composer9.startReplaceableGroup(1430038454);
                        stringRes2 = ViewerUtils.getFormattedString(R.string.media_option_selected, new Object[]{stringRes2}, composer9);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceableGroup(1430166918);
                        composer9.endReplaceGroup();
                    }
                    Button.Button(stringRes2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer10 = (Composer) obj;
                int changed10 = (Integer) obj2;
                if (composer10.shouldExecute((changed10 & 3) != 2, changed10 & 1)) {
                    // A null Long is formatted as duration 0, so the label still builds when the
                    // state holds no value.
                    Long l = (Long) state.getValue();
                    Button.Button(ViewerUtils.getFormattedString(R.string.media_set_end_here, new Object[]{ArchiveTextUtil.formatDuration(l != null ? l.longValue() : 0L)}, composer10), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer11 = (Composer) obj;
                int changed11 = (Integer) obj2;
                if (composer11.shouldExecute((changed11 & 3) != 2, changed11 & 1)) {
                    // Rebuilt whenever the state object differs, as in kind 0, here with the share
                    // icon content.
                    boolean changed12 = composer11.changed(state);
                    Object rememberedValue7 = composer11.rememberedValue();
                    if (changed12 || rememberedValue7 == emptyMarker) {
                        rememberedValue7 = new ComposeActionsCaller(15, state);
                        composer11.updateRememberedValue(rememberedValue7);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue7, null, false, null, null, null, BookReaderKt.shareIcon, composer11, 805306368, 510);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer12 = (Composer) obj;
                int changed13 = (Integer) obj2;
                if (composer12.shouldExecute((changed13 & 3) != 2, changed13 & 1)) {
                    // True shows the expand-more icon with the hide-tools description, false the
                    // expand-less icon with show-tools, both at width 20; the state is read once
                    // for each choice.
                    Icon2.Icon(((Boolean) state.getValue()).booleanValue() ? RichTextUtils.expandMoreIcon() : OutlinedIconsKt2.getExpandLessIcon(), ViewerUtils.getStringRes(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_grid_hide_tools : R.string.viewer_grid_show_tools, composer12), SizeKt.width(companion, 20), 0L, composer12, 384, 8);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 10:
                // Formatter branch: both arguments must be Integers and fill the insert-table
                // format in order, e.g. (3, 4) gives that string with 3 then 4.
                Object[] objArr = new Object[2];
                objArr[0] = (Integer) obj;
                objArr[1] = (Integer) obj2;
                String string = ((Resources) state.getValue()).getString(R.string.editor_ribbon_insert_table, objArr);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 11:
                Object[] objArr2 = new Object[2];
                objArr2[0] = (Integer) obj;
                objArr2[1] = (Integer) obj2;
                // Same shape as kind 10, using the table-size format.
                String string2 = ((Resources) state.getValue()).getString(R.string.editor_ribbon_table_size, objArr2);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            case 12:
                Composer composer13 = (Composer) obj;
                int changed14 = (Integer) obj2;
                if (composer13.shouldExecute((changed14 & 3) != 2, changed14 & 1)) {
                    // The Boolean state picks the edit-comment caption when true and the
                    // add-comment caption when false.
                    UpsellComponents.Caption(ViewerUtils.getStringRes(((Boolean) state.getValue()).booleanValue() ? R.string.office_dialog_edit_comment : R.string.office_dialog_add_comment, composer13), null, composer13, 0, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                int changed15 = (Integer) obj2;
                if (composer14.shouldExecute((changed15 & 3) != 2, changed15 & 1)) {
                    // Kinds 13 and 15 keep the callback made on first composition, each with its
                    // own icon content.
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (rememberedValue8 == emptyMarker) {
                        rememberedValue8 = new ToolActionRunner(2, state);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue8, null, false, null, null, null, CertificateViewer.iconContent, composer14, 805306374, 510);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                int changed16 = (Integer) obj2;
                if (composer15.shouldExecute((changed16 & 3) != 2, changed16 & 1)) {
                    // Kind 14 binds the String state to a text field that also receives label
                    // content; its callback is remembered once.
                    String str4 = (String) state.getValue();
                    Object rememberedValue9 = composer15.rememberedValue();
                    if (rememberedValue9 == emptyMarker) {
                        rememberedValue9 = new StateSetter3(19, state);
                        composer15.updateRememberedValue(rememberedValue9);
                    }
                    TextField.TextField(str4, (Function1) rememberedValue9, AppUtils.wrapWithEmptyAction(SizeKt.fillMaxWidth(companion, 1.0f)), false, null, CertificateViewer.fieldLabelContent, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer15, 1572912, 0, 8388536);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                int changed17 = (Integer) obj2;
                if (composer16.shouldExecute((changed17 & 3) != 2, changed17 & 1)) {
                    Object rememberedValue10 = composer16.rememberedValue();
                    if (rememberedValue10 == emptyMarker) {
                        rememberedValue10 = new ToolActionRunner(28, state);
                        composer16.updateRememberedValue(rememberedValue10);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue10, null, false, null, null, null, FileNameUtils.toolIcon, composer16, 805306374, 510);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                int changed18 = (Integer) obj2;
                if (composer17.shouldExecute((changed18 & 3) != 2, changed18 & 1)) {
                    // Rebuilt whenever a different state object arrives, matching kind 0.
                    boolean changed19 = composer17.changed(state);
                    Object rememberedValue11 = composer17.rememberedValue();
                    if (changed19 || rememberedValue11 == emptyMarker) {
                        rememberedValue11 = new FlagToggler(18, state);
                        composer17.updateRememberedValue(rememberedValue11);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue11, null, false, null, null, null, CertificateViewer.toggleIcon, composer17, 805306368, 510);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Object[] objArr3 = new Object[2];
                objArr3[0] = (Integer) obj;
                objArr3[1] = (Integer) obj2;
                // Page-of text from two Integers, e.g. (2, 10) fills a11y_page_of with 2 then 10;
                // kind 18 builds the identical string.
                String string3 = ((Resources) state.getValue()).getString(R.string.a11y_page_of, objArr3);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
            case 18:
                Object[] objArr4 = new Object[2];
                objArr4[0] = (Integer) obj;
                objArr4[1] = (Integer) obj2;
                String string4 = ((Resources) state.getValue()).getString(R.string.a11y_page_of, objArr4);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                return string4;
            case 19:
                Composer composer18 = (Composer) obj;
                int changed20 = (Integer) obj2;
                if (composer18.shouldExecute((changed20 & 3) != 2, changed20 & 1)) {
                    // Rebuilt whenever a different state object arrives, matching kind 0.
                    boolean changed21 = composer18.changed(state);
                    Object rememberedValue12 = composer18.rememberedValue();
                    if (changed21 || rememberedValue12 == emptyMarker) {
                        rememberedValue12 = new UiFlagAction(2, state);
                        composer18.updateRememberedValue(rememberedValue12);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue12, null, false, null, null, null, BookReaderKt.showHiddenText, composer18, 805306368, 510);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 20:
                int intValue = ((Integer) obj).intValue();
                // Both Integers are turned into Strings first, e.g. 3 and 12 become "3" and "12",
                // and passed as the two arguments of the format whose id NPFog.d returns.
                String string5 = ((Resources) state.getValue()).getString(NPFog.d(2143488338), new Object[]{String.valueOf(intValue), String.valueOf(((Integer) obj2).intValue())});
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                return string5;
            case 21:
                Composer composer19 = (Composer) obj;
                int changed22 = (Integer) obj2;
                if (composer19.shouldExecute((changed22 & 3) != 2, changed22 & 1)) {
                    // The label shows how many elements the List state holds, e.g. a 4-element
                    // list fills the format with 4; a theme value read from LocalTheme.Current is
                    // passed as the styling argument.
                    Button.Button(ViewerUtils.getFormattedString(R.string.sqlite_all_tables, new Object[]{Integer.valueOf(((List) state.getValue()).size())}, composer19), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer19.consume(LocalTheme.Current)).contentColor, composer19, 0, 0, 65534);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                Integer num = (Integer) obj;
                int intValue2 = num.intValue();
                Integer num2 = (Integer) obj2;
                // Compares unboxed values, since == on two Integer objects can miss equal numbers
                // outside the boxing cache; equal bounds such as (5, 5) give the singular row
                // label for 5, while (2, 7) uses the plural rows label with 2 and 7.
                if (intValue2 == num2.intValue()) {
                    Object string6 = ((Resources) state.getValue()).getString(R.string.viewer_grid_row_label, num);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                    return string6;
                }
                String string7 = ((Resources) state.getValue()).getString(R.string.viewer_grid_rows_label, num, num2);
                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                return string7;
            case 23:
                Composer composer20 = (Composer) obj;
                int changed23 = (Integer) obj2;
                if (composer20.shouldExecute((changed23 & 3) != 2, changed23 & 1)) {
                    // Kinds 23 and 24 create their callback only on first composition and never
                    // compare the state object.
                    Object rememberedValue13 = composer20.rememberedValue();
                    if (rememberedValue13 == emptyMarker) {
                        rememberedValue13 = new UiFlagAction(9, state);
                        composer20.updateRememberedValue(rememberedValue13);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue13, null, false, null, null, null, BookReaderKt.snapToGrid, composer20, 805306374, 510);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer21 = (Composer) obj;
                int changed24 = (Integer) obj2;
                if (composer21.shouldExecute((changed24 & 3) != 2, changed24 & 1)) {
                    Object rememberedValue14 = composer21.rememberedValue();
                    if (rememberedValue14 == emptyMarker) {
                        rememberedValue14 = new UiFlagAction(12, state);
                        composer21.updateRememberedValue(rememberedValue14);
                    }
                    ButtonKt.IconButton((Function0) rememberedValue14, null, false, null, null, null, ComposeActions.cachedLambdaBK, composer21, 805306374, 510);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 25:
                Object[] objArr5 = new Object[2];
                objArr5[0] = (Integer) obj;
                objArr5[1] = (Integer) obj2;
                AnnotatedString annotatedString = EditorDialogs.emptyText;
                // Line-of text from two Integers, e.g. (7, 40) fills a11y_line_of with 7 then 40;
                // kind 26 builds the same string.
                String string8 = ((Resources) state.getValue()).getString(R.string.a11y_line_of, objArr5);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                return string8;
            case 26:
                Object[] objArr6 = new Object[2];
                objArr6[0] = (Integer) obj;
                objArr6[1] = (Integer) obj2;
                AnnotatedString annotatedString2 = EditorDialogs.emptyText;
                String string9 = ((Resources) state.getValue()).getString(R.string.a11y_line_of, objArr6);
                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                return string9;
            case 27:
                Composer composer22 = (Composer) obj;
                int changed25 = (Integer) obj2;
                if (composer22.shouldExecute((changed25 & 3) != 2, changed25 & 1)) {
                    // Rebuilt when the state object changes, so the dialog's callback always works
                    // on the current state.
                    boolean changed26 = composer22.changed(state);
                    Object rememberedValue15 = composer22.rememberedValue();
                    if (changed26 || rememberedValue15 == emptyMarker) {
                        rememberedValue15 = new StateResetter(0, state);
                        composer22.updateRememberedValue(rememberedValue15);
                    }
                    ResultUtils.ResultDialog((Function0) rememberedValue15, null, false, null, null, CertificateViewer.clearAction, composer22, 1572864, 62);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 28:
                Object[] objArr7 = new Object[2];
                // Formatter for two Strings: the casts come first, so a wrong type fails with
                // ClassCastException, and the null checks named address and value run after the
                // array is filled but before formatting.
                String str5 = (String) obj;
                objArr7[0] = str5;
                String str6 = (String) obj2;
                objArr7[1] = str6;
                Intrinsics.checkNotNullParameter(str5, "address");
                Intrinsics.checkNotNullParameter(str6, "value");
                // Fills the cell format with address then value, e.g. ("B3", "42") in that order.
                String string10 = ((Resources) state.getValue()).getString(R.string.viewer_grid_a11y_cell, objArr7);
                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                return string10;
            default:
                Composer composer23 = (Composer) obj;
                int changed27 = (Integer) obj2;
                if (composer23.shouldExecute((changed27 & 3) != 2, changed27 & 1)) {
                    // Reads the Boolean state twice, so icon and description follow the same value
                    // within one composition.
                    Icon2.Icon(((Boolean) state.getValue()).booleanValue() ? RichTextUtils.expandMoreIcon() : OutlinedIconsKt2.getExpandLessIcon(), ViewerUtils.getStringRes(((Boolean) state.getValue()).booleanValue() ? R.string.viewer_grid_hide_tools : R.string.viewer_grid_show_tools, composer23), SizeKt.width(companion, 20), 0L, composer23, 384, 8);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
        }
    }
}
