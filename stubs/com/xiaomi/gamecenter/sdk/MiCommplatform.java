// Stand-in for the game-center SDK (sign-in and billing, served by no registry): not the real SDK.
// Every answer comes at once, on the caller's thread. Sign-in turns the activity to the orientation
// that Init was given (horizontal is landscape) and makes a fresh account each time;
// billing answers unpaid (-18003) unless a test's own call to setPayResult sets another code.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

import java.util.UUID;

public class MiCommplatform {
	private static MiCommplatform instance;
	private static int payResult = -18003;
	private final MiAppInfo appInfo;
	private MiAccountInfo account;

	private MiCommplatform(MiAppInfo appInfo) {
		this.appInfo = appInfo;
	}

	public static void Init(Activity activity, MiAppInfo appInfo) {
		instance = new MiCommplatform(appInfo);
	}

	/** Null until Init has run. */
	public static MiCommplatform getInstance() {
		return instance;
	}

	/** For tests only: the code that billing answers from now on. */
	public static void setPayResult(int code) {
		payResult = code;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		activity.setRequestedOrientation(appInfo.getOrientation() == ScreenOrientation.horizontal
				? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		UUID id = UUID.randomUUID();
		account = new MiAccountInfo(id.getMostSignificantBits() >>> 1, id.toString());
		listener.finishLoginProcess(0, account);
	}

	public void miLogout(OnLoginProcessListener listener) {
		int code = account == null ? -103 : -104;
		account = null;
		listener.finishLoginProcess(code, null);
	}

	public void miUniPayOnline(Activity activity, MiBuyInfoOnline buyInfo, Bundle extra,
			OnPayProcessListener listener) {
		listener.finishPayProcess(payResult);
	}

}
