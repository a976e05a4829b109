// Stand-in for the B4A runtime's File keyword: the app's internal folder and its assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static boolean Exists(String dir, String name) {
		if (ASSETS.equals(dir)) {
			try {
				OpenInput(dir, name).close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
		return new java.io.File(dir, name).exists();
	}

	public static InputStream OpenInput(String dir, String name) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(name);
		return new FileInputStream(new java.io.File(dir, name));
	}

	public static String ReadString(String dir, String name) throws IOException {
		try (InputStream in = OpenInput(dir, name)) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		}
	}

	public static void WriteString(String dir, String name, String text) throws IOException {
		try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
			out.write(text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static boolean Delete(String dir, String name) {
		return new java.io.File(dir, name).delete();
	}
}
