/*
 * Reports a rooted device when a file named su exists in any directory listed in the PATH
 * environment variable, checking each entry until one matches.
 */
package com.lanterel.acresquare.ui.utils;

import java.io.File;

public class RootedDeviceChecker {
    public static boolean isRooted() {
        return findBinary("su");
    }

    private static boolean findBinary(String binaryName) {
        String[] paths = System.getenv("PATH").split(":");

        for (String path : paths) {
            File file = new File(path, binaryName);
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }
}
