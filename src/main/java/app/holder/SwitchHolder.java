/*
 * Bundles many unrelated small helpers into one class: the int `kind` set by each constructor
 * decides what the untyped slots `primary` and `secondary` hold, and every method casts those
 * slots to the types it needs, so a method works only on an instance built for it. One group wraps
 * an `SqlDriver` and opens connections under an in-process lock, an initialization guard and, for
 * some files, a file lock held by another holder of this class built from a path. Another keeps an
 * int buffer whose empty entries are -1, alongside a list of `CellValue2` positions that are
 * shifted when gaps are inserted or removed. Others keep pooled `CellAddress` records with
 * PRE/POST flags per `DocumentHandle`, test child views of a `Cell` against bounds, or track
 * pending `TaskCompleter` listeners.
 */
package app.holder;

import android.app.AlertDialog;
import android.util.SparseIntArray;
import android.view.View;

import app.async.ResultListener;
import app.async.TaskCompleter;
import app.billing2.RefreshSuspendLambda;
import app.compose.runtime.ComposerKt;
import app.compose.runtime.StateStateFlowImpl;
import app.kotlin.collections.ArrayUtils;
import app.lambda.ComposeLambda;
import app.lambda.SourceState;
import app.lambda.Span;
import com.google.android.gms.tasks.Task;
import app.sqlite.SqlConnection;
import app.sqlite.SqlDriver;
import app.ui.LayoutState;
import app.util.Intrinsics;
import app.viewer.ViewerUtils;
import app.viewer4.DelegatingFunction;
import app.viewer4.JobSlot;
import app.viewer4.LambdaDispatcher;

import app.registry.FileRegistry;

import app.telemetry.TelemetryClient;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.w1_2;

import app.text.StringConcat;

import app.collection.ObjectMap;

import androidx.compose.ui.Alignment;

import app.color.DualColor;

import app.recycler.Cell;
import app.recycler.CellAddress;
import app.recycler.CellValue2;
import app.recycler.DocumentHandle;
import app.recycler.PathRecord;

import app.split.SessionErrors;

import app.room.DatabaseConfiguration;
import app.room.JournalMode;

import app.database.DatabaseLock;

import com.google.android.gms.common.api.ApiException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import l.r_2;
import l.s_2;
import l.x0_2;

/**
 * Implements both `ResultListener` and `SqlDriver`, but the listener callback only fits the kinds
 * whose slots hold task-tracking objects, and `open`/`isSupported` only fit kind 13.
 */
public class SwitchHolder implements ResultListener, SqlDriver {
	/**
	 * Fixed at construction; `reset` and `onComplete` branch on it, while the other methods rely
	 * on it only through their casts.
	 */
	public final int kind;
	public Object primary;
	public Object secondary;
	/**
	 * Lets callers set both slots directly for kinds that no constructor below prepares.
	 */
	public SwitchHolder(int kind, Object primary, Object secondary) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	/**
	 * Pre-fills both slots with empty containers for the listed kinds; any other kind falls
	 * through to the `RefreshSuspendLambda`/`JobSlot` pair.
	 */
	public SwitchHolder(int kind) {
		this.kind = kind;
		switch (kind) {
			case 21:
				// Kind 21's maps are synchronized wrappers because `notifyCompletion` copies them
				// while holding each map's monitor. Weak keys let an entry disappear once nothing
				// else refers to its key.
				this.primary = Collections.synchronizedMap(new WeakHashMap());
				this.secondary = Collections.synchronizedMap(new WeakHashMap());
				break;
			case 8:
				this.primary = new SparseIntArray();
				this.secondary = new SparseIntArray();
				break;

			case 5:
				this.primary = new ObjectMap(0);
				this.secondary = new ObjectMap(0);
				break;

			case 11:
				// Kind 11: `primary` maps each `DocumentHandle` to its `CellAddress` record, and
				// `secondary` is the ordered structure that `removeEntry` scans.
				this.primary = new x0_2(0);
				this.secondary = new r_2(null);
				break;

			default:
				this.primary = new RefreshSuspendLambda(2, 2, null);
				this.secondary = new JobSlot(0);
		}
	}
	/**
	 * Leaves both slots null, so `ensureCapacity` allocates the int buffer on first use and
	 * `build` needs the slots assigned from outside. The flag is ignored.
	 */
	public SwitchHolder(int kind, boolean flag) {
		this.kind = kind;
	}

	/**
	 * The registry argument is not stored.
	 */
	public SwitchHolder(TelemetryClient client, FileRegistry registry) {
		this.kind = 18;
		this.secondary = "ClientTelemetry.API";
		this.primary = client;
	}

	public SwitchHolder(w1_2 billing, AlertDialog dialog) {
		this.kind = 22;
		this.secondary = billing;
		this.primary = dialog;
	}

	public SwitchHolder(SourceState source, ComposeLambda lambda, Span span) {
		this.kind = 6;
		this.primary = source;
		this.secondary = lambda;
	}

	/**
	 * Kind 16 file lock: `primary` is the lock-file path, and `secondary` holds the open
	 * `FileChannel` while the lock is held, or null otherwise.
	 */
	public SwitchHolder(String path) {
		this.kind = 16;
		this.primary = path.concat(".lck");
	}

	public SwitchHolder(String text, ArrayList items) {
		this.kind = 3;
		Intrinsics.checkNotNullParameter(text, "text");
		this.primary = text;
		this.secondary = items;
	}

	/**
	 * Kind 4: the set collects pending items; `reset` tells the dispatcher FALSE only when it was
	 * non-empty.
	 */
	public SwitchHolder(LambdaDispatcher dispatcher) {
		this.kind = 4;
		this.primary = dispatcher;
		this.secondary = new LinkedHashSet();
	}

	/**
	 * Kind 7: `secondary` is a state object holding the current `Alignment`, which the four index
	 * methods query.
	 */
	public SwitchHolder(DualColor color, Alignment initial) {
		this.kind = 7;
		this.primary = color;
		this.secondary = ComposerKt.createState(initial);
	}

	/**
	 * Kind 10: the `PathRecord` is scratch space that `findChild` and `checkViewBounds` overwrite
	 * on each call. Mode 0 stays until a query sets a mode.
	 */
	public SwitchHolder(Cell layout) {
		this.kind = 10;
		this.primary = layout;
		PathRecord cursor = new PathRecord();
		cursor.mode = 0;
		this.secondary = cursor;
	}

	public SwitchHolder(DatabaseConfiguration options, SqlDriver actual) {
		this.kind = 13;
		Intrinsics.checkNotNullParameter(actual, "actual");
		this.secondary = options;
		this.primary = actual;
	}

	/**
	 * Kind 1: the `AtomicReference` holds at most one pending value for `flush` to deliver.
	 */
	public SwitchHolder(DelegatingFunction host) {
		this.kind = 1;
		this.primary = host;
		this.secondary = new AtomicReference();
	}

	/**
	 * For limit ≥ 1 the counter resets each time it reaches limit, so the result is count / limit
	 * rounded down; for example, count 5 and limit 2 gives 2. The final increment cannot exceed
	 * limit in that case. For limit ≤ 0 every iteration counts, plus one at the end, giving count
	 * + 1.
	 */
	public static int countChunks(int count, int limit) {
		int index = 0;
		int runs = 0;
		for (int i = 0; i < count; i++) {
			index++;
			if (index == limit) {
				runs++;
				index = 0;
			} else if (index > limit) {
				runs++;
				index = 1;
			}
		}
		index++;
		return index > limit ? runs + 1 : runs;
	}

	public void flush() {
		// `getAndSet(null)` takes the value and empties the slot in one atomic step, so concurrent
		// flushes deliver each stored value at most once.
		Object wrapperResData = ((AtomicReference) this.secondary).getAndSet(null);
		if (wrapperResData != null) {
			((DelegatingFunction) this.primary).invoke(wrapperResData);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}

	/**
	 * Gets or creates a pooled record for the handle, stores the post handler and sets bit 8,
	 * which `consumeCallback` tests and clears for POST.
	 */
	public void setPostHandler(DocumentHandle lr, LayoutState handler) {
		CellAddress rd = (CellAddress) ((x0_2) this.primary).get(lr);
		if (rd == null) {
			rd = CellAddress.obtain();
			((x0_2) this.primary).put(lr, rd);
		}
		rd.post = handler;
		rd.flags |= 8;
	}

	/**
	 * Kind 4 empties the pending set. Every other kind treats `primary` as the int buffer
	 * (refilled with -1) and drops the cell list.
	 */
	public void reset() {
		switch (this.kind) {
			case 4:
				LinkedHashSet linkedHashSet = (LinkedHashSet)this.secondary;
				if (!linkedHashSet.isEmpty()) {
					((LambdaDispatcher)this.primary).invoke(Boolean.FALSE);
				}
				linkedHashSet.clear();
				return;
			default:
				int[] intBuffer = (int[])this.primary;
				if (intBuffer != null) {
					Arrays.fill(intBuffer, -1);
				}
				this.secondary = null;
		}
	}

	/**
	 * A null buffer starts at max(n, 10) + 1 entries, so a request for 3 gives 11. A full buffer
	 * doubles until index n fits: length 11 with a request for 30 goes 22, then 44. The old
	 * entries are copied and the new tail is set to -1.
	 */
	public void ensureCapacity(int newIntCount) {
		int i;
		int[] intBuffer = (int[]) this.primary;
		if (intBuffer == null) {
			intBuffer = new int[Math.max(newIntCount, 10) + 1];
			this.primary = intBuffer;
			Arrays.fill(intBuffer, -1);
		} else if (newIntCount >= intBuffer.length) {
			i = intBuffer.length;
			while (i <= newIntCount) {
				i *= 2;
			}
			int[] intBuffer2 = new int[i];
			this.primary = intBuffer2;
			System.arraycopy(intBuffer, 0, intBuffer2, 0, intBuffer.length);
			Arrays.fill(intBuffer2, intBuffer.length, intBuffer2.length, -1);
		}
	}

	/**
	 * Walks from `fromIndex` toward `toIndex`, exclusive, one step at a time in either direction.
	 * The first child matching the `start` mode is returned at once; otherwise the last child
	 * matching the `end` mode is returned. A mode of 0 skips that test, and equal indices return
	 * null.
	 */
	public View findChild(int fromIndex, int toIndex, int start, int end) {
		PathRecord r = (PathRecord) this.secondary;
		Cell a = (Cell) this.primary;
		int parentStart = a.getStart();
		int parentEnd = a.getEnd();
		int step = toIndex > fromIndex ? 1 : -1;
		View _return = null;
		while (fromIndex != toIndex) {
			View child;
			switch (a.orientation) {
				case 0:
					child = a.layout.getChildAt(fromIndex);
					break;
				default:
					child = a.layout.getChildAt(fromIndex);
					break;
			}
			int childStart = a.getDecoratedStart(child);
			int childEnd = a.getDecoratedEnd(child);
			r.parentStart = parentStart;
			r.parentEnd = parentEnd;
			r.childStart = childStart;
			r.childEnd = childEnd;
			if (start != 0) {
				r.mode = start;
				if (r.matches()) {
					return child;
				}
			}
			if (end != 0) {
				r.mode = end;
				if (r.matches()) {
					_return = child;
				}
			}
			fromIndex += step;
		}
		return _return;
	}

	/**
	 * Backs the index methods below; the cast fails unless this holder was built with the kind 7
	 * constructor.
	 */
	public Alignment getCurrentState() {
		return (Alignment) ((StateStateFlowImpl) this.secondary).getValue();
	}

	@Override
	public SqlConnection open(String fileName) {
		try {
			Intrinsics.checkNotNullParameter(fileName, "fileName");
			DatabaseConfiguration supportSqliteDatabase = (DatabaseConfiguration) this.secondary;
			// ":memory:" is passed through unchanged; any other name is resolved to an absolute
			// path under the context's database directory.
			if (!fileName.equals(":memory:")) {
				fileName = supportSqliteDatabase.options.context.getDatabasePath(fileName).getAbsolutePath();
				Intrinsics.checkNotNull(fileName);
			}
			// The flag is true only for an on-disk file opened while WAL is not enabled and no
			// initialization is running.
			DatabaseLock databaseLock = new DatabaseLock(fileName, !supportSqliteDatabase.walEnabled && !supportSqliteDatabase.initializing && !fileName.equals(":memory:"));
			ReentrantLock lock = databaseLock.lock;
			// Held for the whole open and released in the outer `finally`, so opens of this
			// configuration are serialized.
			lock.lock();
			try {
				SwitchHolder dbFile = databaseLock.fileLock;
				if (dbFile != null) {
					try {
						dbFile.lockFile();
					} catch (Throwable throwable) {
						throw new IllegalStateException("Unable to open database '" + fileName + "'. Was a proper path / name used in Room's database builder?", throwable);
					}
				}
				SqlConnection r1;
				try {
					// `ReentrantLock` lets the same thread back in, so a nested `open` made during
					// `initialize` reaches this check; the flag is what stops it.
					if (supportSqliteDatabase.initializing) {
						throw new IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?");
					}
					r1 = ((SqlDriver)this.primary).open(fileName);
					if (!supportSqliteDatabase.walEnabled) {
						try {
							supportSqliteDatabase.initializing = true;
							DatabaseConfiguration.initialize(supportSqliteDatabase, r1);
						} finally {
							supportSqliteDatabase.initializing = false;
						}
					} else {
						DatabaseConfiguration.prepare(r1);
						if (supportSqliteDatabase.options.journalMode == JournalMode.WRITE_AHEAD_LOGGING) {
							ViewerUtils.executeSql(r1, "PRAGMA synchronous = NORMAL");
						} else {
							ViewerUtils.executeSql(r1, "PRAGMA synchronous = FULL");
						}
						supportSqliteDatabase.callback.onOpen(r1);
					}
				} catch (Throwable r) {
					if (dbFile != null) {
						FileChannel fChannel = (FileChannel) dbFile.secondary;
						if (fChannel != null) {
							try {
								fChannel.close();
							} finally {
								dbFile.secondary = null;
							}
						}
					}
					throw r;
				}
				// On success the channel is also closed, which releases the file lock, so the lock
				// covers only the opening and initialization steps.
				if (dbFile != null) {
					FileChannel fChannel = (FileChannel) dbFile.secondary;
					if (fChannel != null) {
						try {
							fChannel.close();
						} finally {
							dbFile.secondary = null;
						}
					}
				}
				return r1;
			} finally {
				lock.unlock();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public void clear2() {
		((SparseIntArray) this.primary).clear();
	}

	@Override
	public boolean isSupported() {
		return ((SqlDriver) this.primary).isSupported();
	}

	/**
	 * Uses the same bounds as `findChild`, but the result comes from `matches` under one fixed
	 * mode.
	 */
	public boolean checkViewBounds(View view) {
		PathRecord r = (PathRecord) this.secondary;
		Cell a = (Cell) this.primary;
		int parentStart = a.getStart();
		int parentEnd = a.getEnd();
		int childStart = a.getDecoratedStart(view);
		int childEnd = a.getDecoratedEnd(view);
		r.parentStart = parentStart;
		r.parentEnd = parentEnd;
		r.childStart = childStart;
		r.childEnd = childEnd;
		r.mode = 24579;
		return r.matches();
	}

	/**
	 * Does nothing while a channel is already held. Otherwise it creates missing parent
	 * directories, then blocks in `lock()` until the exclusive lock is granted.
	 */
	public void lockFile() throws IOException {
		FileChannel fileChannel = (FileChannel) this.secondary;
		if (fileChannel == null) {
			try {
				File lockFileObj = new File((String) this.primary);
				File lockDir = lockFileObj.getParentFile();
				if (lockDir != null) {
					lockDir.mkdirs();
				}
				fileChannel = new FileOutputStream(lockFileObj).getChannel();
				this.secondary = fileChannel;
				if (fileChannel != null) {
					fileChannel.lock();
				}
			} catch (Throwable th) {
				// On any failure the partly opened channel is closed and cleared, and the cause is
				// wrapped with the lock path.
				fileChannel = (FileChannel) this.secondary;
				if (fileChannel != null) {
					fileChannel.close();
				}
				this.secondary = null;
				throw new IllegalStateException(StringConcat.concat("Unable to lock file: '", (String) this.primary, "'."), th);
			}
		}
	}

	/**
	 * Each of these four lookups hands the current `Alignment` the metrics array length and the
	 * color's cursor.
	 */
	public int findLastIndex(int value) {
		return getCurrentState().lastIndexOf(((DualColor) this.primary).metrics.length, ((DualColor) this.primary).cursor(), value);
	}

	public int findFirstIndex(int value) {
		return getCurrentState().firstIndexOf(((DualColor) this.primary).metrics.length, ((DualColor) this.primary).cursor(), value);
	}

	public int getOffset(int index) {
		return getCurrentState().offsetOf(((DualColor) this.primary).metrics.length, ((DualColor) this.primary).cursor(), index);
	}

	public int getPosition(int offset) {
		return getCurrentState().positionOf(((DualColor) this.primary).metrics.length, ((DualColor) this.primary).cursor(), offset);
	}

	/**
	 * Example with position 2, count 3 and a length-11 buffer: six entries move from index 2 to
	 * index 5, the last three fall off the end, slots 2 to 4 become -1, and every cell at position
	 * 2 or higher moves up by 3. A position at or past the buffer length changes nothing.
	 */
	public void insertGap(int position, int count) {
		int i;
		int endPosition;
		int[] intBuffer = (int[])this.primary;
		if (intBuffer != null && position < intBuffer.length) {
			endPosition = position + count;
			ensureCapacity(endPosition);
			int[] grown = (int[]) this.primary;
			System.arraycopy(grown, position, grown, endPosition, grown.length - position - count);
			Arrays.fill((int[]) this.primary, position, endPosition, -1);
			List<CellValue2> expandingCells = (ArrayList)this.secondary;
			if (expandingCells != null) {
				i = expandingCells.size() - 1;
				while (i >= 0) {
					CellValue2 cell = (CellValue2) ((ArrayList) this.secondary).get(i);
					if (cell.position >= position) {
						cell.position = cell.position + count;
					}
					i--;
				}
			}
		}
	}

	/**
	 * Example with position 2, count 3: entries from index 5 onward slide down to index 2, and the
	 * last three slots become -1. Cells at positions 2 to 4 are dropped and later ones move down
	 * by 3. Scanning backward keeps `remove(j)` from skipping entries.
	 */
	public void removeGap(int position, int count) {
		int i;
		int[] intBuffer = (int[])this.primary;
		if (intBuffer != null && position < intBuffer.length) {
			i = position + count;
			ensureCapacity(i);
			int[] grown = (int[]) this.primary;
			System.arraycopy(grown, i, grown, position, grown.length - position - count);
			int[] shifted = (int[]) this.primary;
			Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
			List<CellValue2> collapsingCells = (ArrayList)this.secondary;
			if (collapsingCells != null) {
				int j = collapsingCells.size() - 1;
				while (j >= 0) {
					CellValue2 cell = (CellValue2) ((ArrayList) this.secondary).get(j);
					if (cell.position >= position) {
						if (cell.position < i) {
							((ArrayList)this.secondary).remove(j);
						} else {
							cell.position = cell.position - count;
						}
					}
					j--;
				}
			}
		}
	}

	/**
	 * The type must be 4 (PRE) or 8 (POST); a type whose bit is not set returns null without
	 * reaching the argument check. Example: with flags 12, consuming 4 returns `pre` and leaves
	 * flags 8. Once neither bit remains, the entry is removed and the record is cleared and
	 * returned to the pool.
	 */
	public LayoutState consumeCallback(DocumentHandle lr, int callbackType) {
		LayoutState _return = null;
		int callbackIndex = ((x0_2) this.primary).c(lr);
		if (callbackIndex >= 0) {
			CellAddress rd = (CellAddress) ((x0_2) this.primary).h(callbackIndex);
			if (rd != null && (rd.flags & callbackType) != 0) {
				rd.flags &= ~callbackType;
				if (callbackType == 4) {
					_return = rd.pre;
				} else if (callbackType == 8) {
					_return = rd.post;
				} else {
					throw new IllegalArgumentException("Must provide flag PRE or POST");
				}
				if ((rd.flags & 12) == 0) {
					((x0_2) this.primary).f(callbackIndex);
					rd.flags = 0;
					rd.pre = null;
					rd.post = null;
					CellAddress.POOL.release(rd);
				}
			}
		}
		return _return;
	}

	public void clearFlag(DocumentHandle lr) {
		// Clears only bit 1; the record stays mapped even if no bits remain.
		CellAddress rd = (CellAddress) ((x0_2) this.primary).get(lr);
		if (rd != null) {
			rd.flags &= ~1;
		}
	}

	public void removeEntry(DocumentHandle entry) {
		r_2 order = (r_2) this.secondary;
		// Scans from the last index down and stops at the first identical (==) match, so at most
		// one slot is marked.
		int i = order.f() - 1;
		while (i >= 0) {
			if (entry != order.g(i)) {
				i--;
				continue;
			}
			// Marks the matching slot as deleted.
			Object[] values = order.j;
			Object obj = s_2.a;
			if (values[i] != obj) {
				values[i] = obj;
				order.h = true;
			}
			break;
		}
		// The record is also removed from the map and returned to the pool, whether or not the
		// scan found a match.
		CellAddress rd = (CellAddress) ((x0_2) this.primary).remove(entry);
		if (rd != null) {
			rd.flags = 0;
			rd.pre = null;
			rd.post = null;
			CellAddress.POOL.release(rd);
		}
	}

	@Override
	public void onComplete(Task task) {
		// Kind 0 removes the completer from the entry's callbacks under its lock. Any other kind
		// treats `primary` as a holder whose `secondary` map tracks completers, such as kind 21.
		switch (kind) {
			case 0:
				FileEntry pendingDownload = (FileEntry) this.primary;
				TaskCompleter entry = (TaskCompleter) this.secondary;
				synchronized (pendingDownload.lock) {
					pendingDownload.callbacks.remove(entry);
				}
				break;
			default:
				((Map) ((SwitchHolder) this.primary).secondary).remove((TaskCompleter) this.secondary);
				break;
		}
	}

	public void setState(Alignment state) {
		((StateStateFlowImpl) this.secondary).setValue(state);
	}

	public void zeroBytes() {
		ArrayUtils.zero((byte[]) this.secondary);
	}

	public void notifyCompletion(boolean forceFailure, Status status) {
		HashMap clientsCopy;
		// Both maps are copied while holding their monitors, and the loops then run on the copies
		// without holding any lock.
		synchronized ((Map) this.primary) {
			clientsCopy = new HashMap((Map) this.primary);
		}
		HashMap taskCompletionSourcesCopy;
		synchronized ((Map) this.secondary) {
			taskCompletionSourcesCopy = new HashMap((Map) this.secondary);
		}
		for (Map.Entry entry : (Set<Map.Entry>) clientsCopy.entrySet()) {
			if (forceFailure || (Boolean) entry.getValue()) {
				// Any selected entry here ends in a ClassCastException.
				entry.getKey().getClass();
				throw new ClassCastException();
			}
		}
		for (Map.Entry entry : (Set<Map.Entry>) taskCompletionSourcesCopy.entrySet()) {
			// A completer is failed with an `ApiException` carrying the status when `forceFailure`
			// is set or its map value is TRUE.
			if (!forceFailure && !(Boolean) entry.getValue()) {
				continue;
			}
			((TaskCompleter) entry.getKey()).setException(new ApiException(status));
		}
	}

	public SessionErrors build() {
		// The error map must already be set. It is wrapped as unmodifiable before being passed
		// with the integer in `primary` to `SessionErrors`.
		if (this.secondary == null) {
			throw new IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set");
		} else {
			if (java.util.Collections.unmodifiableMap((Map) this.secondary) == null) {
				throw new NullPointerException("Null splitInstallErrorCodeByModule");
			}
			this.secondary = java.util.Collections.unmodifiableMap((Map) this.secondary);
			SessionErrors next2 = new SessionErrors((Integer) this.primary, (Map) this.secondary);
			return next2;
		}
	}
}
