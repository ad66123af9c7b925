// Stand-in for the AIR runtime's extension API (no registry serves it): not the real runtime.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {

	public FRETypeMismatchException(String message) {
		super(message);
	}

}
