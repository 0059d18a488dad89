package ne;

/** Static helpers handing on to the Kotlin standard library and Compose. */
public final class b_2 {

    private b_2() {
    }

    public static String d0(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String e0(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String R(int id, int count, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static androidx.compose.ui.text.TextStyle X(androidx.compose.ui.text.TextStyle style, androidx.compose.ui.unit.LayoutDirection direction) {
        return androidx.compose.ui.text.TextStyleKt.resolveDefaults(style, direction);
    }

    public static androidx.compose.ui.text.font.FontFamily.Resolver u(android.content.Context context) {
        return androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(context);
    }

    public static void s(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> kotlin.coroutines.Continuation<T> N(kotlin.coroutines.Continuation<T> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static int Z(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int a0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static long b0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static long b0(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static double g0(double value) {
        return kotlin.math.MathKt.truncate(value);
    }

    public static <VM extends androidx.lifecycle.ViewModel> VM h0(kotlin.reflect.KClass<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner, androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    /** MaterialTheme.typography, read as the typography stand-in b1.ic_2. */
    public static b1.ic_2 K(androidx.compose.runtime.Composer composer) {
        return (b1.ic_2) composer.consume(b1.jc_2.a);
    }

    /** MaterialTheme.colorScheme, read as the colour-scheme stand-in b1.z1_2. */
    public static b1.z1_2 D(androidx.compose.runtime.Composer composer) {
        return (b1.z1_2) composer.consume(b1.b2_2.a);
    }
}
