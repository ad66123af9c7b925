/*
 * Asks the Xiaomi singleton to log out and reports the outcome to AIR. call stores the context and
 * passes itself as the listener; finishLoginProcess dispatches a logout_result event only for code
 * -104, then posts the code to a Handler that shows a toast.
 */
package com.obsatix.ane.function;

import android.os.Handler;
import android.os.Message;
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

public class XiaomiLogoutFunction implements FREFunction, OnLoginProcessListener {
	/**
	 * Set by call; the callback and Handler read it, so a callback before call would find it null.
	 */
	private FREContext context;

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		this.context = freContext;
		Xiaomi.getInstance().xiaomiLogout(this);
		return null;
	}

	@Override
	public void finishLoginProcess(int resultCode, MiAccountInfo accountInfo) {
		switch (resultCode) {
			case -104:
				throwsLogoutSuccessXML(this.context);
				break;
		}
		// Every code is posted, so -103, -18006 and unknown codes still get a toast, unknown ones
		// shown as a failure.
		handler.sendEmptyMessage(resultCode);
	}

	/**
	 * 注销结果反馈
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case -104:
				Toast.makeText(context.getActivity(), "注销成功", Toast.LENGTH_LONG)
						.show();
				break;
			case -103:
				Toast.makeText(context.getActivity(), "注销失败", Toast.LENGTH_LONG)
						.show();
				break;
			case -18006:
				Toast.makeText(context.getActivity(), "操作正在进行中",
						Toast.LENGTH_LONG).show();
				break;
			default:
				Toast.makeText(context.getActivity(), "注销失败", Toast.LENGTH_LONG)
						.show();
				break;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Sends an XML document whose root holds a logout element with text success; errors are
	 * printed and nothing is dispatched.
	 */
	private void throwsLogoutSuccessXML(FREContext context) {
		try {
			XmlSerializer serializer = Xml.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			serializer.startDocument("utf-8", null);
			serializer.startTag("", "root");
			serializer.startTag("", "logout");
			serializer.text("success");
			serializer.endTag("", "logout");
			serializer.endTag("", "root");
			serializer.endDocument();
			String result = writer.toString();
			context.dispatchStatusEventAsync("logout_result", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
