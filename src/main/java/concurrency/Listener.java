package concurrency;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Callback that receives a completed Task (Play services OnCompleteListener); Job marks this kind with 0.
 */
public interface Listener extends OnCompleteListener {

    void onComplete(Task result);

}
