package i1;

import P0.h_2;

/** Stand-in for Glide's object key: a key equal to another when their objects are equal. */
public final class d_2 implements h_2 {
    private final Object object;

    public d_2(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d_2 && object.equals(((d_2) other).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + "}";
    }
}
