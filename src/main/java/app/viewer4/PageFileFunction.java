/*
 * Applies one page operation to the File it is given, picked by mode: 0 calls
 * PageFileEditor.editFile with the number in args.second and cached, while the other modes branch
 * on cached. With cached false they work from the part name in args.first through OfficeUtil; with
 * cached true they turn args.second into a page value through OdfPages and rewrite the file's
 * content with a page function. A missing page value, or a neighbour outside the page or part list
 * in mode 3 and the default branch, gives null.
 */
package app.viewer4;

import java.io.File;
import java.util.List;
import java.util.Set;

public final class PageFileFunction implements kotlin.jvm.functions.Function1 {
	public final int mode;
	public final boolean cached;
	public final kotlin.Pair args;
	/**
	 * Fixes mode to 0, the PageFileEditor branch.
	 */
	public PageFileFunction(kotlin.Pair args, boolean cached) {
		this.mode = 0;
		this.args = args;
		this.cached = cached;
	}
	public PageFileFunction(boolean cached, kotlin.Pair args, int mode) {
		this.mode = mode;
		this.cached = cached;
		this.args = args;
	}
	@Override
	public final Object invoke(Object obj) {
		int mode = this.mode;
		int fallbackCount = 0;
		boolean cached = this.cached;
		kotlin.Pair args = this.args;
		switch (mode) {
			case 0:
				File file = (File) obj;
				ae.l_2.g(file, "it");
				return docx2.PageFileEditor.editFile(file, ((Number) args.getSecond()).intValue(), cached);
			case 1:
				File file2 = (File) obj;
				ae.l_2.g(file2, "source");
				if (!cached) {
					return docx.OfficeUtil.extractSlideData(file2, (String) args.getFirst());
				}
				Set pageIds = odf.OdfPages.idAttributes;
				Number value = odf.OdfPages.readPageValue(file2, ((Number) args.getSecond()).intValue());
				if (value == null) {
					return null;
				}
				int target = value.intValue();
				return odf.OdfPages.rewriteContent(file2, new PageActionFunction(target, 6));
			case 2:
				File file3 = (File) obj;
				ae.l_2.g(file3, "source");
				if (!cached) {
					return docx.OfficeUtil.extractSlideByPart(file3, (String) args.getFirst());
				}
				Set pageIds2 = odf.OdfPages.idAttributes;
				Number value2 = odf.OdfPages.readPageValue(file3, ((Number) args.getSecond()).intValue());
				if (value2 == null) {
					return null;
				}
				int target2 = value2.intValue();
				return odf.OdfPages.rewriteContent(file3, new PageActionFunction(target2, 7));
			case 3:
				Object part = args.getFirst();
				File f = (File) obj;
				ae.l_2.g(f, "f");
				if (!cached) {
					// indexOf gives -1 for a missing part and 0 for the first one, and both return
					// null; otherwise the preceding index is passed on.
					int idx = docx.OfficeUtil.readSlideParts(f).indexOf(part);
					if (idx <= 0) {
						return null;
					}
					return docx.OfficeUtil.extractSlideAsPptx(idx - 1, f, (String) part);
				}
				Set pageIds3 = odf.OdfPages.idAttributes;
				Integer idx2 = odf.OdfPages.readPageValue(f, ((Number) args.getSecond()).intValue());
				if (idx2 == null) {
					return null;
				}
				int current = idx2;
				int prev = current - 1;
				if (prev < 0) {
					return null;
				}
				Integer tp = odf.OdfPages.countPages(f);
				// The preceding page must lie in [0, countPages); a null count makes the bound 0,
				// so this returns null. Example: current 0 gives prev -1 and null.
				if (!(prev < (tp != null ? tp.intValue() : fallbackCount))) {
					return null;
				}
				return odf.OdfPages.rewriteContent(f, new PageOrderFunction(current, prev, 1));
			default:
				Object part2 = args.getFirst();
				File f2 = (File) obj;
				ae.l_2.g(f2, "f");
				if (!cached) {
					List all2 = docx.OfficeUtil.readSlideParts(f2);
					int idx3 = all2.indexOf(part2);
					// Needs a following part, so a missing part or the last one returns null.
					if (idx3 < 0 || idx3 >= all2.size() - 1) {
						return null;
					}
					return docx.OfficeUtil.extractSlideAsPptx(idx3 + 1, f2, (String) part2);
				}
				Set pageIds4 = odf.OdfPages.idAttributes;
				Integer idx4 = odf.OdfPages.readPageValue(f2, ((Number) args.getSecond()).intValue());
				if (idx4 == null) {
					return null;
				}
				int current2 = idx4;
				int next = current2 + 1;
				if (next < 0) {
					return null;
				}
				Integer tp2 = odf.OdfPages.countPages(f2);
				// Example: with 5 pages and current 4, next is 5, not below 5, so null.
				if (!(next < (tp2 != null ? tp2.intValue() : fallbackCount))) {
					return null;
				}
				return odf.OdfPages.rewriteContent(f2, new PageOrderFunction(current2, next, 1));
		}
	}
}
