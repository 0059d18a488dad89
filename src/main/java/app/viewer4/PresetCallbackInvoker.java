/*
 * Defers a one-argument callback with a fixed value picked by caseIndex, letting many no-argument
 * actions share one class. Cases 0 and 9 pass strings, 3 passes the integer 100, 10, 15 and 16
 * pass 1f, 4 builds a new PdfAppearance, and the others pass booleans, pane slots, preset
 * singletons or save-conflict choices.
 */
package app.viewer4;

import app.document3.AppliedPreset;
import app.document3.ResetPreset;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import database.PdfAppearance;
import kd.Unit;

public final class PresetCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int caseIndex;

    public PresetCallbackInvoker(int caseIndex, Function1 callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A negative index or one above 21 reaches default and passes false; cases 11 and 14 both
        // pass GoBack.
        switch(this.caseIndex) {
            case 0: {
                this.callback.invoke("none");
                break;
            }
            case 1: {
                this.callback.invoke(Boolean.TRUE);
                break;
            }
            case 2: {
                this.callback.invoke(Boolean.FALSE);
                break;
            }
            case 3: {
                // Boxed as an Integer, so the callback gets an Integer here, unlike the Float
                // values passed in cases 10, 15 and 16.
                Integer percent = 100;
                this.callback.invoke(percent);
                break;
            }
            case 4: {
                // A new instance is made on every call, unlike the shared singletons passed in
                // cases 7 and 8.
                this.callback.invoke(new PdfAppearance());
                break;
            }
            case 5: {
                this.callback.invoke(PaneSlot.Primary);
                break;
            }
            case 6: {
                this.callback.invoke(PaneSlot.Secondary);
                break;
            }
            case 7: {
                this.callback.invoke(AppliedPreset.instance);
                break;
            }
            case 8: {
                this.callback.invoke(ResetPreset.instance);
                break;
            }
            case 9: {
                this.callback.invoke("");
                break;
            }
            case 10: {
                this.callback.invoke(1f);
                break;
            }
            case 11: {
                this.callback.invoke(SaveConflictAction.GoBack);
                break;
            }
            case 12: {
                this.callback.invoke(SaveConflictAction.ApplyRules);
                break;
            }
            case 13: {
                this.callback.invoke(SaveConflictAction.SaveAnyway);
                break;
            }
            case 14: {
                this.callback.invoke(SaveConflictAction.GoBack);
                break;
            }
            case 15: {
                this.callback.invoke(1f);
                break;
            }
            case 16: {
                this.callback.invoke(1f);
                break;
            }
            case 17: {
                this.callback.invoke(Boolean.TRUE);
                break;
            }
            case 18: {
                this.callback.invoke(Boolean.TRUE);
                break;
            }
            case 19: {
                this.callback.invoke(Boolean.FALSE);
                break;
            }
            case 20: {
                this.callback.invoke(Boolean.TRUE);
                break;
            }
            case 21: {
                this.callback.invoke(Boolean.TRUE);
                break;
            }
            default: {
                this.callback.invoke(Boolean.FALSE);
                break;
            }
        }
        return Unit.a;
    }
}
