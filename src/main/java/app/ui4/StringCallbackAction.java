/*
 * No-argument action that passes the stored text to a stored one-argument callback. The variant
 * decides how nulls and results are handled. Variants 0, 1, 3 to 22 and 24 to 26 call the callback
 * and return Unit. Variant 2 returns the callback's result as a Boolean. Variant 23 calls the
 * callback only when both text and callback are non-null. Variant 27 sends the text through
 * Intrinsics.checkNotNull first. Any other variant calls the callback only for non-null text and
 * returns its result as a byte array, or null. The two constructors differ only in argument order.
 */
package app.ui4;

import app.core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.util.Intrinsics;

public final class StringCallbackAction implements Function0 {
    /**
     * Chooses the branch in invoke; numbers above 27 or below 0 take the default branch.
     */
    public final int variant;
    public final String text;
    public final Function1 callback;

    public StringCallbackAction(Function1 callback, String text, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 2:
                // The result must be a Boolean. Any other type fails the cast, and a null result
                // fails when booleanValue unboxes it. The boxed value itself is returned.
                Boolean result = (Boolean) this.callback.invoke(this.text);
                result.booleanValue();
                return result;
            case 3:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 10:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 15:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 23:
                String value = this.text;
                // If text or callback is null, nothing is called and Unit is still returned.
                if (value != null) {
                    Function1 oneArgFunction = this.callback;
                    if (oneArgFunction != null) {
                        oneArgFunction.invoke(value);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 25:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(this.text);
                return Unit.INSTANCE;
            case 27:
                String required = this.text;
                // The null check on text runs before the callback, so the callback is never
                // reached through this check with a null text.
                Intrinsics.checkNotNull(required);
                this.callback.invoke(required);
                return Unit.INSTANCE;
            default:
                String input = this.text;
                // A null text returns null without calling the callback. Otherwise the callback's
                // result is cast to byte[], and any other type throws ClassCastException.
                return input != null ? (byte[]) this.callback.invoke(input) : null;
        }
    }

    /**
     * Same fields as the other constructor, with text taking the first position.
     */
    public StringCallbackAction(String text, Function1 callback, int variant) {
        this.variant = variant;
        this.text = text;
        this.callback = callback;
    }
}
