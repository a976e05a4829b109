// Stand-in for the B4A runtime's JSONParser: objects become Maps (MyMap), arrays Lists, JSON null null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList(new JSONArray(text)));
		return l;
	}

	private static Object convert(Object o) throws JSONException {
		if (o instanceof JSONObject)
			return toMap((JSONObject) o);
		if (o instanceof JSONArray)
			return toList((JSONArray) o);
		return o == JSONObject.NULL ? null : o;
	}

	private static Map.MyMap toMap(JSONObject o) throws JSONException {
		Map.MyMap m = new Map.MyMap();
		for (Iterator<String> keys = o.keys(); keys.hasNext();) {
			String key = keys.next();
			m.put(key, convert(o.get(key)));
		}
		return m;
	}

	private static java.util.List<Object> toList(JSONArray a) throws JSONException {
		java.util.List<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(convert(a.get(i)));
		return l;
	}
}
