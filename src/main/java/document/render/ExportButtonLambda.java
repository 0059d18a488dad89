/*
 * Lazy-list item body for a toolbar that always shows a save button and, unless the export state
 * disables it, an export button whose label counts the current selection. Both buttons share the
 * captured colours and text style. The save action is an ActionLambda bundling the save callback,
 * both LazyCountAndMap values and the export state. The export click is a remembered ClickLambda
 * built from the callback, the selection state and the export state.
 */
package document.render;

import actions.ClickLambda;
import callbacks.ActionLambda;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import sheetexport.ExportState;
import ui.ToolbarButtons;

public final class ExportButtonLambda implements kotlin.jvm.functions.Function3 {
	public final Map $labels;
	public final ExportState $exportState;
	public final LazyCountAndMap $saveLabels;
	public final LazyCountAndMap $exportButton;
	public final androidx.compose.runtime.MutableState $selection;
	public final kotlin.jvm.functions.Function1 $onSaveClick;
	public final long $buttonColor;
	public final long $textColor;
	public final androidx.compose.ui.text.TextStyle $textStyle;

	public ExportButtonLambda(ExportState exportState, androidx.compose.runtime.MutableState selection, kotlin.jvm.functions.Function1 onSaveClick, Map labels, LazyCountAndMap saveLabels, LazyCountAndMap exportButton, long textColor, long buttonColor, androidx.compose.ui.text.TextStyle textStyle) {
		this.$exportState = exportState;
		this.$selection = selection;
		this.$onSaveClick = onSaveClick;
		this.$labels = labels;
		this.$saveLabels = saveLabels;
		this.$exportButton = exportButton;
		this.$textColor = textColor;
		this.$buttonColor = buttonColor;
		this.$textStyle = textStyle;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		androidx.compose.foundation.lazy.LazyItemScope $this$item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
		androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
		int i = (Integer) obj3;
		le.k_2.g($this$item, "$this$item");
		// shouldExecute gets false only when the bits masked by 17 equal exactly 16; a value of 0
		// or 17 forces the body.
		if ($composer.shouldExecute((i & 17) != 16, i & 1)) {
			Map map = this.$labels;
			String saveLabel = ToolbarButtons.labelFor("save", map);
			kotlin.jvm.functions.Function1 onSaveClick = this.$onSaveClick;
			ExportState exportState = this.$exportState;
			ActionLambda saveAction = new ActionLambda(onSaveClick, this.$saveLabels, this.$exportButton, exportState, 12);
			long textColor = this.$textColor;
			long buttonColor = this.$buttonColor;
			androidx.compose.ui.text.TextStyle textStyle = this.$textStyle;
			// The save button is drawn on every run, whatever exportDisabled holds.
			ToolbarButtons.button(textColor, buttonColor, textStyle, saveLabel, false, saveAction, $composer, 0, 2);
			if (!exportState.exportDisabled) {
				// Each branch opens its own replace group with a distinct key, so toggling
				// exportDisabled swaps whole groups instead of misaligning remembered slots.
				$composer.startReplaceGroup(1594728920);
				String exportPrefixLabel = (String) map.get("export");
				// Falls back to the literal prefix when the map has no export entry: with three
				// items selected and no entry, the label reads export (3).
				if (exportPrefixLabel == null) {
					exportPrefixLabel = "export";
				}
				androidx.compose.runtime.State selection = this.$selection;
				String exportLabel = exportPrefixLabel + " (" + ((Set) selection.getValue()).size() + ')';
				// With an empty selection the button is still shown, labelled with (0), but
				// disabled.
				boolean enabled = !((Collection) (Set) selection.getValue()).isEmpty();
				boolean changed = $composer.changed(selection) | $composer.changed(onSaveClick) | $composer.changedInstance(exportState);
				Object it = $composer.rememberedValue();
				// The click lambda is rebuilt when any of its three captured inputs changed or the
				// stored value is f1.l_2.a, and reused otherwise.
				if (changed || it == f1.l_2.a) {
					it = new ClickLambda(onSaveClick, selection, exportState, 2);
					$composer.updateRememberedValue(it);
				}
				ToolbarButtons.button(textColor, buttonColor, textStyle, exportLabel, enabled, (kotlin.jvm.functions.Function0) it, $composer, 0, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-2102835167);
				$composer.endReplaceGroup();
			}
		} else {
			$composer.skipToGroupEnd();
		}
		return ud.o_2.a;
	}
}
