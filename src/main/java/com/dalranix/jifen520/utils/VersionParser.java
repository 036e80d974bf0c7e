/*
 * Parses an XML stream into a flat map from the root's direct child element names to their trimmed
 * text.
 */
package com.dalranix.jifen520.utils;

import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads version.xml: each child element of the root becomes an entry, name to text.
 */
class VersionParser {

    HashMap<String, String> parse(InputStream inputStream) throws Exception {
        HashMap<String, String> map = new HashMap<String, String>();
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(inputStream).getDocumentElement();
        NodeList children = root.getChildNodes();
        for (int n = 0; n < children.getLength(); n++) {
            Node child = children.item(n);
            // Text, comment and whitespace nodes are skipped; nested elements are not walked
            // separately, and their text is folded into the parent's getTextContent.
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                // If an element name repeats, the last value wins.
                map.put(child.getNodeName(), child.getTextContent().trim());
            }
        }
        return map;
    }
}
