/*
 * Captures the context of one media edit and, when called with two arguments, turns them into an
 * edit operation for FileOverlayKt.runEdit. The variant fixed at construction picks the operation.
 * With 0, two longs become a TimeRange and an MP4 output is requested. With any other value,
 * TagFields plus a Set of edited fields become WriteTags and an MP3 output is requested. Both
 * branches pass the same states, scope, context and launcher in the same order, so the two edits
 * share one set of UI state.
 */
package app.viewer4;

import app.viewer3.ActionRunner;
import app.document3.ArchiveTextUtil;
import codec.TagFields;
import app.document2.ViewerIntent;
import android.content.Context;
import app.billing.upsell.ActivityLauncher;

import java.io.File;
import java.util.Set;

public final class ExportAction3 implements kotlin.jvm.functions.Function2 {
	/**
	 * 0 selects the cut branch of invoke; any other value selects the tag-writing branch.
	 */
	public final int variant;

	public final ViewerIntent request;
	public final String tag;
	public final File output;
	public final kotlinx.coroutines.CoroutineScope progress;
	public final androidx.compose.runtime.MutableState positionState;
	public final androidx.compose.runtime.MutableState durationState;
	public final androidx.compose.runtime.MutableState titleState;
	public final androidx.compose.runtime.MutableState selectionState;
	public final androidx.compose.runtime.MutableState busyState;
	public final ActionRunner snackbar;

	public final Context context;
	public final ActivityLauncher repository;
	public final androidx.compose.runtime.MutableState editedState;
	public final androidx.compose.runtime.MutableState visibleState;
	public final androidx.compose.runtime.MutableState enabledState;

	/**
	 * Fields take the arguments in order, except that the eighth parameter is stored as
	 * selectionState and the ninth, itself named selectionState, is stored as busyState; runEdit
	 * later receives them in that field order.
	 */
	public ExportAction3(ViewerIntent request, String tag, File file, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState selectionState, ActionRunner actionRunner, Context context, ActivityLauncher activityLauncher, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, int pattern) {
		this.variant = pattern;
		this.request = request;
		this.tag = tag;
		this.output = file;
		this.progress = coroutineScope;
		this.positionState = mutableState;
		this.durationState = mutableState2;
		this.titleState = mutableState3;
		this.selectionState = mutableState4;
		this.busyState = selectionState;
		this.snackbar = actionRunner;
		this.context = context;
		this.repository = activityLauncher;
		this.editedState = mutableState5;
		this.visibleState = mutableState6;
		this.enabledState = mutableState7;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				// Both arguments must be boxed Long values, which become the two ends of the
				// TimeRange; a null fails on unboxing.
				long j = ((Long) obj).longValue();
				long j2 = ((Long) obj2).longValue();
				TimeRange editOp = new TimeRange(j, j2);
				ViewerIntent request = this.request;
				// The output name comes from the source's display name with the "cut" label and
				// the mp4 extension, matching the video/mp4 type passed to runEdit.
				String outputName = ArchiveTextUtil.derivedName(request.displayName, "cut", "mp4");
				FileOverlayKt.runEdit(tag, output, progress, positionState, durationState, titleState, selectionState, busyState, snackbar, request, this.context, repository, editedState, visibleState, enabledState, editOp, "video/mp4", outputName);
				break;
			default:
				TagFields fields = (TagFields) obj;
				// A wrong argument type fails here with ClassCastException, before any edit
				// starts.
				Set edited = (Set) obj2;
				ae.l_2.g(fields, "fields");
				ae.l_2.g(edited, "edited");
				WriteTags editOp_ = new WriteTags(fields, edited);
				ViewerIntent request_ = this.request;
				String outputName_ = ArchiveTextUtil.derivedName(request_.displayName, "tagged", "mp3");
				FileOverlayKt.runEdit(tag, output, progress, positionState, durationState, titleState, selectionState, busyState, snackbar, request_, this.context, repository, editedState, visibleState, enabledState, editOp_, "audio/mpeg", outputName_);
				break;
		}
		// Both branches return the same kd.o_2.a value, so the caller gets nothing back from the
		// edit itself.
		return kd.o_2.a;
	}
}
