/*
 * Parses XML text with dom4j and rebuilds objects by reflection, starting at the root element.
 * Both public entry points end in xmlToObject(String, Type), which parses the text and hands the
 * root to decode, and any failure comes back as IllegalArgumentException. decode picks a path by
 * target type: a parameterized type becomes a list, String takes the node text, simple types are
 * converted from text, and other classes are built with a no-arg constructor and filled field by
 * field.
 */
package com.obrenor.xml.bean;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;

public class XmlPropertyDecoder extends XmlDecoder {

	@Override
	public <T> T xmlToObject(String xml, Class<?> classType) {
		return xmlToObject(xml, (Type) classType);
	}

	@Override
	public <T> T xmlElementToObject(String xml, Class<?> classType) {
		return xmlToObject(xml, classType);
	}

	@Override
	public <T> T xmlToObject(String xml, Type type) {
		try {
			return (T) decode(DocumentHelper.parseText(xml).getRootElement(), type);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private Object decode(Node node, Type type) throws Exception {
		// Any parameterized type yields an ArrayList, and only its first type argument is used to
		// decode each child element.
		if (type instanceof ParameterizedType) {
			List<Object> list = new ArrayList<Object>();
			for (Element item : ((Element) node).elements())
				list.add(decode(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
			return list;
		}
		Class<?> classType = (Class<?>) type;
		if (classType == String.class)
			return node.getText();
		// The type is wrapped first so primitives convert too: int becomes Integer, and
		// Integer.valueOf("42") gives 42.
		if (isSimple(classType))
			return MethodType.methodType(classType).wrap().returnType().getMethod("valueOf", String.class)
					.invoke(null, node.getText());
		Object object = classType.getDeclaredConstructor().newInstance();
		for (Field field : fields(classType)) {
			Node child = ((Element) node).attribute(field.getName());
			// An attribute named after the field wins over a child element of the same name, and a
			// field matching neither keeps its constructor value.
			if (child != null || (child = ((Element) node).element(field.getName())) != null)
				field.set(object, decode(child, field.getGenericType()));
		}
		return object;
	}

}
