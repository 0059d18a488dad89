/*
 * Holds the bodies of several two-argument callbacks in one class and picks one by branchId, which
 * the constructor sets. Most branches are Compose content lambdas that take a Composer and change
 * flags. They build buttons, an alert action list, a file-info view or an action label, and they
 * remember their click callbacks across recompositions. Branch 3 instead takes two Floats and
 * forwards a scroll delta, and branch 5 handles a pointer change by updating a text field value.
 * The three Object fields carry each branch's captured values, and invoke casts them back to their
 * real types.
 */
package app.home;

import app.alert.AppleAlertAction;
import app.alert.ButtonKt;
import app.document2.FilePassport;
import app.document2.FormatCatalog;
import app.review.PaywallKt;
import app.viewer.ButtonContentRenderer;
import app.viewer.CallbackChain;
import app.viewer.ViewerActionHandler;
import app.viewer2.ViewerComposables;

import controls.ActionButtonRow;

import app.data.RecentEntry;

import java.util.ArrayList;
import java.util.Locale;

import app.viewer3.ViewerViewModel;
import widgets.BoundMethodReference;
import app.viewer3.CancelViewerActionRequestHandler;
import app.viewer3.FileInfoUi;
import widgets.Input;
import app.viewer3.LaunchController;
import app.viewer3.OcrResultKt;
import app.viewer3.ReadyState;
import app.viewer3.SourceCheckResult;
import app.viewer3.ViewerCallback;
import app.viewer3.ViewerUiKt;

/**
 * Implements Function2 so one instance can be passed wherever a two-argument lambda is expected;
 * what both arguments and the return value mean depends on branchId.
 */
public final class BranchingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke: values 0 to 8 have their own case, and any other value falls
     * through to the default label branch.
     */
    public final int branchId;
    /**
     * The captures are untyped so each branch can store different values; a cast in invoke fails
     * with ClassCastException if a constructor got values of the wrong type for its branchId.
     */
    public final Object tertiary;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes branchId to 1, the recent-entry button branch, and stores the arguments in the order
     * primary, secondary, tertiary.
     */
    public BranchingLambda(RecentEntry primary, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function1 tertiary) {
        this.branchId = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes branchId to 6; the int argument is ignored and only separates this overload from the
     * first.
     */
    public BranchingLambda(FilePassport primary, kotlin.jvm.functions.Function0 secondary, kotlin.jvm.functions.Function1 tertiary, int i) {
        this.branchId = 6;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Stores obj2 in tertiary and obj3 in secondary, the reverse of the typed constructors, so
     * callers must pass captures in this order for the casts in invoke to line up.
     */
    public BranchingLambda(Object obj, Object obj2, Object obj3, int i) {
        this.branchId = i;
        this.primary = obj;
        this.tertiary = obj2;
        this.secondary = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this value except branch 0, which returns the list it builds.
        kotlin.Unit unit = ud.o_2.a;
        // invoke compares rememberedValue with this to tell whether a slot has nothing remembered
        // yet, so a callback is created on first composition even when no input changed.
        Object empty = f1.l_2.a;
        switch (this.branchId) {
            case 0: {
                // Builds one alert action per item, and fileItem picks out which item counts as
                // the current one.
                Iterable itemList = (ce.a_2) this.primary;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.tertiary;
                FileItem fileItem = (FileItem) this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                composer.startReplaceGroup(-1517245937);
                ArrayList<AppleAlertAction> arrayList = new ArrayList<>(vd.p_2.R(itemList, 10));
                for (FileItem fileItem2 : (Iterable<FileItem>) itemList) {
                    String c = oc.c3_2.c(fileItem2.label, new Object[0], composer);
                    // The handler and the item ordinal together key the remembered callback, so a
                    // new handler or a changed ordinal rebuilds that entry's callback.
                    boolean h = composer.changed(function1) | composer.changed(fileItem2.ordinal());
                    Object T = composer.rememberedValue();
                    if (h || T == empty) {
                        T = new HomeActionInvoker(function1, fileItem2, 1);
                        composer.updateRememberedValue(T);
                    }
                    // The sixth flag is true only for the item identical to fileItem; with three
                    // items and fileItem being the second, only the second action gets true.
                    arrayList.add(new AppleAlertAction(c, (kotlin.jvm.functions.Function0) T, false, false, false, fileItem2 == fileItem, 92));
                }
                composer.endReplaceGroup();
                return arrayList;
            }
            case 1: {
                RecentEntry recentEntry = (RecentEntry) this.primary;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.secondary;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.tertiary;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = (Integer) obj2;
                // With flags 2, (2 & 3) is 2, so the first argument is false and the composer may
                // skip, calling skipToGroupEnd; with flags 3 the first argument is true and the
                // body runs. The other composable branches use the same test.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    String extension = recentEntry.extension;
                    // An explicit extension wins, and otherwise one is derived from displayName.
                    // Locale.ROOT keeps the lowercasing independent of the device language, so
                    // "PDF" becomes "pdf" even under a Turkish locale.
                    String lowerExtension = (extension == null ? te.n_2.x1(recentEntry.displayName, '.', "") : extension)
                            .toLowerCase(Locale.ROOT);
                    le.k_2.f(lowerExtension, "toLowerCase(...)");
                    String p0 = null;
                    // p0 stays null for extensions with no entry in
                    // FormatCatalog.profilesByExtension, so unknown formats get no button.
                    if (FormatCatalog.profilesByExtension.get(lowerExtension) != null) {
                        p0 = lowerExtension;
                    }
                    if (p0 != null) {
                        // The two branches open groups with different keys, so the button branch's
                        // remembered callback is not mixed up with the empty branch when an entry
                        // switches between known and unknown formats.
                        composer2.startReplaceGroup(-1695752149);
                        // The callback is rebuilt whenever either function or the extension
                        // changes.
                        boolean h2 = composer2.changed(function0) | composer2.changed(function12) | composer2.changed(p0);
                        Object T2 = composer2.rememberedValue();
                        if (h2 || T2 == empty) {
                            T2 = new CallbackChain(p0, function0, function12);
                            composer2.updateRememberedValue(T2);
                        }
                        ButtonKt.PlainButton((kotlin.jvm.functions.Function0) T2, null, false, null, null, null, RatingPrompt.ratingSlotL, composer2, 805306368, 510);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1695484030);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.primary;
                String str = (String) this.tertiary;
                androidx.compose.ui.text.TextStyle textStyle2 = (androidx.compose.ui.text.TextStyle) this.secondary;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    androidx.compose.foundation.layout.PaddingValues contentPadding = y.a2_2.h(16, 0.0F, 20, 0.0F, 10);
                    // The content lambda is wrapped with a fixed key and renders str in textStyle2
                    // through ButtonContentRenderer.
                    ButtonKt.TonalButton(function02, w2.x2.M(y.q2_2.g(v1.o_2.g, 56), "home-library"), false, null, null, null, contentPadding,
                            p1.k_2.d(-1565214827, new ButtonContentRenderer(str, textStyle2, 1), composer3), composer3, 817889328, 380);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // This branch is not composable: obj is the new scroll value and obj2 is only
                // type-checked.
                le.t_2 floatRef = (le.t_2) this.primary;
                u.s2_2 scrollingLogic = (u.s2_2) this.tertiary;
                u.r2 scrollScope = (u.r2) this.secondary;
                float floatValue = (Float) obj;
                ((Float) obj2).getClass();
                // floatRef.g holds the running total, so only the part of floatValue beyond it is
                // passed on; with g at 30 and floatValue 50, the value 20 is converted and
                // dispatched.
                long h3 = scrollingLogic.h(scrollingLogic.d(floatValue - floatRef.g));
                u.s2_2 innerLogic = scrollScope.a;
                // The result from the inner logic is converted back and added to the running
                // total, so the next call subtracts what this call already handled.
                float d = scrollingLogic.d(scrollingLogic.g(innerLogic.c(innerLogic.k, h3, 1)));
                floatRef.g += d;
                return unit;
            }
            case 4: {
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.primary;
                String str2 = (String) this.tertiary;
                Input input = (Input) this.secondary;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // Whether the button is enabled comes from OcrResultKt.isActionEnabled for
                    // str2, evaluated during composition.
                    ButtonKt.PlainButton(function03, null, OcrResultKt.isActionEnabled(str2, composer4), null, null, null,
                            p1.k_2.d(-681631363, new ViewerComposables(10, input), composer4), composer4, 805306368, 506);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                androidx.compose.runtime.State state = (androidx.compose.runtime.MutableState) this.primary;
                le.u_2 xRef = (le.u_2) this.tertiary;
                androidx.compose.runtime.MutableState state2 = (androidx.compose.runtime.MutableState) this.secondary;
                androidx.compose.ui.input.pointer.PointerInputChange focusNode = (androidx.compose.ui.input.pointer.PointerInputChange) obj;
                b2.b_2 offset = (b2.b_2) obj2;
                le.k_2.g(focusNode, "change");
                androidx.compose.runtime.ProvidableCompositionLocal localLanguage = OcrResultKt.LocalLanguage;
                androidx.compose.ui.text.TextLayoutResult value = (androidx.compose.ui.text.TextLayoutResult) state.getValue();
                // With no text layout yet there is nothing to map the pointer position against, so
                // the event is left unconsumed and the field value stays unchanged.
                if (value != null) {
                    androidx.compose.ui.text.input.TextFieldValue resolver = (androidx.compose.ui.text.input.TextFieldValue) state2.getValue();
                    int i2 = xRef.g;
                    long j2 = e2.DensityBridge.position(focusNode);
                    // The new field value is built from the current one, the stored index in
                    // xRef.g, and the result of querying the layout's multi-paragraph at the
                    // pointer position.
                    state2.setValue(l3.z_2.a(resolver, null, b4.d_2.l(i2, value.getMultiParagraph().g(j2)), 5));
                    // Consuming marks the change as handled, so other pointer handlers do not act
                    // on it too.
                    focusNode.consume();
                }
                return unit;
            }
            case 6: {
                ((Integer) obj2).getClass();
                // Forwards the three captures to FileInfoUi.FileInfo; the flags argument is not
                // forwarded, and a computed value is passed in its place.
                FileInfoUi.FileInfo((FilePassport) this.primary, (kotlin.jvm.functions.Function0) this.secondary, (kotlin.jvm.functions.Function1) this.tertiary, (androidx.compose.runtime.Composer) obj, f1.r_2.T(49));
                return unit;
            }
            case 7: {
                ReadyState readyState = (ReadyState) this.primary;
                SourceCheckResult sourceCheckResult = (SourceCheckResult) this.tertiary;
                ViewerViewModel appContainer = (ViewerViewModel) this.secondary;
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = (Integer) obj2;
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    boolean enabled = false;
                    // The button is enabled only when the intent is not busy and the source check
                    // result is anything other than UNAVAILABLE.
                    if (!readyState.intent.busy && sourceCheckResult != SourceCheckResult.UNAVAILABLE) {
                        enabled = true;
                    }
                    boolean j1 = composer7.changedInstance(appContainer);
                    Object T7 = composer7.rememberedValue();
                    if (j1 || T7 == empty) {
                        // The click callback is a bound reference to replaceSourceAnyway on
                        // appContainer, rebuilt only when appContainer is a different instance.
                        BoundMethodReference reference = new BoundMethodReference(0, appContainer, ViewerViewModel.class,
                                "replaceSourceAnyway", "replaceSourceAnyway()V", 0, 0, 4);
                        composer7.updateRememberedValue(reference);
                        T7 = reference;
                    }
                    ActionButtonRow.Button((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) T7, null, enabled, null, null, null, ViewerUiKt.CachedLambdaL1, composer7, 805306368, 506);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    ReadyState readyState = (ReadyState) this.primary;
                    ViewerViewModel appContainer2 = (ViewerViewModel) this.tertiary;
                    ViewerActionHandler viewerActionHandler = (ViewerActionHandler) this.secondary;
                    // The callback depends on all three captures, so a change in any of them
                    // replaces the remembered ViewerCallback.
                    boolean j3 = composer5.changedInstance(readyState) | composer5.changedInstance(appContainer2) | composer5.changed(viewerActionHandler);
                    Object T3 = composer5.rememberedValue();
                    if (j3 || T3 == empty) {
                        T3 = new ViewerCallback(readyState, appContainer2, viewerActionHandler, 1);
                        composer5.updateRememberedValue(T3);
                    }
                    // The button label is rendered from readyState through ViewerComposables under
                    // a fixed key.
                    ActionButtonRow.Button((kotlin.jvm.functions.Function0) T3, null, false, null, null, null, p1.k_2.d(-952220218, new ViewerComposables(12, readyState), composer5), composer5, 805306368, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for branchId 9 and any other value without its own case; it shows a label
            // whose click handler is built from launchController.
            default: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    String str4 = (String) this.primary;
                    LaunchController launchController = (LaunchController) this.tertiary;
                    Float f = (Float) this.secondary;
                    boolean j4 = composer6.changedInstance(launchController);
                    Object T4 = composer6.rememberedValue();
                    if (j4 || T4 == empty) {
                        T4 = new CancelViewerActionRequestHandler(launchController, 1);
                        composer6.updateRememberedValue(T4);
                    }
                    // Passes f and str4 into ActionLabel together with the remembered handler,
                    // which is rebuilt only when launchController is a different instance.
                    PaywallKt.ActionLabel(null, (kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) T4, f, str4, composer6, 0, 1);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
