/*
 * Builds the content of one horizontal pager page from a PagerScope, a page index and a Composer.
 * A fill-max-size modifier gets a remembered SemanticsUpdater built from the label and
 * selected-label state. A remembered PdfPointerHandler is then attached as pointer input. Finally
 * a Box is emitted whose content is a keyed PageEditorLambda for the page. The two rememberedValue
 * reads go to consecutive composer slots, so their order must stay fixed between compositions.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import compose.ui.input.DragKt;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import geom.Intrinsics;
import geom2.Unit;
import layout.BoxHelper;
import layout.FillModifier;
import layout.SizeModifiers;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import render.ModifierKt;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import viewer.layout.PagerScope;
import viewer.layout.PagerScrollController;

import java.util.List;

public final class HorizontalPagerContent implements Function4 {
    public final String label;
    public final PagerScrollController scrollController;
    public final boolean gestureFlag;
    public final MutableState selectedLabel;
    public final BufferConfig bufferConfig;
    public final CoroutineScope scope;
    public final boolean firstKeyFlag;
    public final Function5 onPageAction;
    public final List pages;
    public final boolean secondKeyFlag;

    public HorizontalPagerContent(String label, MutableState selectedLabel, PagerScrollController scrollController, boolean firstKeyFlag, boolean secondKeyFlag, boolean gestureFlag, CoroutineScope scope, List pages, BufferConfig bufferConfig, Function5 onPageAction) {
        this.label = label;
        this.selectedLabel = selectedLabel;
        this.scrollController = scrollController;
        this.firstKeyFlag = firstKeyFlag;
        this.secondKeyFlag = secondKeyFlag;
        this.gestureFlag = gestureFlag;
        this.scope = scope;
        this.pages = pages;
        this.bufferConfig = bufferConfig;
        this.onPageAction = onPageAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object flagsArg) {
        PagerScope pagerScope = (PagerScope) scopeArg;
        int page = (Integer) pageArg;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Fails fast if the pager scope receiver is null.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        FillModifier fillModifier = SizeModifiers.fillMaxSize;
        String label = this.label;
        // The semantics updater is rebuilt only when label or the selected-label state object
        // changes. Otherwise the instance from the previous composition is reused.
        boolean labelChanged = composer.changed(label);
        MutableState selectedLabel = this.selectedLabel;
        boolean invalid = labelChanged | composer.changed(selectedLabel);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerCompanion.EMPTY;
        if (invalid || remembered == empty) {
            remembered = new SemanticsUpdater(label, selectedLabel, 2);
            composer.updateRememberedValue(remembered);
        }
        Modifier modifier = ModifierKt.withLocalCallback(fillModifier, false, (Function1) remembered);
        // These three values are the pointer-input keys. If the controller or either key flag
        // changes, the gesture block is restarted; other captured values do not restart it.
        Object[] keys = new Object[3];
        Boolean firstKey = this.firstKeyFlag;
        Boolean secondKey = this.secondKeyFlag;
        PagerScrollController pagerScrollController = this.scrollController;
        keys[0] = pagerScrollController;
        keys[1] = firstKey;
        keys[2] = secondKey;
        boolean gestureFlag = this.gestureFlag;
        // The handler is rebuilt when gestureFlag, selectedLabel or the controller differ by
        // equality, or when the scope or page list is a different instance. A new list with equal
        // contents still counts as a change.
        boolean handlerInvalid = composer.changed(gestureFlag) | composer.changed(selectedLabel) | composer.changed(pagerScrollController);
        CoroutineScope coroutineScope = this.scope;
        handlerInvalid = handlerInvalid | composer.changedInstance(coroutineScope);
        List pages = this.pages;
        handlerInvalid = handlerInvalid | composer.changedInstance(pages);
        Object rememberedHandler = composer.rememberedValue();
        if (handlerInvalid || rememberedHandler == empty) {
            PdfPointerHandler handler = new PdfPointerHandler(gestureFlag, pagerScrollController, coroutineScope, pages, selectedLabel);
            composer.updateRememberedValue(handler);
            rememberedHandler = handler;
        }
        // The content lambda captures pages, page, controller, bufferConfig and onPageAction. It
        // is stored under a fixed key through rememberKeyedState. The trailing numbers are changed
        // and default masks for the Box call.
        BoxHelper.Box(DragKt.pointerInput(modifier, keys, (PointerInputEventHandler) rememberedHandler), null,
                ComposeUtils.rememberKeyedState(-602229649, new PageEditorLambda(pages, page, pagerScrollController, this.bufferConfig, this.onPageAction), composer), composer, 3072, 6);
        return Unit.INSTANCE;
    }
}
