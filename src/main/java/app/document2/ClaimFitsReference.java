/*
 * Wraps ErrorResponse.fits as a one-argument function. The constructor binds ref, lower and upper
 * once, and each invoke call applies fits to those bound values plus the StillPlan it receives,
 * returning whatever fits returns. The object keeps no state beyond these three values and kind.
 */
package app.document2;

public final class ClaimFitsReference extends le.i_2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final le.v_2 ref;
    public final long lower;
    public final long upper;

    public ClaimFitsReference(le.v_2 longRef, long lower, long upper, int kind) {
        super(1, le.j_2.class, "fits", "decodeClaim$fits(Lkotlin/jvm/internal/Ref$LongRef;JJLcom/example/universalfileopener/viewer/HeifStillImage$StillPlan;)Z", 0);
        this.kind = kind;
        // Every branch stores the same three values, so kind changes no captured state; kind is
        // kept only for the branch chosen in invoke.
        switch (kind) {
            case 1:
                this.ref = longRef;
                this.lower = lower;
                this.upper = upper;
                break;
            case 2:
                this.ref = longRef;
                this.lower = lower;
                this.upper = upper;
                break;
            default:
                this.ref = longRef;
                this.lower = lower;
                this.upper = upper;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // All kinds follow the same path: cast the argument to StillPlan, which throws
        // ClassCastException for any other type, pass it through k_2.g, then hand it to fits with
        // the bound ref, lower and upper.
        switch (this.kind) {
            case 0: {
                StillPlan plan = (StillPlan) obj;
                le.k_2.g(plan, "");
                return ErrorResponse.fits(this.ref, this.lower, this.upper, plan);
            }
            case 1: {
                StillPlan plan = (StillPlan) obj;
                le.k_2.g(plan, "");
                return ErrorResponse.fits(this.ref, this.lower, this.upper, plan);
            }
            default: {
                StillPlan plan = (StillPlan) obj;
                le.k_2.g(plan, "");
                return ErrorResponse.fits(this.ref, this.lower, this.upper, plan);
            }
        }
    }
}
