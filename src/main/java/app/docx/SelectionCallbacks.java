/*
 * One Function1 class used for four callbacks, chosen by kind; each writes into two MutableStates
 * and may call onAction. Kind 0 stores onAction's result as the position, and kind 1 resets a flag
 * and then acts conditionally. Kind 2 records a page and an anchor point taken from a PDF text
 * selection, and any other kind stores processed text. The field names match kind 0, while in the
 * other kinds the same fields hold different state.
 */
package app.docx;

import android.graphics.RectF;

import app.viewer4.AnnotationTool;
import app.viewer4.PdfTextSelection;

public final class SelectionCallbacks implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final androidx.compose.runtime.MutableState $position$delegate;
    public final kotlin.jvm.functions.Function0 $onAction;
    public final androidx.compose.runtime.MutableState $dragging$delegate;

    /**
     * This constructor always sets kind 0; the four-argument constructor takes kind explicitly.
     */
    public SelectionCallbacks(androidx.compose.runtime.MutableState position, androidx.compose.runtime.MutableState dragging, kotlin.jvm.functions.Function0 onAction) {
        this.kind = 0;
        this.$position$delegate = position;
        this.$onAction = onAction;
        this.$dragging$delegate = dragging;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                b2.b_2 offset = (b2.b_2) obj;
                // position receives onAction's return value, and afterwards dragging, when not
                // null, is set to true.
                Object value = this.$onAction.invoke();
                this.$position$delegate.setValue(value);
                androidx.compose.runtime.MutableState dragging = this.$dragging$delegate;
                if (dragging != null) {
                    dragging.setValue(Boolean.TRUE);
                }
                return kd.o_2.a;
            case 1:
                boolean confirmed = ((Boolean) obj).booleanValue();
                // position is reset to false on every call, and onAction runs only when the
                // argument is true and dragging holds AnnotationTool.Form.
                this.$position$delegate.setValue(Boolean.FALSE);
                if (confirmed && this.$dragging$delegate.getValue() == AnnotationTool.Form) {
                    this.$onAction.invoke();
                }
                return kd.o_2.a;
            case 2:
                PdfTextSelection pdfTextSelection = (PdfTextSelection) obj;
                ae.l_2.g(pdfTextSelection, "selection");
                int pageHeight = pdfTextSelection.pageHeight;
                RectF rectF = (RectF) ld.o_2.b1(pdfTextSelection.rects);
                // The call needs a rectangle from ld.o_2.b1 and a positive page height; when
                // either is missing, no state changes and onAction does not run.
                if (rectF != null && pageHeight > 0) {
                    this.$position$delegate.setValue(pdfTextSelection.page);
                    // The anchor's x sits one unit right of the rectangle's left edge, and its y
                    // is measured from the page bottom: a page height of 800 with the rectangle
                    // centered at y 100 gives 700.
                    this.$dragging$delegate.setValue(new kotlin.Pair(Float.valueOf(rectF.left + 1.0f), Float.valueOf(pageHeight - rectF.centerY())));
                    this.$onAction.invoke();
                }
                return kd.o_2.a;
            default:
                String text = (String) obj;
                ae.l_2.g(text, "it");
                this.$position$delegate.setValue(ie.m_2.h2(32, ie.t_2.M0(ie.t_2.M0(text, "\n", "", false), "\r", "", false)));
                this.$dragging$delegate.setValue(Boolean.TRUE);
                this.$onAction.invoke();
                return kd.o_2.a;
        }
    }

    /**
     * Constructor used for the other kinds; it takes onAction first and the kind last, an order
     * that differs from the three-argument constructor.
     */
    public SelectionCallbacks(kotlin.jvm.functions.Function0 onAction, androidx.compose.runtime.MutableState position, androidx.compose.runtime.MutableState dragging, int kind) {
        this.kind = kind;
        this.$onAction = onAction;
        this.$position$delegate = position;
        this.$dragging$delegate = dragging;
    }
}
