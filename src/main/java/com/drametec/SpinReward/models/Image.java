/*
 * Mutable holder pairing a name with an image value, kept both as an int and as a Drawable.
 */
package com.drametec.SpinReward.models;

import android.graphics.drawable.Drawable;

public class Image {
    public String name;
    public int image;
    public Drawable imageDrw;

}
