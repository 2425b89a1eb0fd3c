// Stand-in for Matisse's com.zhihu.matisse.listener.OnCheckedListener: told when a check of
// Matisse's picker is set or cleared. Nothing in the app hands one to a picker.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
