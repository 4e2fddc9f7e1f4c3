/*
 * Shared constants: a package name, an intent action string, and status codes -1 to 3 that
 * implementers read unqualified.
 */
package com.lanrelor.mobikit.android.api;

public interface MdmApiHelper {

    String PACKAGE_NAME = "com.lanrelor.mobikit.android";

    String ACTION_MDM_API = "mobikit.android.intent.action.ACTION_MDM_API";

    int STATUS_UNINSTALLED = -1;
    int STATUS_UNREGISTERED = 0;
    int STATUS_DISABLED = 1;
    int STATUS_FINE = 2;
    int STATUS_SAMSUNG_SIGNING_INVALID = 3;
}
