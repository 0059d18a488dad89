/*
 * Provides the content of a details pane for CMS data as a three-argument Compose callback. When
 * the CmsContent carries no data bytes, it emits an empty replace group. Otherwise it derives an
 * output file name from the intent's display name and the bytes, and emits one layout node with
 * that name as text plus two ce.b_2.j entries wired to remembered actions. The first is a
 * ScopedAction built from the scope, context, file, names and state holders. The second is a
 * ViewerDeferredAction built from the byte array, MIME string, context, content and PrepareGate.
 * Both actions share the queryState holder.
 */
package app.viewer4;

import android.content.Context;
import app.viewer2.ScopedAction;
import app.viewer3.PrepareGate;
import app.viewer3.ViewerDeferredAction;
import app.document3.CmsContent;
import app.document3.CmsUtil;
import app.document2.ViewerIntent;
import java.io.File;
import java.util.Set;

public final class FileDetailsContent2 implements kotlin.jvm.functions.Function3 {
    public final CmsContent outline;
    public final ViewerIntent layoutDirection;
    public final boolean stamp;
    public final androidx.compose.runtime.MutableState storeState;
    public final kotlinx.coroutines.CoroutineScope cornerRadius;
    public final Context glass;
    public final File state;
    public final androidx.compose.runtime.MutableState elements;
    public final String translationX;
    public final androidx.compose.runtime.MutableState repository;
    public final androidx.compose.runtime.MutableState material;
    public final androidx.compose.runtime.MutableState queryState;
    /**
     * These bytes go only to ViewerDeferredAction. They are separate from outline.data, which
     * feeds the file name.
     */
    public final byte[] uri;
    public final String mimeType;
    public final PrepareGate onTaskSubmit;

    public FileDetailsContent2(CmsContent outline, ViewerIntent layoutDirection, boolean stamp, androidx.compose.runtime.MutableState storeState, kotlinx.coroutines.CoroutineScope cornerRadius, Context glass, File state, androidx.compose.runtime.MutableState elements, String translationX, androidx.compose.runtime.MutableState repository, androidx.compose.runtime.MutableState material, androidx.compose.runtime.MutableState queryState, byte[] uri, String mimeType, PrepareGate onTaskSubmit) {
        this.outline = outline;
        this.layoutDirection = layoutDirection;
        this.stamp = stamp;
        this.storeState = storeState;
        this.cornerRadius = cornerRadius;
        this.glass = glass;
        this.state = state;
        this.elements = elements;
        this.translationX = translationX;
        this.repository = repository;
        this.material = material;
        this.queryState = queryState;
        this.uri = uri;
        this.mimeType = mimeType;
        this.onTaskSubmit = onTaskSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.layout.MeasurePolicy paneScope = (androidx.compose.ui.layout.MeasurePolicy) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(paneScope, "$this$FileDetailsPane");
        // The body runs only when composer.shouldExecute agrees. Its first argument is false only
        // when flags & 17 equals 16, as with flags 16 or 20. In that case the group is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            CmsContent cmsContent = this.outline;
            byte[] bArr = cmsContent.data;
            // Both branches open and close a replace group, each with a different key. Switching
            // between missing and present data therefore replaces the subtree instead of matching
            // slots across the two shapes.
            if (bArr == null) {
                composer.startReplaceGroup(-1869081567);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1869081566);
                Set extensions = CmsUtil.signedExtensions;
                ViewerIntent viewerIntent = this.layoutDirection;
                // The name depends on the bytes as well as the display name. It is recomputed on
                // every pass through this branch and also keys the first action.
                String outputName = CmsUtil.outputFileName(viewerIntent.displayName, bArr);
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifier = me.j_2.u0(composer, v1.o_2.h);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, hashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier, v2.h_2.d);
                sc.x_2.a(outputName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).h, composer, 0, 0, 65534);
                boolean enabled = this.stamp;
                androidx.compose.runtime.MutableState mutableState = this.storeState;
                // The first entry is enabled only when stamp is true and storeState holds false.
                // For example, stamp true with storeState true disables it, while the second entry
                // stays enabled. A null in storeState fails when it is unboxed.
                boolean openEnabled = enabled && !(Boolean) mutableState.getValue();
                // Every input captured by ScopedAction is checked: state holders and strings with
                // changed, object instances with changedInstance. Leaving one out would keep the
                // stored action bound to stale values after that input changes.
                boolean changed = composer.changed(mutableState);
                kotlinx.coroutines.CoroutineScope coroutineScope = this.cornerRadius;
                changed |= composer.changedInstance(coroutineScope);
                Context context = this.glass;
                changed |= composer.changedInstance(context);
                File file = this.state;
                changed = changed | composer.changedInstance(file) | composer.changed(viewerIntent) | composer.changed(outputName);
                androidx.compose.runtime.MutableState elementsState = this.elements;
                changed |= composer.changed(elementsState);
                String name = this.translationX;
                changed |= composer.changed(name);
                androidx.compose.runtime.MutableState repositoryState = this.repository;
                changed |= composer.changed(repositoryState);
                androidx.compose.runtime.MutableState materialState = this.material;
                changed |= composer.changed(materialState);
                androidx.compose.runtime.MutableState mutableState2 = this.queryState;
                changed |= composer.changed(mutableState2);
                Object remembered = composer.rememberedValue();
                Object empty = f1.m_2.a;
                // A new ScopedAction is stored when any input changed or the slot still holds the
                // f1.m_2.a marker. Otherwise the action stored on an earlier pass is reused.
                if (changed || remembered == empty) {
                    Object scopedAction = new ScopedAction(coroutineScope, mutableState, context, file, viewerIntent, outputName, name, elementsState, repositoryState, materialState, mutableState2);
                    composer.updateRememberedValue(scopedAction);
                    remembered = scopedAction;
                }
                ce.b_2.j((kotlin.jvm.functions.Function0) remembered, null, openEnabled, null, null, null, ComposeActions.cachedLambdaE, composer, 805306368, 506);
                byte[] bArr2 = this.uri;
                boolean changed2 = composer.changedInstance(bArr2);
                String str2 = this.mimeType;
                // The second action's keys also cover the CmsContent object, so a new content
                // instance rebuilds it even when the byte array is the same.
                changed2 = changed2 | composer.changed(str2) | composer.changedInstance(context) | composer.changed(mutableState2) | composer.changedInstance(cmsContent);
                PrepareGate prepareGate = this.onTaskSubmit;
                changed2 |= composer.changed(prepareGate);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    ViewerDeferredAction viewerDeferredAction = new ViewerDeferredAction(bArr2, str2, context, cmsContent, prepareGate, mutableState2);
                    composer.updateRememberedValue(viewerDeferredAction);
                    remembered2 = viewerDeferredAction;
                }
                // The stored value is cast to FunctionReferenceImpl before use, so whatever sits
                // in this slot must be of that type. Only stamp decides whether this entry is
                // enabled.
                ce.b_2.j((kotlin.jvm.functions.Function0) (kotlin.jvm.internal.FunctionReferenceImpl) remembered2, null, enabled, null, null, null, ComposeActions.cachedLambdaF, composer, 805306368, 506);
                // endNode closes the layout node before endReplaceGroup closes the group, the
                // reverse of the order they were opened.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
