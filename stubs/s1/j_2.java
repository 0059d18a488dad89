package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** rememberSaveable and Saver helpers under the name the code uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class j_2 {
    protected j_2() {
    }

    public static Object d(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object f(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static MutableState c(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        Saver stateSaver = RememberSaveableKt.mutableStateSaver((Saver) saver);
        return (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) stateSaver,
                (Function0<Object>) init, composer, changed);
    }

    public static Object e(Object[] inputs, Object saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver,
                (Function0<Object>) init, composer, changed);
    }

    public static Object f(Object[] inputs, Object saver, Function0 init, Composer composer, int changed, int defaults) {
        // Always passes a null key, so the library's rememberSaveable falls back to a key built
        // from the composition's position, as when no key is given.
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (String) null,
                (Function0<Object>) init, composer, changed, defaults);
    }

    public static Saver a(Function2 save, Function1 restore) {
        return SaverKt.Saver(save, restore);
    }

    public static SaveableStateHolder g(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }
}
