/*
 * Renders the content of a box whose size constraints are known: a placeholder when there is no
 * section data, otherwise a scaled document view. Three remembered float states are built from
 * arrays holding the key's string form: a user scale, the last fit-to-width scale and a zoom
 * seeded from a density value. With section data, it finds the widest page and computes a fit
 * scale from the available width. It keeps the stored scale in the same ratio to that fit when the
 * width changes, and runs a remembered suspend lambda built with the measurement callback. The
 * scales, zoom bounds, a scroll sync, toolbar labels and most constructor fields then go to a
 * toolbar composable.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import androidx.compose.foundation.ScrollState;
import app.viewer3.ViewerUiKt;
import document.render.DocumentEditor;
import document.render.PageContent;
import document.render.PageGeometry;
import document.render.ScrollSync;
import document.render.SectionData;
import document.render.SelectionToolbarStrings;
import document.render.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import geom2.Unit;
import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * Serves as a three-argument content lambda taking the BoxWithConstraints scope, the Composer and
 * the changed-flags integer, and always returns Unit.
 */
public final class BoxWithConstraintsContent2 implements Function3 {
    /**
     * This LazyListState and the ScrollState in style both feed the ScrollSync and are also passed
     * on to the toolbar content.
     */
    public final LazyListState modifier;
    public final androidx.compose.foundation.ScrollState style;
    public final boolean enabled;
    public final b1.a2_2 colors;
    public final boolean selected;
    public final boolean visible;
    public final SelectionState options;
    public final DocumentEditor layoutParams;
    public final MutableState boundsState;
    public final List items;
    public final int count;
    public final StringResources spacing;
    public final Function1 onTap;
    public final boolean wrap;
    public final boolean scrollable;
    public final boolean clipped;
    public final MutableState widthState;
    /**
     * Only its toString() is used, as the single element of each of the three key arrays given to
     * the float-state calls.
     */
    public final Object key;
    public final SectionData text;
    /**
     * Used only once, when the stored scale is still zero, to derive the initial scale from the
     * fit scale.
     */
    public final int minHeight;
    /**
     * Captured by the remembered suspend lambda together with the fit scale and the scale state;
     * it is not passed to the toolbar.
     */
    public final Function1 onMeasure;

    /**
     * Parameters arrive in a different order from the field declarations: key, section data,
     * minHeight and the measure callback come first.
     */
    public BoxWithConstraintsContent2(Object obj, SectionData sectionData, int i, Function1 function1, LazyListState counterState, androidx.compose.foundation.ScrollState horizontalScrollState, boolean z, b1.a2_2 colorScheme, boolean z2, boolean z3, SelectionState selectionState, DocumentEditor documentEditor, MutableState mutableState, List list, int i2, StringResources stringResources, Function1 function12, boolean z4, boolean z5, boolean z6, MutableState mutableState2) {
        this.key = obj;
        this.text = sectionData;
        this.minHeight = i;
        this.onMeasure = function1;
        this.modifier = counterState;
        this.style = horizontalScrollState;
        this.enabled = z;
        this.colors = colorScheme;
        this.selected = z2;
        this.visible = z3;
        this.options = selectionState;
        this.layoutParams = documentEditor;
        this.boundsState = mutableState;
        this.items = list;
        this.count = i2;
        this.spacing = stringResources;
        this.onTap = function12;
        this.wrap = z4;
        this.scrollable = z5;
        this.clipped = z6;
        this.widthState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched before the skip check but invoked only in the branch that has section data.
        androidx.compose.runtime.internal.ComposableLambda composableLambda = DocumentUtils2.q;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Standard Compose change tracking: when bits 1 and 2 carry no information yet, the scope
        // is compared and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // A result of 18 under mask 19 means the scope is unchanged and skipping is allowed, so
        // the body runs only otherwise or when forced by bit 1.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            Object key = this.key;
            Object[] scaleKeys = new Object[1];
            scaleKeys[0] = key.toString();
            Object scaleFactory = composer.rememberedValue();
            Object empty = f1.l_2.a;
            // Each factory is created once and cached in the composer slot; the sentinel value
            // marks an empty slot.
            if (scaleFactory == empty) {
                scaleFactory = new DefaultStateFactory(2);
                composer.updateRememberedValue(scaleFactory);
            }
            androidx.compose.runtime.MutableFloatState scaleState = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(scaleKeys, (Function0) scaleFactory, composer, 48);
            Object[] fitKeys = {key.toString()};
            Object fitFactory = composer.rememberedValue();
            if (fitFactory == empty) {
                fitFactory = new DefaultStateFactory(3);
                composer.updateRememberedValue(fitFactory);
            }
            androidx.compose.runtime.MutableFloatState fitScaleState = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(fitKeys, (Function0) fitFactory, composer, 48);
            // Computed from a value consumed from the composition, with 1.0f and 2.5f given as
            // bounds; it seeds the zoom and is also handed to the toolbar.
            float densityScale = MathUtils.s(((s3.c_2) composer.consume(w2.r1_2.h)).e0(), 1.0f, 2.5f);
            Object[] zoomKeys = {key.toString()};
            boolean densityChanged = composer.changed(densityScale);
            Object zoomFactory = composer.rememberedValue();
            // The zoom factory is rebuilt whenever densityScale changes, so a new starting zoom is
            // supplied for the new density.
            if (densityChanged || zoomFactory == empty) {
                zoomFactory = new FloatStateSupplier(densityScale, 0);
                composer.updateRememberedValue(zoomFactory);
            }
            androidx.compose.runtime.MutableFloatState zoomState = (androidx.compose.runtime.MutableFloatState) s1.k_2.d(zoomKeys, (Function0) zoomFactory, composer, 0);
            SectionData sectionData = this.text;
            // Without section data no pages can be measured, so only a full-size box holding a
            // status child is emitted.
            if (sectionData == null) {
                composer.startReplaceGroup(2095831856);
                androidx.compose.ui.Modifier fillModifier = y.q2_2.c;
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = ComposeUtilsKt.materializeModifierScoped(composer, fillModifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                // A new node is created on first insertion, while recomposition reuses the
                // existing one; the setter calls that follow apply to that node before endNode.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materialized, v2.h_2.d);
                // When enabled is false a default component is shown; when true, the localized
                // office-editor prepare-failure message appears instead.
                if (!this.enabled) {
                    composer.startReplaceGroup(1622460138);
                    b1.a7_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1622572234);
                    String message = LocalizedStrings.getString(OcrAndOfficeStrings.officeEditorPrepareFailed, new Object[0], composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).k;
                    ViewerUiKt.b(message, null, c2.v_2.c(0.7f, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                PageGeometry pageGeometry = sectionData.geometry;
                composer.startReplaceGroup(2096711636);
                Float widestPage = null;
                // Takes the maximum resolved page width over all pages; for pages of 600 and 800
                // dp the result is 800.
                Iterator it = sectionData.pages.iterator();
                if (it.hasNext()) {
                    float width = ((PageContent) it.next()).resolvePageStyle(pageGeometry).pageWidthDp;
                    while (it.hasNext()) {
                        width = Math.max(width, ((PageContent) it.next()).resolvePageStyle(pageGeometry).pageWidthDp);
                    }
                    widestPage = Float.valueOf(width);
                }
                // An empty page list leaves widestPage null, so the geometry's own page width is
                // used instead.
                float contentWidth = widestPage != null ? widestPage.floatValue() : pageGeometry.pageWidthDp;
                // A 48 dp margin is added to the content width, so the widest page of 800 dp is
                // fitted as 848 dp against the box's maximum width.
                float fitScale = AppUtils.clampedScale(y.BoxBridge.maxWidth(boxWithConstraintsScope), contentWidth + 48.0f);
                // Zero means no scale has been chosen yet, so an initial one is derived from the
                // fit scale and minHeight.
                if (scaleState.getFloatValue() == 0.0f) {
                    scaleState.setFloatValue(AppUtils.scaleFactor(fitScale, this.minHeight));
                } else if (fitScaleState.getFloatValue() > 0.0f && fitScaleState.getFloatValue() != fitScale) {
                    scaleState.setFloatValue((fitScale / fitScaleState.getFloatValue()) * scaleState.getFloatValue());
                }
                // Storing the fit here is what lets the next composition detect a width change by
                // comparing against it.
                fitScaleState.setFloatValue(fitScale);
                Float currentScale = scaleState.getFloatValue();
                Float currentFit = Float.valueOf(fitScale);
                Function1 function1 = this.onMeasure;
                // The lambda is rebuilt when the callback, the scale state object or the fit scale
                // changes, so it never holds a stale fit value.
                boolean inputsChanged = composer.changed(function1) | composer.changed(scaleState) | composer.changed(fitScale);
                Object effect = composer.rememberedValue();
                if (inputsChanged || effect == empty) {
                    effect = new AnimatedValueSuspendLambda(function1, fitScale, scaleState, null, 0);
                    composer.updateRememberedValue(effect);
                }
                f1.r_2.i(currentScale, currentFit, (Function2) effect, composer);
                composer.startReplaceGroup(2097840470);
                composer.endReplaceGroup();
                float maxWidth = y.BoxBridge.maxWidth(boxWithConstraintsScope);
                // The zoom floor is the smaller of 0.75 and the fit scale, so a fit of 0.4 gives
                // 0.4 and a fit of 1.2 gives 0.75.
                float minScale = Math.min(0.75f, fitScale);
                // The stored zoom is recomputed on every composition against the current floor and
                // an upper bound of 2.5.
                float zoom = MathUtils.s(zoomState.getFloatValue(), minScale, 2.5f);
                ScrollSync scrollSync = android.support.v4.media.session.b_2.a0(this.modifier, this.style, composer);
                SelectionToolbarStrings labels = OfficeDefaults.loadLabels(composer);
                // All derived values are passed to the toolbar content together with most
                // constructor fields, and the wrapper is invoked with the cached composable
                // lambda.
                composableLambda.invoke(p1.k_2.d(-2039898091, new ToolbarComposable2(sectionData, this.colors, fitScale, this.selected, scrollSync, zoomState, scaleState, this.style, this.modifier, minScale, maxWidth, zoom, this.visible, densityScale, this.options, this.layoutParams, this.boundsState, this.items, this.count, labels, this.spacing, this.onTap, this.wrap, this.scrollable, this.clipped, this.widthState), composer), composer, 6);
                composer.endReplaceGroup();
            }
        } else {
            // Reached only when the change flags allow skipping, so the previously composed output
            // is kept as it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
