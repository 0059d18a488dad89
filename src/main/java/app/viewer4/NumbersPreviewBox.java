/*
 * Builds the content of a BoxWithConstraints for an iWork Numbers file: a notice, an optional
 * preview image and an export panel below it. The document's preview bytes and a remembered
 * PreviewBitmapLoader are passed to f1.t_2.K; while the resulting value is null, no image is
 * drawn. The image box is limited to 40% of the box's maximum height and sized from the bitmap's
 * width and aspect ratio. The export panel takes the remaining space through a weight of 1 and
 * receives the file, source, names and the share, save and close callbacks.
 */
package app.viewer4;

import app.document2.ViewerIntent;
import com.cynevex.universalfileopener.R;
import database.ValueHelpers;
import iwork.IworkDocument;
import java.io.File;

public final class NumbersPreviewBox implements kotlin.jvm.functions.Function3 {
    public final IworkDocument document;
    public final File file;
    public final ViewerIntent source;
    public final String fileName;
    public final String filePath;
    public final kotlin.jvm.functions.Function0 onShare;
    /**
     * Forwarded to showExportDialog together with onSave and onClose.
     */
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function0 onSave;
    public final kotlin.jvm.functions.Function0 onClose;

    public NumbersPreviewBox(IworkDocument document, File file, ViewerIntent source, String fileName,
                      String filePath, kotlin.jvm.functions.Function0 onShare, boolean isEnabled, kotlin.jvm.functions.Function0 onSave,
                      kotlin.jvm.functions.Function0 onClose) {
        this.document = document;
        this.file = file;
        this.source = source;
        this.fileName = fileName;
        this.filePath = filePath;
        this.onShare = onShare;
        this.isEnabled = isEnabled;
        this.onSave = onSave;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer Composer = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // A null receiver scope fails here, before any layout work.
        ae.l_2.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // If the caller left the scope's change bits unset, they are filled in: 4 when the scope
        // changed, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= Composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Masking with 19 checks the scope bits and the force bit together; only the pattern 18
        // allows the body to be skipped.
        if (Composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion h = v1.o_2.h;
            // Maximum preview height is 40% of the box's maximum height; for example, 800 gives
            // 320.
            float num = y.BoxBridge.maxHeight(BoxWithConstraints) * 0.4f;

            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), Composer, 0);
            int hash = Long.hashCode(Composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocals = Composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier = me.j_2.u0(Composer, h);

            v2.i_2.e.getClass();

            v2.g_2 factory = v2.h_2.b;

            Composer.startReusableNode();

            if (Composer.getInserting()) {
                Composer.createNode(factory);
            } else {
                Composer.useNode();
            }

            f1.t_2.R(Composer, columnMeasurePolicy, v2.h_2.f);
            f1.t_2.R(Composer, compositionLocals, v2.h_2.e);
            f1.t_2.R(Composer, hash, v2.h_2.g);
            f1.t_2.N(Composer, v2.h_2.h);
            f1.t_2.R(Composer, modifier, v2.h_2.d);
            EditorDialogs.showInputField(b4.d_2.k0(R.string.iwork_numbers_notice, Composer), null, null, Composer, 0, 6);
            IworkDocument bloomDocument = document;
            byte[] previewImageData = bloomDocument.preview;
            // A new loader is remembered only when the document instance changes, so
            // recompositions keep the same loader.
            boolean documentChanged = Composer.changedInstance(bloomDocument);
            Object previewLoader = Composer.rememberedValue();
            if (documentChanged || previewLoader == f1.m_2.a) {
                previewLoader = new PreviewBitmapLoader(bloomDocument, null, 1);
                Composer.updateRememberedValue(previewLoader);
            }

            Object painterState = f1.t_2.K(
                    null,
                    previewImageData,
                    (kotlin.jvm.functions.Function2) previewLoader,
                    Composer,
                    6
            ).getValue();

            // The state's value is read on each composition and cast to a bitmap; null means no
            // preview is available yet.
            androidx.compose.ui.graphics.ImageBitmap painter = (androidx.compose.ui.graphics.ImageBitmap) painterState; // Will be null if state.value is null

            // With no bitmap, an empty group with its own key keeps the slot structure; the other
            // key wraps the image box.
            if (painter == null) {
                Composer.startReplaceGroup(-1472818209);

                Composer.endReplaceGroup();
            } else {
                Composer.startReplaceGroup(-1472818208);
                // dp is the bitmap's pixel width converted through the consumed composition local;
                // it is used in the image modifier.
                float dp = ((s3.c_2) Composer.consume(w2.r1_2.h)).S(painter.a.getWidth());
                float maxHeight = num;

                // Full width, with the 40% value passed as the height bound; the box aligns its
                // content top centre.
                androidx.compose.ui.Modifier sizeModifier = y.n2_2.i(y.n2_2.e(h, 1.0f), 0.0f, maxHeight, 1);
                androidx.compose.ui.Modifier finalModifier = q.o_2.v(sizeModifier, q.o_2.r(Composer), 14);

                androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
                int j = Long.hashCode(Composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap boxLocals = Composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier d3 = me.j_2.u0(Composer, finalModifier);

                Composer.startReusableNode();
                if (Composer.getInserting()) {
                    Composer.createNode(factory);
                } else {
                    Composer.useNode();
                }

                f1.t_2.R(Composer, measurePolicy3, v2.h_2.f);
                f1.t_2.R(Composer, boxLocals, v2.h_2.e);
                ValueHelpers.applyKeyHash(j, Composer, v2.h_2.g, Composer, v2.h_2.h);
                f1.t_2.R(Composer, d3, v2.h_2.d);

                // Aspect ratio is width over height; for example, 1200 by 800 gives 1.5. The
                // odf_preview_saved string is passed as the second argument.
                q.o_2.c(
                        painter,
                        b4.d_2.k0(R.string.odf_preview_saved, Composer),
                        y.c_2.i(
                                y.n2_2.e(y.n2_2.u(h, 0, dp, 1), 1.0f),
                                (float) painter.a.getWidth() / (float) painter.a.getHeight()
                        ),
                        null,
                        null,
                        Composer,
                        0,
                        248
                );

                Composer.endNode();

                Composer.endReplaceGroup();
            }
            // A weight of 1 lets the export box fill the column's remaining height; the check
            // requires a positive weight.
            float totalWeight = 1;
            if (!(totalWeight > 0.0)) z.a_2.a("invalid weight; must be greater than zero");

            y.p1_2 rowScopeWeight = new y.p1_2(totalWeight, true);

            androidx.compose.ui.Modifier modifier1 = rowScopeWeight;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy3 = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hash3 = Long.hashCode(Composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap composerLocals3 = Composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedModifier3 = me.j_2.u0(Composer, modifier1);
            Composer.startReusableNode();
            if (Composer.getInserting()) {
                Composer.createNode(factory);
            }else {
                Composer.useNode();
            }

            f1.t_2.R(Composer, rowMeasurePolicy3, v2.h_2.f);
            f1.t_2.R(Composer, composerLocals3, v2.h_2.e);
            ValueHelpers.applyKeyHash(hash3, Composer, v2.h_2.g, Composer, v2.h_2.h);
            f1.t_2.R(Composer, composedModifier3, v2.h_2.d);
            // Exports under WorkbookFormat.Iwork. Most optional parameters are null or zero, and
            // the trailing bit masks tell the callee which defaults to apply.
            EditSessionKt.showExportDialog(file, source, WorkbookFormat.Iwork, fileName, filePath,
                    false, 0,  0, null, null, null, onShare, null, null, null, 0, null, null, null, null, null, null, null, false, isEnabled, onSave, onClose, Composer, 384, 0, 0, 16775136);

            // The first endNode closes the weighted box, the second closes the outer column.
            Composer.endNode();
            Composer.endNode();
        } else {
            Composer.skipToGroupEnd();
        }

        return kd.o_2.a;
    }

}
