/*
 * Names two constants, node and property, in a plain enum with no behaviour.
 */
package com.obrenor.xml.bean;

public enum XmlType {
	node,
	property;
}
