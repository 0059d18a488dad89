package app.viewer4;

import app.viewer3.ActionRunner;
import app.document3.ArchiveTextUtil;
import codec.TagFields;
import app.document2.ViewerIntent;
import android.content.Context;
import app.billing.upsell.ActivityLauncher;

import java.io.File;
import java.util.Set;

/**
 * Edit callback with two forms. Variant 0 takes start and end times as Longs and writes an MP4
 * cut. The other form takes tag fields plus the set of edited ones and writes an MP3. Both pass
 * the same state and context to runEdit and differ only in edit op, MIME type and output name.
 */
public final class ExportAction3 implements kotlin.jvm.functions.Function2 {
	public final int variant;

	public final ViewerIntent request;
	public final String tag;
	public final File output;
	public final kotlinx.coroutines.CoroutineScope progress;
	public final f1.h1_2 positionState;
	public final f1.h1_2 durationState;
	public final f1.h1_2 titleState;
	public final f1.h1_2 selectionState;
	public final f1.h1_2 busyState;
	public final ActionRunner snackbar;

	public final Context context;
	public final ActivityLauncher repository;
	public final f1.h1_2 editedState;
	public final f1.h1_2 visibleState;
	public final f1.h1_2 enabledState;

	public ExportAction3(ViewerIntent request, String tag, File file, kotlinx.coroutines.CoroutineScope coroutineScope, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, f1.h1_2 selectionState, ActionRunner actionRunner, Context context, ActivityLauncher activityLauncher, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, int pattern) {
		this.variant = pattern;
		this.request = request;
		this.tag = tag;
		this.output = file;
		this.progress = coroutineScope;
		this.positionState = mutableState;
		this.durationState = mutableState2;
		this.titleState = mutableState3;
		this.selectionState = mutableState4;
		// The parameter named selectionState is stored in busyState, and mutableState4 goes to
		// selectionState. Callers must keep this positional order.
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
				// Both arguments must be Longs. Any other type throws ClassCastException before
				// the edit starts.
				long j = ((Long) obj).longValue();
				long j2 = ((Long) obj2).longValue();
				TimeRange editOp = new TimeRange(j, j2);
				ViewerIntent request = this.request;
				String outputName = ArchiveTextUtil.derivedName(request.displayName, "cut", "mp4");
				FileOverlayKt.runEdit(tag, output, progress, positionState, durationState, titleState, selectionState, busyState, snackbar, request, this.context, repository, editedState, visibleState, enabledState, editOp, "video/mp4", outputName);
				break;
			default:
				// An argument of the wrong type throws ClassCastException here, before any edit op
				// is built.
				TagFields fields = (TagFields) obj;
				Set edited = (Set) obj2;
				ae.l_2.g(fields, "fields");
				ae.l_2.g(edited, "edited");
				WriteTags editOp_ = new WriteTags(fields, edited);
				ViewerIntent request_ = this.request;
				String outputName_ = ArchiveTextUtil.derivedName(request_.displayName, "tagged", "mp3");
				FileOverlayKt.runEdit(tag, output, progress, positionState, durationState, titleState, selectionState, busyState, snackbar, request_, this.context, repository, editedState, visibleState, enabledState, editOp_, "audio/mpeg", outputName_);
				break;
		}
		return kd.o_2.a;
	}
}
