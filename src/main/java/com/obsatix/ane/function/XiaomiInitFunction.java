/*
 * Passes the first three AIR arguments, two strings and a boolean, to the shared Xiaomi
 * singleton's init, then logs them; returns null.
 */
package com.obsatix.ane.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.obsatix.util.Xiaomi;

public class XiaomiInitFunction implements FREFunction {

	public FREObject call(FREContext context, FREObject[] params) {
		try {
			Xiaomi.getInstance().xiaomiInit(context, params[0].getAsString(),params[1].getAsString(),params[2].getAsBool());
			Log.e("XIAOMI",params[0].getAsString()+", "+params[1].getAsString()+","+params[2].getAsBool());
		} catch (Exception e) {
			// Any failure, including fewer than three arguments, is only printed, so AIR sees no
			// error.
			e.printStackTrace();
		}
		return null;
	}

}
