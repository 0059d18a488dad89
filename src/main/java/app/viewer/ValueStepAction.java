package app.viewer;

import app.document2.TextStyleUtils;

/**
 * Each variant is a no-argument action that feeds a value derived from $current to $callback, and
 * it always returns ud.o_2.a.
 */
public final class ValueStepAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $callback;
    public final float $current;
    public final int variant;

    public ValueStepAction(kotlin.jvm.functions.Function1 function1, float f, int i) {
        this.variant = i;
        this.$callback = function1;
        this.$current = f;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The variant is never range-checked: anything outside 0 to 23 lands in default and steps
        // down.
        switch (this.variant) {
            case 0:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 1:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 2:
                // Steps down by 0.2 with a floor of 0.6: 0.7 gives 0.5, which is clamped to 0.6.
                // Only the floor is enforced, so 5.0 gives 4.8. Float results such as 1.0 minus
                // 0.2 are near 0.8, not exactly 0.8.
                float f = this.$current - 0.2f;
                this.$callback.invoke(Float.valueOf(f < 0.6f ? 0.6f : f));
                return ud.o_2.a;
            case 3:
                // Steps up by 0.2 with a ceiling of 4.0: 3.9 gives 4.1, which is clamped to 4.0. A
                // value below 0.6 still only grows by 0.2.
                float f2 = this.$current + 0.2f;
                this.$callback.invoke(Float.valueOf(f2 > 4.0f ? 4.0f : f2));
                return ud.o_2.a;
            case 4:
                // Same step and bounds as cases 2 and 3; cases 17 and 18 repeat this pair too.
                float f3 = this.$current - 0.2f;
                this.$callback.invoke(Float.valueOf(f3 < 0.6f ? 0.6f : f3));
                return ud.o_2.a;
            case 5:
                float f4 = this.$current + 0.2f;
                this.$callback.invoke(Float.valueOf(f4 > 4.0f ? 4.0f : f4));
                return ud.o_2.a;
            case 6:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 7:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 8:
                // Only cases 8 and 9 use snapToFontScale, with direction -1 and +1.
                this.$callback.invoke(TextStyleUtils.snapToFontScale(this.$current, -1));
                return ud.o_2.a;
            case 9:
                this.$callback.invoke(TextStyleUtils.snapToFontScale(this.$current, 1));
                return ud.o_2.a;
            case 10:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 11:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 12:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 13:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 14:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 15:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 16:
                // $current is passed through unchanged.
                this.$callback.invoke(Float.valueOf(this.$current));
                return ud.o_2.a;
            case 17:
                float f5 = this.$current - 0.2f;
                this.$callback.invoke(Float.valueOf(f5 < 0.6f ? 0.6f : f5));
                return ud.o_2.a;
            case 18:
                float f6 = this.$current + 0.2f;
                this.$callback.invoke(Float.valueOf(f6 > 4.0f ? 4.0f : f6));
                return ud.o_2.a;
            case 19:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 20:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 21:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            case 22:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
            case 23:
                this.$callback.invoke(SectionRenderer.stepUp(this.$current));
                return ud.o_2.a;
            default:
                this.$callback.invoke(SectionRenderer.stepDown(this.$current));
                return ud.o_2.a;
        }
    }
}
