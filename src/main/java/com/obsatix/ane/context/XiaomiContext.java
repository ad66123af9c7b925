/*
 * Registers the extension's four functions under the string names that ActionScript calls them by.
 * The host looks each function up in the returned map and passes this context as the first
 * argument of the call.
 */
package com.obsatix.ane.context;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.obsatix.ane.function.XiaomiInitFunction;
import com.obsatix.ane.function.XiaomiLoginFunction;
import com.obsatix.ane.function.XiaomiLogoutFunction;
import com.obsatix.ane.function.XiaomiPayFunction;

public class XiaomiContext extends FREContext {

	/**
	 * Maps the names that ActionScript calls to the extension's functions.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("xiaomiInit", new XiaomiInitFunction());
		functions.put("xiaomiLogin", new XiaomiLoginFunction());
		functions.put("xiaomiPay", new XiaomiPayFunction());
		functions.put("xiaomiLogout", new XiaomiLogoutFunction());
		return functions;
	}

	/**
	 * Does nothing, because this class holds no fields of its own to release.
	 */
	@Override
	public void dispose() {

	}

}
