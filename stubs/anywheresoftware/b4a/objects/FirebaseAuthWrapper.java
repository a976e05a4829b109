// Stand-in for Firebase's Google sign-in: signs in the first Google account that the device holds
// (AccountManager) and raises <event>_SignedIn (user). No server is asked; the account's name is its id.
package anywheresoftware.b4a.objects;

import android.accounts.Account;
import android.accounts.AccountManager;

import anywheresoftware.b4a.BA;

public class FirebaseAuthWrapper {
	private BA ba;
	private String event;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.event = eventName;
	}

	public void SignInWithGoogle(BA activityBA) {
		Account[] accounts = AccountManager.get(ba.context).getAccountsByType("com.google");
		if (accounts.length == 0) {
			BA.LogInfo("no Google account on the device");
			return;
		}
		ba.raiseEvent(null, event + "_signedin", new FirebaseUserWrapper(accounts[0].name));
	}

	public void SignOutFromGoogle() {
	}

	public static class FirebaseUserWrapper {
		private final String account;

		FirebaseUserWrapper(String account) {
			this.account = account;
		}

		public String getUid() {
			return account;
		}

		public String getDisplayName() {
			return account.split("@")[0];
		}

		public String getPhotoUrl() {
			return "";
		}
	}
}
