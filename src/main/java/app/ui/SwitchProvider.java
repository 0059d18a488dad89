/*
 * Returns a default or fallback value chosen by kind each time invoke is called. Some kinds build
 * a new object on every call and others return shared constants. Some throw IllegalStateException
 * naming a missing CompositionLocal, and two look up SQLite methods by reflection, returning null
 * when the lookup fails. Any kind outside 0 to 28, negative values included, gets a new state
 * holding null.
 */
package app.ui;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.lifecycle.z0_2;

import app.compose.runtime.ComposeOps;

import app.compose.runtime.RuntimeChecks;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.effects.EffectDefaults;
import app.effects.EffectLocals;
import app.errors.IllegalStateError;
import app.factory.FactoryBuilder;
import kotlin.jvm.functions.Function0;
import app.host.HostLocals;
import app.lang.LazyValue;
import app.lang.UnitValue;
import app.measure.LayoutLocal;
import app.model.ScreenModel;
import app.motion.FloatValue;
import app.random.Randomness;
import app.random.SharedRandom;
import app.reflect.ClassRefs;
import app.scroll.FlingHandler;
import app.scroll.ScrollDefaults;
import app.scroll.ScrollLocals;
import app.scroll.ScrollTracker;
import app.sqlite.SqliteReflection;
import app.state.StateLocals;
import app.text.TextStyling;
import app.tokens.DefaultTokens;
import app.tokens.TypeScaleTokens;
import app.ui3.ExecutorSupport;
import app.widgets.KindLambda;

import java.lang.reflect.Method;
import java.util.UUID;

/** Supplies default values; {@code kind} selects which one. */
public final class SwitchProvider implements Function0 {
    /**
     * Set once at construction; each invoke runs only the branch for this value.
     */
    public final int kind;

    public SwitchProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Builds a new colors object from LocalColors.colorsOf with fixed arguments on
                // every call.
                return LocalColors.colorsOf(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0xFFFFFFFF, 0xFFFF);
            case 1:
                {
                    ProvidableCompositionLocal local = LocalColors.local;
                    // Reads LocalColors.local and returns TRUE; kinds 2, 4, 14, 18, 20, 23 and 26
                    // follow the same pattern with their own locals and results.
                    return Boolean.TRUE;
                }
            case 2:
                {
                    LayoutLocal local = SizeLocals.local;
                    return Boolean.TRUE;
                }
            case 3:
                // Kinds 3 and 8 return new FloatValue wrappers of 48 and 0.
                return new FloatValue(48);
            case 4:
                {
                    ProvidableCompositionLocal local = EditResult.local;
                    return Boolean.FALSE;
                }
            case 5:
                return ProvidedDefaults.value;
            case 6:
                // A new DefaultProviderState on each call.
                return new DefaultProviderState();
            case 7:
                // Builds a ChangeType from five PaletteTokens roles.
                return new ChangeType(PaletteTokens.primaryRole, PaletteTokens.onPrimaryRole, PaletteTokens.secondaryRole, PaletteTokens.onSecondaryRole, PaletteTokens.onTertiaryRole);
            case 8:
                return new FloatValue(0);
            case 9:
                return DefaultTokens.value;
            case 10:
                {
                    TextStyling displayLarge = TypeScaleTokens.displayLarge();
                    TextStyling displayMedium = TypeScaleTokens.displayMedium();
                    TextStyling displaySmall = TypeScaleTokens.displaySmall();
                    TextStyling headlineLarge = TypeScaleTokens.headlineLarge();
                    TextStyling headlineMedium = TypeScaleTokens.headlineMedium();
                    TextStyling headlineSmall = TypeScaleTokens.headlineSmall();
                    TextStyling titleLarge = TypeScaleTokens.titleLarge();
                    TextStyling titleMedium = TypeScaleTokens.titleMedium();
                    TextStyling titleSmall = TypeScaleTokens.titleSmall();
                    TextStyling bodyLarge = TypeScaleTokens.bodyLarge();
                    TextStyling bodyMedium = TypeScaleTokens.bodyMedium();
                    TextStyling bodySmall = TypeScaleTokens.bodySmall();
                    TextStyling labelLarge = TypeScaleTokens.labelLarge();
                    TextStyling labelMedium = TypeScaleTokens.labelMedium();
                    TextStyling labelSmall = TypeScaleTokens.labelSmall();
                    // Each of the fifteen styles is read once from TypeScaleTokens and passed
                    // twice in the same order, filling all thirty ThemeColors slots, so both
                    // halves share the same style objects.
                    return new ThemeColors(
                            displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                            titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                            labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium,
                            headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall,
                            labelLarge, labelMedium, labelSmall
                    );
                }
            case 11:
                // Kinds 11, 15 and 17 fail at once with a message naming the missing local.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 12:
                // A new random UUID string on every call.
                return UUID.randomUUID().toString();
            case 13:
                return UnitValue.INSTANCE;
            case 14:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = HostLocals.local;
                    return null;
                }
            case 15:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 16:
                // Reports to RuntimeChecks first and then throws IllegalStateError, so this kind
                // never returns a value.
                RuntimeChecks.reportError("Unexpected call to default provider");
                throw new IllegalStateError(false);
            case 17:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 18:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = StateLocals.local;
                    return null;
                }
            case 19:
                {
                    SharedRandom shared = Randomness.shared;
                    // nextInt(2147418112) yields 0 to 2147418111; adding 65536 gives 65536 up to
                    // 2147483647, which is Integer.MAX_VALUE, so the sum cannot overflow.
                    return Randomness.shared.javaRandom().nextInt(2147418112) + 65536;
                }
            case 20:
                {
                    ProvidableCompositionLocal local = ExecutorSupport.executorLocal;
                    return null;
                }
            case 21:
                Method method;
                try {
                    // Looks up the getThreadSession method declared on SQLiteDatabase and makes it
                    // accessible; any Throwable, such as a missing method or denied access, yields
                    // null instead of propagating.
                    method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                } catch (Throwable unused) {
                    method = null;
                }
                return method;
            case 22:
                Method beginTransaction;
                try {
                    // The thread-session Method is read through the lazy
                    // SqliteReflection.threadSessionMethod; if it is null, or its return type has
                    // no beginTransaction(int, SQLiteTransactionListener, int,
                    // CancellationSignal), the result is null.
                    Method threadSession = (Method) ((LazyValue) SqliteReflection.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        beginTransaction = returnType != null ? returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class) : null;
                    } else {
                        beginTransaction = null;
                    }
                } catch (Throwable unused) {
                    beginTransaction = null;
                }
                return beginTransaction;
            case 23:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal local = ScrollLocals.local;
                    return ScrollDefaults.value;
                }
            case 24:
                // Kinds 24, 25 and 27 each return a new instance on every call.
                return new ScrollTracker();
            case 25:
                return new FlingHandler(0);
            case 26:
                {
                    ProvidableCompositionLocal local = EffectLocals.local;
                    return EffectDefaults.value;
                }
            case 27:
                return new z0_2();
            case 28:
                {
                    // Builds a factory with one initializer, KindLambda(15), registered for
                    // ScreenModel, and returns the built result.
                    FactoryBuilder builder = new FactoryBuilder(0);
                    KindLambda initializer = new KindLambda(15);
                    builder.addInitializer(ClassRefs.classRef(ScreenModel.class), initializer);
                    return builder.build();
                }
            default:
                // Every kind not listed above lands here and gets a new state holding null.
                return ComposeOps.stateOf(null);
        }
    }
}
