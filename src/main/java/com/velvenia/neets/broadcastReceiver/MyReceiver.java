package com.velvenia.neets.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.model.PushMessageBean;
import com.velvenia.neets.model.communitybean.MsgTypeNum;
import com.velvenia.neets.model.event.ChangeToDiscoveryEvent;
import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.module.detail.ProblemWebviewActivity;
import com.velvenia.neets.module.login.ui.NewLoginActivity;
import com.velvenia.neets.util.CacheManagerUtil;
import com.velvenia.neets.util.ExampleUtil;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.StringUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			Bundle bundle = intent.getExtras();

			//获取透传的信息
			try {
				String messgejson = bundle.getString("cn.jpush.android.EXTRA");
				if (StringUtil.isNotEmpty(messgejson)){
					JSONObject json = null;
					json = new JSONObject(messgejson);
					if (json.has("msgType")){
						String msgType = json.getString("msgType");
						if (msgType.equals("0")){
							int num = (int) SPUtils.get(context, "msgTypeNum", 0);
							Log.i("neets----log", "onReceive: num=="+num);
							SPUtils.put(context, "msgTypeNum", num + 1);
							SPUtils.put(context, "isHasNewMsg", true);
							EventBus.getDefault().post(new MsgTypeNum((Integer) SPUtils.get(context, "msgTypeNum", 0)));
						}else if (msgType.equals("1")){
							int num = (int) SPUtils.get(context, "msgTypeMsg", 0);
							SPUtils.put(context, "msgTypeMsg", num + 1);
							SPUtils.put(context, "isHasNewMsg", true);
							EventBus.getDefault().post(new MsgTypeNum((Integer) SPUtils.get(context, "msgTypeNum", 0)));

						}
					}else{
						if (messgejson.equals("{}")){
							int num = (int) SPUtils.get(context, "msgTypeMsg", 0);
							SPUtils.put(context, "msgTypeMsg", num + 1);
							SPUtils.put(context, "isHasNewMsg", true);
							EventBus.getDefault().post(new MsgTypeNum((Integer) SPUtils.get(context, "msgTypeNum", 0)));
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Logger.d("neets----log","[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				Logger.d("neets----log","[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
				forwardMessageLocally(context, bundle);
			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				Logger.d("neets----log","[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Logger.d("neets----log","[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				StatisticsPresenter.SPM = "push";
				Logger.d("neets----log","[MyReceiver] 用户点击打开了通知");
					String mesgejson = bundle.getString("cn.jpush.android.EXTRA");
					String alertTxt = bundle.getString("cn.jpush.android.ALERT");
				Log.i("neets----log", "onReceive: ---"+alertTxt);
					if (StringUtil.isNotEmpty(mesgejson)) {
						if (mesgejson.equals("{}")){
							Intent intent4 = new Intent(context, MainFrameActivity.class);
							intent4.putExtra("FLG", "4");
							intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(intent4);
						}else {
							PushMessageBean bean = JSON.parseObject(mesgejson, new PushMessageTypeRef(this));
							if (bean != null) {
								if (bean.getFlag() == null) {
									Intent openIntent = new Intent(context, MainFrameActivity.class);
									openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									EventBus.getDefault().post(new ChangeToDiscoveryEvent());
									context.startActivity(openIntent);
									return;

								}
								//0 发现页
								if (bean.getFlag().equals("0")) {
									Intent openIntent = new Intent(context, MainFrameActivity.class);
									openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									EventBus.getDefault().post(new ChangeToDiscoveryEvent());
									context.startActivity(openIntent);
									//1 详情页
								} else if (bean.getFlag().equals("1")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String videoId = "";
										String videoName = "";
										try {
											JSONObject object = new JSONObject(bean.getParam());
											videoId = object.getString("id");
											videoName = object.getString("title");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.putExtra("VideoId", videoId);
										openIntent.putExtra("VideoName", videoName);
										openIntent.putExtra("FLG", "1");
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									} else {
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}


									//2 已登录进发现页，未登录去登录页
								} else if (bean.getFlag().equals("2")) {
									boolean login = CacheManagerUtil.getinstance().isLogin();
									if (login) {
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										EventBus.getDefault().post(new ChangeToDiscoveryEvent());
										context.startActivity(openIntent);
									}else {
										Intent openIntent = new Intent(context, NewLoginActivity.class);
										openIntent.putExtra("FLG", "2");
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);

									}

									//3 H5页
								} else if (bean.getFlag().equals("3")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String url = null;
										try {
											JSONObject jsonobj = new JSONObject(bean.getParam());
											url = jsonobj.getString("url");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, ProblemWebviewActivity.class);
										openIntent.putExtra("URL", url);
										openIntent.putExtra("FLG", "3");
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}

//								5 话题详情页
								} else if (bean.getFlag().equals("5")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String id = null;
										try {
											JSONObject jsonobj = new JSONObject(bean.getParam());
											id = jsonobj.getString("id");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.putExtra("FLG", "5");
										openIntent.putExtra("TopicId", id);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}
//								6 帖子详情页
								} else if (bean.getFlag().equals("6")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String id = null;
										try {
											JSONObject jsonobj = new JSONObject(bean.getParam());
											id = jsonobj.getString("id");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.putExtra("FLG", "6");
										openIntent.putExtra("NoteID", id);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}
//								7 视频帖子详情页
								} else if (bean.getFlag().equals("7")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String videoNoteID = null;
										try {
											JSONObject jsonobj = new JSONObject(bean.getParam());
											videoNoteID = jsonobj.getString("id");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.putExtra("FLG", "7");
										openIntent.putExtra("VideoNoteID", videoNoteID);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}
//								8 剧集详情页
								} else if (bean.getFlag().equals("8")) {
									if (StringUtil.isNotEmpty(bean.getParam())) {
										String DramaID = null;
										try {
											JSONObject jsonobj = new JSONObject(bean.getParam());
											DramaID = jsonobj.getString("id");
										} catch (Exception e) {
										}
										Intent openIntent = new Intent(context, MainFrameActivity.class);
										openIntent.putExtra("FLG", "8");
										openIntent.putExtra("DramaID", DramaID);
										openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
										context.startActivity(openIntent);
									}
								} else {
									Intent openIntent = new Intent(context, MainFrameActivity.class);
									openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
									context.startActivity(openIntent);
								}
							}
						}
					}
			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Logger.d("neets----log","[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Logger.w("neets----log","[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Logger.d("neets----log","[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	//send msg to MainFrameActivity via local broadcast
	private void forwardMessageLocally(Context context, Bundle bundle) {
		//only while the main screen is in the foreground
		if (MainFrameActivity.isForeground) {
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			if (!ExampleUtil.isEmpty(extras)) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson.length() > 0) {
						msgIntent.putExtra("extras", extras);
					}
				} catch (JSONException e) {

				}
			}
			LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
		}
	}
}
