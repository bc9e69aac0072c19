package com.b.a;

/** Stand-in for the colour picker's colour-changed listener (obfuscated "g"): a(color) on each pick. */
public interface g {
    void a(int color);
}
