/*
 * Builds ribbon content for the compare/editor screen in one of two modes, chosen by the
 * constructor used. Mode 0 adds two sections: a history section filled by SettingsScreenLambda,
 * and a display section whose body is a nested instance of this class in mode 1. Mode 1 emits the
 * display controls: three checkable toggles, one plain action item, a list menu, a value dropdown
 * and decrease/increase text buttons, all disabled while the collapsed state is true. Each
 * control's callback is a remembered object capturing the shared states, list, map, scope, guard,
 * file and content lambda, and it is rebuilt whenever any captured value changes.
 */
package app.viewer;

import app.document2.BusyGuard;
import app.strings.ActionKeys;
import app.strings.DocumentStrings;
import app.strings.EditorStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKeys;
import app.strings.ViewOptionStrings;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CompareScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 selects the section-building branch of invoke and 1 selects the control-building branch;
     * the first constructor sets 1 and the second sets 0.
     */
    public final int mode;
    public final androidx.compose.runtime.MutableState selection;
    public final EditorSession listState;
    /**
     * palette feeds every action object and the dropdown formatter; the formatter is rebuilt only
     * when this instance changes identity.
     */
    public final LocalizedStrings2 palette;
    public final OdpEditTarget config;
    public final PageSnapshot options;
    public final androidx.compose.runtime.MutableState pending;
    public final androidx.compose.runtime.MutableState draft;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap theme;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState error;
    public final androidx.compose.runtime.snapshots.SnapshotStateList shape;
    public final androidx.compose.runtime.snapshots.SnapshotStateList border;
    public final androidx.compose.runtime.MutableState collapsed;
    public final kotlinx.coroutines.CoroutineScope layoutParams;
    public final BusyGuard handle;
    public final File file;
    public final androidx.compose.runtime.MutableState counter;
    public final androidx.compose.runtime.MutableLongState scroll;
    public final kotlin.jvm.functions.Function3 content;
    /**
     * Current value shown in the dropdown; null means no current value, and the fallback label is
     * used instead.
     */
    public final Double threshold;

    /**
     * Mode-1 constructor. Its parameter order differs from the mode-0 constructor, so arguments
     * are matched by position, not by name.
     */
    public CompareScreenContent(androidx.compose.runtime.MutableState selection, EditorSession listState, LocalizedStrings2 palette, OdpEditTarget config, PageSnapshot options, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState draft, androidx.compose.runtime.snapshots.SnapshotStateMap theme, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState error, androidx.compose.runtime.snapshots.SnapshotStateList shape, androidx.compose.runtime.snapshots.SnapshotStateList border, androidx.compose.runtime.MutableState collapsed, kotlinx.coroutines.CoroutineScope layoutParams, BusyGuard handle, File file, androidx.compose.runtime.MutableState counter, androidx.compose.runtime.MutableLongState scroll, kotlin.jvm.functions.Function3 content, Double d) {
        this.mode = 1;
        this.selection = selection;
        this.listState = listState;
        this.palette = palette;
        this.config = config;
        this.options = options;
        this.pending = pending;
        this.draft = draft;
        this.theme = theme;
        this.loading = loading;
        this.error = error;
        this.shape = shape;
        this.border = border;
        this.collapsed = collapsed;
        this.layoutParams = layoutParams;
        this.handle = handle;
        this.file = file;
        this.counter = counter;
        this.scroll = scroll;
        this.content = content;
        this.threshold = d;
    }

    /**
     * Mode-0 constructor. Every field, including config, options and counter, is only passed on to
     * the nested display section and is not read directly by this branch.
     */
    public CompareScreenContent(androidx.compose.runtime.snapshots.SnapshotStateList shape, androidx.compose.runtime.MutableState selection, androidx.compose.runtime.MutableState pending, androidx.compose.runtime.MutableState draft, androidx.compose.runtime.MutableState loading, EditorSession listState, LocalizedStrings2 palette, androidx.compose.runtime.snapshots.SnapshotStateMap theme, androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState collapsed, androidx.compose.runtime.snapshots.SnapshotStateList border, kotlinx.coroutines.CoroutineScope layoutParams, BusyGuard handle, File file, androidx.compose.runtime.MutableLongState scroll, kotlin.jvm.functions.Function3 content, OdpEditTarget config, PageSnapshot options, androidx.compose.runtime.MutableState counter, Double d) {
        this.mode = 0;
        this.shape = shape;
        this.selection = selection;
        this.pending = pending;
        this.draft = draft;
        this.loading = loading;
        this.listState = listState;
        this.palette = palette;
        this.theme = theme;
        this.error = error;
        this.collapsed = collapsed;
        this.border = border;
        this.layoutParams = layoutParams;
        this.handle = handle;
        this.file = file;
        this.scroll = scroll;
        this.content = content;
        this.config = config;
        this.options = options;
        this.counter = counter;
        this.threshold = d;
    }

    /**
     * Called with the composer and the changed-flags integer. Each branch runs its body unless
     * shouldExecute allows a skip, in which case it jumps to the group end.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                // Composition is skipped only when flags & 3 equals 2. For example, flags 6 give 2
                // and allow the skip; flags 5 give 1 and force execution.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The history section is passed false and the display section below is passed
                    // true as their second argument. The integers 384/2 and 432/0 are the composer
                    // flags that go with each call.
                    EventSectionKt.addSection(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupHistory, new Object[0], composer), false, p1.k_2.d(-1730429875, new SettingsScreenLambda(this.shape, this.selection, this.pending, this.draft, this.loading, this.listState, this.palette, this.theme, this.error, this.collapsed, this.border, this.layoutParams, this.handle, this.file, this.scroll, this.content), composer), composer, 384, 2);
                    // The nested mode-1 instance receives the fields in a different order from
                    // their names. Its selection is this.loading, its pending and draft are
                    // swapped, its loading is this.error, its error is this.collapsed and its
                    // collapsed is this.selection. Code in the default branch therefore reads
                    // different states than the same-named fields do here.
                    EventSectionKt.addSection(LocalizedStrings.getString(EditorStrings.displaySectionTitle, new Object[0], composer), true, p1.k_2.d(-1927235900, new CompareScreenContent(this.loading, this.listState, this.palette, this.config, this.options, this.draft, this.pending, this.theme, this.error, this.collapsed, this.shape, this.border, this.selection, this.layoutParams, this.handle, this.file, this.counter, this.scroll, this.content, this.threshold), composer), composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            // Mode 1: every remember call below is matched by position in the slot table, so the
            // order of controls and of rememberedValue calls must not change between compositions.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Each remembered callback is rebuilt when any of the values it captures has changed.
                    androidx.compose.ui.graphics.vector.ImageVector firstIcon = rb.f_2.m();
                    String firstLabel = LocalizedStrings.getString(ActionKeys.UI_BOLD, new Object[0], composer);
                    // Each matcher is remembered with no keys, so it is built only once, the first
                    // time the slot holds the empty marker, and reused afterwards.
                    Object firstMatcher = composer.rememberedValue();
                    Object empty = f1.l_2.a;
                    if (firstMatcher == empty) {
                        firstMatcher = new MultiCaseMapper(16);
                        composer.updateRememberedValue(firstMatcher);
                    }
                    // A toggle is checked when ChartDialogs.matchesColumnSpec accepts selection,
                    // options and config with that toggle's matcher (variant 16, 17 or 18).
                    boolean firstChecked = ChartDialogs.matchesColumnSpec(this.selection, this.options, this.config, (kotlin.jvm.functions.Function1) firstMatcher);
                    // Each control is enabled only while collapsed holds false.
                    boolean firstEnabled = !(Boolean) this.collapsed.getValue();
                    // The checks are joined with | instead of || so that every changed or
                    // changedInstance call runs and updates its slot. Short-circuiting would leave
                    // later slots stale. State objects are compared with changed and the other
                    // captured objects with changedInstance.
                    boolean firstInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object firstAction = composer.rememberedValue();
                    if (firstInvalid || firstAction == empty) {
                        // TaskRunner variants 5, 6 and 7 are the actions of the three toggles.
                        // Variants 3 and 4, further down, are the decrease and increase buttons.
                        firstAction = new TaskRunner(this.listState, this.palette, this.config, this.selection, this.options, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content, 5);
                        composer.updateRememberedValue(firstAction);
                    }
                    AppUtilsKt2.ToggleItem(firstIcon, firstLabel, firstChecked, firstEnabled, (kotlin.jvm.functions.Function0) firstAction, composer, 0);

                    androidx.compose.ui.graphics.vector.ImageVector secondIcon = qg.a1_2.o();
                    String secondLabel = LocalizedStrings.getString(ActionKeys.UI_TOGGLE, new Object[0], composer);
                    Object secondMatcher = composer.rememberedValue();
                    if (secondMatcher == empty) {
                        secondMatcher = new MultiCaseMapper(17);
                        composer.updateRememberedValue(secondMatcher);
                    }
                    boolean secondChecked = ChartDialogs.matchesColumnSpec(this.selection, this.options, this.config, (kotlin.jvm.functions.Function1) secondMatcher);
                    boolean secondEnabled = !(Boolean) this.collapsed.getValue();
                    boolean secondInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object secondAction = composer.rememberedValue();
                    if (secondInvalid || secondAction == empty) {
                        secondAction = new TaskRunner(this.listState, this.palette, this.config, this.selection, this.options, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content, 6);
                        composer.updateRememberedValue(secondAction);
                    }
                    AppUtilsKt2.ToggleItem(secondIcon, secondLabel, secondChecked, secondEnabled, (kotlin.jvm.functions.Function0) secondAction, composer, 0);

                    androidx.compose.ui.graphics.vector.ImageVector thirdIcon = r7.k_2.x();
                    String thirdLabel = LocalizedStrings.getString(ViewOptionStrings.toggleLabel, new Object[0], composer);
                    Object thirdMatcher = composer.rememberedValue();
                    if (thirdMatcher == empty) {
                        thirdMatcher = new MultiCaseMapper(18);
                        composer.updateRememberedValue(thirdMatcher);
                    }
                    boolean thirdChecked = ChartDialogs.matchesColumnSpec(this.selection, this.options, this.config, (kotlin.jvm.functions.Function1) thirdMatcher);
                    boolean thirdEnabled = !(Boolean) this.collapsed.getValue();
                    boolean thirdInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdInvalid || thirdAction == empty) {
                        thirdAction = new TaskRunner(this.listState, this.palette, this.config, this.selection, this.options, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content, 7);
                        composer.updateRememberedValue(thirdAction);
                    }
                    AppUtilsKt2.ToggleItem(thirdIcon, thirdLabel, thirdChecked, thirdEnabled, (kotlin.jvm.functions.Function0) thirdAction, composer, 0);

                    // This item is always passed false as its checked value and has no matcher.
                    // Its action object does not capture options, so options is left out of its
                    // change check.
                    androidx.compose.ui.graphics.vector.ImageVector actionIcon = r4.e0_2.s();
                    String actionLabel = LocalizedStrings.getString(ViewOptionStrings.actionLabel, new Object[0], composer);
                    boolean actionEnabled = !(Boolean) this.collapsed.getValue();
                    boolean actionInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object toolbarAction = composer.rememberedValue();
                    if (actionInvalid || toolbarAction == empty) {
                        toolbarAction = new ToolbarAction(this.listState, this.palette, this.config, this.selection, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content);
                        composer.updateRememberedValue(toolbarAction);
                    }
                    AppUtilsKt2.ToggleItem(actionIcon, actionLabel, false, actionEnabled, (kotlin.jvm.functions.Function0) toolbarAction, composer, 384);

                    androidx.compose.ui.graphics.vector.ImageVector listIcon = qf.c_2.w();
                    String listLabel = LocalizedStrings.getString(ViewOptionStrings.optionListLabel, new Object[0], composer);
                    boolean listEnabled = !(Boolean) this.collapsed.getValue();
                    // The list options come from a helper that remembers them itself; this call
                    // sits between the surrounding remember calls, so moving it would shift the
                    // slots.
                    List listOptions = OptionLists.rememberOptions(composer);
                    boolean listInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object listHandler = composer.rememberedValue();
                    if (listInvalid || listHandler == empty) {
                        listHandler = new ListSelectionHandler(this.listState, this.palette, this.config, this.selection, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content);
                        composer.updateRememberedValue(listHandler);
                    }
                    EventSectionKt.listMenuItem(listIcon, listLabel, listEnabled, listOptions, null, null, (kotlin.jvm.functions.Function1) listHandler, composer, 221184);

                    // The formatter depends only on palette, so it is rebuilt only when the
                    // palette instance changes, not when the other states change.
                    boolean paletteChanged = composer.changedInstance(this.palette);
                    Object formatterValue = composer.rememberedValue();
                    if (paletteChanged || formatterValue == empty) {
                        formatterValue = new ValueLabelFormatter(this.palette, 3);
                        composer.updateRememberedValue(formatterValue);
                    }
                    kotlin.jvm.functions.Function1 formatter = (kotlin.jvm.functions.Function1) formatterValue;
                    Number currentValue = this.threshold;
                    // The current value is truncated to an int before formatting: 12.7 is
                    // formatted as 12, and -3.9 as -3.
                    String currentLabel = currentValue != null ? (String) formatter.invoke(Integer.valueOf((int) currentValue.doubleValue())) : null;
                    String dropdownLabel;
                    // Without a current value the dropdown shows a fallback label.
                    if (currentLabel == null) {
                        // The two branches open replace groups with different keys, so switching
                        // between the fallback label and a formatted label replaces the group's
                        // slots cleanly. Only the fallback branch reads a string inside its group.
                        composer.startReplaceGroup(-942690147);
                        dropdownLabel = LocalizedStrings.getString(EditorStrings.defaultValueLabel, new Object[0], composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-942690550);
                        composer.endReplaceGroup();
                        dropdownLabel = currentLabel;
                    }
                    boolean valueEnabled = !(Boolean) this.collapsed.getValue();
                    Iterable presets = PresetValues.values;
                    // One option is built per preset. Its label is formatted from the
                    // int-truncated value, but the pair keeps the exact double, so two presets
                    // such as 10.2 and 10.8 would share the label 10 with different values.
                    ArrayList valueOptions = new ArrayList<>(vd.p_2.R(presets, 10));
                    for (Number preset : (Iterable<Number>) presets) {
                        double presetValue = preset.doubleValue();
                        Object presetLabel = formatter.invoke((int) presetValue);
                        Double boxedValue = presetValue;
                        valueOptions.add(new kotlin.Pair(presetLabel, boxedValue));
                    }
                    boolean valueInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object valueHandler = composer.rememberedValue();
                    if (valueInvalid || valueHandler == empty) {
                        valueHandler = new ValueSelectionHandler(this.listState, this.palette, this.config, this.options, this.selection, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content);
                        composer.updateRememberedValue(valueHandler);
                    }
                    // currentLabel is passed as the selected entry and may be null when threshold
                    // is null, while dropdownLabel always holds text.
                    EventSectionKt.valueDropdown(dropdownLabel, valueEnabled, valueOptions, currentLabel, null, (kotlin.jvm.functions.Function1) valueHandler, composer, 0, 16);

                    // The text buttons use the same enablement rule and change check as the
                    // toggles. They differ only in the TaskRunner variant and in the literal
                    // captions A− (with U+2212) and A+.
                    boolean decreaseEnabled = !(Boolean) this.collapsed.getValue();
                    String decreaseDescription = LocalizedStrings.getString(StringKeys.decreaseTextSize, new Object[0], composer);
                    boolean decreaseInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object decreaseAction = composer.rememberedValue();
                    if (decreaseInvalid || decreaseAction == empty) {
                        decreaseAction = new TaskRunner(this.listState, this.palette, this.config, this.options, this.selection, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content, 3);
                        composer.updateRememberedValue(decreaseAction);
                    }
                    EventSectionKt.textButton("A\u2212", decreaseEnabled, null, decreaseDescription, (kotlin.jvm.functions.Function0) decreaseAction, composer, 6, 4);

                    boolean increaseEnabled = !(Boolean) this.collapsed.getValue();
                    String increaseDescription = LocalizedStrings.getString(StringKeys.increaseTextSize, new Object[0], composer);
                    boolean increaseInvalid = composer.changed(this.selection) | composer.changedInstance(this.listState) | composer.changedInstance(this.palette) | composer.changedInstance(this.config) | composer.changedInstance(this.options) | composer.changed(this.pending) | composer.changed(this.draft) | composer.changed(this.theme) | composer.changed(this.loading) | composer.changed(this.error) | composer.changed(this.shape) | composer.changed(this.border) | composer.changed(this.collapsed) | composer.changedInstance(this.layoutParams) | composer.changedInstance(this.handle) | composer.changedInstance(this.file) | composer.changed(this.counter) | composer.changed(this.scroll) | composer.changed(this.content);
                    Object increaseAction = composer.rememberedValue();
                    if (increaseInvalid || increaseAction == empty) {
                        // Same remember pattern as the other actions, but the new TaskRunner is
                        // kept in a local before being stored and assigned.
                        TaskRunner taskRunner = new TaskRunner(this.listState, this.palette, this.config, this.options, this.selection, this.pending, this.theme, this.draft, this.loading, this.error, this.shape, this.border, this.file, this.layoutParams, this.collapsed, this.handle, this.counter, this.scroll, this.content, 4);
                        composer.updateRememberedValue(taskRunner);
                        increaseAction = taskRunner;
                    }
                    EventSectionKt.textButton("A+", increaseEnabled, null, increaseDescription, (kotlin.jvm.functions.Function0) increaseAction, composer, 6, 4);
                } else {
                    // Skipping leaves every control and remembered callback from the previous
                    // composition in place.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
