/*
 * Event announcing that a newer package version was found, carrying the new and current version
 * name and code plus an ApkVersion. The four ints are stored as given at construction and are
 * separate from the ApkVersion's own fields, so the setters here change only the event.
 */
package com.lanterel.acresquare.core.models.local;

import java.util.EventObject;

public class NewApkVersionFoundEvent extends EventObject {
    private int newVersionName;
    private int newVersionCode;
    private int currentVersionName;
    private int currentVersionCode;
    /**
     * Held by reference, so changes made through other references to the same ApkVersion show
     * through getApkVersionDTO().
     */
    private ApkVersion apkVersionDTO;

    public NewApkVersionFoundEvent(Object source, int newVersionName, int newVersionCode, int currentVersionName, int currentVersionCode, ApkVersion apkVersionDTO) {
        // EventObject rejects a null source with IllegalArgumentException, so every event needs a
        // non-null sender.
        super(source);
        this.newVersionName = newVersionName;
        this.newVersionCode = newVersionCode;
        this.currentVersionName = currentVersionName;
        this.currentVersionCode = currentVersionCode;
        this.apkVersionDTO = apkVersionDTO;
    }

    public int getNewVersionName() {
        return newVersionName;
    }

    public void setNewVersionName(int newVersionName) {
        this.newVersionName = newVersionName;
    }

    public int getNewVersionCode() {
        return newVersionCode;
    }

    public void setNewVersionCode(int newVersionCode) {
        this.newVersionCode = newVersionCode;
    }

    public int getCurrentVersionName() {
        return currentVersionName;
    }

    public void setCurrentVersionName(int currentVersionName) {
        this.currentVersionName = currentVersionName;
    }

    public int getCurrentVersionCode() {
        return currentVersionCode;
    }

    public void setCurrentVersionCode(int currentVersionCode) {
        this.currentVersionCode = currentVersionCode;
    }

    public ApkVersion getApkVersionDTO() {
        return apkVersionDTO;
    }

    public void setApkVersionDTO(ApkVersion apkVersionDTO) {
        this.apkVersionDTO = apkVersionDTO;
    }
}
