/*
 * Starts a Xiaomi game center login for an AIR caller and reports the result asynchronously. call
 * stores the AIR context and hands itself to the Xiaomi singleton as listener; the SDK later calls
 * finishLoginProcess, which logs the code, dispatches a login_result XML event on success and
 * posts the code to a Handler that toasts on the activity. call must run before the callback,
 * since both read the stored context.
 */
package com.obsatix.ane.function;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.obsatix.util.Xiaomi;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class XiaomiLoginFunction implements FREFunction, OnLoginProcessListener {
	/**
	 * Set by call and read by the callback and the Handler; null until call runs.
	 */
	private FREContext context;

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		this.context = freContext;
		Log.e("XIAOMI", "xiaomiLogin in");

		try {
			Xiaomi.getInstance().xiaomiLogin(freContext, this);
		} catch (Exception e) {
			Log.e("XIAOMI", "xiaomiLogin " + e.getMessage());
		}
		return null;
	}

	@Override
	public void finishLoginProcess(int resultCode, MiAccountInfo accountInfo) {
		// Only code 0 emits an event; -102, -12 and -18006 are logged as failure, cancel and login
		// already in progress, and any other code as failure.
		switch (resultCode) {
		case 0:
			long uid = accountInfo.getUid();
			String session = accountInfo.getSessionId();
			Log.e("XIAOMI", "uid = " + uid + ",session = " + session);
			throwsLoginSuccessXML(this.context, uid, session);
			break;
		case -102:
			Log.e("XIAOMI", "登陆失败");
			break;
		case -12:
			Log.e("XIAOMI", " 取消登录 ");
			break;
		case -18006:
			Log.e("XIAOMI", " 登录操作正在进行中 ");
			break;

		default:
			Log.e("XIAOMI", " 登录失败 ");
			break;
		}
		// Every code reaches the Handler, so a toast is shown for success too.
		handler.sendEmptyMessage(resultCode);
	}

	/**
	 * 登陆结果反馈
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Toast.makeText(context.getActivity(), "登陆成功", Toast.LENGTH_LONG)
						.show();
				break;
			case -102:
				Toast.makeText(context.getActivity(), "登陆失败", Toast.LENGTH_LONG)
						.show();
				Log.e("XIAOMI", "xiaomiLogin " + "MI_XIAOMI_GAMECENTER_ERROR_LOGIN_FAIL");
				break;
			case -12:
				Toast.makeText(context.getActivity(), "取消登陆", Toast.LENGTH_LONG)
						.show();
				break;
			case -18006:
				Toast.makeText(context.getActivity(), "登录操作正在进行中",
						Toast.LENGTH_LONG).show();
				break;
			default:
				Toast.makeText(context.getActivity(), "登陆失败", Toast.LENGTH_LONG)
						.show();
				Log.e("XIAOMI", "xiaomiLogin " + "default");
				break;
			}
		}

	};

	/**
	 * Builds a root element holding a session element then a uid element; uid 42 and session s1
	 * give session text s1 and uid text 42. Serializer errors are printed and no event is sent.
	 */
	private void throwsLoginSuccessXML(FREContext context, long uid,
			String session) {
		try {
			XmlSerializer serializer = Xml.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			serializer.startDocument("utf-8", null);
			serializer.startTag("", "root");
			serializer.startTag("", "session");
			serializer.text(session);
			serializer.endTag("", "session");
			serializer.startTag("", "uid");
			serializer.text(String.valueOf(uid));
			serializer.endTag("", "uid");
			serializer.endTag("", "root");
			serializer.endDocument();
			String result = writer.toString();
			context.dispatchStatusEventAsync("login_result", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
