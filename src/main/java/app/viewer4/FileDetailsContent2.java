package app.viewer4;

import android.content.Context;
import app.viewer2.ScopedAction;
import app.viewer3.PrepareGate;
import app.viewer3.ViewerDeferredAction;
import app.document3.CmsContent;
import app.document3.CmsUtil;
import app.document3.ViewerIntent;
import java.io.File;
import java.util.Set;

/**
 * Draws the signed-content section of the file details pane. Nothing is drawn when the CMS content
 * has no data.
 */
public final class FileDetailsContent2 implements zd.f_2 {
    public final CmsContent outline;
    public final ViewerIntent layoutDirection;
    public final boolean stamp;
    public final f1.h1_2 storeState;
    public final ke.x_2 cornerRadius;
    public final Context glass;
    public final File state;
    public final f1.h1_2 elements;
    public final String translationX;
    public final f1.h1_2 repository;
    public final f1.h1_2 material;
    public final f1.h1_2 queryState;
    public final byte[] uri;
    public final String mimeType;
    public final PrepareGate onTaskSubmit;

    public FileDetailsContent2(CmsContent outline, ViewerIntent layoutDirection, boolean stamp, f1.h1_2 storeState, ke.x_2 cornerRadius, Context glass, File state, f1.h1_2 elements, String translationX, f1.h1_2 repository, f1.h1_2 material, f1.h1_2 queryState, byte[] uri, String mimeType, PrepareGate onTaskSubmit) {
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
    public final Object f(Object obj, Object obj2, Object obj3) {
        y.b0_2 paneScope = (y.b0_2) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(paneScope, "$this$FileDetailsPane");
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            CmsContent cmsContent = this.outline;
            byte[] bArr = cmsContent.data;
            if (bArr == null) {
                // Each branch opens a group with its own key, so switching between "no data" and
                // "data" does not reuse the other branch's slots.
                composer.f0(-1869081567);
                composer.r(false);
            } else {
                composer.f0(-1869081566);
                Set extensions = CmsUtil.signedExtensions;
                ViewerIntent viewerIntent = this.layoutDirection;
                // The file name shown and the name used for saving both come from the display name
                // and the content bytes, so they always agree.
                String outputName = CmsUtil.outputFileName(viewerIntent.displayName, bArr);
                y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                int hashCode = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 modifier = me.j_2.u0(composer, v1.o_2.h);
                v2.i_2.e.getClass();
                v2.g_2 nodeFactory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(nodeFactory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, hashCode, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, modifier, v2.h_2.d);
                sc.x_2.a(outputName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.l(b1.jc_2.a)).h, composer, 0, 0, 65534);
                boolean enabled = this.stamp;
                f1.h1_2 mutableState = this.storeState;
                // The first button is off while storeState holds true, even when stamp is set. The
                // second button depends on stamp alone.
                boolean openEnabled = enabled && !(Boolean) mutableState.getValue();
                boolean changed = composer.h(mutableState);
                ke.x_2 coroutineScope = this.cornerRadius;
                changed |= composer.j(coroutineScope);
                Context context = this.glass;
                changed |= composer.j(context);
                File file = this.state;
                // Every value the open action captures is in this key list. A new captured value
                // must be added here, or a stale action keeps the old value.
                changed = changed | composer.j(file) | composer.h(viewerIntent) | composer.h(outputName);
                f1.h1_2 elementsState = this.elements;
                changed |= composer.h(elementsState);
                String name = this.translationX;
                changed |= composer.h(name);
                f1.h1_2 repositoryState = this.repository;
                changed |= composer.h(repositoryState);
                f1.h1_2 materialState = this.material;
                changed |= composer.h(materialState);
                f1.h1_2 mutableState2 = this.queryState;
                changed |= composer.h(mutableState2);
                Object remembered = composer.T();
                f1.z0_2 empty = f1.m_2.a;
                if (changed || remembered == empty) {
                    Object scopedAction = new ScopedAction(coroutineScope, mutableState, context, file, viewerIntent, outputName, name, elementsState, repositoryState, materialState, mutableState2);
                    composer.q0(scopedAction);
                    remembered = scopedAction;
                }
                ce.b_2.j((zd.a_2) remembered, null, openEnabled, null, null, null, ComposeActions.cachedLambdaE, composer, 805306368, 506);
                byte[] bArr2 = this.uri;
                boolean changed2 = composer.j(bArr2);
                String str2 = this.mimeType;
                // The deferred action is rebuilt when the bytes, MIME type, context, query state,
                // CMS content or gate changes. The byte array is compared by instance, not by
                // content.
                changed2 = changed2 | composer.h(str2) | composer.j(context) | composer.h(mutableState2) | composer.j(cmsContent);
                PrepareGate prepareGate = this.onTaskSubmit;
                changed2 |= composer.h(prepareGate);
                Object remembered2 = composer.T();
                if (changed2 || remembered2 == empty) {
                    ViewerDeferredAction viewerDeferredAction = new ViewerDeferredAction(bArr2, str2, context, cmsContent, prepareGate, mutableState2);
                    composer.q0(viewerDeferredAction);
                    remembered2 = viewerDeferredAction;
                }
                ce.b_2.j((zd.a_2) (ae.j_2) remembered2, null, enabled, null, null, null, ComposeActions.cachedLambdaF, composer, 805306368, 506);
                // Closes the column node first and then the data-branch group. Swapping these two
                // calls breaks the group nesting.
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
