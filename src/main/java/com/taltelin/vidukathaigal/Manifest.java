/*
 * Exposes the app's C2D_MESSAGE permission name as a string constant inside a nested permission
 * class.
 */
package com.taltelin.vidukathaigal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.taltelin.vidukathaigal.permission.C2D_MESSAGE";
    }
}
