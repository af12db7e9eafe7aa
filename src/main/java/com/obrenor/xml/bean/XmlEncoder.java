package com.obrenor.xml.bean;

import org.dom4j.Element;

/**
 * Offers both string forms and a dom4j Element. Callers can append the Element to an existing
 * document instead of re-parsing the string.
 */
public abstract class XmlEncoder extends XmlCoder {

	/**
	 * 将对象转成xml字符串。
	 * 
	 * @param o
	 * @return String
	 */
	public abstract String objectToXml(Object o);

	/**
	 * 将对象转成不带xml头的xml字符串。
	 * 
	 * @param o
	 * @return String
	 */
	public abstract String objectToXmlWithoutHead(Object o);

	/**
	 * 将对象转成元素xml字符串。
	 * 
	 * @param o
	 * @return String
	 */
	public abstract String objectToElementXml(Object o);

	/**
	 * 将对象转成元素。
	 * 
	 * @param o
	 * @return Element
	 */
	public abstract Element objectToElement(Object o);
}
