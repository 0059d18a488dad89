/*
 * Single-argument callback with four behaviors chosen by $type, each writing one or two Compose
 * states and usually running $action. The behaviors cover a closing flag, the anchor of a text
 * selection, a shortened selected word, and storing whatever $action returns.
 */
package app.viewer;

import android.graphics.RectF;

import constants.CollectionUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import geom2.Unit;
import androidx.compose.runtime.MutableState;
import text3.StringUtils;
import text3.StringUtils2;

public final class SelectionHandler implements Function1 {
    public final int $type;
    public final MutableState $selectedWord;
    public final Function0 $action;
    public final MutableState $selectionHasContent;

    public SelectionHandler(MutableState selectedWord, MutableState selectionHasContent, Function0 action) {
        // Type 3 reaches the default branch of invoke.
        this.$type = 3;
        this.$selectedWord = selectedWord;
        this.$action = action;
        this.$selectionHasContent = selectionHasContent;
    }

    public SelectionHandler(Function0 action, MutableState selectedWord, MutableState selectionHasContent, int type) {
        this.$type = type;
        this.$action = action;
        this.$selectedWord = selectedWord;
        this.$selectionHasContent = selectionHasContent;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$type) {
            case 0: {
                boolean booleanValue = (Boolean) arg;
                this.$selectedWord.setValue(Boolean.FALSE);
                // The first state is cleared on every call; the action runs only when the argument
                // is true and the second state holds InputMode.Form.
                if (booleanValue && (InputMode) this.$selectionHasContent.getValue() == InputMode.Form) {
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TextSelection selection = (TextSelection) arg;
                int pageHeight = selection.pageHeight;
                RectF rect = (RectF) CollectionUtils.firstOrNull(selection.lineRects);
                // Nothing is written when the selection has no line rectangles or the page height
                // is not positive.
                if (rect != null && pageHeight > 0) {
                    Integer pageIndex = selection.pageIndex;
                    this.$selectedWord.setValue(pageIndex);
                    // Anchor just right of the first rect, with y flipped against the page height
                    Float x = rect.left + 1.0F;
                    // Example: left 10, centerY 100 and page height 800 give the anchor (11, 700).
                    Float y = pageHeight - rect.centerY();
                    kotlin.Pair anchor = new kotlin.Pair(x, y);
                    this.$selectionHasContent.setValue(anchor);
                    this.$action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String it = (String) arg;
                // Line breaks are removed before truncating to 32 characters, so line breaks never
                // count toward the 32; "ab\r\ncd" becomes "abcd".
                this.$selectedWord.setValue(StringUtils.take(32, StringUtils2.replace(StringUtils2.replace(it, "\n", "", false), "\r", "", false)));
                this.$selectionHasContent.setValue(true);
                this.$action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                // The action runs first, and its return value, possibly null, goes into the first
                // state; the second state is written only when present.
                Object value = this.$action.invoke();
                this.$selectedWord.setValue(value);
                MutableState selectionHasContent = this.$selectionHasContent;
                if (selectionHasContent != null) {
                    selectionHasContent.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
