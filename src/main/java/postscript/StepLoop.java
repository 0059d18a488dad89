/*
 * Runs a numeric for loop for the interpreter: each pass pushes the control value and executes the
 * stored procedure, then advances the counter by step until it passes end.
 */
package postscript;

import errors.Checks;

import kotlin.jvm.functions.Function0;

import geom.ClipRange;

import geom2.Unit;

/** Runs the procedure for each control value from the counter up (or down) to the end value, in steps. */
public final class StepLoop implements Function0 {
    public final double step;
    public final ClipRange counter;
    public final double end;
    public final PostScriptInterpreter sink;
    public final Object value;

    public StepLoop(double d, ClipRange clipRange, double d2, PostScriptInterpreter postScriptInterpreter, Object obj) {
        this.step = d;
        this.counter = clipRange;
        this.end = d2;
        this.sink = postScriptInterpreter;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        while (true) {
            double d = this.step;
            ClipRange clipRange = this.counter;
            // A non-negative step stops once the counter exceeds end, a negative one once it drops
            // below end; counter 1, step 1 and end 3 run the procedure for 1, 2 and 3.
            if (d >= 0.0d ? !(clipRange.g <= this.end) : !(clipRange.g >= this.end)) {
                return Unit.a;
            }
            PostScriptInterpreter postScriptInterpreter = this.sink;
            postScriptInterpreter.host.tick(1);
            int i = (int) clipRange.g;
            // Whole values are pushed as Integer, so 2.0 pushes 2 while 2.5 stays a Double.
            postScriptInterpreter.push(clipRange.g == i ? (Object) Integer.valueOf(i) : Double.valueOf(clipRange.g));
            postScriptInterpreter.execute(this.value);
            clipRange.g += d;
            // A counter that steps into infinity, or is NaN, fails this test and raises
            // undefinedresult.
            if (!(Math.abs(clipRange.g) <= Double.MAX_VALUE)) {
                Checks.raise("undefinedresult");
                throw null;
            }
        }
    }
}
