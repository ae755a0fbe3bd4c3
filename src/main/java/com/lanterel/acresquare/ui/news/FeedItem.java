/*
 * Plain mutable holder for one news entry, with every value, including the link, image URL and
 * publish date, kept as an unparsed String; fields start null and nothing here checks or converts
 * them.
 */
package com.lanterel.acresquare.ui.news;

/**
 * One news item of the feed: title, link, image URL, description and publish date.
 */
public class FeedItem {

    private String title;
    private String link;
    private String imageURL;
    private String description;
    /**
     * Kept as the text it arrived in; callers format or parse it themselves.
     */
    private String publishDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }
}
