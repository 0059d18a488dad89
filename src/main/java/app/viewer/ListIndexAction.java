/*
 * A no-argument action whose caption code picks what it does. Code 0 clears a nullable state when
 * an int state holds the stored index. Every other code computes a new index from the stored index
 * and the size of a list held in a MutableState, using previousIndex or nextIndex, and writes it
 * to the int state.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ListIndexAction implements Function0 {
    public final int caption;

    /**
     * The stored index: the value to match in case 0, and the starting point for every other case.
     */
    public final int isDone;

    public final MutableState options;

    public final MutableIntState editorState;

    /**
     * The arguments put isDone before caption, unlike the field order.
     */
    public ListIndexAction(int isDone, int caption, MutableState options, MutableIntState editorState) {

        this.caption = caption;
        this.isDone = isDone;
        this.options = options;
        this.editorState = editorState;
    }

    /**
     * This constructor fixes caption at 0, the clear-on-match case.
     */
    public ListIndexAction(MutableState options, MutableIntState editorState, int isDone) {
        this.caption = 0;
        this.isDone = isDone;
        this.editorState = editorState;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        switch (caption) {
            case 0:
                // For example, with isDone 2, options is set to null only while editorState holds
                // 2; any other value leaves it alone.
                if (editorState.getIntValue() == isDone) {
                    options.setValue(null);
                }
                return Unit.INSTANCE;
            case 1: {
                // Cases 1 and 2 write the index straight into the state, while cases 3 to 5 and
                // the default go through ListStateUtils.setIndex. In all of these, options must
                // hold a List; a null value makes size() throw NullPointerException.
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.previousIndex(isDone, size);
                editorState.setIntValue(index);
                break;
            }
            case 2: {
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.nextIndex(isDone, size);
                editorState.setIntValue(index);
                break;
            }
            case 3: {
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.previousIndex(isDone, size);
                ListStateUtils.setIndex(editorState, index);
                break;
            }
            case 4: {
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.nextIndex(isDone, size);
                ListStateUtils.setIndex(editorState, index);
                break;
            }
            case 5: {
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.previousIndex(isDone, size);
                ListStateUtils.setIndex(editorState, index);
                break;
            }
            default: {
                int size = ((List) options.getValue()).size();
                int index = AppUtilsKt.nextIndex(isDone, size);
                ListStateUtils.setIndex(editorState, index);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
