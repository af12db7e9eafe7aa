/*
 * Checks that the property-based encoder and decoder turn an Employee bean into XML and back
 * without change: simple values become attributes, nested beans and lists become child elements,
 * and the inherited name field and the enum-typed field pass through too.
 */
package com.obrenor.xml.bean;

import static org.junit.Assert.*;

import java.util.List;

import org.junit.Test;

public class XmlPropertyCoderTest {

	static class Address implements XmlBean {
		String city;
		int zip;
	}

	static class Person implements XmlBean {
		String name;
	}

	static class Employee extends Person {
		XmlType type;
		String note;
		/**
		 * Transient, so it is expected to be left out of the XML even though it holds a value.
		 */
		transient String secret = "s";
		Address home;
		List<Address> others;
	}

	static final String LIST = "<others><Address city=\"Rome\" zip=\"1\"/><Address city=\"Bern\" zip=\"2\"/></others>";
	/**
	 * Note and home's city stay null, and the expected XML has no attributes for them.
	 */
	static final String XML = "<Employee name=\"&amp;&lt;\" type=\"node\"><home zip=\"3\"/>" + LIST
			+ "</Employee>";

	final XmlEncoder encoder = new XmlPropertyEncoder();
	final XmlDecoder decoder = new XmlPropertyDecoder();

	@Test
	public void roundTrip() {
		Employee e = decoder.xmlToObject("<?xml version=\"1.0\"?>" + XML, Employee.class);
		assertNull(encoder.objectToElement(e).getDocument());
		assertEquals(XML, encoder.objectToElementXml(e));
		assertEquals(XML, encoder.objectToXmlWithoutHead(e));
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + XML, encoder.objectToXml(e));
	}

	@Test
	public void decodesElementAndList() throws Exception {
		assertEquals(3, decoder.<Address> xmlElementToObject("<a zip=\"3\"/>", Address.class).zip);
		// Passing the field's generic type, List<Address>, gives the decoder the element type of
		// the list.
		List<Address> list = decoder.xmlToObject(LIST, Employee.class.getDeclaredField("others").getGenericType());
		assertEquals("Bern", list.get(1).city);
	}

	@Test(expected = IllegalArgumentException.class)
	public void refusesEmptyText() {
		decoder.xmlToObject("", Address.class);
	}
}
