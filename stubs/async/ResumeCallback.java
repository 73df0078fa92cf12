package async;

/** Stand-in for the callback a suspended call resumes through, which DynamiteClassLoaderProvider only passes on. */
public interface ResumeCallback {
}
