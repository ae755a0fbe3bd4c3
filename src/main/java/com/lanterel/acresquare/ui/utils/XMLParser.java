/*
 * Parses a whole XML string into an in-memory DOM with the default DocumentBuilderFactory, and
 * reads one element's text by tag name. Parse failures are logged and turned into null, so callers
 * must check the Document before use.
 */
package com.lanterel.acresquare.ui.utils;

import com.lanterel.acresquare.core.logger.LanterelLogger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Reads an XML string into a DOM document, and the text of an element's child by tag name.
 */
public class XMLParser {

    private static final String TAG = "XMLParser";

    /**
     * Null when the text is not well-formed XML.
     */
    public Document getDomElement(String xml) {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            LanterelLogger.logException(TAG, e);
            return null;
        }
    }

    /**
     * The text of the first child element named tag, or "" when there is none.
     */
    public String getValue(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        // getElementsByTagName searches all descendants in document order, not only direct
        // children, and getTextContent joins the text of that element's whole subtree.
        return nodes.getLength() > 0 ? nodes.item(0).getTextContent() : "";
    }
}
