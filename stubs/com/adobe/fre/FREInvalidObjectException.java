// Stand-in for the AIR runtime's extension API (no registry serves it): not the real runtime.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {

	public FREInvalidObjectException(String message) {
		super(message);
	}

}
