/*
 * Turns an object into a dom4j element by reflection, naming the root after the object's simple
 * class name. objectToXml wraps the element in a Document, so asXML adds the XML declaration,
 * while the element-only and without-head methods print just the element. encode recurses:
 * collection items become children named by their own class, simple values become text, and other
 * objects map their fields to attributes or nested elements.
 */
package com.obrenor.xml.bean;

import java.lang.reflect.Field;
import java.util.Collection;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class XmlPropertyEncoder extends XmlEncoder {

	@Override
	public String objectToXml(Object object) {
		return DocumentHelper.createDocument(objectToElement(object)).asXML();
	}

	@Override
	public String objectToElementXml(Object object) {
		return objectToElement(object).asXML();
	}

	@Override
	public Element objectToElement(Object object) {
		try {
			return encode(object.getClass().getSimpleName(), object);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public String objectToXmlWithoutHead(Object object) {
		return objectToElementXml(object);
	}

	private Element encode(String name, Object object) throws IllegalAccessException {
		Element element = DocumentHelper.createElement(name);
		if (object instanceof Collection)
			for (Object item : (Collection<?>) object)
				element.add(encode(item.getClass().getSimpleName(), item));
		else if (isSimple(object.getClass()))
			element.setText(object.toString());
		else
			for (Field field : fields(object.getClass())) {
				Object value = field.get(object);
				// A simple field becomes an attribute, so age=3 gives age="3", while a complex
				// value becomes a child element named after the field, and null fields are left
				// out.
				if (value != null && isSimple(value.getClass()))
					element.addAttribute(field.getName(), value.toString());
				else if (value != null)
					element.add(encode(field.getName(), value));
			}
		return element;
	}

}
