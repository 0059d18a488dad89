/*
 * Turns hrefs and archive entry names into folded paths, screens entry names against length,
 * character and separator limits, feeds bytes to an OoxmlElementHandler, and reads streams up to a
 * byte cap. resolveHref decodes its input and hands it to resolvePath. Checked failures in
 * resolveHref and readBounded leave unchanged through sneakyThrow.
 */
package app.document2;

import app.docs.CommonUtils;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import ooxml.OoxmlElementHandler;
import ooxml.XmlParseLimits;

public final class ArchivePaths
{
	public static final Set ALLOWED_CONTENT_TYPES;

	static {
		ALLOWED_CONTENT_TYPES = vd.l_2.a2(new String[] { "application/xhtml+xml", "text/html", "image/svg+xml", "image/png", "image/jpeg", "image/gif", "" });
	}

	public static String resolveHref(final String base, final String href) {
		try {
			le.k_2.g(href, "href");
			final String withoutFragment = te.n_2.A1(href, '#', href);
			String decode = null;
			try {
				// URLDecoder maps percent escapes to UTF-8 characters and '+' to a space. A
				// malformed escape throws IllegalArgumentException, and decode stays null.
				decode = URLDecoder.decode(te.u_2.l0(withoutFragment, "+", "", false), "UTF-8");
			}
			catch (IllegalArgumentException ex) {
				// Malformed escapes: the raw href is used as it is.
			}
			String clean = withoutFragment;
			if (decode != null) {
				clean = decode;
			}
			return resolvePath(base, clean);
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/** Joins {@code clean} onto {@code base} and normalizes the result, dropping empty and "." segments and resolving "..". */
	public static String resolvePath(final String base, final String clean) {
		le.k_2.g(clean, "clean");
		String joined;
		// An empty base yields clean alone, so no separator is put in front of it. base must be
		// non-null, since its length is read.
		if (base.length() != 0) {
			joined = base + "/" + clean;
		}
		else {
			joined = clean;
		}
		final ArrayList<String> list = new ArrayList<String>();
		// Segments fold left to right: a, b, .., c keep a and c. A .. with nothing kept is
		// dropped, so .., x keeps only x.
		for (final String segment : (List<String>) te.n_2.l1(joined, new char[] {}, 0, 6)) {
			if (segment.equals("..")) {
				if (!list.isEmpty()) {
					list.remove(list.size() - 1);
				}
				continue;
			}
			if (segment.equals(".") || segment.equals("")) {
				continue;
			}
			list.add(segment);
		}
		return vd.o_2.A0(list, "/", null, null, null, 62);
	}

	/**
	 * True only for a name of 1 to 4096 characters with none below U+0020 or equal to U+007F, at
	 * most 127 slash or backslash characters, te.n_2.o1 false on the normalized form, and le.k_2.c
	 * false for every segment against "..".
	 */
	public static boolean isSafeEntryName(final String name) {
		le.k_2.g(name, "name");
		if (name.length() != 0 && name.length() <= 4096) {
			for (int i = 0; i < name.length(); ++i) {
				final char c = name.charAt(i);
				if (c < ' ' || c == '\u007f') {
					return false;
				}
			}
			final String normalized = te.u_2.m0(name, '\\', '/');
			int separators = 0;
			// Separators are counted on the original name, so backslashes count whatever te.u_2.m0
			// returns. A name with 127 separators passes and one with 128 fails.
			for (int i = 0; i < name.length(); ++i) {
				final char c = name.charAt(i);
				if (c == '/' || c == '\\') {
					++separators;
				}
			}
			if (separators + 1 <= 128 && !te.n_2.o1(normalized, '/')) {
				final List segments = te.n_2.l1(normalized, new char[] {}, 0, 6);
				for (final Object segment : segments) {
					if (le.k_2.c((String)segment, "..")) {
						return false;
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * A fresh list and tag set are built on every call, so nothing carries over between calls.
	 * Results reach the caller only through callback. If rootTag equals one of the six fixed
	 * names, the set holds six entries.
	 */
	public static void parseOpf(final byte[] bytes, final String rootTag, final String basePath, final kotlin.jvm.functions.Function3 callback) {
		final ArrayList list = new ArrayList();
		final Set tags = vd.l_2.a2(new String[] { rootTag, "rootfiles", "rootfile", "manifest", "item", "spine", "itemref" });
		android.support.v4.media.session.b_2.U(CommonUtils.toByteString(bytes), new OoxmlElementHandler(list, rootTag, basePath, tags, callback), new XmlParseLimits(64, 30000, 12, false), 8);
	}

	/** Reads the whole stream and closes it; returns null if it holds more than {@code limit} bytes or the limit is not positive. */
	public static byte[] readBounded(final long limit, final InputStream inputStream) {
		try {
			long total = 0L;
			if (limit <= 0L) {
				return null;
			}
			byte[] array = new byte[0];
			// Reads in chunks of up to 65536 bytes. total counts every byte read, including the
			// chunk that crosses the limit.
			final byte[] buffer = new byte[65536];
			int count = 0;
			boolean exceeded = false;
			try {
				while (true) {
					final int read = inputStream.read(buffer);
					if (read < 0) {
						break;
					}
					total += (long) read;
					// The crossing chunk is never stored. With limit 100, reads of 60 and then 50
					// give total 110 and a null result, while exactly 100 bytes are returned
					// whole.
					if (total > limit) {
						exceeded = true;
						break;
					}
					final int end = count + read;
					if (end > array.length) {
						// Capacity grows to the larger of end and double the current size. From 0,
						// one 65536-byte read gives 65536, and a second gives 131072.
						array = Arrays.copyOf(array, Math.max(end, array.length * 2));
						le.k_2.f(array, "copyOf(...)");
					}
					vd.l_2.V0(buffer, count, 0, array, read);
					count = end;
				}
			}
			catch (Throwable t) {
				// This path rethrows before the close below is reached.
				a.a_2.q(inputStream, t);
				throw t;
			}
			inputStream.close();
			if (exceeded) {
				return null;
			}
			// An empty stream returns the zero-length starting array untouched. Any other result
			// is trimmed to exactly count bytes.
			if (count == array.length) {
				return array;
			}
			final byte[] trimmed = Arrays.copyOf(array, count);
			le.k_2.f(trimmed, "copyOf(...)");
			return trimmed;
		}
		catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/** Rethrows any throwable, checked ones included, without declaring it. */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The cast to the erased T is unchecked, so the throwable passes through without wrapping.
		// No value is ever returned; the return type exists so callers can write throw
		// sneakyThrow(t).
		throw (T) thrown;
	}
}
