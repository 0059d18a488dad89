/*
 * Renders camera-motion samples. D returns f(4, 0, 0, 0) only for the
 * "application/x-camera-motion" sample type. z reads samples into one reused buffer and decodes
 * each 16-byte payload into three floats. It hands them, with the timestamp minus q, to the
 * listener set by d with message 8. lastTimestampUs ties z to r, which resets it, and p and r both
 * call the listener's c.
 */
package app.media.motion;

import app.media.motion.a_2;


import java.nio.ByteBuffer;

import shared.reader.g0_2;
import shared.reader.u_2;

public final class CameraMotionRenderer extends o5.a_2 {
    public final n5.g_2 buffer;
    public final u_2 scratch;
    public a_2 listener;
    public long lastTimestampUs;

    public CameraMotionRenderer() {
        super(6);
        this.buffer = new n5.g_2(1);
        this.scratch = new u_2();
    }

    @Override
    public final boolean m() {
        return l();
    }

    @Override
    public final boolean o() {
        return true;
    }

    @Override
    public final int D(androidx.media3.common.Format format) {
        return "application/x-camera-motion".equals(format.sampleMimeType) ? o5.a_2.f(4, 0, 0, 0) : o5.a_2.f(0, 0, 0, 0);
    }

    @Override
    public final void d(int i, Object obj) {
        // Any other message is ignored. obj must be an a_2 or null, and null stops delivery.
        if (i == 8) {
            this.listener = (a_2) obj;
        }
    }

    @Override
    public final String k() {
        return "CameraMotionRenderer";
    }

    @Override
    public final void p() {
        a_2 cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.c();
        }
    }

    @Override
    public final void r(long positionUs, boolean z, boolean z2) {
        // Long.MIN_VALUE is below any positionUs + 100000, so the next z call reads again.
        this.lastTimestampUs = Long.MIN_VALUE;
        a_2 cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.c();
        }
    }

    @Override
    public final void z(long positionUs, long elapsedRealtimeUs) {
        float[] rotation;
        // Reads samples up to 100 ms ahead of the playback position.
        while (!l() && this.lastTimestampUs < 100000 + positionUs) {
            n5.g_2 decoderInputBuffer = this.buffer;
            decoderInputBuffer.e();
            n5.b_2 stateHolder = this.i;
            stateHolder.x();
            // Any other result from y, or d(4) being true, ends this call.
            if (y(stateHolder, decoderInputBuffer, 0) == -4 && !decoderInputBuffer.d(4)) {
                this.lastTimestampUs = decoderInputBuffer.m;
                boolean beforeStart = this.lastTimestampUs < this.r;
                // Skipped samples still advance lastTimestampUs, so the loop does not stall on
                // them.
                if (this.listener == null || beforeStart) {
                    continue;
                } else {
                    decoderInputBuffer.i();
                    ByteBuffer byteBuffer = decoderInputBuffer.k;
                    String str = g0_2.a;
                    // 4 leading bytes plus three 4-byte floats make 16. Any other size sends
                    // nothing to the listener.
                    if (byteBuffer.remaining() != 16) {
                        rotation = null;
                    } else {
                        byte[] array = byteBuffer.array();
                        int limit = byteBuffer.limit();
                        u_2 byteArray = this.scratch;
                        byteArray.K(limit, array);
                        byteArray.M(byteBuffer.arrayOffset() + 4);
                        // A fresh array is made per sample, so the listener may keep it.
                        rotation = new float[3];
                        for (int i = 0; i < 3; i++) {
                            rotation[i] = Float.intBitsToFloat(byteArray.o());
                        }
                    }
                    if (rotation != null) {
                        this.listener.b(this.lastTimestampUs - this.q, rotation);
                    }
                }
            } else {
                return;
            }
        }
    }
}
