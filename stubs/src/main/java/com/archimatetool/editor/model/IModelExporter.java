// Stand-in for Archi's export menu interface.
package com.archimatetool.editor.model;

import com.archimatetool.model.IArchimateModel;

import java.io.IOException;

public interface IModelExporter {
    void export(IArchimateModel model) throws IOException;
}
