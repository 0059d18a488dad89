/*
 * Provides composable button content for three related buttons, chosen by kind. Each one renders a
 * PlainButton that is enabled only when selected is non-null. Its click action is a
 * NullableCallbackAction built from selected, onClick and the same kind, so the click handler
 * matches the button. The kinds differ only in that action's kind and in the style value passed to
 * PlainButton.
 */
package app.viewer;

public final class SwitchBlock implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onClick;
    public final Integer selected;

    /**
     * Parameters are selected, onClick and kind, while kind is stored first.
     */
    public SwitchBlock(Integer num, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = i;
        this.selected = num;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.jvm.functions.Function0 function0;
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // Rendering is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping.
                if (composer.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    Integer num = this.selected;
                    // The non-short-circuit OR checks both inputs, so the composer records both
                    // values and rebuilds the click action when either one changes.
                    boolean zChanged = composer.changed(num) | composer.changed(this.onClick);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == runtime.ComposerCompanion.EMPTY) {
                        // Kind 0 carries its action in a separate local, while the other branches
                        // reuse the remembered-value variable. Both paths end with the current
                        // action.
                        function0 = new NullableCallbackAction(num, this.onClick, 0);
                        composer.updateRememberedValue(function0);
                    } else {
                        function0 = (kotlin.jvm.functions.Function0) objRememberedValue;
                    }
                    // Disabled while selected is null, so the action is not reachable from this
                    // button without a selection.
                    app.alert.ButtonKt.PlainButton(function0, null, num != null, null, null, null, DocumentUtils2.iconPrimary, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return geom2.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iIntValue3 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue3 & 3) != 2, iIntValue3 & 1)) {
                    Integer num2 = this.selected;
                    boolean zChanged2 = composer2.changed(num2) | composer2.changed(this.onClick);
                    Object objRememberedValue2 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == runtime.ComposerCompanion.EMPTY) {
                        objRememberedValue2 = new NullableCallbackAction(num2, this.onClick, 1);
                        composer2.updateRememberedValue(objRememberedValue2);
                    }
                    // Identical to kind 0 apart from the action kind 1 and the secondary icon
                    // style.
                    app.alert.ButtonKt.PlainButton((kotlin.jvm.functions.Function0) objRememberedValue2, null, num2 != null, null, null, null, DocumentUtils2.iconSecondary, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return geom2.Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here and uses action kind 2 with
                // sheetBodyStyle.
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int iIntValue4 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((iIntValue4 & 3) != 2, iIntValue4 & 1)) {
                    Integer num3 = this.selected;
                    boolean zChanged3 = composer3.changed(num3) | composer3.changed(this.onClick);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == runtime.ComposerCompanion.EMPTY) {
                        objRememberedValue3 = new NullableCallbackAction(num3, this.onClick, 2);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    app.alert.ButtonKt.PlainButton((kotlin.jvm.functions.Function0) objRememberedValue3, null, num3 != null, null, null, null, ArchiveFilesKt.sheetBodyStyle, composer3, 805306368, 506);
                } else {
                    composer3.skipToGroupEnd();
                }
                return geom2.Unit.INSTANCE;
        }
    }
}
