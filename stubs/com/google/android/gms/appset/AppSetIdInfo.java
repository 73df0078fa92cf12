package com.google.android.gms.appset;

/** Stand-in for Play services' app set id result (the id and its scope), which nothing here reads back. */
public class AppSetIdInfo {
    public AppSetIdInfo(String id, int scope) {
    }
}
