/*
 * Supplies two Compose row bodies from one Function3, chosen by kind: kind 0 draws a dimmed fill
 * caption followed by one dropdown entry per pair in OutputBuffer.items, and any other kind draws
 * a toggle icon beside a localized label for a ScanColorMode. The state field is read as a
 * MutableState holding the chosen pair in kind 0 and as the ScanColorMode otherwise, so the
 * constructor's Object must match the kind. Both bodies run only when shouldExecute allows it and
 * otherwise call skipToGroupEnd.
 */
package app.viewer;

import app.alert.ComponentsKt;
import app.alert.UiComposables;
import app.scan2.ScanColorMode;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.LocalTypography;
import app.ui.TextBlock;
import app.ui.Typography;
import app.vector.ContextException;
import app.viewer3.ViewerUiKt;
import color.Color2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import java.util.List;

import androidx.compose.foundation.layout.RowScope;
import odf.RenderCallback;
import odf.TaskAction;
import compose.util.ComposeUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import text.TextStyle2;

public final class ChoiceRowContent3 implements Function3 {
    public final int kind;
    public final boolean enabled;
    public final boolean selected;
    public final Object state;

    /**
     * Argument order differs from field order: the Object argument becomes state, and the two
     * booleans become enabled and selected.
     */
    public ChoiceRowContent3(int i, Object obj, boolean z2, boolean z3) {
        this.kind = i;
        this.enabled = z2;
        this.selected = z3;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                MutableState stateHolder = (MutableState) this.state;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
                // The first test is false only when the flags carry 16 without bit 1, e.g. flags
                // 16 give 16 & 17 == 16; shouldExecute then decides whether the body runs or the
                // group is skipped.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    String text = LocalizedStrings.getString(DocumentStrings.editorFill, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle bodyStyle = ((AppSettings) composer.consume(ContentColorKey.key)).bodyStyle;
                    ViewerUiKt.CachedLambdaB(text, null, Color2.withAlpha(0.7f, ((Typography) composer.consume(LocalTypography.key)).secondaryColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                    for (kotlin.Pair item : (List<kotlin.Pair>) OutputBuffer.items) {
                        // Pairs whose second value is 0 are hidden while enabled is false; an
                        // empty group under its own key is still opened and closed, so the two
                        // branches use different group keys.
                        if (((Number) item.getSecond()).intValue() == 0 && !this.enabled) {
                            composer.startReplaceableGroup(526781538);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(526454829);
                            // An entry shows as selected when its pair equals the one held in
                            // stateHolder.
                            boolean selectedItem = Intrinsics.areEqual((kotlin.Pair) stateHolder.getValue(), item);
                            boolean changed = composer.changed(item);
                            Object value = composer.rememberedValue();
                            // The click action is rebuilt only when this item differs from the
                            // last composition or nothing has been remembered yet, so the same
                            // TaskAction is reused across recompositions.
                            if (changed || value == ComposerCompanion.Empty) {
                                value = new TaskAction(25, item, stateHolder);
                                composer.updateRememberedValue(value);
                            }
                            // this.selected is passed unchanged to every entry, unlike
                            // selectedItem, which differs per item.
                            ComponentsKt.dropdownMenu(selectedItem, (Function0) value, ComposeUtils.rememberKeyedState(1373587310, new RenderCallback(16, item), composer), null, this.selected, null, null, null, null, composer, 384, 4072);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ScanColorMode scanMode = (ScanColorMode) this.state;
                androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) first;
                Composer composer = (Composer) second;
                int changedFlags = (Integer) third;
                Intrinsics.checkNotNullParameter(scope, "$this$ChoiceRow");
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    UiComposables.ToggleIcon(this.enabled, null, this.selected, null, composer, 48, 52);
                    // Ordinals 0 to 3 map to the original, document, grayscale and black-and-white
                    // labels; any other ordinal throws ContextException, so a new ScanColorMode
                    // constant needs a case here.
                    int ordinal = scanMode.ordinal();
                    StringKey label;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw new ContextException(0);
                                }
                                label = app.strings.MainMessageKeys.scanModeBlackWhite;
                            } else {
                                label = app.strings.CreateToolStrings.CREATE_TOOL_SCAN_MODE_GRAYSCALE;
                            }
                        } else {
                            label = app.strings.CreateToolStrings.CREATE_TOOL_SCAN_MODE_DOCUMENT;
                        }
                    } else {
                        label = app.strings.CreateToolStrings.CREATE_TOOL_SCAN_MODE_ORIGINAL;
                    }
                    String text = LocalizedStrings.getString(label, new Object[0], composer);
                    // The label style lookup is wrapped in its own replaceable group.
                    composer.startReplaceableGroup(-1628819845);
                    androidx.compose.ui.text.TextStyle labelStyle = ((AppSettings) composer.consume(ContentColorKey.key)).labelStyle;
                    composer.endReplaceGroup();
                    TextBlock.Text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
