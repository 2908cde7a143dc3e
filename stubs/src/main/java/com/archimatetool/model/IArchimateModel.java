// Stand-in for Archi's model: a name and elements.
package com.archimatetool.model;

import java.util.List;

public interface IArchimateModel {
    String getName();

    /** Each element as {ArchiMate type, name}. */
    List<String[]> getElements();
}
