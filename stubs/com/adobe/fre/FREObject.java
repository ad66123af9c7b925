// Stand-in for the AIR runtime's extension API (no registry serves it): not the real runtime.
// The host wraps each ActionScript argument as a string or a boolean.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	public String getAsString() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException {
		if (!(value instanceof String)) {
			throw new FRETypeMismatchException("not a string: " + value);
		}
		return (String) value;
	}

	public boolean getAsBool() throws FRETypeMismatchException, FREInvalidObjectException,
			FREWrongThreadException {
		if (!(value instanceof Boolean)) {
			throw new FRETypeMismatchException("not a boolean: " + value);
		}
		return (Boolean) value;
	}

}
