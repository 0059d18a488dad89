/*
 * Routes each frame-available callback by type. 0 calls set(true) on the g of a j_2 target, and
 * any other value calls release() on the r of a b31 target.
 */
package app.media.motion;

import android.graphics.SurfaceTexture;

import app.media.motion.j_2;

import app.document2.b31;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int type;
    public final Object target;

    public FrameAvailableListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (this.type != 0) {
            ((b31) this.target).r.release();
        } else {
            ((j_2) this.target).g.set(true);
        }
    }
}
