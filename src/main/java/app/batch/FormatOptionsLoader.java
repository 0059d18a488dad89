/*
 * Seeds a batch conversion form from the view model's saved session options, then starts loading
 * the picked files for review. It writes straight into the passed Compose state holders: the
 * format name list, the quality slider, and the width and height texts. It reads queueState only
 * to decide whether to start loading. create copies every captured value into a new instance and
 * stores the coroutine scope on it, and invoke builds such an instance and runs invokeSuspend once
 * with Unit. Nothing happens unless isEnabled holds true, and the body finishes without
 * suspending.
 */
package app.batch;

import app.common.ResultUtils;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.core.UnitValue;
import kotlinx.coroutines.CoroutineScope;
import app.kotlin.collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import continuations.ContinuationRef;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FormatOptionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BatchSessionViewModel viewModel;
    public final ArrayList files;
    public final boolean multiple;
    public final MutableState isEnabled;
    public final MutableState formatNames;
    public final MutableIntState sliderState;
    public final MutableState widthText;
    public final MutableState heightText;
    public final boolean usePng;
    public final MutableState queueState;
    /**
     * Set by create to the scope argument; invokeSuspend casts it back to CoroutineScope.
     */
    public Object scope;

    public FormatOptionsLoader(BatchSessionViewModel viewModel, ArrayList files, boolean multiple, MutableState isEnabled, MutableState formatNames, MutableIntState sliderState, MutableState widthText, MutableState heightText, boolean usePng, MutableState queueState, ContinuationRef completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.files = files;
        this.multiple = multiple;
        this.isEnabled = isEnabled;
        this.formatNames = formatNames;
        this.sliderState = sliderState;
        this.widthText = widthText;
        this.heightText = heightText;
        this.usePng = usePng;
        this.queueState = queueState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The work runs on a fresh instance, so this object's scope field is not changed. Whatever
        // invokeSuspend returns is dropped, and Unit is returned instead.
        FormatOptionsLoader loader = (FormatOptionsLoader) create((CoroutineScope) scope, (ContinuationRef) completion);
        kotlin.Unit unit = UnitValue.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        FormatOptionsLoader formatOptionsLoader = new FormatOptionsLoader(this.viewModel, this.files, this.multiple, this.isEnabled, this.formatNames, this.sliderState, this.widthText, this.heightText, this.usePng, this.queueState, continuation);
        formatOptionsLoader.scope = value;
        return formatOptionsLoader;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        String result;
        kotlin.Unit unit = UnitValue.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultUtils.throwOnFailure(outcome);
        // When isEnabled is false, no state is written and no review starts.
        if (((Boolean) this.isEnabled.getValue()).booleanValue()) {
            // Restore the saved options, or fall back to the default format
            BatchOptions batchOptions = this.viewModel.session.options;
            if (batchOptions != null) {
                MutableState formatNames = this.formatNames;
                MutableIntState sliderState = this.sliderState;
                MutableState widthText = this.widthText;
                MutableState heightText = this.heightText;
                Iterable iterable = batchOptions.formats;
                // Formats are kept as their name() strings, not as FormatType values.
                ArrayList names = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    names.add(((FormatType) it.next()).name());
                }
                formatNames.setValue(names);
                // Quality is copied to the slider as stored, with no clamping in this method.
                sliderState.setIntValue(batchOptions.quality);
                String s;
                // For example, maxWidth 1920 becomes "1920", while a null maxWidth becomes "",
                // which clears the field rather than showing "null".
                Integer maxWidth = batchOptions.maxWidth;
                if (maxWidth != null) {
                    result = String.valueOf(maxWidth.intValue());
                } else {
                    result = null;
                }
                if (result == null) {
                    result = "";
                }
                widthText.setValue(result);
                // Height follows the same rule as width: a stored number becomes its decimal text,
                // and null becomes "".
                Integer maxHeight = batchOptions.maxHeight;
                if (maxHeight != null) {
                    result = String.valueOf(maxHeight.intValue());
                } else {
                    result = null;
                }
                if (result != null) {
                    s = result;
                } else {
                    s = "";
                }
                heightText.setValue(s);
            } else {
                // With no saved options, only the format list is set: "Png" when usePng is true,
                // otherwise "Pdf". The slider and size texts keep their current values.
                this.formatNames.setValue(ResultUtils.listOf(this.usePng ? "Png" : "Pdf"));
            }
            // Start loading the picked files when nothing is queued yet
            if (!this.files.isEmpty() && ((List) this.queueState.getValue()).isEmpty()) {
                BatchSessionViewModel viewModel = this.viewModel;
                ArrayList files = this.files;
                boolean multiple = this.multiple;
                // This runs after the options are written, so the form is seeded whether or not a
                // review starts. An empty pick or a non-empty queue leaves the queue as it is.
                viewModel.startReview(null, new UriListLoader(files, viewModel, multiple, null));
            }
        }
        return unit;
    }
}
