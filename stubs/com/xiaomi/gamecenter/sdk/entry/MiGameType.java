// Stand-in for the game-center SDK (sign-in and billing, served by no registry): not the real SDK.
package com.xiaomi.gamecenter.sdk.entry;

public enum MiGameType {
	online
}
