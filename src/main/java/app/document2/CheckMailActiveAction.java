/*
 * Wraps the static HttpUtil.checkMailActive call in a no-argument Function0, so the check can be
 * handed around and run later through invoke.
 */
package app.document2;

public final class CheckMailActiveAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
    public static final CheckMailActiveAction checkMailActive = new CheckMailActiveAction(0, HttpUtil.class, "checkMailActive", "checkMailActive()V", 1);

    public CheckMailActiveAction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // Runs the check only for its side effect and returns ud.o_2.a in place of a result.
        HttpUtil.checkMailActive();
        return ud.o_2.a;
    }
}
