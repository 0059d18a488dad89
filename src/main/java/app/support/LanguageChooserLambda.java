/*
 * Adapts a selected language string into a call to SettingsComponents.chooseLanguage, passing the
 * two Compose states given at construction. The mode field picks a branch, but every branch checks
 * the argument and forwards it the same way, so mode makes no difference. The owner and signature
 * passed to the superclass describe the function reference for equality, toString and reflection
 * only. invoke does not use them and always calls SettingsComponents.
 */
package app.support;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageChooserLambda extends FunctionReferenceImpl implements Function1 {
    public final int mode;
    public final MutableState language;
    public final MutableState visible;

    /**
     * Every mode stores the two states in the same fields, so construction ends the same for any
     * mode.
     */
    public LanguageChooserLambda(int i, MutableState languageState, MutableState visibleState) {
        super(1, Intrinsics.Kotlin.class, "chooseLanguage", "SettingsScreen$lambda$41$0$1$chooseLanguage(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.mode = i;
        switch (i) {
            case 1:
                this.language = languageState;
                this.visible = visibleState;
                break;
            case 2:
                this.language = languageState;
                this.visible = visibleState;
                break;
            case 3:
                this.language = languageState;
                this.visible = visibleState;
                break;
            default:
                this.language = languageState;
                this.visible = visibleState;
                break;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        // A non-String argument fails here with ClassCastException, and a null one fails in the
        // null check that follows.
        String selected = (String) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(selected, "p0");
                SettingsComponents.chooseLanguage(this.language, this.visible, selected);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(selected, "p0");
                SettingsComponents.chooseLanguage(this.language, this.visible, selected);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(selected, "p0");
                SettingsComponents.chooseLanguage(this.language, this.visible, selected);
                break;
            default:
                Intrinsics.checkNotNullParameter(selected, "p0");
                SettingsComponents.chooseLanguage(this.language, this.visible, selected);
                break;
        }
        // Always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
