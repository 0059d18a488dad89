/*
 * Holds a nullable count and three lists created empty by the constructor; nothing here reads or
 * changes them.
 */
package model;

import java.util.ArrayList;

public final class StorageState {
	public Integer count;

	public final ArrayList entries;

	public final ArrayList pending;

	public final ArrayList completed;

	public StorageState() {
		this.entries = new ArrayList<>();
		this.pending = new ArrayList<>();
		this.completed = new ArrayList<>();
	}
}
