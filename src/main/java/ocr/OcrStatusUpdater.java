/*
 * Translates install status events into OCR language-data states kept by `TessdataManager`.
 * `handleEvent` copies the event's keys and keeps those starting with `"ocr_"`. It then rebuilds
 * each kept key with the `"ocr_"` prefix through `StringUtils.concat`. Each rebuilt key then gets
 * a state chosen by the event type. That state is a progress value, completion, failure, removal,
 * or a background task run on the manager's executor with the context and repository held here.
 */
package ocr;

import android.content.Context;

import app.viewer.TaggedTask;

import constants.CollectionUtils2;

import geom.RuntimeChecks;

import install.StatusEvent;
import install.StatusRepository;

import text3.StringUtils;
import text3.StringUtils2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OcrStatusUpdater {
    public final Context context;
    public final StatusRepository repository;

    public OcrStatusUpdater(Context context, StatusRepository statusRepository) {
        this.context = context;
        this.repository = statusRepository;
    }

    public final void handleEvent(Object obj) {
        StatusEvent statusEvent = (StatusEvent) obj;

        final TessdataManager manager = TessdataManager.instance;

        // The keys are copied, and a null list becomes empty, so filtering never touches the
        // event's own list.
        List list = statusEvent.keys;
        if (list == null) {
            list = new ArrayList();
        } else {
            list = new ArrayList(list);
        }

        ArrayList ocrKeys = new ArrayList();
        Iterator<Object> iterator = list.iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            String str = (String) next;
            RuntimeChecks.checkNotNull(str);

            // Only keys beginning with `"ocr_"` are kept. Other install keys in the same event are
            // ignored.
            if (StringUtils2.startsWith(str, "ocr_", false)) {
                ocrKeys.add(next);
            }
        }

        ArrayList<String> prefixedKeys = new ArrayList<String>(CollectionUtils2.collectionSizeOrDefault(ocrKeys, 10));
        for (Object obj2 : ocrKeys) {
            RuntimeChecks.checkNotNull((String) obj2);
            final String prefixedKey = StringUtils.concat("ocr_", (String) obj2);
            prefixedKeys.add(prefixedKey);
        }

        // Event types outside 1 to 8 match no case and leave the key unchanged.
        for (String key : prefixedKeys) {
            switch (statusEvent.type) {
                case 1:
                    TessdataManager.setStatus(key, new ExternalState((Float) null));
                    continue;
                case 2:
                    long total = statusEvent.total;
                    // Example: done 50 of total 200 gives 0.25. A total of zero or less gives a
                    // null progress instead of dividing by zero.
                    Float progress = total > 0 ? Float.valueOf(((float) statusEvent.done) / ((float) total)) : null;
                    TessdataManager.setStatus(key, new ExternalState(progress));
                    break;
                case 3:
                case 4:
                case 8:
                    // Types 3, 4 and 8 all mark the key as fully progressed at 1.0.
                    TessdataManager.setStatus(key, new ExternalState(1.0f));
                    continue;
                case 5:
                    // This case does not set a status directly. It hands the key, context and
                    // repository to a task on the shared executor.
                    TessdataManager.executor.execute(new TaggedTask(context, key, repository));
                    break;
                case 6:
                    // The event's error code is mapped to a `FailureReason` before being wrapped
                    // as `Failed`.
                    TessdataManager.setStatus(key, new Failed(TessdataManager.mapErrorCode(statusEvent.errorCode)));
                    continue;
                case 7:
                    TessdataManager.removeEntry(key);
                    break;
            }
        }
    }
}
