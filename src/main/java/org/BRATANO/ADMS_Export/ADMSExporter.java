package org.BRATANO.ADMS_Export;

import com.archimatetool.model.IArchimateModel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.lib.StandardErrorListener;
import net.sf.saxon.lib.StandardLogger;
import net.sf.saxon.s9api.Processor;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.Serializer;
import net.sf.saxon.s9api.XsltCompiler;
import net.sf.saxon.s9api.XsltExecutable;
import net.sf.saxon.s9api.XsltTransformer;

import org.opengroup.archimate.xmlexchange.XMLModelExporter;

public class ADMSExporter {

	/**
	 * A null file means the save dialog was cancelled; the temp export still happens before that
	 * check.
	 */
	public void export(IArchimateModel model, File file) throws IOException {
		// First, write the model as xml to a temp file
		
		// Create a temporary file
		Path tempFile = Files.createTempFile(null, ".xml");
		// Create new empty ArchiXML file using open group format
		File OpenGroupArchimateExchangeTempFile = new File(tempFile.toString());
		// Make an exporter to export in the Open Group exchange format
		XMLModelExporter xmlExporter = new XMLModelExporter();
		xmlExporter.exportModel(model, OpenGroupArchimateExchangeTempFile);

		// Next, use the XSLT sheet to convert the xml to an ADMS rdf		
		// Todo: get this path from a settings file / GUI dialog box
		String location = "C:\\ADMS-AP\\EIRA_Archi_xml-to-ADMS_rdf.xslt";
		File XSLsheet = new File(location);
		// This only shows a message and does not return, so the export carries on to the file
		// check and transformation.
		if (!XSLsheet.isFile())
		{
			JOptionPane.showMessageDialog(null, "The EIRA_Archi_xml-to-ADMS_rdf.xslt file is not found under C:/ADMS-AP. Please copy it under C:/ADMS-AP and try again.", "Error", JOptionPane.INFORMATION_MESSAGE);
		}
		
		// cancel the save dialog -> abort everything
		if (file == null) {
			return;
		}

        // perform the xslt transformation
        try {
            // The temp file is deleted only when the transformation succeeds; on an exception it
            // stays on disk.
            writeADMS(OpenGroupArchimateExchangeTempFile, file, XSLsheet);
            
            // Delete the temp file
            OpenGroupArchimateExchangeTempFile.delete();
        } catch (Exception e) {
            // Any failure is only printed, and validation below still runs on the target.
            System.out.println(e.getMessage());
            // continue anyway
        }
        
        String result = validateADMS(file);
        processJSONResult(result);
	}

	private String validateADMS(File fileToValidate)
	{
		// to do
		return "TODO1";
	}

	private void processJSONResult(String JSONResult)
	{
		// to do
	}
	
	// writes xml transformed to ADMS
	private void writeADMS(File xmlSource, File target, File XSLsheet) throws SaxonApiException, IOException {

	    // false requests the unlicensed processor.
	    Processor proc = new Processor(false);
	    XsltCompiler comp = proc.newXsltCompiler();

		String location = "C:\\ADMS-AP\\Log.txt";
		File listenerLog = new File(location);


		// define warnings output
		StandardErrorListener listener = new StandardErrorListener();
		// Compiler warnings and errors go to the log file rather than the console.
		listener.setLogger(new StandardLogger(listenerLog));
		comp.setErrorListener(listener);
		
		try {
			XsltExecutable exp = comp.compile(new StreamSource(XSLsheet));

	
			// Load the transformation
			XsltTransformer trans = exp.load();
	    
			// Output options
			Serializer out = new Serializer();
			out.setOutputProperty(Serializer.Property.METHOD, "xml");
			out.setOutputProperty(Serializer.Property.INDENT, "yes");
			out.setOutputFile(target);

			trans.setSource(new StreamSource(xmlSource));
			trans.setDestination(out);
			trans.transform();
		} finally {
			listener.getLogger().close();
		}
		
		// length() is 0 for an empty or missing log, which counts here as an error-free export.
		if (listenerLog.length() <= 0) {
		     //File is empty
			JOptionPane.showMessageDialog(null, "The export has finished without errors.", "Export finished",JOptionPane.INFORMATION_MESSAGE);
		}
		else
		{
			JOptionPane.showMessageDialog(null, "The export has finished with errors and/or warnings. Please check the file C:/ADMS-AP/Log.txt for more detail.", "Export finished",JOptionPane.INFORMATION_MESSAGE);
		}
	}


}
