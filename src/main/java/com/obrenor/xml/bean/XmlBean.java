/*
 * Declares an empty type whose only contract is being Serializable.
 */
package com.obrenor.xml.bean;

import java.io.Serializable;

public interface XmlBean extends Serializable {

}
