// Stand-in for the stringfunctions library. _vv3 reads the app's hidden site address; this stand-in does not
// decode it: it gives back the base address that the setting elvino.site names (a system property, or the
// ELVINO_SITE environment variable), and its input unchanged where none is set.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	public String _vv3(String text) {
		String site = System.getProperty("elvino.site", System.getenv("ELVINO_SITE"));
		return site == null || site.length() == 0 ? text : site;
	}
}
