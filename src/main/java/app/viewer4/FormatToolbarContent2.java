/*
 * Draws the font section of a formatting ribbon as a composable lambda that receives a Composer
 * and its change flags. The constructor used fixes the mode field, and invoke branches on it. Mode
 * 0 emits a history group and a font group, and the font group's content is a new instance built
 * with the first constructor, so it runs mode 1. Mode 1 emits bold, italic, underline and
 * strikethrough toggles, a text color dropdown, a point-size dropdown, and smaller and larger
 * buttons. Each control gets a remembered handler that captures the shared state objects, and each
 * gets an enabled flag that is the negation of fontNameState's value.
 */
package app.viewer4;

import android.content.Context;

import com.cynevex.universalfileopener.R;

import app.opener.StringHelper;
import kotlin.Pair;
import kd.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.ui5.FormatToolbarContent;
import app.viewer3.FontSizeAction;
import app.viewer3.StrikethroughAction;
import app.document3.MutexBlockRunner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Implemented with raw Function2 types, so invoke must cast its first argument to Composer and its
 * second to Integer itself.
 */
public final class FormatToolbarContent2 implements Function2 {
    /**
     * Set to 1 by the first constructor and 0 by the second; it is final, so an instance always
     * draws the same branch.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState fontState;
    public final Context context;
    public final androidx.compose.runtime.MutableState sizeState;
    public final OdpEditTarget styleEditor;
    public final SheetContents formatController;
    public final androidx.compose.runtime.MutableState boldState;
    public final androidx.compose.runtime.MutableState italicState;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap strikeState;
    public final androidx.compose.runtime.MutableState textColorState;
    public final androidx.compose.runtime.MutableState underlineState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList menuState;
    public final androidx.compose.runtime.snapshots.SnapshotStateList dialogState;
    public final androidx.compose.runtime.MutableState fontNameState;
    public final CoroutineScope scope;
    public final MutexBlockRunner session;
    public final File file;
    public final androidx.compose.runtime.MutableState pointsState;
    public final androidx.compose.runtime.MutableLongState colorPicker;
    /**
     * The point size shown as the size dropdown's selected label; null makes the dropdown show the
     * generic size string instead.
     */
    public final Double points;

    /**
     * Builds the mode 1 instance that draws the font controls. Its parameter order differs from
     * the second constructor's, so callers must match arguments by position, not by name.
     */
    public FormatToolbarContent2(androidx.compose.runtime.MutableState mutableState, Context context, androidx.compose.runtime.MutableState mutableState2, OdpEditTarget odpEditTarget, SheetContents sheetContents, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, androidx.compose.runtime.MutableState mutableState7, CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, File file, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableLongState colorPicker, Double d) {
        this.mode = 1;
        this.fontState = mutableState;
        this.context = context;
        this.sizeState = mutableState2;
        this.styleEditor = odpEditTarget;
        this.formatController = sheetContents;
        this.boldState = mutableState3;
        this.italicState = mutableState4;
        this.strikeState = pendingEdits;
        this.textColorState = mutableState5;
        this.underlineState = mutableState6;
        this.menuState = itemList;
        this.dialogState = itemList2;
        this.fontNameState = mutableState7;
        this.scope = coroutineScope;
        this.session = mutexBlockRunner;
        this.file = file;
        this.pointsState = mutableState8;
        this.colorPicker = colorPicker;
        this.points = d;
    }

    /**
     * Builds the mode 0 instance that lays out the two ribbon groups; the mode 1 child it creates
     * gets the same objects through the first constructor.
     */
    public FormatToolbarContent2(androidx.compose.runtime.snapshots.SnapshotStateList itemList, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.snapshots.SnapshotStateList itemList2, CoroutineScope coroutineScope, MutexBlockRunner mutexBlockRunner, File file, androidx.compose.runtime.MutableLongState colorPicker, OdpEditTarget odpEditTarget, SheetContents sheetContents, androidx.compose.runtime.MutableState mutableState8, Double d) {
        this.mode = 0;
        this.menuState = itemList;
        this.fontState = mutableState;
        this.sizeState = mutableState2;
        this.boldState = mutableState3;
        this.italicState = mutableState4;
        this.context = context;
        this.strikeState = pendingEdits;
        this.textColorState = mutableState5;
        this.underlineState = mutableState6;
        this.fontNameState = mutableState7;
        this.dialogState = itemList2;
        this.scope = coroutineScope;
        this.session = mutexBlockRunner;
        this.file = file;
        this.colorPicker = colorPicker;
        this.styleEditor = odpEditTarget;
        this.formatController = sheetContents;
        this.pointsState = mutableState8;
        this.points = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        if (this.mode == 0) {
            // When the low two bits equal 2 the parent reported no change, so the composer may
            // skip the body; bit 0 is passed through as the force flag. A skipped body must call
            // skipToGroupEnd so later slots stay aligned.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                // The history content is FormatToolbarContent with trailing variant 2, and it gets
                // no styleEditor, formatController, pointsState or points. Flags 384 mark the
                // third argument, the content lambda, as static.
                ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_history, composer), false, p1.l_2.d(-1598237602, new FormatToolbarContent(this.menuState, this.fontState, this.sizeState, this.boldState, this.italicState, this.context, this.strikeState, this.textColorState, this.underlineState, this.fontNameState, this.dialogState, this.scope, this.session, this.file, this.colorPicker, 2), composer), composer, 384, 2);
                // The child's slots shuffle some fields: its fontState takes this instance's
                // italicState, its sizeState takes fontNameState, its italicState takes sizeState,
                // and its fontNameState takes fontState. So the enabled checks in mode 1 read the
                // object that mode 0 holds as fontState. Flags 432 mark both the literal true and
                // the content lambda as static.
                ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), true, p1.l_2.d(436849671, new FormatToolbarContent2(this.italicState, this.context, this.fontNameState, this.styleEditor, this.formatController, this.boldState, this.sizeState, this.strikeState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.fontState, this.scope, this.session, this.file, this.pointsState, this.colorPicker, this.points), composer), composer, 432, 0);
            } else {
                // Skipping still has to close the group, or the slot table would fall out of step
                // with the next composition.
                composer.skipToGroupEnd();
            }
            return Unit.a;
        }
        // Uses the same skip rule as the mode 0 branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Each remembered handler is recreated whenever one of its captured values changes.
            androidx.compose.ui.graphics.vector.ImageVector boldIcon = pb.o7_2.A();
            String boldLabel = b4.d_2.k0(R.string.ui_bold, composer);
            // ValueMapper(5) captures nothing, so it has no change check and is only rebuilt when
            // the remembered slot compares equal to f1.m_2.a.
            Object boldSelector = composer.rememberedValue();
            if (boldSelector == f1.m_2.a) {
                boldSelector = new ValueMapper(5);
                composer.updateRememberedValue(boldSelector);
            }
            // The selector decides which attribute of the current selection is read. The result
            // goes into the toggle's third argument, the slot where the strikethrough button
            // passes a constant false.
            boolean isBold = ViewerComposablesKt.canFormatSelection(this.fontState, this.formatController, this.styleEditor, (Function1) boldSelector);
            // Reads fontNameState during composition, so a change to that state recomposes this
            // body and flips every control's enabled flag together.
            boolean boldEnabled = !(Boolean) this.fontNameState.getValue();
            // The checks are joined with a non-short-circuit | so every changed call runs each
            // time. Skipping some of them would shift the composer's stored comparison values.
            // Plain state objects use changed (equality); context, editors, scope, session and
            // file use changedInstance (identity).
            boolean boldChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object boldAction = composer.rememberedValue();
            if (boldChanged || boldAction == f1.m_2.a) {
                // Trailing 4 selects the bold variant of ScreenActionTask; italic, underline,
                // smaller and larger use 5, 6, 7 and 3.
                boldAction = new ScreenActionTask(this.context, this.styleEditor, this.fontState, this.sizeState, this.formatController, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker, 4);
                composer.updateRememberedValue(boldAction);
            }
            // Flags 0 mark no argument as static, so all five are compared on recomposition.
            DimenUtils.ToggleIconButton(boldIcon, boldLabel, isBold, boldEnabled, (Function0) boldAction, composer, 0);

            androidx.compose.ui.graphics.vector.ImageVector italicIcon = rg.b_2.t();
            String italicLabel = b4.d_2.k0(R.string.ui_italic, composer);
            Object italicSelector = composer.rememberedValue();
            if (italicSelector == f1.m_2.a) {
                // Italic uses selector 6, remembered once like the bold selector.
                italicSelector = new ValueMapper(6);
                composer.updateRememberedValue(italicSelector);
            }
            boolean isItalic = ViewerComposablesKt.canFormatSelection(this.fontState, this.formatController, this.styleEditor, (Function1) italicSelector);
            boolean italicEnabled = !(Boolean) this.fontNameState.getValue();
            boolean italicChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object italicAction = composer.rememberedValue();
            if (italicChanged || italicAction == f1.m_2.a) {
                // Takes the same captures as the bold handler; only the trailing 5 differs.
                italicAction = new ScreenActionTask(this.context, this.styleEditor, this.fontState, this.sizeState, this.formatController, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker, 5);
                composer.updateRememberedValue(italicAction);
            }
            DimenUtils.ToggleIconButton(italicIcon, italicLabel, isItalic, italicEnabled, (Function0) italicAction, composer, 0);

            androidx.compose.ui.graphics.vector.ImageVector underlineIcon = pb.jb_2.q();
            String underlineLabel = b4.d_2.k0(R.string.ui_underline, composer);
            Object underlineSelector = composer.rememberedValue();
            if (underlineSelector == f1.m_2.a) {
                // Underline uses selector 7.
                underlineSelector = new ValueMapper(7);
                composer.updateRememberedValue(underlineSelector);
            }
            boolean isUnderline = ViewerComposablesKt.canFormatSelection(this.fontState, this.formatController, this.styleEditor, (Function1) underlineSelector);
            boolean underlineEnabled = !(Boolean) this.fontNameState.getValue();
            boolean underlineChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object underlineAction = composer.rememberedValue();
            if (underlineChanged || underlineAction == f1.m_2.a) {
                // The trailing 6 picks the underline variant; the argument order matches the bold
                // and italic handlers.
                underlineAction = new ScreenActionTask(this.context, this.styleEditor, this.fontState, this.sizeState, this.formatController, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker, 6);
                composer.updateRememberedValue(underlineAction);
            }
            DimenUtils.ToggleIconButton(underlineIcon, underlineLabel, isUnderline, underlineEnabled, (Function0) underlineAction, composer, 0);

            androidx.compose.ui.graphics.vector.ImageVector strikethroughIcon = pb.fb_2.B();
            String strikethroughLabel = b4.d_2.k0(R.string.ui_strikethrough, composer);
            boolean strikethroughEnabled = !(Boolean) this.fontNameState.getValue();
            // Seventeen keys instead of eighteen: formatController is left out because
            // StrikethroughAction does not capture it.
            boolean strikethroughChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object strikethroughAction = composer.rememberedValue();
            if (strikethroughChanged || strikethroughAction == f1.m_2.a) {
                // StrikethroughAction takes no formatController or variant number, unlike the
                // ScreenActionTask handlers.
                strikethroughAction = new StrikethroughAction(this.context, this.styleEditor, this.fontState, this.sizeState, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker);
                composer.updateRememberedValue(strikethroughAction);
            }
            // The on-state is a constant false, and flags 384 mark that third argument as static.
            DimenUtils.ToggleIconButton(strikethroughIcon, strikethroughLabel, false, strikethroughEnabled, (Function0) strikethroughAction, composer, 384);

            androidx.compose.ui.graphics.vector.ImageVector textColorIcon = pb.y8_2.p();
            String textColorLabel = b4.d_2.k0(R.string.ui_text_color, composer);
            boolean textColorEnabled = !(Boolean) this.fontNameState.getValue();
            // The color list is rebuilt on every run of this body because it is not remembered.
            List buildColorOptions = DocumentViewerKt.buildColorOptions(composer);
            // Like the strikethrough keys, this list omits formatController to match what
            // TextColorAction captures.
            boolean textColorChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object textColorAction = composer.rememberedValue();
            if (textColorChanged || textColorAction == f1.m_2.a) {
                // Cast to Function1 below, so it receives the option picked in the color dropdown.
                textColorAction = new TextColorAction(this.context, this.styleEditor, this.fontState, this.sizeState, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker);
                composer.updateRememberedValue(textColorAction);
            }
            // Flags 221184 mark the fifth and sixth arguments, both null, as static.
            ToolbarButtons.ColorDropdownButton(textColorIcon, textColorLabel, textColorEnabled, buildColorOptions, null, null, (Function1) textColorAction, composer, 221184);

            // One format string serves both the selected label and every option label, so they
            // render the same way.
            String pointsFormat = b4.d_2.k0(R.string.xlsx_fmt_points_value, composer);
            Number number = this.points;
            // The size is truncated to an int before formatting, so 10.5 is shown as 10 and 11.9
            // as 11.
            String selectedSize = number != null
                    ? String.format(pointsFormat, Arrays.copyOf(new Object[]{Integer.valueOf((int) number.doubleValue())}, 1)) : null;
            String sizeLabel;
            // Only a null points value takes this branch; any non-null size, including 0, is
            // formatted.
            if (selectedSize == null) {
                sizeLabel = StringHelper.formatComposableString(composer, -1094154065, R.string.office_fmt_size, composer, false);
            } else {
                // An empty group under its own key keeps this branch's group structure apart from
                // the helper call's group, which uses a different key. Toggling points between
                // null and a value then replaces one group without shifting later remembered
                // slots.
                composer.startReplaceGroup(-1094154468);
                composer.endReplaceGroup();
                sizeLabel = selectedSize;
            }
            boolean sizeEnabled = !(Boolean) this.fontNameState.getValue();
            // The options come from RibbonContent3.fontSizes and are rebuilt on every run of this
            // body, not remembered.
            Iterable iterable = RibbonContent3.fontSizes;
            // The initial capacity comes from ld.p_2.y0(iterable, 10).
            ArrayList arrayList = new ArrayList<>(ld.p_2.y0(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                double doubleValue = ((Number) it.next()).doubleValue();
                // Labels truncate the same way as the selected label, so sizes such as 10 and 10.5
                // produce identical option text.
                String optionLabel = String.format(pointsFormat, Arrays.copyOf(new Object[]{(int) doubleValue}, 1));
                // The Pair keeps the exact Double next to the truncated label.
                arrayList.add(new Pair(optionLabel, Double.valueOf(doubleValue)));
            }
            // These keys include formatController because FontSizeAction captures it.
            boolean sizeChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object sizeAction = composer.rememberedValue();
            if (sizeChanged || sizeAction == f1.m_2.a) {
                // Cast to Function1 below, so it receives the chosen dropdown entry.
                sizeAction = new FontSizeAction(this.context, this.styleEditor, this.formatController, this.fontState, this.sizeState, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker);
                composer.updateRememberedValue(sizeAction);
            }
            // Default mask 16 marks the fifth argument, the null, as defaulted. selectedSize is
            // null whenever points is null.
            ToolbarButtons.ValueDropdown(sizeLabel, sizeEnabled, arrayList, selectedSize, null, (Function1) sizeAction, composer, 0, 16);

            boolean smallerEnabled = !(Boolean) this.fontNameState.getValue();
            String smallerLabel = b4.d_2.k0(R.string.a11y_smaller_text, composer);
            boolean smallerChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object smallerAction = composer.rememberedValue();
            if (smallerChanged || smallerAction == f1.m_2.a) {
                // Trailing 7 selects the smaller variant. This call passes formatController third
                // and fontState fourth, unlike the bold, italic and underline handlers.
                smallerAction = new ScreenActionTask(this.context, this.styleEditor, this.formatController, this.fontState, this.sizeState, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker, 7);
                composer.updateRememberedValue(smallerAction);
            }
            // The label uses a minus sign character, not a hyphen. Flags 6 mark the literal first
            // argument as static, and default mask 4 marks the null third argument as defaulted.
            ToolbarButtons.TextActionButton("A−", smallerEnabled, null, smallerLabel, (Function0) smallerAction, composer, 6, 4);

            boolean largerEnabled = !(Boolean) this.fontNameState.getValue();
            String largerLabel = b4.d_2.k0(R.string.a11y_larger_text, composer);
            boolean largerChanged = composer.changed(this.fontState) | composer.changedInstance(this.context) | composer.changed(this.sizeState) | composer.changedInstance(this.styleEditor) | composer.changedInstance(this.formatController) | composer.changed(this.boldState) | composer.changed(this.italicState) | composer.changed(this.strikeState) | composer.changed(this.textColorState) | composer.changed(this.underlineState) | composer.changed(this.menuState) | composer.changed(this.dialogState) | composer.changed(this.fontNameState) | composer.changedInstance(this.scope) | composer.changedInstance(this.session) | composer.changedInstance(this.file) | composer.changed(this.pointsState) | composer.changed(this.colorPicker);
            Object largerAction = composer.rememberedValue();
            if (largerChanged || largerAction == f1.m_2.a) {
                // Trailing 3 selects the larger variant, with the same argument order as the
                // smaller handler.
                ScreenActionTask screenActionTask = new ScreenActionTask(this.context, this.styleEditor, this.formatController, this.fontState, this.sizeState, this.boldState, this.strikeState, this.italicState, this.textColorState, this.underlineState, this.menuState, this.dialogState, this.file, this.scope, this.fontNameState, this.session, this.pointsState, this.colorPicker, 3);
                composer.updateRememberedValue(screenActionTask);
                // The task is stored before it is assigned, which gives the same result as the
                // other branches.
                largerAction = screenActionTask;
            }
            // Uses the same flags and default mask as the smaller button.
            ToolbarButtons.TextActionButton("A+", largerEnabled, null, largerLabel, (Function0) largerAction, composer, 6, 4);
        } else {
            // Skipping the mode 1 body still closes its group, as in mode 0.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
