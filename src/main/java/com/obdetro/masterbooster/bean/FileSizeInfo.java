/*
 * A serializable pair of a name and a size held as a long, with plain getters and setters.
 */
package com.obdetro.masterbooster.bean;

import java.io.Serializable;

public class FileSizeInfo implements Serializable {
	String name;
	long size;

	public String getName() {
		return name;
	}

	public long getSize() {
		return size;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
