/*
 * Adapts a one-argument function to a two-argument call, picking one of six bodies by a mode fixed
 * at construction. The function is applied to a lazy item scope or an output stream, handed with a
 * composer to HomeDefaults.wrap, or kept in a remembered callback object that is passed on to
 * other composables. Composable bodies reuse the remembered callback until the function changes,
 * and skip their work when the composer allows.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui4.ValueCallback2;
import app.ui5.HomeDefaults;
import app.util.Intrinsics;
import app.viewer4.ComposeActions;
import app.viewer4.PresetCallbackInvoker;

import kd.Unit;

import java.io.OutputStream;

public final class ComposeLambda implements Function2 {
    public final int mode;
    public final Function1 block;

    /**
     * The int is ignored; this constructor always selects mode 1.
     */
    public ComposeLambda(int i, Function1 oneArgFunction) {
        this.mode = 1;
        this.block = oneArgFunction;
    }

    /**
     * Takes the mode from i; the byte is never read and only sets this signature apart from the
     * other constructor.
     */
    public ComposeLambda(Function1 oneArgFunction, int i, byte b) {
        this.mode = i;
        this.block = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                ((Integer) obj2).intValue();
                return (ItemSize) this.block.invoke(lazyItemScope);
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int lambdaKey = ComposerKt.lambdaKey(1);
                HomeDefaults.wrap(this.block, composer, lambdaKey);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs only when shouldExecute agrees, given whether the low two flag bits differ
                // from 2 and given bit 0; otherwise skipToGroupEnd keeps what the previous
                // composition produced.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer2.changed(this.block);
                    Object rememberedValue = composer2.rememberedValue();
                    // The wrapper is rebuilt only when the block changed or nothing is remembered
                    // yet, so the same callback object survives recompositions.
                    if (changed || rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new ValueCallback2(3, this.block);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    w7.u_2.b((Function0) rememberedValue, null, false, null, null, HomeDefaults.iconContent, composer2, 1572864, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                OutputStream outputStream = (OutputStream) obj;
                Function0 noArgFunction = (Function0) obj2;
                Intrinsics.checkNotNullParameter(outputStream, "output");
                Intrinsics.checkNotNullParameter(noArgFunction, "<unused var>");
                // Mode 3 runs the block for its effect on the stream and returns null; mode 4
                // below returns the block's String instead.
                this.block.invoke(outputStream);
                return null;
            }
            case 4: {
                OutputStream outputStream2 = (OutputStream) obj;
                Function0 noArgFunction2 = (Function0) obj2;
                Intrinsics.checkNotNullParameter(outputStream2, "output");
                Intrinsics.checkNotNullParameter(noArgFunction2, "<unused var>");
                return (String) this.block.invoke(outputStream2);
            }
            // Reached by every mode outside 0 to 4; it repeats mode 2's remember pattern, but with
            // a PresetCallbackInvoker and ComposeActions.buttonContent.
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed2 = composer3.changed(this.block);
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerEmpty.Empty) {
                        rememberedValue2 = new PresetCallbackInvoker(4, this.block);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    Function0 noArgFunction3 = (Function0) rememberedValue2;
                    ce.b_2.j(noArgFunction3, null, false, null, null, null, ComposeActions.buttonContent, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
