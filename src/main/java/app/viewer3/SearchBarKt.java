/*
 * Composable search bar that keeps its own editable copy of the query in remembered state and
 * draws a full-width Scaffold. The Scaffold's TagEditorLambda content receives that state, the
 * slider state, the callbacks and a focus requester created once. One effect keyed on the incoming
 * query and another keyed on the current text both get the text state. A renderer from
 * SearchBarLocal, if present, is invoked with onClose before the body. When the group ends, the
 * restart scope is registered to call SearchBar again with the same arguments.
 */
package app.viewer3;

import app.alert.ComponentsKt;
import app.alert.SliderDefaults;
import app.alert.UpdateHolder;
import app.document2.ColorSpace2;
import app.scan2.BackgroundTaskAction;
import app.ui.LocalTypography;
import app.ui.Scaffold;
import app.ui.Typography;
import app.ui.core.MultiLambda;
import app.viewer.CleanupTask2;
import app.viewer.RenderLambda;
import app.viewer.TagEditorLambda;
import app.worker.ExportCoroutine;
import classpath.BitmapDecoder2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import l3.z_2;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import runtime.LocalAppTheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import strings.BuilderAppender;
import compose.util.ComposeUtils;

public abstract class SearchBarKt {
    /**
     * Uses structural equality, so providing an equal renderer does not invalidate the composables
     * that read it.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal SearchBarLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider(20));

    /**
     * placeholder is the only reference argument left unchecked, so it may be null.
     */
    public static final void SearchBar(String query, Function1 onQueryChange, Function0 onClose, String placeholder, boolean enabled, Function0 onPrevious, Function0 onNext, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(onQueryChange, "onQueryChange");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(onPrevious, "onPrevious");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        composer.startRestartGroup(680174569);
        // query, placeholder, enabled, onPrevious and onNext each add a changed or unchanged bit
        // pair; onQueryChange and onClose get no comparison bits here.
        int changedFlags = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(placeholder) ? 2048 : 1024) | (composer.changed(enabled) ? 16384 : 8192) | (composer.changedInstance(onPrevious) ? 131072 : 65536) | (composer.changedInstance(onNext) ? 1048576 : 524288) | 113246208;
        // The body runs only when the masked flags show a change or execution is forced; otherwise
        // the earlier output is kept.
        if (composer.shouldExecute((38347923 & changedFlags) != 38347922, changedFlags & 1)) {
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.Empty;
            // The focus requester is built on first composition and read back from the remembered
            // slot afterwards.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = BuilderAppender.rememberBuilder(composer);
            }
            BitmapDecoder2 focusRequester = (BitmapDecoder2) objRememberedValue;
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker) {
                // This effect is keyed on Unit, so it runs once each time the bar enters
                // composition, with the same focus requester.
                objRememberedValue2 = new CleanupTask2(focusRequester, null, 12);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function2 effect = (Function2) objRememberedValue2;
            ComposerKt.effect(composer, Unit.INSTANCE, effect);
            Function3 searchBarRenderer = (Function3) composer.consume(SearchBarLocal);
            // A null renderer draws nothing; the two branches use different replace groups, so
            // switching between them resets that group's slots.
            if (searchBarRenderer == null) {
                composer.startReplaceGroup(-574625943);
            } else {
                composer.startReplaceGroup(812747672);
                searchBarRenderer.invoke(onClose, composer, 6);
            }
            composer.endReplaceGroup();
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker) {
                // The text state is seeded from query only on first composition; later query
                // values do not reset it here.
                objRememberedValue3 = ComposerKt.mutableStateOf(query);
                composer.updateRememberedValue(objRememberedValue3);
            }
            MutableState searchText = (MutableState) objRememberedValue3;
            ColorSpace2 theme = ComponentsKt.textWithState((String) searchText.getValue(), 0L, null, composer, 6);
            androidx.compose.ui.text.input.TextFieldValue hoverHintText = (androidx.compose.ui.text.input.TextFieldValue) theme.resolver;
            boolean changed2 = composer.changedInstance(theme);
            Object objRememberedValue4 = composer.rememberedValue();
            // The text-change lambda is rebuilt whenever the theme object changes identity.
            if (changed2 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = new MultiLambda(28, theme, searchText);
                composer.updateRememberedValue(objRememberedValue4);
            }
            UpdateHolder sliderState = SliderDefaults.rememberSlider(hoverHintText, (Function1) objRememberedValue4, false, null, composer, 0, 28);
            Boolean boolValueOf = false;
            // i == 4 means query's slot reports a change, and only then is the query-keyed effect
            // lambda rebuilt with the new query.
            int i = changedFlags & 14;
            boolean z = i == 4;
            Object objRememberedValue5 = composer.rememberedValue();
            if (z || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = new BackgroundTaskAction(query, searchText, null, 5);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Keyed on query and false, so this effect restarts whenever query changes.
            ComposerKt.effectWithKey(query, boolValueOf, (Function2) objRememberedValue5, composer);
            String autoComplete = (String) searchText.getValue();
            boolean z2 = i == 4;
            Object objRememberedValue6 = composer.rememberedValue();
            // This lambda is rebuilt only when query changed, so it holds the onQueryChange passed
            // in that composition.
            if (z2 || objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = new ExportCoroutine(query, onQueryChange, searchText, null, 4);
                composer.updateRememberedValue(objRememberedValue6);
            }
            // Keyed on the current text, so this effect restarts on every edit to the text state.
            ComposerKt.effect(composer, autoComplete, (Function2) objRememberedValue6);
            long bodyColor = ((Typography) composer.consume(LocalTypography.current)).contentColor;
            // The content lambda is keyed by its group id and receives every state and callback it
            // needs to draw the field and its buttons.
            Scaffold.render(SizeModifiers.fillMaxWidth(Alignment2.Companion, 1.0f), null, bodyColor, 0L, 0.0f, 0.0f, null, ComposeUtils.composableLambda(2368622, new TagEditorLambda(theme, sliderState, onQueryChange, onNext, focusRequester, searchBarRenderer, onClose, placeholder, onPrevious, enabled, searchText), composer), composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // The scope is null when nothing read during the group can trigger recomposition;
        // otherwise recomposition calls SearchBar with the original arguments and flags.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new RenderLambda(query, onQueryChange, onClose, placeholder, enabled, onPrevious, onNext, changed));
        }
    }
}
