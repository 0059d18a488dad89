/*
 * Defers a DocumentUtils.setContact(text, target) call behind a no-argument function that returns
 * Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class DeferredTextAction implements Function0 {
    public final int kind;
    public final IntentSupport text;
    public final String target;

    public DeferredTextAction(IntentSupport text, String target, int kind) {
        this.kind = kind;
        this.text = text;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                DocumentUtils.setContact(text, target);
                break;
            default:
                DocumentUtils.setContact(text, target);
                break;
        }
        return Unit.INSTANCE;
    }
}
