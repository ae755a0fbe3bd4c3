/*
 * Turns an RSS-style XML string into FeedItem objects, one per item element, using XMLParser for
 * the DOM and for the text of each tag. For each item it pulls the first image URL out of the HTML
 * in the description, keeps only the text after that image tag, and converts the remaining HTML to
 * plain text. The built list is kept in a field, so an empty or null input returns the list from
 * the previous call, or null if no list was built yet.
 */
package com.lanterel.acresquare.ui.news;

import android.text.Html;

import com.lanterel.acresquare.core.logger.LanterelLogger;
import com.lanterel.acresquare.ui.utils.XMLParser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class NewsXmlParser {
    private static final String TAG = "NewsXmlParser";

    //Keys for XML parsing
    private static final String KEY_ITEM = "item"; // parent node
    private static final String KEY_TITLE = "title";
    private static final String KEY_LINK = "link";
    private static final String KEY_URL = "url";
    private static final String KEY_PUBLISHDATE = "pubDate";
    private static final String KEY_NewsXML = "newsXML";
    private static final String KEY_SharedPreference = "lanteRelPreferenceWeather";
    /**
     * Result of the most recent parse; a new list replaces it each time parsing starts on a
     * non-empty string.
     */
    private List<FeedItem> feedItems;

    public NewsXmlParser() {
    }

    public List<FeedItem> getFeedList(String newsXML) {

        try {
            if (newsXML == null || newsXML.isEmpty())
                return feedItems;
            XMLParser xmlParser = new XMLParser();
            Document doc = xmlParser.getDomElement(newsXML); // getting DOM element

            NodeList nodeList = doc.getElementsByTagName(KEY_ITEM);
            int setCount = nodeList.getLength();
            feedItems = new ArrayList<>(setCount);
            for (int i = 0; i < setCount; i++) {
                FeedItem item = new FeedItem();
                Element e = (Element) nodeList.item(i);
                // Text of the item's first description element, which may hold HTML such as an img
                // tag.
                String desc = ((Element) nodeList.item(i)).getElementsByTagName("description").item(0).getTextContent();
                String imgTag;
                String imgURL = "";
                String imgIndex = "<img";
                // imgTag is everything from the first "<img" to the end of the description, or
                // empty when there is no image.
                int pos = desc.indexOf(imgIndex);
                if (pos != -1) {
                    imgTag = desc.substring(pos);
                } else {
                    imgTag = "";
                }
                String srcIndex = "src=\"";
                int posIndex = imgTag.indexOf(srcIndex);
                if (posIndex != -1) {
                    // The URL ends at the quote closing the src value; for src="//a/b.jpg" /> this yields
                    // "//a/b.jpg".
                    int endIndex = imgTag.indexOf("\"", posIndex + srcIndex.length());
                    imgURL = imgTag.substring(posIndex + srcIndex.length(), endIndex);
                }
                if (imgURL.startsWith("//")) {
                    imgURL = "http:" + imgURL;
                }
                String endImg = ">";
                // the description text follows the image tag
                if (!imgTag.isEmpty()) {
                    int endIndex = imgTag.indexOf(endImg);
                    // Description becomes only the text after the image tag's closing ">".
                    desc = imgTag.substring(endIndex + endImg.length());
                }
                item.setTitle(xmlParser.getValue(e, KEY_TITLE));
                item.setLink(xmlParser.getValue(e, KEY_LINK));
                item.setImageURL(imgURL);
                item.setDescription(stripHtml(desc));
                item.setPublishDate((xmlParser.getValue(e, KEY_PUBLISHDATE)));
                feedItems.add(item);
            }

        } catch (Exception exception) {
            // Any failure, such as malformed XML or a missing description, is logged and the items
            // parsed so far are returned.
            LanterelLogger.logException(TAG, exception);
        }
        return feedItems;
    }

    /**
     * Html.fromHtml drops tags and decodes entities, so "a &amp; <b>b</b>" becomes "a & b".
     */
    public String stripHtml(String html) {
        return Html.fromHtml(html).toString();
    }
}
