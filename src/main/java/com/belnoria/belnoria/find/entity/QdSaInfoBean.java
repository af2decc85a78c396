/*
 * Serializable pair of an int saType and a string value, set through the two-argument constructor.
 */
package com.belnoria.belnoria.find.entity;

import java.io.Serializable;

public class QdSaInfoBean implements Serializable {

	private int saType;

	private String value;


	public QdSaInfoBean(int saType,String value){
		this.saType = saType;
		this.value = value;
	}

	public QdSaInfoBean(){
	}

}
