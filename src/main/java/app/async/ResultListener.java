/*
 * Callback interface that receives a Play services Task when it completes.
 */
package app.async;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface ResultListener extends OnCompleteListener {
	void onComplete(Task task);
}
