package pb;

import java.io.Closeable;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Outlined library helpers under a shrunk name (the members the code calls; docx.jb_2 is the same class in other
 * files): d is the Kotlin stdlib's closeFinally of `use` (kotlin.io.CloseableKt), C is Compose's Saver(save, restore).
 * The icon getters b, g, p, q, t are left out (which icons is not shown).
 */
public final class jb_2 {
    private jb_2() {
    }

    /** Closes the resource at the end of `use`: plainly when cause is null, else adding a close failure to cause. */
    public static void d(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Saver(save, restore). */
    public static Saver C(Function2 save, Function1 restore) {
        return SaverKt.Saver(save, restore);
    }
}
