/*
 * copyFiles resolves the source under the public Lanterel directory and the destination as the
 * app's external files root. copyFileOrDirectory then walks the tree and sends each file to
 * copyFile. It reports to the listener passed to the constructor: fileCopyDone after each
 * directory's contents and fileCopyError for any exception.
 */
package com.lanterel.scopedstorage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Recursively copies a folder from the public Lanterel directory into the app's external files
 * directory.
 */
public class FileUtility {
    private static final String BASE_FOLDER = "Lanterel";
    private File sourcePath;
    private File destinationPath;
    private FileCopyListener fileCopyListener;

    FileUtility(FileCopyListener fileCopyListener){
        this.fileCopyListener=fileCopyListener;
    }

    /**
     * The source's own name is appended to dstDir, so the tree is rebuilt under the destination.
     * Example: srcDir .../Lanterel/farmer with child a.jpg gives dst <files>/farmer, and the file
     * lands at <files>/farmer/a.jpg.
     */
    public void copyFileOrDirectory(String srcDir, String dstDir) {
        try {
            File src = new File(srcDir);
            File dst = new File(dstDir, src.getName());

            if (src.isDirectory()) {
                String files[] = src.list();
                int filesLength = files.length;
                for (int i = 0; i < filesLength; i++) {
                    String src1 = (new File(src, files[i]).getPath());
                    String dst1 = dst.getPath();
                    copyFileOrDirectory(src1, dst1);

                }
                // Reported after all children are handled, so nested folders report before their
                // parent; the name passed is the bare directory name without a slash.
                fileCopyListener.fileCopyDone(src.getName());

            } else {
                copyFile(src, dst);
            }
        } catch (Exception e) {
            e.printStackTrace();
            fileCopyListener.fileCopyError();
        }
    }

    public void copyFile(File sourceFile, File destFile) throws IOException {
        // Creates missing parent directories so the output stream can open the destination file.
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates an existing file, so a repeat copy overwrites rather than
            // appends.
            destination = new FileOutputStream(destFile).getChannel();
            // Copies the full source length starting at position 0 of the destination.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    public void copyFiles(Context context, String folder) {
        sourcePath = new File(Environment.getExternalStoragePublicDirectory(BASE_FOLDER), folder);
        // An empty type argument gives the root of the app-specific external files directory.
        destinationPath = context.getExternalFilesDir("");
        copyFileOrDirectory(sourcePath.getAbsolutePath(), destinationPath.getAbsolutePath());
    }
}
