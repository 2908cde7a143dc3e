/*
 * Lets a user export an Archi model to ADMS by opening the export wizard in a dialog on the active
 * shell, with the Finish button relabelled Save.
 */
package org.BRATANO.ADMS_Export;

import com.archimatetool.editor.model.IModelExporter;
import com.archimatetool.editor.ui.components.ExtendedWizardDialog;
import com.archimatetool.model.IArchimateModel;

import java.io.IOException;

import org.BRATANO.ADMS_Export.wizard.ExportToADMSWizard;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

// The code is used when you click on Export to ADMS directly in menu
public class ADMSExportProvider implements IModelExporter {

    /**
     * Must run on the SWT UI thread, since Display.getCurrent() returns null on other threads.
     */
    @Override
    public void export(IArchimateModel model) throws IOException {
        // Get the current active shell of SWT
        Shell shell = Display.getCurrent().getActiveShell();
        WizardDialog dialog = new ExtendedWizardDialog(shell, new ExportToADMSWizard(model), "ExportToADMSWizard") {
            @Override
            protected void createButtonsForButtonBar(Composite parent) {
                // The parent call creates the buttons first; without it getButton would find no
                // Finish button and b would be null.
                super.createButtonsForButtonBar(parent);
                Button b = getButton(IDialogConstants.FINISH_ID);
                b.setText("Save");
            }
        };
        
        dialog.open();
    }
}
