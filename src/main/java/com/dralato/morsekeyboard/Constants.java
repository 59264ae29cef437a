/*
 * Holds string constants for the preferences store name and its predictive-mode key.
 */
package com.dralato.morsekeyboard;

public class Constants {
    //Preferences
    protected static final String GTAP_PREFS = "gtap_prefs";
    protected static final String GTAP_PREDICTIVE_MODE = "gtap_predictive_mode";
}
