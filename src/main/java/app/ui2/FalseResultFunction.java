package app.ui2;

/**
 * Always returns false. A non-KeyEvent argument throws ClassCastException.
 */
public final class FalseResultFunction implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object object) {
        le.k_2.g(((androidx.compose.ui.input.key.KeyEvent) object).getNativeKeyEvent(), "it");
        return Boolean.FALSE;
    }
}
