/*
 * Wraps HttpUtil.checkMailActive as a no-argument function held in one static instance; each
 * invoke runs the check and returns ud.o_2.a.
 */
package app.document2;

public final class MailActiveCheck extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public static final MailActiveCheck checkMailActiveRef = new MailActiveCheck(0, HttpUtil.class, "checkMailActive", "checkMailActive()V", 1);

    @Override
    public final Object invoke() {
        HttpUtil.checkMailActive();
        return ud.o_2.a;
    }

    public MailActiveCheck(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
