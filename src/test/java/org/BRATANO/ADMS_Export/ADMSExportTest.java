package org.BRATANO.ADMS_Export;

import static org.junit.jupiter.api.Assertions.*;

import com.archimatetool.editor.ArchiStandIn;
import com.archimatetool.model.IArchimateModel;

import java.awt.Window;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.List;

import javax.swing.*;
import javax.swing.Timer;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.*;
import org.junit.jupiter.api.*;

class ADMSExportTest {

    static final Path SHEET = Path.of("C:\\ADMS-AP\\EIRA_Archi_xml-to-ADMS_rdf.xslt");
    static final IArchimateModel MODEL = ArchiStandIn.model("Demo", "BusinessActor:Customer", "ApplicationComponent:CRM");
    static final List<String> messages = new Vector<>();

    static {
        // Notes and closes each message a tick after it shows, once its caller waits.
        new Timer(100, event -> {
            // A pane is tagged on the first tick it is seen and recorded only on a later tick, so
            // each message stays up for at least one 100 ms tick.
            for (Window window : Window.getWindows())
                if (window.isShowing() && ((JDialog) window).getContentPane().getComponent(0) instanceof JOptionPane pane)
                    if (pane.getClientProperty("shown") == null) pane.putClientProperty("shown", true);
                    else {
                        messages.add(pane.getMessage().toString());
                        // Setting the value fires the change that a dialog built by JOptionPane
                        // closes on, which lets the waiting caller go on.
                        pane.setValue(0);
                    }
        }).start();
    }

    @BeforeEach
    void setUp() throws Exception {
        Files.copy(Path.of("../ADMS-AP/EIRA_Archi_xml-to-ADMS_rdf.xslt"), SHEET, StandardCopyOption.REPLACE_EXISTING);
        messages.clear();
    }

    @Test
    void exportWritesAnAssetPerElement() throws Exception {
        new ADMSExporter().export(MODEL, new File("demo.rdf"));
        // Dropping the whitespace around line breaks makes the checks independent of the sheet's
        // indentation. For example, ">\n    <dct:title>" becomes "><dct:title>".
        String rdf = Files.readString(Path.of("demo.rdf")).replaceAll("\\s*\n\\s*", "");
        // id-1 and id-2 come from the stub writer, which numbers elements in order.
        assertTrue(rdf.contains("#id-1\"><dct:title>Customer</dct:title><dct:type>BusinessActor</"));
        assertTrue(rdf.contains("#id-2\"><dct:title>CRM</dct:title><dct:type>ApplicationComponent</"));
        assertEquals(List.of("The export has finished without errors."), messages);
    }

    @Test
    void cancelledSaveOrMissingSheetWritesNothing() throws Exception {
        new ADMSExporter().export(MODEL, null);
        assertEquals(List.of(), messages);
        // Without the sheet, the second export must report it missing and leave no file. setUp
        // restores the sheet for the next test.
        Files.delete(SHEET);
        new ADMSExporter().export(MODEL, new File("missing.rdf"));
        assertFalse(new File("missing.rdf").exists());
        assertTrue(messages.get(0).contains("not found under C:/ADMS-AP"));
    }

    @Test
    void providerShowsTheWizardAndCancelClosesIt() throws Exception {
        FilenameFilter xml = (dir, name) -> name.endsWith(".xml");
        File temp = new File(System.getProperty("java.io.tmpdir"));
        // The count of .xml files taken now lets the last assertion show that cancelling leaves no
        // extra .xml in the temp folder.
        int tempFiles = temp.list(xml).length;
        Display display = new Display();
        List<String> texts = new ArrayList<>();
        // The runnable runs once the wizard dialog's event loop starts. It reads the dialog's
        // default button and page label, then closes the dialog so that export returns.
        display.asyncExec(() -> {
            Shell wizard = display.getShells()[0];
            texts.add(wizard.getDefaultButton().getText());
            // A JFace window stores itself as its shell's data, here the WizardDialog.
            texts.add(((Label) ((WizardDialog) wizard.getData()).getCurrentPage().getControl()).getText());
            wizard.close();
        });
        new ADMSExportProvider().export(MODEL);
        display.dispose();
        assertEquals(List.of("Save", "Export the model 'Demo' to an ADMS RDF file."), texts);
        assertEquals(tempFiles, temp.list(xml).length);
    }
}
