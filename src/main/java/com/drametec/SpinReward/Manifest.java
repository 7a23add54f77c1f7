/*
 * Holds the app's C2D_MESSAGE permission name as a constant for code lookups.
 */
package com.drametec.SpinReward;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.drametec.SpinReward.permission.C2D_MESSAGE";
    }
}
