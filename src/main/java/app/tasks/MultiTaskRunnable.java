/*
 * Runs one of five small deferred actions chosen by the integer kind, casting the two payload
 * objects differently for each. Kind 0 takes a view from a future and swaps it into the slot of a
 * placeholder view in its parent. Kind 1 applies a typeface to a document's conversion state. Kind
 * 2 hands a finished task to a job's listener while holding the job's lock. Kind 3 passes a set to
 * an object's b method and logs any failure. Every other kind forwards a draw operation to a
 * conversion state.
 */
package app.tasks;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.async.DocumentProcessor;
import app.core.MultiHolder;
import app.core.ViewHost;
import app.document2.ColorSpace2;
import concurrency.Job;
import concurrency.Listener;
import com.cynevex.universalfileopener.R;
import com.google.android.gms.tasks.Task;
import model2.ConversionState;
import model2.DrawOp;
import app.core2.f_2;
import app.photo.x0;

import java.util.HashSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Takes its objects in reverse order: obj is stored as second and obj2 as first.
     */
    public MultiTaskRunnable(Object obj, Object obj2, boolean z, int i) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiHolder multi = (MultiHolder) this.second;
                Future future = (Future) this.first;
                Object objRequireInitForTag = null;
                try {
                    objRequireInitForTag = android.support.v4.media.session.b_2.C(future);
                } catch (ExecutionException e) {
                    // The ExecutionException is unwrapped so hideView gets the underlying cause,
                    // and the swap is skipped.
                    multi.hideView(e.getCause());
                    return;
                } catch (Throwable e) {
                    multi.hideView(e);
                    return;
                }
                View mediaRouteButton = (View) objRequireInitForTag;
                View view = (View) multi.first;
                ViewGroup viewGroup2 = (ViewGroup) multi.second;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The button takes over the placeholder's layout params, so a placeholder without
                // any cannot be replaced.
                if (layoutParams == null) {
                    throw new IllegalStateException("The media route button placeholder missing layout params.");
                }
                mediaRouteButton.setId(R.id.exo_media_route_button_placeholder);
                mediaRouteButton.setLayoutParams(layoutParams);
                // The index is read before removal so the button lands where the placeholder was;
                // a placeholder at child 2 puts the button at child 2.
                int iIndexOfChild = viewGroup2.indexOfChild(view);
                viewGroup2.removeView(view);
                viewGroup2.addView(mediaRouteButton, iIndexOfChild);
                mediaRouteButton.setVisibility(0);
                ((ViewHost) multi.third).host.attach(mediaRouteButton, true);
                break;
            case 1:
                DocumentProcessor documentProcessor = (DocumentProcessor) this.first;
                Typeface typeface = (Typeface) this.second;
                ColorSpace2 colorSpace2 = (ColorSpace2) documentProcessor.target;
                // With no target, the typeface is dropped without error.
                if (colorSpace2 != null) {
                    ((ConversionState) colorSpace2.state).setTypeface(typeface);
                }
                break;
            case 2:
                // The listener runs under the job's lock, so it cannot overlap other code that
                // synchronizes on the same lock.
                synchronized (((Job) this.second).lock) {
                    ((Listener) ((Job) this.second).callback).onComplete((Task) this.first);
                }
                break;
            case 3:
                try {
                    ((ra.a_2) this.second).b((HashSet) this.first);
                } catch (Exception e) {
                    Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
                }
                break;
            // Any kind other than 0 to 3, including a negative one, ends up here.
            default:
                ((ConversionState) this.second).accept((DrawOp) this.first);
                break;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 0 gets a custom string: it links a new x0 holding the MultiHolder after the
        // f_2's current j, makes that x0 the new j, and returns the f_2's string.
        switch (this.kind) {
            case 0:
                f_2 taggedHolder = new f_2(MultiTaskRunnable.class.getSimpleName());
                MultiHolder multi = (MultiHolder) this.second;
                x0 photoPdfStore = new x0();
                ((x0) taggedHolder.j).h = photoPdfStore;
                taggedHolder.j = photoPdfStore;
                photoPdfStore.g = multi;
                return taggedHolder.toString();
            default:
                return super.toString();
        }
    }
}
