/*
 * Loads localized texts from the messages bundle into static fields on first use.
 */
package org.BRATANO.ADMS_Export;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    private static final String BUNDLE_NAME = "org.BRATANO.ADMS_Export.messages"; //$NON-NLS-1$
    /**
     * Each field name must match a key in the bundle.
     */
    public static String MyExporter_0;
    public static String MyExporter_1;
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    private Messages() {}
}
