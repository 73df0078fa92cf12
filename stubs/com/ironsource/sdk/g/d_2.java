package com.ironsource.sdk.g;

/** Stand-in for the ironSource holder of the ad unit type {@link e_2}. */
public final class d_2 {
    private d_2() {
    }

    /**
     * Stand-in for ironSource's ad unit type, as the controller's web view client uses it: a name,
     * given at construction and handed back by toString().
     */
    public static final class e_2 {
        private final String name;

        public e_2(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
