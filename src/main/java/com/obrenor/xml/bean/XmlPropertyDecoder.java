package com.obrenor.xml.bean;

import java.lang.reflect.Type;

public class XmlPropertyDecoder extends XmlDecoder {

	@Override
	public <T> T xmlToObject(String xml, Class<?> classType) {
		return null;
	}

	@Override
	public <T> T xmlElementToObject(String xml, Class<?> classType) {
		return null;
	}

	@Override
	public <T> T xmlToObject(String xml, Type type) {
		return null;
	}

}
