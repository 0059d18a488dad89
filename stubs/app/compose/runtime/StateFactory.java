/*
 * Static forwarders onto the androidx Compose runtime for state factories, effects, composition
 * locals and flow- or producer-backed state, plus a mutableStateOf alias. Unlike the final sibling
 * classes, its constructor is protected and the class is not final, so it can be subclassed.
 */
package app.compose.runtime;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/** Compose runtime helpers (ComposerKt, Updater, effects and state factories) under the name the code uses. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StateFactory {

    protected StateFactory() {
    }

    public static int T(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void R(Composer composer, Object value, Object block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) block);
        }
    }

    public static void N(Composer composer, Object block) {
        composer.apply(Unit.INSTANCE, (node, unit) -> {
            if (block instanceof Function1) {
                ((Function1) block).invoke(node);
            } else {
                ((Function2) block).invoke(node, unit);
            }
            return Unit.INSTANCE;
        });
    }

    public static MutableState F(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableIntState B(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static MutableFloatState A(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public static SnapshotStateList C() {
        return SnapshotStateKt.mutableStateListOf();
    }

    public static SnapshotStateList D() {
        return SnapshotStateKt.mutableStateListOf();
    }

    public static SnapshotStateMap E() {
        return SnapshotStateKt.mutableStateMapOf();
    }

    public static State t(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static MutableState P(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = F(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        state.setValue(value);
        return state;
    }

    public static long w(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    public static int v(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static CoroutineScope q(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static CompositionContext O(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static void g(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void i(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void h(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void j(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    public static void e(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void d(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void c(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    public static void f(Object[] keys, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(keys, effect, composer, 0);
    }

    public static void k(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static MutableState o(Object flow, Composer composer) {
        return (MutableState) SnapshotStateKt.collectAsState((StateFlow) flow, null, composer, 0, 1);
    }

    // The overload is chosen at run time. A StateFlow with a null initial uses the StateFlow form,
    // which starts from the flow's current value. Anything else, even a StateFlow with a non-null
    // initial, uses the Flow form, which starts from initial.
    public static MutableState n(Object flow, Object initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        if (initial == null && flow instanceof StateFlow) {
            return (MutableState) SnapshotStateKt.collectAsState((StateFlow) flow, context, composer, changed, defaults);
        }
        return (MutableState) SnapshotStateKt.collectAsState((Flow) flow, initial, context, composer, changed, defaults);
    }

    public static MutableState H(Composer composer, Object initial, Function2 producer) {
        return (MutableState) SnapshotStateKt.produceState(initial, producer, composer, 0);
    }

    public static MutableState K(Object initial, Object key1, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, producer, composer, changed);
    }

    public static MutableState J(Object initial, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, key2, producer, composer, changed);
    }

    public static MutableState I(Object initial, Object key1, Object key2, Object key3, Function2 producer, Composer composer, int changed) {
        return (MutableState) SnapshotStateKt.produceState(initial, key1, key2, key3, producer, composer, changed);
    }

    public static MutableState L(Object initial, Object[] keys, Function2 producer, Composer composer) {
        return (MutableState) SnapshotStateKt.produceState(initial, keys, producer, composer, 0);
    }

    public static Object M(Object owner, CompositionLocal local) {
        if (owner instanceof Composer) {
            return ((Composer) owner).consume(local);
        }
        return ((CompositionLocalMap) owner).get(local);
    }

    private static Composer composerOf(Object[] args) {
        for (Object a : args) {
            if (a instanceof Composer) {
                return (Composer) a;
            }
        }
        throw new IllegalArgumentException("no composer");
    }

    private static void effect(boolean disposable, Object[] args) {
        Composer composer = composerOf(args);
        java.util.ArrayList<Object> keys = new java.util.ArrayList<>();
        Object block = null;
        for (Object a : args) {
            if (a == composer || a instanceof Integer && block != null) {
                continue;
            }
            if (a instanceof Function1 || a instanceof Function2) {
                if (block != null) {
                    keys.add(block);
                }
                block = a;
            } else {
                keys.add(a);
            }
        }
        Object[] k = keys.size() == 1 && keys.get(0) instanceof Object[] ? (Object[]) keys.get(0) : keys.toArray();
        if (disposable) {
            EffectsKt.DisposableEffect(k, (Function1) block, composer, 0);
        } else {
            EffectsKt.LaunchedEffect(k, (Function2) block, composer, 0);
        }
    }

    private static MutableState produce(Object[] args) {
        Composer composer = composerOf(args);
        int at = java.util.Arrays.asList(args).indexOf(composer);
        Object[] keys = java.util.Arrays.copyOfRange(args, 1, at - 1);
        if (keys.length == 1 && keys[0] instanceof Object[]) {
            keys = (Object[]) keys[0];
        }
        return (MutableState) SnapshotStateKt.produceState(args[0], keys, (Function2) args[at - 1], composer, 0);
    }

    private static void provideAny(Object values, Object content, Composer composer, int changed) {
        if (values instanceof ProvidedValue[]) {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) values, (Function2) content, composer, changed);
        } else {
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue) values, (Function2) content, composer, changed);
        }
    }

    // Unlike Compose's mutableStateOf, this takes no policy argument, so every state it makes uses
    // structural equality through F.
    public static MutableState mutableStateOf(Object value) {
        return F(value);
    }
}
