package androidx.lifecycle;

/**
 * Stand-in for AndroidX's lifecycle observer, under the name the app implements it: onStart is
 * called each time the app comes to the foreground. b() is part of the shape the app implements;
 * no event of this stand-in calls it.
 */
public interface d_2 {

    void b();

    void onStart();
}
