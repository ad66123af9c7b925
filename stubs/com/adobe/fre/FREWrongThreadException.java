// Stand-in for the AIR runtime's extension API (no registry serves it): not the real runtime.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {

	public FREWrongThreadException(String message) {
		super(message);
	}

}
