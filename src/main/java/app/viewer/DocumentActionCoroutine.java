/*
 * Runs one call as a coroutine body: it passes the captured layout, the plain text of the captured
 * field value and the captured piece table to reuseWindow on the captured TextWindows, and returns
 * that call's result. invoke builds a fresh instance through create, bound to the given
 * continuation, and then runs invokeSuspend with Unit as the resumed value. Both variants follow
 * the same steps.
 */
package app.viewer;

import app.navigation.ComposeUtilsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DocumentActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invoke, create and invokeSuspend; create keeps 0 as 0 and turns any
     * other value into 1.
     */
    public final int variant;
    public final TextWindows service;
    public final TextLayout document;
    public final androidx.compose.ui.text.input.TextFieldValue settings;
    public final PieceTable options;

    public DocumentActionCoroutine(TextWindows service, TextLayout document, androidx.compose.ui.text.input.TextFieldValue settings, PieceTable options, Continuation continuation, int variant) {
        // The arity 2 matches Function2, whose two arguments are a scope and a continuation.
        super(2, continuation);
        this.variant = variant;
        this.service = service;
        this.document = document;
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.variant) {
            case 0:
                // The scope argument is cast to CoroutineScope here, so an object of another type
                // raises ClassCastException before create runs.
                return ((DocumentActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DocumentActionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0:
                PieceTable sizeMode = this.options;
                // Gives the new instance the same four captured references, so each run has its
                // own continuation but shares these objects.
                return new DocumentActionCoroutine(this.service, this.document, this.settings, sizeMode, continuation, 0);
            default:
                PieceTable options = this.options;
                return new DocumentActionCoroutine(this.service, this.document, this.settings, options, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TextWindows textWindows = this.service;
        TextLayout textLayout = this.document;
        androidx.compose.ui.text.input.TextFieldValue resolver = this.settings;
        PieceTable sizeMode = this.options;
        switch (this.variant) {
            case 0:
                // The resumed result goes through throwIfFailure before reuseWindow is called.
                ComposeUtilsKt.throwIfFailure(result);
                // getText on the annotated string yields the plain text without span styles.
                return textWindows.reuseWindow(textLayout, resolver.getAnnotatedString().getText(), sizeMode);
            default:
                ComposeUtilsKt.throwIfFailure(result);
                return textWindows.reuseWindow(textLayout, resolver.getAnnotatedString().getText(), sizeMode);
        }
    }
}
