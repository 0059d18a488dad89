/*
 * Implements one Kotlin Function1 callback whose behaviour is chosen by classId, with target
 * holding the object that branch works on, such as a callback, a WebView, a stroke set, a
 * cancellation signal, a layout node or a string. invoke switches on classId and casts both its
 * argument and target to the types that branch expects, so a mismatched pair of id and target
 * fails with a ClassCastException when invoked. Key branches return a Boolean telling whether the
 * event was consumed, and most other branches return Unit.
 */
package app.viewer;

import android.os.CancellationSignal;
import android.view.KeyEvent;
import android.webkit.WebView;

import app.document2.InkStroke;
import app.document2.PdfObjectParser;
import app.document2.Rect2;
import geo.FeatureItem;
import geo.GeoFeature;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class ViewerCallback3 implements Function1 {
    /**
     * Selects the invoke branch, and any value not matched by cases 0 to 10 falls to the copy-key
     * branch.
     */
    public final int classId;
    public Object target;

    /**
     * Leaves target null, which is why branch 8 checks target for null before using it.
     */
    public ViewerCallback3() {
        this.classId = 8;
    }

    public ViewerCallback3(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    /**
     * Only the signal is kept, and the scope argument is not stored.
     */
    public ViewerCallback3(CoroutineScope scope, CancellationSignal signal) {
        this.classId = 3;
        this.target = signal;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays false unless the copy branch consumes the event.
        boolean handled = false;
        switch (this.classId) {
            case 0:
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                Intrinsics.checkNotNullParameter(keyEvent, "it");
                // Returns false without calling the callback unless the key-code comparison
                // matches and the event check yields 2.
                if (!n2.b_2.a(n2.e_2.a(keyEvent.getKeyCode()), n2.b_2.G) || n2.e_2.s(keyEvent) != 2) {
                    return false;
                }
                ((Function0) this.target).invoke();
                return true;
            case 1:
                ((WebView) this.target).stopLoading();
                return unit;
            case 2:
                // Draws the strokes scaled to fit the canvas with a 10px margin, y axis flipped.
                e2.d_2 drawScope = (e2.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                List strokes = ((StrokeSet) this.target).strokes;
                long color = c2.v_2.b;
                Intrinsics.checkNotNullParameter(strokes, "strokes");
                PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
                Rect2 rect2 = pdfObjectParser.computeStrokeBounds(strokes);
                if (rect2 != null) {
                    // The canvas size is packed into one long, with the width's float bits in the
                    // high 32 bits and the height's in the low 32, and 20 is subtracted to leave a
                    // 10px margin on each side, never going below 1.
                    float availableWidth = Float.intBitsToFloat((int) (drawScope.g() >> 32)) - 20.0f;
                    float availableHeight = 1.0f;
                    if (availableWidth < 1.0f) {
                        availableWidth = 1.0f;
                    }
                    float rawHeight = Float.intBitsToFloat((int) (drawScope.g() & 4294967295L)) - 20.0f;
                    if (!(rawHeight < 1.0f)) {
                        availableHeight = rawHeight;
                    }
                    double boundsWidth = rect2.width();
                    // Clamping near-zero extents keeps the scale division finite for a stroke set
                    // that is a single point or a straight line.
                    if (boundsWidth < 1.0E-6d) {
                        boundsWidth = 1.0E-6d;
                    }
                    double boundsHeight = rect2.height();
                    if (boundsHeight < 1.0E-6d) {
                        boundsHeight = 1.0E-6d;
                    }
                    // The smaller ratio keeps the aspect ratio, for example a 220x120 canvas gives
                    // 200x100 available, and 50x10 bounds give min(4, 10) = 4.
                    float scale = Math.min(availableWidth / ((float) boundsWidth), availableHeight / ((float) boundsHeight));
                    // Centres the scaled bounds using the unclamped extent, so in the example
                    // offsetX = (200 - 200) / 2 + 10 = 10 and offsetY = (100 - 40) / 2 + 10 = 40.
                    float offsetX = ((availableWidth - (((float) rect2.width()) * scale)) / 2.0f) + 10.0f;
                    float offsetY = ((availableHeight - (((float) rect2.height()) * scale)) / 2.0f) + 10.0f;
                    for (InkStroke inkStroke : (List<InkStroke>) strokes) {
                        List list = inkStroke.points;
                        // Points are a flat list of x, y pairs, so at least two points are needed
                        // to draw a segment, and shorter strokes are skipped.
                        if (list.size() >= 4) {
                            c2.j_2 path = c2.m_2.a();
                            path.g(((float) ((((Number) list.get(0)).doubleValue() - rect2.minX()) * scale)) + offsetX, ((float) ((rect2.maxY() - ((Number) list.get(1)).doubleValue()) * scale)) + offsetY);
                            int i = 2;
                            // Requiring i + 1 to be in range drops a trailing unpaired coordinate.
                            while (i + 1 < list.size()) {
                                path.f(((float) ((((Number) list.get(i)).doubleValue() - rect2.minX()) * scale)) + offsetX, ((float) ((rect2.maxY() - ((Number) list.get(i + 1)).doubleValue()) * scale)) + offsetY);
                                i += 2;
                            }
                            e2.d_2.q(drawScope, path, color, e2.h_2.create(3.0f, 0.0f, 0, 0, null, 30), 52);
                        }
                    }
                }
                return unit;
            case 3:
                try {
                    ((CancellationSignal) this.target).cancel();
                    return unit;
                } catch (Throwable error) {
                    o7.s_2.h(error);
                    return unit;
                }
            case 4:
                ((Ref.ObjectRef) this.target).element = null;
                return unit;
            case 5:
                // Nanoseconds to milliseconds.
                return ((Function1) this.target).invoke(Long.valueOf(((Number) obj).longValue() / 1000000L));
            case 6:
                float[] values = ((c2.j0_2) obj).a;
                androidx.compose.ui.layout.LayoutCoordinates node = (androidx.compose.ui.layout.LayoutCoordinates) this.target;
                // A detached node is skipped, so the matrix values are applied only while the node
                // is attached.
                if (node.isAttached()) {
                    t2.h0_2.h(node).M(node, values);
                }
                return unit;
            case 7:
                androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                d3.b0_2.o(semantics, (String) this.target);
                return unit;
            case 8:
                boolean enabled = ((Boolean) obj).booleanValue();
                p2.d0_2 inputState = (p2.d0_2) this.target;
                // A null target makes this a no-op.
                if (inputState != null) {
                    inputState.i = enabled;
                }
                return unit;
            case 9:
                FeatureItem featureItem = (FeatureItem) obj;
                Intrinsics.checkNotNullParameter(featureItem, "it");
                // Matches the item by comparing feature ids, not object identity.
                return featureItem.feature.id == ((GeoFeature) this.target).id;
            case 10:
                int index = ((Number) obj).intValue();
                ((List) this.target).get(index);
                return null;
            default:
                KeyEvent copyKeyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                v0.r0_2 manager = (v0.r0_2) this.target;
                // Only a key event that maps to COPY triggers the manager and is reported as
                // handled.
                if (h0.h0_2.d.b(copyKeyEvent) == h0.a1_2.COPY) {
                    manager.b();
                    handled = true;
                }
                return handled;
        }
    }
}
