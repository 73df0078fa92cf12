package compat;

/**
 * Stand-in for androidx's InputContentInfoCompat, as CommitContentConnection builds it: keeps the
 * wrapped content (an InputContentSource there) and the kind it was built with.
 */
public class ContentHolder {
    public final Object value;
    public final int kind;

    public ContentHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
