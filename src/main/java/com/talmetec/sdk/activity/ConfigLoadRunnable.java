/*
 * Runs on a background thread to load an AdConfigLoader from the response's config with the host
 * activity; any exception is printed and ends the run without reaching the caller.
 */
package com.talmetec.sdk.activity;

import com.talmetec.sdk.AdConfigLoader;
import com.talmetec.sdk.model.ResponseModel;

/**
 * 根据返回的配置加载SDK
 */
final class ConfigLoadRunnable implements Runnable {
	private DBannerActivity activity;
	private ResponseModel   response;

	ConfigLoadRunnable(DBannerActivity activity, ResponseModel response){this.activity = activity; this.response = response;}

	@Override
	public final void run() {
		try {
			new AdConfigLoader(this.response.getConfig(), activity.hostActivity).load();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
