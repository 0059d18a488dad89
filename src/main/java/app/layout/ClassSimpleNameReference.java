/*
 * Exposes a readable, invocable property reference whose value comes from its receiver. Kinds 0 to
 * 6 treat the receiver as a Compose State and read its current value on every call, with nothing
 * cached. The one-argument constructor instead reports the runtime simple class name of the
 * receiver. invoke delegates to get, so both calls yield the same value.
 */
package app.layout;

import androidx.compose.runtime.State;
import app.coroutines.CoroutineSupport;
import app.coroutines.scope.Receiver;
import app.reflect.KCallable;
import app.reflect.ReadableProperty;
import app.util.PropertyImpl;
import app.util.Reflection;

// Property reference: kinds 0-6 read a State, any other kind yields the receiver's simple class name.
public final class ClassSimpleNameReference extends PropertyImpl implements ReadableProperty {
    /**
     * Fixed at construction. The Receiver constructor sets it to 7, which lands in the default
     * branch of get.
     */
    public final int kind;

    public ClassSimpleNameReference(int arity, int kind, Class owner, Object receiver, String name, String sig) {
        super(receiver, owner, name, sig, arity);
        this.kind = kind;
    }

    /**
     * Registers CoroutineSupport as the owner, with the classSimpleName name and signature and
     * arity 1, so reflection describes it as a one-parameter getter.
     */
    public ClassSimpleNameReference(Receiver receiver) {
        super(receiver, CoroutineSupport.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = 7;
    }

    @Override
    public final Object get() {
        Object obj;
        // Kinds 0 to 6 behave identically: a receiver that is not a State throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 1:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 2:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 3:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 4:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 5:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            case 6:
                obj = this.receiver;
                obj = ((State)obj).getValue();
                return obj;
            default:
                // Uses the receiver's runtime class without its package. For example, an ArrayList
                // receiver yields "ArrayList".
                obj = this.receiver.getClass().getSimpleName();
                return obj;
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final KCallable asFunctionReference() {
        // Returns this same instance as its callable form.
        Reflection.factory.getClass();
        return this;
    }
}
