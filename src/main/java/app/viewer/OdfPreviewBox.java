/*
 * Draws a document preview as a Compose body for a constraints-aware box, called as a
 * three-argument function with the scope, the composer and a change bitmask. It emits one outer
 * node holding a notice text, an optional image sized from the available height, and a weighted
 * box that hands the stored file, callbacks and saved flag to ExportPaths.render. The image comes
 * from the source document's pdf bytes through a remembered ImageLoadLambda, so its region appears
 * only once that load yields a non-null bitmap. Every startReusableNode is matched by an endNode
 * in nesting order, and the whole body is skipped when the bitmask says nothing changed.
 */
package app.viewer;

import android.graphics.Bitmap;

import app.document2.ViewerIntent;
import app.iwork.IworkDocument;
import com.cynevex.universalfileopener.R;
import java.io.File;

public final class OdfPreviewBox implements kotlin.jvm.functions.Function3 {

    /**
     * Read when building the remembered loader and for its pdf bytes, which key the image load.
     */
    public final IworkDocument source;
    public final File previewFile;
    public final ViewerIntent scope;
    public final String fileName;
    public final String title;
    public final kotlin.jvm.functions.Function0 onOpen;
    public final boolean isSaved;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDelete;

    public OdfPreviewBox(IworkDocument iworkDocument, File file, ViewerIntent viewerIntent, String str, String str2, kotlin.jvm.functions.Function0 function0, boolean z, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        this.source = iworkDocument;
        this.previewFile = file;
        this.scope = viewerIntent;
        this.fileName = str;
        this.title = str2;
        this.onOpen = function0;
        this.isSaved = z;
        this.onShare = function02;
        this.onDelete = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composerKt = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When bits 1 and 2 are both clear, the scope's change state is unknown, so it is queried:
        // changed sets 4, unchanged sets 2.
        if ((intValue & 6) == 0) {
            intValue |= composerKt.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // Execution is skipped only when the bits under mask 19 equal 18. With an incoming 0 and
        // an unchanged scope, intValue becomes 2, 2 & 19 is 2, and the body runs.
        boolean bl = (intValue & 19) != 18;
        int skipFlag = intValue & 1;
        androidx.compose.runtime.Applier applier = composerKt.getApplier();
        if (composerKt.shouldExecute(bl, skipFlag)) {
            // The image region is bounded by 40 percent of the box's max height, so 800 gives 320.
            float f = y.BoxBridge.maxHeight(boxWithConstraintsScope) * 0.4F;
            androidx.compose.ui.layout.MeasurePolicy policy = y.z_2.a(y.k_2.c, v1.b_2.s, composerKt, 0);
            int hash = Long.hashCode(composerKt.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composerKt.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier materialized = o7.s_2.B(composerKt, modifier);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            composerKt.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused instead.
            if (composerKt.getInserting()) {
                composerKt.createNode(constructor);
            } else {
                composerKt.useNode();
            }
            // The updaters are applied in this order, and the same handles are reused for every
            // nested node below.
            v2.f_2 setMeasurePolicy = v2.h_2.f;
            f1.r_2.R(composerKt, policy, setMeasurePolicy);
            v2.f_2 setLocalMap = v2.h_2.e;
            f1.r_2.R(composerKt, currentCompositionLocalMap, setLocalMap);
            Integer hashValue = hash;
            v2.f_2 setHash = v2.h_2.g;
            f1.r_2.R(composerKt, hashValue, setHash);
            v2.e_2 setNoValue = v2.h_2.h;
            f1.r_2.N(composerKt, setNoValue);
            v2.f_2 setModifier = v2.h_2.d;
            f1.r_2.R(composerKt, materialized, setModifier);
            NoticeText.render(ne.b_2.d0(R.string.iwork_numbers_notice, composerKt), null, null, composerKt, 0, 6);
            IworkDocument iworkDocument = this.source;
            byte[] bArr = iworkDocument.pdf;
            // The loader lambda is rebuilt only when the document instance changes or the slot
            // still holds f1.l_2.a, so recompositions keep the same lambda.
            boolean changedInstance = composerKt.changedInstance(iworkDocument);
            Object rememberedValue = composerKt.rememberedValue();
            if (changedInstance || rememberedValue == f1.l_2.a) {
                rememberedValue = new ImageLoadLambda(iworkDocument, null, 1);
                composerKt.updateRememberedValue(rememberedValue);
            }
            // The loaded value is keyed on the pdf bytes and read here; it stays null until
            // loading produces a bitmap.
            androidx.compose.ui.graphics.ImageBitmap imageBitmap = (androidx.compose.ui.graphics.ImageBitmap) f1.r_2.K(null, bArr, (kotlin.jvm.functions.Function2) rememberedValue, composerKt, 6).getValue();
            if (imageBitmap == null) {
                // Distinct group keys for the empty and image branches let the composer tell them
                // apart when the bitmap appears.
                composerKt.startReplaceGroup(-1472818209);
                composerKt.endReplaceGroup();
            } else {
                composerKt.startReplaceGroup(-1472818208);
                s3.c_2 density = (s3.c_2) composerKt.consume(w2.r1_2.h);
                Bitmap bitmap = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(imageBitmap);
                // f2 comes from the bitmap's pixel width through the consumed density and feeds
                // the image's modifier chain.
                float f2 = density.T(bitmap.getWidth());
                androidx.compose.ui.Modifier r1 = q.o_2.v(y.q2_2.i(y.q2_2.e(modifier, 1.0F), 0.0F, f, 1), q.o_2.r(composerKt), false, 14);
                t2.x0 box = y.r_2.d(v1.b_2.h, false);
                int hash2 = Long.hashCode(composerKt.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composerKt.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composerKt, r1);
                composerKt.startReusableNode();
                if (composerKt.getInserting()) {
                    composerKt.createNode(constructor);
                } else {
                    composerKt.useNode();
                }
                f1.r_2.R(composerKt, box, setMeasurePolicy);
                f1.r_2.R(composerKt, currentCompositionLocalMap2, setLocalMap);
                ff.f_2.q(hash2, composerKt, setHash, composerKt, setNoValue);
                f1.r_2.R(composerKt, materialized2, setModifier);
                String stringFor = ne.b_2.d0(R.string.odf_preview_saved, composerKt);
                androidx.compose.ui.Modifier fillWidth = y.q2_2.e(y.q2_2.u(modifier, 0.0F, f2, 1), 1.0F);
                // Float division keeps fractions, so a 1200 by 1600 bitmap gives 0.75; a zero
                // height would give an infinite or NaN ratio.
                float aspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
                q.o_2.c(imageBitmap, stringFor, y.c_2.i(aspectRatio, fillWidth, false), null, null, composerKt, 0, 248);
                // Closes the image box before its replace group, matching the start order.
                composerKt.endNode();
                composerKt.endReplaceGroup();
            }
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true hands the export box the remaining space of the outer node.
            y.s1_2 weight = new y.s1_2(1.0F, true);
            t2.x0 box2 = y.r_2.d(v1.b_2.g, false);
            int hash3 = Long.hashCode(composerKt.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composerKt.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composerKt, weight);
            composerKt.startReusableNode();
            if (composerKt.getInserting()) {
                composerKt.createNode(constructor);
            } else {
                composerKt.useNode();
            }
            f1.r_2.R(composerKt, box2, setMeasurePolicy);
            f1.r_2.R(composerKt, currentCompositionLocalMap3, setLocalMap);
            ff.f_2.q(hash3, composerKt, setHash, composerKt, setNoValue);
            f1.r_2.R(composerKt, materialized3, setModifier);
            // Receives the preview file, scope, Iwork format, name, title, open, share and delete
            // callbacks and the saved flag; the trailing integers are the callee's change and
            // default masks.
            ExportPaths.render(previewFile, scope, FileFormat.Iwork, this.fileName, title, false, 0, 0, null, null, null, onOpen, null, null, null, 0, null, null, null, null, null, null, null, false, isSaved, onShare, onDelete, composerKt, 384, 0, 0, 16775136);
            // The first call closes the weighted box, the second the outer node opened at the
            // start.
            composerKt.endNode();
            composerKt.endNode();
        } else {
            // When skipping, the composer jumps past this group and keeps what it emitted before.
            composerKt.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
