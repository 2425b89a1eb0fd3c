/*
 * Passes the switch's state-change callbacks back to the same switch, calling toggleSwitch(true)
 * for on and toggleSwitch(false) for off.
 */
package com.velvenia.neets.widget;

class SwitchStateListener implements SwitchView.OnStateChangedListener {
    final SwitchView switchView;

    SwitchStateListener(SwitchView switchView) {
        this.switchView = switchView;
    }

    @Override
    public void toggleToOn(SwitchView view) {
        switchView.toggleSwitch(true);
    }

    @Override
    public void toggleToOff(SwitchView view) {
        switchView.toggleSwitch(false);
    }
}
