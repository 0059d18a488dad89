/*
 * Captures one page's render inputs and, when invoked with a page list and two flags, forwards
 * them with fixed defaults to RawBytes.render.
 */
package app.document3;

import app.util.Intrinsics;
import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import stdlib.Unit;

public final class RenderCall implements Function3 {

    public RenderCall(RawBytes engine, ae.x_2 context, String pageTitle, int pageCount, ArrayList blocks, Set tags, double scale, String locale) {
        this.engine = engine;
        this.context = context;
        this.pageTitle = pageTitle;
        this.pageCount = pageCount;
        this.blocks = blocks;
        this.tags = tags;
        this.scale = scale;
        this.locale = locale;
    }

    public final ArrayList blocks;
    public final double scale;
    public final ae.x_2 context;
    public final String locale;
    public final int pageCount;
    public final String pageTitle;
    public final RawBytes engine;
    public final Set tags;

    /**
     * Arguments are cast straight to List and Boolean, so a wrong type or a null flag throws
     * before rendering starts; the render call then takes applyFilter before isW, the reverse of
     * their order here.
     */
    @Override public final Object invoke(Object ps, Object isW, Object applyFilter) {
        List ps1 = (List)ps;
        boolean isW1 = (Boolean)isW;
        boolean applyFilter1 = (Boolean)applyFilter;
        Intrinsics.checkNotNullParameter(ps1, "ps");
        // With applyFilter set, null goes in this slot; otherwise ld.v_2.h is passed.
        ld.v_2 defaults = applyFilter1 ? null : ld.v_2.h;
        // The last argument marks which parameters keep their defaults.
        RawBytes.render(
                engine,
                context,
                pageTitle,
                pageCount,
                blocks,
                tags,
                scale,
                locale,
                ps1,
                applyFilter1,
                isW1,
                0.0,
                null,
                0.0,
                0.0,
                0,
                null,
                null,
                defaults,
                522240
        );
        // Always returns Unit, so callers get no rendering result from this call.
        return Unit.INSTANCE;
    }
}
