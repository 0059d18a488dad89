/*
 * Fills a tablet ribbon group with text and picture tools. They appear in a fixed order: an
 * optional EditText tool button, the pictures section, then the Text tool button. All three
 * receive the same textState. onChanged is only tested for null here, which decides whether the
 * EditText button exists.
 */
package app.viewer;

import app.docs.CommonUtils;
import app.docs2.DocumentUtils;
import app.strings.ActionKeys;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.StringKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Apart from onChanged and textState, every field is only forwarded to PicturesToolSection.
 */
public final class RibbonGroupContent3 implements Function3 {
    public final Function1 onChanged;
    public final MutableState textState;
    public final Function1 onEmpty;
    public final List items;
    public final int maxItems;
    public final ToastPresenter style;
    public final LocalizedStrings2 label;
    public final Function0 onPress;
    public final MutableState enabledState;
    public final MutableState focusState;

    public RibbonGroupContent3(
            Function1 onChanged,
            MutableState textState,
            Function1 onEmpty,
            List items,
            int maxItems,
            ToastPresenter style,
            LocalizedStrings2 label,
            Function0 onPress,
            MutableState enabledState,
            MutableState focusState) {
        this.onChanged = onChanged;
        this.textState = textState;
        this.onEmpty = onEmpty;
        this.items = items;
        this.maxItems = maxItems;
        this.style = style;
        this.label = label;
        this.onPress = onPress;
        this.enabledState = enabledState;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) receiver;
        Composer composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$RibbonGroup");
        // When shouldExecute returns false, skipToGroupEnd keeps the earlier output and none of
        // the tools below are recomposed.
        if (composer.shouldExecute((flags & 17) != 16, 1 & flags)) {
            Function1 onChanged = this.onChanged;
            MutableState mutableState = this.textState;
            // The EditText button is added only when onChanged is non-null; each branch uses its
            // own replace group key so the composer can tell which one ran.
            if (onChanged != null) {
                composer.startReplaceGroup(-2127568265);
                String editTextLabel =
                        LocalizedStrings.getString(
                                ActionKeys.UI_EDIT_TEXT,
                                new Object[0],
                                composer);
                ImageVector iconSpec = CommonUtils.editNoteIcon();
                DefaultStyles.TabletToolButton(
                        mutableState,
                        AnnotationTool.EditText,
                        editTextLabel,
                        iconSpec,
                        composer);
            } else {
                composer.startReplaceGroup(-1530028932);
            }
            composer.endReplaceGroup();
            Function1 onEmpty = this.onEmpty;
            List list = this.items;
            int maxItems = this.maxItems;
            ToastPresenter style = this.style;
            LocalizedStrings2 label = this.label;
            // Placed between the two tool buttons and given textState as well.
            DefaultStyles.PicturesToolSection(
                    onEmpty,
                    list,
                    maxItems,
                    style,
                    label,
                    this.onPress,
                    this.enabledState,
                    this.focusState,
                    mutableState,
                    composer);
            String textLabel =
                    LocalizedStrings.getString(
                            StringKeys.commonText,
                            new Object[0],
                            composer);
            ImageVector iconSpec2 = DocumentUtils.getTextFieldsIcon();
            // The Text tool button is always added, last and after the pictures section, bound to
            // the same textState as the others.
            DefaultStyles.TabletToolButton(
                    mutableState,
                    AnnotationTool.Text,
                    textLabel,
                    iconSpec2,
                    composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
