// Stand-in for Archi: builds a model from the arguments and calls the provider as Archi's menu does.
package com.archimatetool.editor;

import com.archimatetool.model.IArchimateModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.BRATANO.ADMS_Export.ADMSExportProvider;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ArchiStandIn {
    public static void main(String[] args) throws IOException {
        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setText("Archi");
        shell.open();
        new ADMSExportProvider().export(model(args));
        display.dispose();
    }

    record Model(String getName, List<String[]> getElements) implements IArchimateModel {
    }

    // The model's name, then Type:Name for each element
    public static IArchimateModel model(String... args) {
        return new Model(args[0], Arrays.stream(args).skip(1).map(arg -> arg.split(":", 2)).toList());
    }
}
