/*
 * A no-argument callback that reports a fixed result to $onResult, with kind choosing the value.
 * The value is a boolean, the float 1.0, a ConflictChoice, a new PdfAppearance, an empty string,
 * the string privacy, or null. Only kind 22 and kinds with no case of their own check $onResult
 * for null first; when it is set, they report false.
 */
package app.viewer;

import app.data.PdfAppearance;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultNotifier
implements Function0 {
    public final int kind;
    public final Function1 $onResult;

    public ResultNotifier(int n, Function1 function1) {
        this.kind = n;
        this.$onResult = function1;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        switch (this.kind) {
            default: {
                function1 = this.$onResult;
                // This covers any kind outside 0 to 22. It behaves exactly like kind 22 and skips
                // the call when no callback was given.
                if (function1 == null) break;
                function1.invoke(Boolean.valueOf((boolean)false));
                break;
            }
            case 22: {
                function1 = this.$onResult;
                if (function1 == null) break;
                function1.invoke(Boolean.valueOf((boolean)false));
                break;
            }
            case 21: {
                // Kind 21 reports null as the result, and $onResult must not be null.
                this.$onResult.invoke(null);
                break;
            }
            case 20: {
                this.$onResult.invoke(true);
                break;
            }
            case 19: {
                this.$onResult.invoke(false);
                break;
            }
            case 18: {
                this.$onResult.invoke("");
                break;
            }
            case 17: {
                this.$onResult.invoke(false);
                break;
            }
            case 16: {
                this.$onResult.invoke(true);
                break;
            }
            case 15: {
                this.$onResult.invoke(true);
                break;
            }
            case 14: {
                this.$onResult.invoke(false);
                break;
            }
            case 13: {
                this.$onResult.invoke(true);
                break;
            }
            case 12: {
                this.$onResult.invoke(true);
                break;
            }
            case 11: {
                this.$onResult.invoke(true);
                break;
            }
            case 10: {
                this.$onResult.invoke(false);
                break;
            }
            case 9: {
                this.$onResult.invoke("privacy");
                break;
            }
            // Kinds 0, 1, 7 and 8 all report 1.0f, boxed as a Float.
            case 8: {
                float f = 1.0f;
                this.$onResult.invoke(Float.valueOf(f));
                break;
            }
            case 7: {
                float f = 1.0f;
                this.$onResult.invoke(Float.valueOf(f));
                break;
            }
            // Kinds 3 and 6 both report GoBack, kind 4 reports ApplyRules and kind 5 reports
            // SaveAnyway.
            case 6: {
                this.$onResult.invoke(ConflictChoice.GoBack);
                break;
            }
            case 5: {
                this.$onResult.invoke(ConflictChoice.SaveAnyway);
                break;
            }
            case 4: {
                this.$onResult.invoke(ConflictChoice.ApplyRules);
                break;
            }
            case 3: {
                this.$onResult.invoke(ConflictChoice.GoBack);
                break;
            }
            case 2: {
                // A new PdfAppearance is built on each call, so repeated calls never hand out the
                // same instance.
                PdfAppearance pdfAppearance = new PdfAppearance();
                this.$onResult.invoke(pdfAppearance);
                break;
            }
            case 1: {
                float f = 1.0f;
                this.$onResult.invoke(Float.valueOf(f));
                break;
            }
            // Kind 0 is the last case and has no break, so it simply leaves the switch.
            case 0: {
                float f = 1.0f;
                this.$onResult.invoke(Float.valueOf(f));
            }
        }
        return Unit.INSTANCE;
    }
}
