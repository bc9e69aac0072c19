package com.a.a.d.b;

/** Stand-in for the image loader's disk cache strategy (obfuscated "e"); this loader keeps no cache. */
public enum e {
    ALL
}
