/*
 * Sets the shared static SearchListAdapter.drag_weight back to 0 and redraws the host's adapter so
 * every row rebinds with the new value.
 */
package com.velvenia.neets.adapter;

class DragResetTask implements Runnable {
    final SearchTimerRunnable host;

    DragResetTask(SearchTimerRunnable host) {
        this.host = host;
    }

    @Override
    public void run() {
        SearchListAdapter.drag_weight = 0;
        host.adapter.notifyDataSetChanged();
    }
}
