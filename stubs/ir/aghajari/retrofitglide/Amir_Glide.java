// Stand-in for the Glide image library: downloads a picture from a URL off the main thread, crops it to a
// circle when asked and shows it in an ImageView.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.net.URL;

public class Amir_Glide {
	public Amir_Glide Initializer(BA ba) {
		return this;
	}

	public Amir_Glide Default() {
		return this;
	}

	public RequestOptions getRO() {
		return new RequestOptions();
	}

	public Request Load(Object url) {
		return new Request(String.valueOf(url));
	}

	public static class RequestOptions {
		boolean circle;

		public RequestOptions CircleCrop() {
			circle = true;
			return this;
		}
	}

	public static class Request {
		private final String url;
		private RequestOptions options = new RequestOptions();

		Request(String url) {
			this.url = url;
		}

		public Request Apply(RequestOptions options) {
			this.options = options;
			return this;
		}

		public void Into(final ImageView view) {
			new Thread(() -> {
				// Downloads again on each call, while Glide caches images.
				try (InputStream in = new URL(url).openStream()) {
					Bitmap b = BitmapFactory.decodeStream(in);
					if (b == null)
						return;
					final Bitmap shown = options.circle ? circle(b) : b;
					BA.handler.post(() -> view.setImageBitmap(shown));
				} catch (Exception e) {
					BA.LogInfo("picture not loaded: " + url + " " + e);
				}
			}).start();
		}

		private static Bitmap circle(Bitmap b) {
			int size = Math.min(b.getWidth(), b.getHeight());
			Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// A non-square picture shows its top-left square here; Glide's CircleCrop centres the
			// crop.
			paint.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
			return out;
		}
	}
}
