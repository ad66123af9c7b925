/*
 * AIR native extension entry point: createContext returns a new XiaomiContext on each call, while
 * initialize and dispose do nothing.
 */
package com.obsatix.ane.context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class XiaomiFREExtension implements FREExtension {

	public void initialize() {

	}

	public FREContext createContext(String extId) {
		return new XiaomiContext();
	}

	public void dispose() {

	}

}
