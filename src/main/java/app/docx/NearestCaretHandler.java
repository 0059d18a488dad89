/*
 * Takes an offset, snaps the derived drawing point to the nearest endpoint within a fixed screen
 * radius, and puts the result into selectionHolder's point list. It queries hitTester.search over
 * a square around the point. Candidates then pass through a pipeline that receives the search
 * rectangle and the hidden set, and only primitives without text supply endpoints.
 */
package app.docx;

import android.support.v4.media.session.b_2;
import androidx.compose.runtime.MutableState;
import app.document3.CadPrimitive;
import app.document3.IndexedLookup;
import app.document3.ParsedDrawing;
import app.document3.Point2D;
import app.document3.Rect2D;
import app.viewer2.MiscLambda;
import app.viewer4.SwitchLambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NearestCaretHandler implements Function1 {
    public final boolean active;
    public final boolean visible;
    public final ParsedDrawing hitTester;
    public final Set hiddenItems;
    public final Rect2D bounds;
    public final MutableState selectionState;
    public final Span zoom;
    public final Span textLayout;
    public final Span selectionHolder;

    public NearestCaretHandler(boolean active, boolean visible, ParsedDrawing hitTester, Set hiddenItems, Rect2D bounds, MutableState selectionState, Span zoom, Span textLayout, Span selectionHolder) {
        this.active = active;
        this.visible = visible;
        this.hitTester = hitTester;
        this.hiddenItems = hiddenItems;
        this.bounds = bounds;
        this.selectionState = selectionState;
        this.zoom = zoom;
        this.textLayout = textLayout;
        this.selectionHolder = selectionHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.b_2 offset = (b2.b_2) obj;
        // When either flag is false, the call does nothing and still returns Unit.
        if (this.active && this.visible) {
            long j = offset.a;
            Rect2D bounds = this.bounds;
            MutableState mutableState = this.selectionState;
            Span span = this.zoom;
            Point2D e = b_2.e(bounds, mutableState, span, this.textLayout, j);
            double b = b_2.b(bounds, mutableState);
            // Search radius of 12 screen units, converted to drawing units.
            double d = 12 / (span.scale() * b);
            Set hiddenItems = this.hiddenItems;
            // A null hidden set throws here, before the drawing is searched.
            Intrinsics.checkNotNullParameter(hiddenItems, "hidden");
            Rect2D searchRect = new Rect2D(e.x - d, e.y - d, e.x + d, e.y + d);
            ParsedDrawing hitTester = this.hitTester;
            he.t_2 candidates = ld.o_2.O0(hitTester.search(searchRect, false));
            Integer num = -1;
            he.k_2 sequence = he.q_2.F0(candidates, new he.r_2(1, num));
            IndexedLookup lookup = new IndexedLookup(hitTester, 0);
            he.c_2 sequence2 = he.q_2.u0(new he.k_2(sequence, lookup, he.w_2.o), new MiscLambda(26));
            Iterator it = he.q_2.H0(he.q_2.w0(he.q_2.C0(new he.n_2(sequence2, 1), new IndexedLookup(hitTester, 1)), new SwitchLambda(24, searchRect, hiddenItems)), 100000).iterator();
            // The search starts from the unsnapped point, which is kept when no endpoint lies
            // strictly inside the radius.
            Point2D point2D = e;
            while (it.hasNext()) {
                CadPrimitive cadPrimitive = (CadPrimitive) it.next();
                if (cadPrimitive.text == null) {
                    for (Point2D point2D2 : (ArrayList<Point2D>) cadPrimitive.endpoints) {
                        double distanceTo = e.distanceTo(point2D2);
                        // d shrinks to each closer hit, so the loop ends with the nearest
                        // endpoint. On equal distance, the first endpoint found is kept.
                        if (distanceTo < d) {
                            point2D = point2D2;
                            d = distanceTo;
                        }
                    }
                }
            }
            Span span2 = this.selectionHolder;
            // With two or more stored points, the list is rebuilt from the chosen point alone
            // through w7.u_2.c0. Otherwise ld.o_2.B1 receives the current points and the chosen
            // point.
            List list = span2.points().size() >= 2 ? w7.u_2.c0(point2D) : ld.o_2.B1(span2.points(), point2D);
            span2.pointsState.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
