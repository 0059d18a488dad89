/*
 * Three ways a source can fail, each tied to a string resource id that supplies its user-facing
 * message.
 */
package app.document2;

import com.cynevex.universalfileopener.R;

public enum SourceFailure
{
    PermissionDenied(R.string.fail_source_permission_denied),
    Missing(R.string.fail_source_missing),
    KeptChanging(R.string.fail_source_kept_changing);

    public final int messageResId;

    SourceFailure(int messageResId)
    {
        this.messageResId = messageResId;
    }

    public final int getMessageResId()
    {
        return messageResId;
    }
}
