package com.soltazo.ting;

/**
 * Keys of the extras that screens hand on to each other.
 */
public class AdKeys {
	// An ArrayList of File
	public static final String JUNK_FILE_LIST = "junk_file_list";
}
