package reflect.impl;

/** Stand-in for Kotlin's declaration container backed by a class, as the callable references use it. */
public interface c_2 {
    Class a();
}
