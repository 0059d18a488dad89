/*
 * Captures every argument of one Heads.textLayoutContent call in final fields, so the call can be
 * replayed as a Compose Function2 of a Composer and an Integer. The constructor stores 38 values.
 * invoke casts the Composer and passes all the fields in declaration order, followed by the
 * composer and a flag value. Because the fields are never reassigned, each replay passes the same
 * references and values.
 */
package app.viewer;

import app.document2.ArchiveExtractionProgress;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextLayoutInvoker implements Function2 {

    /**
     * lines and styles keep the references given, so later changes to those collections are seen
     * on replay.
     */
    public final List lines;
    public final int startLine;
    public final int endLine;
    public final boolean wrap;
    public final Function0 onClick;
    public final Map styles;
    public final String fontFamily;
    public final String language;
    public final FileOperation theme;
    public final String title;
    public final String subtitle;
    public final boolean selectable;
    public final String hint;
    public final boolean enabled;
    public final ArchiveExtractionProgress layoutInfo;
    public final boolean visible;
    public final int maxLines;
    public final Function1 onTextChange;
    public final Function1 onLineChange;
    public final Function0 onSubmit;
    public final Function1 onKeyDown;
    public final Function1 onFocus;
    public final Function0 onLongPress;
    public final boolean editable;
    public final boolean scrollable;
    public final boolean selectAll;
    public final Function0 onSelectionChange;
    public final Function0 onCopy;
    public final Function0 onPaste;
    public final Function0 onCut;
    public final boolean showCursor;
    public final boolean showLineNumbers;
    public final boolean highlight;
    public final Function0 onScroll;
    public final Function0 onZoom;
    public final Function0 onRefresh;
    public final Function2 content;
    public final String tag;

    /**
     * Each argument is stored as is, with no null or range check.
     */
    public TextLayoutInvoker(List lines, int startLine, int endLine, boolean wrap, Function0 onClick, Map styles, String fontFamily, String language, FileOperation theme, String title, String subtitle, boolean selectable, String hint, boolean enabled, ArchiveExtractionProgress layoutInfo, boolean visible, int maxLines, Function1 onTextChange, Function1 onLineChange, Function0 onSubmit, Function1 onKeyDown, Function1 onFocus, Function0 onLongPress, boolean editable, boolean scrollable, boolean selectAll, Function0 onSelectionChange, Function0 onCopy, Function0 onPaste, Function0 onCut, boolean showCursor, boolean showLineNumbers, boolean highlight, Function0 onScroll, Function0 onZoom, Function0 onRefresh, Function2 content, String tag, int flags) {
        this.lines = lines;
        this.startLine = startLine;
        this.endLine = endLine;
        this.wrap = wrap;
        this.onClick = onClick;
        this.styles = styles;
        this.fontFamily = fontFamily;
        this.language = language;
        this.theme = theme;
        this.title = title;
        this.subtitle = subtitle;
        this.selectable = selectable;
        this.hint = hint;
        this.enabled = enabled;
        this.layoutInfo = layoutInfo;
        this.visible = visible;
        this.maxLines = maxLines;
        this.onTextChange = onTextChange;
        this.onLineChange = onLineChange;
        this.onSubmit = onSubmit;
        this.onKeyDown = onKeyDown;
        this.onFocus = onFocus;
        this.onLongPress = onLongPress;
        this.editable = editable;
        this.scrollable = scrollable;
        this.selectAll = selectAll;
        this.onSelectionChange = onSelectionChange;
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.showCursor = showCursor;
        this.showLineNumbers = showLineNumbers;
        this.highlight = highlight;
        this.onScroll = onScroll;
        this.onZoom = onZoom;
        this.onRefresh = onRefresh;
        this.content = content;
        this.tag = tag;
    }

    /**
     * composerArg must be an androidx.compose.runtime.Composer and changedArg an Integer, and a null changedArg throws on
     * unboxing. Its value is otherwise ignored: the flag passed on is always f1.r_2.T(1), whatever
     * the caller sends.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg of another type fails this cast with ClassCastException before
        // textLayoutContent is called.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = f1.r_2.T(1);
        // Arguments are positional, and many neighbours share a type, such as the Function0 runs
        // from onSelectionChange to onCut and from onScroll to onRefresh. A swapped pair would
        // still compile but would wire the wrong handler. The composer and the flag must stay
        // last.
        Heads.textLayoutContent(this.lines, this.startLine, this.endLine, this.wrap, this.onClick, this.styles, this.fontFamily, this.language, this.theme, this.title, this.subtitle, this.selectable, this.hint, this.enabled, this.layoutInfo, this.visible, this.maxLines, this.onTextChange, this.onLineChange, this.onSubmit, this.onKeyDown, this.onFocus, this.onLongPress, this.editable, this.scrollable, this.selectAll, this.onSelectionChange, this.onCopy, this.onPaste, this.onCut, this.showCursor, this.showLineNumbers, this.highlight, this.onScroll, this.onZoom, this.onRefresh, this.content, this.tag, composer, changedFlags);
        // Function2 requires an Object result, so the Kotlin Unit value is returned.
        return Unit.INSTANCE;
    }
}
