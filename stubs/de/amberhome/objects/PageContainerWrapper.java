// Stand-in for the ViewPager library's PageContainer: the pages, each a panel.
package de.amberhome.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class PageContainerWrapper {
	private final List pages = new List();

	public static class VPage {
		final PanelWrapper panel = new PanelWrapper();

		public PanelWrapper getPanel() {
			return panel;
		}
	}

	public void Initialize(BA ba) {
		pages.Initialize();
	}

	/**
	 * The title is dropped here, while the library keeps each page's title.
	 */
	public void AddPage(BA ba, String title) {
		VPage page = new VPage();
		page.panel.Initialize(ba, "");
		pages.Add(page);
	}

	public VPage GetPageAt(int index) {
		return (VPage) pages.Get(index);
	}

	public List getPages() {
		return pages;
	}
}
