/*
 * Locates or creates a dedicated "GmsDynamite" thread and caches its context class loader; it also
 * provides a capacity-growth helper. getDynamiteClassLoader is synchronized on the class and keeps
 * both the thread and the loader in static fields, so later calls reuse them instead of searching
 * again. The view-attach callbacks are no-ops, and the remaining handlers are left abstract for
 * subclasses.
 */
package dynamite;

import async.ResumeCallback;
import futures.ListenerNode;
import futures.ResultFuture;
import futures.WaiterNode;
import listeners.ViewAttachListener;

import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;

public abstract class DynamiteClassLoaderProvider implements ViewAttachListener {
    public static ClassLoader classLoader;
    public static Thread dynamiteThread;

    public static int growCapacity(int size, int minCapacity) {
        // A negative minCapacity is taken as an int overflow of the requested size and rejected.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        // Grows by about half plus one: a size of 10 gives 16. If that is still too small, the
        // next power of two is used; with minCapacity 40, highestOneBit(39) is 32, which doubles
        // to 64.
        int newCapacity = size + (size >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A result that overflowed into negatives is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    // Finds or starts the "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // Only a null cache starts the search, so a lookup that left the loader null is retried on
        // the next call.
        if (classLoader == null) {
            // A thread found or created earlier is reused, which skips the thread-group search.
            Thread thread = dynamiteThread;
            ClassLoader loader = null;
            resolved: {
                if (thread == null) {
                    // The search starts from the main thread's group; if that group is null, no
                    // thread is found and the loader stays null.
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // Enumeration and creation run while holding the Void.class monitor in
                        // addition to this class's lock.
                        synchronized (Void.class) {
                            found: {
                                Throwable error;
                                failed: {
                                    ThreadGroup group;
                                    try {
                                        int groupCount = mainGroup.activeGroupCount();
                                        ThreadGroup[] groups = new ThreadGroup[groupCount];
                                        mainGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            if (groupIndex >= groupCount) {
                                                group = null;
                                                break;
                                            }
                                            group = groups[groupIndex];
                                            if ("dynamiteLoader".equals(group.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (group == null) {
                                            // The "dynamiteLoader" group is created under the main
                                            // thread's group when no subgroup has that name.
                                            group = new ThreadGroup(mainGroup, "dynamiteLoader");
                                        }
                                        int threadCount = group.activeCount();
                                        Thread[] threads = new Thread[threadCount];
                                        group.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= threadCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        // An existing "GmsDynamite" thread is reused as it is;
                                        // only a newly made one has its context class loader
                                        // cleared and is started.
                                        if (thread != null) {
                                            break found;
                                        }
                                    } catch (SecurityException e) {
                                        error = e;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        thread = new LoaderThread(group, "GmsDynamite");
                                    } catch (SecurityException e) {
                                        error = e;
                                        break failed;
                                    }
                                    try {
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break found;
                                    } catch (SecurityException e) {
                                        error = e;
                                    }
                                }
                                // Reached only through a SecurityException during enumeration,
                                // creation or start. The warning is logged and the code goes on
                                // with whatever thread it holds.
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + error.getMessage());
                            }
                        }
                    }
                    dynamiteThread = thread;
                    if (thread == null) {
                        break resolved;
                    }
                }
                // The loader is read under the thread's monitor; a SecurityException here is
                // logged and leaves the loader null.
                synchronized (thread) {
                    try {
                        loader = dynamiteThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            classLoader = loader;
        }
        return classLoader;
    }

    /**
     * Both view-attach callbacks are empty, so subclasses that do not override them ignore attach
     * and detach.
     */
    @Override
    public void onDetached() {
    }

    @Override
    public void onViewAttached(View view) {
    }

    public abstract boolean handleFirstPair(ResultFuture future, ListenerNode expected, ListenerNode update);

    public abstract boolean handleObjectPair(ResultFuture future, Object expected, Object update);

    public abstract Object handleInputEvent(Uri uri, InputEvent inputEvent, ResumeCallback callback);

    public abstract Object handleRequest(ResumeCallback callback);

    public abstract boolean handleStatePair(ResultFuture future, WaiterNode expected, WaiterNode update);

    public abstract void handleThreadChange(WaiterNode waiter, Thread thread);

    public abstract void handleTransition(WaiterNode waiter, WaiterNode next);

    public abstract Object handleUri(Uri uri, ResumeCallback callback);
}
