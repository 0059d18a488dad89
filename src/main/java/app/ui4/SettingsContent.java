/*
 * Renders three settings blocks as composable content with a scope receiver. These are an apply
 * button with a text button beside it, a dropdown of PDF form choice options, and a row of web
 * page theme toggles followed by a night-mode toggle. Each constructor fixes classId, and the
 * untyped fields model, onSelect and extra carry a different type per constructor, which the
 * matching branch casts back. Click handlers are stored among the composer's remembered values and
 * rebuilt only when the composer reports a change in the values they are keyed on. The flag test
 * in each branch lets unchanged content skip to its group end.
 */
package app.ui4;

import app.compose.lambda.ComposableLambdaFactory;
import app.compose.layout.CascadeMenuItemScope;
import app.compose.layout.FlowRowScope;
import app.compose.material.ButtonKt;
import app.compose.platform.TestTags;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.compose.ui.Modifier2;
import app.document3.ChoiceOption;
import app.document3.FormField2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.kotlin.Unit;
import app.kotlin.collections.ListUtils;
import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ui.DeferredCallback;
import app.ui.MultiModeTask;
import app.ui.ToggleGroupKt;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer2.StateSetterAction2;
import app.viewer4.ActionRunner2;
import app.viewer4.ActionUtils;
import app.viewer4.BookReaderKt;
import app.viewer4.LambdaAdapter;
import app.viewer4.PdfFormWidget;
import app.viewer4.SalvageLambda;

import com.cynevex.universalfileopener.R;

import database.ReaderTheme;
import database.WebAppearance;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SettingsContent implements Function3 {
    // Selects which settings block this instance renders.
    public final int classId;
    /**
     * Holds a MutableState for classId 0, a PdfFormWidget for 1, and a WebAppearance for 2.
     */
    public final Object model;
    /**
     * Holds a Function0 for classIds 0 and 1; for 2 it holds the String used as the title of the
     * ordinal-1 reader theme.
     */
    public final Object onSelect;
    /**
     * Holds a Map of button labels for 0, an optional Function0 menu action for 1, and a Function1
     * appearance callback for 2.
     */
    public final Object extra;
    /**
     * For classId 2 this flag is the night-mode state: it checks the night toggle and clears every
     * theme selection.
     */
    public final boolean enabled;
    public final Function1 onChange;

    public SettingsContent(Function1 oneArgFunction, boolean enabled, Function0 noArgFunction, MutableState mutableState, Map map) {
        this.classId = 0;
        this.onChange = oneArgFunction;
        this.enabled = enabled;
        this.onSelect = noArgFunction;
        this.model = mutableState;
        this.extra = map;
    }

    public SettingsContent(PdfFormWidget pdfFormWidget, Function0 noArgFunction, Function0 extraAction, boolean enabled, Function1 oneArgFunction) {
        this.classId = 1;
        this.model = pdfFormWidget;
        this.onSelect = noArgFunction;
        this.extra = extraAction;
        this.enabled = enabled;
        this.onChange = oneArgFunction;
    }

    /**
     * The String lands in onSelect and the appearance callback in extra.
     */
    public SettingsContent(boolean enabled, Function1 oneArgFunction, String str, WebAppearance webAppearance, Function1 appearanceChange) {
        this.classId = 2;
        this.enabled = enabled;
        this.onChange = oneArgFunction;
        this.onSelect = str;
        this.model = webAppearance;
        this.extra = appearanceChange;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Function0 onSelect = (Function0) this.onSelect;
                MutableState mutableState = (MutableState) this.model;
                Map labels = (Map) this.extra;
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                // Masked with 17, a value of 16 is the only one that lets this block skip; flags
                // of 17 or 0 make the first argument true.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    Modifier modifier = TestTags.testTag(Modifier2.INSTANCE, "model-apply");
                    Function1 onChange = this.onChange;
                    boolean changed = composer.changedInstance(onChange);
                    Object rememberedValue = composer.rememberedValue();
                    Object empty = ComposerEmpty.Empty;
                    // The action is recreated when onChange is a different instance, or when the
                    // slot is empty on first composition. Otherwise Button receives the same
                    // action object, so its argument stays stable.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StateConsumerAction(onChange, mutableState, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    boolean enabled = this.enabled;
                    // The apply button carries the model-apply test tag and label 0 from the map;
                    // both buttons share the enabled flag.
                    ButtonKt.Button((Function0) rememberedValue, modifier, enabled, null, null, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-1187392809, new ButtonLabel(labels, 0), composer), composer, 805306416, 504);
                    boolean selectChanged = composer.changedInstance(onSelect);
                    Object selectAction = composer.rememberedValue();
                    if (selectChanged || selectAction == empty) {
                        // The text button's action captures onSelect and the same MutableState,
                        // and is keyed only on onSelect.
                        selectAction = new StateSetterAction2(onSelect, mutableState, 1);
                        composer.updateRememberedValue(selectAction);
                    }
                    ButtonKt.TextButton((Function0) selectAction, null, enabled, null, null, null, ComposableLambdaFactory.rememberComposableLambda(-634939868, new ButtonLabel(labels, 1), composer), composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PdfFormWidget pdfFormWidget = (PdfFormWidget) this.model;
                Function0 onShowMore = (Function0) this.onSelect;
                Function0 extraAction = (Function0) this.extra;
                CascadeMenuItemScope menuScope = (CascadeMenuItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    FormField2 field = pdfFormWidget.field;
                    String str = field.value;
                    Object choiceOptions = field.choiceOptions;
                    // A null field value becomes an empty string before it is passed to each
                    // option's label content.
                    if (str == null) {
                        str = "";
                    }
                    // The replaceable group around the loop lets the number of emitted items
                    // change between compositions.
                    composer.startReplaceableGroup(1059229514);
                    // Only the first 80 options get their own menu item.
                    Iterator it = ListUtils.take((Iterable) choiceOptions, 80).iterator();
                    boolean enabled;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        // enabled is assigned before the exit test, so it is definitely set after
                        // the loop, where the extra item uses it.
                        enabled = this.enabled;
                        if (!hasNext) {
                            break;
                        }
                        ChoiceOption choiceOption = (ChoiceOption) it.next();
                        composer.startReplaceableGroup(1059231151);
                        String label = choiceOption.label;
                        // An option with an empty label shows the pdf_form_empty_option string
                        // instead; the group around it holds that conditional lookup.
                        if (label.length() == 0) {
                            label = ViewerUtils.getStringRes(R.string.pdf_form_empty_option, composer);
                        }
                        composer.endReplaceGroup();
                        Object text = ComposableLambdaFactory.rememberComposableLambda(-1950131046, new SalvageLambda(pdfFormWidget, choiceOption, str, label), composer);
                        Function1 onChange = this.onChange;
                        // The per-option action is rebuilt when onChange or this option changes.
                        // The operator is | rather than ||, so both changed calls always run and
                        // the composer's slots stay in step.
                        boolean changed = composer.changedInstance(onChange) | composer.changed(choiceOption);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerEmpty.Empty) {
                            rememberedValue = new ActionRunner2(19, onChange, choiceOption);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ToggleGroupKt.SwitchThumb(ComposableLambdaFactory.class.cast(null) == null ? (androidx.compose.runtime.internal.ComposableLambda) text : null, (Function0) rememberedValue, null, null, null, enabled, null, null, composer, 6, 476);
                    }
                    composer.endReplaceGroup();
                    // With 81 options, 80 items are listed, then one more item showing
                    // LambdaAdapter content runs onShowMore, with false where the options pass
                    // enabled. With 80 or fewer options, an empty group under another key is
                    // opened instead, so both paths emit a group.
                    if (((List) choiceOptions).size() > 80) {
                        composer.startReplaceableGroup(-1522883927);
                        ToggleGroupKt.SwitchThumb(ComposableLambdaFactory.rememberComposableLambda(1890677216, new LambdaAdapter(4, pdfFormWidget), composer), onShowMore, null, null, null, false, null, null, composer, 196614, 476);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1522418803);
                        composer.endReplaceGroup();
                    }
                    // The trailing item exists only when an extra action was supplied, and it
                    // follows the same enabled flag as the options.
                    if (extraAction != null) {
                        composer.startReplaceableGroup(-1522350541);
                        ToggleGroupKt.SwitchThumb(BookReaderKt.decimalSeparator, extraAction, null, null, null, enabled, null, null, composer, 6, 476);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1522215443);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                String pageLabel = (String) this.onSelect;
                WebAppearance webAppearance = (WebAppearance) this.model;
                Function1 appearanceChange = (Function1) this.extra;
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    composer.startReplaceableGroup(-232459405);
                    Iterator it = ReaderTheme.entries.iterator();
                    boolean enabled;
                    Function1 onChange;
                    Object empty;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        enabled = this.enabled;
                        onChange = this.onChange;
                        empty = ComposerEmpty.Empty;
                        if (!hasNext) {
                            break;
                        }
                        ReaderTheme readerTheme = (ReaderTheme) it.next();
                        // title starts as the constructor's String, which the ordinal-1 theme
                        // keeps.
                        String title = pageLabel;
                        int ordinal = readerTheme.ordinal();
                        // Ordinal 0 takes web_page_theme, ordinal 2 takes web_page_sepia, and
                        // ordinal 1 keeps the passed String inside an empty group. Any other
                        // ordinal throws the exception that LayoutMath.configureWithFlag returns.
                        if (ordinal == 0) {
                            title = StringHelper.formatComposableString(composer, -194515860, R.string.web_page_theme, composer, false);
                        } else if (ordinal == 1) {
                            composer.startReplaceableGroup(-194512915);
                            composer.endReplaceGroup();
                        } else if (ordinal == 2) {
                            title = StringHelper.formatComposableString(composer, -194510996, R.string.web_page_sepia, composer, false);
                        } else {
                            throw LayoutMath.configureWithFlag(-194517697, composer, false);
                        }
                        // A theme is selected only while night mode is off and it equals
                        // pageColor. For example, enabled false with pageColor at the ordinal-2
                        // entry marks only that toggle, while enabled true marks none.
                        boolean selected = !enabled && webAppearance.pageColor == readerTheme;
                        // The handler captures all five of these inputs, so a change in any one of
                        // them rebuilds it.
                        boolean changed = composer.changedInstance(appearanceChange) | composer.changedInstance(webAppearance) | composer.changed(readerTheme.ordinal()) | composer.changed(enabled) | composer.changedInstance(onChange);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            MultiModeTask multiModeTask = new MultiModeTask(appearanceChange, webAppearance, readerTheme, enabled, onChange);
                            composer.updateRememberedValue(multiModeTask);
                            rememberedValue = multiModeTask;
                        }
                        ActionUtils.labeledToggle(title, selected, null, (Function0) rememberedValue, composer, 0, 4);
                    }
                    composer.endReplaceGroup();
                    // The night-mode toggle comes after the theme toggles and is checked when
                    // enabled is true; its DeferredCallback is rebuilt when enabled or onChange
                    // changes.
                    String stringRes = ViewerUtils.getStringRes(R.string.viewer_night_mode, composer);
                    boolean changed = composer.changed(enabled) | composer.changedInstance(onChange);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new DeferredCallback(onChange, enabled);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionUtils.labeledToggle(stringRes, enabled, null, (Function0) rememberedValue, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
