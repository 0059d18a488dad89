package app.util;

/** An adapted function reference under the name the code uses: kotlin.jvm.internal.AdaptedFunctionReference. */
public class ActionCategory extends kotlin.jvm.internal.AdaptedFunctionReference {

    public ActionCategory(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
