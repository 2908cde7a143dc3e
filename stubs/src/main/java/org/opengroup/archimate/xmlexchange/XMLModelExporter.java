// Stand-in for Archi's Open Group exchange format writer.
package org.opengroup.archimate.xmlexchange;

import com.archimatetool.model.IArchimateModel;

import java.io.*;

import javax.xml.stream.*;

public class XMLModelExporter {
    public void exportModel(IArchimateModel model, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
            String xsi = "http://www.w3.org/2001/XMLSchema-instance";
            xml.writeStartDocument();
            xml.writeStartElement("model");
            xml.writeDefaultNamespace("http://www.opengroup.org/xsd/archimate/3.0/");
            xml.writeNamespace("xsi", xsi);
            xml.writeAttribute("identifier", "id-model");
            writeName(xml, model.getName());
            // Writes only names and elements, while Archi's writer also writes relations,
            // properties and views.
            xml.writeStartElement("elements");
            int id = 0;
            for (String[] element : model.getElements()) {
                xml.writeStartElement("element");
                // Counts ids from id-1, while Archi's writer takes each element's own identifier.
                xml.writeAttribute("identifier", "id-" + ++id);
                xml.writeAttribute("xsi", xsi, "type", element[0]);
                writeName(xml, element[1]);
                xml.writeEndElement();
            }
            xml.writeEndDocument();
            xml.close();
        } catch (XMLStreamException e) {
            throw new IOException(e);
        }
    }

    private void writeName(XMLStreamWriter xml, String name) throws XMLStreamException {
        xml.writeStartElement("name");
        xml.writeCharacters(name);
        xml.writeEndElement();
    }
}
