/*
 * Adapts the platform InputContentInfo to InputContentSource. Each getter and requestPermission
 * delegate to the single wrapped instance.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoImpl implements InputContentSource {

    public final InputContentInfo info;

    public InputContentInfoImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return this.info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        this.info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return this.info.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return this.info.getDescription();
    }

    @Override
    public final Object getInputContentInfo() {
        // Returns the wrapped platform object itself, typed as Object, so callers must cast it
        // back.
        return this.info;
    }

    public InputContentInfoImpl(Object inputContentInfo) {
        // The argument must be an InputContentInfo: any other type throws ClassCastException, and
        // null is stored as it is.
        this.info = (InputContentInfo) inputContentInfo;
    }
}
