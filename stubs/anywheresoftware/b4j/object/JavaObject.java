// Stand-in for the JavaObject library: reflection on a wrapped object or class.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	public JavaObject InitializeContext(BA ba) {
		setObject(ba.context);
		return this;
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (fits(c.getParameterTypes(), args)) {
				setObject(c.newInstance(args));
				return this;
			}
		}
		throw new NoSuchMethodException(className);
	}

	private Class<?> target() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	public Object GetField(String field) throws Exception {
		return target().getField(field).get(getObject() instanceof Class ? null : getObject());
	}

	public Object RunMethod(String method, Object[] args) throws Exception {
		for (Method m : target().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), args))
				return m.invoke(getObject() instanceof Class ? null : getObject(), args);
		}
		throw new NoSuchMethodException(method);
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		int n = args == null ? 0 : args.length;
		if (types.length != n)
			return false;
		for (int i = 0; i < n; i++) {
			Class<?> t = java.lang.invoke.MethodType.methodType(types[i]).wrap().returnType();
			if (args[i] != null && !t.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
