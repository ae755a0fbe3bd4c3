/*
 * Holds one page as its mapper reads it: the rows, which are null when content was absent or not
 * an array, and the last flag.
 */
package com.lanterel.acresquare.core.models;

import java.util.List;

/**
 * One page of a paged list from the server: its rows, and whether it is the last page.
 */
public class ContentDTO<T> {

    private List<T> content;
    /**
     * Primitive, so a page without a last key counts as not the last one.
     */
    private boolean last;

    public List<T> getContent() {
        return content;
    }

    public void setContent(List<T> content) {
        this.content = content;
    }

    public boolean getLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
