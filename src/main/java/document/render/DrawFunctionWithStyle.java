/*
 * Captures every argument of one OfficeDocumentUtils.renderTabbedText call, so it can be replayed
 * with a Composer supplied at invoke time. Stored values are forwarded in the same order they were
 * captured. The only value altered is changed, which is combined with 1 and passed through
 * f1.r_2.T; unlike DrawFunction, there is no defaults word.
 */
package document.render;

import app.office.OfficeDocumentUtils;
import java.util.List;
import java.util.Map;

public final class DrawFunctionWithStyle implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public final androidx.compose.ui.text.TextStyle style;

    public final kotlin.jvm.functions.Function1 onRevisionClick;

    public final androidx.compose.ui.Modifier modifier;
    public final boolean probablyHeading;
    public final float scale;

    public final List items;

    public final Map revisionMap;

    public final DocxTabGrid tabGrid;

    public final androidx.compose.ui.text.AnnotatedString run;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument only goes through the Integer cast and the getClass null check; its
        // value is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = f1.r_2.T(this.changed | 1);
        OfficeDocumentUtils.renderTabbedText(this.run, this.style, this.items, this.scale, this.modifier, this.onRevisionClick, this.revisionMap, this.probablyHeading, this.tabGrid, composer, updateChangedFlags);
        return ud.o_2.a;
    }

    public DrawFunctionWithStyle(androidx.compose.ui.text.AnnotatedString run, androidx.compose.ui.text.TextStyle style, List items, float scale, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onRevisionClick, Map revisionMap, boolean probablyHeading, DocxTabGrid tabGrid, int changed) {
        this.run = run;
        this.style = style;
        this.items = items;
        this.scale = scale;
        this.modifier = modifier;
        this.onRevisionClick = onRevisionClick;
        this.revisionMap = revisionMap;
        this.probablyHeading = probablyHeading;
        this.tabGrid = tabGrid;
        this.changed = changed;
    }
}
