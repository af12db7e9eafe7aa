package com.obrenor.xml.bean;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class XmlPropertyDecoder extends XmlDecoder {

	@Override
	public <T> T xmlToObject(String xml, Class<?> classType) {
		return xmlToObject(xml, (Type) classType);
	}

	@Override
	public <T> T xmlElementToObject(String xml, Class<?> classType) {
		return xmlToObject(xml, (Type) classType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T xmlToObject(String xml, Type type) {
		try {
			return (T) decode(DocumentHelper.parseText(xml).getRootElement(), type);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	private Object decode(Element element, Type type) throws Exception {
		if (type instanceof ParameterizedType) {
			List<Object> list = new ArrayList<Object>();
			for (Element item : element.elements())
				list.add(decode(item, ((ParameterizedType) type).getActualTypeArguments()[0]));
			return list;
		}
		Class<?> classType = (Class<?>) type;
		if (isSimple(classType))
			return value(element.getText(), classType);
		Object object = classType.getDeclaredConstructor().newInstance();
		for (Field field : fields(classType)) {
			String text = element.attributeValue(field.getName());
			Element child = element.element(field.getName());
			if (text != null)
				field.set(object, value(text, field.getType()));
			else if (child != null)
				field.set(object, decode(child, field.getGenericType()));
		}
		return object;
	}

	private static Object value(String text, Class<?> type) throws Exception {
		return type == String.class ? text
				: MethodType.methodType(type).wrap().returnType().getMethod("valueOf", String.class).invoke(null, text);
	}

}
