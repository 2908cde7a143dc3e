/*
 * A single-page JFace wizard for exporting an Archi model to an ADMS RDF file. The page only shows
 * a label naming the model. Finishing opens a save dialog filtered to .rdf and hands the chosen
 * file to ADMSExporter. An IOException is shown in an error dialog instead of closing the wizard.
 */
package org.BRATANO.ADMS_Export.wizard;

import com.archimatetool.model.IArchimateModel;

import java.io.*;

import org.BRATANO.ADMS_Export.*;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.*;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

public class ExportToADMSWizard extends Wizard {

    private final IArchimateModel model;

    public ExportToADMSWizard(IArchimateModel model) {
        this.model = model;
        setWindowTitle(Messages.MyExporter_0);
    }

    @Override
    public void addPages() {
        addPage(new WizardPage("ExportToADMSPage", Messages.MyExporter_0, null) {
            @Override
            public void createControl(Composite parent) {
                Label label = new Label(parent, SWT.NONE);
                label.setText(NLS.bind(Messages.MyExporter_1, model.getName()));
                setControl(label);
            }
        });
    }

    // The "Save" button
    @Override
    public boolean performFinish() {
        FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
        dialog.setText(Messages.MyExporter_0);
        dialog.setFilterExtensions(new String[] { "*.rdf" });
        // open() returns null when the user cancels the save dialog. The null goes to the exporter
        // as it is, so a cancelled save still returns true and closes the wizard.
        String path = dialog.open();
        try {
            new ADMSExporter().export(model, path == null ? null : new File(path));
        } catch (IOException e) {
            MessageDialog.openError(getShell(), Messages.MyExporter_0, e.getMessage());
            // Returning false keeps the wizard open, so the user can press Save again and pick
            // another file.
            return false;
        }
        return true;
    }
}
