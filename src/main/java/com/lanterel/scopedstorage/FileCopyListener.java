/*
 * Callback for the outcome of a folder copy: done with a folder name, failed, or skipped.
 */
package com.lanterel.scopedstorage;

public interface FileCopyListener {
    void fileCopyDone(String folder);
    void fileCopyError();
    void fileCopyNotNeeded();
}
