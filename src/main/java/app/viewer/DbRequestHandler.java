/*
 * Adapts a three-argument callback to a one-argument function according to kind. Kind 0 calls it
 * with 1.0F, the argument cast to b2.b_2 and a new b2.b_2 made from 0L. Any other kind casts the
 * argument to ViewRequest and passes its key, its target's name and the request itself.
 */
package app.viewer;

import app.requests.ViewRequest;

public final class DbRequestHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function3 callback;

    public DbRequestHandler(kotlin.jvm.functions.Function3 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                b2.b_2 offset = (b2.b_2) argument;
                Float scale = 1.0F;
                b2.b_2 zero = new b2.b_2(0L);
                callback.invoke(scale, offset, zero);
                break;
            }
            default: {
                ViewRequest request = (ViewRequest) argument;
                le.k_2.g(request, "request");
                String key = request.key;
                String name = request.target.name;
                callback.invoke(key, name, request);
                break;
            }
        }
        return ud.o_2.a;
    }
}
