/*
 * Coroutine body that turns a ParsedDrawing's groups of primitives into drawable cells. Each group
 * becomes one path built from its untexted polylines, projected around a center point and scaled,
 * together with an optional text layout for its label. create copies the captured drawing, center,
 * scale and measurer into a fresh instance bound to the coroutine scope, and invoke then runs that
 * instance. The loop passes the scope to ke.a0_2.k before each group, stops once five seconds have
 * passed, and returns the cells built so far along with a timed-out flag.
 */
package app.docx;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.document3.CadPrimitive;
import app.document3.ParsedDrawing;
import app.document3.Point2D;

public final class GeoLabelBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Coroutine scope that create sets and that invokeSuspend reads on entry.
     */
    public Object receiver;
    public final ParsedDrawing $source;
    public final double $centerX;
    public final double $scale;
    public final double $centerY;
    public final g3.q0_2 $beam;

    public GeoLabelBuilder(ParsedDrawing parsedDrawing, double centerX, double scale, double centerY, g3.q0_2 textMeasurer, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$source = parsedDrawing;
        this.$centerX = centerX;
        this.$scale = scale;
        this.$centerY = centerY;
        this.$beam = textMeasurer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GeoLabelBuilder) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        double centerY = this.$centerY;
        g3.q0_2 textMeasurer = this.$beam;
        GeoLabelBuilder geoLabelBuilder = new GeoLabelBuilder(this.$source, this.$centerX, this.$scale, centerY, textMeasurer, continuation);
        geoLabelBuilder.receiver = scope;
        return geoLabelBuilder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.receiver;
        w7.u_2.u0(result);
        ArrayList arrayList = new ArrayList();
        // The start time is taken once before the loop, so the five-second limit applies to the
        // whole run rather than to each group.
        long startNanos = System.nanoTime();
        Iterator it = ((List) this.$source.groups.getValue()).iterator();
        boolean timedOut = false;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            List list = (List) it.next();
            ke.a0_2.k(coroutineScope);
            // give up after five seconds and report the result as incomplete
            if ((System.nanoTime() - startNanos) / 1000000 > 5000) {
                // Once timedOut is set the loop exits at once, so the group just taken produces no
                // cell and no later group is processed.
                timedOut = true;
                break;
            }
            c2.j_2 path = c2.m_2.a();
            path.l(1);
            for (CadPrimitive cadPrimitive : (List<CadPrimitive>) list) {
                String str = cadPrimitive.text;
                ArrayList<Point2D> points = cadPrimitive.points;
                // Only primitives without text and with at least two points add geometry; a text
                // primitive or a single point leaves the path unchanged.
                if (str == null && points.size() > 1) {
                    int index = 0;
                    for (Point2D point2D : points) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            w7.u_2.t0();
                            throw null;
                        }
                        // Projection: x is (px - centerX) * scale and y is negated, which flips
                        // the drawing's y axis. For example, center (10, 20), scale 2 and point
                        // (13, 25) give (6, -10).
                        float x = (float) ((point2D.x - this.$centerX) * this.$scale);
                        float y = (float) (-((point2D.y - this.$centerY) * this.$scale));
                        // Index 0 goes through path.g and each later point through path.f, so
                        // every primitive starts its own point sequence within the one shared
                        // path.
                        if (index == 0) {
                            path.g(x, y);
                        } else {
                            path.f(x, y);
                        }
                        index = nextIndex;
                    }
                    if (cadPrimitive.closed) {
                        path.d();
                    }
                }
            }
            // The label text and the font are taken from this one primitive only, not gathered
            // from every primitive in the group.
            CadPrimitive firstPrimitive = (CadPrimitive) ld.o_2.Z0(list);
            String label = firstPrimitive.text;
            androidx.compose.ui.text.TextLayoutResult textLayoutResult = null;
            if (label != null) {
                String font = firstPrimitive.font;
                // A font of "serif" selects k3.r_2.j and "monospace" selects k3.r_2.k; any other
                // value, including null, selects k3.r_2.i. Only a labelled group measures text,
                // and every other group keeps a null layout.
                androidx.compose.ui.text.TextStyle textStyle = g3.s0_2.create(0L, me.u_2.C(32), null, null,
                        ae.l_2.c(font, "serif") ? k3.r_2.j : ae.l_2.c(font, "monospace") ? k3.r_2.k : k3.r_2.i,
                        null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777181);
                textLayoutResult = g3.q0_2.a(this.$beam, label, textStyle, 0, 0L, null, 1020);
            }
            // Each processed group adds exactly one Cell, in group order, even when its path
            // received no points.
            arrayList.add(new Cell(list, path, textLayoutResult));
        }
        // The result carries the cells together with whether the five-second limit cut the run
        // short.
        return new DicomValueReader(arrayList, timedOut);
    }
}
