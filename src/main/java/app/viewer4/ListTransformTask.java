/*
 * Defers one PdfUtils page operation on a byte array and a page list until invoked: mode 0
 * extracts pages, mode 1 reorders them, and any other mode rotates them.
 */
package app.viewer4;

import app.document3.PdfUtils;
import kotlin.jvm.functions.Function0;

import java.util.List;

// --- Page-index op tasks (bytes [, pages]) ---
public final class ListTransformTask implements Function0 {
        public final int mode;
        public final byte[] bytes;
        public final List pages;

        public ListTransformTask(byte[] pdfBytes, List list, int mode) {
                this.mode = mode;
                bytes = pdfBytes;
                pages = list;
        }

	@Override
	public final Object invoke() {
		switch(this.mode) {
			case 0:
				return PdfUtils.INSTANCE.extractPages(bytes, pages);
            case 1:
				return PdfUtils.INSTANCE.reorderPages(bytes, pages);
            default:
				PdfUtils pdfUtils = PdfUtils.INSTANCE;
				// Rotation receives the page list after it passes through two ld.o_2 helpers, with
				// the angle fixed at 90.
				List list = ld.o_2.H1(ld.o_2.U0(pages));
				return pdfUtils.rotatePages(bytes, list, 90);
        }
    }
}
