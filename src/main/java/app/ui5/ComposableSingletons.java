/*
 * Builds thirty composable lambdas once, in the static initializer, each wrapping a ButtonContent2
 * (indices 0 to 15) or an IndexedFunction (indices 4 to 17), so every reader of a field gets the
 * same instance. RatingDialog is a restartable composable. It folds its four callbacks and its
 * modifier into a dirty bitmask and runs its body only when the composer allows. The body draws a
 * full-width rounded surface whose content lambda captures the callbacks. Afterwards it registers
 * a ComposeAction with the same arguments, so a recomposition of this scope can call RatingDialog
 * again.
 */
package app.ui5;

import androidx.compose.runtime.internal.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import app.docx.ComposeAction;
import app.editor.CornerRadii;
import app.editor.FileIconRenderer;
import kotlin.jvm.functions.Function0;
import app.layout.RoundedShape;
import app.layout.SizeKt;
import app.text.IndexedFunction;
import app.util.Intrinsics;

public abstract class ComposableSingletons {
    public static final int DEFAULT_FLAG_E = 0;
    public static final int DEFAULT_FLAG_F = 0;

    /**
     * Each field is assigned exactly once in the static block below. The letter suffixes do not
     * follow the wrapped indices: lambdaT wraps ButtonContent2 index 1 and lambdaU wraps
     * IndexedFunction index 4.
     */
    public static final ComposableLambda lambdaA;
    public static final ComposableLambda lambdaB;
    public static final ComposableLambda lambdaC;
    public static final ComposableLambda lambdaD;
    public static final ComposableLambda lambdaE;
    public static final ComposableLambda lambdaF;
    public static final ComposableLambda lambdaG;
    public static final ComposableLambda lambdaH;
    public static final ComposableLambda lambdaI;
    public static final ComposableLambda lambdaJ;
    public static final ComposableLambda lambdaK;
    public static final ComposableLambda lambdaL;
    public static final ComposableLambda lambdaM;
    public static final ComposableLambda lambdaN;
    public static final ComposableLambda lambdaO;
    public static final ComposableLambda lambdaP;
    public static final ComposableLambda lambdaQ;
    public static final ComposableLambda lambdaR;
    public static final ComposableLambda lambdaS;
    public static final ComposableLambda lambdaT;
    public static final ComposableLambda lambdaU;
    public static final ComposableLambda lambdaV;
    public static final ComposableLambda lambdaW;
    public static final ComposableLambda lambdaX;
    public static final ComposableLambda lambdaY;
    public static final ComposableLambda lambdaZ;
    public static final ComposableLambda lambdaCapitalA;
    public static final ComposableLambda lambdaCapitalB;
    public static final ComposableLambda lambdaCapitalC;
    public static final ComposableLambda lambdaCapitalD;

    static {
        // Every entry pairs one wrapped function with the flag false and its own integer key. A
        // new lambda needs both a final field and one assignment here, or the class will not
        // compile.
        ButtonContent2 buttonContent0 = new ButtonContent2(0);
        lambdaA = p1.ComposableLambdas.of(buttonContent0, false, 1154003938);
        ButtonContent2 buttonContent2 = new ButtonContent2(2);
        lambdaB = p1.ComposableLambdas.of(buttonContent2, false, 1267630820);
        IndexedFunction indexedFunction11 = new IndexedFunction((byte) 0, 11);
        lambdaC = p1.ComposableLambdas.of(indexedFunction11, false, -1586350871);
        IndexedFunction indexedFunction12 = new IndexedFunction((byte) 0, 12);
        lambdaD = p1.ComposableLambdas.of(indexedFunction12, false, -1529537430);
        ButtonContent2 buttonContent7 = new ButtonContent2(7);
        lambdaE = p1.ComposableLambdas.of(buttonContent7, false, -109274827);
        ButtonContent2 buttonContent8 = new ButtonContent2(8);
        lambdaF = p1.ComposableLambdas.of(buttonContent8, false, -992240585);
        IndexedFunction indexedFunction13 = new IndexedFunction((byte) 0, 13);
        lambdaG = p1.ComposableLambdas.of(indexedFunction13, false, 1401114684);
        IndexedFunction indexedFunction14 = new IndexedFunction((byte) 0, 14);
        lambdaH = p1.ComposableLambdas.of(indexedFunction14, false, 812225816);
        ButtonContent2 buttonContent9 = new ButtonContent2(9);
        lambdaI = p1.ComposableLambdas.of(buttonContent9, false, 1859732793);
        ButtonContent2 buttonContent10 = new ButtonContent2(10);
        lambdaJ = p1.ComposableLambdas.of(buttonContent10, false, -1416630297);
        ButtonContent2 buttonContent5 = new ButtonContent2(5);
        lambdaK = p1.ComposableLambdas.of(buttonContent5, false, 2117763562);
        IndexedFunction indexedFunction15 = new IndexedFunction((byte) 0, 15);
        lambdaL = p1.ComposableLambdas.of(indexedFunction15, false, 342185728);
        IndexedFunction indexedFunction16 = new IndexedFunction((byte) 0, 16);
        lambdaM = p1.ComposableLambdas.of(indexedFunction16, false, 1741962243);
        IndexedFunction indexedFunction17 = new IndexedFunction((byte) 0, 17);
        lambdaN = p1.ComposableLambdas.of(indexedFunction17, false, -825480029);
        ButtonContent2 buttonContent11 = new ButtonContent2(11);
        lambdaO = p1.ComposableLambdas.of(buttonContent11, false, 206311005);
        ButtonContent2 buttonContent12 = new ButtonContent2(12);
        lambdaP = p1.ComposableLambdas.of(buttonContent12, false, 1585705743);
        ButtonContent2 buttonContent13 = new ButtonContent2(13);
        lambdaQ = p1.ComposableLambdas.of(buttonContent13, false, -1016608681);
        ButtonContent2 buttonContent14 = new ButtonContent2(14);
        lambdaR = p1.ComposableLambdas.of(buttonContent14, false, 1032043706);
        ButtonContent2 buttonContent15 = new ButtonContent2(15);
        lambdaS = p1.ComposableLambdas.of(buttonContent15, false, -1289570918);
        ButtonContent2 buttonContent1 = new ButtonContent2(1);
        lambdaT = p1.ComposableLambdas.of(buttonContent1, false, -1060417022);
        IndexedFunction indexedFunction4 = new IndexedFunction((byte) 0, 4);
        lambdaU = p1.ComposableLambdas.of(indexedFunction4, false, -810198312);
        IndexedFunction indexedFunction5 = new IndexedFunction((byte) 0, 5);
        lambdaV = p1.ComposableLambdas.of(indexedFunction5, false, -883351102);
        IndexedFunction indexedFunction6 = new IndexedFunction((byte) 0, 6);
        lambdaW = p1.ComposableLambdas.of(indexedFunction6, false, -1820033104);
        IndexedFunction indexedFunction7 = new IndexedFunction((byte) 0, 7);
        lambdaX = p1.ComposableLambdas.of(indexedFunction7, false, -1749442425);
        IndexedFunction indexedFunction8 = new IndexedFunction((byte) 0, 8);
        lambdaY = p1.ComposableLambdas.of(indexedFunction8, false, 583552361);
        IndexedFunction indexedFunction9 = new IndexedFunction((byte) 0, 9);
        lambdaZ = p1.ComposableLambdas.of(indexedFunction9, false, 897956961);
        ButtonContent2 buttonContent3 = new ButtonContent2(3);
        lambdaCapitalA = p1.ComposableLambdas.of(buttonContent3, false, -1645570110);
        ButtonContent2 buttonContent4 = new ButtonContent2(4);
        lambdaCapitalB = p1.ComposableLambdas.of(buttonContent4, false, 1520986283);
        ButtonContent2 buttonContent6 = new ButtonContent2(6);
        lambdaCapitalC = p1.ComposableLambdas.of(buttonContent6, false, 340390695);
        IndexedFunction indexedFunction10 = new IndexedFunction((byte) 0, 10);
        lambdaCapitalD = p1.ComposableLambdas.of(indexedFunction10, false, 805908119);
    }

    // Bit 0x10 of `defaults` means no modifier was passed, so the default one is used.
    public static final void RatingDialog(Function0 onRate, Function0 onSendFeedback, Function0 onRecommend, Function0 onDismiss, androidx.compose.ui.Modifier modifier,
            Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onRate, "onRate");
        Intrinsics.checkNotNullParameter(onSendFeedback, "onSendFeedback");
        Intrinsics.checkNotNullParameter(onRecommend, "onRecommend");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Opens the restart group under this composable's fixed key; the scope read at the end
        // belongs to this group.
        composer.startRestartGroup(2077633924);
        // Each callback gets a three-bit slot. Bit 2 (4, 32, 256, 2048) is set when the instance
        // differs from the last composition, and bit 1 (2, 16, 128, 1024) when it is the same. The
        // slots are ORed onto the caller's changed flags.
        int dirty = changed | (composer.changedInstance(onRate) ? 4 : 2) | (composer.changedInstance(onSendFeedback) ? 32 : 16) | (composer.changedInstance(onRecommend) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        int modifierDefault = defaults & 0x10;
        int dirtyWithModifier;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            // Sets bits 13 and 14 of the modifier slot, so a defaulted modifier counts as
            // unchanged and never by itself makes the body run.
            dirtyWithModifier = dirty | 0x6000;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            // Modifier slot: 16384 (bit 14) if the modifier differs from the previous one, 8192
            // (bit 13) if it is equal.
            dirtyWithModifier = dirty | (composer.changed(modifier) ? 16384 : 8192);
        }
        // The mask 0x2493 picks bit 0 and the "same" bit of all five slots, so the first argument
        // is false only when every slot reports same and bit 0 is clear. Example: changed = 0, all
        // callbacks unchanged and the modifier defaulted gives 1170 | 0x6000 = 0x6492. Then 0x6492
        // & 0x2493 = 0x2492 = 9362, so the composer may skip. Bit 0 is passed separately.
        if (composer.shouldExecute((dirtyWithModifier & 0x2493) != 9362, dirtyWithModifier & 1)) {
            // The default modifier is substituted only inside the executed branch. When the body
            // is skipped, actualModifier keeps the passed value and the defaults bit goes on to
            // the restart action.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // The shape takes the large radius first, the medium one second and the small one for
            // the last two corners.
            androidx.compose.ui.Modifier fillModifier = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            float large = CornerRadii.large;
            float small = CornerRadii.small;
            float medium = CornerRadii.medium;
            // The content lambda is remembered under its own key. It receives the callbacks in the
            // order onDismiss, onRecommend, onRate, onSendFeedback, which differs from this
            // method's parameter order, so ThreadContainer6's constructor must keep that order.
            FileIconRenderer.drawSurface(fillModifier, new RoundedShape(large, medium, small, small),
                    ComposableLambdaFactory.composableLambda(-329648319, new ThreadContainer6(onDismiss, onRecommend, onRate, onSendFeedback, 0), composer), composer, 384, 0);
        } else {
            // Nothing relevant changed, so the surface already in the composition is kept as it
            // is.
            composer.skipToGroupEnd();
        }
        // If no scope is returned, no restart action is registered.
        ScopeUpdateScope scope = composer.currentRestartScope();
        if (scope != null) {
            // The caller's original changed and defaults values are stored, not the computed dirty
            // bits, so a re-invocation derives the bits again from scratch.
            scope.updateScope(new ComposeAction(onRate, onSendFeedback, onRecommend, onDismiss, actualModifier, changed, defaults));
        }
    }
}
