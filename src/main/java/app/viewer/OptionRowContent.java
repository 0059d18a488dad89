/*
 * Supplies FlowRow content for image option pickers, with one of three bodies chosen by variant.
 * Variant 0 lists every supported ConvertRequest as a PickerOption, then emits a box holding one
 * more option and a MenuItemKt.a menu whose checked flag comes from the second state. Variant 1
 * lists ImagePreset cards, each selected only when both string states match that preset. Any other
 * variant lists BackgroundOption cards and hides Transparent unless the ImageSettings in the
 * second state allows it. Each row's click callback is remembered per iteration, keyed on its
 * state and the option's ordinal, so the same states drive both the row's display and its
 * callback.
 */
package app.viewer;

import com.cynevex.universalfileopener.R;

import app.browse.ActionTask;
import androidx.compose.ui.layout.MeasurePolicy;
import app.home.BackgroundOption;
import app.home.CardComponents;
import app.home.ImageFormats;
import app.home.ImagePreset;
import app.home.ImageSettings;
import app.navigation.ComposeUtilsKt;
import app.scan2.ConvertRequest;
import app.strings.HomeToolStrings;
import app.strings.LocalizedStrings;
import app.ui.MenuItemKt;
import app.vector.ContextException;

import compose.util.ComposeUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import layout.BoxLayout;
import androidx.compose.foundation.layout.RowScope;

import modifier.Alignment2;
import modifier.AlignmentCompanion;
import androidx.compose.ui.Modifier;

import node.ChangeFlags;
import node.ComposeUiNode;
import node.NodeApplier;

import postscript.ActionDispatcher;

import progress.StringResources;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;

public final class OptionRowContent implements Function3 {
    /**
     * 0 and 1 select their own cases; any other value runs the background-option body.
     */
    public final int variant;
    public final boolean isCompact;
    /**
     * The type of the held value depends on variant: a ConvertRequest for 0, a String for 1, and a
     * BackgroundOption for the rest.
     */
    public final MutableState selectedState;
    /**
     * Also depends on variant: a Boolean used as the menu's checked flag for 0, a String compared
     * with preset.h for 1, and an ImageSettings whose h gates Transparent for the rest.
     */
    public final MutableState otherState2;

    public OptionRowContent(
            int variant, MutableState selectedState, MutableState otherState, boolean isCompact) {
        this.variant = variant;
        this.isCompact = isCompact;
        this.selectedState = selectedState;
        this.otherState2 = otherState;
    }

    /**
     * Shorthand that fixes variant to 0.
     */
    public OptionRowContent(
            MutableState selectedState, MutableState otherState2, boolean isCompact) {
        this.variant = 0;
        this.selectedState = selectedState;
        this.isCompact = isCompact;
        this.otherState2 = otherState2;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        int variant = this.variant;
        var rowScope = (RowScope) receiver;
        var composer = (Composer) composerObject;
        int flags = ((Integer) changedObject).intValue();
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                // The body runs unless (flags & 17) equals 16; otherwise composer.Z is called and
                // nothing new is emitted.
                if (composer.W(flags & 1, (flags & 17) != 16)) {
                    composer.f0(-908812857);
                    MutableState formatState = this.selectedState;
                    // Each supported format becomes one PickerOption, and a format counts as
                    // selected only when it is the same object as the state's value.
                    Iterator iterator = ImagePickerKt.supportedFormats.iterator();
                    while (iterator.hasNext()) {
                        ConvertRequest option = (ConvertRequest) iterator.next();
                        ConvertRequest currentOption =
                                (ConvertRequest) formatState.getValue();
                        boolean selected = currentOption == option;
                        // Keyed on the state and the option's ordinal, so each iteration keeps its
                        // own callback, and that callback is rebuilt only when one of those
                        // changes.
                        boolean optionChanged = composer.h(formatState) | composer.f(option.ordinal());
                        Object onSelect = composer.T();
                        if (optionChanged || onSelect == ComposerCompanion.a) {
                            onSelect =
                                    new ValueAssignAction(
                                            option, formatState, 1);
                            composer.q0(onSelect);
                        }
                        ImagePickerKt.PickerOption(
                                option.g, selected, (Function0) onSelect, composer, 0);
                    }
                    composer.r(false);
                    // After the list, a layout node is built directly with the same measure
                    // policy, locals, hash and modifier sequence; it holds the extra option and
                    // the menu.
                    MeasurePolicy measurePolicy =
                            BoxLayout.d(
                                    AlignmentCompanion.g,
                                    false);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionLocalMap compositionLocalMap = composer.n();
                    Modifier modifier = ComposeUtilsKt.B(composer, Alignment2.g);
                    ChangeFlags.d.getClass();
                    NodeApplier nodeFactory = ComposeUiNode.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    ComposerKt.R(composer, measurePolicy, ComposeUiNode.f);
                    ComposerKt.R(composer, compositionLocalMap, ComposeUiNode.e);
                    ComposerKt.R(composer, hashCode, ComposeUiNode.g);
                    ComposerKt.N(composer, ComposeUiNode.h);
                    ComposerKt.R(composer, modifier, ComposeUiNode.d);
                    boolean compact = this.isCompact;
                    String description;
                    // In compact mode the extra option shows the localized imageConvertMore text
                    // and passes false in the slot the loop uses for selected; otherwise it shows
                    // the current format's label g and passes true.
                    if (compact) {
                        composer.f0(-553285187);
                        description =
                                LocalizedStrings.getString(
                                        HomeToolStrings.imageConvertMore,
                                        new Object[0],
                                        composer);
                        composer.r(false);
                    } else {
                        composer.f0(-553283898);
                        composer.r(false);
                        // formatState must hold a non-null ConvertRequest here, because its g is
                        // read directly.
                        description = ((ConvertRequest) formatState.getValue()).g;
                    }
                    boolean enabled = !compact;
                    // Remembered with no key: the StateResetter is built on the first composition
                    // from the otherState2 seen then and is reused afterward.
                    Object moreAction = composer.T();
                    if (moreAction == ComposerCompanion.a) {
                        moreAction =
                                new StateResetter(
                                        14, this.otherState2);
                        composer.q0(moreAction);
                    }
                    ImagePickerKt.PickerOption(
                            description, enabled, (Function0) moreAction, composer, 384);
                    MutableState booleanState = this.otherState2;
                    // In this variant otherState2 must hold a non-null Boolean; its value becomes
                    // the menu's checked argument.
                    boolean checked = ((Boolean) booleanState.getValue()).booleanValue();
                    Object dismissAction = composer.T();
                    if (
                    dismissAction == ComposerCompanion.a) {
                        dismissAction =
                                new StateResetter(
                                        15, booleanState);
                        composer.q0(dismissAction);
                    }
                    // The menu content receives both states through ContentLambda2 variant 1.
                    MenuItemKt.a(
                            checked,
                            (Function0) dismissAction,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            0.0f,
                            0.0f,
                            ComposeUtils.rememberKeyedState(
                                    1643121052,
                                    new ContentLambda2(
                                            1, formatState, booleanState),
                                    composer),
                            composer,
                            48,
                            48);
                    composer.r(true);
                    return Unit.INSTANCE;
                }
                composer.Z();
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                if (composer.W(flags & 1, (flags & 17) != 16)) {
                    // Presets appear in the order of ImageFormats.defaultSort.
                    Iterator it = ImageFormats.defaultSort.iterator();
                    while (it.hasNext()) {
                        ImagePreset preset = (ImagePreset) it.next();
                        Intrinsics.checkNotNullParameter(preset, "<this>");
                        int labelRes;
                        // Labels follow ordinals 0 to 3; an ImagePreset with any other ordinal
                        // throws ContextException(0), so every constant needs a case here.
                        switch (preset.ordinal()) {
                            case 0:
                                labelRes = R.string.create_image_preset_square;
                                break;
                            case 1:
                                labelRes = R.string.create_image_preset_landscape;
                                break;
                            case 2:
                                labelRes = R.string.create_image_preset_portrait;
                                break;
                            case 3:
                                labelRes = R.string.create_image_preset_small;
                                break;
                            default:
                                throw new ContextException(0);
                        }

                        String title = StringResources.d0(labelRes, composer);
                        State resourcesState = this.selectedState;
                        // Matching is textual and needs both states: the first must equal
                        // String.valueOf(preset.g), and only then is the second compared with
                        // String.valueOf(preset.h). If preset.g is 500, a state holding "0500"
                        // does not match.
                        boolean selected2 =
                                Intrinsics.areEqual(
                                        (String) resourcesState.getValue(),
                                        String.valueOf(preset.g));
                        State heightState = this.otherState2;
                        boolean currentFormat =
                                selected2
                                        && Intrinsics.areEqual(
                                                (String) heightState.getValue(),
                                                String.valueOf(preset.h));
                        // All three keys are checked with | so each one is compared on every pass;
                        // a change in either state or the preset rebuilds the ActionDispatcher.
                        boolean presetChanged = composer.h(resourcesState)
                                | composer.f(preset.ordinal())
                                | composer.h(heightState);
                        Object onSelect =
                                composer.T();
                        if (presetChanged
                                || onSelect
                                        == ComposerCompanion.a) {
                            onSelect =
                                    new ActionDispatcher(
                                            preset,
                                            resourcesState,
                                            heightState,
                                            17);
                            composer.q0(onSelect);
                        }

                        // isCompact is passed straight through; this variant uses it for nothing
                        // else.
                        CardComponents.t(
                                0, composer, title, (Function0) onSelect, currentFormat, this.isCompact);
                    }
                    return Unit.INSTANCE;
                }
                composer.Z();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
                if (composer.W(flags & 1, (flags & 17) != 16)) {
                    Iterator it = BackgroundOption.j.iterator();
                    while (it.hasNext()) {
                        BackgroundOption option = (BackgroundOption) it.next();
                        // Options other than Transparent are always shown. Because of the
                        // short-circuit, the ImageSettings is read only for Transparent and must
                        // be non-null then; Transparent is shown only when its h is true.
                        if (!(option == BackgroundOption.Transparent)
                                || ((ImageSettings) this.otherState2.getValue()).h) {
                            composer.f0(-1333951073);
                            Intrinsics.checkNotNullParameter(option, "<this>");
                            int labelRes;
                            // Labels follow ordinals 0 to 2; any other ordinal throws
                            // ContextException(0).
                            switch (option.ordinal()) {
                                case 0:
                                    labelRes = R.string.create_image_background_white;
                                    break;
                                case 1:
                                    labelRes = R.string.create_image_background_black;
                                    break;
                                case 2:
                                    labelRes =
                                            R.string.create_image_background_transparent;
                                    break;
                                default:
                                    throw new ContextException(0);
                            }

                            String description = StringResources.d0(labelRes, composer);
                            State resourcesState = this.selectedState;
                            // Selected only when the state holds this very option object.
                            boolean isSelected =
                                    resourcesState.getValue() == option;
                            boolean optionChanged = composer.h(resourcesState) | composer.f(option.ordinal());
                            Object onSelect = composer.T();
                            if (optionChanged || onSelect == ComposerCompanion.a) {
                                onSelect =
                                        new ActionTask(
                                                14, option, resourcesState);
                                composer.q0(onSelect);
                            }
                            CardComponents.t(0, composer, description, (Function0) onSelect, isSelected, this.isCompact);
                            composer.r(false);
                        } else {
                            // The hidden branch still makes an f0 and r pair, with its own key, so
                            // every iteration makes the same pair of calls whether the option is
                            // shown or not.
                            composer.f0(-1333586885);
                            composer.r(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                composer.Z();
                return Unit.INSTANCE;
            }
        }
    }
}
