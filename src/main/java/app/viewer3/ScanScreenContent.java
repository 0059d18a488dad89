/*
 * Compose content lambda that builds, remembers and passes on a DocumentDismissAction for the
 * viewer. invoke either skips when the composer allows it, or compares eleven of its held values
 * with those from the last composition. It creates a new DocumentDismissAction only when one of
 * them changed or nothing has been remembered yet. The remembered action is then passed as a
 * Function0 to w7.u_2.b together with DjvuPageDecoder.buttonContent.
 */
package app.viewer3;

import edge.EdgeScope;

public final class ScanScreenContent implements kotlin.jvm.functions.Function2 {
    public final EdgeScope owner;
    public final ViewerViewModel viewModel;
    public final boolean isActive;
    public final ReadyState item;
    public final boolean isEnabled;
    public final CallbackQueue callbacks;
    public final kotlin.jvm.functions.Function1 action;
    public final Object key;
    public final kotlin.jvm.functions.Function0 effect;
    public final androidx.compose.runtime.MutableState stateQ;
    public final ExportError settings;
    public final androidx.compose.runtime.MutableState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;

    /**
     * The parameter order differs from the field order; each argument is stored unchanged in the
     * field of the same name.
     */
    public ScanScreenContent(EdgeScope owner, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, Object key, CallbackQueue callbacks, ExportError settings, ReadyState item, ViewerViewModel viewModel, kotlin.jvm.functions.Function0 effect, kotlin.jvm.functions.Function1 action, boolean isActive, boolean isEnabled) {
        this.owner = owner;
        this.viewModel = viewModel;
        this.isActive = isActive;
        this.item = item;
        this.isEnabled = isEnabled;
        this.callbacks = callbacks;
        this.action = action;
        this.key = key;
        this.effect = effect;
        this.stateQ = stateQ;
        this.settings = settings;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composer;
        int $changed = (Integer) changed;
        // Compose passes change bits in changed; when the low two bits equal 2 and the composer
        // agrees, the body is skipped and the output from the previous composition is kept.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            EdgeScope edgeScope = this.owner;
            // Instances such as owner, viewModel, item, callbacks and key are checked with
            // changedInstance, which compares by reference, while the booleans, lambdas, stateQ
            // and settings use changed, which compares by equality. The results are joined with |
            // rather than || so that every call runs on every composition and the composer's
            // stored values stay in step.
            boolean invalid = $composer.changedInstance(edgeScope) | $composer.changedInstance(this.viewModel);
            boolean invalid2 = $composer.changed(this.isActive) | invalid;
            ReadyState readyState = this.item;
            boolean invalid3 = invalid2 | $composer.changedInstance(readyState);
            boolean invalid4 = $composer.changed(this.isEnabled) | invalid3;
            CallbackQueue callbackQueue = this.callbacks;
            boolean invalid5 = invalid4 | $composer.changedInstance(callbackQueue);
            kotlin.jvm.functions.Function1 oneArgFunction = this.action;
            boolean invalid6 = invalid5 | $composer.changed(oneArgFunction);
            Object currentKey = this.key;
            boolean invalid7 = invalid6 | $composer.changedInstance(currentKey);
            kotlin.jvm.functions.Function0 noArgFunction = this.effect;
            boolean invalid8 = invalid7 | $composer.changed(noArgFunction);
            androidx.compose.runtime.MutableState stateQ = this.stateQ;
            boolean invalid9 = invalid8 | $composer.changed(stateQ);
            ExportError exportError = this.settings;
            boolean invalid10 = invalid9 | $composer.changed(exportError);
            // Reuse the remembered dismiss action unless one of its inputs changed
            Object object = $composer.rememberedValue();
            if (invalid10 || object == f1.m_2.a) {
                // stateS through stateV are captured here but are not part of the check above, so
                // replacing only one of those states keeps the old action.
                object = new DocumentDismissAction(edgeScope, this.stateS, this.stateT, this.stateU, this.stateV, stateQ, currentKey, callbackQueue, exportError, readyState, this.viewModel, noArgFunction, oneArgFunction, this.isActive, this.isEnabled);
                $composer.updateRememberedValue(object);
            }
            // The remembered action, rather than a new one, is passed on, so the receiver gets the
            // same instance across recompositions while the checked inputs are unchanged.
            w7.u_2.b((kotlin.jvm.functions.Function0) object, null, false, null, null, DjvuPageDecoder.buttonContent, $composer, 1572864, 62);
        }
        return kd.o_2.a;
    }
}
