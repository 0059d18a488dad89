/*
 * Single Function2 class that carries three different Compose bodies, chosen by the stateIndex
 * fixed in whichever constructor ran. Index 0 is composable content that, unless showPlaceholder
 * is set, places a MarkupToolbarContent built from fourteen callbacks inside a container. Index 1
 * is not composable: it takes a ConvertFormat and an index, clears two states and, when SaveFlow
 * does not block, launches an ImageConvertAction with a progress message. Index 2 composes a box
 * holding a row of label and text field, plus a fast-scroll bar. The Object fields are shared
 * slots whose meaning depends on the constructor, and invoke casts them back per branch.
 */
package app.ui5;

import android.content.Context;
import android.content.res.Resources;

import app.batch.ConvertFormat;
import app.viewer3.ViewerViewModel;
import app.viewer3.ImageConvertAction;
import app.viewer3.PrepareGate;
import app.viewer3.SaveFlow;
import app.viewer3.StateUpdateAction;
import app.viewer3.ViewerReadyHandoff;
import app.viewer4.FastScrollKt;
import app.viewer4.PagedScrollAdapter;
import app.viewer4.RebuildTask;
import app.viewer4.SeekableSource;
import app.viewer4.SettingsUpdater;

import b1.pb_2;

import database.ValueHelpers;

import java.io.File;
import java.util.List;

import np.NPFog;

public final class ViewerContentLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the three bodies in n() runs.
    public final int stateIndex;
    /**
     * Each slot is typed Object because the three constructors store different kinds of value in
     * it; the names match only the index-1 constructor, e.g. titleState holds a Modifier for index
     * 2 and a Function0 for index 0.
     */
    public final Object context;
    public final Object cacheFile;
    public final Object launchScope;
    public final Object loadingState;
    public final Object onFileOpened;
    public final Object pageState;
    public final Object progressState;
    public final Object scope;
    /**
     * Only primitive slot: index 0 hides the toolbar when it is true, index 1 forwards it to
     * ImageConvertAction, and index 2 leaves the text field without the q.o_2.o call on
     * verticalScroll when it is true.
     */
    public final boolean showPlaceholder;
    public final Object sourceState;
    public final Object titleState;
    public final Object uriState;
    public final Object contentState;
    public final Object settings;
    public final Object errorState;

    /**
     * Index-1 constructor for the conversion handler; the arguments arrive in a different order
     * from the field declarations, and each is stored as given.
     */
    public ViewerContentLambda(androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState errorState, PrepareGate sourceState, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState contentState, ViewerViewModel scope, ViewerReadyHandoff settings, Context context, boolean showPlaceholder, kotlin.jvm.functions.Function5 onFileOpened, File cacheFile, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState uriState, kotlinx.coroutines.CoroutineScope launchScope) {
        this.stateIndex = 1;
        this.titleState = titleState;
        this.errorState = errorState;
        this.sourceState = sourceState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.contentState = contentState;
        this.scope = scope;
        this.settings = settings;
        this.context = context;
        this.showPlaceholder = showPlaceholder;
        this.onFileOpened = onFileOpened;
        this.cacheFile = cacheFile;
        this.progressState = progressState;
        this.uriState = uriState;
        this.launchScope = launchScope;
    }

    /**
     * Index-2 constructor for the text viewer body; here pageState holds a PagedScrollAdapter that
     * invoke later reads back as a SeekableSource, and launchScope holds a VisualTransformation.
     */
    public ViewerContentLambda(androidx.compose.ui.Modifier titleState, androidx.compose.foundation.ScrollState errorState, androidx.compose.foundation.ScrollState sourceState, PagedScrollAdapter pageState, androidx.compose.runtime.MutableState loadingState, List contentState, androidx.compose.runtime.MutableState scope, String settings, androidx.compose.ui.text.TextStyle context, androidx.compose.runtime.MutableState onFileOpened, androidx.compose.runtime.MutableState cacheFile, String progressState, androidx.compose.ui.text.TextStyle uriState, androidx.compose.ui.text.input.VisualTransformation launchScope, boolean showPlaceholder) {
        this.stateIndex = 2;
        this.titleState = titleState;
        this.errorState = errorState;
        this.sourceState = sourceState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.contentState = contentState;
        this.scope = scope;
        this.settings = settings;
        this.context = context;
        this.onFileOpened = onFileOpened;
        this.cacheFile = cacheFile;
        this.progressState = progressState;
        this.uriState = uriState;
        this.launchScope = launchScope;
        this.showPlaceholder = showPlaceholder;
    }

    /**
     * Index-0 constructor; the thirteen Function0 slots and the Function1 in launchScope are
     * handed to MarkupToolbarContent in exactly this order.
     */
    public ViewerContentLambda(boolean showPlaceholder, kotlin.jvm.functions.Function0 titleState, kotlin.jvm.functions.Function0 errorState, kotlin.jvm.functions.Function0 sourceState, kotlin.jvm.functions.Function0 pageState, kotlin.jvm.functions.Function0 loadingState, kotlin.jvm.functions.Function0 contentState, kotlin.jvm.functions.Function0 scope, kotlin.jvm.functions.Function0 settings, kotlin.jvm.functions.Function0 context, kotlin.jvm.functions.Function0 onFileOpened, kotlin.jvm.functions.Function0 cacheFile, kotlin.jvm.functions.Function0 progressState, kotlin.jvm.functions.Function0 uriState, kotlin.jvm.functions.Function1 launchScope) {
        this.stateIndex = 0;
        this.showPlaceholder = showPlaceholder;
        this.titleState = titleState;
        this.errorState = errorState;
        this.sourceState = sourceState;
        this.pageState = pageState;
        this.loadingState = loadingState;
        this.contentState = contentState;
        this.scope = scope;
        this.settings = settings;
        this.context = context;
        this.onFileOpened = onFileOpened;
        this.cacheFile = cacheFile;
        this.progressState = progressState;
        this.uriState = uriState;
        this.launchScope = launchScope;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.stateIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // Low change bits equal to 2 mean nothing changed, so composition is skipped
                // unless bit 0 forces it.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else if (this.showPlaceholder) {
                    // Even the empty placeholder branch opens and closes its own replace group, so
                    // each branch has a distinct group key and Compose can swap between them.
                    composer.startReplaceGroup(-1471562871);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1017330421);
                    androidx.compose.ui.Modifier fillModifier = y.n2_2.e(v1.o_2.h, 1.0F);
                    // Casting each slot back in constructor order matters: swapping two here would
                    // wire a callback to the wrong MarkupToolbarContent parameter without any
                    // compile error, since all share the Function0 type.
                    MarkupToolbarContent content = new MarkupToolbarContent((kotlin.jvm.functions.Function0) this.titleState, (kotlin.jvm.functions.Function0) this.errorState, (kotlin.jvm.functions.Function0) this.sourceState, (kotlin.jvm.functions.Function0) this.pageState, (kotlin.jvm.functions.Function0) this.loadingState, (kotlin.jvm.functions.Function0) this.contentState, (kotlin.jvm.functions.Function0) this.scope, (kotlin.jvm.functions.Function0) this.settings, (kotlin.jvm.functions.Function0) this.context, (kotlin.jvm.functions.Function0) this.onFileOpened, (kotlin.jvm.functions.Function0) this.cacheFile, (kotlin.jvm.functions.Function0) this.progressState, (kotlin.jvm.functions.Function0) this.uriState, (kotlin.jvm.functions.Function1) this.launchScope);
                    y.x1_2.a(fillModifier, null, p1.l_2.d(1866684552, content, composer), composer, 3078, 6);
                    composer.endReplaceGroup();
                }

                return kd.o_2.a;
            }
            case 1: {
                // Index 1 is called with a ConvertFormat and an Integer index instead of a
                // Composer, so none of its work is composition; the slots are cast back to the
                // index-1 constructor types.
                androidx.compose.runtime.MutableState titleState = (androidx.compose.runtime.MutableState) this.titleState;
                androidx.compose.runtime.MutableState errorState = (androidx.compose.runtime.MutableState) this.errorState;
                PrepareGate sourceState = (PrepareGate) this.sourceState;
                androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) this.pageState;
                androidx.compose.runtime.MutableState loadingState = (androidx.compose.runtime.MutableState) this.loadingState;
                androidx.compose.runtime.MutableState contentState = (androidx.compose.runtime.MutableState) this.contentState;
                ViewerViewModel scope = (ViewerViewModel) this.scope;
                ViewerReadyHandoff settings = (ViewerReadyHandoff) this.settings;
                Context context = (Context) this.context;
                boolean showPlaceholder = this.showPlaceholder;
                kotlin.jvm.functions.Function5 onFileOpened = (kotlin.jvm.functions.Function5) this.onFileOpened;
                File cacheFile = (File) this.cacheFile;
                androidx.compose.runtime.MutableState progressState = (androidx.compose.runtime.MutableState) this.progressState;
                androidx.compose.runtime.MutableState uriState = (androidx.compose.runtime.MutableState) this.uriState;
                kotlinx.coroutines.CoroutineScope launchScope = (kotlinx.coroutines.CoroutineScope) this.launchScope;
                ConvertFormat format = (ConvertFormat) arg1;
                int index = ((Integer) arg2).intValue();
                ae.l_2.g(format, "format");
                // The states in titleState and errorState are set to null before the blocked
                // check, so they are cleared even when no conversion starts.
                titleState.setValue(null);
                errorState.setValue(null);
                // SaveFlow.isBlocked reads the gate, pageState and loadingState; when it returns
                // true the handler returns after the reset above with nothing launched.
                if (!SaveFlow.isBlocked(sourceState, pageState, loadingState)) {
                    // contentState must hold a Resources value here; the progress message comes
                    // from the id returned by NPFog.d.
                    Resources resources = (Resources) contentState.getValue();
                    String message = resources.getString(NPFog.d(2143491475));
                    ae.l_2.f(message, "getString(...)");
                    // The action gets the view model, handoff, context, chosen format, placeholder
                    // flag, callback, cache file, gate, index and the progress, page, resources
                    // and uri states; launchWithProgress then runs it in launchScope alongside the
                    // loading and page states and the message.
                    ImageConvertAction action = new ImageConvertAction(scope, settings, context, format, showPlaceholder, onFileOpened, cacheFile, sourceState, index, progressState, pageState, contentState, uriState, null);
                    SaveFlow.launchWithProgress(launchScope, loadingState, pageState, message, null, action);
                }

                return kd.o_2.a;
            }
            default: {
                // Slots are cast back to the index-2 constructor types; pageState is read as
                // SeekableSource for the scroll bar and launchScope as the VisualTransformation
                // given to the text field.
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.titleState;
                androidx.compose.foundation.ScrollState horizontalScroll = (androidx.compose.foundation.ScrollState) this.errorState;
                androidx.compose.foundation.ScrollState verticalScroll = (androidx.compose.foundation.ScrollState) this.sourceState;
                SeekableSource source = (SeekableSource) this.pageState;
                androidx.compose.runtime.MutableState layoutState = (androidx.compose.runtime.MutableState) this.loadingState;
                List items = (List) this.contentState;
                androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) this.scope;
                String label = (String) this.settings;
                androidx.compose.ui.text.TextStyle labelStyle = (androidx.compose.ui.text.TextStyle) this.context;
                androidx.compose.runtime.MutableState focusState = (androidx.compose.runtime.MutableState) this.onFileOpened;
                androidx.compose.runtime.MutableState textFieldState = (androidx.compose.runtime.MutableState) this.cacheFile;
                String documentText = (String) this.progressState;
                androidx.compose.ui.text.TextStyle textStyle = (androidx.compose.ui.text.TextStyle) this.uriState;
                androidx.compose.ui.text.input.VisualTransformation keyboardOptions = (androidx.compose.ui.text.input.VisualTransformation) this.launchScope;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed;
                // Same skip rule as index 0: low bits equal to 2 with bit 0 clear leave the
                // previous composition in place.
                boolean shouldCompose = ((changed = ((Integer) arg2).intValue()) & 3) != 2;
                int forceBit = changed & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, forceBit)) {
                    // Outer box node: its measure policy uses top-start alignment, and its
                    // composite key hash, locals and materialized modifier are gathered before the
                    // node starts.
                    androidx.compose.ui.Modifier boxModifier = y.n2_2.e(modifier, 1.0F);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The composite key hash is a long and is folded to an int with Long.hashCode
                    // before it is stored on the node.
                    int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = me.j_2.u0(composer, boxModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition the
                    // existing node is reused, and the f1.t_2.R calls below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 setPolicy = v2.h_2.f;
                    f1.t_2.R(composer, boxPolicy, setPolicy);
                    v2.f_2 setLocals = v2.h_2.e;
                    f1.t_2.R(composer, boxLocals, setLocals);
                    Integer boxKeyHashValue = boxKeyHash;
                    v2.f_2 setKeyHash = v2.h_2.g;
                    f1.t_2.R(composer, boxKeyHashValue, setKeyHash);
                    v2.e_2 keyHashApplier = v2.h_2.h;
                    f1.t_2.N(composer, keyHashApplier);
                    v2.f_2 setModifier = v2.h_2.d;
                    f1.t_2.R(composer, boxMaterialized, setModifier);
                    // Row modifier built from y.n2_2.c and both scroll states; horizontalScroll is
                    // passed twice, first to q.o_2.v and then to sa.p_2.p together with
                    // verticalScroll.
                    androidx.compose.ui.Modifier rowModifier = sa.p_2.p(q.o_2.v(y.n2_2.c, horizontalScroll, 12), verticalScroll, horizontalScroll, composer);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getTop();
                    // Row content is top-aligned; the row repeats the node sequence used for the
                    // box, reusing the same node factory.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.i2_2.a(y.k_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = me.j_2.u0(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    f1.t_2.R(composer, rowPolicy, setPolicy);
                    f1.t_2.R(composer, rowLocals, setLocals);
                    // For the row the key hash goes through ValueHelpers.setCompositeKeyHash,
                    // which receives the same key-hash slot and applier that the box passed to
                    // f1.t_2.R and f1.t_2.N.
                    ValueHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashApplier);
                    f1.t_2.R(composer, rowMaterialized, setModifier);
                    long labelColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).o);
                    // horizontalPadding and verticalPadding are passed around the label, and
                    // verticalPadding is reused for the text field below, so changing it moves
                    // both.
                    float horizontalPadding = 10;
                    float verticalPadding = 2;
                    androidx.compose.ui.Modifier.Companion emptyModifier = v1.o_2.h;
                    pb_2.b(label, y.x1_2.z(emptyModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), labelColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                    // With the constant weight 1.0 this condition is always false, so z.a_2.a is
                    // not reached; it guards the weight that y.p1_2 receives below.
                    if (!(1.0F > 0.0)) {
                        z.a_2.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.ui.Modifier fieldModifier = y.x1_2.A(new y.p1_2(1.0F, true), 0.0F, verticalPadding, 12, verticalPadding, 1);
                    androidx.compose.ui.Modifier scrolledField = !this.showPlaceholder ? q.o_2.o(fieldModifier, verticalScroll, false, 12) : fieldModifier;
                    androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) textFieldState.getValue();
                    c2.w0 cursorBrush = new c2.w0(c2.v_2.i);
                    androidx.compose.ui.Modifier taggedField = w2.x2.L(mf.d_2.n(scrolledField), "text-document-read-field");
                    boolean focusChanged = composer.changed(focusState);
                    // Each callback below is remembered in the composition and rebuilt only when
                    // one of its inputs reports a change or no value was stored yet, which the
                    // emptyMarker sentinel signals; otherwise recomposition reuses the stored
                    // instance.
                    Object focusCallback = composer.rememberedValue();
                    Object emptyMarker = f1.m_2.a;
                    if (focusChanged || focusCallback == emptyMarker) {
                        focusCallback = new SettingsUpdater(15, focusState);
                        composer.updateRememberedValue(focusCallback);
                    }
                    androidx.compose.ui.Modifier focusedField = a2.d_2.A(taggedField, (kotlin.jvm.functions.Function1) focusCallback);
                    // The non-short-circuit | makes both changed calls run every time, which
                    // Compose needs so each call consumes its own slot; the callback depends on
                    // textFieldState and documentText.
                    boolean valueChanged = composer.changed(textFieldState) | composer.changed(documentText);
                    Object valueCallback = composer.rememberedValue();
                    if (valueChanged || valueCallback == emptyMarker) {
                        valueCallback = new StateUpdateAction(documentText, textFieldState, 5);
                        composer.updateRememberedValue(valueCallback);
                    }
                    kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) valueCallback;
                    boolean layoutChanged = composer.changed(layoutState);
                    Object layoutCallback = composer.rememberedValue();
                    if (layoutChanged || layoutCallback == emptyMarker) {
                        layoutCallback = new SettingsUpdater(16, layoutState);
                        composer.updateRememberedValue(layoutCallback);
                    }
                    // The text field receives the stored TextFieldValue, the remembered value
                    // callback, the tagged and focus-wired modifier, textStyle, the
                    // VisualTransformation, the layout callback and a cursor brush from c2.v_2.i.
                    h0.u_2.b(value, onValueChange, focusedField, false, true, textStyle, null, null, false, 0, 0, keyboardOptions, (kotlin.jvm.functions.Function1) layoutCallback, null, cursorBrush,
                            null, composer, 24576, 24576, 42952);
                    // Closes the row, so the fast-scroll bar composed next becomes a sibling of
                    // the row inside the box, placed at the top end.
                    composer.endNode();
                    // changedInstance compares the list by identity, so passing a new list object
                    // rebuilds the scroll callback even when its contents are equal.
                    boolean scrollChanged = composer.changed(layoutState) | composer.changedInstance(items) | composer.changed(targetState);
                    Object scrollCallback = composer.rememberedValue();
                    if (scrollChanged || scrollCallback == emptyMarker) {
                        scrollCallback = new RebuildTask(items, layoutState, targetState, 7);
                        composer.updateRememberedValue(scrollCallback);
                    }
                    kotlin.jvm.functions.Function1 onScroll = (kotlin.jvm.functions.Function1) scrollCallback;
                    androidx.compose.ui.Alignment scrollbarAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
                    FastScrollKt.FastScrollWithLabel(source, onScroll, y.v_2.a.a(emptyModifier, scrollbarAlignment), null, null, null, null, composer, 0, 120);
                    // Closes the outer box; each startReusableNode in this branch is matched by
                    // one endNode.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return kd.o_2.a;
            }
        }
    }
}
