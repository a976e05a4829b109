// Stand-in for the B4A runtime's Timer: raises <event>_Tick every interval while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String event;
	private long interval;
	private Runnable ticker;

	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.event = eventName + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public boolean getEnabled() {
		return ticker != null;
	}

	public void setEnabled(boolean enabled) {
		if (enabled == (ticker != null))
			return;
		if (!enabled) {
			BA.handler.removeCallbacks(ticker);
			ticker = null;
			return;
		}
		ticker = new Runnable() {
			public void run() {
				if (ticker != this)
					return;
				BA.handler.postDelayed(this, interval);
				ba.raiseEvent(Timer.this, event);
			}
		};
		BA.handler.postDelayed(ticker, interval);
	}
}
