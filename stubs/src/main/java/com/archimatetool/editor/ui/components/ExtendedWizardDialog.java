// Stand-in for Archi's wizard dialog.
package com.archimatetool.editor.ui.components;

import org.eclipse.jface.wizard.*;
import org.eclipse.swt.widgets.Shell;

public class ExtendedWizardDialog extends WizardDialog {
    public ExtendedWizardDialog(Shell parentShell, IWizard newWizard, String id) {
        // Ignores id, which Archi's dialog uses to remember its bounds.
        super(parentShell, newWizard);
    }
}
