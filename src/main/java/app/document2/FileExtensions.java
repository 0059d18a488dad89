/*
 * Fixed sets of lowercase extensions for archives, executables and spreadsheets. isExecutable
 * takes a name's extension through ByteReader2.extensionOf and tests it against the executable
 * set.
 */
package app.document2;

import java.util.Set;
import le.k_2;
import vd.l_2;
import vd.o_2;

public abstract class FileExtensions
{
	public static final Set archiveExtensions = l_2.a2(new String[] {"zip", "7z", "rar", "tar", "gz", "tgz", "bz2", "tbz", "tbz2",
			"xz", "txz", "jar", "war", "ear", "cab", "iso", "dmg", "lzh", "lha", "cbz", "cbr", "cb7", "apk", "ipa", "xpi",
			"nupkg"});
	/**
	 * jar and apk appear here and also in archiveExtensions, so such files count as both.
	 */
	public static final Set executableExtensions = l_2.a2(new String[] {"exe", "dll", "msi", "msp", "scr", "com", "pif", "bat", "cmd", "ps1",
			"psm1", "vbs", "vbe", "js", "jse", "wsf", "wsh", "hta", "jar", "sh", "bash", "elf", "so", "dylib",
			"app", "lnk", "reg", "apk", "cpl", "inf", "msc"});
	public static final Set spreadsheetExtensions = l_2.a2(new String[]{"xlsx", "xlsm", "xltx", "xltm"});

	public static boolean isExecutable(String name)
	{
		k_2.g(name, "name");
		return o_2.l0(((Iterable) executableExtensions), ByteReader2.extensionOf(name));
	}
}
