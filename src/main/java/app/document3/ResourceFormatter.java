/*
 * Turns diagnostic entries into localized text through the shared ResourceText, choosing both the
 * entry type and the wording by kind. Kinds 0, 1, 2, 5 and the default pass the entry to ByteUtils
 * describe helpers. Kinds 3 and 4 build text for a hidden-character finding from string resources.
 * Kinds 1 and 2 both describe a CleanFinding, and kind 5 and the default both describe a
 * FailureEntry.
 */
package app.document3;

import app.inspect.CleanFinding;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;
import com.cynevex.universalfileopener.R;
import errors.IllegalStateError;

public final class ResourceFormatter implements Function1 {
    /**
     * Decides both the argument type that invoke casts to and the text it produces; the default
     * branch covers every kind outside 0 to 5.
     */
    public final int kind;
    public final ResourceText resources;

    public ResourceFormatter(ResourceText resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                DetailEntry detail = (DetailEntry) arg;
                Intrinsics.checkNotNullParameter(detail, "");
                return "".concat(ByteUtils.describeDetail(detail, this.resources));
            }
            case 1: {
                CleanFinding finding = (CleanFinding) arg;
                Intrinsics.checkNotNullParameter(finding, "");
                return ByteUtils.describeFinding(finding, this.resources);
            }
            case 2: {
                CleanFinding finding = (CleanFinding) arg;
                Intrinsics.checkNotNullParameter(finding, "");
                return "".concat(ByteUtils.describeFinding(finding, this.resources));
            }
            // Builds a full finding line. The kind label, detail, code and the excerpt items
            // joined with single spaces become the four format arguments of
            // passport_hidden_finding_line.
            case 3: {
                HiddenCharFinding finding = (HiddenCharFinding) arg;
                Intrinsics.checkNotNullParameter(finding, "finding");
                int resourceId;
                // Maps the kind's ordinal to its label resource; an ordinal above 3 throws
                // IllegalStateError. Any new kind constant therefore needs a branch here and in
                // case 4.
                switch (finding.kind.ordinal()) {
                    case 0:
                        resourceId = R.string.passport_hidden_kind_bidi;
                        break;
                    case 1:
                        resourceId = R.string.passport_hidden_kind_invisible;
                        break;
                    case 2:
                        resourceId = R.string.passport_hidden_kind_control;
                        break;
                    case 3:
                        resourceId = R.string.passport_hidden_kind_unusual_space;
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
                String kindText = this.resources.getString3(resourceId, new Object[0]);
                String detail = finding.detail;
                String code = finding.code;
                String excerpt = ListUtils.joinToString(finding.excerpt, " ", null, null, null, 62);
                return "".concat(this.resources.getString3(R.string.passport_hidden_finding_line, new Object[]{kindText, detail, code, excerpt}));
            }
            // Returns only the localized kind label, using the same ordinal mapping as case 3.
            case 4: {
                HiddenCharFinding finding = (HiddenCharFinding) arg;
                Intrinsics.checkNotNullParameter(finding, "");
                int resourceId2;
                switch (finding.kind.ordinal()) {
                    case 0:
                        resourceId2 = R.string.passport_hidden_kind_bidi;
                        break;
                    case 1:
                        resourceId2 = R.string.passport_hidden_kind_invisible;
                        break;
                    case 2:
                        resourceId2 = R.string.passport_hidden_kind_control;
                        break;
                    case 3:
                        resourceId2 = R.string.passport_hidden_kind_unusual_space;
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
                return this.resources.getString3(resourceId2, new Object[0]);
            }
            case 5: {
                FailureEntry failure = (FailureEntry) arg;
                Intrinsics.checkNotNullParameter(failure, "");
                return "".concat(ByteUtils.describeFailure(failure, this.resources));
            }
            default: {
                FailureEntry failure = (FailureEntry) arg;
                Intrinsics.checkNotNullParameter(failure, "");
                return ByteUtils.describeFailure(failure, this.resources);
            }
        }
    }
}
