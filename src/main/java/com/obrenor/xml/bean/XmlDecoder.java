package com.obrenor.xml.bean;

import java.lang.reflect.Type;

/**
 * The result type T is inferred from the caller's assignment and is not checked against classType.
 * A mismatch fails with ClassCastException at the call site.
 */
public abstract class XmlDecoder extends XmlCoder {

	/**
	 * 将xml转换成对象。
	 * 
	 * @param xml
	 * @param classType
	 * @return T
	 */
	public abstract <T> T xmlToObject(String xml, Class<?> classType);

	/**
	 * 将元素xml转换成对象。
	 * 
	 * @param xml
	 * @param classType
	 * @return T
	 */
	public abstract <T> T xmlElementToObject(String xml, Class<?> classType);

	/**
	 * 将xml转换成指定类型的对象。
	 * 
	 * @param xml
	 * @param type
	 * @return T
	 */
	public abstract <T> T xmlToObject(String xml, Type type);
}
