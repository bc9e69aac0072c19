/*
 * Only ALL exists, unlike Glide's four strategies.
 */
package com.bumptech.glide.load.engine;

/** Stand-in for Glide's disk cache strategy; the stand-in loader keeps no cache. */
public enum DiskCacheStrategy {
    ALL
}
