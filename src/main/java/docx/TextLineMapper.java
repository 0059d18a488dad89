/*
 * Function1 that turns one regex match into replacement text. It lays the matched value out with
 * the stored lines, styles and dimensions, renders the layout to text and applies a final
 * character replacement to it.
 */
package docx;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import app.ripple.StringUtils;
import app.util.Intrinsics;
import text.MatchResult;
import ui.ButtonKt;
import wrap.ListUtils;

public final class TextLineMapper implements Function1 {

    public final ArrayList lines;
    public final ArrayList styles;
    public final double width;
    public final double height;

    /**
     * scaleX and scaleY are stored as width and height and passed unchanged to layoutText.
     */
    public TextLineMapper(ArrayList lines, ArrayList styles, double scaleX, double scaleY) {
        this.lines = lines;
        this.styles = styles;
        this.width = scaleX;
        this.height = scaleY;
    }

    public final Object invoke(Object obj) {
        MatchResult replace = (MatchResult)obj;
        Intrinsics.checkNotNullParameter(replace, "it");
        String pair2 = replace.getValue();
        ArrayList list = ListUtils.layoutText(this.lines, this.styles, width, height, pair2);
        return StringUtils.replace(ButtonKt.toText(list)," "," ");
    }
}
