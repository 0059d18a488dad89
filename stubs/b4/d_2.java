package b4;

import android.content.res.Configuration;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import java.util.Locale;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Compose UI statics under a shrunk name: resources, TextRange, IconButton, theme values. */
public final class d_2 {
    private d_2() {
    }

    public static String k0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String l0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String T(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    /** A packed TextRange. */
    public static long c(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** A packed TextRange. */
    public static long l(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** IconButton; the shape (left out by every caller) is the library default. */
    public static void c(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed,
                defaults | 32);
    }

    public static Typography K(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 6);
    }

    public static ColorScheme G(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 6);
    }

    public static Locale V(Composer composer) {
        Configuration configuration = (Configuration) composer.consume(
                AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return configuration.getLocales().get(0);
    }

    public static <T> State<T> u(StateFlow<? extends T> flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static int F(int start, int end, int step) {
        return ProgressionUtilKt.getProgressionLastElement(start, end, step);
    }

    public static <A, B> Pair<A, B> o0(A first, B second) {
        return new Pair<>(first, second);
    }

    /** BackHandler(enabled, onBack) with its changed flags and default mask. */
    public static void a(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The Hilt view-model factory of owner (hiltViewModel's first step). */
    public static androidx.lifecycle.ViewModelProvider.Factory A(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** The Hilt view-model factory of owner (hiltViewModel's first step). */
    public static androidx.lifecycle.ViewModelProvider.Factory w(androidx.lifecycle.ViewModelStoreOwner owner, Composer composer) {
        return androidx.hilt.navigation.compose.HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** The index of column name in a Room statement's result (SQLiteStatementUtil.getColumnIndexOrThrow). */
    public static int A(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
