/*
 * Wraps one of three composable calls as a Function2 taking a Composer. The constructor captures a
 * path, a sheet name and a Context, and invoke passes them on with a fixed flag argument of
 * f1.t_2.T(1). The variant in state picks the target: 0 calls CertificateViewer.CopyableField, 1
 * calls PreviewUtils.renderCopyableInfo, and 2 or any other value calls BookReaderKt.MetaRow.
 */
package app.viewer4;

import android.content.Context;

public final class ExportAction2 implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final String $path$inlined;
    public final String $sheetName$inlined;
    public final int state;

    public ExportAction2(String path, String sheetName, Context context, int changed, int variant) {
        $path$inlined = path;
        $sheetName$inlined = sheetName;
        $context = context;
        state = variant;
    }

    @Override
    public final Object invoke(Object paramComposer, Object paramInt1) {
        switch (state) {
            case 0: {
                String path = $path$inlined;
                String sheetName = $sheetName$inlined;
                Context context = $context;
                CertificateViewer.CopyableField(path, sheetName, context, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(1));
                break;
            }

            case 1: {
                String path = $path$inlined;
                String sheetName = $sheetName$inlined;
                Context context = $context;
                PreviewUtils.renderCopyableInfo(path, sheetName, context, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(1));
                break;
            }

            case 2: {
                String path = $path$inlined;
                String sheetName = $sheetName$inlined;
                Context context = $context;
                BookReaderKt.MetaRow(path, sheetName, context, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(1));
                break;
            }

            // Variant 2 and every value outside 0 to 2, such as 5, reach this MetaRow call, which
            // is identical to case 2.
            default: {
                String path = $path$inlined;
                String sheetName = $sheetName$inlined;
                Context context = $context;
                BookReaderKt.MetaRow(path, sheetName, context, (androidx.compose.runtime.Composer) paramComposer, f1.t_2.T(1));
            }
        }

        // Nothing is computed; the kd.o_2.a unit value is returned whichever target ran.
        return kd.o_2.a;
    }
}
