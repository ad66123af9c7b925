/*
 * Drives the four extension functions by name through a context from XiaomiFREExtension on a
 * Robolectric activity, then checks the status events and toasts they produce. Each test starts
 * after a successful init. Each call idles the main looper, so posted work has run before the
 * assertions. The SDK's pay result is static, so it is reset after every test.
 */
package com.obsatix.ane.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.obsatix.ane.context.XiaomiFREExtension;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four functions as the AIR host reaches them: by name, through the extension's context. */
@RunWith(RobolectricTestRunner.class)
public class XiaomiFunctionsTest {
	private FREContext context;
	private Map<String, FREFunction> functions;

	@Before
	public void initialize() {
		context = new XiaomiFREExtension().createContext("");
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		functions = context.getFunctions();
		call("xiaomiInit", FREObject.newObject("2882303761517"), FREObject.newObject("5571"),
				FREObject.newObject(true));
	}

	@After
	public void answerUnpaidAgain() {
		// Puts back the unpaid code -18003, because a static result set by one test would
		// otherwise carry into the next.
		MiCommplatform.setPayResult(-18003);
	}

	private void call(String name, FREObject... args) {
		functions.get(name).call(context, args);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pay(String cost) {
		call("xiaomiPay", FREObject.newObject("order-1"), FREObject.newObject("vip"),
				FREObject.newObject(cost), FREObject.newObject("Hero"), FREObject.newObject("42"),
				FREObject.newObject("S1"), FREObject.newObject("1000"));
	}

	private void assertLastEvent(String code, String xmlEnd) {
		// Takes the newest event; with no event dispatched, get(-1) throws.
		String[] event = context.getStatusEvents().get(context.getStatusEvents().size() - 1);
		assertEquals(code, event[0]);
		// (?s) lets .* cross line breaks, so only the end of the XML has to match; the XML also
		// serves as the failure message.
		assertTrue(event[1], event[1].matches("(?s).*" + xmlEnd));
	}

	@Test
	public void loginAfterInitSendsSessionAndUid() {
		call("xiaomiLogin");
		assertEquals(1, context.getStatusEvents().size());
		// The session must be non-empty text and the uid all digits.
		assertLastEvent("login_result", "<root><session>[^<]+</session><uid>\\d+</uid></root>");
		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
				context.getActivity().getRequestedOrientation());
	}

	@Test
	public void payFailsUnpaidAndSucceedsWhenPaid() {
		pay("6");
		assertTrue(context.getStatusEvents().isEmpty());
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());

		// The same purchase, now answered as paid, yields exactly one event.
		MiCommplatform.setPayResult(0);
		pay("6");
		assertEquals(1, context.getStatusEvents().size());
		assertLastEvent("pay_result", "<root><deal>success</deal></root>");
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void payWithCostThatIsNoNumberStartsNothing() {
		// Paid is set first, so the missing event and toast can only come from the non-numeric
		// cost.
		MiCommplatform.setPayResult(0);
		pay("six");
		assertTrue(context.getStatusEvents().isEmpty());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void logoutSucceedsOnlyWhenSignedIn() {
		call("xiaomiLogout");
		assertTrue(context.getStatusEvents().isEmpty());
		assertEquals("注销失败", ShadowToast.getTextOfLatestToast());

		// The login event plus the logout event make the two expected.
		call("xiaomiLogin");
		call("xiaomiLogout");
		assertEquals(2, context.getStatusEvents().size());
		assertLastEvent("logout_result", "<root><logout>success</logout></root>");
		assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
	}

}
