/*
 * Runnable that shows a short save-success toast through ToastUitl.
 */
package com.velvenia.neets.util;

final class SaveSuccessToast implements Runnable {

    @Override
    public void run() {
        ToastUitl.showShort("保存成功");
    }
}
