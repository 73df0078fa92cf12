package t4;

import java.io.Serializable;

/** Stand-in for Kotlin's "no receiver" marker, as the callable references pass it: the one instance {@link #c}. */
public final class a_2 implements Serializable {
    public static final a_2 c = new a_2();

    private a_2() {
    }
}
