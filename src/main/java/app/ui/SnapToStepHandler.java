/*
 * Handles a new slider value for one end of a two-ended range, with kind 0 moving the end value
 * and any other kind moving the start value. The value is clamped to the range and, when the
 * matching step count is positive, snapped to the nearest evenly spaced step. If the result equals
 * the current value of that end, invoke returns false. Otherwise the result is packed with the
 * other end's current value through ByteSource.pack and compared with the packed current pair.
 * When the pair differs, it goes to onChange or to setUpper and setLower, and invoke returns true.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.navigation.MathUtils;

import ranges.FloatRange;

public final class SnapToStepHandler implements Function1 {
    public final int kind;
    public final FloatRange range;
    public final ErrorCode2 state;

    /**
     * The range comes first and kind last, which differs from the field order.
     */
    public SnapToStepHandler(FloatRange floatRange, ErrorCode2 errorCode2, int i) {
        this.kind = i;
        this.range = floatRange;
        this.state = errorCode2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ErrorCode2 errorCode2 = this.state;
        FloatRange floatRange = this.range;

        switch (i) {
            case 0: {
                androidx.compose.runtime.MutableFloatState startValue = errorCode2.startValue;
                androidx.compose.runtime.MutableFloatState endValue = errorCode2.endValue;
                float value = (Float) obj;
                float min = floatRange.start;
                float max = floatRange.endInclusive;
                float snapped = MathUtils.clamp(value, min, max);
                // Snap to the nearest step when steps are set.
                if (errorCode2.endSteps() > 0) {
                    // With 4 steps, last is 5 and the loop tries fractions 0, 0.2, 0.4, 0.6, 0.8
                    // and 1 of the range through MathUtils.lerp. That gives steps plus 2
                    // candidates, counting both ends.
                    int last = errorCode2.endSteps() + 1;
                    if (last >= 0) {
                        int step = 0;
                        float bestDistance = snapped;
                        float best = bestDistance;
                        while (true) {
                            float candidate = MathUtils.lerp(min, max, (float) step / (errorCode2.endSteps() + 1));
                            float distance = candidate - snapped;
                            // The test is <=, so on a tie a later candidate replaces an earlier
                            // one. A value midway between two steps therefore snaps to the
                            // higher-fraction step.
                            if (Math.abs(distance) <= bestDistance) {
                                bestDistance = Math.abs(distance);
                                best = candidate;
                            }
                            if (step == last) {
                                snapped = best;
                                break;
                            }
                            step++;
                        }
                    }
                }
                // An unchanged end value is rejected before anything is packed, so no callback
                // fires and the caller gets false.
                if (snapped == endValue.getFloatValue()) {
                    return false;
                }
                // The start value stays as it is and the snapped value takes the end slot. The
                // packed current pair is built the same way so the two longs can be compared
                // directly.
                long packed = ByteSource.pack(startValue.getFloatValue(), snapped);
                long current = ByteSource.pack(startValue.getFloatValue(), endValue.getFloatValue());
                int bits = ChangeSet.BITS;
                if (packed != current) {
                    Function1 onChange = errorCode2.onChange;
                    // When a listener is set it receives the ChangeSet and the state is not
                    // written here. Without a listener, upper and lower are written straight from
                    // the packed value.
                    if (onChange != null) {
                        onChange.invoke(new ChangeSet(packed));
                    } else {
                        errorCode2.setUpper(ChangeSet.upper(packed));
                        errorCode2.setLower(ChangeSet.lower(packed));
                    }
                }
                return true;
            }
            // Mirror of kind 0 for the start value: it uses startSteps, compares with startValue
            // and puts the snapped value in the first slot of the pair.
            default: {
                androidx.compose.runtime.MutableFloatState endValue = errorCode2.endValue;
                androidx.compose.runtime.MutableFloatState startValue = errorCode2.startValue;
                float value = (Float) obj;
                float min = floatRange.start;
                float max = floatRange.endInclusive;
                float snapped = MathUtils.clamp(value, min, max);
                if (errorCode2.startSteps() > 0) {
                    int last = errorCode2.startSteps() + 1;
                    if (last >= 0) {
                        int step = 0;
                        float bestDistance = snapped;
                        float best = bestDistance;
                        while (true) {
                            float candidate = MathUtils.lerp(min, max, (float) step / (errorCode2.startSteps() + 1));
                            float distance = candidate - snapped;
                            if (Math.abs(distance) <= bestDistance) {
                                bestDistance = Math.abs(distance);
                                best = candidate;
                            }
                            if (step == last) {
                                snapped = best;
                                break;
                            }
                            step++;
                        }
                    }
                }
                if (snapped == startValue.getFloatValue()) {
                    return false;
                }
                // Here the snapped value takes the first slot and the current end value is kept.
                long packed = ByteSource.pack(snapped, endValue.getFloatValue());
                long current = ByteSource.pack(startValue.getFloatValue(), endValue.getFloatValue());
                int bits = ChangeSet.BITS;
                if (packed != current) {
                    Function1 onChange = errorCode2.onChange;
                    if (onChange != null) {
                        onChange.invoke(new ChangeSet(packed));
                    } else {
                        errorCode2.setUpper(ChangeSet.upper(packed));
                        errorCode2.setLower(ChangeSet.lower(packed));
                    }
                }
                return true;
            }
        }
    }
}
