/*
 * Holds a file type's description and integer id on top of the AbstractBaseEntity fields. The id
 * starts at 0 and description starts at null until a setter or the JSON mapper fills them.
 */
package com.lanterel.acresquare.core.models;

/**
 * A kind of file the company uses (image, pdf...), table FileType.
 */
public class FileType extends AbstractBaseEntity {

    private String description;
    private int fileTypeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getFileTypeId() {
        return fileTypeId;
    }

    public void setFileTypeId(int fileTypeId) {
        this.fileTypeId = fileTypeId;
    }
}
