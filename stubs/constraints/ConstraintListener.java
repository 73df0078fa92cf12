package constraints;

/** Stand-in for WorkManager's constraint controller, as the bundled code uses it: the current value, passed to its callback on update. */
public class ConstraintListener {
    public interface Callback {
        void onConstraintChanged(Object value);
    }

    public Object currentValue;
    public Callback callback;

    public void update(Callback callback, Object value) {
        if (callback != null) {
            callback.onConstraintChanged(value);
        }
    }
}
