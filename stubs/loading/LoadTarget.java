package loading;

import android.os.Bundle;

import compat.ContentHolder;

/**
 * Stand-in for androidx's commit-content listener, as CommitContentConnection calls it: offered
 * committed content first; true means it took the content.
 */
public interface LoadTarget {
    boolean onCommitContent(ContentHolder content, int flags, Bundle opts);
}
