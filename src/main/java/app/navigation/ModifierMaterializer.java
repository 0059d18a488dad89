package app.navigation;

/** Static helpers handing on to the Kotlin standard library. */
public final class ModifierMaterializer {

    private ModifierMaterializer() {
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
