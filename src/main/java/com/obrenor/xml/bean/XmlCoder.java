package com.obrenor.xml.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What encoders and decoders share: the fields of a bean, and which values are simple.
 */
public abstract class XmlCoder {

	protected static List<Field> fields(Class<?> type) {
		if (type == Object.class)
			return new ArrayList<Field>();
		List<Field> fields = fields(type.getSuperclass());
		for (Field field : type.getDeclaredFields())
			if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
				field.setAccessible(true);
				fields.add(field);
			}
		return fields;
	}

	protected static boolean isSimple(Class<?> type) {
		return type.isPrimitive() || Enum.class.isAssignableFrom(type) || type.getName().startsWith("java.lang.");
	}
}
