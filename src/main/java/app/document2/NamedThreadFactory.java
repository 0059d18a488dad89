/*
 * Thread factory with two modes. Mode 0 makes daemon threads whose name combines this name with a
 * fresh number from the shared PdfPrinter.jobCount counter. Any other mode uses the plain name and
 * leaves the daemon status at its default.
 */
package app.document2;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int mode;

    public NamedThreadFactory(String str, int i) {
        this.mode = i;
        this.name = str;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // incrementAndGet gives each mode-0 thread its own number, even when threads are
                // created concurrently.
                Thread thread = new Thread(runnable, text2.HashUtils.concatNumber(PdfPrinter.jobCount.incrementAndGet(), this.name, "-"));
                thread.setDaemon(true);
                return thread;
            default:
                return new Thread(runnable, this.name);
        }
    }
}
