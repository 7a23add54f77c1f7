/*
 * Picks colours from the app's mdcolor_random array resource, either at random or by a list
 * position, and returns -1 when that resource does not exist.
 */
package com.drametec.SpinReward.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import java.util.Random;

public class MaterialColor {
    private static Random random = new Random();
    public static int randInt(int max) {
        return random.nextInt(max);
    }


    public static int getColor(Context context){
        int color = -1;
        int arrId = context.getResources().getIdentifier("mdcolor_random", "array", context.getPackageName());
        if (arrId != 0) {
            TypedArray a = context.getResources().obtainTypedArray(arrId);
            // Math.random() is below 1, so truncating gives an index from 0 to length-1.
            int index = (int)(Math.random() * a.length());
            color = a.getColor(index, Color.GRAY);
            // Releases the TypedArray back to the resources, which must come after the colour is
            // read.
            a.recycle();
        }

        return color;
    }
    public static int getColor(Context context, String str, int position) {
        int color = -1;
        int arrId = context.getResources().getIdentifier("mdcolor_random", "array", context.getPackageName());
        if (arrId != 0) {
            TypedArray a = context.getResources().obtainTypedArray(arrId);
            int index = position;
            // Bring the position back into the array's range
            while (index >= a.length()) {
                // For example, with a 12-colour array position 14 becomes 9; the next loop raises
                // negative values by 2 at a time.
                index = index - 5;
            }
            while (index < 0) {
                index = index + 2;
            }
            color = a.getColor(index, Color.GRAY);
            a.recycle();
        }
        return color;
    }

}
