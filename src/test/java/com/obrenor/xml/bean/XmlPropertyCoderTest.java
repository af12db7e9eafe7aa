package com.obrenor.xml.bean;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.dom4j.DocumentException;
import org.junit.Test;

public class XmlPropertyCoderTest {

	public enum Role { ADMIN }

	public static class Address implements XmlBean {
		String city;
		int zip;
	}

	public static class Person implements XmlBean {
		long id;
		String name;
	}

	public static class Employee extends Person {
		int age;
		boolean active;
		Role role;
		Double rate;
		String note;
		transient String secret;
		Address home;
		List<Address> others;
	}

	static final String ADDRESSES = "<Address city=\"Rome\" zip=\"100\"/><Address city=\"Bern\" zip=\"3000\"/>";
	static final String XML = "<Employee id=\"42\" name=\"A&amp;&lt;n\" age=\"31\" active=\"true\" role=\"ADMIN\" rate=\"1.5\">"
			+ "<home city=\"Oslo\" zip=\"150\"/><others>" + ADDRESSES + "</others></Employee>";

	final XmlPropertyEncoder encoder = new XmlPropertyEncoder();
	final XmlPropertyDecoder decoder = new XmlPropertyDecoder();

	static Address address(String city, int zip) {
		Address address = new Address();
		address.city = city;
		address.zip = zip;
		return address;
	}

	static Employee employee() {
		Employee e = new Employee();
		e.id = 42;
		e.name = "A&<n";
		e.age = 31;
		e.active = true;
		e.role = Role.ADMIN;
		e.rate = 1.5;
		e.secret = "s";
		e.home = address("Oslo", 150);
		e.others = Arrays.asList(address("Rome", 100), address("Bern", 3000));
		return e;
	}

	@Test
	public void encodesFourForms() {
		assertNull(encoder.objectToElement(employee()).getDocument());
		assertEquals(XML, encoder.objectToElement(employee()).asXML());
		assertEquals(XML, encoder.objectToElementXml(employee()));
		assertEquals(XML, encoder.objectToXmlWithoutHead(employee()));
		assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + XML, encoder.objectToXml(employee()));
	}

	@Test
	public void decodesThreeForms() throws Exception {
		Employee e = decoder.xmlToObject(encoder.objectToXml(employee()), Employee.class);
		assertEquals(XML, encoder.objectToElementXml(e));
		Address a = decoder.xmlElementToObject("<Address city=\"Bern\" zip=\"3000\"/>", Address.class);
		assertEquals(3000, a.zip);
		List<Address> list = decoder.xmlToObject("<others>" + ADDRESSES + "</others>",
				Employee.class.getDeclaredField("others").getGenericType());
		assertEquals("Bern", list.get(1).city);
	}

	@Test
	public void refusesEmptyText() {
		try {
			decoder.xmlToObject("", Address.class);
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getCause() instanceof DocumentException);
		}
	}
}
