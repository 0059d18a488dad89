/*
 * Coroutine body that turns the rows of a drawing's layout index into prepared paths within a
 * five-second budget. Each row's line primitives become subpaths of one Path. Model coordinates
 * are shifted by the origin, scaled, and flipped on the y axis. The row's last primitive, if it
 * has text, is measured into a text layout. The loop checks for cancellation on every row, and
 * returns a PreparedDisplay with the rows done so far, plus a flag saying whether time ran out
 * before the end.
 */
package document.render;

import app.document2.CadDrawing;
import app.document2.CadPoint;
import app.document2.CadPrimitive;
import color.Path2;
import color.PathFactory;
import constants.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import font.loader.FontFamily;
import kotlin.jvm.functions.Function2;
import geom.Intrinsics;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import text.LayoutEntry;
import text.TextLayoutFactory;
import text.TextStyle2;
import time.Millis;
import time.TimeMark;
import time.Timer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TableRowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope given to create. It is read back as the first step of
     * invokeSuspend.
     */
    public Object scope;
    public final CadDrawing rowsState;
    public final double originX;
    public final double scale;
    public final double originY;
    public final TextLayoutFactory textStyle;

    public TableRowCollector(CadDrawing rowsState, double originX, double scale, double originY, TextLayoutFactory textStyle, Continuation completion) {
        super(2, completion);
        this.rowsState = rowsState;
        this.originX = originX;
        this.scale = scale;
        this.originY = originY;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a fresh instance bound to the given scope and runs it at once with Unit
        // as the resume value.
        return ((TableRowCollector) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies every captured parameter into a new instance, so concurrent runs never share
        // scope or progress.
        TableRowCollector collector = new TableRowCollector(this.rowsState, this.originX, this.scale, this.originY, this.textStyle, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Rethrows if the resume value carries a failure, before any work starts.
        ComposeUtilsKt.throwOnFailure(result);
        ArrayList prepared = new ArrayList<>();
        // The timer starts once, before the loop, so the five seconds cover the whole pass and not
        // each row.
        long start = Timer.start();
        // The layout index value is read once. Rows added to the state later are not seen by this
        // pass.
        Iterator rows = ((List) this.rowsState.layoutIndex.getValue()).iterator();
        while (true) {
            boolean timedOut;
            if (rows.hasNext()) {
                List row = (List) rows.next();
                // Throws if the scope has been cancelled. This is checked before each row's work,
                // including the row that would hit the time limit.
                Coroutines.ensureActive(scope);
                // rows are only prepared while the 5 second budget lasts
                if (Millis.of(TimeMark.elapsed(start)) <= 5000L) {
                    Path2 path = PathFactory.create();
                    path.setFillType(1);
                    for (CadPrimitive primitive : (List<CadPrimitive>) row) {
                        String text = primitive.text;
                        ArrayList points = primitive.points;
                        // Only text-free primitives with at least two points add geometry. A text
                        // primitive or a single point leaves the path unchanged.
                        if (text == null && points.size() > 1) {
                            int size = points.size();
                            int position = 0;
                            int index = 0;
                            while (position < size) {
                                Object item = points.get(position);
                                position++;
                                int nextIndex = index + 1;
                                // Guards the running index against integer overflow during the
                                // indexed walk over points.
                                if (index < 0) {
                                    ComposeUtilsKt.throwIndexOverflow();
                                    throw null;
                                }
                                CadPoint point = (CadPoint) item;
                                double dx = point.x - this.originX;
                                double scale = this.scale;
                                // Example: point (12, 7), origin (10, 5), scale 2 gives x = 4 and
                                // y = -4. The y axis is negated, so larger model y values go
                                // upward on screen.
                                float x = (float) (dx * scale);
                                float y = (float) (-(point.y - this.originY) * scale);
                                // The first point of each primitive starts a new subpath with
                                // moveTo, so primitives in the same row are not joined to each
                                // other.
                                if (index == 0) {
                                    path.moveTo(x, y);
                                } else {
                                    path.lineTo(x, y);
                                }
                                index = nextIndex;
                            }
                            // Closed primitives get a segment back to their first point.
                            if (primitive.closed) {
                                path.close();
                            }
                        }
                    }

                    // Only the row's last primitive supplies text for the label layout.
                    CadPrimitive last = (CadPrimitive) CollectionUtils.last(row);
                    String text = last.text;
                    LayoutEntry layout;
                    if (text != null) {
                        String family = last.fontFamily;
                        // Family serif maps to Serif and monospace to Monospace. Any other value,
                        // including null, uses Default.
                        androidx.compose.ui.text.TextStyle style = TextStyle2.create(0L, ViewerHelpers.packInt(32), null, null,
                                Intrinsics.areEqual(family, "serif") ? FontFamily.Serif
                                : Intrinsics.areEqual(family, "monospace") ? FontFamily.Monospace : FontFamily.Default,
                                null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777181);
                        layout = TextLayoutFactory.measure(this.textStyle, text, style, 0, 0L, null, 1020);
                    } else {
                        layout = null;
                    }
                    // Every row within the budget yields one PreparedPath, even when its path is
                    // empty and it has no text.
                    prepared.add(new PreparedPath(row, path, layout));
                    continue;
                }
                timedOut = true;
            } else {
                timedOut = false;
            }
            // Reached either when the rows run out, with timedOut false, or when the budget is
            // exceeded, with timedOut true.
            return new PreparedDisplay(prepared, timedOut);
        }
    }
}
