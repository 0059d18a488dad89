/*
 * Wraps a time-limit check on a DjVuPdfExporter as a no-argument function. It stores the exporter
 * and offset so that invoke can pass them to DjVuPdfExporter.checkTimeLimit later.
 */
package djvu;

public final class WriteBodyTask extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final DjVuPdfExporter session;
    public final long offset;

    public WriteBodyTask(DjVuPdfExporter djvuPdfExporter, long offset, int variant) {
        super(0, ae.k_2.class, "tick", "writeBody$tick(Lcom/cynevex/universalfileopener/viewer/djvu/DjvuPageSession;J)V", 0);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.session = djvuPdfExporter;
                this.offset = offset;
                return;
            default:
                this.session = djvuPdfExporter;
                this.offset = offset;
                return;
        }
    }

    @Override
    public final Object invoke() {
        // variant is not read here, so every variant runs the same check.
        DjVuPdfExporter.checkTimeLimit(this.session, this.offset);
        return kd.o_2.a;
    }
}
