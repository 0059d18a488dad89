/*
 * Rewrites a ZIP archive into a temporary file with entries deleted, renamed or added, then passes
 * the result to the caller's output. apply checks the archive and the requested edits first
 * (unsupported entries, entry names, name collisions, per-file and per-batch size limits) and only
 * then creates the temporary file. Kept and renamed entries are copied as raw compressed data, and
 * additions are appended after them. The 4-byte time/date fields of copied entries are read from
 * the source beforehand and written back into the new file's local and central headers afterwards,
 * matched purely by entry position.
 */
package app.document3;

import java.lang.Number;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.charset.Charset;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Applies deletions, renames and additions to ZIP archives
 */
public final class ZipEditor {

	/**
	 * 64 MiB: the limit for one renamed or added entry and for one stream read by readLimited.
	 */
	private static final long MAX_FILE_BYTES = 67108864L;
	/**
	 * 96 MiB: the limit for the summed sizes of one batch of edits.
	 */
	private static final long MAX_BATCH_BYTES = 100663296L;

	/**
	 * Readable forms of the limits, used in error messages.
	 */
	public static final String MAX_FILE_SIZE = FileSizeFormatter.format(MAX_FILE_BYTES);
	public static final String MAX_BATCH_SIZE = FileSizeFormatter.format(MAX_BATCH_BYTES);

	/**
	 * Returns the explicitly deleted entries plus every name in names that equals or lies inside a
	 * deleted folder; matching compares pb.fa_2.p forms, but the added names are the spellings
	 * from names.
	 */
	public static Set<String> collectDeletedEntries(ArrayList<String> names, ArchiveEdits edits) {
		Set<String> deleted = (Set<String>) ld.o_2.Z1((Iterable) edits.deletedEntries);
		Set<String> deletedFolders = (Set<String>) edits.deletedFolders;
		// With no deleted folders the explicit set is returned as is and the name scan is skipped.
		if (deletedFolders.isEmpty()) {
			return deleted;
		}

		ArrayList<String> normalizedFolders = new ArrayList<>(deletedFolders.size());
		for (String folder : deletedFolders) {
			normalizedFolders.add(pb.fa_2.p(folder));
		}
		ArrayList<String> folders = new ArrayList<>();
		for (String folder : normalizedFolders) {
			if (!ie.m_2.q1(folder)) {
				folders.add(folder);
			}
		}

		// an entry is deleted when it is a deleted folder or lies inside one
		for (String name : names) {
			String normalizedName = pb.fa_2.p(name);
			for (String folder : folders) {
				// The appended slash keeps sibling names from matching: folder "docs" matches
				// "docs" and "docs/a.txt" but not "docs2/b.txt".
				if (Objects.equals(normalizedName, folder) || ie.t_2.R0(normalizedName, folder + "/", false)) {
					deleted.add(name);
					break;
				}
			}
		}
		ld.t_2.C0(deleted, folders);
		return deleted;
	}

	/**
	 * ignoreLocalHeaders goes straight to the builder; apply opens the source once with it set and
	 * once without. The charset falls back to the builder's y value when xb.v3_2.a is null.
	 */
	public static dg.a1_2 openZip(File file, boolean ignoreLocalHeaders) {
		dg.w0 builder = dg.a1_2.b();
		builder.i = new rg.a_2(0, file);
		builder.C = ignoreLocalHeaders;
		Charset charset = xb.v3_2.a;
		builder.x = charset == null ? builder.y : charset;
		return builder.W();
	}

	/**
	 * Pairs each entry's local time/date bytes with the central directory timestamp at the same
	 * position. The count check protects that pairing, since unequal lengths would make an index
	 * refer to different entries in the two lists.
	 */
	public static ArrayList<EntryTimestamps> readLocalTimestamps(File file, ArrayList<dg.h0_2> entries) throws IOException {
		java.util.List records = CentralDirectoryReader.read(file);
		if (records.a() != entries.size()) {
			throw new IOException("ZIP directory entry count changed");
		}

		ArrayList<EntryTimestamps> result;
		try (RandomAccessFile archive = new RandomAccessFile(file, "r")) {
			result = new ArrayList<>(entries.size());
			int index = 0;
			for (dg.h0_2 entry : entries) {
				// modification time and date sit at offset 10 of the local file header
				byte[] localTimestamp = new byte[4];
				archive.seek(entry.r + 10);
				archive.readFully(localTimestamp);
				result.add(new EntryTimestamps(localTimestamp, ((CentralDirectoryRecord) records.get(index)).timestamp));
				index++;
			}
		}
		return result;
	}

	/**
	 * Buffers the stream in memory, checking both limits after every 64 KiB chunk so an oversized
	 * stream fails at most one chunk past a limit instead of being read to the end. alreadyRead
	 * counts bytes earlier in the batch: with 90 MiB already read, a stream fails once its own
	 * total passes 6 MiB.
	 */
	public static byte[] readLimited(long alreadyRead, InputStream stream, String name) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[65536];
		long total = 0L;
		while (true) {
			int read = stream.read(chunk);
			if (read < 0) {
				break;
			}
			total += (long) read;
			if (total > MAX_FILE_BYTES) {
				throw new IOException("\u201c" + ie.m_2.X1(name, '/', name) + "\u201d exceeds the " + MAX_FILE_SIZE
						+ " per-file archive edit limit.");
			}
			if (alreadyRead + total > MAX_BATCH_BYTES) {
				throw new IOException("These edits exceed the " + MAX_BATCH_SIZE
						+ " archive edit batch limit. Save in smaller batches.");
			}
			buffer.write(chunk, 0, read);
		}
		return buffer.toByteArray();
	}

	/**
	 * The timestamps list must follow the archive's entry order; null elements leave those headers
	 * as written.
	 */
	public static void restoreTimestamps(File file, ArrayList<EntryTimestamps> timestamps) throws IOException {
		java.util.List records = CentralDirectoryReader.read(file);

		ArrayList<Long> offsets;
		try (dg.a1_2 zip = openZip(file, false)) {
			ArrayList<dg.h0_2> entries = Collections.list(Collections.enumeration(zip.h));
			offsets = new ArrayList<>(entries.size());
			for (dg.h0_2 entry : entries) {
				offsets.add(Long.valueOf(entry.r));
			}
		}
		// Both sources of header positions must line up one-to-one with timestamps, or bytes would
		// land in the wrong headers.
		if (records.a() != timestamps.size() || offsets.size() != timestamps.size()) {
			throw new IOException("ZIP directory entry count changed");
		}

		// Only 4-byte fields are overwritten in place, so the file length stays the same.
		try (RandomAccessFile archive = new RandomAccessFile(file, "rw")) {
			int index = 0;
			for (EntryTimestamps entryTimestamps : timestamps) {
				if (entryTimestamps != null) {
					// local file header keeps time and date at offset 10, the central directory header at offset 12
					archive.seek(offsets.get(index).longValue() + 10);
					archive.write(entryTimestamps.local);
					archive.seek(((CentralDirectoryRecord) records.get(index)).headerOffset + 12);
					archive.write(entryTimestamps.central);
				}
				index++;
			}
		}
	}

	/**
	 * All checks run before the temporary file exists, so a rejected edit throws without anything
	 * written to output.
	 */
	public static void apply(File source, ArrayList<?> entryNames, ArchiveEdits edits, BufferedOutputStream output) throws IOException {
		Map<String, byte[]> additions = (Map<String, byte[]>) edits.additions;

		// One entry marked unsupported rejects the whole archive.
		List<?> scanned = ArchiveScanner.scan(source, "archive.zip", null);
		for (Object scannedEntry : scanned) {
			if (((ScannedEntry) scannedEntry).unsupported) {
				throw new UnsupportedArchiveException();
			}
		}

		// This reading supplies the entries list that the checks, the timestamp capture and the
		// copy loop all index.
		try (dg.a1_2 zip = openZip(source, true)) {
			ArrayList<dg.h0_2> entries = Collections.list(Collections.enumeration(zip.h));
			ArrayList<String> names = new ArrayList<>(entries.size());
			for (dg.h0_2 entry : entries) {
				names.add(entry.getName());
			}
			EntryNames.validate(names);

			Set<String> deletedFolders = (Set<String>) edits.deletedFolders;
			ArrayList<String> folders = new ArrayList<>(deletedFolders.size());
			for (String folder : deletedFolders) {
				folders.add(pb.fa_2.p(folder));
			}

			// renames of entries inside deleted folders are dropped
			Map<String, String> renames = new LinkedHashMap<>();
			renameLoop:
			for (Map.Entry<String, String> rename : ((Map<String, String>) edits.renames).entrySet()) {
				String key = rename.getKey();
				for (String folder : folders) {
					if (Objects.equals(pb.fa_2.p(key), folder) || ie.t_2.R0(pb.fa_2.p(key), folder + "/", false)) {
						continue renameLoop;
					}
				}
				renames.put(rename.getKey(), rename.getValue());
			}

			ArrayList<String> allNames = new ArrayList<>(entries.size());
			for (dg.h0_2 entry : entries) {
				allNames.add(entry.getName());
			}
			Set<String> deleted = new LinkedHashSet<>();
			for (String name : collectDeletedEntries(allNames, edits)) {
				deleted.add(pb.fa_2.p(name));
			}

			ArrayList<dg.h0_2> remaining = new ArrayList<>();
			for (dg.h0_2 entry : entries) {
				// Rename sources are excluded as well, so renaming entries among each other's
				// former names does not clash with an untouched entry.
				if (!deleted.contains(pb.fa_2.p(entry.getName())) && !renames.containsKey(pb.fa_2.p(entry.getName()))) {
					remaining.add(entry);
				}
			}

			// new names must not clash with each other or with untouched entries
			Set<Object> remainingKeys = new LinkedHashSet<>();
			for (dg.h0_2 entry : remaining) {
				remainingKeys.add(EntryNames.collisionKey(entry.getName()));
			}
			Set<Object> targetKeys = new LinkedHashSet<>();
			for (String target : (ArrayList<String>) ld.o_2.A1(renames.values(), (Iterable) additions.keySet())) {
				// A false add means two targets share a collision key, as when a rename target and
				// an addition use the same name.
				if (!targetKeys.add(EntryNames.collisionKey(target)) || remainingKeys.contains(EntryNames.collisionKey(target))) {
					throw new DuplicateEntryException();
				}
			}

			long total = 0L;
			for (String renamed : renames.keySet()) {
				// the rename source has to match exactly one entry
				dg.h0_2 match = null;
				boolean found = false;
				for (dg.h0_2 entry : entries) {
					if (!Objects.equals(pb.fa_2.p(entry.getName()), pb.fa_2.p(renamed))) {
						continue;
					}
					// A second match clears match, so an ambiguous source fails just like a
					// missing one.
					if (found) {
						match = null;
						break;
					}
					match = entry;
					found = true;
				}
				if (match == null) {
					throw new InvalidEntryException();
				}
				if (match.isDirectory() || !dg.f1_2.a(match)) {
					throw new InvalidEntryException();
				}
				long size = match.i;
				// A negative size counts as 0 toward the batch total.
				total += size < 0L ? 0L : size;
				if (size > MAX_FILE_BYTES || total > MAX_BATCH_BYTES) {
					throw new EditLimitException();
				}
			}
			for (byte[] data : additions.values()) {
				total += (long) data.length;
				if (data.length > MAX_FILE_BYTES || total > MAX_BATCH_BYTES) {
					throw new EditLimitException();
				}
			}

			ArrayList<String> keptNames = new ArrayList<>();
			ArrayList<String> deletedNames = new ArrayList<>();
			ArrayList<String> renamedNames = new ArrayList<>();
			// The archive is built in a temp file because its timestamps are patched by random
			// access afterwards; finally deletes it on success or failure.
			File temp = File.createTempFile("archive-edit-", ".zip");
			try {
				// Indexed like entries; only surviving entries' values are copied into timestamps,
				// which keeps that list aligned with the new archive's entry order.
				ArrayList<EntryTimestamps> originalTimestamps = readLocalTimestamps(source, entries);
				ArrayList<EntryTimestamps> timestamps = new ArrayList<>();

				try (dg.a1_2 rawZip = openZip(source, false)) {
					ArrayList<dg.h0_2> rawEntries = Collections.list(Collections.enumeration(rawZip.h));
					ArrayList<String> rawNames = new ArrayList<>(rawEntries.size());
					for (dg.h0_2 entry : rawEntries) {
						rawNames.add(entry.getName());
					}
					EntryNames.validate(rawNames);

					try (dg.o0_2 out = new dg.o0_2(temp)) {
						int index = 0;
						for (dg.h0_2 entry : entries) {
							// Relies on both readings listing entries in the same order, since one
							// index serves entries and rawEntries.
							dg.h0_2 rawEntry = rawEntries.get(index);
							String name = pb.fa_2.p(entry.getName());
							if (deleted.contains(name)) {
								deletedNames.add(name);
							} else {
								String newName = renames.get(name);
								dg.h0_2 target;
								if (newName == null) {
									target = rawEntry;
								} else {
									// A renamed entry is a copy of the raw entry under the new
									// name, with the dg.r_2.k extra field removed when present.
									target = new ag.a_2(rawEntry);
									target.m(newName);
									dg.d1_2 extraFieldId = dg.r_2.k;
									if (target.d(extraFieldId) != null) {
										target.i(extraFieldId);
									}
								}

								// copies the compressed data without recompressing it
								try (dg.v0_2 raw = rawZip.j(rawEntry)) {
									out.b(target, raw);
								}
								// Queues the copied entry's original bytes for restoreTimestamps.
								timestamps.add(originalTimestamps.get(index));
								if (newName == null) {
									keptNames.add(name);
								} else {
									renamedNames.add(newName);
								}
							}
							index++;
						}

						for (Map.Entry<String, byte[]> addition : additions.entrySet()) {
							String key = addition.getKey();
							byte[] value = addition.getValue();
							// Additions follow every copied entry, in the map's iteration order.
							dg.h0_2 newEntry = new dg.h0_2(key);
							Number modified = (Long) ((Map<String, Long>) edits.modifiedTimes).get(key);
							long time;
							// For example, 12:00 UTC with a UTC+2 default zone becomes the instant
							// 10:00 UTC, whose local reading is 12:00.
							if (modified != null) {
								// the given time is a UTC wall-clock time, stored as local time
								time = LocalDateTime.ofInstant(Instant.ofEpochMilli(modified.longValue()), ZoneOffset.UTC)
										.atZone(ZoneId.systemDefault()).toInstant()
										.toEpochMilli();
							} else {
								// falls back to the newest time in the original archive
								Long latest = null;
								for (dg.h0_2 entry : entries) {
									Long entryTime = entry.getTime();
									if (latest == null || latest.compareTo(entryTime) < 0) {
										latest = entryTime;
									}
								}
								// An archive with no entries leaves latest null and the time 0.
								time = latest != null ? latest.longValue() : 0L;
							}
							newEntry.setTime(time);
							out.F(newEntry, false);
							out.write(value);
							out.j();
							// null tells restoreTimestamps to keep the time set here.
							timestamps.add(null);
						}
						out.t();
					}
				}

				// Runs after out has been closed, so the archive, including its central directory,
				// is complete on disk before it is patched.
				restoreTimestamps(temp, timestamps);
				try (FileInputStream input = new FileInputStream(temp)) {
					pb.fb_2.m(input, output);
				}
			} finally {
				temp.delete();
			}
			ld.o_2.A1(renamedNames, (Iterable) additions.keySet());
		}
	}
}
