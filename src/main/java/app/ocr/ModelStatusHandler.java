/*
 * Reads a StatusEvent, keeps only the names that start with "ocr_", strips that prefix to get
 * model codes, and applies the event's status code to each one. Codes 1, 2, 3, 4 and 8 store a
 * progress status, 6 stores an InstallFailed and 7 clears the stored status. Code 5 hands each
 * model code to a TaskRunnable on the shared executor, which installs the model and reports back
 * through the same callback.
 */
package app.ocr;

import app.document.util.StatusCallback;
import app.document.util.StatusEvent;

import android.content.Context;

import app.kotlin.collections.CollectionUtils;

import app.util.Intrinsics;

import app.kotlin.text.StringUtils;
import app.kotlin.text.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/** Turns install status updates into the status of each OCR model. */
public final class ModelStatusHandler {

    public final Context context;
    public final StatusCallback callback;

    public ModelStatusHandler(Context context, StatusCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Records the status of every OCR model named in the update; status 5 starts the model install in the background. */
    public final void handleStatus(Object obj) {
        StatusEvent event = (StatusEvent) obj;
        DicomDataset models = DicomDataset.INSTANCE;

        // Only the names with the "ocr_" prefix, which is then stripped to get the model code.
        List paths = event.paths;
        // A null path list is treated as empty, so such an event changes nothing.
        ArrayList all = paths != null ? new ArrayList<>(paths) : new ArrayList<>();
        ArrayList<String> pending = new ArrayList<>();
        for (Object item : all) {
            String path = (String) item;
            // Every name must be non-null; a null entry throws here instead of being skipped.
            Intrinsics.checkNotNull(path);
            if (StringUtils.startsWith(path, "ocr_", false)) {
                pending.add(path);
            }
        }

        List<String> codes = new ArrayList<String>(CollectionUtils.sizeOrDefault(pending, 10));
        for (String path : pending) {
            Intrinsics.checkNotNull(path);
            // For example, "ocr_abc" becomes the code "abc".
            codes.add(StringUtils2.removePrefix("ocr_", path));
        }

        for (String code : codes) {
            // Every code gets the same event status, and a status code not listed below leaves the
            // stored status untouched.
            switch (event.code) {
                case 8:
                case 3:
                case 4:
                case 1:
                    // Code 1 stores a status with no progress value, while 3, 4 and 8 store full
                    // progress of 1.0.
                    DicomDataset.putStatus(code, new AboutContentKt(event.code != 1 ? Float.valueOf(1.0F) : null));
                    break;
                case 5:
                    // The install runs on the shared executor, off the caller's thread. Kind 0
                    // makes TaskRunnable install the model and report through this handler's
                    // callback.
                    DicomDataset.executor.execute(new TaskRunnable(this.context, code, this.callback, 0));
                    break;
                case 2: {
                    Float p = null;
                    // Progress is the downloaded fraction: 512 of 2048 bytes gives 0.25. When the
                    // total is zero or negative, progress stays null, which also avoids dividing
                    // by zero.
                    if (event.totalBytes > 0) {
                        p = Float.valueOf((float) event.downloadedBytes / (float) event.totalBytes);
                    }
                    DicomDataset.putStatus(code, new AboutContentKt(p));
                    break;
                }
                case 6:
                    // The numeric reason code is mapped to an InstallFailure before it is stored.
                    DicomDataset.putStatus(code, new InstallFailed(DicomDataset.failureFromCode(event.reasonCode)));
                    break;
                case 7:
                    DicomDataset.clearModel(code);
                    break;
            }
        }
    }
}
