/*
 * Wraps an InputConnection so that committed rich content is offered to a LoadTarget first. The
 * content reaches the wrapped connection only when the target declines it.
 */
package inputcontent;

import compat.ContentHolder;
import loading.LoadTarget;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitContentConnection extends InputConnectionWrapper {
    public final LoadTarget callback;

    public CommitContentConnection(InputConnection inputConnection, LoadTarget callback) {
        // false makes the wrapper immutable, so its target cannot be replaced later.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentHolder content;
        if (inputContentInfo == null) {
            content = null;
        } else {
            // Below API 25 the target receives null, even for non-null content.
            content = Build.VERSION.SDK_INT >= 25 ? new ContentHolder(new InputContentInfoImpl(inputContentInfo), 7) : null;
        }
        return this.callback.onCommitContent(content, flags, opts) || super.commitContent(inputContentInfo, flags, opts);
    }
}
