package com.obsatix.ane;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.obsatix.ane.context.XiaomiFREExtension;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The AIR runtime's part, under Robolectric: loads the extension, calls its functions by name with
 * the words of the system property "calls" (calls split by ';', words by spaces; true and false
 * become booleans), and prints each new status event and toast.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		FREExtension extension = new XiaomiFREExtension();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		Map<String, FREFunction> functions = context.getFunctions();
		int events = 0;
		int toasts = 0;
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				boolean bool = words[i].equals("true") || words[i].equals("false");
				args[i - 1] = bool ? FREObject.newObject(Boolean.parseBoolean(words[i]))
						: FREObject.newObject(words[i]);
			}
			functions.get(words[0]).call(context, args);
			shadowOf(Looper.getMainLooper()).idle();
			for (; events < context.getStatusEvents().size(); events++) {
				String[] event = context.getStatusEvents().get(events);
				System.out.println("event " + event[0] + " " + event[1]);
			}
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast " + ShadowToast.getTextOfLatestToast());
			}
		}
		extension.dispose();
	}

}
