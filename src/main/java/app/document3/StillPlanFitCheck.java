/*
 * Adapts BitmapCache.fits into a one-argument function: the constructor captures claimed, budget
 * and limit, and invoke casts its argument to DecodedImage4, passes it with those captured values
 * to fits and returns that result.
 */
package app.document3;

public final class StillPlanFitCheck extends ae.j_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ae.w_2 claimed;
    public final long budget;
    public final long limit;

    public StillPlanFitCheck(ae.w_2 claimed, long budget, long limit, int kind) {
        super(1, ae.k_2.class,
            "fits",
            "decodeClaim$fits(Lkotlin/jvm/internal/Ref$LongRef;JJLcom/example/universalfileopener/viewer/HeifStillImage$StillPlan;)Z", 0);
        this.kind = kind;
        this.claimed = claimed;
        this.budget = budget;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object obj) {
        DecodedImage4 p0 = (DecodedImage4) obj;
        ae.l_2.g(p0, "p0");
        return BitmapCache.fits(this.claimed, this.budget, this.limit, p0);
    }
}
