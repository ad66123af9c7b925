/*
 * Starts a Xiaomi purchase from AIR and reports the outcome. call stores the context and passes
 * seven string arguments plus itself as listener to the Xiaomi singleton; finishPayProcess logs
 * the code, dispatches a pay_result event only on code 0, and posts the code to a Handler that
 * shows a toast.
 */
package com.obsatix.ane.function;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.obsatix.util.Xiaomi;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;

import java.io.StringWriter;

import org.xmlpull.v1.XmlSerializer;

public class XiaomiPayFunction implements FREFunction, OnPayProcessListener {
	private FREContext context;

	@Override
	public FREObject call(FREContext freContext, FREObject[] args) {
		// Stored before the purchase starts because the callback and Handler both read it later.
		this.context = freContext;

		try {
			// The seven arguments go over in the order given; fewer than seven throws an index
			// error, which the final Exception catch prints like the others, and null is returned
			// either way.
			Xiaomi.getInstance().xiaomiPay(freContext, args[0].getAsString(),
					args[1].getAsString(), args[2].getAsString(),
					args[3].getAsString(), args[4].getAsString(),
					args[5].getAsString(), args[6].getAsString(), this);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void finishPayProcess(int returnCode) {
		// -18004 is logged as cancelled, -18003 and unknown codes as failed, -18006 as operation
		// in progress.
		switch (returnCode) {
		case 0:
			Log.e("XIAOMI", "购买成功");
			throwsPaySuccessXML(this.context);
			break;
		case -18004:
			Log.e("XIAOMI", "取消购买");
			break;
		case -18003:
			Log.e("XIAOMI", "购买失败");
			break;
		case -18006:
			Log.e("XIAOMI", "操作正在进行中");
			break;
		default:
			Log.e("XIAOMI", "购买失败");
			break;
		}

		// Sent for every code, success included, so the user sees a toast each time.
		handler.sendEmptyMessage(returnCode);

	}

	/**
	 * 购买结果反馈
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				Toast.makeText(context.getActivity(), "购买成功", Toast.LENGTH_LONG)
						.show();

				break;
			case -18003:
				Toast.makeText(context.getActivity(), "购买失败", Toast.LENGTH_LONG)
						.show();
				break;
			case -18004:
				Toast.makeText(context.getActivity(), "取消购买", Toast.LENGTH_LONG)
						.show();
				break;
			case -18006:
				Toast.makeText(context.getActivity(), "操作正在进行中",
						Toast.LENGTH_LONG).show();
				break;
			default:
				Toast.makeText(context.getActivity(), "购买失败", Toast.LENGTH_LONG)
						.show();
				break;
			}
		}
	};

	/**
	 * The payload is a root element holding a deal element with text success, sent as a pay_result
	 * status event; errors are printed only.
	 */
	private void throwsPaySuccessXML(FREContext context) {
		try {
			XmlSerializer serializer = Xml.newSerializer();
			StringWriter writer = new StringWriter();
			serializer.setOutput(writer);
			serializer.startDocument("utf-8", null);
			serializer.startTag("", "root");
			serializer.startTag("", "deal");
			serializer.text("success");
			serializer.endTag("", "deal");
			serializer.endTag("", "root");
			serializer.endDocument();
			String result = writer.toString();
			context.dispatchStatusEventAsync("pay_result", result);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
