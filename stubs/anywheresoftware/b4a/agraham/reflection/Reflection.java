// Stand-in for the Reflection library: runs a method of Target by name and parameter types.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

public class Reflection {
	public Object Target;

	/**
	 * Maps only int and float primitive names; the Reflection library maps all primitives.
	 */
	private static Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "java.lang.int": return int.class;
			case "java.lang.float": return float.class;
			default: return Class.forName(name);
		}
	}

	public Object CreateObject(String className) throws Exception {
		return Class.forName(className).getConstructor().newInstance();
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		Method m = Target.getClass().getMethod(method, classes);
		return m.invoke(Target, args);
	}
}
