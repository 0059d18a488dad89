/*
 * No-argument action that turns pending signature paths into an Ink item on the current page. It
 * fits the paths into a box sized from the page dimensions, records the page total, builds the Ink
 * with the current colour and hands it to onPlaced. It then clears the pending paths.
 */
package app.viewer;

import app.document2.Ink;
import app.document2.PdfObjectParser;
import app.document2.Rgb;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class SignaturePlacer extends FunctionReferenceImpl implements Function0 {

    public final float pageWidth;

    public final float pageHeight;

    public final List pages;

    public final Function1 onPlaced;

    public final int pageIndex;

    public final MutableState signatures;

    public final MutableState pageCount;

    public final MutableState signatureState;

    public SignaturePlacer(float pageWidth, float pageHeight, List pages, Function1 onPlaced, int pageIndex, MutableState signatures, MutableState pageCount, MutableState signatureState) {
        super(0, FunctionReference2.class, "placeSignatureAtCenter", "PdfMarkupSheet_UsTNtm0$placeSignatureAtCenter(FFLjava/util/List;Lkotlin/jvm/functions/Function1;ILandroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.pageWidth = pageWidth;
        this.pageHeight = pageHeight;
        this.pages = pages;
        this.onPlaced = onPlaced;
        this.pageIndex = pageIndex;
        this.signatures = signatures;
        this.pageCount = pageCount;
        this.signatureState = signatureState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = signatures;
        List value = (List) mutableState.getValue();
        // A null value means nothing is pending, so invoke does nothing.
        if (value != null) {
            PdfObjectParser pdfObjectParser = PdfObjectParser.INSTANCE;
            final float width = pageWidth;
            final float height = pageHeight;
            final double rectWidth = width * 0.33d;
            final double rectHeight = height * 0.25d;
            // The box is a third of the page wide and a quarter high, placed at 0.335 and 0.625 of
            // the page size. A 600 by 800 page gives a 198 by 200 box at (201, 500).
            final List signatureItems = PdfObjectParser.fitPathsToRect(value, width * 0.335d, height * 0.625d, rectWidth, rectHeight);
            // If fitting yields no paths, no Ink is produced and pageCount is left unchanged.
            if (!signatureItems.isEmpty()) {
                Integer pageTotal = pages.size();
                pageCount.setValue(pageTotal);
                Rgb value2 = (Rgb) signatureState.getValue();
                int i = pageIndex;
                double strokeWidth = 2d;
                // Stroke width is fixed at 2, and the last two Ink arguments are null.
                Ink inkItem = new Ink(i, signatureItems, value2, strokeWidth, null, null);
                onPlaced.invoke(inkItem);
            }
            // Cleared whenever paths were present, even if nothing was placed, so a repeated
            // invoke does nothing.
            mutableState.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
