package app.viewer4;

import android.content.Context;

import ce.b_2;
import app.document3.DocumentSession;
import app.compose.runtime.h1_2;
import app.compose.runtime.l0_2;
import app.compose.runtime.m_2;
import app.compose.runtime.n1_2;
import kd.o_2;
import app.coroutines.x_2;
import p1.l_2;
import app.cache3.u_2;
import app.ui5.TextButtonLambda;
import xlsx.AttributeParser;
import app.functions.a_2;
import app.functions.c_2;
import app.functions.e_2;

import java.io.File;

/**
 * One class covers two variants chosen by mode. Mode 0 holds an h1_2 in initialValue and mode 1
 * holds a Double, and n casts initialValue to match, so each mode must stay paired with the
 * constructor that sets it.
 */
public final class EditorContentLambda implements e_2 {
    public final x_2 coroutineScope;
    public final c_2 onChangeCallback;
    public final c_2 onClickCallback;
    public final Object initialValue;
    public final u_2 sizeSpec;
    public final u_2 sizeSpecMax;
    public final h1_2 fieldState;
    public final h1_2 hintState;
    public final File outputFile;
    public final n1_2 onSubmitCallback;
    public final h1_2 selectedState;
    public final n1_2 textState;
    public final n1_2 onDismissCallback;
    public final h1_2 enabledState;
    public final MutexGuard settings;
    public final h1_2 errorState;
    public final DocumentSession colorSource;
    public final File cacheDir;
    public final h1_2 urlState;
    public final h1_2 valueState;
    public final Context context;
    public final boolean isEnabled;
    public final boolean isPinned;
    public final h1_2 titleState;
    public final int mode;

    /**
     * Mode 0. The h1_2 parameter type makes the cast of initialValue in case 0 hold.
     */
    public EditorContentLambda(Context context, h1_2 titleState, h1_2 urlState, h1_2 fieldState, h1_2 hintState, h1_2 selectedState, h1_2 errorState, h1_2 enabledState, h1_2 valueState, h1_2 initialValue, n1_2 textState, n1_2 onDismissCallback, n1_2 onSubmitCallback, File cacheDir, File outputFile, x_2 coroutineScope, u_2 sizeSpec, u_2 sizeSpecMax, MutexGuard settings, DocumentSession colorSource, c_2 onClickCallback, c_2 onChangeCallback, boolean isEnabled, boolean isPinned) {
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
     * Mode 1. initialValue may be null, and a null number keeps the export button disabled.
     */
    public EditorContentLambda(Context context, h1_2 titleState, h1_2 urlState, h1_2 fieldState, h1_2 hintState, h1_2 selectedState, h1_2 errorState, h1_2 enabledState, h1_2 valueState, n1_2 textState, n1_2 onDismissCallback, n1_2 onSubmitCallback, File cacheDir, File outputFile, Double initialValue, x_2 coroutineScope, u_2 sizeSpec, u_2 sizeSpecMax, MutexGuard settings, DocumentSession colorSource, c_2 onClickCallback, c_2 onChangeCallback, boolean isEnabled, boolean isPinned) {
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
    public final Object n(Object composerObject, Object changedObject) {
        // Only 0 and 1 are ever assigned, so every mode other than 0 runs the Double branch.
        switch (this.mode) {
            case 0: {
                h1_2 initialState = (h1_2) this.initialValue;
                l0_2 composer = (l0_2) composerObject;
                // Unboxing throws if changedObject is null.
                int changed = (Integer) changedObject;
                // (changed & 3) != 2 is false only when the low two bits are exactly 10. For
                // example, changed = 2 gives false and changed = 3 gives true. On false, only
                // composer.Z() runs and nothing is built or emitted.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean valid = AttributeParser.isValid((String) this.titleState.getValue());
                    // Enabled needs a valid title, a false urlState and sizes that EditorActions
                    // does not block. A null urlState value throws on unboxing.
                    boolean enabled = valid && !(Boolean) this.urlState.getValue() && !EditorActions.isBlocked(this.sizeSpec, this.sizeSpecMax);
                    // Rebuild the export action only when one of its captured inputs changed.
                    boolean invalid = composer.h(this.titleState) | composer.i(this.isEnabled) | composer.h(this.urlState)
                            | composer.j(this.context) | composer.h(this.fieldState) | composer.h(this.sizeSpec)
                            | composer.h(this.sizeSpecMax) | composer.j(this.coroutineScope) | composer.h(this.hintState)
                            | composer.j(this.settings) | composer.i(this.isPinned) | composer.j(this.cacheDir)
                            | composer.h(this.selectedState) | composer.j(this.outputFile) | composer.h(this.errorState)
                            | composer.j(this.colorSource) | composer.h(this.textState) | composer.h(this.onClickCallback)
                            | composer.h(this.onDismissCallback) | composer.h(this.enabledState)
                            | composer.h(this.onSubmitCallback) | composer.h(this.onChangeCallback)
                            | composer.h(this.valueState) | composer.h(initialState);
                    // The checks above are joined with | rather than ||, so every composer call
                    // runs on each pass even after one returns true. A stored value equal to m_2.a
                    // is treated like a change and gets a fresh action.
                    Object action = composer.T();
                    if (invalid || action == m_2.a) {
                        // This argument order selects the DocumentExportAction constructor that
                        // takes initialState after valueState. Many arguments share the type h1_2,
                        // so swapping two of them still compiles but passes the wrong state.
                        action = new DocumentExportAction(this.context, this.titleState, this.valueState, initialState, this.fieldState, this.selectedState, this.errorState, this.enabledState, this.hintState, this.urlState, this.onDismissCallback, this.textState, this.onSubmitCallback, this.cacheDir, this.outputFile, this.coroutineScope, this.sizeSpec, this.sizeSpecMax, this.settings, this.colorSource, this.onClickCallback, this.onChangeCallback, this.isEnabled, this.isPinned);
                        composer.q0(action);
                    }
                    // enabled is computed outside the rebuild block, so the button follows the
                    // current state even when the stored action is reused.
                    b_2.j((a_2) action, null, enabled, null, null, null, l_2.d(1497328743, new TextButtonLambda(this.isEnabled, 22), composer), composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return o_2.a;
            }
            default: {
                Double number = (Double) this.initialValue;
                l0_2 composer = (l0_2) composerObject;
                int changed = (Integer) changedObject;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    // Here a null number disables the button, and title validity is not checked as
                    // it is in case 0.
                    boolean enabled = number != null && !(Boolean) this.urlState.getValue() && !EditorActions.isBlocked(this.sizeSpec, this.sizeSpecMax);
                    // Rebuild the export action only when one of its captured inputs changed.
                    boolean invalid = composer.h(number) | composer.i(this.isEnabled) | composer.h(this.titleState)
                            | composer.h(this.urlState) | composer.j(this.context) | composer.h(this.sizeSpec)
                            | composer.h(this.sizeSpecMax) | composer.h(this.fieldState) | composer.h(this.hintState)
                            | composer.h(this.textState) | composer.j(this.coroutineScope) | composer.h(this.selectedState)
                            | composer.j(this.settings) | composer.i(this.isPinned) | composer.j(this.cacheDir)
                            | composer.h(this.errorState) | composer.j(this.outputFile) | composer.h(this.enabledState)
                            | composer.j(this.colorSource) | composer.h(this.onDismissCallback)
                            | composer.h(this.onClickCallback) | composer.h(this.onSubmitCallback)
                            | composer.h(this.onChangeCallback) | composer.h(this.valueState);
                    // The number itself is part of the check above, so a new value leads to a new
                    // action.
                    Object action = composer.T();
                    if (invalid || action == m_2.a) {
                        // The number goes after outputFile in this constructor. Its position and
                        // the positions of the many h1_2 arguments must match that parameter list.
                        action = new DocumentExportAction(this.context, this.titleState, this.valueState, this.fieldState, this.hintState, this.errorState, this.enabledState, this.selectedState, this.urlState, this.textState, this.onDismissCallback, this.onSubmitCallback, this.cacheDir, this.outputFile, number, this.coroutineScope, this.sizeSpec, this.sizeSpecMax, this.settings, this.colorSource, this.onClickCallback, this.onChangeCallback, this.isEnabled, this.isPinned);
                        composer.q0(action);
                    }
                    // The content is the shared PreviewUtils.composableLambda219 rather than a
                    // TextButtonLambda built on every pass.
                    b_2.j((a_2) action, null, enabled, null, null, null, PreviewUtils.composableLambda219, composer, 805306368, 506);
                } else {
                    composer.Z();
                }
                return o_2.a;
            }
        }
    }
}
