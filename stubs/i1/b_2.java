package i1;

import P0.h_2;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Glide's app-version signature cache: version keys per package name, shared by the process. */
public final class b_2 {
    public static final ConcurrentHashMap<String, h_2> a = new ConcurrentHashMap<>();

    private b_2() {
    }
}
