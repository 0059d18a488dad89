/*
 * Captures every argument of one PaintToolsKt.ToolOptionsBar call in final fields, so the call can
 * be replayed later as a Compose Function2 that takes a Composer and an Integer. The constructor
 * stores its 35 values. invoke casts the Composer and passes the first 31 fields in declaration
 * order, followed by the composer. The last four int fields are run through f1.r_2.T and sent at
 * the end. The fields are never reassigned, so each replay passes the same values and references.
 */
package app.viewer;

import androidx.compose.ui.geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import t1.PageList;

public final class EditorContentInvoker implements Function2 {

    public final PaintTool editorState;
    public final PageList textStyle;
    public final long anchorTime;
    public final long endTime;
    public final int lineCount;
    public final float zoomLevel;
    public final boolean wrapEnabled;
    public final boolean readOnly;
    public final float scaleFactor;
    public final String title;
    public final boolean multiline;
    public final androidx.compose.ui.geometry.Rect selectionBounds;
    public final Function1 onSelectionChange;
    public final Integer maxWidth;
    public final Function0 onTap;
    public final Function2 onLongPress;
    public final Function1 onDrag;
    public final androidx.compose.ui.graphics.ImageBitmap gestureState;
    public final BitmapSlot scrollState;
    public final int columnCount;
    public final Function1 onScroll;
    public final Function0 onFocus;
    public final Function1 onBlur;
    public final Function0 onHover;
    public final Function1 onKeyDown;
    public final Function1 onKeyUp;
    public final Function2 onCopy;
    public final Function2 onPaste;
    public final boolean autoFocus;
    public final Function0 onCut;
    public final TextPaintHolder inputState;
    /**
     * These four ints are not passed as ordinary arguments of ToolOptionsBar; invoke feeds each
     * one through f1.r_2.T and sends the results after the composer.
     */
    public final int startRow;
    public final int startColumn;
    public final int endRow;
    public final int endColumn;

    /**
     * Stores each argument as is and checks none of them for null or range.
     */
    public EditorContentInvoker(PaintTool editorState, PageList textStyle, long anchorTime, long endTime, int lineCount, float zoomLevel, boolean wrapEnabled, boolean readOnly, float scaleFactor, String title, boolean multiline, androidx.compose.ui.geometry.Rect selectionBounds, Function1 onSelectionChange, Integer maxWidth, Function0 onTap, Function2 onLongPress, Function1 onDrag, androidx.compose.ui.graphics.ImageBitmap gestureState, BitmapSlot scrollState, int columnCount, Function1 onScroll, Function0 onFocus, Function1 onBlur, Function0 onHover, Function1 onKeyDown, Function1 onKeyUp, Function2 onCopy, Function2 onPaste, boolean autoFocus, Function0 onCut, TextPaintHolder inputState, int startRow, int startColumn, int endRow, int endColumn) {
        this.editorState = editorState;
        this.textStyle = textStyle;
        this.anchorTime = anchorTime;
        this.endTime = endTime;
        this.lineCount = lineCount;
        this.zoomLevel = zoomLevel;
        this.wrapEnabled = wrapEnabled;
        this.readOnly = readOnly;
        this.scaleFactor = scaleFactor;
        this.title = title;
        this.multiline = multiline;
        this.selectionBounds = selectionBounds;
        this.onSelectionChange = onSelectionChange;
        this.maxWidth = maxWidth;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.gestureState = gestureState;
        this.scrollState = scrollState;
        this.columnCount = columnCount;
        this.onScroll = onScroll;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.onHover = onHover;
        this.onKeyDown = onKeyDown;
        this.onKeyUp = onKeyUp;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.autoFocus = autoFocus;
        this.onCut = onCut;
        this.inputState = inputState;
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

    /**
     * composerArg must be an androidx.compose.runtime.Composer and changedArg an Integer. The Integer is unboxed and then
     * ignored, so a null changedArg throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // startRow is ORed with 1 first, which forces its lowest bit on: 4 becomes 5, while 5
        // stays 5. The other three ints reach f1.r_2.T unchanged.
        int changedFlags = f1.r_2.T(this.startRow | 1);
        int changedFlags2 = f1.r_2.T(this.startColumn);
        int changedFlags3 = f1.r_2.T(this.endRow);
        int changedFlags4 = f1.r_2.T(this.endColumn);
        // Arguments are positional and many share a type (several Function0, Function1 and
        // Function2 callbacks, several booleans and floats). Reordering fields here would still
        // compile but would hand callbacks to the wrong parameters. The composer must come after
        // inputState and before the four int values.
        PaintToolsKt.ToolOptionsBar(this.editorState, this.textStyle, this.anchorTime, this.endTime, this.lineCount, this.zoomLevel, this.wrapEnabled, this.readOnly, this.scaleFactor, this.title, this.multiline, this.selectionBounds, this.onSelectionChange, this.maxWidth, this.onTap, this.onLongPress, this.onDrag, this.gestureState, this.scrollState, this.columnCount, this.onScroll, this.onFocus, this.onBlur, this.onHover, this.onKeyDown, this.onKeyUp, this.onCopy, this.onPaste, this.autoFocus, this.onCut, this.inputState, composer, changedFlags, changedFlags2, changedFlags3, changedFlags4);
        // Function2 requires an Object result, so the Kotlin Unit value is returned.
        return Unit.INSTANCE;
    }
}
