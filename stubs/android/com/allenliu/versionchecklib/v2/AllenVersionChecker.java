package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

/**
 * Stand-in for the AllenVersionChecker library (com.allenliu.versionchecklib), which no registry
 * here serves. Only what the app calls: downloadOnly, which offers the APK at the given URL
 * without asking a server for the latest version.
 */
public class AllenVersionChecker {

    private static AllenVersionChecker instancia;

    private AllenVersionChecker() {
    }

    public static synchronized AllenVersionChecker getInstance() {
        if (instancia == null) {
            instancia = new AllenVersionChecker();
        }
        return instancia;
    }

    public DownloadBuilder downloadOnly(UIData uiData) {
        return new DownloadBuilder(uiData);
    }
}
