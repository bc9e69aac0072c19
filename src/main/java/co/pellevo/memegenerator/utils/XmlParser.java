/*
 * Wraps the JDK DOM parser: parse turns a whole XML string into a Document, and getValue reads the
 * text under a named descendant of one element.
 */
package co.pellevo.memegenerator.utils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Reads the catalog XML into a DOM document and the text of an element's children.
 */
public class XmlParser {

    public Document parse(String xml) throws ParserConfigurationException, SAXException, IOException {
        // A new factory with default settings on each call, so parsing is not namespace-aware.
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
    }

    /**
     * The text of the first descendant named tag, or "" when there is none.
     */
    public String getValue(Element item, String tag) {
        NodeList nodes = item.getElementsByTagName(tag);
        // getTextContent joins the text of all descendants: for
        // <caption><textUp>a</textUp><textDown>b</textDown></caption>, asking for "caption" gives
        // "ab".
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent();
    }
}
