/*
 * A composable content lambda that draws a control bound to an export action and enables it only
 * when the current input is usable. On each run the composer allows, it computes an enabled flag
 * and reuses the remembered DocumentExportAction unless one of the captured values changed. It
 * then passes the action, the flag and a label lambda to b_2.j. Mode 0 checks the title text with
 * AttributeParser.isValid and builds its label from isEnabled. Mode 1 only needs a non-null number
 * and uses the shared PreviewUtils.composableLambda219. Both modes also need urlState to hold
 * false and EditorActions.isBlocked to return false for sizeSpec and sizeSpecMax.
 */
package app.viewer4;

import android.content.Context;

import ce.b_2;
import app.document3.DocumentSession;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import app.compose.runtime.m_2;
import androidx.compose.runtime.MutableIntState;
import kd.o_2;
import kotlinx.coroutines.CoroutineScope;
import p1.l_2;
import app.cache3.u_2;
import app.ui5.TextButtonLambda;
import xlsx.AttributeParser;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.File;

/**
 * One class covers two variants chosen by mode. Mode 0 holds an MutableState in initialValue and mode 1
 * holds a Double, and n casts initialValue to match, so each mode must stay paired with the
 * constructor that sets it.
 */
public final class EditorContentLambda implements kotlin.jvm.functions.Function2 {
    public final CoroutineScope coroutineScope;
    public final kotlin.jvm.functions.Function1 onChangeCallback;
    public final kotlin.jvm.functions.Function1 onClickCallback;
    /**
     * Typed Object so one field can hold either mode's value. It is read only through the cast at
     * the start of each branch of invoke.
     */
    public final Object initialValue;
    /**
     * Passed with sizeSpecMax to EditorActions.isBlocked, which can disable the control in both
     * modes, and handed on to DocumentExportAction.
     */
    public final u_2 sizeSpec;
    public final u_2 sizeSpecMax;
    public final MutableState fieldState;
    public final MutableState hintState;
    public final File outputFile;
    public final MutableIntState onSubmitCallback;
    public final MutableState selectedState;
    public final MutableIntState textState;
    public final MutableIntState onDismissCallback;
    public final MutableState enabledState;
    public final MutexGuard settings;
    public final MutableState errorState;
    public final DocumentSession colorSource;
    public final File cacheDir;
    public final MutableState urlState;
    public final MutableState valueState;
    public final Context context;
    /**
     * This and isPinned are fixed at construction. composer.changed compares them on each run, so
     * a new instance with different values rebuilds the action.
     */
    public final boolean isEnabled;
    public final boolean isPinned;
    public final MutableState titleState;
    public final int mode;

    /**
     * Mode 0. The MutableState parameter type makes the cast of initialValue in case 0 hold.
     */
    public EditorContentLambda(Context context, MutableState titleState, MutableState urlState, MutableState fieldState, MutableState hintState, MutableState selectedState, MutableState errorState, MutableState enabledState, MutableState valueState, MutableState initialValue, MutableIntState textState, MutableIntState onDismissCallback, MutableIntState onSubmitCallback, File cacheDir, File outputFile, CoroutineScope coroutineScope, u_2 sizeSpec, u_2 sizeSpecMax, MutexGuard settings, DocumentSession colorSource, kotlin.jvm.functions.Function1 onClickCallback, kotlin.jvm.functions.Function1 onChangeCallback, boolean isEnabled, boolean isPinned) {
        this.mode = 0;
        this.titleState = titleState;
        this.isEnabled = isEnabled;
        this.urlState = urlState;
        this.context = context;
        this.fieldState = fieldState;
        this.sizeSpec = sizeSpec;
        this.sizeSpecMax = sizeSpecMax;
        this.coroutineScope = coroutineScope;
        this.hintState = hintState;
        this.settings = settings;
        this.isPinned = isPinned;
        this.cacheDir = cacheDir;
        this.selectedState = selectedState;
        this.outputFile = outputFile;
        this.errorState = errorState;
        this.colorSource = colorSource;
        this.textState = textState;
        this.onClickCallback = onClickCallback;
        this.onDismissCallback = onDismissCallback;
        this.enabledState = enabledState;
        this.onSubmitCallback = onSubmitCallback;
        this.onChangeCallback = onChangeCallback;
        this.valueState = valueState;
        this.initialValue = initialValue;
    }

    /**
     * Mode 1. initialValue is a boxed Double and may be null. In that case enabled is false, but
     * the action and control are still passed to b_2.j.
     */
    public EditorContentLambda(Context context, MutableState titleState, MutableState urlState, MutableState fieldState, MutableState hintState, MutableState selectedState, MutableState errorState, MutableState enabledState, MutableState valueState, MutableIntState textState, MutableIntState onDismissCallback, MutableIntState onSubmitCallback, File cacheDir, File outputFile, Double initialValue, CoroutineScope coroutineScope, u_2 sizeSpec, u_2 sizeSpecMax, MutexGuard settings, DocumentSession colorSource, kotlin.jvm.functions.Function1 onClickCallback, kotlin.jvm.functions.Function1 onChangeCallback, boolean isEnabled, boolean isPinned) {
        this.mode = 1;
        this.initialValue = initialValue;
        this.isEnabled = isEnabled;
        this.titleState = titleState;
        this.urlState = urlState;
        this.context = context;
        this.sizeSpec = sizeSpec;
        this.sizeSpecMax = sizeSpecMax;
        this.fieldState = fieldState;
        this.hintState = hintState;
        this.textState = textState;
        this.coroutineScope = coroutineScope;
        this.selectedState = selectedState;
        this.settings = settings;
        this.isPinned = isPinned;
        this.cacheDir = cacheDir;
        this.errorState = errorState;
        this.outputFile = outputFile;
        this.enabledState = enabledState;
        this.colorSource = colorSource;
        this.onDismissCallback = onDismissCallback;
        this.onClickCallback = onClickCallback;
        this.onSubmitCallback = onSubmitCallback;
        this.onChangeCallback = onChangeCallback;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                MutableState initialState = (MutableState) this.initialValue;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                // (changed & 3) != 2 is false only when the low two bits are exactly 10. For
                // example, changed = 2 gives false and changed = 3 gives true. On false, only
                // composer.skipToGroupEnd() runs and nothing is built or emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean valid = AttributeParser.isValid((String) this.titleState.getValue());
                    // The && chain short-circuits: with an invalid title, urlState and isBlocked
                    // are not read. urlState must hold a non-null Boolean because it is unboxed.
                    // Example: valid title, urlState false, isBlocked false gives true, and
                    // urlState true gives false.
                    boolean enabled = valid && !(Boolean) this.urlState.getValue() && !EditorActions.isBlocked(this.sizeSpec, this.sizeSpecMax);
                    // Rebuild the export action only when one of its captured inputs changed.
                    boolean invalid = composer.changed(this.titleState) | composer.changed(this.isEnabled) | composer.changed(this.urlState)
                            | composer.changedInstance(this.context) | composer.changed(this.fieldState) | composer.changed(this.sizeSpec)
                            | composer.changed(this.sizeSpecMax) | composer.changedInstance(this.coroutineScope) | composer.changed(this.hintState)
                            | composer.changedInstance(this.settings) | composer.changed(this.isPinned) | composer.changedInstance(this.cacheDir)
                            | composer.changed(this.selectedState) | composer.changedInstance(this.outputFile) | composer.changed(this.errorState)
                            | composer.changedInstance(this.colorSource) | composer.changed(this.textState) | composer.changed(this.onClickCallback)
                            | composer.changed(this.onDismissCallback) | composer.changed(this.enabledState)
                            | composer.changed(this.onSubmitCallback) | composer.changed(this.onChangeCallback)
                            | composer.changed(this.valueState) | composer.changed(initialState);
                    // The invalid flag above uses | instead of || so every changed and
                    // changedInstance call runs each time. Each call reads and updates its own
                    // slot, so skipping some would misalign later slots. changedInstance compares
                    // by reference, while changed compares by equals.
                    Object action = composer.rememberedValue();
                    if (invalid || action == m_2.a) {
                        // This argument order selects the DocumentExportAction constructor that
                        // takes initialState after valueState. Many arguments share the type MutableState,
                        // so swapping two of them still compiles but passes the wrong state.
                        action = new DocumentExportAction(this.context, this.titleState, this.valueState, initialState, this.fieldState, this.selectedState, this.errorState, this.enabledState, this.hintState, this.urlState, this.onDismissCallback, this.textState, this.onSubmitCallback, this.cacheDir, this.outputFile, this.coroutineScope, this.sizeSpec, this.sizeSpecMax, this.settings, this.colorSource, this.onClickCallback, this.onChangeCallback, this.isEnabled, this.isPinned);
                        // Storing the new action means later runs with unchanged inputs hand b_2.j
                        // the same instance.
                        composer.updateRememberedValue(action);
                    }
                    // The remembered value is cast to Function0, so only a Function0 may ever be
                    // stored in this slot. enabled is computed afresh on every run and is not part
                    // of the change check.
                    b_2.j((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, l_2.d(1497328743, new TextButtonLambda(this.isEnabled, 22), composer), composer, 805306368, 506);
                } else {
                    // A skipped run leaves the previously emitted content and the remembered
                    // action as they were.
                    composer.skipToGroupEnd();
                }
                // Both branches return o_2.a whether they ran or skipped.
                return o_2.a;
            }
            default: {
                // A null Double passes this cast. It still takes part in the change check, so
                // going from null to a number, for example 2.5, rebuilds the action.
                Double number = (Double) this.initialValue;
                Composer composer = (Composer) composerObject;
                int changed = (Integer) changedObject;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // There is no title check in this mode, so an invalid title does not disable
                    // the control. titleState is still compared for changes.
                    boolean enabled = number != null && !(Boolean) this.urlState.getValue() && !EditorActions.isBlocked(this.sizeSpec, this.sizeSpecMax);
                    // Rebuild the export action only when one of its captured inputs changed.
                    boolean invalid = composer.changed(number) | composer.changed(this.isEnabled) | composer.changed(this.titleState)
                            | composer.changed(this.urlState) | composer.changedInstance(this.context) | composer.changed(this.sizeSpec)
                            | composer.changed(this.sizeSpecMax) | composer.changed(this.fieldState) | composer.changed(this.hintState)
                            | composer.changed(this.textState) | composer.changedInstance(this.coroutineScope) | composer.changed(this.selectedState)
                            | composer.changedInstance(this.settings) | composer.changed(this.isPinned) | composer.changedInstance(this.cacheDir)
                            | composer.changed(this.errorState) | composer.changedInstance(this.outputFile) | composer.changed(this.enabledState)
                            | composer.changedInstance(this.colorSource) | composer.changed(this.onDismissCallback)
                            | composer.changed(this.onClickCallback) | composer.changed(this.onSubmitCallback)
                            | composer.changed(this.onChangeCallback) | composer.changed(this.valueState);
                    // Same remember pattern as mode 0, but keyed on number instead of
                    // initialState. A rebuilt action receives the number read on this run.
                    Object action = composer.rememberedValue();
                    if (invalid || action == m_2.a) {
                        // The number goes after outputFile in this constructor. Its position and
                        // the positions of the many MutableState arguments must match that parameter list.
                        action = new DocumentExportAction(this.context, this.titleState, this.valueState, this.fieldState, this.hintState, this.errorState, this.enabledState, this.selectedState, this.urlState, this.textState, this.onDismissCallback, this.onSubmitCallback, this.cacheDir, this.outputFile, number, this.coroutineScope, this.sizeSpec, this.sizeSpecMax, this.settings, this.colorSource, this.onClickCallback, this.onChangeCallback, this.isEnabled, this.isPinned);
                        composer.updateRememberedValue(action);
                    }
                    // The label is the shared PreviewUtils.composableLambda219, so unlike mode 0
                    // it is not rebuilt from isEnabled on each run.
                    b_2.j((kotlin.jvm.functions.Function0) action, null, enabled, null, null, null, PreviewUtils.composableLambda219, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return o_2.a;
            }
        }
    }
}
