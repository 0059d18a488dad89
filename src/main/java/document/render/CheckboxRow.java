/*
 * Builds one checkbox-style row by drawing a header cell whose text is a checked or unchecked box
 * glyph followed by a label. The glyph depends on whether the option's count is in the selected
 * set held in shared state. A TaskRunner holding that same state and option is handed to
 * renderHeader along with the row's size and text style.
 */
package document.render;

import app.dispatch.TaskRunner;
import office.util.OfficeUtilsKt;
import text.TextStyle2;

import java.util.Map;
import java.util.Set;

/**
 * A selectable row: a checked or unchecked glyph before its label.
 */
public final class CheckboxRow implements kotlin.jvm.functions.Function3 {

    public final Map labels;
    public final androidx.compose.runtime.MutableState selectedState;
    public final LazyCountAndMap option;
    public final long width;
    public final long height;
    public final androidx.compose.ui.text.TextStyle style;

    public CheckboxRow(androidx.compose.runtime.MutableState selectedState, LazyCountAndMap option, Map labels, long width, long height, androidx.compose.ui.text.TextStyle style) {
        this.selectedState = selectedState;
        this.option = option;
        this.labels = labels;
        this.width = width;
        this.height = height;
        this.style = style;
    }

	@Override
	public final Object invoke(Object scope, Object composer, Object changed) {
		androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
		int i = (Integer) changed;
		// When the changed mask gives (i & 17) == 16, the composer may skip this body, and
		// skipToGroupEnd keeps the composition consistent.
		if (composer1.shouldExecute((i & 17) != 16, i & 1)) {
			androidx.compose.runtime.MutableState mutableState = this.selectedState;
			Set set = (Set) mutableState.getValue();
			LazyCountAndMap lazyCountAndMap = this.option;
			// Membership is tested with the option's count boxed as an Integer, so with count 3
			// and a selected set {3} the text is "☑ " plus the labels entry looked up under the
			// key "select".
			String text = (set.contains(Integer.valueOf(lazyCountAndMap.getCount())) ? "☑ " : "☐ ").concat(OfficeUtilsKt.lookupOrDefault("select", this.labels));
			TaskRunner taskRunner = new TaskRunner(19, mutableState, lazyCountAndMap);
			OfficeUtilsKt.renderHeader(this.width, this.height, this.style, text, false, taskRunner, composer1, 0, 2);
		} else {
			composer1.skipToGroupEnd();
		}
		return ud.o_2.a;
	}
}
