/*
 * Builds a multi-line explanation of a file from a PackageInfo3. A body sentence is chosen by the
 * info's kind, followed by one line per metadata field, then a list of the files it installs with
 * a note on how many were not listed. Two helpers over the same Resources produce the strings:
 * emph is called with a resource id alone, plain with an id and one argument. For the package kind
 * the body depends on the detected platform. Once any platform is detected, the Package, Version
 * and Processor keys are taken out before the field lines are written.
 */
package app.viewer;

import android.content.res.Resources;

import app.document2.CpuArchitecture;
import app.document2.DscParser;
import app.document2.MetadataField2;
import app.document2.PackageInfo3;
import app.document2.Platform;
import app.vector.ContextException;
import com.cynevex.universalfileopener.R;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import np.NPFog;

public abstract class FileExplanations {
    /** File extensions of trace captures. */
    public static final Set traceExtensions = vd.l_2.a2(new String[]{
        "trace", "perfetto-trace", "pftrace", "systrace", "ftrace", "etl"
    });

    public static final String buildExplanation(final Resources resources, final PackageInfo3 info) {
        final LocalizedMessageFormatter emph = new LocalizedMessageFormatter(resources, 0);
        final ResourceStringFunction plain = new ResourceStringFunction(resources, 0);
        Map<MetadataField2, String> fields = info.fields;
        final List<String> files = info.files;
        final StringBuilder sb = new StringBuilder();
        final String sub = info.subject;
        // Kind ordinals 0 to 11 each map to one body, and any other ordinal throws
        // ContextException. For the three program and library kinds, a null subject becomes an
        // empty string.
        String body = switch (info.kind.ordinal()) {
            case 0 -> (String) emph.invoke(
                info.empty ? R.string.nomedia_empty_help : R.string.nomedia_data_help
            );
            case 1 -> (String) emph.invoke(R.string.technical_binary_reader);
            case 2 -> (String) emph.invoke(R.string.technical_cd_reader);
            case 3 -> (String) emph.invoke(R.string.postscript_help);
            case 4 -> (String) emph.invoke(R.string.illustrator_without_pdf_help);
            case 5 -> (String) plain.m(R.string.explanation_windows_program, sub == null ? "" : sub);
            case 6 -> (String) plain.m(R.string.explanation_windows_library, sub == null ? "" : sub);
            case 7 -> (String) plain.m(R.string.explanation_linux_program, sub == null ? "" : sub);
            case 8 -> (String) emph.invoke(R.string.technical_library_reader);
            case 9 -> {
                String packageField = (String) fields.get(MetadataField2.Package);
                String packageName;
                if (packageField != null) {
                    // packageName is derived from the Package and Version fields only when Package
                    // is present; otherwise it ends up as the empty string.
                    packageName = vd.o_2.A0(vd.l_2.n1(new String[]{packageField, (String) fields.get(MetadataField2.Version)}), " ", null, null, null, 62);
                } else {
                    packageName = null;
                }
                if (packageName == null) {
                    packageName = "";
                }

                Platform platform = info.detectPlatform();
                // A null platform gives -1 and the generic package sentence. Index 1 builds a
                // built-for sentence, indexes 2 and 3 pass packageName to their own package
                // sentences, and any other index throws.
                int platformIndex = platform == null ? -1 : EnumSwitchMaps2.platformIndex[platform.ordinal()];
                String s;
                if (platformIndex == -1) {
                    s = (String) emph.invoke(R.string.explanation_debian_package);
                } else if (platformIndex == 1) {
                    String built = (String) fields.get(MetadataField2.Processor);
                    if (built == null) {
                        built = "";
                    }
                    kotlin.text.Regex pattern = DscParser.pageNumberPattern;
                    // The Processor field is lower-cased with Locale.ROOT so matching does not
                    // vary with the device locale. For example, "AMD64" becomes "amd64" and maps
                    // to Pc64, while both "armel" and "armhf" map to Arm32.
                    String lower = built.toLowerCase(Locale.ROOT);

                    CpuArchitecture arch = switch (lower) {
                        case "all" -> CpuArchitecture.Any;
                        case "i386" -> CpuArchitecture.Pc32;
                        case "amd64" -> CpuArchitecture.Pc64;
                        case "arm64" -> CpuArchitecture.Arm64;
                        case "armel" -> CpuArchitecture.Arm32;
                        case "armhf" -> CpuArchitecture.Arm32;
                        default -> null;
                    };

                    // An unknown processor is shown as written in the package.
                    built = switch (arch == null ? -1 : EnumSwitchMaps2.archIndex[arch.ordinal()]) {
                        case -1 -> built;
                        case 1 -> (String) emph.invoke(R.string.explanation_debian_built_for_pc64);
                        case 2 -> (String) emph.invoke(R.string.explanation_debian_built_for_pc32);
                        case 3 -> (String) emph.invoke(R.string.explanation_debian_built_for_arm64);
                        case 4 -> (String) emph.invoke(R.string.explanation_debian_built_for_arm32);
                        case 5 -> (String) emph.invoke(R.string.explanation_debian_built_for_any);
                        default -> throw new ContextException(0);
                    };

                    // The built-for string takes packageName and the processor text, as a
                    // translated sentence or raw, as its two format arguments.
                    s = resources.getString(NPFog.d(2132453146), new Object[]{packageName, built});
                    le.k_2.f(s, "getString(...)");
                } else if (platformIndex == 2) {
                    s = (String) plain.m(R.string.explanation_iphone_package, packageName);
                } else if (platformIndex == 3) {
                    s = (String) plain.m(R.string.explanation_termux_package, packageName);
                } else {
                    throw new ContextException(0);
                }

                yield s;
            }
            // An unfinished download names its subject when one is known and falls back to a fixed
            // sentence when the subject is null.
            case 10 -> sub != null
                ? (String) plain.m(R.string.explanation_unfinished_download_of, sub)
                : (String) emph.invoke(R.string.explanation_unfinished_download);
            case 11 -> (String) emph.invoke(R.string.explanation_game_save);
            default -> throw new ContextException(0);
        };
        sb.append(body);
        if (info.detectPlatform() != null) {
            // With a platform detected, fields is replaced by a map rebuilt from it after its key
            // set is adjusted with the Package, Version and Processor set, so the field loop works
            // on that result.
            Iterable summarized = (Iterable) vd.l_2.a2(new MetadataField2[]{MetadataField2.Package, MetadataField2.Version, MetadataField2.Processor});
            LinkedHashMap remaining = vd.b0_2.h0(fields);
            vd.t_2.Y((Collection) remaining.keySet(), summarized);
            fields = vd.b0_2.Z(remaining);
        }

        for (Map.Entry<MetadataField2, String> entry : fields.entrySet()) {
            MetadataField2 key = entry.getKey();
            String value = (String) entry.getValue();
            // Values longer than 96 characters are shortened with te.n_2.H1(96, ...) and get an
            // ellipsis appended; shorter values are written as they are.
            if (value.length() > 96) {
                value = te.n_2.H1(96, value)
                    .concat("\u2026");
            }

            // Ordinal 8 has no label, so that field's value is written bare; ordinals above 8
            // throw ContextException.
            Integer labelRes = switch (key.ordinal()) {
                case 0 -> R.string.postscript_title;
                case 1 -> R.string.postscript_creator;
                case 2 -> R.string.postscript_date;
                case 3 -> R.string.postscript_pages;
                case 4 -> R.string.explanation_signer;
                case 5 -> R.string.explanation_package;
                case 6 -> R.string.explanation_version;
                case 7 -> R.string.explanation_processor;
                case 8 -> null;
                default -> throw new ContextException(0);
            };

            // Each field goes on its own line after the body, in the map's iteration order.
            sb.append('\n');
            sb.append(labelRes != null ? (String) plain.m(labelRes, value) : value);
        }

        if (!files.isEmpty()) {
            sb.append('\n');
            sb.append((String) emph.invoke(Integer.valueOf(R.string.explanation_files_it_installs)));
            for (String path : files) {
                sb.append("\n  ");
                if (path.length() > 96) {
                    // Long paths get a leading ellipsis instead of a trailing one, with 95 passed
                    // rather than the 96 used as the length limit.
                    path = "\u2026".concat(te.n_2.I1(95, path));
                }
                sb.append(path);
            }

            Integer total = info.totalFiles;
            // A null totalFiles adds a generic more-files line. A total larger than the listed
            // count adds a plural line for the difference; for example, a total of 12 with 5
            // listed gives 7. An equal or smaller total adds nothing.
            if (total == null) {
                sb.append("\n  ");
                sb.append((String) emph.invoke(Integer.valueOf(R.string.explanation_more_files_uncounted)));
            } else if (total.intValue() > files.size()) {
                sb.append("\n  ");
                int extra = total.intValue() - files.size();
                String more = resources.getQuantityString(
                    R.plurals.explanation_more_files,
                    extra,
                    new Object[]{extra}
                );
                le.k_2.f(more, "getQuantityString(...)");
                sb.append(more);
            }
        }

        return sb.toString();
    }
}
