/*
 * A composable lambda that lays out a column of viewer details: an optional header row, a rounded
 * card that describes the file, an optional note row and an optional finishing row. Each section
 * sits in a replace group with its own key, and the hidden case opens an empty group under a
 * different key, so the group structure stays consistent when the flags change. The card's icon is
 * chosen from isPreview, isImage, the file name's extension and the placeholder presentation.
 */
package app.viewer3;

import com.cynevex.universalfileopener.R;

import app.opener.StringHelper;
import app.parquet.ParquetHelpers;
import database.ValueHelpers;
import java.util.Locale;

public final class ViewerDetailsContent implements kotlin.jvm.functions.Function2 {
    public final boolean showHeader;
    public final String title;
    public final String fileName;
    public final String mimeType;
    public final String subtitle;
    public final boolean isPreview;
    public final boolean isImage;
    public final ViewerReceiptPresentation placeholder;
    public final String note;
    public final boolean isFinishing;

    public ViewerDetailsContent(boolean showHeader, String str, String str2, String str3, String str4, boolean isPreview, boolean z2, ViewerReceiptPresentation viewerReceiptPresentation, String str5, boolean isFinishing) {
        this.showHeader = showHeader;
        this.title = str;
        this.fileName = str2;
        this.mimeType = str3;
        this.subtitle = str4;
        this.isPreview = isPreview;
        this.isImage = z2;
        this.placeholder = viewerReceiptPresentation;
        this.note = str5;
        this.isFinishing = isFinishing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = (Integer) obj2;
        // The body runs only when the low two bits of the change mask are not 2; otherwise the
        // whole group is skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier = q.o_2.v(y.n2_2.e(companion, 1.0f), q.o_2.r(composer), 14);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierU0 = me.j_2.u0(composer, scrollModifier);
            v2.g_2 function0 = v2.h_2.b;
            // A new node is created only while inserting on first composition; on later passes the
            // existing node is reused, and the calls below apply the measure policy, composition
            // locals, key hash and modifier to it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            v2.f_2 function2 = v2.h_2.f;
            f1.t_2.R(composer, measurePolicy, function2);
            v2.f_2 localMapSetter = v2.h_2.e;
            f1.t_2.R(composer, localMap, localMapSetter);
            Integer keyHashValue = keyHash;
            v2.f_2 keyHashSetter = v2.h_2.g;
            f1.t_2.R(composer, keyHashValue, keyHashSetter);
            v2.e_2 function22 = v2.h_2.h;
            f1.t_2.N(composer, function22);
            v2.f_2 modifierSetter = v2.h_2.d;
            f1.t_2.R(composer, modifierU0, modifierSetter);
            boolean showHeader = this.showHeader;
            String str = this.title;
            // When shown, the header row uses title as its text.
            if (showHeader) {
                composer.startReplaceGroup(175074281);
                Button.iconRow(Button.headerIcon, str, null, null, true, false, composer, 24966, 40);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(175352971);
                composer.endReplaceGroup();
            }
            String str2 = this.fileName;
            String str3 = this.mimeType;
            String str4 = this.subtitle;
            // The file card appears when at least one of fileName, mimeType or subtitle is
            // non-null; it is skipped only when all three are null.
            if (str2 == null && str3 == null && str4 == null) {
                composer.startReplaceGroup(176952075);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(175495199);
                boolean z2 = this.isPreview;
                ViewerReceiptPresentation viewerReceiptPresentation = this.placeholder;
                androidx.compose.ui.graphics.vector.ImageVector icon;
                // A preview always uses z0.f_2.f(), whatever the other flags are.
                if (z2) {
                    icon = z0.f_2.f();
                } else {
                    boolean isImage = this.isImage;
                    if (isImage) {
                        String str6 = "";
                        String strLowercase;
                        if (str2 != null) {
                            // The part of the file name that ie.m_2.X1 takes around '.' is
                            // lowercased with Locale.ROOT, so the match does not depend on the
                            // device locale; for example, JPG becomes jpg.
                            strLowercase = ie.m_2.X1(str2, '.', "").toLowerCase(Locale.ROOT);
                            ae.l_2.f(strLowercase, "toLowerCase(...)");
                        } else {
                            strLowercase = null;
                        }
                        // A null file name gives an empty extension, which is not in the list, so
                        // such an image gets the description icon.
                        String extension = strLowercase != null ? strLowercase : str6;
                        if (ld.m_2.n1(new String[]{"jpg", "jpeg", "jfif", "png", "webp", "gif", "bmp", "tif", "tiff", "heic", "heif", "avif", "ico", "cur", "tga", "jp2", "j2k", "jpx", "jpf", "j2c", "jpc", "icns", "qoi", "ff", "pfm", "hdr", "pcx", "xbm", "xpm", "wbmp", "ppm", "pgm", "pbm", "pam", "pnm", "svg", "svgz"}).contains(extension)) {
                            icon = z0.g_2.c();
                        } else {
                            // This line is reached only for images, so it always yields
                            // ParquetHelpers.descriptionIcon().
                            icon = isImage ? ParquetHelpers.descriptionIcon() : viewerReceiptPresentation != null ? viewerReceiptPresentation.fileIcon : z0.f_2.f();
                        }
                    } else {
                        // Here isImage is false, so the placeholder's fileIcon is used when a
                        // placeholder exists, and z0.f_2.f() otherwise.
                        icon = isImage ? ParquetHelpers.descriptionIcon() : viewerReceiptPresentation != null ? viewerReceiptPresentation.fileIcon : z0.f_2.f();
                    }
                }
                androidx.compose.foundation.shape.RoundedCornerShape roundedCornerShape = g0.e_2.a(14);
                long j2C = c2.v_2.c(0.58f, ((b1.z1_2) composer.consume(b1.b2_2.a)).r);
                // The card body is a composable keyed -205282108 that receives the three strings,
                // the placeholder, the preview flag and the chosen icon.
                b1.ea_2.a(y.x1_2.A(y.n2_2.e(companion, 1.0f), 0.0f, 4, 0.0f, 0.0f, 13), roundedCornerShape, j2C, 0L, 0.0f, 0.0f, null,
                        p1.l_2.d(-205282108, new b1.e9_2(str2, str3, str4, viewerReceiptPresentation, z2, icon), composer), composer, 12582918, 120);
                composer.endReplaceGroup();
            }
            String str5 = this.note;
            if (str5 == null) {
                composer.startReplaceGroup(177338955);
                composer.endReplaceGroup();
            } else {
                // The note row is drawn only when note is non-null, next to Button.noteIcon.
                composer.startReplaceGroup(177031435);
                androidx.compose.runtime.internal.ComposableLambda composableLambda = Button.noteIcon;
                if (str5 == null) {
                    str5 = StringHelper.formatComposableString(composer, -409925815, R.string.viewer_original_unchanged, composer, false);
                } else {
                    composer.startReplaceGroup(-409926342);
                    composer.endReplaceGroup();
                }
                Button.iconRow(composableLambda, str5, null, null, false, false, composer, 6, 56);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(177656395);
            composer.endReplaceGroup();
            // The finishing row is a second node, built the same way as the outer column and
            // reusing its setters. It must be closed with its own endNode before the column is
            // closed.
            if (this.isFinishing) {
                composer.startReplaceGroup(177723758);
                androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                // Despite the names, the row centres its children vertically, and the End
                // alignment goes into y.z0_2 for the row's modifier.
                androidx.compose.ui.Alignment.Horizontal verticalAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                y.z0_2 alignModifier = new y.z0_2(verticalAlignment);
                // The object from new s8.c_2(19) is created once and remembered, so every
                // recomposition passes the same instance to d3.s_2.b.
                Object objT = composer.rememberedValue();
                if (objT == f1.m_2.a) {
                    objT = new s8.c_2(19);
                    composer.updateRememberedValue(objT);
                }
                androidx.compose.ui.Modifier modifierA = y.x1_2.A(d3.s_2.b(alignModifier, false, (kotlin.jvm.functions.Function1) objT), 0.0f, 4, 0.0f, 0.0f, 13);
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowModifier = me.j_2.u0(composer, modifierA);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(function0);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, rowMeasurePolicy, function2);
                f1.t_2.R(composer, rowLocalMap, localMapSetter);
                // The key hash is applied through ValueHelpers.applyCompositeKeyHash, using the
                // same setters as the direct calls for the outer column.
                ValueHelpers.applyCompositeKeyHash(rowKeyHash, composer, keyHashSetter, composer, function22);
                f1.t_2.R(composer, rowModifier, modifierSetter);
                b1.z6_2.a(y.n2_2.o(companion, 18), 0L, 2, 0L, 0, 0.0f, composer, 390, 58);
                Button.styledText(StringHelper.stringAfterSpacer(companion, 8, composer, R.string.viewer_finishing, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 0, 0, 65534);
                // Closes the row node; the column node stays open until the end of the method.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(178323019);
                composer.endReplaceGroup();
            }
            // Closes the column node opened by the first startReusableNode call.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
