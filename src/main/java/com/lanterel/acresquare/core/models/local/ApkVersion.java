/*
 * Holds the description of an app package release as plain fields: a critical flag, a file name
 * and its directory, and four version pairs (current, new, minimum, maximum), each an int name and
 * an int code. There is no logic beyond getters and setters, so any comparison between the pairs
 * happens in callers. NewApkVersionFoundEvent carries an instance of it.
 */
package com.lanterel.acresquare.core.models.local;

public class ApkVersion {

    /**
     * Exposed through isCritical() and setCritical(), the usual bean naming for a boolean; false
     * until set.
     */
    private boolean isCritical;
    /**
     * Directory and file name are kept apart; nothing here joins them into one path.
     */
    private String pathToFile;
    private String file;
    /**
     * Every version field is an int, names included, and reads 0 until its setter runs.
     */
    private int currentVersionName;
    private int currentVersionCode;
    private int newVersionName;
    private int newVersionCode;
    private int minVersionName;
    private int minVersionCode;
    private int maxVersionName;
    private int maxVersionCode;

    public boolean isCritical() {
        return isCritical;
    }

    public void setCritical(boolean critical) {
        isCritical = critical;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getPathToFile() {
        return pathToFile;
    }

    public void setPathToFile(String pathToFile) {
        this.pathToFile = pathToFile;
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

    public int getMaxVersionName() {
        return maxVersionName;
    }

    public void setMaxVersionName(int maxVersionName) {
        this.maxVersionName = maxVersionName;
    }

    public int getMaxVersionCode() {
        return maxVersionCode;
    }

    public void setMaxVersionCode(int maxVersionCode) {
        this.maxVersionCode = maxVersionCode;
    }

    public int getMinVersionName() {
        return minVersionName;
    }

    public void setMinVersionName(int minVersionName) {
        this.minVersionName = minVersionName;
    }

    public int getMinVersionCode() {
        return minVersionCode;
    }

    public void setMinVersionCode(int minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public String serializeToJson() {
        return "";
    }
}
