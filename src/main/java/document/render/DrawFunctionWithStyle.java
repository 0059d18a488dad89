package document.render;

import app.office.OfficeDocumentUtils;
import java.util.List;
import java.util.Map;

/**
 * Holds the arguments of OfficeDocumentUtils.renderTabbedText so the draw can be run again with a
 * composer. The call order differs from the constructor order.
 */
public final class DrawFunctionWithStyle implements ke.e_2 {
    public final int changed;

    public final g3.p0_2 style;

    public final ke.c_2 onRevisionClick;

    public final v1.r_2 modifier;
    public final boolean probablyHeading;
    public final float scale;

    public final List items;

    public final Map revisionMap;

    public final DocxTabGrid tabGrid;

    public final g3.g_2 run;

    @Override
    public final Object m(Object obj, Object obj2) {
        f1.i0_2 composer = (f1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is always set before the flags are passed on. The second argument's
        // value is ignored.
        int updateChangedFlags = f1.r_2.T(this.changed | 1);
        OfficeDocumentUtils.renderTabbedText(this.run, this.style, this.items, this.scale, this.modifier, this.onRevisionClick, this.revisionMap, this.probablyHeading, this.tabGrid, composer, updateChangedFlags);
        return ud.o_2.a;
    }

    public DrawFunctionWithStyle(g3.g_2 run, g3.p0_2 style, List items, float scale, v1.r_2 modifier, ke.c_2 onRevisionClick, Map revisionMap, boolean probablyHeading, DocxTabGrid tabGrid, int changed) {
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
