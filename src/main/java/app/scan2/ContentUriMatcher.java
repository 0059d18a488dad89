package app.scan2;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class ContentUriMatcher extends le.i_2 implements Function1 {
    /**
     * A single shared instance; it holds no per-call state, so one object serves every caller.
     */
    public static final ContentUriMatcher IS_CONTENT_URI =
            new ContentUriMatcher(1, JsonUtil.class, "isContentUri", "isContentUri(Ljava/lang/String;)Z", 1);

    public ContentUriMatcher(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        Regex regex = JsonUtil.SHA256_HEX;
        return te.u_2.p0(p0, "content://", false);
    }
}
