package androidx.activity.result;

/** Stand-in for AndroidX's activity-result callback, as the app implements it. */
public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
