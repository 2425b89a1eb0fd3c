/*
 * Creates the host's DialogView for its activity, stores it in host.dialog and shows it when run.
 */
package com.talmetec.sdk.activity;

/**
 * 显示对话框
 *
 */
final class DialogShowRunnable implements Runnable {
	private AdController host;
	
	DialogShowRunnable(AdController host) {
		this.host = host;
	}

	/**
	 * 对话框显示线程
	 */
	@Override
	public final void run() {
		this.host.dialog = this.host.new DialogView(this.host.activity);
		this.host.dialog.show();
	}
	
}
