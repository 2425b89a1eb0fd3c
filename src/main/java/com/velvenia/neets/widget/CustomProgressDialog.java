/*
 * Transparent, undimmed progress dialog with a message line, a percent label and a progress bar;
 * init wires the views once from the constructor, then setMessage and setProgress update them.
 */
package com.velvenia.neets.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvenia.neets.R;

public class CustomProgressDialog extends Dialog {

	private TextView messageView;
	private TextView progressView;
	private ProgressBar progressBar;

	public CustomProgressDialog(Context context) {
		super(context, R.style.transparent_dialog);
		init(context);
	}

	public void init(Context context) {
		View v = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout_new, null);
		LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
		// A dim amount of 0 leaves the screen behind undimmed.
		getWindow().setDimAmount(0);
		progressBar = (ProgressBar) v.findViewById(R.id.pb_Circle);
		messageView = (TextView) v.findViewById(R.id.tv_msg);
		progressView = (TextView) v.findViewById(R.id.tv_progress);
		setCanceledOnTouchOutside(false);
		// Outside touches do not cancel, but a back press still can, and cancelling runs the
		// listener built with this dialog.
		setOnCancelListener(new ProgressDialogCancelListener(this));
		setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	public void setMessage(String msg) {
		messageView.setText(msg);
	}

	/**
	 * Only swaps the reference that setProgress updates; the bar inside the layout stays in place.
	 */
	public void setProgressBar(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	/**
	 * Writes the value both as text and to the bar: 40 shows "40%" and sets bar progress 40; no
	 * clamping happens here.
	 */
	public void setProgress(int progress) {
		progressView.setText(progress + "%");
		progressBar.setProgress(progress);
	}
}
