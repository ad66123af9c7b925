// Stand-in for the AIR runtime's extension API (no registry serves it): not the real runtime.
package com.adobe.fre;

public interface FREFunction {

	FREObject call(FREContext context, FREObject[] args);

}
