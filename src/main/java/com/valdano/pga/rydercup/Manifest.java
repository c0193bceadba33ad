/*
 * The first two names are relative and begin with a dot, while the third is a fully qualified
 * permission name.
 */
package com.valdano.pga.rydercup;

/** Permission constants declared by the app */
public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = ".permission.C2D_MESSAGE";
        public static final String PUSHIO_MESSAGE = ".permission.PUSHIO_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.valdano.pga.rydercup.us.permission.RECEIVE_ADM_MESSAGE";
    }
}
