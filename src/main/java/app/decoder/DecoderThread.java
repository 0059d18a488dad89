/*
 * A named Thread that runs one of two targets, chosen by the constructor. For a SimpleDecoder it
 * keeps decoding buffers until the decoder says to stop. For a ContextTask it runs execute once.
 */
package app.decoder;

import app.viewer.ContextTask;

public final class DecoderThread extends Thread {
    public final int kind;
    public final Object target;

    public DecoderThread(SimpleDecoder simpleDecoder) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 0;
        this.target = simpleDecoder;
    }

    public DecoderThread(ContextTask contextTask) {
        super();
        this.kind = 1;
        this.target = contextTask;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // kind is fixed by whichever constructor was used: 0 for a decoder and 1 for a task.
        switch (this.kind) {
            case 0:
                try {
                    // decodeNextBuffer returns false once the decoder is released or a decode has
                    // failed, and that ends the thread.
                    while (((SimpleDecoder) this.target).decodeNextBuffer()) {
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interrupt while waiting for work is rethrown unchecked and ends the
                    // thread.
                    throw new IllegalStateException(e);
                }
            default:
                ((ContextTask) this.target).execute();
                return;
        }
    }
}
