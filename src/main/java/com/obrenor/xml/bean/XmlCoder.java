package com.obrenor.xml.bean;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * What the encoders and decoders share: which fields of a bean are written and read, and which
 * values are simple enough to be an attribute.
 */
public abstract class XmlCoder {

	/**
	 * 类及其父类的非static、非transient字段，父类的在前。
	 * 
	 * @param type
	 * @return List<Field>
	 */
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

	/**
	 * 基本类型、枚举和java.lang的类型是简单值。
	 * 
	 * @param type
	 * @return boolean
	 */
	protected static boolean isSimple(Class<?> type) {
		return type.isPrimitive() || Enum.class.isAssignableFrom(type) || type.getName().startsWith("java.lang.");
	}
}
