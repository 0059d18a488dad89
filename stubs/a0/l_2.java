package a0;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** LazyListScope item and items under a shrunk name (the content type, left out by every caller, stays null). */
public final class l_2 {
    private l_2() {
    }

    public static void q(LazyListScope scope, Object key,
            Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void r(LazyListScope scope, Object key,
            Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    public static void s(LazyListScope scope, int count, Function1<? super Integer, ? extends Object> key,
            Function4 content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, null, content);
    }

    public static void t(LazyListScope scope, int count, Function1<? super Integer, ? extends Object> key,
            Function4 content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, null, content);
    }
}
