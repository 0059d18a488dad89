/*
 * Runs a spreadsheet export as a coroutine body in one of two variants, chosen by the constructor
 * and stored in label. Each run first gets an output target from AsyncUtils.selectOutputFile using
 * the dry-run flag, both directories and the two states. It then hands that target to SheetUtils:
 * variant 0 calls exportToSheet with the dialog's reference and column, variant 1 calls exportRows
 * with the rows and header. invoke always goes through create, so each call runs on a fresh copy
 * bound to the new continuation and scope.
 */
package app.viewer4;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;
import xlsx.SheetUtils;

// Variant 0 exports the dialog's values, keeping only the selected ones unless the option is set; variant 1 exports the given rows.
public final class FileOpenTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	/**
	 * 0 for the dialog export, 1 for the row export; create, invoke and invokeSuspend all branch
	 * on it.
	 */
	public final int label;
	/**
	 * Holds the dialog in variant 0 and the row list in variant 1; extra holds the selected set or
	 * the header string.
	 */
	public final Object source;
	public final Object extra;
	public final File inDir;
	public final File outDir;
	public final androidx.compose.runtime.MutableState download;
	public final androidx.compose.runtime.MutableState exportResult;
	public final String output;
	/**
	 * overwrite in variant 0, where true skips filtering and passes null as the value list;
	 * prettyPrint in variant 1, handed straight to exportRows.
	 */
	public final boolean option;
	public final boolean dryRun;
	/**
	 * Set by create from its first argument after the copy is constructed.
	 */
	public Object scope;

	public FileOpenTask(boolean overwrite, XlsxFilterDialogState dialog, String output, Set selected, boolean dryRun, File inDir, File OutDir, androidx.compose.runtime.MutableState download, androidx.compose.runtime.MutableState exportResult, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		label = 0;
		option = overwrite;
		source = dialog;
		this.output = output;
		extra = selected;
		this.dryRun = dryRun;
		this.inDir = inDir;
		outDir = OutDir;
		this.download = download;
		this.exportResult = exportResult;
	}

	public FileOpenTask(ArrayList rows, String output, String header, boolean prettyPrint, boolean dryRun, File inDir, File OutDir, androidx.compose.runtime.MutableState download, androidx.compose.runtime.MutableState exportResult, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		label = 1;
		source = rows;
		this.output = output;
		extra = header;
		option = prettyPrint;
		this.dryRun = dryRun;
		this.inDir = inDir;
		outDir = OutDir;
		this.download = download;
		this.exportResult = exportResult;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		final int switchClass = this.label;
		return switch(switchClass) {
			default -> ((FileOpenTask) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
			case 0 -> ((FileOpenTask) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kd.o_2.a);
		};
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object p0, kotlin.coroutines.Continuation c) {
		final int switchClass = this.label;
		final FileOpenTask xlsxExport;
		switch(switchClass) {
			default -> xlsxExport = new FileOpenTask((ArrayList) source, output, (String) extra, option, dryRun, inDir, outDir, download, exportResult, c);
			case 0 -> xlsxExport = new FileOpenTask(option, (XlsxFilterDialogState) source, output, (Set) extra, dryRun, inDir, outDir, download, exportResult, c);
		}
		xlsxExport.scope = p0;
		return xlsxExport;
	}

	@Override
	public final Object invokeSuspend(final Object p0) {
		final int classSwitch = this.label;
		return switch(classSwitch) {
			default -> {
				final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
				w7.u_2.u0(p0);
				final ArrayList rows = (ArrayList) source;
				final String header = (String) extra;
				Object result;
				try {
					final SheetUtils sheetUtils = SheetUtils.INSTANCE;
					// The output target is resolved inside the try, so a failure there is caught
					// the same way as one from the export itself.
					result = SheetUtils.exportRows(AsyncUtils.selectOutputFile(dryRun, inDir, outDir, download, exportResult), rows, output, header, option);
				} catch (Throwable failure) {
					// The caught Throwable goes through w7.u_2.H; a result that is a
					// kotlin.Result.Failure is returned as null, and any other result is returned
					// as it stands.
					result = w7.u_2.H(failure);
				}
				yield result instanceof kotlin.Result.Failure ? null : result;
			}
			case 0 -> {
				final kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
				w7.u_2.u0(p0);
				final XlsxFilterDialogState dialog = (XlsxFilterDialogState) source;
				final Set selected = (Set) extra;
				Object result;
				try {
					ArrayList values = null;
					// When option is false, only elements found in selected are kept, in iteration
					// order; an empty selection yields an empty list, unlike the null passed when
					// option is true. For elements "a" and "b" with selected {"b"}, values is
					// ["b"].
					if (!option) {
						values = new ArrayList<>();
						for (Object value : ld.o_2.A1(dialog.values, dialog.overflowValues)) {
							// Each element is cast to String, so a non-String element throws
							// inside the try and ends as a failure.
							if (selected.contains((String) value)) {
								values.add(value);
							}
						}
					}
					final SheetUtils sheetUtils2 = SheetUtils.INSTANCE;
					result = SheetUtils.exportToSheet(AsyncUtils.selectOutputFile(dryRun, inDir, outDir, download, exportResult), output, dialog.ensureRef, dialog.colId, values);
				} catch (Throwable failure) {
					result = w7.u_2.H(failure);
				}
				yield result instanceof kotlin.Result.Failure ? null : result;
			}
		};
	}
}
