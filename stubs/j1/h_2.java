package j1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for Glide's executors: {@code a} runs on the main thread (at once when already there,
 * else posted to the main looper).
 */
public final class h_2 {
    public static final Executor a = new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                main.post(task);
            }
        }
    };

    private h_2() {
    }
}
