package app.ripple;

import java.util.UUID;

/** Id helper under the name the code uses: a new random UUID string, checked non-null under the given expression name. */
public final class IdStrings {

    private IdStrings() {
    }

    public static String newId(String expression) {
        String id = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, expression);
        return id;
    }
}
