package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer's DeviceInfo under its R8 name. */
public class i {
}
