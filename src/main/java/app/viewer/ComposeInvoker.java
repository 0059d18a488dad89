/*
 * Replays a call to ArchiveEditor.openArchive. The constructor captures every argument except the
 * Composer. When invoke is given a Composer, it passes all the stored values back in the same
 * order, together with two flag words computed fresh on each call. The first flag word is
 * styleMask with its lowest bit forced on, and the second is styleValue; both go through
 * ComposerKt.updateChangedFlags, while lineCount is passed through untouched. Every value of flags
 * leads to the same call, and every branch returns Unit.
 */
package app.viewer;

import app.document2.ViewerIntent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

import java.io.File;

public final class ComposeInvoker implements Function2 {

	/**
	 * Picks a branch in invoke. Cases 0, 1 and the default all make the identical openArchive
	 * call, so changing the behaviour for one value means editing only that case.
	 */
	public final int flags;
	public final File file;
	public final ViewerIntent config;
	public final String name;
	public final Function1 onStart;
	public final Function2 loader;
	public final Function0 onError;
	public final boolean enabled;
	public final int width;
	public final int height;
	public final Function1 onProgress;
	public final Function0 onFinish;
	public final Function1 onCancel;
	public final String tag;
	public final int level;
	public final Function1 onReady;
	public final Function1 onTick;
	public final boolean visible;
	public final boolean animated;
	public final long timeout;
	public final boolean active;
	public final Function0 onStop;
	public final Function1 onResult;
	/**
	 * Source of the first flag word. invoke ORs in 1 before updateChangedFlags, so a stored 6 is
	 * sent as 7 and a stored 7 stays 7.
	 */
	public final int styleMask;
	public final int styleValue;
	/**
	 * Forwarded as openArchive's final argument with no flag processing.
	 */
	public final int lineCount;

	/**
	 * Takes flags last but stores it first. The other parameters follow openArchive's own argument
	 * order, so a new argument has to go in at the matching position in both.
	 */
	public ComposeInvoker(File file, ViewerIntent config, String name, Function1 onStart, Function2 loader, Function0 onError, boolean enabled, int width, int height, Function1 onProgress, Function0 onFinish, Function1 onCancel, String tag, int level, Function1 onReady, Function1 onTick, boolean visible, boolean animated, long timeout, boolean active, Function0 onStop, Function1 onResult, int styleMask, int styleValue, int lineCount, int flags) {
		this.flags = flags;
		this.file = file;
		this.config = config;
		this.name = name;
		this.onStart = onStart;
		this.loader = loader;
		this.onError = onError;
		this.enabled = enabled;
		this.width = width;
		this.height = height;
		this.onProgress = onProgress;
		this.onFinish = onFinish;
		this.onCancel = onCancel;
		this.tag = tag;
		this.level = level;
		this.onReady = onReady;
		this.onTick = onTick;
		this.visible = visible;
		this.animated = animated;
		this.timeout = timeout;
		this.active = active;
		this.onStop = onStop;
		this.onResult = onResult;
		this.styleMask = styleMask;
		this.styleValue = styleValue;
		this.lineCount = lineCount;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		int mode = this.flags;
		// The first argument must be a Composer, or this cast throws ClassCastException.
		Composer composer = (Composer)composerObject;
		switch (mode) {
			case 0:
			// The flag words are recomputed from the stored fields on every invoke and never
			// cached.
			int maskFlags = ComposerKt.updateChangedFlags(this.styleMask | 1);
			int valueFlags = ComposerKt.updateChangedFlags(this.styleValue);
			ArchiveEditor.openArchive(this.file, this.config, this.name, this.onStart, this.loader, this.onError, this.enabled, this.width, this.height, this.onProgress, this.onFinish, this.onCancel, this.tag, this.level, this.onReady, this.onTick, this.visible, this.animated, this.timeout, this.active, this.onStop, this.onResult, composer, maskFlags, valueFlags, this.lineCount);
			return Unit.INSTANCE;
			case 1:
			int maskFlags2 = ComposerKt.updateChangedFlags(this.styleMask | 1);
			int valueFlags2 = ComposerKt.updateChangedFlags(this.styleValue);
			ArchiveEditor.openArchive(this.file, this.config, this.name, this.onStart, this.loader, this.onError, this.enabled, this.width, this.height, this.onProgress, this.onFinish, this.onCancel, this.tag, this.level, this.onReady, this.onTick, this.visible, this.animated, this.timeout, this.active, this.onStop, this.onResult, composer, maskFlags2, valueFlags2, this.lineCount);
			return Unit.INSTANCE;
		}
		// Reached for any flags value other than 0 or 1, and makes the same call as the cases
		// above.
		int maskFlags3 = ComposerKt.updateChangedFlags(this.styleMask | 1);
		int valueFlags3 = ComposerKt.updateChangedFlags(this.styleValue);
		ArchiveEditor.openArchive(this.file, this.config, this.name, this.onStart, this.loader, this.onError, this.enabled, this.width, this.height, this.onProgress, this.onFinish, this.onCancel, this.tag, this.level, this.onReady, this.onTick, this.visible, this.animated, this.timeout, this.active, this.onStop, this.onResult, composer, maskFlags3, valueFlags3, this.lineCount);
		return Unit.INSTANCE;
	}

}
