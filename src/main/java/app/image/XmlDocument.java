/*
 * Parses an XML stream into a DOM and writes its root element back out as text with a chosen
 * indentation. The constructor keeps only the document element. formatXml passes it to
 * toXmlString, which starts a UTF-8 document on an XmlSerializer and walks the tree through
 * writeElement, writeIndent and getNodeText. Only elements, text and CDATA are written, so
 * comments and other node types are dropped.
 */
package app.image;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlDocument {
    public Element root;

    public XmlDocument(InputStream stream) throws SAXException {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document document = builder.parse(stream);
            this.root = document.getDocumentElement();
        } catch (ParserConfigurationException ignore) {
        } catch (IOException e) {
            // I/O failures are rethrown as SAXException, so callers catch one checked type.
            throw new SAXException(e);
        }
    }

    @Override
    public String toString() {
        // With zero indent everything is written on one line, with no added newlines.
        return this.formatXml(0);
    }

    public final String toXmlString(Element root, int indent) {
        try {
            XmlSerializer serializer = Xml.newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            serializer.startDocument("utf-8", null);
            String indentString = null;
            // indent is the number of spaces per nesting level; below 1 the indent string stays
            // null, which turns writeIndent off.
            if (indent > 0) {
                char[] chars = new char[indent];
                Arrays.fill(chars, ' ');
                indentString = new String(chars);
            }
            writeElement(root, serializer, 0, indentString);
            serializer.endDocument();
            return writer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void writeElement(Element element, XmlSerializer serializer, int indent, String indentString) throws IOException {
        String tagName = element.getTagName();
        // When indenting is on, each start tag goes on a new line, indented by its depth.
        this.writeIndent(serializer, indent, indentString);
        serializer.startTag("", tagName);
        NamedNodeMap map;
        Attr attribute;
        if (element.hasAttributes()) {
            map = element.getAttributes();

            for (int i = 0; i < map.getLength(); ++i) {
                attribute = (Attr) map.item(i);
                serializer.attribute("", attribute.getName(), attribute.getValue());
            }
        }

        if (element.hasChildNodes()) {
            NodeList nodeList = element.getChildNodes();
            int childElementCount = 0;

            for (int i = 0; i < nodeList.getLength(); ++i) {
                Node child = nodeList.item(i);
                switch (child.getNodeType()) {
                    case Node.ELEMENT_NODE:
                        // Counted so that only elements with child elements get their closing tag
                        // on its own line; text-only elements stay as <a>text</a>.
                        ++childElementCount;
                        Element childElement = (Element) child;
                        this.writeElement(childElement, serializer, indent + 1, indentString);
                        break;
                    case Node.TEXT_NODE:
                        // Text is trimmed by getNodeText, so whitespace-only runs between tags add
                        // nothing and the serializer's own indentation replaces them.
                        String nodeText = this.getNodeText(child);
                        serializer.text(nodeText);
                        break;
                    case Node.CDATA_SECTION_NODE:
                        String cdata = this.getNodeText(child);
                        serializer.cdsect(cdata);
                }
            }

            if (childElementCount > 0) {
                this.writeIndent(serializer, indent, indentString);
            }
        }

        serializer.endTag("", tagName);
    }

    public final String getNodeText(Node child) {
        String text = null;
        String trimText;
        // Text is trimmed, CDATA is kept verbatim, and a null value becomes an empty string.
        switch (child.getNodeType()) {
            case Node.TEXT_NODE:
                trimText = child.getNodeValue();
                text = trimText == null ? null : trimText.trim();
                break;
            case Node.CDATA_SECTION_NODE:
                text = child.getNodeValue();
        }

        return text == null ? "" : text;
    }

    public String formatXml(int indent) {
        return this.toXmlString(this.root, indent);
    }

    public final void writeIndent(XmlSerializer serializer, int indent, String indentString) throws IOException {
        if (indentString != null) {
            serializer.text("\n");

            // Example: depth 2 with indent 4 writes a newline and then the four-space string
            // twice.
            for (int i = 0; i < indent; ++i) {
                serializer.text(indentString);
            }
        }

    }
}
