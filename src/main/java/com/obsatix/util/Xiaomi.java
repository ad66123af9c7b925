/*
 * Wraps the game-center SDK's MiCommplatform behind a lazily created singleton, so an AIR
 * native-extension context can initialise it, log in, pay and log out. xiaomiInit passes the
 * caller's ID, key and orientation to MiCommplatform.Init; the other methods go through
 * MiCommplatform.getInstance(), with results returned through caller-supplied listeners.
 */
package com.obsatix.util;

import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOnline;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;
import com.xiaomi.gamecenter.sdk.entry.PayMode;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

public class Xiaomi {
	public static final String TAG = "XIAOMI";
	private String appId, appKey;
	/**
	 * Created on the first getInstance call and then reused; the private constructor makes
	 * getInstance the only way to obtain it.
	 */
	private static Xiaomi mXiaomi = null;
	private Xiaomi(){
	};
	public static Xiaomi getInstance(){
		if(mXiaomi == null){
			mXiaomi = new Xiaomi();
		}
		return mXiaomi;
	}
	public void xiaomiInit(FREContext con, String appId, String appKey,
			boolean landscape) {
		Log.e(TAG, "xiaomiInit start...");
		this.appId = appId;
		this.appKey = appKey;
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(this.appId);
		appInfo.setAppKey(this.appKey);
		appInfo.setAppType(MiGameType.online);
		appInfo.setPayMode(PayMode.custom);
		// A landscape value of true selects horizontal, and false selects vertical.
		appInfo.setOrientation(landscape ? ScreenOrientation.horizontal
				: ScreenOrientation.vertical);
		MiCommplatform.Init(con.getActivity(), appInfo);
		Log.e(TAG, "xiaomiInit over...");
	}

	public void xiaomiLogin(final FREContext con, final OnLoginProcessListener listener) throws Exception
	{
		Log.e(TAG, "xiaomiLogin start...");
		MiCommplatform.getInstance().miLogin(con.getActivity(),listener);
		Log.e(TAG, "xiaomiLogin over...");
	}
	public void xiaomiPay(final FREContext con,String orderId,String userInfo,String cost,String roleName,String roleId,String serverName,String balance,OnPayProcessListener listener) throws Exception
	{
		MiBuyInfoOnline miBuyInfo = new MiBuyInfoOnline();
		miBuyInfo.setCpOrderId(orderId);
		miBuyInfo.setCpUserInfo(userInfo);
		// The cost must be a base-10 integer string such as "60". Anything else makes parseInt
		// throw NumberFormatException before the SDK is called.
		miBuyInfo.setMiBi(Integer.parseInt(cost));
		Bundle mBundle = new Bundle();
		mBundle.putString("roleName", roleName);// 角色名称
		mBundle.putString("roleId", roleId);// 角色id
		mBundle.putString("serverName", serverName);// 服务器名称
		mBundle.putString("balance", balance);// 用户游戏币余额
		MiCommplatform.getInstance().miUniPayOnline(con.getActivity(), miBuyInfo,mBundle,listener);
	}
	/**
	 * Unlike login and pay, logout takes no activity, only the listener that receives the outcome.
	 */
	public void xiaomiLogout(OnLoginProcessListener listener)
	{
		MiCommplatform.getInstance().miLogout(listener);
	}
}
