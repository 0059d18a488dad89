/*
 * Accepts a new value for one end of a two-ended range held in a b1.f7_2 state. Variant 0 replaces
 * the value kept in state.c, and any other variant replaces the value in state.b. The incoming
 * value goes through w7.u_2.z with the range bounds, may be replaced by a step point, and is then
 * packed with the other end by b1.v9_2.i. The packed result goes either to the state's d callback
 * or into state.h and state.g, and a Boolean is returned.
 */
package app.ui;

public final class SliderValueHandler implements kotlin.jvm.functions.Function1 {
    /**
     * 0 selects the state.c end and takes its step count from state.c(); every other value selects
     * the state.b end and state.d().
     */
    public final int variant;
    public final kotlin.ranges.ClosedFloatingPointRange<Float> range;
    public final b1.f7_2 state;

    public SliderValueHandler(kotlin.ranges.ClosedFloatingPointRange<Float> range, b1.f7_2 state, int variant) {
        this.variant = variant;
        this.range = range;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        b1.f7_2 state = this.state;
        kotlin.ranges.ClosedFloatingPointRange<Float> range = this.range;
        switch (variant) {
            case 0:
                androidx.compose.runtime.MutableFloatState zoom = state.b;
                androidx.compose.runtime.MutableFloatState endZoom = state.c;
                float rangeStart = range.getStart();
                float rangeEnd = range.getEndInclusive();
                float value = w7.u_2.z(((Float) arg).floatValue(), Float.valueOf(rangeStart).floatValue(), Float.valueOf(rangeEnd).floatValue());
                // Snap the value to the nearest tick when steps are set
                if (state.c() > 0) {
                    // With state.c() = 4, the loop runs i from 0 to 5 with fractions 0, 0.2, 0.4,
                    // 0.6, 0.8 and 1.0, giving six candidate points from md.e_2.B. The candidate
                    // with the smallest absolute distance to value wins, and because of <= a later
                    // candidate takes a tie.
                    int steps = state.c() + 1;
                    float bestValue = value;
                    float bestDiff = value;
                    if (steps >= 0) {
                        int i = 0;
                        while (true) {
                            float fraction = ((float) i) / ((float) (state.c() + 1));
                            float point = md.e_2.B(Float.valueOf(rangeStart).floatValue(), Float.valueOf(rangeEnd).floatValue(), fraction);
                            float diff = point - value;
                            if (Math.abs(diff) <= bestDiff) {
                                bestDiff = Math.abs(diff);
                                bestValue = point;
                            }
                            if (i == steps) break;
                            i++;
                        }
                        value = bestValue;
                    }
                }
                // Returning false means the value already equals the stored one, so nothing is
                // packed or reported.
                if (value == endZoom.getFloatValue()) {
                    return false;
                }
                // Both pairs are packed the same way, so comparing the two longs shows whether the
                // change survives packing; if it does not, true is returned without touching state
                // or calling back.
                long newRange = b1.v9_2.i(zoom.getFloatValue(), value);
                long currentEnd = b1.v9_2.i(zoom.getFloatValue(), endZoom.getFloatValue());
                int endValue = b1.w9_2.c;
                if (newRange == currentEnd) {
                    return true;
                }
                // When state.d is set, the new range goes only to that callback and the state
                // fields are left unchanged. Otherwise the state is written directly, h with the b
                // part before g with the a part.
                kotlin.jvm.functions.Function1 callback = state.d;
                if (callback != null) {
                    callback.invoke(new b1.w9_2(newRange));
                    return true;
                }
                state.h(b1.w9_2.b(newRange));
                state.g(b1.w9_2.a(newRange));
                return true;
            default:
                // Mirrors variant 0 with the roles swapped: the new value becomes the first
                // argument of b1.v9_2.i, it is compared against state.b, and the step count comes
                // from state.d().
                androidx.compose.runtime.MutableFloatState endZoom2 = state.c;
                androidx.compose.runtime.MutableFloatState zoom2 = state.b;
                float rangeStart2 = range.getStart();
                float rangeEnd2 = range.getEndInclusive();
                float value2 = w7.u_2.z(((Float) arg).floatValue(), Float.valueOf(rangeStart2).floatValue(), Float.valueOf(rangeEnd2).floatValue());
                // Snap the value to the nearest tick when steps are set
                if (state.d() > 0) {
                    int steps2 = state.d() + 1;
                    float bestValue2 = value2;
                    float bestDiff2 = value2;
                    if (steps2 >= 0) {
                        int i3 = 0;
                        while (true) {
                            float fraction2 = ((float) i3) / ((float) (state.d() + 1));
                            float point2 = md.e_2.B(Float.valueOf(rangeStart2).floatValue(), Float.valueOf(rangeEnd2).floatValue(), fraction2);
                            float diff2 = point2 - value2;
                            if (Math.abs(diff2) <= bestDiff2) {
                                bestDiff2 = Math.abs(diff2);
                                bestValue2 = point2;
                            }
                            if (i3 == steps2) break;
                            i3++;
                        }
                        value2 = bestValue2;
                    }
                }
                if (value2 == zoom2.getFloatValue()) {
                    return false;
                }
                long newRange2 = b1.v9_2.i(value2, endZoom2.getFloatValue());
                long currentEnd2 = b1.v9_2.i(zoom2.getFloatValue(), endZoom2.getFloatValue());
                int endValue2 = b1.w9_2.c;
                if (newRange2 == currentEnd2) {
                    return true;
                }
                // Uses the same reporting rule as variant 0: the callback alone when present,
                // otherwise direct writes to state.
                kotlin.jvm.functions.Function1 callback2 = state.d;
                if (callback2 != null) {
                    callback2.invoke(new b1.w9_2(newRange2));
                    return true;
                }
                state.h(b1.w9_2.b(newRange2));
                state.g(b1.w9_2.a(newRange2));
                return true;
        }
    }
}
