package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for Play services measurement's init parameters: the origin g and the parameter bundle i. */
public class c0_2 {
    public String g;
    public Bundle i;
}
