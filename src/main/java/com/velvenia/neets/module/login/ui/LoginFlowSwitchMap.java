/*
 * Builds a table indexed by LoginFlow ordinal. Sms_Login maps to 1, Bind_Phone to 2,
 * reset_phone_step1 to 3 and reset_phone_setp2 to 4; any other constant stays 0.
 */
package com.velvenia.neets.module.login.ui;

import com.velvenia.neets.module.login.model.LoginFlow;

// Maps LoginFlow constants to switch case indices.
class LoginFlowSwitchMap {
    static final int[] loginFlowCases = new int[LoginFlow.values().length];

    static {
        // Each entry has its own try, so a constant that raises NoSuchFieldError at run time
        // leaves only its own slot at 0.
        try {
            loginFlowCases[LoginFlow.Sms_Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            loginFlowCases[LoginFlow.Bind_Phone.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            loginFlowCases[LoginFlow.reset_phone_step1.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            loginFlowCases[LoginFlow.reset_phone_setp2.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
    }
}
