/*
 * Acts as a read-only property reference whose get result depends on kind. Kind 4 returns the
 * simple class name of the receiver. Every other kind returns the current value of the receiver
 * State.
 */
package app.async;

import androidx.compose.runtime.State;

public final class ValueProvider extends le.q_2 implements re.c_2 {
    public final int kind;

    public ValueProvider(int flags, int kind, Class owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * This receiver is used only for its class name, so kind is fixed at 4.
     */
    public ValueProvider(bf.j_2 receiver) {
        super(receiver, we.z_2.class, "classSimpleName", "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;", 1);
        this.kind = 4;
    }

    @Override
    public final Object a() {
        // Delegates to get, so both entry points give the same result.
        return get();
    }

    @Override
    public final re.a_2 c() {
        // Returns this same object as its own reference.
        le.x_2.a.getClass();
        return this;
    }

    @Override
    public final Object get() {
        // Every kind except 4 casts h to State, so for those kinds the receiver must be one.
        switch (this.kind) {
            case 0:
                return ((State) this.h).getValue();
            case 1:
                return ((State) this.h).getValue();
            case 2:
                return ((State) this.h).getValue();
            case 3:
                return ((State) this.h).getValue();
            case 4:
                return this.h.getClass().getSimpleName();
            case 5:
                return ((State) this.h).getValue();
            case 6:
                return ((State) this.h).getValue();
            default:
                return ((State) this.h).getValue();
        }
    }
}
