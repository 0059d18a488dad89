/*
 * Serves three roles through the same four untyped fields: a selection drag listener (source holds
 * layout Coordinates, target a selection registry, anchor a key checked with hasSelection,
 * position the last pointer offset), a bitmap cache (source is a list of candidates) and a seeker
 * (source a table, target seek points, anchor a pending position). Each method casts the fields
 * for its own role, so using an instance in another role fails with ClassCastException.
 */
package document.render;

import audio.SeekPoints;
import callbacks.StartCallback;
import chunks.MediaBlock;
import shared.reader.MathUtil;
import extractor.Result;
import extractor.Source;
import extractor.Table;
import extractor.TableResult;
import geometry.PackedOffset;
import graphics.CachedBitmap;
import kotlin.jvm.internal.Intrinsics;
import layout.Coordinates;
import seeker.Seeker;
import selection.Adjustments;
import selection.Closer;
import selection.Flags;
import selection.Listener;
import selection.PackedLong;
import selection.SelectionChecks;
import selection.SelectionRegistry;
import state.Holder;
import util.Checks;

import java.util.ArrayList;

public final class ElementEntry implements Listener, Seeker {
	public Object source;
	public Object target;
	public long position;
	public long anchor;

	public ElementEntry(long position, int offset) {
		Checks.checkState((MediaBlock) this.source == null);
		this.position = position;
		this.anchor = position + offset;
	}

	public ElementEntry(long position, long anchor, String source, byte[] target) {
		this.source = source;
		this.target = target;
		this.position = position;
		this.anchor = anchor;
	}

	public ElementEntry() {
	}

	@Override
	public boolean onDrag(long size, Flags flags) {
		Coordinates lock = (Coordinates) ((Holder) this.source).get();
		if (lock != null) {
			SelectionRegistry registry = (SelectionRegistry) this.target;
			long j = this.anchor;
			// Returns false once the coordinates are detached or the anchor has no selection; an
			// empty holder still returns true without moving.
			if (!lock.isAttached() || !SelectionChecks.hasSelection(registry, j)) {
				return false;
			}
			long previous = this.position;
			// position only advances when the registry accepts the update, so after a rejected
			// drag the next one is measured from the last accepted point.
			if (((PackedLong) registry).notifySelectionUpdate(lock, size, previous, flags, false)) {
				this.position = size;
			}
		}
		return true;
	}

	@Override
	public boolean onStart(long size, Flags flags, int i) {
		Coordinates lock = (Coordinates) ((Holder) this.source).get();
		if (lock != null) {
			SelectionRegistry registry = (SelectionRegistry) this.target;
			long j = this.anchor;
			if (lock.isAttached()) {
				PackedLong x1 = (PackedLong) registry;
				StartCallback callback = x1.startCallback;
				if (callback != null) {
					callback.onStart(Boolean.FALSE, lock, PackedOffset.box(size), flags);
				}
				// The start offset is recorded even when no selection exists, and the result
				// reports whether one does.
				this.position = size;
				return SelectionChecks.hasSelection(x1, j);
			}
		}
		return false;
	}

	@Override
	public boolean onExtendDrag(long j) {
		Coordinates b = (Coordinates) ((Holder) this.source).get();
		if (b != null) {
			SelectionRegistry registry = (SelectionRegistry) this.target;
			long j2 = this.anchor;
			if (b.isAttached() && SelectionChecks.hasSelection(registry, j2)) {
				if (((PackedLong) registry).notifySelectionUpdate(b, j, this.position, Adjustments.DEFAULT, false)) {
					this.position = j;
				}
			} else {
				return false;
			}
		}
		return true;
	}

	// Looks up a cached bitmap for the resource that is at least the requested size and moves it to the end of the list.
	public synchronized CachedBitmap obtain(MediaResource mediaResource, int i) {
		ArrayList list = (ArrayList) this.source;
		int size = list.size();
		int i2 = 0;
		int i3 = 0;
		while (true) {
			if (i3 >= size) {
				i2 = -1;
				break;
			}
			Object o = list.get(i3);
			i3++;
			Candidate candidate = (Candidate) o;
			// The first match wins: the same resource with a size of at least i. For example, with
			// entries A(64) and A(128), a request for A at 100 picks index 1.
			if (candidate.key.equals(mediaResource) && candidate.size >= i) {
				break;
			}
			i2++;
		}
		if (i2 < 0) {
			return null;
		}
		// Moving the hit to the end keeps the most recently used bitmaps last in the list.
		Object obj = ((ArrayList) this.source).remove(i2);
		Intrinsics.checkNotNullExpressionValue(obj, "removeAt(...)");
		Candidate candidate2 = (Candidate) obj;
		((ArrayList) this.source).add(candidate2);
		return candidate2.bitmap;
	}

	@Override
	public void onDragDone() {
		Closer closer = ((PackedLong) (SelectionRegistry) this.target).endCallback;
		if (closer != null) {
			closer.close();
		}
	}

	@Override
	public boolean onExtend(long j) {
		Coordinates b = (Coordinates) ((Holder) this.source).get();
		if (b != null) {
			SelectionRegistry registry = (SelectionRegistry) this.target;
			long j2 = this.anchor;
			if (b.isAttached()) {
				PackedLong x1 = (PackedLong) registry;
				// Unlike onExtendDrag, the update is tried before checking for a selection, and a
				// missing layout returns false rather than true.
				if (x1.notifySelectionUpdate(b, j, this.position, Adjustments.DEFAULT, false)) {
					this.position = j;
				}
				return SelectionChecks.hasSelection(x1, j2);
			}
		}
		return false;
	}

	@Override
	public long read(Source s) {
		long j = this.anchor;
		if (j >= 0) {
			this.anchor = -1L;
			// Reports a pending anchor once as -(anchor + 2), so 100 gives -102, then clears it so
			// later reads return -1.
			return -(j + 2);
		}
		return -1L;
	}

	@Override
	public Result createResult() {
		// position must be set before a result is built.
		Checks.checkState(this.position != -1L);
		return new TableResult((Table) this.source, this.position, 0);
	}

	@Override
	public void startSeek(long j) {
		long[] jArr = (long[]) ((SeekPoints) this.target).values;
		// The binary search needs values sorted in ascending order; the chosen point becomes the
		// anchor that read reports next.
		this.anchor = jArr[MathUtil.binarySearchFloor(jArr, j, true)];
	}
}
