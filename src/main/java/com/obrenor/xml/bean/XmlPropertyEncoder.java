package com.obrenor.xml.bean;

import org.dom4j.Element;

public class XmlPropertyEncoder extends XmlEncoder {

	@Override
	public String objectToXml(Object object) {
		return null;
	}

	@Override
	public String objectToElementXml(Object object) {
		return null;
	}

	@Override
	public Element objectToElement(Object object) {
		return null;
	}

	@Override
	public String objectToXmlWithoutHead(Object object) {
		return null;
	}

}
